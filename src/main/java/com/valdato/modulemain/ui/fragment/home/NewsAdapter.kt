/*
 * Binds each news row to its title, its formatted creation time and an optional image.
 */
package com.valdato.modulemain.ui.fragment.home

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valdato.modulemain.entity.NewsBean
import text.util.StringUtils
import app.helper.DateUtils
import app.helper.ImageLoader

class NewsAdapter(layoutResId: Int, data: MutableList<NewsBean>) : BaseQuickAdapter<NewsBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: NewsBean) {

        holder.setText(com.valdato.modulemain.R.id.tvTitle, StringUtils.isEmptyStr(item.titleName, ""))
        holder.setText(com.valdato.modulemain.R.id.tvTime, DateUtils.timeFormat.format(item.createTime))
        val view = holder.getView<ImageView>(com.valdato.modulemain.R.id.img)

        // A non-empty imageUrl is treated as a path appended to a fixed base address.
        if (!StringUtils.isEmpty(item.imageUrl)) {
            val url = "http://files.example/" + item.imageUrl
            ImageLoader.loadImage(view, url)
        } else {
            Glide.with(view.context).clear(view)
        }

    }

}
