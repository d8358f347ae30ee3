/*
 * Lists property-fee orders. Each row shows the house address, the number of months, the amount in
 * yuan, a status text and the creation time, and a tap reports the row's position.
 * onBindViewHolder reads each order and its nested address from the list given at construction,
 * which is kept by reference. Amount and time are parsed from strings, so a bad value throws while
 * that row binds.
 */
package com.mivinix.hejiayun.homepage.adapter;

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
import com.mivinix.hejiayun.bean.PayFeeListBean;
import com.mivinix.hejiayun.utils.DateTimeUtil;
import com.mivinix.hejiayun.utils.NumberFormatUtils;

import java.util.Date;
import java.util.List;

/**
 * Property-fee orders: house, months, amount, status and create time. A tap on a row is reported
 * to the caller, which opens the pay screen.
 */
public class PayFeeListAdapter extends RecyclerView.Adapter<PayFeeListAdapter.ViewHolder> {
    private onCallBackListener onCallBackListener;
    private Context context;
    private List<PayFeeListBean.DataBean.ItemListBean> listsBeans;

    public void setOnCallBackListener(PayFeeListAdapter.onCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    public PayFeeListAdapter(List<PayFeeListBean.DataBean.ItemListBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent's context is used to inflate the row.
        context = viewGroup.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_pay_fee_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        PayFeeListBean.DataBean.ItemListBean listBean = listsBeans.get(position);
        // The parts come from the order's nested address object and are joined with no separator,
        // so a null address throws here.
        String house = listBean.getAddress().getComm_name() + listBean.getAddress().getBuilding() + listBean.getAddress().getUnit_name() + listBean.getAddress().getFloor() + listBean.getAddress().getHose_number();
        holder.tvHouse.setText(house);
        // For example, a month count of 3 shows as "缴费月数：3个月".
        holder.tvMonth.setText("缴费月数：" + listBean.getMonth_number() + "个月");
        // money is in fen: "12000" shows as 120.
        String money = NumberFormatUtils.formatDouble(Double.parseDouble(listBean.getMoney()) / 100);
        // The formatted yuan amount is wrapped in its label, for example "缴费金额：120元".
        holder.tvMoney.setText("缴费金额：" + money + "元");
        // 1 unpaid, 2 paid (the status the pay screen polls for).
        if (listBean.getStatus() == 1) {
            holder.tvStatus.setText("待支付");
        } else if (listBean.getStatus() == 2) {
            holder.tvStatus.setText("已支付");
        } else {
            // Any other status clears the text, so a recycled row does not keep the status of the
            // order it showed before.
            holder.tvStatus.setText("");
        }
        // create_time is in seconds, Date wants milliseconds.
        holder.tvCreateTime.setText(DateTimeUtil.formatDateTime(new Date(Long.parseLong(listBean.getCreate_time()) * 1000)));
        // The listener is called without a null check, so setOnCallBackListener must be called
        // before rows can be tapped.
        holder.itemView.setOnClickListener(view -> {
            onCallBackListener.onCallBack(position);
        });
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows. A null list throws here.
        return listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_house)
        TextView tvHouse;
        @BindView(R.id.tv_month)
        TextView tvMonth;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Called with the row position when a fee order is tapped.
     */
    public interface onCallBackListener {
        void onCallBack(int position);
    }
}
