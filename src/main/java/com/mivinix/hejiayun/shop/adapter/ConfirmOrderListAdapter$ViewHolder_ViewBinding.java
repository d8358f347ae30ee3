/*
 * ButterKnife.bind in ConfirmOrderListAdapter.ViewHolder's constructor finds this class by its
 * name and runs the constructor. The constructor copies the five row views into the holder's
 * fields, and unbind later sets those fields back to null. The ids looked up here are the same
 * ones named by the holder's @BindView annotations.
 */
package com.mivinix.hejiayun.shop.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mivinix.hejiayun.R;

/**
 * Fills the order line holder's views by id from the row view (item_order_product_list). A
 * missing id or a wrong view type throws at construction, and the message names the field.
 */
public class ConfirmOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled; null once unbind has run.
   */
  private ConfirmOrderListAdapter.ViewHolder target;

  @UiThread
  public ConfirmOrderListAdapter$ViewHolder_ViewBinding(ConfirmOrderListAdapter.ViewHolder target, View source) {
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
    ConfirmOrderListAdapter.ViewHolder target = this.target;
    // The first unbind drops the target, so a second call fails loudly here instead of clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields are null, so binding a row into this holder again would
    // fail.
    target.ivGoodsThumb = null;
    target.tvGoodsName = null;
    target.tvGoodsNorm = null;
    target.tvGoodsPrice = null;
    target.tvGoodsNum = null;
  }
}
