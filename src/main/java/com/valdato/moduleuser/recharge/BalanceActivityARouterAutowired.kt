/*
 * Fills BalanceActivity's cropName and cropId from the crop_name and crop_id string extras of its
 * launching intent when ARouter calls inject; the looked-up SerializationService is kept in a
 * field.
 */
package com.valdato.moduleuser.recharge

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BalanceActivity$$ARouter$$Autowired` : ISyringe {
    var serializationService: SerializationService? = null
    @Override
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        target as BalanceActivity
        target.cropName = target.intent.getStringExtra("crop_name")
        target.cropId = target.intent.getStringExtra("crop_id")
    }
}
