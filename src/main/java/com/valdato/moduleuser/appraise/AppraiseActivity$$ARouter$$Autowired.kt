/*
 * Fills an AppraiseActivity's orderUuid from the "orderUuid" extra of its launching intent, after
 * fetching the router's serialization service.
 */
package com.valdato.moduleuser.appraise

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `AppraiseActivity$$ARouter$$Autowired` : ISyringe {
    @JvmField
    var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the object is not an AppraiseActivity.
        val target = `object` as AppraiseActivity
        target.orderUuid = target.getIntent().getStringExtra("orderUuid")
    }
}
