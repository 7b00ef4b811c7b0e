/*
 * Checks the person charge screen on piles the stub backend serves: the energy estimate, amount
 * limits tied to the balance, gun selection, the link to open an account with another operator,
 * and coupon use. Small helpers read text, reach the gun check boxes and type the amount. start
 * presses the charge button, settles the request, confirms the notice and finds the opened order
 * on the server. Each test signs in with the default personal mode before opening a screen.
 */
package com.valdato.modulescan.ui.charge.person

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.message.Message2
import app.message.util.EventBus
import com.valdato.modulecommon.entity.CouponBean
import com.valdato.modulecommon.entity.EventLoopMessage
import com.valdato.modulescan.R
import com.valdato.modulescan.ScanTesting
import com.valdato.testing.Backend
import com.valdato.testing.Navigations
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubserver.State
import stubserver.StubServer
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalTime

@RunWith(RobolectricTestRunner::class)
class ScanPersonActivityTest {
    private lateinit var server: StubServer
    private lateinit var me: State.User

    @Before
    fun setUp() {
        server = ScanTesting.start()
        me = ScanTesting.signIn(server)
    }

    @After
    fun tearDown() = Backend.stop(server)

    private fun open(code: String) = ScanTesting.open(ScanPersonActivity::class.java, "/scan/ScanPersonActivity", ScanTesting.pile(code))
    private fun ScanPersonActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Guns alternate between two columns: even indexes sit in the left column and odd ones in the
     * right, at child i / 2. So gun(1) is the first box on the right and gun(3) the second.
     */
    private fun ScanPersonActivity.gun(i: Int) = findViewById<LinearLayout>(if (i % 2 == 0) R.id.llLeftGun else R.id.llRightGun).getChildAt(i / 2) as CheckBox
    private fun ScanPersonActivity.amount(text: String) = findViewById<EditText>(R.id.etMoney).setText(text)

    /** Starts the charge, confirms the notice and gives the order it opens. */
    private fun ScanPersonActivity.start(): State.Order {
        findViewById<View>(R.id.tvScanCharger).performClick()
        Backend.settle()
        ScanTesting.confirmStart()
        assertTrue(isFinishing)
        // the start opens the order detail with the order's code
        return server.state().order(me, Navigations.last("/user/OrderDetailActivity")!!.extras.getString("orderCode"))
    }

    @Test
    fun aPersonStartsAChargeForAnAmountAndTheOrderOpens() {
        val screen = open("3301001001")
        assertEquals("1号直流桩" to "绿源充电运营公司", screen.text(R.id.tvStationName) to screen.text(R.id.tv_operator))
        screen.gun(1).performClick()
        screen.amount("50")
        // 50 yuan at this pile's price now: service 0.80 plus electricity by the time of day
        val electricity = when (LocalTime.now().hour) { in 0..7 -> "0.35"; in 8..21 -> "0.95"; else -> "0.55" }
        // Energy is the amount divided by the total price, to one decimal rounding half up. At 10
        // o'clock 50 / (0.80 + 0.95) = 28.57 shows as 28.6; at 3 o'clock 50 / 1.15 = 43.48 shows
        // as 43.5.
        val kWh = BigDecimal(50).divide(BigDecimal("0.80").add(BigDecimal(electricity)), 1, RoundingMode.HALF_UP)
        assertEquals("约可充${kWh}度电", screen.text(R.id.tvShow))
        val order = screen.start()
        // Gun index 1 becomes sequence "2" on the order; the prepaid 50 comes back as 50.00 with
        // strategy "1".
        assertEquals(listOf("2"), order.guns.map { it.sequence })
        assertEquals(BigDecimal("50.00") to "1", order.prepay to order.chargeStrategy)
    }

    @Test
    fun theAmountIsMoreThan5AndAtMostTheBalanceAndAGunIsNeeded() {
        val screen = open("3301001001")
        val money = screen.findViewById<EditText>(R.id.etMoney)
        assertEquals("余额200.00", money.hint.toString())
        for (low in listOf("3", "5")) {
            screen.amount(low)
            // Both 3 and exactly 5 show the minimum message, so an amount must be more than 5.
            assertEquals("最少充电金额为5元", screen.text(R.id.tvShow))
        }
        screen.amount("300")
        // An amount above the balance is cut down to the balance, 200.00.
        assertEquals("200.00", money.text.toString())
        screen.findViewById<View>(R.id.tvScanCharger).performClick()
        // With no gun checked, the charge button gives a toast asking for a gun.
        assertTrue(ShadowToast.showedToast("请选择充电枪"))
        // a DC pile charges on one gun at a time
        screen.gun(0).performClick()
        screen.gun(1).performClick()
        // Checking the second gun unchecks the first, so only one stays checked.
        assertEquals(listOf(false, true), listOf(screen.gun(0).isChecked, screen.gun(1).isChecked))
    }

    @Test
    fun theBalanceWithTheOperatorLeadsToTopUpOrToOpeningAnAccount() {
        var screen = open("3301001001")
        // The all-balance control fills the amount with the whole balance.
        screen.findViewById<View>(R.id.tvAllBalance).performClick()
        assertEquals("200.00", screen.findViewById<EditText>(R.id.etMoney).text.toString())
        // no account with this pile's operator: the hint offers to open one
        screen = open("3301004001")
        val hint = screen.findViewById<TextView>(R.id.tvShow)
        // Without an account at this pile's operator, the hint becomes text carrying one clickable
        // span. Calling its onClick takes the same path as a tap and records a navigation to the
        // balances screen with the operator's id.
        assertEquals("您在当前运营商下还未开通账户，请前往开通", hint.text.toString())
        (hint.text as Spanned).getSpans(0, hint.length(), ClickableSpan::class.java).single().onClick(hint)
        // the link opens the balances with this operator
        assertEquals("op-1003", Navigations.last("/user/NewBalanceActivity")!!.extras.getString("PILE_CROPID"))
    }

    @Test
    fun aCouponPickedOnTheCouponListGoesWithTheCharge() {
        val screen = open("3301001001")
        screen.findViewById<View>(R.id.llyt_coupon).performClick()
        // the coupon list opens in pick mode for this pile
        val ask = Navigations.last("/coupon/CouponListActivity")!!.extras
        // The coupon list is opened with the pile's uuid and a from marker naming this screen.
        assertEquals("scanperson" to "pile-3301001001", ask.getString("from") to ask.getString("terminalId"))
        val mine = server.state().myCoupons(me, "unused").single()
        val coupon = CouponBean().apply { uuid = mine.uuid; couponId = mine.couponId; name = "9折充电券" }
        // The pick comes back as a bus event carrying a CouponBean built from the user's single
        // unused coupon, and its name then shows on the coupon row.
        EventBus.sendEvent(Message2("0x9822", EventLoopMessage(38946, null, coupon)))
        assertEquals("9折充电券", screen.text(R.id.tvCount))
        screen.gun(0).performClick()
        screen.amount("50")
        // The order on the server holds the same coupon that was picked.
        assertEquals(mine, screen.start().coupon)
    }

    @Test
    fun bothGunsOfATwoGunACPileTakeNoCoupon() {
        val screen = open("3301001003")
        screen.gun(0).performClick()
        screen.gun(1).performClick()
        // On this two-gun AC pile the first gun stays checked after the second is picked, unlike
        // the DC pile, and a toast refuses coupons.
        assertTrue(screen.gun(0).isChecked && ShadowToast.showedToast("两枪一车，不可使用优惠券"))
        screen.findViewById<View>(R.id.llyt_coupon).performClick()
        // The coupon row then opens nothing, so no navigation to the coupon list is recorded.
        assertNull(Navigations.last("/coupon/CouponListActivity"))
    }
}
