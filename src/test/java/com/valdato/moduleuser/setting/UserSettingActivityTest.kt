/*
 * Walks the settings screen with a logged-in user against an in-process StubServer. The settings
 * entry of the view Screens.mine() returns leads to UserSettingActivity. Its reminders row leads
 * to MsgHintActivity and its about row to AboutActivity, whose app-name and version labels are
 * compared with fixed strings.
 */
package com.valdato.moduleuser.setting

import android.widget.TextView
import com.valdato.moduleuser.R
import com.valdato.moduleuser.Screens
import com.valdato.moduleuser.about.AboutActivity
import com.valdato.moduleuser.msg.MsgHintActivity
import com.valdato.testing.ARouterJvm
import com.valdato.testing.Backend
import com.valdato.testing.Session
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class UserSettingActivityTest {
    private lateinit var server: StubServer

    /**
     * The server starts before Session.logIn, which asks it for a token.
     */
    @Before
    fun setUp() {
        server = Backend.start()
        ARouterJvm.loadGeneratedRoutes()
        Session.logIn(server)
    }

    @After
    fun tearDown() = Backend.stop(server)

    @Test
    fun settingsOpenTheRemindersAndAboutWithTheAppsNameAndVersion() {
        Screens.click(Screens.mine().findViewById(com.valdato.modulemain.R.id.ll_settings))
        val settings = Screens.follow<UserSettingActivity>()
        Screens.click(settings.findViewById(R.id.llyt_msg))
        Screens.follow<MsgHintActivity>()

        // Clicked on the settings activity kept from before, not on the reminders screen that
        // follow returned.
        Screens.click(settings.findViewById(R.id.llyt_about))
        val about = Screens.follow<AboutActivity>()
        assertEquals("绿能充电", about.findViewById<TextView>(R.id.tv_appname).text.toString())
        assertEquals("版本:v1.0", about.findViewById<TextView>(R.id.tv_version).text.toString())
    }
}
