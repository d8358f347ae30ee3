/*
 * Connects PrivacyDialog to its inflated view. The constructor assigns dialogMessage and gives
 * both buttons a debouncing click listener that forwards to onViewClicked, keeping the two button
 * views so that unbind can detach those listeners. unbind clears the target reference, the field
 * and both listeners, and throws IllegalStateException if the bindings were already cleared.
 */
package com.mivinix.hejiayun.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivinix.hejiayun.R;

public class PrivacyDialog_ViewBinding implements Unbinder {
  private PrivacyDialog target;

  private View viewNegative;

  private View viewPositive;

  @UiThread
  public PrivacyDialog_ViewBinding(final PrivacyDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout; the string names the field or method in that
    // error.
    target.dialogMessage = Utils.findRequiredViewAsType(source, R.id.dialog_message, "field 'dialogMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_negative, "method 'onViewClicked'");
    viewNegative = view;
    // Both buttons share onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_positive, "method 'onViewClicked'");
    viewPositive = view;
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
    PrivacyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail at the check above.
    this.target = null;

    target.dialogMessage = null;

    viewNegative.setOnClickListener(null);
    viewNegative = null;
    viewPositive.setOnClickListener(null);
    viewPositive = null;
  }
}
