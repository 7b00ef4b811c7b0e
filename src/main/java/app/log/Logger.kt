/*
 * Static-callable wrappers over android.util.Log under one fixed tag; a null message is logged as
 * the text null.
 */
package app.log

import android.util.Log

/**
 * The app's debug log: any value, written with its toString().
 */
object Logger {
    private const val TAG = "GreenEnergy"

    @JvmStatic
    fun e(message: Any?) {
        Log.e(TAG, message.toString())
    }

    @JvmStatic
    fun d(message: Any?) {
        Log.d(TAG, message.toString())
    }

    @JvmStatic
    fun i(message: Any?) {
        Log.i(TAG, message.toString())
    }
}
