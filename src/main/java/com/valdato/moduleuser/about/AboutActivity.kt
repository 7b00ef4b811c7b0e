/*
 * Shows the About screen, opened through ARouter by its route path, inside the shared base layout
 * with a centered title. initView fills in the version text from DeviceUtils and the app name from
 * the PackageManager label of this package.
 */
package com.valdato.moduleuser.about

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.TextView
import android.content.pm.PackageManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.valdato.modulecommon.base.BaseActivity
import com.valdato.moduleuser.R
import com.valdato.base.util.DeviceUtils

@Route(path = "/user/AboutActivity")
class AboutActivity : BaseActivity() {


    override fun getContentLayoutId() = R.layout.about_activity

    override fun useBaseLayout() = true

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        setCenterTitle("关于我们")
        // For a version name of 1.2.0 this shows "版本:v1.2.0".
        findViewById<TextView>(R.id.tv_version).text = "版本:v" + DeviceUtils.getVersionName(applicationContext)
        var appName: String
        val pm = applicationContext.packageManager
        try {
            val info = pm.getApplicationInfo(packageName, 0)
            appName = pm.getApplicationLabel(info) as String/* Java.lang.CharSequence to String */
            findViewById<TextView>(R.id.tv_appname).text = appName
        } catch (e: PackageManager.NameNotFoundException) {
            // If the package lookup fails, the name field is left blank.
            findViewById<TextView>(R.id.tv_appname).text = ""
        }
    }

    override fun getNaviteColor() = 0


}
