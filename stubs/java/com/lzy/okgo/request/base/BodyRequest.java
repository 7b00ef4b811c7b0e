// Stand-in for OkGo 3.x (com.lzy.okgo), not served by Maven Central: a small request layer over OkHttp, written from this project's calls.
package com.lzy.okgo.request.base;

import java.io.File;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * A request with a body (POST, PUT, DELETE). The body is, in this order of choice:
 * the JSON given to upJson (text params then go into the query string); a multipart form when
 * isMultipart(true) was set or a file was added; else a url-encoded form of the text params.
 */
@SuppressWarnings("rawtypes")
public abstract class BodyRequest<T, R extends BodyRequest> extends Request<T, R> {
    public static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json;charset=utf-8");

    protected boolean isMultipart;
    protected String json;

    protected BodyRequest(String url, String method) {
        super(url, method);
    }

    /** Forces a multipart/form-data body even without files. */
    public R isMultipart(boolean isMultipart) {
        this.isMultipart = isMultipart;
        return self();
    }

    /** Adds a file part (several calls with the same key add several parts); the body becomes multipart. */
    public R params(String key, File file) {
        params.put(key, file);
        return self();
    }

    /** Sends json as the body (application/json). */
    public R upJson(String json) {
        this.json = json;
        return self();
    }

    /** Sends the object's JSON text as the body (application/json); null clears a JSON body set before. */
    public R upJson(org.json.JSONObject jsonObject) {
        this.json = jsonObject == null ? null : jsonObject.toString();
        return self();
    }

    /** True when the body does not carry the text params (a JSON body, or a method that may go without a body). */
    @Override
    protected boolean paramsInQuery() {
        // In this stub the text params go into the query string beside a JSON body, and a DELETE
        // with no JSON, files or multipart flag sends no body. OkGo's BodyRequest instead leaves
        // the params out beside a JSON body unless isSpliceUrl(true) is set, and it sends a
        // DELETE's params as a form body.
        return json != null || (!requiresBody() && !isMultipart && !params.hasFiles());
    }

    /** POST and PUT always send a body; DELETE only when it has JSON or files. */
    protected boolean requiresBody() {
        return !"DELETE".equals(method);
    }

    @Override
    protected RequestBody generateRequestBody() {
        if (json != null) {
            return RequestBody.create(json, MEDIA_TYPE_JSON);
        }
        if (isMultipart || params.hasFiles()) {
            MultipartBody.Builder b = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : params.getUrlParams().entrySet()) {
                b.addFormDataPart(e.getKey(), e.getValue());
            }
            for (Map.Entry<String, List<File>> e : params.getFileParams().entrySet()) {
                for (File f : e.getValue()) {
                    b.addFormDataPart(e.getKey(), f.getName(), RequestBody.create(f, guessMediaType(f.getName())));
                }
            }
            // This stub sends an empty body with no content type, where OkGo would build the empty
            // multipart body and fail with an IllegalStateException.
            if (params.getUrlParams().isEmpty() && params.getFileParams().isEmpty()) {
                // OkHttp refuses an empty multipart body
                return RequestBody.create(new byte[0], null);
            }
            return b.build();
        }
        if (!requiresBody()) return null;
        FormBody.Builder b = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.getUrlParams().entrySet()) {
            b.add(e.getKey(), e.getValue());
        }
        return b.build();
    }

    private static MediaType guessMediaType(String fileName) {
        String type = null;
        try {
            type = URLConnection.guessContentTypeFromName(fileName);
        } catch (RuntimeException ignored) {
            // StringIndexOutOfBounds for odd names on some JDKs
        }
        MediaType mt = type == null ? null : MediaType.parse(type);
        return mt != null ? mt : MediaType.parse("application/octet-stream");
    }
}
