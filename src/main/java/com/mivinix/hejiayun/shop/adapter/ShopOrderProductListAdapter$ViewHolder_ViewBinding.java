/*
 * Binds the four views of a ShopOrderProductListAdapter.ViewHolder for ButterKnife. The
 * constructor looks up each view by id in source and stores it in the holder's matching field.
 * unbind later clears those fields and drops the held target. findRequiredViewAsType fails when an
 * id is missing or the view has another type, so the item layout must contain all four views.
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

public class ShopOrderProductListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopOrderProductListAdapter.ViewHolder target;

  @UiThread
  public ShopOrderProductListAdapter$ViewHolder_ViewBinding(ShopOrderProductListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivGoodsThumb = Utils.findRequiredViewAsType(source, R.id.iv_goods_thumb, "field 'ivGoodsThumb'", RoundedImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopOrderProductListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so unbind may run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodsThumb = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
    target.tvGoodsNum = null;
  }
}
