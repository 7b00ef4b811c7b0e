/*
 * Called with the other side's responseData, which is null when the answer carried none.
 */
package com.valdato.modulejsbridge;

/**
 * Receives the answer to a message sent across the bridge.
 */
public interface CallBackFunction {
    void onCallBack(String data);
}
