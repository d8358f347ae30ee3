package com.mivinix.hejiayun.homepage.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivinix.hejiayun.R;

/**
 * Fills each TextView of the fee row holder by id from the item view. A missing id or a wrong
 * view type throws at construction, and the message names the field.
 */
public class PayFeeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PayFeeListAdapter.ViewHolder target;

  @UiThread
  public PayFeeListAdapter$ViewHolder_ViewBinding(PayFeeListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayFeeListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHouse = null;
    target.tvMonth = null;
    target.tvMoney = null;
    target.tvStatus = null;
    target.tvCreateTime = null;
  }
}
