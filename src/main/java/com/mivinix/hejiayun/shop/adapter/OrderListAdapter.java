/*
 * Lists the user's orders as cards, each holding a nested list of its products. onBindViewHolder
 * first hides all four action buttons, then shows only the ones the order status allows. It
 * divides the money fields by 100 and turns the creation time from seconds into a date. Every tap
 * on a card or button goes to a single OnCallBackListener as a type code plus the row position.
 */
package com.mivinix.hejiayun.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivinix.hejiayun.R;
import com.mivinix.hejiayun.bean.OrderListBean;
import com.mivinix.hejiayun.utils.DateTimeUtil;
import com.mivinix.hejiayun.utils.NumberFormatUtils;

import java.util.Date;
import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.ViewHolder> {

    private Context context;
    private OnCallBackListener onCallBackListener;
    private List<OrderListBean.DataBean.ItemListBean> listsBeans;

    public OrderListAdapter(List<OrderListBean.DataBean.ItemListBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_order_list, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderListBean.DataBean.ItemListBean itemListBean = listsBeans.get(position);
        // Holders are recycled, so every button is hidden first. Otherwise a holder last used for
        // an unpaid order would keep its pay and cancel buttons when it is reused for a shipped
        // order.
        holder.tvBtnSign.setVisibility(View.GONE);
        holder.tvBtnPay.setVisibility(View.GONE);
        holder.tvBtnEvaluate.setVisibility(View.GONE);
        holder.tvCancelOrder.setVisibility(View.GONE);
        // Status 1 (awaiting payment) shows pay and cancel, 4 (completed) shows evaluate, and 6
        // (delivered) shows sign. Statuses 2, 3, 5 and 9 only set a label. For any other code no
        // branch runs, so tvOrderStatus keeps whatever text it already had.
        if (itemListBean.getOrder_status() == 1){
            holder.tvOrderStatus.setText("待付款");
            holder.tvBtnPay.setVisibility(View.VISIBLE);
            holder.tvCancelOrder.setVisibility(View.VISIBLE);
        }else if (itemListBean.getOrder_status() == 2){
            holder.tvOrderStatus.setText("等待发货");
        }else if (itemListBean.getOrder_status() == 3){
            holder.tvOrderStatus.setText("已发货");
        }else if (itemListBean.getOrder_status() == 4){
            holder.tvOrderStatus.setText("已完成");
            holder.tvBtnEvaluate.setVisibility(View.VISIBLE);
        }else if (itemListBean.getOrder_status() == 5){
            holder.tvOrderStatus.setText("已评价");
        }else if (itemListBean.getOrder_status() == 6){
            holder.tvOrderStatus.setText("已送达");
            holder.tvBtnSign.setVisibility(View.VISIBLE);
        }else if (itemListBean.getOrder_status() == 9){
            holder.tvOrderStatus.setText("已取消");
        }

        // Type 1 is labelled online payment and 2 offline payment. Any other value clears the
        // text, so a recycled card shows no stale type.
        if (itemListBean.getDelivery_type() == 1){
            holder.tvOrderType.setText("订单类型：线上付款");
        }else if (itemListBean.getDelivery_type() == 2){
            holder.tvOrderType.setText("订单类型：线下付款");
        }else {
            holder.tvOrderType.setText("");
        }

        // The fee is a numeric string scaled by 100; for example "1250" becomes 12.5 before
        // formatDouble. Text that is not a number makes parseDouble throw.
        String order_fee = NumberFormatUtils.formatDouble(Double.parseDouble(itemListBean.getOrder_fee())/100);
        holder.tvTotalPrice.setText(order_fee);

        String integral_money = NumberFormatUtils.formatDouble(Double.parseDouble(itemListBean.getIntegral_money())/100);
        holder.tvUseIntegral.setText(integral_money);
        holder.tvOrderNo.setText("订单编号："+itemListBean.getId());
        // create_time holds seconds, and Date expects milliseconds; for example 1700000000 becomes
        // 1700000000000.
        holder.tvCreateTime.setText("下单时间："+DateTimeUtil.formatDateTime(new Date(Long.parseLong(itemListBean.getCreate_time()) * 1000)));
        OrderProductListAdapter orderProductListAdapter = new OrderProductListAdapter(itemListBean.getShop_order_goods());
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        holder.recyclerView.setAdapter(orderProductListAdapter);
        // Type codes sent to the listener are 1 pay, 2 sign, 3 card tap, 4 evaluate and 5 cancel.
        // position is the row as it was at bind time.
        holder.tvBtnPay.setOnClickListener(view -> onCallBackListener.onCallBack(1,position));
        holder.tvBtnSign.setOnClickListener(view -> onCallBackListener.onCallBack(2,position));
        holder.tvBtnEvaluate.setOnClickListener(view -> onCallBackListener.onCallBack(4,position));
        holder.tvCancelOrder.setOnClickListener(view -> onCallBackListener.onCallBack(5,position));
        // Touches on the nested list are passed to the card's own onTouchEvent, so tapping a
        // product still counts as a tap on the card and reaches callback type 3.
        holder.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return holder.itemView.onTouchEvent(motionEvent);
            }
        });
        holder.itemView.setOnClickListener(view -> {
            onCallBackListener.onCallBack(3,position);
        });
    }


    @Override
    public int getItemCount() {
        return listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.tv_order_type)
        TextView tvOrderType;
        @BindView(R.id.tv_order_no)
        TextView tvOrderNo;
        @BindView(R.id.tv_total_price)
        TextView tvTotalPrice;
        @BindView(R.id.tv_btn_evaluate)
        TextView tvBtnEvaluate;
        @BindView(R.id.tv_btn_sign)
        TextView tvBtnSign;
        @BindView(R.id.tv_btn_pay)
        TextView tvBtnPay;
        @BindView(R.id.tv_cancel_order)
        TextView tvCancelOrder;
        @BindView(R.id.tv_use_integral)
        TextView tvUseIntegral;
        @BindView(R.id.ll_integral_money)
        LinearLayout llIntegralMoney;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

    }


    /**
     * One callback for every action: implementors switch on type and read the order at position.
     */
    public interface OnCallBackListener{
        void onCallBack(int type, int position);
    }
}
