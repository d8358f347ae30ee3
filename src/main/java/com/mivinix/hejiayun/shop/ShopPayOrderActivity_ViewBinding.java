/*
 * Looks up the payment order screen's views inside a root view, stores them in the activity's
 * fields, and routes clicks on the WeChat Pay row, the Alipay row and the submit view to the
 * activity's onViewClicked. The one-argument constructor uses the window's decor view as that
 * root, so it must run after the activity's content view is set. unbind reverses the work: it
 * clears the target first, so a second call throws, then nulls the activity's fields and detaches
 * the three click listeners.
 */
package com.mivinix.hejiayun.shop;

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

public class ShopPayOrderActivity_ViewBinding implements Unbinder {
    private ShopPayOrderActivity target;
    /**
     * These three fields keep the clickable views so unbind can remove their listeners after the
     * activity's own fields have been nulled.
     */
    private View view7f08013b;
    private View view7f0800fd;
    private View view7f080265;

    @UiThread
    public ShopPayOrderActivity_ViewBinding(ShopPayOrderActivity target) {
        // The decor view spans the whole window, so every view in the content layout can be found
        // beneath it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopPayOrderActivity_ViewBinding(final ShopPayOrderActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup is required: the quoted text names the field and method in the error raised
        // when the id is missing or the view has another type.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivWxpayCheck = Utils.findRequiredViewAsType(source, R.id.iv_wxpay_check, "field 'ivWxpayCheck'", ImageView.class);
        // The row is fetched once as a plain View and then cast, so the same object can be stored
        // in the field, kept for unbind and given the listener.
        view = Utils.findRequiredView(source, R.id.ll_wxpay, "field 'llWxpay' and method 'onViewClicked'");
        target.llWxpay = Utils.castView(view, R.id.ll_wxpay, "field 'llWxpay'", LinearLayout.class);
        view7f08013b = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // handled, so a quick double tap on a payment row reaches the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivAlipayCheck = Utils.findRequiredViewAsType(source, R.id.iv_alipay_check, "field 'ivAlipayCheck'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_alipay, "field 'llAlipay' and method 'onViewClicked'");
        target.llAlipay = Utils.castView(view, R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
        view7f0800fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        view7f080265 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three listeners call the same onViewClicked, so the activity has to tell the
                // views apart by the view it is passed.
                target.onViewClicked(v);
            }
        });
        target.tvHealthValue = Utils.findRequiredViewAsType(source, R.id.tv_health_value, "field 'tvHealthValue'", TextView.class);
        target.editHealthValue = Utils.findRequiredViewAsType(source, R.id.edit_health_value, "field 'editHealthValue'", EditText.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ShopPayOrderActivity target = this.target;
        // Throwing here stops a second unbind from clearing fields that may already belong to a
        // newer binding.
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

        // Removing the listeners drops their references to the activity.
        view7f08013b.setOnClickListener(null);
        view7f08013b = null;
        view7f0800fd.setOnClickListener(null);
        view7f0800fd = null;
        view7f080265.setOnClickListener(null);
        view7f080265 = null;
    }
}
