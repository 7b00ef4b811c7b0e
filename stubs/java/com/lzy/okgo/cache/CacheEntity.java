// Stand-in for OkGo 3.x (com.lzy.okgo), not served by Maven Central: a small request layer over OkHttp, written from this project's calls.
package com.lzy.okgo.cache;

/** Holds the cache-time constant the project passes to OkGo.setCacheTime. */
public final class CacheEntity {
    /** Cache time meaning "never expires". */
    public static final long CACHE_NEVER_EXPIRE = -1L;

    /**
     * This stub cannot be instantiated, unlike OkGo's CacheEntity, which is a public class holding
     * a cached response.
     */
    private CacheEntity() {
    }
}
