/*
 * Connects MainActivity's annotated view fields to views found in a given root and routes clicks
 * on the four bar items to onViewClicked. ButterKnife.bind(this) in MainActivity reaches this
 * class by its name. The constructor looks up each view, assigns it to the target field, and keeps
 * the four clickable containers. unbind later detaches their listeners and clears every field; it
 * may run only once.
 */
package com.mivinix.hejiayun;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then uses it to detect a second call.
   */
  private MainActivity target;

  /**
   * Kept so that unbind can remove the click listeners it installed.
   */
  private View homePageClickView;
  private View lifeClickView;
  private View stewardClickView;
  private View mineClickView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, naming the field in the message, if the id is missing or the
    // view is not of the expected type; a layout change can break binding here.
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    target.ivHomeIcon = Utils.findRequiredViewAsType(source, R.id.iv_home_icon, "field 'ivHomeIcon'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    // The bar item is looked up once and then cast, because the same view serves both as a field
    // and as a click source.
    view = Utils.findRequiredView(source, R.id.ll_home_page, "field 'llHomePage' and method 'onViewClicked'");
    target.llHomePage = Utils.castView(view, R.id.ll_home_page, "field 'llHomePage'", LinearLayout.class);
    homePageClickView = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until the main thread
    // has run its posted reset, so a fast double tap does not switch tabs twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivLifeIcon = Utils.findRequiredViewAsType(source, R.id.iv_life_icon, "field 'ivLifeIcon'", ImageView.class);
    target.tvLife = Utils.findRequiredViewAsType(source, R.id.tv_life, "field 'tvLife'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_life, "field 'llLife' and method 'onViewClicked'");
    target.llLife = Utils.castView(view, R.id.ll_life, "field 'llLife'", LinearLayout.class);
    lifeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivStewardIcon = Utils.findRequiredViewAsType(source, R.id.iv_steward_icon, "field 'ivStewardIcon'", ImageView.class);
    target.tvSteward = Utils.findRequiredViewAsType(source, R.id.tv_steward, "field 'tvSteward'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_steward, "field 'llSteward' and method 'onViewClicked'");
    target.llSteward = Utils.castView(view, R.id.ll_steward, "field 'llSteward'", LinearLayout.class);
    stewardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivMineIcon = Utils.findRequiredViewAsType(source, R.id.iv_mine_icon, "field 'ivMineIcon'", ImageView.class);
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvMine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mine, "field 'llMine' and method 'onViewClicked'");
    target.llMine = Utils.castView(view, R.id.ll_mine, "field 'llMine'", LinearLayout.class);
    mineClickView = view;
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
    MainActivity target = this.target;
    // A second unbind call fails here rather than silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentContainer = null;
    target.ivHomeIcon = null;
    target.tvHome = null;
    target.llHomePage = null;
    target.ivLifeIcon = null;
    target.tvLife = null;
    target.llLife = null;
    target.ivStewardIcon = null;
    target.tvSteward = null;
    target.llSteward = null;
    target.ivMineIcon = null;
    target.tvMine = null;
    target.llMine = null;

    // Clearing the listeners releases the references from the views back to MainActivity.
    homePageClickView.setOnClickListener(null);
    homePageClickView = null;
    lifeClickView.setOnClickListener(null);
    lifeClickView = null;
    stewardClickView.setOnClickListener(null);
    stewardClickView = null;
    mineClickView.setOnClickListener(null);
    mineClickView = null;
  }
}
