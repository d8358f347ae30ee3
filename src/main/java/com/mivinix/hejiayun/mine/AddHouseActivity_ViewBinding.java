/*
 * Connects AddHouseActivity's fields to the views of its layout and routes clicks on the five
 * picker rows and the commit text to its onViewClicked. The constructor looks up each required
 * view, casts it to the field's type and assigns it. It also keeps the clickable views in private
 * fields so unbind can later detach their listeners. unbind nulls every field it set and may be
 * called only once.
 */
package com.mivinix.hejiayun.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.ielse.view.SwitchView;

import com.mivinix.hejiayun.R;
import com.mivinix.hejiayun.widget.AppTitleBar;

public class AddHouseActivity_ViewBinding implements Unbinder {
  private AddHouseActivity target;

  /**
   * Each of these six fields holds one clickable view so unbind can remove its listener after the
   * activity's fields are cleared.
   */
  private View view2131230982;

  private View view2131230977;

  private View view2131231029;

  private View view2131230990;

  private View view2131230992;

  private View view2131231246;

  @UiThread
  public AddHouseActivity_ViewBinding(AddHouseActivity target) {
    // With no explicit root, views are searched from the window's decor view, so the layout must
    // already be set, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddHouseActivity_ViewBinding(final AddHouseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another type; the quoted
    // text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.tvCommunity = Utils.findRequiredViewAsType(source, R.id.tv_community, "field 'tvCommunity'", TextView.class);
    // The row is both a field and a click target, so it is found once, cast separately and then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.ll_community, "field 'llCommunity' and method 'onViewClicked'");
    target.llCommunity = Utils.castView(view, R.id.ll_community, "field 'llCommunity'", LinearLayout.class);
    view2131230982 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not run
    // onViewClicked twice and open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvBuilding = Utils.findRequiredViewAsType(source, R.id.tv_building, "field 'tvBuilding'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_building, "field 'llBuilding' and method 'onViewClicked'");
    target.llBuilding = Utils.castView(view, R.id.ll_building, "field 'llBuilding'", LinearLayout.class);
    view2131230977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_unit, "field 'llUnit' and method 'onViewClicked'");
    target.llUnit = Utils.castView(view, R.id.ll_unit, "field 'llUnit'", LinearLayout.class);
    view2131231029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvFloor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tvFloor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_floor, "field 'llFloor' and method 'onViewClicked'");
    target.llFloor = Utils.castView(view, R.id.ll_floor, "field 'llFloor'", LinearLayout.class);
    view2131230990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_house, "field 'llHouse' and method 'onViewClicked'");
    target.llHouse = Utils.castView(view, R.id.ll_house, "field 'llHouse'", LinearLayout.class);
    view2131230992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The switch is only read, not clicked through here, so it gets no listener.
    target.switchview = Utils.findRequiredViewAsType(source, R.id.switchview, "field 'switchview'", SwitchView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view2131231246 = view;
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
    AddHouseActivity target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException instead of touching
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvCommunity = null;
    target.llCommunity = null;
    target.tvBuilding = null;
    target.llBuilding = null;
    target.tvUnit = null;
    target.llUnit = null;
    target.tvFloor = null;
    target.llFloor = null;
    target.tvHouse = null;
    target.llHouse = null;
    target.switchview = null;
    target.tvCommit = null;

    // Listeners are removed so the views no longer reference the activity through the anonymous
    // listener classes.
    view2131230982.setOnClickListener(null);
    view2131230982 = null;
    view2131230977.setOnClickListener(null);
    view2131230977 = null;
    view2131231029.setOnClickListener(null);
    view2131231029 = null;
    view2131230990.setOnClickListener(null);
    view2131230990 = null;
    view2131230992.setOnClickListener(null);
    view2131230992 = null;
    view2131231246.setOnClickListener(null);
    view2131231246 = null;
  }
}
