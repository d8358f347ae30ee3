/*
 * Binds AddPayFeeActivity's annotated view fields to views found under a root view, and sends
 * clicks on the month row and the commit button to onViewClicked. The one-argument constructor
 * uses the window's decor view as the root. Each lookup throws if a required view is missing or
 * has the wrong type. unbind clears the fields and listeners, and can run only once.
 */
package com.mivinix.hejiayun.homepage;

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

public class AddPayFeeActivity_ViewBinding implements Unbinder {
  private AddPayFeeActivity target;

  /**
   * Kept so that unbind can detach the click listener it set on this view.
   */
  private View llMonthView;

  private View tvCommitView;

  @UiThread
  public AddPayFeeActivity_ViewBinding(AddPayFeeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPayFeeActivity_ViewBinding(final AddPayFeeActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.tvCommunity = Utils.findRequiredViewAsType(source, R.id.tv_community, "field 'tvCommunity'", TextView.class);
    target.llCommunity = Utils.findRequiredViewAsType(source, R.id.ll_community, "field 'llCommunity'", LinearLayout.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_month, "field 'llMonth' and method 'onViewClicked'");
    target.llMonth = Utils.castView(view, R.id.ll_month, "field 'llMonth'", LinearLayout.class);
    llMonthView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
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
    AddPayFeeActivity target = this.target;
    // A second call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvCommunity = null;
    target.llCommunity = null;
    target.tvMonth = null;
    target.llMonth = null;
    target.tvCommit = null;

    llMonthView.setOnClickListener(null);
    llMonthView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
