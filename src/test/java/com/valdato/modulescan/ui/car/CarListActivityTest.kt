/*
 * Opens the vehicle list by route as a corp-2001 user, passing one vehicle as already chosen along
 * with a pile id. It then checks page loading and keyword search against the vehicles the stub
 * backend serves, reading the adapter's own data list.
 */
package com.valdato.modulescan.ui.car

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.valdato.modulescan.R
import com.valdato.modulescan.ScanTesting
import com.valdato.modulescan.entity.CarListBean
import com.valdato.testing.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class CarListActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = ScanTesting.start()
        ScanTesting.signIn(server, "corp-2001")
    }

    @After
    fun tearDown() = Backend.stop(server)

    @Test
    fun theCompanysVehiclesComeByPagesAndBySearchWithTheChosenOneMarked() {
        ARouter.getInstance().build("/scan/CarListActivity").withString("key_sel", "veh-002").withString("key_pileid", "pile-3301003001")
                .navigation(ScanTesting.app)
        val screen = ScanTesting.next(CarListActivity::class.java)
        @Suppress("UNCHECKED_CAST")
        val rows = (screen.findViewById<RecyclerView>(R.id.rvCar).adapter as CarListAdapter).data as List<CarListBean>
        assertEquals(15, rows.size)
        // key_sel names veh-002, and exactly that row comes back checked.
        assertEquals(listOf("veh-002"), rows.filter { it.isCheck }.map { it.uuid })
        val refresh = screen.findViewById<SmartRefreshLayout>(R.id.srlRefresh)
        // Each load-more call asks the backend for the next page and is settled: 15 rows, then 18,
        // then an empty page.
        refresh.autoLoadMore()
        Backend.settle()
        assertEquals(18, rows.size)
        refresh.autoLoadMore() // an empty page: no more to load
        Backend.settle()
        // After the empty page the layout refuses another load, so autoLoadMore returns false.
        assertFalse(refresh.autoLoadMore())
        val keyword = screen.findViewById<EditText>(R.id.editKeyWord)
        keyword.setText("f34")
        // The search runs from the keyboard's search action, and the lowercase keyword still finds
        // the plate holding F34, leaving only that row.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Backend.settle()
        assertEquals(listOf("浙A·F34567(WL-003)"), rows.map { "${it.plateNumber}(${it.vehicleCode})" })
    }
}
