/*
 * Shows nearby charging stations on an AMap map with a swipeable pager of station cards under it,
 * and keeps the map markers and the pager in step. Once location permission is granted, each
 * successful location fix clears the map, draws the user's position and requests stations around
 * it. The reply rebuilds stationList, one card per station in pageViews and one marker per station
 * in markers, all in the same order, so index i means the same station in all three. Selecting a
 * page or tapping a marker highlights that marker and requests live gun counts, which fill gunList
 * and the card. Keyword typing reruns the query as a search whose results go only to the search
 * overlay, and choosing a result there moves the pager to that station.
 */
package com.valdato.modulemain.ui.powerstationmap

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.navi.model.NaviLatLng
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.tbruyelle.rxpermissions2.RxPermissions
import com.valdato.moduleamap.LocationService
import com.valdato.modulecommon.base.BaseActivity
import com.valdato.modulecommon.entity.PileBean
import com.valdato.modulecommon.entity.StatinGunList
import com.valdato.modulecommon.widget.clearedit.ClearEditText
import com.valdato.modulemain.R
import com.valdato.modulenetwork.entity.BaseResponse

import app.message.callback.DataCallback
import text.util.StringUtils
import app.core.base.util.ext.clickN
import app.core.base.util.ext.gone
import app.core.base.util.ext.visible
import app.net.json.JsonCallback

import java.io.Serializable

import kotlinx.android.synthetic.main.powerstationmap_activity.*

@Route(path = "/main/PowerStationMapActivity")
class PowerStationMapActivity : BaseActivity(), DataCallback {

    override fun getContentLayoutId(): Int = R.layout.powerstationmap_activity

    private var adapter: PowerStationAdapter? = null
    private var searchView: SearchStationView? = null
    // Starts false, so the first showSearchPanel call only builds the panel and sets this flag;
    // the overlay is attached and shown from the second call on.
    private var searchAdded: Boolean = false//是否已初始化过搜索浮层
    // Gun counts for the selected station; reset to null before each count request, so a card tap
    // opens details only after a count reply has arrived.
    private var gunList: StatinGunList? = null
    private var aMap: AMap? = null
    private var uiSettings: UiSettings? = null
    private var location: AMapLocation? = null
    private var rxPermissions: RxPermissions? = null
    private var locationService: LocationService? = null
    // Cards for the pager, built from stationList in the same order as markers, so one pager
    // position indexes both lists.
    private var pageViews: MutableList<View> = ArrayList()
    private var stationList: MutableList<PileBean> = ArrayList()
    // Entries can be null when aMap was not set at addMarker time; the loops skip them with an is
    // Marker check.
    private var markers: MutableList<Marker?> = mutableListOf()

    override fun needsNetworkData(): Boolean {
        return false
    }

    override fun getNaviteColor(): Int {
        return 0
    }

    // RxPermissions emits true only when every requested permission is granted; only then is the
    // location service created, given its default option, bound to locationListener and started,
    // so fixes arrive asynchronously after initView has finished.
    fun requestLocationPermission() {
        rxPermissions = RxPermissions(this)
        rxPermissions?.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                ?.subscribe { granted ->
                    if (granted) {
                        locationService = LocationService(this, true)
                        val mOption = locationService?.defaultLocationClientOption
                        locationService?.setLocationOption(mOption)
                        locationService?.registerListener(locationListener)
                        locationService?.start()
                    } else {
                        showShortMessage("权限被拒绝")
                    }
                }
    }

    fun initMap() {
        // Guarded so the map and its UI settings are set up once; the camera jumps to mLatLng only
        // if a position is already known, otherwise the first location fix centres it.
        if (aMap == null) {
            aMap = findViewById<MapView>(R.id.mvStation).map
            if (mLatLng != null && aMap != null) {
                aMap?.moveCamera(CameraUpdateFactory.newLatLng(mLatLng))//将地图移动到定位点
            }
            uiSettings = aMap?.uiSettings
            uiSettings?.isRotateGesturesEnabled = false
            uiSettings?.isZoomGesturesEnabled = true
            uiSettings?.isCompassEnabled = false
            uiSettings?.isZoomControlsEnabled = false
            uiSettings?.isMyLocationButtonEnabled = false // 不显示定位按钮
            uiSettings?.logoPosition = 2
        }
    }

    /**
     * 定位结果回调
     */
    private val locationListener = object : AMapLocationListener {
        override fun onLocationChanged(aMapLocation: AMapLocation?) {
            if (aMapLocation != null) {
                // Only a fix with error code 0 is used; any other result is ignored and the
                // previous position and markers stay.
                if (aMapLocation?.errorCode == 0) {
                    Log.d("commo", "mListener    longitude==" + aMapLocation.longitude.toString() + "   latitude=" + aMapLocation.latitude.toString())
                    mLatLng = LatLng(aMapLocation.latitude, aMapLocation.longitude)
                    location = aMapLocation

                    // Clearing removes every marker, station markers included; they come back when
                    // the loadStations reply below reaches setMarker with a non-empty list.
                    aMap?.clear()
                    val options = MarkerOptions().position(mLatLng)
                    options.anchor(0.5f, 0.5f)
                    options.infoWindowEnable(false)
                    options.rotateAngle(aMapLocation.bearing)//定位图标随着方向转动
                    options.icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_station))
                    aMap?.addMarker(options)
                    //把定位点设置为地图中心
                    aMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(mLatLng, 15f))
                    // An empty keyword with isSearch false makes this a full reload, so every fix
                    // replaces stationList, the cards and the markers.
                    loadStations(aMapLocation.longitude, aMapLocation.latitude, "", false)
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun initView(savedInstanceState: Bundle?) {
        // The MapView must receive onCreate before initMap reads its map, and initMap must run
        // before setListeners so aMap is non-null when the marker listener is attached.
        findViewById<MapView>(R.id.mvStation).onCreate(savedInstanceState)
        requestLocationPermission()
        initMap()
        // stationList is still empty here, so this returns at once; cards are built when the first
        // station reply arrives.
        bindStationPages(stationList)
        editKeyWord.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Before the first fix there is no position and keystrokes are dropped; afterwards
                // each change sends a search query whose results reach only the search overlay,
                // not stationList.
                if (location != null)
                    loadStations(location!!.longitude, location!!.latitude, s.toString(), true)
            }
        })
        setListeners()
    }

    fun setListeners() {
        aMap?.setOnMarkerClickListener(object : AMap.OnMarkerClickListener {
            override fun onMarkerClick(marker: Marker): Boolean {
                // The station was attached with setObject in setMarker; moving the pager fires
                // onPageSelected, which redoes the highlight and fetches gun counts.
                val bean = marker.getObject() as PileBean
                if (markers.isNotEmpty()) {
                    for (item in markers) {
                        if (item is Marker) {
                            item.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_power_station_default))
                        }
                    }
                    marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_power_station_selected))
                    // The index found by equality in stationList matches the marker's index,
                    // because both lists were built in one pass over the same stations.
                    findViewById<ViewPager>(R.id.vpStation).currentItem = stationList.indexOf(bean)
                }
                // Returning false leaves the map's own marker-click handling in place.
                return false
            }
        })
        findViewById<ViewPager>(R.id.vpStation).addOnPageChangeListener(object : androidx.viewpager.widget.ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                if (markers.isNotEmpty()) {
                    for (item in markers) {
                        if (item is Marker) {
                            item.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_power_station_default))
                        }
                    }
                    // Relies on markers and the pager sharing indexes: swiping to page 2
                    // highlights markers[2], recentres the camera on it at zoom 15 and requests
                    // counts for stationList[2].
                    markers[position]?.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_power_station_selected))
                    aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(markers[position]?.position, 15f))
                }
                if (stationList[position] != null && !TextUtils.isEmpty(stationList[position].uuid)) {
                    // Reset first so a card tap during the request does not open details with the
                    // previous station's counts.
                    gunList = null
                    getGunCount(stationList[position].uuid, position)
                }
            }
        })

        findViewById<ImageView>(R.id.search_back).setOnClickListener {
            // Behaves like the back key: the first press hides an open search overlay, the next
            // press closes the screen.
            val visibility = findViewById<LinearLayout>(R.id.llyt_search).visibility
            if (visibility == View.VISIBLE) {
                findViewById<LinearLayout>(R.id.llyt_search).gone()
            } else {
                finish()
            }
        }
        findViewById<ClearEditText>(R.id.editKeyWord).setOnClickListener {
            // Opens the overlay with the full station list, not the last search result.
            showSearchPanel(stationList)
        }
    }

    // Reuses one SearchStationView, re-initialising it with the given list and the current keyword
    // each time and routing its selection to onBackData; removeAllViews keeps the overlay from
    // holding the view twice.
    fun showSearchPanel(list: List<PileBean>?) {
        if (searchView == null) {
            searchView = SearchStationView(this)
        }
        searchView?.initView()
        searchView?.setData(list, editKeyWord.text.toString())
        searchView?.setCallBack(this)
        llyt_search.removeAllViews()
        if (searchAdded) {
            llyt_search.addView(searchView)
            llyt_search.visible()
        }
        searchAdded = true
    }

    /**
     * 搜索结果选中回调
     */
    override fun onBackData(action: Int, data: Any?) {
        // Only item selection is handled, with the data cast to PileBean; other panel actions are
        // ignored.
        if (action == SearchStationView.ACTION_ITEM) {
            focusStation(data as PileBean)
            llyt_search.gone()
        }
    }

    //点击后选中对应的桩体
    fun focusStation(bean: PileBean?) {
        bean?.let {
            // Matches by uuid because search results come from a separate reply and are different
            // objects from the stationList entries; if several entries share a uuid the last one
            // wins. Changing currentItem fires onPageSelected, which highlights the marker and
            // loads counts.
            for (item in 0 until stationList.size) {
                if (bean.uuid == stationList[item].uuid) {
                    findViewById<ViewPager>(R.id.vpStation).currentItem = item
                }
            }
        }
    }

    override fun onDestroy() {
        // Detaches the listener and stops the service so no further fixes reach this activity once
        // it is destroyed.
        locationService?.unregisterListener(locationListener)
        locationService?.stop()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed in both cases by returning true; other keys get the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val visibility = findViewById<LinearLayout>(R.id.llyt_search).visibility
            if (visibility == View.VISIBLE) {
                findViewById<LinearLayout>(R.id.llyt_search).gone()
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    fun setMarker(mStationList: List<PileBean>?) {
        if (mStationList.isNullOrEmpty()) {
            return
        }
        // The first station's marker starts selected, matching the pager, which shows the first
        // card after its adapter is replaced.
        var isChecked = true
        // Only the list is reset here; setMarker runs only after a location reload, whose
        // aMap.clear() has already removed the old markers from the map.
        markers.clear()
        for (item in mStationList!!) {
            val options = MarkerOptions().position(LatLng(item.latitude.toDouble(), item.longitude.toDouble())).setGps(false)
            options.anchor(0.5f, 0.5f)
            options.infoWindowEnable(false)
            if (isChecked) {
                options.icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_power_station_selected))
                isChecked = false
            } else {
                options.icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_power_station_default))
            }
            // addMarker yields null when aMap is not set, and the null is still added so that
            // indexes stay aligned with stationList.
            val marker = aMap?.addMarker(options)
            marker?.setObject(item)
            markers.add(marker)
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindStationPages(list: List<PileBean>?) {
        // An empty list rebuilds nothing, so the previous cards stay on screen.
        if (list.isNullOrEmpty()) {
            return
        }
        list?.let {
            pageViews.clear()
            for (info in list) {
                val view: View = LayoutInflater.from(this).inflate(R.layout.layout_viewpagerchild, null)
                val tvName: TextView = view.findViewById(R.id.tvName)
                val tvTypeName: TextView = view.findViewById(R.id.tvTypeName)
                val tvAddress: TextView = view.findViewById(R.id.tvAddress)
                val tvNavi: TextView = view.findViewById(R.id.tvNavi)
                val tvFastGun: TextView = view.findViewById(R.id.tvFastGun)
                val tvSlowGun: TextView = view.findViewById(R.id.tvSlowGun)
                val tvGrade: TextView = view.findViewById(R.id.tvGrade)
                val tvAfterTime: TextView = view.findViewById(R.id.tvAfterTime)
                tvName.text = StringUtils.isEmptyStr(info.name, "")
                tvTypeName.text = StringUtils.isEmptyStr(info.typeName, "")
                tvAddress.text = StringUtils.isEmptyStr(info.address, "")
                tvGrade.text = "${info.evaluateAvg}分"
                // Values under 1000 are shown in metres; larger ones are divided by 1000 and shown
                // with two decimals, so 1500 gives "1.50km".
                val distance = if (info.distance < 1000) "${info.distance}m" else "${String.format("%.2f", info.distance / 1000f.toDouble())}km"
                if (info.afterTimelist.isNullOrEmpty()) {
                    tvAfterTime.text = "暂不对外营运"
                } else {
                    val sb = StringBuilder()
                    for (item in info.afterTimelist) {
                        sb.append(item + ",")
                    }
                    // Times are joined with commas and the trailing comma is removed, so ["A",
                    // "B"] shows "A,B".
                    tvAfterTime.text = "对外营运时间：" + sb.deleteCharAt(sb.length - 1)
                }
                tvNavi.text = distance
                // Initial counts from the station list, shown as free/total, so 2 free of 4 gives
                // "空2/共4"; updateGunCount later overwrites them with live counts.
                tvFastGun.text = "空${info.fastGnchargeQty}/共${info.fastGunTotalQty}"
                tvSlowGun.text = "空${info.slowGnchargeQty}/共${info.slowGunTotalQty}"

                tvNavi.clickN {
                    // With no known position the tap does nothing; otherwise RouteNaviActivity
                    // opens with the current position as start and the station as end.
                    if (null != mLatLng) {
                        val start = NaviLatLng(mLatLng!!.latitude, mLatLng!!.longitude)
                        val end = NaviLatLng(info.latitude.toDouble(), info.longitude.toDouble())
                        val intent = Intent(this@PowerStationMapActivity, RouteNaviActivity::class.java)
                        intent.putExtra("gps", true)
                        intent.putExtra("start", start)
                        intent.putExtra("end", end)
                        intent.putExtra("type", 2)
                        this@PowerStationMapActivity.startActivity(intent)
                    }
                }
                view.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Details open only once gunList holds counts, and the counts passed are
                        // whichever reply filled it last.
                        if (gunList != null) {
                            ARouter.getInstance().build("/main/PowerStationDetailActivity")
                                    .withSerializable("pilebean", info as Serializable)
                                    .withSerializable("gunbean", gunList as Serializable).navigation()
                        }
                    }
                })
                pageViews.add(view)
            }
            // The adapter holds the same pageViews list, so updateGunCount can edit a card in
            // place by position.
            adapter = PowerStationAdapter(pageViews)
            vpStation.adapter = adapter
        }
    }

    fun loadStations(curLongitude: Double, curLatitude: Double, keyword: String, isSearch: Boolean) {
        // Sends the keyword and the coordinates as query parameters. A reply with result true goes
        // to onStationsLoaded; a failed result shows the empty view only while no stations are
        // loaded, so an existing list stays on screen. A null response is ignored.
        OkGo.get<BaseResponse<List<PileBean>>>("https://apis.station.example/charging/operate/anon/user/app/station/new")
                .params("keyword", keyword)
                .params("curLongitude", curLongitude.toString())
                .params("curLatitude", curLatitude.toString())
                .execute(object : JsonCallback<BaseResponse<List<PileBean>>>() {
                    override fun onSuccess(response: com.lzy.okgo.model.Response<BaseResponse<List<PileBean>>>?) {
                        if (response != null) {
                            if (response.body().result) {
                                onStationsLoaded(response.body()?.data, isSearch)
                            } else {
                                if (stationList.isEmpty()) showEmpty(R.mipmap.empty_nodata, resources.getString(R.string.empty_nodata))
                            }
                        }
                    }
                })
    }

    fun onStationsLoaded(list: List<PileBean>?, isSearch: Boolean) {
        // Only a non-search reply with stations replaces stationList, the cards and the markers;
        // an empty reply or a search reply leaves them as they were.
        if (!isSearch && !list.isNullOrEmpty()) {
            stationList.clear()
            stationList.addAll(list!!)
            bindStationPages(stationList)
            //添加标记，第一个点为选中状态
            setMarker(stationList)
        }
        // Counts are fetched for the pager's current page after every load, search or not; a new
        // list puts the pager back on the first station.
        val current = vpStation.currentItem
        // current is valid for stationList because the pager's pages were built from that list.
        if (stationList.isNotEmpty() && !TextUtils.isEmpty(stationList[current].uuid)) {
            gunList = null
            getGunCount(stationList[current].uuid, current)
        }
        // Every reply, not only a search, is passed to the overlay, and from the second call on
        // that attaches and shows it.
        showSearchPanel(list)
    }

    // position is captured with the request, so the reply updates the card it was asked for even
    // after further swipes, while gunList takes whichever reply arrives last.
    fun getGunCount(uuid: String, position: Int) {
        OkGo.get<BaseResponse<StatinGunList>>("https://apis.station.example/charging/operate/anon/user/app/station/qty").params("uuid", uuid).execute(object : JsonCallback<BaseResponse<StatinGunList>>() {
            override fun onSuccess(response: Response<BaseResponse<StatinGunList>>?) {
                if (response != null && response.body().result) {
                    response.body()?.data?.let {
                        updateGunCount(it, position)
                    }
                }
            }
        })
    }

    fun updateGunCount(gunCount: StatinGunList, position: Int) {
        // The stored counts also decide whether a card tap opens the detail screen, and they are
        // passed to it.
        this@PowerStationMapActivity.gunList = gunCount
        // position indexes pageViews, so it must come from the same station list the cards were
        // built from.
        var tvFastGun: TextView = pageViews[position].findViewById(R.id.tvFastGun)
        var tvSlowGun: TextView = pageViews[position].findViewById(R.id.tvSlowGun)
        tvFastGun.text = "空${this@PowerStationMapActivity.gunList?.fastGnchargeQty}/共${this@PowerStationMapActivity.gunList?.fastGunTotalQty}"
        tvSlowGun.text = "空${this@PowerStationMapActivity.gunList?.slowGnchargeQty}/共${this@PowerStationMapActivity.gunList?.slowGunTotalQty}"
    }
}
