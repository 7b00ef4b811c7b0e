// Stand-in for the Getui push SDK (com.igexin.sdk), not served by Maven Central: a local push client written from this project's calls (no push server).
package com.igexin.sdk.message;

import com.igexin.sdk.PushConsts;

/** Result of unBindAlias: sn = the request's serial number, code = "0" on success, else an error code. */
public class UnBindAliasCmdMessage extends GTCmdMessage {
    private final String sn;
    private final String code;

    public UnBindAliasCmdMessage(String sn, String code, String appid, String clientId, String pkgName) {
        super(PushConsts.UNBIND_ALIAS_RESULT, appid, clientId, pkgName);
        this.sn = sn;
        this.code = code;
    }

    public String getSn() {
        return sn;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "UnBindAliasCmdMessage{sn=" + sn + ", code=" + code + "}";
    }
}
