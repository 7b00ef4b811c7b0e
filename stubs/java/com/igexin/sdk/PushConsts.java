// Stand-in for the Getui push SDK (com.igexin.sdk), not served by Maven Central: a local push client written from this project's calls (no push server).
package com.igexin.sdk;

/** Action codes of the GTCmdMessage results handed to GTIntentService.onReceiveCommandResult. */
public final class PushConsts {
    public static final int THIRDPART_FEEDBACK = 10006;
    public static final int SET_TAG_RESULT = 10009;
    public static final int BIND_ALIAS_RESULT = 10010;
    public static final int UNBIND_ALIAS_RESULT = 10011;

    private PushConsts() {
    }
}
