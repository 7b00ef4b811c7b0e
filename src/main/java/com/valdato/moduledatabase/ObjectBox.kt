/*
 * Holds the app-wide BoxStore. init must run before any boxStore read, or lateinit throws.
 */
package com.valdato.moduledatabase

import android.content.Context
import io.objectbox.BoxStore

object ObjectBox {
    lateinit var boxStore: BoxStore
        private set

    fun init(context: Context) {
        boxStore = MyObjectBox.builder().androidContext(context.applicationContext).build()
    }
}
