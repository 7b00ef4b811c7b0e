/*
 * Drives the charge-reminder settings screen in Robolectric against a local backend that is
 * started and logged into before each test and stopped after it. One test walks the whole flow:
 * the remaining-time reminder is refused until the end-of-charge reminder is on, both are switched
 * on, a time is picked on the follow-up list screen, end-of-charge is switched off again, and a
 * fresh screen must rebuild everything from what the server stored.
 */
package com.valdato.moduleuser.msg

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valdato.moduleuser.R
import com.valdato.moduleuser.Screens
import com.valdato.moduleuser.Screens.row
import com.valdato.moduleuser.seededUser
import com.valdato.testing.ARouterJvm
import com.valdato.testing.Backend
import com.valdato.testing.Session
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class MsgHintActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = Backend.start()
        ARouterJvm.loadGeneratedRoutes()
        Session.logIn(server)
    }

    @After
    fun tearDown() = Backend.stop(server)

    /**
     * Maps the seeded user's stored reminders by notice type; the assertions tie "1" to the
     * end-of-charge switch and "2" to the remaining-time one, and a type missing from the map has
     * nothing stored.
     */
    private fun reminders() = server.state().reminders(server.seededUser()).associate { it.noticeType to it.remindValue }

    @Test
    fun remindersAreSwitchedAndTimedOnTheServer() {
        val hints = Screens.open<MsgHintActivity>("/user/MsgHintActivity")
        Screens.click(hints.findViewById(R.id.rlyt_surplus))
        assertEquals("请先打开充电结束提醒", ShadowToast.getTextOfLatestToast())

        Screens.click(hints.findViewById(R.id.iv_endcharge))
        Screens.click(hints.findViewById(R.id.llyt_suptime)) // the switch row
        assertTrue(hints.endChargeOpen && hints.surplusOpen)
        assertEquals(setOf("1", "2"), reminders().keys)

        Screens.click(hints.findViewById(R.id.rlyt_surplus)) // the time row
        val times = Screens.follow<MsgTimeActivity>()
        Screens.click(times.findViewById<RecyclerView>(R.id.rv).row(2)) // 15分钟
        assertTrue(times.isFinishing)
        assertEquals("15分钟", hints.findViewById<TextView>(R.id.tvTime).text.toString())
        assertEquals("15", reminders()["2"])

        Screens.click(hints.findViewById(R.id.iv_endcharge))
        assertEquals(false, hints.endChargeOpen)
        // Switching end-of-charge off removes only type "1"; the remaining-time reminder stays
        // stored and stays on.
        assertEquals(setOf("2"), reminders().keys)

        // A second screen carries no state from the first, so its switches and time label can only
        // come from the server.
        val again = Screens.open<MsgHintActivity>("/user/MsgHintActivity")
        assertTrue(!again.endChargeOpen && again.surplusOpen)
        assertEquals("15分钟", again.findViewById<TextView>(R.id.tvTime).text.toString())
    }
}
