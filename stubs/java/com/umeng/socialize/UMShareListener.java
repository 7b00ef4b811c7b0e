// Stand-in for Umeng share (com.umeng.socialize), not served by Maven Central: written from this project's calls; no WeChat/QQ app or Umeng server is reachable, so every share/authorisation reports the app as not installed.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

/** Hears one share; called on the main thread. */
public interface UMShareListener {
    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
