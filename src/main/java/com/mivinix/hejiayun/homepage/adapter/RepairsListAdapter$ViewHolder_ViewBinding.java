/*
 * Connects each view field of a RepairsListAdapter.ViewHolder to its view in an inflated item
 * layout, and clears those fields again on unbind. The constructor fills every field from the
 * given source view, and unbind nulls the same fields.
 */
package com.mivinix.hejiayun.homepage.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivinix.hejiayun.R;

public class RepairsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RepairsListAdapter.ViewHolder target;

  @UiThread
  public RepairsListAdapter$ViewHolder_ViewBinding(RepairsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing from source or the view is not of the requested
    // class. The error names the quoted field, so a layout change shows up at bind time rather
    // than as a null field later.
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvVisitTime = Utils.findRequiredViewAsType(source, R.id.tv_visit_time, "field 'tvVisitTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.recyclerViewPic = Utils.findRequiredViewAsType(source, R.id.recyclerView_pic, "field 'recyclerViewPic'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairsListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before nulling the fields means a second unbind call finds null
    // and throws instead of repeating the work.
    this.target = null;

    target.tvCreateTime = null;
    target.tvVisitTime = null;
    target.tvName = null;
    target.tvMobile = null;
    target.tvInfo = null;
    target.tvHouse = null;
    target.tvCommit = null;
    target.tvStatus = null;
    target.tvPayMoney = null;
    target.recyclerViewPic = null;
  }
}
