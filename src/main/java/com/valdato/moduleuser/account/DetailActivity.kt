/*
 * Shows the details of one account transaction: the screen reads a uuid and a list of transaction
 * types from its launching intent, fetches the matching flow record over HTTP, then fills the
 * labels and hides or shows rows according to the transaction type. The fetched record is kept so
 * that the link row can open another instance of this screen for the linked record, passing the
 * same type list along. readIntentExtras must run before fetchFlow, because the request is built
 * from uuid.
 */
package com.valdato.moduleuser.account

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.valdato.modulecommon.base.BaseActivity
import com.valdato.modulenetwork.entity.BaseResponse
import com.valdato.moduleuser.R
import com.valdato.moduleuser.entity.AccountFlow
import com.valdato.moduleuser.entity.TransactionType
import app.core.base.util.ext.emptyLineValue
import app.core.base.util.ext.gone
import app.core.base.util.ext.visible
import app.helper.DateUtils
import text.util.StringUtils
import app.net.json.JsonCallback
import kotlinx.android.synthetic.main.detail_activity.*
import java.io.Serializable

@Route(path = "/user/DetailActivity")
class DetailActivity : BaseActivity() {
    /**
     * Resolved in showFlow by matching the flow's transactionType against the codes in types, and
     * stays null when no code matches.
     */
    var currentType: TransactionType? = null
    /**
     * Set only once a fetch succeeds; the link click handler reads linkUuid from it, so a click
     * before then does nothing.
     */
    var accountFlow: AccountFlow? = null
    /**
     * Replaced by the intent extra, which is null when the launching intent carries no uuid.
     */
    var uuid: String? = ""
    /**
     * Filled from the intent and passed on unchanged to any linked detail screen.
     */
    var types: MutableList<TransactionType> = mutableListOf()

    override fun getContentLayoutId(): Int = R.layout.detail_activity

    override fun initView(savedInstanceState: Bundle?) {
        setCenterTitle("详情")
        readIntentExtras()
        fetchFlow()
        setupLinkClick()
    }

    /** 显示交易流水 **/
    private fun showFlow(flow: AccountFlow?) {
        // A null flow leaves the screen untouched.
        flow?.let {
            accountFlow = it
            flow.flowMoney?.let {
                // A positive amount gets a plus sign and the main color, so "12.5" shows as
                // +12.5元; zero or a negative value is shown as given in the normal text color.
                if (it.toFloat() > 0) {
                    tvFlowMoney.setTextColor(resources.getColor(R.color.main_color))
                    tvFlowMoney.text = "+" + flow.flowMoney + "元"
                } else {
                    tvFlowMoney.setTextColor(resources.getColor(R.color.text_color))
                    tvFlowMoney.text = flow.flowMoney + "元"
                }
            }
            tv_operator.text = String.emptyLineValue(flow.corpName)
            tvPrepay.text = flow.prepaidMoney + "元"
            tvExpense.text = flow.consumeMoney + "元"
            tvState.text = String.emptyLineValue(flow.state)
            tvPaymethod.text = String.emptyLineValue(flow.paymentMethodName)
            tvBalance.text = flow.accountMoney + "元"
            tvInto.text = DateUtils.dateFormat.format(flow.modifyTime)
            tvOrderNo.text = String.emptyLineValue(flow.flowId)
            tvNo.text = String.emptyLineValue(flow.flowSourceCode)
            tvTime.text = DateUtils.dateFormat.format(flow.createTime)
            // str holds a special amount caption that only four pairs of transactionType and
            // source type produce; for example, type "5" with source "7" gives the withdrawal fee
            // deduction caption, and every other pair leaves str empty.
            var str = ""
            if (TextUtils.equals(flow.transactionType, "6")) {
                if (TextUtils.equals(flow.flowSourceTyep, "3")) {
                    str = "提现退款"
                } else if (TextUtils.equals(flow.flowSourceTyep, "8")) {
                    str = "提现手续费退款"
                }
            } else if (TextUtils.equals(flow.transactionType, "5")) {
                if (TextUtils.equals(flow.flowSourceTyep, "3")) {
                    str = "提现扣款"
                } else if (TextUtils.equals(flow.flowSourceTyep, "7")) {
                    str = "提现手续费扣款"
                }
            }
            // The loop does not stop at the first match, so if several types share a code, the
            // last one wins.
            for (type in types) {
                if (TextUtils.equals(flow.transactionType, type.code)) {
                    currentType = type
                }
            }
            // When there is no special caption, the amount caption is the type name followed by
            // the amount suffix.
            if (StringUtils.isEmpty(str)) {
                tvFrom.text = currentType?.name + "金额"
                tvType.text = String.emptyLineValue(currentType?.name)
            } else {
                tvFrom.text = str
                tvType.text = String.emptyLineValue(currentType?.name)
            }
            // Each branch calls setFieldsVisible first so that the row-specific calls after it can
            // override it; for type "4", it hides the order number row and the lines below show
            // that row again.
            when (flow.transactionType) {
                "3" -> {
                    tvMethod.text = "退款方式"
                    setFieldsVisible(true)
                    llLink.visible()
                }
                "4" -> {
                    tvMethod.text = "支付方式"
                    setFieldsVisible(false)
                    llLink.gone()
                    llyt_no.gone()
                    llyt_orderno.visible()
                }
                "5" -> {
                    tvMethod.text = "提现方式"
                    setFieldsVisible(false)
                    llyt_no.gone()
                    llyt_state.gone()
                    llyt_orderno.visible()
                    llLink.gone()
                }
                "6" -> {
                    tvMethod.text = "提现方式"
                    setFieldsVisible(false)
                    llyt_no.gone()
                    llyt_state.gone()
                    llyt_orderno.visible()
                    llLink.visible()
                }
                else -> {
                    tvMethod.text = "支付方式"
                    setFieldsVisible(false)
                    llLink.gone()
                }
            }
        }
    }

    private fun fetchFlow() {
        // The uuid goes both into the path and into a query parameter. The view is filled only
        // when the response reports success and carries data; any other outcome leaves the screen
        // as laid out.
        OkGo.get<BaseResponse<AccountFlow>>("https://apis.example/charging/finance/authc/user/app/account/flow/" + uuid)
                .params("uuid", uuid)
                .execute(object : JsonCallback<BaseResponse<AccountFlow>>() {
                    override fun onSuccess(response: Response<BaseResponse<AccountFlow>>?) {
                        response?.body()?.let {
                            if (it.result) {
                                it.data?.let {
                                    showFlow(it)
                                }
                            }
                        }
                    }
                })
    }

    /** 获取参数 **/
    private fun readIntentExtras() {
        // addAll appends, so this relies on being called only once per instance.
        types.addAll(intent.getSerializableExtra("types") as MutableList<TransactionType>)
        uuid = intent.getStringExtra("uuid")
    }

    private fun setupLinkClick() {
        llLink.setOnClickListener {
            if (!StringUtils.isEmpty(accountFlow?.linkUuid)) {
                // Opens the linked record in a new instance of this screen with the same type
                // list, then finishes this one so the back stack does not grow with each hop.
                startActivity(Intent(this@DetailActivity, DetailActivity::class.java).apply {
                    putExtra("types", types as Serializable)
                    putExtra("uuid", accountFlow?.linkUuid)
                })
                finish()
            }
        }
    }

    /**
     * true shows the prepay, expense, into and order number rows and hides the time and number
     * rows; false does the reverse, and callers adjust single rows afterwards.
     */
    private fun setFieldsVisible(isWithDraw: Boolean) {
        if (isWithDraw) {
            llyt_prepay.visible()
            llyt_expense.visible()
            llyt_into.visible()
            llyt_orderno.visible()
            llyt_time.gone()
            llyt_no.gone()
        } else {
            llyt_prepay.gone()
            llyt_expense.gone()
            llyt_into.gone()
            llyt_orderno.gone()
            llyt_time.visible()
            llyt_no.visible()
        }
    }

    override fun getNaviteColor(): Int = 0
    override fun useBaseLayout(): Boolean = true
}
