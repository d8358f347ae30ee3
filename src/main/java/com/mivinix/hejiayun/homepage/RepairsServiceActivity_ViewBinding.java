/*
 * Binds the views of RepairsServiceActivity's layout to the activity's fields, wires three of them
 * to its onViewClicked method, and undoes all of it in unbind. The constructor looks each view up
 * under the given root, so the layout must already be inflated there. A missing id or a wrong view
 * type makes the lookup throw. The three clickable views are also kept in fields here, because
 * unbind still needs them to remove their listeners after the activity's fields have been cleared.
 */
package com.mivinix.hejiayun.homepage;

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
import com.mivinix.hejiayun.widget.AppTitleBar;

public class RepairsServiceActivity_ViewBinding implements Unbinder {
  private RepairsServiceActivity target;

  /**
   * Held only so unbind can detach the listener; it is the same object as target.tvCommit until
   * both are cleared.
   */
  private View tvCommitView;

  private View llSelectHouseView;

  private View llSelectTimeView;

  @UiThread
  public RepairsServiceActivity_ViewBinding(RepairsServiceActivity target) {
    // Uses the window's decor view as the search root, so this form works only after
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairsServiceActivity_ViewBinding(final RepairsServiceActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    // The commit button, the house row and the time row all call the one onViewClicked, so the
    // activity must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_house, "field 'llSelectHouse' and method 'onViewClicked'");
    target.llSelectHouse = Utils.castView(view, R.id.ll_select_house, "field 'llSelectHouse'", LinearLayout.class);
    llSelectHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editInfo = Utils.findRequiredViewAsType(source, R.id.edit_info, "field 'editInfo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_select_time, "field 'llSelectTime' and method 'onViewClicked'");
    target.llSelectTime = Utils.castView(view, R.id.ll_select_time, "field 'llSelectTime'", LinearLayout.class);
    llSelectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    target.tvSelectTime = Utils.findRequiredViewAsType(source, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairsServiceActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvCommit = null;
    target.recyclerView = null;
    target.llSelectHouse = null;
    target.editInfo = null;
    target.llSelectTime = null;
    target.tvHouse = null;
    target.tvSelectTime = null;

    // Removing the listeners drops the anonymous classes that still hold the final target
    // reference.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    llSelectHouseView.setOnClickListener(null);
    llSelectHouseView = null;
    llSelectTimeView.setOnClickListener(null);
    llSelectTimeView = null;
  }
}
