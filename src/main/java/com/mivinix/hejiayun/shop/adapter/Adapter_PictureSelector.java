/*
 * Shows picked media as grid tiles, with an extra add tile at the end while fewer than selectMax
 * items are picked. getItemCount and getItemViewType decide whether that tile exists, and
 * onBindingHolder turns one layout into either the add tile or a picture with a delete button.
 * mediaList is the source of truth, and setImgData copies its paths into the caller's imgList
 * after each append or delete. setImgList must therefore be called before addMediaList or any
 * delete, because setImgData clears imgList without a null check.
 */
package com.mivinix.hejiayun.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivinix.hejiayun.R;
import com.mivinix.hejiayun.base.BaseAdapter_Recycler;
import com.mivinix.hejiayun.base.BaseViewHolder;
import com.mivinix.hejiayun.utils.GlideUtils;
import com.mivinix.hejiayun.widget.RoundImageView;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class Adapter_PictureSelector extends BaseAdapter_Recycler {

    /**
     * Returned by getItemViewType; onBindingHolder compares against them, while onCreateViewHolder
     * inflates the same layout for both.
     */
    public static final int TYPE_ADD_PIC = 1;    //添加图片
    public static final int TYPE_SHOW_PIC = 2;    //显示图片
    private OnAddPicClickListener onAddPicClickListener;    //添加图片监听器
    private OnItemClickListener mItemClickListener;  // 点击监听器
    private List<LocalMedia> mediaList = null;  //添加的图片列
    /**
     * Decides when the add tile disappears; setSelectMax does not refresh the list, so a new limit
     * shows on the next refresh.
     */
    private int selectMax = 9; //最多选择多少张，默认为9张
    private List<String> imgList;

    public Adapter_PictureSelector(Context context) {
        super(context, R.layout.item_picture_selector);
    }
    public void setImgList(List<String> imgList) {
        this.imgList=imgList;
    }
    public void setOnAddPicClickListener(OnAddPicClickListener onAddPicClickListener) {
        this.onAddPicClickListener = onAddPicClickListener;
    }


    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * Replaces the list reference and refreshes the grid, but unlike addMediaList it does not
     * rebuild imgList.
     */
    public void setList(List<LocalMedia> mediaList) {
        this.mediaList = mediaList;
        notifyDataSetChanged();
    }

    /**
     * A null argument adds nothing but still refreshes the grid and imgList, and a null mediaList
     * is created first so setImgData can iterate it.
     */
    public void addMediaList(List<LocalMedia> list) {
        if (mediaList == null) mediaList = new ArrayList<>();
        if (list != null) mediaList.addAll(list);
        notifyDataSetChanged();
        setImgData();
    }

    public List<LocalMedia> getMediaList() {
        return mediaList;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Example with selectMax 9: no list gives 1 (the add tile alone), 3 items give 4, and 9 items
     * give 9 with no add tile.
     */
    @Override
    public int getItemCount() {
        if (mediaList == null) {//没有选择图片时，需要显示加号图标
            return 1;
        } else {
            if (mediaList.size() < selectMax) {//选择图片数量还没超过最大数量，需要显示加号图标，
                return mediaList.size() + 1;
            } else {//选择图片数量已达到最大数量，不需要显示加号图标
                return mediaList.size();
            }
        }
    }


    @Override  //判断当前item是否为添加按钮
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_ADD_PIC;
        } else {
            return TYPE_SHOW_PIC;
        }
    }

    /**
     * The add tile sits at index mediaList.size(), one past the last picture; once the size
     * reaches selectMax, getItemCount stops at size, so no position matches.
     */
    private boolean isShowAddItem(int position) {
        if (mediaList == null) return true;
        return position == mediaList.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_picture_selector, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, final int position) {
        onBindingHolder((ViewHolder) baseViewHolder, position);
    }

    private void onBindingHolder(final ViewHolder holder, final int position) {
        if (getItemViewType(position) == TYPE_ADD_PIC) {//显示添加按钮
            holder.iv_picture.setVisibility(View.GONE);
            holder.tv_delete.setVisibility(View.GONE);
            holder.layout_add_picture.setVisibility(View.VISIBLE);
            holder.layout_add_picture.setOnClickListener(view -> {
                if (onAddPicClickListener != null) {
                    onAddPicClickListener.onAddPicClick();
                }
            });
        } else {//显示图片
            holder.iv_picture.setVisibility(View.VISIBLE);
            holder.layout_add_picture.setVisibility(View.GONE);
            holder.tv_delete.setVisibility(View.VISIBLE);
            holder.tv_delete.setOnClickListener(view -> {
                // The position is read when the delete is tapped rather than captured at bind
                // time, because earlier deletes shift the later items.
                int index = holder.getAdapterPosition();
                // 这里有时会返回-1造成数据下标越界
                if (index != RecyclerView.NO_POSITION) {
                    mediaList.remove(index);
                    notifyItemRemoved(index);
                    // Rebinding from the removed index onward makes the later tiles load the
                    // pictures that now sit at their positions.
                    notifyItemRangeChanged(index, mediaList.size());
                }
                // Runs even when no item was removed, so imgList is rebuilt from mediaList either
                // way.
                setImgData();
            });

            // This position is known to be a picture, because the add-tile case was handled in the
            // other branch.
            LocalMedia media = mediaList.get(position);

            // 图片加载
            GlideUtils.loadImage(holder.itemView.getContext(), holder.iv_picture, media.getPath());

            //itemView 的点击事件
            if (mItemClickListener != null) {
                // The listener is attached only if it was set before binding, and it reports the
                // holder's current position at tap time, not the bind-time position.
                holder.itemView.setOnClickListener(v -> mItemClickListener.onItemClick(holder.getAdapterPosition(), v));
            }

        }
    }
    /**
     * Rebuilds imgList in mediaList order, e.g. after deleting the second of three items it holds
     * the first and third paths.
     */
    public void setImgData() {
        imgList.clear();
        for (LocalMedia media : mediaList) {
            imgList.add(media.getPath());
        }
    }

    /**
     * Caches the item's child views once per holder so binding only changes their visibility,
     * listeners and image.
     */
    class ViewHolder extends BaseViewHolder {
        View itemView;
        RoundImageView iv_picture;
        TextView tv_delete;
        View layout_add_picture, layout_video;
        View view_videoFlag;
        TextView tv_video_duration;

        ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            iv_picture = itemView.findViewById(R.id.iv_picture);
            tv_delete = itemView.findViewById(R.id.tv_delete);
            layout_video = itemView.findViewById(R.id.layout_video);

            view_videoFlag = itemView.findViewById(R.id.view_videoFlag);
            tv_video_duration = itemView.findViewById(R.id.tv_video_duration);
            layout_add_picture = itemView.findViewById(R.id.layout_add_picture);
        }
    }

    /**
     * 设置添加图片点击监听器
     */
    public interface OnAddPicClickListener {
        void onAddPicClick();
    }

    /*** 设置Item点击监听器*/

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }
}
