// Stand-in for OkGo 3.x (com.lzy.okgo), not served by Maven Central: a small request layer over OkHttp, written from this project's calls.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * Receives the life of one request started by Request.execute.
 * Order: onStart (main thread, before sending) - convertResponse (background thread) -
 * onSuccess or onError (main thread) - onFinish (main thread). A cancelled request (OkGo.cancelTag)
 * gets only onFinish.
 */
public interface Callback<T> {

    /**
     * This stub declares no onCacheSuccess, uploadProgress or downloadProgress, unlike OkGo's
     * Callback, which declares all three.
     */
    void onStart(Request<T, ? extends Request> request);

    /** Turns the raw OkHttp response into T. Runs off the main thread; anything thrown ends in onError. */
    T convertResponse(okhttp3.Response response) throws Throwable;

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();
}
