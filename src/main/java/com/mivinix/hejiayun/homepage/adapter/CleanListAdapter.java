/*
 * Binds rows of a CleanListBean item list into item_clean_list views. Each bind formats the
 * creation time, joins the address parts, converts the amount, and picks the status label and
 * which of the action and amount views to show. Clicks on the action view are reported to the
 * registered onCallBackListener by row position. The list is held by reference, so the caller owns
 * its contents and must notify the adapter after changing it.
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
import com.mivinix.hejiayun.bean.CleanListBean;
import com.mivinix.hejiayun.utils.DateTimeUtil;
import com.mivinix.hejiayun.utils.NumberFormatUtils;

import java.util.Date;
import java.util.List;

public class CleanListAdapter extends RecyclerView.Adapter<CleanListAdapter.ViewHolder> {
    private onCallBackListener onCallBackListener;
    private Context context;
    private List<CleanListBean.DataBean.ItemListBean> listsBeans;

    public void setOnCallBackListener(CleanListAdapter.onCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    public CleanListAdapter(List<CleanListBean.DataBean.ItemListBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_clean_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        CleanListBean.DataBean.ItemListBean listBean = listsBeans.get(position);
        // create_time is a string of seconds, scaled to milliseconds for Date: "1700" becomes
        // 1,700,000 ms. A non-numeric value throws NumberFormatException.
        holder.tvCreateTime.setText(DateTimeUtil.formatDateTime(new Date(Long.parseLong(listBean.getCreate_time()) * 1000)));
        // The address parts are joined in getter order with no separator.
        String house = listBean.getAddress().getComm_name() + listBean.getAddress().getBuilding() + listBean.getAddress().getUnit_name() + listBean.getAddress().getFloor() + listBean.getAddress().getHose_number();
        holder.tvHouse.setText(house);
        holder.tvInfo.setText(listBean.getInfo());
        holder.tvVisitTime.setText("期望上门时段：" + listBean.getVisit_time());
        holder.tvName.setText(listBean.getName());
        holder.tvMobile.setText(listBean.getMobile());
        // money is a string in hundredths: "2550" gives 25.5 before formatting.
        String money = NumberFormatUtils.formatDouble(Double.parseDouble(listBean.getMoney()) / 100);
        holder.tvPayMoney.setText("服务金额：" + money + "元");
        // Both views are hidden first because holders are recycled; otherwise a row reusing a
        // status 3 or 4 holder would keep its button.
        holder.tvCommit.setVisibility(View.GONE);
        holder.tvPayMoney.setVisibility(View.GONE);
        // Statuses 1 to 5 read pending, accepted, cleaned, completed and rated. Only 3 shows the
        // pay button with the amount, and only 4 shows the amount line with a review button; any
        // other value blanks the label.
        if (listBean.getStatus() == 1) {
            holder.tvStatus.setText("待接单");
        } else if (listBean.getStatus() == 2) {
            holder.tvStatus.setText("已接单");
        } else if (listBean.getStatus() == 3) {
            holder.tvStatus.setText("已保洁");
            holder.tvCommit.setVisibility(View.VISIBLE);
            String commitMoney = NumberFormatUtils.formatDouble(Double.parseDouble(listBean.getMoney()) / 100);
            holder.tvCommit.setText("去付款(￥" + commitMoney + ")");
        } else if (listBean.getStatus() == 4) {
            holder.tvStatus.setText("已完成");
            holder.tvPayMoney.setVisibility(View.VISIBLE);
            holder.tvCommit.setVisibility(View.VISIBLE);
            holder.tvCommit.setText("去评价");
        } else if (listBean.getStatus() == 5) {
            holder.tvStatus.setText("已评价");
        } else {
            holder.tvStatus.setText("");
        }

        // Reports the position captured at this bind; the listener is set on every row, even while
        // tvCommit is hidden.
        holder.tvCommit.setOnClickListener(view -> {
            onCallBackListener.onCallBack(position);
        });
    }

    @Override
    public int getItemCount() {
        return listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.tv_visit_time)
        TextView tvVisitTime;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_mobile)
        TextView tvMobile;
        @BindView(R.id.tv_info)
        TextView tvInfo;
        @BindView(R.id.tv_house)
        TextView tvHouse;
        @BindView(R.id.tv_commit)
        TextView tvCommit;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_pay_money)
        TextView tvPayMoney;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the position of the row whose tvCommit was clicked.
     */
    public interface onCallBackListener {
        void onCallBack(int position);
    }
}
