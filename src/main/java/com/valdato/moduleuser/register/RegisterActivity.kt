/*
 * Runs the phone-number sign-up screen. It loads an image captcha, asks the server to send an SMS
 * code once the phone number and image code pass local checks, then validates the password and
 * posts the registration. The countdown on the get-code button comes from a Timer thread that
 * posts numbered messages to mHandler, which updates the button on the thread that created the
 * activity. mUid links the two requests: loadImage stores the captcha uuid that requestCaptcha
 * later sends back. A successful registration saves the phone number as the login name and closes
 * the screen.
 */
package com.valdato.moduleuser.register

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import android.util.Base64

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.valdato.modulecommon.base.BaseActivity
import com.valdato.modulecommon.entity.ImageUUidBean
import com.valdato.modulenetwork.entity.BaseResponse
import com.valdato.moduleuser.R

import app.net.base.util.RSAUtils
import text.util.StringUtils
import app.config.AppConfig
import app.net.json.JsonCallback

import kotlinx.android.synthetic.main.register_activity.*

import java.io.ByteArrayInputStream
import java.util.Timer
import java.util.TimerTask

/**
 * Registers the activity with ARouter under this path so other modules can open it by path.
 */
@Route(path = "/user/RegisterActivity")
class RegisterActivity : BaseActivity() {
    /**
     * Holds the countdown timer so the handler can cancel it when the count reaches zero.
     */
    private var mTimer: Timer? = null
    /**
     * Captcha uuid from the latest loadImage response, sent as captchaUuid; it stays empty until
     * the first image loads.
     */
    private var mUid: String = ""
    /**
     * True while the password is masked; the eye icon click flips it.
     */
    var isShow: Boolean = true
    // Shows the countdown on the get-code button while a verification code is pending
    @SuppressLint("HandlerLeak")
    private var mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message?) {
            super.handleMessage(msg)
            // Only messages with what 4163 are handled, which is the code startTimer posts.
            when (msg?.what) {
                4163 -> {
                    // arg1 is the seconds left; while it is above zero the button shows the count
                    // and stays disabled so no second code can be requested.
                    if (msg.arg1 > 0) {
                        tv_getcode.text = "${msg.arg1}秒"
                        tv_getcode.isEnabled = false
                    } else {
                        tv_getcode.text = "重新获取"
                        mTimer?.cancel()
                        tv_getcode.isEnabled = true
                    }
                }
            }

        }
    }

    /**
     * Sends the phone number, the typed image code and mUid; a success reply starts the 60-second
     * countdown.
     */
    fun requestCaptcha(phone: String, code: String, uuid: String) {
        OkGo.post<BaseResponse<String>>("https://auth.service.example/uaa/user/regist_captcha")
                .params("phone", phone)
                .params("captcha", code)
                .params("captchaUuid", uuid)
                .execute(object : JsonCallback<BaseResponse<String>>() {
                    override fun onError(response: Response<BaseResponse<String>>?) {
                        super.onError(response)
                        response?.let {
                            showShortMessage("获取验证码失败")
                        }
                    }

                    override fun onSuccess(response: Response<BaseResponse<String>>?) {
                        response?.body().let { result ->
                            result?.let {
                                if (result.result) {
                                    startTimer()
                                    showShortMessage("获取验证码成功，请注意查收")
                                } else {
                                    showShortMessage(result.resultDesc)
                                    // When the server says the image captcha was wrong, a fresh
                                    // image is loaded, because that captcha can no longer be used.
                                    if (result.resultDesc == "图片验证码错误"){
                                        loadImage()
                                    }
                                }
                            }
                        }
                    }
                })
    }

    /**
     * Encrypts the password before posting it along with the phone number and the SMS code.
     */
    fun register(phone: String, psw: String, code: String) {
        val pswBytes = psw.toByteArray()
        // The embedded Base64 string is decoded to raw key bytes and passed as the public key to
        // RSAUtils.encryptByPublicKey.
        val keyBytes = Base64.decode("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCsOD0oHb007bxLJwjkMZA5N44eZ3xUxm89jnHgpmP8Cy1+5b8gKWOiVMkHB4WAn2eblciwevpGNJH80b9G0ic52Shr5FlzOzek55NN24CSaTFNMjVFHkt6KtdUnGYanvyFVlRzwX119Oii7YQHhNYPSl6Zqk2I+N5gTkmtvpCJRQIDAQAB", Base64.DEFAULT)

        OkGo.post<BaseResponse<String>>("https://auth.service.example/uaa/user/register")
                .params("phone", phone)
                .params("captcha", code)
                .params("password", RSAUtils.encryptByPublicKey(pswBytes, keyBytes))
                .execute(object : JsonCallback<BaseResponse<String>>() {
                    override fun onError(response: Response<BaseResponse<String>>?) {
                        super.onError(response)
                        response?.let {
                            showShortMessage(it.message())
                        }
                    }

                    override fun onSuccess(response: Response<BaseResponse<String>>?) {
                        response?.body().let { result ->
                            result?.let {
                                if (result.result) {
                                    showShortMessage("注册成功")
                                    // Keeps the phone number for prefilling login and clears any
                                    // saved password, then finish closes this screen.
                                    mSPUtils?.putString(AppConfig.LOGIN_NAME, phone)
                                    mSPUtils?.putString(AppConfig.LOGIN_PWD, "")
                                    finish()
                                } else {
                                    showShortMessage(result.resultDesc)
                                }
                            }
                        }
                    }
                })

    }

    override fun getContentLayoutId(): Int {
        return R.layout.register_activity
    }


    override fun useBaseLayout(): Boolean {
        return true
    }

    override fun getNaviteColor(): Int {
        return 0
    }

    fun loadImage() {
        // Fetches a new captcha whose body carries a uuid and a Base64 image; the image bytes are
        // decoded into a bitmap for iv_code.
        OkGo.get<ImageUUidBean>("https://auth.service.example/uaa/captcha").execute(object : JsonCallback<ImageUUidBean>() {
            override fun onSuccess(response: Response<ImageUUidBean>?) {
                response?.body().let {
                    if (it != null) {
                        mUid = it.uuid
                        val imgData = Base64.decode(it.image, Base64.DEFAULT)
                        val stream = ByteArrayInputStream(imgData)
                        iv_code.setImageBitmap(BitmapFactory.decodeStream(stream))
                    } else
                        showShortMessage("图形验证码获取失败")
                }
            }
        })
    }

    fun initSpanClick() {
        // The sentence has 20 characters; indices 11 to 15 cover the four-character service
        // agreement phrase and 16 to 20 the four-character privacy policy phrase, with the
        // character at 15 left plain.
        val agreementStr = SpannableString("登录即代表您同意我们的服务协议和隐私政策")
        val span1 = ForegroundColorSpan(ContextCompat.getColor(this, R.color.main_color))
        val span2 = ForegroundColorSpan(ContextCompat.getColor(this, R.color.main_color))
        agreementStr.setSpan(span1, 11, 15, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        agreementStr.setSpan(span2, 16, 20, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        // Each phrase gets both a colour span and its own span object over the same range.
        agreementStr.setSpan(AgreementSpan(), 11, 15, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        agreementStr.setSpan(PrivacySpan(), 16, 20, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        tv_span.text = agreementStr
        // LinkMovementMethod lets the text view pass taps to the spans in its text; without it
        // they never receive touches.
        tv_span.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setCenterTitle("手机号注册")
        // Text class with password variation masks input; the typeface is then reset so the field
        // keeps the default font.
        edit_password.inputType=InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
        edit_password.typeface = Typeface.DEFAULT
        iv_code.setOnClickListener {
            loadImage()
        }

        tv_getcode.setOnClickListener {
            val phone = edit_phone.text.toString().trim()
            val imageCode = edit_imagecode.text.toString()

            if (StringUtils.isEmpty(phone)) {
                showShortMessage("手机号不能为空")
                return@setOnClickListener
            }
            // The trimmed number must be exactly 11 characters and start with 1, so a
            // ten-character entry or one starting with 2 is rejected.
            if (11 != phone.length) {
                showShortMessage("请输入正确的手机号")
                return@setOnClickListener
            }
            if ("1" != phone.first().toString()) {
                showShortMessage("请输入正确的手机号")
                return@setOnClickListener
            }
            if (StringUtils.isEmpty(imageCode)) {
                showShortMessage("图形码不能为空")
                return@setOnClickListener
            }

            // The get-code click validates only the phone and image code, since the SMS code and
            // password are not needed yet.
            requestCaptcha(phone, imageCode, mUid)
        }

        tv_register.setOnClickListener {
            val phone = edit_phone.text.toString().trim()
            // The image code is required here but is not passed to register, which sends only
            // phone, password and SMS code.
            val imageCode = edit_imagecode.text.toString().trim()
            val code = edit_registercode.text.toString().trim()
            val pwd = edit_password.text.toString().trim()

            // matches tests the whole string, so the first two patterns flag passwords made only
            // of digits or only of letters; the third flags any listed special character.
            val pwdregix1: Regex = Regex("[0-9]+")
            val pwdregix2: Regex = Regex("[a-zA-Z]+",RegexOption.IGNORE_CASE)
            val pwdregix3: Regex = Regex(".*[~!@#\$%^&*()_+|<>,.?/:;'\\[\\]{}\"]+.*")

            val isNumeric: Boolean = pwdregix1.matches(pwd)
            val isAToZ: Boolean = pwdregix2.matches(pwd)
            val isComTC: Boolean = pwdregix3.matches(pwd)

            if (StringUtils.isEmpty(phone)) {
                showShortMessage("手机号不能为空")
                return@setOnClickListener
            }
            if (11 != phone.length) {
                showShortMessage("请输入正确的手机号")
                return@setOnClickListener
            }

            if ("1" != phone.first().toString()) {
                showShortMessage("请输入正确的手机号")
                return@setOnClickListener
            }
            if (StringUtils.isEmpty(imageCode)) {
                showShortMessage("图形码不能为空")
                return@setOnClickListener
            }
            if (StringUtils.isEmpty(code)) {
                showShortMessage("验证码不能为空")
                return@setOnClickListener
            }
            if (StringUtils.isEmpty(pwd)) {
                showShortMessage("请输入密码")
                return@setOnClickListener
            }
            // Checks run in order and stop at the first failure: "123456" fails as all digits,
            // "abcdef" as all letters, and "abc123" passes these three and the length check.
            if (isNumeric) {
                showShortMessage("密码不能全部为数字")
                return@setOnClickListener
            }
            if(isAToZ){
                showShortMessage("密码不能全部为字母")
                return@setOnClickListener
            }
            if(isComTC){
                showShortMessage("密码不能包含特殊字符")
                return@setOnClickListener
            }
            // Length must be 6 to 20 and StringUtils.isTruePassword must also accept the password.
            if (pwd.length < 6||pwd.length>20 || !StringUtils.isTruePassword(pwd)) {
                showShortMessage("长度6-20的字母加数字")
                return@setOnClickListener
            }
            register(phone, pwd, code)
        }
        iv_inputtype.setOnClickListener {
            // Switching the transformation method changes masking without touching the text;
            // setSelection puts the cursor back at the end.
            if (isShow) {
                iv_inputtype.setImageResource(R.mipmap.open)
                edit_password.transformationMethod = HideReturnsTransformationMethod.getInstance()
                edit_password.setSelection(edit_password.text.toString().length)
                isShow = false
            } else {
                iv_inputtype.setImageResource(R.mipmap.close)
                edit_password.transformationMethod = PasswordTransformationMethod.getInstance()
                edit_password.setSelection(edit_password.text.toString().length)
                isShow = true
            }
        }
        // Each input field starts its progress view animation on focus and ends it when focus
        // leaves.
        edit_phone.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                mPhoneProgressView.startAnim()
            } else {
                mPhoneProgressView.endAnim()
            }
        }
        edit_imagecode.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                mImgProgressView.startAnim()
            } else {
                mImgProgressView.endAnim()
            }
        }
        edit_registercode.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                mCodeProgressView.startAnim()
            } else {
                mCodeProgressView.endAnim()
            }
        }
        edit_password.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                mPwdProgressView.startAnim()
            } else {
                mPwdProgressView.endAnim()
            }
        }
        tv_login.setOnClickListener {
           ARouter.getInstance().build("/user/LoginActivity").navigation()
        }


        // The first captcha image is fetched as soon as the views are set up.
        loadImage()
        initSpanClick()

    }

    /**
     * Each call creates a new Timer whose task fires immediately and then once per second.
     */
    fun startTimer() {
        mTimer = Timer()
        val mTimerTask = object : TimerTask() {

            var i = 60

            // run executes on the Timer thread, so it posts to mHandler instead of touching views
            // directly.
            override fun run() {
                val msg = Message()
                msg.what = 4163
                // arg1 takes i before the decrement, so the messages carry 60, 59 and so on down
                // to 0, which arrives about 60 seconds after the first and makes the handler
                // cancel the timer.
                msg.arg1 = i--
                mHandler.sendMessage(msg)

            }
        }
        mTimer?.schedule(mTimerTask, 0, 1000)
    }

    companion object


}
