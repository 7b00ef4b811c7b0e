/*
 * Handles the second stage of the password login. Once a token arrives, it asks the data source
 * for the user's info and then tells the presenter's view whether login succeeded. Every path
 * hides the loading indicator before showing a message or error.
 */
package user.login.remote

import app.helper.DataCallback
import com.valdato.modulecommon.entity.AuthUser
import com.valdato.modulecommon.entity.Token
import app.log.Logger

class TokenLoginCallback(private val model: AuthDataSource,private val presenter: LoginPresenter, private val loginName: String,private val loginPwd: String) : DataCallback<Token> {
    override fun onSuccess(token: Token) {
        model.queryUserInfo(token,object : DataCallback<AuthUser> {
            override fun onSuccess(user: AuthUser) {
                // Only users with a non-empty corpId are let in; otherwise a no-permission error
                // is shown.
                if (!user.corpId.isNullOrEmpty()) {
                    presenter.mView?.hideLoding()
                    presenter.mView?.showMessage("登录成功")
                    presenter.mView?.userLoginSuccess(token, user)
                    Logger.e(user)
                } else {
                    presenter.mView?.hideLoding()
                    presenter.mView?.showError("无权限登录")
                }
            }
            override fun onFail(info: String?) {
                presenter.mView?.hideLoding()
                presenter.mView?.showError(info)
            }
        })
    }
    override fun onFail(info: String?) {
        presenter.mView?.hideLoding()
        presenter.mView?.showError(info)
    }
}
