/*
 * Covers the shell HomeActivity: the splash handing off to it, the login gate on scan and the Mine
 * tab, and the return to login when the backend answers 401. Activities are built with Robolectric
 * and waited on with Backend.settle; routes are read from Navigations and direct activity starts
 * from the shadow application. Any login state is stored through Session before the activity is
 * built.
 */
package com.valdato.modulemain.ui.main

import android.view.View
import android.widget.RadioButton
import com.valdato.modulemain.R
import com.valdato.modulemain.ui.fragment.home.HomeFragment
import com.valdato.modulemain.ui.fragment.mine.MineFragment
import com.valdato.modulemain.ui.startpage.StartPageActivity
import com.valdato.testing.ARouterJvm
import com.valdato.testing.Backend
import com.valdato.testing.Clock
import com.valdato.testing.Permissions
import com.valdato.testing.Navigations
import com.valdato.testing.Session
import org.junit.After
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
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    private lateinit var server: StubServer
    /**
     * A getter, so each use reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = Backend.start()
        ARouterJvm.loadGeneratedRoutes()
        Navigations.record()
        Permissions.grantAll()
    }

    @After
    fun tearDown() = Backend.stop(server)

    @Test
    fun splashOpensTheShellOnTheHomeTab() {
        // Frames are paused so the splash's timing moves only with Clock.advance.
        Clock.pauseFrames()
        val splash = Robolectric.buildActivity(StartPageActivity::class.java)
        // Set before setup(), so the splash already counts as the task root when it is created.
        shadowOf(splash.get()).setIsTaskRoot(true)
        splash.setup()
        Backend.settle()
        // Advances 2500 ms of paused time before the skip tap, so splash work delayed up to then
        // has run.
        Clock.advance(2500)
        splash.get().findViewById<View>(R.id.tv_go_app).performClick() // skip the opening ad
        // The intent the splash started is read back and used to build the shell, so the shell
        // gets the same extras.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, intent.component!!.className)

        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        Backend.settle()
        // Hidden fragments still count as added; only those added and not hidden form the visible
        // tab.
        val shown = home.supportFragmentManager.fragments.filter { it.isAdded && !it.isHidden }
        assertTrue(shown.any { it is HomeFragment })
        // MineFragment is never created while its tab hasn't been chosen.
        assertFalse(home.supportFragmentManager.fragments.any { it is MineFragment })
        assertTrue(home.findViewById<RadioButton>(R.id.rbHome).isChecked)
    }

    @Test
    fun loggedOutUserIsSentToLoginByScanAndMine() {
        // The controller is kept so the test can pause and resume the activity later.
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get()
        Backend.settle()
        home.findViewById<View>(R.id.scancode).performClick()
        home.findViewById<RadioButton>(R.id.rbMine).performClick()
        // Both taps route to login, one entry each.
        assertEquals(listOf("/user/LoginActivity", "/user/LoginActivity"), Navigations.paths())
        assertFalse(home.supportFragmentManager.fragments.any { it is MineFragment && it.isAdded && !it.isHidden })
        // back from the login page still logged out: Home is selected again
        controller.pause().resume()
        assertTrue(home.findViewById<RadioButton>(R.id.rbHome).isChecked)
    }

    @Test
    fun loggedInUserScansAndSeesMine() {
        // Logged in, so neither tap routes to login.
        Session.logIn(server)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        Backend.settle()
        home.findViewById<View>(R.id.scancode).performClick()
        home.findViewById<RadioButton>(R.id.rbMine).performClick()
        Backend.settle()
        // Checked by membership, so other recorded routes don't affect the result.
        assertTrue(Navigations.paths().contains("/scan/ScanActivity"))
        assertFalse(Navigations.paths().contains("/user/LoginActivity"))
        assertTrue(home.supportFragmentManager.fragments.any { it is MineFragment && it.isAdded && !it.isHidden })
    }

    @Test
    fun unauthorizedAnswerSendsTheUserToLogInAgain() {
        // a login the server no longer knows: its requests that need a user answer 401
        Session.store("bearer", "expired-token", "13800138000", "-1")
        // The stored token is sent with the shell's requests; the server answers 401 to those that
        // need a user.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        Backend.settle()
        home.findViewById<RadioButton>(R.id.rbMine).performClick() // Mine asks for the user's companies
        Backend.settle()
        // The 401 finishes the shell, and login is the last route recorded.
        assertTrue(home.isFinishing)
        assertEquals("/user/LoginActivity", Navigations.paths().last())
    }
}
