/*
 * Looks up a comment item's name, creation time, content text and nested image RecyclerView inside
 * the item view and stores them in a GoodsCommentListAdapter holder. Every lookup is required and
 * type-checked. unbind nulls the four fields, and because it clears the target first, a second
 * call throws IllegalStateException.
 */
package com.mivinix.hejiayun.shop.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivinix.hejiayun.R;

public class GoodsCommentListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GoodsCommentListAdapter.ViewHolder target;

    @UiThread
    public GoodsCommentListAdapter$ViewHolder_ViewBinding(GoodsCommentListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.recyclerViewPic = Utils.findRequiredViewAsType(source, R.id.recyclerView_pic, "field 'recyclerViewPic'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        GoodsCommentListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvCreateTime = null;
        target.tvContent = null;
        target.recyclerViewPic = null;

    }
}
