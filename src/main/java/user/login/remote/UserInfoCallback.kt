/*
 * Delivers the fetched AuthUser to the wrapped callback and reports the same fixed failure message
 * both for an empty body and for a request error.
 */
package user.login.remote

import app.helper.DataCallback
import app.net.json.JsonCallback
import com.lzy.okgo.model.Response
import com.valdato.modulecommon.entity.AuthUser
import com.valdato.modulecommon.entity.Token

class UserInfoCallback(accessToken: Token, private val callback: DataCallback<AuthUser>) : JsonCallback<AuthUser>() {

    override fun onSuccess(response: Response<AuthUser>?) {
        if (response?.body() != null) {
            callback.onSuccess(response.body())
        } else {
            callback.onFail("获取用户信息失败")
        }
    }

    override fun onError(response: Response<AuthUser>?) {
        // The superclass error handling runs before the failure is reported.
        super.onError(response)
        callback.onFail("获取用户信息失败")
    }
}
