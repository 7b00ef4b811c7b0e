// Stand-in for Umeng share (com.umeng.socialize), not served by Maven Central: written from this project's calls; no WeChat/QQ app or Umeng server is reachable, so every share/authorisation reports the app as not installed.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.Map;

/** The app ids and secrets given for each platform. */
public final class PlatformConfig {
    private static final Map<SHARE_MEDIA, String[]> CONFIGS = new EnumMap<SHARE_MEDIA, String[]>(SHARE_MEDIA.class);

    private PlatformConfig() {
    }

    public static synchronized void setWeixin(String appId, String appSecret) {
        String[] v = {appId, appSecret};
        CONFIGS.put(SHARE_MEDIA.WEIXIN, v);
        CONFIGS.put(SHARE_MEDIA.WEIXIN_CIRCLE, v);
    }

    public static synchronized void setQQZone(String appId, String appKey) {
        String[] v = {appId, appKey};
        CONFIGS.put(SHARE_MEDIA.QQ, v);
        CONFIGS.put(SHARE_MEDIA.QZONE, v);
    }
}
