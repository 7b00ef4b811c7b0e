// Stand-in for OkGo 3.x (com.lzy.okgo), not served by Maven Central: a small request layer over OkHttp, written from this project's calls.
package com.lzy.okgo.model;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Request parameters: text values (one per key, a later put replaces) and files (several per key allowed). */
public class HttpParams {
    /**
     * This stub keeps one text value per key, unlike OkGo's HttpParams, which keeps a list of
     * values under each key.
     */
    private final LinkedHashMap<String, String> urlParams = new LinkedHashMap<String, String>();
    private final LinkedHashMap<String, List<File>> fileParams = new LinkedHashMap<String, List<File>>();

    /** A null value removes the key: it is not sent. */
    public void put(String key, String value) {
        if (key == null) return;
        if (value == null) {
            urlParams.remove(key);
        } else {
            urlParams.put(key, value);
        }
    }

    /** Adds a file under key (several files may share a key). A null file is ignored. */
    public void put(String key, File file) {
        if (key == null || file == null) return;
        List<File> list = fileParams.get(key);
        if (list == null) {
            list = new ArrayList<File>();
            fileParams.put(key, list);
        }
        list.add(file);
    }

    public Map<String, String> getUrlParams() {
        return urlParams;
    }

    public Map<String, List<File>> getFileParams() {
        return fileParams;
    }

    public boolean hasFiles() {
        return !fileParams.isEmpty();
    }

    @Override
    public String toString() {
        return "HttpParams{" + urlParams + ", files=" + fileParams + "}";
    }
}
