/*
 * Drives the home-page message ticker. Two TextSwitchHelpers rotate message titles and dates side
 * by side in tvTitle and tvTime, and a tap on the row opens the selected message in
 * WebViewActivity. setData copies the MsgBean list into msgs and builds titles and dates at
 * matching indices. The helpers report back through onBackData, which moves mSelBean to the
 * reported index. initView must run before setData so both switchers already have view factories.
 */
package com.valdato.modulemain.ui.fragment.home

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.valdato.modulecommon.base.BaseView
import com.valdato.modulemain.R
import com.valdato.modulemain.entity.MsgBean

import app.message.callback.DataCallback
import com.valdato.base.util.DeviceUtils
import app.helper.DateUtils
import app.helper.ViewUtils
import app.modules.common.widget.TextSwitchHelper
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.android.synthetic.main.layout_home_msg.view.*

/**
 *   首页消息
 */

class HomeMsgView(context: Context) : BaseView(context), DataCallback {
    private var titleSwitchHelper: TextSwitchHelper? = null
    private var timeSwitchHelper: TextSwitchHelper? = null
    private var titles: MutableList<String>? = mutableListOf()
    private var dates: MutableList<String>? = mutableListOf()
    private var msgs: MutableList<MsgBean>? = mutableListOf()
    // This is the message opened on click. It is set to the first message on the first non-empty
    // setData, then to whatever index action 235 reports.
    private var mSelBean:MsgBean?=null

    fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_home_msg, this)
        ViewUtils.setLayoutParams(llyt, DeviceUtils.deviceWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT)
        // Each switcher child is a single-line TextView truncated with an ellipsis. Titles align
        // left and times align right.
        tvTitle.setFactory {
            val textView = TextView(context)
            textView.ellipsize = TextUtils.TruncateAt.END
            textView.gravity = Gravity.LEFT
            textView.maxLines = 1
            textView
        }
        tvTime.setFactory {
            val textView = TextView(context)
            textView.ellipsize = TextUtils.TruncateAt.END
            textView.gravity = Gravity.RIGHT
            textView.maxLines = 1
            textView
        }

        llyt_msg.setOnClickListener {
            // Taps before any message is selected are ignored.
            if (mSelBean == null) return@setOnClickListener
            ARouter.getInstance()
                .build("/main/WebViewActivity")
                .withString("message", mSelBean?.intro)
                .withString("uuid", mSelBean?.uuid)
                .withString("content", mSelBean?.text)
                .withString("title", mSelBean?.titleName)
                .withString("time", DateUtils.timeFormat.format(mSelBean?.createTime))
                .navigation()
        }
    }

    override fun onBackData(action: Int, data: Any?) {
        when (action) {
            // Only action 235 is handled. data must be an Int index into msgs; a non-Int value
            // throws on the cast.
            235 -> {
                val index = data as Int
                if (!msgs.isNullOrEmpty()) {
                    mSelBean = msgs!![index]
                }
            }
        }
    }

    fun setData(datas: MutableList<MsgBean>?) {
        datas?.run {
            if (isNotEmpty()) {
                msgs?.clear()
                titles?.clear()
                dates?.clear()
                msgs?.addAll(this)
                // titles and dates are built over the same indices, so entry i in each describes
                // msgs[i].
                for (index: Int in indices) {
                    var title = datas.get(index).titleName
                    titles?.add(title)
                }
                for (index: Int in indices) {
                    var s = DateUtils.dateFormat.format(get(index)?.createTime)
                    dates?.add(s)
                }

                // Each non-empty call replaces both helpers with new ones over the refreshed lists
                // and registers this view as their callback.
                titleSwitchHelper = TextSwitchHelper(tvTitle, titles)
                timeSwitchHelper = TextSwitchHelper(tvTime, dates)
                titleSwitchHelper?.create()
                titleSwitchHelper?.setCallBack(this@HomeMsgView)
                timeSwitchHelper?.create()
                timeSwitchHelper?.setCallBack(this@HomeMsgView)
                // A selection from an earlier call is kept, so a refresh does not reset it to the
                // first message.
                if(mSelBean==null){
                    mSelBean = msgs!![0]
                }
            }
        }
    }

}
