/*
 * Shows a bottom sheet of four share targets. When one is tapped, it checks through Umeng's
 * UMShareAPI that the needed app is installed, then dismisses itself and passes the channel id to
 * the listener. Channel ids 0 and 1 need the WEIXIN_CIRCLE target, and ids 2 and 3 need QQ. If the
 * app is missing, a toast is shown and the sheet stays open. Window placement is set in onStart
 * and again on configuration changes.
 */
package com.valdato.modulemain.ui.dialog.share

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.valdato.modulemain.R

import com.valdato.base.util.DeviceUtils

import kotlinx.android.synthetic.main.layout_share_dialog.*

class ShareDialog : DialogFragment() {

    // channelId is both the value the click handler switches on and the value the listener
    // receives. The third field is a mipmap image resource id.
    private var shareChannels = arrayListOf(
        ShareChannel(0, "朋友圈", R.mipmap.wechatimage),
        ShareChannel(1, "微信", R.mipmap.wechat),
        ShareChannel(2, "QQ", R.mipmap.qqimage),
        ShareChannel(3, "空间", R.mipmap.qqzone)
    )
    private var shareAdapter: ShareAdapter? = null
    private var shareDialogListener: OnCallShareListener? = null

    // Asks UMShareAPI, bound to the host activity, whether the app for the given platform is
    // present.
    private fun isAppInstalled(media: SHARE_MEDIA): Boolean {
        return UMShareAPI.get(activity).isInstall(activity, media)
    }

    private var window: Window? = null
    var mWidthAndHeight: Array<Int> = arrayOf(2)

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-measures the window, then re-applies full width and content height after a
        // configuration change.
        mWidthAndHeight = DeviceUtils.getWidthAndHeight(window)
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MyDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        return inflater.inflate(R.layout.layout_share_dialog, null)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        dialog?.setCanceledOnTouchOutside(true)
        // Each start captures the dialog window, anchors it to the bottom with the slide animation
        // style and sizes it to full width and content height.
        window = dialog?.window
        mWidthAndHeight = DeviceUtils.getWidthAndHeight(window)
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.BottomAnimation)
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBar.with(this).navigationBarColor(R.color.white).init()
        tv_cancel.setOnClickListener { dismiss() }

        // Four columns, so all four channels sit in a single row.
        recyRemind.layoutManager = GridLayoutManager(activity, 4)
        shareAdapter = ShareAdapter(R.layout.layout_share_dialog_item, shareChannels)
        recyRemind.adapter = shareAdapter
        shareAdapter?.setOnItemClickListener { adapter, _, position ->
            val module = adapter.getItem(position) as ShareChannel
            // Both entries that need WeChat are checked against WEIXIN_CIRCLE, and both QQ entries
            // are checked against QQ. An id outside 0..3 matches no branch and goes straight on to
            // dismissal.
            when(module.channelId) {
                0, 1 ->
                    if(!isAppInstalled(SHARE_MEDIA.WEIXIN_CIRCLE)) {
                        Toast.makeText(activity, "请先安装微信", Toast.LENGTH_SHORT).show()
                        return@setOnItemClickListener
                    }
                2, 3 ->
                    if(!isAppInstalled(SHARE_MEDIA.QQ)) {
                        Toast.makeText(activity, "请先安装QQ", Toast.LENGTH_SHORT).show()
                        return@setOnItemClickListener
                    }
            }
            // The sheet is dismissed before the callback, so the listener runs while it is already
            // closing. The early returns above skip both steps.
            dismiss()
            shareDialogListener?.callBackShareListener(module.channelId)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface OnCallShareListener{
        fun callBackShareListener(channelId: Int)
    }

    // Must be set before a tap to receive the channel id. With no listener, a tap on an installed
    // channel only dismisses the sheet.
    fun setOnCallShareListener(listener: OnCallShareListener) {
        shareDialogListener = listener
    }
}
