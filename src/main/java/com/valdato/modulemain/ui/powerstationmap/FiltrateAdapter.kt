/*
 * Binds each FiltrateModule to one filter label in the list, showing its title and choosing a
 * green selected style or a grey unselected style from isSelected.
 */
package com.valdato.modulemain.ui.powerstationmap

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valdato.modulemain.R
import com.valdato.modulemain.entity.FiltrateModule

class FiltrateAdapter(
  /**
   * 布局文件
   * @param data 数据源
   */
  layoutResId: Int,
  data: MutableList<FiltrateModule>?
) :
  BaseQuickAdapter<FiltrateModule, BaseViewHolder>(layoutResId, data) {

  override fun convert(holder: BaseViewHolder, item: FiltrateModule) {
    val tv = holder.getView<TextView>(R.id.tvFiltrateName)
    tv.setText(item.title)
    // Both branches set background and text color, so a recycled view never keeps the style of the
    // item it showed before.
    if (item.isSelected) {
      tv.setBackgroundResource(R.drawable.bg_green_circle)
      tv.setTextColor(Color.parseColor("#ffffff"))
    } else{
      tv.setBackgroundResource(R.drawable.bg_grey_circle)
      tv.setTextColor(Color.parseColor("#606060"))
    }
  }

}
