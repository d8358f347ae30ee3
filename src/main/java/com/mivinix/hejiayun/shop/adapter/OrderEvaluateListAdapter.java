/*
 * Shows one row per ordered product, where the user types a comment and picks pictures for that
 * product. Each row's EditText writes every change back into its product bean, and
 * onBindViewHolder reads that comment back, so the typed text is kept in the list rather than in
 * the views. Each row's picture grid gets its own Adapter_PictureSelector, fed from the bean's
 * image list. Taps on the add button or on a picture go to onCallBackListener along with the
 * product row, so the listener must be set before the user can tap.
 */
package com.mivinix.hejiayun.shop.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivinix.hejiayun.R;
import com.mivinix.hejiayun.bean.OrderListBean;
import com.mivinix.hejiayun.utils.GlideUtils;
import com.mivinix.hejiayun.widget.FullyGridLayoutManager;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class OrderEvaluateListAdapter extends RecyclerView.Adapter<OrderEvaluateListAdapter.ViewHolder> {

    private Context context;
    private onCallBackListener onCallBackListener;
    /**
     * Kept by reference, so comments written by the text watcher land in the caller's own beans,
     * where the caller can read them.
     */
    private List<OrderListBean.DataBean.ItemListBean.ShopOrderGoodsBean> listsBeans;

    public OrderEvaluateListAdapter(List<OrderListBean.DataBean.ItemListBean.ShopOrderGoodsBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    public void setOnCallBackListener(onCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context comes from the parent here, and onBindViewHolder uses it for image loading
        // and the picture grid.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_comment_list, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderListBean.DataBean.ItemListBean.ShopOrderGoodsBean shopOrderGoodsBean = listsBeans.get(position);

        GlideUtils.loadImage(context,holder.ivGoodsThumb,shopOrderGoodsBean.getShop_goods_thumb());
        holder.tvGoodsName.setText(shopOrderGoodsBean.getShop_goods_name());
        // A recycled row shows this product's comment, not the one typed for the last product.
        holder.editGoodsEvaluate.setText(shopOrderGoodsBean.getComment());

        // Each bind builds a new three-column grid and a new picture adapter, so a recycled row
        // never shows the previous product's pictures.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
        holder.recyclerViewPicture.setLayoutManager(manager);
        Adapter_PictureSelector adapter = new Adapter_PictureSelector(context);
        adapter.setImgList(shopOrderGoodsBean.getImgList());
        holder.recyclerViewPicture.setAdapter(adapter);
        adapter.setOnAddPicClickListener(new Adapter_PictureSelector.OnAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // position is the product row captured at bind time. The listener also gets this
                // row's grid adapter so it can add the chosen pictures to it.
                onCallBackListener.showPictureSelect(adapter,position);
            }
        });
        adapter.setOnItemClickListener(new Adapter_PictureSelector.OnItemClickListener() {
            @Override
            public void onItemClick(int picturePosition, View v) {
                // picturePosition is the index inside the picture grid. position is the product row.
                onCallBackListener.handlerAdapterItem(adapter,position,picturePosition);
            }
        });
    }


    @Override
    public int getItemCount() {
        return listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_goods_thumb)
        RoundedImageView ivGoodsThumb;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.edit_goods_evaluate)
        EditText editGoodsEvaluate;
        @BindView(R.id.recyclerView_picture)
        RecyclerView recyclerViewPicture;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
            editGoodsEvaluate.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // One watcher stays attached for the holder's whole life while the product it
                    // shows changes, so getAdapterPosition finds the current row instead of the
                    // row the holder was created for.
                    listsBeans.get(getAdapterPosition()).setComment(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }

    }


    /**
     * Both methods receive the row's grid adapter, so the implementor can change that product's
     * pictures directly.
     */
    public interface onCallBackListener{
        void showPictureSelect(Adapter_PictureSelector adapter,int position);
        void handlerAdapterItem(Adapter_PictureSelector adapter, int position, int picturePosition);
    }
}
