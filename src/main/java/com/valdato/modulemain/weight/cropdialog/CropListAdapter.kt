/*
 * Binds each Enterprise row by putting its name in the text view and showing the check icon only
 * when isSelected is true.
 */
package com.valdato.modulemain.weight.cropdialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valdato.modulecommon.entity.Enterprise
import com.valdato.modulemain.R

class CropListAdapter(layoutResId: Int, data: MutableList<Enterprise>) : BaseQuickAdapter<Enterprise, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: Enterprise) {

        helper.setText(R.id.tvCropName, item.enterpriseName)

        helper.setVisible(R.id.ivCropSelected, item.isSelected)
    }
}
