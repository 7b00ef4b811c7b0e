/*
 * Requests the gun count for a station identified by uuid and posts the StatinGunList over
 * EventBus as event "0x1000". The caller's position travels with the request inside
 * GunCountCallback and comes back with the data.
 */
package app.api

import app.message.Message2
import app.message.util.EventBus
import app.net.json.JsonCallback
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.valdato.modulecommon.entity.EventLoopMessage
import com.valdato.modulecommon.entity.StatinGunList
import com.valdato.modulenetwork.entity.BaseResponse

class GunApi private constructor() {

    companion object {
        val instance: GunApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { GunApi() }
    }

    fun getGunCount(uuid: String, position: Int) {
        OkGo.get<BaseResponse<StatinGunList>>("http://apis.service.example/charging/operate/anon/user/app/station/qty")
                .params("uuid", uuid)
                .execute(GunCountCallback(position))
    }

    /**
     * Each request gets its own callback holding its position, so concurrent requests keep their
     * positions apart.
     */
    class GunCountCallback(private val position: Int) : JsonCallback<BaseResponse<StatinGunList>>() {

        override fun onSuccess(response: Response<BaseResponse<StatinGunList>>?) {
            if (response == null) {
                return
            }

            if (!response.body().result) {
                return
            }

            val data = response.body()?.data

            // When data is present, the position goes out as text in the status-code slot, so
            // position 3 arrives as "3".
            if (data == null) {
                return
            }

            //成功
            EventBus.sendEvent(Message2("0x1000",
                    EventLoopMessage(0x1000, position.toString(), data)))
        }
    }
}
