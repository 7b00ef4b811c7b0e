/*
 * At each application setup, reads ObjectBox's static boxStore field by reflection and closes that
 * store. A null field, as before the first test, is skipped.
 */
package com.valdato.testing

import com.valdato.moduledatabase.ObjectBox
import io.objectbox.BoxStore
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Closes the previous test's ObjectBox store before the next test's Application opens its own.
 */
class CloseObjectBoxPlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        val field = ObjectBox::class.java.getDeclaredField("boxStore").apply { isAccessible = true }
        (field.get(null) as BoxStore?)?.close()
    }
}
