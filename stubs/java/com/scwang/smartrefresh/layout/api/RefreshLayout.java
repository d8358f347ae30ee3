// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the refresh layout as its listeners see it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** Ends a running refresh now. */
    RefreshLayout finishRefresh();

    /** Ends a running refresh after the given milliseconds, unless it has ended before. */
    RefreshLayout finishRefresh(int delayed);

    /** Ends a running load-more now. */
    RefreshLayout finishLoadMore();

    /** Ends a running load-more after the given milliseconds, unless it has ended before. */
    RefreshLayout finishLoadMore(int delayed);

    /** Ends a running load-more and stops further load-more until the next refresh ends. */
    RefreshLayout finishLoadMoreWithNoMoreData();
}
