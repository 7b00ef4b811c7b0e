// Stand-in for the overscroll helper of the PullToRefresh library (not served by Maven Central),
// written from this project's one call: it keeps a scroll view's overscroll within the scroll range.
package common.view.refresh.internal.overscroll;

import android.view.View;

public final class OverscrollHelper {

    private OverscrollHelper() {
    }

    /**
     * Called after a scroll view over-scrolled: when the fling (not a touch) ran past either end of
     * the range, the inner view is put back at that end.
     */
    public static void overScrollBy(View view, int deltaX, int scrollX, int deltaY, int scrollY,
                                    int scrollRange, boolean isTouchEvent) {
        if (isTouchEvent || !(view instanceof com.valdato.modulecommon.widget.refresh.PullToRefreshBase)) {
            return;
        }
        View inner = ((com.valdato.modulecommon.widget.refresh.PullToRefreshBase<?>) view).getRefreshableView();
        int target = scrollY + deltaY;
        if (target < 0) {
            inner.scrollTo(scrollX, 0);
        } else if (target > scrollRange) {
            inner.scrollTo(scrollX, scrollRange);
        }
    }
}
