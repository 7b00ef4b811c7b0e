/*
 * Follows a balance recharge in Robolectric from the balances list to the recharge screen, against
 * a local backend logged into before each test. Choosing an amount and paying creates a pending
 * recharge order that changes nothing on its own. Only after the server marks that order paid and
 * the pay helper reports back does the screen show the new balance and set its result.
 */
package com.valdato.moduleuser.recharge

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valdato.moduleuser.R
import com.valdato.moduleuser.Screens
import com.valdato.moduleuser.Screens.row
import com.valdato.moduleuser.balance.NewBalanceActivity
import com.valdato.testing.ARouterJvm
import com.valdato.testing.Backend
import com.valdato.testing.Session
import lib.app.feature.helper.pay.PayHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class BalanceActivityTest {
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
    fun rechargeCreatesAnOrderThatOnlyAPaymentCredits() {
        val balances = Screens.open<NewBalanceActivity>("/user/NewBalanceActivity")
        Screens.click(balances.findViewById<RecyclerView>(R.id.rv).row(0).findViewById(R.id.tv_charge))
        val recharge = Screens.follow<BalanceActivity>()
        val balance = recharge.findViewById<TextView>(R.id.tvBalance)
        // The balance starts masked; tapping iv_inputtype reveals it.
        assertEquals("****", balance.text.toString())
        Screens.click(recharge.findViewById(R.id.iv_inputtype))
        assertEquals("200.00", balance.text.toString())

        Screens.click(recharge.findViewById<RecyclerView>(R.id.ryRechargeMoneny).row(2)) // 50元
        assertEquals("50.0", recharge.findViewById<EditText>(R.id.edMoneny).text.toString())
        // Choosing an amount alone does not enable the recharge button.
        assertTrue(!recharge.findViewById<TextView>(R.id.btRecharge).isEnabled)
        Screens.click(recharge.findViewById(R.id.llyt_alipay))
        Screens.click(recharge.findViewById(R.id.btRecharge))

        // the payment stand-in answers unpaid: the order waits and the balance stays
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast())
        // single() fails unless exactly one pending recharge exists, so a second order from a
        // retry would fail the test.
        val order = server.state().pendingRecharges().single()
        assertEquals("200.00", server.state().balanceOf("13800138000", "op-1001"))

        // Marking the order paid on the server and then calling reportPaid makes the screen report
        // success and reload the balance: 200.00 + 50.00 = 250.00.
        server.state().markPaid(order, "op-1001", "50.00")
        PayHelper.getInstance(recharge).reportPaid()
        Backend.settle()
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
        assertEquals("250.00", balance.text.toString())
        assertEquals(1001, shadowOf(recharge).resultCode)
    }
}
