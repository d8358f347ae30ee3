/*
 * Sets the tvName field of a unit row holder from its item view and clears it on unbind. A missing
 * tv_name id or a view that is not a TextView throws at construction, and the message names the
 * field.
 */
package com.mivinix.hejiayun.homepage.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivinix.hejiayun.R;

/**
 * Fills the row holder's name view from the item view.
 */
public class ChooseUnitListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseUnitListAdapter.ViewHolder target;

  @UiThread
  public ChooseUnitListAdapter$ViewHolder_ViewBinding(ChooseUnitListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseUnitListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind fail the check above instead of passing silently.
    this.target = null;

    target.tvName = null;
  }
}
