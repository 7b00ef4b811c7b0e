// Stand-in for OkGo 3.x (com.lzy.okgo), not served by Maven Central: a small request layer over OkHttp, written from this project's calls.
package com.lzy.okgo.cookie.store;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/** Keeps cookies in memory, by the host that set them; they are gone when the process ends. */
public class MemoryCookieStore implements CookieStore {
    /** host -> (name|domain|path -> cookie) */
    protected final Map<String, Map<String, Cookie>> cookies = new LinkedHashMap<String, Map<String, Cookie>>();

    protected static String key(Cookie c) {
        return c.name() + "|" + c.domain() + "|" + c.path();
    }

    @Override
    public synchronized void saveCookie(HttpUrl url, List<Cookie> list) {
        if (url == null || list == null) return;
        Map<String, Cookie> byKey = cookies.get(url.host());
        if (byKey == null) {
            byKey = new LinkedHashMap<String, Cookie>();
            cookies.put(url.host(), byKey);
        }
        long now = System.currentTimeMillis();
        for (Cookie c : list) {
            if (c.expiresAt() < now) {
                byKey.remove(key(c));
            } else {
                byKey.put(key(c), c);
            }
        }
        changed(url.host());
    }

    @Override
    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> out = new ArrayList<Cookie>();
        if (url == null) return out;
        long now = System.currentTimeMillis();
        boolean removed = false;
        for (Map.Entry<String, Map<String, Cookie>> hostEntry : cookies.entrySet()) {
            Iterator<Cookie> it = hostEntry.getValue().values().iterator();
            while (it.hasNext()) {
                Cookie c = it.next();
                if (c.expiresAt() < now) {
                    it.remove();
                    removed = true;
                } else if (c.matches(url)) {
                    out.add(c);
                }
            }
            if (removed) changed(hostEntry.getKey());
            removed = false;
        }
        return out;
    }

    /** Called (holding the lock) after the cookies of host changed; DBCookieStore persists them here. */
    protected void changed(String host) {
    }
}
