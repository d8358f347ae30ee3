/*
 * Lists points records from the given list of beans, one row each, inflated from
 * item_integral_list and bound by ButterKnife in ViewHolder. Each bind sets the title, the
 * creation time formatted by DateTimeUtil, and the points text. Rows have no click handling.
 */
package com.mivinix.hejiayun.mine.adapter;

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
import com.mivinix.hejiayun.bean.ShopBindBean;
import com.mivinix.hejiayun.utils.DateTimeUtil;

import java.util.Date;
import java.util.List;

/**
 * Points records: what each change was for, when, and the signed amount.
 */
public class IntegralListAdapter extends RecyclerView.Adapter<IntegralListAdapter.ViewHolder> {
    private Context context;
    private List<ShopBindBean.DataBean.ItemListBean> listsBeans;

    /**
     * The list is kept by reference, so the caller updates it and then notifies the adapter.
     */
    public IntegralListAdapter(List<ShopBindBean.DataBean.ItemListBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // context is used only to get an inflater.
        context = viewGroup.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_integral_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        ShopBindBean.DataBean.ItemListBean listBean = listsBeans.get(position);
        holder.tvTitle.setText(listBean.getTitle());
        // create_time is in seconds.
        holder.tvCreateTime.setText(DateTimeUtil.formatDateTime(new Date(Long.parseLong(listBean.getCreate_time()) * 1000)));
        holder.tvIntegral.setText(listBean.getIntegral());
    }

    @Override
    public int getItemCount() {
        // The row count follows the list's current size.
        return listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.tv_integral)
        TextView tvIntegral;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
