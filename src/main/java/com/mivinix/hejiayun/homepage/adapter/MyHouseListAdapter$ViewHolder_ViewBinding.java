/*
 * Sets the three view fields of a house row holder from its item view: the row container, the
 * address text and the default marker. unbind clears them once, and a second call throws.
 */
package com.mivinix.hejiayun.homepage.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivinix.hejiayun.R;

/**
 * Fills the row holder's views by id from the item view.
 */
public class MyHouseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyHouseListAdapter.ViewHolder target;

  @UiThread
  public MyHouseListAdapter$ViewHolder_ViewBinding(MyHouseListAdapter.ViewHolder target, View source) {
    this.target = target;

    // ll_item must be a LinearLayout. A missing id or another view type throws here, and the
    // message names the field.
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHouseListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the holder's fields are null, so code that uses them then fails.
    target.llItem = null;
    target.tvHouse = null;
    target.tvDefault = null;
  }
}
