/*
 * Keeps Robolectric's default instrumentation rules and adds io.objectbox. to the packages that
 * its sandbox class loaders leave to their parent loader.
 */
package com.valdato.testing

import org.robolectric.config.AndroidConfigurer
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Interceptors
import org.robolectric.internal.bytecode.ShadowProviders

/**
 * ObjectBox loads its native library once per JVM, so its classes are kept out of Robolectric's
 * sandboxes (one class loader for all of them).
 */
class AppAndroidConfigurer(shadowProviders: ShadowProviders) : AndroidConfigurer(shadowProviders) {
    override fun configure(builder: InstrumentationConfiguration.Builder, interceptors: Interceptors) {
        // super runs first, so the defaults stay in place and only this exclusion is added.
        super.configure(builder, interceptors)
        builder.doNotAcquirePackage("io.objectbox.")
    }
}
