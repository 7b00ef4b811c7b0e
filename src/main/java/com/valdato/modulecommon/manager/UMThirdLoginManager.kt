/*
 * Constructing the object sends the WeChat profile request at once, with this object as Umeng's
 * callback, and onComplete hands the platform and the returned map straight to the listener.
 */
package com.valdato.modulecommon.manager

import android.app.Activity
import android.widget.Toast
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * Signs in with WeChat through Umeng for one use: creating it starts the authorisation, and the
 * user's profile (openid, name, iconurl …) comes back to the listener's loginResult. A failed or
 * cancelled authorisation is told to the user and the listener hears nothing.
 */
class UMThirdLoginManager(private val activity: Activity) : UMAuthListener {

    /**
     * Null until setUMThirdLoginListener is called; a result that arrives while it is null is
     * dropped.
     */
    private var listener: LoginListener? = null

    init {
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, this)
    }

    /**
     * Call this right after constructing, since the request is already under way.
     */
    fun setUMThirdLoginListener(listener: LoginListener?) {
        this.listener = listener
    }

    override fun onStart(platform: SHARE_MEDIA) {}

    override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>?) {
        // data may be null; the map is passed on unchanged.
        listener?.loginResult(platform, data)
    }

    override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable?) {
        Toast.makeText(activity, "授权失败：" + t?.message, Toast.LENGTH_SHORT).show()
    }

    override fun onCancel(platform: SHARE_MEDIA, action: Int) {
        Toast.makeText(activity, "授权已取消", Toast.LENGTH_SHORT).show()
    }

    interface LoginListener {
        fun loginResult(platform: SHARE_MEDIA, data: Map<String, String>?)

        fun deleteOauth(platform: SHARE_MEDIA, data: Map<String, String>?)
    }
}
