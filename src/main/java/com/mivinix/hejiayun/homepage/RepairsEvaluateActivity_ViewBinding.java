/*
 * Connects RepairsEvaluateActivity's title bar, review field and commit button to its layout with
 * ButterKnife helpers and sends commit clicks to onViewClicked. The constructor fails if a
 * required view is missing or has the wrong type. unbind clears the fields and the button's
 * listener once; a second call throws.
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

public class RepairsEvaluateActivity_ViewBinding implements Unbinder {
  private RepairsEvaluateActivity target;

  /**
   * Held only so that unbind can remove the commit button's click listener.
   */
  private View view7f08020e;

  @UiThread
  public RepairsEvaluateActivity_ViewBinding(RepairsEvaluateActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairsEvaluateActivity_ViewBinding(final RepairsEvaluateActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view7f08020e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onViewClicked, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairsEvaluateActivity target = this.target;
    // target is set to null first, so a repeated unbind throws instead of clearing views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.editContent = null;
    target.tvCommit = null;

    view7f08020e.setOnClickListener(null);
    view7f08020e = null;
  }
}
