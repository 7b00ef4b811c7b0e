/*
 * Seeds one recharge and one withdrawal for the logged-in user in the stub server, then opens the
 * account-flow screen from the Mine tab. The flow list is narrowed first to a one-day date range
 * and then to the recharge type. Row counts are checked against the server's own flow query each
 * time. The test ends on the detail screen of the one remaining row. Before each test a fresh
 * server starts and a session logs in, and the server is stopped after it.
 */
package com.valdato.moduleuser.account

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valdato.moduleuser.R
import com.valdato.moduleuser.Screens
import com.valdato.moduleuser.Screens.row
import com.valdato.moduleuser.seededUser
import com.valdato.testing.ARouterJvm
import com.valdato.testing.Backend
import com.valdato.testing.Session
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class AccountActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = Backend.start()
        // Routes must be registered before any screen navigates, and the session needs both the
        // server and the routes.
        ARouterJvm.loadGeneratedRoutes()
        Session.logIn(server)
    }

    @After
    fun tearDown() = Backend.stop(server)

    @Test
    fun flowsOfTheDayByTypeAndOneFlowsDetail() {
        val st = server.state()
        val user = server.seededUser()
        // A 50.00 recharge to op-1002 is marked paid at once, so it counts as a finished flow.
        val recharge = st.createRecharge(user, mapOf("payType" to "alipay", "amount" to "50.00", "corpId" to "op-1002", "payChannel" to "02"))
        st.markPaid(recharge.orderNo)
        // The Alipay binding (type 2) and an SMS code are both needed before the 100 withdrawal
        // from op-1001 is accepted.
        st.bind(user, 2, "alice@example.com", "张三", null, null)
        st.withdrawSms(user)
        st.withdraw(user, "op-1001", "100", null, 2, st.lastSmsCode("13800138000"), "日常提现")

        Screens.click(Screens.mine().findViewById(com.valdato.modulemain.R.id.ll_account))
        val flows = Screens.follow<AccountActivity>()
        val list = flows.findViewById<RecyclerView>(R.id.rv)
        // Before any filter, the list is expected to hold the server's total flow count capped at
        // 15.
        assertEquals(minOf(15, st.flows(user, null, null, null).size), list.adapter!!.itemCount)

        Screens.click(flows.findViewById(R.id.llStartTime))
        Screens.click(flows.findViewById(R.id.tvRageTime)) // today, the day the calendar starts on
        // Local midnight today; adding 86,399,000 ms (one day less one second) ends the range at
        // 23:59:59 of the same day.
        val day = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        assertEquals(st.flows(user, null, day.timeInMillis, day.timeInMillis + 86_399_000).size, list.adapter!!.itemCount)
        // All seeded flows fall on today, so the day filter keeps all three rows: the recharge,
        // the withdrawal and its fee.
        assertEquals(3, list.adapter!!.itemCount) // the recharge, the withdrawal and its fee

        Screens.click(flows.findViewById(R.id.llTransaction))
        // The type picker is a dialog fragment, so its list is found through the fragment manager
        // by its tag rather than in the activity's views.
        val types = (flows.supportFragmentManager.findFragmentByTag("TransactionDialog") as TransactionDialog)
                .requireView().findViewById<RecyclerView>(R.id.rvTransaction)
        Screens.click(types.row(1)) // 充值
        assertEquals("充值", flows.findViewById<TextView>(R.id.tvFiltrateName).text.toString())
        // With the day range still in force, only the recharge passes the 充值 type filter.
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.row(0)
        assertEquals("+50.00", row.findViewById<TextView>(R.id.tvMoney).text.toString())

        Screens.click(row)
        val detail = Screens.follow<DetailActivity>()
        assertEquals("+50.00元", detail.findViewById<TextView>(R.id.tvFlowMoney).text.toString())
        assertEquals("充值", detail.findViewById<TextView>(R.id.tvType).text.toString())
        assertEquals("城联充电运营公司", detail.findViewById<TextView>(R.id.tv_operator).text.toString())
        // The detail shows the balance recorded with the flow, next to the signed amount and the
        // operator's name.
        assertEquals("100.00元", detail.findViewById<TextView>(R.id.tvBalance).text.toString())
    }
}
