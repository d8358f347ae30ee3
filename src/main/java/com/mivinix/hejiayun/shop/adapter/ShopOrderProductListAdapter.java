/*
 * Shows the goods of one shop order in a RecyclerView, one row per ShopOrderGoodsBean from the
 * list given to the constructor. onCreateViewHolder inflates the row layout, and ViewHolder binds
 * its views through ButterKnife. onBindViewHolder then fills the thumbnail, name, price and
 * quantity for the row at that position.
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
import com.mivinix.hejiayun.bean.ShopOrderListBean;
import com.mivinix.hejiayun.utils.GlideUtils;
import com.mivinix.hejiayun.utils.NumberFormatUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ShopOrderProductListAdapter extends RecyclerView.Adapter<ShopOrderProductListAdapter.ViewHolder> {

    /**
     * The list is held by reference, not copied, so the caller's later changes show after a notify
     * call. It must not be null, since getItemCount reads its size.
     */
    private List<ShopOrderListBean.DataBean.ItemListBean.ShopOrderGoodsBean> listsBeans;
    private Context context;
    private onCallBackListener onCallBackListener;


    public ShopOrderProductListAdapter(List<ShopOrderListBean.DataBean.ItemListBean.ShopOrderGoodsBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    public void setOnCallBackListener(onCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    @NonNull
    @Override
    public ShopOrderProductListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent's context is kept for the image load in onBindViewHolder, so binding relies
        // on a holder having been created first.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_shop_order_product_list, parent, false);
        return new ShopOrderProductListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ShopOrderProductListAdapter.ViewHolder holder, int position) {
        ShopOrderListBean.DataBean.ItemListBean.ShopOrderGoodsBean shopOrderGoodsBean = listsBeans.get(position);

        GlideUtils.loadImage(context,holder.ivGoodsThumb,shopOrderGoodsBean.getThumb());
        holder.tvGoodsName.setText(shopOrderGoodsBean.getGoods_name());
        // market_price arrives as a string and is divided by 100 before formatting, so "1250"
        // becomes 12.5. A null or non-numeric value makes parseDouble throw while the row is
        // bound.
        String formatMoney = NumberFormatUtils.formatDouble(Double.parseDouble(shopOrderGoodsBean.getMarket_price()) / 100);

        holder.tvGoodsPrice.setText(formatMoney);
        // An amount of 3 shows as "x3".
        holder.tvGoodsNum.setText("x" + shopOrderGoodsBean.getAmount());

    }

    @Override
    public int getItemCount() {
        return listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods_thumb)
        RoundedImageView ivGoodsThumb;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.tv_goods_num)
        TextView tvGoodsNum;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the four annotated fields from itemView; onBindViewHolder reads them, so this
            // must run before any bind.
            ButterKnife.bind(this, itemView);
        }
    }


    public interface onCallBackListener {
        void onCallBack(int value,int listSize);
    }
}
