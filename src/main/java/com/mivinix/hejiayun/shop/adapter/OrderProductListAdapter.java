/*
 * Shows the goods of one order as rows with a thumbnail, name, spec, price and a count such as
 * "x2". OrderListAdapter creates one of these for each order card and passes in that order's goods
 * list. Binding only reads the beans and never changes them.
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

import com.mivinix.hejiayun.R;
import com.mivinix.hejiayun.bean.OrderListBean;
import com.mivinix.hejiayun.utils.GlideUtils;
import com.mivinix.hejiayun.utils.NumberFormatUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class OrderProductListAdapter extends RecyclerView.Adapter<OrderProductListAdapter.ViewHolder> {

    private Context context;
    private onCallBackListener onCallBackListener;
    private List<OrderListBean.DataBean.ItemListBean.ShopOrderGoodsBean> listsBeans;

    public OrderProductListAdapter(List<OrderListBean.DataBean.ItemListBean.ShopOrderGoodsBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    public void setOnCallBackListener(onCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context comes from the parent when a holder is created, and onBindViewHolder uses it
        // for the image load.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_product_list, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderListBean.DataBean.ItemListBean.ShopOrderGoodsBean productBean = listsBeans.get(position);
        GlideUtils.loadImage(context,holder.ivGoodsThumb,productBean.getShop_goods_thumb());
        holder.tvGoodsName.setText(productBean.getShop_goods_name());
        // The price is stored scaled by 100; for example "3990" becomes 39.9 before formatDouble.
        // Text that is not a number makes parseDouble throw.
        String shop_goods_price = NumberFormatUtils.formatDouble(Double.parseDouble(productBean.getShop_goods_price())/ 100);
        holder.tvGoodsPrice.setText(shop_goods_price);
        holder.tvGoodsNorm.setText(productBean.getNorm_name());
        // The count gets an x prefix, so a count of 3 shows as "x3".
        holder.tvGoodsNum.setText("x"+productBean.getCount());
    }


    @Override
    public int getItemCount() {
        // The row count is read from the constructor's list on every call, so changes to that list
        // only appear after the adapter is notified.
        return listsBeans.size();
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
            ButterKnife.bind(this, view);

        }

    }


    public interface onCallBackListener{
        void onCallBack(int type, int position);
    }
}
