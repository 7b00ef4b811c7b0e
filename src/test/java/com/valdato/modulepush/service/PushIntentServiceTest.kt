/*
 * Sends push payloads through the push SDK's PushManager and checks, under Robolectric, what the
 * app does with them. Each test first loads ARouter's generated route tables and grants every
 * permission. The charging test reads the one posted notification, fires its content intent and
 * checks the screen that starts. The sign-in test runs the stub backend, opens the home screen
 * logged in, pushes a message, then answers the dialog it raises. After each step the main looper
 * is idled, so posted work finishes before the result is read.
 */
package com.valdato.modulepush.service

import android.app.Notification
import android.app.NotificationManager
import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.igexin.sdk.PushManager
import com.valdato.modulecommon.utils.SPUtils
import com.valdato.modulemain.ui.main.HomeActivity
import com.valdato.moduleuser.login.mvp.LoginActivity
import com.valdato.moduleuser.order.OrderDetailActivity
import com.valdato.testing.ARouterJvm
import com.valdato.testing.Backend
import com.valdato.testing.Permissions
import com.valdato.testing.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PushIntentServiceTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        ARouterJvm.loadGeneratedRoutes()
        Permissions.grantAll()
    }

    @Test
    fun chargingPushShowsANotificationThatOpensTheOrder() {
        val payload = """{"type":"4-2","orderCode":"CD20261215001","title":"您的车辆已充满"}"""
        assertTrue(PushManager.getInstance().sendMessage(app, payload.toByteArray()))

        // single() fails if the push posted no notification or more than one, so this also checks
        // that exactly one was posted.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("充电完成通知", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("您的车辆已充满", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        notification.contentIntent.send() // the user taps it
        // Sending the content intent only queues work; idling the main looper lets the activity
        // start happen before nextStartedActivity is read.
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(OrderDetailActivity::class.java.name, opened.component!!.className)
        assertEquals("CD20261215001", opened.getStringExtra("orderCode"))
    }

    @Test
    fun signedInElsewhereLogsTheUserOut() {
        val server = Backend.start()
        try {
            Session.logIn(server)
            val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
            Backend.settle()
            // Screens started while the home screen loaded are dropped, so the later check sees
            // only the login screen the push leads to.
            shadowOf(app).clearNextStartedActivities()

            assertTrue(PushManager.getInstance().sendMessage(app, """{"type":"4"}""".toByteArray()))
            shadowOf(Looper.getMainLooper()).idle()
            // A type "4" push raises an AlertDialog over the home screen, and its positive button
            // does the logging out.
            val notice = ShadowDialog.getLatestDialog() as AlertDialog
            assertTrue(notice.isShowing)
            notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()

            // After confirming, the stored token is empty, the logged-in flag is off, home is
            // finishing and the login screen has been started.
            val settings = SPUtils(app)
            assertEquals("", settings.getString("AccessToken"))
            assertFalse(settings.getBoolean("UserLogged"))
            assertTrue(home.isFinishing)
            assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        } finally {
            Backend.stop(server)
        }
    }
}
