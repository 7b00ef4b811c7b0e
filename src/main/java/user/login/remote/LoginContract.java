/*
 * Pairs LoginView with AuthDataSource through MvpPresenter. Its two methods mirror the data
 * source's but take no callback.
 */
package user.login.remote;

import app.mvp.MvpPresenter;

/**
 * The login presenter: password login (token, then user info) and the push client-id upload.
 */
public interface LoginContract extends MvpPresenter<LoginView, AuthDataSource> {
    void loginCid(String userId, String cId, String corpId);

    void loginOauthToken(String loginName, String loginPwd);
}
