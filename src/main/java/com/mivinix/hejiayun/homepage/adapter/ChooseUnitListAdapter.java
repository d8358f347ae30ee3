/*
 * Shows one text row per unit from the list given at construction and turns a tap on that text
 * into a callback with the row's position. onCreateViewHolder inflates a row and ButterKnife binds
 * its holder. onBindViewHolder then sets the unit name and the tap handler. The list is held by
 * reference, so the caller changes it and then notifies the adapter.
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
import com.mivinix.hejiayun.bean.UnitListBean;

import java.util.List;

/**
 * Unit names for ChooseUnitDialog. A row tap reports its position.
 */
public class ChooseUnitListAdapter extends RecyclerView.Adapter<ChooseUnitListAdapter.ViewHolder> {
    private onCallBackListener onCallBackListener;
    private Context context;
    private List<UnitListBean.DataBean> listsBeans;

    public void setOnCallBackListener(ChooseUnitListAdapter.onCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    public ChooseUnitListAdapter(List<UnitListBean.DataBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent's context is kept for inflating. RecyclerView creates every holder before
        // binding it.
        context = viewGroup.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.tvName.setText(listsBeans.get(position).getUnit_name());
        // Only the name text takes taps, so a touch elsewhere in the row reports nothing.
        holder.tvName.setOnClickListener(view -> {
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
        @BindView(R.id.tv_name)
        TextView tvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills tvName through the matching ViewHolder binding class.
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
