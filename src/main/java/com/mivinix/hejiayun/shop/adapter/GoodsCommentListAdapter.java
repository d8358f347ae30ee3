/*
 * Lists a product's comments, each with the writer's name, formatted creation time, text and a
 * three-column grid of its images. onCreateViewHolder records the parent's context, which
 * onBindViewHolder then uses for the grid's layout manager, the nested DynamicPicAdapter and the
 * image viewer launch. One ItemDecoration built in the constructor is shared by every nested grid
 * and spaces its tiles by column. Tapping a picture opens BigImageActivity with the comment's
 * whole image list and the tapped index.
 */
package com.mivinix.hejiayun.shop.adapter;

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
import com.mivinix.hejiayun.bean.ShopDetailsBean;
import com.mivinix.hejiayun.homepage.BigImageActivity;
import com.mivinix.hejiayun.utils.DateTimeUtil;
import com.mivinix.hejiayun.utils.Dp2Px;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class GoodsCommentListAdapter extends RecyclerView.Adapter<GoodsCommentListAdapter.ViewHolder> {
    private List<ShopDetailsBean.DataBean.GoodsCommentBean> listsBeans;
    private Context context;
    private GoodsCommentListAdapter.onCallBackListener onCallBackListener;
    private RecyclerView.ItemDecoration itemDecoration;

    public void setOnCallBackListener(GoodsCommentListAdapter.onCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    /**
     * The list must not be null, because getItemCount reads its size without a check.
     */
    public GoodsCommentListAdapter(List<ShopDetailsBean.DataBean.GoodsCommentBean> lists) {
        this.listsBeans = lists;
        // Built once so the same instance can be removed and re-added on every bind.
        itemDecoration=getItemDecoration();
    }

    @NonNull
    @Override
    public GoodsCommentListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Binding depends on this field, which works because RecyclerView always creates a holder
        // before it binds one.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_comment_list, parent, false);
        return new GoodsCommentListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GoodsCommentListAdapter.ViewHolder holder, int position) {
        ShopDetailsBean.DataBean.GoodsCommentBean bean = listsBeans.get(position);
        holder.tvName.setText(bean.getAgent_name());
        holder.tvContent.setText(bean.getComment());
        // create_time 以秒为单位
        String time = DateTimeUtil.formatDateTime(new Date(Long.parseLong(bean.getCreate_time())*1000));
        holder.tvCreateTime.setText(time);
        // A fresh layout manager and adapter are set on each bind, because a recycled holder may
        // still show another comment's images.
        holder.recyclerViewPic.setLayoutManager(new GridLayoutManager(context, 3));
        DynamicPicAdapter adapter = new DynamicPicAdapter(context, bean.getImg());
        holder.recyclerViewPic.setAdapter(adapter);
        // Removing before adding keeps a recycled holder from carrying the decoration twice, which
        // would double every offset.
        holder.recyclerViewPic.removeItemDecoration(itemDecoration);
        holder.recyclerViewPic.addItemDecoration(itemDecoration);
        adapter.setListener(picPosition -> {
            Intent intent = new Intent(context, BigImageActivity.class);
            // The cast assumes the list returned by getImg is Serializable; otherwise it throws
            // ClassCastException.
            intent.putExtra("list", (Serializable) bean.getImg());
            intent.putExtra("position", picPosition);
            context.startActivity(intent);
        });
    }

    /**
     * Worked gaps: left tile right 7dp plus middle tile left 3dp gives 10dp, and middle right 3dp
     * plus right tile left 7dp gives 10dp, with 0 at both outer edges. This matches the 10dp
     * bottom gap, and a tile spanning all 3 columns gets only the bottom gap.
     */
    private RecyclerView.ItemDecoration getItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                //获取LayoutParams以确定item所在的列
                GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                //获取item占据的列数
                int spanSize = layoutParams.getSpanSize();
                //获取每一个view的列索引
                int spanIndex = layoutParams.getSpanIndex();
                outRect.bottom = (int) Dp2Px.dp2Px(10);
                //不占满整行的item按列索引设置左右边距：左列为0，中列为1，右列为2
                if (spanSize != 3) {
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
                    }
                }
            }
        };
    }

    public interface onCallBackListener {
        void onCallBack(int position, int isSelect);
    }

    /**
     * Counts only the comments; the images are counted by each nested adapter.
     */
    @Override
    public int getItemCount() {
        return listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.recyclerView_pic)
        RecyclerView recyclerViewPic;

        /**
         * ButterKnife.bind fills the four annotated fields from the item view, so they are ready
         * before the first onBindViewHolder.
         */
        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
