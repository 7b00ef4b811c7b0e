// Stand-in for OkGo 3.x (com.lzy.okgo), not served by Maven Central: a small request layer over OkHttp, written from this project's calls.
package com.lzy.okgo.model;

import java.util.LinkedHashMap;
import java.util.Map;

/** Ordered header name/value pairs (one value per name; a later put replaces). */
public class HttpHeaders {
    private final LinkedHashMap<String, String> headers = new LinkedHashMap<String, String>();

    public HttpHeaders() {
    }

    public HttpHeaders(String key, String value) {
        put(key, value);
    }

    public void put(String key, String value) {
        if (key == null || value == null) return;
        headers.put(key, value);
    }

    public void put(HttpHeaders other) {
        if (other != null) headers.putAll(other.headers);
    }

    public String remove(String key) {
        return headers.remove(key);
    }

    public void clear() {
        headers.clear();
    }

    /** A live view of the pairs, in insertion order. */
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public String toString() {
        return "HttpHeaders" + headers;
    }
}
