/*
 * Reached through ButterKnife.bind from ShopCartListAdapter.ViewHolder. The constructor copies
 * nine views of the cart row into the holder, including the check box, the minus and plus areas
 * and the delete text that the adapter wires to its callback. unbind clears the same nine fields
 * and drops the holder.
 */
package com.mivinix.hejiayun.shop.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mivinix.hejiayun.R;

/**
 * Fills the cart line holder's views by id from the item view. A missing id or a wrong view type
 * throws at construction, and the message names the field.
 */
public class ShopCartListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private ShopCartListAdapter.ViewHolder target;

  @UiThread
  public ShopCartListAdapter$ViewHolder_ViewBinding(ShopCartListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    target.ivGoodsThumb = Utils.findRequiredViewAsType(source, R.id.iv_goods_thumb, "field 'ivGoodsThumb'", RoundedImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsNorm = Utils.findRequiredViewAsType(source, R.id.tv_goods_norm, "field 'tvGoodsNorm'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    // llSort and llAdd are looked up as RelativeLayout; the layout must declare that type, or the
    // lookup throws.
    target.llSort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'llSort'", RelativeLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", RelativeLayout.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartListAdapter.ViewHolder target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields are null, and binding a row into it again would fail.
    target.cbCheck = null;
    target.ivGoodsThumb = null;
    target.tvGoodsName = null;
    target.tvGoodsNorm = null;
    target.tvGoodsPrice = null;
    target.llSort = null;
    target.tvNumber = null;
    target.llAdd = null;
    target.tvDelete = null;
  }
}
