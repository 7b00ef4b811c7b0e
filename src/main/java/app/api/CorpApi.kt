/*
 * Loads the enterprise list bound to the current user and posts it over EventBus as event
 * "0x99999", with its status-code slot null. The request sends no parameters, and
 * CommEnterpriseCallback is the only consumer of the reply.
 */
package app.api

import app.message.Message2
import app.message.util.EventBus
import app.net.json.JsonCallback
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.valdato.modulecommon.entity.Enterprise
import com.valdato.modulecommon.entity.EventLoopMessage
import com.valdato.modulenetwork.entity.BaseResponse

class CorpApi private constructor() {

    companion object {

        val instance: CorpApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CorpApi() }
    }

    /**
     * 获取绑定企业信息
     */
    fun getCommEnterprise() {
        OkGo.get<BaseResponse<List<Enterprise>>>("http://apis.service.example/corp/commEnterprise/user")
                .execute(CommEnterpriseCallback())
    }

    private class CommEnterpriseCallback : JsonCallback<BaseResponse<List<Enterprise>>>() {

        override fun onSuccess(response: Response<BaseResponse<List<Enterprise>>>?) {
            val response = response?.body()

            // A null body, a false result or null data each end the callback silently, but an
            // empty list still passes these checks and is posted.
            if (response == null) {
                return
            }

            if (!response.result) {
                return
            }

            if (response.data == null) {
                return
            }

            //成功
            EventBus.sendEvent(Message2("0x99999",
                    EventLoopMessage(0x99999, null, response.data)))
        }
    }

}
