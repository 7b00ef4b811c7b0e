/*
 * Binds the generic pull-to-refresh container to a vertically scrolling BottomScrollView. It
 * creates the inner scroll view, which on API 9 and above is an inner subclass that forwards
 * over-scroll deltas and its scroll range to OverscrollHelper. It also tells the base class when
 * the content sits at its top or bottom edge, so that a pull may start.
 */
package com.valdato.modulecommon.widget.refresh;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.valdato.modulecommon.R;

import common.view.refresh.internal.overscroll.OverscrollHelper;

public class PullToRefreshScrollView extends PullToRefreshBase<BottomScrollView> {


    public PullToRefreshScrollView(Context context) {
        super(context);
    }

    public PullToRefreshScrollView(Context context, Mode mode) {
        super(context, mode);
    }

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshScrollView(Context context, Mode mode, AnimationStyle style) {
        super(context, mode, style);
    }

    @Override
    public final Orientation getPullToRefreshScrollDirection() {
        return Orientation.VERTICAL;
    }

    @Override
    public BottomScrollView createRefreshableView(Context context, AttributeSet attrs) {
        BottomScrollView scrollView;
        if (Build.VERSION.SDK_INT >= 9) {
            scrollView = new ScrollRangeScrollView(context, attrs);
        } else {
            scrollView = new BottomScrollView(context, attrs);
        }
        // A fixed id lets the scroll view be found by id and gives its saved state a stable key.
        scrollView.setId(R.id.scrollview);
        return scrollView;
    }

    @Override
    public boolean isReadyForPullDown() {
        return refreshableView.getScrollY() == 0;
    }

    @Override
    public boolean isReadyForPullUp() {
        View scrollViewChild = refreshableView.getChildAt(0);
        if (null != scrollViewChild) {
            // Compares against this container's height. Example: a 2000 px child in an 800 px
            // container is ready once scrollY reaches 1200. With no child, a pull-up never starts.
            return refreshableView.getScrollY() >= (scrollViewChild.getHeight() - getHeight());
        }
        return false;
    }

    @TargetApi(9)
    public final class ScrollRangeScrollView extends BottomScrollView {

        public ScrollRangeScrollView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
                                       int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {

            // The super call performs the scroll, and its result is returned unchanged. The helper
            // then receives the same deltas and positions plus this view's scroll range, for the
            // enclosing pull container.
            final boolean returnValue = super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX,
                    scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);

            // Does all of the hard work...
            OverscrollHelper.overScrollBy(PullToRefreshScrollView.this, deltaX, scrollX, deltaY, scrollY, getScrollRange(),
                    isTouchEvent);

            return returnValue;
        }

        /**
         * 子布局高度超出可见区域的部分
         */
        public final int getScrollRange() {
            int scrollRange = 0;
            if (getChildCount() > 0) {
                View child = getChildAt(0);
                // The inner height excludes vertical padding. Example: a 1500 px child in a 1000
                // px view with 20 px padding at top and bottom gives 1500 - 960 = 540. A child
                // shorter than the inner height gives 0.
                scrollRange = Math.max(0, child.getHeight() - (getHeight() - getPaddingBottom() - getPaddingTop()));
            }
            return scrollRange;
        }
    }

}
