/*
 * Fetches dictionary entries as a list of MsgType and posts them over EventBus as event "0x99985"
 * when the list has content. Unlike the other APIs here, the singleton is built by a custom getter
 * rather than a lazy delegate.
 */
package app.api

import app.message.Message2
import app.message.util.EventBus
import app.net.json.JsonCallback
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.valdato.modulecommon.entity.EventLoopMessage
import com.valdato.modulecommon.entity.MsgType
import com.valdato.modulenetwork.entity.BaseResponse

class DictApi private constructor() {

    companion object {
        /**
         * Reading instance creates a DictApi on first access and returns that same one afterward.
         * get() reads it under the companion's lock.
         */
        var instance: DictApi? = null
            get() {
                if (field == null) {
                    field = DictApi()
                }
                return field
            }

        @Synchronized
        fun get(): DictApi = instance!!
    }

    /**
     * 字典中心数据
     */
    fun requestAllDictData() {
        OkGo.get<BaseResponse<List<MsgType>>>("http://apis.service.example/org/dict/data/excptCity")
                .execute(DictDataCallback())
    }

    class DictDataCallback : JsonCallback<BaseResponse<List<MsgType>>>() {
        override fun onError(response: Response<BaseResponse<List<MsgType>>>?) {
            super.onError(response)
        }

        override fun onSuccess(response: Response<BaseResponse<List<MsgType>>>?) {
            if (response == null) {
                return
            }

            if (!response.body().result) {
                return
            }

            val data = response.body()?.data

            // An empty list is dropped here, so listeners never receive "0x99985" with zero
            // entries.
            if (data == null || data.isEmpty()) {
                return
            }

            //成功
            EventBus.sendEvent(Message2("0x99985",
                    EventLoopMessage(0x99985, null, data)))
        }
    }

}
