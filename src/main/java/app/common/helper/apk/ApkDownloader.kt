/*
 * Starts an okserver download task keyed by the URL, saves the file into the app's download folder
 * and relays the task's start, percentage and end to the UpdateListener. On success it removes the
 * finished task and passes the file to AppUpdater to install. The listener sees onUpdateStart,
 * then progress values, then onUpdateEnd, which follows a final 100 when the download finishes.
 */
package app.common.helper.apk

import android.content.Context
import android.os.Environment
import android.widget.Toast
import app.helper.AppUpdater
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Progress
import com.lzy.okserver.OkDownload
import com.lzy.okserver.download.DownloadListener
import java.io.File

/**
 * Downloads an APK with progress for the foreground update dialog, then hands it to the installer.
 */
class ApkDownloader(private val context: Context, private val listener: UpdateListener) {

    interface UpdateListener {
        fun onUpdateStart()
        fun onUpdateProgress(pos: Int)
        fun onUpdateEnd()
    }

    fun startDownload(url: String) {
        // getExternalFilesDir returns null when external storage isn't available, and the app's
        // internal files folder is used instead.
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: context.filesDir
        // The URL serves both as the request and as the task's tag, and this request carries no
        // Authorization header. save stores the task before register and start.
        OkDownload.request(url, OkGo.get<File>(url).removeHeader("Authorization"))
                .folder(dir.absolutePath)
                .save()
                .register(object : DownloadListener(url) {
                    override fun onStart(progress: Progress?) {
                        listener.onUpdateStart()
                    }

                    override fun onProgress(progress: Progress?) {
                        // fraction runs from 0 to 1 and is truncated to a whole percent: 0.456
                        // reports 45, and a null progress reports 0.
                        listener.onUpdateProgress(((progress?.fraction ?: 0f) * 100).toInt())
                    }

                    override fun onError(progress: Progress?) {
                        // Ends the progress display before the error toast appears.
                        listener.onUpdateEnd()
                        Toast.makeText(context, "下载错误", Toast.LENGTH_SHORT).show()
                    }

                    override fun onFinish(file: File?, progress: Progress?) {
                        // Reports 100 even if the last progress event was lower, so the display
                        // always completes before it ends.
                        listener.onUpdateProgress(100)
                        listener.onUpdateEnd()
                        // Drops the task registered under the URL now that the file is done.
                        OkDownload.getInstance().removeTask(url)
                        AppUpdater.getInstance(context).installApk(file)
                    }

                    override fun onRemove(progress: Progress?) {
                    }
                })
                .start()
    }
}
