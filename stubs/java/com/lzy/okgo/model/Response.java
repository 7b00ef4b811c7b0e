// Stand-in for OkGo 3.x (com.lzy.okgo), not served by Maven Central: a small request layer over OkHttp, written from this project's calls.
package com.lzy.okgo.model;

/** Outcome handed to Callback.onSuccess / onError: the converted body, or the exception that ended the request. */
public final class Response<T> {
    private final T body;
    private final Throwable exception;
    /**
     * This stub has no getRawResponse, headers() or isFromCache(), unlike OkGo's Response.
     */
    private final okhttp3.Response rawResponse;

    private Response(T body, Throwable exception, okhttp3.Response rawResponse) {
        this.body = body;
        this.exception = exception;
        this.rawResponse = rawResponse;
    }

    public static <T> Response<T> success(T body, okhttp3.Response rawResponse) {
        return new Response<T>(body, null, rawResponse);
    }

    public static <T> Response<T> error(Throwable exception, okhttp3.Response rawResponse) {
        return new Response<T>(null, exception, rawResponse);
    }

    /** The converted body (null on error). */
    public T body() {
        return body;
    }

    /** Why the request failed (null on success): an IOException, an HttpException, or what convertResponse threw. */
    public Throwable getException() {
        return exception;
    }

    /** HTTP status code, or -1 when no response arrived. */
    public int code() {
        return rawResponse == null ? -1 : rawResponse.code();
    }

    /** HTTP status message, or null when no response arrived. */
    public String message() {
        return rawResponse == null ? null : rawResponse.message();
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    @Override
    public String toString() {
        return "Response{code=" + code() + ", body=" + body + ", exception=" + exception + "}";
    }
}
