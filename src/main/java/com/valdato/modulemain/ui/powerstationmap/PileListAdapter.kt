/*
 * Shows piles and their guns as one sectioned list. Header rows show a pile's name, and item rows
 * bind a GunlistBean the same way GunListAdapter does. The rows are StationSection objects built
 * by PileListFragment.buildSections. There, a header's orderInfo holds the pile name and an item's
 * orderInfo holds the gun bean.
 */
package com.valdato.modulemain.ui.powerstationmap

import android.graphics.Color
import android.widget.TextView
import text.util.StringUtils
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valdato.modulecommon.widget.NewBatteryStationView
import com.valdato.modulemain.R
import com.valdato.modulemain.entity.GunlistBean
import com.valdato.modulemain.entity.StationSection

/**
 * The base class takes the header layout first, so sectionHeadResId is passed before layoutResId.
 * layoutResId is used for gun rows and sectionHeadResId for header rows.
 */
class PileListAdapter(layoutResId: Int,sectionHeadResId: Int,data: MutableList<StationSection>?):BaseSectionQuickAdapter<StationSection, BaseViewHolder>(sectionHeadResId,layoutResId, data) {
    override fun convertHeader(helper: BaseViewHolder, item: StationSection) {
        // Headers built in PileListFragment store the pile name in orderInfo, so toString() gives
        // the label.
        val header = item.orderInfo.toString()
        helper.setText(R.id.tvName,header)
    }
    override fun convert(helper: BaseViewHolder, item: StationSection) {
        // Non-header rows must hold a GunlistBean; the cast throws for anything else.
        val orderInfo= item.orderInfo as GunlistBean
        if (orderInfo != null) {
            // The binding below matches GunListAdapter.convert step for step, so change both when
            // gun display rules change.
            val tvOutputModel=helper.getView<TextView>(R.id.tvOutputModel)
            val tvGunStateName=helper.getView<TextView>(R.id.tvGunStateName)
            tvGunStateName.text=StringUtils.isEmptyStr(orderInfo.gunStateName,"")
            val batterStationView=helper.getView<NewBatteryStationView>(R.id.batterView)

            if (!StringUtils.isEmpty(orderInfo.socEndElectricity)&&batterStationView!=null) {
                // socEndElectricity is read as a percentage, so "60" gives progress 0.6.
                batterStationView.progress=orderInfo.socEndElectricity.toFloat() / 100f
            }
            batterStationView.setGunState(orderInfo.gunState)
            when(orderInfo.gunState){
                "2"->{//充电中
                    if (!StringUtils.isEmpty(orderInfo.remainingTime)) {
                        // Integer division, so remainingTime "125" shows 2 minutes.
                        tvGunStateName.text=orderInfo.gunStateName+": 剩余"+orderInfo.remainingTime.toInt()/60+"分钟"
                        tvGunStateName.setTextColor(Color.parseColor("#25BF64"))
                    }
                }
                else->{
                    tvGunStateName.text=StringUtils.isEmptyStr(orderInfo.gunStateName,"")
                    tvGunStateName.setTextColor(Color.parseColor("#999999"))
                }
            }

            helper.setText(R.id.tvSequence,orderInfo.sequence+"#枪")

            // Only "1" shows the DC badge. Any other value shows AC.
            when(orderInfo.outputModel){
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
            // The gun icon is visible only for states other than "4" and "5" when gunConnectState
            // is "2".
            when(orderInfo.gunState){
                "4","5"->{
                    helper.setGone(R.id.ivGun,true)
                }
                else->{
                    when(orderInfo.gunConnectState){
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
}
