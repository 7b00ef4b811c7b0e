/*
 * Copies the intent's "from" and "company" strings and its "pilebean" ScanPileBean into
 * SwitchCompaniesActivity's fields, and any absent extra leaves its field null.
 */
package com.valdato.modulescan.ui.charge.company

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.valdato.modulescan.entity.ScanPileBean

class `SwitchCompaniesActivity$$ARouter$$Autowired` : ISyringe {
  var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as SwitchCompaniesActivity
    substitute.source = substitute.intent.getStringExtra("from")
    // The nullable cast lets a missing pilebean through as null, but an extra of another type
    // throws ClassCastException.
    substitute.pileBean = substitute.intent.getSerializableExtra("pilebean") as ScanPileBean?
    substitute.companyListJson = substitute.intent.getStringExtra("company")
  }
}
