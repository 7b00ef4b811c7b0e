/*
 * Exercises the order detail screen in Robolectric against a local backend whose clock the tests
 * advance to age a charge. Each test starts a charge on the server, opens the screen through its
 * ARouter route and lets it settle. Live figures reach the screen only through pushFromPage, which
 * plays the page that the screen's web bridge would load. The tests cover the coupon and live
 * figures, a trip to the background, stopping a charge from the footer, and refusing to stop an
 * order that already ended on the server.
 */
package com.valdato.moduleuser.order

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.valdato.modulecommon.ui.dialog.OrderCouponAdapter
import com.valdato.moduleuser.R
import com.valdato.moduleuser.dialog.FinishDialog
import com.valdato.moduleuser.entity.OrderInfoDetail
import com.valdato.moduleuser.entity.OrderInfoSection
import com.valdato.testing.Session
import com.valdato.testing.ARouterJvm
import com.valdato.testing.Backend
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.State
import stubserver.StubServer
import java.net.URL
import java.net.URLEncoder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OrderDetailActivityTest {
    private lateinit var server: StubServer
    private lateinit var user: State.User

    @Before
    fun setUp() {
        server = Backend.start()
        ARouterJvm.loadGeneratedRoutes()
        user = Session.logIn(server)
    }

    @After
    fun tearDown() = Backend.stop(server)

    private fun open(orderCode: String): OrderDetailActivity = launch(orderCode).get()

    private fun launch(orderCode: String): ActivityController<OrderDetailActivity> {
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/user/OrderDetailActivity").withString("orderCode", orderCode).navigation(app)
        // ARouter's navigation only records the started intent on Robolectric's shadow
        // application; that intent is taken back and used to build the screen and bring it to
        // resumed.
        val controller = Robolectric.buildActivity(OrderDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        settle()
        return controller
    }

    /** The app's requests, then the rows built off the main thread, then the delayed reloads. */
    private fun settle() {
        // idleFor moves the main looper's clock 1.1 s per round, so reloads posted with up to that
        // delay run; three rounds let each stage start the next, and the short real sleep gives
        // background threads time to post their results.
        repeat(3) { Backend.settle(); Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)) }
        Backend.settle()
    }

    /** What the bridge page does on each pull: asks the push service for the order and hands it on. */
    private fun pushFromPage(activity: OrderDetailActivity, orderCode: String): JSONObject {
        val webView = activity.webView!!
        // No page actually loads under Robolectric, so onPageFinished is called by hand to make
        // the screen send its subscription into the page.
        webView.webViewClient.onPageFinished(webView, "file:///android_asset/indexandroid.html")
        // once loaded, the page has the app's subscription: the push service and this order
        val subscription = shadowOf(webView.view as android.webkit.WebView).lastLoadedUrl
        assertTrue(subscription, subscription.contains("functionInJs") && subscription.contains("pull_bus") && subscription.contains(orderCode))
        // The notice is fetched straight from the server's pull_bus endpoint, the same one the
        // subscription names.
        val notice = URL("http://127.0.0.1:${server.port()}/pull_bus?orderCode=$orderCode").readText()
        val message = JSONObject().put("handlerName", "charge_order_notice_event").put("data", notice)
        webView.webViewClient.shouldOverrideUrlLoading(webView, "yy://message/" + URLEncoder.encode(message.toString(), "UTF-8"))
        settle()
        // The notice carries the order figures as a JSON string under content, so it is parsed
        // twice.
        return JSONObject(JSONObject(notice).getString("content"))
    }

    /**
     * Depth-first search for the first RecyclerView under a view; a child ViewGroup with none
     * makes first() throw, which runCatching turns into null, so only the top call throws
     * NoSuchElementException when nothing is found.
     */
    private fun recyclerIn(view: View): RecyclerView = view as? RecyclerView
            ?: (0 until (view as ViewGroup).childCount).mapNotNull { i -> (view.getChildAt(i) as? ViewGroup)?.let { runCatching { recyclerIn(it) }.getOrNull() } }.first()

    private fun OrderDetailActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun OrderDetailActivity.row(title: String): Pair<Int, String?> {
        val data = adapter().data
        val i = data.indexOfFirst { !it.isHeader && (it.t as OrderInfoDetail).title == title }
        // Turns a data index into an adapter position by adding the header count: with one header,
        // a title at index 4 is position 5. A title that is not found gives a null value.
        return Pair(i + adapter().headerLayoutCount, if (i < 0) null else (data[i].t as OrderInfoDetail).value)
    }
    private fun OrderDetailActivity.adapter() = findViewById<RecyclerView>(R.id.rv).adapter as OrderDetailAdapter
    private fun OrderDetailActivity.footer() = adapter().footerLayout?.findViewById<TextView>(R.id.tvFooterValue)

    @Test
    fun detailShowsTheChargeItsCouponAndLiveFigures() {
        val st = server.state()
        val coupon = st.myCoupons(user, "unused").first { it.couponId == "cpn-tpl-002" }
        val order = st.startCharge(user, "3301001001", "1", coupon.uuid, null, null, null, null)
        // Only the server's clock moves, so the 10-minute duration and the just-over-10.0 kW·h
        // reading must come from the server's figures.
        st.advanceClock(10 * 60_000)
        val activity = open(order.orderCode)
        assertEquals("充电中", activity.text(R.id.tvStatus))
        assertEquals("充电时长：10分钟", activity.text(R.id.tvDuration))
        assertTrue(activity.text(R.id.tvUseDegree).matches(Regex("10\\.0\\dkW·h")))
        assertEquals("500V", activity.row("当前电压").second)
        assertEquals("60.0KW", activity.row("当前功率").second)
        assertEquals("结束充电", activity.footer()!!.text.toString())
        // the coupon row opens the coupons used on the order
        val couponRow = activity.row("优惠券抵扣").first
        val rows = activity.findViewById<RecyclerView>(R.id.rv)
        rows.scrollToPosition(couponRow)
        settle()
        // The coupon row may lie below the visible area, so it is scrolled to and laid out before
        // its holder is looked up and clicked.
        rows.findViewHolderForAdapterPosition(couponRow)!!.itemView.performClick()
        val coupons = recyclerIn(ShadowDialog.getLatestDialog().window!!.decorView).adapter as OrderCouponAdapter
        assertEquals(listOf("9折充电券"), coupons.data.map { it.couponName })

        // ten minutes on, the bridge page brings the order's live figures
        st.advanceClock(10 * 60_000)
        val live = pushFromPage(activity, order.orderCode)
        assertEquals("充电时长：20分钟", activity.text(R.id.tvDuration))
        assertEquals(live.getString("useDegree") + "kW·h", activity.text(R.id.tvUseDegree))
        // The row shows remainingTime divided by 60 with a 分钟 suffix; both sides are compared as
        // floats.
        assertEquals(live.getString("remainingTime").toFloat() / 60, activity.row("预计充满时长").second!!.removeSuffix("分钟").toFloat())
    }

    @Test
    fun liveFiguresStillComeAfterTheScreenReturnsToTheForeground() {
        val st = server.state()
        val order = st.startCharge(user, "3301001001", "1", null, null, null, null, null)
        val screen = launch(order.orderCode)
        // The full pause-to-resume cycle checks that the screen's push subscription still delivers
        // after the activity is stopped and restarted.
        screen.pause().stop().restart().start().resume() // e.g. back from another app
        settle()
        st.advanceClock(10 * 60_000)
        pushFromPage(screen.get(), order.orderCode)
        assertEquals("充电时长：10分钟", screen.get().text(R.id.tvDuration))
    }

    @Test
    fun stoppingAChargeEndsTheOrderAndTheDetailShowsItFinished() {
        val st = server.state()
        val order = st.startCharge(user, "3301001001", "1", null, null, null, null, null)
        st.advanceClock(10 * 60_000)
        val activity = open(order.orderCode)
        activity.footer()!!.performClick()
        settle()
        // The server records the stopped order with state "4" before the screen has received any
        // push.
        assertEquals("4", st.orderState(order.orderCode))
        val finishDialog = activity.supportFragmentManager.findFragmentByTag("FinishDialog") as FinishDialog
        assertTrue(finishDialog.dialog!!.isShowing)
        pushFromPage(activity, order.orderCode)
        assertEquals("已完成", activity.text(R.id.tvStatus))
        assertEquals("申请退款", activity.footer()!!.text.toString())
        // The finish dialog may be dismissed outright or only hidden, so either counts.
        assertTrue(finishDialog.dialog == null || !finishDialog.dialog!!.isShowing)
    }

    @Test
    fun onlyAChargingOrderCanBeStopped() {
        val st = server.state()
        val order = st.startCharge(user, "3301001001", "1", null, null, null, null, null)
        val activity = open(order.orderCode)
        // the charge ends elsewhere before the user taps the button
        st.stop(user, order.orderCode)
        activity.footer()!!.performClick()
        settle()
        assertEquals("订单不在充电中，无法结束", ShadowToast.getTextOfLatestToast())
        // No FinishDialog is added when the server refuses the stop.
        assertNull(activity.supportFragmentManager.findFragmentByTag("FinishDialog"))
    }
}
