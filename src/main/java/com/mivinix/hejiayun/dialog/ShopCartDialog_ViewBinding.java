/*
 * Connects a ShopCartDialog to the views inside a root view. The constructor looks up eleven views
 * by id, stores each one in a field of the dialog, and gives four of them a click listener. unbind
 * later clears those fields and listeners. The constructor must run on the UI thread with a view
 * that holds every id. unbind may run only once, and after that the binding is spent.
 */
package com.mivinix.hejiayun.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mivinix.hejiayun.R;

/**
 * Binds ShopCartDialog's views by id and sends clicks on the clickable ones to
 * target.onViewClicked; unbind reverses both.
 */
public class ShopCartDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields are filled. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private ShopCartDialog target;

  /**
   * Kept so unbind can take the click listeners off again.
   */
  private View view7f0d0195;

  /**
   * Holds the ll_sort view so unbind can remove its listener.
   */
  private View view7f0d0197;

  /**
   * Holds the ll_add view for the same reason.
   */
  private View view7f0d0199;

  /**
   * Holds the tv_commit view for the same reason.
   */
  private View view7f0d0105;

  @UiThread
  public ShopCartDialog_ViewBinding(final ShopCartDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of another type throws, naming the field.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    // The view is first found untyped so the same reference can be cast into the field and also
    // kept for its listener. A view that is not an ImageView throws here.
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view7f0d0195 = view;
    // The debouncing listener drops a second tap that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each of the four listeners passes the tapped view on, so a single onViewClicked serves
        // all of them and can tell them apart by that view.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one call.
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", RoundedImageView.class);
    target.tvMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_market_price, "field 'tvMarketPrice'", TextView.class);
    target.tvIntegralPrice = Utils.findRequiredViewAsType(source, R.id.tv_integral_price, "field 'tvIntegralPrice'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.flexSearchHot = Utils.findRequiredViewAsType(source, R.id.flex_search_hot, "field 'flexSearchHot'", FlexboxLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_sort, "field 'llSort' and method 'onViewClicked'");
    // ll_sort must be a RelativeLayout in the layout; any other layout class makes this cast
    // throw.
    target.llSort = Utils.castView(view, R.id.ll_sort, "field 'llSort'", RelativeLayout.class);
    view7f0d0197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_add, "field 'llAdd' and method 'onViewClicked'");
    target.llAdd = Utils.castView(view, R.id.ll_add, "field 'llAdd'", RelativeLayout.class);
    view7f0d0199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view7f0d0105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // dialog_layout must be a LinearLayout in the layout, or this lookup throws.
    target.dialogLayout = Utils.findRequiredViewAsType(source, R.id.dialog_layout, "field 'dialogLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartDialog target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the dialog's fields, so the binding no longer refers to the dialog once
    // unbind returns.
    this.target = null;

    // After this the dialog's view fields are null, so dialog code that touches them after unbind
    // fails with a NullPointerException.
    target.ivClose = null;
    target.ivPicture = null;
    target.tvMarketPrice = null;
    target.tvIntegralPrice = null;
    target.tvTitle = null;
    target.flexSearchHot = null;
    target.llSort = null;
    target.tvNumber = null;
    target.llAdd = null;
    target.tvCommit = null;
    target.dialogLayout = null;

    // The listeners hold the target, so they are detached too.
    view7f0d0195.setOnClickListener(null);
    // Nulled after its listener is removed, so the binding stops holding the view as well.
    view7f0d0195 = null;
    view7f0d0197.setOnClickListener(null);
    view7f0d0197 = null;
    view7f0d0199.setOnClickListener(null);
    view7f0d0199 = null;
    view7f0d0105.setOnClickListener(null);
    view7f0d0105 = null;
  }
}
