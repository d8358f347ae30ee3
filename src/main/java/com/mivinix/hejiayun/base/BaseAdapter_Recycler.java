package com.mivinix.hejiayun.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter over BaseViewHolder with one item layout; subclasses bind the items and
 * may create their own holders.
 */
public abstract class BaseAdapter_Recycler extends RecyclerView.Adapter<BaseViewHolder> {

    protected Context mContext;
    private final int mLayoutId;

    public BaseAdapter_Recycler(Context context, int layoutId) {
        this.mContext = context;
        this.mLayoutId = layoutId;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }
}
