/*
 * Copies the "title" string extra from a ForgetPwdActivity's launching intent into its title field
 * when ARouter calls inject.
 */
package com.valdato.moduleuser.forgetpwd.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the "title" extra into [ForgetPwdActivity].
 */
class `ForgetPwdActivity$$ARouter$$Autowired` : ISyringe {
  @JvmField
  var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if target is anything other than a ForgetPwdActivity, and a missing extra
    // leaves title null.
    val substitute = target as ForgetPwdActivity
    substitute.title = substitute.intent.getStringExtra("title")

  }
}
