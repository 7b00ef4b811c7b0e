// Stand-in for the Getui push SDK (com.igexin.sdk), not served by Maven Central: a local push client written from this project's calls (no push server).
package com.igexin.sdk.message;

/** Result of a push command; getAction() is a PushConsts code telling which subclass it is. */
public class GTCmdMessage {
    private final int action;
    private final String appid;
    private final String clientId;
    private final String pkgName;

    public GTCmdMessage(int action, String appid, String clientId, String pkgName) {
        this.action = action;
        this.appid = appid;
        this.clientId = clientId;
        this.pkgName = pkgName;
    }

    public int getAction() {
        return action;
    }

    public String getAppid() {
        return appid;
    }

    public String getClientId() {
        return clientId;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{action=" + action + ", clientId=" + clientId + "}";
    }
}
