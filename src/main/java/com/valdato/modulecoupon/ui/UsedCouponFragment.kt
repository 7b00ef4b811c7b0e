/*
 * Loads and shows one list of coupons that can no longer be used, either expired or already used,
 * depending on the "from" argument. newInstance stores that kind in the arguments. initView reads
 * it, sends the request, then sets up the RecyclerView with a CouponAdapter that is bound to the
 * `coupons` list and told which kind it shows. The OkGo callback refills that same list and calls
 * notifyDataSetChanged, so the adapter is never rebuilt.
 */
package com.valdato.modulecoupon.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lzy.okgo.OkGo
import com.valdato.modulecommon.base.BaseFragment
import com.valdato.modulecommon.entity.CouponBean
import com.valdato.modulecoupon.R
import com.valdato.modulenetwork.entity.BaseResponse
import app.net.json.JsonCallback

class UsedCouponFragment : BaseFragment() {
    /**
     * This same list object is passed to the adapter. It is only cleared and refilled, never
     * reassigned, so the adapter always sees the current contents.
     */
    private var coupons: MutableList<CouponBean> = mutableListOf()
    private var adapter: CouponAdapter? = null

    /**
     * Any value other than "outtime_coupon", including null when no arguments are present, is
     * treated as used coupons, both for the endpoint and for the adapter mode.
     */
    private var from: String? = ""

    fun readArguments() {
        from = arguments?.getString("from")
    }

    override fun getContentLayoutId(): Int = R.layout.usedcoupon_list_activity

    override fun initView(contentView: View?, savedInstanceState: Bundle?) {
        readArguments()
        // The request is sent before the adapter exists. The callback reaches the adapter through
        // the nullable field when the response arrives.
        loadCoupons()
        val rv = requireView().findViewById<RecyclerView>(R.id.rv)
        rv.layoutManager = LinearLayoutManager(activity)
        adapter = CouponAdapter(R.layout.coupon_item, coupons)
        if (from == "outtime_coupon") {
            adapter?.setFrom("outtime_coupon")
        } else {
            adapter?.setFrom("used_coupon")
        }

        val rv1 = requireView().findViewById<RecyclerView>(R.id.rv)
        rv1.adapter = adapter
        initListener()
    }

    /**
     * Builds a separate fragment and puts "from" into its arguments Bundle, where it survives
     * recreation. The instance this is called on is not changed.
     */
    fun newInstance(from: String): UsedCouponFragment {
        var fragment: UsedCouponFragment = UsedCouponFragment()
        var args = Bundle()
        args.putString("from", from)
        fragment.setArguments(args)
        return fragment
    }

    fun loadCoupons() {
        val couponRequest =
            if (from == "outtime_coupon") {
                OkGo.get<BaseResponse<List<CouponBean>>>("https://apis.service.example/charging/app/authc/user/app/coupon/mine/past")
            } else {
                OkGo.get<BaseResponse<List<CouponBean>>>("https://apis.service.example/charging/app/authc/user/app/coupon/mine/use")
            }
        couponRequest.execute(object : JsonCallback<BaseResponse<List<CouponBean>>>() {
            override fun onError(response: com.lzy.okgo.model.Response<BaseResponse<List<CouponBean>>>?) {
                super.onError(response)
                // On failure, entries already on screen are kept and only a short message is
                // shown. An empty list gets the empty-state image instead.
                if (coupons.isNotEmpty()) {
                    showShortMessage("网络异常，请检查")
                } else {
                    showEmpty(R.mipmap.empty_nodata, "暂无优惠券")
                }
            }

            override fun onSuccess(response: com.lzy.okgo.model.Response<BaseResponse<List<CouponBean>>>?) {
                if (response != null) {
                    // A response whose result flag is false is handled like an empty answer.
                    if (response.body().result) {
                        val newCoupons: List<CouponBean>? =
                            response?.body()?.data
                        // Only a non-empty list replaces the current entries. For example, with 3
                        // coupons shown and an empty list returned, the 3 stay and a short message
                        // appears. With nothing shown, the empty-state view appears.
                        if (newCoupons != null && newCoupons.isNotEmpty()) {
                            hideEmpty()
                            coupons.clear()
                            coupons.addAll(newCoupons)
                        } else {
                            if (coupons.isNotEmpty()) {
                                showShortMessage("暂无数据")
                            } else {
                                showEmpty(R.mipmap.empty_nodata, "暂无优惠券")
                            }
                        }
                        // Called in both branches so the adapter redraws from the shared list
                        // after any successful response.
                        adapter?.notifyDataSetChanged()
                    } else {
                        if (coupons.isNotEmpty()) {
                            showShortMessage("暂无数据")
                        } else {
                            showEmpty(R.mipmap.empty_nodata, "暂无优惠券")
                        }
                    }
                }
            }
        })
    }



    override fun initData() {
    }

    fun initListener() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
