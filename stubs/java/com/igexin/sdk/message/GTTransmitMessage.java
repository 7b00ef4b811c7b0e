// Stand-in for the Getui push SDK (com.igexin.sdk), not served by Maven Central: a local push client written from this project's calls (no push server).
package com.igexin.sdk.message;

/** A pass-through ("transmission") message: the app's own bytes. */
public class GTTransmitMessage {
    private final String taskId;
    private final String messageId;
    private final byte[] payload;
    private final String appid;
    private final String clientId;
    private final String pkgName;

    public GTTransmitMessage(String taskId, String messageId, byte[] payload, String appid, String clientId, String pkgName) {
        this.taskId = taskId;
        this.messageId = messageId;
        this.payload = payload;
        this.appid = appid;
        this.clientId = clientId;
        this.pkgName = pkgName;
    }

    /**
     * Only the payload can be read back here; Getui's message also offers getters for the task id,
     * message id and the other stored fields.
     */
    public byte[] getPayload() {
        return payload;
    }

}
