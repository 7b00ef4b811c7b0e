/*
 * Binds each CouponBean into a row: title, station scope, amount with its unit and condition by
 * discount type, the validity range, and then a look chosen from one state code. convert first
 * maps the setFrom mode onto that code. The same two branches then set the overlay, badge and
 * accent colour for every mode. setFrom has to come before rows are bound, because rows already
 * bound keep their look until they are bound again.
 */
package com.valdato.modulecoupon.ui

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valdato.modulecommon.entity.CouponBean
import com.valdato.modulecommon.widget.ExpandableTextView
import com.valdato.modulecoupon.R

import app.core.base.util.ext.emptyLineValue
import app.core.base.util.ext.gone
import app.core.base.util.ext.visible
import app.core.base.util.ext.setReLayoutParams
import text.util.StringUtils
import app.helper.DateUtils

/**
 * The coupon rows of the coupon screens, shown as OrderCouponAdapter shows an order's coupon. The
 * mode set with setFrom decides what greys a row out:
 * "my_coupon", "outtime_coupon", "used_coupon" - the coupon's useState ("4" usable, "2" used,
 * "1" expired);
 * "my_coupon_scanperson" - whether it can pay at this terminal (whetherUse), the picked one ticked;
 * "getcoupon" - whether it can still be claimed (receiveState 2).
 */
class CouponAdapter(layoutResId: Int, data: MutableList<CouponBean>) :
    BaseQuickAdapter<CouponBean, BaseViewHolder>(layoutResId, data) {

    private var from: String? = null

    fun setFrom(from: String) {
        this.from = from
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: CouponBean) {
        val imageView = holder.getView<ImageView>(R.id.img_statebtn)
        val tvTime = holder.getView<TextView>(R.id.tvTime)
        // couponName is used when it is not null; otherwise name is used.
        holder.setText(R.id.tvTitle, String.emptyLineValue(item.couponName ?: item.name))
        val tvContent = holder.getView<ExpandableTextView>(R.id.expand_tv_content)
        //设置一行
        tvContent.setMaxLine(1, "限" + item.stationNames)
        val menban = holder.getView<View>(R.id.menban)
        // Posted so the overlay is sized once the row has its laid-out width and height.
        menban.post(Runnable { setReLayoutParams(menban, holder.itemView.width, holder.itemView.height) })

        when (item.discountsType) {
            //满减卷
            1 -> {
                holder.setText(R.id.tvMoney, amount(item.fullAmountReduction))
                holder.setText(R.id.tvRMB, "元")
                holder.setText(R.id.tvTag, "满" + item.minimumCharge + "元可用")
            }
            //折扣卷
            2 -> {
                holder.setText(R.id.tvMoney, amount(item.discountRate))
                holder.setText(R.id.tvRMB, "折")
                holder.setText(R.id.tvTag, "最高折扣" + item.highestDiscount + "元")
            }
        }
        // Both validity dates go through the shared DateUtils.dateFormat and are joined into one
        // range.
        tvTime.text = DateUtils.dateFormat.format(item.useStartDate) + "至" +
                DateUtils.dateFormat.format(item.useEndDate)

        // Maps every mode onto the useState codes. In "getcoupon", receiveState 2 maps to "4" and
        // anything else maps to "", which gets the overlay and no badge. In
        // "my_coupon_scanperson", a whetherUse of null or true maps to "4", and false maps to "1",
        // which gets the "1" badge.
        val state = when (from) {
            "getcoupon" -> if (item.receiveState == 2) "4" else ""
            "my_coupon_scanperson" -> if (item.whetherUse != false) "4" else "1"
            else -> item.useState
        }
        // Each branch sets the overlay, the badge and the colour every time, because a recycled
        // holder would otherwise keep the look of another coupon.
        if (state == "4") {
            gone(menban)
            // In pick mode the coupon chosen before carries a tick.
            if (item.isCheck) {
                visible(imageView)
                imageView.setImageResource(R.mipmap.icon_switchcompanies_selected)
            } else {
                gone(imageView)
            }
            setColor(holder, R.color.col_FF8400)
        } else {
            visible(menban)
            when (state) {
                "1" -> {
                    visible(imageView)
                    imageView.setImageResource(R.mipmap.ic_coupon_nostand)
                }
                "2" -> {
                    visible(imageView)
                    imageView.setImageResource(R.mipmap.ic_coupon_used)
                }
                else -> gone(imageView)
            }
            setColor(holder, R.color.text_color_normal)
        }
    }

    /** The amount as a number, without ".0" when it is whole, e.g. "5" or "8.5". */
    private fun amount(value: String?): String {
        val number = value?.toDoubleOrNull() ?: return String.emptyLineValue(value)
        return StringUtils.getDouble(number).toString()
    }

    private fun setColor(holder: BaseViewHolder, colorRes: Int) {
        // Only the amount, unit and condition texts change colour; the title and dates keep their
        // own.
        val color = ContextCompat.getColor(context, colorRes)
        holder.setTextColor(R.id.tvMoney, color)
        holder.setTextColor(R.id.tvRMB, color)
        holder.setTextColor(R.id.tvTag, color)
    }
}
