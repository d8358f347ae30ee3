/*
 * Assigns ShopMyOrderListActivity's title bar, indicator and pager fields from views found by id
 * under a root view. unbind sets those fields back to null, and it may run only once.
 */
package com.mivinix.hejiayun.shop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivinix.hejiayun.R;
import com.mivinix.hejiayun.widget.AppTitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ShopMyOrderListActivity_ViewBinding implements Unbinder {
  private ShopMyOrderListActivity target;

  @UiThread
  public ShopMyOrderListActivity_ViewBinding(ShopMyOrderListActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopMyOrderListActivity_ViewBinding(ShopMyOrderListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopMyOrderListActivity target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so any later unbind call reaches the check
    // above.
    this.target = null;

    target.titleBar = null;
    target.magicIndicator = null;
    target.viewPager = null;
  }
}
