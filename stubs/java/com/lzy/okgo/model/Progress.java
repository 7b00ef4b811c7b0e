// Stand-in for OkGo 3.x (com.lzy.okgo), not served by Maven Central: a small request layer over OkHttp, written from this project's calls.
package com.lzy.okgo.model;

/** State of one download (OkServer's DownloadTask fills it in; listeners read the public fields). */
public class Progress {
    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int LOADING = 2;
    /**
     * This stub has no status 3, unlike OkGo's Progress, where PAUSE is 3.
     */
    public static final int ERROR = 4;
    public static final int FINISH = 5;

    public String tag;
    public String url;
    public String folder;
    public String fileName;
    public String filePath;
    /** Done part, 0..1 (0 while the total size is unknown). */
    public float fraction;
    /** Total bytes, -1 when the server does not say. */
    public long totalSize = -1;
    public long currentSize;
    /** One of NONE, WAITING, LOADING, ERROR, FINISH. */
    public int status = NONE;
    /** Set when status is ERROR. */
    public Throwable exception;

    @Override
    public String toString() {
        return "Progress{tag=" + tag + ", status=" + status + ", fraction=" + fraction + ", currentSize=" + currentSize
                + ", totalSize=" + totalSize + ", filePath=" + filePath + ", exception=" + exception + "}";
    }
}
