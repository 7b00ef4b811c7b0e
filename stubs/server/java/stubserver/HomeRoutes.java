// Stand-in for the app's backend (not available here): home feed routes (opening ad, banners,
// notices, news paging, nearby stations, gun counts, dictionary, version check) and the files host
// (ad/news pictures, uploaded photos, the APK download) and the static agreement pages.
package stubserver;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Page;
import stubserver.StubServer.Req;
import stubserver.StubServer.Resp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.map;

final class HomeRoutes {
    private static final String YW = "/charging/yw/anon/user/app/appManege/";
    private final State st;

    HomeRoutes(State st) { this.st = st; }

    void register(StubServer s) {
        s.get(YW + "selectOpeningAd", r -> Resp.ok(ads("opening")));
        s.get(YW + "selectHomePageAd", r -> Resp.ok(ads("banner")));
        s.get(YW + "selectNews", r -> Resp.page(Page.of(st.notices(), r, a -> a.uuid), a -> article((State.Article) a)));
        s.get(YW + "selectInformation", r -> Resp.page(Page.of(st.news(), r, a -> a.uuid), a -> article((State.Article) a)));
        s.get("/charging/operate/anon/user/app/station/nearby", this::nearby);
        s.get("/charging/operate/anon/user/app/station/qty", r -> {
            State.Station station = st.station(r.need("uuid", "场站不能为空"));
            if (station == null) throw ApiError.notFound("场站");
            return Resp.ok(stationJson(st, station, null, null, null));
        });
        s.get("/org/dict/data/excptCity", r -> {
            List<Object> out = new ArrayList<>();
            for (State.DictItem d : st.dict()) out.add(map("type", d.type, "code", d.code, "name", d.name));
            return Resp.ok(out);
        });
        s.get("/ope/version/find", this::version);
        s.getPrefix("/upload", r -> {
            String path = "upload/" + r.pathVar("**");
            byte[] b = st.file(path);
            if (b == null) throw ApiError.notFound("文件");
            return Resp.bytes(contentType(path), b);
        });
        s.get("/static/pages/{name}", this::page);
    }

    private List<Object> ads(String kind) {
        List<Object> out = new ArrayList<>();
        for (State.Ad a : st.ads(kind))
            out.add(map("uuid", a.uuid, "advType", a.advType, "titleName", a.titleName, "imageUrl", a.imageUrl, "skipType", a.skipType,
                    "text", a.text, "intro", a.intro, "isShow", a.isShow, "sort", a.sort, "messageType", 0,
                    "createTime", a.time, "modifyTime", a.time, "startDate", a.time, "endDate", a.time + 30 * State.DAY));
        return out;
    }

    private Object article(State.Article a) {
        return map("uuid", a.uuid, "titleName", a.titleName, "intro", a.intro, "text", a.text, "imageUrl", a.imageUrl,
                "createTime", a.time, "modifyTime", a.time, "isShow", 1, "skipType", "1");
    }

    private Resp nearby(Req r) {
        Double lat = r.doubleParam("curLatitude"), lng = r.doubleParam("curLongitude");
        List<Object> out = new ArrayList<>();
        for (Map.Entry<State.Station, Double> e : st.search(null, lat, lng)) out.add(stationJson(st, e.getKey(), e.getValue(), lat, lng));
        return Resp.ok(out);
    }

    /** A station as the app's PileBean / StatinGunList read it (distance in metres). */
    static Map<String, Object> stationJson(State st, State.Station s, Double distance, Double lat, Double lng) {
        int[] c = st.gunCounts(s);
        double now = st.rateAt(s, "1", st.now()) + st.rateAt(s, "2", st.now());
        return map("uuid", s.uuid, "code", s.code, "name", s.name, "type", s.type, "typeName", s.typeName,
                "corpId", s.corpId, "corpName", st.corpName(s.corpId), "area", s.area, "areaName", s.areaName, "address", s.address,
                "phone", s.phone, "stationPic", s.stationPic, "longitude", s.longitude, "latitude", s.latitude,
                "distance", distance == null ? 0.0 : Math.round(distance * 10) / 10.0,
                "evaluateAvg", Math.round(st.evaluateAvg(s) * 10) / 10.0,
                "fastGnchargeQty", c[0], "fastGunTotalQty", c[1], "slowGnchargeQty", c[2], "slowGunTotalQty", c[3],
                "nowRateValue", String.format("%.4f", now), "curLongitude", lng, "curLatitude", lat, "keyword", null, "prop", null, "order", null,
                "constructionSiteType", s.constructionSiteType, "constructionSiteTypeName", s.constructionSiteTypeName,
                "afterTimelist", s.openTimes, "beforTimelist", new ArrayList<>());
    }

    private Resp version(Req r) {
        State.Version v = st.version();
        if (v == null) return Resp.ok(null);
        String code = r.param("systemCode");
        if (code != null && v.systemCode != null && !v.systemCode.equals(code) && !code.equals("YOUR_SYSTEM_CODE")) return Resp.ok(null);
        String released = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(st.now() - (long) (v.daysAgo * State.DAY)));
        return Resp.ok(map("uuid", 1, "applicationName", v.applicationName, "systemCode", v.systemCode, "versionCode", v.versionCode,
                "versionName", v.versionName, "upgradeType", v.upgradeType, "updatedMessage", v.updatedMessage,
                "downAddress", "http://files.example/" + st.apkPath(), "fileName", v.fileName, "fileCode", v.versionCode,
                "releaseTime", released, "createDate", released, "remark", null, "useFlag", "1"));
    }

    private Resp page(Req r) {
        String name = r.pathVar("name");
        if (name.equals("articleDetails.html")) {
            State.Article a = st.article(r.paramOr("uuid", ""));
            if (a == null) throw ApiError.notFound("文章");
            return Resp.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + a.titleName + "</title></head><body><h3>"
                    + a.titleName + "</h3>" + a.text + "</body></html>");
        }
        String html = st.page(name);
        if (html == null) throw ApiError.notFound("页面");
        return Resp.html(html);
    }

    static String contentType(String path) {
        String p = path.toLowerCase(java.util.Locale.ROOT);
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".apk")) return "application/vnd.android.package-archive";
        return "application/octet-stream";
    }
}
