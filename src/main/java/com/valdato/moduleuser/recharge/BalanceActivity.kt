/*
 * Shows a company account's balance and lets the user pick or type a top-up amount, choose one of
 * two payment methods and place an order. Amount tiles and the amount field keep each other in
 * sync through the adapter data and the text watcher, while the checkbox listeners keep the two
 * methods exclusive; both feed flags that updateRechargeButton combines. Placing an order encrypts
 * each field with an RSA public key, posts it, and passes the returned payment data to PayHelper,
 * whose callbacks on this activity report the outcome and refetch the balance. Balances arrive
 * later as event-bus messages and are masked according to a stored preference.
 */
package com.valdato.moduleuser.recharge

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.gyf.immersionbar.ImmersionBar
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.valdato.modulecommon.base.BaseActivity
import com.valdato.modulecommon.entity.EventLoopMessage
import com.valdato.modulecommon.widget.divider.RecycleViewDivider
import com.valdato.modulenetwork.entity.ResponseBean
import com.valdato.moduleuser.R
import com.valdato.moduleuser.entity.AliPay
import com.valdato.moduleuser.entity.RechargeMoney

import kotlinx.android.synthetic.main.recharge_activity.*

import app.log.Logger
import app.net.base.util.RSAUtils
import app.message.Message2
import app.config.AppConfig
import app.api.AccountApi
import app.net.json.JsonCallback
import lib.app.feature.helper.pay.PayHelper
import lib.app.feature.helper.pay.PayListener
import lib.app.feature.helper.pay.PayHelper as PayProcessor
import text.util.StringUtils

/**
 * ARouter变量代理不能使用私有
 */

@Route(path = "/user/BalanceActivity")
class BalanceActivity : BaseActivity(),PayListener {
    private var rechargeAdapter: RechargeAdapter? = null
    /**
     * Value the next toggleMoneyVisibility call writes to the show-balance preference; it is
     * flipped after each call, so it holds the opposite of what is currently displayed.
     */
    private var moneyVisible = false
    private var selOK = false
    /**
     * True while either payment checkbox is checked; combined with MoneyOK to enable the recharge
     * button.
     */
    private var payOk = false
    /**
     * True while the amount field is non-empty, set in afterTextChanged.
     */
    private var MoneyOK = false
    @Autowired(name = "crop_name")
    @JvmField
    var cropName: String? = null
    @Autowired(name = "crop_id")
    @JvmField
    var cropId: String? = null
    /**
     * Last balance string received from the event bus, kept so a visibility toggle can redisplay
     * it without refetching.
     */
    private var balance = "0.0"
    private var rechargeMoneyList: MutableList<RechargeMoney> = ArrayList()
    /**
     * Six preset amounts shown as tiles; with the three-column grid below they form two rows.
     */
    private val moneyOptions = arrayOf(20.0, 30.0, 50.0, 100.0, 200.0, 500.0)
    override fun useBaseLayout(): Boolean {
        return true
    }

    override fun needsEventBus(): Boolean {
        return true
    }

    override fun getContentLayoutId(): Int {
        return R.layout.recharge_activity
    }
    override fun getNaviteColor(): Int {
        return 0
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .init()
        // Registers this activity for onPaySuccess, onPayError and onPayCancel; PayProcessor used
        // in createOrder is an alias for the same PayHelper class.
        PayHelper.getInstance(this).addListener(this)
        setCenterTitle(cropName)
        for (money in moneyOptions) {
            rechargeMoneyList.add(RechargeMoney(money, false))
        }
        ryRechargeMoneny.layoutManager = GridLayoutManager(this, 3)
        rechargeAdapter = RechargeAdapter(R.layout.recharge_item, rechargeMoneyList)
        ryRechargeMoneny.addItemDecoration(RecycleViewDivider(this))
        ryRechargeMoneny.adapter = rechargeAdapter
        // Selecting a tile clears every other selection, marks this one and writes its amount into
        // the field with the cursor at the end, e.g. 50.0 becomes the text "50.0"; the text
        // watcher then fires with that text.
        rechargeAdapter?.setOnItemClickListener { adapter, view, position ->
            val money = adapter.getItem(position) as RechargeMoney

            for (bean in adapter.data) {
                (bean as RechargeMoney)?.isSelected = false
            }
            money?.isSelected = true
            edMoneny.setText(money?.initialPrice.toString())
            edMoneny.setSelection(money?.initialPrice.toString().length)
            adapter.notifyDataSetChanged()
            selOK = true
            updateRechargeButton()
        }

        // Keeps tile selection following typed text: oldMoney is captured before each edit and
        // newMoney after it.
        edMoneny.addTextChangedListener(object : TextWatcher {
            var oldMoney: String = ""
            var newMoney: String = ""
            override fun afterTextChanged(s: Editable?) {
                MoneyOK = !StringUtils.isEmpty(s)
                updateRechargeButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                oldMoney = s.toString()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                newMoney = s.toString()
                Logger.e(newMoney)
                // An emptied field deselects every tile.
                if (StringUtils.isEmpty(newMoney)) {
                    for (bean in rechargeMoneyList) {
                        bean.isSelected = false
                    }
                    rechargeAdapter?.notifyDataSetChanged()
                } else {
                    // When the field was empty before this edit, selections are left alone, so a
                    // tile click from an empty field keeps the selection the click handler just
                    // made; afterTextChanged still updates the button.
                    if (StringUtils.isEmpty(oldMoney)) {
                        return
                    }
                    // Otherwise the tile whose amount equals the parsed text is selected, e.g.
                    // changing "10" to "100" parses to 100.0 and selects the 100 tile, while "15"
                    // selects none.
                    if (oldMoney != newMoney) {
                        for (bean in rechargeMoneyList) {
                            bean.isSelected = false
                        }

                        val filterList =
                            rechargeMoneyList.filter { rechargeMoney -> rechargeMoney.initialPrice == newMoney.toDouble() }
                        if (filterList.isNotEmpty()) {
                            rechargeMoneyList.first { rechargeMoney -> rechargeMoney.initialPrice == newMoney.toDouble() }.isSelected =
                                true
                        }
                        rechargeAdapter?.notifyDataSetChanged()
                    }
                }
                updateRechargeButton()
            }

        })
        bindClickListeners()
    }

    /**
     * Both a payment method and a non-empty amount are required.
     */
    private fun updateRechargeButton() {
        btRecharge.isEnabled = (payOk && MoneyOK)
    }

    private fun bindClickListeners() {
        // Tapping the row toggles its checkbox; the checkbox listener below also runs and makes
        // the choice exclusive, so payOk ends true whenever either box is checked.
        llyt_alipay.setOnClickListener {
            if (cb_sel_alipay.isChecked) {
                cb_sel_alipay.isChecked = false
                payOk = cb_sel_wx.isChecked
            } else {
                cb_sel_alipay.isChecked = true
                payOk = true
            }
            updateRechargeButton()
        }

        llyt_wxpay.setOnClickListener {
            if (!cb_sel_wx.isChecked) {
                cb_sel_wx.isChecked = true
                payOk = true
            } else {
                cb_sel_wx.isChecked = false
                payOk = cb_sel_alipay.isChecked
            }
            updateRechargeButton()
        }

        // Checking one method unchecks the other, whose own listener then recomputes payOk from
        // this checked box, so at most one method stays selected.
        cb_sel_alipay.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                cb_sel_wx.isChecked = !isChecked
                payOk = true
            } else {
                payOk = cb_sel_wx.isChecked
            }
            updateRechargeButton()
        }

        cb_sel_wx.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                cb_sel_alipay.isChecked = !isChecked
                payOk = true
            } else {
                payOk = cb_sel_alipay.isChecked
            }
            updateRechargeButton()
        }

        // Orders need a stored user id and a logged-in flag in preferences; otherwise the login
        // screen is opened instead.
        btRecharge.setOnClickListener {
            if (StringUtils.isEmpty(mSPUtils.getString("UserId")) ||
                !mSPUtils.getBoolean("UserLogged")
            ) {
                ARouter.getInstance().build("/user/LoginActivity").navigation()
            } else {
                recharge()
            }
        }
        iv_inputtype.setOnClickListener {
            toggleMoneyVisibility()
        }
    }

    private fun recharge() {
        // Spaces are stripped before parsing; the button is only enabled with a method checked, so
        // the else branch corresponds to the WeChat box.
        val money = edMoneny.text.toString().replace(" ", "").toFloat()
        if (cb_sel_alipay.isChecked)
            createOrder("alipay", money, "")
        else
            createOrder("wechat", money, "")
    }

    private fun toggleMoneyVisibility() {
        // The preference is written before showBalance because that lambda reads the preference,
        // not moneyVisible, to decide between the balance and "****".
        mSPUtils?.putBoolean(AppConfig.ApiKeys.USER_MONEY_SHOW, moneyVisible)

        showBalance(balance)
        if (moneyVisible) {
            // Money is visible
            iv_inputtype.setImageResource(R.mipmap.open)
        } else {
            // Money is hidden
            iv_inputtype.setImageResource(R.mipmap.close)
        }
        // Flip the state for the next toggle
        moneyVisible = !moneyVisible
    }

    override fun onEventBus(event: Message2<Any>?) {
        super.onEventBus(event)
        val any = event?.data
        if (any is EventLoopMessage<*>) {
            when (any.id) {
                // account not found
                21846 -> {
                   showBalance("0.0")
                    showShortMessage("该账户不存在")
                }

                // balance update
                419430 -> {
                    // Stores obj as text, or "0.0" when it is null; a type of "50" then overrides
                    // it to zero and reports the account as missing.
                    if (any.obj != null) {
                        balance = any.obj.toString()
                        showBalance(balance)
                    } else {
                        showBalance("0.0")
                        balance = "0.0"
                    }
                    if (any.type == "50") {
                        balance = "0.0"
                        showBalance("0.0")
                        showShortMessage("该账户不存在")
                    }
                }

                else -> {}
            }
        }
    }

    override fun onPayCancel() {
        showShortMessage("取消支付")
    }

    override fun onPayError() {
        showShortMessage("支付失败")
    }

    override fun onPaySuccess() {

        showShortMessage("支付成功")
        // Makes the next toggle write true, so the refreshed balance is revealed on that tap; the
        // balance is then refetched and result code 1001 is set for the launching screen.
        moneyVisible = true
        AccountApi.instance.getAccountBalance(cropId)
        setResult(1001, Intent())
    }

    override fun onResume() {
        super.onResume()
        // Balance is requested on every resume; the reply arrives later through onEventBus.
        AccountApi.instance.getAccountBalance(cropId)
        // Loading the stored flag and then toggling rewrites the same value and redisplays
        // accordingly, e.g. stored true shows the balance with the open icon and leaves
        // moneyVisible false for the next tap.
        moneyVisible = mSPUtils?.getBoolean(AppConfig.ApiKeys.USER_MONEY_SHOW)!!
        Logger.e(moneyVisible)
        toggleMoneyVisibility()

    }

    /**
     * A property holding a lambda; it checks the stored preference on every call, so the most
     * recent write to that preference decides masking.
     */
    private var showBalance: (value: String) -> Unit = {
        if (mSPUtils.getBoolean(AppConfig.ApiKeys.USER_MONEY_SHOW)) {
            tvBalance.text = it
        }else{
            tvBalance.text = "****"
        }
    }

    private fun createOrder(pay_type: String?, google_principal: Float?, pay_open_id: String?) {
        //网络请求（获取orderId）
        if (pay_type != null) {
            //取出公钥
            val corpPubKey =
                Base64.decode(
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCsOD0oHb007bxLJwjkMZA5N44eZ3xUxm89jnHgpmP8Cy1+5b8gKWOiVMkHB4WAn2eblciwevpGNJH80b9G0ic52Shr5FlzOzek55NN24CSaTFNMjVFHkt6KtdUnGYanvyFVlRzwX119Oii7YQHhNYPSl6Zqk2I+N5gTkmtvpCJRQIDAQAB",
                    Base64.DEFAULT
                )
            // Insertion-ordered map so the JSON fields are sent in the order added; every value is
            // encrypted separately with the same public key.
            val map: MutableMap<String, Any> = LinkedHashMap()
            //规则：使用公钥对请求信息进行加密
            map["payType"] =
                RSAUtils.encryptByPublicKey(pay_type.toByteArray(charset("UTF-8")), corpPubKey)

            // Amount is formatted to two decimals before encryption, e.g. 50.0 becomes "50.00".
            map["amount"] = RSAUtils.encryptByPublicKey(
                String.format("%.2f", google_principal).toByteArray(charset("UTF-8")),
                corpPubKey
            )
            map["corpId"] =
                RSAUtils.encryptByPublicKey(cropId?.toByteArray(charset("UTF-8")), corpPubKey)
            map["body"] = RSAUtils.encryptByPublicKey(
                "示例公司-账户充值".toByteArray(charset("UTF-8")),
                corpPubKey
            )
            map["attach"] = RSAUtils.encryptByPublicKey(
                pay_open_id?.toByteArray(charset("UTF-8")),
                corpPubKey
            )
            map["payChannel"] =
                RSAUtils.encryptByPublicKey("02".toByteArray(charset("UTF-8")), corpPubKey)
            // The callback reads result and data from a ResponseBean; every failure path,
            // including parse exceptions and network errors, shows the same pre-order failure
            // message.
            OkGo.post<String>("https://api.charging.example/charging/pay/authc/recharge/new/order")
                .tag(this)
                .upJson(JSON.toJSONString(map))
                .execute(object : JsonCallback<String>() {
                    override fun onSuccess(response: Response<String>?) {
                        Logger.e(response?.body())
                        try {
                            val bean = JSON.parseObject(response?.body(), ResponseBean::class.java)
                            if (bean.result) {
                                if (!StringUtils.isEmpty(bean.data)) {
                                    //获取请求成功后执行相关支付操作
                                    when (pay_type) {
                                        "alipay" -> {
                                            // Alipay data is parsed as an AliPay object and only
                                            // its body is passed on, whereas WeChat receives the
                                            // raw data string.
                                            val aliPay = JSON.parseObject<AliPay>(bean.data, AliPay::class.java)
                                            if (aliPay != null){
                                                PayProcessor.getInstance(this@BalanceActivity)
                                                    .pay(2, aliPay?.body)
                                            }else{
                                                Toast.makeText(
                                                    this@BalanceActivity,
                                                    bean.resultDesc,
                                                    Toast.LENGTH_SHORT).show()
                                            }
                                        }
                                        "wechat" -> PayProcessor.getInstance(this@BalanceActivity)
                                            .pay(1, bean.data)
                                    }
                                } else {
                                    showShortMessage("生成预订单失败")
                                }
                            } else {
                                showShortMessage("生成预订单失败")
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            showShortMessage("生成预订单失败")
                        }
                    }

                    override fun onError(response: Response<String>?) {
                        super.onError(response)
                        Logger.e(response?.exception.toString())
                        showShortMessage("生成预订单失败")
                    }
                })
        }
    }
}
