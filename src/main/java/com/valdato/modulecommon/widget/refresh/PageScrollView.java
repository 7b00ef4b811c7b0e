/*
 * A pull-to-refresh scroll container that sends pull-down as a refresh request, and pull-up or
 * scrolling to the bottom as a load-more request, to a PageListListener. The loading flag blocks
 * repeated load-more calls until the caller invokes loadCompleted, which also ends the pull state.
 * Every constructor calls setupListeners, which enables both pull directions. setScrollable can
 * freeze the view by consuming every touch event.
 */
package com.valdato.modulecommon.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

public class PageScrollView extends PullToRefreshScrollView implements PullToRefreshBase.OnRefreshListener2 {

    public PageListListener pageListListener = null;
    public boolean loading;
    public boolean scrollable = true;

    public PageScrollView(Context context) {
        super(context);
        setupListeners();
    }

    public PageScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupListeners();
    }

    public PageScrollView(Context context, PullToRefreshBase.Mode mode) {
        super(context, mode);
        setupListeners();
    }

    public PageScrollView(Context context, PullToRefreshBase.Mode mode, PullToRefreshBase.AnimationStyle style) {
        super(context, mode, style);
        setupListeners();
    }

    public final void setupListeners() {
        setMode(PullToRefreshBase.Mode.BOTH);
        setOnRefreshListener(this);
        setScrollingWhileRefreshingEnabled(true);
        ((BottomScrollView) getRefreshableView()).setOnScrollToBottomLintener(
                new BottomScrollView.ScrollToBottomListener() {
                    @Override
                    public void onScrollBottomListener(boolean isButtom) {
                        // BottomScrollView only passes true, so the else branch runs when a load
                        // is already in progress and just ends the pull state. Load-more from the
                        // bottom fires only while the mode is still BOTH.
                        if (isButtom && !loading) {
                            if (getMode() == PullToRefreshBase.Mode.BOTH) {
                                onPullUpToRefresh(PageScrollView.this);
                            }
                        } else {
                            onRefreshComplete();
                        }
                    }
                });
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {

        // Pull-down neither checks nor sets loading, so a refresh can start while a load-more is
        // running.
        if (null != pageListListener) pageListListener.onRefresh();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        if (refreshView != null) {
            // With no listener, or while loading, the pull is ended at once. Otherwise loading
            // stays true until loadCompleted, and reaching the bottom again does not call
            // onLoadMore.
            if (!(null != pageListListener && !loading)) {
                onRefreshComplete();
            } else {
                loading = true;
                pageListListener.onLoadMore();
            }
        }
    }

    /**
     * 加载完成
     */
    public void loadCompleted() {
        loading = false;
        onRefreshComplete();
    }

    /**
     * 列表数据加载的监听
     *
     * @param pageListListener
     */
    public void setPageListListener(PageListListener pageListListener) {
        this.pageListListener = pageListListener;
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
        ((ScrollView) getRefreshableView()).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 可滚动时禁止父控件拦截触摸事件
                v.getParent().requestDisallowInterceptTouchEvent(PageScrollView.this.scrollable);
                return false;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepting and consuming every event when not scrollable keeps both the pull gesture
        // and the inner ScrollView from moving.
        if (!scrollable) {
            return true;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!scrollable) {
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }


    public static interface PageListListener {

        void onRefresh();

        void onLoadMore();

    }
}
