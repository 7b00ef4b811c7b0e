// Stand-in for OkGo 3.x (com.lzy.okgo), not served by Maven Central: a small request layer over OkHttp, written from this project's calls.
package com.lzy.okgo.callback;

import android.util.Log;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/** Base callback: subclasses give convertResponse and onSuccess; onStart/onFinish do nothing and onError logs. */
public abstract class AbsCallback<T> implements Callback<T> {

    @Override
    public void onStart(Request<T, ? extends Request> request) {
    }

    @Override
    public void onError(Response<T> response) {
        Throwable t = response == null ? null : response.getException();
        Log.w("OkGo", "request failed: " + t, t);
    }

    @Override
    public void onFinish() {
    }
}
