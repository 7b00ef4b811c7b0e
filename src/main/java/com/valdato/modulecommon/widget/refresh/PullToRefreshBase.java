/*
 * Decides from raw touch positions whether a drag belongs to the wrapped view or is a pull that
 * should start a refresh. onInterceptTouchEvent records the down position and takes over the
 * gesture once the drag passes the touch slop, in a direction the mode allows, while the subclass
 * reports that it is ready. onTouchEvent then fires the matching listener callback on release. The
 * refreshing flag set there blocks further refreshes until onRefreshComplete clears it.
 */
package com.valdato.modulecommon.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * A container that wraps one refreshable view (created by the subclass) and turns a pull past its
 * top or bottom edge into a refresh request for the OnRefreshListener2, as the mode allows.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        /**
         * DISABLED allows neither direction.
         */
        boolean allowsStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean allowsEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public enum AnimationStyle {ROTATE, FLIP}

    public enum Orientation {VERTICAL, HORIZONTAL}

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    protected T refreshableView;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> listener;
    private boolean refreshing;
    private boolean scrollingWhileRefreshing;
    private float downY;
    private final int touchSlop;

    public PullToRefreshBase(Context context) {
        this(context, (AttributeSet) null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Both abstract calls run inside the base constructor, before any subclass constructor
        // body, so their implementations cannot rely on fields the subclass sets there.
        setOrientation(getPullToRefreshScrollDirection() == Orientation.VERTICAL ? VERTICAL : HORIZONTAL);
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public PullToRefreshBase(Context context, Mode mode) {
        this(context);
        this.mode = mode;
    }

    public PullToRefreshBase(Context context, Mode mode, AnimationStyle style) {
        this(context, mode);
    }

    public abstract Orientation getPullToRefreshScrollDirection();

    public abstract T createRefreshableView(Context context, AttributeSet attrs);

    public abstract boolean isReadyForPullDown();

    public abstract boolean isReadyForPullUp();

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final Mode getMode() {
        return mode;
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.listener = listener;
    }

    public final void setScrollingWhileRefreshingEnabled(boolean enabled) {
        scrollingWhileRefreshing = enabled;
    }

    public final void onRefreshComplete() {
        // Only this call resets refreshing. Until it is called, no pull fires a callback, and if
        // scrolling while refreshing is off, the wrapped view gets no touches.
        refreshing = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (refreshing && !scrollingWhileRefreshing) {
            // Intercepting everything keeps touches away from the wrapped view for as long as a
            // refresh runs.
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            // Leaving the down event uncaught lets the wrapped view start handling the gesture
            // normally.
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float dy = event.getY() - downY;
            // With a slop of 24 and a down at y 100, a move to 130 gives dy 30. It is intercepted
            // when pulling from the start is allowed and the view is ready for pull down. A move
            // to 70 runs the same test upward.
            return (dy > touchSlop && mode.allowsStart() && isReadyForPullDown())
                    || (-dy > touchSlop && mode.allowsEnd() && isReadyForPullUp());
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && !refreshing && listener != null) {
            float dy = event.getY() - downY;
            // The release uses the same sign and slop tests as the interception, without asking
            // the subclass again.
            if (dy > touchSlop && mode.allowsStart()) {
                // Set before the callback, so a second release cannot fire another refresh while
                // this one runs.
                refreshing = true;
                listener.onPullDownToRefresh(this);
            } else if (-dy > touchSlop && mode.allowsEnd()) {
                refreshing = true;
                listener.onPullUpToRefresh(this);
            }
        }
        return true;
    }
}
