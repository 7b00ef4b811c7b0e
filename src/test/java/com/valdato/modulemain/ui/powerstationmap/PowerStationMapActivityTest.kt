/*
 * Tests the station map at a fixed simulated position with location granted: the card pager and
 * markers, the in-map keyword search, and route guidance through RouteNaviActivity, including a
 * route that cannot be calculated. openMap builds the activity and settles frames so stations and
 * gun counts have arrived; page(i) reads the i-th card view from the adapter's routeLines.
 * Navigation tests idle the main looper, read AMapNavi's naviType and destroy the activity
 * controller at the end.
 */
package com.valdato.modulemain.ui.powerstationmap

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.amap.api.maps.MapView
import com.amap.api.maps.model.Marker
import com.amap.api.navi.AMapNavi
import com.amap.api.navi.enums.NaviType
import com.amap.api.navi.model.NaviLatLng
import com.valdato.modulecommon.entity.PileBean
import com.valdato.modulemain.R
import com.valdato.testing.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class PowerStationMapActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = Backend.start()
        // This position decides the card order, which is nearest first.
        System.setProperty("amap.location", "30.2060,120.2100")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @After
    fun tearDown() {
        System.clearProperty("amap.location")
        Backend.stop(server)
    }

    private fun openMap(): PowerStationMapActivity {
        val activity = Robolectric.buildActivity(PowerStationMapActivity::class.java).setup().get()
        Backend.settleFrames()
        return activity
    }

    private fun PowerStationMapActivity.page(i: Int): View =
            (findViewById<ViewPager>(R.id.vpStation).adapter as PowerStationAdapter).routeLines[i]

    @Test
    fun stationsShowAsMarkersAndCardsAndAMarkerTapSelectsItsCard() {
        val activity = openMap()
        val pager = activity.findViewById<ViewPager>(R.id.vpStation)
        // nearest first: one card per station, with the free/total gun counts of the first
        assertEquals(4, pager.adapter!!.count)
        assertEquals("滨江科技园充电站", activity.page(0).findViewById<TextView>(R.id.tvName).text)
        // The first station has 3 of 4 fast guns and 2 of 2 slow guns free.
        assertEquals("空3/共4", activity.page(0).findViewById<TextView>(R.id.tvFastGun).text)
        assertEquals("空2/共2", activity.page(0).findViewById<TextView>(R.id.tvSlowGun).text)

        val map = activity.findViewById<MapView>(R.id.mvStation)
        // Markers are looked up as MapView children tagged with a Marker; only those whose object
        // is a PileBean count as stations.
        val stationMarkers = (0 until map.childCount).map { map.getChildAt(it) }
                .filter { (it.tag as? Marker)?.getObject() is PileBean }
        assertEquals(4, stationMarkers.size)
        // Tapping a station marker moves pager.currentItem to that station's card.
        stationMarkers.first { ((it.tag as Marker).getObject() as PileBean).name == "城北物流园充电站" }.performClick()
        assertEquals("城北物流园充电站", (activity.page(pager.currentItem).findViewById<TextView>(R.id.tvName)).text)
    }

    @Test
    fun inMapSearchFindsStationsByKeywordAndFocusesTheChosenOne() {
        val activity = openMap()
        // Setting the text starts the search; frames are settled so the result panel fills.
        activity.findViewById<TextView>(R.id.editKeyWord).text = "湖滨"
        Backend.settleFrames()
        val panel = activity.findViewById<View>(R.id.llyt_search)
        assertEquals(View.VISIBLE, panel.visibility)
        val rows = panel.findViewById<RecyclerView>(R.id.rv)
        // A tall layout makes every result row a child.
        rows.measure(0, 0); rows.layout(0, 0, 720, 2000)
        assertEquals(1, rows.adapter!!.itemCount)
        // Choosing a result hides the panel and moves the pager to that station.
        rows.getChildAt(0).performClick()
        assertEquals(View.GONE, panel.visibility)
        val pager = activity.findViewById<ViewPager>(R.id.vpStation)
        assertEquals("湖滨文化广场充电站", activity.page(pager.currentItem).findViewById<TextView>(R.id.tvName).text)
    }

    @Test
    fun naviFromACardCalculatesTheRouteAndStartsGuidance() {
        val activity = openMap()
        activity.page(0).findViewById<View>(R.id.tvNavi).performClick()
        // The card's navi button starts RouteNaviActivity, which is built from that intent.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val navi = Robolectric.buildActivity(RouteNaviActivity::class.java, intent).setup()
        // Idling runs the route calculation callbacks so guidance can start.
        shadowOf(navi.get().mainLooper).idle()
        // A calculated route starts guidance in GPS mode.
        assertEquals(NaviType.GPS, AMapNavi.getInstance(navi.get()).naviType)
        // Destroying the controller ends the navigation activity before the next test.
        navi.destroy()
    }

    @Test
    fun aRouteThatCannotBeCalculatedIsReportedWithItsReason() {
        // Built directly with GPS on, type 1, the simulated position as start and an end point
        // outside the country.
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), RouteNaviActivity::class.java)
                .putExtra("gps", true).putExtra("type", 1)
                .putExtra("start", NaviLatLng(30.2060, 120.2100)).putExtra("end", NaviLatLng(1.29, 103.85))
        val navi = Robolectric.buildActivity(RouteNaviActivity::class.java, intent).setup()
        shadowOf(navi.get().mainLooper).idle()
        // The failure reason is shown as a toast.
        assertEquals("终点错误，请选择国内坐标点", ShadowToast.getTextOfLatestToast())
        // naviType is -1 here, unlike the GPS value after a successful route.
        assertEquals(-1, AMapNavi.getInstance(navi.get()).naviType)
        navi.destroy()
    }
}
