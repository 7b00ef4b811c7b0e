/*
 * The fallback BridgeWebView uses for unmatched page calls. It always replies with an empty
 * string, and that reply reaches the page only if the call carried a callbackId.
 */
package com.valdato.modulejsbridge;

/**
 * Answers page messages that name no registered handler with an empty reply.
 */
public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("");
        }
    }
}
