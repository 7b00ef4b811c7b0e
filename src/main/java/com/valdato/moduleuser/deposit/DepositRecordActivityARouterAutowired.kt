/*
 * ARouter injector for DepositRecordActivity: inject casts the target to that activity and copies
 * the "crop_id" string extra from its intent into cropId.
 */
package com.valdato.moduleuser.deposit

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DepositRecordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as DepositRecordActivity
        // cropId becomes null when the intent has no such extra.
        substitute.cropId = substitute.intent.getStringExtra("crop_id")
    }
}
