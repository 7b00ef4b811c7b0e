// Stand-in for the app's backend (not available here): scan-to-charge routes (look up a pile or gun
// by its scanned code, the pile's rate scheme, start a charge as a person or a company, company
// vehicles with search and paging, the user's companies and switching between them).
package stubserver;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Page;
import stubserver.StubServer.Req;
import stubserver.StubServer.Resp;

import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.map;

final class ScanRoutes {
    private static final String CM = "/charging/operate/authc/user/app/chargemanage/";
    private final State st;

    ScanRoutes(State st) { this.st = st; }

    void register(StubServer s) {
        s.get("/charging/operate/anon/user/app/outside/pile/{pileId}", this::pile);
        s.get(CM + "scheme", r -> {
            st.requireUser(r.bearer());
            State.Pile p = pile(r.need("terminalId", "充电桩不能为空"));
            List<Object> out = new ArrayList<>();
            for (State.Rate rt : p.station.rates)
                out.add(map("rateItem", rt.rateItem, "rateStartInterval", rt.rateStartInterval, "rateEndInterval", rt.rateEndInterval,
                        "rateValue", String.format("%.4f", rt.rateValue)));
            return Resp.ok(out);
        });
        s.get(CM + "newscancode", r -> {
            State.User u = st.requireUser(r.bearer());
            State.Order o = st.startCharge(u, r.need("terminalId", "充电桩不能为空"), r.param("sequences"), r.param("couponGetId"),
                    r.param("chargeStrategy"), r.param("strategyValue"), r.param("chargeMoney"), r.param("vehicleId"));
            return Resp.ok(map("orderCode", o.orderCode, "uuid", o.uuid), "启动指令已下发");
        });
        s.get("/charging/corp/authc/user/app/station/config/vehicle", r -> {
            State.User u = st.requireUser(r.bearer());
            String pileId = r.param("terminalId");
            if (pileId != null && !pileId.isEmpty() && st.pile(pileId) == null) throw new ApiError("充电桩不存在");
            return Resp.page(Page.of(st.vehicles(u, r.param("keyword")), r, v -> v.uuid), v -> car((State.Vehicle) v));
        });
        s.get("/corp/commEnterprise/user", r -> {
            State.User u = st.requireUser(r.bearer());
            List<Object> out = new ArrayList<>();
            for (State.Company c : st.companiesOf(u)) out.add(map("corpId", c.corpId, "enterpriseName", c.enterpriseName, "isSelected", c.corpId.equals(u.corpId)));
            return Resp.ok(out);
        });
        s.post("/uaa/updateCorp", r -> {
            State.User u = st.requireUser(r.bearer());
            st.switchCorp(u, r.param("corpId"));
            return Resp.ok(map("corpId", u.corpId), "切换成功");
        });
    }

    private State.Pile pile(String id) {
        State.Pile p = st.pile(id);
        if (p == null) throw new ApiError("充电桩不存在");
        return p;
    }

    /** The scanned pile (by its code or a gun's) as the app's ScanPileBean; isCheck is the app's own selection. */
    private Resp pile(Req r) {
        State.Pile p = st.scan(r.pathVar("pileId"));
        if (p == null) throw new ApiError("无效的二维码，请重试!");
        List<Object> guns = new ArrayList<>();
        for (State.Gun g : p.guns)
            guns.add(map("uuid", g.uuid, "code", g.code, "sequence", g.sequence, "isCheck", false, "gunState", g.state,
                    "gunStateName", st.dictName("c_gun_state", g.state), "power", g.power));
        return Resp.ok(map("uuid", p.uuid, "code", p.code, "name", p.name, "corpId", p.station.corpId, "corpName", st.corpName(p.station.corpId),
                "stationId", p.station.uuid, "stationName", p.station.name, "gunCount", String.valueOf(p.guns.size()),
                "outputModel", p.outputModel, "gunlist", guns));
    }

    private Object car(State.Vehicle v) {
        return map("uuid", v.uuid, "vehicleId", v.uuid, "plateNumber", v.plateNumber, "vehicleCode", v.vehicleCode,
                "showPlateNumber", v.plateNumber + "(" + v.vehicleCode + ")", "vehicleTypeName", v.vehicleTypeName, "isCheck", false);
    }
}
