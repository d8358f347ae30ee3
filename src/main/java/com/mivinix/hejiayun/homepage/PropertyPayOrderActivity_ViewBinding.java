/*
 * Connects PropertyPayOrderActivity's annotated fields to views in its layout and sends clicks on
 * the WeChat row, the Alipay row and the submit button to onViewClicked, using ButterKnife's
 * helpers. The constructor looks up each required view, failing if one is missing or has the wrong
 * type, and keeps the three clickable views. unbind clears every field and detaches those
 * listeners; a second call throws.
 */
package com.mivinix.hejiayun.homepage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivinix.hejiayun.R;
import com.mivinix.hejiayun.widget.AppTitleBar;

public class PropertyPayOrderActivity_ViewBinding implements Unbinder {
  private PropertyPayOrderActivity target;

  /**
   * Held only so that unbind can remove the click listener from the WeChat row. The next two
   * fields do the same for the Alipay row and the submit button.
   */
  private View view7f08013b;

  private View view7f0800fd;

  private View view7f080265;

  @UiThread
  public PropertyPayOrderActivity_ViewBinding(PropertyPayOrderActivity target) {
    // Without an explicit root, the window's decor view is searched, which covers the whole
    // content set by setContentView. This means setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PropertyPayOrderActivity_ViewBinding(final PropertyPayOrderActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivWxpayCheck = Utils.findRequiredViewAsType(source, R.id.iv_wxpay_check, "field 'ivWxpayCheck'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_wxpay, "field 'llWxpay' and method 'onViewClicked'");
    target.llWxpay = Utils.castView(view, R.id.ll_wxpay, "field 'llWxpay'", LinearLayout.class);
    view7f08013b = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous click's
    // frame has passed. Submit also applies its own FastClickUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAlipayCheck = Utils.findRequiredViewAsType(source, R.id.iv_alipay_check, "field 'ivAlipayCheck'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_alipay, "field 'llAlipay' and method 'onViewClicked'");
    target.llAlipay = Utils.castView(view, R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
    view7f0800fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view7f080265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHealthValue = Utils.findRequiredViewAsType(source, R.id.tv_health_value, "field 'tvHealthValue'", TextView.class);
    target.editHealthValue = Utils.findRequiredViewAsType(source, R.id.edit_health_value, "field 'editHealthValue'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyPayOrderActivity target = this.target;
    // target is set to null before the fields are cleared, so a second unbind fails here instead
    // of dereferencing views that have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvTotalPrice = null;
    target.tvName = null;
    target.ivWxpayCheck = null;
    target.llWxpay = null;
    target.ivAlipayCheck = null;
    target.llAlipay = null;
    target.tvSubmit = null;
    target.tvHealthValue = null;
    target.editHealthValue = null;

    // Detaching the listeners drops their reference to the activity through target.
    view7f08013b.setOnClickListener(null);
    view7f08013b = null;
    view7f0800fd.setOnClickListener(null);
    view7f0800fd = null;
    view7f080265.setOnClickListener(null);
    view7f080265 = null;
  }
}
