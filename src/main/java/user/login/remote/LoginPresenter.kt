/*
 * Connects the login view to RemoteAuthDataSource, which referTo installs as the model when the
 * presenter is constructed.
 */
package user.login.remote

import app.mvp.BasePresenter

class LoginPresenter : BasePresenter<LoginView, AuthDataSource>(), LoginContract {

    init {
        referTo(RemoteAuthDataSource())
    }

    override fun loginCid(userId: String, cId: String, corpId: String) {
        mModel?.loginCid(userId, cId, corpId,CidLoginCallback())
    }
    override fun loginOauthToken(loginName: String, loginPwd: String) {
        mView?.showLoding("登录中")
        // The callback gets this presenter so it can hide the loading state and report results on
        // mView after the asynchronous requests finish.
        mModel?.loginOauthToken(loginName, loginPwd, TokenLoginCallback(mModel as AuthDataSource, this, loginName, loginPwd))
    }
    fun loginOut(userId:String,cId:String) {
    }
}
