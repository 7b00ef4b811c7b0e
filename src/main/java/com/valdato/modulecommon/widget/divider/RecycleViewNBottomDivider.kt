/*
 * Reserves a gap after each qualifying item in getItemOffsets and paints that same gap in onDraw.
 * Both ask hasDividerAfter, so a subclass changes which items get a line by overriding that one
 * method. Any orientation value other than LinearLayoutManager.VERTICAL is drawn as horizontal.
 */
package com.valdato.modulecommon.widget.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A 1px line between the rows of a list (vertical orientation) or its columns (horizontal), none
 * after the last one.
 */
open class RecycleViewNBottomDivider @JvmOverloads constructor(
        context: Context?,
        private val orientation: Int = LinearLayoutManager.VERTICAL,
        color: Int = Color.parseColor("#EEEEEE")
) : RecyclerView.ItemDecoration() {

    /**
     * The size is half the display density in pixels, never below 1. Density 3 gives 1.5, which
     * truncates to 1, and density 4 gives 2. A null context counts as density 1, which gives 0.5,
     * raised to 1.
     */
    private val size = Math.max(1, ((context?.resources?.displayMetrics?.density ?: 1f) * 0.5f).toInt())
    private val paint = Paint().apply { this.color = color; style = Paint.Style.FILL }

    /**
     * With 5 items, positions 0 to 3 get a line and position 4 does not.
     */
    protected open fun hasDividerAfter(position: Int, count: Int): Boolean = position < count - 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (!hasDividerAfter(position, state.itemCount)) return
        if (orientation == LinearLayoutManager.VERTICAL) outRect.set(0, 0, 0, size) else outRect.set(0, 0, size, 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDividerAfter(parent.getChildAdapterPosition(child), state.itemCount)) continue
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The line spans the parent's width inside its padding and fills the space
                // reserved below child.bottom.
                canvas.drawRect(parent.paddingLeft.toFloat(), child.bottom.toFloat(),
                        (parent.width - parent.paddingRight).toFloat(), (child.bottom + size).toFloat(), paint)
            } else {
                canvas.drawRect(child.right.toFloat(), parent.paddingTop.toFloat(),
                        (child.right + size).toFloat(), (parent.height - parent.paddingBottom).toFloat(), paint)
            }
        }
    }
}
