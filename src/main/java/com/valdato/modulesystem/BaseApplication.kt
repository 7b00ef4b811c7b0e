/*
 * Sets up app-wide services when the process starts. onCreate first stores the instance in the
 * companion object. It then opens the ObjectBox store and has the subclass set up its tables,
 * starts ARouter, builds the OkGo HTTP client, and finally runs the subclass's basicConfiguration
 * hook. Subclasses must implement initDateTable and may override initOkGo or basicConfiguration.
 */
package com.valdato.modulesystem

import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.alibaba.android.arouter.launcher.ARouter
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheEntity
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.cookie.CookieJarImpl
import com.lzy.okgo.cookie.store.DBCookieStore
import com.lzy.okgo.interceptor.HttpLoggingInterceptor
import com.lzy.okgo.model.HttpHeaders
import com.valdato.moduledatabase.ObjectBox
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import kotlin.properties.Delegates
import okhttp3.OkHttpClient

/**
 * Description:全局上下文
 */
abstract class BaseApplication : MultiDexApplication(){

    /**
     * 数据库表初始化，在ObjectBox初始化之后调用
     */
    abstract fun initDateTable()

    /**
     * 配置初始化
     */
    open fun basicConfiguration() {

    }

    open fun initOkGo() {
        val builder = OkHttpClient.Builder()
        val loggingInterceptor =
            HttpLoggingInterceptor("OkGo")
        //log打印级别，决定了log显示的详细程度
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY)
        //log颜色级别，决定了log在控制台显示的颜色
        loggingInterceptor.setColorLevel(Level.INFO)

        // Request logging is added only for debuggable builds, because the BODY level logs full
        // request and response bodies.
        if (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            builder.addInterceptor(loggingInterceptor)
        }

        //全局的读取超时时间
        builder.readTimeout(OkGo.DEFAULT_MILLISECONDS.toLong(), TimeUnit.MILLISECONDS)
        //全局的写入超时时间
        builder.writeTimeout(OkGo.DEFAULT_MILLISECONDS.toLong(), TimeUnit.MILLISECONDS)
        //全局的连接超时时间
        builder.connectTimeout(OkGo.DEFAULT_MILLISECONDS.toLong(), TimeUnit.MILLISECONDS)

        //使用数据库保持cookie，持久化，自动管理
        builder.cookieJar(CookieJarImpl(DBCookieStore(this)))

        // The header set is empty, so no common headers are sent unless entries are added to it
        // here.
        val headers = HttpHeaders()
        // OkGo is bound to this context, uses the client built above, retries failed requests
        // three times and does no caching by default.
        val okGo = OkGo.getInstance().init(this)
            .setOkHttpClient(builder.build())
            .setRetryCount(3) //设置请求的重试次数
            .setCacheMode(CacheMode.NO_CACHE)
            .addCommonHeaders(headers) //全局公共头
        okGo.setCacheTime(CacheEntity.CACHE_NEVER_EXPIRE)

    }

    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // This runs before onCreate, so classes in secondary dex files can be loaded during the
        // init steps.
        MultiDex.install(this)
    }

    fun initUtils(){
        ARouter.init(this)
    }

    fun initObjectBox(){
        ObjectBox.init(this)
        // This must come after ObjectBox.init, because the subclass's table setup needs the open
        // store.
        initDateTable()
    }


    override fun onCreate() {
        super.onCreate()
        // The instance is assigned first, so the init steps and subclass hooks below can read
        // BaseApplication.instance.
        instance = this
        initObjectBox()
        initUtils()
        initOkGo()
        basicConfiguration()
    }

    companion object {

        /**
         * Reading instance before onCreate has assigned it throws IllegalStateException.
         */
        private val instanceDelegate = Delegates.notNull<BaseApplication>()
        var instance: BaseApplication by instanceDelegate

    }


}
