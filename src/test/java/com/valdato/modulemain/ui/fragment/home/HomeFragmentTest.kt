/*
 * Drives the home shell against a stub backend and checks the Home tab: the notice ticker, banner
 * and news feed, news paging, the nearest-station card and the shortcut routes. Each test starts
 * the stub server and records navigations in setUp, opens HomeActivity through openHome, then
 * compares views with the server's state. The amap.location property, which one test sets to place
 * the user on a station, is cleared in tearDown so later tests don't inherit it. Expected values
 * are read from server.state() where possible, so they follow the stub's data.
 */
package com.valdato.modulemain.ui.fragment.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.valdato.modulecommon.entity.PileBean
import com.valdato.modulecommon.widget.autoviewpager.ConvenientBanner
import com.valdato.modulemain.R
import com.valdato.modulemain.ui.main.HomeActivity
import com.valdato.testing.ARouterJvm
import com.valdato.testing.Backend
import com.valdato.testing.Permissions
import com.valdato.testing.Navigations
import com.valdato.testing.Session
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // The server must be running before the activity is built, since its first requests go out
        // during setup().
        server = Backend.start()
        ARouterJvm.loadGeneratedRoutes()
        // Called before any activity opens, so every route started in the test is captured for
        // Navigations.paths() and last().
        Navigations.record()
        Permissions.grantAll()
    }

    @After
    fun tearDown() {
        // Cleared first so the next test starts without this test's simulated position.
        System.clearProperty("amap.location")
        Backend.stop(server)
    }

    private fun openHome(): HomeActivity {
        // setup() takes the activity through create, start and resume, which is when the feed
        // requests go out; Backend.settle() then waits for their answers so the views are filled
        // on return.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        Backend.settle()
        return home
    }

    /**
     * Counts news rows through the adapter rather than laid-out children, so no measure or layout
     * is needed; the `!!` fails the test if no adapter was set.
     */
    private fun HomeActivity.news() = findViewById<ViewGroup>(R.id.llyt_news).findViewById<RecyclerView>(R.id.rv).adapter!!.itemCount

    @Test
    fun feedShowsNoticeBannerAndNews() {
        val home = openHome()
        val ticker = home.findViewById<ViewGroup>(R.id.llyt_msg).findViewById<TextSwitcher>(R.id.tvTitle)
        // The ticker's current view must show the first notice's title.
        assertEquals(server.state().notices()[0].titleName, (ticker.currentView as TextView).text.toString())
        assertEquals(server.state().ads("banner").size, home.findViewById<ConvenientBanner>(R.id.convenientBanner).count)
        // 15 is the size of the first page of news.
        assertEquals(15, home.news())
    }

    @Test
    fun newsPagesOnLoadMoreAndStartsAgainOnRefresh() {
        val home = openHome()
        val refresh = home.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        refresh.autoLoadMore()
        Backend.settle()
        // One load-more brings in every news item in the stub state, so the second page is also
        // the last.
        assertEquals(server.state().news().size, home.news()) // 15 + the 3 after the last one shown
        // Refresh drops the appended rows and reloads page one, so the count goes back from 18 to
        // 15 rather than growing.
        refresh.autoRefresh()
        Backend.settle()
        assertEquals(15, home.news())
    }

    @Test
    fun nearestStationCardOpensTheStationDetail() {
        val station = server.state().stations().first { it.name == "东郊机场快充站" }
        // Placing the simulated position exactly on the station makes it the nearest and its
        // distance zero, which is why "0.0m" is expected below.
        System.setProperty("amap.location", "${station.latitude},${station.longitude}")
        val home = openHome()
        home.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh() // with the position found
        Backend.settle()
        val card = home.findViewById<ViewGroup>(R.id.llyt_near)
        val guns = server.state().gunCounts(station)
        assertEquals(station.name, card.findViewById<TextView>(R.id.tvTitle).text.toString())
        // gunCounts is read as [fast free, fast total, slow free, slow total], each pair shown as
        // 空free/共total.
        assertEquals("空${guns[0]}/共${guns[1]}", card.findViewById<TextView>(R.id.tvFastGun).text.toString())
        assertEquals("空${guns[2]}/共${guns[3]}", card.findViewById<TextView>(R.id.tvSlowGun).text.toString())
        assertEquals("0.0m", card.findViewById<TextView>(R.id.tv_navigate).text.toString())
        card.findViewById<View>(R.id.rlyt_root).performClick()
        // The `!!` fails the test if the card tap did not route to the detail; its pilebean extra
        // must carry this station's uuid.
        val detail = Navigations.last("/main/PowerStationDetailActivity")!!
        assertEquals(station.uuid, (detail.extras.getSerializable("pilebean") as PileBean).uuid)
    }

    @Test
    fun shortcutsOpenTheirScreens() {
        // Logged in, so scan and balance open their own screens instead of login.
        Session.logIn(server)
        val home = openHome()
        // Each tap is expected to add exactly one route, in tap order, which the list below
        // depends on.
        for (id in listOf(R.id.tv_scan, R.id.tv_money, R.id.img_help, R.id.llyt_search, R.id.tv_map, R.id.tv_msg)) {
            home.findViewById<View>(id).performClick()
        }
        assertEquals(listOf("/scan/ScanActivity", "/user/NewBalanceActivity", "/user/HelpActivity", "/main/SearchActivity",
                "/main/PowerStationMapActivity", "/main/MsgActivity"), Navigations.paths())
    }

    @Test
    fun loggedOutUserIsSentToLoginByScanAndBalance() {
        // No Session.logIn here, so the user is logged out.
        val home = openHome()
        home.findViewById<View>(R.id.tv_scan).performClick()
        home.findViewById<View>(R.id.tv_money).performClick()
        assertEquals(listOf("/user/LoginActivity", "/user/LoginActivity"), Navigations.paths())
    }
}
