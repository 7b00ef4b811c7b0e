/*
 * Binds one coupon card per OrderCoupon through BaseQuickAdapter, which creates the holders and
 * calls convert for each row. discountsType decides the amount area: 1 shows a reduction amount
 * with its minimum spend, and 2 shows a discount rate with its cap. useState then sets the stamp
 * image, the overlay's visibility and the text colours. Every state shows the same validity dates,
 * and the overlay is resized after layout so that it covers the whole card.
 */
package com.valdato.modulecommon.ui.dialog

import android.annotation.SuppressLint
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valdato.modulecommon.R
import com.valdato.modulecommon.entity.OrderCoupon
import com.valdato.modulecommon.widget.ExpandableTextView

import app.core.base.util.ext.emptyLineValue
import app.core.base.util.ext.gone
import app.core.base.util.ext.visible
import text.util.StringUtils
import app.helper.DateUtils
import app.core.base.util.ext.setReLayoutParams

import kotlin.math.floor

//这里泛型传入实体类的数据类型并继承自BaseQuickAdapter，不需要再写Holder也不需要重写onCreateViewHolder()
class OrderCouponAdapter(layoutResId: Int, data: MutableList<OrderCoupon>) :
    BaseQuickAdapter<OrderCoupon, BaseViewHolder>(layoutResId, data) {
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: OrderCoupon) {
        val imageView = holder.getView<ImageView>(R.id.img_statebtn)
        val tvTime = holder.getView<TextView>(R.id.tvTime)
        holder.setText(
            R.id.tvTitle,
            String.emptyLineValue(item.couponName)
        )
        val tvContent = holder.getView<ExpandableTextView>(R.id.expand_tv_content)
        //设置一行
        tvContent.setMaxLine(1, "限" + item.stationNames)
        val menban = holder.getView<View>(R.id.menban)
        // Posted to run after layout, because the row's width and height are 0 until it has been
        // measured and laid out, and the overlay would then get no size.
        menban.post(Runnable { setReLayoutParams(menban, holder.itemView.width, holder.itemView.height) })

        when (item.discountsType) {
            //满减卷
            1 -> {
                holder.setText(
                    R.id.tvMoney,
                    String.emptyLineValue(item.fullAmountReduction)
                )
                // Both branches put the whole-number part in tvMoney, so 12.5 shows 12. They
                // differ only in tvRMB: when convertDoubleToInt is true, it shows getDouble's
                // result followed by 元, otherwise just 元.
                if (StringUtils.convertDoubleToInt(item.fullAmountReduction.toDouble())) {
                    holder.setText(
                        R.id.tvMoney,
                        floor(item.fullAmountReduction.toDouble()).toInt().toString()
                    )
                    holder.setText(
                        R.id.tvRMB,
                        StringUtils.getDouble(item.fullAmountReduction.toDouble()).toString() + "元"
                    )
                } else {
                    holder.setText(
                        R.id.tvMoney,
                        floor(item.fullAmountReduction.toDouble()).toInt().toString()
                    )
                    holder.setText(R.id.tvRMB, "元")
                }

                // minimumCharge is inserted as it stands, so 100 gives 满100元可用.
                holder.setText(
                    R.id.tvTag,
                    "满" + item.minimumCharge + "元可用"
                )
            }

            //折扣卷
            2 -> {
                // Same split as the reduction branch, with 折 in place of 元: tvMoney shows the
                // rounded-down rate, and tvRMB carries the rest.
                if (StringUtils.convertDoubleToInt(item.discountRate.toDouble())) {
                    holder.setText(
                        R.id.tvMoney,
                        floor(item.discountRate.toDouble()).toInt().toString()
                    )
                    holder.setText(
                        R.id.tvRMB,
                        StringUtils.getDouble(item.discountRate.toDouble()).toString() + "折"
                    )
                } else {

                    holder.setText(
                        R.id.tvMoney,
                        floor(item.discountRate.toDouble()).toInt().toString()
                    )
                    holder.setText(R.id.tvRMB, "折")
                }

                // The tag shows the cap on the discount, so a highestDiscount of 20 gives 最高折扣20元.
                holder.setText(
                    R.id.tvTag,
                    "最高折扣" + item.highestDiscount + "元"
                )
            }
        }

        // States "1" and "2" differ only in the stamp image, and "4" hides stamp and overlay and
        // uses the highlight colour. Any other state hides stamp and overlay, shows the dates and
        // uses the normal colour.
        when (item.useState) {
            "1" -> {
                visible(imageView)
                visible(menban)
                // This stamp is what sets state 1 apart from state 2. Both show the overlay over
                // the card.
                imageView.setImageResource(R.mipmap.ic_coupon_nostand)
                // The start and end dates are joined by 至 using the shared dateFormat. Every
                // branch sets the same text so that a recycled row never keeps another coupon's
                // dates.
                tvTime.text = DateUtils.dateFormat.format(item.useStartDate) + "至" +
                        DateUtils.dateFormat.format(item.useEndDate)
                // All three amount texts are recoloured in every branch, because a recycled row
                // would otherwise keep the highlight colour from a state 4 item.
                holder.setTextColor(
                    R.id.tvMoney,
                    ContextCompat.getColor(context, R.color.text_color_normal)
                )

                holder.setTextColor(
                    R.id.tvRMB,
                    ContextCompat.getColor(context, R.color.text_color_normal)
                )

                holder.setTextColor(
                    R.id.tvTag,
                    ContextCompat.getColor(context, R.color.text_color_normal)
                )
            }

            "2" -> {
                visible(imageView)
                visible(menban)
                imageView.setImageResource(R.mipmap.ic_coupon_used)
                tvTime.text = DateUtils.dateFormat.format(item.useStartDate) + "至" +
                        DateUtils.dateFormat.format(item.useEndDate)
                holder.setTextColor(
                    R.id.tvMoney,
                    ContextCompat.getColor(context, R.color.text_color_normal)
                )

                holder.setTextColor(
                    R.id.tvRMB,
                    ContextCompat.getColor(context, R.color.text_color_normal)
                )

                holder.setTextColor(
                    R.id.tvTag,
                    ContextCompat.getColor(context, R.color.text_color_normal)
                )
            }

            "4" -> {
                // The stamp and overlay are hidden explicitly, since a recycled row may still show
                // them from a state 1 or 2 item.
                gone(imageView)
                gone(menban)
                tvTime.text = DateUtils.dateFormat.format(item.useStartDate) + "至" +
                        DateUtils.dateFormat.format(item.useEndDate)
                // col_FF8400 is used only in this branch, which makes state 4 the one highlighted
                // state.
                holder.setTextColor(R.id.tvMoney, ContextCompat.getColor(context, R.color.col_FF8400))

                holder.setTextColor(R.id.tvRMB, ContextCompat.getColor(context, R.color.col_FF8400))

                holder.setTextColor(R.id.tvTag, ContextCompat.getColor(context, R.color.col_FF8400))
            }

            else -> {
                // This branch is for any state not matched above, including a null state, and it
                // renders like state 4 but in the normal colour.
                gone(imageView)
                gone(menban)
                tvTime.text = DateUtils.dateFormat.format(item.useStartDate) + "至" +
                        DateUtils.dateFormat.format(item.useEndDate)
                holder.setTextColor(R.id.tvMoney, ContextCompat.getColor(context, R.color.text_color_normal))

                holder.setTextColor(R.id.tvRMB, ContextCompat.getColor(context, R.color.text_color_normal))

                holder.setTextColor(R.id.tvTag, ContextCompat.getColor(context, R.color.text_color_normal))
            }
        }
    }
}
