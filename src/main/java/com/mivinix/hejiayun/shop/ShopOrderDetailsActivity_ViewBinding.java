/*
 * Wires the views of ShopOrderDetailsActivity into its fields and routes clicks on eight of them
 * to its onViewClicked method. The constructor finds each view under a root view, casts it to the
 * field's type and stores it on the activity. For clickable views it also keeps its own reference
 * and attaches a debounced listener. unbind reverses this: it nulls every activity field, then
 * removes each listener and drops its own references. Calls must go construct, use, then unbind
 * exactly once.
 */
package com.mivinix.hejiayun.shop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivinix.hejiayun.R;
import com.mivinix.hejiayun.widget.AppTitleBar;

/**
 * Serves one activity; target is non-null from construction until unbind runs, and unbind uses
 * that to detect a second call.
 */
public class ShopOrderDetailsActivity_ViewBinding implements Unbinder {
  private ShopOrderDetailsActivity target;

  /**
   * Each of the eight View fields holds a view that received a click listener, so unbind can
   * remove that listener again without going through the activity's fields.
   */
  private View view7f09057d;

  private View view7f090473;

  private View view7f09048d;

  private View view7f090475;

  private View view7f09047f;

  private View view7f09047c;

  private View view7f090386;

  private View view7f09044e;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * (setContentView) when this runs, or every required lookup fails.
   */
  @UiThread
  public ShopOrderDetailsActivity_ViewBinding(ShopOrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lets a caller choose the root view to search. Lookups run in the order written, so if one
   * throws, the fields assigned before it stay set on the activity.
   */
  @UiThread
  public ShopOrderDetailsActivity_ViewBinding(final ShopOrderDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into the activity field, kept in a private
    // field for unbind, then given its listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another type; the quoted text names the field in that message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llSelectAddress = Utils.findRequiredViewAsType(source, R.id.ll_select_address, "field 'llSelectAddress'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    view7f09057d = view;
    // The anonymous listener captures the final target, so the view keeps a reference to the
    // activity until unbind clears the listener. Every listener calls the same onViewClicked with
    // the clicked view, so the activity has to tell the buttons apart from that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_sign, "field 'tvBtnSign' and method 'onViewClicked'");
    target.tvBtnSign = Utils.castView(view, R.id.tv_btn_sign, "field 'tvBtnSign'", TextView.class);
    view7f090473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_pay, "field 'tvBtnPay' and method 'onViewClicked'");
    target.tvBtnPay = Utils.castView(view, R.id.tv_btn_pay, "field 'tvBtnPay'", TextView.class);
    view7f09048d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPayTime = Utils.findRequiredViewAsType(source, R.id.ll_pay_time, "field 'llPayTime'", LinearLayout.class);
    target.tvMachinesNo = Utils.findRequiredViewAsType(source, R.id.tv_machines_no, "field 'tvMachinesNo'", TextView.class);
    target.llMachinesNo = Utils.findRequiredViewAsType(source, R.id.ll_machines_no, "field 'llMachinesNo'", LinearLayout.class);
    target.tvDeliveryType = Utils.findRequiredViewAsType(source, R.id.tv_delivery_type, "field 'tvDeliveryType'", TextView.class);
    target.llDeliveryType = Utils.findRequiredViewAsType(source, R.id.ll_delivery_type, "field 'llDeliveryType'", LinearLayout.class);
    target.tvDeliveryNo = Utils.findRequiredViewAsType(source, R.id.tv_delivery_no, "field 'tvDeliveryNo'", TextView.class);
    target.llDeliveryNo = Utils.findRequiredViewAsType(source, R.id.ll_delivery_no, "field 'llDeliveryNo'", LinearLayout.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy_no, "field 'tvCopyNo' and method 'onViewClicked'");
    target.tvCopyNo = Utils.castView(view, R.id.tv_copy_no, "field 'tvCopyNo'", TextView.class);
    view7f090475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy_machines, "field 'tvCopyMachines' and method 'onViewClicked'");
    target.tvCopyMachines = Utils.castView(view, R.id.tv_copy_machines, "field 'tvCopyMachines'", TextView.class);
    view7f09047f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_copy_address, "field 'tvCopyAddress' and method 'onViewClicked'");
    target.tvCopyAddress = Utils.castView(view, R.id.tv_copy_address, "field 'tvCopyAddress'", TextView.class);
    view7f09047c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderRemark = Utils.findRequiredViewAsType(source, R.id.tv_order_remark, "field 'tvOrderRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_evaluate, "field 'tvBtnEvaluate' and method 'onViewClicked'");
    target.tvBtnEvaluate = Utils.castView(view, R.id.tv_btn_evaluate, "field 'tvBtnEvaluate'", TextView.class);
    view7f090386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'tvCancelOrder' and method 'onViewClicked'");
    target.tvCancelOrder = Utils.castView(view, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    view7f09044e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUseIntegral = Utils.findRequiredViewAsType(source, R.id.tv_use_integral, "field 'tvUseIntegral'", TextView.class);
  }

  /**
   * Must run on the UI thread once the activity no longer needs its views. Subclasses that
   * override it must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShopOrderDetailsActivity target = this.target;
    // Example: a second unbind call finds this.target already null and throws instead of clearing
    // anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding stops referring to the activity even though the
    // activity keeps its own reference to the views until the lines below run.
    this.target = null;

    target.titleBar = null;
    target.tvOrderStatus = null;
    target.tvName = null;
    target.tvMobile = null;
    target.tvAddress = null;
    target.llSelectAddress = null;
    target.recyclerView = null;
    target.tvTotalPrice = null;
    target.tvOrderNo = null;
    target.tvCopy = null;
    target.tvCreateTime = null;
    target.tvPayTime = null;
    target.tvBtnSign = null;
    target.tvBtnPay = null;
    target.llPayTime = null;
    target.tvMachinesNo = null;
    target.llMachinesNo = null;
    target.tvDeliveryType = null;
    target.llDeliveryType = null;
    target.tvDeliveryNo = null;
    target.llDeliveryNo = null;
    target.tvOrderType = null;
    target.tvCopyNo = null;
    target.tvCopyMachines = null;
    target.llBtn = null;
    target.tvCopyAddress = null;
    target.tvOrderRemark = null;
    target.tvBtnEvaluate = null;
    target.tvCancelOrder = null;
    target.tvUseIntegral = null;

    // Removing each listener breaks the view-to-activity reference held by the captured target;
    // the private view fields are nulled afterwards, so this must happen first.
    view7f09057d.setOnClickListener(null);
    view7f09057d = null;
    view7f090473.setOnClickListener(null);
    view7f090473 = null;
    view7f09048d.setOnClickListener(null);
    view7f09048d = null;
    view7f090475.setOnClickListener(null);
    view7f090475 = null;
    view7f09047f.setOnClickListener(null);
    view7f09047f = null;
    view7f09047c.setOnClickListener(null);
    view7f09047c = null;
    view7f090386.setOnClickListener(null);
    view7f090386 = null;
    view7f09044e.setOnClickListener(null);
    view7f09044e = null;
  }
}
