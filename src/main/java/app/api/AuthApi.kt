/*
 * Sends the user id, cid and corp id as query parameters of a GET to the login endpoint. The
 * callback's onSuccess is empty, so the reply is ignored and nothing is posted.
 */
package app.api

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

class AuthApi private constructor() {

    companion object {

        val instance: AuthApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AuthApi() }
    }

    /**
     * 上传cid
     */
    fun requestCid(userId: String, cId: String, corpId: String) {
        OkGo.get<String>("http://apis.service.example/charging/corp/anon/user/app/login")
                .params("userId", userId)
                .params("cid", cId)
                .params("corpId", corpId)
                .execute(AuthCidCallback())
    }

    private class AuthCidCallback : StringCallback() {

        override fun onSuccess(response: Response<String>?) {

        }
    }


}
