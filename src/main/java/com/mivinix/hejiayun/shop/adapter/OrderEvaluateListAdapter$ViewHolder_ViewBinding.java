/*
 * Wires each view of an evaluation row to the matching field of
 * OrderEvaluateListAdapter.ViewHolder and clears those fields again. The constructor looks up
 * every id under source and throws, naming the field, if an id is absent or has another view type.
 * unbind then nulls the same four fields, so it can run only once per binding.
 */
package com.mivinix.hejiayun.shop.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivinix.hejiayun.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class OrderEvaluateListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value here means the bindings are already cleared.
   */
  private OrderEvaluateListAdapter.ViewHolder target;

  @UiThread
  public OrderEvaluateListAdapter$ViewHolder_ViewBinding(OrderEvaluateListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivGoodsThumb = Utils.findRequiredViewAsType(source, R.id.iv_goods_thumb, "field 'ivGoodsThumb'", RoundedImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.editGoodsEvaluate = Utils.findRequiredViewAsType(source, R.id.edit_goods_evaluate, "field 'editGoodsEvaluate'", EditText.class);
    target.recyclerViewPicture = Utils.findRequiredViewAsType(source, R.id.recyclerView_picture, "field 'recyclerViewPicture'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderEvaluateListAdapter.ViewHolder target = this.target;
    // A second unbind fails here instead of nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodsThumb = null;
    target.tvGoodsName = null;
    target.editGoodsEvaluate = null;
    target.recyclerViewPicture = null;
  }
}
