// Stand-in for OkServer 2.x (com.lzy.okserver), not served by Maven Central: a small downloader over OkHttp, written from this project's calls.
package com.lzy.okserver.download;

import com.lzy.okgo.model.Progress;

import java.io.File;

/** Hears one download task; every method runs on the Android main thread. */
public abstract class DownloadListener {
    /**
     * The tag is dropped in this stub, unlike OkServer's listener, which keeps it in a tag field.
     */
    public DownloadListener(Object tag) {
    }

    public abstract void onStart(Progress progress);

    /** Called as bytes arrive (at most about every 100 ms, and once at the end). */
    public abstract void onProgress(Progress progress);

    /** progress.exception says why. */
    public abstract void onError(Progress progress);

    public abstract void onFinish(File file, Progress progress);

    /** The task was removed (OkDownload.removeTask / DownloadTask.remove). */
    public abstract void onRemove(Progress progress);
}
