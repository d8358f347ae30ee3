/*
 * Lists the user's houses, each as one line of joined address parts, and reports the tapped row's
 * position so the caller can take that house from its own list. Holders come from
 * item_pay_house_list, and ButterKnife fills tvHouse. onBindViewHolder sets the text and the tap
 * handler from the list passed at construction, which is kept by reference.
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
import com.mivinix.hejiayun.bean.MyHouseListBean;

import java.util.List;

/**
 * The user's houses to pick one for paying the property fee.
 */
public class PayHouseListAdapter extends RecyclerView.Adapter<PayHouseListAdapter.ViewHolder> {
    private onCallBackListener onCallBackListener;
    private Context context;
    private List<MyHouseListBean.DataBean> listsBeans;

    public void setOnCallBackListener(PayHouseListAdapter.onCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    public PayHouseListAdapter(List<MyHouseListBean.DataBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent's context is used to inflate the row.
        context = viewGroup.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_pay_house_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The same house type as the my-houses list, so both screens build the address the same
        // way.
        MyHouseListBean.DataBean listBean = listsBeans.get(position);
        // Address parts are joined with no separator, as the fee screen names the house.
        String house = listBean.getComm_name() + listBean.getBuilding() + listBean.getUnit_name() + listBean.getFloor() + listBean.getHose_number();
        holder.tvHouse.setText(house);
        // The whole row takes taps. The listener is called unchecked, so it must be set before
        // rows can be tapped.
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

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Called with the row position when a house is tapped.
     */
    public interface onCallBackListener {
        void onCallBack(int position);
    }
}
