/*
 * A Robolectric shadow of the X5 SDK's TbsDownloader static methods. Every needDownload overload
 * answers false, the longest one after calling onNeedDownloadFinish(false, 0) on a non-null
 * callback, and both startDownload overloads do nothing.
 */
package com.valdato.testing;

import android.content.Context;

import com.tencent.smtt.sdk.TbsDownloader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * X5's core downloader has no network or device here: it answers "no download needed" through its
 * callback, so QbSdk goes on with the system WebView, and its background thread never starts.
 */
@Implements(TbsDownloader.class)
public class ShadowTbsDownloader {
    @Implementation
    protected static boolean needDownload(Context c, boolean a) {
        return false;
    }

    @Implementation
    protected static boolean needDownload(Context c, boolean a, boolean b, TbsDownloader.TbsDownloaderCallback cb) {
        // Passes false for the extra flag, so this overload ends in the same callback and answer
        // as the longest one.
        return needDownload(c, a, b, false, cb);
    }

    @Implementation
    protected static boolean needDownload(Context c, boolean a, boolean b, boolean d, TbsDownloader.TbsDownloaderCallback cb) {
        if (cb != null) {
            cb.onNeedDownloadFinish(false, 0);
        }
        return false;
    }

    @Implementation
    protected static void startDownload(Context c) {
    }

    @Implementation
    protected static void startDownload(Context c, boolean a) {
    }
}
