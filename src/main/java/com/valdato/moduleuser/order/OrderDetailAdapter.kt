/*
 * Binds order-detail rows. Each item casts its section's t to OrderInfoDetail, shows the title and
 * value, and sets vChildLine visibility from isLine. Rows with isCheck also show the right arrow
 * and register llByToType for child clicks. Headers bind nothing, so their layout shows as
 * inflated.
 */
package com.valdato.moduleuser.order

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valdato.moduleuser.R
import com.valdato.moduleuser.entity.OrderInfoDetail
import com.valdato.moduleuser.entity.OrderInfoSection

class OrderDetailAdapter(headerResId: Int, layoutResId: Int, data: MutableList<OrderInfoSection>) : BaseSectionQuickAdapter<OrderInfoSection, BaseViewHolder>(headerResId, layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: OrderInfoSection) {
        // Every non-header section must carry an OrderInfoDetail, or the cast throws.
        val info = item.t as OrderInfoDetail
        helper.setText(R.id.tvName, info.title)
        helper.setText(R.id.tvMarker, info.value)
        helper.setVisible(R.id.vChildLine, info.isLine)

        val ivRightImage = helper.getView<ImageView>(R.id.ivRightImage)
        if (info.isCheck) {
            addChildClickViewIds(R.id.llByToType)
            ivRightImage.visibility = View.VISIBLE
        } else {
            ivRightImage.visibility = View.GONE
        }

    }

    override fun convertHeader(helper: BaseViewHolder, item: OrderInfoSection) {
    }
}
