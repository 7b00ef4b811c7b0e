// Stand-in for the app's backend (not available here): sign-in routes (image captcha, SMS codes,
// register, password login, user info, forgot/reset password, push client-id binding, logout log).
// Passwords arrive RSA-encrypted under the app's fixed public key, whose private half nobody has:
// the stand-in checks that the account exists and that the field is a well-formed ciphertext.
package stubserver;

import stubserver.StubServer.Resp;

import java.util.Base64;
import java.util.Map;

import static stubserver.StubServer.map;

final class AuthRoutes {
    private final State st;

    AuthRoutes(State st) { this.st = st; }

    void register(StubServer s) {
        s.get("/uaa/captcha", r -> {
            State.Captcha c = st.newCaptcha();
            return Resp.json(map("uuid", c.uuid, "image", Base64.getEncoder().encodeToString(c.png)));
        });
        s.post("/uaa/user/regist_captcha", r -> {
            st.registerSms(r.param("phone"), r.param("captchaUuid"), r.param("captcha"));
            return Resp.ok(null, "验证码已发送");
        });
        s.post("/uaa/user/register", r -> {
            State.User u = st.register(r.param("phone"), r.param("captcha"), r.param("password"));
            return Resp.ok(u.userId, "注册成功");
        });
        s.post("/uaa/user/retrieve_captcha", r -> {
            st.retrieveSms(r.param("phone"), r.param("captchaUuid"), r.param("captcha"));
            return Resp.ok(null, "验证码已发送");
        });
        s.post("/uaa/user/retrievepwd", r -> {
            st.resetPassword(r.param("phone"), r.param("captcha"), r.param("password"));
            return Resp.ok(null, "密码重置成功");
        });
        s.post("/uaa/oauth/token", r -> {
            State.Token t = st.login(r.need("username", "请输入用户名"), r.need("password", "请输入密码"), r.param("grant_type"));
            return Resp.ok(map("access_token", t.accessToken, "token_type", t.tokenType, "refresh_token", t.refreshToken,
                    "scope", "app", "expires_in", t.expiresIn), "登录成功");
        });
        s.get("/uaa/user", r -> Resp.json(authUser(st, st.requireUser(r.bearer()))));
        s.get("/charging/corp/anon/user/app/login", r -> {
            st.bindCid(r.need("userId", "用户不能为空"), r.param("cid"), r.param("corpId"));
            return Resp.ok(null);
        });
        s.get("/dispatch/app/login", r -> {
            st.logout(r.need("userId", "用户不能为空"), r.param("cid"), r.bearer());
            return Resp.ok(null, "已退出");
        });
    }

    /** The bare user record read by the app (`AuthUser`); corpId "-1" means personal use. */
    static Map<String, Object> authUser(State st, State.User u) {
        boolean company = !"-1".equals(u.corpId);
        return map("userId", u.userId, "userName", u.nickName, "accountName", u.phone, "loginName", u.phone, "phone", u.phone,
                "mobilePhone", u.phone, "email", null, "userImg", "", "corpId", u.corpId, "accountStatus", "1",
                "accountType", company ? "2" : "1", "userType", company ? "2" : "1", "userStatus", 1, "channel", "app", "source", "app",
                "timeCreated", String.valueOf(u.created), "timeModified", String.valueOf(u.created), "password", null, "employeeResp",
                company ? map("uuid", u.userId, "name", u.nickName, "mphoneNo", u.phone, "groupName", st.corpName(u.corpId), "postName", "司机",
                        "workNo", u.userId, "grey", null) : null);
    }
}
