// Stand-in for the app's backend (not available here): the user's balance with one operator, which
// the scan-to-charge screen asks for (the same route as in MoneyRoutes, on its own until that area
// is registered; result false with statusCode "50" when the user has no account there).
package stubserver;

import stubserver.StubServer.ApiError;
import stubserver.StubServer.Resp;

import java.math.BigDecimal;

final class BalanceRoutes {
    private final State st;

    BalanceRoutes(State st) { this.st = st; }

    void register(StubServer s) {
        s.get("/charging/finance/authc/user/app/account/balance", r -> {
            State.User u = st.requireUser(r.bearer());
            String corpId = r.need("corpId", "运营商不能为空");
            BigDecimal b = st.balance(u, corpId);
            if (b == null) throw new ApiError("该账户不存在", "50");
            return Resp.ok(b.toPlainString());
        });
    }
}
