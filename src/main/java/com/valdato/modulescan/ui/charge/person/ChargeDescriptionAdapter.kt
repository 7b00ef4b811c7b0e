/*
 * Fills one list row per ChargemanageScheme: a label chosen from rateItem, the start and end
 * interval joined by a hyphen, and rateValue converted to Float before formatting.
 */
package com.valdato.modulescan.ui.charge.person

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valdato.modulescan.R
import com.valdato.modulescan.entity.ChargemanageScheme

class ChargeDescriptionAdapter(layoutResId: Int, data: MutableList<ChargemanageScheme>) :
        BaseQuickAdapter<ChargemanageScheme, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: ChargemanageScheme) {
        holder.setText(R.id.tvRateItem, when (item.rateItem) {
            "1" -> ""
            else -> ""
        })
        // For example, a start of 0 and an end of 8 show as 0-8.
        holder.setText(R.id.tvRateStartEndInterval, "${item.rateStartInterval}-${item.rateEndInterval}")

        holder.setText(R.id.tvRateValue, "${String.format("", item.rateValue.toFloat())}")
    }
}
