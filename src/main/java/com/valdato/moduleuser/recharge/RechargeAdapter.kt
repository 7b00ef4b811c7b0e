/*
 * Binds each RechargeMoney to a recharge option cell, showing its initial price in whole 元 in both
 * the amount and the sale-price labels. Background and text colors switch on the item's isSelected
 * flag, so whatever changes that flag must refresh the affected cells for the new style to appear.
 */
package com.valdato.moduleuser.recharge

import android.graphics.Color
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valdato.moduleuser.R
import com.valdato.moduleuser.entity.RechargeMoney

class RechargeAdapter(layoutRes: Int, data: MutableList<RechargeMoney>) :
    BaseQuickAdapter<RechargeMoney, BaseViewHolder>(layoutRes, data) {

    override fun convert(holder: BaseViewHolder, item: RechargeMoney) {

        val linearLayoutChild = holder.getView<LinearLayout>(R.id.llOclickRecharge)
        // "%.0f" drops decimals with half-up rounding, so an initialPrice of 49.5 shows as "50元".
        holder.setText(R.id.tv_money, String.format("%.0f", item.initialPrice) + "元")
        holder.setText(R.id.tv_realmoney, "售价" + String.format("%.0f", item.initialPrice) + "元")

        when {
            // The selected style uses a green tint on both labels, while the normal style greys
            // the sale-price label lighter than the amount.
            item.isSelected -> {
                linearLayoutChild.setBackgroundResource(R.drawable.line_selectbg)
                holder.setTextColor(R.id.tv_money, Color.parseColor("#00C458"))
                holder.setTextColor(R.id.tv_realmoney, Color.parseColor("#00C458"))
            }
            else -> {
                linearLayoutChild.setBackgroundResource(R.drawable.line_normalbg)
                holder.setTextColor(R.id.tv_money, Color.parseColor("#333333"))
                holder.setTextColor(R.id.tv_realmoney, Color.parseColor("#999999"))
            }
        }
    }
}
