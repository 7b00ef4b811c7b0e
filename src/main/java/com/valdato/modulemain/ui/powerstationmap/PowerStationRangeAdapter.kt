/*
 * Renders one tariff row with its fee type, time interval and price per kWh. It shows no icon, and
 * every rateItem other than "1", null included, is labeled electricity fee.
 */
package com.valdato.modulemain.ui.powerstationmap

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valdato.modulemain.R
import com.valdato.modulemain.entity.RateListBean

class PowerStationRangeAdapter (layoutResId: Int,data: MutableList<RateListBean>?): BaseQuickAdapter<RateListBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: RateListBean) {
        when(item?.rateItem){
            "1"->{
                helper.setText(R.id.tvRateItem,"服务费")
            }
            else->{
                helper.setText(R.id.tvRateItem,"电费")
            }
        }
        // A null interval end or rate value prints as "null" here.
        helper.setText(R.id.tvRateStartEndInterval,"${item?.rateStartInterval}-${item?.rateEndInterval}")
        helper.setText(R.id.tvRateValue,"${item?.rateValue}元/度")
    }
}
