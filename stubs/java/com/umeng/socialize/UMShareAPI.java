// Stand-in for Umeng share (com.umeng.socialize), not served by Maven Central: written from this project's calls; no WeChat/QQ app or Umeng server is reachable, so every share/authorisation reports the app as not installed.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

/** Entry point for installation checks and authorisation; no platform app can be reached, so none counts as installed. */
public final class UMShareAPI {
    public static final int ACTION_GET_PROFILE = 2;

    private static volatile UMShareAPI instance;
    private final Context context;

    private UMShareAPI(Context context) {
        this.context = context;
    }

    public static UMShareAPI get(Context context) {
        UMShareAPI i = instance;
        if (i == null) {
            synchronized (UMShareAPI.class) {
                if (instance == null) {
                    Context app = context == null ? null : context.getApplicationContext();
                    instance = new UMShareAPI(app != null ? app : context);
                }
                i = instance;
            }
        }
        return i;
    }

    /** Whether the platform's app can be used for sharing: never here. */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        // Always false in this stub; Umeng's checks whether the platform app is installed.
        return false;
    }

    /** Asks the platform app for the user's profile: reports onStart, then onError (app not installed). */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        // Always fails after onStart here; Umeng's fetches the profile through the platform app.
        failAuth(platform, ACTION_GET_PROFILE, listener);
    }

    static String notInstalledMessage(SHARE_MEDIA platform) {
        return (platform == null ? "平台" : platform.getShowWord()) + "客户端未安装 (" + (platform == null ? "?" : platform.getPackageName())
                + " is not installed)";
    }

    private static void failAuth(final SHARE_MEDIA platform, final int action, final UMAuthListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onError(platform, action, new IllegalStateException(notInstalledMessage(platform)));
            }
        });
    }
}
