/*
 * On Lollipop and later, lets the layout run under a status bar tinted black at the given alpha.
 * It then adds the bar's height to the optional view's top padding so that view's content clears
 * the bar.
 */
package com.app.common.helper.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar styling for screens whose top is an image: the status bar turns translucent (alpha
 * 0-255 of black) and the content draws under it; the optional view is pushed below the bar.
 */
public class StatusBarHelper {

    public static void setTranslucentForImageView(Activity activity, int statusBarAlpha, View needOffsetView) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // LAYOUT_FULLSCREEN draws the content under the bar, and LAYOUT_STABLE keeps the
            // insets fixed when bars show or hide.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // Alpha 0 gives a clear bar and 255 opaque black; e.g. 112 gives black at about 44%.
            window.setStatusBarColor(Color.argb(statusBarAlpha, 0, 0, 0));
        }
        if (needOffsetView != null) {
            int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            // Falls back to 0 when the system dimen is missing, which leaves the padding as it
            // was.
            int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
            // Adds to the current padding, so calling this twice on the same view offsets it
            // twice.
            needOffsetView.setPadding(needOffsetView.getPaddingLeft(), needOffsetView.getPaddingTop() + height,
                    needOffsetView.getPaddingRight(), needOffsetView.getPaddingBottom());
        }
    }
}
