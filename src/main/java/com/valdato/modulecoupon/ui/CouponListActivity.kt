/*
 * Shows the user's coupons in a list and, when opened for a personal scan payment, lets the user
 * pick one and hands it back to the previous screen. ARouter fills the routed fields, `initView`
 * builds the adapter over the shared `coupons` list and wires taps and links, and `onResume` calls
 * `loadCoupons` each time the screen returns. `loadCoupons` refills that same list in place,
 * pre-checks the earlier selection through `markSelectedCoupon`, then notifies the adapter. A tap
 * in scan mode broadcasts the chosen coupon over `EventBus` and closes the screen.
 */
package com.valdato.modulecoupon.ui

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import app.message.Message2
import app.message.util.EventBus
import app.core.base.util.ext.gone
import app.core.base.util.ext.visible
import app.net.json.JsonCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.valdato.modulecommon.base.BaseActivity
import com.valdato.modulecommon.entity.CouponBean
import com.valdato.modulecommon.entity.EventLoopMessage
import com.valdato.modulecoupon.R
import com.valdato.modulenetwork.entity.BaseResponse
import kotlinx.android.synthetic.main.couponlist_activity.*
import kotlin.jvm.JvmField

@Route(path = "/coupon/CouponListActivity")
class CouponListActivity : BaseActivity() {
    /**
     * Filled by ARouter from the route extras. "minefragment" picks the personal coupon endpoint
     * and shows the sub layout. Any other value, including "scanperson", uses the scan-code
     * endpoint with `terminalId`.
     */
    @JvmField
    @Autowired(name = "from")
    var from: String? = null
    @JvmField
    @Autowired(name = "terminalId")
    var terminalId: String? = null
    /**
     * Uuid of a coupon chosen on the previous screen; `markSelectedCoupon` uses it to pre-check
     * that item.
     */
    @JvmField
    @Autowired(name = "seluuid")
    var selectedUuid: String? = null
    var selectedCoupon: CouponBean? = null//扫码支付时点选的优惠券

    private var adapter: CouponAdapter? = null
    /**
     * The adapter holds this same list instance, so loads clear and refill it rather than reassign
     * it.
     */
    private var coupons = mutableListOf<CouponBean>()

    override fun getContentLayoutId(): Int {
        return R.layout.couponlist_activity
    }

    fun initTitle() {
        setCenterTitle("我的优惠券")
    }


    fun loadCoupons() {
        // For example, from = "scanperson" falls to the else branch, which adds `terminalId` as a
        // query parameter.
        val request = when (from) {
            "minefragment" -> OkGo.get<BaseResponse<List<CouponBean>>>("https://apis.charging.example/charging/app/authc/user/app/coupon/mine")
            else -> OkGo.get<BaseResponse<List<CouponBean>>>("https://apis.charging.example/charging/app/authc/user/app/coupon/newscancode/mine").params("terminalId", terminalId)
        }
        request.execute(object : JsonCallback<BaseResponse<List<CouponBean>>>() {
            override fun onSuccess(response: Response<BaseResponse<List<CouponBean>>>?) {
                // A null response is ignored, so the screen keeps whatever it showed before.
                if (response != null) {
                    if (response.body().result) {
                        val cs = response.body()?.data
                        if (cs != null && !cs.isEmpty()) {
                            this@CouponListActivity.hideEmpty()
                            coupons.clear()
                            coupons.addAll(cs)
                            // Marking happens before the notify, so the pre-selected check appears
                            // in the same redraw.
                            markSelectedCoupon()
                            adapter?.notifyDataSetChanged()
                        } else {
                            // On an empty result, the coupons already shown stay visible with only
                            // a toast; the empty view appears only when nothing has loaded yet.
                            if (coupons.isNotEmpty()) {
                                showShortMessage("暂无数据")
                            } else {
                                emptyView?.showEmpty(R.mipmap.empty_nodata, "暂无优惠券")
                            }
                        }
                    } else {
                        if (coupons.isNotEmpty()) {
                            showShortMessage("暂无数据")
                        } else {
                            emptyView?.showEmpty(R.mipmap.empty_nodata, "暂无优惠券")
                        }
                    }
                }
            }

            override fun onError(response: Response<BaseResponse<List<CouponBean>>>?) {
                super.onError(response)
                if (coupons.isNotEmpty()) {
                    showShortMessage("网络异常，请检查")
                } else {
                    emptyView?.showEmpty(R.mipmap.empty_nodata, "暂无优惠券")
                }
            }

        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitle()

        rv.layoutManager = LinearLayoutManager(this)

        adapter = CouponAdapter(R.layout.coupon_item, coupons)
        // Any `from` other than these two leaves the adapter's mode unset and the line and sub
        // layout as the layout defines them.
        when (from) {
            "minefragment" -> {
                adapter?.setFrom("my_coupon")
                line.visible()
                sub_layout.visible()
            }
            "scanperson" -> {
                adapter?.setFrom("my_coupon_scanperson")
                line.gone()
                sub_layout.gone()
            }
        }
        rv.adapter = adapter
        // Taps act only in "scanperson" mode, and coupons whose `whetherUse` is false are ignored.
        adapter?.setOnItemClickListener(OnItemClickListener { adapter, _, position ->
            if (TextUtils.equals(from, "scanperson")) {//从个人扫码进入
                selectedCoupon = adapter.getItem(position) as CouponBean?
                if (selectedCoupon != null) {
                    val whetherUse = selectedCoupon?.whetherUse!!
                    if (whetherUse) {
                        selectedCoupon?.isCheck = true
                        this@CouponListActivity.adapter?.notifyItemChanged(position)

                        // The event carries the chosen coupon to the listener on the previous
                        // screen. It is sent before `finish()`, so the listener receives it as
                        // this screen closes.
                        EventBus.sendEvent(Message2("0x9822", EventLoopMessage(38946, null, selectedCoupon)))//选择完优惠券，Eventbus通知SP，告知所选优惠券
                        finish()
                    }
                }
            }
        })

        initClickListeners()
    }

    fun initClickListeners() {
        tv_get.setOnClickListener {
            ARouter.getInstance().build("/coupon/GetCouponActivity").navigation()
        }

        tv_nouse.setOnClickListener {
            ARouter.getInstance().build("/coupon/UsedCouponActivity").navigation()
        }
    }

    override fun useBaseLayout(): Boolean {
        return true
    }

    override fun getNaviteColor(): Int {
        return 0
    }


    /**
     * If no uuid matches, `indexOfFirst` gives -1 and `getOrNull` returns null, so nothing is
     * marked. A null `selectedUuid` matches only a coupon whose uuid is also null, because
     * `TextUtils.equals` treats two nulls as equal.
     */
    fun markSelectedCoupon() {//个人支付优惠券，若上个界面选中过优惠券，其初始选择状态
        val index = coupons.indexOfFirst { coupon -> TextUtils.equals(selectedUuid, coupon.uuid) }
        coupons.getOrNull(index)?.isCheck = true
    }

    /**
     * Reloading here, not in `initView`, refreshes the list when the user comes back from the
     * coupon center or the used-coupon screen.
     */
    override fun onResume() {
        super.onResume()
        loadCoupons()
    }
}
