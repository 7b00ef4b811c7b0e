/*
 * Draws each car as its plate number with the vehicle code in brackets, plus a selected or
 * unselected icon chosen by isCheck.
 */
package com.valdato.modulescan.ui.car

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valdato.modulescan.R
import com.valdato.modulescan.entity.CarListBean

class CarListAdapter(layoutId: Int, data: MutableList<CarListBean>)
    : BaseQuickAdapter<CarListBean, BaseViewHolder>(layoutId, data) {

    override fun convert(holder: BaseViewHolder, bean: CarListBean) {
        val cbSel = holder.getView<ImageView>(R.id.cb_sel_alone)
        holder.setText(R.id.tvCar, bean.plateNumber + "(" + bean.vehicleCode + ")")
        // isCheck is set by CarListActivity, through updateCheckedCar or a tap. The adapter only
        // reflects that flag and never changes it.
        if (bean.isCheck) {
            cbSel.setImageResource(R.mipmap.icon_switchcompanies_selected)
        } else {
            cbSel.setImageResource(R.mipmap.icon_switchcompanies_unselected)
        }
    }
}
