/*
 * Looks up GoodsListActivity's views in its window's decor view or in a given root, assigns them
 * to the activity's fields, and routes clicks on the left header area to onViewClicked. The
 * clicked view is kept so that unbind can detach its listener after nulling the fields. A second
 * unbind throws because the target is cleared first.
 */
package com.mivinix.hejiayun.life;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivinix.hejiayun.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class GoodsListActivity_ViewBinding implements Unbinder {
  private GoodsListActivity target;

  private View llLeftClick;

  @UiThread
  public GoodsListActivity_ViewBinding(GoodsListActivity target) {
    // Uses the whole window's view tree as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsListActivity_ViewBinding(GoodsListActivity target, View source) {
    this.target = target;

    target.viewLeftIcon = Utils.findRequiredView(source, R.id.view_leftIcon, "field 'viewLeftIcon'");
    View view;
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftClick = view;
    // DebouncingOnClickListener ignores further taps until its reset runs on the main thread, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.viewCancel = Utils.findRequiredView(source, R.id.view_cancel, "field 'viewCancel'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewLeftIcon = null;
    target.llLeft = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.editSearch = null;
    target.viewCancel = null;

    // Detaching the listener stops a later tap from calling onViewClicked on an activity whose
    // view fields are already null.
    llLeftClick.setOnClickListener(null);
    llLeftClick = null;
  }
}
