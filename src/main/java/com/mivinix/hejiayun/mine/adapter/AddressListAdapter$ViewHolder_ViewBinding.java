/*
 * Gives AddressListAdapter's row holder its row container, name, mobile, address, edit and delete
 * views, found by id inside the row's item view. No click listeners are set here, because the
 * adapter sets them in onBindViewHolder. unbind clears the six fields and can run only once.
 */
package com.mivinix.hejiayun.mine.adapter;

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
public class AddressListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddressListAdapter.ViewHolder target;

  /**
   * There is no one-argument form, because a holder has no window; the inflated row view is always
   * passed as source.
   */
  @UiThread
  public AddressListAdapter$ViewHolder_ViewBinding(AddressListAdapter.ViewHolder target, View source) {
    this.target = target;

    // A required lookup throws when the row layout lacks the id, naming the holder field.
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llItem = null;
    target.tvName = null;
    target.tvMobile = null;
    target.tvAddress = null;
    target.tvEdit = null;
    target.tvDelete = null;
  }
}
