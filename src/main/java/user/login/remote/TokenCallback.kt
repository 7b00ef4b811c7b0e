/*
 * Adapts the OkGo JSON response of the token request into a DataCallback<Token>, forwarding the
 * token only when the body reports success and carries data.
 */
package user.login.remote

import app.helper.DataCallback
import app.net.json.JsonCallback
import com.lzy.okgo.model.Response
import com.valdato.modulecommon.entity.Token
import com.valdato.modulenetwork.entity.BaseResponse

class TokenCallback(private val callback: DataCallback<Token>) : JsonCallback<BaseResponse<Token>>() {
    override fun onSuccess(response: Response<BaseResponse<Token>>?) {
        // A null response produces no callback at all.
        response?.let {
            val baseResponse = response.body()
            // A successful result with null data still counts as a failure and reports resultDesc.
            if (baseResponse.result) {
                baseResponse.data?.let {
                    callback.onSuccess(it)
                } ?: callback.onFail(response.body().resultDesc)
            } else {
                callback.onFail(response.body().resultDesc)
            }
        }
    }

    override fun onError(response: Response<BaseResponse<Token>>?) {
        super.onError(response)
        callback.onFail(response?.exception?.message)
    }
}
