/*
 * Hosts an AMap navigation screen that plans one route from intent extras and then runs
 * turn-by-turn guidance on the embedded map view. initView reads the extras, gets the AMapNavi
 * singleton, registers naviListener, starts GPS and asks for a walking or driving route depending
 * on type. The route result comes back asynchronously through naviListener. When it succeeds,
 * guidance starts in either real GPS mode or emulator mode. A failure is logged and shown as a
 * short message, and the activity forwards its pause, resume and destroy events to mapNaviView,
 * stopping and destroying the navigation engine on destroy.
 */
package com.valdato.modulemain.ui.powerstationmap

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.navi.AMapNavi
import com.amap.api.navi.AMapNaviListener
import com.amap.api.navi.AMapNaviViewListener
import com.amap.api.navi.enums.NaviType
import com.amap.api.navi.model.AMapCalcRouteResult
import com.amap.api.navi.model.AMapLaneInfo
import com.amap.api.navi.model.AMapModelCross
import com.amap.api.navi.model.AMapNaviCameraInfo
import com.amap.api.navi.model.AMapNaviCross
import com.amap.api.navi.model.AMapNaviLocation
import com.amap.api.navi.model.AMapNaviRouteNotifyData
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo
import com.amap.api.navi.model.AMapServiceAreaInfo
import com.amap.api.navi.model.AimLessModeCongestionInfo
import com.amap.api.navi.model.AimLessModeStat
import com.amap.api.navi.model.NaviInfo
import com.amap.api.navi.model.NaviLatLng
import com.valdato.modulecommon.base.BaseActivity
import com.valdato.modulemain.R
import app.log.Logger
import app.base.navi.error.NaviError
import kotlinx.android.synthetic.main.routenavi_activity.*

@Route(path = "/main/RouteNaviActivity")
class RouteNaviActivity : BaseActivity() {
    // Chooses the guidance mode once a route is calculated: true starts real GPS navigation, false
    // starts the emulator. It defaults to false when the "gps" extra is absent.
    private var mIsGps: Boolean = false

    var startPoint: NaviLatLng? = null
    var endPoint: NaviLatLng? = null
    var mAMapNavi: AMapNavi? = null
    // Route kind: only 1 gives a walking route, and every other value, including the default 2,
    // gives a driving route.
    var type: Int? = 2

    override fun getContentLayoutId(): Int {
        return R.layout.routenavi_activity
    }

    // Must run before planRoute, which dereferences startPoint and endPoint with !!; a missing
    // "start" or "end" extra leaves the field null and planRoute then throws NullPointerException.
    private fun readIntentExtras() {
        mIsGps = intent.getBooleanExtra("gps", false)
        startPoint = intent.getParcelableExtra<NaviLatLng>("start")
        endPoint = intent.getParcelableExtra<NaviLatLng>("end")
        type = intent.getIntExtra("type", 2)
    }

    private val viewListener = object : AMapNaviViewListener {
        override fun onNaviMapMode(p0: Int) {
        }

        // Cancelling from the navigation view closes the screen, which leads to onDestroy stopping
        // and destroying the navigation engine.
        override fun onNaviCancel() {
            finish()
        }

        override fun onNaviSetting() {
        }

        override fun onNaviBackClick(): Boolean {
            return false
        }

        override fun onNaviViewLoaded() {
        }

        override fun onMapTypeChanged(p0: Int) {
        }

        override fun onNaviViewShowMode(p0: Int) {
        }

        override fun onNaviTurnClick() {
        }

        override fun onNextRoadClick() {
        }

        override fun onScanViewButtonClick() {
        }

        override fun onLockMap(p0: Boolean) {
        }
    }

    private val naviListener = object : AMapNaviListener {
        override fun onNaviInfoUpdate(p0: NaviInfo?) {
        }

        override fun onArriveDestination() {
        }

        // Receives the result of both calculateWalkRoute and calculateDriveRoute. Only errorCode 0
        // starts guidance; any other code is just logged, and a null result is ignored.
        override fun onCalculateRouteSuccess(p0: AMapCalcRouteResult?) {
            if (p0 != null) {
                val errorCode = p0.errorCode
                if (errorCode == 0) {
                    Logger.e("获取算路错误码，0为算路成功")
                    // For example, the extra "gps"=true gives NaviType.GPS here, while an absent
                    // extra gives NaviType.EMULATOR.
                    if (mIsGps) {
                        mAMapNavi?.startNavi(NaviType.GPS)
                    } else {
                        mAMapNavi?.startNavi(NaviType.EMULATOR)
                    }
                } else {
                    Logger.e("获取算路错误")
                }
            }
        }

        override fun updateCameraInfo(p0: Array<out AMapNaviCameraInfo>?) {
        }

        override fun onGetNavigationText(p0: String?) {
        }

        override fun hideCross() {
        }

        override fun hideLaneInfo() {
        }

        override fun onEndEmulatorNavi() {
        }

        override fun onReCalculateRouteForTrafficJam() {
        }

        override fun showLaneInfo(p0: Array<out AMapLaneInfo>?, p1: ByteArray?, p2: ByteArray?) {
        }

        override fun showLaneInfo(p0: AMapLaneInfo?) {
        }

        override fun onCalculateRouteSuccess(p0: IntArray?) {
            TODO("Not yet implemented")
        }
        override fun onPlayRing(p0: Int) {
        }

        // The same code is turned into text by NaviError.getError for both the log line and the
        // short message shown to the user.
        override fun onCalculateRouteFailure(p0: Int) {
            Logger.e("路线计算失败：错误码=" + p0 + ",Error Message= " + NaviError.getError(p0));
            showShortMessage(NaviError.getError(p0))

        }

        override fun onGetNavigationText(p0: Int, p1: String?) {
        }

        override fun onGpsOpenStatus(p0: Boolean) {
        }

        override fun hideModeCross() {
        }

        override fun showModeCross(p0: AMapModelCross?) {
        }

        override fun onStartNavi(p0: Int) {
        }

        override fun onTrafficStatusUpdate() {
        }

        override fun OnUpdateTrafficFacility(p0: AMapNaviTrafficFacilityInfo?) {
        }

        override fun OnUpdateTrafficFacility(p0: Array<out AMapNaviTrafficFacilityInfo>?) {
        }

        override fun onServiceAreaUpdate(p0: Array<out AMapServiceAreaInfo>?) {
        }

        override fun onArrivedWayPoint(p0: Int) {
        }

        // Status 0, 1 and 2 each produce a short message and a matching debug log; any other value
        // produces neither.
        override fun notifyParallelRoad(p0: Int) {
            when (p0) {
                0 ->
                    showShortMessage("当前在主辅路过渡")
                1 ->
                    showShortMessage("当前在主路")
                2 ->
                    showShortMessage("当前在辅路")
            }
            when (p0) {
                0 ->
                    Logger.d("当前在主辅路过渡")
                1 ->
                    Logger.d("当前在主路")
                2 ->
                    Logger.d("当前在辅路")
            }
        }

        override fun updateAimlessModeStatistics(p0: AimLessModeStat?) {
        }

        override fun updateIntervalCameraInfo(p0: AMapNaviCameraInfo?, p1: AMapNaviCameraInfo?, p2: Int) {
        }

        override fun onLocationChange(p0: AMapNaviLocation?) {
        }

        override fun onNaviRouteNotify(p0: AMapNaviRouteNotifyData?) {
        }

        override fun onGpsSignalWeak(p0: Boolean) {
        }

        override fun onInitNaviSuccess() {
        }

        override fun onInitNaviFailure() {
        }

        override fun showCross(p0: AMapNaviCross?) {
        }

        override fun onCalculateRouteFailure(p0: AMapCalcRouteResult?) {
        }

        override fun onReCalculateRouteForYaw() {
        }

        override fun updateAimlessModeCongestionInfo(p0: AimLessModeCongestionInfo?) {
        }

    }

    // Order matters: the extras are read before planRoute needs the points, and naviListener is
    // added before the route request so the asynchronous result reaches onCalculateRouteSuccess.
    override fun initView(savedInstanceState: Bundle?) {
        readIntentExtras()
        mapNaviView.onCreate(savedInstanceState)
        mapNaviView.setAMapNaviViewListener(viewListener)
        mAMapNavi = AMapNavi.getInstance(applicationContext)
        mAMapNavi?.addAMapNaviListener(naviListener)
        mAMapNavi?.startGPS()
        // This speed only affects guidance started with NaviType.EMULATOR.
        mAMapNavi?.setEmulatorNaviSpeed(60)
        planRoute()


    }

    override fun getNaviteColor(): Int {
        return 0;
    }

    // For example, type 1 plans a walk, while type 2 or null plans a drive, since null != 1 is
    // true.
    private fun planRoute() {
        if (type != 1) {
            planDriveRoute(startPoint!!, endPoint!!)
        } else {
            planWalkRoute(startPoint!!, endPoint!!)
        }
    }

    private fun planWalkRoute(start: NaviLatLng, end: NaviLatLng) {
        val sList = ArrayList<NaviLatLng>()
        var eList = ArrayList<NaviLatLng>()
        val mEndPoints = ArrayList<NaviLatLng>()
        try {
            // The converted strategy is only logged here; calculateWalkRoute below receives just
            // the two points.
            val strategy = mAMapNavi!!.strategyConvert(true, false, false, true, false)
            Logger.e(strategy.toString())
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        sList.add(start)
        mEndPoints.add(end)
        mAMapNavi?.calculateWalkRoute(start, end)
    }

    // Builds a request with a single start point, a single end point and an empty waypoint list.
    fun planDriveRoute(start: NaviLatLng, end: NaviLatLng) {
        var strategy = 0
        val sList = ArrayList<NaviLatLng>()
        sList.add(start)
        val tList = ArrayList<NaviLatLng>()
        val eList: MutableList<NaviLatLng> = ArrayList()
        eList.add(end)
        try {
            // If strategyConvert throws, strategy keeps 0; the fallback 10 applies only when
            // mAMapNavi is null.
            strategy = mAMapNavi?.strategyConvert(true, false, false, false, false) ?: 10
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mAMapNavi?.calculateDriveRoute(sList, eList, tList, strategy)
    }

    // Navigation is stopped before the engine is destroyed, after the map view has released its
    // own resources.
    override fun onDestroy() {
        super.onDestroy()
        mapNaviView.onDestroy()
        mAMapNavi?.stopNavi()
        mAMapNavi?.destroy()
    }

    // The map view needs the host's pause and resume calls forwarded to it, mirrored in onResume
    // below.
    override fun onPause() {
        super.onPause()
        mapNaviView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapNaviView.onResume()
    }
}
