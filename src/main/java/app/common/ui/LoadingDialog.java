/*
 * Builds its view in code on first show: a centred column on a translucent black panel with a
 * ProgressBar and, when a message was given, white text under it. LoadingHelper creates, shows and
 * dismisses it.
 */
package app.common.ui;

import app.common.base.util.display.DensityUtils;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small modal dialog with a spinner and an optional message, shown while a request runs.
 */
public class LoadingDialog extends Dialog {

    private final String message;

    public LoadingDialog(Context context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before setContentView, as Android requires, so the dialog has no title strip
        // above the panel.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        // 24 dp of padding on every side keeps the spinner and text off the panel's edge.
        int padding = DensityUtils.getPxSize(getContext(), 24);
        content.setPadding(padding, padding, padding, padding);
        // ARGB: the 0xCC alpha is 204 of 255, about 80% opaque black.
        content.setBackgroundColor(0xCC000000);
        content.addView(new ProgressBar(getContext()));
        // A null or empty message shows the spinner alone.
        if (message != null && message.length() > 0) {
            TextView text = new TextView(getContext());
            text.setText(message);
            text.setTextColor(Color.WHITE);
            content.addView(text);
        }
        setContentView(content);
        // Clearing the window background leaves only the panel visible; the window can be null, so
        // it is checked first.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Touches outside don't close it, but back still cancels it, since cancelable keeps its
        // default.
        setCanceledOnTouchOutside(false);
    }

    /**
     * Gives the same answer as isShowing.
     */
    public boolean isShow() {
        return isShowing();
    }
}
