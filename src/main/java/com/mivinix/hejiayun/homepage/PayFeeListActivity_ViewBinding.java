/*
 * Finds the four views that PayFeeListActivity binds with @BindView in the given root and assigns
 * them to its fields, and unbind sets them back to null. The one-argument constructor, used by
 * ButterKnife.bind(activity), takes the root from the window's decor view.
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

public class PayFeeListActivity_ViewBinding implements Unbinder {
  private PayFeeListActivity target;

  @UiThread
  public PayFeeListActivity_ViewBinding(PayFeeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayFeeListActivity_ViewBinding(PayFeeListActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException quoting the field description if the ID is
    // absent under source or the view is not of the requested class.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayFeeListActivity target = this.target;
    // target is cleared first, so calling unbind a second time reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.llNoData = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
