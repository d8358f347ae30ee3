/*
 * Shows service messages in rows, each with its text and a relative time built from the item's
 * create_time. Rows are inflated from the message layout and bound by ButterKnife. They are filled
 * from the list passed to the constructor, which is kept by reference, so the caller updates the
 * list and then notifies the adapter.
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
import com.mivinix.hejiayun.bean.IndexMessageBean;
import com.mivinix.hejiayun.utils.DateTimeUtil;

import java.util.Date;
import java.util.List;

/**
 * Service reminders: content and how long ago it was sent. Rows have no action.
 */
public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.ViewHolder> {
    private Context context;
    private List<IndexMessageBean.DataBean.ItemListBean> listsBeans;

    public MessageListAdapter(List<IndexMessageBean.DataBean.ItemListBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent's context is used to inflate the row.
        context = viewGroup.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_message_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // create_time is read with Long.parseLong below, so a null or non-numeric value throws
        // while this row binds.
        IndexMessageBean.DataBean.ItemListBean listBean = listsBeans.get(position);
        // The content is shown as given, with no trimming or formatting.
        holder.tvContent.setText(listBean.getContent());
        // create_time is in seconds, Date wants milliseconds; shown as "5分钟前" and so on.
        holder.tvTime.setText(DateTimeUtil.getTimeFormatText(new Date(Long.parseLong(listBean.getCreate_time()) * 1000)));
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows. A null list throws here.
        return listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
