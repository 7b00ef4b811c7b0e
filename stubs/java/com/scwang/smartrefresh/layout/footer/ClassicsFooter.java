// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout), not served by Maven Central: a small pull-to-refresh container written from this project's calls.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/** A 50dp footer with one line of text ("上拉加载更多", "释放立即加载", "正在加载...", "没有更多数据了"). */
public class ClassicsFooter extends LinearLayout implements RefreshFooter {
    public static final String REFRESH_FOOTER_PULLING = "上拉加载更多";
    public static final String REFRESH_FOOTER_RELEASE = "释放立即加载";
    public static final String REFRESH_FOOTER_LOADING = "正在加载...";
    public static final String REFRESH_FOOTER_NOTHING = "没有更多数据了";

    protected final TextView titleText;
    private boolean accentSet;
    private boolean noMoreData;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    /**
     * Only a title line is built here, while the library's footer also shows an arrow and a
     * progress image beside it.
     */
    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics()));
        titleText = new TextView(context);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        titleText.setTextColor(0xFF666666);
        titleText.setText(REFRESH_FOOTER_PULLING);
        addView(titleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Text colour (kept over the layout's primary text colour). */
    public ClassicsFooter setAccentColor(int color) {
        accentSet = true;
        titleText.setTextColor(color);
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors == null || colors.length == 0) return;
        setBackgroundColor(colors[0]);
        if (colors.length > 1 && !accentSet) titleText.setTextColor(colors[1]);
    }

    @Override
    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        titleText.setText(noMoreData ? REFRESH_FOOTER_NOTHING : REFRESH_FOOTER_PULLING);
    }

    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState newState) {
        if (noMoreData) {
            titleText.setText(REFRESH_FOOTER_NOTHING);
            return;
        }
        switch (newState) {
            case None:
            case PullUpToLoad:
                titleText.setText(REFRESH_FOOTER_PULLING);
                break;
            case ReleaseToLoad:
                titleText.setText(REFRESH_FOOTER_RELEASE);
                break;
            case Loading:
                titleText.setText(REFRESH_FOOTER_LOADING);
                break;
            default:
                break;
        }
    }
}
