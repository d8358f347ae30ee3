/*
 * Looks up the activity's four bound views by ID, stores them in its fields, and clears those
 * fields again on unbind. ButterKnife.bind(activity) reaches the one-argument constructor, which
 * searches the window's decor view.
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

public class PayFeeActivity_ViewBinding implements Unbinder {
  private PayFeeActivity target;

  @UiThread
  public PayFeeActivity_ViewBinding(PayFeeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayFeeActivity_ViewBinding(PayFeeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException quoting the field description if the
    // ID is missing from source or the view is of another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayFeeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before the fields are cleared, so a second unbind hits the check above
    // and throws instead of clearing again.
    this.target = null;

    target.titleBar = null;
    target.llNoData = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
