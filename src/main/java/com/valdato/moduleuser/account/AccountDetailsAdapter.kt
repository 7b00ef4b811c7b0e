/*
 * Fills each account-flow row with the transaction type name, a signed and colored amount, and the
 * creation time formatted by DateUtils.
 */
package com.valdato.moduleuser.account

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valdato.moduleuser.R
import com.valdato.moduleuser.entity.AccountFlow
import app.helper.DateUtils

class AccountDetailsAdapter(layoutResId: Int, data: MutableList<AccountFlow>) :
        BaseQuickAdapter<AccountFlow, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: AccountFlow) {
        helper.setText(R.id.tvStatus, item.transactionTypeName)
        // When flowMoney is null, the amount view is not set at all, so it keeps what the layout
        // or a reused holder last showed.
        if (item.flowMoney != null) {
            // For example, 12.5 becomes "+12.5" in green, while -3 or 0 is shown unchanged in dark
            // grey.
            if (item.flowMoney?.toFloat()!! > 0) {
                helper.setText(R.id.tvMoney, "+" + item.flowMoney)
                helper.setTextColor(R.id.tvMoney, Color.parseColor("#4CAF50"))
            } else {
                helper.setText(R.id.tvMoney, item.flowMoney.toString())
                helper.setTextColor(R.id.tvMoney, Color.parseColor("#333333"))
            }
        }

        helper.setText(R.id.tvCreateTime, DateUtils.dateFormat.format(item.createTime))


    }


}
