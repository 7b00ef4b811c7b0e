/*
 * Checks a version endpoint for a newer app build and, depending on the check mode, either reports
 * the result to a callback or shows an update dialog. From the dialog, the APK is downloaded
 * either in a progress dialog or in the background through OkDownload into the external storage
 * root. Background downloads post their progress to a single notification, then launch the package
 * installer and cancel that notification. The notification manager and builder live in the
 * companion and are only filled by initNotification, which the download's onStart calls. Until
 * then, every progress update silently does nothing because of the null-safe calls.
 */
package app.helper

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.widget.Toast

import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.lzy.okserver.OkDownload
import com.lzy.okserver.download.DownloadListener
import com.orhanobut.logger.Logger
import com.valdato.modulecommon.R
import com.valdato.modulecommon.entity.UpdateBean
import com.valdato.modulecommon.utils.update.UpdateProgressDialog
import com.valdato.modulenetwork.entity.BaseResponse

import com.valdato.base.util.DeviceUtils
import com.valdato.modulecommon.ui.dialog.UpdateDialogs
import app.net.json.JsonCallback
import text.util.StringUtils

import java.io.File

/**
 * App自动更新类
 */
class AppUpdater private constructor(var mContext: Context) {

    var mOnCallBackVersionListener: OnUpdateCallback? = null

    /***
     * AppUpdater工厂
     */
    companion object AppUpdaterFactory {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        var instance: AppUpdater? = null
        /**
         * Set only by initNotification and shared by updateNotificationProgress and installApk,
         * which post to and cancel the same notification id.
         */
        private var notificationManager: NotificationManager? = null

        /**
         * A single builder that updateNotificationProgress mutates and re-posts, so every progress
         * step replaces the same notification instead of adding a new one.
         */
        @SuppressLint("StaticFieldLeak")
        private var notificationBuilder: NotificationCompat.Builder? = null

        //文件路径
        val downloadDir: String = Environment.getExternalStorageDirectory().absolutePath + File.separator

        /**
         * Double-checked locking: the unsynchronized first check avoids taking the lock once the
         * instance exists. Later calls ignore their context argument and keep the first one.
         */
        fun getInstance(context: Context): AppUpdater {
            if (instance == null) {
                synchronized(AppUpdater::class.java) {
                    if (instance == null) {
                        instance = AppUpdater(context)
                    }
                }
            }
            return instance!!
        }
    }

    /***
     * 检查App版本更新
     * @param context
     * @param mode 检查模式  0: 前台手动检查  1： 后台自动检查
     */
    fun checkVersion(context: Context, mode: Int, callback: OnUpdateCallback?) {
        // The request removes the Authorization header. A response whose result flag is false, or
        // a null response, triggers no callback in either mode.
        OkGo.get<BaseResponse<UpdateBean>>("https://apis.company.example/ope/version/find")
                .removeHeader("Authorization")
                .params("systemCode", "YOUR_SYSTEM_CODE")
                .execute(object : JsonCallback<BaseResponse<UpdateBean>>() {
                    override fun onSuccess(response: Response<BaseResponse<UpdateBean>>?) {
                        response?.let {
                            if (response.body().result) {
                                if (response.body()?.data != null) {
                                    val versionBean = response.body()?.data
                                    versionBean?.apply {
                                        // Both codes are compared as Float, so a server value of
                                        // 12 against an installed 11 gives 12.0 > 11.0 and counts
                                        // as an update.
                                        val newVerCode = this.versionCode.toFloat()
                                        val curVerCode = DeviceUtils.getVersionCode(context).toFloat()
                                        if (newVerCode > curVerCode) {
                                            // In mode 1 (background) a newer version is only
                                            // reported as true and no dialog appears. In mode 0
                                            // the dialog is shown and the callback is not invoked.
                                            if (mode == 1) {
                                                //回调到前台
                                                callback?.callBackValue(true)
                                            } else {
                                                //获取到更新类型
                                                val upgradeType: Int = upgradeType.toInt()
                                                //显示升级dialog
                                                showUpdateDialog(context, upgradeType, updatedMessage,
                                                        downAddress, versionName)
                                            }
                                        } else {
                                            // When there is no newer version, only a foreground
                                            // check is answered with false; a background check
                                            // stays silent.
                                            if (mode == 0) {
                                                callback?.callBackValue(false)
                                            }
                                        }
                                    }
                                } else if (mode == 0) {
                                    //版本数据为空时回调前台
                                    callback?.callBackValue(false)
                                }
                            }
                        }
                    }
                })
    }

    /**
     * The dialog's click index picks the download path: 0 opens the foreground progress dialog,
     * and any other index starts a background download into downloadDir. An empty URL only shows a
     * toast that sends the user to an app market.
     */
    @SuppressLint("SetTextI18n")
    fun showUpdateDialog(context: Context, upgradeType: Int, updatedMessage: String?, downloadUrl: String?, versionName: String?) {
        try {
            UpdateDialogs.showUpdateVersionDialog(context, upgradeType, updatedMessage, versionName,
                    DialogInterface.OnClickListener { di, i ->
                        if (!StringUtils.isEmpty(downloadUrl)) {
                            when (i) {
                                0 -> {
                                    //前台下载
                                    if (StringUtils.isEmpty(downloadUrl)) {
                                        Toast.makeText(context, "无效的下载地址", Toast.LENGTH_SHORT).show()
                                        return@OnClickListener
                                    }
                                    // The check only requires "http" to appear somewhere in the
                                    // URL, so https addresses pass as well.
                                    if (!downloadUrl!!.contains("http")) {
                                        Toast.makeText(context, "无效的下载地址", Toast.LENGTH_SHORT).show()
                                        return@OnClickListener
                                    }
                                    //打开下载窗口
                                    UpdateProgressDialog(context).start(downloadUrl)
                                }
                                else -> {
                                    //后台下载
                                    downloadApk(downloadUrl, downloadDir)
                                }
                            }
                        } else {
                            Toast.makeText(context, "暂时没有下载链接，请移步应用市场进行下载", Toast.LENGTH_SHORT)
                                    .show()
                        }
                    })
        } catch (e: Exception) {
            // Any exception while building the dialog is printed and swallowed, so the user sees
            // nothing.
            e.printStackTrace()
        }
    }

    /**
     * 初始化通知栏
     */
    fun initNotification() {
        // Must run before updateNotificationProgress, because it creates both the channel and the
        // builder that the progress updates reuse.
        notificationManager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android O and later, sound has to be cleared before the channel is registered,
            // because a channel's sound cannot be changed after creation.
            val channel = NotificationChannel("10010", "PUSH_NOTIFY_NAME", NotificationManager.IMPORTANCE_HIGH)
            if (notificationManager != null) {
                //设置静音
                channel.setSound(null, null)
                notificationManager?.createNotificationChannel(channel)
            }
        }
        // The builder's channel id must match the channel created above, or the notification is
        // not shown on Android O and later. It starts at 0 of a maximum of 100.
        notificationBuilder = NotificationCompat.Builder(mContext, "10010")
                .setSmallIcon(R.mipmap.icon_logo)
                .setLargeIcon(BitmapFactory.decodeResource(mContext.resources, R.mipmap.icon_logo))
                .setDefaults(NotificationCompat.DEFAULT_LIGHTS)
                .setPriority(Notification.PRIORITY_MAX)//设置该通知优先级
                .setAutoCancel(false)
                .setContentTitle(mContext.resources.getString(R.string.app_name))
                .setContentText("下载进度:0%")
                .setWhen(System.currentTimeMillis())
                .setProgress(100, 0, false)
        try {
            notificationManager?.notify(10010, notificationBuilder?.build())
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    /**
     * 使用OkDownload完成对apk的下载
     */
    fun downloadApk(downloadUrl: String?, dir: String) {
        // Uses the singleton's stored context for its toasts and applies the same URL checks as
        // the dialog path.
        if (StringUtils.isEmpty(downloadUrl)) {
            Toast.makeText(mContext, "无效的下载地址", Toast.LENGTH_SHORT).show()
            return
        }
        if (!downloadUrl!!.contains("http")) {
            Toast.makeText(mContext, "无效的下载地址", Toast.LENGTH_SHORT).show()
            return
        }
        // If the folder can neither be found nor created, the method returns without any message
        // or download.
        if (FileUtils.createOrExistsDir(dir)) {
            // OkDownload.request takes the URL as the task tag. save() persists the task before
            // the listener is registered and start() begins the transfer.
            OkDownload.request(downloadUrl, OkGo.get<File>(downloadUrl).removeHeader("Authorization"))
                    .folder(dir)
                    .save()
                    .register(object : DownloadListener("appUpdate") {
                        // fraction runs from 0 to 1, so 0.437 becomes 43%. The total size is
                        // converted to megabytes for the notification title.
                        override fun onProgress(progress: Progress?) {
                            var progressPercent = 0
                            progress?.let {
                                progressPercent = (progress.fraction * 100).toInt()
                                Logger.e(progressPercent.toString())
                                val totalSize = FileUtils.byte2Size(progress.totalSize, SizeUnit.MB)
                                updateNotificationProgress("正在下载", progressPercent, totalSize)
                            }
                        }

                        // Only a toast is shown; the progress notification is left in place at its
                        // last value.
                        override fun onError(progress: Progress?) {
                            Toast.makeText(mContext, "下载错误", Toast.LENGTH_SHORT).show()
                        }

                        // Posts a final update and then hands the file to the installer. If
                        // progress is null, nothing happens, including no install.
                        override fun onFinish(file: File?, progress: Progress?) {
                            progress?.let {
                                var progressPercent = (progress.fraction * 100).toInt()
                                val totalSize = FileUtils.byte2Size(progress.totalSize, SizeUnit.MB)
                                updateNotificationProgress("下载完成", progressPercent, totalSize)
                                //apk下载完成之后安装
                                installApk(file)
                                //去掉本次下载任务
                                OkDownload.getInstance().removeTask("appUpdate")
                            }
                        }

                        override fun onRemove(progress: Progress?) {

                        }

                        // Fires before any progress callback, so the notification state exists by
                        // the time onProgress updates it.
                        override fun onStart(progress: Progress?) {
                            //显示通知栏
                            initNotification()
                        }
                    })
                    .start()
        }
    }

    /**
     * 更新下载进度
     */
    @SuppressLint("RestrictedApi")
    fun updateNotificationProgress(content: String, progress: Int, mTotalSize: Double) {
        // The size is formatted with two decimals using the default locale, for example 12.3456
        // becomes "12.35M".
        notificationBuilder?.run {
            this.setContentTitle(mContext.resources.getString(R.string.app_name) + "  " + String.format("%.2f", mTotalSize) + "M")
        }
        notificationBuilder?.setProgress(100, progress, false)
        // Produces text such as "正在下载:43%", with the percent taken directly from the progress
        // value.
        notificationBuilder?.setContentText("$content:$progress%")
        // A failed notify is ignored without logging, so the download itself continues unaffected.
        try {
            notificationManager?.notify(10010, notificationBuilder?.build())
        } catch (e: IllegalArgumentException) {
        }
    }

    /**
     * 安装apk
     */
    fun installApk(file: File?) {
        // Android 7.0及以上通过FileProvider提供apk的Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val intent = Intent(Intent.ACTION_VIEW)
            val uri: Uri? = file?.let {
                FileProvider.getUriForFile(mContext, "com.example.greenenergyclient.fileprovider", it)
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive").flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // Grants the installer read access to the content URI; without it the installer cannot
            // open the APK.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            mContext.startActivity(intent)
        } else {
            // Before Android N, a plain file URI is accepted by the installer.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
            mContext.startActivity(intent)
        }
        //通知栏关闭
        notificationManager?.cancel(10010)
    }

    /**
     * The callback receives true when a background check finds a newer version, and false when a
     * foreground check finds none or gets no version data.
     */
    interface OnUpdateCallback {
        fun callBackValue(value: Boolean)
    }

}
