/*
 * Fills ShopConfirmOrderActivity's view fields by id and sends clicks on the address row and the
 * submit button to its onViewClicked, which tells them apart by view id. unbind clears every field
 * and removes both listeners.
 */
package com.mivinix.hejiayun.shop;

import android.view.View;
import android.widget.EditText;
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
 * Binds the confirm-order screen's views and sends clicks on llSelectAddress and tvSubmit to
 * target.onViewClicked.
 */
public class ShopConfirmOrderActivity_ViewBinding implements Unbinder {
  private ShopConfirmOrderActivity target;

  /**
   * Kept, together with viewSubmit, so unbind can remove the listeners it set.
   */
  private View viewSelectAddress;

  private View viewSubmit;

  @UiThread
  public ShopConfirmOrderActivity_ViewBinding(ShopConfirmOrderActivity target) {
    // Uses the whole window as the search root, so it must run after the activity's
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopConfirmOrderActivity_ViewBinding(final ShopConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    // Looked up as a plain View first because it is needed both as the click source and, after
    // castView, as the LinearLayout field.
    view = Utils.findRequiredView(source, R.id.ll_select_address, "field 'llSelectAddress' and method 'onViewClicked'");
    target.llSelectAddress = Utils.castView(view, R.id.ll_select_address, "field 'llSelectAddress'", LinearLayout.class);
    viewSelectAddress = view;
    // Debounced, so a click that follows too soon after one just handled is dropped before it
    // reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views only get their fields set; no listener is attached to them.
    target.tvChooseAddress = Utils.findRequiredViewAsType(source, R.id.tv_choose_address, "field 'tvChooseAddress'", TextView.class);
    target.llAddressInfo = Utils.findRequiredViewAsType(source, R.id.ll_address_info, "field 'llAddressInfo'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.editRemark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'editRemark'", EditText.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    // Same lookup-then-cast pattern as the address row, since this view also gets both a field and
    // a listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewSubmit = view;
    // On top of this debounce, onViewClicked also checks FastClickUtils before creating the order.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopConfirmOrderActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.llSelectAddress = null;
    target.tvChooseAddress = null;
    target.llAddressInfo = null;
    target.tvName = null;
    target.tvMobile = null;
    target.tvAddress = null;
    target.recyclerView = null;
    target.editRemark = null;
    target.tvTotalPrice = null;
    target.tvSubmit = null;

    // Removing both listeners stops the views from keeping a reference to the activity through
    // them.
    viewSelectAddress.setOnClickListener(null);
    viewSelectAddress = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
