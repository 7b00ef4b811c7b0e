/*
 * Home screen that fills four sections (messages, banner, nearby stations, news) from presenter
 * callbacks. initView starts the message and nearby-station requests. A message response then
 * chains the banner request and the first news page. A station response stores the piles and asks
 * GunApi for the first pile's gun counts; those arrive as event-bus message 4096, which finally
 * renders the stations. Coordinates come first from a cached "lat,lng" preference and later from
 * the location listener, which also re-requests stations and refreshes that cache.
 */
package com.valdato.modulemain.ui.fragment.home

import android.Manifest
import android.os.Bundle
import android.view.View
import app.message.Message2 as BusMessage
import app.core.base.util.ext.clickN
import app.core.base.util.ext.gone
import app.core.base.util.ext.visible
import text.util.StringUtils
import app.api.GunApi
import app.config.AppConfig
import app.location.LocationManager
import app.home.contract.HomeModel
import app.home.contract.HomePresenter
import app.home.contract.HomePresenter2 as HomePresenterImpl
import app.home.contract.HomeView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocation
import com.gyf.immersionbar.ImmersionBar
import com.tbruyelle.rxpermissions2.RxPermissions
import com.valdato.modulecommon.entity.EventLoopMessage
import com.valdato.modulecommon.entity.PileBean
import com.valdato.modulecommon.entity.StatinGunList
import com.valdato.modulecommon.mvp.BaseMvpFragment
import com.valdato.modulecommon.service.IUserService
import com.valdato.modulemain.R
import com.valdato.modulemain.entity.AdvBean
import com.valdato.modulemain.entity.MsgBean
import com.valdato.modulemain.entity.NewsBean
import kotlinx.android.synthetic.main.home_fragment.*

/**
 * 首页
 */
class HomeFragment : BaseMvpFragment<HomeView, HomeModel, HomePresenter>(), HomeView, LocationManager.LocationResultListener {
    override var mPresenter: HomePresenter? = HomePresenterImpl()
    // Set after the first successful fix, so that showing the fragment again does not start
    // another location request.
    private var locationFinished = false

    private var locationClient: LocationManager? = null
    // Keeps the most recent non-null gun list given to renderNearStations.
    private var statinGunList: StatinGunList? = null
    private var msgView: HomeMsgView? = null
    private var nearStationView: HomeNearStationView? = null
    private var newsView: HomeNewsView? = null
    private var bannerView: HomeBannerView? = null

    private lateinit var permissions: RxPermissions
    @JvmField
    @Autowired(name = "/user/userInfo")
    var userService: IUserService? = null

    override fun getContentLayoutId(): Int = R.layout.home_fragment

    // Latest nearby stations, kept so the event-bus handler can render them once gun counts
    // arrive.
    private var pileList = mutableListOf<PileBean>()
    private var newsList = mutableListOf<NewsBean>()
    private var longitude: String? = ""
    private var latitude: String? = ""
    // News paging cursor: empty means the next news response replaces the list; otherwise pages
    // are appended. It is set to the last item's uuid after each render, or null if the list is
    // empty.
    private var lastNewsUuid: String? = ""

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ImmersionBar.with(this).statusBarDarkFont(false).statusBarColor(R.color.col_26C165).init()
        requestLocationPermission()
        showLoding("")
        mPresenter?.requestMsg()
        // The cache is written by onLocationResult as "latitude,longitude", so "30.5,114.3" yields
        // latitude "30.5" and longitude "114.3"; with no cache, null coordinates are sent.
        val loc = mSPUtils.getString(AppConfig.LOCATION_LATLNG)
        if (!StringUtils.isEmpty(loc)) {
            latitude = loc.substring(0, loc.indexOf(","))
            longitude = loc.substring(loc.indexOf(",") + 1)
        } else {
            latitude = null
            longitude = null
        }
        mPresenter?.requestNearStation(longitude, latitude)
        updateMoneyVisibility()

        bindClickListeners()


        refreshLayout.setEnableAutoLoadMore(false)
        refreshLayout.isNestedScrollingEnabled=true
        refreshLayout.setEnableOverScrollBounce(false)
        // Load-more asks for the page after the current cursor.
        refreshLayout.setOnLoadMoreListener { mPresenter?.requestNews(lastNewsUuid) }
        // Refresh re-runs requestMsg, whose callback resets the cursor and reloads the banner and
        // the first news page.
        refreshLayout.setOnRefreshListener {
            mPresenter?.requestMsg()
            mPresenter?.requestNearStation(longitude, latitude)
        }

    }

    override fun initData() {
    }

    // The station view is built once and reused. The container is cleared before re-adding it,
    // because addView rejects a view that still has a parent. Missing coordinates are passed as
    // empty strings.
    fun renderNearStations(data: List<PileBean>?, gunList: StatinGunList?) {
        if (gunList != null)
            this.statinGunList = gunList
        if (!data.isNullOrEmpty()) {
            if (nearStationView == null) {
                nearStationView = HomeNearStationView(requireActivity())
                (nearStationView as HomeNearStationView).initView()
            }
            nearStationView!!.setData(data.toMutableList(), latitude ?: "", longitude ?: "", gunList!!)
            llyt_near.removeAllViews()
            llyt_near.addView(nearStationView)
            llyt_near.visible()
        } else {
            llyt_near.gone()
        }
    }

    fun renderBanner(data: List<AdvBean>?) {
        if (!data.isNullOrEmpty()) {
            if (bannerView == null) {
                bannerView = HomeBannerView(requireActivity())
                (bannerView as HomeBannerView).initView()
            }
            bannerView!!.setData(data.toMutableList())
            llyt_banner.removeAllViews()
            llyt_banner.addView(bannerView)
            llyt_banner.visible()
        } else {
            llyt_banner.gone()
        }
    }

    fun renderMsgs(data: List<MsgBean>?) {
        if (!data.isNullOrEmpty()) {
            // Unlike the station and banner views, the message view is rebuilt on every call.
            msgView = HomeMsgView(requireActivity())
            (msgView as HomeMsgView).initView()
            if (data.size >= 3) {
                msgView!!.setData(data.toMutableList())
            } else {
                msgView!!.setData(data.toMutableList())
            }
            llyt_msg.removeAllViews()
            llyt_msg.addView(msgView)
            llyt_msg.visible()
        } else {
            llyt_msg.gone()
        }
    }

    // A null or empty response adds nothing but still rebuilds the view from the existing list.
    fun renderNews(data: MutableList<NewsBean>?) {
        //刷新第一页时清空
        if (data != null) {
            if (!data.isNullOrEmpty()) {
                // An empty cursor marks a first-page load, so earlier items are dropped.
                if (StringUtils.isEmpty(lastNewsUuid)) {
                    newsList.clear()
                }
                if (data.size > 1)
                    // Each page is sorted newest-first by createTime before being appended, so
                    // ordering holds within a page, not across pages.
                    data.sortWith(Comparator { o1, o2 -> o2.createTime.compareTo(o1.createTime) })
                newsList.addAll(data)
            }
        }
        newsView = HomeNewsView(requireActivity())
        (newsView as HomeNewsView).initView()
        newsView?.setData(newsList)
        // The cursor for the next load-more becomes the uuid of the last item now shown.
        lastNewsUuid = newsList.lastOrNull()?.uuid
        llyt_news.removeAllViews()
        llyt_news.addView(newsView)
        if (newsList.isNotEmpty()) {
            llyt_news.visible()
        } else {
            llyt_news.gone()
        }
    }

    // The balance entry shows when USER_CORPID is empty or "-1" and hides for any other value.
    private fun updateMoneyVisibility() {
        if (!StringUtils.isEmpty(mSPUtils?.getString("USER_CORPID"))) {
            if (mSPUtils?.getString("USER_CORPID") == "-1") {
                tv_money.visible()
            } else {
                tv_money.gone()
            }
        } else {
            tv_money.visible()
        }
    }

    // Stations are not rendered here; the gun-count request for the first pile leads to event
    // 4096, which renders pileList.
    override fun onGetNearStationsuccess(datas: List<PileBean>?) {
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
        if (!datas.isNullOrEmpty()) {
            pileList.clear()
            pileList.addAll(datas)
            GunApi.instance.getGunCount(pileList[0].uuid, 0)
        } else {
            llyt_near.gone()
        }
    }

    override fun onGetADVsuccess(datas: List<AdvBean>?) {
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
        if (!datas.isNullOrEmpty()) {
            renderBanner(datas)
        } else {
            llyt_banner.gone()
        }
    }

    // Runs on both first load and pull-to-refresh, and sequences the banner and news requests
    // after messages. Resetting the cursor makes the following news response replace the list.
    override fun onGetMsgsuccess(datas: List<MsgBean>?) {
        if (!datas.isNullOrEmpty()) {
            renderMsgs(datas)
        } else {
            llyt_msg.gone()
        }
        mPresenter?.requestAdv()
        lastNewsUuid = ""
        mPresenter?.requestNews(lastNewsUuid)
    }

    // Hides the loading indicator shown in initView; it closes on the news response, which comes
    // last in the chain.
    override fun onGetNewssuccess(datas: MutableList<NewsBean>?) {
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
        hideLoding()
        renderNews(datas)
    }

    // On becoming visible again, location is retried only if no fix has succeeded yet. The page
    // scrolls to the top, balance visibility is recomputed, and the status bar style set in
    // initView is re-applied.
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            requestLocationPermission()
            scroll.smoothScrollTo(0, 0)
            updateMoneyVisibility()
            ImmersionBar.with(this).statusBarDarkFont(false).statusBarColor(R.color.col_26C165).init()
        }
    }

    override fun onLocationResult(resultCode: Int, aMapLocation: AMapLocation?) {
        // 1: location succeeded
        if (resultCode == 1) {
            locationFinished = true
            // Stations are requested with the fresh coordinates, then the fields and cache are
            // updated. The cache is written as latitude first, matching the parse in initView.
            mPresenter?.requestNearStation(aMapLocation?.longitude.toString(), aMapLocation?.latitude.toString())
            this.longitude = aMapLocation?.longitude.toString()
            this.latitude = aMapLocation?.latitude.toString()
            val loc = aMapLocation?.latitude.toString() + "," + aMapLocation?.longitude.toString()
            mSPUtils.putString(AppConfig.LOCATION_LATLNG, loc)
        }
    }

    // Only EventLoopMessage payloads with id 4096 are handled. They pair the stored pileList with
    // the received gun list to render nearby stations.
    override fun onEventBus(message: BusMessage<Any>?) {
        super.onEventBus(message)
        val dataInfo: Any? = message?.data
        if (dataInfo is EventLoopMessage<*>) {
            val eventLoopMessage = dataInfo as EventLoopMessage<StatinGunList>
            when (eventLoopMessage.id) {
                4096 -> {
                    val gunList = eventLoopMessage.obj as StatinGunList
                    if (gunList != null) {
                        renderNearStations(pileList, gunList)
                    }
                }
            }
        }
    }

    // RxPermissions' request emits a single boolean that is true only when every listed permission
    // is granted. Location then starts through the manager from getInstance, with this fragment as
    // listener.
    private fun requestLocationPermission() {
        permissions = RxPermissions(this)
        permissions
            .request(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA,
                Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE
            )
            .subscribe { isPermission ->
                if (isPermission) {
                    if (!locationFinished) {
                        locationClient = LocationManager.getInstance(activity)
                        locationClient?.registerLocationResultListener(this)
                        locationClient?.startRequestLocation()
                    }
                } else {
                    showShortMessage("权限被拒绝")
                }
            }
    }

    // Scan and balance open the login screen instead when the "UserLogged" preference is false.
    private fun bindClickListeners() {
        tv_scan.setOnClickListener {
            if (mSPUtils.getBoolean("UserLogged")) {
                ARouter.getInstance().build("/scan/ScanActivity").navigation()
            } else {
                ARouter.getInstance().build("/user/LoginActivity").navigation()
            }
        }
        tv_msg.clickN {
            ARouter.getInstance().build("/main/MsgActivity").navigation()
        }
        tv_money.clickN {
            if (mSPUtils.getBoolean("UserLogged")) {
                ARouter.getInstance().build("/user/NewBalanceActivity").navigation()
            } else {
                ARouter.getInstance().build("/user/LoginActivity").navigation()
            }
        }
        img_help.clickN {
            ARouter.getInstance().build("/user/HelpActivity").navigation()
        }
        llyt_search.clickN {
            ARouter.getInstance().build("/main/SearchActivity").navigation()
        }
        tv_map.clickN {
            ARouter.getInstance().build("/main/PowerStationMapActivity").navigation()
        }
    }

    // Stops updates and removes this fragment as listener so the location manager no longer calls
    // back into a destroyed fragment.
    override fun onDestroy() {
        super.onDestroy()
        locationClient?.apply {
            stopRequestLocation()
            unRegisterLocationResultListener(this@HomeFragment)
        }
    }

    // Opts into the base class's event-bus delivery, which the 4096 gun-count path depends on.
    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun isLazyLoad(): Boolean {
        return true
    }
}
