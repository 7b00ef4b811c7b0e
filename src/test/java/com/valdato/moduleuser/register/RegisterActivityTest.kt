/*
 * Robolectric tests of the register screen against the stub server, reached from the login
 * screen's register link. The main test fills in the phone and the captcha answer from the
 * server's state and requests an SMS code. It tries a wrong code, then the right one. It then
 * checks that login reopens with the new phone and can log in with it. The other test checks the
 * validation message for each bad input. fill sets fields by id, and tap clicks, settles the
 * backend and returns the latest toast.
 */
package com.valdato.moduleuser.register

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
import org.junit.Assert.assertFalse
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
class RegisterActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = Backend.start()
        // Loads the generated route table so ARouter path navigation works on the JVM.
        ARouterJvm.loadGeneratedRoutes()
    }

    @After
    fun tearDown() = Backend.stop(server)

    /** Register, as reached from the login screen's link, with its image captcha loaded. */
    private fun openFromLogin(): RegisterActivity {
        ARouter.getInstance().build("/user/LoginActivity").navigation(app)
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        login.findViewById<View>(R.id.tvRegister).performClick()
        val activity = Robolectric.buildActivity(RegisterActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        Backend.settle()
        return activity
    }

    private fun Activity.fill(vararg fields: Pair<Int, String>) = fields.forEach { findViewById<EditText>(it.first).setText(it.second) }

    /**
     * Clicks without waiting first, so the returned toast may come from an earlier tap if this one
     * shows none.
     */
    private fun Activity.tap(id: Int): String? {
        findViewById<View>(id).performClick()
        Backend.settle()
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun registerWithCaptchaAndSmsCodeThenLogIn() {
        val activity = openFromLogin()
        val phone = "13912345678"
        // Reads the private mUid field by reflection, so the server can be asked for the captcha
        // answer it generated for this screen.
        val uuid = RegisterActivity::class.java.getDeclaredField("mUid").apply { isAccessible = true }.get(activity) as String
        activity.fill(R.id.edit_phone to phone, R.id.edit_imagecode to server.state().captchaCode(uuid))
        assertEquals("获取验证码成功，请注意查收", activity.tap(R.id.tv_getcode))
        val sms = server.state().lastSmsCode(phone)
        // a wrong SMS code is refused
        activity.fill(R.id.edit_registercode to (if (sms == "000000") "111111" else "000000"), R.id.edit_password to "abc123")
        assertEquals("验证码错误", activity.tap(R.id.tv_register))
        assertFalse(activity.isFinishing)
        // Only the code changes; the phone, captcha and password stay as filled in before.
        activity.fill(R.id.edit_registercode to sms)
        assertEquals("注册成功", activity.tap(R.id.tv_register))
        assertTrue(activity.isFinishing)
        // back on login, the new account's name is filled in (its password is not kept) and logs in
        assertEquals("", SPUtils(app).getString(AppConfig.LOGIN_PWD))
        // Built without an intent, login still shows the new phone, so the name comes from saved
        // state rather than an extra.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertEquals(phone to "", login.findViewById<EditText>(R.id.login_text_name).text.toString() to login.findViewById<EditText>(R.id.login_text_pwd).text.toString())
        login.fill(R.id.login_text_pwd to "abc123")
        assertEquals("登录成功", login.tap(R.id.login_btn))
        // The new token resolves to the registered phone, and that phone is saved as the login
        // name.
        assertEquals(phone, server.state().userByToken(SPUtils(app).getString("AccessToken"))!!.phone)
        assertEquals(phone, SPUtils(app).getString(AppConfig.LOGIN_NAME))
    }

    @Test
    fun registerChecksEachInputBeforeSending() {
        val activity = openFromLogin()
        // Values that pass every check, so each case fails only on the field it overrides.
        val ok = arrayOf(R.id.edit_phone to "13912345678", R.id.edit_imagecode to "1234", R.id.edit_registercode to "123456")
        // Each case's pair comes last in fill and overwrites the valid value. The phone cases are
        // empty, 10 digits, and 11 digits not starting with 1. Passwords of 5 and of 21 characters
        // get the same length message.
        listOf(
                R.id.edit_phone to "" to "手机号不能为空",
                R.id.edit_phone to "1391234567" to "请输入正确的手机号",
                R.id.edit_phone to "23912345678" to "请输入正确的手机号",
                R.id.edit_imagecode to "" to "图形码不能为空",
                R.id.edit_registercode to "" to "验证码不能为空",
                R.id.edit_password to " " to "请输入密码",
                R.id.edit_password to "123456" to "密码不能全部为数字",
                R.id.edit_password to "abcdef" to "密码不能全部为字母",
                R.id.edit_password to "abc12#" to "密码不能包含特殊字符",
                R.id.edit_password to "abc12" to "长度6-20的字母加数字",
                R.id.edit_password to "abc123abc123abc123abc" to "长度6-20的字母加数字"
        ).forEach { (field, message) ->
            activity.fill(*ok, R.id.edit_password to "abc123", field)
            // The bad value serves as the assertion message, so a failure names the case.
            assertEquals(field.second, message, activity.tap(R.id.tv_register))
        }
    }
}
