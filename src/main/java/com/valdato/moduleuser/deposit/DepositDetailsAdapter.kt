/*
 * Binds each withdrawal record to a list row with a coloured status label, a signed amount and the
 * application time.
 */
package com.valdato.moduleuser.deposit

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valdato.moduleuser.R
import com.valdato.moduleuser.entity.DepositRecord
import text.util.StringUtils
import app.helper.DateUtils

class DepositDetailsAdapter(layoutResId: Int, data: MutableList<DepositRecord>?) :
        BaseQuickAdapter<DepositRecord, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: DepositRecord) {
        item.let { record ->
            when (record.state) {
                "1" -> {
                    helper.setText(R.id.tv_Status, "提现成功")
                    helper.setTextColor(R.id.tv_Status, Color.parseColor("#333333"))
                }
                "2" -> {
                    helper.setText(R.id.tv_Status, "提现中")
                    helper.setTextColor(R.id.tv_Status, Color.parseColor("#FF8400"))

                }
                "3" -> {
                    helper.setText(R.id.tv_Status, "提现失败")
                    helper.setTextColor(R.id.tv_Status, Color.parseColor("#FF4D4F"))
                }
            }

            // The amount string is parsed as a float: a positive "12.5" shows as "+12.5元" in
            // green, while zero or a negative "-3" shows unchanged as "-3元" in dark grey.
            if (record.amount.toFloat() > 0) {
                helper.setText(R.id.tv_Money, "+${record.amount}元")
                helper.setTextColor(R.id.tv_Money, Color.parseColor("#4CAF50"))
            } else {
                helper.setText(R.id.tv_Money, "${record.amount}元")
                helper.setTextColor(R.id.tv_Money, Color.parseColor("#333333"))
            }

            // An empty applyDate shows "- -"; otherwise it is parsed as a Long and formatted with
            // the shared date format.
            val time = if (StringUtils.isEmpty(record.applyDate)) "- -" else DateUtils.dateFormat.format(record.applyDate.toLong())
            helper.setText(R.id.tv_CreateTime, time)
        }
    }
}
