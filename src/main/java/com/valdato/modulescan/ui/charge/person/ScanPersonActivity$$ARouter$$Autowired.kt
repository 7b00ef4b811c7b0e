/*
 * Gives ScanPersonActivity the scanned pile from its intent and, through the route
 * "/user/userInfo", the IUserService that UserInfoService registers. That service answers null for
 * the user while nobody is logged in.
 */
package com.valdato.modulescan.ui.charge.person

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.valdato.modulecommon.service.IUserService
import com.valdato.modulescan.entity.ScanPileBean

class `ScanPersonActivity$$ARouter$$Autowired` : ISyringe {
  var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ScanPersonActivity
    // The field is null when the extra is missing, and the cast throws if the extra holds another
    // type.
    substitute.pileBean = substitute.intent.getSerializableExtra("pilebean") as ScanPileBean?
    substitute.userService = ARouter.getInstance().build("/user/userInfo").navigation() as IUserService?
  }
}
