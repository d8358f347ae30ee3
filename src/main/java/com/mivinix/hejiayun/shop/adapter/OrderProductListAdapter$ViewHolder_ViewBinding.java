/*
 * Binds the five views of a product line (thumbnail, name, spec, price and quantity) to
 * OrderProductListAdapter.ViewHolder. The constructor throws if any id is missing or has another
 * view type, and unbind nulls the same five fields.
 */
package com.mivinix.hejiayun.shop.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivinix.hejiayun.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class OrderProductListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null on the first unbind and stays null; that null marks the bindings as cleared.
   */
  private OrderProductListAdapter.ViewHolder target;

  @UiThread
  public OrderProductListAdapter$ViewHolder_ViewBinding(OrderProductListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivGoodsThumb = Utils.findRequiredViewAsType(source, R.id.iv_goods_thumb, "field 'ivGoodsThumb'", RoundedImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsNorm = Utils.findRequiredViewAsType(source, R.id.tv_goods_norm, "field 'tvGoodsNorm'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderProductListAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws here, so each binding is released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodsThumb = null;
    target.tvGoodsName = null;
    target.tvGoodsNorm = null;
    target.tvGoodsPrice = null;
    target.tvGoodsNum = null;
  }
}
