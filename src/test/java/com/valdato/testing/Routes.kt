package com.valdato.testing

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.service.PretreatmentService

/**
 * Records every ARouter navigation the app starts (path and extras), whether or not a class in the
 * build answers the path: ARouter asks its PretreatmentService before it looks the path up, and this
 * registers one that notes the postcard and lets the navigation go on. Call record() after
 * ARouterJvm.loadGeneratedRoutes().
 */
object Routes {
    val navigated = mutableListOf<Postcard>()

    fun record() {
        navigated.clear()
        val warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse")
        fun <T> table(name: String): MutableMap<Any, T> {
            @Suppress("UNCHECKED_CAST")
            return warehouse.getDeclaredField(name).apply { isAccessible = true }.get(null) as MutableMap<Any, T>
        }
        val meta = RouteMeta.build(RouteType.PROVIDER, Recorder::class.java, "/testing/recorder", "testing", -1, Int.MIN_VALUE)
        table<RouteMeta>("providersIndex")[PretreatmentService::class.java.name] = meta
        table<RouteMeta>("routes")["/testing/recorder"] = meta
    }

    /** The paths of the screens navigated to so far, in order (services looked up by path left out). */
    fun paths(): List<String> = navigated.filter { it.type != RouteType.PROVIDER }.map { it.path }

    /** The last navigation to the path. */
    fun last(path: String): Postcard? = navigated.lastOrNull { it.path == path }

    class Recorder : PretreatmentService {
        override fun init(context: Context?) {}

        override fun onPretreatment(context: Context?, postcard: Postcard): Boolean {
            navigated += postcard
            return true
        }
    }
}
