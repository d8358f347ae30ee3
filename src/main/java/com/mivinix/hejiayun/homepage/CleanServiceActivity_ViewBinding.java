/*
 * Binds CleanServiceActivity's seven views from a root view, by default the activity window's
 * decor view. It sends debounced clicks on the house row, the time row and the commit button to
 * the activity's single onViewClicked. That method tells the three apart by view id, so each
 * listener passes the clicked view p0 through. The clickable views are also kept in fields here so
 * that unbind can detach their listeners after nulling the activity's view fields; unbind may run
 * only once.
 */
package com.mivinix.hejiayun.homepage;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivinix.hejiayun.R;
import com.mivinix.hejiayun.widget.AppTitleBar;

public class CleanServiceActivity_ViewBinding implements Unbinder {
  private CleanServiceActivity target;

  /**
   * These three fields hold the clickable views apart from the activity's fields, which unbind
   * nulls first.
   */
  private View llSelectHouseView;

  private View llSelectTimeView;

  private View tvCommitView;

  @UiThread
  public CleanServiceActivity_ViewBinding(CleanServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CleanServiceActivity_ViewBinding(final CleanServiceActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    // Found as a plain View first so that the same reference can be cast into the activity field,
    // stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_select_house, "field 'llSelectHouse' and method 'onViewClicked'");
    target.llSelectHouse = Utils.castView(view, R.id.ll_select_house, "field 'llSelectHouse'", LinearLayout.class);
    llSelectHouseView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until it re-enables
    // itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editInfo = Utils.findRequiredViewAsType(source, R.id.edit_info, "field 'editInfo'", EditText.class);
    target.tvSelectTime = Utils.findRequiredViewAsType(source, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_time, "field 'llSelectTime' and method 'onViewClicked'");
    target.llSelectTime = Utils.castView(view, R.id.ll_select_time, "field 'llSelectTime'", LinearLayout.class);
    llSelectTimeView = view;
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
    CleanServiceActivity target = this.target;
    // Same single-use guard as in the other bindings: a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvHouse = null;
    target.llSelectHouse = null;
    target.editInfo = null;
    target.tvSelectTime = null;
    target.llSelectTime = null;
    target.tvCommit = null;

    llSelectHouseView.setOnClickListener(null);
    llSelectHouseView = null;
    llSelectTimeView.setOnClickListener(null);
    llSelectTimeView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
