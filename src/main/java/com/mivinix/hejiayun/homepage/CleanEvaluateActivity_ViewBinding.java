/*
 * Binds CleanEvaluateActivity's title bar, content field and commit button from a root view, and
 * sends debounced commit clicks to the activity's onViewClicked. The one-argument constructor uses
 * the activity window's decor view as that root. unbind nulls the three view fields and detaches
 * the click listener, and may run only once per binding.
 */
package com.mivinix.hejiayun.homepage;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivinix.hejiayun.R;
import com.mivinix.hejiayun.widget.AppTitleBar;

public class CleanEvaluateActivity_ViewBinding implements Unbinder {
  private CleanEvaluateActivity target;

  /**
   * Kept only so that unbind can remove the click listener it sets on the commit button.
   */
  private View tvCommitView;

  @UiThread
  public CleanEvaluateActivity_ViewBinding(CleanEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CleanEvaluateActivity_ViewBinding(final CleanEvaluateActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CleanEvaluateActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.editContent = null;
    target.tvCommit = null;

    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
