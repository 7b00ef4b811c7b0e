// Stand-in for the app's backend (not available here): order routes (list with state and date
// filters and paging, order states, detail with live figures, the push service the order page's
// bridge page polls, stop charging, photo upload and refund application, evaluations: create and
// list).
package stubserver;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Page;
import stubserver.StubServer.Resp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static stubserver.StubServer.map;

final class OrderRoutes {
    private static final String ORD = "/charging/operate/authc/user/app/statistics/order";
    private final State st;

    OrderRoutes(State st) { this.st = st; }

    void register(StubServer s) {
        s.get(ORD, r -> {
            State.User u = st.requireUser(r.bearer());
            List<State.Order> list = st.orders(u, r.param("orderState"), r.timeParam("startCreateTimeLong"), r.timeParam("endCreateTimeLong"));
            return Resp.page(Page.of(list, r, o -> o.uuid), o -> listItem((State.Order) o));
        });
        s.get(ORD + "/orderstate", r -> {
            st.requireUser(r.bearer());
            List<Object> out = new ArrayList<>();
            for (State.DictItem d : st.dict("c_order_state")) out.add(map("code", d.code, "name", d.name, "isSelected", false));
            return Resp.ok(out);
        });
        s.post(ORD + "/endcharge", r -> {
            State.User u = st.requireUser(r.bearer());
            st.stop(u, r.need("orderCode", "订单号不能为空"));
            return Resp.ok(null, "充电已结束");
        });
        s.get(ORD + "/{orderCode}", r -> {
            State.User u = st.requireUser(r.bearer());
            return Resp.ok(detail(st.order(u, r.pathVar("orderCode"))));
        });
        // The push service of the order page (its bridge page asks it for an order's notices): the
        // order's current record as a SocketMessage, {content: OrderInfoDetails JSON}.
        s.get("/pull_bus", r -> Resp.json(map("content", StubServer.GSON.toJson(detail(st.orderByCode(r.need("orderCode", "订单号不能为空")))))));
        s.post("/corp/fileUpload/logo", r -> {
            State.User u = st.requireUser(r.bearer());
            if (r.files.isEmpty()) throw new ApiError("请选择图片");
            String path = st.upload(u, r.files.get(0));
            return Resp.ok(map("filePath", path, "fileName", r.files.get(0).filename, "fileSize", r.files.get(0).bytes.length), "上传成功");
        });
        s.post("/charging/operate/authc/user/app/applicationForDrawback", r -> {
            State.User u = st.requireUser(r.bearer());
            st.applyRefund(u, r.need("orderId", "订单不能为空"), r.param("refundExplain"), r.param("refundVoucher"));
            return Resp.ok(null, "申请已提交");
        });
        s.post("/charging/operate/authc/user/app/evaluate/order", r -> {
            State.User u = st.requireUser(r.bearer());
            State.Evaluation e = st.evaluate(u, r.need("orderId", "订单不能为空"), r.param("evaluateLevel"), r.param("evaluate"));
            return Resp.ok(StationRoutes.appraise(st, e), "评价成功");
        });
        s.get("/charging/operate/authc/user/app/evaluate/mine", r -> {
            State.User u = st.requireUser(r.bearer());
            return Resp.page(Page.of(st.evaluationsOf(u), r, e -> e.uuid), e -> StationRoutes.appraise(st, (State.Evaluation) e));
        });
    }

    private static String m(java.math.BigDecimal b) { return b == null ? "0.00" : b.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString(); }
    private static String kwh(double e) { return String.format("%.2f", e); }
    private String seqs(State.Order o) { return o.guns.stream().map(g -> g.sequence).collect(Collectors.joining(",")); }

    /** An order as the list reads it (OrderInfo). */
    private Object listItem(State.Order o) {
        State.Figures f = st.figures(o);
        Map<String, Object> m = map("uuid", o.uuid, "orderCode", o.orderCode, "terminalId", o.pile.uuid, "terminalName", o.pile.name,
                "terminalCode", o.pile.code, "stationName", o.station.name, "sequence", seqs(o), "gunId", o.guns.get(0).uuid,
                "orderState", o.state, "orderStateName", st.dictName("c_order_state", o.state), "orderStateMsg", o.endReason,
                "createTime", o.start, "orderStartDate", String.valueOf(o.start), "orderEndDate", o.end == null ? null : String.valueOf(o.end),
                "useDegree", kwh(f.energy), "orderConsumingTime", f.durationSec, "orderMoney", m(o.end == null ? f.money : o.paid),
                "payMoney", m(o.paid), "serviceAmount", m(f.service), "electricityAmount", m(f.elec),
                "chargeType", "1".equals(o.pile.outputModel) ? "1" : "2", "chargeTypeName", "1".equals(o.pile.outputModel) ? "直流" : "交流",
                "chargeStrategy", o.chargeStrategy, "chargeStrategyName", st.dictName("c_charge_strategy", o.chargeStrategy),
                "startType", o.startType, "startTypeName", st.dictName("c_start_type", o.startType),
                "whetherEvaluate", o.evaluated, "refundMoney", m(refund(o, f)),
                "plateNumber", o.vehicle == null ? null : o.vehicle.plateNumber, "vehicleCode", o.vehicle == null ? null : o.vehicle.vehicleCode,
                "vehicleId", o.vehicle == null ? null : o.vehicle.uuid, "customerCorpName", o.company ? st.corpName(o.payerCorpId) : null,
                "serviceCorpName", st.corpName(o.station.corpId));
        return m;
    }

    private static java.math.BigDecimal refund(State.Order o, State.Figures f) {
        return o.prepay == null || o.end == null ? java.math.BigDecimal.ZERO : o.prepay.subtract(f.payable).max(java.math.BigDecimal.ZERO);
    }

    /** "1" when a refund can be applied for (a finished, paid personal order), else the application's state. */
    private static String refundState(State.Order o) {
        if (o.refundState != null) return o.refundState;
        return !o.company && o.end != null && o.paid != null && o.paid.signum() > 0 ? "1" : null;
    }

    /** An order with its live figures (OrderInfoDetails); amounts in yuan, times in seconds. */
    private Object detail(State.Order o) {
        State.Figures f = st.figures(o);
        List<Object> schemes = new ArrayList<>();
        for (State.Rate r : o.station.rates)
            schemes.add(map("rateItem", r.rateItem, "rateStartInterval", r.rateStartInterval, "rateEndInterval", r.rateEndInterval, "rateValue", r.rateValue));
        boolean live = o.end == null;
        return map("uuid", o.uuid, "orderCode", o.orderCode, "sequence", seqs(o), "createTime", o.start, "orderEndDate", live ? 0L : o.end,
                "state", o.state, "stateName", st.dictName("c_order_state", o.state), "orderStateMsg", live ? "充电中" : o.endReason,
                "startType", o.startType, "startTypeName", st.dictName("c_start_type", o.startType),
                "stationName", o.station.name, "pileName", o.pile.name,
                "chargeStrategy", o.chargeStrategy, "chargeStrategyName", st.dictName("c_charge_strategy", o.chargeStrategy),
                "socEndElectricity", String.valueOf(Math.round(f.soc)), "remainingTime", String.valueOf(f.remainingSec),
                "duration", String.valueOf(f.durationSec), "useDegree", kwh(f.energy),
                "money", m(f.money), "payMoney", m(o.prepay), "serviceAmount", m(f.service), "electricityAmount", m(f.elec),
                "couponId", o.coupon == null ? "-1" : o.coupon.uuid, "discountsMoney", o.coupon == null ? "" : m(f.discount),
                "refundMoney", m(refund(o, f)), "refundState", refundState(o), "lossElectricityAmount", "0.00",
                "currVoltage", live ? String.valueOf((int) f.voltage) : "", "currElectricity", live ? String.valueOf(f.current) : "",
                "currPower", live ? String.valueOf(f.power) : "",
                "plateNumber", o.vehicle == null ? null : o.vehicle.plateNumber, "vehicleCode", o.vehicle == null ? null : o.vehicle.vehicleCode,
                "vehicleTypeName", o.vehicle == null ? null : o.vehicle.vehicleTypeName, "schemeRateList", schemes);
    }
}
