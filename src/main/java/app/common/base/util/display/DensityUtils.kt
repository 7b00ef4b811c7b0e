/*
 * Converts dp and sp to pixels using the display metrics of the given context; the Int results
 * truncate the float conversion.
 */
package app.common.base.util.display

import android.content.Context
import android.util.TypedValue
import android.view.View

/**
 * dp and sp to pixel conversions.
 */
object DensityUtils {

    /**
     * The result stays fractional: 16 dp at density 2.0 gives 32.0.
     */
    @JvmStatic
    fun dp2px(context: Context, dp: Int): Float =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics)

    /**
     * Truncates toward zero, so 1 dp at density 1.5 gives 1, not 2.
     */
    @JvmStatic
    fun dp2px(view: View, dp: Int): Int = dp2px(view.context, dp).toInt()

    /** A text size in sp as pixels. */
    @JvmStatic
    fun getTextSize1(context: Context, sp: Int): Int =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), context.resources.displayMetrics).toInt()

    /** A size in dp as pixels. */
    @JvmStatic
    fun getPxSize(context: Context, dp: Int): Int = dp2px(context, dp).toInt()
}
