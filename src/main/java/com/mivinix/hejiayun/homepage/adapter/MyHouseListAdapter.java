/*
 * Lists the user's houses. Each row joins the address parts into one text and shows a default
 * marker only on the default house, and a tap reports the row's position. Holders come from the
 * item_my_house layout and are filled in onBindViewHolder from the list passed at construction.
 * That list is kept by reference, so changes show only after the adapter is notified.
 */
package com.mivinix.hejiayun.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivinix.hejiayun.R;
import com.mivinix.hejiayun.bean.MyHouseListBean;

import java.util.List;

/**
 * My houses, one row each, the default house marked. A row tap reports its position.
 */
public class MyHouseListAdapter extends RecyclerView.Adapter<MyHouseListAdapter.ViewHolder> {
    private onCallBackListener onCallBackListener;
    private Context context;
    private List<MyHouseListBean.DataBean> listsBeans;

    public void setOnCallBackListener(MyHouseListAdapter.onCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    public MyHouseListAdapter(List<MyHouseListBean.DataBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Kept from the parent. Holders are always created before they are bound.
        context = viewGroup.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_house, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        MyHouseListBean.DataBean listBean = listsBeans.get(position);
        // Parts joined with no separator, as the house pickers report them.
        String house = listBean.getComm_name() + listBean.getBuilding() + listBean.getUnit_name() + listBean.getFloor() + listBean.getHose_number();
        holder.tvHouse.setText(house);
        // Only is_def 1 shows the marker. 0 or any other value hides it with GONE, which also
        // frees its space. Both cases must be set because a recycled holder may still show the
        // marker from a default house.
        holder.tvDefault.setVisibility(listBean.getIs_def() == 1 ? View.VISIBLE : View.GONE);
        // Taps are taken on the ll_item container rather than on itemView.
        holder.llItem.setOnClickListener(view -> {
            // With no listener set, a tap does nothing.
            if (onCallBackListener != null) {
                onCallBackListener.onCallBack(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows. A null list throws here.
        return listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.tv_house)
        TextView tvHouse;
        @BindView(R.id.tv_default)
        TextView tvDefault;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Called with the row position when a row is tapped.
     */
    public interface onCallBackListener {
        void onCallBack(int position);
    }
}
