/*
 * Drives the coupon screens end to end on Robolectric against a stub backend, logging the seeded
 * account in through the real login screen before each test. Screens open the way the app opens
 * them: an ARouter postcard is navigated, then next() takes the recorded intent and builds that
 * activity from it. Rows are read off the RecyclerView and told apart by title. Server state is
 * queried directly to check what a claim stored, and an EventBus subscriber catches what pick mode
 * sends back.
 */
package com.valdato.modulecoupon.ui

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.message.Message2
import com.alibaba.android.arouter.launcher.ARouter
import com.valdato.modulecommon.entity.CouponBean
import com.valdato.modulecommon.entity.EventLoopMessage
import com.valdato.modulecommon.utils.SPUtils
import com.valdato.modulecoupon.R
import com.valdato.moduleuser.login.mvp.LoginActivity
import com.valdato.testing.ARouterJvm
import com.valdato.testing.Backend
import com.valdato.testing.Navigations
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class CouponScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // The server is started for every test and stopped in tearDown, so each test talks to its
        // own server instance.
        server = Backend.start()
        // This is needed before any ARouter path below can resolve to an activity class.
        ARouterJvm.loadGeneratedRoutes()
        Navigations.record()
        // the seeded account logs in through the app
        ARouter.getInstance().build("/user/LoginActivity").navigation(app)
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        login.findViewById<EditText>(com.valdato.moduleuser.R.id.login_text_name).setText("13800138000")
        login.findViewById<EditText>(com.valdato.moduleuser.R.id.login_text_pwd).setText("abc123")
        login.findViewById<View>(com.valdato.moduleuser.R.id.login_btn).performClick()
        // userCoupons relies on this login having stored AccessToken by the time settling ends.
        Backend.settle()
    }

    @After
    fun tearDown() = Backend.stop(server)

    /** Opens the screen the app last asked for and lets its requests come back. */
    private fun <T : Activity> next(type: Class<T>): ActivityController<T> {
        // nextStartedActivity removes the intent it returns, so each recorded navigation can be
        // opened only once.
        val intent = shadowOf(app).nextStartedActivity
        // Fails early if the app navigated somewhere other than the expected screen.
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().also { Backend.settle() }
    }

    private fun myCoupons(vararg extras: Pair<String, String?>): ActivityController<CouponListActivity> {
        val postcard = ARouter.getInstance().build("/coupon/CouponListActivity")
        // Each pair becomes a string extra, and the Pair type allows a null value.
        extras.forEach { postcard.withString(it.first, it.second) }
        postcard.navigation(app)
        return next(CouponListActivity::class.java)
    }

    /**
     * childCount counts only attached rows, so a row outside the laid-out area would not be found.
     */
    private fun rows(screen: View): List<View> = screen.findViewById<RecyclerView>(R.id.rv).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
    /**
     * single() fails both when no row matches and when two rows share a title.
     */
    private fun row(screen: View, title: String) = rows(screen).single { it.text(R.id.tvTitle) == title }
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun View.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    /**
     * Gives the resource id the stamp's drawable was created from, or 0 when the stamp is hidden,
     * so tests compare it with mipmap ids.
     */
    private fun View.stamp() = findViewById<ImageView>(R.id.img_statebtn).let { if (it.visibility == View.VISIBLE) shadowOf(it.drawable).createdFromResId else 0 }
    private val Activity.root get() = window.decorView
    /**
     * Reads the server's record for the user who owns the stored AccessToken, and kind picks the
     * list, for example "unused".
     */
    private fun userCoupons(kind: String) = server.state().myCoupons(server.state().userByToken(SPUtils(app).getString("AccessToken")), kind)

    @Test
    fun myCouponsFromMineShowTheUsableOnesAndLeadOn() {
        val list = myCoupons("from" to "minefragment").get() // as Mine's coupon entry asks
        val coupon = row(list.root, "9折充电券")
        // Exactly one row is expected, because only the usable coupon is listed here.
        assertEquals(1, rows(list.root).size)
        assertEquals(listOf("9", "折", "最高折扣10元"), listOf(R.id.tvMoney, R.id.tvRMB, R.id.tvTag).map { coupon.text(it) })
        // Only a marker character in the validity text is checked, not exact dates, so the test
        // does not depend on the current day.
        assertTrue(coupon.text(R.id.tvTime).contains("至"))
        // A usable coupon is not greyed out, so menban stays hidden.
        assertFalse(coupon.shown(R.id.menban))
        list.findViewById<View>(R.id.tv_get).performClick()
        // Reading the started activity consumes it, so the next check sees only the intent from
        // the second click.
        assertEquals(GetCouponActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        list.findViewById<View>(R.id.tv_nouse).performClick()
        assertEquals(UsedCouponActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun theCouponCentreClaimsACouponThatThenShowsAmongMine() {
        val list = myCoupons("from" to "minefragment")
        list.get().findViewById<View>(R.id.tv_get).performClick()
        val centre = next(GetCouponActivity::class.java).get()
        // claimed already, or none left, greys a coupon out; one can still be claimed
        assertEquals(listOf("新人1元立减券"), rows(centre.root).filter { !it.shown(R.id.menban) }.map { it.text(R.id.tvTitle) })
        // Clicking the row itself sends the claim.
        row(centre.root, "新人1元立减券").performClick()
        Backend.settle()
        assertTrue(ShadowToast.showedToast("领取成功，请在我的优惠券中查看"))
        // The centre greys the coupon as soon as the claim succeeds, without being reopened.
        assertTrue(row(centre.root, "新人1元立减券").shown(R.id.menban))
        // back on my coupons, the list reloads with it
        list.pause().resume()
        Backend.settle()
        // The titles are compared as a set, since row order is not under test.
        assertEquals(setOf("9折充电券", "新人1元立减券"), rows(list.get().root).map { it.text(R.id.tvTitle) }.toSet())
    }

    @Test
    fun aSecondClaimIsRefusedByTheServerAndOnlyOneIsKept() {
        // Both screens are built straight from their class with no extras, and both load the list
        // before either of them claims.
        val first = Robolectric.buildActivity(GetCouponActivity::class.java).setup().get()
        val second = Robolectric.buildActivity(GetCouponActivity::class.java).setup().get()
        Backend.settle()
        row(first.root, "新人1元立减券").performClick()
        Backend.settle()
        // the second screen still offers it: the server answers that it was claimed already
        row(second.root, "新人1元立减券").performClick()
        Backend.settle()
        assertTrue(ShadowToast.showedToast("您已领取过该优惠券"))
        assertTrue(row(second.root, "新人1元立减券").shown(R.id.menban))
        // The server's own record shows a single copy, whatever the screens display.
        assertEquals(1, userCoupons("unused").count { it.couponId == "cpn-tpl-003" })
        // a greyed-out coupon sends nothing
        val toasts = ShadowToast.shownToastCount()
        row(second.root, "9折充电券").performClick()
        Backend.settle()
        assertEquals(toasts, ShadowToast.shownToastCount())
    }

    @Test
    fun expiredAndUsedCouponsShowOnTwoTabs() {
        ARouter.getInstance().build("/coupon/UsedCouponActivity").navigation(app)
        val screen = next(UsedCouponActivity::class.java).get()
        // An expired coupon carries ic_coupon_nostand, the same stamp a coupon gets at a pile it
        // does not apply to.
        val expired = row(screen.root, "城联满20减2元券")
        assertEquals(R.mipmap.ic_coupon_nostand, expired.stamp())
        assertTrue(expired.shown(R.id.menban))
        // findViewsWithText matches by containment and ignores case, so single() also fails if
        // another tab title contained this text.
        val tabs = ArrayList<View>().also { screen.findViewById<View>(R.id.magicIndicator).findViewsWithText(it, "已使用", View.FIND_VIEWS_WITH_TEXT) }
        tabs.single().performClick()
        Backend.settle()
        // After the tab switch exactly one fragment must be visible, and its view holds the second
        // tab's list.
        val shown = screen.supportFragmentManager.fragments.single { it.isVisible }.requireView()
        assertEquals(listOf("满50减5元券"), rows(shown).map { it.text(R.id.tvTitle) })
        assertEquals(R.mipmap.ic_coupon_used, rows(shown).single().stamp())
    }

    class Received {
        /**
         * Generics are erased, so every Message2 that is posted lands here whatever its type
         * argument.
         */
        val events = mutableListOf<Message2<*>>()
        @Subscribe fun on(message: Message2<Any>) { events += message }
    }

    @Test
    fun pickModeSendsTheChosenCouponBackToTheChargeScreen() {
        // single() holds because the seeded account starts with exactly one unused coupon.
        val chosen = userCoupons("unused").single()
        // The subscriber is registered before the screen opens, so the event sent on click is not
        // missed.
        val received = Received().also { EventBus.getDefault().register(it) }
        // as the scan-to-charge screen asks, for a pile of the station the coupon is for
        val list = myCoupons("from" to "scanperson", "terminalId" to "pile-3301001001", "seluuid" to chosen.uuid).get()
        // Pick mode hides sub_layout.
        assertFalse(list.root.shown(R.id.sub_layout))
        val coupon = row(list.root, "9折充电券")
        assertEquals(R.mipmap.icon_switchcompanies_selected, coupon.stamp()) // the one picked before
        coupon.performClick()
        // One click sends exactly one event.
        val event = received.events.single()
        assertEquals("0x9822", event.action)
        val message = event.data as EventLoopMessage<*>
        // 38946 is 0x9822 in decimal, so the id carries the same number as the action string.
        assertEquals(38946, message.id)
        assertEquals(chosen.uuid, (message.obj as CouponBean).uuid)
        // The list closes itself after handing the coupon back.
        assertTrue(list.isFinishing)
        EventBus.getDefault().unregister(received)
    }

    @Test
    fun aCouponThatDoesNotApplyAtThePileCantBePicked() {
        val received = Received().also { EventBus.getDefault().register(it) }
        // a pile of another operator's station
        val list = myCoupons("from" to "scanperson", "terminalId" to "pile-3301003001").get()
        val coupon = row(list.root, "9折充电券")
        // The coupon shows the same ic_coupon_nostand stamp as an expired one.
        assertEquals(R.mipmap.ic_coupon_nostand, coupon.stamp())
        coupon.performClick()
        // A click on it sends no event and leaves the list open.
        assertTrue(received.events.isEmpty())
        assertFalse(list.isFinishing)
        EventBus.getDefault().unregister(received)
    }
}
