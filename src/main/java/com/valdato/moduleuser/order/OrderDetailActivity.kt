/*
 * Shows one charging order and keeps it current. initView fetches the order over HTTP
 * (loadOrderDetails then showOrderDetails). It also opens an off-screen BridgeWebView that loads a
 * local page, subscribes with the order code, and passes each "charge_order_notice_event" push,
 * parsed into OrderInfoDetails, to bindHeaderValues and updateFooter. showOrderDetails records
 * lastState, sets the status banner, header, footer, coupons and fee schemes, and rebuilds the
 * rows off the main thread via buildSections; those rows depend on the numeric state and on
 * userType, which is derived from the stored "USER_CORPID". bindHeaderValues patches live rows in
 * place and reloads the order one second after seeing a state that differs from lastState. The
 * footer button either opens a refund application or posts an end-charge request that shows
 * FinishDialog.
 */
package com.valdato.moduleuser.order

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.tencent.smtt.sdk.WebChromeClient
import com.valdato.modulecommon.base.BaseActivity
import com.valdato.modulecommon.entity.OrderCoupon
import com.valdato.modulecommon.entity.SocketEntity
import com.valdato.modulecommon.entity.SocketMessage
import com.valdato.modulecommon.service.IUserService
import com.valdato.modulecommon.widget.BatteryOrderView
import com.valdato.modulejsbridge.BridgeWebView
import com.valdato.modulenetwork.entity.BaseResponse
import com.valdato.moduleuser.R
import com.valdato.moduleuser.dialog.FinishDialog
import com.valdato.moduleuser.entity.ChargemanageScheme
import com.valdato.moduleuser.entity.OrderInfoDetail
import com.valdato.moduleuser.entity.OrderInfoDetails
import com.valdato.moduleuser.entity.OrderInfoSection
import com.valdato.moduleuser.refund.RefundApplyActivity
import com.valdato.modulejsbridge.BridgeHandler
import com.valdato.modulejsbridge.CallBackFunction
import com.valdato.modulejsbridge.DefaultHandler
import com.valdato.modulejsbridge.BridgeWebViewClient
import app.helper.DateUtils
import com.valdato.modulecommon.ui.dialog.UpdateDialogs
import app.net.json.JsonCallback
import text.util.StringUtils
import app.log.Logger
import kotlinx.android.synthetic.main.orderdetail_activity.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ARouter opens this screen for the "/user/OrderDetailActivity" path; OrderListAdapter navigates
 * here with an "orderCode" string.
 */
@Route(path = "/user/OrderDetailActivity")
class OrderDetailActivity: BaseActivity() {

    /**
     * Created in initView over `sections`; showOrderDetails later swaps in the list built by
     * buildSections through setNewInstance.
     */
    private var adapter: OrderDetailAdapter?=null

    /**
     * Inflated once by getHeaderView and reused; bindHeaderValues looks up its child views by id
     * on every call.
     */
    private var headerView: View?=null

    /**
     * State of the order last applied by showOrderDetails; bindHeaderValues compares it with
     * currentState to detect a state change.
     */
    private var lastState: String? = null

    /**
     * State of the last order passed to bindHeaderValues, whether from the HTTP response or from a
     * push.
     */
    private var currentState: String? = null

    /**
     * "1" when USER_CORPID is "-1", "0" for any other non-empty value, and "2" when it is empty.
     * "0" selects the vehicle-info row layout without a fee group, the charge-amount header label,
     * and a footer that never offers refunds.
     */
    private var userType: String = ""

    /**
     * Initial backing list for the adapter; after setNewInstance the displayed rows live in the
     * list that buildSections returned.
     */
    var sections = mutableListOf<OrderInfoSection>()

    /**
     * Created on each successful end-charge request; dismissed on pause, on destroy, and by the
     * delayed reload after a state change.
     */
    var finishDialog: FinishDialog?=null

    /**
     * Off-screen bridge view used only to receive order pushes. initSocketWebView creates it, and
     * onStop and onDestroy release it and reset it to null.
     */
    var webView: BridgeWebView?=null

    /**
     * Last order applied by showOrderDetails; loadCoupons reads its orderCode and couponId.
     */
    var orderDetails: OrderInfoDetails?=null

    @Autowired(name = "orderCode")
    @JvmField
    var orderCode: String?=null

    /**
     * Supplies the user id sent with the coupon query.
     */
    @Autowired(name = "/user/userInfo")
    @JvmField
    var userService: IUserService? = null

    /**
     * Rate schemes from the latest order whose schemeRateList is non-empty; an order with none
     * keeps the previous list.
     */
    private var schemeList = mutableListOf<ChargemanageScheme>()
    /**
     * Replaced only by a successful, non-empty coupon response; showCouponList does nothing while
     * this list is empty.
     */
    private var coupons = mutableListOf<OrderCoupon>()

    override fun getNaviteColor(): Int = 0

    override fun getContentLayoutId(): Int = R.layout.orderdetail_activity

    override fun useBaseLayout(): Boolean = true

    /**
     * Queries the coupons for the current order, so it must run after orderDetails is set, as
     * showOrderDetails arranges; tag(this) groups the request under this activity. A failed,
     * unsuccessful or empty response leaves the previous coupons in place.
     */
    fun loadCoupons() {
        OkGo.get<BaseResponse<List<OrderCoupon>>>("https://apis.example/charging/app/authc/user/app/coupon/order/details/flow")
                .params("userId", userService?.queryUserId())
                .params("orderCode", orderDetails?.orderCode)
                .params("couponId", orderDetails?.couponId)
                .tag(this)
                .execute(object : JsonCallback<BaseResponse<List<OrderCoupon>>>() {
                    override fun onSuccess(response: Response<BaseResponse<List<OrderCoupon>>>?) {
                        val resultModel = response?.body()
                        if (resultModel != null && resultModel.result) {
                            val data = response?.body()?.data
                            // Clearing only after a non-empty list arrives means an empty answer
                            // never wipes coupons that are already loaded.
                            if (data!=null && !data.isEmpty()){
                                coupons.clear()
                                coupons.addAll(data)
                            }
                        }
                    }
                })
    }

    /**
     * Reached from an item click on a row whose detail has isCheck set.
     */
    fun showCouponList(){
        if (!coupons.isEmpty()){
            UpdateDialogs.showCouponList(this, coupons)
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        setCenterTitle("订单详情")
        // The request is asynchronous; the adapter and header that its response fills are created
        // below.
        loadOrderDetails(orderCode)
        //设置数据
        rv.layoutManager = LinearLayoutManager(this)
        adapter = OrderDetailAdapter(R.layout.orderinfo_header_item, R.layout.orderdetail_item, sections)
        rv.adapter = adapter
        // Clearing first keeps a single header. The header is added empty and filled once an order
        // arrives.
        adapter?.removeAllHeaderView()
        adapter?.addHeaderView(getHeaderView(null)!!)
        // Only non-header rows whose OrderInfoDetail has isCheck set react, and they open the
        // coupon list.
        adapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
                        as OrderInfoSection
            if (!item.isHeader){
                if (item.t!=null && (item.t as OrderInfoDetail).isCheck){
                    showCouponList()
                }
            }
        }
        //判断用户类型
        if (!StringUtils.isEmpty(mSPUtils?.getString("USER_CORPID"))){
            // A stored "-1" gives "1", and any other non-empty value gives "0".
            userType = if (mSPUtils?.getString("USER_CORPID") == "-1") "1" else "0"
        }else{
            // A missing or empty USER_CORPID gives "2", which every check in this class treats the
            // same as "1".
            userType = "2"
        }

        //订阅消息
        initSocketWebView(orderCode)
    }

    override fun onRestart() {
        super.onRestart()
        // Reloads and subscribes again when the screen returns to the foreground, because the
        // bridge view that delivered pushes was released in onStop.
        loadOrderDetails(orderCode)
        initSocketWebView(orderCode)
    }

    override fun onPause() {
        super.onPause()
        // The dialog is dismissed and torn down on every pause, but the field keeps its reference.
        if (finishDialog!=null){
            finishDialog?.dismiss()
            finishDialog?.onDestroy()
        }
    }

    override fun onStop() {
        super.onStop()
        // Unregistering the handler before destroying the view stops pushes from reaching this
        // activity while it is hidden; onRestart rebuilds the view and subscribes again.
        if (webView!=null){
            webView?.unregisterHandler("charge_order_notice_event")
            webView?.removeAllViews()
            webView?.destroy()
            webView=null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Does anything only when onStop has not already released the view.
        if (webView!=null){
            webView?.unregisterHandler("charge_order_notice_event")
            webView?.removeAllViews()
            webView?.destroy()
            webView=null
        }
        if (finishDialog!=null){
            finishDialog?.dismiss()
            finishDialog?.onDestroy()
        }
    }

    /**
     * Always tears down the existing view first, so repeated calls from initView and onRestart
     * leave at most one subscription. With an empty orderCode no view is created and no pushes
     * arrive.
     */
    fun initSocketWebView(orderCode: String?) {
        if (webView!=null){
            webView?.unregisterHandler("charge_order_notice_event")
            webView?.removeAllViews()
            webView?.destroy()
            webView=null
        }
        if (!StringUtils.isEmpty(orderCode)){
            webView = BridgeWebView(this)
            webView?.setDefaultHandler(DefaultHandler())
            webView?.webChromeClient = WebChromeClient()
            webView?.webViewClient = BridgeWebViewClient(webView!!)
            // Sends a SocketEntity holding the push endpoint and the order code, serialized by
            // fastjson, to the page's "functionInJs" handler; the reply is ignored.
            webView?.callHandler("functionInJs", JSON.toJSONString(SocketEntity("https://socket2.example/pull_bus", orderCode)), CallBackFunction { })
            webView?.loadUrl("file:///android_asset/indexandroid.html")
            // Each push is a SocketMessage whose content is itself the JSON of an
            // OrderInfoDetails, so it is parsed twice. A push refreshes only the header, footer
            // and live rows; it does not replace orderDetails or rebuild the sections.
            webView?.registerHandler("charge_order_notice_event", object : BridgeHandler {
                override fun handler(data: String?, callback: CallBackFunction?) {
                    Logger.e(data)
                    // Empty data is ignored, and a null result from either parse skips the
                    // refresh.
                    if (!StringUtils.isEmpty(data)){
                        val gson = Gson()
                        val detail = gson.fromJson(data, SocketMessage::class.java)
                        if (detail!=null){
                            val order = gson.fromJson(detail.content, OrderInfoDetails::class.java)
                            if (order!=null){
                                //刷新界面数据
                                bindHeaderValues(headerView, order)
                                updateFooter(order)
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * For user types "1" and "2", a non-empty refundState always decides the footer; otherwise the
     * end-charge footer appears only while state is "3". Type "0" users never see a refund footer.
     * When state is empty, the existing footer is left untouched.
     */
    fun updateFooter(orderDetails: OrderInfoDetails){
        //根据数据更新底部按钮
        if (TextUtils.equals(userType, "1") || TextUtils.equals(userType, "2")){
            if (!StringUtils.isEmpty(orderDetails.refundState)){
                adapter?.removeAllFooterView()
                // Every branch passes refundState straight to getFooterView: "1" gives the enabled
                // refund button, "2" and "3" give disabled labels, and any other value gives the
                // end-charge button.
                when(orderDetails.refundState){
                    "1" -> {//申请退款
                        adapter?.addFooterView(getFooterView(orderDetails.refundState, orderDetails)!!)
                    }
                    "2" ->  //退款中
                        adapter?.addFooterView(getFooterView(orderDetails.refundState, orderDetails)!!)
                    else -> adapter?.addFooterView(getFooterView(orderDetails.refundState, orderDetails)!!)
                }
            } else{
                if (!StringUtils.isEmpty(orderDetails.state)){
                    adapter?.removeAllFooterView()
                    if (TextUtils.equals(orderDetails.state, "3"))  //充电中
                        // "4" is not one of getFooterView's refund codes, so it yields the
                        // end-charge button.
                        adapter?.addFooterView(getFooterView("4", orderDetails)!!)
                }
            }
            // Redraws after a footer swap or removal.
            adapter?.notifyDataSetChanged()
        }else{
            if (!StringUtils.isEmpty(orderDetails.state)){
                adapter?.removeAllFooterView()
                if (TextUtils.equals(orderDetails.state, "3"))  //充电中
                    adapter?.addFooterView(getFooterView("4", orderDetails)!!)
            }
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Fetches the order with its code in the URL path. Only a response whose result flag is true
     * and whose data is non-null reaches showOrderDetails; anything else, including a failed
     * request, changes nothing on screen.
     */
    @SuppressLint("SetTextI18n")
    fun loadOrderDetails(orderCode: String?) {
        val url = "https://apis.example/charging/operate/authc/user/app/statistics/order/$orderCode"
        OkGo.get<BaseResponse<OrderInfoDetails>>(url)
                .execute(object : JsonCallback<BaseResponse<OrderInfoDetails>>() {
                    override fun onSuccess(response: Response<BaseResponse<OrderInfoDetails>>?) {
                        if (response != null) {
                            Logger.d(response.body())
                            if (response.body().result) {
                                val result = response.body()
                                val data = result?.data
                                //赋值
                                if (data != null) {
                                    showOrderDetails(data)
                                }
                            }
                        }
                    }
                })
    }

    /**
     * Applies a full order: it stores the order, refreshes coupons, sets the banner, header and
     * footer, and then rebuilds the rows asynchronously.
     */
    fun showOrderDetails(orderDetails: OrderInfoDetails?){
        if (orderDetails == null) return
        this@OrderDetailActivity.orderDetails = orderDetails
        loadCoupons()
        // Must be set before the bindHeaderValues call below. That call copies the same state into
        // currentState, so the two match and no extra reload is scheduled; setting lastState
        // afterwards would make every load trigger another one.
        lastState = orderDetails.state
        //设置头部信息
        when (orderDetails.state.toInt()) {
            // state must parse as an integer, or toInt throws. State 1 shows a green "starting"
            // banner, 6 shows an amber "ended" banner, and 4 or any other value hides it.
            1 -> { //充电启动中
                llState?.visibility = View.VISIBLE
                tvShowState?.visibility = View.VISIBLE
                ivOrderStatus?.visibility = View.VISIBLE
                tvShowState?.text = "充电启动中,请耐心等待"
                llState?.setBackgroundColor(Color.parseColor("#ffe8f5e9"))
                tvShowState?.setTextColor(Color.parseColor("#4CAF50"))
                ivOrderStatus?.setImageResource(R.mipmap.icon_order_await)
            }
            4 -> {
                llState?.visibility = View.GONE
                tvShowState?.visibility = View.GONE
                ivOrderStatus?.visibility = View.GONE
            }
            6 -> { //充电结束
                llState?.visibility = View.VISIBLE
                tvShowState?.visibility = View.VISIBLE
                ivOrderStatus?.visibility = View.VISIBLE
                tvShowState?.text = "充电已结束,请拔枪"
                llState?.setBackgroundColor(Color.parseColor("#fffff8e1"))
                tvShowState?.setTextColor(Color.parseColor("#FFC107"))
                ivOrderStatus?.setImageResource(R.mipmap.icon_order_end)
            }
            else -> {
                llState?.visibility = View.GONE
                tvShowState?.visibility = View.GONE
                ivOrderStatus?.visibility = View.GONE
            }
        }
        // Header values come from the same order. bindHeaderValues patches live rows in the list
        // the adapter still holds, because the new list below is applied later.
        bindHeaderValues(headerView, orderDetails)
        //根据数据更新底部按钮
        updateFooter(orderDetails)

        //根据不同的订单状态展示不同的界面
        GlobalScope.launch(Dispatchers.Main) {
            // buildSections does its work on Dispatchers.IO, and the resulting list is handed to
            // the adapter back on the main thread.
            adapter?.setNewInstance(buildSections(orderDetails.state.toInt(), orderDetails))
        }
        //保存费率列表数据
        if (!orderDetails.schemeRateList.isNullOrEmpty()){
            // Cleared only when a replacement is present, so the previous schemes survive an order
            // that has none.
            schemeList.clear()
            schemeList.addAll(orderDetails.schemeRateList)
        }
    }

    /**
     * 创建所有 Section
     */
    suspend fun buildSections(state: Int, orderDetails: OrderInfoDetails): MutableList<OrderInfoSection> {
        // Builds the rows for one order from its numeric state and userType. Each group starts
        // with a header section: "coupon" and "curr" mark the fee and live-data headers, and the
        // others carry "". The third detail argument is true on every row except the last in its
        // group, and the coupon-deduction rows are the only ones given a fourth argument. Type "0"
        // users get a vehicle group instead of the fee group. States other than 1, 3, 4, 5 and 6
        // yield an empty list.
        return withContext(Dispatchers.IO) {
            val data = mutableListOf<OrderInfoSection>()
            when (state) {
                // In state 1 the fee group holds only the prepaid amount.
                1 -> { //充电启动中
                    if (!TextUtils.equals(userType, "0")){
                        //添加充电信息
                        data.add(OrderInfoSection(true, ""))
                        data.add(OrderInfoSection(false, OrderInfoDetail("启动方式", orderDetails.startTypeName, true)))
                        data.add(OrderInfoSection(false, OrderInfoDetail("充电模式", orderDetails.chargeStrategyName, false)))
                        //添加费用信息
                        data.add(OrderInfoSection(true, ""))
                        data.add(OrderInfoSection(false, OrderInfoDetail("预付金额", orderDetails.showPayMoney, false)))
                        //添加站桩信息
                        data.add(OrderInfoSection(true, ""))
                        data.add(OrderInfoSection(false, OrderInfoDetail("充电站", orderDetails.stationName, true)))
                        data.add(OrderInfoSection(false, OrderInfoDetail("充电桩", orderDetails.pileName, true)))
                        data.add(OrderInfoSection(false, OrderInfoDetail("充电枪", orderDetails.showSequence, false)))
                        //添加订单信息
                        data.add(OrderInfoSection(true, ""))
                        data.add(OrderInfoSection(false, OrderInfoDetail("订单号", orderDetails.orderCode, true)))
                        // createTime is formatted with DateUtils.dateFormat, with "" as the
                        // isEmptyStr fallback.
                        data.add(OrderInfoSection(false, OrderInfoDetail("创建时间", StringUtils.isEmptyStr(DateUtils.dateFormat.format(orderDetails.createTime), ""), true)))
                    }else{
                        //添加车辆信息
                        data.add(OrderInfoSection(true, ""))
                        data.add(OrderInfoSection(false, OrderInfoDetail("车牌号", orderDetails.showPlateNumber, true)))
                        data.add(OrderInfoSection(false, OrderInfoDetail("车型", orderDetails.vehicleTypeName, false)))
                        //添加充电信息
                        data.add(OrderInfoSection(true, ""))
                        data.add(OrderInfoSection(false, OrderInfoDetail("启动方式", orderDetails.startTypeName, true)))
                        data.add(OrderInfoSection(false, OrderInfoDetail("充电模式", orderDetails.chargeStrategyName, false)))
                        //添加站桩信息
                        data.add(OrderInfoSection(true, ""))
                        data.add(OrderInfoSection(false, OrderInfoDetail("充电站", orderDetails.stationName, true)))
                        data.add(OrderInfoSection(false, OrderInfoDetail("充电桩", orderDetails.pileName, true)))
                        data.add(OrderInfoSection(false, OrderInfoDetail("充电枪", orderDetails.showSequence, false)))
                        //添加订单信息
                        data.add(OrderInfoSection(true, ""))
                        data.add(OrderInfoSection(false, OrderInfoDetail("订单号", orderDetails.orderCode, true)))
                        data.add(OrderInfoSection(false, OrderInfoDetail("创建时间", StringUtils.isEmptyStr(DateUtils.dateFormat.format(orderDetails.createTime), ""), true)))
                    }
                }
                // State 3 adds the live group. bindHeaderValues later finds those rows by title,
                // so titles changed here must be changed there as well.
                3 -> { //充电中
                    if (!TextUtils.equals(userType, "0")){
                        //添加充电信息
                        data.add(OrderInfoSection(true, ""))
                        data.add(OrderInfoSection(false, OrderInfoDetail("启动方式", orderDetails.startTypeName, true)))
                        data.add(OrderInfoSection(false, OrderInfoDetail("充电模式", orderDetails.chargeStrategyName, false)))
                        //添加费用信息
                        data.add(OrderInfoSection(true, "coupon"))
                        data.add(OrderInfoSection(false, OrderInfoDetail("预付金额", orderDetails.showPayMoney, true)))
                        data.add(OrderInfoSection(false, OrderInfoDetail("充电金额", orderDetails.showChargeMoney, true)))
                        // The coupon-deduction row appears only when couponId is non-empty and not
                        // "-1", and discountsMoney is non-empty.
                        if(!StringUtils.isEmpty(orderDetails.couponId) && !TextUtils.equals(orderDetails.couponId, "-1") && !StringUtils.isEmpty(orderDetails.discountsMoney))
                            data.add(OrderInfoSection(false, OrderInfoDetail("优惠券抵扣", orderDetails.showDiscountsMoney, false, true)))
                        //添加站桩信息
                        data.add(OrderInfoSection(true, ""))
                        data.add(OrderInfoSection(false, OrderInfoDetail("充电站", orderDetails.stationName, true)))
                        data.add(OrderInfoSection(false, OrderInfoDetail("充电桩", orderDetails.pileName, true)))
                        data.add(OrderInfoSection(false, OrderInfoDetail("充电枪", orderDetails.showSequence, false)))
                        //添加实时信息
                        data.add(OrderInfoSection(true, "curr"))
                        // A missing reading shows "-" before the unit, e.g. "-V".
                        data.add(OrderInfoSection(false, OrderInfoDetail("当前电压", StringUtils.isEmptyStr(orderDetails.currVoltage, "-")+"V", true)))
                        data.add(OrderInfoSection(false, OrderInfoDetail("当前电流", StringUtils.isEmptyStr(orderDetails.currElectricity, "-")+"A", true)))
                        data.add(OrderInfoSection(false, OrderInfoDetail("当前功率", StringUtils.isEmptyStr(orderDetails.currPower, "-")+"KW", true)))
                        // remainingTime is divided by 60 as a float: "90" gives 1.5 and the row
                        // reads "1.5分钟". An empty value reads "-分钟", and a non-numeric one throws.
                        val f = if (StringUtils.isEmpty(orderDetails.remainingTime)) "-" else orderDetails.remainingTime.toFloat() / 60
                        data.add(OrderInfoSection(false, OrderInfoDetail("预计充满时长", "${f}分钟", false)))
                        //添加订单信息
                        data.add(OrderInfoSection(true, ""))
                        data.add(OrderInfoSection(false, OrderInfoDetail("订单号", orderDetails.orderCode, true)))
                        data.add(OrderInfoSection(false, OrderInfoDetail("创建时间", StringUtils.isEmptyStr(DateUtils.dateFormat.format(orderDetails.createTime), ""), true)))
                    }else{
                        //添加车辆信息
                        data.add(OrderInfoSection(true, ""))
                        data.add(OrderInfoSection(false, OrderInfoDetail("车牌号", orderDetails.showPlateNumber, true)))
                        data.add(OrderInfoSection(false, OrderInfoDetail("车型", orderDetails.vehicleTypeName, false)))
                        //添加充电信息
                        data.add(OrderInfoSection(true, ""))
                        data.add(OrderInfoSection(false, OrderInfoDetail("启动方式", orderDetails.startTypeName, true)))
                        data.add(OrderInfoSection(false, OrderInfoDetail("充电模式", orderDetails.chargeStrategyName, false)))
                        //添加站桩信息
                        data.add(OrderInfoSection(true, ""))
                        data.add(OrderInfoSection(false, OrderInfoDetail("充电站", orderDetails.stationName, true)))
                        data.add(OrderInfoSection(false, OrderInfoDetail("充电桩", orderDetails.pileName, true)))
                        data.add(OrderInfoSection(false, OrderInfoDetail("充电枪", orderDetails.showSequence, false)))
                        //添加实时信息
                        data.add(OrderInfoSection(true, "curr"))
                        data.add(OrderInfoSection(false, OrderInfoDetail("当前电压", StringUtils.isEmptyStr(orderDetails.currVoltage, "-")+"V", true)))
                        data.add(OrderInfoSection(false, OrderInfoDetail("当前电流", StringUtils.isEmptyStr(orderDetails.currElectricity, "-")+"A", true)))
                        data.add(OrderInfoSection(false, OrderInfoDetail("当前功率", StringUtils.isEmptyStr(orderDetails.currPower, "-")+"KW", true)))
                        val f = if (StringUtils.isEmpty(orderDetails.remainingTime)) "-" else orderDetails.remainingTime.toFloat() / 60
                        data.add(OrderInfoSection(false, OrderInfoDetail("预计充满时长", "${f}分钟", false)))
                        //添加订单信息
                        data.add(OrderInfoSection(true, ""))
                        data.add(OrderInfoSection(false, OrderInfoDetail("订单号", orderDetails.orderCode, true)))
                        data.add(OrderInfoSection(false, OrderInfoDetail("创建时间", StringUtils.isEmptyStr(DateUtils.dateFormat.format(orderDetails.createTime), ""), true)))
                    }
                }
                // State 4 adds the refund amount to the fee group, and the end time and end reason
                // to the order group.
                4 -> {
                    if(!TextUtils.equals(userType,"0")){
                        //添加充电信息
                        data.add(OrderInfoSection(true, ""))
                        data.add(OrderInfoSection(false, OrderInfoDetail("启动方式", orderDetails.startTypeName, true)))
                        data.add(OrderInfoSection(false, OrderInfoDetail("充电模式", orderDetails.chargeStrategyName, false)))
                        //添加费用信息
                        data.add(OrderInfoSection(true, "coupon"))
                        data.add(OrderInfoSection(false, OrderInfoDetail("预付金额", orderDetails.showPayMoney, true)))
                        data.add(OrderInfoSection(false, OrderInfoDetail("充电金额", orderDetails.showChargeMoney, true)))
                        if(!StringUtils.isEmpty(orderDetails.couponId) && !TextUtils.equals(orderDetails.couponId, "-1") && !StringUtils.isEmpty(orderDetails.discountsMoney))
                            data.add(OrderInfoSection(false, OrderInfoDetail("优惠券抵扣", orderDetails.showDiscountsMoney, true, true)))
                        data.add(OrderInfoSection(false, OrderInfoDetail("退款金额", orderDetails.showRefundMoney, false)))
                        //添加站桩信息
                        data.add(OrderInfoSection(true, ""))
                        data.add(OrderInfoSection(false, OrderInfoDetail("充电站", orderDetails.stationName, true)))
                        data.add(OrderInfoSection(false, OrderInfoDetail("充电桩", orderDetails.pileName, true)))
                        data.add(OrderInfoSection(false, OrderInfoDetail("充电枪", orderDetails.showSequence, false)))
                        //添加订单信息
                        data.add(OrderInfoSection(true, ""))
                        data.add(OrderInfoSection(false, OrderInfoDetail("订单号", orderDetails.orderCode, true)))
                        data.add(OrderInfoSection(false, OrderInfoDetail("创建时间", StringUtils.isEmptyStr(DateUtils.dateFormat.format(orderDetails.createTime), ""), true)))
                        data.add(OrderInfoSection(false, OrderInfoDetail("结束时间", StringUtils.isEmptyStr(DateUtils.dateFormat.format(orderDetails.orderEndDate), ""), true)))
                        data.add(OrderInfoSection(false, OrderInfoDetail("结束原因", orderDetails.orderStateMsg, false)))
                    }else{
                        //添加车辆信息
                        data.add(OrderInfoSection(true, ""))
                        data.add(OrderInfoSection(false, OrderInfoDetail("车牌号", orderDetails.showPlateNumber, true)))
                        data.add(OrderInfoSection(false, OrderInfoDetail("车型", orderDetails.vehicleTypeName, false)))
                        //添加充电信息
                        data.add(OrderInfoSection(true, ""))
                        data.add(OrderInfoSection(false, OrderInfoDetail("启动方式", orderDetails.startTypeName, true)))
                        data.add(OrderInfoSection(false, OrderInfoDetail("充电模式", orderDetails.chargeStrategyName, false)))
                        //添加站桩信息
                        data.add(OrderInfoSection(true, ""))
                        data.add(OrderInfoSection(false, OrderInfoDetail("充电站", orderDetails.stationName, true)))
                        data.add(OrderInfoSection(false, OrderInfoDetail("充电桩", orderDetails.pileName, true)))
                        data.add(OrderInfoSection(false, OrderInfoDetail("充电枪", orderDetails.showSequence, false)))
                        //添加订单信息
                        data.add(OrderInfoSection(true, ""))
                        data.add(OrderInfoSection(false, OrderInfoDetail("订单号", orderDetails.orderCode, true)))
                        data.add(OrderInfoSection(false, OrderInfoDetail("创建时间", StringUtils.isEmptyStr(DateUtils.dateFormat.format(orderDetails.createTime), ""), true)))
                        data.add(OrderInfoSection(false, OrderInfoDetail("结束时间", StringUtils.isEmptyStr(DateUtils.dateFormat.format(orderDetails.orderEndDate), ""), true)))
                        data.add(OrderInfoSection(false, OrderInfoDetail("结束原因", orderDetails.orderStateMsg, false)))
                    }
                }
                // For non-"0" users, state 5 matches state 4; the type "0" variant omits the end
                // time.
                5 -> {
                    if(!TextUtils.equals(userType,"0")){
                        //添加充电信息
                        data.add(OrderInfoSection(true, ""))
                        data.add(OrderInfoSection(false, OrderInfoDetail("启动方式", orderDetails.startTypeName, true)))
                        data.add(OrderInfoSection(false, OrderInfoDetail("充电模式", orderDetails.chargeStrategyName, false)))
                        //添加费用信息
                        data.add(OrderInfoSection(true, "coupon"))
                        data.add(OrderInfoSection(false, OrderInfoDetail("预付金额", orderDetails.showPayMoney, true)))
                        data.add(OrderInfoSection(false, OrderInfoDetail("充电金额", orderDetails.showChargeMoney, true)))
                        if(!StringUtils.isEmpty(orderDetails.couponId) && !TextUtils.equals(orderDetails.couponId, "-1") && !StringUtils.isEmpty(orderDetails.discountsMoney))
                            data.add(OrderInfoSection(false, OrderInfoDetail("优惠券抵扣", orderDetails.showDiscountsMoney, true, true)))
                        data.add(OrderInfoSection(false, OrderInfoDetail("退款金额", orderDetails.showRefundMoney, false)))
                        //添加站桩信息
                        data.add(OrderInfoSection(true, ""))
                        data.add(OrderInfoSection(false, OrderInfoDetail("充电站", orderDetails.stationName, true)))
                        data.add(OrderInfoSection(false, OrderInfoDetail("充电桩", orderDetails.pileName, true)))
                        data.add(OrderInfoSection(false, OrderInfoDetail("充电枪", orderDetails.showSequence, false)))
                        //添加订单信息
                        data.add(OrderInfoSection(true, ""))
                        data.add(OrderInfoSection(false, OrderInfoDetail("订单号", orderDetails.orderCode, true)))
                        data.add(OrderInfoSection(false, OrderInfoDetail("创建时间", StringUtils.isEmptyStr(DateUtils.dateFormat.format(orderDetails.createTime), ""), true)))
                        data.add(OrderInfoSection(false, OrderInfoDetail("结束时间", StringUtils.isEmptyStr(DateUtils.dateFormat.format(orderDetails.orderEndDate), ""), true)))
                        data.add(OrderInfoSection(false, OrderInfoDetail("结束原因", orderDetails.orderStateMsg, false)))
                    }else{
                        //添加车辆信息
                        data.add(OrderInfoSection(true, ""))
                        data.add(OrderInfoSection(false, OrderInfoDetail("车牌号", orderDetails.showPlateNumber, true)))
                        data.add(OrderInfoSection(false, OrderInfoDetail("车型", orderDetails.vehicleTypeName, false)))
                        //添加充电信息
                        data.add(OrderInfoSection(true, ""))
                        data.add(OrderInfoSection(false, OrderInfoDetail("启动方式", orderDetails.startTypeName, true)))
                        data.add(OrderInfoSection(false, OrderInfoDetail("充电模式", orderDetails.chargeStrategyName, false)))
                        //添加站桩信息
                        data.add(OrderInfoSection(true, ""))
                        data.add(OrderInfoSection(false, OrderInfoDetail("充电站", orderDetails.stationName, true)))
                        data.add(OrderInfoSection(false, OrderInfoDetail("充电桩", orderDetails.pileName, true)))
                        data.add(OrderInfoSection(false, OrderInfoDetail("充电枪", orderDetails.showSequence, false)))
                        //添加订单信息
                        data.add(OrderInfoSection(true, ""))
                        data.add(OrderInfoSection(false, OrderInfoDetail("订单号", orderDetails.orderCode, true)))
                        data.add(OrderInfoSection(false, OrderInfoDetail("创建时间", StringUtils.isEmptyStr(DateUtils.dateFormat.format(orderDetails.createTime), ""), true)))
                        data.add(OrderInfoSection(false, OrderInfoDetail("结束原因", orderDetails.orderStateMsg, false)))
                    }
                }
                // State 6 has no live group, no refund amount and no end time.
                6 -> { //充电结束
                    if(!TextUtils.equals(userType,"0")){
                        //添加充电信息
                        data.add(OrderInfoSection(true, ""))
                        data.add(OrderInfoSection(false, OrderInfoDetail("启动方式", orderDetails.startTypeName, true)))
                        data.add(OrderInfoSection(false, OrderInfoDetail("充电模式", orderDetails.chargeStrategyName, false)))
                        //添加费用信息
                        data.add(OrderInfoSection(true, "coupon"))
                        data.add(OrderInfoSection(false, OrderInfoDetail("预付金额", orderDetails.showPayMoney, true)))
                        data.add(OrderInfoSection(false, OrderInfoDetail("充电金额", orderDetails.showChargeMoney, true)))
                        if(!StringUtils.isEmpty(orderDetails.couponId) && !TextUtils.equals(orderDetails.couponId, "-1") && !StringUtils.isEmpty(orderDetails.discountsMoney))
                            data.add(OrderInfoSection(false, OrderInfoDetail("优惠券抵扣", orderDetails.showDiscountsMoney, false, true)))
                        //添加站桩信息
                        data.add(OrderInfoSection(true, ""))
                        data.add(OrderInfoSection(false, OrderInfoDetail("充电站", orderDetails.stationName, true)))
                        data.add(OrderInfoSection(false, OrderInfoDetail("充电桩", orderDetails.pileName, true)))
                        data.add(OrderInfoSection(false, OrderInfoDetail("充电枪", orderDetails.showSequence, false)))
                        //添加订单信息
                        data.add(OrderInfoSection(true, ""))
                        data.add(OrderInfoSection(false, OrderInfoDetail("订单号", orderDetails.orderCode, true)))
                        data.add(OrderInfoSection(false, OrderInfoDetail("创建时间", StringUtils.isEmptyStr(DateUtils.dateFormat.format(orderDetails.createTime), ""), true)))
                    }else{
                        //添加车辆信息
                        data.add(OrderInfoSection(true, ""))
                        data.add(OrderInfoSection(false, OrderInfoDetail("车牌号", orderDetails.showPlateNumber, true)))
                        data.add(OrderInfoSection(false, OrderInfoDetail("车型", orderDetails.vehicleTypeName, false)))
                        //添加充电信息
                        data.add(OrderInfoSection(true, ""))
                        data.add(OrderInfoSection(false, OrderInfoDetail("启动方式", orderDetails.startTypeName, true)))
                        data.add(OrderInfoSection(false, OrderInfoDetail("充电模式", orderDetails.chargeStrategyName, false)))
                        //添加站桩信息
                        data.add(OrderInfoSection(true, ""))
                        data.add(OrderInfoSection(false, OrderInfoDetail("充电站", orderDetails.stationName, true)))
                        data.add(OrderInfoSection(false, OrderInfoDetail("充电桩", orderDetails.pileName, true)))
                        data.add(OrderInfoSection(false, OrderInfoDetail("充电枪", orderDetails.showSequence, false)))
                        //添加订单信息
                        data.add(OrderInfoSection(true, ""))
                        data.add(OrderInfoSection(false, OrderInfoDetail("订单号", orderDetails.orderCode, true)))
                        data.add(OrderInfoSection(false, OrderInfoDetail("创建时间", StringUtils.isEmptyStr(DateUtils.dateFormat.format(orderDetails.createTime), ""), true)))
                    }
                }
            }
            // Returned as the result of withContext.
            data
        }
    }

    /**
     * Inflates the header once, using rv's parent only for layout parameters (attachToRoot false).
     * Values are bound only when an order is given, and initView passes null.
     */
    @SuppressLint("SetTextI18n")
    fun getHeaderView(orderDetails: OrderInfoDetails?): View? {
        if (headerView == null) {
            headerView = layoutInflater.inflate(R.layout.orderinfo_header_include, rv.parent as ViewGroup, false)
        }
        if (orderDetails != null) {
            bindHeaderValues(headerView, orderDetails)
        }
        return headerView
    }

    /**
     * A null view makes every lookup null, so the text updates are skipped, but the state check
     * and row patching still run.
     */
    @SuppressLint("SetTextI18n")
    fun bindHeaderValues(view: View?, orderDetails: OrderInfoDetails) {
        val tvStatus = view?.findViewById<TextView>(R.id.tvStatus)
        val tvDuration = view?.findViewById<TextView>(R.id.tvDuration)
        val tvUseDegree = view?.findViewById<TextView>(R.id.tvUseDegree)
        val tvChargingAmount = view?.findViewById<TextView>(R.id.tvChargingAmount)
        val tvSocEndElectricity = view?.findViewById<TextView>(R.id.tvSocEndElectricity)
        val batterView = view?.findViewById<BatteryOrderView>(R.id.batterView)
        //赋值
        if (!StringUtils.isEmpty(orderDetails.socEndElectricity)) {
            // socEndElectricity is a percentage string: "45" shows "45%" and sets the battery
            // progress to 0.45. Non-numeric text throws at toFloat.
            tvSocEndElectricity?.text = "${orderDetails.socEndElectricity}%"
            //设置进度
            batterView ?.setProgress(orderDetails.socEndElectricity .toFloat() / 100f)
        }
        if (!StringUtils.isEmpty(orderDetails.duration)) {
            // "0" is shown literally; any other value is passed to DateUtils.getFriendlyTime as an
            // Int.
            if (TextUtils.equals(orderDetails.duration, "0"))
                tvDuration?.text = "充电时长：0分钟"
            else tvDuration?.text = "充电时长：${DateUtils.getFriendlyTime(orderDetails.duration.toInt())}"
        }
        // Type "0" shows the charge amount only when both the service and electricity amounts are
        // present. Other types show the settlement amount whenever money is non-empty.
        if (TextUtils.equals(userType, "0")){
            if (!StringUtils.isEmpty(orderDetails.serviceAmount) && !StringUtils.isEmpty(orderDetails.electricityAmount)) {
                tvChargingAmount?.text = "充电金额：${orderDetails.showChargeMoney}"
            }
        }else{
            if (!StringUtils.isEmpty(orderDetails.money))
                tvChargingAmount?.text = "结算金额：${orderDetails.showMoney}"
        }
        if (!StringUtils.isEmpty(orderDetails.stateName))
            tvStatus?.text = orderDetails.stateName
        //添加度数
        if (!StringUtils.isEmpty(orderDetails.useDegree))
            tvUseDegree?.text = "${orderDetails.useDegree}kW·h"
        //订单状态变化时延时刷新详情
        if (!StringUtils.isEmpty(orderDetails.state)) {
            currentState = orderDetails.state
            // lastState changes only in showOrderDetails. Each order whose state differs from it,
            // including repeated pushes before the reload lands, therefore schedules its own
            // reload one second later, which also dismisses finishDialog.
            if (!TextUtils.equals(currentState, lastState)) {
                GlobalScope.launch(Dispatchers.Main) {
                    delay(1000)
                    loadOrderDetails(orderCode)
                    finishDialog?.dismiss()
                }
            }
            when (orderDetails.state) {
                "3" -> { //充电中
                    // State "3" shows a green animated battery with lightning and the active
                    // status background; every other state greys the battery out and stops the
                    // animation.
                    batterView?.setmBarColor(Color.parseColor("#00C258"))
                    batterView?.setIsShowLightning(true)
                    batterView?.startAnim()
                    tvStatus?.setBackgroundResource(R.drawable.orderinfo_ll_shape)
                }
                else -> { //其他状态
                    batterView?.setmBarColor(Color.parseColor("#666666"))
                    batterView?.setIsShowLightning(false)
                    batterView?.stopAnim()
                    tvStatus?.setBackgroundResource(R.drawable.orderinfo_ll_un_shape)
                }
            }
        }
        //实时数据
        val mData = adapter?.data as MutableList<OrderInfoSection>
        // Live rows are found in the adapter's current list by exact title, and only the first
        // match per title is changed in place. A field that is empty in the incoming order leaves
        // its row unchanged, and states without these rows get no patching.
        if (!mData.isNullOrEmpty()) {
            //过滤出非头部的明细项
            val mutableList = mData.mapNotNull { if (it.t != null) it else null } as MutableList<OrderInfoSection>
            // Then drops those whose isHeaders is set.
            val mutableList1 = mutableList.mapNotNull { if (!it.isHeaders) it else null } as MutableList<OrderInfoSection>
            if (mutableList1.isNotEmpty()) {
                //当前电压
                if (!StringUtils.isEmpty(orderDetails.currVoltage)) {
                    val voltages = mutableList1.mapNotNull { if ((it.t as OrderInfoDetail).title == "当前电压") it else null } as MutableList<OrderInfoSection>
                    if (voltages.isNotEmpty()) {
                        //更新当前电压
                        val detail = voltages.first().t as OrderInfoDetail
                        detail.value = "${StringUtils.isEmptyStr(orderDetails.currVoltage, "-")}V"
                        adapter?.notifyDataSetChanged()
                    }
                }
                //当前电流
                if (!StringUtils.isEmpty(orderDetails.currElectricity)) {
                    val electricitys = mutableList1.mapNotNull { if ((it.t as OrderInfoDetail).title == "当前电流") it else null } as MutableList<OrderInfoSection>
                    if (electricitys.isNotEmpty()) {
                        //更新当前电流
                        val detail = electricitys.first().t as OrderInfoDetail
                        detail.value = "${StringUtils.isEmptyStr(orderDetails.currElectricity, "-")}A"
                        adapter?.notifyDataSetChanged()
                    }
                }
                //当前功率
                if (!StringUtils.isEmpty(orderDetails.currPower)) {
                    val powers = mutableList1.mapNotNull { if ((it.t as OrderInfoDetail).title == "当前功率") it else null } as MutableList<OrderInfoSection>
                    if (powers.isNotEmpty()) {
                        //更新当前功率
                        val detail = powers.first().t as OrderInfoDetail
                        detail.value = "${StringUtils.isEmptyStr(orderDetails.currPower, "-")}KW"
                        adapter?.notifyDataSetChanged()
                    }
                }
                //预计充满时长
                if (!StringUtils.isEmpty(orderDetails.remainingTime)) {
                    val remainingTimes = mutableList1.mapNotNull { if ((it.t as OrderInfoDetail).title == "预计充满时长") it else null } as MutableList<OrderInfoSection>
                    if (remainingTimes.isNotEmpty()) {
                        //更新预计充满时长
                        val detail = remainingTimes.first().t as OrderInfoDetail
                        // Same conversion as in buildSections: "90" becomes "1.5分钟".
                        val f = orderDetails.remainingTime.toFloat() / 60
                        detail.value = "${f}分钟"
                        adapter?.notifyDataSetChanged()
                    }
                }
                //充电金额
                if (!StringUtils.isEmpty(orderDetails.serviceAmount) && !StringUtils.isEmpty(orderDetails.electricityAmount)) {
                    // Updated only when both amounts are present, the same condition the type "0"
                    // header uses.
                    val chargeMoneys = mutableList1.mapNotNull { if ((it.t as OrderInfoDetail).title == "充电金额") it else null } as MutableList<OrderInfoSection>
                    if (chargeMoneys.isNotEmpty()) {
                        //更新充电金额
                        val detail = chargeMoneys.first().t as OrderInfoDetail
                        detail.value = orderDetails.showChargeMoney
                        adapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Posts {"orderCode": …} as JSON serialized by fastjson. On success FinishDialog is shown and
     * resultDesc is toasted. An unsuccessful result only toasts resultDesc, and a failed request
     * shows nothing.
     */
    fun endCharging(orderCode: String?) {
        val map = mutableMapOf<String, String?>()
        map.put("orderCode", orderCode)
        OkGo.post<BaseResponse<String>>("https://apis.example/charging/operate/authc/user/app/statistics/order/endcharge")
                .tag(this)
                .upJson(JSON.toJSONString(map))
                .execute(object : JsonCallback<BaseResponse<String>>() {
                    override fun onSuccess(response: Response<BaseResponse<String>>?) {
                        val resultModel = response?.body()
                        if (resultModel != null) {
                            if (resultModel.result) {
                                // A new dialog is created each time, and the field then refers to
                                // the latest one.
                                finishDialog = FinishDialog()
                                finishDialog?.show(supportFragmentManager, FinishDialog::class.java.simpleName)
                                showShortMessage(resultModel.resultDesc)
                            } else {
                                showShortMessage(resultModel.resultDesc)
                            }
                        }
                    }
                })
    }

    /**
     * Inflates a new footer on every call. "1", "2" and "3" are refund codes; any other value,
     * such as the "4" passed by updateFooter, gives the enabled end-charge button.
     */
    fun getFooterView(state: String, orderDetails: OrderInfoDetails): View? {
        val footerView = layoutInflater.inflate(R.layout.orderinfo_footer_include, rv.parent as ViewGroup, false)
        val tvFooterValue = footerView.findViewById<TextView>(R.id.tvFooterValue)
        // Only "1" and the end-charge variant leave the button enabled.
        when(state){
            "1" -> { //申请退款
                tvFooterValue.text = "申请退款"
                tvFooterValue.isEnabled = true
                tvFooterValue.setBackgroundResource(R.drawable.orderinfo_round_red_shape)
            }
            "2" -> { //退款中
                tvFooterValue.text = "退款中"
                tvFooterValue.isEnabled = false
                tvFooterValue.setBackgroundResource(R.drawable.orderinfo_round_red_un_shape)
            }
            "3" -> { //退款完成
                tvFooterValue.text = "退款完成"
                tvFooterValue.isEnabled = false
                tvFooterValue.setBackgroundResource(R.drawable.orderinfo_round_red_un_shape)
            }
            else -> {
                tvFooterValue.text = "结束充电"
                tvFooterValue.isEnabled = true
                tvFooterValue.setBackgroundResource(R.drawable.orderinfo_round_red_shape)
            }
        }
        tvFooterValue.setOnClickListener {
            // "1" opens the refund application and the end-charging variant ends the charge. For
            // "2" and "3" the listener does nothing.
            when (state) {
                "1" -> startActivity(Intent(this, RefundApplyActivity::class.java).putExtra("key_cause", orderDetails.orderStateMsg).putExtra("key_order_id", orderDetails.uuid))
                "2", "3" -> {
                }
                else -> endCharging(orderDetails.orderCode)
            }
        }
        return footerView
    }
}
