/*
 * Runs the login screen: the login button is enabled only while both the name and password fields
 * hold text, and an eye icon switches the password between hidden and visible. On resume the
 * fields are refilled from preferences. Tapping login hands both fields to the presenter, which
 * calls back into userLoginSuccess. That callback sets a common authorization header, saves the
 * token and user to the databases and preferences, registers for push, opens the home screen and
 * closes this one.
 */
package com.valdato.moduleuser.login.mvp

import android.graphics.Typeface
import android.os.Bundle
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.igexin.sdk.PushManager
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpHeaders
import com.orhanobut.logger.Logger
import com.valdato.modulecommon.entity.AuthUser
import com.valdato.modulecommon.entity.Token
import com.valdato.modulecommon.mvp.BaseMvpActivity
import com.valdato.modulecommon.utils.SPUtils
import com.valdato.moduledatabase.DbManagerImpl
import com.valdato.moduledatabase.DbToken
import com.valdato.moduledatabase.ObjectBox
import com.valdato.moduledatabase.User
import com.valdato.moduledatabase.User_
import io.objectbox.query.QueryBuilder
import com.valdato.modulesystem.provider.CommonContentProvider
import com.valdato.moduleuser.R

import app.core.base.util.ext.clickN
import app.core.base.util.ext.textWatcher
import text.util.StringUtils
import app.push.PushUtils
import app.api.CorpApi
import app.api.UserInfoManager
import app.config.AppConfig
import app.helper.UserManager
import user.login.remote.AuthDataSource as LoginModel
import user.login.remote.LoginPresenter
import user.login.remote.LoginContract as LoginPresenterContract
import user.login.remote.LoginView

import kotlinx.android.synthetic.main.login_activity.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * @describe：登录
 */
@Route(path = "/user/LoginActivity")
class LoginActivity : BaseMvpActivity<LoginView, LoginModel, LoginPresenterContract>(), LoginView {
    /**
     * True while the password is shown in plain text; it starts false to match the password input
     * type set in initView and is flipped only by the eye icon's click handler.
     */
    private var pwdVisible = false

    override fun getContentLayoutId(): Int = R.layout.login_activity

    override fun getNaviteColor(): Int = 0

    //子类必须持有基类presenter的引用，为了初始化
    override var mPresenter: LoginPresenterContract? = LoginPresenter()



    /**
     * Colors and attaches spans to two ranges of the agreement sentence. Counting from zero,
     * offsets 11 to 15 (end exclusive) cover the four-character service agreement phrase and 16 to
     * 20 cover the privacy policy phrase, so the conjunction at 15 stays plain. Changing the
     * sentence means moving these offsets by hand.
     */
    private fun initAgreementText() {
        val spannableString = SpannableString("登录即代表您同意我们的服务协议和隐私政策")

        // Two separate color span objects are needed because setting the same span object again on
        // a Spannable moves it instead of adding a second copy.
        val userAgreementSpan = ForegroundColorSpan(
            ContextCompat.getColor(
                this,
                R.color.main_color
            )
        )
        val privacyPolicySpan = ForegroundColorSpan(
            ContextCompat.getColor(
                this,
                R.color.main_color
            )
        )

        spannableString.setSpan(
            userAgreementSpan,
            11,
            15,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spannableString.setSpan(
            privacyPolicySpan,
            16,
            20,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        // These spans cover the same ranges as the colors; the LinkMovementMethod set below lets
        // the TextView pass taps to any clickable spans among them.
        spannableString.setSpan(
            UserAgreementSpan(),
            11,
            15,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spannableString.setSpan(
            PrivacyPolicySpan(),
            16,
            20,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        tv_span.setText(
            spannableString
        )
        tv_span.movementMethod =
            LinkMovementMethod.getInstance()

    }

    override fun initView(savedInstanceState: Bundle?) {

        //返回键
        ivBacklogin.setOnClickListener(View.OnClickListener { finish() })
        login_text_pwd.setInputType(
            InputType.TYPE_CLASS_TEXT
                    or InputType.TYPE_TEXT_VARIATION_PASSWORD
        )
        // A password input type switches the field to a monospace font, so the default typeface is
        // restored afterwards.
        login_text_pwd.setTypeface(Typeface.DEFAULT)
        // Stays disabled until both watchers see text; setText in onResume fires these watchers,
        // so prefilled values can enable it.
        login_btn.setEnabled(false)
        // Each watcher checks its own new text together with the other field's current text. For
        // example, name "a" with an empty password leaves the button disabled with the btn_pressed
        // background.
        login_text_name.textWatcher {
            onTextChanged { s, _, _, _ ->
                if (!StringUtils.isEmpty(s) && !StringUtils.isEmpty(login_text_pwd.text.toString())
                ) {
                    login_btn.setEnabled(true)
                    login_btn.setBackgroundResource(R.drawable.btn_selected)
                } else {
                    login_btn.setEnabled(false)
                    login_btn.setBackgroundResource(R.drawable.btn_pressed)
                }
            }
        }
        login_text_pwd.textWatcher {
            onTextChanged { s, _, _, _ ->
                if (!StringUtils.isEmpty(s) && !StringUtils.isEmpty(login_text_name.text.toString())
                ) {
                    login_btn.setEnabled(true)
                    login_btn.setBackgroundResource(R.drawable.btn_selected)
                } else {
                    login_btn.setEnabled(false)
                    login_btn.setBackgroundResource(R.drawable.btn_pressed)
                }
            }
        }
        login_text_name.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                login_text_name.isCursorVisible = hasFocus
                linePhone.isHasFocus(hasFocus)
            }
        // Unlike the name field, whose cursor follows focus, the password field's cursor is always
        // left visible.
        login_text_pwd.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                login_text_pwd.isCursorVisible = true
                linePwd.isHasFocus(hasFocus)
            }
        login_btn.clickN {
            // Passes the raw field text; the result comes back through userLoginSuccess.
            mPresenter?.loginOauthToken(
                login_text_name.text.toString(),
                login_text_pwd.text.toString()
            )
        }
        //忘记密码
        tvForgetPwd.clickN {
            ARouter.getInstance().build("/user/ForgetPwdActivity")
                .withString("title", "忘记密码")
                .navigation()
        }

        //立即注册
        tvRegister.clickN {
            ARouter.getInstance().build("/user/RegisterActivity").navigation()
        }
        //密码显示和隐藏
        iv_inputtype.setOnClickListener {
            if (!pwdVisible) {
                //如果选中，显示密码
                iv_inputtype.setImageResource(R.mipmap.open)
                login_text_pwd.setInputType(
                    InputType.TYPE_CLASS_TEXT
                            or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                )
                // Changing the input type can move the cursor, so it is put back at the end of the
                // text.
                login_text_pwd.setSelection(login_text_pwd.text.toString().length)
                pwdVisible = true
            } else {
                //否则隐藏密码
                iv_inputtype.setImageResource(R.mipmap.close)
                login_text_pwd.setInputType(
                    InputType.TYPE_CLASS_TEXT
                            or InputType.TYPE_TEXT_VARIATION_PASSWORD
                )
                pwdVisible = false
                login_text_pwd.setSelection(login_text_pwd.text.toString().length)
            }
        }


        // 设置用户服务协议
        initAgreementText()

    }

    /**
     * The password stored by userLoginSuccess is always "", so after a successful login the
     * password field comes back empty and the button stays disabled until it is typed again.
     */
    override fun onResume() {
        super.onResume()
        login_text_name.setText(mSPUtils.getString(AppConfig.LOGIN_NAME))
        login_text_pwd.setText(mSPUtils.getString(AppConfig.LOGIN_PWD))
    }


    override fun userLoginSuccess(token: Token?, user0: AuthUser?) {
        val httpheaders = HttpHeaders()
        // The header value is the token type and access token joined by a space, e.g. "Bearer
        // abc". It is added before the calls further down so that getCommEnterprise and loginCid
        // carry it.
        httpheaders.put("Authorization", "${token?.token_type} ${token?.access_token}")

        // 设置请求的头部信息
        OkGo.getInstance().addCommonHeaders(httpheaders)//对所有请求添加头部

        val dbtoken: DbToken = DbToken()
        if (token != null) {
            dbtoken.access_token = token.access_token
            dbtoken.token_type = token.token_type
            dbtoken.refresh_token = token.refresh_token
            dbtoken.scope = token.scope
            // The table is emptied first so only the newest token row is kept.
            DbManagerImpl.instance.dropTable(DbToken::class.java)
            DbManagerImpl.instance.saveOrUpdate(DbToken::class.java, dbtoken)
        }

        //保存用户的ID到数据库
        val newUser: User = User()
        if (user0 != null) {
            newUser.userName = user0.userName
            newUser.userId = user0.userId
            newUser.userImg = user0.userImg
            newUser.corpId = user0.corpId
            newUser.accountName = user0.accountName
        }
        // Looks for a saved user with the same userId, compared case-sensitively.
        val storedUser: User? = ObjectBox.boxStore.boxFor(User::class.java).query()
            .equal(
                User_.userId,
                user0?.userId,
                QueryBuilder.StringOrder.CASE_SENSITIVE
            )
            .build()
            .findFirst()
        if (null == storedUser) {
            newUser.loginName = login_text_name.text.toString()
            newUser.loginPwd = ""
            UserManager.saveUser(newUser)
            DbManagerImpl.instance.saveOrUpdate(User::class.java, newUser)
        } else {
            storedUser.loginName = login_text_name.text.toString()
            storedUser.loginPwd = ""
            UserManager.saveUser(storedUser)
            DbManagerImpl.instance.saveOrUpdate(User::class.java, storedUser)
        }

        // A local SPUtils that shadows the inherited mSPUtils for the rest of this method.
        val mSPUtils = SPUtils(CommonContentProvider.context)
        mSPUtils.putString("TokenType", token?.token_type)
        mSPUtils.putString("AccessToken", token?.access_token)
        mSPUtils.putString("RefreshToken", token?.refresh_token)
        mSPUtils.putBoolean("UserLogged", true)

        // Corp id and user id come from newUser, that is, from the server response, not from the
        // stored record.
        mSPUtils.putString("USER_CORPID", newUser.corpId)
        Logger.e(newUser.corpId)
        mSPUtils.putString("UserId", newUser.userId)
        mSPUtils.putString(AppConfig.LOGIN_NAME, login_text_name.text.toString())
        mSPUtils.putString(AppConfig.LOGIN_PWD, "")

        //获取公共的请求信息
        CorpApi.instance.getCommEnterprise()
        UserInfoManager.getInstance()?.dispatchUserInfoChanage(user0)

        PushManager.getInstance().turnOnPush(this)

        //登录推送接口
        mPresenter?.loginCid(
            newUser.userId,
            PushManager.getInstance().getClientid(applicationContext),
            newUser.corpId
        )

        // Reads back the corp id written above: an empty value or "-1" gives "1", any other value
        // such as "42" gives "0".
        val payType: String =
            if (StringUtils.isEmpty(mSPUtils.getString("USER_CORPID")) || TextUtils.equals(
                    mSPUtils.getString(
                        "USER_CORPID"
                    ), "-1"
                )
            ) "1" else "0"
        // GlobalScope is not tied to this activity, so this block runs about a second after
        // finish() and still uses the captured activity and preferences.
        GlobalScope.launch(Dispatchers.Main) {
            delay(1000)
            PushUtils.setConfig(
                this@LoginActivity,
                newUser.corpId,
                newUser.userId,
                mSPUtils.getBoolean("UserLogged"),
                payType,
                "1"
            )
        }

        // Finishing right after navigating takes the login screen off the back stack.
        ARouter.getInstance().build("/main/HomeActivity").navigation()
        finish()
    }
}
