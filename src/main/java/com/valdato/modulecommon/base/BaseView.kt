/*
 * Lays out its children top to bottom and shows an empty state on demand: showEmpty and hideEmpty
 * both go through findEmptyView, which inflates the `empty` stub the first time and caches the
 * result, so the stub is inflated at most once.
 */
package com.valdato.modulecommon.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.widget.LinearLayout
import com.valdato.modulecommon.R
import com.valdato.modulecommon.widget.EmptyView

/**
 * The base of the home screen's card views: a vertical LinearLayout that each card inflates its
 * own layout into. showEmpty and hideEmpty use the card's `empty` ViewStub, as BaseActivity does.
 */
open class BaseView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Null until the stub is first inflated; afterwards the same EmptyView is reused.
     */
    private var emptyView: EmptyView? = null

    init {
        orientation = VERTICAL
    }

    private fun findEmptyView(): EmptyView? {
        if (emptyView == null) {
            val stub = findViewById<View>(R.id.empty)
            if (stub is ViewStub) {
                // The stub's layout must inflate to an EmptyView, or this cast throws.
                emptyView = stub.inflate() as EmptyView
            }
        }
        return emptyView
    }

    open fun showEmpty(iconResId: Int, text: String?) {
        val view = findEmptyView() ?: return
        view.showEmpty(iconResId, text)
        view.visibility = View.VISIBLE
    }

    open fun hideEmpty() {
        findEmptyView()?.visibility = View.GONE
    }
}
