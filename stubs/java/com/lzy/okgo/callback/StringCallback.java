// Stand-in for OkGo 3.x (com.lzy.okgo), not served by Maven Central: a small request layer over OkHttp, written from this project's calls.
package com.lzy.okgo.callback;

import okhttp3.ResponseBody;

/** Hands the response body over as a String (decoded with the charset the server names, else UTF-8). */
public abstract class StringCallback extends AbsCallback<String> {

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        return body == null ? null : body.string();
    }
}
