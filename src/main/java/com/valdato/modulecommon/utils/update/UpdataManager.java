/*
 * Downloads an APK through the system DownloadManager into the public Downloads folder and opens
 * the package installer when the download completes. startDownload deletes any earlier file at the
 * fixed path, queues the request and registers the inner receiver. The receiver then installs the
 * file at downloadPath and unregisters itself. It reads the outer downloadManager, context and
 * downloadPath, so startDownload must set them before a completion broadcast arrives.
 */
package com.valdato.modulecommon.utils.update;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;

public class UpdataManager {
    public Context context;
    public DownloadManager downloadManager;
    public DownloadCompleteReceiver receiver;
    public String downloadPath;

    public UpdataManager(Context context) {
        // The application context is kept so the manager does not hold a calling activity, and so
        // the receiver is registered and unregistered on the same context.
        this.context = context.getApplicationContext();
    }

    public void startDownload(String url) {

        //初始化DownloadManager
        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        //该广播用于监听下载完成状态
        receiver = new DownloadCompleteReceiver();

        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloadPath = dir+"/smartbus_release_latest.apk";
        File file = new File(downloadPath);
        if (file.exists()) file.delete();
        //创建下载任务
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        request.setVisibleInDownloadsUi(true);
        request.setMimeType("application/vnd.android.package-archive");
        // This folder and name must match downloadPath, because installApk builds its URIs from
        // downloadPath rather than from the URI DownloadManager reports.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "smartbus_release_latest.apk");
        //将下载请求加入下载队列
        downloadManager.enqueue(request);
        //注册广播接收者
        context.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    public class DownloadCompleteReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                Uri uri = downloadManager.getUriForDownloadedFile(id);
                installApk(uri);
                // Unregistering after the first completion means later downloads go unhandled
                // unless startDownload registers a new receiver.
                unregisterReceiver();
            }
        }

        /**
         * From Android N, file URIs cannot be handed to other apps. There the path is wrapped as a
         * content URI through FileProvider with the given authority, and read permission is
         * granted to the installer. Older versions pass the file URI directly.
         */
        public final void installApk(Uri downloadFileUri) {
            //检测是否是android N及以上版本
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri contentUri = FileProvider.getUriForFile(context, "com.valdato.smartbus.provider", new File(downloadPath));
                Intent install = new Intent(Intent.ACTION_VIEW).setDataAndType(contentUri,
                        "application/vnd.android.package-archive");
                install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(install);
            } else {
                Intent install = new Intent(Intent.ACTION_VIEW);
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                install.setDataAndType(Uri.fromFile(new File(downloadPath)),
                        "application/vnd.android.package-archive");
                context.startActivity(install);
            }
        }
    }

    /**
     * Does nothing if startDownload has not yet created a receiver.
     */
    public final void unregisterReceiver() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
    }
}
