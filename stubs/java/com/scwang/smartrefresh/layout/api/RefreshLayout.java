// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout), not served by Maven Central: a small pull-to-refresh container written from this project's calls.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/** The refresh container as listeners and creators see it (SmartRefreshLayout implements it). */
public interface RefreshLayout {
    /** Colour resources: [0] header/footer background, [1] their text. */
    RefreshLayout setPrimaryColorsId(int... primaryColorId);

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableAutoLoadMore(boolean enabled);

    RefreshLayout setEnableOverScrollBounce(boolean enabled);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    /** Starts a refresh as a pull-down would (shows the header, calls the listener); false if refresh is disabled or busy. */
    boolean autoRefresh();

    /** Starts a load-more as a pull-up would; false if no load-more listener is set, or busy, or out of data. */
    boolean autoLoadMore();

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    /** Ends the load-more and stops further load-mores until the next refresh. */
    RefreshLayout finishLoadMoreWithNoMoreData();
}
