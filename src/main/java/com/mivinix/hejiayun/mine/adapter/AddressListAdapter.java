/*
 * Shows saved addresses, one row per bean in the given list, and reports taps through a single
 * listener as a type code plus a row position. Rows are inflated from item_address_list and their
 * views are bound by ButterKnife in ViewHolder. Each bind sets the name, the mobile, the joined
 * address and three click listeners. The listener can be set or replaced at any time, and while
 * none is set, taps do nothing.
 */
package com.mivinix.hejiayun.mine.adapter;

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
import com.mivinix.hejiayun.bean.AddressListBean;

import java.util.List;

/**
 * Address rows. Reports type 1 for delete, 2 for edit and 3 for a tap on the row, with the row
 * position.
 */
public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.ViewHolder> {
    /**
     * The listener is read at click time rather than at bind time, so setting it after rows are
     * shown still takes effect.
     */
    private onCallBackListener onCallBackListener;
    private Context context;
    private List<AddressListBean.DataBean.ItemListBean> listsBeans;

    public void setOnCallBackListener(AddressListAdapter.onCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    /**
     * The list is stored as given, not copied, so the caller changes it and then notifies the
     * adapter to refresh.
     */
    public AddressListAdapter(List<AddressListBean.DataBean.ItemListBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // context is cached from the parent and used here only to get an inflater.
        context = viewGroup.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_address_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        AddressListBean.DataBean.ItemListBean listBean = listsBeans.get(position);
        holder.tvName.setText(listBean.getName());
        holder.tvMobile.setText(listBean.getMobile());
        // The four parts are joined with no separator; for example "A", "B", "C" and "D" give
        // "ABCD".
        holder.tvAddress.setText(listBean.getProvince() + listBean.getCity() + listBean.getArea() + listBean.getAddress());
        // Listeners are replaced on every bind, so a recycled holder never reports an old row. The
        // position reported is the one captured at this bind.
        holder.tvDelete.setOnClickListener(view -> {
            if (onCallBackListener != null) {
                onCallBackListener.onCallBack(1, position);
            }
        });
        holder.tvEdit.setOnClickListener(view -> {
            if (onCallBackListener != null) {
                onCallBackListener.onCallBack(2, position);
            }
        });
        holder.llItem.setOnClickListener(view -> {
            if (onCallBackListener != null) {
                onCallBackListener.onCallBack(3, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_mobile)
        TextView tvMobile;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * type: 1 delete, 2 edit, 3 row tap.
     */
    public interface onCallBackListener {
        void onCallBack(int type, int position);
    }
}
