/*
 * Keeps the parent's offsets and drawing but also gives the last row a line.
 */
package com.valdato.modulecommon.widget.divider

import android.content.Context

/**
 * A 1px line after every row of a vertical list, the last one included.
 */
class RecycleViewDivider(context: Context?) : RecycleViewNBottomDivider(context) {
    /**
     * The range starts at 0, so a view whose adapter position is -1 gets no line.
     */
    override fun hasDividerAfter(position: Int, count: Int): Boolean = position in 0 until count
}
