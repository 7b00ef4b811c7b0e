// Stand-in for the app's backend (not available here): coupon routes (my coupons, coupon centre,
// claim once per user, used/expired lists, coupons usable on a pile when paying, the coupon flow
// of an order).
package stubserver;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Page;
import stubserver.StubServer.Resp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.map;

final class CouponRoutes {
    private static final String CP = "/charging/app/authc/user/app/coupon/";
    private final State st;

    CouponRoutes(State st) { this.st = st; }

    void register(StubServer s) {
        s.get(CP + "mine", r -> mine(st.requireUser(r.bearer()), "unused", r));
        s.get(CP + "mine/use", r -> mine(st.requireUser(r.bearer()), "used", r));
        s.get(CP + "mine/past", r -> mine(st.requireUser(r.bearer()), "past", r));
        s.get(CP + "center", r -> {
            State.User u = st.requireUser(r.bearer());
            return Resp.page(Page.of(st.couponCentre(), r, t -> t.uuid), t -> {
                State.CouponTpl tpl = (State.CouponTpl) t;
                Map<String, Object> m = tplJson(tpl);
                m.put("uuid", tpl.uuid); m.put("couponId", tpl.uuid); m.put("receiveState", st.receiveState(u, tpl));
                m.put("stock", tpl.stock); m.put("validDays", tpl.validDays); m.put("whetherUse", false); m.put("isCheck", false);
                // the period a coupon claimed now would have (the app shows it on every row)
                m.put("useStartDate", st.now()); m.put("useEndDate", st.now() + tpl.validDays * State.DAY);
                return m;
            });
        });
        // The app writes `coupon/get//{uuid}`; the server collapses the double slash.
        s.put(CP + "get/{uuid}", r -> {
            State.User u = st.requireUser(r.bearer());
            State.UserCoupon c = st.claim(u, r.pathVar("uuid"));
            return Resp.ok(couponJson(c, null), "领取成功");
        });
        s.get(CP + "newscancode/mine", r -> {
            State.User u = st.requireUser(r.bearer());
            State.Station station = station(r.need("terminalId", "充电桩不能为空"));
            List<State.UserCoupon> list = new ArrayList<>(st.myCoupons(u, "unused"));
            list.sort((a, b) -> Boolean.compare(st.couponUsable(b, station), st.couponUsable(a, station)));
            return Resp.page(Page.of(list, r, c -> c.uuid), c -> couponJson((State.UserCoupon) c, station));
        });
        s.get(CP + "newscancode/count", r -> {
            State.User u = st.requireUser(r.bearer());
            State.Station station = station(r.need("terminalId", "充电桩不能为空"));
            long n = st.myCoupons(u, "unused").stream().filter(c -> st.couponUsable(c, station)).count();
            return Resp.ok(String.valueOf(n));
        });
        s.get(CP + "order/details/flow", r -> {
            State.User u = st.requireUser(r.bearer());
            State.Order o = st.order(u, r.need("orderCode", "订单号不能为空"));
            List<Object> out = new ArrayList<>();
            if (o.coupon != null) {
                State.Figures f = st.figures(o);
                Map<String, Object> m = couponJson(o.coupon, null);
                m.put("useState", o.end == null ? "4" : f.discount.signum() > 0 ? "2" : "1");
                m.put("discountsMoney", f.discount.toPlainString());
                m.put("orderCode", o.orderCode);
                out.add(m);
            }
            return Resp.ok(out);
        });
    }

    private State.Station station(String pileId) {
        State.Pile p = st.pile(pileId);
        if (p == null) throw new ApiError("充电桩不存在");
        return p.station;
    }

    private Resp mine(State.User u, String kind, StubServer.Req r) {
        return Resp.page(Page.of(st.myCoupons(u, kind), r, c -> c.uuid), c -> couponJson((State.UserCoupon) c, null));
    }

    private Map<String, Object> tplJson(State.CouponTpl t) {
        return map("name", t.name, "couponName", t.name, "corpId", t.corpId, "corpName", t.corpId == null ? null : st.corpName(t.corpId),
                "discountsType", t.discountsType, "fullAmountReduction", t.fullAmountReduction, "discountRate", t.discountRate,
                "highestDiscount", t.highestDiscount, "minimumCharge", t.minimumCharge, "stationNames", st.stationNames(t));
    }

    /** A user's coupon (CouponBean / OrderCoupon fields); with a station, whetherUse says if it applies there. */
    private Map<String, Object> couponJson(State.UserCoupon c, State.Station station) {
        State.CouponTpl t = st.couponTpl(c.couponId);
        Map<String, Object> m = tplJson(t);
        boolean expired = c.useEndDate < st.now();
        m.put("uuid", c.uuid); m.put("couponId", c.couponId);
        // the app's coupon rows read "4" usable, "2" used, "1" expired
        m.put("useState", "used".equals(c.state) ? "2" : expired ? "1" : "4");
        m.put("whetherUse", station == null ? !"used".equals(c.state) && !expired : st.couponUsable(c, station));
        m.put("isCheck", false); m.put("receiveState", 1);
        m.put("getTime", c.getTime); m.put("useStartDate", c.useStartDate); m.put("useEndDate", c.useEndDate);
        m.put("orderCode", c.orderCode); m.put("discountsMoney", c.discount == null ? null : c.discount.toPlainString());
        return m;
    }
}
