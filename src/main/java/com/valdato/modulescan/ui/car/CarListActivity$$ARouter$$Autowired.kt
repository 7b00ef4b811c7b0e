/*
 * Fills CarListActivity's selectedKey and pileId from the "key_sel" and "key_pileid" string
 * extras. Either field stays null when its extra is absent, and a target of any other type fails
 * the cast.
 */
package com.valdato.modulescan.ui.car

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CarListActivity$$ARouter$$Autowired` : ISyringe {
  var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as CarListActivity
    substitute.selectedKey = substitute.intent.getStringExtra("key_sel")
    substitute.pileId = substitute.intent.getStringExtra("key_pileid")
  }
}
