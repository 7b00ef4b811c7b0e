/*
 * Lets the user start a charging session on a scanned pile: it shows the pile and its guns,
 * gathers a gun selection, a charging method, an optional time or energy amount and a car, then
 * sends a start request. initView wires the two gun rows, the amount field and the click handlers,
 * and showPileInfo then fills the rows from the injected pileBean. Gun checks live on the shared
 * GunlistBean objects, so toggleGun, both adapters and collectCheckedCodes all see the same state.
 * Car and company choices arrive through onEventBus, and updateOkButton recomputes whether OK is
 * enabled after each change. A successful start shows a wait dialog that routes to the order
 * detail or the order list and closes this screen.
 */
package com.valdato.modulescan.ui.charge.company

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.orhanobut.logger.Logger
import com.valdato.modulecommon.base.BaseActivity
import com.valdato.modulecommon.entity.Enterprise
import com.valdato.modulecommon.entity.EventLoopMessage
import com.valdato.modulecommon.service.IUserService
import com.valdato.modulecommon.utils.SPUtils
import com.valdato.modulenetwork.entity.BaseResponse
import com.valdato.modulescan.R
import com.valdato.modulescan.entity.CarListBean
import com.valdato.modulescan.entity.ScanPileBean
import com.valdato.modulescan.entity.StartPileBean
import com.valdato.modulescan.ui.adapter.GunAdapter

import app.api.CorpApi
import app.common.ui.LoadingDialog
import app.common.core.widget.dialog.SizeUnit
import com.valdato.modulecommon.ui.dialog.UpdateDialogs
import app.message.Message2
import app.helper.ViewUtils
import app.core.base.util.ext.emptyValue
import text.util.StringUtils
import app.net.json.JsonCallback

import kotlinx.android.synthetic.main.activity_scancompany.*

@Route(path = "/scan/ScanCompanyActivity")
class ScanCompanyActivity : BaseActivity() {

    // Shown when a start request begins and cancelled in both the error and the success callback.
    private var loadingDialog: LoadingDialog? = null
    // Backing list for the method picker; buildMethodOptions rebuilds it so picker indices match
    // methodOptions in onItemPicked.
    private var methodOptions: MutableList<String> = ArrayList()
    // Labels for the overflow gun picker, kept in the same order as moreGuns.
    var gunNameOptions: MutableList<String> = ArrayList()

    // Label of the chosen method; startCharging maps it to the request strategy and the OK handler
    // compares against it.
    private var selectedMethod: String? = null
    private var selectedCar: CarListBean? = null
    // True only while an event has delivered a non-null car; every method needs it before OK is
    // enabled.
    private var carSelected: Boolean = false
    // True while the amount field holds any text; it only counts when the amount row is visible.
    private var timeOk: Boolean = false
    // Remembered so reopening the method picker starts at the last pick.
    private var selectedMethodIndex: Int = 0
    // Index into moreGuns of the last overflow pick.
    private var selectedGunIndex: Int = 0
    private var firstGunAdapter: GunAdapter? = null
    private var secondGunAdapter: GunAdapter? = null
    // firstGuns and secondGuns back the two gun rows and hold the same objects as
    // pileBean.gunlist, so a check set through either side shows in both.
    var firstGuns: MutableList<ScanPileBean.GunlistBean> = ArrayList()
    var secondGuns: MutableList<ScanPileBean.GunlistBean> = ArrayList()
    // Filled with every gun only when the gun count falls outside 1..4; those piles use the picker
    // instead of the rows.
    private var moreGuns: MutableList<ScanPileBean.GunlistBean> = ArrayList()
    // Company list from the last matching event, passed as JSON to the company switcher.
    private var companies: MutableList<Enterprise> = ArrayList()

    // Data from a successful start; showOrderJump reads it to pick the next screen.
    var startPile: StartPileBean? = null

    // Comma-joined gun codes, rebuilt by collectCheckedCodes before each start request.
    private var sequenceBuffer: StringBuffer? = null
    private var strategyValue: String? = null
    private var chargeStrategy: String? = null

    // True when the server reported success but returned no data, which sends the user to the
    // order list.
    private var noStartResult: Boolean = false

    // Filled by the generated syringe from the intent extra; showPileInfo does nothing when it is
    // null or has no guns.
    @Autowired(name = "pilebean")
    @JvmField
    var pileBean: ScanPileBean? = null

    @Autowired(name = "/user/userInfo")
    @JvmField
    var userService: IUserService? = null

    // The adapters must exist before showPileInfo fills their lists, because it only notifies them
    // and never creates them.
    override fun initView(savedInstanceState: Bundle?) {
        initTitle()

        loadingDialog = LoadingDialog(this, null)

        mSPUtils = SPUtils(this)

        recy_first.layoutManager = LinearLayoutManager(this)
        firstGunAdapter = GunAdapter(R.layout.item_gun, firstGuns)
        recy_first.adapter = firstGunAdapter
        firstGunAdapter?.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as ScanPileBean.GunlistBean?
            toggleGun(bean)
        }

        // Any non-empty text counts as an amount here; the numeric check happens in the OK
        // handler.
        edit_battery.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                timeOk = !TextUtils.isEmpty(s)
                updateOkButton()
            }
        })

        recy_second.layoutManager = LinearLayoutManager(this)
        secondGunAdapter = GunAdapter(R.layout.item_gun, secondGuns)
        recy_second.adapter = secondGunAdapter
        secondGunAdapter?.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as ScanPileBean.GunlistBean?
            toggleGun(bean)
        }

        // Starts on the first method, which needs no amount, so the amount row is hidden and OK
        // depends only on a car.
        selectedMethod = "自然充满"
        tv_method.text = selectedMethod
        setBatteryInputVisible(false)

        bindClicks()
        showPileInfo()

        CorpApi.instance.getCommEnterprise()
    }

    override fun useBaseLayout(): Boolean {
        return true
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_scancompany
    }

    /**
     * 构建扫码充电充电方式选项
     */
    fun buildMethodOptions(): MutableList<String> {
        // Cleared first so that opening the picker again does not stack duplicate entries.
        methodOptions.clear()
        methodOptions.add("自然充满")
        methodOptions.add("按时间")
        methodOptions.add("按电量")
        return methodOptions
    }

    /**
     * 构建更多弹窗枪
     */
    fun buildGunNameOptions(): MutableList<String> {
        // One label per moreGuns entry, built from the gun code plus a suffix; for codes 5 and 6
        // the picker shows two entries, and index 1 maps back to moreGuns[1].
        gunNameOptions.clear()
        if (moreGuns.isNotEmpty()) {
            val size = moreGuns.size
            for (i in 0 until size) {
                gunNameOptions.add("${moreGuns[i].code}号枪")
            }
        }
        return gunNameOptions
    }

    override fun needsEventBus(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        // Read on every resume, so a company name stored under USER_CORPNAME by another screen
        // shows when the user returns.
        tvCompany?.text = mSPUtils.getString("USER_CORPNAME")
    }

    fun initTitle() {
        setCenterTitle("扫码充电")
    }

    fun toggleGun(bean: ScanPileBean.GunlistBean?) {
        // 两枪可同时选择，其余情况只选中点击的枪
        if (TextUtils.equals(pileBean?.outputModel, "2") && TextUtils.equals(pileBean?.gunCount, "2")) {
            if (bean != null && bean.isCheck) {
                bean.isCheck = false
            } else {
                bean?.isCheck = true
            }
        } else {
            // Otherwise the selection is exclusive: the clicked gun is matched by uuid and every
            // other gun is unchecked; for guns a, b and c, clicking b leaves only b checked.
            val gunlist = pileBean?.gunlist ?: throw NullPointerException()
            for (i in 0 until gunlist.size) {
                val uuid = gunlist[i].uuid
                if (uuid == bean!!.uuid) {
                    gunlist[i].isCheck = true
                } else {
                    gunlist[i].isCheck = false

                }
            }
        }
        // Both rows are refreshed because the changed guns may sit in either one.
        firstGunAdapter?.notifyDataSetChanged()
        secondGunAdapter?.notifyDataSetChanged()
    }


    fun bindClicks() {
        // This screen finishes after launching the company switcher and passes the pile along, so
        // the pile can be shown again under the new company.
        llyt_company.setOnClickListener {
            ARouter.getInstance().build("/scan/SwitchCompaniesActivity")
                    .withString("from", "scancharge")
                    .withString("company", Gson().toJson(companies))
                    .withSerializable("pilebean", pileBean)
                    .navigation()
            finish()
        }
        llyt_method.setOnClickListener {
            showPicker("method")
        }
        // The current car uuid lets the car list mark it; the chosen car comes back through
        // onEventBus.
        llyt_car.setOnClickListener {
            ARouter.getInstance()
                    .build("/scan/CarListActivity")
                    .withString("key_sel", selectedCar?.uuid)
                    .withString("key_pileid", pileBean?.uuid)
                    .navigation()
        }
        // The OK action goes through ViewUtils.clickRepeatN with a 3000L argument rather than a
        // plain click listener.
        ViewUtils.clickRepeatN(tvOk, 3000L) {
            val str = edit_battery.text.toString()
            // Blocks a zero or negative amount only for the time and energy methods, so "0" under
            // the first method still starts charging; blank input skips the check.
            if ("" != str.trim() && Integer.parseInt(str) <= 0) {
                if (selectedMethod == "按电量" || selectedMethod == "按时间") {
                    showShortMessage("充电时长请输入1000以内的正整数")
                    return@clickRepeatN
                }
            }
            startCharging()
        }
        llyt_moregun.setOnClickListener {
            showPicker("moregun")
        }
    }

    /**
     * 接收选择车辆及企业列表消息
     */
    override fun onEventBus(event: Message2<Any>?) {
        super.onEventBus(event)

        val obj = event?.data

        // Only EventLoopMessage payloads are handled; the id selects the case, and has records
        // whether a payload came with it.
        if (obj is EventLoopMessage<*>) {
            val type = obj.id
            val has = obj.obj != null

            when (type) {
                629145 -> {
                    // Replaces the whole list; the next company click sends this list to the
                    // switcher.
                    companies = obj.obj as MutableList<Enterprise>
                }
                4097 -> {
                    // A null payload clears the car, which disables OK until another car arrives.
                    if (has) {
                        selectedCar = obj.obj as CarListBean
                        carSelected = true
                        // The label changes only when the car has a plate number, and it then
                        // shows showPlateNumber rather than plateNumber.
                        if (!StringUtils.isEmpty(selectedCar?.plateNumber)) {
                            tvCar.text = selectedCar?.showPlateNumber
                        }
                    } else {
                        selectedCar = null
                        carSelected = false
                    }
                    updateOkButton()
                }
            }
        }
    }

    /**
     * 更新确定按钮状态
     */
    fun updateOkButton() {
        // The amount row's visibility stands for whether the current method needs an amount: the
        // first method needs only a car, the other two need a car and a non-empty amount.
        if (llyt_battery.visibility == View.VISIBLE) {
            tvOk.isEnabled = timeOk && carSelected
        } else {
            tvOk.isEnabled = carSelected
        }
    }

    fun showPicker(v: String?) {
        when (v) {
            "method" -> {
                // A fresh picker is built on each opening, over freshly rebuilt options.
                val picker = SizeUnit(this, buildMethodOptions())


                picker.setCanceledOnTouchOutside(true)
                picker.setSelectedIndex(selectedMethodIndex)
                picker.setOnItemPickListener(object : SizeUnit.OnItemPickListener<String> {
                    override fun onItemPicked(index: Int, item: String) {
                        selectedMethodIndex = index
                        // The label is read back from methodOptions by index, which matches the
                        // list the picker was built on.
                        selectedMethod = methodOptions[index]
                        tv_method.text = selectedMethod

                        // Each method sets the row's visibility and relabels the same field for
                        // time or energy; OK is then re-evaluated against the new visibility.
                        when (selectedMethod) {
                            "自然充满" -> {
                                setBatteryInputVisible(false)
                            }
                            "按电量" -> {

                                setBatteryInputVisible(true)
                                tv_battery.text = resources.getString(R.string.battery)
                                edit_battery.hint = resources.getString(R.string.battery_hint)

                            }
                            "按时间" -> {
                                setBatteryInputVisible(true)
                                tv_battery.text = resources.getString(R.string.time)
                                edit_battery.hint = resources.getString(R.string.time_hint)
                            }
                        }
                        updateOkButton()
                    }
                })
                picker.show()
            }
            "moregun" -> {
                // Only piles laid out through moreGuns have this picker; otherwise the click does
                // nothing.
                if (moreGuns.isNotEmpty()) {
                    val picker = SizeUnit(this, buildGunNameOptions())
                    picker.setCanceledOnTouchOutside(true)
                    picker.setSelectedIndex(selectedGunIndex)

                    picker.setOnItemPickListener(object : SizeUnit.OnItemPickListener<String> {
                        override fun onItemPicked(index: Int, item: String) {
                            selectedGunIndex = index
                            tvGun.text = item
                            // The picked gun goes through toggleGun, so on these piles only one
                            // gun stays checked at a time.
                            toggleGun(moreGuns[selectedGunIndex])
                        }
                    })
                    picker.show()
                }
            }
        }
    }

    fun startCharging() {
        if (loadingDialog != null) {
            loadingDialog?.show()
        }

        // Codes are gathered right before the request so that sequences reflects the current
        // checks.
        collectCheckedCodes()

        // The three methods map to strategies 1, 2 and 3; the first sends value 0, and the others
        // send the raw amount text.
        when (selectedMethod) {
            "自然充满" -> {
                chargeStrategy = "1"
                strategyValue = "0"
            }
            "按时间" -> {
                chargeStrategy = "2"
                strategyValue = edit_battery.text.toString()
            }
            "按电量" -> {
                chargeStrategy = "3"
                strategyValue = edit_battery.text.toString()
            }
        }

        OkGo.get<BaseResponse<StartPileBean>>("https://apis.charge.example/charging/operate/authc/user/app/chargemanage/newscancode")
                .params("terminalId", pileBean?.uuid)
                .params("sequences", "${sequenceBuffer?.let { if (it.isNotEmpty()) it.substring(0, it.length - 1) else "" }}")
                .params("chargeStrategy", chargeStrategy)
                .params("strategyValue", strategyValue)
                .params("vehicleId", selectedCar?.vehicleId)
                .params("vehicleImg", "")
                .execute(object : JsonCallback<BaseResponse<StartPileBean>>() {

                    // A failed request re-enables OK so the user can retry.
                    override fun onError(response: Response<BaseResponse<StartPileBean>>?) {
                        super.onError(response)
                        showShortMessage("启动失败")
                        loadingDialog?.cancel()
                        tvOk.isEnabled = true
                    }

                    override fun onSuccess(response: Response<BaseResponse<StartPileBean>>?) {
                        loadingDialog?.cancel()
                        Logger.d(response?.body())
                        if (response != null) {
                            // On a true result OK stays disabled and the wait dialog takes over; a
                            // false result shows the server's description and allows another try.
                            if (response.body().result) {
                                startPile = response.body()?.data
                                noStartResult = startPile == null
                                showOrderJump()
                                tvOk.isEnabled = false
                            } else {
                                tvOk.isEnabled = true
                                showShortMessage(response.body().resultDesc)
                            }
                        }

                    }
                })
    }


    fun showOrderJump() {
        UpdateDialogs.showWaitDialog(this, object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
                // Without start data, or without an order code, the user lands on the order list;
                // only a known order code opens its detail.
                if (noStartResult || startPile == null) {
                    ARouter.getInstance().build("/user/OrderListActivity").navigation()
                } else if (TextUtils.isEmpty(startPile?.orderCode)) {
                    ARouter.getInstance().build("/user/OrderListActivity").navigation()
                } else {
                    ARouter.getInstance().build("/user/OrderDetailActivity")
                            .withString("orderCode", startPile?.orderCode)
                            .navigation()
                }
                // The activity closes after either route.
                finish()
            }
        })
    }

    override fun getNaviteColor(): Int {
        return 0
    }

    /**
     * 收集选中枪在桩编号
     */
    fun collectCheckedCodes() {
        // A new buffer each time, so codes from an earlier attempt never carry over.
        sequenceBuffer = StringBuffer()
        if (!pileBean?.gunlist.isNullOrEmpty()) {
            for (i in 0 until (pileBean?.gunlist!!.size)) {
                // Appends each checked gun's non-empty code with a trailing comma, so checked
                // codes 1 and 2 give "1,2,".
                if (pileBean!!.gunlist[i].isCheck) {
                    val code = pileBean!!.gunlist[i].code
                    if (!StringUtils.isEmpty(code)) {
                        sequenceBuffer?.append("$code,")
                    }
                }
            }
        }
    }

    /**
     * 设置编辑框是否显示
     */
    fun setBatteryInputVisible(isShow: Boolean) {
        // The separator line follows the amount row, and updateOkButton reads this row's
        // visibility.
        if (isShow) {
            llyt_battery.visibility = View.VISIBLE
            line.visibility = View.VISIBLE
        } else {
            llyt_battery.visibility = View.GONE
            line.visibility = View.GONE
        }
    }

    /**
     * 显示桩信息,肯定有枪位信息
     */
    fun showPileInfo() {

        // Without guns there is nothing to show, and the screen keeps its layout defaults.
        if (pileBean == null || pileBean?.gunlist.isNullOrEmpty()) {
            return
        }

        tv_operator.text = String.emptyValue(pileBean?.corpName)

        if (!StringUtils.isEmpty(pileBean?.name)) {
            tv_name.text = pileBean?.name
        }


        // outputModel "1" gets one label and colour set, and any other non-empty value gets the
        // other.
        if (!StringUtils.isEmpty(pileBean?.outputModel)) {
            when (pileBean?.outputModel) {
                "1" -> {
                    tv_type.text = "直"
                    tv_type.setTextColor(resources.getColor(R.color.col_FF8400))
                    tv_type.setBackgroundResource(R.drawable.lightred_shape)
                }
                else -> {
                    tv_type.text = "交"
                    tv_type.setTextColor(resources.getColor(R.color.color_25BF64))
                    tv_type.setBackgroundResource(R.drawable.lightgreen_shape)
                }
            }
        }
        // All three lists are cleared before refilling so a second call does not duplicate guns.
        moreGuns.clear()
        firstGuns.clear()
        secondGuns.clear()
        // The first gun starts checked, so a start without any click uses it.
        pileBean?.gunlist!![0].isCheck = true
        if (!StringUtils.isEmpty(pileBean?.gunCount)) {
            // A gunCount of "0" or empty leaves both rows and the overflow list empty.
            if (!TextUtils.equals(pileBean?.gunCount, "0")) {
                val range = 1..4
                val gunCount = pileBean?.gunCount?.toInt()
                if (gunCount != null && gunCount in range) {
                    // Guns fill two rows of at most two each: 1 gives one gun in the first row, 2
                    // one per row, 3 two then one, and 4 two and two.
                    when (pileBean?.gunCount) {
                        "1" -> {
                            pileBean!!.gunlist.first()?.let { firstGuns.add(it) }
                        }
                        "2" -> {
                            // For two guns with outputModel "2", the default check is removed, so
                            // the user picks guns in the multi-select mode of toggleGun.
                            if (TextUtils.equals(pileBean?.outputModel, "2")) {
                                pileBean?.gunlist!![0].isCheck = false
                            } else {
                                pileBean?.gunlist!![0].isCheck = true
                            }

                            pileBean!!.gunlist.first()?.let { firstGuns.add(it) } // add 1 guns
                            pileBean!!.gunlist[1]?.let { secondGuns.add(it) } // add 1 guns
                        }
                        "3" -> {
                            firstGuns.addAll(pileBean!!.gunlist.subList(0, 2)) // add 2
                            pileBean!!.gunlist[2]?.let { secondGuns.add(it) } // add 1
                        }
                        "4" -> {
                            firstGuns.addAll(pileBean!!.gunlist.subList(0, 2)) // add 2
                            secondGuns.addAll(pileBean!!.gunlist.subList(2, 4)) //  add 2
                        }
                    }

                    firstGunAdapter?.notifyDataSetChanged()
                    // An empty second row is made invisible rather than gone.
                    if (secondGuns.isNotEmpty()) {
                        ViewUtils.visible(recy_second)
                    } else {
                        ViewUtils.invisible(recy_second)
                    }
                    secondGunAdapter?.notifyDataSetChanged()
                    llyt_more.visibility = View.GONE
                    llyt_top.visibility = View.VISIBLE
                    llyt_title.visibility = View.VISIBLE
                } else {
                    // Counts outside 1..4, such as 6, switch to the overflow layout: the rows are
                    // hidden, the first gun's code is shown, and every gun becomes available in
                    // the picker.
                    llyt_more.visibility = View.VISIBLE
                    llyt_top.visibility = View.GONE
                    llyt_title.visibility = View.GONE
                    if (!StringUtils.isEmpty(pileBean?.name)) {
                        tvPile.text = pileBean?.name
                    }
                    tvGun.text = pileBean?.gunlist?.first()?.code + "号枪"

                    pileBean?.gunlist?.let { moreGuns.addAll(it) }
                }
            }
        }
    }
}
