/*
 * Checks the station search screen: every station listed at start, filtering by name or address on
 * each text change, and opening the detail with the chosen station and its gun counts. setUp fixes
 * the simulated position, grants the permissions the screen may ask for and loads ARouter routes;
 * each text change is followed by Backend.settleFrames so the new results are in.
 */
package com.valdato.modulemain.ui.search

import android.Manifest
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valdato.modulecommon.entity.PileBean
import com.valdato.modulecommon.entity.StatinGunList
import com.valdato.modulemain.R
import com.valdato.modulemain.ui.powerstationmap.PowerStationDetailActivity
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
class SearchActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = Backend.start()
        System.setProperty("amap.location", "30.2060,120.2100")
        // Granted up front so no permission request interrupts setup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA)
        ARouterJvm.loadGeneratedRoutes()
    }

    @After
    fun tearDown() {
        System.clearProperty("amap.location")
        Backend.stop(server)
    }

    private fun RecyclerView.names(): List<String> {
        // Laid out at 720x3000 so every row is a child; names come from each row's tvName in
        // order, and an empty list gives an empty result.
        measure(0, 0); layout(0, 0, 720, 3000)
        return (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.tvName).text.toString() }
    }

    @Test
    fun typingListsTheMatchingStationsAndATapOpensItsDetail() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        Backend.settleFrames()
        val rv = activity.findViewById<RecyclerView>(R.id.rv)
        // With no keyword, all four stations are listed.
        assertEquals(4, rv.adapter!!.itemCount)
        // each keystroke searches again; the address matches too ("江南大道" is st-001's street)
        activity.findViewById<EditText>(R.id.editSearch).setText("充电站")
        Backend.settleFrames()
        // Three of the four names contain the keyword, listed in this order.
        assertEquals(listOf("滨江科技园充电站", "湖滨文化广场充电站", "城北物流园充电站"), rv.names())
        activity.findViewById<EditText>(R.id.editSearch).setText("江南大道")
        Backend.settleFrames()
        assertEquals(listOf("滨江科技园充电站"), rv.names())

        // Tapping the first row opens the detail with both the station and its gun counts as
        // extras.
        rv.getChildAt(0).performClick()
        Backend.settleFrames()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PowerStationDetailActivity::class.java.name, intent.component!!.className)
        assertEquals("st-001", (intent.getSerializableExtra("pilebean") as PileBean).uuid)
        // 4 fast guns in total, matching the 共4 the map and detail tests show for this station.
        assertEquals(4, (intent.getSerializableExtra("gunbean") as StatinGunList).fastGunTotalQty)
    }
}
