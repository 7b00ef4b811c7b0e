/*
 * Shows two push reminders, noticeType "1" (charge end) and "2" (remaining time), and keeps their
 * on/off switches in step with the server. On start, and again on each resume, the controls are
 * locked behind a full-screen overlay unless system notifications are allowed. On start, a GET of
 * the current push list goes to applyPushList, which turns switches on and stores each reminder's
 * uuid. Opening a reminder POSTs its type and keeps the uuid the server returns; closing DELETEs
 * by that uuid. A duration picked in MsgTimeActivity arrives as event 4101 and is PUT onto the
 * remaining-time reminder. sendPushRequest writes noticeType and currentUuid before a request, and
 * its callbacks read them when they run.
 */
package com.valdato.moduleuser.msg

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.lzy.okgo.OkGo
import com.valdato.modulecommon.base.BaseActivity
import com.valdato.modulecommon.entity.Data
import com.valdato.modulecommon.entity.EventLoopMessage
import com.valdato.modulenetwork.entity.BaseResponse
import com.valdato.moduleuser.R
import com.valdato.moduleuser.entity.MsgBean
import app.message.Message2
import app.net.json.JsonCallback
import app.helper.AppUtils
import app.helper.ViewUtils
import com.valdato.modulecommon.ui.dialog.UpdateDialogs
import com.valdato.base.util.DeviceUtils
import app.helper.ViewUtils as ViewVisibility
import text.util.StringUtils

@Route(path = "/user/MsgHintActivity")
class MsgHintActivity : BaseActivity() {
    /**
     * Mirrors the server: set true only by a successful open or by the loaded push list, and back
     * to false only by a successful close or a failed open.
     */
    var endChargeOpen = false
    var surplusOpen = false
    /**
     * Last duration received through event 4101; its time text is shown once the server accepts
     * the change.
     */
    private var selTime: Data? = null
    private var noticeType = ""
    /**
     * Uuid used to build the DELETE path, copied from endChargeUuid or surplusUuid when a toggle
     * starts.
     */
    private var currentUuid: String? = ""
    /**
     * Minutes as text, taken from the loaded list or from the picked duration, and sent in the PUT
     * body.
     */
    private var remindValue: String? = ""
    private var surplusUuid: String? = ""
    private var endChargeUuid: String? = ""

    override fun getContentLayoutId() = R.layout.msg_activity

    override fun useBaseLayout() = true

    override fun needsEventBus() = true

    override fun getNaviteColor() = 0

    /**
     * The push-list request runs once per creation; onResume only refreshes the enabled state and
     * the bottom bar.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setCenterTitle("消息提醒")
        setViewsEnabled(AppUtils.isOpenNotification(this))
        sendPushRequest("buttomstate", "")
        bindClickListeners()
    }

    /**
     * The bottom bar is shown when USER_CORPID is empty or exactly "-1", and hidden for any other
     * value; for example, "-1" shows it and "12" hides it.
     */
    private fun updateBottomVisibility() {
        if (!StringUtils.isEmpty(mSPUtils?.getString("USER_CORPID"))) {
            if (mSPUtils?.getString("USER_CORPID") == "-1") {
                ViewVisibility.visible(findViewById(R.id.rlyt_botom))
            } else {
                ViewVisibility.gone(findViewById(R.id.rlyt_botom))
            }
        } else {
            ViewVisibility.visible(findViewById(R.id.rlyt_botom))
        }
    }

    /**
     * The icon and its row run the same toggle, so either one flips the reminder.
     */
    private fun bindClickListeners() {
        findViewById<View>(R.id.menban).setOnClickListener {
            showNotificationDialog()
        }
        findViewById<ImageView>(R.id.iv_endcharge).setOnClickListener {
            toggleEndCharge()
        }
        findViewById<ImageView>(R.id.iv_surplus).setOnClickListener {
            toggleSurplus()
        }
        findViewById<LinearLayout>(R.id.llyt_endcharge).setOnClickListener {
            toggleEndCharge()
        }
        findViewById<LinearLayout>(R.id.llyt_suptime).setOnClickListener {
            toggleSurplus()
        }
        // Opening the duration picker is allowed only while the remaining-time reminder is on;
        // otherwise a short message is shown.
        findViewById<RelativeLayout>(R.id.rlyt_surplus).setOnClickListener {
            if (surplusOpen) {
                ARouter.getInstance().build("/user/MsgTimeActivity").navigation()
            } else {
                showShortMessage("请先打开充电结束提醒")
            }
        }
    }


    /**
     * When notifications are off, the controls are disabled, and the overlay, hint text and hint
     * line become visible, so a tap reaches the overlay and opens the settings dialog.
     */
    private fun setViewsEnabled(enabled: Boolean) {
        findViewById<ImageView>(R.id.iv_endcharge).isEnabled = enabled

        findViewById<ImageView>(R.id.iv_surplus).isEnabled = enabled

        findViewById<LinearLayout>(R.id.llyt_endcharge).isEnabled = enabled

        findViewById<LinearLayout>(R.id.llyt_suptime).isEnabled = enabled

        findViewById<RelativeLayout>(R.id.rlyt_surplus).isEnabled = enabled

        findViewById<View>(R.id.menban).visibility = if (enabled) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.tv_hint).visibility = if (enabled) View.GONE else View.VISIBLE
        findViewById<View>(R.id.line_hint).visibility = if (enabled) View.GONE else View.VISIBLE
        // Posted so that the resize runs after layout. The overlay is then stretched to the
        // device's full width and height.
        findViewById<View>(R.id.menban).post {
            ViewUtils.setFrameLayoutParams(
                findViewById(R.id.menban), DeviceUtils.deviceWidth(
                    this
                ), DeviceUtils.deviceHeight(this)
            )
        }
    }


    /**
     * The flag is not flipped here; it changes only when the server call succeeds or fails.
     */
    private fun toggleEndCharge() {
        val newState = !endChargeOpen
        if (newState) sendPushRequest("open", "endcharge") else sendPushRequest(
            "close", "endcharge"
        )
    }

    private fun toggleSurplus() {
        val newState = !surplusOpen
        if (newState) sendPushRequest("open", "surplus") else sendPushRequest(
            "close", "surplus"
        )
    }


    /**
     * Sets the switch picked by noticeType. If noticeType is still empty, as before any toggle,
     * nothing changes.
     */
    private fun updateSwitchImage(state: Boolean) {
        val imageRes = if (state) R.mipmap.ic_selopen else R.mipmap.ic_selclose
        when (noticeType) {
            "2" -> {
                findViewById<ImageView>(R.id.iv_surplus).setImageResource(imageRes)
                surplusOpen = state
            }

            "1" -> {
                findViewById<ImageView>(R.id.iv_endcharge).setImageResource(imageRes)
                endChargeOpen = state
            }
        }
    }

    private fun showNotificationDialog() {
        UpdateDialogs.showHintDialog(
            this, "温馨提示", "请先在系统“设置”-“通知”中，允许应用通知", { _, _ ->
                AppUtils.goToSet(this)
            })
    }

    /**
     * Re-checks notification permission so that the screen unlocks after the user returns from the
     * system settings.
     */
    override fun onResume() {
        super.onResume()
        updateBottomVisibility()
        setViewsEnabled(AppUtils.isOpenNotification(this))

    }

    private fun sendPushRequest(action: String, noticeTyp: String) {
        // notice type "1" is the charge-end reminder, "2" the remaining-time reminder
        if (!StringUtils.isEmpty(noticeTyp)) {
            // Any non-empty type other than "endcharge" maps to "2". An empty type, as sent for
            // "buttomstate" and "changetime", leaves noticeType and currentUuid as they were.
            noticeType = if (noticeTyp == "endcharge") "1" else "2"
            currentUuid = if (noticeTyp == "endcharge") endChargeUuid else surplusUuid
        }
        when (action) {
            "open" -> {
                showLodingView("")
                // The body carries only noticeType. The reminder id comes back as the response
                // data.
                OkGo.post<BaseResponse<String>>("https://apis.charging.example/charging/basedata/authc/user/app/order/push")
                    .upJson(JSON.toJSONString(mutableMapOf("noticeType" to noticeType))).tag(this)
                    .execute(object : JsonCallback<BaseResponse<String>>() {
                        override fun onSuccess(response: com.lzy.okgo.model.Response<BaseResponse<String>>?) {
                            hideLodingView()
                            if (response != null) {
                                if (response.body().result) {
                                    val id = response.body().data
                                    when (noticeType) {
                                        "2" -> {
                                            surplusOpen = true
                                            findViewById<ImageView>(R.id.iv_surplus).setImageResource(
                                                R.mipmap.ic_selopen
                                            )
                                            // The stored uuid is replaced only when the server
                                            // returns a non-empty id, so a later close uses the
                                            // previous uuid otherwise.
                                            if (!StringUtils.isEmpty(id)) {
                                                surplusUuid = id
                                            }
                                        }

                                        "1" -> {
                                            endChargeOpen = true
                                            findViewById<ImageView>(R.id.iv_endcharge).setImageResource(
                                                R.mipmap.ic_selopen
                                            )
                                            if (!StringUtils.isEmpty(id)) {
                                                endChargeUuid = id
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        override fun onError(response: com.lzy.okgo.model.Response<BaseResponse<String>>?) {
                            super.onError(response)
                            // A failed open turns the switch of the current noticeType back off.
                            updateSwitchImage(false)
                            hideLodingView()
                            val message = response?.exception?.message
                            showShortMessage(message)
                        }
                    })
            }

            "close" -> {
                showLodingView("")
                OkGo.delete<BaseResponse<List<MsgBean>>>("https://apis.charging.example/charging/basedata/authc/user/app/order/push/" + currentUuid)
                    .execute(object : JsonCallback<BaseResponse<List<MsgBean>>>() {
                        override fun onSuccess(response: com.lzy.okgo.model.Response<BaseResponse<List<MsgBean>>>?) {
                            // The loading view is hidden only when a response object exists.
                            if (response != null) {
                                hideLodingView()
                                if (response.body().result) {
                                    updateSwitchImage(false)
                                }
                            }
                        }

                        override fun onError(response: com.lzy.okgo.model.Response<BaseResponse<List<MsgBean>>>?) {
                            super.onError(response)
                            // A failed close leaves the reminder on, so the switch is set back to
                            // open.
                            updateSwitchImage(true)
                            hideLodingView()
                            val message = response?.exception?.message
                            showShortMessage(message)
                        }
                    })
            }

            "buttomstate" -> {
                showLodingView("")
                OkGo.get<BaseResponse<List<MsgBean>>>("https://apis.charging.example/charging/basedata/authc/user/app/order/push")
                    .execute(object : JsonCallback<BaseResponse<List<MsgBean>>>() {
                        override fun onSuccess(response: com.lzy.okgo.model.Response<BaseResponse<List<MsgBean>>>?) {
                            if (response != null) {
                                // On success, applyPushList hides the loading view; the else
                                // branch hides it when the result flag is false.
                                if (response.body().result) {
                                    //开启
                                    val list = response.body()?.data
                                    applyPushList(list)
                                } else {
                                    hideLodingView()
                                }
                            }
                        }

                        override fun onError(response: com.lzy.okgo.model.Response<BaseResponse<List<MsgBean>>>?) {
                            super.onError(response)
                            hideLodingView()
                            val message = response?.exception?.message
                            showShortMessage(message)
                        }
                    })
            }

            // any other action updates the remind value of the remaining-time reminder
            else -> {
                // Reached through "changetime" from onEventBus. It sends surplusUuid both in the
                // path and in the body, together with remindValue.
                showLodingView("")
                val obj = org.json.JSONObject()
                obj.put("uuid", surplusUuid)
                obj.put("remindValue", remindValue)
                OkGo.put<BaseResponse<List<MsgBean>>>("https://apis.charging.example/charging/basedata/authc/user/app/order/push/" + surplusUuid).upJson(obj)
                    .execute(object : JsonCallback<BaseResponse<List<MsgBean>>>() {
                        override fun onSuccess(response: com.lzy.okgo.model.Response<BaseResponse<List<MsgBean>>>?) {
                            if (response != null) {
                                hideLodingView()
                                if (response.body().result) {
                                    val datas = response.body()?.data
                                    // The label is updated only when the picked item has non-empty
                                    // time text.
                                    if (!StringUtils.isEmpty(selTime?.time)) {
                                        findViewById<TextView>(R.id.tvTime).text = selTime?.time
                                    }
                                }
                            }
                        }

                        override fun onError(response: com.lzy.okgo.model.Response<BaseResponse<List<MsgBean>>>?) {
                            super.onError(response)
                            hideLodingView()
                            val message = response?.exception?.message
                            showShortMessage(message)
                        }
                    })
            }

        }
    }


    override fun onEventBus(event: Message2<Any>?) {
        super.onEventBus(event)
        val data1 = event?.data
        if (data1 is EventLoopMessage<*>) {
            // 4101 is the event id that MsgTimeActivity sends with the chosen item. A null payload
            // is ignored, and a non-null one is cast to Data.
            if (data1.id == 4101) {
                if (data1.obj != null) {
                    val data = data1.obj as Data
                    selTime = data
                    // An empty num keeps the previous remindValue, but the PUT is still sent.
                    if (!StringUtils.isEmpty(data.num)) {
                        remindValue = selTime?.num
                    }
                    sendPushRequest("changetime", "")
                }
            }
        }
    }

    /**
     * Hides the loading view first, so it is also cleared when the list is null or empty.
     */
    private fun applyPushList(data: List<MsgBean>?) {
        hideLodingView()
        data?.let { list ->
            if (list.isEmpty()) return

            for (i in list.indices) {
                // Only "1" selects the charge-end reminder; any other type, including null, is
                // treated as the remaining-time reminder.
                when (list[i].noticeType) {
                    "1" -> {
                        findViewById<ImageView>(R.id.iv_endcharge).setImageResource(R.mipmap.ic_selopen)
                        endChargeUuid = list[i].uuid
                        endChargeOpen = true
                    }

                    else -> {
                        surplusOpen = true
                        findViewById<ImageView>(R.id.iv_surplus).setImageResource(R.mipmap.ic_selopen)
                        surplusUuid = list[i].uuid
                        if (!StringUtils.isEmpty(list[i].remindValue)) {
                            val time = list[i].remindValue
                            // remindValue must be integer text here, because toInt throws on other
                            // text. A positive value such as "15" shows "15分钟", and "0" or a
                            // negative value falls back to 5 minutes.
                            if (time.toInt() > 0) {
                                findViewById<TextView>(R.id.tvTime).text =
                                    list[i].remindValue + "分钟"
                                remindValue = list[i].remindValue
                            } else {
                                findViewById<TextView>(R.id.tvTime).text = "5分钟"
                                remindValue = "5"
                            }
                        }
                    }
                }
            }
        }
    }
}
