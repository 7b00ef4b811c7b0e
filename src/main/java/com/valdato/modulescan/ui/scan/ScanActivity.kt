/*
 * Runs a camera code scanner and turns its result, or a code decoded from a picked photo, into a
 * charging-pile lookup. initView builds a RemoteView limited to a centred box and forwards its
 * lifecycle callbacks to it. A scanned value goes through handleByValue, which checks it, pauses
 * continuous scanning and asks the presenter for the pile. showError resumes scanning after a
 * failed lookup, and onGetPileSuccess opens the person or company screen according to the stored
 * USER_CORPID. Permissions are requested from onResume once per activity instance.
 */
package com.valdato.modulescan.ui.scan

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import text.util.StringUtils
import app.core.base.util.ext.visible
import app.pile.scan.PileContract
import app.pile.scan.PileDataSource
import app.pile.scan.PilePresenter
import app.pile.scan.PileView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.orhanobut.logger.Logger
import com.tbruyelle.rxpermissions2.RxPermissions
import com.valdato.modulecommon.mvp.BaseMvpActivity
import com.valdato.modulescan.R
import com.valdato.modulescan.entity.ScanPileBean
import java.io.IOException

/**
 * 描述：扫一扫
 */
@Route(path = "/scan/ScanActivity")
class ScanActivity : BaseMvpActivity<PileView, PileDataSource, PileContract>(), PileView {


    override var mPresenter: PileContract? = PilePresenter()

    private var rxPermissions: RxPermissions? = null
    private var remoteView: RemoteView? = null
    private var permissionRequested = false
    var mScreenWidth = 0
    var mScreenHeight = 0
    val REQUEST_CODE_PHOTO = 0x1113
    /**
     * Side of the square scan box in dp. initView multiplies it by the screen density to get
     * pixels.
     */
    val SCAN_FRAME_SIZE = 240

    override fun getContentLayoutId(): Int = R.layout.activity_scan

    override fun useBaseLayout(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        rxPermissions = RxPermissions(this)
        rxPermissions?.setLogging(true)
        setCenterTitle("")

        // 定义flush_btn点击事件
        findViewById<ImageView>(R.id.flush_btn).setOnClickListener {
            remoteView?.let { view ->
                if (view.lightStatus) {
                    remoteView?.switchLight()
                    findViewById<ImageView>(R.id.flush_btn).setImageResource(R.mipmap.icon_light)
                } else {
                    remoteView?.switchLight()
                    findViewById<ImageView>(R.id.flush_btn).setImageResource(R.mipmap.icon_light)
                }
            }
        }

        // 添加启动扫描线动画的代码
        startScanLineAnimation()

        val density = resources.displayMetrics.density
        // 获取屏幕宽度和高度
        mScreenWidth = resources.displayMetrics.widthPixels
        mScreenHeight = resources.displayMetrics.heightPixels

        // 创建用于处理OnResult回调的RemoteView。
        val scanFrameSize = (SCAN_FRAME_SIZE * density).toInt()

        // The box is centred on the screen. For example, density 3 gives 720 px, so on a 1080×2340
        // screen the box is left 180, right 900, top 810, bottom 1530.
        val scanFrame = Rect().apply {
            left = mScreenWidth / 2 - scanFrameSize / 2
            right = mScreenWidth / 2 + scanFrameSize / 2
            top = mScreenHeight / 2 - scanFrameSize / 2
            bottom = mScreenHeight / 2 + scanFrameSize / 2
        }
        // setBoundingBox limits recognition to that box, and ALL_SCAN_TYPE accepts every code
        // format the kit offers.
        remoteView = RemoteView.Builder().setContext(this).setBoundingBox(scanFrame).setFormat(HmsScan.ALL_SCAN_TYPE).build()

        // 加载可用于显示扫描图形的RemoteView。
        remoteView?.apply {
            // This callback only ever shows the flash button, never hides it.
            setOnLightVisibleCallback { visible ->
                if (visible) {
                    findViewById<ImageView>(R.id.flush_btn).visible()
                }
            }
            // 设置结果回调
            setOnResultCallback { result ->
                if (result != null && result.isNotEmpty() && result[0] != null && !TextUtils.isEmpty(result[0].originalValue)) {
                    Logger.e(result[0].originalValue)
                    handleByValue(result[0].originalValue)
                }
            }
            // onCreate is forwarded here, before the view is added, so the lifecycle calls
            // forwarded later follow it.
            onCreate(savedInstanceState)
        }
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        findViewById<FrameLayout>(R.id.frameLayout).addView(remoteView, params)
    }

    private fun startScanLineAnimation() {
        // Moves the scan line down from 0 to 90% of its parent's height over 2.5 s, then back,
        // endlessly and at constant speed. The x position stays fixed.
        val translateAnimation = TranslateAnimation(TranslateAnimation.ABSOLUTE, 0f, TranslateAnimation.ABSOLUTE, 0f, TranslateAnimation.RELATIVE_TO_PARENT, 0f, TranslateAnimation.RELATIVE_TO_PARENT, 0.9f)
        translateAnimation.duration = 2500
        translateAnimation.repeatCount = TranslateAnimation.INFINITE
        translateAnimation.repeatMode = TranslateAnimation.REVERSE
        translateAnimation.interpolator = LinearInterpolator()
        findViewById<ImageView>(R.id.capture_scan_line).animation = translateAnimation
    }

    private fun handleByValue(value: String) {
        // An empty value shows a toast. An invalid code shows a message but leaves scanning
        // running, so the next frame is still tried.
        if (StringUtils.isEmpty(value)) {
            Toast.makeText(this, "Scan failed!", Toast.LENGTH_SHORT).show()
        } else {
            if (!isValidQrCode(value)) {
                showMessage("无效的二维码，请重试!")
            } else {
                val pileid = value.replace("", "").split(*charArrayOf()).first()
                // the camera hands a code over every frame: no more until this request fails or the screen returns
                remoteView?.pauseContinuouslyScan()
                // Scanning stays paused until showError or onResume resumes it.
                mPresenter?.requestPile(pileid)

        Logger.e("pileid====$pileid")
            }
        }
    }

    /**
     * Null or empty input is invalid. An id of 20 characters or fewer is accepted as is, and a
     * longer one passes only if its first piece is all digits.
     */
    private fun isValidQrCode(qrCode: String?): Boolean {
        // 自定义二维码格式的正则表达式
        if (!StringUtils.isEmpty(qrCode)) {
            val re = "^[0-9]*$".toRegex()
            val code = qrCode?.replace("", "")
            val id = code?.split(*charArrayOf())?.get(0)
            if (id != null) {
                return if (id.length > 20) {
                    val pileCode = id.split(*charArrayOf())[0]
                    re.matches(pileCode)
                } else {
                    true
                }
            }
        }
        return false
    }

    /**
     * Only a successful result with REQUEST_CODE_PHOTO is handled. The picked image is loaded and
     * decoded in photo mode, and the first non-empty value goes through handleByValue just like a
     * camera result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //识别从相册选取的图片中的二维码
        if (RESULT_OK == resultCode && requestCode == REQUEST_CODE_PHOTO) {
            try {
                // 获取选中的图片
                val photo = MediaStore.Images.Media.getBitmap(contentResolver, data?.data)
                val option = HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create()
                val hmsScans = ScanUtil.decodeWithBitmap(this, photo, option)
                if (hmsScans != null && hmsScans.isNotEmpty() && hmsScans[0] != null && !TextUtils.isEmpty(hmsScans[0].originalValue)) {
                    Logger.e(hmsScans[0].originalValue)
                    hmsScans[0].originalValue?.let { handleByValue(it) }
                }
            } catch (e: IOException) {
                // A failure to load the image is only printed: no message is shown and nothing is
                // scanned.
                e.printStackTrace()
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        remoteView?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        remoteView?.onPause()
    }

    @SuppressLint("CheckResult")
    override fun onResume() {
        super.onResume()
        remoteView?.onResume()
        // This runs on every resume, including the first, when nothing has been paused yet.
        remoteView?.resumeContinuouslyScan()
        // the permission dialog pauses and resumes this screen: asked once, so a refusal does not bring it back
        if (!permissionRequested) rxPermissions?.let {
            permissionRequested = true
            it.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA, Manifest.permission.INTERNET)
                    ?.subscribe { isPermission ->
                        if (isPermission) {
                        } else {
                            // A granted request does nothing further. A refusal only shows a short
                            // message, and the camera view stays in place.
                            showShortMessage("权限被拒绝")
                        }
                    }
        }
    }

    override fun showError(error: String?) {
        super.showError(error)
        // This undoes the pause made in handleByValue, so after a failed lookup the user can scan
        // again.
        remoteView?.resumeContinuouslyScan()
    }


    override fun onStart() {
        super.onStart()
        remoteView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        remoteView?.onStop()
    }


    override fun getNaviteColor(): Int = 0

    /**
     * A null bean is ignored. If the stored USER_CORPID is -1 or empty, the person screen opens;
     * any other value opens the company screen. Either way the bean is passed under pilebean.
     */
    override fun onGetPileSuccess(bean: ScanPileBean?) {
        bean?.let {

            if (!StringUtils.isEmpty(mSPUtils.getString("USER_CORPID"))) {

                if(mSPUtils.getString("USER_CORPID")=="-1"){
                    ARouter.getInstance().build("/scan/ScanPersonActivity").withSerializable("pilebean", it).navigation()

                }else{
                    ARouter.getInstance().build("/scan/ScanCompanyActivity").withSerializable("pilebean", it).navigation()


                }

            } else {

                ARouter.getInstance().build("/scan/ScanPersonActivity").withSerializable("pilebean", it).navigation()

            }

        }
    }
}
