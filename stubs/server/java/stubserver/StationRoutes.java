// Stand-in for the app's backend (not available here): station routes (map list / keyword search
// with distances, station detail pieces: piles with their guns, rate periods, opening times, and
// the station's evaluations).
package stubserver;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Page;
import stubserver.StubServer.Req;
import stubserver.StubServer.Resp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.map;

final class StationRoutes {
    private static final String ST = "/charging/operate/anon/user/app/station/";
    private final State st;

    StationRoutes(State st) { this.st = st; }

    void register(StubServer s) {
        s.get(ST + "new", r -> {
            Double lat = r.doubleParam("curLatitude"), lng = r.doubleParam("curLongitude");
            List<Object> out = new ArrayList<>();
            for (Map.Entry<State.Station, Double> e : st.search(r.param("keyword"), lat, lng))
                out.add(HomeRoutes.stationJson(st, e.getKey(), e.getValue(), lat, lng));
            return Resp.ok(out);
        });
        s.get(ST + "detail", r -> {
            State.Station station = station(r);
            return Resp.ok(map("newPilelist", piles(station, null, null), "rateList", rates(station), "timeRange", timeRange(station),
                    "station", HomeRoutes.stationJson(st, station, null, null, null)));
        });
        s.get(ST + "pile", r -> Resp.ok(piles(station(r), r.param("outputModel", "type"), r.param("gunState", "status"))));
        s.get(ST + "rate", r -> Resp.ok(rates(station(r))));
        s.get(ST + "evaluate", r -> Resp.page(Page.of(st.stationEvaluations(station(r).uuid), r, e -> e.uuid),
                e -> appraise(st, (State.Evaluation) e)));
    }

    /** An evaluation as the app's AppraiseBean. */
    static Map<String, Object> appraise(State st, State.Evaluation e) {
        State.Station s = st.station(e.stationId);
        return map("uuid", e.uuid, "evaluateLevel", e.level, "evaluateName", e.name, "evaluateTime", e.time, "evaluate", e.text,
                "stationName", s == null ? null : s.name, "evaluateReply", e.reply, "evaluateReplyName", e.replyName, "orderId", e.orderUuid);
    }

    private State.Station station(Req r) {
        String id = r.param("stationId", "uuid", "id");
        if (id == null) throw new ApiError("场站不能为空");
        State.Station s = st.station(id);
        if (s == null) throw ApiError.notFound("场站");
        return s;
    }

    /** Piles (NewPilelistBean) with their guns, filtered by output model ("1" DC, "2" AC) and gun state (1 free .. 5 fault). */
    private List<Object> piles(State.Station s, String outputModel, String gunState) {
        List<Object> out = new ArrayList<>();
        for (State.Pile p : s.piles) {
            if (outputModel != null && !outputModel.equals(p.outputModel)) continue;
            List<Object> guns = new ArrayList<>();
            for (State.Gun g : p.guns) {
                if (gunState != null && !gunState.equals(g.state)) continue;
                State.Order o = st.activeOrder(g);
                State.Figures f = o == null ? null : st.figures(o);
                guns.add(map("uuid", g.uuid, "code", g.code, "sequence", g.sequence, "outputModel", p.outputModel, "gunState", g.state,
                        "gunStateName", st.dictName("c_gun_state", g.state), "gunConnectState", o != null ? "2" : g.connectState,
                        "remainingTime", f == null ? "0" : String.valueOf(f.remainingSec),
                        "socEndElectricity", f == null ? "" : String.valueOf(Math.round(f.soc)), "power", g.power));
            }
            if (guns.isEmpty() && (gunState != null)) continue;
            out.add(map("uuid", p.uuid, "corpId", s.corpId, "code", p.code, "deviceId", p.code, "name", p.name, "outputModel", p.outputModel,
                    "creator", null, "createTime", 0L, "modifyTime", 0L, "gunlist", guns, "whetherAdvance", false));
        }
        return out;
    }

    /** Rate periods (RateListBean): rateItem "1" service fee, "2" electricity fee, per kWh. */
    private List<Object> rates(State.Station s) {
        List<Object> out = new ArrayList<>();
        int i = 0;
        for (State.Rate r : s.rates)
            out.add(map("uuid", s.uuid + "-r" + (i++), "rateItem", r.rateItem, "rateStartInterval", r.rateStartInterval,
                    "rateEndInterval", r.rateEndInterval, "effectiveInterval", r.rateStartInterval + "-" + r.rateEndInterval,
                    "rateValue", (float) r.rateValue, "schemeId", s.uuid, "serviceCorp", s.corpId, "serviceCorpName", st.corpName(s.corpId),
                    "whetherNew", false));
        return out;
    }

    private Object timeRange(State.Station s) {
        String first = s.openTimes.isEmpty() ? null : s.openTimes.get(0);
        return map("uuid", s.uuid, "name", s.name, "stationName", s.name, "stationCode", s.code, "corpId", s.corpId,
                "areaName", s.areaName, "latitude", s.latitude, "longitude", s.longitude,
                "startTime", first == null ? null : first.split("-")[0], "endTime", first == null ? null : first.split("-")[1],
                "afterTimelist", s.openTimes, "beforTimelist", new ArrayList<>());
    }
}
