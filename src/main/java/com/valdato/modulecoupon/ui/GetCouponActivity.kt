/*
 * Shows a coupon center where the user claims coupons. It reuses the coupon list layout with the
 * line and sub layout hidden. `initView` starts `loadCenterCoupons` and binds the adapter to the
 * shared `coupons` list. A tap on a claimable item calls `receiveCoupon`, which reloads the center
 * whether the claim succeeds or fails, so each item's receive state is refreshed from the server.
 */
package com.valdato.modulecoupon.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import text.util.StringUtils
import app.core.base.util.ext.gone
import app.net.json.JsonCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.valdato.modulecommon.base.BaseActivity
import com.valdato.modulecommon.entity.CouponBean
import com.valdato.modulecoupon.R
import com.valdato.modulenetwork.entity.BaseResponse
import kotlinx.android.synthetic.main.couponlist_activity.*
import org.json.JSONObject

//去领券中心 优惠券列表

@Route(path = "/coupon/GetCouponActivity")
class GetCouponActivity : BaseActivity() {
    private var adapter: CouponAdapter? = null
    private var coupons = mutableListOf<CouponBean>()

    override fun getContentLayoutId(): Int {
        return R.layout.couponlist_activity
    }

    fun initTitle() {
        setCenterTitle("领券中心")
        // These views exist only once the content layout is set, so this must run after the base
        // class inflates it.
        line.gone()
        sub_layout.gone()
    }

    fun loadCenterCoupons(){
        OkGo.get<BaseResponse<List<CouponBean>>>("https://apis.charging.example/charging/app/authc/user/app/coupon/center").execute(object : JsonCallback<BaseResponse<List<CouponBean>>>(){
            override fun onSuccess(response: Response<BaseResponse<List<CouponBean>>>?) {
                if(response != null){
                    if(response.body().result){
                        val cs = response.body()?.data

                        if(cs != null && !cs.isEmpty()){
                            this@GetCouponActivity.hideEmpty()
                            coupons.clear()
                            coupons.addAll(cs)
                        }else{
                            if(coupons.isNotEmpty()){
                                showShortMessage("暂无数据")
                            }else{
                                showEmpty(R.mipmap.empty_nodata, "暂无数据")
                            }
                        }

                        // This runs for empty results too, but only when `result` is true. A false
                        // result leaves the list and adapter unchanged.
                        adapter?.notifyDataSetChanged()
                    }else{
                        if(coupons.isNotEmpty()){
                            showShortMessage("暂无数据")
                        }else{
                            showEmpty(R.mipmap.empty_nodata, "暂无数据")
                        }
                    }
                }
            }

            override fun onError(response: Response<BaseResponse<List<CouponBean>>>?) {
                super.onError(response)
                if(coupons.isNotEmpty()){
                    showShortMessage("网络异常，请检查")
                }else{
                    showEmpty(R.mipmap.empty_nodata, "暂无数据")
                }
            }
        })


    }

    override fun initView(savedInstanceState: Bundle?) {
        initTitle()

        // The request starts before the adapter exists. The callback arrives later on the main
        // thread, after `initView` has finished assigning the adapter.
        loadCenterCoupons()

        rv.layoutManager = LinearLayoutManager(this)

        adapter = CouponAdapter(R.layout.coupon_item, coupons)

        adapter?.setFrom("getcoupon")
        rv.adapter = adapter
        adapter?.setOnItemClickListener(OnItemClickListener { adapter, _, position ->
            val bean = adapter.getItem(position) as CouponBean?
            if(bean != null && !StringUtils.isEmpty(bean.uuid) && bean.receiveState == 2){
                receiveCoupon(bean.uuid)//领取优惠券
            }
        })

        initListeners()
    }

    fun receiveCoupon(uuid: String){
        val json = JSONObject()
        json.put("uuid",uuid)
        // The uuid is sent both in the URL path and in the JSON body.
        OkGo.put<BaseResponse<CouponBean>>("https://apis.charging.example/charging/app/authc/user/app/coupon/get/" + uuid).upJson(json).execute(object : JsonCallback<BaseResponse<CouponBean>>() {
            override fun onSuccess(response: Response<BaseResponse<CouponBean>>?) {
                if(response != null){
                    if(response.body().result){
                        this@GetCouponActivity.showShortMessage("领取成功，请在我的优惠券中查看")
                    }else{
                        // When the server rejects the claim, its own `resultDesc` text is shown to
                        // the user.
                        this@GetCouponActivity.showShortMessage(response.body().resultDesc)
                    }
                    loadCenterCoupons()
                }
            }

            override fun onError(response: Response<BaseResponse<CouponBean>>?) {
                super.onError(response)
                // The message comes from the exception if there is one, and may be null.
                this@GetCouponActivity.showShortMessage(response?.exception?.message)
                loadCenterCoupons()
            }
        })

    }

    /**
     * Called from `initView` but currently binds nothing; this screen has no extra click handlers.
     */
    fun initListeners(){

    }

    override fun useBaseLayout(): Boolean {
        return true
    }

    override fun getNaviteColor(): Int {
        return 0
    }

}
