// Stand-in for OkServer 2.x (com.lzy.okserver), not served by Maven Central: a small downloader over OkHttp, written from this project's calls.
package com.lzy.okserver;

import android.content.Context;
import android.os.Environment;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/** Keeps download tasks by tag (in memory) and runs them on a small thread pool. */
public final class OkDownload {
    private static final OkDownload INSTANCE = new OkDownload();

    private final Map<String, DownloadTask> tasks = new LinkedHashMap<String, DownloadTask>();
    private final ExecutorService executor = Executors.newFixedThreadPool(3, new ThreadFactory() {
        private int n;

        @Override
        public synchronized Thread newThread(Runnable r) {
            Thread t = new Thread(r, "OkDownload-" + (++n));
            t.setDaemon(true);
            return t;
        }
    });

    private OkDownload() {
    }

    public static OkDownload getInstance() {
        return INSTANCE;
    }

    /**
     * The task for tag: a task with this tag that is still running is returned as it is, else a new task
     * for request replaces it. The download begins with DownloadTask.start().
     */
    @SuppressWarnings("rawtypes")
    public static DownloadTask request(String tag, Request<File, ? extends Request> request) {
        OkDownload d = getInstance();
        synchronized (d.tasks) {
            DownloadTask old = d.tasks.get(tag);
            // This stub replaces a task under this tag that is not running, unlike OkServer, which
            // returns whatever task it already holds under the tag.
            if (old != null && old.isRunning()) return old;
            DownloadTask task = new DownloadTask(tag, request);
            d.tasks.put(tag, task);
            return task;
        }
    }

    /** Stops the task with this tag (if any), forgets it and tells its listeners onRemove. The file is kept. */
    public DownloadTask removeTask(String tag) {
        DownloadTask task;
        synchronized (tasks) {
            task = tasks.remove(tag);
        }
        if (task != null) task.remove();
        return task;
    }

    /** Called by DownloadTask.remove so a task removed directly is also forgotten. */
    public void forget(DownloadTask task) {
        synchronized (tasks) {
            if (tasks.get(task.getTag()) == task) tasks.remove(task.getTag());
        }
    }

    /** The default folder (for a task given none): <app external files>/Download, else <app files>/download. */
    public String getFolder() {
        Context app = OkGo.getInstance().getContext();
        File base = null;
        if (app != null) {
            // This stub defaults to the app's own files folders, or a temp folder when OkGo has no
            // context, unlike OkServer, whose default folder is "download" under the external
            // storage root.
            base = app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (base == null) base = new File(app.getFilesDir(), "download");
        } else {
            base = new File(System.getProperty("java.io.tmpdir"), "download");
        }
        return base.getAbsolutePath();
    }

    public ExecutorService getExecutor() {
        return executor;
    }
}
