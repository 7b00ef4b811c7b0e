/*
 * Binds each Data row to a time label and a selection icon. The icon follows isCheck, and the time
 * is written only when it is non-empty.
 */
package com.valdato.moduleuser.msg

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valdato.modulecommon.entity.Data
import com.valdato.moduleuser.R

import text.util.StringUtils

class MsgTimeAdapter(layoutResId: Int, data: MutableList<Data>?) :
    BaseQuickAdapter<Data, BaseViewHolder>(layoutResId, data) {

  override fun convert(holder: BaseViewHolder, data: Data) {
    val ivImageView = holder.getView<ImageView>(R.id.cb_sel_alone)
    if (!StringUtils.isEmpty(data.time)) {
      holder.setText(R.id.tvCar, data.time)
    }
    // Both branches set an image, so a recycled row never keeps the previous row's icon.
    if (data.isCheck()) {
      ivImageView.setImageResource(R.mipmap.icon_switchcompanies_selected)
    } else {
      ivImageView.setImageResource(R.mipmap.icon_switchcompanies_unselected)
    }
  }
}
