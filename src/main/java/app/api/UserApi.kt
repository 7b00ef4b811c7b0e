/*
 * Fetches the signed-in user's AuthUser record and hands it on two ways: to UserInfoManager and as
 * EventBus event "0x88888".
 */
package app.api

import app.message.Message2
import app.message.util.EventBus
import app.net.json.JsonCallback
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.valdato.modulecommon.entity.AuthUser
import com.valdato.modulecommon.entity.EventLoopMessage

class UserApi private constructor() {

    companion object {

        val instance: UserApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UserApi() }
    }

    /**
     * 获取用户信息
     */
    fun getEmplByUserId() {
        // tag(this) attaches the UserApi singleton as the request tag, so OkGo can cancel this
        // request by that tag.
        OkGo.get<AuthUser>("http://auth.service.example/uaa/user")
                .tag(this)
                .execute(UserInfoCallback())
    }

    class UserInfoCallback : JsonCallback<AuthUser>() {
        override fun onSuccess(response: Response<AuthUser>?) {
            if (response?.body() == null)
                return

            // With a non-null body, the manager is handed the user before the event is posted.
            UserInfoManager.instance?.dispatchUserInfoChanage(response?.body())

            EventBus.sendEvent(Message2("0x88888",
                    EventLoopMessage(0x88888, null, response?.body())))
        }
    }

}
