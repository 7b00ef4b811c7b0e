/*
 * Shows one charging order's details. initData injects the ARouter fields and wires a sectioned
 * list whose backing list is `beans`, and initRequest fetches the order through DataManager. The
 * success callback fills the top text views, appends one label/value row per field to `beans`,
 * then sets the bottom button from the order's state message. While that message equals "充电中" the
 * button asks for confirmation and then calls endCharging; otherwise it opens RefundApplyActivity.
 * endCharging wraps the stop request in a progress dialog and reports the returned relStatus by
 * toast.
 */
package com.valdato.moduleuser.order

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.valdato.modulecommon.service.IUserService
import com.valdato.moduleuser.R
import com.valdato.moduleuser.entity.OrderInfoDetail
import com.valdato.moduleuser.entity.OrderInfoDetails
import com.valdato.moduleuser.entity.OrderInfoSection
import com.valdato.moduleuser.refund.RefundApplyActivity
import d.d.a.e_2
import kotlinx.android.synthetic.main.user_order_detial.*
import text.util.StringUtils
import support.app.callback.StringCallBack
import app.helper.DateUtils
import support.app.shared.ui.dialog.UpdateDialogs
import java.text.DecimalFormat

@Route(path = "/user/OrderDetailActivity")
class OrderDetailActivity : BaseTitleActivity() {
    override fun getLayoutResources(): Int = R.layout.user_order_detial

    /**
     * Filled by ARouter.inject from the "orderCode" extra; stays null until initData has run and
     * is passed unchanged to the detail request.
     */
    @Autowired(name = "orderCode")
    @JvmField
    var orderCode: String? = null

    @Autowired(name = "/user/userInfo")
    @JvmField
    var userService: IUserService? = null

    /**
     * Created in initData; the child-click lambda dereferences it with !!, which relies on it
     * being set before any row can be clicked.
     */
    private var adapter: OrderDetailAdapter? = null
    /**
     * Shared by reference with the adapter, so rows appended in the success callback appear once
     * notifyDataSetChanged is called.
     */
    private val beans = mutableListOf<OrderInfoSection>()
    private val logCallback by lazy { object : StringCallBack{
        override fun onCallBack(value: String?) {
            e_2.e(value)
        }
    } }

    /**
     * Latest order payload; null until the first successful response.
     */
    private var orderInfoDetails: OrderInfoDetails? = null

    /**
     * "1" means the order is charging and "2" means any other state; the value is captured by
     * EndChargeClickListener when the button is bound.
     */
    private var orderState = "1"
    override fun initData(savedInstanceState: Bundle?) {
        setTitle("订单详情")
        ARouter.getInstance().inject(this)

        rvList.layoutManager = LinearLayoutManager(this)
        adapter = OrderDetailAdapter(R.layout.user_order_list_head_item, R.layout.user_order_detail_item, beans)

        // Only clicks on llByToType are handled; the clicked row's value is passed to
        // PhoneNumberUIHelper, which shows its call popup anchored on tvMarker.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.llByToType) {
                // Both !! calls and the cast require the clicked position to hold a row that
                // carries an OrderInfoDetail.
                val orderDetial = this@OrderDetailActivity.adapter!!.getItem(position)!!.t as OrderInfoDetail
                PhoneNumberUIHelper(orderDetial.value).byCallPopupWindow(this@OrderDetailActivity, tvMarker)
            }
        }

        rvList.adapter = adapter
    }

    override fun initRequest() {
        doRefundOrderDetails()
    }


    private fun doRefundOrderDetails() {
        // Only onSuccess is overridden here, so a failed request leaves every field and the button
        // as laid out.
        DataManager.getInstance().getOrderDetail(orderCode, object : LzyResponse<OrderInfoDetails>() {
            override fun onSuccess(response: LzyResponse<OrderInfoDetails>?) {
                orderInfoDetails = response?.t
                tvGunInstallation.text = if (orderInfoDetails?.siteName == null) "" else orderInfoDetails?.siteName
                tvTerminal.text = if (orderInfoDetails?.terminalName == null) "" else orderInfoDetails?.terminalName
                tvGunNub.text = if (orderInfoDetails?.orderCode == null) "" else orderInfoDetails?.orderCode

                // An empty or null orderType selects terminalId; any other value selects
                // systemTerminalId.
                var gunid = if (StringUtils.isEmpty(orderInfoDetails?.orderType)) orderInfoDetails?.terminalId else orderInfoDetails?.systemTerminalId
                beans.add(OrderInfoSection(OrderInfoDetail("充电枪编号", gunid.toString(), false, true)))
                // chargeType "4" labels the gun 交流, and any other value, including null, labels it
                // 直流.
                if ("4" == orderInfoDetails?.chargeType) {
                    tvType.text = "交流"
                    beans.add(OrderInfoSection(OrderInfoDetail("充电模式", "监控计量", false, true)))
                } else {
                    tvType.text = "直流"
                    beans.add(OrderInfoSection(OrderInfoDetail("充电模式", "监控计量", false, true)))
                }
                // Null times become empty text; otherwise they are formatted with
                // DateUtils.yMDHMS.
                var startTime = if (orderInfoDetails?.startTime == null) "" else DateUtils.yMDHMS.format(orderInfoDetails?.startTime)
                beans.add(OrderInfoSection(OrderInfoDetail("开始充电时间", startTime, false, true)))
                var endTime = if (orderInfoDetails?.endTime == null) "" else DateUtils.yMDHMS.format(orderInfoDetails?.endTime)
                beans.add(OrderInfoSection(OrderInfoDetail("结束充电时间", endTime, false, true)))
                beans.add(OrderInfoSection(OrderInfoDetail("累计充电总电量", if (orderInfoDetails?.useDegree == null) "0.00" else orderInfoDetails?.useDegree.toString(), false, true)))
                // The absolute value is passed to TimeUtil.getTime, so -90 and 90 render the same.
                beans.add(OrderInfoSection(OrderInfoDetail("累计充电时间", if (orderInfoDetails?.consumingTime == null) "" else TimeUtil.getTime(Math.abs(orderInfoDetails?.consumingTime!!))!!, false, true)))
                beans.add(OrderInfoSection(OrderInfoDetail("当前电量", if (orderInfoDetails?.orderUseDegree == null) "0.00" else orderInfoDetails?.orderUseDegree.toString(), false, true)))
                beans.add(OrderInfoSection(OrderInfoDetail("已充电时间", if (orderInfoDetails?.orderConsumingTime == null) "" else (orderInfoDetails?.orderConsumingTime!! / 60).toString() + "", false, true)))
                // phone must be present: !! throws when it is null, and then no later row, text or
                // button is set.
                beans.add(OrderInfoSection(OrderInfoDetail("手机号码", orderInfoDetails?.phone!!, true, true)))
                beans.add(OrderInfoSection(OrderInfoDetail("服务费(元/度)", orderInfoDetails?.serviceFees.toString() + "元/度", false, true)))
                // Uses the `format` field, so 1.2 becomes "1.20"; a null electricityFees throws at
                // !!.
                beans.add(OrderInfoSection(OrderInfoDetail("电费(元/度)", format.format(orderInfoDetails?.electricityFees!!) + "元/度", false, true)))

                beans.add(OrderInfoSection(OrderInfoDetail("订单金额", "￥" + orderInfoDetails?.amountOrders.toString(), false, true)))
                beans.add(OrderInfoSection(OrderInfoDetail("订单状态", orderInfoDetails?.orderStateMsg!!, false, false)))

                // The state is chosen by comparing the message text, not a code; any message other
                // than "充电中" selects the refund path.
                orderState = if (orderInfoDetails?.orderStateMsg == "充电中") {
                    "1"
                } else {
                    "2"
                }
                tvShutDown.text = if ("充电中" == orderInfoDetails?.orderStateMsg) "结束充电" else "退款"
                tvShutDown.setOnClickListener(EndChargeClickListener(orderState, orderInfoDetails))
                // Called once, after every row has been appended.
                adapter?.notifyDataSetChanged()
            }
        })
    }

    /**
     * 点击监听
     *
     */
    inner class EndChargeClickListener(private val state: String, private val details: OrderInfoDetails?) : View.OnClickListener {

        /**
         * 结束充电确认dialog的点击监听
         *
         */
        private val endChargeConfirmListener: DialogInterface.OnClickListener

        /**
         * The confirm listener is built once per click listener and reused for every dialog it
         * shows.
         */
        init {
            endChargeConfirmListener = EndChargeConfirmListener()
        }

        override fun onClick(v: View) {
            // Only state "1" opens the end-charge confirmation. Any other state opens the refund
            // screen, and only when details is non-null.
            if ("1" != state) {
                //退款
                if (details != null) {
                    val intent = Intent(this@OrderDetailActivity, RefundApplyActivity::class.java)
                    intent.putExtra("key_cause", details.orderStateMsg)
                    // RefundApplyActivity receives the state message under "key_cause" and the
                    // order uuid under "key_order_id".
                    intent.putExtra("key_order_id", details.uuid)
                    startActivity(intent)
                }
            } else {
                UpdateDialogs.showHintDialog(this@OrderDetailActivity, "温馨提示", "确定结束当前充电？", endChargeConfirmListener)
            }
        }

        /**
         * 结束充电确认dialog的点击监听类
         *
         */
        private inner class EndChargeConfirmListener : DialogInterface.OnClickListener {

            /**
             * The button index `which` is not checked, so any dialog button routed to this
             * listener ends charging.
             */
            override fun onClick(dialog: DialogInterface, which: Int) {
                // Uses the order code from the fetched details, not the injected orderCode field.
                endCharging(details?.orderCode)
            }
        }

    }

    /**
     * 结束充电请求
     */
    internal fun endCharging(orderCode: String?) {
        // Shown before the request and dismissed when it answers, whether it succeeded or failed.
        val progressDialog = OrderStopDialog(this@OrderDetailActivity)
        progressDialog.show()
        DataManager.getInstance().getEndCharging(orderCode, object : LzyResponse<MutableMap<String, Any>>() {
            override fun onSuccess(response: LzyResponse<MutableMap<String, Any>>?) {
                // Dismissed before relStatus is read. The value is cast to String, so the map must
                // hold a String under "relStatus". "1" and "2" both report the charge ended, "3"
                // and "4" report failures, and any other value shows nothing.
                progressDialog.dismiss()

                /***判断订单停止的状态*****/

                when ((response?.t?.get("relStatus") as String)) {
                    "1" -> {
                        ToastUtils.showShort("充电结束")

                    }
                    "2" -> {
                        ToastUtils.showShort("充电结束")
                    }
                    "3" -> {
                        ToastUtils.showShort("停止充电指令下发失败")
                    }
                    "4" -> {
                        ToastUtils.showShort("交易流水记录生成失败")
                    }
                }
            }

            // A failed request only closes the dialog; no message is shown.
            override fun onError(response: LzyResponse<MutableMap<String, Any>>?) {
                progressDialog.dismiss()
            }
        })

    }

    /**
     * Two fixed decimals for the electricity-fee row. As a property initializer it is set when the
     * activity is constructed, before any response can arrive.
     */
    val format = DecimalFormat("0.00")

}
