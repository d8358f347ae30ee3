/*
 * Binds rows of a ConsultListBean item list into item_consult_list views, showing creation time,
 * joined address, content, name, mobile and a status label, with tvCommit always hidden. The list
 * is held by reference, so the caller changes it and notifies the adapter. The constructor also
 * builds an ItemDecoration for a three-span grid and keeps it in a field. That decoration spaces
 * the columns evenly and leaves a 10 dp gap below each item.
 */
package com.mivinix.hejiayun.homepage.adapter;

import android.content.Context;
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
import com.mivinix.hejiayun.bean.ConsultListBean;
import com.mivinix.hejiayun.utils.DateTimeUtil;
import com.mivinix.hejiayun.utils.Dp2Px;

import java.util.Date;
import java.util.List;

public class ConsultListAdapter extends RecyclerView.Adapter<ConsultListAdapter.ViewHolder> {
    private onCallBackListener onCallBackListener;
    private Context context;
    private List<ConsultListBean.DataBean.ItemListBean> listsBeans;
    private RecyclerView.ItemDecoration itemDecoration;

    public void setOnCallBackListener(ConsultListAdapter.onCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    public ConsultListAdapter(List<ConsultListBean.DataBean.ItemListBean> listsBeans) {
        this.listsBeans = listsBeans;
        itemDecoration = getItemDecoration();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_consult_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        ConsultListBean.DataBean.ItemListBean listBean = listsBeans.get(position);
        // The same seconds-to-milliseconds conversion as the clean list; a non-numeric create_time
        // throws NumberFormatException.
        holder.tvCreateTime.setText(DateTimeUtil.formatDateTime(new Date(Long.parseLong(listBean.getCreate_time()) * 1000)));
        // The address parts are joined in getter order with no separator.
        String house = listBean.getAddress().getComm_name() + listBean.getAddress().getBuilding() + listBean.getAddress().getUnit_name() + listBean.getAddress().getFloor() + listBean.getAddress().getHose_number();
        holder.tvHouse.setText(house);
        holder.tvInfo.setText(listBean.getContent());
        holder.tvName.setText(listBean.getName());
        holder.tvMobile.setText(listBean.getMobile());
        // Hidden on every bind and never shown here, so recycled rows never display it.
        holder.tvCommit.setVisibility(View.GONE);
        // Here status 3 means completed, whereas the clean list uses 4 for that; values other than
        // 1 to 3 blank the label.
        if (listBean.getStatus() == 1) {
            holder.tvStatus.setText("待接单");
        } else if (listBean.getStatus() == 2) {
            holder.tvStatus.setText("已接单");
        } else if (listBean.getStatus() == 3) {
            holder.tvStatus.setText("已完成");
        } else {
            holder.tvStatus.setText("");
        }
    }

    private RecyclerView.ItemDecoration getItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // The cast needs the item to be laid out by a GridLayoutManager.
                GridLayoutManager.LayoutParams layoutParam = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanSize = layoutParam.getSpanSize();
                int spanIndex = layoutParam.getSpanIndex();
                // Every item gets 10 dp below; an item with spanSize 3 fills the row and keeps
                // zero side insets.
                outRect.bottom = (int) Dp2Px.dp2Px(10f);
                switch (spanSize) {
                    case 3:
                        break;
                    default:
                        // Each cell of a three-column row gives up 7 dp in total (0+7, 3+3, 7+0),
                        // so the cells stay equal in width. Both gaps come to 10 dp: 7+3 between
                        // columns 0 and 1, and 3+7 between columns 1 and 2. Span indexes above 2
                        // get no side inset.
                        switch (spanIndex) {
                            case 0:
                                outRect.left = (int) Dp2Px.dp2Px(0f);
                                outRect.right = (int) Dp2Px.dp2Px(7f);
                                break;
                            case 1:
                                outRect.left = (int) Dp2Px.dp2Px(3f);
                                outRect.right = (int) Dp2Px.dp2Px(3f);
                                break;
                            case 2:
                                outRect.left = (int) Dp2Px.dp2Px(7f);
                                outRect.right = (int) Dp2Px.dp2Px(0f);
                                break;
                        }
                        break;
                }
            }
        };
    }

    @Override
    public int getItemCount() {
        return listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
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

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface onCallBackListener {
        void onCallBack(int position);
    }
}
