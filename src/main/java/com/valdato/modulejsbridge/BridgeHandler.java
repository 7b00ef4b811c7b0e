/*
 * The native side of a page call: BridgeWebView passes in the call's data and a function for
 * replying.
 */
package com.valdato.modulejsbridge;

/**
 * Handles a message the page sends to a registered name; function answers the page.
 */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
