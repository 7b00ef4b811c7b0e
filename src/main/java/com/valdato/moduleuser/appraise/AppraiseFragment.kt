/*
 * Shows a paged list of evaluations from one of two sources, chosen by the "from" argument.
 * "my_appraise" loads the user's own evaluations, and "station_appraise" loads a station's
 * evaluations using the uuid of the PileBean argument; any other value loads nothing. initView
 * reads the arguments, requests page 1 and then attaches the adapter over the shared dataList.
 * Pull-to-refresh is disabled, so later pages arrive only through load-more, which advances page.
 * Page 1 replaces the list and later pages append to it. Empty or failed pages go through
 * finishLoading, which can step page back. Pending requests are cancelled by tag when the view is
 * destroyed.
 */
package com.valdato.moduleuser.appraise

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.valdato.modulecommon.base.BaseFragment
import com.valdato.modulecommon.entity.EventLoopMessage
import com.valdato.modulecommon.entity.PileBean
import com.valdato.modulecommon.widget.divider.RecycleViewNBottomDivider
import com.valdato.modulenetwork.entity.BaseResponse
import com.valdato.moduleuser.R
import com.valdato.moduleuser.entity.AppraiseBean
import com.orhanobut.logger.Logger
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import app.message.Message2
import app.message.util.EventBus
import app.net.json.JsonCallback

/**
 * 我的评价 和 充电站全部评价
 *
 */
class AppraiseFragment : BaseFragment() {

    private var mChargingPile: PileBean? = null
    private var from: String ? = ""
    private var adapter: AppraiseListAdapter? = null
    private var dataList: MutableList<AppraiseBean> = ArrayList()

    override fun getContentLayoutId(): Int {
        return R.layout.appraise_fragment
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        readArguments()
        // The request is asynchronous and the adapter created below wraps the same dataList.
        // Results land in that list, and adapter?.notifyDataSetChanged skips the refresh if the
        // adapter does not exist yet.
        onGetRefresh()
        val recyclerView  = requireView().findViewById<RecyclerView>(R.id.rvAppraise)
        //设置布局管理器
        recyclerView.layoutManager = LinearLayoutManager(activity)
        //设置适配器
        adapter = AppraiseListAdapter(R.layout.appraise_item, dataList)
        recyclerView.adapter = adapter
        //设置分隔线
        recyclerView.addItemDecoration(RecycleViewNBottomDivider(activity,1,
            Color.parseColor("#F9F9F9")))
        initLoadMore()
    }

    /**
     * Holds the number of the last page requested. Load-more raises it before asking, and
     * finishLoading(false) lowers it after a failed later page.
     */
    private var page = 1

    fun loadData(pageNo: Int) {
       // A null or unrecognised value of from falls through both branches and sends no request.
       if(from == "my_appraise"){
           OkGo.get<BaseResponse<List<AppraiseBean>>>("https://apis.evcharge.example/charging/operate/authc/user/app/evaluate/mine")
               .params("pageNo", pageNo.toString())
               .params("pageSize", 15.toString())
               .tag(this)
               .execute(object : JsonCallback<BaseResponse<List<AppraiseBean>>>() {
                   override fun onError(response: Response<BaseResponse<List<AppraiseBean>>>?) {
                       super.onError(response)
                       finishLoading(false)
                   }
                   override fun onSuccess(response: Response<BaseResponse<List<AppraiseBean>>>?) {
                       Logger.d(response?.body())
                       if (response != null) {
                           if (response.body().result) {
                               val  result : List<AppraiseBean>? = response.body().data
                               // A null or empty page goes to finishLoading(true). On page 1 this
                               // shows the empty state, and on later pages it marks that no more
                               // data exists.
                               if(!result.isNullOrEmpty()){
                                   if (pageNo == 1) {
                                       dataList.clear()
                                       dataList.addAll(result)
                                       requireView().findViewById<SmartRefreshLayout>(R.id.srlRefresh).finishRefresh()
                                   } else {
                                       dataList.addAll(result)
                                       requireView().findViewById<SmartRefreshLayout>(R.id.srlRefresh).finishLoadMore()
                                   }
                               }else{
                                   finishLoading(true)
                               }
                               adapter?.notifyDataSetChanged()
                           } else {
                               // A response whose result is false is treated as a failure. On a
                               // later page the page number is stepped back, so the next load-more
                               // asks for the same page again.
                               finishLoading(false)
                           }
                       }
                   }
               })
       }
        //充电站评价
        else if("station_appraise" == from){
           OkGo.get<BaseResponse<List<AppraiseBean>>>("https://apis.evcharge.example/charging/operate/anon/user/app/station/evaluate")
               .params("stationId", mChargingPile?.uuid  )
               .params("pageNo", pageNo.toString())
               .params("pageSize", 15.toString())
               .removeHeader("Authorization")
               .tag(this)
               .execute(object : JsonCallback<BaseResponse<List<AppraiseBean>>>() {
                   override fun onError(response: Response<BaseResponse<List<AppraiseBean>>>?) {
                       super.onError(response)
                       finishLoading(false)
                   }

                   override fun onSuccess(response: Response<BaseResponse<List<AppraiseBean>>>?) {
                       Logger.d(response?.body())
                       if (response != null) {
                           if (response.body().result) {
                               val pageBean = response.body().pageBean

                               // On every successful page the total item count from pageBean is
                               // broadcast first; it is null when pageBean is missing. Only after
                               // that is the list handled.
                               EventBus.sendEvent(Message2("0x1002",
                                   EventLoopMessage(4098,"", pageBean?.pageDataCount
                               )))
                               val list = response.body().data
                               if(!list.isNullOrEmpty()){
                                   if (pageNo == 1) {
                                       dataList.clear()
                                       dataList.addAll(list)
                                       requireView().findViewById<SmartRefreshLayout>(R.id.srlRefresh).finishRefresh()
                                   } else {
                                       dataList.addAll(list)
                                       requireView().findViewById<SmartRefreshLayout>(R.id.srlRefresh).finishLoadMore()
                                   }
                               }else{
                                   finishLoading(true)
                               }
                               // The adapter is refreshed after both a filled page and an empty
                               // one.
                               adapter?.notifyDataSetChanged()
                           } else {
                               finishLoading(false)
                           }
                       }
                   }
               })
       }

    }

    fun readArguments() {
        // If there are no arguments or no "from" key, from becomes null and loadData does nothing.
        from = arguments?.getString("from")
        // The pile is only read when present, so mChargingPile otherwise stays null.
        if(arguments?.getSerializable("ChargingPile") != null){
            mChargingPile = arguments?.getSerializable("ChargingPile") as PileBean
        }

    }

    override fun initData() {
    }

    fun initLoadMore(){
        // With refresh turned off, page 1 is loaded only by onGetRefresh from initView.
        requireView().findViewById<SmartRefreshLayout>(R.id.srlRefresh).setEnableRefresh(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.srlRefresh).setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is raised before the request. On a failure, finishLoading(false) lowers
                // it again.
                page++
                loadData(page)
            }
        })
    }
    override fun onDestroyView() {
        // Cancelling this fragment's tagged requests before the view is destroyed keeps late
        // callbacks from running.
        OkGo.getInstance().cancelTag(this)
        super.onDestroyView()
    }


    /**
     * @param mChargingPile 充电站
     * @return A new instance of fragment AppraiseFragment.
     */
    fun newInstance(mChargingPile : PileBean?, from :String?) : AppraiseFragment{
         val fragment = AppraiseFragment()
         val args = Bundle()

         // The "ChargingPile" key is added only for a non-null pile, which matches the null check
         // in readArguments.
         if(mChargingPile != null){
             args.putSerializable("ChargingPile", mChargingPile)
         }
         // from is stored even when null, and that leaves the fragment with no source to load.
         args.putString("from", from)
         fragment.arguments = args
         return fragment
    }

    fun onGetRefresh(){
        // Resets paging so loadData replaces the list instead of appending to it.
        page = 1
        loadData(page)
    }

    /**
     * Ends loading when a page brings nothing usable. On page 1 it clears the list and shows the
     * empty state. Later pages either mark no more data or stop the spinner and step the page
     * back so it is asked for again, depending on hasNoMoreData.
     */
    fun finishLoading(hasNoMoreData: Boolean) {
        if (page == 1) {
            dataList.clear()
            // showEmpty comes from BaseFragment and is given the no-data image and its text.
            showEmpty(R.mipmap.empty_nodata, "暂无数据")
            requireView().findViewById<SmartRefreshLayout>(R.id.srlRefresh).finishRefresh()
        } else {
            if (hasNoMoreData) {
                requireView().findViewById<SmartRefreshLayout>(R.id.srlRefresh).finishLoadMoreWithNoMoreData()
            } else {
                requireView().findViewById<SmartRefreshLayout>(R.id.srlRefresh).finishLoadMore()
                // Worked case: page 3 fails, so page drops back to 2. The next load-more raises it
                // to 3 and asks for page 3 again.
                page--
            }
        }
        // This runs in every branch, so the list shown matches dataList, including after it was
        // cleared on page 1.
        adapter?.notifyDataSetChanged()
    }
}
