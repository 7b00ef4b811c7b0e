// Stand-in for OkGo 3.x (com.lzy.okgo), not served by Maven Central: a small request layer over OkHttp, written from this project's calls.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

/** An HTTP GET request (made by OkGo.get). */
public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url, "GET");
    }
}
