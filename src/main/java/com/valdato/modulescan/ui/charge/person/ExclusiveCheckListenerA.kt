/*
 * Keeps the gun check boxes exclusive. When its own box turns checked, it unchecks every box in
 * the activity's gunCheckBoxes and then checks its own box again. Unchecking only logs.
 */
package com.valdato.modulescan.ui.charge.person

import android.widget.CheckBox
import android.widget.CompoundButton
import com.apkfuns.logutils.LogUtils

class ExclusiveCheckListenerA(private val box:CheckBox,private val activity: ScanPersonActivity):CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        LogUtils.e(isChecked)
       if(isChecked==true){
           activity.gunCheckBoxes.forEach { it.isChecked=false }
           box.isChecked=true
       }
    }
}
