/*
 * Binds each HelpBean to a help_item row. The title and text pass through StringUtils.isEmptyStr
 * before display, and the arrow is reset to the collapsed icon icon_new_next on every bind, while
 * HelpActivity handles expanding rows on tap.
 */
package com.valdato.moduleuser.help

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valdato.moduleuser.R
import com.valdato.moduleuser.entity.HelpBean
import text.util.StringUtils

class HelpAdapter: BaseQuickAdapter<HelpBean, BaseViewHolder> {
  constructor(layoutResId:Int,data:MutableList<HelpBean>):super(layoutResId,data){}

    public override fun convert(helper: BaseViewHolder, item: HelpBean) {
        helper.setText(R.id.tv_title, StringUtils.isEmptyStr(item.titleName,""))
                .setText(R.id.tv_content,StringUtils.isEmptyStr(item.text,""))
                .setImageResource(R.id.iv_sel,R.mipmap.icon_new_next)
    }
}
