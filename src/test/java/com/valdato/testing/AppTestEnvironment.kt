/*
 * Subclasses Robolectric's AndroidTestEnvironment and passes the injected SDKs, shadow providers
 * and lifecycle plugins through unchanged; its one change is turning content-provider installation
 * on. The spec class below names this subclass, so Robolectric builds it in place of its own.
 */
package com.valdato.testing

import org.robolectric.android.internal.AndroidTestEnvironment
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.ShadowProvider
import org.robolectric.pluginapi.Sdk
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import javax.inject.Inject
import javax.inject.Named

/**
 * Robolectric's test environment with one change: the content providers of the manifest are created
 * before Application.onCreate, as Android does (Robolectric leaves that off by default).
 */
class AppTestEnvironment(
        @Named("runtimeSdk") runtimeSdk: Sdk,
        @Named("compileSdk") compileSdk: Sdk,
        shadowProviders: Array<ShadowProvider>,
        lifecyclePlugins: Array<TestEnvironmentLifecyclePlugin>
) : AndroidTestEnvironment(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins) {
    init {
        // Set at construction, so it holds before the environment sets up any test's application.
        setInstallContentProviders(true)
    }
}

/** Found through META-INF/services: makes Robolectric use AppTestEnvironment. */
class AppTestEnvironmentSpec @Inject constructor() : AndroidSandbox.TestEnvironmentSpec(AppTestEnvironment::class.java)
