/*
 * Robolectric tests of the password reset screen against the stub server, reached by routing to
 * login and tapping its forgot-password link. One test fills in the phone and the image captcha
 * answer read from the server's state, requests an SMS code, then enters that code and a new
 * password. It then checks what is saved and how login reopens. The other test checks the
 * validation message for each bad input. fill sets text fields by id, and tap clicks a view, lets
 * the backend settle and returns the latest toast.
 */
package com.valdato.moduleuser.forgetpwd.view

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.valdato.modulecommon.utils.SPUtils
import com.valdato.moduleuser.R
import com.valdato.moduleuser.login.mvp.LoginActivity
import com.valdato.testing.ARouterJvm
import com.valdato.testing.Backend
import app.config.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
class ForgetPwdActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = Backend.start()
        // Loads the generated route table so ARouter's path navigation works on the JVM.
        ARouterJvm.loadGeneratedRoutes()
    }

    @After
    fun tearDown() = Backend.stop(server)

    /** The reset screen, as reached from the login screen's "忘记密码" link, with its image captcha loaded. */
    private fun openFromLogin(): ForgetPwdActivity {
        ARouter.getInstance().build("/user/LoginActivity").navigation(app)
        // Robolectric does not launch started activities on its own, so each started intent is
        // taken from the application shadow and built here.
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        login.findViewById<View>(R.id.tvForgetPwd).performClick()
        val activity = Robolectric.buildActivity(ForgetPwdActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Lets the captcha request the screen sends at startup complete.
        Backend.settle()
        return activity
    }

    private fun Activity.fill(vararg fields: Pair<Int, String>) = fields.forEach { findViewById<EditText>(it.first).setText(it.second) }

    private fun Activity.tap(id: Int): String? {
        Thread.sleep(500) // the buttons ignore a tap less than 0.5 s after the last one
        findViewById<View>(id).performClick()
        Backend.settle()
        // This may be a toast from an earlier tap if this tap shows none.
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun resetPasswordWithCaptchaAndSmsCodeThenLoginShowsIt() {
        val activity = openFromLogin()
        assertEquals("忘记密码", activity.title)
        val phone = "13800138000"
        // Reads the screen's private imageUuid field by reflection, so the server can be asked for
        // the captcha answer it generated.
        val uuid = ForgetPwdActivity::class.java.getDeclaredField("imageUuid").apply { isAccessible = true }.get(activity) as String
        activity.fill(R.id.etPone to phone, R.id.etImageNum to server.state().captchaCode(uuid))
        assertEquals("获取验证码成功，请注意查收", activity.tap(R.id.tvRequestCode))
        // The SMS code is the one the server recorded as sent to this phone.
        activity.fill(R.id.etVeriCode to server.state().lastSmsCode(phone), R.id.etNewPwd to "new456")
        activity.tap(R.id.tvNext)
        assertTrue(activity.isFinishing)
        // the phone is saved where login reads it, the password is not kept; login opens again with the phone filled in
        assertEquals(phone to "", SPUtils(app).getString(AppConfig.LOGIN_NAME) to SPUtils(app).getString(AppConfig.LOGIN_PWD))
        // The finished reset starts login; building login from that intent shows which fields it
        // fills in.
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals(phone to "", login.findViewById<EditText>(R.id.login_text_name).text.toString() to login.findViewById<EditText>(R.id.login_text_pwd).text.toString())
    }

    @Test
    fun resetChecksEachInputBeforeSending() {
        val activity = openFromLogin()
        // Ten digits, one short of a valid number, so the code request is refused before it is
        // sent.
        activity.fill(R.id.etPone to "1380013800", R.id.etImageNum to "1234")
        assertEquals("请输入正确的手机号码", activity.tap(R.id.tvRequestCode))
        // Values that pass every check, so each case below fails only on the one field it
        // overrides.
        val ok = arrayOf(R.id.etPone to "13800138000", R.id.etImageNum to "1234", R.id.etVeriCode to "123456")
        // Each case's pair comes last in the fill call, so it overwrites the valid value set
        // earlier in the same call; for example, etNewPwd to "abc12" replaces "abc123".
        listOf(
                R.id.etPone to "" to "请输入手机号",
                R.id.etImageNum to "" to "请输入图形码",
                R.id.etVeriCode to "" to "请输入验证码",
                R.id.etNewPwd to "" to "请输入您的新密码",
                R.id.etNewPwd to "abc12" to "密码长度必须大于6位",
                R.id.etNewPwd to "abc123abc123abc123abc" to "密码长度必须小于20位",
                R.id.etNewPwd to "123456" to "密码不能全部为数字",
                R.id.etNewPwd to "abcdef" to "密码不能全部为字母",
                R.id.etNewPwd to "abc12#" to "密码不能包含特殊字符"
        ).forEach { (field, message) ->
            activity.fill(*ok, R.id.etNewPwd to "abc123", field)
            // The bad value serves as the assertion message, so a failure names the case.
            assertEquals(field.second, message, activity.tap(R.id.tvNext))
        }
    }
}
