/*
 * Fills HomeActivity's injected fields through ARouter. inject first looks up the serialization
 * service, then resolves the service at /user/userInfo and assigns it to the activity's
 * userService.
 */
package com.valdato.modulemain.ui.main

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.valdato.modulecommon.service.IUserService

@Suppress("ClassName")
class `HomeActivity$$ARouter$$Autowired` : ISyringe {

    @JvmField
    var serializationService: SerializationService? = null

    /**
     * The target must be a HomeActivity, or the cast throws.
     */
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as HomeActivity
        // The nullable cast accepts null, so a path with no service leaves userService null
        // instead of throwing.
        substitute.userService = ARouter.getInstance().build("/user/userInfo").navigation() as IUserService?
    }

}
