/*
 * Lists the vehicles tied to a terminal, in pages and searchable by keyword, and lets the user
 * pick one. initView builds the list and its listeners, loadCarList fetches one page over HTTP,
 * and applyCarList merges that page into the cars list the adapter was given. applyCarList then
 * re-marks the entry whose uuid matches selectedKey. A tap on a row toggles its check, posts
 * selectedCar on the event bus and closes the screen. pageNo is paging state shared by the
 * refresh, load-more and search paths.
 */
package com.valdato.modulescan.ui.car

import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.valdato.modulecommon.base.BaseActivity
import com.valdato.modulecommon.entity.EventLoopMessage
import com.valdato.modulenetwork.entity.BaseResponse
import com.valdato.modulescan.R
import com.valdato.modulescan.entity.CarListBean

import app.log.Logger
import app.message.Message2
import app.message.util.EventBus
import app.net.json.JsonCallback
import kotlinx.android.synthetic.main.activity_carlist.*

@Route(path = "/scan/CarListActivity")
class CarListActivity : BaseActivity() {

    // Comes from the "key_sel" extra; applyCarList compares it with each car's uuid to restore the
    // checked mark after every load.
    @JvmField
    @Autowired(name = "key_sel")
    var selectedKey: String? = null
    // Sent as the terminalId query parameter on every list request.
    @JvmField
    @Autowired(name = "key_pileid")
    var pileId: String? = null

    var carAdapter: CarListAdapter? = null
    // Handed to CarListAdapter in initView. applyCarList edits this list in place and then calls
    // notifyDataSetChanged.
    var cars = mutableListOf<CarListBean>()
    // Page index that starts at 1. A refresh resets it to 1, and each load-more raises it by one
    // before the request.
    private var pageNo = 1
    private val pageSize = 15

    var selectedCar: CarListBean? = null

    override fun getContentLayoutId(): Int {
        return R.layout.activity_carlist
    }

    override fun getNaviteColor(): Int {
        return 0
    }

    fun showChargingTitle() {
        setCenterTitle("充电车辆")
    }

    fun initRefreshListeners() {
        srlRefresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout?) {
                pageNo = 1
                loadCarList(true)
            }
        })

        srlRefresh.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout?) {
                pageNo++
                loadCarList(false)
            }
        })
    }

    // Merges one page into cars: a refresh replaces the contents and a load-more appends. A null
    // or empty page ends paging through finishLoadMoreWithNoMoreData. Checks are then recomputed
    // from selectedKey over the whole list, so with 15 cars loaded and page 2 bringing 15 more,
    // all 30 are re-scanned.
    fun applyCarList(data: List<CarListBean>?, refresh: Boolean) {
        if (refresh) {
            cars!!.clear()
            srlRefresh.finishRefresh()
        } else {
            srlRefresh.finishLoadMore()
        }
        if (!data.isNullOrEmpty()) {
            cars!!.addAll(data)
        } else {
            srlRefresh.finishLoadMoreWithNoMoreData()
        }

        updateCheckedCar(selectedKey);

        carAdapter?.notifyDataSetChanged()
        // The empty view depends on the adapter's full data, not on the incoming page. An empty
        // load-more after a full first page therefore still hides it.
        if (carAdapter?.data == null || carAdapter?.data!!.isEmpty()) {
            showEmpty(R.mipmap.empty_nodata, resources.getString(R.string.empty_nodata))
        } else {
            hideEmpty()
        }
    }

    // Marks exactly the cars whose uuid equals selectKey and clears the rest. TextUtils.equals
    // counts two nulls as equal, so a null key also matches cars that have a null uuid.
    fun updateCheckedCar(selectKey: String?) {
        val len = cars.size
        for (i in 0 until len) {
            if (TextUtils.equals(cars.get(i).uuid, selectKey)) {
                cars.get(i).isCheck = true;
            } else {
                cars.get(i).isCheck = false;
            }
        }
    }

    // Fetches one page for the current keyword. On a refresh the pageNo parameter also resets the
    // field to 1, so search and retry start from the first page; otherwise the current pageNo is
    // sent.
    fun loadCarList(refresh: Boolean) {
        OkGo.get<BaseResponse<List<CarListBean>>>("http://api.example/charging/corp/authc/user/app/station/config/vehicle")
                .params("terminalId", pileId)
                .params("keyword", editKeyWord.text.toString())
                .params("pageSize", pageSize.toString())
                .params("pageNo", if (refresh) { pageNo = 1; "1" } else pageNo.toString())
                .execute(object : JsonCallback<BaseResponse<List<CarListBean>>>() {
                    override fun onSuccess(response: Response<BaseResponse<List<CarListBean>>>?) {
                        response?.let {
                            // When result is false, resultDesc is shown and the spinner stops. On
                            // a refresh the empty view also appears, while a failed load-more
                            // leaves the rows already shown.
                            if (response.body().result) {
                                val data = response.body()?.data
                                Logger.e(response.body().data)
                                applyCarList(data, refresh)
                            } else {
                                showShortMessage(response.body()?.resultDesc)
                                if (refresh) {
                                    srlRefresh.finishRefresh()
                                    showEmpty(R.mipmap.empty_nodata, resources.getString(R.string.empty_nodata))
                                } else {
                                    srlRefresh.finishLoadMore()
                                }
                            }
                        }
                    }

                    // On a network or parse failure, the spinner that was running stops and a
                    // retry is offered that reloads from page 1.
                    override fun onError(response: Response<BaseResponse<List<CarListBean>>>?) {
                        super.onError(response)
                        if (refresh) {
                            srlRefresh.finishRefresh()
                        } else {
                            srlRefresh.finishLoadMore()
                        }
                        showError(R.mipmap.empty_nodata, "刷新重试") { loadCarList(true) }
                    }
                })
    }


    override fun initView(savedInstanceState: Bundle?) {
        showChargingTitle()
        loadCarList(true)

        rvCar.layoutManager = LinearLayoutManager(this)
        carAdapter = CarListAdapter(R.layout.carlist_item, cars)
        rvCar.adapter = carAdapter
        carAdapter?.addChildClickViewIds(R.id.cb_sel_alone, R.id.llyt_root)
        // Tapping a row or its check icon toggles that car. Checking it makes it selectedCar and
        // clears every other car through updateCheckedCar. Unchecking clears only its own flag and
        // leaves selectedCar unchanged.
        carAdapter?.setOnItemChildClickListener { adapter, view, position ->
            var car: CarListBean? = adapter?.getItem(position) as CarListBean?
            when (view.id) {
                R.id.cb_sel_alone, R.id.llyt_root -> {
                    car?.let {
                        if (car!!.isCheck) {
                            car!!.isCheck = false
                        } else {
                            selectedCar = car
                            car!!.isCheck = true

                            updateCheckedCar(car.uuid)
                        }
                    }
                }
            }

            carAdapter?.setNewInstance(cars)
            adapter.notifyDataSetChanged()

            // Receivers get selectedCar inside EventLoopMessage. It is null if no car was checked
            // during this visit, and the screen then closes.
            EventBus.sendEvent(Message2("0x1001", EventLoopMessage(4097, null, selectedCar)))
            finish()
        }

        // The keyboard's search action reloads page 1 with the typed keyword. Returning false lets
        // the default editor handling still run.
        editKeyWord.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                loadCarList(true);
            }
            return@OnEditorActionListener false
        })

        initRefreshListeners()
    }

    override fun useBaseLayout(): Boolean {
        return true
    }
}
