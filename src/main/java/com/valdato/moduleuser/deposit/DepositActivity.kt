/*
 * Runs a withdrawal screen where the user types an amount and an editResult text, picks an Alipay
 * or WeChat payout account, and binds or unbinds those accounts. Typing an amount runs
 * checkAmount, which either replaces the amount with the balance or asks the server for a fee.
 * Every input change and every account change recomputes the confirm button in updateOkButton from
 * the shared flags. Pressing confirm checks login, then the remaining daily and monthly counts,
 * then opens a verification dialog that sends an SMS code and drives a 60-second countdown. The
 * dialog answers through onBackData, which ends in submitDeposit, while balance and account
 * refreshes arrive through onEventBus and loadAccounts.
 */
package com.valdato.moduleuser.deposit

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.PostRequest
import com.umeng.socialize.bean.SHARE_MEDIA
import com.valdato.modulecommon.base.BaseActivity
import com.valdato.modulecommon.entity.EventLoopMessage
import com.valdato.modulecommon.manager.UMThirdLoginManager
import com.valdato.modulecommon.service.IUserService
import com.valdato.modulecommon.ui.dialog.VerifyDialog
import com.valdato.modulenetwork.entity.BaseResponse
import com.valdato.moduleuser.R
import com.valdato.moduleuser.entity.CheckBean
import com.valdato.moduleuser.entity.DepositDescBean
import com.valdato.moduleuser.entity.SurplusTimes
import com.apkfuns.logutils.LogUtils
import app.message.Message2 as BaseMessage
import app.message.callback.DataCallback
import app.helper.ViewUtils
import app.core.base.util.ext.emptyLineValue
import text.util.StringUtils
import app.api.AccountApi
import com.valdato.modulecommon.ui.dialog.UpdateDialogs
import app.core.common.helper.DepositHelper
import lib.app.feature.helper.pay.PayListener as PayCallback
import lib.common.helper.timer.TimeCountManager as CountTimer
import app.common.core.filter.MoneyInputFilter
import app.net.json.JsonCallback
import kotlinx.android.synthetic.main.deposit_activity.*
import java.math.BigDecimal

/**
 * 提现页面
 */
@Route(path = "/user/DepositActivity")
class DepositActivity : BaseActivity(), PayCallback, DataCallback, CountTimer.TimeCountListener, UMThirdLoginManager.LoginListener {
    /**
     * Shared countdown for SMS resends. It stays null until showVerifyDialog fetches it, and
     * onDestroy stops it.
     */
    private var countTimer: CountTimer? = null


    @Autowired(name = "/user/userInfo")
    @JvmField
    var userService: IUserService? = null
    /**
     * Sent as corpId with the surplus-times and withdraw requests, passed to getAccountBalance,
     * and forwarded to the record screen.
     */
    @Autowired(name = "crop_id")
    @JvmField
    var cropId: String? = null
    @Autowired(name = "crop_name")
    @JvmField
    var cropName: String? = null
    /**
     * Supplies the description remark, the allowed channels, the day and month counts and
     * limitAmount. When it is null, showDescription hides the description and leaves the channel
     * rows as laid out.
     */
    @Autowired(name = "data_bean")
    @JvmField
    var depositBean: DepositDescBean? = null

    //第三方登录-----------------------------------------------------------------
    private var openId: String? = null
    /**
     * userName and iconUrl, together with openId, hold the identity from the latest loginResult.
     * bindAccount sends them, and submitDeposit prefers them over the stored WeChat account's
     * values.
     */
    private var userName: String? = null
    private var iconUrl: String? = null
    private var thirdLoginManager: UMThirdLoginManager? = null
    //支付宝账户
    private var alipayAccount: CheckBean? = null
    //微信账户
    private var wxAccount: CheckBean? = null
    //是否绑定支付宝
    private var bindAlipay = false
    //是否绑定微信
    private var bindWx = false
    //-------------------------------------------------------------------------

    override fun useBaseLayout(): Boolean {
        return true
    }

    override fun getContentLayoutId(): Int {
        return R.layout.deposit_activity
    }

    override fun needsEventBus(): Boolean {
        return true
    }

    override fun getNaviteColor(): Int {
        return 0
    }

    /**
     * Asks for the balance and the bound accounts before the inputs are wired. balance stays null
     * until onEventBus sets it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).keyboardEnable(true).init()
        AccountApi.instance.getAccountBalance(cropId)
        loadAccounts()
        setCenterTitle("提现")
        // Assigning a new array replaces any filters from the layout, so MoneyInputFilter is the
        // only filter on the amount field.
        val array = arrayOf<InputFilter>(MoneyInputFilter())
        edMoneny.filters = array
        edMoneny.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // A cleared field is checked as "0", which takes checkAmount's hide path, and the
                // fee line is also hidden here.
                if (!StringUtils.isEmpty(s.toString())) {
                    checkAmount(s.toString())
                } else {
                    checkAmount("0")
                    ViewUtils.gone(tvShow)
                }

                // moneyOk only records that some text is present. The amount check itself never
                // changes it.
                moneyOk = !StringUtils.isEmpty(s)
                updateOkButton()

            }

            override fun afterTextChanged(s: Editable) {}
        })

        editResult.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // resultOk likewise only needs editResult to be non-empty.
                resultOk = !StringUtils.isEmpty(s)
                updateOkButton()
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        //注册相关监听
        bindListeners()
        //展示提现说明
        showDescription()
    }

    //能否发送验证码（倒计时结束后才可再次发送）
    private var canSendSms = true
    //检查结果
    private var resultOk = false
    //支付 方式 是否有选中的
    private var payOk = true
    //提现金额 合法？
    private var moneyOk = false
    //账户余额文本
    private var balanceText = ""
    //账户余额
    private var balance: BigDecimal? = null

    /**
     * A new dialog is created on every showVerifyDialog call. The countdown and submit callbacks
     * write into whichever dialog is current, and their ?. calls do nothing before the first
     * dialog exists.
     */
    private var verifyDialog: VerifyDialog? = null
    /**校验剩余提现次数和提现额度*/
    private fun showSurplusTimes(data: SurplusTimes?) {
        // A null result shows nothing. The day count is checked first: with day 0 and month 0 the
        // monthly message wins, with day 0 and month 3 the daily one, and month 0 alone gives the
        // monthly message.
        data?.let {
            val dayLimit = it.surplusDayTimes
            val monthLimit = it.surplusMonthTimes
            when {
                dayLimit <= 0 -> {
                    when {
                        monthLimit <= 0 -> showShortMessage("每月最多提现" + depositBean?.monthLimitTimes + "次")
                        else -> showShortMessage("每日最多提现" + depositBean?.dayLimitTimes + "次")
                    }
                }
                monthLimit <= 0 -> showShortMessage("每月最多提现" + depositBean?.monthLimitTimes + "次")
                else -> {
                    // The amount is compared with limitAmount only when both counts are positive.
                    // For example, 300 against 500 opens the verification dialog, while 600 shows
                    // the maximum. Both converted values are asserted non-null.
                    val money = StringUtils.convertToDouble(edMoneny.text.toString())
                    val limit = StringUtils.convertToDouble(depositBean?.limitAmount)
                    if (money!! <= limit!!) {
                        showVerifyDialog()
                    } else {
                        showShortMessage("最大提现额度${depositBean?.limitAmount}元")
                    }
                }

            }
        }

    }

    /**查询剩余提现次数*/
    private fun fetchSurplusTimes() {
        // Only a successful result whose data is present reaches showSurplusTimes. A false result
        // or empty data ends silently in this method.
        OkGo.get<BaseResponse<SurplusTimes>>("https://api.service.example/charging/finance/new/withdraw/surplus/times")
                .params("corpId", cropId)
                .execute(object : JsonCallback<BaseResponse<SurplusTimes>>() {
                    override fun onSuccess(response: Response<BaseResponse<SurplusTimes>>?) {
                        if (response != null && response.body().result) {
                            val data = response.body()?.data
                            if (data != null) {
                                showSurplusTimes(data)
                            }
                        }
                    }
                })
    }

    /**发送验证码*/
    private fun sendVerifySms() {
        // The request carries no parameters of its own. On success the countdown starts; on a
        // false result the dialog shows resultDesc and its resend text becomes clickable again.
        OkGo.post<BaseResponse<String>>("https://api.service.example/charging/finance/withdraw/send/verify/sms")
                .execute(object : JsonCallback<BaseResponse<String>>() {
                    override fun onSuccess(response: Response<BaseResponse<String>>?) {
                        response?.body()?.let {
                            if (it.result) {
                                showShortMessage("获取验证码成功，请注意查收")
                                startCountdown()
                            } else {
                                verifyDialog?.setCheckVerifyFail(it.resultDesc)
                                verifyDialog?.setTimeCountText("重新获取", true, resources.getColor(R.color.black40))
                                showShortMessage(it.resultDesc)
                            }
                        }
                    }

                    // The failure toast appears only when the error response is non-null.
                    override fun onError(response: Response<BaseResponse<String>>?) {
                        super.onError(response)
                        response?.let {
                            showShortMessage("获取验证码失败")
                        }
                    }
                })
    }

    private fun startCountdown() {
        showShortMessage("获取验证码成功，请留意接收手机的短信")
        // Runs for 60 000 ms in 1 000 ms steps: each step reaches onTick and the end reaches
        // onFinish. This requires countTimer to have been set by showVerifyDialog.
        countTimer!!.setTime(60 * 1000, 1000).setTimeCountListener(this).startCount()
    }

    /**
     * Holds the last code typed in the verification dialog and is sent by submitDeposit;
     * bindAccount sends an empty code instead.
     */
    private var smsCode = ""
    /**
     * Callback from VerifyDialog. One action code requests an SMS, one carries the typed code as
     * data, and one confirms. On confirm, Alipay is sent only when its box is checked; any other
     * state sends WeChat.
     */
    override fun onBackData(action: Int, data: Any?) {
        when (action) {
            //获取验证码
            39312 -> sendVerifySms()
            //输入的验证码
            39313 -> smsCode = data.toString()
            39314 ->
                //提现确认
                when {
                    !bindAlipay && !bindWx -> showShortMessage("请先绑定提现方式")
                    else -> {
                        val type = if (cb_sel_alipay.isChecked) "支付宝" else "微信"
                        submitDeposit("deposit", type)
                    }
                }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the shared countdown started by startCountdown.
        countTimer?.stop()
    }

    override fun onEventBus(mMessage: BaseMessage<Any>?) {
        super.onEventBus(mMessage)
        // A message whose data is not an EventLoopMessage becomes null and matches no branch.
        val eventMessage = mMessage?.data as? EventLoopMessage<Any>
        when (eventMessage?.id) {
            //账户余额
            419430 -> {
                // balanceText keeps the server's text so checkAmount can put it back into the
                // field as is. A null obj resets only the hint and leaves the earlier balance in
                // place.
                if (eventMessage.obj != null) {
                    balanceText = eventMessage.obj.toString()
                    balance = StringUtils.convertToDouble(balanceText)
                    edMoneny.hint = "账户余额 ${eventMessage.obj}元"
                } else {
                    edMoneny.hint = "账户余额 0.0元"
                }
                // A type of "50" overrides the branch above, so the hint reads zero and the
                // not-found toast shows even when a balance came along. balance itself is not
                // cleared.
                if (TextUtils.equals(eventMessage.type, "50")) {
                    edMoneny.hint = "账户余额 0.0元"
                    showShortMessage("该账户不存在")
                }
            }
            //获取账户失败
            21846 -> {
                edMoneny.hint = "账户余额 0.0元"
                showShortMessage("该账户不存在")
            }
            //刷新提现账户
            17477 -> {
                // Re-queries the bound accounts, which resets both account rows and the confirm
                // button.
                loadAccounts()
            }
        }
    }

    private fun showDescription() {
        tv_operator.text = String.emptyLineValue(cropName)
        if (!StringUtils.isEmpty(depositBean?.remark)) {
            tvDesc.text = "提现说明:${depositBean?.remark}"
            ViewUtils.visible(tvDesc)
        } else {
            ViewUtils.gone(tvDesc)
        }
        if (!StringUtils.isEmpty(depositBean?.channelAndroid)) {

            depositBean?.let {
                // Any channel value other than "1", "2" or "3" leaves both rows as the layout set
                // them.
                when (it.channelAndroid) {
                    "1" -> {
                        ViewUtils.gone(llyt_wxpay)
                        ViewUtils.visible(llyt_alipay)
                    }
                    "2" -> {
                        ViewUtils.visible(llyt_wxpay)
                        ViewUtils.gone(llyt_alipay)
                    }
                    "3" -> {
                        ViewUtils.visible(llyt_wxpay)
                        ViewUtils.visible(llyt_alipay)
                    }
                    else -> {
                    }
                }
            }

        }
    }

    /**
     * 检查提现金额
     */
    @SuppressLint("SetTextI18n")
    private fun checkAmount(string: String) {
        // The text goes through StringFilter before toLong. Only a positive value that is not the
        // literal "0" is checked further; anything else hides the fee line.
        val amount = StringUtils.StringFilter(string).toLong()
        if (amount > 0 && !TextUtils.equals(string, "0")) {
            // flag is the sign of the balance. -1 or 0 blocks the withdrawal with a red warning,
            // and a null balance gives null, which falls to the else branch.
            val flag = balance?.compareTo(BigDecimal.ZERO)
            // -1：余额 < 0
            // 0：余额 = 0
            val compareTo = StringUtils.convertToDouble(string).compareTo(balance)
            when {

                flag == -1 -> {
                    tvShow.setTextColor(Color.parseColor("#EF3838"))
                    tvShow.text = "提现额度不够"
                    ViewUtils.visible(tvShow)
                }
                flag == 0 -> {
                    tvShow.setTextColor(Color.parseColor("#EF3838"))
                    tvShow.text = "提现额度不够"
                    ViewUtils.visible(tvShow)
                }
                else -> {
                    when {

                        // An amount above the balance is replaced by balanceText; for example, a
                        // balance of 50.00 with 80 typed gives 50.00. setText fires the watcher,
                        // so this method runs again with the balance.
                        compareTo > 0 -> {
                            edMoneny.setText(balanceText)
                            ViewUtils.gone(tvShow)
                        }
                        else -> {
                            //开始请求手续费
                            requestFee(string)
                        }
                    }
                }

            }

        } else {
            ViewUtils.gone(tvShow)
        }
    }

    /**
     * 请求手续费
     */
    private fun requestFee(money: String?) {
        // Each keystroke starts a fee request. Cancelling the tag first drops the previous
        // request, so a slow answer for an older amount cannot overwrite the fee for the current
        // one.
        OkGo.getInstance().cancelTag("90")
        OkGo.get<BaseResponse<String>>("https://api.service.example/charging/finance/new/withdraw/fee")
                .params("amount", money)
                .tag("90")
                .execute(object : JsonCallback<BaseResponse<String>>() {
                    override fun onSuccess(response: Response<BaseResponse<String>>?) {
                        response?.let {
                            if (response.body().result) {
                                val data = response.body()?.data
                                // Empty data or a false result hides the fee line instead of
                                // showing a blank fee.
                                if (!StringUtils.isEmpty(data)) {
                                    showFee(data)
                                } else {
                                    ViewUtils.gone(tvShow)
                                }
                            } else {
                                ViewUtils.gone(tvShow)
                            }
                        }
                    }

                    override fun onError(response: Response<BaseResponse<String>>?) {
                        super.onError(response)
                        showShortMessage(response?.exception?.message)
                        ViewUtils.gone(tvShow)
                    }
                })
    }

    private fun showFee(fee: String?) {
        // The prefix 手续费 has three characters, so the span from index 3 to length - 1 colours only
        // the fee. For "1.50" the text has eight characters, and indices 3 to 7 cover 1.50,
        // leaving the trailing 元 grey.
        val spannableString = SpannableString("手续费" + fee + "元")
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.main_color)), 3, spannableString.length - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        tvShow.text = spannableString
        tvShow.setTextColor(Color.parseColor("#CCCCCC"))
        tvShow.movementMethod = LinkMovementMethod.getInstance()

        // The fee shows only when it is above zero and the amount field still has text. A zero fee
        // hides the line, and a fee that does not convert leaves visibility unchanged.
        val flag = StringUtils.convertToDouble(fee)?.compareTo(StringUtils.convertToDouble("0.00"))
        LogUtils.e(flag)
        if (flag != null) {
            when {

                flag > 0 -> {
                    if (!StringUtils.isEmpty(edMoneny.text.toString())) {
                        ViewUtils.visible(tvShow)
                    } else {
                        ViewUtils.gone(tvShow)
                    }
                }
                else -> {
                    ViewUtils.gone(tvShow)
                }
            }
        }

    }

    override fun onTick(millisUntilFinished: Long) {
        // Each tick stops showVerifyDialog from sending another SMS. For example, 59 000 ms left
        // reads 59s后重新获取 with the resend text disabled.
        canSendSms = false
        verifyDialog?.setTimeCountText("${millisUntilFinished / 1000}s后重新获取", false, ContextCompat.getColor(this, R.color.black40))

    }

    override fun onFinish() {
        // Resending is allowed again, and the resend text is re-enabled in the main colour.
        canSendSms = true
        verifyDialog?.setTimeCountText("重新获取", true, ContextCompat.getColor(this, R.color.main_color))
    }

    override fun onPaySuccess() {
        showShortMessage("支付成功")

        // The balance is requested again after a successful payment.
        AccountApi.instance.getAccountBalance(cropId)
    }

    override fun onPayError() {
        showShortMessage("支付失败")
    }

    override fun onPayCancel() {
        showShortMessage("取消支付")
    }

    @SuppressLint("CheckResult")
    private fun bindWechat() {
        // Only creates the login manager and registers this screen for its results; loginResult
        // receives the profile.
        thirdLoginManager = UMThirdLoginManager(this)
        thirdLoginManager?.setUMThirdLoginListener(this)
    }

    override fun loginResult(platform: SHARE_MEDIA, data: Map<String, String>?) {
        // A null or empty result is ignored. Otherwise the openid, name and iconurl keys fill the
        // fields, and a missing key leaves its field null.
        if (data == null || data.isEmpty()) {
            return
        }
        openId = data["openid"]
        userName = data["name"]
        iconUrl = data["iconurl"]
        //绑定提现
        if (mSPUtils.getBoolean("UserLogged")) {
            // Binding needs a logged-in user. Otherwise the login screen opens, and the profile
            // stays in the fields.
            bindAccount()
        } else {
            ARouter.getInstance().build("/user/LoginActivity").navigation()
        }
    }

    override fun deleteOauth(platform: SHARE_MEDIA, data: Map<String, String>?) {}
    /**
     * 解绑确认
     */
    private fun confirmUnbind(type: String?) {
        // The dialog's confirm action is the only path that sends an unbind request.
        UpdateDialogs.showHintDialog(this, "温馨提示", "确定解绑${type}账户？", DialogInterface.OnClickListener { _, _ ->
            submitDeposit("unbind", type)
        })
    }

    /**
     * 提交提现或者解绑
     * type:unbind 解绑
     * type:deposit 提现
     */
    private fun submitDeposit(type: String?, payType: String?) {
        //根据不同操作提供不同地址
        val request: PostRequest<BaseResponse<String>> = when (type) {
            "unbind" -> OkGo.post("https://api.service.example/charging/finance/new/withdraw/account/unbind")
            else -> OkGo.post("https://api.service.example/charging/finance/new/withdraw/apply")
        }

        // The name, mobile number and uuid all follow payType. For an unbind, they therefore
        // belong to the tapped account even if the other box is checked.
        val isAlipay = payType == "支付宝"
        val userName = if (isAlipay) alipayAccount?.userName else wxAccount?.userName
        val mobileNumner = if (isAlipay) alipayAccount?.mobileNumber else wxAccount?.mobileNumber
        val uuid = when (payType) {
            "支付宝" -> alipayAccount?.uuid
            else -> wxAccount?.uuid
        }
        // openId and iconUrl are sent only for WeChat, and Alipay sends empty strings. Values from
        // the latest third-party login win over those stored on wxAccount. The
        // this@DepositActivity qualifier reads the fields rather than the locals being declared.
        val openId = when {
            !isAlipay -> if (!StringUtils.isEmpty(this@DepositActivity.openId)) this@DepositActivity.openId else wxAccount?.openId
            else -> ""
        }
        val iconUrl = when {
            !isAlipay -> if (!StringUtils.isEmpty(this@DepositActivity.iconUrl)) this@DepositActivity.iconUrl else wxAccount?.iconUrl
            else -> ""
        }


        // Account type "2" stands for Alipay and "1" for anything else, matching the accountType
        // codes applyAccounts reads. The amount, the editResult text and smsCode are sent with an
        // unbind as well.
        val params = DepositHelper.depositJson(mobileNumner, if (isAlipay) "2" else "1", userName,
                edMoneny.text.toString(), editResult.text.toString(), iconUrl, openId,
                "android", smsCode, uuid)
        // corpId is added only for a withdrawal, and the ?. call adds nothing when params is null.
        if (type == "deposit") {
            params?.put("corpId", cropId)
        }
        request.upJson(params).execute(object : JsonCallback<BaseResponse<String>>() {
            override fun onSuccess(response: Response<BaseResponse<String>>?) {
                response?.let {
                    if (it.body().result) {
                        if (type == "unbind") {
                            showShortMessage("解绑成功")
                            loadAccounts()
                        } else {
                            showShortMessage("提现发起成功，提现金额预计2小时内到账")
                            verifyDialog?.dismiss()
                            // Result code 1001 with an empty Intent reports a started withdrawal
                            // to the caller, then the screen closes.
                            this@DepositActivity.setResult(1001, Intent())
                            this@DepositActivity.finish()

                        }

                    } else {
                        if (type == "unbind") {
                            showShortMessage("解绑失败")

                        } else {
                            // A rejected withdrawal shows resultDesc both in the verification
                            // dialog and as a toast, and the dialog is not dismissed.
                            verifyDialog?.setCheckVerifyFail(it.body().resultDesc)
                            showShortMessage(it.body().resultDesc)
                        }
                    }
                }
            }

            override fun onError(response: Response<BaseResponse<String>>?) {
                super.onError(response)
                if (type == "unbind") {
                    showShortMessage("解绑失败")

                } else {
                    verifyDialog?.setCheckVerifyFail(response?.exception?.message)
                    showShortMessage(response?.exception?.message)
                }
            }
        })

    }

    /**
     * 绑定微信账户
     */
    private fun bindAccount() {
        // Binds the identity from loginResult. userName fills both the first and the third
        // positions, amount, editResult and the SMS code are empty, and type "1" marks WeChat.
        val params = DepositHelper.depositJson(userName, "1", userName, "",
                "", iconUrl, openId, "android",
                "", wxAccount?.uuid)
        OkGo.post<BaseResponse<String>>("https://api.service.example/charging/finance/new/withdraw/account/bind")
                .tag(this)
                .upJson(params)
                .execute(object : JsonCallback<BaseResponse<String>>() {
                    override fun onSuccess(response: Response<BaseResponse<String>>?) {
                        response?.body()?.let {
                            if (it.result) {
                                showShortMessage("绑定成功")
                                // A successful bind reloads the accounts, which updates the WeChat
                                // row and the confirm button.
                                loadAccounts()
                            } else {
                                showShortMessage("绑定失败")
                            }
                        }

                    }

                })
    }


    /**
     * 加载账户信息
     */
    private fun loadAccounts() {
        // Any failure, whether a false result or an error, marks both accounts unbound, so the
        // confirm button stays disabled until a later load succeeds.
        OkGo.get<BaseResponse<List<CheckBean>?>>("https://api.service.example/charging/finance/new/withdraw/account/query").execute(object : JsonCallback<BaseResponse<List<CheckBean>?>>() {
            override fun onSuccess(response: Response<BaseResponse<List<CheckBean>?>>?) {
                response?.let {
                    if (response.body().result) {
                        applyAccounts(response.body()?.data)
                    } else {
                        setAlipayBound(false, null)
                        setWxBound(false, null)
                        updateOkButton()
                    }
                }
            }

            override fun onError(response: Response<BaseResponse<List<CheckBean>?>>?) {
                super.onError(response)
                showShortMessage(response?.exception?.message)
                setAlipayBound(false, null)
                setWxBound(false, null)
                updateOkButton()
            }

        })
    }

    /**
     * 根据查询账户信息 展示绑定按钮
     *  账户类型 1.微信 2支付宝
     */
    private fun applyAccounts(account: List<CheckBean>?) {
        // A null or empty list marks both accounts unbound.
        if (account == null || account.isEmpty()) {
            setAlipayBound(false, null)
            setWxBound(false, null)
            updateOkButton()
            return
        }

        // With two or more entries, only the types present are set. A type missing from the list
        // keeps its previous state, and a later entry of the same type replaces the earlier one.
        if (account.size > 1) {
            for (i in 0 until account.size) {
                when (account[i].accountType) {
                    2 -> setAlipayBound(true, account[i])
                    1 -> setWxBound(true, account[i])
                }
            }
        } else {
            // With one entry the other type is cleared explicitly, and an unknown accountType
            // changes nothing.
            when (account[0].accountType) {
                2 -> {
                    setAlipayBound(true, account[0])
                    setWxBound(false, null)
                }

                1 -> {
                    wxAccount = account[0]
                    tvIsBindwx.text = String.emptyLineValue(account[0].userName)
                    setWxBound(true, account[0])
                    setAlipayBound(false, null)
                }
            }
        }
    }

    /**
     * 设置微信账户绑定状态
     */
    private fun setWxBound(isBound: Boolean, data: CheckBean?) {
        // The stored account, the flag and the row text change together, so submitDeposit and
        // updateOkButton see matching state.
        wxAccount = data
        bindWx = isBound
        if (isBound) {
            tvIsBindwx.text = String.emptyLineValue(data?.userName)
            tvIsBindwx.setTextColor(ContextCompat.getColor(this, R.color.textColor))
        } else {
            tvIsBindwx.text = "绑定"
            tvIsBindwx.setTextColor(Color.parseColor("#66000000"))
        }
        updateOkButton()
    }

    /**
     * 设置支付宝账户绑定状态
     */
    private fun setAlipayBound(isBound: Boolean, data: CheckBean?) {
        alipayAccount = data
        bindAlipay = isBound
        if (isBound) {
            tvIsBindalipay.text = String.emptyLineValue(data?.userName)
            tvIsBindalipay.setTextColor(ContextCompat.getColor(this, R.color.textColor))
        } else {
            tvIsBindalipay.text = "绑定"
            tvIsBindalipay.setTextColor(Color.parseColor("#66000000"))
        }
        updateOkButton()
    }

    /**
     * payType is true only when a checked box matches a bound account, so Alipay checked with only
     * WeChat bound gives false. The button also needs resultOk, payOk and moneyOk; for example, an
     * empty editResult keeps it disabled.
     */
    private fun updateOkButton() {
        val payType = when {
            cb_sel_alipay.isChecked && bindAlipay -> true
            cb_sel_wx.isChecked && bindWx -> true
            else -> false
        }
        btOk.isEnabled = resultOk && payOk && moneyOk && payType
    }


    /**
     * 提现确认 回调
     */
    private fun showVerifyDialog() {
        // An SMS goes out only when no countdown is running, so reopening the dialog mid-countdown
        // sends no new code.
        if (canSendSms) {
            sendVerifySms()
        }
        // The dialog shows the login name from userService, and its callbacks reach onBackData.
        verifyDialog = VerifyDialog.getInstance(this@DepositActivity, "已发送至手机 ${userService?.queryUser()?.loginName}")
        countTimer = CountTimer.getInstance()
        verifyDialog?.setCallBack(this)

    }

    /** 注册相关监听*/
    private fun bindListeners() {
        // The record screen receives the same crop_id.
        setRightText("提现记录", View.OnClickListener {
            ARouter.getInstance()
                    .build("/user/DepositRecordActivity")
                    .withString("crop_id", cropId)
                    .navigation()
        })
        //绑定支付宝
        tvIsBindalipay.setOnClickListener {
            // A bound row offers unbinding. An unbound Alipay row opens DepositBindActivity, while
            // an unbound WeChat row goes through bindWechat.
            if (bindAlipay) {
                confirmUnbind("支付宝")
            } else {
                ARouter.getInstance()
                        .build("/user/DepositBindActivity")
                        .navigation()
            }
        }
        //绑定微信
        tvIsBindwx.setOnClickListener {

            if (bindWx) {
                confirmUnbind("微信")
            } else {
                bindWechat()
            }
        }

        // Checking one box unchecks the other, whose listener then sets payOk from this box,
        // already true. Unchecking the only checked box leaves payOk false.
        cb_sel_alipay.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                cb_sel_wx.isChecked = !isChecked
                payOk = true
            } else {
                payOk = cb_sel_wx.isChecked
            }
            updateOkButton()
        }

        cb_sel_wx.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                cb_sel_alipay.isChecked = !isChecked
                payOk = true
            } else {
                payOk = cb_sel_alipay.isChecked
            }
            updateOkButton()
        }
        //确认提现按钮监听
        btOk.setOnClickListener {
            //判断是否是登录状态
            if (StringUtils.isEmpty(mSPUtils.getString("UserId")) || !mSPUtils.getBoolean("UserLogged")) {
                // A missing UserId or a false UserLogged flag opens the login screen instead of
                // withdrawing.
                ARouter.getInstance().build("/user/LoginActivity").navigation()
                return@setOnClickListener
            }

            when {
                // With at least one bound account, the flow goes on to fetchSurplusTimes, then
                // showSurplusTimes and showVerifyDialog.
                !bindAlipay && !bindWx -> showShortMessage("请先绑定提现方式")
                else -> fetchSurplusTimes()
            }
        }
    }

}
