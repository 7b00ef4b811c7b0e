/*
 * Downloads the image named by the intent's ImgUrlExtra extra on the IntentService worker thread
 * and saves it in the shared Pictures folder under the name DownloadUtils.getDownfileName gives.
 * The fetched bitmap is kept in a public field and passed to ImageDownloader.downloadImage. When
 * the save reports success, a toast with the saved path is posted to the main thread.
 */
package com.valdato.modulecommon.service;

import android.app.IntentService;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import app.helper.DownloadUtils;
import app.common.ui.image.ImageDownloader;

import java.io.File;
import java.io.IOException;

public class WebViewBackgroundImgService extends IntentService {
    public Bitmap bitmap;

    public WebViewBackgroundImgService() {
        super("loadingbackgroundimgservice");
    }
    @Override
    public void onHandleIntent(Intent intent) {
        String imgUrl = intent.getStringExtra("ImgUrlExtra");
        // A missing extra ends the service without downloading.
        if (imgUrl == null || imgUrl.equals(0)) {
            stopSelf();
            return ;
        }
        final String filePath = "/storage/emulated/0/Pictures"+File.separator+DownloadUtils.getDownfileName(imgUrl);
        bitmap = ImageDownloader.getImageInputStream(imgUrl);
        try {
            boolean isSure = true;
                // The save only runs when the URL differs from the target path; otherwise isSure
                // stays true.
                if (!imgUrl.equals(filePath)) {
                    isSure = ImageDownloader.downloadImage(this, imgUrl, filePath,bitmap);
                }
                if (isSure && !imgUrl.equals(filePath)) {
                    if (imgUrl.equals(filePath) ) return;
                    // Toasts must be shown on the main thread, so the message is posted through a
                    // main-looper Handler instead of being shown from this worker thread.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getApplicationContext(),"已保存在文件夹："+filePath,Toast.LENGTH_LONG).show();
                        }
                    });
                }
        } catch (IOException e) {
        }
        stopSelf();
    }
}
