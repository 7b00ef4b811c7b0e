/*
 * Fills one list row per charging gun from a GunlistBean: the state text, the battery gauge, the
 * gun number, a DC or AC badge and the visibility of the gun icon. The bean's values are strings
 * and are read in place. socEndElectricity becomes a 0 to 1 fraction, and remainingTime is divided
 * by 60 for the minutes label. State, output mode and connection state are compared as string
 * codes.
 */
package com.valdato.modulemain.ui.powerstationmap

import android.graphics.Color
import android.widget.TextView
import text.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valdato.modulecommon.widget.NewBatteryStationView
import com.valdato.modulemain.R
import com.valdato.modulemain.entity.GunlistBean

class GunListAdapter(layoutResId: Int,data: MutableList<GunlistBean>?): BaseQuickAdapter<GunlistBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: GunlistBean) {

        val tvOutputModel=helper.getView<TextView>(R.id.tvOutputModel)
        val tvGunStateName=helper.getView<TextView>(R.id.tvGunStateName)
        tvGunStateName.text=StringUtils.isEmptyStr(item.gunStateName,"")
        val batterStationView=helper.getView<NewBatteryStationView>(R.id.batterView)

        // socEndElectricity is read as a percentage, so "85" gives progress 0.85. A blank value
        // skips the gauge update.
        if (!StringUtils.isEmpty(item.socEndElectricity)&&batterStationView!=null) {
            batterStationView.progress=item.socEndElectricity.toFloat() / 100f
        }
        batterStationView.setGunState(item.gunState)
        when(item.gunState){
            "2"->{//充电中
                // If remainingTime is blank, the plain state name set above stays and the color is
                // not changed.
                if (!StringUtils.isEmpty(item.remainingTime)) {
                    // Uses integer division, so remainingTime "150" shows 2 minutes. Text that is
                    // not a whole number makes toInt() throw NumberFormatException.
                    tvGunStateName.setText("${item.gunStateName}: 剩余${item.remainingTime.toInt()/60}分钟")
                    tvGunStateName.setTextColor(Color.parseColor("#25BF64"))
                }
            }
            else->{
                tvGunStateName.setText(StringUtils.isEmptyStr(item.gunStateName,""))
                tvGunStateName.setTextColor(Color.parseColor("#999999"))
            }
        }

        helper.setText(R.id.tvSequence,item.getSequence()+"#枪")

        // Only "1" gets the orange DC badge. Every other value, null included, gets the green AC
        // badge.
        when(item.getOutputModel()){
            "1"->{//直流
                tvOutputModel.setText("直")
                tvOutputModel.setTextColor(Color.parseColor("#FF8400"))
                tvOutputModel.setBackgroundResource(R.drawable.lightred_shape)
            }
            else->{
                tvOutputModel.setText("交")
                tvOutputModel.setTextColor(Color.parseColor("#25BF64"))
                tvOutputModel.setBackgroundResource(R.drawable.lightgreen_shape)
            }
        }
        // The gun icon shows only when gunState is neither "4" nor "5" and gunConnectState is "2".
        // setGone(true) hides it.
        when(item.gunState){
            "4","5"->{
                helper.setGone(R.id.ivGun,true)
            }
            else->{
                when(item.gunConnectState){
                    "2"->{
                        helper.setGone(R.id.ivGun,false)
                    }
                    else->{
                        helper.setGone(R.id.ivGun,true)
                    }
                }
            }
        }
    }
}
