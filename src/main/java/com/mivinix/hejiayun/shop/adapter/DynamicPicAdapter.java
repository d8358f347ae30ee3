/*
 * Shows a list of image path strings, one RoundImageView per item loaded through GlideUtils, and
 * reports taps to a listener by position. Each ViewHolder gets its image view from
 * ButterKnife.bind when it is created, and onBindViewHolder only loads the picture and sets the
 * click handler.
 */
package com.mivinix.hejiayun.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivinix.hejiayun.R;
import com.mivinix.hejiayun.utils.GlideUtils;
import com.mivinix.hejiayun.widget.RoundImageView;

import java.util.List;

public class DynamicPicAdapter extends RecyclerView.Adapter<DynamicPicAdapter.ViewHolder> {
    private List<String> dataBeans;
    private Context context;
    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The list is kept by reference, so later changes to it show only after the caller notifies
     * the adapter.
     */
    public DynamicPicAdapter(Context context, List<String> lists) {
        this.context = context;
        this.dataBeans = lists;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_dynamic_pic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String pic = dataBeans.get(position);
        GlideUtils.loadImage(context, holder.iv_shopIc, pic);
        holder.itemView.setTag(position);
        // The bind-time position is captured, and the listener is read without a null check, so
        // setListener has to be called before the user can tap an item.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty grid instead of failing.
        return dataBeans == null ? 0 : dataBeans.size();
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_shopIc)
        RoundImageView iv_shopIc;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
