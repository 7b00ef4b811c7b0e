/*
 * Shows a splash screen that fades the logo in over two seconds while fetching an opening
 * advertisement, then either opens the home screen or swaps the logo for the ad image with a short
 * skip countdown. initView sends the ad request, takes the shared countdown manager and starts the
 * fade, so the choice made when the fade ends depends on whether the request has answered by then.
 * Tapping the skip text goes home at once. Tapping the ad opens rich text or a web page and sets
 * jumped, so onResume sends the user home on return. goToHome is the single exit: it navigates,
 * stops the countdown and finishes this screen.
 */
package com.valdato.modulemain.ui.startpage

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.valdato.modulecommon.base.BaseActivity
import com.valdato.modulemain.R
import com.valdato.modulemain.entity.StartAdvBean
import com.valdato.modulenetwork.entity.BaseResponse
import lib.common.helper.timer.TimeCountManager
import app.helper.DateUtils
import app.helper.ImageLoader
import app.net.json.JsonCallback
import text.util.StringUtils
import app.helper.ViewUtils

@Route(path = "/main/StartPageActivity")
class StartPageActivity : BaseActivity() {

    /**
     * First entry of the server's ad list. It stays null until a successful response with a
     * non-empty list arrives; while it is null, the end of the fade goes straight home.
     */
    private var startAdv: StartAdvBean? = null
    /**
     * Assigned in initView from TimeCountManager.getInstance(). Every use is a null-safe call, so
     * a null manager means no countdown runs.
     */
    private var timeCountManager: TimeCountManager? = null

    private var splashAnimation: AlphaAnimation? = null

    /**
     * Set when an ad click leaves for another screen. It is read by the countdown's finish and by
     * onResume, so the user comes back to the home screen rather than the splash.
     */
    private var jumped = false

    override fun getNaviteColor(): Int {
        return 3
    }

    override fun getContentLayoutId(): Int {
        return R.layout.startpage_activity
    }

    fun startSplashAnimation() {
        //启动渐显动画效果
        splashAnimation = AlphaAnimation(0.0f, 1.0f)
        splashAnimation?.duration = 2000
        findViewById<LinearLayout>(R.id.llyt_log).startAnimation(splashAnimation)

        // If this screen is not the task root, or was only brought to the front, the splash closes
        // before the end listener is attached, so nothing navigates from here.
        if (!isTaskRoot) {
            finish()
            return
        } else {
            if (intent != null && intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
                finish()
                return
            }
        }
        splashAnimation?.setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                // Only isShow equal to 1 shows the ad; a null ad, a null flag or any other value
                // goes home.
                if (startAdv?.isShow != null && startAdv?.isShow == 1) {
                    ViewUtils.gone(findViewById<LinearLayout>(R.id.llyt_log))
                    findViewById<RelativeLayout>(R.id.rlyt).visibility = View.VISIBLE
                    // The ad's imageUrl is treated as a path and appended to a fixed host prefix.
                    ImageLoader.loadImage(findViewById<ImageView>(R.id.img_adv)!!, "http://files.example/" + "${startAdv?.imageUrl}")
                    startSkipCountdown()//开启跳过计时
                } else {
                    goToHome()
                }
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })


    }

    /**
     * Fades the skip text in over 300 ms and starts the countdown only when that fade ends, so the
     * timer begins once the label is fully visible.
     */
    fun startSkipCountdown() {
        val alphaAnimation = AlphaAnimation(0.0f, 1.0f)
        // fillAfter keeps the label at full opacity after the animation finishes instead of
        // snapping back to transparent.
        alphaAnimation.fillAfter = true
        alphaAnimation.duration = 300
        alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                // Counts 3000 ms in 1000 ms steps. onTick shows whole seconds left by integer
                // division; for example, 2999 ms displays as 2s.
                timeCountManager?.setTime(3000, 1000)?.setTimeCountListener(object : TimeCountManager.TimeCountListener {
                    override fun onFinish() {
                        findViewById<TextView>(R.id.tv_go_app).text = getString(R.string.jumper_to_main)
                        // If the user already left through the ad, onResume takes care of going
                        // home, so the finish does not navigate a second time.
                        if (!jumped) {
                            goToHome()
                        }

                    }

                    @SuppressLint("SetTextI18n")
                    override fun onTick(millisUntilFinished: Long) {
                        findViewById<TextView>(R.id.tv_go_app).text = getString(R.string.jumper_to_main) + millisUntilFinished / 1000 + "s"
                    }
                })?.startCount()
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
        findViewById<TextView>(R.id.tv_go_app).startAnimation(alphaAnimation)
    }

    @SuppressLint("CheckResult")
    override fun initView(savedInstanceState: Bundle?) {
        // The request is asynchronous, so the fade below starts before the ad is known.
        loadStartAdv()
        timeCountManager = TimeCountManager.getInstance()

        startSplashAnimation()//启动一个启动页动画

        setClickListeners()
    }

    /**
     * 这是启动页广告
     */
    fun loadStartAdv() {
        OkGo.get<BaseResponse<List<StartAdvBean>>>("http://api.example/charging/yw/anon/user/app/appManege/selectOpeningAd")
                .execute(object : JsonCallback<BaseResponse<List<StartAdvBean>>>() {
                    override fun onSuccess(response: Response<BaseResponse<List<StartAdvBean>>>?) {
                        if (response != null && response.body().result) {
                            val listBaseResponse = response.body()
                            val advList = listBaseResponse?.data
                            if (advList != null && advList.isNotEmpty()) {
                                startAdv = advList.first()
                            }
                        }
                    }
                })
    }

    fun setClickListeners() {
        findViewById<TextView>(R.id.tv_go_app).setOnClickListener {
            goToHome()
        }

        findViewById<ImageView>(R.id.img_adv).setOnClickListener {
            // skipType "1" opens the web view screen with the ad's id, text content, title and
            // formatted modify time. "2" opens the text as a web link. Any other value, or a null
            // ad, does nothing.
            when (startAdv?.skipType) {
                "1" -> {//富文本
                    jumped = true
                    ARouter.getInstance().build("/main/WebViewActivity")
                            .withString("uuid", startAdv?.uuid)
                            .withString("content", startAdv?.text)
                            .withString("title", startAdv?.titleName)
                            .withString("time", DateUtils.TIME_FORMAT.format(startAdv?.modifyTime))
                            .navigation()
                }

                "2" -> {//跳转网页
                    if (startAdv?.skipType == "2") {
                        if (!StringUtils.isEmpty(startAdv?.text)) {
                            val uri = when {
                                startAdv?.text!!.startsWith("http://") -> {
                                    Uri.parse(startAdv?.text)
                                }
                                startAdv?.text!!.startsWith("https://") -> {
                                    Uri.parse(startAdv?.text)
                                }
                                else -> {
                                    Uri.parse("http://${startAdv?.text}")
                                }
                            }
                            jumped = true
                            val intent = Intent()
                            // This is an implicit VIEW intent, so the system picks a browser or
                            // another app that handles the URI.
                            intent.action = "android.intent.action.VIEW"
                            intent.data = uri
                            startActivity(intent)
                        }
                    }
                }

            }
        }
    }

    /**
     * Navigates first, then stops the countdown and finishes, so the splash is not left on the
     * back stack behind the home screen.
     */
    fun goToHome() {
        ARouter.getInstance().build("/main/HomeActivity").navigation()
        timeCountManager?.stop()
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Returning from an ad destination goes straight home instead of showing the splash again.
        if (jumped) {
            goToHome()
        }
    }

}
