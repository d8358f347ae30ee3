/*
 * Turns a list of cart item beans into read-only RecyclerView rows. onCreateViewHolder inflates
 * item_order_product_list and keeps the parent's Context. onBindViewHolder then reads one bean per
 * position and fills the views the holder got from ButterKnife. The list is kept by reference, so
 * the caller changes it and notifies the adapter to show any change.
 */
package com.mivinix.hejiayun.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mivinix.hejiayun.R;
import com.mivinix.hejiayun.bean.ShopCartListBean;
import com.mivinix.hejiayun.utils.GlideUtils;
import com.mivinix.hejiayun.utils.NumberFormatUtils;

import java.util.List;

/**
 * Read-only lines of the order being confirmed: picture, name, spec, price and count.
 */
public class ConfirmOrderListAdapter extends RecyclerView.Adapter<ConfirmOrderListAdapter.ViewHolder> {

    /**
     * Taken from the parent in onCreateViewHolder; RecyclerView creates a holder before it binds
     * one, so bind finds it set.
     */
    private Context context;
    private List<ShopCartListBean.DataBean.ItemListBean> listsBeans;

    public ConfirmOrderListAdapter(List<ShopCartListBean.DataBean.ItemListBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_product_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ShopCartListBean.DataBean.ItemListBean cartBean = listsBeans.get(position);
        GlideUtils.loadImage(context, holder.ivGoodsThumb, cartBean.getThumb());
        holder.tvGoodsName.setText(cartBean.getName());
        // A bean without a norm gets an empty text, so a recycled row never keeps the previous
        // line's spec.
        if (cartBean.getNorm() != null) {
            holder.tvGoodsNorm.setText(cartBean.getNorm().getNorm());
        } else {
            holder.tvGoodsNorm.setText("");
        }
        // price is in fen: "990" shows as 9.9.
        String price = NumberFormatUtils.formatDouble(Double.parseDouble(cartBean.getPrice()) / 100);
        // A price the double parse cannot read throws while binding; "1000" gives 10.0, shown as
        // "10".
        holder.tvGoodsPrice.setText(price);
        // The count is prefixed with "x": a num of 3 shows as "x3".
        holder.tvGoodsNum.setText("x" + cartBean.getNum());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is created and bind never reads it.
        return listsBeans == null ? 0 : listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_goods_thumb)
        RoundedImageView ivGoodsThumb;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_norm)
        TextView tvGoodsNorm;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.tv_goods_num)
        TextView tvGoodsNum;

        public ViewHolder(@NonNull View view) {
            super(view);
            // ButterKnife finds ConfirmOrderListAdapter$ViewHolder_ViewBinding and fills the five
            // fields; a missing id throws here, when the row is created.
            ButterKnife.bind(this, view);
        }
    }
}
