/*
 * Relays the connector type and output mode chosen in the filter dialog onto the app EventBus,
 * wrapped in an EventLoopMessage inside a Message2.
 */
package com.valdato.modulemain.ui.powerstationmap

import app.message.Message2
import app.message.util.EventBus
import com.valdato.modulecommon.entity.EventLoopMessage
import com.valdato.modulemain.ui.dialog.FiltrateDialogFragment

/**
 * Event传递
 */
class FiltrateEventForwarder : FiltrateDialogFragment.OnFiltrateDialogListener {

  override fun onFiltrateDialogListener(connectorType: String?, outputModeType: String?) {
    // Either filter value may be null and is passed on unchanged.
    EventBus.instance.sendEvent(Message2("0x5555", EventLoopMessage(21845, connectorType,outputModeType)))

  }
}
