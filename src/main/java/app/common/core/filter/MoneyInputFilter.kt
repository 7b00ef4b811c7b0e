/*
 * Accepts or rejects each edit by checking the whole text that the edit would produce.
 */
package app.common.core.filter

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets a field hold an amount of money: digits with one decimal point and at most two decimals.
 */
class MoneyInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        // null keeps the edit and "" drops it. "12.3" plus "4" gives "12.34" and passes, "12.345"
        // fails, and "" or "." alone pass.
        return if (result.matches(Regex("^\\d*(\\.\\d{0,2})?$"))) null else ""
    }
}
