/*
 * main runs LaunchScreen.launch alone through JUnitCore, so Robolectric sets up its sandbox as it
 * would for a test; main then prints any failure's trace and exits with 0 or 1. launch starts the
 * first activity and then, in turn, each activity the previous one started, settling requests and
 * the main thread after each. Finally it draws the last activity's decor view into a PNG.
 */
package com.valdato.testing

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * Starts the app under Robolectric as a user would, outside a unit-test report, and saves the window
 * as a PNG:  mvn -q test-compile exec:exec@launch [-Dlaunch.png=path] [-Dlaunch.route=/main/HomeActivity]
 * Without a route it opens the launcher activity from the manifest; with one, it navigates there
 * through ARouter. -Dapi.server points the app at a backend, -Damap.location gives the position,
 * -Dscan.image the picture the scanner's camera sees,
 * -Dlaunch.wait=ms lets that much device time pass (following the screens the app opens) first.
 */
object Launch {
    @JvmStatic
    fun main(args: Array<String>) {
        // the launch execution always passes these; an empty value means "not set"
        listOf("api.server", "amap.location", "scan.image", "launch.route", "launch.wait").forEach {
            // Cleared rather than left empty, so getProperty returns null and the ?.let calls, the
            // route == null branch and the launch.wait default of 0 apply.
            if (System.getProperty(it).isNullOrEmpty()) System.clearProperty(it)
        }
        val result = JUnitCore().run(Request.method(LaunchScreen::class.java, "launch"))
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchScreen {
    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        System.getProperty("api.server")?.let { Backend.point(it) }
        Permissions.grantAll() // the user allows what the app asks for
        val route = System.getProperty("launch.route")
        ARouterJvm.loadGeneratedRoutes() // also for the screens the launcher opens through ARouter
        var intent: Intent? = if (route == null) {
            app.packageManager.getLaunchIntentForPackage(app.packageName) ?: error("no launcher activity in the manifest")
        } else {
            // navigation(app) starts the activity from the application. The intent is taken back
            // from Robolectric's record of started activities, so the loop below builds it the
            // same way as the launcher intent.
            ARouter.getInstance().build(route).navigation(app)
            shadowOf(app).nextStartedActivity ?: error("no activity answers $route")
        }
        // frames follow the clock, as on a device; launch.wait ms of device time then pass, and the
        // screens the app opens meanwhile are opened in turn
        Clock.pauseFrames()
        var wait = System.getProperty("launch.wait")?.toLongOrNull() ?: 0L
        var activity: Activity? = null
        // The loop ends when the drain at its end finds no started intent with a component.
        // Intents that the drain passes over are gone from Robolectric's queue.
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Activity>
            val controller = Robolectric.buildActivity(type, intent)
            shadowOf(controller.get()).setIsTaskRoot(activity == null) // the first one starts the task
            // setup() takes the activity through create, start, resume and visible before its
            // requests are settled.
            activity = controller.setup().get()
            settle()
            if (wait > 0) {
                Clock.advance(wait)
                settle()
                // Zeroed so that the wait passes only once, on the first screen.
                wait = 0
            }
            // the next screen of the app (a system dialog, such as the permission request, is passed over)
            intent = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component != null }
        }
        Clock.advance(100) // a frame for the last screen's layout
        val root = activity!!.window.decorView
        // The bitmap takes the decor view's laid-out size. At w360dp-h640dp and xhdpi (2 px per
        // dp), the screen is 720 by 1280 px.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File(System.getProperty("launch.png", "launch.png")).absoluteFile
        out.parentFile?.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("launched ${activity.javaClass.name}; ${root.width}x${root.height} screenshot: $out")
    }

    /** Lets the app's requests come back and their callbacks run, without moving the clock on. */
    private fun settle() {
        Backend.settle()
        // Twenty 100 ms rounds give two seconds of real time for other threads to post back. Each
        // idle() runs what is due without moving the looper's clock.
        repeat(20) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
