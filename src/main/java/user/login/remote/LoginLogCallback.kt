/*
 * OkGo string callback for the CID login request that ignores the response.
 */
package user.login.remote

import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

class LoginLogCallback : StringCallback() {
    override fun onSuccess(response: Response<String>) {
    }
}
