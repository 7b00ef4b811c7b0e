/*
 * Sets up the application process through two BaseApplication hooks, whose call order the base
 * class decides. initOkGo builds the shared OkHttp client behind OkGo, with interceptors, cookies,
 * timeouts, direct connections and a common Authorization header. basicConfiguration starts the
 * SDKs in a fixed order: refresh footer, X5 web core, logging, Umeng analytics and sharing, push,
 * then the image preview loader. mSPUtils is created only inside initOkGo. initDateTable opens the
 * ObjectBox boxes for User and DbHomeRole.
 */
package com.valdato.greenenergyclient

import android.util.Log
import app.helper.ApiServerInterceptor
import app.helper.AuthInterceptor
import com.app.common.helper.MediaImageLoader
import com.igexin.sdk.PushManager
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.cookie.CookieJarImpl
import com.lzy.okgo.cookie.store.DBCookieStore
import com.lzy.okgo.cookie.store.MemoryCookieStore
import com.lzy.okgo.interceptor.HttpLoggingInterceptor
import com.lzy.okgo.model.HttpHeaders
import com.previewlibrary.ZoomMediaLoader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tencent.smtt.sdk.QbSdk
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.UMShareAPI
import com.valdato.modulecommon.utils.SPUtils
import com.valdato.moduledatabase.DbHomeRole
import com.valdato.moduledatabase.ObjectBox
import com.valdato.moduledatabase.User
import com.valdato.modulesystem.BaseApplication
import com.apkfuns.logutils.LogUtils
import okhttp3.OkHttpClient
import java.net.Proxy
import java.util.concurrent.TimeUnit
import java.util.logging.Level

class AppApplication : BaseApplication() {



    /**
     * Stays null until initOkGo runs, and supplies the stored token parts for the common
     * Authorization header.
     */
    var mSPUtils: SPUtils? = null
    override fun initOkGo() {
        mSPUtils = SPUtils(applicationContext)
        val builder = OkHttpClient.Builder()

        val loggingInterceptor = HttpLoggingInterceptor("OkGo")
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY)
        loggingInterceptor.setColorLevel(Level.INFO)
        // OkHttp runs interceptors in the order they are added, so ApiServerInterceptor sees each
        // request before AuthInterceptor.
        builder.addInterceptor(ApiServerInterceptor())
        builder.addInterceptor(AuthInterceptor())
        builder.cookieJar(CookieJarImpl(DBCookieStore(this))) //使用数据库保持cookie，如果cookie不过期，则一直有效
        builder.cookieJar(CookieJarImpl(MemoryCookieStore())) //使用内存保持cookie，app退出后，cookie消失
        // Read, write and connect timeouts are all 60000 ms, which is 60 seconds.
        builder.readTimeout(60000, TimeUnit.MILLISECONDS)
        builder.writeTimeout(60000, TimeUnit.MILLISECONDS)
        builder.connectTimeout(60000, TimeUnit.MILLISECONDS)

        // Proxy.NO_PROXY makes every request connect directly, whatever the system proxy settings
        // are, and NoProxySelector gives the same answer.
        builder.proxy(Proxy.NO_PROXY)
        builder.proxySelector(NoProxySelector())
        val headers = HttpHeaders()
        // The value is read once, here. For example, TokenType "Bearer" and AccessToken "abc" give
        // "Bearer abc". A token saved later does not change this common header.
        headers.put("Authorization", "${mSPUtils?.getString("TokenType")} ${mSPUtils?.getString("AccessToken")}")
        // OkGo is initialised with the application before the client is attached. Failed requests
        // are retried up to 3 times, and no response is cached.
        val go = OkGo.getInstance().init(this)
                .setOkHttpClient(builder.build())
                .setRetryCount(3)
                .setCacheMode(CacheMode.NO_CACHE)
                .addCommonHeaders(headers)
        go.setCacheTime(-1)
    }


    /**
     * Runs the base setup first, then the SDKs. The footer creator is a process-wide default, so
     * every SmartRefreshLayout built afterwards gets AppFooterCreator's footer.
     */
    override fun basicConfiguration() {
        super.basicConfiguration()
        SmartRefreshLayout.setDefaultRefreshFooterCreator(AppFooterCreator)
        this.initX5()
        initLogger()
        initUmeng()

        initPush()
        ZoomMediaLoader.getInstance().init(MediaImageLoader())
    }

    /**
     * Starts the push SDK with the application context and sends its debug output to PushLogger.
     */
    fun initPush() {
        PushManager.getInstance().initialize(this.applicationContext)
        PushManager.getInstance().setDebugLogger(this.applicationContext, PushLogger)
    }

    /**
     * Logging is switched off, so the tag prefix, format and borders only take effect once
     * configAllowLog is set to true.
     */
    fun initLogger() {
        LogUtils.getLogConfig()
                .configAllowLog(false)//是否输出debug调试信息
                .configTagPrefix("WisdomTransit")//设置调试TAG前缀
                .configFormatTag("%d{HH:mm:ss:SSS} %t %c{-5}")//设置调试Tag
                .configShowBorders(false)//是否使用边框
                .configLevel(3)
    }

    fun initUmeng() {

        // The app key comes from string resources and the channel is fixed to NEWENERGY. Sharing
        // is set up only after this init call.
        UMConfigure.init(this, resources.getString(R.string.umeng_app_key), "NEWENERGY", UMConfigure.DEVICE_TYPE_PHONE, null)
        UMConfigure.setLogEnabled(false)
        UMConfigure.setEncryptEnabled(true)
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        this.initShare()
    }

    fun initShare() {
        // Both platforms' keys are read from string resources and registered before
        // UMShareAPI.get(this) is called.
        PlatformConfig.setWeixin(resources.getString(R.string.WX_APP_ID), resources.getString(R.string.WX_APP_SECRET))
        PlatformConfig.setQQZone(resources.getString(R.string.QQ_APP_ID), resources.getString(R.string.QQ_APP_KEY))
        UMShareAPI.get(this)
    }

    fun initX5() {
        // Only the view-init result is logged; the core-init callback does nothing.
        val cb = object : QbSdk.PreInitCallback {

            override fun onViewInitFinished(arg0: Boolean) {
                // x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
                Log.d("app", " onViewInitFinished is $arg0")
            }

            override fun onCoreInitFinished() {
            }
        }
        //x5内核初始化接口
        QbSdk.initX5Environment(applicationContext, cb)
    }
    /**
     * Calling boxFor for each entity class opens that class's box on the shared BoxStore at
     * startup.
     */
    override fun initDateTable() {
        //初始化数据库所有表，（创建）
        ObjectBox.boxStore.boxFor(User::class.java)
        ObjectBox.boxStore.boxFor(DbHomeRole::class.java)
    }
}
