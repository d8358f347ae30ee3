/*
 * Attaches the views of ServicePayOrderActivity's payment screen to its fields. Clicks on the
 * WeChat row, the Alipay row and the submit button go to its onViewClicked, whose switch on the
 * view id picks the pay mode or starts payment. The lookup runs under a root view that must
 * already hold the inflated layout, and any missing id or mismatched type throws at once. unbind
 * nulls every field and strips the three listeners, and it may run only once.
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

public class ServicePayOrderActivity_ViewBinding implements Unbinder {
  private ServicePayOrderActivity target;

  private View llWxpayView;

  private View llAlipayView;

  private View tvSubmitView;

  @UiThread
  public ServicePayOrderActivity_ViewBinding(ServicePayOrderActivity target) {
    // The decor view is the root, so this form is for use after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServicePayOrderActivity_ViewBinding(final ServicePayOrderActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivWxpayCheck = Utils.findRequiredViewAsType(source, R.id.iv_wxpay_check, "field 'ivWxpayCheck'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_wxpay, "field 'llWxpay' and method 'onViewClicked'");
    target.llWxpay = Utils.castView(view, R.id.ll_wxpay, "field 'llWxpay'", LinearLayout.class);
    llWxpayView = view;
    // ButterKnife's debouncing listener drops a quick second tap before it reaches onViewClicked;
    // the submit path also runs its own FastClickUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAlipayCheck = Utils.findRequiredViewAsType(source, R.id.iv_alipay_check, "field 'ivAlipayCheck'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_alipay, "field 'llAlipay' and method 'onViewClicked'");
    target.llAlipay = Utils.castView(view, R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
    llAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHealthValue = Utils.findRequiredViewAsType(source, R.id.tv_health_value, "field 'tvHealthValue'", TextView.class);
    // Only bound here; the text watcher that caps the points value at the order total is added
    // later by the activity's initView.
    target.editHealthValue = Utils.findRequiredViewAsType(source, R.id.edit_health_value, "field 'editHealthValue'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServicePayOrderActivity target = this.target;
    // The target is cleared before anything else, so a later call sees null and throws instead of
    // clearing again.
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

    // The stored views are needed here because the activity's matching fields were set to null
    // just above.
    llWxpayView.setOnClickListener(null);
    llWxpayView = null;
    llAlipayView.setOnClickListener(null);
    llAlipayView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
