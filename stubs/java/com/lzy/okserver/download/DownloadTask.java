// Stand-in for OkServer 2.x (com.lzy.okserver), not served by Maven Central: a small downloader over OkHttp, written from this project's calls.
package com.lzy.okserver.download;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.OkDownload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one URL into a folder, reporting to its listeners on the main thread.
 * Built by OkDownload.request; set the folder, then register listeners and start().
 */
@SuppressWarnings("rawtypes")
public class DownloadTask implements Runnable {
    private static final long UPDATE_INTERVAL_MS = 100;

    private final String tag;
    private final Request<File, ? extends Request> request;
    private final List<DownloadListener> listeners = new CopyOnWriteArrayList<DownloadListener>();
    private final Progress progress = new Progress();
    private volatile boolean running;
    private volatile boolean removed;
    private volatile Call call;

    public DownloadTask(String tag, Request<File, ? extends Request> request) {
        this.tag = tag;
        this.request = request;
        progress.tag = tag;
        progress.url = request.getUrl();
        progress.folder = OkDownload.getInstance().getFolder();
    }

    public DownloadTask folder(String folder) {
        if (folder != null) progress.folder = folder;
        return this;
    }

    /** Keeps the task under its tag in OkDownload (tasks are held in memory for the life of the process). */
    public DownloadTask save() {
        // This stub keeps nothing here, unlike OkServer, whose save() stores the task's progress
        // in its database so the task can be restored after a restart.
        return this;
    }

    public DownloadTask register(DownloadListener listener) {
        if (listener != null) listeners.add(listener);
        return this;
    }

    public String getTag() {
        return tag;
    }

    public boolean isRunning() {
        return running;
    }

    /** A copy of the current progress. */
    private Progress getProgress() {
        synchronized (progress) {
            return copy();
        }
    }

    /** Starts the download in the background (no effect while it is running). */
    public void start() {
        synchronized (this) {
            if (running) return;
            running = true;
            removed = false;
        }
        synchronized (progress) {
            progress.status = Progress.WAITING;
            progress.exception = null;
            progress.currentSize = 0;
            progress.fraction = 0;
            final Progress p = copy();
            post(new Event() {
                public void fire(DownloadListener l) {
                    l.onStart(p);
                }
            });
        }
        OkDownload.getInstance().getExecutor().execute(this);
    }

    /** Stops the download, forgets the task and tells the listeners onRemove. The file is kept. */
    public void remove() {
        removed = true;
        running = false;
        Call c = call;
        if (c != null) c.cancel();
        OkDownload.getInstance().forget(this);
        final Progress p = getProgress();
        post(new Event() {
            public void fire(DownloadListener l) {
                l.onRemove(p);
            }
        });
    }

    @Override
    public void run() {
        try {
            Call c = request.getClient().newCall(request.buildOkHttpRequest());
            call = c;
            if (removed) return;
            Response response = c.execute();
            try {
                if (!response.isSuccessful()) throw new HttpException(response.code(), response.message());
                ResponseBody body = response.body();
                if (body == null) throw new HttpException(response.code(), "empty body");
                File dir = new File(progress.folder);
                if (!dir.isDirectory() && !dir.mkdirs()) throw new java.io.IOException("cannot create folder " + dir);
                String name = nameFrom(response);
                File file = new File(dir, name);
                long total = body.contentLength();
                synchronized (progress) {
                    progress.status = Progress.LOADING;
                    progress.fileName = name;
                    progress.filePath = file.getAbsolutePath();
                    progress.totalSize = total;
                }
                InputStream in = body.byteStream();
                // This stub opens the file for overwriting, so every start() downloads from byte
                // 0, unlike OkServer, which resumes a partial file with a Range request.
                OutputStream out = new FileOutputStream(file);
                try {
                    byte[] buf = new byte[8192];
                    long current = 0, lastTime = System.currentTimeMillis();
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        if (removed) return;
                        out.write(buf, 0, n);
                        current += n;
                        long now = System.currentTimeMillis();
                        if (now - lastTime >= UPDATE_INTERVAL_MS) {
                            update(current, total);
                            lastTime = now;
                        }
                    }
                    out.flush();
                    synchronized (progress) {
                        progress.currentSize = current;
                        if (progress.totalSize < 0) progress.totalSize = current;
                        progress.fraction = 1f;
                    }
                } finally {
                    out.close();
                }
                if (removed) return;
                final File done = file;
                final Progress p;
                synchronized (progress) {
                    progress.status = Progress.FINISH;
                    p = copy();
                }
                running = false;
                post(new Event() {
                    public void fire(DownloadListener l) {
                        l.onProgress(p);
                    }
                });
                post(new Event() {
                    public void fire(DownloadListener l) {
                        l.onFinish(done, p);
                    }
                });
            } finally {
                response.close();
            }
        } catch (Throwable t) {
            running = false;
            if (removed) return;
            final Progress p;
            synchronized (progress) {
                progress.status = Progress.ERROR;
                progress.exception = t;
                p = copy();
            }
            post(new Event() {
                public void fire(DownloadListener l) {
                    l.onError(p);
                }
            });
        }
    }

    private void update(long current, long total) {
        final Progress p;
        synchronized (progress) {
            progress.currentSize = current;
            progress.fraction = total > 0 ? Math.min(1f, current / (float) total) : 0f;
            p = copy();
        }
        post(new Event() {
            public void fire(DownloadListener l) {
                l.onProgress(p);
            }
        });
    }

    private String nameFrom(Response response) {
        String cd = response.header("Content-Disposition");
        if (cd != null) {
            int i = cd.toLowerCase().indexOf("filename=");
            if (i >= 0) {
                String n = cd.substring(i + 9).trim();
                int semi = n.indexOf(';');
                if (semi >= 0) n = n.substring(0, semi);
                n = n.replace("\"", "").trim();
                n = new File(n).getName();
                if (!n.isEmpty()) return n;
            }
        }
        List<String> segs = response.request().url().pathSegments();
        for (int i = segs.size() - 1; i >= 0; i--) {
            if (!segs.get(i).isEmpty()) return segs.get(i);
        }
        return "download_" + System.currentTimeMillis();
    }

    private Progress copy() {
        Progress p = new Progress();
        p.tag = progress.tag;
        p.url = progress.url;
        p.folder = progress.folder;
        p.fileName = progress.fileName;
        p.filePath = progress.filePath;
        p.fraction = progress.fraction;
        p.totalSize = progress.totalSize;
        p.currentSize = progress.currentSize;
        p.status = progress.status;
        p.exception = progress.exception;
        return p;
    }

    private interface Event {
        void fire(DownloadListener l);
    }

    private void post(final Event e) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (DownloadListener l : listeners) e.fire(l);
            }
        });
    }
}
