/*
 * Checks the station detail screen as reached from the map: its name, fast-gun count, pile and gun
 * list and rates, and the gun filter dialog. setUp fixes the simulated position and grants
 * location permissions so the map can order stations; openDetailFromTheMap taps the first card and
 * builds the detail from the intent it started, settling frames after each screen. rows flattens
 * the pile list adapter into strings so whole lists can be compared at once.
 */
package com.valdato.modulemain.ui.powerstationmap

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.valdato.modulemain.R
import com.valdato.modulemain.entity.GunlistBean
import com.valdato.modulemain.ui.dialog.FiltrateDialogFragment
import com.valdato.testing.ARouterJvm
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
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class PowerStationDetailActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = Backend.start()
        // The same position as the map test, so the first card is the same station.
        System.setProperty("amap.location", "30.2060,120.2100")
        // Granted before the map is built, so it can read the simulated position.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        ARouterJvm.loadGeneratedRoutes()
    }

    @After
    fun tearDown() {
        System.clearProperty("amap.location")
        Backend.stop(server)
    }

    /** The map's first card (滨江科技园充电站), tapped once its gun counts have come. */
    private fun openDetailFromTheMap(): PowerStationDetailActivity {
        val map = Robolectric.buildActivity(PowerStationMapActivity::class.java).setup().get()
        // Waits for backend answers and posted frames so the cards and their gun counts are in
        // place before the tap.
        Backend.settleFrames()
        (map.findViewById<ViewPager>(R.id.vpStation).adapter as PowerStationAdapter).routeLines[0].performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val detail = Robolectric.buildActivity(PowerStationDetailActivity::class.java, intent).setup().get()
        Backend.settleFrames()
        return detail
    }

    /** Pile names and "sequence:state" of the guns, in list order. */
    private fun PowerStationDetailActivity.rows(): List<String> = pileListFragment!!.pileListAdapter!!.data.map {
        // A header row carries the pile name in orderInfo; any other row carries a GunlistBean,
        // cast here and shown as sequence:state, e.g. "2:离线".
        if (it.isHeader) it.orderInfo.toString() else (it.orderInfo as GunlistBean).let { g -> "${g.sequence}:${g.gunStateName}" }
    }

    @Test
    fun showsTheStationItsRatesAndEveryPileWithItsGuns() {
        val detail = openDetailFromTheMap()
        assertEquals("滨江科技园充电站", detail.findViewById<TextView>(R.id.tvName).text)
        assertEquals("空3/共4", detail.findViewById<TextView>(R.id.tvFastGun).text)
        // Three piles, each header followed by its two guns in sequence order.
        assertEquals(listOf("1号直流桩", "1:待机", "2:待机", "2号直流桩", "1:待机", "2:离线", "3号交流桩", "1:待机", "2:待机"), detail.rows())
        val rates = detail.findViewById<RecyclerView>(R.id.rvRate)
        // Four rate rows are listed.
        assertEquals(4, rates.adapter!!.itemCount)
    }

    @Test
    fun theGunFilterKeepsTheGunsOfTheChosenTypeAndState() {
        val detail = openDetailFromTheMap()
        val fragment = detail.pileListFragment!!
        // Opens the filter dialog, picks one type and one state by child position, then confirms.
        fun choose(type: Int, status: Int) {
            fragment.view!!.findViewById<View>(R.id.llGunFiltrate).performClick()
            shadowOf(detail.mainLooper).idle()
            // The dialog is found in the fragment's child manager under its class's simple name;
            // the `!!` fails the test if it was not shown.
            val dialog = fragment.childFragmentManager.findFragmentByTag(FiltrateDialogFragment::class.java.simpleName)!!.view!!
            listOf(R.id.rvType to type, R.id.rvStatus to status).forEach { (id, i) ->
                val rv = dialog.findViewById<RecyclerView>(id)
                // Laid out at 720x400 so the option rows exist as children to click.
                rv.measure(0, 0); rv.layout(0, 0, 720, 400)
                // i is a child position, so it follows option order: type 0 with state 3 is the
                // choice named on the call below.
                rv.getChildAt(i).performClick()
            }
            dialog.findViewById<View>(R.id.tvConfirm).performClick()
            // Idled again so the filtered list is in the adapter before rows() reads it.
            shadowOf(detail.mainLooper).idle()
        }
        choose(0, 3) // 直流, 离线
        // Only pile 2's offline gun passes, and piles without a matching gun drop out with their
        // header.
        assertEquals(listOf("2号直流桩", "2:离线"), detail.rows())
        choose(1, 0) // 交流, 待机
        // The second choice replaces the first rather than narrowing its result.
        assertEquals(listOf("3号交流桩", "1:待机", "2:待机"), detail.rows())
    }
}
