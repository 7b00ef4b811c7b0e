/*
 * Checks the Mine tab for a logged-in user: the profile fields, the route each entry opens, which
 * entries show for personal and company accounts, the version check and the share dialog. openMine
 * logs in with a company id, builds HomeActivity, switches to Mine with its radio button and
 * returns MineFragment's root view, settling the backend after each step so the tab's requests
 * have answered. Outcomes are read from the recorded navigations, view visibility and
 * Robolectric's latest toast.
 */
package com.valdato.modulemain.ui.fragment.mine

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valdato.modulemain.R
import com.valdato.modulemain.ui.dialog.share.ShareDialog
import com.valdato.modulemain.ui.main.HomeActivity
import com.valdato.testing.ARouterJvm
import com.valdato.testing.Backend
import com.valdato.testing.Permissions
import com.valdato.testing.Navigations
import com.valdato.testing.Session
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = Backend.start()
        ARouterJvm.loadGeneratedRoutes()
        Navigations.record()
        Permissions.grantAll()
    }

    @After
    fun tearDown() = Backend.stop(server)

    /** The home shell of a logged-in user, on the Mine tab. */
    private fun openMine(corpId: String = "-1"): View {
        // Login comes before the activity is built; a logged-out user who taps Mine is routed to
        // login instead.
        Session.logIn(server, corpId = corpId)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        Backend.settle()
        // The tap adds MineFragment; the following settle waits for the requests it makes.
        home.findViewById<RadioButton>(R.id.rbMine).performClick()
        Backend.settle()
        // first throws if no MineFragment was added, failing the test at this point.
        return home.supportFragmentManager.fragments.first { it is MineFragment }.requireView()
    }

    @Test
    fun mineShowsTheUserAndEachEntryOpensItsScreen() {
        val mine = openMine()
        assertEquals("13800138000", mine.findViewById<TextView>(R.id.tvCall).text.toString())
        assertEquals("示例物流有限公司", mine.findViewById<TextView>(R.id.enterpriseName).text.toString())
        // Cleared so only the entry taps below are compared, not routes recorded while the shell
        // started.
        Navigations.started.clear()
        for (id in listOf(R.id.ll_coupon, R.id.ll_balance, R.id.ll_order, R.id.ll_appraise, R.id.llyt_company, R.id.ll_settings, R.id.ll_account)) {
            mine.findViewById<View>(id).performClick()
        }
        assertEquals(listOf("/coupon/CouponListActivity", "/user/NewBalanceActivity", "/user/OrderListActivity", "/user/AppraiseListActivity",
                "/scan/SwitchCompaniesActivity", "/user/UserSettingActivity", "/user/AccountActivity"), Navigations.paths())
        // The coupon list is told which screen opened it.
        assertEquals("minefragment", Navigations.last("/coupon/CouponListActivity")!!.extras.getString("from"))
        // The company extra is a string that must contain the user's company id; only containment
        // is checked.
        assertTrue(Navigations.last("/scan/SwitchCompaniesActivity")!!.extras.getString("company")!!.contains("corp-2001"))
    }

    @Test
    fun menuFollowsTheUsersCompany() {
        // A corp id of "-1" gives a personal account, which shows all four entries.
        val personal = openMine("-1")
        for (id in listOf(R.id.ll_balance, R.id.ll_account, R.id.ll_coupon, R.id.llyt_company)) {
            assertEquals(View.VISIBLE, personal.findViewById<View>(id).visibility)
        }
        // A second shell is built on the same server after a company login; only the company
        // switch stays visible.
        val company = openMine("corp-2001")
        assertEquals(View.VISIBLE, company.findViewById<View>(R.id.llyt_company).visibility)
        for (id in listOf(R.id.ll_balance, R.id.ll_account, R.id.ll_coupon)) {
            assertEquals(View.GONE, company.findViewById<View>(id).visibility)
        }
    }

    @Test
    fun newerVersionMarksTheCheckAndTheSameVersionIsUpToDate() {
        val mine = openMine()
        // On open, the stub's version is newer than the installed one, so the new-version marker
        // shows.
        assertEquals(View.VISIBLE, mine.findViewById<View>(R.id.text_new).visibility)
        server.state().version().versionCode = "1" // the installed version
        // With the versions now equal, a manual check reports up to date and hides the marker.
        mine.findViewById<View>(R.id.ll_check).performClick()
        Backend.settle()
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, mine.findViewById<View>(R.id.text_new).visibility)
    }

    @Test
    fun shareOffersItsChannelsThroughTheShareService() {
        val mine = openMine()
        mine.findViewById<View>(R.id.ll_share).performClick()
        // Idling the main looper commits the dialog's fragment transaction before it is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val mineFragment = (mine.context as HomeActivity).supportFragmentManager.fragments.first { it is MineFragment }
        // The dialog lives in MineFragment's child fragment manager under tag "share"; the cast
        // fails the test if it isn't there.
        val share = mineFragment.childFragmentManager.findFragmentByTag("share") as ShareDialog
        val channels = share.requireView().findViewById<RecyclerView>(R.id.recyRemind)
        // An unlaid-out RecyclerView has no bound children; laying it out at 720x400 creates the
        // holders so position 2 can be found.
        channels.measure(0, 0); channels.layout(0, 0, 720, 400)
        // Four share channels are offered.
        assertEquals(4, channels.adapter!!.itemCount)
        channels.findViewHolderForAdapterPosition(2)!!.itemView.performClick() // QQ, which isn't installed
        assertEquals("请先安装QQ", ShadowToast.getTextOfLatestToast())
    }
}
