/*
 * Renders one tariff period row. rateItem chooses the title and icon ("1" service fee, "2"
 * electricity fee), followed by the start-end interval and the rate value with a yuan-per-kWh
 * suffix.
 */
package com.valdato.modulemain.ui.powerstationmap

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valdato.modulemain.R
import com.valdato.modulemain.entity.RateListBean

class PStationRangeAdapter(layoutResId: Int,data: MutableList<RateListBean>?): BaseQuickAdapter<RateListBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: RateListBean) {
        // Values other than "1" and "2" set neither title nor icon.
        when(item?.rateItem){
            "1"->{
                helper.setText(R.id.tvTitle,"服务费")
                helper.setImageResource(R.id.img,R.mipmap.ic_service)
            }
            "2"->{
                helper.setText(R.id.tvTitle,"电费")
                helper.setImageResource(R.id.img,R.mipmap.ic_electrical)
            }
        }
        // A null interval end or rate value prints as "null" in these templates.
        helper.setText(R.id.tvTime,"${item?.rateStartInterval}-${item?.rateEndInterval}")
        helper.setText(R.id.tvNum,"${item?.rateValue}元/度")
    }
}
