/*
 * A ScrollView that reports three kinds of scroll events to optional listeners held in public
 * fields: every scroll change, reaching the bottom of its content, and reaching the top. The edge
 * checks run in onScrollChanged, so a listener fires on each scroll step that lands on an edge,
 * not once per arrival. The setters only store the listener, and a null field means no callback.
 */
package com.valdato.modulecommon.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class BottomScrollView extends ScrollView {

    public ScrollToBottomListener scrollToBottomListener;
    public ScrollToTopListener scrollToTopListener;
    public ScrollingListener scrollingListener;

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    public BottomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomScrollView(Context context) {
        super(context);
    }

    /**
     * Assumes at least one child. Bottom is tested before top, so content exactly as tall as the
     * view (scrollY 0, offset 0) reports bottom only. Example: last child bottom 2000, view height
     * 800, scrollY 1200 gives 2000 - 2000 = 0, so the bottom listener receives true.
     */
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // 最后一个子布局的底部
        // getHeight() 获取的是控件的高度, getScrollY() 获取的是偏移量 ==> 在这可以理解为移动的距离
        // 滑动的距离 + 控件的高度 == 子布局的底部,证明到底部
        int contentBottomHeight = getChildAt(getChildCount() - 1).getBottom() - (getHeight() + getScrollY());
        if (scrollingListener != null) {
            scrollingListener.OnScrolling(l, t, oldl, oldt);
        }
        if (contentBottomHeight == 0) {
            if (scrollToBottomListener != null) {
                scrollToBottomListener.onScrollBottomListener(true);
            }
        } else if (getScrollY() == 0) {
            if (scrollToTopListener != null) {
                scrollToTopListener.OnScrollToTopListener(true);
            }
        } else super.onScrollChanged(l, t, oldl, oldt);
    }


    public void setOnScrollToBottomLintener(ScrollToBottomListener listener) {
        scrollToBottomListener = listener;
    }

    public void setOnScrollToTopListener(ScrollToTopListener listener) {
        scrollToTopListener = listener;
    }

    public void setOnScrollingListener(ScrollingListener listener) {
        scrollingListener = listener;
    }

    /**
     * 滑动到底部的监听事件
     */
    public interface ScrollToBottomListener {
        void onScrollBottomListener(boolean isButtom);
    }

    public interface ScrollToTopListener {
        void OnScrollToTopListener(boolean isTop);
    }

    public interface ScrollingListener {
        void OnScrolling(int l, int t, int oldl, int oldt);
    }
}
