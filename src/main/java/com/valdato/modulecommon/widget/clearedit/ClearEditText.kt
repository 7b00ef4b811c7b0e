/*
 * Keeps the end compound drawable in step with focus and text, and treats a tap that ends over
 * that drawable as a clear. Text changes and focus changes both go through updateIcon.
 * onTouchEvent checks whatever end drawable is set at that moment, so the icon has to be showing
 * for a tap to clear the text.
 */
package com.valdato.modulecommon.widget.clearedit

import app.common.base.util.display.DensityUtils
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import com.valdato.modulecommon.R

/**
 * An EditText with a clear icon at its end while it has focus and text; tapping the icon empties it.
 */
class ClearEditText @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Bounds are set once here because setCompoundDrawablesRelative draws a drawable at its own
     * bounds, and a drawable with no bounds set has zero size.
     */
    private val clearIcon: Drawable? = context.getDrawable(R.mipmap.close)?.apply {
        val size = DensityUtils.getPxSize(context, 16)
        setBounds(0, 0, size, size)
    }

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = updateIcon()
            override fun afterTextChanged(s: Editable?) {}
        })
        setOnFocusChangeListener { _, _ -> updateIcon() }
    }

    private fun updateIcon() {
        val show = hasFocus() && !text.isNullOrEmpty()
        val drawables = compoundDrawablesRelative
        // The indices follow start, top, end, bottom, and only the end slot is replaced, so
        // drawables set in the other three slots stay as they are.
        setCompoundDrawablesRelative(drawables[0], drawables[1], if (show) clearIcon else null, drawables[3])
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = compoundDrawablesRelative[2]
        if (icon != null && event.action == MotionEvent.ACTION_UP &&
                event.x >= width - paddingEnd - icon.bounds.width()) {
            // Emptying the text fires onTextChanged, which calls updateIcon and so removes the
            // icon.
            setText("")
            return true
        }
        return super.onTouchEvent(event)
    }
}
