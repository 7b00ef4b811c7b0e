/*
 * Robolectric tests of the login screen against the stub server, with ARouter routes loaded and
 * navigations recorded. The first test logs in from home's Mine tab. It checks the token in
 * preferences, the OkGo header and ObjectBox, the stored user, the push alias, and the return to
 * the same home task. The second test checks a refused login and the rule that enables the button.
 * The third follows the agreement and privacy links on login and register into the web view route.
 * logIn fills both fields, clicks the button and lets the backend settle.
 */
package com.valdato.moduleuser.login.mvp

import android.content.pm.ActivityInfo
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.lzy.okgo.OkGo
import com.valdato.modulemain.ui.main.HomeActivity
import com.valdato.moduledatabase.DbToken
import com.valdato.moduledatabase.ObjectBox
import com.valdato.moduledatabase.User
import com.valdato.modulecommon.utils.SPUtils
import com.valdato.moduleuser.R
import com.valdato.moduleuser.register.RegisterActivity
import com.valdato.testing.ARouterJvm
import com.valdato.testing.Backend
import com.valdato.testing.Navigations
import app.config.AppConfig
import app.helper.UserManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = Backend.start()
        ARouterJvm.loadGeneratedRoutes()
        // Starts recording navigations, so the tests can later look one up by path or read the
        // last one's extras.
        Navigations.record()
    }

    @After
    fun tearDown() = Backend.stop(server)

    private fun open(): LoginActivity {
        ARouter.getInstance().build("/user/LoginActivity").navigation(app)
        return Robolectric.buildActivity(LoginActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    private fun logIn(phone: String, password: String, activity: LoginActivity = open()): LoginActivity {
        activity.findViewById<EditText>(R.id.login_text_name).setText(phone)
        activity.findViewById<EditText>(R.id.login_text_pwd).setText(password)
        // checkedPerformClick fails the test when the button is not visible or not enabled, where
        // performClick would not.
        shadowOf(activity.findViewById<View>(R.id.login_btn)).checkedPerformClick()
        Backend.settle()
        return activity
    }

    @Test
    fun logInFromTheMineTabKeepsTokenAndUserBindsPushAliasAndReturnsHome() {
        // logged out, the Mine tab opens the login screen over home
        val homeScreen = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = homeScreen.get()
        Backend.settle()
        home.findViewById<RadioButton>(com.valdato.modulemain.R.id.rbMine).performClick()
        val activity = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Home moves to the background while login is in front, as it would on a device.
        homeScreen.pause().stop()
        logIn("13800138000", "abc123", activity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) // the push alias is bound 2 s later
        val sp = SPUtils(app)
        val token = sp.getString("AccessToken")
        // The token saved in preferences must belong to the user the server has for this phone.
        val user = server.state().userByToken(token)!!
        assertEquals("13800138000", user.phone)
        // OkGo adds this header to later requests, with a lowercase bearer prefix.
        assertEquals("bearer $token", OkGo.getInstance().commonHeaders.headers["Authorization"])
        // single() also proves that exactly one token, and below exactly one user, is stored.
        assertEquals(token, ObjectBox.boxStore.boxFor(DbToken::class.java).all.single().access_token)
        val stored = ObjectBox.boxStore.boxFor(User::class.java).all.single()
        assertEquals(user.userId to "13800138000", stored.userId to stored.loginName)
        assertTrue(UserManager.isLogged() && sp.getBoolean("UserLogged"))
        assertEquals(user.userId, sp.getString("UserId"))
        assertEquals("", sp.getString(AppConfig.LOGIN_PWD)) // the password is not kept
        // personal account (corpId -1): alias USER_<id>, bound through the Getui stand-in
        assertEquals("USER_${user.userId}", sp.getString("bind_alias"))
        // The alias also reaches the push SDK's own preferences file, not only the app's
        // preferences.
        assertEquals("USER_${user.userId}", app.getSharedPreferences("getui_push", 0).getString("alias", null))
        assertTrue(ShadowToast.showedToast("登录成功"))
        // the login closes on the way back to home: home is single in its task, so the same home
        // comes back (no second one), and its Mine tab then shows the user
        assertTrue(activity.isFinishing)
        // Skips the other started intents until it reaches the one for home.
        val intent = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == HomeActivity::class.java.name }
        // A singleTask home receives the intent itself, so the test hands it to the same
        // controller instead of building a second home.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app.packageManager.getActivityInfo(intent.component!!, 0).launchMode)
        // Calling newIntent, then restart through resume, mirrors a singleTask activity brought
        // back to the front.
        homeScreen.newIntent(intent).restart().start().resume()
        Backend.settle()
        home.findViewById<RadioButton>(com.valdato.modulemain.R.id.rbMine).performClick()
        Backend.settle()
        assertEquals("13800138000", home.findViewById<TextView>(com.valdato.modulemain.R.id.tvCall).text.toString())
    }

    @Test
    fun loginNeedsBothFieldsAndShowsARefusal() {
        // The server refuses these credentials, so the screen stays open and no token is saved.
        val activity = logIn("13900000001", "abc123")
        assertTrue(ShadowToast.showedToast("用户名或密码错误"))
        assertFalse(activity.isFinishing)
        assertEquals("", SPUtils(app).getString("AccessToken"))
        // No navigation to home was recorded.
        assertNull(Navigations.last("/main/HomeActivity"))
        // with a field empty the login button can't be tapped
        val button = activity.findViewById<View>(R.id.login_btn)
        activity.findViewById<EditText>(R.id.login_text_pwd).setText("")
        // Emptying either field disables the button; each field is checked on its own.
        assertFalse(button.isEnabled)
        activity.findViewById<EditText>(R.id.login_text_pwd).setText("abc123")
        activity.findViewById<EditText>(R.id.login_text_name).setText("")
        assertFalse(button.isEnabled)
    }

    @Test
    fun agreementAndPrivacyLinksOpenTheirPagesInTheWebView() {
        val login = open()
        login.findViewById<View>(R.id.tvRegister).performClick()
        val register = Robolectric.buildActivity(RegisterActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Login and register build their links on different hosts.
        for ((activity, host) in listOf(login to "service.example", register to "charge.service.example")) {
            val text = activity.findViewById<TextView>(R.id.tv_span)
            val spans = (text.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
            // There must be exactly two clickable spans, paired with the expected pages in the
            // order getSpans returns them.
            assertEquals(2, spans.size)
            for ((span, page) in spans.zip(listOf("FWXY" to "示例公司用户服务协议", "YSZC" to "示例公司隐私权政策"))) {
                span.onClick(text)
                // the link opens the web view with the page and its title
                val extras = Navigations.started.last().also { assertEquals("/main/WebViewActivity", it.path) }.extras
                // The URL is built from the host and the page code, and the title travels as a
                // separate extra.
                assertEquals("http://$host/static/pages/${page.first}.html" to page.second, extras.getString("content") to extras.getString("title"))
            }
        }
    }
}
