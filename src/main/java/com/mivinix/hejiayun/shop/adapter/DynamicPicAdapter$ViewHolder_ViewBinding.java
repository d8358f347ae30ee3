/*
 * Finds the RoundImageView with id iv_shopIc in an item view of DynamicPicAdapter and stores it in
 * the holder; unbind nulls that field and the target, so calling it twice throws
 * IllegalStateException.
 */
package com.mivinix.hejiayun.shop.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivinix.hejiayun.R;
import com.mivinix.hejiayun.widget.RoundImageView;

public class DynamicPicAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DynamicPicAdapter.ViewHolder target;

    @UiThread
    public DynamicPicAdapter$ViewHolder_ViewBinding(DynamicPicAdapter.ViewHolder target, View source) {
        this.target = target;

        target.iv_shopIc = Utils.findRequiredViewAsType(source, R.id.iv_shopIc, "field 'iv_shopIc'", RoundImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        DynamicPicAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_shopIc = null;

    }
}
