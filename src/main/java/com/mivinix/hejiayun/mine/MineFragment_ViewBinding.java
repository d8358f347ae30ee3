/*
 * Connects MineFragment to its inflated layout. The constructor looks up each annotated id in the
 * source view and stores the typed view in the fragment's field. For the eleven clickable rows it
 * also installs a debouncing listener that forwards to onViewClicked, and keeps the view in a
 * private field so unbind can later detach that listener. unbind nulls the target first and then
 * clears every fragment field and listener, so one instance supports a single bind and a single
 * unbind.
 */
package com.mivinix.hejiayun.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivinix.hejiayun.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which marks the binding as cleared.
   */
  private MineFragment target;

  /**
   * Each of these fields keeps the view whose listener was set, so unbind can remove the listener
   * even after the fragment's own field is nulled.
   */
  private View llOrder1Click;

  private View llOrder2Click;

  private View llOrder3Click;

  private View llOrder4Click;

  private View llHouseClick;

  private View llAddressClick;

  private View llSettingClick;

  private View llExitClick;

  private View llIntegralListClick;

  private View llAboutUsClick;

  private View llKefuMobileClick;

  /**
   * Must run on the UI thread. A missing id or a view of the wrong class makes the Utils lookups
   * throw, so the layout must contain every id listed here with a matching type.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // Views that are only displayed are looked up and cast in one step.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    // Clickable views are fetched untyped first, because the same view is both cast into the
    // fragment field and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.ll_order_1, "field 'llOrder1' and method 'onViewClicked'");
    target.llOrder1 = Utils.castView(view, R.id.ll_order_1, "field 'llOrder1'", LinearLayout.class);
    llOrder1Click = view;
    // The debouncing listener ignores clicks that arrive before the previous click has been reset
    // on the main thread. The flag is shared by all such listeners, so near-simultaneous taps on
    // any rows produce one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven rows share this one handler, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_2, "field 'llOrder2' and method 'onViewClicked'");
    target.llOrder2 = Utils.castView(view, R.id.ll_order_2, "field 'llOrder2'", LinearLayout.class);
    llOrder2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_3, "field 'llOrder3' and method 'onViewClicked'");
    target.llOrder3 = Utils.castView(view, R.id.ll_order_3, "field 'llOrder3'", LinearLayout.class);
    llOrder3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_4, "field 'llOrder4' and method 'onViewClicked'");
    target.llOrder4 = Utils.castView(view, R.id.ll_order_4, "field 'llOrder4'", LinearLayout.class);
    llOrder4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_house, "field 'llHouse' and method 'onViewClicked'");
    target.llHouse = Utils.castView(view, R.id.ll_house, "field 'llHouse'", LinearLayout.class);
    llHouseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    llAddressClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onViewClicked'");
    target.llSetting = Utils.castView(view, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    llSettingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exit, "field 'llExit' and method 'onViewClicked'");
    target.llExit = Utils.castView(view, R.id.ll_exit, "field 'llExit'", LinearLayout.class);
    llExitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Badge and points views are display-only, so they get no listener.
    target.tvOrder1 = Utils.findRequiredViewAsType(source, R.id.tv_order_1, "field 'tvOrder1'", TextView.class);
    target.tvOrder2 = Utils.findRequiredViewAsType(source, R.id.tv_order_2, "field 'tvOrder2'", TextView.class);
    target.tvIntegralValue = Utils.findRequiredViewAsType(source, R.id.tv_integral_value, "field 'tvIntegralValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_integral_list, "field 'llIntegralList' and method 'onViewClicked'");
    target.llIntegralList = Utils.castView(view, R.id.ll_integral_list, "field 'llIntegralList'", LinearLayout.class);
    llIntegralListClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_us, "field 'llAboutUs' and method 'onViewClicked'");
    target.llAboutUs = Utils.castView(view, R.id.ll_about_us, "field 'llAboutUs'", LinearLayout.class);
    llAboutUsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTelphone = Utils.findRequiredViewAsType(source, R.id.tv_telphone, "field 'tvTelphone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_kefu_mobile, "field 'llKefuMobile' and method 'onViewClicked'");
    target.llKefuMobile = Utils.castView(view, R.id.ll_kefu_mobile, "field 'llKefuMobile'", LinearLayout.class);
    llKefuMobileClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that the check above catches repeat calls.
    this.target = null;

    // Nulling the fragment's view fields drops its references to the view hierarchy. Code that
    // reads these fields after unbind gets null.
    target.ivHeader = null;
    target.tvName = null;
    target.tvMobile = null;
    target.llOrder1 = null;
    target.llOrder2 = null;
    target.llOrder3 = null;
    target.llOrder4 = null;
    target.llHouse = null;
    target.llAddress = null;
    target.llSetting = null;
    target.llExit = null;
    target.tvOrder1 = null;
    target.tvOrder2 = null;
    target.tvIntegralValue = null;
    target.llIntegralList = null;
    target.llAboutUs = null;
    target.tvTelphone = null;
    target.llKefuMobile = null;

    // Listeners are removed because each anonymous listener holds the fragment, which would
    // otherwise stay reachable from the views.
    llOrder1Click.setOnClickListener(null);
    llOrder1Click = null;
    llOrder2Click.setOnClickListener(null);
    llOrder2Click = null;
    llOrder3Click.setOnClickListener(null);
    llOrder3Click = null;
    llOrder4Click.setOnClickListener(null);
    llOrder4Click = null;
    llHouseClick.setOnClickListener(null);
    llHouseClick = null;
    llAddressClick.setOnClickListener(null);
    llAddressClick = null;
    llSettingClick.setOnClickListener(null);
    llSettingClick = null;
    llExitClick.setOnClickListener(null);
    llExitClick = null;
    llIntegralListClick.setOnClickListener(null);
    llIntegralListClick = null;
    llAboutUsClick.setOnClickListener(null);
    llAboutUsClick = null;
    llKefuMobileClick.setOnClickListener(null);
    llKefuMobileClick = null;
  }
}
