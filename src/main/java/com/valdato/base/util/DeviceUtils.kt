/*
 * Static-callable queries read from the Context's resources, package manager and system services.
 * Nothing is cached, so each call reflects the current configuration; e.g. width and height swap
 * after rotation.
 */
package com.valdato.base.util

import android.content.Context
import android.content.res.Configuration
import android.util.DisplayMetrics
import android.view.Window
import android.view.inputmethod.InputMethodManager

/**
 * Facts about the device: screen size, app version, input method.
 */
object DeviceUtils {

    @JvmStatic
    fun deviceWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun deviceHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    @JvmStatic
    fun getVersionName(context: Context): String =
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    @JvmStatic
    @Suppress("DEPRECATION")
    fun getVersionCode(context: Context): Int =
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode

    /** The width and height of the screen the window is on, in pixels. */
    @JvmStatic
    fun getWidthAndHeight(window: Window?): Array<Int> {
        // A null window or one with no context gives [0, 0] instead of throwing.
        val metrics: DisplayMetrics = window?.context?.resources?.displayMetrics ?: return arrayOf(0, 0)
        return arrayOf(metrics.widthPixels, metrics.heightPixels)
    }

    @JvmStatic
    fun isTabletDevice(context: Context): Boolean =
            (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
                    Configuration.SCREENLAYOUT_SIZE_LARGE

    @JvmStatic
    fun getInputMethodManager(context: Context): InputMethodManager? =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
}
