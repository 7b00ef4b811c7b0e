// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout), not served by Maven Central: a small pull-to-refresh container written from this project's calls.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/** A 60dp header with one line of text that follows the pull ("下拉可以刷新", "释放立即刷新", "正在刷新..."). */
public class ClassicsHeader extends LinearLayout implements RefreshHeader {
    public static final String REFRESH_HEADER_PULLING = "下拉可以刷新";
    public static final String REFRESH_HEADER_RELEASE = "释放立即刷新";
    public static final String REFRESH_HEADER_REFRESHING = "正在刷新...";

    protected final TextView titleText;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    /**
     * Only a title line is built here, while the library's header also shows an arrow, a progress
     * image and a last-update time.
     */
    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics()));
        titleText = new TextView(context);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        titleText.setTextColor(0xFF666666);
        titleText.setText(REFRESH_HEADER_PULLING);
        addView(titleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors == null || colors.length == 0) return;
        setBackgroundColor(colors[0]);
        // This always replaces the text colour, because this header has no setAccentColor. The
        // library's header has one, and its colour survives setPrimaryColors.
        if (colors.length > 1) titleText.setTextColor(colors[1]);
    }

    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                titleText.setText(REFRESH_HEADER_PULLING);
                break;
            case ReleaseToRefresh:
                titleText.setText(REFRESH_HEADER_RELEASE);
                break;
            case Refreshing:
                titleText.setText(REFRESH_HEADER_REFRESHING);
                break;
            default:
                break;
        }
    }
}
