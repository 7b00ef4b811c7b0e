// Stand-in for OkGo 3.x (com.lzy.okgo), not served by Maven Central: a small request layer over OkHttp, written from this project's calls.
package com.lzy.okgo.cache;

/** Cache policy of a request. This stand-in keeps no response cache, so the only mode is NO_CACHE (what the project sets). */
public enum CacheMode {
    /** Always ask the network; nothing is read from or written to a cache. */
    NO_CACHE
}
