// Stand-in for OkGo 3.x (com.lzy.okgo), not served by Maven Central: a small request layer over OkHttp, written from this project's calls.
package com.lzy.okgo.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * A cookie store that outlives the process: persistent cookies are written to the SharedPreferences
 * file "okgo_cookie_store" (one string set per host); session cookies stay in memory only.
 */
public class DBCookieStore extends MemoryCookieStore {
    private static final String PREFS = "okgo_cookie_store";
    private final SharedPreferences prefs;

    /**
     * This stub writes to SharedPreferences, unlike OkGo's DBCookieStore, which keeps cookies in
     * an SQLite database.
     */
    public DBCookieStore(Context context) {
        prefs = context.getApplicationContext() != null
                ? context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        load();
    }

    private void load() {
        long now = System.currentTimeMillis();
        for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
            if (!(e.getValue() instanceof Set)) continue;
            String host = e.getKey();
            HttpUrl url = HttpUrl.parse("https://" + host + "/");
            if (url == null) continue;
            Map<String, Cookie> byKey = new LinkedHashMap<String, Cookie>();
            for (Object o : (Set<?>) e.getValue()) {
                Cookie c = Cookie.parse(url, String.valueOf(o));
                if (c != null && c.expiresAt() >= now) byKey.put(key(c), c);
            }
            if (!byKey.isEmpty()) cookies.put(host, byKey);
        }
    }

    @Override
    protected void changed(String host) {
        Map<String, Cookie> byKey = cookies.get(host);
        Set<String> saved = new HashSet<String>();
        if (byKey != null) {
            for (Cookie c : byKey.values()) {
                if (c.persistent()) saved.add(c.toString());
            }
        }
        if (saved.isEmpty()) {
            prefs.edit().remove(host).apply();
        } else {
            prefs.edit().putStringSet(host, saved).apply();
        }
    }
}
