/*
 * Opens the per-operator balance list from the Mine tab and checks the first two operator rows. It
 * then taps the first row's stations link. The dialog it opens must list that operator's stations
 * exactly as the stub server holds them, joined by commas, together with the operator's name. The
 * server is started and the session logged in before each test.
 */
package com.valdato.moduleuser.balance

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valdato.moduleuser.R
import com.valdato.moduleuser.Screens
import com.valdato.moduleuser.Screens.row
import com.valdato.moduleuser.multipleaccounts.view.RangeDialog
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
class NewBalanceActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = Backend.start()
        ARouterJvm.loadGeneratedRoutes()
        Session.logIn(server)
    }

    @After
    fun tearDown() = Backend.stop(server)

    @Test
    fun balancePerOperatorAndTheStationsOfAnAccount() {
        Screens.click(Screens.mine().findViewById(com.valdato.modulemain.R.id.ll_balance))
        val screen = Screens.follow<NewBalanceActivity>()
        val list = screen.findViewById<RecyclerView>(R.id.rv)
        // Row 0 is expected to be the operator op-1001 with 200.00, and row 1 the operator with
        // 50.00.
        val first = list.row(0)
        assertEquals("绿源充电运营公司", first.findViewById<TextView>(R.id.tv_corpname).text.toString())
        assertEquals("200.00", first.findViewById<TextView>(R.id.tv_money).text.toString())
        assertEquals("50.00", list.row(1).findViewById<TextView>(R.id.tv_money).text.toString())

        Screens.click(first.findViewById(R.id.tv_stations))
        // The stations appear in a dialog fragment tagged rangeDialog, not in a new activity.
        val stations = screen.supportFragmentManager.findFragmentByTag("rangeDialog") as RangeDialog
        // The expected text is built from the server's station list for op-1001 in its own order,
        // so the dialog must keep both the order and the comma separator.
        val names = server.state().stationsOf("op-1001").joinToString(",") { it.name }
        assertEquals(names, stations.requireView().findViewById<TextView>(R.id.tvStation).text.toString())
        assertEquals("绿源充电运营公司", stations.requireView().findViewById<TextView>(R.id.tvCropName).text.toString())
    }
}
