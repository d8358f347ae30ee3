/*
 * Binds CleanListActivity's title bar, no-data panel, list and refresh layout from a root view, by
 * default the activity window's decor view. A lookup throws if its id is absent from that view. No
 * click handlers are bound, so unbind only nulls the four view fields.
 */
package com.mivinix.hejiayun.homepage;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivinix.hejiayun.R;
import com.mivinix.hejiayun.widget.AppTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CleanListActivity_ViewBinding implements Unbinder {
  private CleanListActivity target;

  @UiThread
  public CleanListActivity_ViewBinding(CleanListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CleanListActivity_ViewBinding(CleanListActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CleanListActivity target = this.target;
    // target is cleared before the fields, so calling unbind a second time throws instead of
    // nulling an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.llNoData = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
