/*
 * This injector is open, and its serializationService carries @JvmField, so Java code sees a plain
 * field instead of accessors.
 */
package com.valdato.moduleuser.order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.valdato.modulecommon.service.IUserService

/**
 * ARouter injector for OrderDetailActivity. It copies the "orderCode" intent extra into the field
 * and looks userService up by the route "/user/userInfo".
 */
open class `OrderDetailActivity$$ARouter$$Autowired` : ISyringe {
    @JvmField
    var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as OrderDetailActivity
        // getStringExtra gives null when "orderCode" is missing. The next line yields
        // UserInfoService's instance, or null if navigation finds no provider.
        target.orderCode = target.getIntent().getStringExtra("orderCode")
        target.userService = ARouter.getInstance().build("/user/userInfo").navigation() as IUserService?
    }
}
