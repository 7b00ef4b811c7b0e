// Stand-in for OkGo 3.x (com.lzy.okgo), not served by Maven Central: a small request layer over OkHttp, written from this project's calls.
package com.lzy.okgo;

import android.app.Application;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * Global settings (client, retry count, common headers) and the static request factories.
 * Requests are sent through the OkHttpClient given to setOkHttpClient (a plain client with
 * DEFAULT_MILLISECONDS timeouts until then).
 */
public final class OkGo {
    /** Default timeout in milliseconds (60 s). */
    public static final long DEFAULT_MILLISECONDS = 60000L;

    private static final OkGo INSTANCE = new OkGo();

    private Application context;
    private volatile OkHttpClient okHttpClient;
    private int retryCount = 3;
    private final HttpHeaders commonHeaders = new HttpHeaders();

    private OkGo() {
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<T>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<T>(url);
    }

    public static <T> PutRequest<T> put(String url) {
        return new PutRequest<T>(url);
    }

    public static <T> DeleteRequest<T> delete(String url) {
        return new DeleteRequest<T>(url);
    }

    public OkGo init(Application app) {
        this.context = app;
        return this;
    }

    public Application getContext() {
        return context;
    }

    public OkGo setOkHttpClient(OkHttpClient client) {
        if (client == null) throw new IllegalArgumentException("okHttpClient == null");
        this.okHttpClient = client;
        return this;
    }

    public OkHttpClient getOkHttpClient() {
        OkHttpClient client = okHttpClient;
        if (client == null) {
            synchronized (this) {
                if (okHttpClient == null) {
                    okHttpClient = new OkHttpClient.Builder()
                            .readTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                            .writeTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                            .connectTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                            .build();
                }
                client = okHttpClient;
            }
        }
        return client;
    }

    /** How many times a request that failed with a network error is sent again (0 = no retry). */
    public OkGo setRetryCount(int retryCount) {
        if (retryCount < 0) throw new IllegalArgumentException("retryCount must be >= 0");
        this.retryCount = retryCount;
        return this;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public OkGo setCacheMode(CacheMode cacheMode) {
        // The mode is dropped here, unlike OkGo, which keeps it as the default cache mode of
        // requests made afterwards.
        return this;
    }

    /** Kept for the caller; no response cache exists in this stand-in (CacheMode.NO_CACHE only). */
    public OkGo setCacheTime(long cacheTime) {
        return this;
    }

    /** Adds (or replaces, by name) headers sent with every request created from now on. */
    public OkGo addCommonHeaders(HttpHeaders headers) {
        synchronized (commonHeaders) {
            commonHeaders.put(headers);
        }
        return this;
    }

    /** A copy of the common headers. */
    public HttpHeaders getCommonHeaders() {
        // This stub returns a copy, unlike OkGo, which hands back its own common-headers object,
        // so changes made to the result never reach later requests.
        HttpHeaders copy = new HttpHeaders();
        synchronized (commonHeaders) {
            copy.put(commonHeaders);
        }
        return copy;
    }

    /** Cancels every queued or running request whose tag equals tag; their callbacks get only onFinish. */
    public void cancelTag(Object tag) {
        if (tag == null) return;
        OkHttpClient client = getOkHttpClient();
        List<Call> calls = new ArrayList<Call>(client.dispatcher().queuedCalls());
        calls.addAll(client.dispatcher().runningCalls());
        for (Call call : calls) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }
}
