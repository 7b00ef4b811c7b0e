// Stand-in for the app's backend (not available here): money routes (balance per operator and the
// operator's stations, open more accounts, recharge order creation (stays pending: only a test
// marks it paid), withdrawal rule/fee/quota, SMS-confirmed withdrawal, bind/unbind withdrawal
// accounts, withdrawal records, account flows and detail, charge reminders, usage help).
package stubserver;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Page;
import stubserver.StubServer.Req;
import stubserver.StubServer.Resp;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.map;

final class MoneyRoutes {
    private static final String FIN = "/charging/finance/authc/user/app/account";
    private static final String WD = "/charging/finance/new/withdraw/";
    private static final String PUSH = "/charging/basedata/authc/user/app/order/push";
    private final State st;

    MoneyRoutes(State st) { this.st = st; }

    void register(StubServer s) {
        s.get(FIN + "/balance", r -> {
            State.User u = st.requireUser(r.bearer());
            String corpId = r.need("corpId", "运营商不能为空");
            BigDecimal b = st.balance(u, corpId);
            if (b == null) throw new ApiError("该账户不存在", "50");
            return Resp.ok(b.toPlainString());
        });
        s.get(FIN + "/balance/list", r -> {
            State.User u = st.requireUser(r.bearer());
            List<Object> out = new ArrayList<>();
            st.accounts(u).forEach((corp, b) -> out.add(map("corpId", corp, "corpName", st.corpName(corp), "accountMoney", b.toPlainString())));
            return Resp.ok(out);
        });
        s.get(FIN + "/unopened", r -> {
            State.User u = st.requireUser(r.bearer());
            List<Object> out = new ArrayList<>();
            for (State.Operator o : st.unopened(u)) out.add(map("name", o.corpName, "uuid", o.corpId));
            return Resp.ok(out);
        });
        s.post(FIN + "/open", r -> {
            State.User u = st.requireUser(r.bearer());
            st.openAccount(u, r.param("uuid", "corpId"));
            return Resp.ok(true, "开通成功");
        });
        s.get("/charging/operate/anon/user/app/station/platform/account/station", r -> {
            String corpId = r.need("corpId", "运营商不能为空");
            if (st.corpName(corpId) == null) throw ApiError.notFound("运营商");
            List<Object> out = new ArrayList<>();
            for (State.Station x : st.stationsOf(corpId)) out.add(map("corpId", corpId, "corpName", st.corpName(corpId), "name", x.name));
            return Resp.ok(out);
        });
        s.post("/charging/pay/authc/recharge/new/order", this::recharge);
        s.get("/charging/finance/withdraw/rule/query", r -> Resp.ok(rule()));
        s.get(WD + "account/query", r -> {
            State.User u = st.requireUser(r.bearer());
            List<Object> out = new ArrayList<>();
            for (State.BoundAccount b : st.bound(u))
                out.add(map("uuid", b.uuid, "accountType", b.accountType, "userName", b.userName, "mobileNumber", b.mobileNumber,
                        "openId", b.openId, "iconUrl", b.iconUrl));
            return Resp.ok(out);
        });
        s.get(WD + "fee", r -> {
            st.requireUser(r.bearer());
            return Resp.ok(st.withdrawFee(State.money(r.need("amount", "请输入提现金额"), "提现金额")).toPlainString());
        });
        s.get(WD + "surplus/times", r -> {
            State.User u = st.requireUser(r.bearer());
            int[] left = st.surplus(u, r.need("corpId", "运营商不能为空"));
            return Resp.ok(map("surplusDayTimes", left[0], "surplusMonthTimes", left[1]));
        });
        s.post("/charging/finance/withdraw/send/verify/sms", r -> {
            st.withdrawSms(st.requireUser(r.bearer()));
            return Resp.ok(null, "验证码已发送");
        });
        s.post(WD + "apply", r -> {
            State.User u = st.requireUser(r.bearer());
            State.Withdrawal w = st.withdraw(u, r.need("corpId", "运营商不能为空"), r.param("amount", "money"), r.param("uuid", "accountUuid"),
                    type(r), r.param("smsCode", "code", "verifyCode", "captcha", "verificationCode"), r.param("remark", "explain"));
            return Resp.ok(w.orderNo, "提现申请已提交");
        });
        s.post(WD + "account/bind", r -> {
            State.User u = st.requireUser(r.bearer());
            Integer type = type(r);
            if (type == null) throw new ApiError("账户类型不能为空");
            State.BoundAccount b = st.bind(u, type, r.param("mobileNumber", "account", "accountNo"), r.param("userName", "name"),
                    r.param("openId", "openid"), r.param("iconUrl", "iconurl"));
            return Resp.ok(b.uuid, "绑定成功");
        });
        s.post(WD + "account/unbind", r -> {
            State.User u = st.requireUser(r.bearer());
            st.unbind(u, r.param("uuid", "accountUuid"), type(r));
            return Resp.ok(null, "解绑成功");
        });
        s.get(WD + "order/list", r -> {
            State.User u = st.requireUser(r.bearer());
            return Resp.page(Page.of(st.withdrawals(u, r.param("corpId")), r, w -> w.uuid), w -> record((State.Withdrawal) w));
        });
        s.get(FIN + "/flow", r -> {
            State.User u = st.requireUser(r.bearer());
            List<State.Flow> list = st.flows(u, r.param("transactionType"), r.timeParam("startDateLong"), r.timeParam("endDateLong"));
            return Resp.page(Page.of(list, r, f -> f.uuid), f -> flow((State.Flow) f));
        });
        s.get(FIN + "/flow/{uuid}", r -> Resp.ok(flow(st.flow(st.requireUser(r.bearer()), r.pathVar("uuid")))));
        s.get(PUSH, r -> {
            State.User u = st.requireUser(r.bearer());
            List<Object> out = new ArrayList<>();
            for (State.Reminder m : st.reminders(u)) out.add(reminder(m));
            return Resp.ok(out);
        });
        s.post(PUSH, r -> Resp.ok(st.addReminder(st.requireUser(r.bearer()), r.param("noticeType")).uuid, "已开启"));
        s.delete(PUSH, r -> { st.requireUser(r.bearer()); throw new ApiError("提醒不能为空"); });
        s.delete(PUSH + "/{uuid}", r -> {
            st.deleteReminder(st.requireUser(r.bearer()), r.pathVar("uuid"));
            return Resp.ok(null, "已关闭");
        });
        s.put(PUSH + "/{uuid}", r -> {
            State.User u = st.requireUser(r.bearer());
            st.updateReminder(u, r.pathVar("uuid"), r.param("remindValue"));
            List<Object> out = new ArrayList<>();
            for (State.Reminder m : st.reminders(u)) out.add(reminder(m));
            return Resp.ok(out, "已修改");
        });
        s.get("/charging/yw/anon/user/app/usinghelp", r -> {
            List<Object> out = new ArrayList<>();
            for (State.Help h : st.help()) out.add(map("titleName", h.titleName, "text", h.text));
            return Resp.ok(out);
        });
    }

    private static Integer type(Req r) {
        String t = r.param("accountType", "type", "payChannel");
        if (t == null) return null;
        try { return Integer.parseInt(t); } catch (NumberFormatException e) { throw new ApiError("账户类型不正确"); }
    }

    /** The body is a JSON object whose values the app encrypts one by one; the answer is the raw ResponseBean (data = JSON text). */
    private Resp recharge(Req r) {
        State.User u = st.requireUser(r.bearer());
        if (r.json == null || !r.json.isJsonObject()) throw new ApiError("请求格式不正确");
        Map<String, String> fields = new LinkedHashMap<>();
        r.json.getAsJsonObject().entrySet().forEach(e -> fields.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().getAsString()));
        State.Recharge rc = st.createRecharge(u, fields);
        String nonce = rc.orderNo.substring(rc.orderNo.length() - 8);
        // Only the shape of WeChat Pay's app-payment parameters is copied here. appid and
        // partnerid are fixed, prepayid is built from the order number, and sign is just the hex
        // String.hashCode of that number. WeChat Pay instead expects a prepay id issued by its own
        // order API and a sign computed over the other fields with the merchant key.
        String data = StubServer.GSON.toJson(map("orderNo", rc.orderNo, "body", "out_trade_no=" + rc.orderNo + "&subject=account_recharge",
                "appid", "stub-app", "partnerid", "stub-partner", "prepayid", "prepay-" + rc.orderNo, "package", "Sign=WXPay",
                "noncestr", nonce, "timestamp", String.valueOf(rc.created / 1000), "sign", Integer.toHexString(rc.orderNo.hashCode())));
        return Resp.json(map("result", true, "data", data, "resultDesc", "预订单已生成", "statusCode", "200", "pageBean", null, "jsonData", null));
    }

    private Object rule() {
        State.WithdrawRule w = st.withdrawRule();
        return map("id", 1, "limitAmount", w.limitAmount, "channelAndroid", w.channelAndroid, "channelIos", w.channelIos, "android", 1, "ios", 1,
                "dayLimitTimes", w.dayLimitTimes, "monthLimitTimes", w.monthLimitTimes, "remark", w.remark, "open", w.open, "status", w.status,
                "chargeFee", w.chargeFee, "noChargeFee", w.noChargeFee, "createTime", 0L, "modifyTime", 0L, "modify", null);
    }

    private Object record(State.Withdrawal w) {
        return map("uuid", w.uuid, "orderNo", w.orderNo, "corpId", w.corpId, "amount", w.amount.toPlainString(), "fee", w.fee.toPlainString(),
                "state", w.state, "payChannel", String.valueOf(w.payChannel), "account", w.account, "applyDate", String.valueOf(w.applyDate),
                "payDate", w.payDate == null ? "" : String.valueOf(w.payDate), "paymentOrder", w.paymentOrder, "failReason", w.failReason, "remark", w.remark);
    }

    private Object flow(State.Flow f) {
        return map("uuid", f.uuid, "flowId", f.flowId, "corpId", f.corpId, "corpName", st.corpName(f.corpId),
                "transactionType", f.transactionType, "transactionTypeName", st.dictName("c_transacti_type", f.transactionType),
                "flowMoney", f.amount.toPlainString(), "accountMoney", f.balanceAfter.toPlainString(),
                "prepaidMoney", f.prepaid == null ? "0.00" : f.prepaid.toPlainString(), "consumeMoney", f.consume == null ? "0.00" : f.consume.toPlainString(),
                "flowSourceCode", f.flowSourceCode, "flowSourceTyep", f.flowSourceTyep, "linkUuid", f.linkUuid,
                "paymentMethod", f.paymentMethod, "paymentMethodName", f.paymentMethodName, "state", f.state,
                "createTime", f.time, "modifyTime", f.time, "remark", f.remark);
    }

    private static Object reminder(State.Reminder m) { return map("uuid", m.uuid, "noticeType", m.noticeType, "remindValue", m.remindValue); }
}
