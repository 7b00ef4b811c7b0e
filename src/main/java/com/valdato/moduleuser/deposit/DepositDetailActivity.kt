/*
 * Shows one withdrawal record that ARouter injection places in record from the "bean" extra.
 * showDetails turns the record's state into a label and a colour, and chooses which of two
 * sections is visible. It then fills in the amount, payment channel, account, dates and payment
 * order, and shows "- -" when a date is blank.
 */
package com.valdato.moduleuser.deposit

import android.graphics.Color
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.valdato.modulecommon.base.BaseActivity
import com.valdato.moduleuser.R
import com.valdato.moduleuser.entity.DepositRecord
import com.apkfuns.logutils.LogUtils
import app.core.base.util.ext.emptyLineValue
import app.core.base.util.ext.gone
import app.core.base.util.ext.visible
import text.util.StringUtils
import app.helper.DateUtils

@Route(path = "/user/DepositDetailActivity")
class DepositDetailActivity : BaseActivity() {

    /**
     * Stays null when nothing was injected; in that case showDetails changes no view, so the
     * layout defaults remain.
     */
    @Autowired(name = "bean")
    @JvmField
    var record: DepositRecord? = null

    override fun getContentLayoutId(): Int {
        return R.layout.depositdetail_activity
    }

    fun showDetails() {
        record?.let {
            findViewById<TextView>(R.id.tvFlowMoney).text = "￥${record?.amount}"
            /**
             * State "1" shows the arrival section, "2" hides both sections, and any other value,
             * null included, counts as a failure and shows the failure-reason section.
             */
            when (record?.state) {
                "1" -> {
                    findViewById<TextView>(R.id.tvState).text = "提现成功"
                    visible(findViewById<LinearLayout>(R.id.llyt_into))
                    gone(findViewById<LinearLayout>(R.id.llLink))
                    findViewById<TextView>(R.id.tvState).setTextColor(Color.parseColor("#333333"))
                }
                "2" -> {
                    findViewById<TextView>(R.id.tvState).text = "提现中"
                    gone(findViewById<LinearLayout>(R.id.llyt_into))
                    gone(findViewById<LinearLayout>(R.id.llLink))
                    findViewById<TextView>(R.id.tvState).setTextColor(Color.parseColor("#FF8400"))
                }
                else -> {
                    findViewById<TextView>(R.id.tvState).text = "提现失败"
                    gone(findViewById<LinearLayout>(R.id.llyt_into))
                    visible(findViewById<LinearLayout>(R.id.llLink))
                    findViewById<TextView>(R.id.tvReCause).text = String.emptyLineValue(record?.failReason)
                    findViewById<TextView>(R.id.tvState).setTextColor(Color.parseColor("#FF4D4F"))
                }
            }
            /**
             * Only a payChannel of exactly "2" gets the first label; every other value, null
             * included, gets the second.
             */
            findViewById<TextView>(R.id.tvPaymethod).text = if (record?.payChannel == "2") "支付宝提现" else "微信提现"
            findViewById<TextView>(R.id.tvAccount).text = record?.account
            LogUtils.e(record)
            /**
             * Dates arrive as strings: a non-empty one is parsed with toLong before formatting,
             * and an empty or null one shows "- -".
             */
            if (!StringUtils.isEmpty(record?.applyDate)) {
                findViewById<TextView>(R.id.tvTime).text = DateUtils.dateFormat.format(record?.applyDate!!.toLong())
            } else {
                findViewById<TextView>(R.id.tvTime).text = "- -"
            }
            if (!StringUtils.isEmpty(record?.payDate)) {
                findViewById<TextView>(R.id.tvInto).text = DateUtils.dateFormat.format(record?.payDate!!.toLong())
            } else {
                findViewById<TextView>(R.id.tvInto).text = "- -"
            }
            findViewById<TextView>(R.id.tvNo).text = String.emptyLineValue(record?.paymentOrder)
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        setCenterTitle("提现详情")
        // Fills the views once, during setup; a later change to record does not update the screen.
        showDetails()
    }

    override fun useBaseLayout(): Boolean {
        return true
    }

    override fun getNaviteColor(): Int {
        return 0
    }
}
