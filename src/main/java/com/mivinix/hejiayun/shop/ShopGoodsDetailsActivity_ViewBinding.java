/*
 * Binds the goods details screen's views by id and sends clicks on five views to its onViewClicked
 * method; unbind undoes both. The constructor looks each id up in the given root view and stores
 * it in the activity's field; the "required" lookups throw when an id is missing or has the wrong
 * type. Each clickable view is kept in its own field so unbind can detach its listener. unbind may
 * run only once: it clears the target reference first and throws if called again.
 */
package com.mivinix.hejiayun.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivinix.hejiayun.R;
import com.stx.xhb.xbanner.XBanner;

public class ShopGoodsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings are already cleared.
   */
  private ShopGoodsDetailsActivity target;

  /**
   * This field and the four below hold the clickable views so their listeners can be removed in
   * unbind.
   */
  private View viewMore;

  private View viewLlBack;

  private View viewLlCart;

  private View viewAddCart;

  private View viewNowBuy;

  @UiThread
  public ShopGoodsDetailsActivity_ViewBinding(ShopGoodsDetailsActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopGoodsDetailsActivity_ViewBinding(final ShopGoodsDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
    target.tvCurrPage = Utils.findRequiredViewAsType(source, R.id.tv_curr_page, "field 'tvCurrPage'", TextView.class);
    target.tvTotalPage = Utils.findRequiredViewAsType(source, R.id.tv_total_page, "field 'tvTotalPage'", TextView.class);
    target.tvMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_market_price, "field 'tvMarketPrice'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Found as a plain View first because the same view serves as both a field and a click source;
    // the string is used only in the error message.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    viewMore = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewComment = Utils.findRequiredViewAsType(source, R.id.recyclerView_comment, "field 'recyclerViewComment'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // Bound as a plain View, so no cast is needed.
    target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", RelativeLayout.class);
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_cart, "field 'llCart' and method 'onViewClicked'");
    target.llCart = Utils.castView(view, R.id.ll_cart, "field 'llCart'", LinearLayout.class);
    viewLlCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCartNum = Utils.findRequiredViewAsType(source, R.id.tv_cart_num, "field 'tvCartNum'", TextView.class);
    target.llCartNum = Utils.findRequiredViewAsType(source, R.id.ll_cart_num, "field 'llCartNum'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_cart, "field 'tvAddCart' and method 'onViewClicked'");
    target.tvAddCart = Utils.castView(view, R.id.tv_add_cart, "field 'tvAddCart'", TextView.class);
    viewAddCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_now_buy, "field 'tvNowBuy' and method 'onViewClicked'");
    target.tvNowBuy = Utils.castView(view, R.id.tv_now_buy, "field 'tvNowBuy'", TextView.class);
    viewNowBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tvMerchantName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopGoodsDetailsActivity target = this.target;
    // A second unbind fails fast here instead of clearing fields on a stale target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    target.xbanner = null;
    target.tvCurrPage = null;
    target.tvTotalPage = null;
    target.tvMarketPrice = null;
    target.tvTitle = null;
    target.tvMore = null;
    target.recyclerViewComment = null;
    target.recyclerView = null;
    target.nestedScrollView = null;
    target.viewBg = null;
    target.ivBack = null;
    target.llBack = null;
    target.layoutTitle = null;
    target.llCart = null;
    target.tvCartNum = null;
    target.llCartNum = null;
    target.tvAddCart = null;
    target.tvNowBuy = null;
    target.tvMerchantName = null;

    // Removing listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    viewMore.setOnClickListener(null);
    viewMore = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewLlCart.setOnClickListener(null);
    viewLlCart = null;
    viewAddCart.setOnClickListener(null);
    viewAddCart = null;
    viewNowBuy.setOnClickListener(null);
    viewNowBuy = null;
  }
}
