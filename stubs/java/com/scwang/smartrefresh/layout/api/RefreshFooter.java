// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the view shown below the content while pulling up.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshFooter {

    View getView();

    /** Shows the given state (pulling, release, loading...). */
    void onStateChanged(RefreshState state);

    /** While set, the footer shows that there is no more data, whatever its state. */
    boolean setNoMoreData(boolean noMoreData);
}
