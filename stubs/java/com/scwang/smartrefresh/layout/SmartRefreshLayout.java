// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout), not served by Maven Central: a small pull-to-refresh container written from this project's calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A container that shows its content child, with a header above it and a footer below it that come into
 * view while the user drags the content down (refresh) or up (load more) past its scroll end.
 * Releasing past the header's/footer's height starts the refresh/load-more and calls the listener;
 * finishRefresh()/finishLoadMore() hide them again. autoRefresh()/autoLoadMore() start one from code.
 * Header and footer come from the static default creators (else ClassicsHeader/ClassicsFooter), or from a
 * RefreshHeader/RefreshFooter child in the XML. Not done by this stand-in: animations, XML srl* attributes,
 * over-scroll bounce, and load-more on reaching the list end (setEnableAutoLoadMore is only kept).
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private RefreshHeader header;
    private RefreshFooter footer;
    private View content;
    private int[] primaryColors;

    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean noMoreData = false;

    private RefreshState state = RefreshState.None;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    /** Visible height of the header (pulled down) and footer (pulled up), in px. */
    private int headerOffset;
    private int footerOffset;

    private final int touchSlop;
    private final int defaultTriggerHeight;
    private float downY;
    /** 0 = not dragging, 1 = pulling down, -1 = pulling up. */
    private int dragging;

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        defaultTriggerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
    }

    // ---- children -------------------------------------------------------------------------------

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setUpChildren();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setUpChildren();
    }

    private void setUpChildren() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (header == null && child instanceof RefreshHeader) {
                header = (RefreshHeader) child;
            } else if (footer == null && child instanceof RefreshFooter) {
                footer = (RefreshFooter) child;
            } else if (content == null && !isHeaderOrFooter(child)) {
                content = child;
            }
        }
        if (header == null) {
            header = sHeaderCreator != null ? sHeaderCreator.createRefreshHeader(getContext(), this) : new ClassicsHeader(getContext());
            addView(header.getView(), new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            if (primaryColors != null) header.setPrimaryColors(primaryColors);
        }
        if (footer == null) {
            footer = sFooterCreator != null ? sFooterCreator.createRefreshFooter(getContext(), this) : new ClassicsFooter(getContext());
            addView(footer.getView(), new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            if (primaryColors != null) footer.setPrimaryColors(primaryColors);
            footer.setNoMoreData(noMoreData);
        }
    }

    private boolean isHeaderOrFooter(View v) {
        return (header != null && v == header.getView()) || (footer != null && v == footer.getView());
    }

    // ---- measure / layout -----------------------------------------------------------------------

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int padH = getPaddingLeft() + getPaddingRight();
        int padV = getPaddingTop() + getPaddingBottom();
        int maxW = 0, maxH = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            if (isHeaderOrFooter(child)) {
                child.measure(getChildMeasureSpec(widthMeasureSpec, padH, LayoutParams.MATCH_PARENT),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            } else {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                maxW = Math.max(maxW, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
                maxH = Math.max(maxH, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
        }
        setMeasuredDimension(resolveSize(Math.max(maxW + padH, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(maxH + padV, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (header != null && child == header.getView()) {
                int ht = top + headerOffset - h;
                child.layout(left, ht, left + w, ht + h);
            } else if (footer != null && child == footer.getView()) {
                int ft = bottom - footerOffset;
                child.layout(left, ft, left + w, ft + h);
            } else {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int cl = left + lp.leftMargin;
                int ct = top + lp.topMargin + headerOffset - footerOffset;
                child.layout(cl, ct, cl + w, ct + h);
            }
        }
    }

    private int headerTrigger() {
        int h = header == null ? 0 : header.getView().getMeasuredHeight();
        return h > 0 ? h : defaultTriggerHeight;
    }

    private int footerTrigger() {
        int h = footer == null ? 0 : footer.getView().getMeasuredHeight();
        return h > 0 ? h : defaultTriggerHeight;
    }

    private void setOffsets(int headerOffset, int footerOffset) {
        this.headerOffset = headerOffset;
        this.footerOffset = footerOffset;
        requestLayout();
        invalidate();
    }

    private void setState(RefreshState newState) {
        if (state == newState) return;
        state = newState;
        if (header != null) header.onStateChanged(this, newState);
        if (footer != null) footer.onStateChanged(this, newState);
    }

    // ---- touch ----------------------------------------------------------------------------------

    private boolean canContentScroll(int direction, float x, float y) {
        if (content == null) return false;
        return canScroll(content, direction, x - content.getLeft(), y - content.getTop());
    }

    /** Whether v, or the descendant under (x, y) (in v's coordinates), can still scroll that way. */
    private static boolean canScroll(View v, int direction, float x, float y) {
        if (v.canScrollVertically(direction)) return true;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View c = g.getChildAt(i);
                if (c.getVisibility() != VISIBLE) continue;
                float cx = x + g.getScrollX() - c.getLeft();
                float cy = y + g.getScrollY() - c.getTop();
                if (cx >= 0 && cy >= 0 && cx < c.getWidth() && cy < c.getHeight() && canScroll(c, direction, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean canPullDown() {
        return enableRefresh && state == RefreshState.None;
    }

    private boolean canPullUp() {
        return enableLoadMore && state == RefreshState.None;
    }

    /** Decides from a move whether a pull starts; returns the direction (0 = none). */
    private int pullDirection(MotionEvent ev) {
        float dy = ev.getY() - downY;
        if (dy > touchSlop && canPullDown() && !canContentScroll(-1, ev.getX(), ev.getY())) return 1;
        if (dy < -touchSlop && canPullUp() && !canContentScroll(1, ev.getX(), ev.getY())) return -1;
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (dragging == 0) dragging = pullDirection(ev);
                return dragging != 0;
            default:
                return dragging != 0;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = 0;
                return isEnabled();
            case MotionEvent.ACTION_MOVE: {
                if (dragging == 0) {
                    dragging = pullDirection(ev);
                    if (dragging == 0) return true;
                    downY = ev.getY() - (dragging * touchSlop);
                }
                float dy = ev.getY() - downY;
                if (dragging > 0) {
                    int off = (int) Math.max(0, Math.min(dy * 0.5f, headerTrigger() * 3f));
                    setOffsets(off, 0);
                    setState(off >= headerTrigger() ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else {
                    int off = (int) Math.max(0, Math.min(-dy * 0.5f, footerTrigger() * 3f));
                    setOffsets(0, off);
                    setState(off >= footerTrigger() && !noMoreData ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                int d = dragging;
                dragging = 0;
                boolean up = ev.getActionMasked() == MotionEvent.ACTION_UP;
                if (d > 0 && up && state == RefreshState.ReleaseToRefresh) {
                    startRefresh();
                } else if (d < 0 && up && state == RefreshState.ReleaseToLoad) {
                    startLoadMore();
                } else if (d != 0) {
                    setOffsets(0, 0);
                    setState(RefreshState.None);
                }
                return d != 0;
            }
            default:
                return dragging != 0;
        }
    }

    // ---- refresh / load more --------------------------------------------------------------------

    private void startRefresh() {
        setNoMoreData(false);
        setOffsets(headerTrigger(), 0);
        setState(RefreshState.Refreshing);
        if (refreshListener != null) refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        setOffsets(0, footerTrigger());
        setState(RefreshState.Loading);
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
    }

    private void setNoMoreData(boolean value) {
        noMoreData = value;
        if (footer != null) footer.setNoMoreData(value);
    }

    @Override
    public boolean autoRefresh() {
        if (!onMainThread()) throw new IllegalStateException("autoRefresh must be called on the main thread");
        if (!canPullDown()) return false;
        startRefresh();
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (!onMainThread()) throw new IllegalStateException("autoLoadMore must be called on the main thread");
        if (!canPullUp() || noMoreData) return false;
        startLoadMore();
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        if (!onMainThread()) {
            post(new Runnable() {
                @Override
                public void run() {
                    finishRefresh();
                }
            });
            return this;
        }
        if (state == RefreshState.Refreshing) {
            setOffsets(0, 0);
            setState(RefreshState.None);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        if (!onMainThread()) {
            post(new Runnable() {
                @Override
                public void run() {
                    finishLoadMore();
                }
            });
            return this;
        }
        if (state == RefreshState.Loading) {
            setOffsets(0, 0);
            setState(RefreshState.None);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        if (!onMainThread()) {
            post(new Runnable() {
                @Override
                public void run() {
                    finishLoadMoreWithNoMoreData();
                }
            });
            return this;
        }
        finishLoadMore();
        setNoMoreData(true);
        return this;
    }

    private static boolean onMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    // ---- settings -------------------------------------------------------------------------------

    @Override
    @SuppressWarnings("deprecation")
    public SmartRefreshLayout setPrimaryColorsId(int... primaryColorId) {
        if (primaryColorId == null) return this;
        int[] colors = new int[primaryColorId.length];
        for (int i = 0; i < primaryColorId.length; i++) {
            colors[i] = Build.VERSION.SDK_INT >= 23 ? getContext().getColor(primaryColorId[i])
                    : getResources().getColor(primaryColorId[i]);
        }
        primaryColors = colors;
        if (header != null) header.setPrimaryColors(colors);
        if (footer != null) footer.setPrimaryColors(colors);
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    /** Kept only: this stand-in loads more on a pull-up or autoLoadMore(), not on reaching the list end. */
    @Override
    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        return this;
    }

    /** Kept only: this stand-in has no over-scroll bounce. */
    @Override
    public SmartRefreshLayout setEnableOverScrollBounce(boolean enabled) {
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** Load-more is on while a listener is set. */
    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        // A null listener turns load-more off in this stub, unlike SmartRefreshLayout, whose
        // setter only ever turns load-more on and leaves it as it was for null.
        enableLoadMore = listener != null;
        return this;
    }
}
