package com.mivinix.hejiayun.homepage.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivinix.hejiayun.R;

/**
 * Fills the house row holder's view by id from the item view. A missing id or a wrong view type
 * throws at construction, and the message names the field.
 */
public class PayHouseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PayHouseListAdapter.ViewHolder target;

  @UiThread
  public PayHouseListAdapter$ViewHolder_ViewBinding(PayHouseListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayHouseListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHouse = null;
  }
}
