// Stand-in for OkGo 3.x (com.lzy.okgo), not served by Maven Central: a small request layer over OkHttp, written from this project's calls.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

/**
 * One HTTP request, built fluently and sent with execute(Callback).
 * T = what the callback's convertResponse produces; R = the concrete request type (for chaining).
 * Headers start as a copy of OkGo's common headers; text params go into the query string (GET, DELETE)
 * or the body (see BodyRequest).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected final String method;
    protected Object tag;
    protected int retryCount;
    protected final HttpHeaders headers = new HttpHeaders();
    protected final HttpParams params = new HttpParams();

    protected Request(String url, String method) {
        this.url = url;
        this.method = method;
        OkGo go = OkGo.getInstance();
        this.retryCount = go.getRetryCount();
        // Only OkGo's common headers are copied into a new request here, unlike OkGo's own
        // Request, which also starts with the common params.
        this.headers.put(go.getCommonHeaders());
    }

    protected R self() {
        return (R) this;
    }

    /** Tag used by OkGo.cancelTag. */
    public R tag(Object tag) {
        this.tag = tag;
        return self();
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return self();
    }

    public R removeHeader(String key) {
        headers.remove(key);
        return self();
    }

    public R removeAllHeaders() {
        headers.clear();
        return self();
    }

    /** Sets a text parameter (replacing an earlier value); a null value leaves the key out. */
    public R params(String key, String value) {
        params.put(key, value);
        return self();
    }

    public String getUrl() {
        return url;
    }

    /** The body to send, or null for none. GET sends none; BodyRequest overrides. */
    protected RequestBody generateRequestBody() {
        return null;
    }

    /** The URL with the text params that do not go into the body appended as query parameters. */
    protected HttpUrl buildUrl(boolean paramsInQuery) {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) throw new IllegalArgumentException("invalid url: " + url);
        if (!paramsInQuery || params.getUrlParams().isEmpty()) return parsed;
        HttpUrl.Builder b = parsed.newBuilder();
        for (Map.Entry<String, String> e : params.getUrlParams().entrySet()) {
            b.addQueryParameter(e.getKey(), e.getValue());
        }
        return b.build();
    }

    /** Whether the text params go into the query string (true unless the body carries them). */
    protected boolean paramsInQuery() {
        return true;
    }

    /** Builds the OkHttp request (used by execute and by OkServer's download task). */
    public okhttp3.Request buildOkHttpRequest() {
        okhttp3.Request.Builder b = new okhttp3.Request.Builder().url(buildUrl(paramsInQuery()));
        for (Map.Entry<String, String> e : headers.getHeaders().entrySet()) {
            b.header(e.getKey(), e.getValue());
        }
        b.method(method, generateRequestBody());
        if (tag != null) b.tag(Object.class, tag);
        return b.build();
    }

    public OkHttpClient getClient() {
        return OkGo.getInstance().getOkHttpClient();
    }

    /**
     * Sends the request asynchronously (OkHttp enqueue). callback.onStart runs first on the main thread
     * (at once when called from it), then onSuccess or onError, then onFinish, all on the main thread.
     * A network failure is retried up to retryCount times before onError.
     */
    public void execute(final Callback<T> callback) {
        // A null callback throws IllegalArgumentException in this stub, unlike OkGo, which checks
        // it with a NullPointerException.
        if (callback == null) throw new IllegalArgumentException("callback == null");
        final Handler main = new Handler(Looper.getMainLooper());
        Runnable start = new Runnable() {
            @Override
            public void run() {
                callback.onStart(Request.this);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            start.run();
        } else {
            main.post(start);
        }
        final okhttp3.Request request;
        try {
            request = buildOkHttpRequest();
        } catch (final RuntimeException e) {
            deliverError(main, callback, Response.<T>error(e, null));
            return;
        }
        send(getClient().newCall(request), callback, main, 0);
    }

    private void send(Call call, final Callback<T> callback, final Handler main, final int attempt) {
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                if (c.isCanceled()) {
                    deliverFinish(main, callback);
                } else if (attempt < retryCount) {
                    send(c.clone(), callback, main, attempt + 1);
                } else {
                    deliverError(main, callback, Response.<T>error(e, null));
                }
            }

            @Override
            public void onResponse(Call c, okhttp3.Response raw) {
                Response<T> result;
                try {
                    int code = raw.code();
                    if (code == 404 || code >= 500) {
                        result = Response.error(new HttpException(code, raw.message()), raw);
                    } else {
                        T body = callback.convertResponse(raw);
                        result = Response.success(body, raw);
                    }
                } catch (Throwable t) {
                    result = Response.error(t, raw);
                } finally {
                    raw.close();
                }
                if (c.isCanceled()) {
                    deliverFinish(main, callback);
                } else if (result.isSuccessful()) {
                    final Response<T> ok = result;
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                callback.onSuccess(ok);
                            } finally {
                                callback.onFinish();
                            }
                        }
                    });
                } else {
                    deliverError(main, callback, result);
                }
            }
        });
    }

    private void deliverError(Handler main, final Callback<T> callback, final Response<T> response) {
        main.post(new Runnable() {
            @Override
            public void run() {
                try {
                    callback.onError(response);
                } finally {
                    callback.onFinish();
                }
            }
        });
    }

    private void deliverFinish(Handler main, final Callback<T> callback) {
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onFinish();
            }
        });
    }
}
