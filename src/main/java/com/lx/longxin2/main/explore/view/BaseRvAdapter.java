/*
 * Adapter over one list of items whose rows all inflate the same layout into a BaseViewHolder. The
 * constructor adopts the given list, or a new empty one for null. The addAll methods append into
 * it and announce the inserted range, so RecyclerView animates only the new rows. Binding one row
 * calls both onBindItemHolder overloads in turn, so subclasses implement both.
 */
package com.lx.longxin2.main.explore.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over mData whose rows all inflate one layout; subclasses fill a row in onBindItemHolder.
 */
public abstract class BaseRvAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Set from the parent in onCreateViewHolder, so it stays null until the first row is created.
     */
    protected Context mContext;
    protected LayoutInflater mInflater;
    protected List<T> mData;
    private final int mLayoutResId;

    public BaseRvAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        mLayoutResId = layoutResId;
        // The list is kept as given, not copied: later changes by the caller alter the rows, and
        // the caller must then notify the adapter itself.
        mData = data == null ? new ArrayList<>() : data;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mInflater = LayoutInflater.from(mContext);
        // false because RecyclerView adds the row itself; the parent is passed so the layout's
        // params resolve against it.
        return new BaseViewHolder(mInflater.inflate(mLayoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        T item = mData.get(position);
        onBindItemHolder(holder, item);
        onBindItemHolder(holder, item, position);
    }

    public abstract void onBindItemHolder(BaseViewHolder holder, T item);

    public abstract void onBindItemHolder(BaseViewHolder holder, T item, int position);

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public List<T> getData() {
        return mData;
    }

    public void addAll(List<T> list) {
        int start = mData.size();
        mData.addAll(list);
        // start is taken before addAll, so with 3 rows and 2 new items the notified range is
        // positions 3 and 4.
        notifyItemRangeInserted(start, list.size());
    }

    public void addAll(int position, List<T> list) {
        mData.addAll(position, list);
        // position must lie within 0..size of mData; rows at and after it shift down by
        // list.size().
        notifyItemRangeInserted(position, list.size());
    }
}
