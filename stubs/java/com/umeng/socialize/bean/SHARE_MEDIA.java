// Stand-in for Umeng share (com.umeng.socialize), not served by Maven Central: written from this project's calls; no WeChat/QQ app or Umeng server is reachable, so every share/authorisation reports the app as not installed.
package com.umeng.socialize.bean;

/** Share / sign-in platforms the project uses. */
public enum SHARE_MEDIA {
    WEIXIN("微信"),
    WEIXIN_CIRCLE("微信朋友圈"),
    QQ("QQ"),
    QZONE("QQ空间");

    private final String showWord;

    SHARE_MEDIA(String showWord) {
        this.showWord = showWord;
    }

    /** The platform's display name. */
    public String getShowWord() {
        return showWord;
    }

    /** The package of the app that does the sharing for this platform. */
    public String getPackageName() {
        return this == WEIXIN || this == WEIXIN_CIRCLE ? "com.tencent.mm" : "com.tencent.mobileqq";
    }
}
