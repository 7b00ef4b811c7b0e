/*
 * Runs the scan-to-charge screen for the pile passed in as pileBean. initView starts requests for
 * charge schemes, the coupon count, the enterprise list and the account balance, then draws the
 * gun choice: check boxes in two columns for 1 to 4 guns, or a picker for any other count. The
 * balance, company list and chosen coupon come back through onEventBus by message id and fill
 * fields that checkMoneyInput and the start button read later. Each amount edit is checked against
 * the balance and a 5-unit minimum, then shown as an estimated energy figure from the current peak
 * and valley rates. The start button joins the chosen gun sequences with commas and calls
 * startCharge, whose dialog opens the order detail or the order list.
 */
package com.valdato.modulescan.ui.charge.person

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.valdato.modulecommon.base.BaseActivity
import com.valdato.modulecommon.entity.CouponBean
import com.valdato.modulecommon.entity.Enterprise
import com.valdato.modulecommon.entity.EventLoopMessage
import com.valdato.modulecommon.service.IUserService
import com.valdato.modulenetwork.entity.BaseResponse
import com.valdato.modulescan.R
import com.valdato.modulescan.entity.ChargemanageScheme
import com.valdato.modulescan.entity.ScanPileBean
import com.valdato.modulescan.entity.StartPileBean
import app.message.Message2
import app.core.base.util.ext.clickRepeatN
import app.core.base.util.ext.emptyLineValue
import app.core.base.util.ext.emptyValue
import app.core.base.util.ext.gone
import app.core.base.util.ext.visible
import text.util.StringUtils
import app.api.AccountApi
import app.api.CorpApi
import app.common.core.filter.MoneyInputFilter
import app.helper.DateUtils
import app.common.core.widget.dialog.SizeUnit
import com.valdato.modulecommon.ui.dialog.UpdateDialogs
import app.net.json.JsonCallback
import com.apkfuns.logutils.LogUtils
import kotlinx.android.synthetic.main.activity_scanperson.*
import java.math.BigDecimal
import kotlin.jvm.JvmField

@Route(path = "/scan/ScanPersonActivity")
class ScanPersonActivity : BaseActivity() {

    /**
     * Injected under the "pilebean" key; its uuid is the terminalId of every request here, and
     * bindPileInfo does nothing while it is null.
     */
    @Autowired(name = "pilebean")
    @JvmField
    var pileBean: ScanPileBean? = null

    @JvmField
    @Autowired(name = "/user/userInfo")
    var userService: IUserService? = null

    private var companies = mutableListOf<Enterprise>()
    private val chargeSchemes = mutableListOf<ChargemanageScheme>()
    /**
     * Public so ExclusiveCheckListenerA/B can clear it; rebuilt by bindPileInfo, and each box's
     * tag holds its gun sequence for the start button.
     */
    val gunCheckBoxes = mutableListOf<CheckBox>()

    /**
     * True when gunCount falls outside 1..4; the start button then reads sequencesBuffer instead
     * of the checked boxes.
     */
    private var moreGuns = false
    private var moreGunList = mutableListOf<ScanPileBean.GunlistBean>()
    private var gunNames = mutableListOf<String>()
    /**
     * Index into moreGunList, kept so the picker reopens on the last chosen gun.
     */
    private var selectedGunIndex = 0
    /**
     * money is the raw balance string from event 419430 and balance is its BigDecimal form; a null
     * balance makes checkMoneyInput show the open-account prompt.
     */
    private var money: String? = null
    private var balance: BigDecimal? = null
    /**
     * Both buffers end in a trailing comma that the start handler strips: sequencesBuffer holds
     * the one gun picked in picker mode, littleBuffer is rebuilt from the checked boxes on each
     * start tap.
     */
    private var sequencesBuffer: StringBuffer? = null
    private var littleBuffer: StringBuffer? = null

    /**
     * Cleared when both guns of a two-gun AC pile are checked or no coupon count is known; while
     * false the coupon row refuses to open and selectedCoupon is nulled.
     */
    private var couponAvailable = true
    private var selectedCoupon: CouponBean? = null

    /**
     * Set only when a scheme covers the current time, so a value from an earlier call stays if no
     * scheme matches later.
     */
    private var peakRate: BigDecimal? = null
    private var valleyRate: BigDecimal? = null
    override fun getContentLayoutId(): Int = R.layout.activity_scanperson

    /**
     * The requests are sent before the views are bound, and the balance request is sent last; all
     * of them answer asynchronously, and the balance arrives later through onEventBus.
     */
    override fun initView(savedInstanceState: Bundle?) {
        loadChargeSchemes()
        loadCouponCount()
        CorpApi.instance.getCommEnterprise()
        setCenterTitle("扫码充电")
        sequencesBuffer = java.lang.StringBuffer()
        littleBuffer = java.lang.StringBuffer()
        val editTextInputFilters = arrayOf<InputFilter>(MoneyInputFilter())
        etMoney!!.filters = editTextInputFilters
        etMoney!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Empty text is passed as "0" so checkMoneyInput takes its zero path instead of
            // parsing an empty string.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!StringUtils.isEmpty(s.toString())) {
                    checkMoneyInput(s.toString())
                } else {
                    checkMoneyInput("0")
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        bindPileInfo()
        bindListeners()
        AccountApi.instance.getAccountBalance(pileBean?.corpId)
    }

    /**
     * Stores the count in couponCount only when it is non-empty and not "0"; the AC two-gun
     * listener reuses that value to restore the label. A null body leaves the label untouched.
     */
    private fun loadCouponCount() {
        OkGo.get<BaseResponse<String?>>("https://apis.charging.example/charging/app/authc/user/app/coupon/newscancode/count")
                .params("terminalId", pileBean?.uuid)
                .execute(object : JsonCallback<BaseResponse<String?>>() {
                    override fun onSuccess(response: Response<BaseResponse<String?>>?) {
                        val baseResponse = response?.body()
                        baseResponse?.let {
                            if (it.result) {
                                // Data "3" gives a green "3 available" label; "0" or empty gives
                                // the grey no-coupon label and leaves couponCount as "".
                                if (!StringUtils.isEmpty(baseResponse.data) && !TextUtils.equals(baseResponse.data, "0")) {
                                    couponCount = baseResponse.data
                                    tvCount?.text = "${baseResponse.data}张可用"
                                    tvCount.setTextColor(Color.parseColor("#26C165"))
                                } else {
                                    tvCount?.text = "暂无可用优惠券"
                                    tvCount.setTextColor(Color.parseColor("#999999"))
                                }
                            } else {
                                tvCount?.text = "暂无可用优惠券"
                                tvCount.setTextColor(Color.parseColor("#999999"))
                            }
                        }
                    }
                })
    }

    /**
     * Stays "" until a positive count loads, and the AC listener reads "" as no coupons.
     */
    private var couponCount: String? = ""

    /**
     * Replaces chargeSchemes only on a successful, non-empty list; otherwise the list stays empty
     * and showEstimatedEnergy shows 0.0.
     */
    private fun loadChargeSchemes() {
        OkGo.get<BaseResponse<List<ChargemanageScheme>>>("https://apis.charging.example/charging/operate/authc/user/app/chargemanage/scheme")
                .params("terminalId", pileBean?.uuid)
                .execute(object : JsonCallback<BaseResponse<List<ChargemanageScheme>>>() {
                    override fun onSuccess(response: Response<BaseResponse<List<ChargemanageScheme>>>?) {
                        if (response == null || !response.body().result) {
                            return
                        }
                        val list = response.body()?.data
                        if (list == null || list.isEmpty()) return
                        chargeSchemes.clear()
                        chargeSchemes.addAll(list)
                    }
                })
    }

    private fun bindPileInfo() {
        if (pileBean == null) {
            return
        }
        tvStationName?.text = pileBean?.name
        tv_operator?.text = String.emptyValue(pileBean?.corpName)
        pileBean?.gunlist?.firstOrNull()?.isCheck = true
        // An empty or "0" gunCount leaves both layouts and moreGuns untouched. A count of 1 to 4
        // builds check boxes; any other number, for example 6, switches to picker mode.
        if (!StringUtils.isEmpty(pileBean?.gunCount) && pileBean?.gunCount != "0") {
            if (pileBean?.gunCount?.toInt() in 1..4) {
                // "1" marks a DC pile; any other value, null included, is treated as AC.
                when (pileBean?.outputModel) {
                    "1" -> {
                        tvOutputModel.text = "直"
                        tvOutputModel.setTextColor(resources.getColor(R.color.col_FF8400))
                        tvOutputModel.setBackgroundResource(R.drawable.lightred_shape)
                        if (!pileBean?.gunlist.isNullOrEmpty()) {
                            llLeftGun?.removeAllViews()
                            llRightGun?.removeAllViews()
                            gunCheckBoxes.clear()
                            // One box per gun; it is inflated without a parent, so its layout
                            // params are set here.
                            for (i in pileBean!!.gunlist.indices) {
                                val checkBox = layoutInflater.inflate(R.layout.layout_checkbox, null, false) as CheckBox
                                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                                params.setMargins(10, 10, 10, 10)
                                checkBox.layoutParams = params
                                checkBox.isChecked = false
                                gunCheckBoxes.add(checkBox)
                            }
                            // Even indices go in the left column and odd ones in the right, so
                            // with 3 guns boxes 0 and 2 sit left and box 1 sits right. The tag
                            // carries the sequence that the start button sends.
                            if (gunCheckBoxes.isNotEmpty()) for (i in gunCheckBoxes.indices) {
                                if (i % 2 != 0) {
                                    gunCheckBoxes[i].text = "${pileBean!!.gunlist[i].sequence}#枪"
                                    gunCheckBoxes[i].tag = pileBean!!.gunlist[i].sequence
                                    llRightGun.addView(gunCheckBoxes[i])
                                } else {
                                    gunCheckBoxes[i].text = "${pileBean!!.gunlist[i].sequence}#枪"
                                    gunCheckBoxes[i].tag = pileBean!!.gunlist[i].sequence
                                    llLeftGun.addView(gunCheckBoxes[i])
                                }
                            }
                            // On DC piles every box gets the exclusive listener.
                            for (checkBox in gunCheckBoxes) {
                                checkBox.setOnCheckedChangeListener(ExclusiveCheckListenerA(checkBox, this))
                            }
                        }
                    }
                    else -> {
                        tvOutputModel.text = "交"
                        tvOutputModel.setTextColor(ContextCompat.getColor(this, R.color.color_25BF64))
                        tvOutputModel.setBackgroundResource(R.drawable.lightgreen_shape)
                        if (!pileBean?.gunlist.isNullOrEmpty()) {
                            llLeftGun?.removeAllViews()
                            llRightGun?.removeAllViews()
                            gunCheckBoxes.clear()
                            // Shared by all the anonymous listeners created in this bind, so it
                            // counts the checked boxes across the whole pile.
                            var checkedCount = 0
                            for (i in pileBean!!.gunlist.indices) {
                                val checkBox = layoutInflater.inflate(R.layout.layout_checkbox, null, false) as CheckBox
                                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                                params.setMargins(10, 10, 10, 10)
                                checkBox.layoutParams = params
                                checkBox.isChecked = false
                                gunCheckBoxes.add(checkBox)
                                checkBox.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                                    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                                        if (isChecked) {
                                            checkedCount++
                                        } else {
                                            checkedCount--
                                        }
                                        // On a two-gun pile, checking gun 1 makes the count 1 and
                                        // restores the coupon label; checking gun 2 makes it 2,
                                        // disables coupons and clears the selection, and the
                                        // return skips the restore; unchecking either gun brings
                                        // it back to 1 and restores.
                                        if (checkedCount == 2) {
                                            pileBean?.run {
                                                gunlist?.let {
                                                    if (it.size == 2) {
                                                        showShortMessage("两枪一车，不可使用优惠券")
                                                        tvCount?.text = "暂无可用优惠券"
                                                        tvCount.setTextColor(Color.parseColor("#999999"))
                                                        couponAvailable = false
                                                        selectedCoupon = null
                                                        return
                                                    }
                                                }
                                            }
                                        }
                                        if (!StringUtils.isEmpty(couponCount)) {
                                            tvCount?.text = "${couponCount}张可用"
                                            tvCount.setTextColor(Color.parseColor("#26C165"))
                                            couponAvailable = true
                                        } else {
                                            tvCount?.text = "暂无可用优惠券"
                                            tvCount.setTextColor(Color.parseColor("#999999"))
                                            couponAvailable = false
                                            selectedCoupon = null
                                        }
                                    }
                                })
                            }
                            if (gunCheckBoxes.isNotEmpty()) for (i in gunCheckBoxes.indices) {
                                if (i % 2 != 0) {
                                    gunCheckBoxes[i].text = "${pileBean!!.gunlist[i].sequence}#枪"
                                    gunCheckBoxes[i].tag = pileBean!!.gunlist[i].sequence
                                    llRightGun.addView(gunCheckBoxes[i])
                                } else {
                                    gunCheckBoxes[i].text = "${pileBean!!.gunlist[i].sequence}#枪"
                                    gunCheckBoxes[i].tag = pileBean!!.gunlist[i].sequence
                                    llLeftGun.addView(gunCheckBoxes[i])
                                }
                            }
                            // For any gun count other than 2, this replaces the counting listener
                            // with the exclusive one, so only two-gun AC piles allow two checked
                            // boxes and reach the coupon logic above.
                            if (pileBean?.gunlist == null || pileBean?.gunlist!!.size != 2) {
                                for (checkBox in gunCheckBoxes) {
                                    checkBox.setOnCheckedChangeListener(ExclusiveCheckListenerB(checkBox, this))
                                }
                            }
                        }
                    }
                }
                // Runs after either output branch and shows the check-box area instead of the
                // picker row.
                llyt_more.visibility = View.GONE
                llyt_top.visibility = View.VISIBLE
                moreGuns = false
            } else {
                // Picker mode starts on the first gun: the label shows its code, while its
                // sequence goes into sequencesBuffer for the start request.
                moreGuns = true
                llyt_more.visibility = View.VISIBLE
                llyt_top.visibility = View.GONE
                if (!StringUtils.isEmpty(pileBean?.name)) {
                    tvPile.text = pileBean?.name
                }
                tvGun.text = pileBean?.gunlist?.first()?.code + "号枪"
                updateSequenceBuffer(pileBean?.gunlist?.first())
                pileBean?.gunlist?.let { moreGunList.addAll(it) }
            }
        }
    }

    private fun bindListeners() {
        llyt_moregun.setOnClickListener { showGunPicker("moregun") }
        // The coupon list gets the current selection's uuid; the chosen coupon comes back as event
        // 38946.
        llyt_coupon.setOnClickListener {
            if (!couponAvailable) {
                showShortMessage("两枪一车，不可使用优惠券")
                tvCount?.text = "暂无可用优惠券"
                tvCount.setTextColor(Color.parseColor("#999999"))
                selectedCoupon = null
                return@setOnClickListener
            } else {
                ARouter.getInstance().build("/coupon/CouponListActivity")
                        .withString("from", "scanperson")
                        .withString("terminalId", pileBean?.uuid)
                        .withString("seluuid", selectedCoupon?.uuid)
                        .navigation()
            }
        }
        // Puts the full balance string in the field, and the text watcher then checks it like
        // typed input.
        tvAllBalance.setOnClickListener {
            if (!StringUtils.isEmpty(money)) {
                etMoney.setText(money)
            }
        }
        tvScanCharger.clickRepeatN(3000L) {
            // Checks run in this order: amount present; in check-box mode one or two guns checked;
            // in picker mode a sequence buffered; then pileBean present.
            val trueCheckBoxList = mutableListOf<String>()
            val volume = etMoney.text.toString()
            for (checkBox in gunCheckBoxes)
                if (checkBox.isChecked) trueCheckBoxList.add(checkBox.tag.toString())
            if (StringUtils.isEmpty(volume)) {
                showShortMessage("请填写充电金额")
                return@clickRepeatN
            }
            if (!moreGuns && trueCheckBoxList.isEmpty()) {
                showShortMessage("请选择充电枪")
                return@clickRepeatN
            }
            if (!moreGuns && trueCheckBoxList.size > 2) {
                showShortMessage("充电枪个数超出")
                return@clickRepeatN
            }
            if (moreGuns && (sequencesBuffer == null || sequencesBuffer!!.isEmpty())) {
                showShortMessage("请选择充电枪")
                return@clickRepeatN
            }
            if (pileBean == null) {
                return@clickRepeatN
            }
            // Checked tags "1" and "2" build "1,2,", and substring drops the last comma to send
            // "1,2"; in picker mode "3," becomes "3". The strategy is always "1" with value "0".
            littleBuffer?.setLength(0)
            for (str in trueCheckBoxList) littleBuffer?.append("$str,")
            val buffer = if (moreGuns) sequencesBuffer else littleBuffer
            val sequences = buffer?.substring(0, buffer.length - 1)
            val chargeStrategy = "1"
            val strategyValue = "0"
            startCharge(pileBean?.uuid, sequences, chargeStrategy, strategyValue, volume)
        }
        // The company list goes as JSON together with the pile bean, and this screen finishes so
        // the next screen takes its place.
        rlSwitchCompany.setOnClickListener {
            ARouter.getInstance().build("/scan/SwitchCompaniesActivity")
                    .withString("from", "scancharge")
                    .withString("company", Gson().toJson(this.companies))
                    .withSerializable("pilebean", pileBean)
                    .navigation()
            finish()
        }
    }


    override fun onEventBus(msg: Message2<Any>?) {
        super.onEventBus(msg)
        // Only EventLoopMessage payloads are handled, dispatched by their id.
        if (msg == null || msg.data !is EventLoopMessage<*>) {
            return
        }
        when ((msg.data as EventLoopMessage<*>).id) {
            // no account under the current operator
            21846 -> {
                tvAllBalance.gone()
                etMoney.hint = "余额0.00"
                message("您在当前运营商下还未开通账户，", "请前往开通", 1, tvShow)
            }
            // company list loaded
            629145 -> {
                // Replaces the company list with the event payload and recomputes whether the
                // switch row is visible.
                companies = (msg.data as EventLoopMessage<*>).obj as MutableList<Enterprise>
                updateCompanySwitch()
            }
            // account balance loaded
            419430 -> {
                // A null payload is handled like a zero balance. Only the exact string "0.00"
                // takes the top-up prompt; any other value sets the hint and resets the estimate.
                val data = (msg.data as EventLoopMessage<*>).obj
                if (data != null) {
                    money = data.toString()
                    balance = StringUtils.convertToDouble(money)
                    if (money == "0.00") {
                        tvAllBalance.gone()
                        etMoney.hint = "余额0.00"
                        message("余额不足，您的可用余额为0元，", "请充值", 0, tvShow)
                    } else {
                        etMoney.hint = "余额$balance"
                        message("约可充0.0度电", "", 0, tvShow)
                    }
                } else {
                    tvAllBalance.gone()
                    etMoney.hint = "余额0.00"
                    message("余额不足，您的可用余额为0元，", "请充值", 0, tvShow)
                }
                // Runs after the balance branch, so type "50" always ends with the open-account
                // prompt.
                if ((msg.data as EventLoopMessage<*>).type == "50") {
                    tvAllBalance.gone()
                    etMoney.hint = "余额0.00"
                    message("您在当前运营商下还未开通账户，", "请前往开通", 1, tvShow)
                }
            }
            // coupon chosen
            38946 -> {
                // The chosen coupon supplies couponId and couponGetId to startCharge.
                selectedCoupon = (msg.data as EventLoopMessage<*>).obj as CouponBean
                LogUtils.e(selectedCoupon?.uuid)
                tvCount.text = String.emptyLineValue(selectedCoupon?.name)
            }
        }
    }


    /**
     * Does nothing without a gun list. The picker items come from buildGunNames in the same order
     * as moreGunList, so the picked index maps straight back to its gun.
     */
    private fun showGunPicker(from: String) {
        if (moreGunList.isEmpty()) {
            return
        }
        val picker = SizeUnit(this, buildGunNames())
        picker.setCanceledOnTouchOutside(true)
        picker.setSelectedIndex(selectedGunIndex)
        picker.setOnItemPickListener(object : SizeUnit.OnItemPickListener<String> {
            override fun onItemPicked(index: Int, item: String?) {
                selectedGunIndex = index
                tvGun.text = item
                updateSequenceBuffer(moreGunList[index])
            }
        })
        picker.show()
    }

    /**
     * Clears the buffer first, so it always holds exactly one "sequence," entry.
     */
    private fun updateSequenceBuffer(gun: ScanPileBean.GunlistBean?) {
        if (gun == null) return
        val sequence = gun.sequence
        sequencesBuffer?.setLength(0)
        sequencesBuffer?.append(sequence.toString() + ",")
    }

    /**
     * Rebuilt on every open, in moreGunList order.
     */
    private fun buildGunNames(): MutableList<String> {
        gunNames.clear()
        if (moreGunList.isNotEmpty()) {
            for (i in moreGunList.indices) {
                gunNames.add(moreGunList[i].code + "号枪")
            }
        }
        return gunNames
    }

    /**
     * The switch row shows when the stored USER_CORPID is non-empty and not "-1", or is "-1" with
     * at least one company; otherwise it is hidden.
     */
    private fun updateCompanySwitch() {
        if (!StringUtils.isEmpty(mSPUtils.getString("USER_CORPID"))) {
            if (mSPUtils.getString("USER_CORPID") == "-1") {
                if (companies.isNotEmpty()) {
                    rlSwitchCompany.visible()
                } else {
                    rlSwitchCompany.gone()
                }
            } else {
                rlSwitchCompany.visible()
            }
        } else {
            rlSwitchCompany.gone()
        }
    }

    /**
     * "compare" shows the 5-unit minimum hint; any other value shows the insufficient-balance
     * link. Both paths then turn tvShow grey.
     */
    private fun showAmountHint(from: String?) {
        when (from) {
            "compare" -> {
                tvShow.text = "最少充电金额为5元"
            }
            else -> {
                message("余额不足，你的可用余额为${balance}元,", "请充值", 0, tvShow)
            }
        }
        tvShow.setTextColor(Color.parseColor("#CCCCCC"))
    }

    @SuppressLint("SetTextI18n")
    private fun checkMoneyInput(money: String?) {
        val originNum = StringUtils.StringFilter(money)
        val mon = originNum.toLong()
        if (mon <= 0 || TextUtils.equals(money, "0") || balance == null) {
            if (balance != null) {
                tvShow.setTextColor(Color.parseColor("#CCCCCC"))
                tvShow.text = "约可充0.0度电"
            } else {
                message("您在当前运营商下还未开通账户，", "请前往开通", 1, tvShow)
            }
            return
        }
        val enterMoney = StringUtils.convertToDouble(money)
        val bresult: Int?
        bresult = balance?.compareTo(BigDecimal.ZERO)
        val char1 = enterMoney.compareTo(balance)
        val char2 = enterMoney.compareTo(BigDecimal.valueOf(5.toDouble()))
        if (bresult == -1 || bresult==0) {
            showAmountHint("money")
        } else if (char1 > 0) {
            // input above the balance: fill in the whole balance
            if (this.money?.isBlank() == false) {
                // setText runs the watcher again, now with an amount equal to the balance, so it
                // goes on to the minimum check or the estimate; the cursor is moved to the end.
                etMoney.setText(this.money)
                etMoney.setSelection(this.money?.length ?: 0)
            }
            return
        } else if (char2 == -1 || char2 ==0) {
            showAmountHint("compare")
        } else {
            showEstimatedEnergy(money)
        }
    }

    /**
     * Schemes with rateItem "1" feed peakRate and those with "2" feed valleyRate. A window matches
     * when the current time lies inside it, both ends included, and a later match overwrites an
     * earlier one.
     */
    private fun showEstimatedEnergy(money: String?) {
        val now = DateUtils.getSysHour()
        val hmtoLongNow = DateUtils.getHMtoLong(now)
        val schemes = chargeSchemes
        val apexs = schemes.filter { it.rateItem == "1" }
        val smallApexs = schemes.filter { it.rateItem == "2" }
        for (index in apexs.indices){
            val start = apexs[index].rateStartInterval
            val startLong = DateUtils.getHMtoLong(start)
            val end = apexs[index].rateEndInterval
            val endLong = DateUtils.getHMtoLong(end)
            if(startLong<=hmtoLongNow&&endLong>=hmtoLongNow){
                peakRate = StringUtils.convertToDouble(apexs[index].rateValue)
            }
        }
        for (index in smallApexs.indices){
            val start = smallApexs[index].rateStartInterval
            val startLong = DateUtils.getHMtoLong(start)
            val end = smallApexs[index].rateEndInterval
            val endLong = DateUtils.getHMtoLong(end)
            if(startLong<=hmtoLongNow&&endLong>=hmtoLongNow){
                valleyRate = StringUtils.convertToDouble(smallApexs[index].rateValue)
            }
        }

        val money = StringUtils.convertToDouble(money)
        val peak = peakRate
        val valley = valleyRate
        // A missing rate or a sum of zero or less shows 0.0 and skips the division below.
        if (peak == null || valley == null || peak.add(valley).signum() <= 0) {
            tvShow.setTextColor(Color.parseColor("#CCCCCC"))
            tvShow.text = "约可充0.0度电"
            return
        }
        // Energy is money divided by (peak plus valley), rounded half-up to one decimal: 50 / (1.2
        // + 0.8) = 25.0.
        val electronNow = money.divide(
                StringUtils.convertToDouble((peak.add(valley)).toString()),1,BigDecimal.ROUND_HALF_UP)
        tvShow.setTextColor(Color.parseColor("#CCCCCC"))
        tvShow.text = "约可充${electronNow}度电"
    }

    override fun needsEventBus(): Boolean {
        return true
    }


    /**
     * Set from whether the success response carried data; the result dialog's click handler reads
     * it.
     */
    private var startFailed = false
    /**
     * Coupon parameters come from selectedCoupon, which is null when none was chosen. A true
     * result disables the start button, while a false result or an error re-enables it for another
     * try.
     */
    private fun startCharge(terminalId: String?, sequences: String?, chargeStrategy: String?, strategyValue: String?, chargeMoney: String?) {
        OkGo.get<BaseResponse<StartPileBean>>("https://apis.charging.example/charging/operate/authc/user/app/chargemanage/newscancode")
                .params("terminalId", terminalId)
                .params("sequences", sequences)
                .params("couponId", selectedCoupon?.couponId)
                .params("couponGetId", selectedCoupon?.uuid)
                .params("chargeStrategy", chargeStrategy)
                .params("strategyValue", strategyValue)
                .params("chargeMoney", chargeMoney)
                .execute(object : JsonCallback<BaseResponse<StartPileBean>>() {
                    override fun onSuccess(response: Response<BaseResponse<StartPileBean>>?) {
                        response?.let {
                            if (it.body().result) {
                                val startBean = response.body()?.data
                                startFailed = (startBean == null)
                                showOrderResultDialog(startBean)
                                tvScanCharger.isEnabled = false
                            } else {
                                showShortMessage(response.body()?.resultDesc)
                                tvScanCharger.isEnabled = true
                            }
                        }
                    }

                    override fun onError(response: Response<BaseResponse<StartPileBean>>?) {
                        super.onError(response)
                        showShortMessage(response?.body()?.resultDesc)
                        tvScanCharger.isEnabled = true
                    }
                })
    }

    private fun showOrderResultDialog(startBean: StartPileBean?) {
        // The click opens the order detail when the start returned an orderCode, and the order
        // list otherwise; both paths finish this screen.
        UpdateDialogs.showWaitDialog(this, DialogInterface.OnClickListener { _, _ ->
            if (!startFailed && startBean != null && !TextUtils.isEmpty(startBean.orderCode)) {
                ARouter.getInstance().build("/user/OrderDetailActivity")
                        .withString("orderCode", startBean.orderCode)
                        .navigation()
                finish()
            } else {
                ARouter.getInstance().build("/user/OrderListActivity").navigation()
                finish()
            }
        })
    }

    /**
     * Joins preHint with a clickable afterHint that opens the balance screen for the pile's
     * corpId; LinkMovementMethod is what lets the span receive clicks.
     */
    private fun message(preHint: String?, afterHint: String?, type: Int, tvShow: TextView?) {
        val builder = SpannableStringBuilder()
        val preClickString = SpannableString(preHint)
        val afterClickString = SpannableString(afterHint)
        afterClickString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouter.getInstance().build("/user/NewBalanceActivity")
                        .withString("PILE_CROPID", pileBean?.corpId)
                        .navigation()
            }

            // Grey with no underline, so the link looks the same as the text around it.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#CCCCCC")
                ds.isUnderlineText = false
            }
        }, 0, afterClickString.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        builder.append(preClickString).append(afterClickString)
        tvShow?.movementMethod = LinkMovementMethod.getInstance()
        tvShow?.text = builder
    }

    override fun useBaseLayout(): Boolean {
        return true
    }

    override fun getNaviteColor(): Int {
        return 0
    }

}
