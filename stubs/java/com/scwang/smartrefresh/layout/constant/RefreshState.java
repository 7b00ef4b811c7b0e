// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout), not served by Maven Central: a small pull-to-refresh container written from this project's calls.
package com.scwang.smartrefresh.layout.constant;

/** What a SmartRefreshLayout is doing; headers and footers are told of each change. */
public enum RefreshState {
    /**
     * The library's enum has more states than these seven, such as released and finished ones.
     */
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    PullUpToLoad,
    ReleaseToLoad,
    Loading
}
