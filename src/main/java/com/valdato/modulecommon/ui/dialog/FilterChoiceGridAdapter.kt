/*
 * Leaves building and binding rows to subclasses and keeps the shared list in mData, so view types
 * and toggling read the same items.
 */
package com.valdato.modulecommon.ui.dialog

import androidx.recyclerview.widget.RecyclerView
import com.valdato.modulecommon.entity.FilterGridItemBean

/**
 * A grid of filter choices under group titles (items with a title are headers, view type 1).
 * changeStatus toggles one choice.
 */
abstract class FilterChoiceGridAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var mData: List<FilterGridItemBean>? = null

    abstract fun initData(mData: List<FilterGridItemBean>)

    override fun getItemViewType(position: Int): Int = if (mData?.get(position)?.title != null) 1 else 0

    fun changeStatus(position: Int) {
        // Returns without change while mData is null; the flip is written into the item itself, so
        // the caller's list sees it.
        val item = mData?.get(position) ?: return
        item.isChoice = !item.isChoice
        notifyItemChanged(position)
    }
}
