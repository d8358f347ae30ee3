/*
 * Shows goods as cells, each with a thumbnail loaded through GlideUtils, a name and a formatted
 * price, and reports a tap with the cell's position. The layout id is fixed at construction. The
 * public constructor uses the grid cell layout, and subclasses pass their own, while holder
 * binding and onBindViewHolder stay the same. Any layout passed in must therefore hold
 * iv_goods_thumb, tv_goods_name and tv_goods_price.
 */
package com.mivinix.hejiayun.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivinix.hejiayun.R;
import com.mivinix.hejiayun.bean.GoodsListBean;
import com.mivinix.hejiayun.utils.GlideUtils;
import com.mivinix.hejiayun.utils.NumberFormatUtils;

import java.util.List;

/**
 * Goods grid cell (home page and life tab): picture, name and price. Only the reference to the
 * caller's list is kept, so changes show after a notify call.
 */
public class HomeGoodsListAdapter extends RecyclerView.Adapter<HomeGoodsListAdapter.ViewHolder> {
    private onCallBackListener onCallBackListener;
    private Context context;
    private List<GoodsListBean.DataBean.ItemListBean> listsBeans;
    /**
     * The layout inflated for every cell. It is final, so one adapter never mixes layouts.
     */
    private final int itemLayout;

    public void setOnCallBackListener(HomeGoodsListAdapter.onCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    public HomeGoodsListAdapter(List<GoodsListBean.DataBean.ItemListBean> listsBeans) {
        this(listsBeans, R.layout.item_home_goods_list);
    }

    /**
     * Protected, so subclasses and classes in this package can pass another layout id.
     */
    protected HomeGoodsListAdapter(List<GoodsListBean.DataBean.ItemListBean> listsBeans, int itemLayout) {
        this.listsBeans = listsBeans;
        this.itemLayout = itemLayout;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Saved for Glide in onBindViewHolder. RecyclerView creates a holder before binding it, so
        // this is set by then.
        context = viewGroup.getContext();
        View view = LayoutInflater.from(context).inflate(itemLayout, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // price is a String. A null or non-numeric value makes Double.parseDouble below throw
        // while this cell binds.
        GoodsListBean.DataBean.ItemListBean listBean = listsBeans.get(position);
        GlideUtils.loadImage(context, holder.ivGoodsThumb, listBean.getThumb());
        holder.tvGoodsName.setText(listBean.getName());
        // price is in fen: "1990" shows as "￥19.9".
        String price = NumberFormatUtils.formatDouble(Double.parseDouble(listBean.getPrice()) / 100);
        // The yuan sign is put in front of the formatted number.
        holder.tvGoodsPrice.setText("￥" + price);
        // The listener is called without a null check, so setOnCallBackListener must be called
        // before any cell can be tapped.
        holder.itemView.setOnClickListener(view -> {
            onCallBackListener.onCallBack(position);
        });
    }

    @Override
    public int getItemCount() {
        // An empty list shows no cells. A null list throws here.
        return listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods_thumb)
        ImageView ivGoodsThumb;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Called with the row position when a cell is tapped.
     */
    public interface onCallBackListener {
        void onCallBack(int position);
    }
}
