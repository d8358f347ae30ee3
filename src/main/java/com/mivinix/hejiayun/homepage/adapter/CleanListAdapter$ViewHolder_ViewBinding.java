/*
 * Connects the nine TextViews of one CleanListAdapter row to their ids inside the row view, and
 * unbind sets them back to null. The target is held only until unbind, which may run once; a
 * second call throws IllegalStateException.
 */
package com.mivinix.hejiayun.homepage.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivinix.hejiayun.R;

public class CleanListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CleanListAdapter.ViewHolder target;

  @UiThread
  public CleanListAdapter$ViewHolder_ViewBinding(CleanListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvVisitTime = Utils.findRequiredViewAsType(source, R.id.tv_visit_time, "field 'tvVisitTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CleanListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is dropped first, and the local copy is used to null each field.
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
  }
}
