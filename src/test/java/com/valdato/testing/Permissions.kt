/*
 * Reads the requested permissions from the app's own PackageInfo and grants them all through the
 * Robolectric application shadow. A manifest that requests none leaves requestedPermissions null,
 * and nothing is granted.
 */
package com.valdato.testing

import android.content.pm.PackageManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The user allows what the app asks for: every permission its manifest requests is granted. */
object Permissions {
    fun grantAll() {
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS)
                .requestedPermissions?.let { shadowOf(app).grantPermissions(*it) }
    }
}
