// Stand-in for Umeng share (com.umeng.socialize), not served by Maven Central: written from this project's calls; no WeChat/QQ app or Umeng server is reachable, so every share/authorisation reports the app as not installed.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/** Hears one authorisation (UMShareAPI.getPlatformInfo); called on the main thread. action: ACTION_* of UMShareAPI. */
public interface UMAuthListener {
    void onStart(SHARE_MEDIA platform);

    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
