// Stand-in for OkGo 3.x (com.lzy.okgo), not served by Maven Central: a small request layer over OkHttp, written from this project's calls.
package com.lzy.okgo.interceptor;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * An OkHttp interceptor that logs each exchange through java.util.logging (logger named by the tag,
 * at the "colour" level; on Android that reaches logcat). What is logged follows the print level:
 * HEADERS = request and status lines with headers, BODY = plus text bodies (up to 64 KiB).
 */
public class HttpLoggingInterceptor implements Interceptor {
    private static final long MAX_BODY = 64 * 1024;
    private static final Charset UTF8 = Charset.forName("UTF-8");

    public enum Level {
        NONE, HEADERS, BODY
    }

    private final Logger logger;
    private volatile HttpLoggingInterceptor.Level printLevel = HttpLoggingInterceptor.Level.NONE;
    private volatile java.util.logging.Level colorLevel = java.util.logging.Level.INFO;

    public HttpLoggingInterceptor(String tag) {
        // A null tag gives a logger named OkGo in this stub; OkGo's interceptor passes the tag
        // straight to Logger.getLogger, which throws on null.
        logger = Logger.getLogger(tag == null ? "OkGo" : tag);
    }

    public void setPrintLevel(HttpLoggingInterceptor.Level level) {
        if (level == null) throw new IllegalArgumentException("level == null");
        printLevel = level;
    }

    public void setColorLevel(java.util.logging.Level level) {
        if (level == null) throw new IllegalArgumentException("level == null");
        colorLevel = level;
    }

    private void log(String message) {
        logger.log(colorLevel, message);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpLoggingInterceptor.Level level = printLevel;
        if (level == HttpLoggingInterceptor.Level.NONE) return chain.proceed(request);
        boolean headers = level == HttpLoggingInterceptor.Level.HEADERS || level == HttpLoggingInterceptor.Level.BODY;
        boolean bodies = level == HttpLoggingInterceptor.Level.BODY;

        StringBuilder sb = new StringBuilder();
        sb.append("--> ").append(request.method()).append(' ').append(request.url());
        RequestBody requestBody = request.body();
        if (headers) {
            if (requestBody != null && requestBody.contentType() != null) {
                sb.append("\nContent-Type: ").append(requestBody.contentType());
            }
            appendHeaders(sb, request.headers());
        }
        if (bodies && requestBody != null) {
            if (isText(requestBody.contentType()) && requestBody.contentLength() <= MAX_BODY) {
                Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);
                sb.append("\n\n").append(buffer.readString(charset(requestBody.contentType())));
            } else {
                sb.append("\n(binary body, ").append(requestBody.contentLength()).append(" bytes)");
            }
        }
        log(sb.toString());

        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            log("<-- HTTP FAILED: " + e);
            throw e;
        }
        long ms = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);

        sb = new StringBuilder();
        sb.append("<-- ").append(response.code()).append(' ').append(response.message()).append(' ')
                .append(response.request().url()).append(" (").append(ms).append("ms)");
        if (headers) appendHeaders(sb, response.headers());
        ResponseBody body = response.body();
        if (bodies && body != null) {
            MediaType type = body.contentType();
            if (isText(type)) {
                // This stub logs at most the first 64 KiB and leaves the body unread for the
                // caller, unlike OkGo's interceptor, which reads the whole body into memory and
                // returns a rebuilt response.
                ResponseBody peek = response.peekBody(MAX_BODY);
                sb.append("\n\n").append(peek.string());
            } else {
                sb.append("\n(binary body, ").append(body.contentLength()).append(" bytes)");
            }
        }
        log(sb.toString());
        return response;
    }

    private static void appendHeaders(StringBuilder sb, Headers h) {
        for (int i = 0; i < h.size(); i++) {
            sb.append('\n').append(h.name(i)).append(": ").append(h.value(i));
        }
    }

    private static boolean isText(MediaType type) {
        if (type == null) return false;
        String t = type.type();
        String s = type.subtype().toLowerCase();
        return "text".equals(t) || s.contains("json") || s.contains("xml") || s.contains("html")
                || s.contains("x-www-form-urlencoded") || s.contains("plain");
    }

    private static Charset charset(MediaType type) {
        Charset c = type == null ? null : type.charset(UTF8);
        return c == null ? UTF8 : c;
    }
}
