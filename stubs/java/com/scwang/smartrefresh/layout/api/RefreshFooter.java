// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout), not served by Maven Central: a small pull-to-refresh container written from this project's calls.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/** The view shown below the content while pulling up / loading more. */
public interface RefreshFooter {
    View getView();

    /** colors[0] = background, colors[1] (if given) = text. */
    void setPrimaryColors(int... colors);

    /**
     * The library's version also passes the old state before the new one.
     */
    void onStateChanged(RefreshLayout layout, RefreshState newState);

    /** Shows (or clears) the "no more data" state. */
    void setNoMoreData(boolean noMoreData);
}
