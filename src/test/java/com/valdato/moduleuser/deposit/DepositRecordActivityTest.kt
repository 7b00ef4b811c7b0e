/*
 * Checks the withdrawal record list and the detail screen of a failed withdrawal. Records are made
 * directly in the stub server state and the list is reached through the withdrawal screen's
 * navigation bar. A second test makes the list's first load fail by pointing the backend at no
 * server, then adds a record and points back before tapping retry. The retry must then show the
 * new row.
 */
package com.valdato.moduleuser.deposit

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valdato.moduleuser.R
import com.valdato.moduleuser.Screens
import com.valdato.moduleuser.Screens.row
import com.valdato.moduleuser.balance.NewBalanceActivity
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

@RunWith(RobolectricTestRunner::class)
class DepositRecordActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = Backend.start()
        ARouterJvm.loadGeneratedRoutes()
        Session.logIn(server)
    }

    @After
    fun tearDown() = Backend.stop(server)

    @Test
    fun withdrawalRecordsAndTheDetailOfAFailedOne() {
        val st = server.state()
        val user = server.seededUser()
        st.bind(user, 2, "alice@example.com", "张三", null, null)
        // Two withdrawals are made, of 100 and then 20, each with a fresh SMS code.
        for (amount in listOf("100", "20")) {
            st.withdrawSms(user)
            st.withdraw(user, "op-1001", amount, null, 2, st.lastSmsCode("13800138000"), "日常提现")
            // Moves the server clock forward one minute after each withdrawal so the two records
            // get different times.
            st.advanceClock(60_000)
        }
        // The first number returned is the 20.00 withdrawal, which is marked failed with a reason
        // while the 100 one stays pending.
        st.settleWithdrawal(st.withdrawalNumbers("13800138000").first(), false, "账户信息有误")

        val balances = Screens.open<NewBalanceActivity>("/user/NewBalanceActivity")
        Screens.click(balances.findViewById<RecyclerView>(R.id.rv).row(0).findViewById(R.id.tv_deposit))
        val withdraw = Screens.follow<DepositActivity>()
        // Child 3 of the navigation bar is the record entry.
        Screens.click(withdraw.mNavigationBar!!.getChildAt(3)) // 提现记录
        val records = Screens.follow<DepositRecordActivity>()
        val list = records.findViewById<RecyclerView>(R.id.rv)
        assertEquals(2, list.adapter!!.itemCount)
        // The list puts the newer 20.00 record first, so the pending 100 withdrawal is row 1.
        assertEquals("提现中", list.row(1).findViewById<TextView>(R.id.tv_Status).text.toString())
        val failed = list.row(0)
        assertEquals("提现失败", failed.findViewById<TextView>(R.id.tv_Status).text.toString())
        assertEquals("+20.00元", failed.findViewById<TextView>(R.id.tv_Money).text.toString())

        Screens.click(failed)
        val detail = Screens.follow<DepositDetailActivity>()
        assertEquals("￥20.00", detail.findViewById<TextView>(R.id.tvFlowMoney).text.toString())
        assertEquals("账户信息有误", detail.findViewById<TextView>(R.id.tvReCause).text.toString())
        assertEquals("支付宝提现", detail.findViewById<TextView>(R.id.tvPaymethod).text.toString())
        assertEquals("alice@example.com", detail.findViewById<TextView>(R.id.tvAccount).text.toString())
    }

    @Test
    fun aFirstLoadThatFailsOffersARetry() {
        val balances = Screens.open<NewBalanceActivity>("/user/NewBalanceActivity")
        Screens.click(balances.findViewById<RecyclerView>(R.id.rv).row(0).findViewById(R.id.tv_deposit))
        val withdraw = Screens.follow<DepositActivity>()
        // From here every request fails, so the records screen's first load fails and shows its
        // retry button.
        Backend.pointNowhere()
        Screens.click(withdraw.mNavigationBar!!.getChildAt(3)) // 提现记录
        val records = Screens.follow<DepositRecordActivity>()
        val retry = records.findViewById<TextView>(R.id.btn)
        assertEquals("刷新重试", retry.text.toString())

        val st = server.state()
        val user = server.seededUser()
        // The withdrawal is made in server state after the failed load, so only a successful retry
        // can show it.
        st.bind(user, 2, "alice@example.com", "张三", null, null)
        st.withdrawSms(user)
        st.withdraw(user, "op-1001", "100", null, 2, st.lastSmsCode("13800138000"), "日常提现")
        // Points the app back at the live stub server on its actual port.
        Backend.point("http://127.0.0.1:${server.port()}")
        Screens.click(retry)
        // The single row shows that the retry reloaded from the server instead of keeping the
        // failed result.
        assertEquals(1, records.findViewById<RecyclerView>(R.id.rv).adapter!!.itemCount)
    }
}
