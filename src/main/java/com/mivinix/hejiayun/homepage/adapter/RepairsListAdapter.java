/*
 * Shows a list of repair orders in a RecyclerView, one card per item, each with a nested
 * three-column grid of the order's images. onCreateViewHolder inflates the card and records the
 * parent's context. onBindViewHolder then uses that context for the image grid, its adapter and
 * for opening the full-size image screen. Binding fills text from the bean, picks a status label
 * and which action views to show from the numeric status, and forwards taps on the action view to
 * the listener given to setOnCallBackListener. One ItemDecoration instance, built in the
 * constructor, is shared by every image grid.
 */
package com.mivinix.hejiayun.homepage.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivinix.hejiayun.R;
import com.mivinix.hejiayun.bean.RepairsListBean;
import com.mivinix.hejiayun.homepage.BigImageActivity;
import com.mivinix.hejiayun.shop.adapter.DynamicPicAdapter;
import com.mivinix.hejiayun.utils.DateTimeUtil;
import com.mivinix.hejiayun.utils.Dp2Px;
import com.mivinix.hejiayun.utils.NumberFormatUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class RepairsListAdapter extends RecyclerView.Adapter<RepairsListAdapter.ViewHolder> {
    /**
     * Taken from the parent in onCreateViewHolder, so it stays null until the first holder has
     * been created.
     */
    private Context context;
    private List<RepairsListBean.DataBean.ItemListBean> listsBeans;
    private onCallBackListener onCallBackListener;

    public void setOnCallBackListener(RepairsListAdapter.onCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    public RepairsListAdapter(List<RepairsListBean.DataBean.ItemListBean> listsBeans) {
        this.listsBeans = listsBeans;
        itemDecoration = getItemDecoration();
    }

    private RecyclerView.ItemDecoration itemDecoration;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_repairs_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RepairsListBean.DataBean.ItemListBean bean = listsBeans.get(position);
        // create_time is a string of seconds since the epoch, scaled to milliseconds for Date; for
        // example "1600000000" becomes 1600000000000 ms. A non-numeric value throws
        // NumberFormatException.
        holder.tvCreateTime.setText(DateTimeUtil.formatDateTime(new Date(Long.parseLong(bean.getCreate_time()) * 1000)));
        // The address parts are joined directly, with no separators between them.
        String house=bean.getAddress().getComm_name() + bean.getAddress().getBuilding() + bean.getAddress().getUnit_name() + bean.getAddress().getFloor() + bean.getAddress().getHose_number();
        holder.tvHouse.setText(house);
        holder.tvInfo.setText(bean.getInfo());
        holder.tvVisitTime.setText("期望上门时段：" + bean.getVisit_time());
        holder.tvName.setText(bean.getName());
        holder.tvMobile.setText(bean.getMobile());
        // money is a string in hundredths of the displayed unit, so "1250" becomes 12.5 before
        // NumberFormatUtils formats it.
        String payMoney = NumberFormatUtils.formatDouble(Double.parseDouble(bean.getMoney()) / 100);
        holder.tvPayMoney.setText("服务金额：" + payMoney + "元");
        // A new layout manager and image adapter are set on every bind, so a recycled holder shows
        // only this item's images.
        holder.recyclerViewPic.setLayoutManager(new GridLayoutManager(context, 3));
        DynamicPicAdapter adapter = new DynamicPicAdapter(context, bean.getImg());
        holder.recyclerViewPic.setAdapter(adapter);
        // Removing before adding keeps exactly one copy of the shared decoration on a recycled
        // grid; adding alone would stack the offsets each time the holder is reused.
        holder.recyclerViewPic.removeItemDecoration(itemDecoration);
        holder.recyclerViewPic.addItemDecoration(itemDecoration);
        adapter.setListener(imagePosition -> {
            Intent intent = new Intent(context, BigImageActivity.class);
            // The whole image list goes to the full-size screen along with the tapped index, cast
            // to Serializable so it fits an intent extra.
            intent.putExtra("list", (Serializable) bean.getImg());
            intent.putExtra("position", imagePosition);
            context.startActivity(intent);

        });
        // Both optional views are hidden first because holders are recycled; only statuses 3 and 4
        // turn them back on, so a reused holder never keeps a previous item's buttons.
        holder.tvCommit.setVisibility(View.GONE);
        holder.tvPayMoney.setVisibility(View.GONE);
        if (bean.getStatus() == 1) {
            holder.tvStatus.setText("待接单");
        } else if (bean.getStatus() == 2) {
            holder.tvStatus.setText("已接单");
        } else if (bean.getStatus() == 3) {
            holder.tvStatus.setText("已维修");
            holder.tvCommit.setVisibility(View.VISIBLE);
            // Status 3 puts the amount on the action view, computed the same way as the pay-amount
            // line above; status 4 instead shows the pay-amount line and a different action label.
            String commitMoney = NumberFormatUtils.formatDouble(Double.parseDouble(bean.getMoney()) / 100);
            holder.tvCommit.setText("去付款(￥" + commitMoney + ")");
        } else if (bean.getStatus() == 4) {
            holder.tvStatus.setText("已完成");
            holder.tvPayMoney.setVisibility(View.VISIBLE);
            holder.tvCommit.setVisibility(View.VISIBLE);
            holder.tvCommit.setText("去评价");
        } else if (bean.getStatus() == 5) {
            holder.tvStatus.setText("已评价");
        } else {
            holder.tvStatus.setText("");
        }

        // The tap reports the position captured at bind time, and setOnCallBackListener must have
        // been called before the first tap.
        holder.tvCommit.setOnClickListener(view -> {
            onCallBackListener.onCallBack(position);
        });
    }

    /**
     * Spaces a three-column grid. Full-width items (span size 3) get only a 10 dp bottom gap,
     * while columns 0, 1 and 2 get left/right offsets of 0/7, 3/3 and 7/0 dp. Adjacent cells
     * therefore meet with 7+3 = 10 dp between columns 0 and 1, and 3+7 = 10 dp between columns 1
     * and 2, matching the row gap.
     */
    private RecyclerView.ItemDecoration getItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View itemView, RecyclerView parent, RecyclerView.State state) {
                // The cast relies on the grid using GridLayoutManager, which onBindViewHolder sets
                // before adding this decoration.
                GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) itemView.getLayoutParams();
                int spanSize = layoutParams.getSpanSize();
                int spanIndex = layoutParams.getSpanIndex();
                outRect.bottom = (int) Dp2Px.dp2Px(10);
                switch (spanSize) {
                    case 3:
                        break;
                    default:
                        switch (spanIndex) {
                            case 0:
                                outRect.left = (int) Dp2Px.dp2Px(0);
                                outRect.right = (int) Dp2Px.dp2Px(7);
                                break;
                            case 1:
                                outRect.left = (int) Dp2Px.dp2Px(3);
                                outRect.right = (int) Dp2Px.dp2Px(3);
                                break;
                            case 2:
                                outRect.left = (int) Dp2Px.dp2Px(7);
                                outRect.right = (int) Dp2Px.dp2Px(0);
                                break;
                            default:
                                break;
                        }
                }
            }
        };
    }

    @Override
    public int getItemCount() {
        return listsBeans.size();
    }

    /**
     * The fields are assigned directly by the generated binding class when ButterKnife.bind runs,
     * so they must stay non-private.
     */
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
        @BindView(R.id.recyclerView_pic)
        RecyclerView recyclerViewPic;
        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the bound position of an item whose action view was tapped.
     */
    public interface onCallBackListener {
        void onCallBack(int position);
    }
}
