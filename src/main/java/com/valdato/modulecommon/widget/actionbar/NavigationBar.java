/*
 * Builds its four children in code in the constructor, so no layout file is inflated. The left
 * icon and the title are always shown. The right icon and the right text start hidden and share
 * the end edge, so each right setter shows its own view and hides the other.
 */
package com.valdato.modulecommon.widget.actionbar;

import app.common.base.util.display.DensityUtils;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valdato.modulecommon.R;

/**
 * The title bar of activity_base: a back icon on the left (it closes the screen unless a listener
 * is set), the title in the centre and an optional icon or text on the right.
 */
public class NavigationBar extends RelativeLayout {

    private final ImageView leftIcon;
    private final TextView centerText;
    private final ImageView rightIcon;
    private final TextView rightText;

    public NavigationBar(Context context) {
        this(context, null);
    }

    public NavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12 dp in pixels, used as inner padding for the icons and as side padding for the right
        // text.
        int padding = DensityUtils.getPxSize(context, 12);
        setBackgroundColor(Color.WHITE);

        leftIcon = new ImageView(context);
        leftIcon.setImageResource(R.mipmap.icon_new_back);
        leftIcon.setPadding(padding, padding, padding, padding);
        // Default back action: it finishes the screen only when the context is itself an Activity;
        // otherwise the tap does nothing.
        leftIcon.setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        // 48 dp wide and as tall as the bar, pinned to the start edge.
        LayoutParams leftParams = new LayoutParams(DensityUtils.getPxSize(context, 48), LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_START);
        addView(leftIcon, leftParams);

        centerText = new TextView(context);
        centerText.setTextColor(Color.BLACK);
        centerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        centerText.setGravity(Gravity.CENTER);
        LayoutParams centerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // Centred on the whole bar, not between the side views, so a long title can overlap them.
        centerParams.addRule(CENTER_IN_PARENT);
        addView(centerText, centerParams);

        rightIcon = new ImageView(context);
        rightIcon.setPadding(padding, padding, padding, padding);
        rightIcon.setVisibility(GONE);
        LayoutParams rightIconParams = new LayoutParams(DensityUtils.getPxSize(context, 48), LayoutParams.MATCH_PARENT);
        rightIconParams.addRule(ALIGN_PARENT_END);
        addView(rightIcon, rightIconParams);

        rightText = new TextView(context);
        rightText.setTextColor(Color.DKGRAY);
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightText.setGravity(Gravity.CENTER);
        rightText.setPadding(padding, 0, padding, 0);
        rightText.setVisibility(GONE);
        LayoutParams rightTextParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // Same place as rightIcon, which is why only one of the two is visible at a time.
        rightTextParams.addRule(ALIGN_PARENT_END);
        addView(rightText, rightTextParams);
    }


    /**
     * Replaces the default finish() handler; the new listener decides what a tap does.
     */
    public void setLeftIcon(int icon, View.OnClickListener listener) {
        leftIcon.setImageResource(icon);
        leftIcon.setOnClickListener(listener);
    }

    public void setCenterText(String text) {
        centerText.setText(text);
    }

    /**
     * Calling this after setRightText swaps the text for the icon; whichever right setter runs
     * last wins.
     */
    public void setRightIcon(int icon, View.OnClickListener listener) {
        rightIcon.setImageResource(icon);
        rightIcon.setOnClickListener(listener);
        rightIcon.setVisibility(VISIBLE);
        rightText.setVisibility(GONE);
    }

    public void setRightText(CharSequence text, View.OnClickListener listener) {
        rightText.setText(text);
        rightText.setOnClickListener(listener);
        rightText.setVisibility(VISIBLE);
        rightIcon.setVisibility(GONE);
    }
}
