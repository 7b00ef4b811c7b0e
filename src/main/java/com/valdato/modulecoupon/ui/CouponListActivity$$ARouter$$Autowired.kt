/*
 * The entry point ARouter calls to fill a CouponListActivity from the extras of the intent that
 * started it.
 */
package com.valdato.modulecoupon.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * ARouter injector for CouponListActivity. It copies the "from", "terminalId" and "seluuid" intent
 * extras into their fields, and a missing extra leaves its field null.
 */
open class `CouponListActivity$$ARouter$$Autowired` : ISyringe {
    @JvmField
    var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast is unchecked, so passing any other object throws ClassCastException.
        val target = `object` as CouponListActivity
        target.from = target.getIntent().getStringExtra("from")
        target.terminalId = target.getIntent().getStringExtra("terminalId")
        // Callers must put the value under "seluuid", not under the field's name.
        target.selectedUuid = target.getIntent().getStringExtra("seluuid")
    }
}
