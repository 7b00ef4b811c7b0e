// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout), not served by Maven Central: a small pull-to-refresh container written from this project's calls.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    /** A load-more began (by a pull-up or autoLoadMore()); end it with finishLoadMore(). */
    void onLoadMore(RefreshLayout refreshLayout);
}
