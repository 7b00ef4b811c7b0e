/*
 * Shows a list of strings as image cells: the marker "addphoto" gets an add icon with delete
 * hidden, and any other string is decoded as a file path with delete shown.
 */
package com.valdato.moduleuser.refund

import android.graphics.BitmapFactory
import android.widget.ImageButton

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valdato.moduleuser.R

import app.helper.ViewUtils

class PhotoAdapter(layoutResId: Int, data: MutableList<String>?) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val view = holder.getView<ImageButton>(R.id.IBtnDelete)

        when (item) {
            "addphoto" -> {
                holder.setImageResource(R.id.ivImage, R.mipmap.icon_refund_add)
                ViewUtils.setGone(view, true)
            }

            else -> {
                // decodeFile returns null when the path can't be decoded, which leaves the image
                // without a bitmap.
                val bitmap = BitmapFactory.decodeFile(item)
                holder.setImageBitmap(R.id.ivImage, bitmap)
                ViewUtils.setGone(view, false)
            }
        }
        // Clicks on the delete button and the image reach the adapter's item-child click listener.
        addChildClickViewIds(R.id.IBtnDelete)
        addChildClickViewIds(R.id.ivImage)
    }
}
