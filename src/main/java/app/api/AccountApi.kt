/*
 * Fetches the account balance for a company id and broadcasts the outcome over EventBus instead of
 * returning it. getAccountBalance on the shared instance starts a GET, and its result lands in
 * AccountBalanceCallback, which posts one of two events or nothing.
 */
package app.api

import android.text.TextUtils
import app.message.Message2
import app.message.util.EventBus
import text.util.StringUtils
import app.net.json.JsonCallback
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.valdato.modulecommon.entity.EventLoopMessage
import com.valdato.modulenetwork.entity.BaseResponse

class AccountApi private constructor() {

    companion object {

        val instance: AccountApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AccountApi() }
    }

    /**
     * 获取账号余额
     */
    fun getAccountBalance(corpId: String?) {
        OkGo.get<BaseResponse<String>>("http://apis.service.example/charging/finance/authc/user/app/account/balance")
                .params("corpId", corpId)
                .execute(AccountBalanceCallback())
    }

    class AccountBalanceCallback : JsonCallback<BaseResponse<String>>() {
        override fun onError(response: Response<BaseResponse<String>>?) {
            super.onError(response)
        }

        override fun onSuccess(response: Response<BaseResponse<String>>?) {
            val response = response?.body()
            response?.let {
                // A successful result posts only when data is non-empty. A failed result posts
                // only for status code "50". Any other status, a null body or empty data sends no
                // event.
                if (response.result) {
                    if (!StringUtils.isEmpty(response.data)) {
                        EventBus.sendEvent(Message2("0x66666",
                                EventLoopMessage(0x66666, response.statusCode, response.data)))
                    }
                } else {
                    // TextUtils.equals treats a null statusCode as unequal to "50".
                    if (TextUtils.equals(response.statusCode,"50")) {
                        EventBus.sendEvent(Message2("0x5556",
                                EventLoopMessage(0x5556, response.statusCode, response.data)))
                    }
                }
            }
        }
    }

}
