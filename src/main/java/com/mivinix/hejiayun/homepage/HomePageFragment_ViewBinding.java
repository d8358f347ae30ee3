/*
 * Connects HomePageFragment to its inflated layout. The constructor finds each required view by
 * id, casts it, stores it in the fragment's field, and gives six of them a click listener that
 * forwards to onViewClicked. Those six views are also kept in this class's view fields so that
 * unbind can detach their listeners. unbind may run only once: it clears the fragment's fields and
 * the listeners, and afterwards the fragment must not use its bound views.
 */
package com.mivinix.hejiayun.homepage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivinix.hejiayun.R;
import com.mivinix.hejiayun.widget.AppTitleBar;
import com.stx.xhb.xbanner.XBanner;

public class HomePageFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are gone.
   */
  private HomePageFragment target;

  /**
   * The clickable views are kept here only so that unbind can remove their listeners.
   */
  private View view2131231232;

  private View view2131231224;

  private View view2131231221;

  private View view2131231228;

  private View view2131231275;

  private View view2131231495;

  @UiThread
  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    View view;
    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
    view = Utils.findRequiredView(source, R.id.ll_repairs, "field 'llRepairs' and method 'onViewClicked'");
    target.llRepairs = Utils.castView(view, R.id.ll_repairs, "field 'llRepairs'", LinearLayout.class);
    view2131231232 = view;
    // DebouncingOnClickListener filters repeat clicks that arrive in quick succession before it
    // calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_consult, "field 'llConsult' and method 'onViewClicked'");
    target.llConsult = Utils.castView(view, R.id.ll_consult, "field 'llConsult'", LinearLayout.class);
    view2131231224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clean, "field 'llClean' and method 'onViewClicked'");
    target.llClean = Utils.castView(view, R.id.ll_clean, "field 'llClean'", LinearLayout.class);
    view2131231221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fees, "field 'llFees' and method 'onViewClicked'");
    target.llFees = Utils.castView(view, R.id.ll_fees, "field 'llFees'", LinearLayout.class);
    view2131231228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no click handler, so a plain typed lookup is enough.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_service_remind, "field 'llServiceRemind' and method 'onViewClicked'");
    target.llServiceRemind = Utils.castView(view, R.id.ll_service_remind, "field 'llServiceRemind'", LinearLayout.class);
    view2131231275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewMenu = Utils.findRequiredViewAsType(source, R.id.recyclerView_menu, "field 'recyclerViewMenu'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    view2131231495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The message rows and their text views are bound as fields only and get no listener.
    target.tvMessage1 = Utils.findRequiredViewAsType(source, R.id.tv_message1, "field 'tvMessage1'", TextView.class);
    target.tvMessageTime1 = Utils.findRequiredViewAsType(source, R.id.tv_message_time1, "field 'tvMessageTime1'", TextView.class);
    target.tvMessage2 = Utils.findRequiredViewAsType(source, R.id.tv_message2, "field 'tvMessage2'", TextView.class);
    target.tvMessageTime2 = Utils.findRequiredViewAsType(source, R.id.tv_message_time2, "field 'tvMessageTime2'", TextView.class);
    target.llMessage1 = Utils.findRequiredViewAsType(source, R.id.ll_message1, "field 'llMessage1'", LinearLayout.class);
    target.llMessage2 = Utils.findRequiredViewAsType(source, R.id.ll_message2, "field 'llMessage2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xbanner = null;
    target.llRepairs = null;
    target.llConsult = null;
    target.llClean = null;
    target.llFees = null;
    target.recyclerView = null;
    target.nestedScrollView = null;
    target.titleBar = null;
    target.layoutTitle = null;
    target.llServiceRemind = null;
    target.recyclerViewMenu = null;
    target.tvMore = null;
    target.tvMessage1 = null;
    target.tvMessageTime1 = null;
    target.tvMessage2 = null;
    target.tvMessageTime2 = null;
    target.llMessage1 = null;
    target.llMessage2 = null;

    // The listeners are removed so that these views no longer reach the fragment through
    // onViewClicked.
    view2131231232.setOnClickListener(null);
    view2131231232 = null;
    view2131231224.setOnClickListener(null);
    view2131231224 = null;
    view2131231221.setOnClickListener(null);
    view2131231221 = null;
    view2131231228.setOnClickListener(null);
    view2131231228 = null;
    view2131231275.setOnClickListener(null);
    view2131231275 = null;
    view2131231495.setOnClickListener(null);
    view2131231495 = null;
  }
}
