package com.mivinix.hejiayun.homepage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivinix.hejiayun.R;

/**
 * Fills the menu cell holder's views by id from the item view. A missing id or a wrong view type
 * throws at construction, and the message names the field.
 */
public class HomeMenuListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeMenuListAdapter.ViewHolder target;

  @UiThread
  public HomeMenuListAdapter$ViewHolder_ViewBinding(HomeMenuListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivMenuIcon = Utils.findRequiredViewAsType(source, R.id.iv_menu_icon, "field 'ivMenuIcon'", ImageView.class);
    target.tvMenuName = Utils.findRequiredViewAsType(source, R.id.tv_menu_name, "field 'tvMenuName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMenuListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMenuIcon = null;
    target.tvMenuName = null;
  }
}
