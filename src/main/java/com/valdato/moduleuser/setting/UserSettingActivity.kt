/*
 * initView sets the centred title and ties each row to an ARouter path, so this screen keeps no
 * state of its own.
 */
package com.valdato.moduleuser.setting

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.valdato.modulecommon.base.BaseActivity
import com.valdato.moduleuser.R

/**
 * Settings, opened from Mine: the charge reminders and About.
 */
@Route(path = "/user/UserSettingActivity")
class UserSettingActivity : BaseActivity() {

    override fun getContentLayoutId() = R.layout.usersetting_activity

    override fun useBaseLayout() = true

    override fun getNaviteColor() = 0

    override fun initView(savedInstanceState: Bundle?) {
        setCenterTitle("设置")
        // Each row only opens a route by its path. If /user/MsgHintActivity or /user/AboutActivity
        // is not registered with ARouter, the click leads nowhere.
        findViewById<View>(R.id.llyt_msg).setOnClickListener {
            ARouter.getInstance().build("/user/MsgHintActivity").navigation()
        }
        findViewById<View>(R.id.llyt_about).setOnClickListener {
            ARouter.getInstance().build("/user/AboutActivity").navigation()
        }
    }
}
