/*
 * Wires LifeFragment's layout to its fields. The constructor looks up each required view in
 * source, casts it to the field's type and assigns it. For the eleven clickable views it also
 * keeps the view in a private field and installs a debouncing listener that passes the tapped view
 * to target.onViewClicked. unbind clears the target reference, nulls every bound field, then takes
 * each stored listener off. The constructor runs on the UI thread before unbind, and lookups go in
 * order, so an exception part way leaves the earlier fields already assigned.
 */
package com.mivinix.hejiayun.life;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivinix.hejiayun.R;

/**
 * Binds LifeFragment's views by id and sends clicks on the clickable ones to
 * target.onViewClicked; unbind reverses both.
 */
public class LifeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null here is what marks the binding as
   * already released.
   */
  private LifeFragment target;

  /**
   * Kept so unbind can take the click listeners off again.
   */
  private View view7f0d01a7;

  /**
   * The constructor stores the ll_life_1 view here. Like the other view fields, it stays non-null
   * until unbind, which dereferences every one of them, so adding a click binding means adding
   * both the store and the detach.
   */
  private View view7f0d01a9;

  private View view7f0d01aa;

  private View view7f0d01ab;

  private View view7f0d01ac;

  private View view7f0d01ad;

  private View view7f0d01ae;

  private View view7f0d01af;

  private View view7f0d01b0;

  private View view7f0d0153;

  private View view7f0d0159;

  @UiThread
  public LifeFragment_ViewBinding(final LifeFragment target, View source) {
    this.target = target;

    // Reused for every clickable lookup; each result is copied into its own field before the next
    // lookup overwrites it.
    View view;
    // Each lookup is required: a missing id or a view of another type throws, naming the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // For clickable views, lookup and cast are split: findRequiredView throws if the id is absent,
    // with a message naming the field and onViewClicked, and castView throws if the view is not an
    // ImageView, naming only the field.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view7f0d01a7 = view;
    // The debouncing listener drops a second tap that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, and it is the only thing the listener passes, so the one shared
        // onViewClicked tells the eleven views apart by it.
        target.onViewClicked(p0);
      }
    });
    // The eight ll_life_* tiles follow in order 1 to 8; each gets its own listener instance, but
    // all of them call the same target method.
    view = Utils.findRequiredView(source, R.id.ll_life_1, "field 'llLife1' and method 'onViewClicked'");
    target.llLife1 = Utils.castView(view, R.id.ll_life_1, "field 'llLife1'", LinearLayout.class);
    view7f0d01a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_life_2, "field 'llLife2' and method 'onViewClicked'");
    target.llLife2 = Utils.castView(view, R.id.ll_life_2, "field 'llLife2'", LinearLayout.class);
    view7f0d01aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_life_3, "field 'llLife3' and method 'onViewClicked'");
    target.llLife3 = Utils.castView(view, R.id.ll_life_3, "field 'llLife3'", LinearLayout.class);
    view7f0d01ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_life_4, "field 'llLife4' and method 'onViewClicked'");
    target.llLife4 = Utils.castView(view, R.id.ll_life_4, "field 'llLife4'", LinearLayout.class);
    view7f0d01ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_life_5, "field 'llLife5' and method 'onViewClicked'");
    target.llLife5 = Utils.castView(view, R.id.ll_life_5, "field 'llLife5'", LinearLayout.class);
    view7f0d01ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_life_6, "field 'llLife6' and method 'onViewClicked'");
    target.llLife6 = Utils.castView(view, R.id.ll_life_6, "field 'llLife6'", LinearLayout.class);
    view7f0d01ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_life_7, "field 'llLife7' and method 'onViewClicked'");
    target.llLife7 = Utils.castView(view, R.id.ll_life_7, "field 'llLife7'", LinearLayout.class);
    view7f0d01af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_life_8, "field 'llLife8' and method 'onViewClicked'");
    target.llLife8 = Utils.castView(view, R.id.ll_life_8, "field 'llLife8'", LinearLayout.class);
    view7f0d01b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    view7f0d0153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // recyclerViewMenu, llCartNum and tvCartNum get no listener, so no view is stored for them and
    // unbind only nulls their fields.
    target.recyclerViewMenu = Utils.findRequiredViewAsType(source, R.id.recyclerView_menu, "field 'recyclerViewMenu'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_cart, "field 'llCart' and method 'onViewClicked'");
    // Bound as RelativeLayout: if the layout changes this view's type, the cast throws at bind
    // time rather than at first use.
    target.llCart = Utils.castView(view, R.id.ll_cart, "field 'llCart'", RelativeLayout.class);
    view7f0d0159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCartNum = Utils.findRequiredViewAsType(source, R.id.ll_cart_num, "field 'llCartNum'", RelativeLayout.class);
    target.tvCartNum = Utils.findRequiredViewAsType(source, R.id.tv_cart_num, "field 'tvCartNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LifeFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any LifeFragment code that reads these fields sees null, so it must not touch
    // them once the binding is released.
    target.recyclerView = null;
    target.ivSearch = null;
    target.llLife1 = null;
    target.llLife2 = null;
    target.llLife3 = null;
    target.llLife4 = null;
    target.llLife5 = null;
    target.llLife6 = null;
    target.llLife7 = null;
    target.llLife8 = null;
    target.tvMore = null;
    target.recyclerViewMenu = null;
    target.llCart = null;
    target.llCartNum = null;
    target.tvCartNum = null;

    // The listeners hold the target, so they are detached too.
    view7f0d01a7.setOnClickListener(null);
    view7f0d01a7 = null;
    // Each stored view is nulled right after its listener is removed; a repeated unbind stops at
    // the check above and never reaches these dereferences.
    view7f0d01a9.setOnClickListener(null);
    view7f0d01a9 = null;
    view7f0d01aa.setOnClickListener(null);
    view7f0d01aa = null;
    view7f0d01ab.setOnClickListener(null);
    view7f0d01ab = null;
    view7f0d01ac.setOnClickListener(null);
    view7f0d01ac = null;
    view7f0d01ad.setOnClickListener(null);
    view7f0d01ad = null;
    view7f0d01ae.setOnClickListener(null);
    view7f0d01ae = null;
    view7f0d01af.setOnClickListener(null);
    view7f0d01af = null;
    view7f0d01b0.setOnClickListener(null);
    view7f0d01b0 = null;
    view7f0d0153.setOnClickListener(null);
    view7f0d0153 = null;
    view7f0d0159.setOnClickListener(null);
    view7f0d0159 = null;
  }
}
