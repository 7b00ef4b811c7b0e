/*
 * Checks application start-up on Robolectric: first the Application's wiring of the store, the
 * router registry and the HTTP client, then the splash screen with and without a reachable
 * backend. The first test reaches into OkGo by reflection, because the client field is private.
 * Both splash tests mark the activity as task root before creating it, and they differ only in
 * whether an opening ad arrives. Without an ad the splash finishes after its fade; with one it
 * stays open and shows the ad area.
 */
package com.valdato.greenenergyclient

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import com.lzy.okgo.OkGo
import com.valdato.modulemain.R
import com.valdato.modulemain.ui.startpage.StartPageActivity
import com.valdato.moduledatabase.ObjectBox
import com.valdato.moduledatabase.User
import com.valdato.modulesystem.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.valdato.testing.Backend
import com.valdato.testing.Clock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun applicationSetsUpStoreRouterAndHttp() {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric builds the Application class named in the manifest, so this fails if the
        // manifest names another.
        assertTrue(app is AppApplication)
        assertEquals(app, BaseApplication.instance)
        // ObjectBox is open with the entities MyObjectBox names
        val box = ObjectBox.boxStore.boxFor(User::class.java)
        // single() fails if the box holds any other User, so this relies on a fresh store for each
        // test.
        box.put(User(loginName = "13800138000"))
        assertEquals("13800138000", box.all.single().loginName)
        // OkGo sends through the client the app built, with its auth interceptor
        val client = OkGo::class.java.getDeclaredField("okHttpClient").apply { isAccessible = true }
                .get(OkGo.getInstance()) as okhttp3.OkHttpClient
        assertTrue(client.interceptors.any { it is app.helper.AuthInterceptor })
    }

    @Test
    fun splashShowsLogoThenLeavesWithoutAnAd() {
        System.setProperty("api.server", "http://127.0.0.1:9") // no backend answers: no opening ad
        // opened from the launcher, the splash is the root of its task
        val controller = Robolectric.buildActivity(StartPageActivity::class.java)
        // This is set before create(), so anything the activity checks during creation already
        // sees it.
        shadowOf(controller.get()).setIsTaskRoot(true)
        // Only create() runs here, so the checks below see the screen before start and resume.
        val activity = controller.create().get()
        assertEquals(View.VISIBLE, activity.findViewById<LinearLayout>(R.id.llyt_log).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.rlyt).visibility)
        assertFalse(activity.isFinishing)
        // the logo fades in (Robolectric runs the whole fade on the next idle); with no opening ad
        // the splash then goes on to home
        controller.start().resume().visible()
        Backend.settle()
        // Three seconds of main-looper time cover the fade and any delay before leaving, and
        // finishing is the sign that the splash moved on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(activity.isFinishing)
        System.clearProperty("api.server")
    }

    @Test
    fun splashShowsTheOpeningAdFromTheBackend() {
        val server = Backend.start()
        try {
            // frames (and so the two-second fade-in) follow the clock, as on a device
            Clock.pauseFrames()
            val controller = Robolectric.buildActivity(StartPageActivity::class.java)
            shadowOf(controller.get()).setIsTaskRoot(true)
            // setup() takes the activity through create, start, resume and visible in one call.
            val activity = controller.setup().get()
            Backend.settle()
            // 2500 ms passes the two-second fade, so the screen has had time to switch from the
            // logo to the ad.
            Clock.advance(2500)
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.rlyt).visibility)
            assertEquals(View.GONE, activity.findViewById<View>(R.id.llyt_log).visibility)
            // Unlike the case without an ad, the splash stays open while the ad shows.
            assertFalse(activity.isFinishing)
        } finally {
            Backend.stop(server)
        }
    }
}
