/*
 * Turns cart item beans into editable RecyclerView rows. onBindViewHolder fills one row from
 * listsBeans and ticks the box when chooseList contains the bean. It wires four taps to
 * onCallBackListener as a type code plus the row's position. The adapter changes neither list
 * itself, so every effect of a tap happens in the listener, and both lists are kept by reference
 * and shared with the caller.
 */
package com.mivinix.hejiayun.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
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
 * Cart lines: check box, picture, name, spec, price and the count with -/+ and delete. The
 * checked state is whether the line is in chooseList (same objects as in listsBeans); the caller
 * changes both lists and notifies.
 */
public class ShopCartListAdapter extends RecyclerView.Adapter<ShopCartListAdapter.ViewHolder> {

    private Context context;
    /**
     * Must be set before any row is tapped, because the click lambdas call it with no null check.
     */
    private onCallBackListener onCallBackListener;
    private List<ShopCartListBean.DataBean.ItemListBean> listsBeans;
    /**
     * The ticked part of listsBeans; contains() compares entries with the bean's equals.
     */
    private List<ShopCartListBean.DataBean.ItemListBean> chooseList;

    public ShopCartListAdapter(List<ShopCartListBean.DataBean.ItemListBean> listsBeans,
                               List<ShopCartListBean.DataBean.ItemListBean> chooseList) {
        this.listsBeans = listsBeans;
        this.chooseList = chooseList;
    }

    public void setOnCallBackListener(onCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept for onBindViewHolder, which runs only after a holder has been created here.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_shop_cart_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ShopCartListBean.DataBean.ItemListBean cartBean = listsBeans.get(position);
        // Set on every bind, so a recycled row shows this bean's state and not the previous one's.
        // A tapped box flips on its own at once, and the next bind sets it back to whatever
        // chooseList then holds.
        holder.cbCheck.setChecked(chooseList.contains(cartBean));
        GlideUtils.loadImage(context, holder.ivGoodsThumb, cartBean.getThumb());
        holder.tvGoodsName.setText(cartBean.getName());
        if (cartBean.getNorm() != null) {
            holder.tvGoodsNorm.setText(cartBean.getNorm().getNorm());
        } else {
            // An empty spec for a bean with no norm, so no old text stays on a recycled row.
            holder.tvGoodsNorm.setText("");
        }
        // price is in fen: "990" shows as "￥9.9".
        String price = NumberFormatUtils.formatDouble(Double.parseDouble(cartBean.getPrice()) / 100);
        holder.tvGoodsPrice.setText("￥" + price);
        // A count of 2 shows as "2", without the "x" used on the confirm list.
        holder.tvNumber.setText(String.valueOf(cartBean.getNum()));
        // Types: 1 check box, 2 minus, 3 plus, 4 delete.
        holder.cbCheck.setOnClickListener(v -> onCallBackListener.onCallBack(1, position));
        // The position is captured at bind time and matches listsBeans only until the list changes
        // and the rows are rebound.
        holder.llSort.setOnClickListener(v -> onCallBackListener.onCallBack(2, position));
        holder.llAdd.setOnClickListener(v -> onCallBackListener.onCallBack(3, position));
        holder.tvDelete.setOnClickListener(v -> onCallBackListener.onCallBack(4, position));
    }

    @Override
    public int getItemCount() {
        // No null check here: the list passed to the constructor must not be null.
        return listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cb_check)
        CheckBox cbCheck;
        @BindView(R.id.iv_goods_thumb)
        RoundedImageView ivGoodsThumb;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_norm)
        TextView tvGoodsNorm;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.ll_sort)
        RelativeLayout llSort;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.ll_add)
        RelativeLayout llAdd;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        public ViewHolder(@NonNull View view) {
            super(view);
            // ButterKnife fills all nine fields through
            // ShopCartListAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * position indexes listsBeans as it stood at the last bind; the listener changes the lists and
     * notifies the adapter.
     */
    public interface onCallBackListener {
        void onCallBack(int type, int position);
    }
}
