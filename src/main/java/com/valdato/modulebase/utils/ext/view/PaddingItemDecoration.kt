/*
 * Gives every RecyclerView item the same four offsets, each passed through DensityUtils.dp2px with
 * that item's view. The first and last items get them too, and neighbouring offsets add up. So top
 * 4 and bottom 4 leave 8 between two items but only 4 at the list edges.
 */
package com.valdato.modulebase.utils.ext.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.common.base.util.display.DensityUtils

class PaddingItemDecoration(private val paddingTop: Int, private val paddingBottom: Int, private val paddingLeft: Int, private val paddingRight: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.bottom = DensityUtils.dp2px(view, paddingBottom)
        outRect.top = DensityUtils.dp2px(view, paddingTop)
        outRect.left = DensityUtils.dp2px(view, paddingLeft)
        outRect.right = DensityUtils.dp2px(view, paddingRight)
    }
}
