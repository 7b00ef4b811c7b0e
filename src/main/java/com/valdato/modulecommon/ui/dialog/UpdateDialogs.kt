/*
 * Builds each dialog with AlertDialog.Builder and shows it straight away, returning nothing, so
 * callers keep no handle with which to dismiss it. Where a listener is passed, it is the only way
 * a caller learns the choice; buttons given a null listener just close the dialog.
 */
package com.valdato.modulecommon.ui.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valdato.modulecommon.R
import com.valdato.modulecommon.entity.OrderCoupon

/**
 * The app's standard dialogs. Each listener receives the button the user pressed.
 */
object UpdateDialogs {

    /**
     * The new version's notes with "download now" (which = 0, download with a progress dialog) and
     * "download in background" (which = 1); upgradeType 1 is a forced update that can't be put off.
     */
    @JvmStatic
    fun showUpdateVersionDialog(context: Context, upgradeType: Int, msg: String?, versionName: String?,
                                listener: DialogInterface.OnClickListener) {
        // Both buttons call the listener with the codes 0 and 1 in place of AlertDialog's
        // BUTTON_POSITIVE (-1) and BUTTON_NEUTRAL (-3), so the listener must test for 0 and 1.
        val builder = AlertDialog.Builder(context)
                .setTitle("发现新版本 ${versionName ?: ""}")
                .setMessage(msg ?: "")
                .setCancelable(upgradeType != 1)
                .setPositiveButton("立即更新") { dialog, _ -> listener.onClick(dialog, 0) }
                .setNeutralButton("后台下载") { dialog, _ -> listener.onClick(dialog, 1) }
        // A forced update (upgradeType 1) is not cancelable and gets no third button, so the user
        // can only pick one of the two download options; any other upgradeType, e.g. 0 or 2, also
        // offers a dismiss button.
        if (upgradeType != 1) {
            builder.setNegativeButton("以后再说", null)
        }
        builder.show()
    }

    /** A message with cancel and confirm; the listener runs on confirm. */
    @JvmStatic
    fun showHintDialog(context: Context, title: String, msg: String, listener: DialogInterface.OnClickListener) {
        AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", listener)
                .show()
    }

    /** Tells that the charge is being started; the listener runs when the user goes on. */
    @JvmStatic
    fun showWaitDialog(context: Context, listener: DialogInterface.OnClickListener) {
        // Not cancelable, so back presses and outside taps do nothing; only the confirm button
        // closes it.
        AlertDialog.Builder(context)
                .setTitle("温馨提示")
                .setMessage("正在启动充电，请稍候查看订单")
                .setCancelable(false)
                .setPositiveButton("确定", listener)
                .show()
    }

    /** The coupons used on an order. */
    @JvmStatic
    fun showCouponList(context: Context, coupons: MutableList<OrderCoupon>) {
        // The list is built in code with a vertical LinearLayoutManager and given to the dialog as
        // its whole content.
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = OrderCouponAdapter(R.layout.coupon_item, coupons)
        AlertDialog.Builder(context)
                .setTitle("优惠券")
                .setView(list)
                .setPositiveButton("确定", null)
                .show()
    }

    /** A notice the user must confirm (e.g. signed in elsewhere); the listener runs on confirm. */
    @JvmStatic
    fun showLoginDialog(activity: Activity?, title: String, msg: String, listener: DialogInterface.OnClickListener) {
        // Skips the dialog when there is no activity or it is finishing, since a dialog cannot be
        // shown on a window that is going away.
        if (activity == null || activity.isFinishing) {
            return
        }
        AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton("确定", listener)
                .show()
    }

    /** One action (e.g. save the image); the listener runs when it is chosen. */
    @JvmStatic
    fun showSaveImgDialog(context: Context, action: String, listener: DialogInterface.OnClickListener) {
        // which is the position in the one-item array, so the listener always gets 0.
        AlertDialog.Builder(context)
                .setItems(arrayOf(action)) { dialog, which -> listener.onClick(dialog, which) }
                .show()
    }
}

/** UpdateDialogs.showHintDialog on this context. */
fun Context.showHintDialog(title: String, msg: String, listener: DialogInterface.OnClickListener) =
        UpdateDialogs.showHintDialog(this, title, msg, listener)
