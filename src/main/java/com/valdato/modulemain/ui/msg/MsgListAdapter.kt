/*
 * Binds each MsgBean to a row, setting its title and its creation time formatted by
 * DateUtils.yyyyMMddHHmmss.
 */
package com.valdato.modulemain.ui.msg

import app.helper.DateUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valdato.modulemain.R
import com.valdato.modulemain.entity.MsgBean

class MsgListAdapter(layoutResId: Int, data: MutableList<MsgBean>) :
    BaseQuickAdapter<MsgBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: MsgBean) {
        helper.setText(R.id.tvTitle, item.titleName)
        helper.setText(R.id.tvTime, DateUtils.yyyyMMddHHmmss.format(item.createTime))
    }
}
