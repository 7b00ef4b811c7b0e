// Stand-in for OkGo 3.x (com.lzy.okgo), not served by Maven Central: a small request layer over OkHttp, written from this project's calls.
package com.lzy.okgo.cookie.store;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/** Where CookieJarImpl keeps cookies. */
public interface CookieStore {

    /** Stores the cookies a response to url set (a cookie that is already expired removes the stored one). */
    void saveCookie(HttpUrl url, List<Cookie> cookies);

    /** The unexpired cookies to send to url. */
    List<Cookie> loadCookie(HttpUrl url);
}
