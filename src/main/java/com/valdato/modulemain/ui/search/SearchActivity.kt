/*
 * Lets the user search charging stations near their current position by keyword, then open a
 * chosen station's detail screen. initView asks for permissions, and only when all are granted
 * does the location service start. Each usable fix stores mLatLng and runs searchStations with the
 * current search text. After that, every edit to the text reruns the search. Results refill
 * pileList, which the adapter renders with the keyword highlighted. Tapping a row stores it in
 * selectedPile and calls loadGunList, whose success opens the detail screen with both objects.
 * onDestroy detaches the listener and stops the service.
 */
package com.valdato.modulemain.ui.search

import android.Manifest
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.model.LatLng
import text.util.StringUtils
import app.net.json.JsonCallback
import com.gyf.immersionbar.ImmersionBar
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.tbruyelle.rxpermissions2.RxPermissions
import com.valdato.moduleamap.LocationService
import com.valdato.modulecommon.base.BaseActivity
import com.valdato.modulecommon.entity.PileBean
import com.valdato.modulecommon.entity.StatinGunList
import com.valdato.modulemain.R
import com.valdato.modulenetwork.entity.BaseResponse
import com.apkfuns.logutils.LogUtils
import kotlinx.android.synthetic.main.search_actiity.*
import java.util.ArrayList

@Route(path = "/main/SearchActivity")
class SearchActivity : BaseActivity() {

    var adapter: SearchAdapter? = null

    private var locationService: LocationService? = null  //定位服务

    /**
     * Rows shown by the adapter; updateList clears and refills this same list, and the property is
     * never reassigned.
     */
    private var pileList: MutableList<PileBean> = ArrayList()

    private var rxPermissions: RxPermissions? = null
    override fun getContentLayoutId(): Int {
       return R.layout.search_actiity
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarView(R.id.topview)
            .fullScreen(false)
            .addTag("PicAndColor")
            .init()

        requestPermissions()

        bindCancelClick()

        rv.layoutManager = LinearLayoutManager(this)
        // updateList later refills pileList and calls notifyDataSetChanged on this adapter to
        // refresh the rows.
        adapter = SearchAdapter(R.layout.search_item, pileList)
        rv.adapter = adapter

        adapter!!.addChildClickViewIds(R.id.lly_root)
        // The tapped row is kept in selectedPile because loadGunList's callback reads it after the
        // response arrives. A row with an empty uuid makes no request.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            selectedPile = adapter.data[position] as PileBean
            if (!StringUtils.isEmpty(selectedPile?.uuid)) {
                loadGunList(selectedPile!!.uuid)
            }

        }

        // Every keystroke starts a new search, but only once mLatLng is set. Typing before the
        // first fix is not searched until that fix arrives and runs the search with the text
        // present then.
        editSearch.addTextChangedListener(object : TextWatcher{
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


                if (mLatLng != null) {
                    searchStations(s.toString(), mLatLng!!.longitude, mLatLng!!.latitude)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    /**
     * Written by the row click and read in loadGunList's success callback. A second tap before the
     * first response lands replaces it.
     */
    var selectedPile: PileBean? = null

    /**
     * Navigates only when the body's result flag is true and data is non-null. The pile goes under
     * "pilebean" and the gun data under "gunbean". Errors and false results do nothing visible.
     */
    fun loadGunList(uuid: String?) {

        OkGo.get<BaseResponse<StatinGunList>>("http://apis.station.example/charging/operate/anon/user/app/station/qty")
            .params("uuid", uuid)
            .execute(object : JsonCallback<BaseResponse<StatinGunList>>() {
                override fun onSuccess(response: Response<BaseResponse<StatinGunList>>?) {
                    if (response != null) {
                        if (response.body().result) {
                            var data = response.body()?.data

                            data?.let {
                                var postcard = ARouter.getInstance().build("/main/PowerStationDetailActivity")
                                postcard
                                    .withSerializable("pilebean", selectedPile!!)
                                    .withSerializable("gunbean", it)
                                    .navigation()
                            }

                        }
                    }
                }
            })
    }

     /**
      * Only fixes with error code 0 are used. Each one overwrites mLatLng and reruns the search,
      * so the list refreshes as new fixes arrive.
      */
     val locationListener: AMapLocationListener = object : AMapLocationListener {

        override fun onLocationChanged(loc: AMapLocation?) {
            if (null != loc) {
                //解析定位结果
                if (loc != null && loc!!.getErrorCode() == 0) {
                    mLatLng = LatLng(loc!!.getLatitude(), loc!!.getLongitude())
                    if (mLatLng != null) {

                        searchStations(
                            editSearch.text.toString(),
                            mLatLng!!.longitude,
                            mLatLng!!.latitude
                        )
                    }
                }
            }
        }
    }

    /**
     * The RxPermissions request emits a single boolean, true only when every listed permission is
     * granted. One denial shows a message, and location never starts, so no search ever runs.
     */
    private fun requestPermissions() {
        rxPermissions = RxPermissions(this)
        rxPermissions
            ?.request(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA
            )
            ?.subscribe { permission ->
                if (permission) {
                    // 所有请求的权限都允许
                    locationService = LocationService(this!!, true)
                    // Options are applied and the listener registered before start, so fixes
                    // delivered after starting reach locationListener.
                    var locationMode = locationService?.getDefaultLocationClientOption()

                    locationService?.setLocationOption(locationMode)
                    locationService?.registerListener(locationListener)
                    locationService?.start()
                } else {
                    // 权限被拒绝
                    showShortMessage("权限被拒绝")
                }
            }
    }

    //查询充电桩信息
    private fun searchStations(keyword: String, longitude: Double, latitude: Double) {


        // Coordinates are sent as decimal strings beside the keyword; the server is given the raw
        // text, including an empty string.
        OkGo.get<BaseResponse<List<PileBean>>>("http://apis.station.example/charging/operate/anon/user/app/station/new")
            .params("keyword", keyword)
            .params("curLongitude", longitude.toString())
            .params("curLatitude", latitude.toString())
            .execute(object : JsonCallback<BaseResponse<List<PileBean>>>() {

                // The retry button repeats the search with the current text and the last fix, and
                // does nothing if no fix exists yet.
                override fun onError(response: Response<BaseResponse<List<PileBean>>>?) {
                    super.onError(response)
                    showError(R.mipmap.empty_nodata, "刷新重试", object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            if (mLatLng != null) {
                                searchStations(
                                    editSearch.text.toString(), mLatLng!!.longitude,
                                    mLatLng!!.latitude
                                )
                            }
                        }
                    })
                }

                override fun onSuccess(response: Response<BaseResponse<List<PileBean>>>?) {
                    response?.run {
                        if (response.body().result) {
                            var data =response.body()?.data
                            LogUtils.e(response.body()?.data)
                            updateList(data)
                        } else {
                            // A false result shows the empty view only when no rows are listed, so
                            // earlier results stay on screen.
                            if (pileList.isEmpty()) {
                                showEmpty(R.mipmap.empty_nodata, resources.getString(R.string.empty_nodata))
                            }

                        }
                    }
                }
            })
    }

    private fun bindCancelClick() {
        tvCancle.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }

        })
    }

    /**
     * Null or empty data shows the empty view but leaves pileList untouched. tagWord is set before
     * the refresh so rebound rows highlight the current text.
     */
    private fun updateList(data: List<PileBean>?) {
        if (data == null || data.isEmpty()) {
            showEmpty(
                R.mipmap.empty_nodata,
                resources.getString(R.string.empty_nodata)
            )
        } else {
            hideEmpty()
            pileList.clear()
            pileList.addAll(data)
            adapter?.tagWord = editSearch.text.toString()
            adapter?.notifyDataSetChanged()
        }

    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy keeps later fixes from calling searchStations on a
        // finished activity.
        locationService?.unregisterListener(locationListener)
        locationService?.stop()
        super.onDestroy()
    }

    override fun getNaviteColor(): Int {
        return 3
    }
}
