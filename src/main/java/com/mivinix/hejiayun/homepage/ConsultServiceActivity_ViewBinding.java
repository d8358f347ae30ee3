/*
 * Assigns ConsultServiceActivity's five bound view fields and routes clicks on the house selector
 * and the commit button to onViewClicked. The two clickable views are also kept in fields, so
 * unbind can detach their listeners after the activity's fields are cleared.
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

public class ConsultServiceActivity_ViewBinding implements Unbinder {
  private ConsultServiceActivity target;

  private View llSelectHouseView;

  private View tvCommitView;

  @UiThread
  public ConsultServiceActivity_ViewBinding(ConsultServiceActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultServiceActivity_ViewBinding(final ConsultServiceActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    View view;
    // Looking the view up as a plain View first keeps it for the listener, and castView then
    // checks its type; the message names both the field and the handler.
    view = Utils.findRequiredView(source, R.id.ll_select_house, "field 'llSelectHouse' and method 'onViewClicked'");
    target.llSelectHouse = Utils.castView(view, R.id.ll_select_house, "field 'llSelectHouse'", LinearLayout.class);
    llSelectHouseView = view;
    // The debouncing listener drops further clicks until the main thread re-enables them, so a
    // quick double tap on commit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.editInfo = Utils.findRequiredViewAsType(source, R.id.edit_info, "field 'editInfo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvHouse = null;
    target.llSelectHouse = null;
    target.editInfo = null;
    target.tvCommit = null;

    // The anonymous listeners hold target, so clearing them stops the views from keeping the
    // activity reachable.
    llSelectHouseView.setOnClickListener(null);
    llSelectHouseView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
