/*
 * ARouter's injection hook for DepositDetailActivity: it sets the activity's record from the
 * launching intent's serializable "bean" extra.
 */
package com.valdato.moduleuser.deposit

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.valdato.moduleuser.entity.DepositRecord

class `DepositDetailActivity$$ARouter$$Autowired` : ISyringe {
    var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast is to a nullable type, so the !! on the next line throws if the injected object
        // is null.
        val substitute = `object` as DepositDetailActivity?
        substitute!!.record = substitute.intent.getSerializableExtra("bean") as DepositRecord?
    }
}
