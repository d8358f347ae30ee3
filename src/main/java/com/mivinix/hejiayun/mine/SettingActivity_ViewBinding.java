package com.mivinix.hejiayun.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivinix.hejiayun.R;
import com.mivinix.hejiayun.widget.AppTitleBar;

/**
 * Binds SettingActivity's views by id and sends clicks on the clickable ones to
 * target.onViewClicked; unbind reverses both.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Kept so unbind can take the click listeners off again.
   */
  private View view7f0d0141;

  private View view7f0d0142;

  private View view7f0d0143;

  private View view7f0d0144;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches the whole window, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of another type throws, naming the field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    view = Utils.findRequiredView(source, R.id.ll_updata_name, "field 'llUpdataName' and method 'onViewClicked'");
    target.llUpdataName = Utils.castView(view, R.id.ll_updata_name, "field 'llUpdataName'", LinearLayout.class);
    view7f0d0141 = view;
    // The debouncing listener drops a second tap that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_updata_mobile, "field 'llUpdataMobile' and method 'onViewClicked'");
    target.llUpdataMobile = Utils.castView(view, R.id.ll_updata_mobile, "field 'llUpdataMobile'", LinearLayout.class);
    view7f0d0142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_updata_pwd, "field 'llUpdataPwd' and method 'onViewClicked'");
    target.llUpdataPwd = Utils.castView(view, R.id.ll_updata_pwd, "field 'llUpdataPwd'", LinearLayout.class);
    view7f0d0143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_logout, "field 'llLogout' and method 'onViewClicked'");
    target.llLogout = Utils.castView(view, R.id.ll_logout, "field 'llLogout'", LinearLayout.class);
    view7f0d0144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.llUpdataName = null;
    target.llUpdataMobile = null;
    target.llUpdataPwd = null;
    target.llLogout = null;
    target.tvName = null;

    // The listeners hold the target, so they are detached too.
    view7f0d0141.setOnClickListener(null);
    view7f0d0141 = null;
    view7f0d0142.setOnClickListener(null);
    view7f0d0142 = null;
    view7f0d0143.setOnClickListener(null);
    view7f0d0143 = null;
    view7f0d0144.setOnClickListener(null);
    view7f0d0144 = null;
  }
}
