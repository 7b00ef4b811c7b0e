/*
 * Binds each transaction type to a list row, showing its name and coloring the title by the item's
 * selected flag.
 */
package com.valdato.moduleuser.account

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valdato.moduleuser.R
import com.valdato.moduleuser.entity.TransactionType

class TransactionAdapter(layoutResId: Int, data: MutableList<TransactionType>) : BaseQuickAdapter<TransactionType, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: TransactionType) {
        helper.setText(R.id.tvTransactionTitle, item.name)
        // Both branches set the color on every bind, so a recycled row never keeps a previous
        // item's color.
        if (item.selected) {
            helper.setTextColor(R.id.tvTransactionTitle, Color.parseColor("#00C45B"))
        } else {
            helper.setTextColor(R.id.tvTransactionTitle, Color.parseColor("#333333"))
        }
    }
}
