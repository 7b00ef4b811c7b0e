/*
 * Runs the password reset screen: it loads an image captcha, asks for an SMS code for a phone
 * number, then checks a new password before handing it to the presenter. The captcha response
 * stores imageUuid, which is later sent with the SMS code request, so an image should load before
 * a code is requested. The presenter reports back through imageSuccessCode, newVerificationCode
 * and submitSuccess. After a code is sent, a Timer thread posts one message per second to
 * messageHandler, which updates the request button on the main thread.
 */
package com.valdato.moduleuser.forgetpwd.view

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.InputType
import android.util.Base64
import android.view.View
import text.util.StringUtils
import app.core.base.util.ext.clickN
import app.config.AppConfig
import app.captcha.CaptchaContract
import app.captcha.CaptchaDataSource
import app.captcha.CaptchaView
import app.captcha.presenter.RetrievePwdPresenter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.valdato.modulecommon.entity.ImageUUidBean
import com.valdato.modulecommon.mvp.BaseMvpActivity
import com.valdato.moduleuser.R
import kotlinx.android.synthetic.main.forgetpwd_activity.*
import java.io.ByteArrayInputStream
import java.util.Timer
import java.util.TimerTask

@Route(path = "/user/ForgetPwdActivity")
class ForgetPwdActivity :  BaseMvpActivity<CaptchaView, CaptchaDataSource, CaptchaContract>(), CaptchaView {
    @Autowired(name = "title")
    @JvmField
    var title: String? = null
    /**
     * RetrievePwdPresenter does the network work; every call here goes through the safe-call
     * operator, so nothing happens while it is null.
     */
    override var mPresenter: CaptchaContract? = RetrievePwdPresenter()

    /**
     * Set only in imageSuccessCode and replaced on each refresh, so a code request always carries
     * the uuid of the latest image shown.
     */
    private var imageUuid:String? = null
    /**
     * Replaced each time startCountdown runs; messageHandler cancels it when the count reaches
     * zero.
     */
    private var countdownTimer: Timer? = null
    override fun getContentLayoutId(): Int {
        return R.layout.forgetpwd_activity
    }

    /**
     * The phone field is locked and filled from stored prefs only when title is "修改密码". For "忘记密码"
     * it stays editable, and for any other title, including null, the field keeps its layout
     * default.
     */
    private fun applyTitleMode(){
        this.setCenterTitle(title)
        when(title){

            "修改密码" ->{    //修改密码时,从sp中获取登录手机号码,并将手机号码框设置为不可编辑
                etPone.isEnabled = false
                val loginName = mSPUtils.getString(AppConfig.ApiKeys.LOGIN_NAME)
                if (!StringUtils.isEmpty(loginName)) etPone.setText(loginName)
            }

            "忘记密码" ->{   //忘记密码时,将手机号码框设置为可编辑
                etPone.isEnabled = true
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        applyTitleMode()

        //密码输入框设置不可见
        etNewPwd.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        // Resets the font after inputType is changed, so the masked field uses the default
        // typeface.
        etNewPwd.typeface = Typeface.DEFAULT

        //设置下划线
        etPone.onFocusChangeListener = View.OnFocusChangeListener { view, b ->
            linPhone.isHasFocus(b)
        }
        etImageNum.onFocusChangeListener = View.OnFocusChangeListener { view, b ->
            linImagenum.isHasFocus(b)
        }
        etVeriCode.onFocusChangeListener = View.OnFocusChangeListener { view, b ->
            linVerCode.isHasFocus(b)
        }
        etNewPwd.onFocusChangeListener = View.OnFocusChangeListener { view, b ->
            linNewPwd.isHasFocus(b)
        }

        //获取图片验证码
        mPresenter?.getNewImageCode()

        //刷新图片验证码
        ivCode.clickN { mPresenter?.getNewImageCode() }

        //下一步
        tvNext.clickN{

            /*新密码必备条件：
                1.6-20个字符
                2.不能全部为数字或全部为字母
                3.不能含有特殊字符
            **/
            val phoneNum = etPone.text.toString().trim()
            val imageCode = etImageNum.text.toString().trim()
            val verifCode = etVeriCode.text.toString().trim()
            val newPwd = etNewPwd.text.toString().trim()

            // regexNums and regexLetters go through matches(), so they only hit when the whole
            // password is digits or the whole password is letters.
            val regexNums = "[0-9]+".toRegex()
            val regexLetters = "[a-zA-Z]+".toRegex(RegexOption.IGNORE_CASE)
            // This pattern is wrapped in .* on both sides, so one listed symbol anywhere makes it
            // match. For example, "abc_12" is rejected, while "abc123" passes all three checks.
            val regexSpecialChar = ".*[~!@#\$%^&*()_+|<>,.?/:;'\\[\\]{}\"]+.*".toRegex()

            val isNewPwdStartUseNum = regexNums.matches(newPwd) //新密码是否全部为数字
            val isNewPwdStartUseLetter = regexLetters.matches(newPwd) //新密码是否全部为字母
            val isNewPwdContainsSpecialChar = regexSpecialChar.matches(newPwd) //新密码是否含有特殊字符

            // The branches are checked in order and only the first failure is shown. Lengths 6 to
            // 20 inclusive pass the two length branches.
            when{
                StringUtils.isEmpty(phoneNum) -> {
                    showError("请输入手机号")
                }

                StringUtils.isEmpty(imageCode) -> {
                    showError("请输入图形码")
                }

                StringUtils.isEmpty(verifCode) -> {
                    showError("请输入验证码")
                }

                StringUtils.isEmpty(newPwd) -> {
                    showError("请输入您的新密码")
                }

                newPwd.length < 6 -> {
                    showError("密码长度必须大于6位")
                }

                newPwd.length > 20 -> {
                    showError("密码长度必须小于20位")
                }

                isNewPwdStartUseNum -> {
                    showError("密码不能全部为数字")
                }

                isNewPwdStartUseLetter -> {
                    showError("密码不能全部为字母")
                }

                isNewPwdContainsSpecialChar -> {
                    showError("密码不能包含特殊字符")
                }

                else -> {
                    // Only the phone, SMS code and password are passed on; the image code is
                    // checked here as non-empty but is not sent.
                    mPresenter?.submitNewPwd(phoneNum,verifCode,newPwd)
                }
            }



        }

        //获取验证码
        tvRequestCode.clickN{

            //1.校验手机号码 2.校验图形码
            val phoneNum = etPone.text.toString().trim()
            val imageCode = etImageNum.text.toString().trim()
            when{

                StringUtils.isEmpty(phoneNum) ->{
                    showError("请输入手机号")
                }

                StringUtils.isEmpty(imageCode) ->{
                    showError("请输入图形码")
                }

                // Only numbers shorter than 11 characters are rejected here; longer input goes on
                // to the presenter.
                phoneNum.length < 11 ->{
                    showError("请输入正确的手机号码")
                }

                else ->{
                    // imageUuid may still be null if no captcha image has been received yet.
                    mPresenter?.getNewVerificationCode(imageCode,phoneNum,imageUuid)

                }
            }

        }
    }

    /**
     * The Timer runs on a background thread, so views are changed here on the thread this Handler
     * is bound to.
     */
    private var messageHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message?) {
            super.handleMessage(msg)
            when (msg?.what) {

                4163 ->{ //倒计时
                    // arg1 holds the remaining seconds set by the timer task. Any positive count
                    // keeps the button disabled, and zero or below restores it and stops the
                    // timer.
                    if (msg.arg1 > 0) {
                        tvRequestCode.text = msg.arg1.toString() + "秒"
                        tvRequestCode.isEnabled = false
                    } else {
                        tvRequestCode.text = "重新获取"
                        countdownTimer?.cancel() //取消倒计时
                        tvRequestCode.isEnabled = true
                    }
                }

            }
        }
    }


    /**
     * 开启倒计时
     */
    private fun startCountdown() {

        countdownTimer = Timer()
        val task = object : TimerTask() {

            // The count lives inside the task object, so each new countdown starts again from 60.
            var countdown = 60
            override fun run() {
                val message = Message()
                message.what = 4163
                // The value is read before it is decremented, so with no delay the first tick
                // shows 60 seconds and the 61st tick, sent 60 seconds later, sends 0.
                message.arg1 = countdown
                countdown -= 1
                messageHandler.sendMessage(message)
            }

        }

        countdownTimer?.schedule(task, 0, 1000) //倒计时开启
    }

    override fun imageSuccessCode(imageUUidBean: ImageUUidBean?) {
        if (imageUUidBean != null) {
            imageUuid = imageUUidBean.uuid

            val areaImgBase64 = imageUUidBean.image
            // Flag 0 means Base64.DEFAULT. decodeStream returns null for bytes that are not an
            // image, and the view is then cleared.
            val decode = Base64.decode(areaImgBase64, 0)
            val byteArrayInputStream = ByteArrayInputStream(decode)
            val bitmap = BitmapFactory.decodeStream(byteArrayInputStream)
            ivCode.setImageBitmap(bitmap)

        }
    }

    /**
     * On success, the phone number is read from the field rather than from the phone parameter.
     */
    override fun submitSuccess(
        result: Boolean,
        resultDesc: String?,
        phone: String?,
        password: String?
    ) {

        if (result){
            mSPUtils.putString(AppConfig.ApiKeys.LOGIN_NAME, etPone.text.toString())
            // Writing an empty string replaces any saved password, so the old one is not reused
            // after a reset.
            mSPUtils.putString(AppConfig.ApiKeys.LOGIN_PWD,"") //清除sp中的旧密码

            //返回登录页
            ARouter.getInstance().build("/user/LoginActivity").navigation()
            finish()

        }else{
            // A failed submit reloads the captcha, which also replaces imageUuid.
            mPresenter?.getNewImageCode()
            showMessage(resultDesc)

        }



    }

    override fun newVerificationCode(isSuccess: Boolean, resultDesc:String?) {

        if(isSuccess){
            // The countdown starts only after the server confirms the SMS was sent.
            startCountdown()
            showMessage("获取验证码成功，请注意查收")
        }else{
            //获取失败则更新图片验证码
            mPresenter?.getNewImageCode()
            showMessage(resultDesc)
        }




    }

    override fun useBaseLayout(): Boolean = true

    /**
     * Returns 0 here, while the same base class also reports useBaseLayout as true.
     */
    override fun getNaviteColor(): Int {

        return 0
    }

}
