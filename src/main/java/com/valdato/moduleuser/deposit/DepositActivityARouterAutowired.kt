/*
 * Fills DepositActivity's @Autowired fields. inject must run before those fields are read. It gets
 * the user service by route and takes the other values from the activity's intent extras.
 */
package com.valdato.moduleuser.deposit

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.valdato.modulecommon.service.IUserService
import com.valdato.moduleuser.entity.DepositDescBean

class `DepositActivity$$ARouter$$Autowired` : ISyringe{
    @JvmField
    var serializationService:SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as DepositActivity
        substitute.userService = ARouter.getInstance().build("/user/userInfo").navigation() as IUserService?
        substitute.cropName = substitute.intent.getStringExtra("crop_name")
        substitute.cropId = substitute.intent.getStringExtra("crop_id")
        // A missing extra leaves its field null, and data_bean must hold a DepositDescBean for the
        // cast to succeed.
        substitute.depositBean = substitute.intent.getSerializableExtra("data_bean") as DepositDescBean?
    }
}
