/*
 * Kotlin extensions for views and text, each with a plain-function or @JvmName form so Java can
 * call it statically. They cover visibility shortcuts, a debounced click listener, null-to-text
 * defaults on String's companion, size setters and a small DSL for the one TextWatcher callback
 * the screens use.
 */
package app.core.base.util.ext

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

/** The default interval of a debounced click, in milliseconds. */
const val CLICK_INTERVAL = 500L

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * Without the rename, this function and View.gone() would compile to the same static gone(View) in
 * the file class and clash; visibleView is renamed for the same reason.
 */
@JvmName("goneView")
fun gone(view: View) = view.gone()

@JvmName("visibleView")
fun visible(view: View) = view.visible()

/** A click listener that ignores clicks coming less than interval ms after the last one it ran. */
fun View.clickRepeatN(interval: Long = CLICK_INTERVAL, action: () -> Unit) {
    // Each call captures its own last, so every view gets a separate timer; starting at 0 lets the
    // first click through.
    var last = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        // With the 500 ms default, clicks at 0, 300 and 600 ms run the first and third; the
        // ignored click doesn't move last.
        if (now - last >= interval) {
            last = now
            action()
        }
    }
}

/**
 * Installs the same debounced listener under a second name.
 */
fun View.clickN(interval: Long = CLICK_INTERVAL, action: () -> Unit) = clickRepeatN(interval, action)

fun clickN(view: View, action: () -> Unit) = view.clickN(action = action)

/** The text, or "" when it is null. */
fun String.Companion.emptyValue(text: String?): String = text ?: ""

/** The text, or "--" when it is null or empty. */
fun String.Companion.emptyLineValue(text: String?): String = if (text.isNullOrEmpty()) "--" else text

/**
 * Reusing the existing params keeps their parent-specific type and margins, and reassigning them
 * makes the view lay out again. A view without params gets plain ViewGroup ones.
 */
fun View.setLayoutParams(width: Int, height: Int) {
    val params = layoutParams
    if (params == null) {
        layoutParams = android.view.ViewGroup.LayoutParams(width, height)
    } else {
        params.width = width
        params.height = height
        layoutParams = params
    }
}

/** Sizes a view whose parent is a RelativeLayout. */
fun setReLayoutParams(view: View, width: Int, height: Int) {
    // A fresh object replaces the old params, so any rules and margins set earlier are dropped.
    view.layoutParams = RelativeLayout.LayoutParams(width, height)
}

/**
 * Forwards only onTextChanged to the lambda; the other two callbacks do nothing.
 */
class TextWatcherDsl : TextWatcher {
    private var changed: ((CharSequence?, Int, Int, Int) -> Unit)? = null

    /**
     * This one-argument overload stores the lambda rather than handling a change; calling it again
     * replaces the previous lambda.
     */
    fun onTextChanged(listener: (CharSequence?, Int, Int, Int) -> Unit) {
        changed = listener
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        changed?.invoke(s, start, before, count)
    }

    override fun afterTextChanged(s: Editable?) {}
}

/**
 * Runs the init block on a new watcher and registers it; each call adds another watcher instead of
 * replacing one.
 */
fun TextView.textWatcher(init: TextWatcherDsl.() -> Unit) {
    addTextChangedListener(TextWatcherDsl().apply(init))
}
