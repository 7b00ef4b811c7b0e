/*
 * Binds each gun entry to a label built from its code plus a suffix, and sets the background and
 * text colour from its isCheck flag.
 */
package com.valdato.modulescan.ui.adapter

import android.graphics.Color
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valdato.modulescan.R
import com.valdato.modulescan.entity.ScanPileBean

/**
 * 适配枪适配器
 */
class GunAdapter(layoutResId: Int, data: MutableList<ScanPileBean.GunlistBean>?)
    : BaseQuickAdapter<ScanPileBean.GunlistBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, bean: ScanPileBean.GunlistBean) {
        val llGun = holder.getView<LinearLayout>(R.id.root)
        holder.setText(R.id.tv_gun, bean.getCode() + "#" + "枪")

        // The look is read only from the bean, so callers must change isCheck and notify the
        // adapter to redraw. The pressed shape uses white text and the normal shape uses green.
        if (bean.isCheck) {
            llGun.setBackgroundResource(R.drawable.scancharger_gun_shape_pressed)
            holder.setTextColor(R.id.tv_gun, Color.parseColor("#ffffff"))
        } else {
            llGun.setBackgroundResource(R.drawable.scancharger_gun_shape_normal)
            holder.setTextColor(R.id.tv_gun, Color.parseColor("#00C45B"))
        }
    }
}
