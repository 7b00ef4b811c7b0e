/*
 * Checks the order list screen in Robolectric against a local backend: paging, the calendar
 * date-range filter and the order-state filter. The single test seeds orders on the server and
 * opens the screen through its ARouter route. After every tap it lets the backend answer before
 * reading the adapter's order rows.
 */
package com.valdato.moduleuser.order

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.valdato.moduleuser.R
import com.valdato.moduleuser.entity.OrderInfo
import com.valdato.moduleuser.entity.OrderSection
import com.valdato.testing.Session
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
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class OrderListActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = Backend.start()
        ARouterJvm.loadGeneratedRoutes()
    }

    @After
    fun tearDown() = Backend.stop(server)

    private fun open(): OrderListActivity {
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/user/OrderListActivity").navigation(app)
        val activity = Robolectric.buildActivity(OrderListActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        Backend.settle()
        return activity
    }

    /**
     * Section headers are mixed into the adapter's data, so they are dropped and only order rows
     * are read.
     */
    private fun OrderListActivity.orders(): List<OrderInfo> =
            (findViewById<RecyclerView>(R.id.rv).adapter as OrderListAdapter).data.filter { !it.isHeader }.map { it.orderInfo as OrderInfo }

    private fun click(view: View) {
        view.performClick()
        Backend.settle()
    }

    @Test
    fun myOrdersPageOnLoadMoreAndFilterByDateAndState() {
        // 3 seeded finished orders, 13 more stopped at once and one still charging
        val user = Session.logIn(server)
        val st = server.state()
        repeat(13) { st.stop(user, st.startCharge(user, "3301001001", "1", null, null, null, null, null).orderCode) }
        val charging = st.startCharge(user, "3301001002", "1", null, null, null, null, null)
        val activity = open()
        // With 3 seeded + 13 stopped + 1 charging = 17 orders, the first page shows 15 and loading
        // more adds the last 2.
        assertEquals(15, activity.orders().size)
        activity.findViewById<SmartRefreshLayout>(R.id.srlRefresh).autoLoadMore()
        Backend.settle()
        assertEquals(17, activity.orders().size)

        // the day of the seeded order 3.2 days ago, picked as a one-day range on the calendar
        val day = Date(System.currentTimeMillis() - (3.2 * 24 * 3600 * 1000).toLong())
        click(activity.findViewById(R.id.llStartTime))
        val calendar = activity.findViewById<View>(R.id.calendarView)
        // The calendar opens on the current month; when 3.2 days ago falls in the previous month,
        // the left arrow steps back once.
        if (SimpleDateFormat("yyyyMM", Locale.CHINA).format(day) != SimpleDateFormat("yyyyMM", Locale.CHINA).format(Date())) click(activity.findViewById(R.id.ivLeft))
        val tag = SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(day)
        // Day cells are tagged yyyyMMdd; tapping the same cell twice makes it both the start and
        // the end of the range.
        click(calendar.findViewWithTag<View>(tag))
        click(calendar.findViewWithTag<View>(tag))
        click(activity.findViewById(R.id.tvRageTime))
        // Only that day's seeded order, with state "4", is left.
        assertEquals(listOf("4"), activity.orders().map { it.orderState })
        click(activity.findViewById(R.id.tvReset))
        // Reset drops the range and reloads the first page of 15.
        assertEquals(15, activity.orders().size)

        // the state filter, from the server's list of order states
        click(activity.findViewById(R.id.llTransaction))
        val dialog = activity.supportFragmentManager.findFragmentByTag("TransactionDialog")!!
        val states = dialog.requireView().findViewById<RecyclerView>(R.id.rvTransaction)
        // Position 3 in the server-supplied state list is the charging state, which leaves only
        // the one order still charging.
        click(states.findViewHolderForAdapterPosition(3)!!.itemView)
        assertEquals("充电中", activity.findViewById<TextView>(R.id.tvFiltrateName).text.toString())
        assertEquals(listOf(charging.orderCode), activity.orders().map { it.orderCode })
    }
}
