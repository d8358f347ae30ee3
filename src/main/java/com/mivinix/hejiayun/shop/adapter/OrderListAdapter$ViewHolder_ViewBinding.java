/*
 * Connects each view of an order card to its field in OrderListAdapter.ViewHolder and releases the
 * fields in unbind. Every id, from the name and status texts through the four action buttons to
 * the points-money layout, is looked up under source. Each one must exist with the stated view
 * type, or the constructor throws with the field named in its message.
 */
package com.mivinix.hejiayun.shop.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivinix.hejiayun.R;

public class OrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and non-null until the first unbind; a null value marks the bindings as
   * cleared.
   */
  private OrderListAdapter.ViewHolder target;

  @UiThread
  public OrderListAdapter$ViewHolder_ViewBinding(OrderListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    // The nested product list of the order, which OrderListAdapter fills with an
    // OrderProductListAdapter on each bind.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvBtnEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_btn_evaluate, "field 'tvBtnEvaluate'", TextView.class);
    target.tvBtnSign = Utils.findRequiredViewAsType(source, R.id.tv_btn_sign, "field 'tvBtnSign'", TextView.class);
    target.tvBtnPay = Utils.findRequiredViewAsType(source, R.id.tv_btn_pay, "field 'tvBtnPay'", TextView.class);
    target.tvCancelOrder = Utils.findRequiredViewAsType(source, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    target.tvUseIntegral = Utils.findRequiredViewAsType(source, R.id.tv_use_integral, "field 'tvUseIntegral'", TextView.class);
    target.llIntegralMoney = Utils.findRequiredViewAsType(source, R.id.ll_integral_money, "field 'llIntegralMoney'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws IllegalStateException here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so a later unbind call fails at the
    // check above.
    this.target = null;

    target.tvName = null;
    target.tvOrderStatus = null;
    target.recyclerView = null;
    target.tvCreateTime = null;
    target.tvOrderType = null;
    target.tvOrderNo = null;
    target.tvTotalPrice = null;
    target.tvBtnEvaluate = null;
    target.tvBtnSign = null;
    target.tvBtnPay = null;
    target.tvCancelOrder = null;
    target.tvUseIntegral = null;
    target.llIntegralMoney = null;
  }
}
