/*
 * At each test's application setup, nulls one field in each of five classes by reflection, looking
 * each class up by name.
 */
package com.valdato.testing

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Each test runs a fresh Application, but static singletons outlive it within one JVM (on a device
 * they die with the process). Before the next test's Application starts, this lets go of what the
 * previous test's screens left in them: the open loading dialog, the event bus's subscribers and the
 * singletons that hold an earlier screen as their context.
 */
class ForgetPreviousTestPlugin : TestEnvironmentLifecyclePlugin {
    /**
     * LoadingHelper's dialog is an instance field, so the singleton from getInstance() is passed
     * as its owner; the other four fields are static.
     */
    override fun onSetupApplicationState() {
        set("app.core.common.helper.LoadingHelper", "dialog", instance = app.core.common.helper.LoadingHelper.getInstance())
        set("org.greenrobot.eventbus.EventBus", "defaultInstance")
        set("app.helper.AppUpdater", "instance")
        set("app.location.LocationManager", "instance")
        set("lib.app.feature.helper.pay.PayHelper", "instance")
    }

    private fun set(className: String, field: String, instance: Any? = null) {
        // A null instance targets a static field. A class or field missing by name throws, and
        // that fails the setup.
        Class.forName(className).getDeclaredField(field).apply { isAccessible = true }.set(instance, null)
    }
}
