/*
 * Shows menu entries as cells, each with an icon loaded by GlideUtils and a name, and reports a
 * tap with the cell's position so the caller can look that entry up in its own list. Holders are
 * inflated from the menu cell layout and bound by ButterKnife. onBindViewHolder fills them from
 * the list given at construction, which is kept by reference.
 */
package com.mivinix.hejiayun.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivinix.hejiayun.R;
import com.mivinix.hejiayun.bean.MenuListBean;
import com.mivinix.hejiayun.utils.GlideUtils;

import java.util.List;

/**
 * Menu grid cell: icon and name. The caller routes a tap by the item's path.
 */
public class HomeMenuListAdapter extends RecyclerView.Adapter<HomeMenuListAdapter.ViewHolder> {
    private onCallBackListener onCallBackListener;
    private Context context;
    private List<MenuListBean.DataBean> listsBeans;

    public void setOnCallBackListener(HomeMenuListAdapter.onCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    public HomeMenuListAdapter(List<MenuListBean.DataBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Kept for Glide in onBindViewHolder. Each holder is created before it is bound, so this
        // is set in time.
        context = viewGroup.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_menu_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        MenuListBean.DataBean listBean = listsBeans.get(position);
        // The icon and the name are both set on every bind, because a recycled holder still shows
        // the previous entry.
        GlideUtils.loadImage(context, holder.ivMenuIcon, listBean.getIcon());
        holder.tvMenuName.setText(listBean.getName());
        // The whole cell takes taps. The listener is called unchecked, so it must be set before
        // cells can be tapped.
        holder.itemView.setOnClickListener(view -> {
            onCallBackListener.onCallBack(position);
        });
    }

    @Override
    public int getItemCount() {
        // An empty list shows no cells. A null list throws here.
        return listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_menu_icon)
        ImageView ivMenuIcon;
        @BindView(R.id.tv_menu_name)
        TextView tvMenuName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Called with the cell position when a menu item is tapped.
     */
    public interface onCallBackListener {
        void onCallBack(int position);
    }
}
