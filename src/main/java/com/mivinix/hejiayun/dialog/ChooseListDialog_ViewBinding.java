/*
 * The constructor looks up each view by id, stores it in ChooseListDialog's fields, and attaches
 * debounced click listeners to view_cancel and tv_search that call onViewClicked. unbind clears
 * those fields and listeners again. The constructor must run after the layout is inflated, and
 * unbind may be called only once, because a second call throws.
 */
package com.mivinix.hejiayun.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivinix.hejiayun.R;

/**
 * ButterKnife.bind finds this for every ChooseListDialog subclass, since it looks up the
 * superclass when a class has no binding of its own. Same ids as ChooseUnitDialog_ViewBinding.
 */
public class ChooseListDialog_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can clear the dialog's fields; unbind sets it to null.
   */
  private ChooseListDialog<?> target;

  private View viewCancelView;

  private View tvSearchView;

  @UiThread
  public ChooseListDialog_ViewBinding(final ChooseListDialog<?> target, View source) {
    this.target = target;

    View view;
    // A required lookup: a missing id or a view of another type throws, with the quoted field name
    // in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.view_cancel, "field 'viewCancel' and method 'onViewClicked'");
    target.viewCancel = view;
    viewCancelView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    // The view was already found above; castView only checks that it is a TextView.
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseListDialog<?> target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.editSearch = null;
    target.viewCancel = null;
    target.llSearch = null;
    target.tvSearch = null;

    // Removing the listeners drops their hold on the dialog, which the anonymous listeners
    // reference.
    viewCancelView.setOnClickListener(null);
    viewCancelView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
