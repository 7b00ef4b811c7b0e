/*
 * Binds each Enterprise row: ivSelected shows the selected or unselected icon according to
 * isSelected, and tvCropName shows the name. The activity changes these flags and calls
 * notifyDataSetChanged, so every rebind reflects the current selection.
 */
package com.valdato.modulescan.ui.charge.company

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valdato.modulecommon.entity.Enterprise
import com.valdato.modulescan.R
import text.util.StringUtils

class SwitchCompaniesAdapter  constructor(layoutResId: Int, data: MutableList<Enterprise>?) : BaseQuickAdapter<Enterprise, BaseViewHolder>(layoutResId, data) {

    public override fun convert(helper: BaseViewHolder, item: Enterprise) {

        if (item.isSelected){
            helper.setImageResource(R.id.ivSelected,R.mipmap.icon_switchcompanies_selected)
        }else{
            helper.setImageResource(R.id.ivSelected,R.mipmap.icon_switchcompanies_unselected)
        }
        helper.setText(R.id.tvCropName, StringUtils.isEmptyStr(item.enterpriseName,""))
    }
}
