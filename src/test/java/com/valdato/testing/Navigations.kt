/*
 * record() clears the log and writes one RouteMeta for Recorder into two Warehouse tables:
 * providersIndex, under PretreatmentService's class name, and routes, under the Recorder's own
 * path. From then on, each Postcard that reaches onPretreatment is appended to started, which
 * paths() and last() read.
 */
package com.valdato.testing

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.service.PretreatmentService

/**
 * Records the ARouter navigations the app starts (path and extras), whether or not a screen in the
 * build answers the path yet: a PretreatmentService, which ARouter asks before it looks the path up,
 * registered in ARouter's tables. Call record() after ARouterJvm.loadGeneratedRoutes().
 */
object Navigations {
    /**
     * Static, so it outlives a test; record() empties it.
     */
    val started = mutableListOf<Postcard>()

    fun record() {
        started.clear()
        val meta = RouteMeta.build(RouteType.PROVIDER, Recorder::class.java, "/testing/navigations", "testing", null, -1, Int.MIN_VALUE)
        table("providersIndex")[PretreatmentService::class.java.name] = meta
        table("routes")["/testing/navigations"] = meta
    }

    /** The paths of the screens navigated to so far, in order (services looked up by path left out). */
    fun paths(): List<String> = started.filter { it.type != RouteType.PROVIDER }.map { it.path }

    /** The last navigation to path, or null. */
    fun last(path: String): Postcard? = started.lastOrNull { it.path == path }

    @Suppress("UNCHECKED_CAST")
    private fun table(name: String) = Class.forName("com.alibaba.android.arouter.core.Warehouse")
            .getDeclaredField(name).apply { isAccessible = true }.get(null) as MutableMap<String, RouteMeta>

    class Recorder : PretreatmentService {
        override fun init(context: Context?) {}

        override fun onPretreatment(context: Context?, postcard: Postcard): Boolean {
            started += postcard
            // Returning true lets each navigation go on after it is recorded.
            return true
        }
    }
}
