// Stand-in for OkGo 3.x (com.lzy.okgo), not served by Maven Central: a small request layer over OkHttp, written from this project's calls.
package com.lzy.okgo.exception;

/** Reported through Callback.onError when the server answers 404 or 5xx (the body is then not converted). */
public class HttpException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    /**
     * This stub keeps only the message and has no code() or response() accessors, unlike OkGo's
     * HttpException.
     */
    public HttpException(int code, String message) {
        super("HTTP " + code + (message == null || message.isEmpty() ? "" : " " + message));
    }
}
