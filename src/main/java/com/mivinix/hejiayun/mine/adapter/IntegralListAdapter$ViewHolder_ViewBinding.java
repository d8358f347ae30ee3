/*
 * Fills IntegralListAdapter's row holder with its title, time and points text views, found by id
 * in the row view. unbind nulls the three fields and can run only once.
 */
package com.mivinix.hejiayun.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivinix.hejiayun.R;

/**
 * Fills the row holder's views by id from the item view.
 */
public class IntegralListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IntegralListAdapter.ViewHolder target;

  @UiThread
  public IntegralListAdapter$ViewHolder_ViewBinding(IntegralListAdapter.ViewHolder target, View source) {
    this.target = target;

    // A row layout missing any of these ids throws here, when the holder is created, not later at
    // bind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes it the guard against a second unbind.
    this.target = null;

    target.tvTitle = null;
    target.tvCreateTime = null;
    target.tvIntegral = null;
  }
}
