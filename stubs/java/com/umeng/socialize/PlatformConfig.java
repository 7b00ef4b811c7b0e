// Stand-in for Umeng share (com.umeng.socialize), not served by Maven Central: written from this project's calls; no WeChat/QQ app or Umeng server is reachable, so every share/authorisation reports the app as not installed.
package com.umeng.socialize;

/** The app ids and secrets given for each platform. */
public final class PlatformConfig {
    private PlatformConfig() {
    }

    /**
     * Drops both values here; Umeng's keeps them for WeChat.
     */
    public static synchronized void setWeixin(String appId, String appSecret) {
    }

    public static synchronized void setQQZone(String appId, String appKey) {
    }
}
