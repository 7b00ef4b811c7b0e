/*
 * Checks, in Robolectric against a local backend logged into before each test, that a user can
 * look at another operator's stations and then open an account with it. The flow runs from the
 * balances list footer to the accounts screen, its range dialog and its open-account button. The
 * accounts screen's result is then handed back to the balances list, which must reload with the
 * new account.
 */
package com.valdato.moduleuser.multipleaccounts.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valdato.moduleuser.R
import com.valdato.moduleuser.Screens
import com.valdato.moduleuser.Screens.row
import com.valdato.moduleuser.balance.NewBalanceActivity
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
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class MultipleAccountsActivityTest {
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
    fun openAnotherOperatorsAccountAfterLookingAtItsStations() {
        val balances = Screens.open<NewBalanceActivity>("/user/NewBalanceActivity")
        val list = balances.findViewById<RecyclerView>(R.id.rv)
        Screens.click(list.row(2).findViewById(R.id.tv_open)) // the footer under the two accounts
        val more = Screens.follow<MultipleAccountsActivity>()
        val row = more.findViewById<RecyclerView>(R.id.rvAccounts).row(0)
        assertEquals("快电充电运营公司", row.findViewById<TextView>(R.id.tvCropName).text.toString())

        Screens.click(row.findViewById(R.id.tvRange))
        val range = more.supportFragmentManager.findFragmentByTag("rangeDialog") as RangeDialog
        assertEquals("快电充电运营公司", range.requireView().findViewById<TextView>(R.id.tvCropName).text.toString())
        // The station line must be the server's stations for "op-1003" joined by commas in the
        // server's order, so a different order or separator fails the test.
        val names = server.state().stationsOf("op-1003").joinToString(",") { it.name }
        assertEquals(names, range.requireView().findViewById<TextView>(R.id.tvStation).text.toString())

        Screens.click(row.findViewById(R.id.tvOpenAccount))
        assertTrue(more.isFinishing)
        assertEquals("0.00", server.state().balanceOf("13800138000", "op-1003"))
        // Robolectric does not route a finished screen's result between separately built
        // activities, so the balances screen receives it by hand here.
        shadowOf(balances).receiveResult(more.intent, shadowOf(more).resultCode, shadowOf(more).resultIntent)
        Backend.settle()
        // The list's last item is the footer, so one is subtracted; 3 means the new account joined
        // the two already listed.
        assertEquals(3, list.adapter!!.itemCount - 1)
        assertEquals(View.VISIBLE, list.row(2).findViewById<View>(R.id.tv_charge).visibility)
    }
}
