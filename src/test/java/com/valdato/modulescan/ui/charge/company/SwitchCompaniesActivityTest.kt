/*
 * Checks the company switch list reached from the person charge screen. The first test signs in
 * with the personal id "-1" and switches to corp-2001. It then checks the server's user, the
 * stored company, the company screen started for the same pile, and the push alias bound after a
 * delay. The second test starts with no stored company and expects no row to be marked.
 */
package com.valdato.modulescan.ui.charge.company

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.igexin.sdk.PushManager
import com.valdato.modulecommon.utils.SPUtils
import com.valdato.modulescan.R
import com.valdato.modulescan.ScanTesting
import com.valdato.modulescan.ScanTesting.app
import com.valdato.modulescan.entity.ScanPileBean
import com.valdato.modulescan.ui.charge.person.ScanPersonActivity
import com.valdato.testing.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SwitchCompaniesActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = ScanTesting.start()
    }

    @After
    fun tearDown() = Backend.stop(server)

    @Test
    fun aPersonSwitchesToTheCompanyAndTheCompanyChargeScreenOpens() {
        val me = ScanTesting.signIn(server)
        val person = ScanTesting.open(ScanPersonActivity::class.java, "/scan/ScanPersonActivity", ScanTesting.pile("3301001001"))
        person.findViewById<View>(R.id.rlSwitchCompany).performClick()
        assertTrue(person.isFinishing)
        val switch = ScanTesting.next(SwitchCompaniesActivity::class.java)
        // Rows mark the stored company; "-1", the personal mode that signIn defaults to, is the
        // selected one.
        assertEquals(listOf("-1" to true, "corp-2001" to false), switch.enterprises.map { it.corpId to it.isSelected })
        ScanTesting.tapRow(switch.findViewById<RecyclerView>(R.id.rvSwitvhCompanies), 1)
        // Settling lets the switch request and what follows it finish. The server's user then
        // holds the company and the push client id that the SDK reports on the device.
        Backend.settle()
        // the server works for the company now, and has the push id again
        assertEquals("corp-2001" to PushManager.getInstance().getClientid(app), me.corpId to me.cid)
        // The device stores the company's id and its name as well.
        val sp = SPUtils(app)
        assertEquals("corp-2001" to "示例物流有限公司", sp.getString("USER_CORPID") to sp.getString("USER_CORPNAME"))
        // the company screen opens for the same pile
        val next = shadowOf(app).nextStartedActivity
        assertEquals(ScanCompanyActivity::class.java.name, next.component!!.className)
        assertEquals("pile-3301001001", (next.getSerializableExtra("pilebean") as ScanPileBean).uuid)
        // the push alias is bound again, now for the company, a second later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("corp-2001_${me.userId}", app.getSharedPreferences("getui_push", 0).getString("alias", null))
    }

    @Test
    fun withNoCompanyStoredTheListOpensWithNoneMarked() {
        ScanTesting.signIn(server)
        // An empty stored company matches neither row, so neither row is selected.
        SPUtils(app).putString("USER_CORPID", "") // what a login answer without a company leaves
        val person = ScanTesting.open(ScanPersonActivity::class.java, "/scan/ScanPersonActivity", ScanTesting.pile("3301001001"))
        person.findViewById<View>(R.id.rlSwitchCompany).performClick()
        val switch = ScanTesting.next(SwitchCompaniesActivity::class.java)
        assertEquals(listOf("-1" to false, "corp-2001" to false), switch.enterprises.map { it.corpId to it.isSelected })
    }
}
