/*
 * Fills NewBalanceActivity's pileCropId from its intent when ARouter injects the activity.
 */
package com.valdato.moduleuser.balance

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NewBalanceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Here target is typed Any?, unlike the other injectors, so a null target makes this cast
        // throw, as a target of another type does.
        val substitute = target as NewBalanceActivity
        // Uses the same key as the @Autowired name on the field. A missing extra leaves it null.
        substitute.pileCropId = substitute.intent.getStringExtra("PILE_CROPID")
    }
}
