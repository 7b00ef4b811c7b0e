/*
 * Shows the user's balance accounts and handles the recharge, withdraw and station-list actions
 * sent back from the adapter. initView starts two requests, one for the account list and one for
 * the withdraw rule, then builds the RecyclerView with a footer and an empty view whose buttons
 * open the multiple-accounts screen. The list response refills balanceList and assigns item types.
 * The rule response decides whether withdraw buttons show and keeps the rule bean for the withdraw
 * screen. Taps arrive through onBackData, which stores the tapped account's corpName and corpId
 * before navigating or fetching its stations.
 */
package com.valdato.moduleuser.balance

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.valdato.modulecommon.base.BaseActivity
import com.valdato.modulenetwork.entity.BaseResponse
import com.valdato.moduleuser.R
import com.valdato.moduleuser.entity.AccountStation
import com.valdato.moduleuser.entity.DepositDescBean
import com.valdato.moduleuser.entity.NewBalanceBean
import com.valdato.moduleuser.multipleaccounts.view.RangeDialog
import app.message.callback.DataCallback
import app.helper.EmptyViewFactory
import app.api.AccountApi
import app.net.json.JsonCallback
import text.util.StringUtils
import kotlin.jvm.JvmField

@Route(path = "/user/NewBalanceActivity")
class NewBalanceActivity : BaseActivity(), DataCallback {
    override fun useBaseLayout(): Boolean = true

    override fun getContentLayoutId(): Int = R.layout.newbalance_activity

    override fun needsEventBus(): Boolean = true
    override fun getNaviteColor(): Int = 0

    /**
     * Injected by ARouter from the "PILE_CROPID" extra (JvmField exposes it as a plain field for
     * that injection); here it is used only to request the account balance after a refresh result.
     */
    @Autowired(name = "PILE_CROPID")
    @JvmField
    var pileCropId: String? = null
    var adapter: NewBalanceAdapter? = null
    val balanceList = ArrayList<NewBalanceBean>()

    override fun initView(savedInstanceState: Bundle?) {
        setCenterTitle("余额账户")
        // Both requests are asynchronous, and their callbacks reach the adapter through safe
        // calls.
        loadBalanceList()
        loadWithdrawRule()
        val rv = findViewById<RecyclerView>(R.id.rv)
        rv.layoutManager = LinearLayoutManager(this)
        adapter = NewBalanceAdapter(balanceList)
        adapter!!.removeAllFooterView()
        adapter!!.addFooterView(createFooterView())
        findViewById<RecyclerView>(R.id.rv).adapter = adapter
        // Shown while balanceList is empty; its button opens the same multiple-accounts screen
        // with type "1" and REQUEST_ACCOUNT as the footer's tv_open.
        adapter!!.setEmptyView(EmptyViewFactory.getEmptyViewWithBtn(this, "暂无数据", "开通更多账户", object : View.OnClickListener {
            override fun onClick(v: View) {
                ARouter.getInstance().build("/accounts/MultipleAccountsActivity").withString("type", "1")
                        .navigation(this@NewBalanceActivity, REQUEST_ACCOUNT)
            }
        }))

        // Registering this activity lets the row buttons in the adapter reach onBackData.
        adapter?.setCallBack(this)
    }

    /**
     * Withdraw rule from the last accepted rule response; it stays null until a rule with a
     * non-empty limitAmount arrives and is then passed to the withdraw screen.
     */
    private var depositBean: DepositDescBean? = null

    private var corpName: String? = null
    fun loadWithdrawRule() {
        OkGo.get<BaseResponse<DepositDescBean>>("https://api.example/charging/finance/withdraw/rule/query")
                .execute(object : JsonCallback<BaseResponse<DepositDescBean>>() {
                    override fun onSuccess(response: Response<BaseResponse<DepositDescBean>>?) {
                        if (response != null) {
                            val body = response.body()
                            if (body.result) {
                                val bean = body?.data
                                if (bean != null) {
                                    // A rule without limitAmount is ignored entirely: depositBean
                                    // keeps its old value and withdraw visibility is left
                                    // unchanged.
                                    if (!TextUtils.isEmpty(bean!!.limitAmount)) {
                                        depositBean = bean
                                        // A null channelAndroid leaves the adapter's default,
                                        // which shows withdraw.
                                        bean!!.channelAndroid?.let {
                                            updateDepositVisibility(it)
                                        }
                                    }

                                }

                            }
                        }
                    }

                    override fun onError(response: Response<BaseResponse<DepositDescBean>>?) {
                        super.onError(response)
                        showShortMessage(response?.exception?.message)
                    }
                })
    }

    /**
     * Only "0" hides the withdraw buttons, and any other non-empty value shows them; for example
     * "1" shows them, while an empty string changes nothing.
     */
    fun updateDepositVisibility(status: String) {
        if (!StringUtils.isEmpty(status)) {
            when (status) {
                "0" -> adapter?.setDeposit(false)
                else -> adapter?.setDeposit(true)
            }
        }
    }

    fun loadBalanceList() {
        OkGo.get<BaseResponse<MutableList<NewBalanceBean>>>("https://api.example/charging/finance/authc/user/app/account/balance/list")
                .execute(object : JsonCallback<BaseResponse<MutableList<NewBalanceBean>>>() {
                    override fun onSuccess(response: Response<BaseResponse<MutableList<NewBalanceBean>>>?) {
                        if (response != null) {
                            val body = response.body()
                            if (body.result) {
                                val bean = body.data
                                // A null or empty list is ignored, so the accounts already on
                                // screen stay there.
                                if (bean != null && bean.isNotEmpty()) {
                                    onGetDataSuccess(bean)
                                }
                            }
                        }
                    }
                })
    }

    /**
     * The first account becomes the TOP row and each later one a CONTENT row; with three accounts,
     * index 0 is TOP, indices 1 and 2 are CONTENT, and mContentData ends up pointing at index 2.
     */
    fun onGetDataSuccess(datas: MutableList<NewBalanceBean>) {
        balanceList.clear()
        val size = datas.size
        for (i in 0 until size) {
            if (i == 0) {     //顶部数据
                datas[0].itemType = NewBalanceAdapter.TOP
                balanceList.add(datas[0])
                adapter?.mTopData=datas[0]

            } else {
                datas[i].itemType = NewBalanceAdapter.CONTENT
                balanceList.add(datas[i])
                adapter?.mContentData=datas[i]
            }
        }
        adapter?.notifyDataSetChanged()

    }

    fun createFooterView(): View {
        val rv = findViewById<RecyclerView>(R.id.rv)
        // Inflated against the RecyclerView's parent with attachToRoot false, so layout params are
        // resolved without adding the view there; the adapter attaches it as its footer.
        val footerView = layoutInflater.inflate(R.layout.layout_newbalance_foot, rv.parent as ViewGroup, false)
        footerView.findViewById<TextView>(R.id.tv_open).setOnClickListener {
            ARouter.getInstance().build("/accounts/MultipleAccountsActivity").withString("type", "1")
                    .navigation(this@NewBalanceActivity, REQUEST_ACCOUNT)
        }
        return footerView

    }

    val REQUEST_ACCOUNT = 0x19

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request code that returns resultCode 1001 reloads the list and, if pileCropId was
        // injected, asks AccountApi for that account's balance.
        if (resultCode == 1001) {//刷新列表及余额
            loadBalanceList()
            pileCropId?.let { AccountApi.instance.getAccountBalance(it) }


        }
    }

    private var corpId: String? = null

    override fun onBackData(action: Int, data: Any?) {
        // data must be a NewBalanceBean, and any other type throws here. corpName and corpId are
        // saved first because the navigation extras and the later stations dialog read these
        // fields.
        val bean = data as NewBalanceBean
        corpName = bean.corpName
        corpId = bean.corpId
        when (action) {
            NewBalanceAdapter.CHARGE -> {
                ARouter.getInstance().build("/user/BalanceActivity")
                        .withString("crop_name", corpName)
                        .withString("crop_id", corpId).navigation(this@NewBalanceActivity,















                                REQUEST_RECHARGE)


            }
            NewBalanceAdapter.DEPOSIT -> {//提现

                // depositBean is still null here if no rule with a limitAmount has loaded yet.
                ARouter.getInstance().build("/user/DepositActivity").withSerializable("data_bean", depositBean)
                        .withString("crop_name", corpName)
                        .withString("crop_id", corpId)
                        .navigation(this@NewBalanceActivity, REQUEST_WITHDRAW)
            }

            NewBalanceAdapter.STATIONS -> loadStations(bean.corpId)
        }
    }


    private val REQUEST_RECHARGE = 33
    private val REQUEST_WITHDRAW = 32
    fun loadStations(corpId: String?) {
        OkGo.get<BaseResponse<MutableList<AccountStation>>>("https://api.example/charging/operate/anon/user/app/station/platform/account/station")
                .params("corpId", corpId)
                .execute(object : JsonCallback<BaseResponse<MutableList<AccountStation>>>() {
                    override fun onSuccess(response: Response<BaseResponse<MutableList<AccountStation>>>?) {
                        // Only a body whose result is true is shown; a null data list still opens
                        // the dialog with an empty station string.
                        if (response != null && response.body().result) {
                            val body = response.body()
                            val datas = body?.data

                            showStations(datas)
                        }

                    }

                    override fun onError(response: Response<BaseResponse<MutableList<AccountStation>>>?) {
                        super.onError(response)
                        showShortMessage(response?.exception?.message)
                    }
                })
    }

    fun showStations(datas: MutableList<AccountStation>?) {
        val sb = java.lang.StringBuffer()
        if (datas != null) {
            for (data in datas) {
                sb.append("${data.name},")
            }
        }
        // Names are joined with a trailing comma and the last character is then dropped, so "A"
        // and "B" build "A,B," and become "A,B"; with no stations the string stays empty.
        var stations = if (sb.length > 0) {
            sb.deleteCharAt(sb.lastIndex).toString()

        } else {
            sb.toString()

        }


        // The dialog receives the corpName saved by the latest onBackData.
        val dialog = RangeDialog().newInstance(corpName, stations)
        val ft = supportFragmentManager.beginTransaction()
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)

        dialog.show(ft, "rangeDialog")

    }
}
