/*
 * Binds the order list, whose header and item sections both keep their value in the orderInfo
 * field. An item shows its gun and vehicle line, a state or amount, a time, energy and duration
 * summary, and an AC/DC badge. Each item also gets two click listeners: the appraise button routes
 * to "/user/AppraiseActivity" with the order uuid, and the row routes to
 * "/user/OrderDetailActivity" with the order code. Headers show only the last five characters of
 * their value's string form.
 */
package com.valdato.moduleuser.order

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valdato.moduleuser.R
import com.valdato.moduleuser.entity.OrderInfo
import com.valdato.moduleuser.entity.OrderSection
import text.util.StringUtils
import app.helper.ViewUtils
import app.helper.DateUtils

/**
 *  describe：订单列表
 */

class OrderListAdapter(layoutResId: Int, sectionHeadResId: Int, data: MutableList<OrderSection>) : BaseSectionQuickAdapter<OrderSection, BaseViewHolder>(sectionHeadResId, layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: OrderSection) {
        // Item sections must hold an OrderInfo, or the cast throws.
        val orderInfo = item.orderInfo as OrderInfo
        val tvAppraise = helper.getView<TextView>(R.id.appraise)
        val llyt = helper.getView<LinearLayout>(R.id.llyt)
        // Plate number and vehicle code are appended only when both are non-empty. For example,
        // terminal "T1", sequence 2, plate "P" and code "C" give "T1#2枪 | P(C)".
        if (!StringUtils.isEmpty(orderInfo.getPlateNumber()) && !StringUtils.isEmpty(orderInfo.getVehicleCode()))
            helper.setText(R.id.tvGun, orderInfo.getTerminalName() + "#" + orderInfo.getSequence() + "枪" + " | " + orderInfo.getPlateNumber() + "(" + orderInfo.getVehicleCode() + ")")
        else
            helper.setText(R.id.tvGun, orderInfo.getTerminalName() + "#" + orderInfo.getSequence() + "枪")


        helper.setText(R.id.tvState, orderInfo.getOrderStateName())
        // The consuming time is divided by 60 before the "分钟" suffix; energy is shown with "度".
        helper.setText(R.id.tvTime, DateUtils.dateTimeFormat.format(orderInfo.getCreateTime()) + " " + orderInfo.getUseDegree() + "度 " + orderInfo.getOrderConsumingTime()?.div(60) + "分钟")

        // Hidden first on every bind because rows are recycled. Only states "4" and "5" show it
        // again, and only when the order is not yet evaluated.
        ViewUtils.gone(tvAppraise)
        // State "3" keeps the state name in green; "4" and "5" replace it with "￥" + amount + "元";
        // any other state shows the name in dark grey.
        if ("3" == orderInfo.getOrderState()) {
            helper.setText(R.id.tvState, orderInfo.getOrderStateName())
            helper.setTextColor(R.id.tvState, Color.parseColor("#00C45B"))
        } else if ("4" == orderInfo.getOrderState()) {
            helper.setText(R.id.tvState, "￥" + orderInfo.getOrderMoney() + "元")
            helper.setTextColor(R.id.tvState, Color.parseColor("#333333"))
            if (orderInfo.isWhetherEvaluate()) {
                ViewUtils.gone(tvAppraise)
            } else {
                ViewUtils.visible(tvAppraise)
            }
        } else if ("5" == orderInfo.getOrderState()) {
            helper.setText(R.id.tvState, "￥" + orderInfo.getOrderMoney() + "元")
            helper.setTextColor(R.id.tvState, Color.parseColor("#333333"))
            if (orderInfo.isWhetherEvaluate()) {
                ViewUtils.gone(tvAppraise)
            } else {
                ViewUtils.visible(tvAppraise)
            }
        } else {
            helper.setText(R.id.tvState, orderInfo.getOrderStateName())
            helper.setTextColor(R.id.tvState, Color.parseColor("#333333"))
        }


        val tvMethod = helper.getView<TextView>(R.id.tvMethod)
        val chargeType = orderInfo.getChargeType()
        // Only chargeType "1" gets the 直 badge; any other value, including null, gets 交.
        if ("1" != chargeType) {
            tvMethod.text = "交"
            tvMethod.setTextColor(Color.parseColor("#25BF64"))
            tvMethod.setBackgroundResource(R.drawable.lightgreen_shape)
        } else {
            tvMethod.text = "直"
            tvMethod.setTextColor(Color.parseColor("#FF8400"))
            tvMethod.setBackgroundResource(R.drawable.lightred_shape)
        }
        // New listeners are created on every bind, so each one captures this row's orderInfo.
        tvAppraise.setOnClickListener(AppraiseClickListener(orderInfo))
        llyt.setOnClickListener(OrderDetailClickListener(orderInfo))
    }

    override fun convertHeader(helper: BaseViewHolder, item: OrderSection) {
        val toString = item.orderInfo.toString()

        // The string must be at least five characters long, or substring throws; a ten-character
        // value shows its characters six to ten.
        helper.setText(R.id.tvOrderListTime, toString.substring(toString.length - 5))
    }

    /**
     * 点击监听
     */
    private class AppraiseClickListener(private val orderInfo: OrderInfo?) : View.OnClickListener {

        override fun onClick(v: View) {
            // orderInfo may be null, and then a null uuid is passed.
            ARouter.getInstance()
                    .build("/user/AppraiseActivity")
                    .withString("orderUuid", orderInfo?.getUuid())
                    .navigation()

        }
    }

    private class OrderDetailClickListener(private val orderInfo: OrderInfo?) : View.OnClickListener {
        override fun onClick(v: View) {
            // The detail screen reads this "orderCode" extra through its @Autowired field.
            ARouter.getInstance()
                    .build("/user/OrderDetailActivity")
                    .withString("orderCode", orderInfo?.getOrderCode())
                    .navigation()
        }
    }
}
