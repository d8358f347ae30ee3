/*
 * Connects ChooseUnitDialog's annotated fields and its onViewClicked handler to views in the
 * inflated layout, and undoes that connection in unbind. The constructor looks up each view by id
 * and assigns it to the dialog's field. It also sets click listeners on view_cancel and tv_search
 * that forward to onViewClicked. view7f080285 and view7f080258 keep those two clickable views so
 * that unbind can remove their listeners.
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

public class ChooseUnitDialog_ViewBinding implements Unbinder {
  private ChooseUnitDialog target;

  private View view7f080285;

  private View view7f080258;

  @UiThread
  public ChooseUnitDialog_ViewBinding(ChooseUnitDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout or the view has a different
    // type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.view_cancel, "field 'viewCancel' and method 'onViewClicked'");
    target.viewCancel = view;
    view7f080285 = view;
    // DebouncingOnClickListener drops a click that arrives while a previous click is still
    // pending, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view7f080258 = view;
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
    ChooseUnitDialog target = this.target;
    // Clearing target first makes a second unbind throw instead of touching fields that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.editSearch = null;
    target.viewCancel = null;
    target.llSearch = null;
    target.tvSearch = null;

    // Removing the listeners drops their references to target, which the anonymous classes
    // captured.
    view7f080285.setOnClickListener(null);
    view7f080285 = null;
    view7f080258.setOnClickListener(null);
    view7f080258 = null;
  }
}
