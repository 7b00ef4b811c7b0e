/*
 * Visibility setters and layout-size helpers that screens call on one object; the visibility
 * setters do nothing for a null view. The size helpers change width and height, and assigning
 * layoutParams makes the view lay itself out again.
 */
package app.helper

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.core.base.util.ext.clickRepeatN as clickRepeat

/**
 * View helpers called as ViewUtils.x(view) from the screens.
 */
object ViewUtils {

    fun gone(view: View?) {
        view?.visibility = View.GONE
    }

    fun visible(view: View?) {
        view?.visibility = View.VISIBLE
    }

    fun invisible(view: View?) {
        view?.visibility = View.INVISIBLE
    }

    fun setGone(view: View?, gone: Boolean) {
        // true hides the view without keeping its space; false shows it.
        view?.visibility = if (gone) View.GONE else View.VISIBLE
    }

    fun clickRepeatN(view: View, interval: Long, action: () -> Unit) {
        view.clickRepeat(interval, action)
    }

    fun setLayoutParams(view: View, width: Int, height: Int) {
        // Keeps the existing params object, and with it any margins of its subclass, changing only
        // the size; the new ViewGroup params are used only before the view has any.
        val params = view.layoutParams ?: ViewGroup.LayoutParams(width, height)
        params.width = width
        params.height = height
        view.layoutParams = params
    }

    fun setFrameLayoutParams(view: View, width: Int, height: Int) {
        // Always installs new FrameLayout params, dropping any margins or gravity the view had; a
        // FrameLayout parent reads these.
        view.layoutParams = FrameLayout.LayoutParams(width, height)
    }
}
