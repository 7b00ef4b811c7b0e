/*
 * Binds one ChargemanageScheme rate row. rateItem "1" is labelled 服务费 and any other value 电费. The
 * interval shows start and end joined by "-". The rate is formatted to four decimals followed by
 * "元/度", so 1.2 shows "1.2000元/度".
 */
package com.valdato.moduleuser.order

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valdato.moduleuser.R
import com.valdato.moduleuser.entity.ChargemanageScheme

/**
 *真实的时间区间adapter
 */

class ChargeDescriptionAdapter(layoutId: Int, data: MutableList<ChargemanageScheme>) : BaseQuickAdapter<ChargemanageScheme, BaseViewHolder>(layoutId, data) {
    override fun convert(helper: BaseViewHolder, item: ChargemanageScheme) {
        val rateItem = item.getRateItem()
        var itemType = ""
        if (rateItem.equals("1")) {
            itemType = "服务费"
        } else {
            itemType = "电费"
        }
        helper.setText(R.id.tvRateItem, itemType)
        helper.setText(R.id.tvRateStartEndInterval, "${item.getRateStartInterval()}-${item.getRateEndInterval()}")
        helper.setText(R.id.tvRateValue, "%.4f".format(item.getRateValue()) + "元/度")


    }


}
