// Stand-in for the app's backend (not available here): station routes (map list / keyword search
// with distances, the station detail: piles with their guns and the rate periods, and the
// station's evaluations).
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
        // PowerStationDetailActivity: the station's piles with their guns, and its rate periods
        s.get(ST + "detail", r -> {
            State.Station station = station(r);
            return Resp.ok(map("newPilelist", piles(station), "rateList", rates(station)));
        });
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
        String id = r.param("uuid", "stationId");
        if (id == null) throw new ApiError("场站不能为空");
        State.Station s = st.station(id);
        if (s == null) throw ApiError.notFound("场站");
        return s;
    }

    /** Piles (NewPilelistBean) with their guns; outputModel "1" DC, "2" AC; gun state 1 free .. 5 (dictionary c_gun_state). */
    private List<Object> piles(State.Station s) {
        List<Object> out = new ArrayList<>();
        for (State.Pile p : s.piles) {
            List<Object> guns = new ArrayList<>();
            for (State.Gun g : p.guns) {
                State.Order o = st.activeOrder(g);
                State.Figures f = o == null ? null : st.figures(o);
                guns.add(map("uuid", g.uuid, "code", g.code, "sequence", g.sequence, "outputModel", p.outputModel, "gunState", g.state,
                        "gunStateName", st.dictName("c_gun_state", g.state), "gunConnectState", o != null ? "2" : g.connectState,
                        "remainingTime", f == null ? "0" : String.valueOf(f.remainingSec),
                        "socEndElectricity", f == null ? "" : String.valueOf(Math.round(f.soc))));
            }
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
}
