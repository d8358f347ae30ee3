/*
 * Binds a list of image url strings to RecyclerView rows. Each row inflates item_shop_details_img
 * and loads its url with Glide into the row's iv_img view. The holder looks up its one view with
 * findViewById rather than ButterKnife, and a null list shows no rows.
 */
package com.mivinix.hejiayun.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivinix.hejiayun.R;
import com.mivinix.hejiayun.utils.GlideUtils;

import java.util.List;

/**
 * The goods description pictures, one full-width image per url, stacked.
 */
public class ShopDetailsImgListAdapter extends RecyclerView.Adapter<ShopDetailsImgListAdapter.ViewHolder> {
    private Context context;
    private List<String> listsBeans;

    public ShopDetailsImgListAdapter(List<String> listsBeans) {
        this.listsBeans = listsBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept for onBindViewHolder, which runs only after a holder exists.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_shop_details_img, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Glide clears any earlier request on the same ImageView, so a recycled row does not end
        // up with the previous url's picture.
        GlideUtils.loadImage(context, holder.ivImg, listsBeans.get(position));
    }

    @Override
    public int getItemCount() {
        return listsBeans == null ? 0 : listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_img);
        }
    }
}
