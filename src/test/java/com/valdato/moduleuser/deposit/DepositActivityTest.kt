/*
 * Drives the withdrawal screen reached from the first row of the balance list. In each test the
 * stub server's state is changed first, then the amount form is filled and confirmed in the
 * six-box SMS code dialog. Server balances and withdrawal records are checked afterwards to see
 * whether any money moved. The tests cover a full withdrawal, refusals for an amount above the
 * balance or the 500 limit and for a wrong code, and binding and unbinding Alipay through its
 * form. A WeChat binding that fails because no client is installed is covered too.
 */
package com.valdato.moduleuser.deposit

import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valdato.modulecommon.ui.dialog.VerifyDialog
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class DepositActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = Backend.start()
        ARouterJvm.loadGeneratedRoutes()
        Session.logIn(server)
    }

    @After
    fun tearDown() = Backend.stop(server)

    private fun openWithdraw(): DepositActivity {
        val balances = Screens.open<NewBalanceActivity>("/user/NewBalanceActivity")
        // Row 0 is the op-1001 account, so every withdrawal in these tests is drawn from op-1001.
        Screens.click(balances.findViewById<RecyclerView>(R.id.rv).row(0).findViewById(R.id.tv_deposit))
        return Screens.follow()
    }

    private fun DepositActivity.ask(amount: String) {
        findViewById<EditText>(R.id.edMoneny).setText(amount)
        // Settles after typing the amount, because the fee and the balance check may ask the
        // server before the form is confirmed.
        Backend.settle()
        findViewById<EditText>(R.id.editResult).setText("日常提现")
        // Clicks the Alipay box only when it is unchecked, because clicking a checked box would
        // clear it.
        if (!findViewById<CheckBox>(R.id.cb_sel_alipay).isChecked) Screens.click(findViewById(R.id.cb_sel_alipay))
        Screens.click(findViewById(R.id.btOk))
    }

    /** Types the code into the six-digit dialog and confirms it. */
    private fun enterCode(code: String) {
        // The code dialog is reached through VerifyDialog's shared dialog field rather than
        // through the activity, so it must already be showing.
        val dialog = VerifyDialog.dialog
        // Each of the six boxes receives one character of the code in order, so the code must be
        // at least six characters long.
        listOf(R.id.ed1, R.id.ed2, R.id.ed3, R.id.ed4, R.id.ed5, R.id.ed6).forEachIndexed { i, id ->
            dialog.findViewById<EditText>(id).setText(code.substring(i, i + 1))
        }
        Screens.click(dialog.findViewById(R.id.btnOk))
    }

    @Test
    fun withdrawToTheBoundAlipayConfirmedByTheSmsCode() {
        // Binds an Alipay account (type 2) directly in the server state, so the screen loads
        // already bound and shows the holder's name.
        server.state().bind(server.seededUser(), 2, "alice@example.com", "张三", null, null)
        val withdraw = openWithdraw()
        assertEquals("账户余额 200.00元", withdraw.findViewById<EditText>(R.id.edMoneny).hint.toString())
        assertEquals("张三", withdraw.findViewById<TextView>(R.id.tvIsBindalipay).text.toString())
        // Withdrawing all 200.00 yields a 1.20 fee and leaves a balance of exactly 0.00, so the
        // fee is taken out of the amount rather than added to it.
        withdraw.ask("200") // the whole balance: the fee comes out of it
        assertEquals("手续费1.20元", withdraw.findViewById<TextView>(R.id.tvShow).text.toString())
        // The dialog names the phone the code was sent to, which is the seeded user's number.
        assertEquals("已发送至手机 13800138000", VerifyDialog.dialog.findViewById<TextView>(R.id.tvPhoneNo).text.toString())

        enterCode(server.state().lastSmsCode("13800138000"))
        assertEquals("提现发起成功，提现金额预计2小时内到账", ShadowToast.getTextOfLatestToast())
        // The screen sets result code 1001 before it finishes.
        assertEquals(1001, shadowOf(withdraw).resultCode)
        assertTrue(withdraw.isFinishing)
        assertEquals("0.00", server.state().balanceOf("13800138000", "op-1001"))
    }

    @Test
    fun amountsAboveTheBalanceOrTheLimitAndAWrongCodeWithdrawNothing() {
        val user = server.seededUser()
        server.state().bind(user, 2, "alice@example.com", "张三", null, null)
        // Raises the op-1001 balance to 800.00 so that an amount can be above the 500 limit while
        // still within the balance.
        user.accounts["op-1001"] = BigDecimal("800.00")
        val withdraw = openWithdraw()
        // 900 exceeds the 800.00 balance, so the field is reset to 800.00; that is still above the
        // 500 limit, so the request stops there.
        withdraw.ask("900") // more than the balance: the balance is offered instead, above the 500 limit
        assertEquals("800.00", withdraw.findViewById<EditText>(R.id.edMoneny).text.toString())
        assertEquals("最大提现额度500元", ShadowToast.getTextOfLatestToast())
        // A null last code proves that no SMS was requested for the refused amount.
        assertEquals(null, server.state().lastSmsCode("13800138000")) // no code was sent

        withdraw.ask("100")
        val code = server.state().lastSmsCode("13800138000")
        // Picks a six-digit code that differs from the one actually sent, whatever that was.
        enterCode(if (code == "000000") "111111" else "000000")
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        // After a wrong code the first box is emptied, so the user can type the code again.
        assertEquals("", VerifyDialog.dialog.findViewById<EditText>(R.id.ed1).text.toString())
        assertEquals("800.00", server.state().balanceOf("13800138000", "op-1001"))
        // The wrong code left no withdrawal record and the balance is still the full 800.00.
        assertTrue(server.state().withdrawalNumbers("13800138000").isEmpty())
    }

    @Test
    fun bindAndUnbindAlipayByTheFormWhileWechatAuthorisationFails() {
        val withdraw = openWithdraw()
        val alipay = withdraw.findViewById<TextView>(R.id.tvIsBindalipay)
        assertEquals("绑定", alipay.text.toString())
        Screens.click(alipay)
        val bind = Screens.follow<DepositBindActivity>()
        bind.findViewById<EditText>(R.id.edAccount).setText("alice@example.com")
        bind.findViewById<EditText>(R.id.edName).setText("张三")
        Screens.click(bind.findViewById(R.id.btnOk))
        // Accepts the confirmation dialog that the bind button opens before the binding request is
        // sent.
        Screens.confirm()
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast())
        assertTrue(bind.isFinishing)
        // The same TextView, read after the bind screen closed, now shows the holder's name. So
        // the withdraw screen refreshed without being reopened.
        assertEquals("张三", alipay.text.toString()) // the withdraw screen heard of the binding

        Screens.click(alipay)
        // Tapping the bound entry asks to unbind, and the confirmation sends the request.
        Screens.confirm()
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast())
        assertEquals("绑定", alipay.text.toString())
        assertTrue(server.state().bound(server.seededUser()).isEmpty())

        Screens.click(withdraw.findViewById(R.id.tvIsBindwx))
        // Only part of the toast is checked, and the WeChat entry stays unbound.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("微信客户端未安装"))
        assertEquals("绑定", withdraw.findViewById<TextView>(R.id.tvIsBindwx).text.toString())
    }
}
