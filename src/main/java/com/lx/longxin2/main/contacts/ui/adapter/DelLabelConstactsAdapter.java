/*
 * Binds a list of Friend rows into a RecyclerView, each with an avatar, a display name, a checkbox
 * and a letter header above the first row of each run of equal pyInitial values. The checkbox is
 * inverted against mCheckStrin: an id in that list shows unchecked, any other id shows checked.
 * Ids in originalChecked lock their row by disabling the checkbox and removing click handling.
 * Taps on other rows report the bound position to RecycerViewOnItemClickListener.onItemClick. A
 * bind that carries a Boolean payload only updates the checkbox.
 */
package com.lx.longxin2.main.contacts.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.base.base.utils.GlideHelper;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.contacts.util.ListUtils;
import com.lx.longxin2.main.mine.utils.ImageUrlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.utils.StringUtils;

public class DelLabelConstactsAdapter extends RecyclerView.Adapter<DelLabelConstactsAdapter.ViewHolder> {
    /**
     * 数据索引-头部位置
     **/
    public HashMap<String, Integer> fristPingYinHas = new HashMap<>();
    private Context mContext;
    /**
     * 传递过来的数据
     **/
    private List<Friend> mData;

    /**
     * 选中
     **/
    private List<String> mCheckStrin, originalChecked = new ArrayList<>();
    private RecycerViewOnItemClickListener mRecycerViewOnItemClickListener;


    public DelLabelConstactsAdapter(Context context) {
        this.mContext = context;

    }
    public DelLabelConstactsAdapter(Context context, List<Friend> list) {
        this.mContext = context;
        this.mData = list;
    }
    /**
     * Appends to the ids already stored; earlier calls are never cleared, so repeated calls
     * accumulate locked ids.
     */
    public void setOriginalChecked(List<String> checkStrings) {
        originalChecked.addAll(checkStrings);
    }

    public List<String> getmCheckStrin() {
        return mCheckStrin;
    }

    public void setmCheckStrin(List<String> mCheckStrin) {
        this.mCheckStrin = mCheckStrin;
    }

    public List<Friend> getmData() {
        return mData;
    }

    /**
     * ListUtils.sortData runs before the list is stored, but no notify call is made here, so the
     * view refreshes only when the caller notifies; the two-argument constructor keeps its list
     * unsorted.
     */
    public void setmData(List<Friend> mData) {
        ListUtils.sortData(mData); // 对数据进行排序
        this.mData = mData;
    }

    public HashMap<String, Integer> getFristPingYinHas() {
        return fristPingYinHas;
    }

    public void setFristPingYinHas(HashMap<String, Integer> fristPingYinHas) {
        this.fristPingYinHas = fristPingYinHas;
    }

    public RecycerViewOnItemClickListener getmRecycerViewOnItemClickListener() {
        return mRecycerViewOnItemClickListener;
    }

    public void setmRecycerViewOnItemClickListener(RecycerViewOnItemClickListener mRecycerViewOnItemClickListener) {
        this.mRecycerViewOnItemClickListener = mRecycerViewOnItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_add_contacts, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // 带payload时只刷新选中状态
        if (payloads.isEmpty())
            onBindViewHolder(holder, position);
        else {
            // Only the first payload is read, and it must be a Boolean or the cast throws; the
            // checkbox is set to its inverse, so a payload of true leaves the box unchecked,
            // matching the inverted meaning of mCheckStrin.
            Boolean f = (Boolean) payloads.get(0);
            holder.checkBox.setChecked(!f);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        /**实例化solt对象,第一次加载 和 0位置显示**/
        Friend data = mData.get(position);
        // A header is shown at position 0 and wherever pyInitial differs from the previous row;
        // for initials A, A, B the headers appear at positions 0 and 2 only.
        if (position == 0) {
            holder.llContactsInfoFristpingyin.setVisibility(View.VISIBLE);
            String firstpy = StringUtils.getPatternMath(data.pyInitial);
            holder.tvPingying.setText(firstpy);
        } else {
            //实例化上一个solt对象
            Friend preData = mData.get(position - 1);
            if (preData != null && (TextUtils.equals(preData.pyInitial, data.pyInitial))) {
                // The header must be hidden explicitly, because a recycled holder may still be
                // showing one from an earlier row.
                holder.llContactsInfoFristpingyin.setVisibility(View.GONE);
            } else {//不是0位置显示并且不和上一个重复
                holder.llContactsInfoFristpingyin.setVisibility(View.VISIBLE);
                String firstpy = StringUtils.getPatternMath(data.pyInitial);
                holder.tvPingying.setText(firstpy);
            }
        }

        holder.checkBox.setVisibility(View.VISIBLE);
        // The id is turned into a decimal string before lookup, so mCheckStrin must hold ids in
        // that form; a null list counts as nothing selected, and every box then shows checked.
        if (mCheckStrin != null && mCheckStrin.contains("" + data.userId)) {
            holder.checkBox.setChecked(false);
        } else {
            holder.checkBox.setChecked(true);
        }

        GlideHelper.loadHead(mContext, ImageUrlUtils.getMyInfoImageUrl(data.avatarSmallUrl), holder.ivIcon, R.drawable.touxiang_3, data.userId);
        holder.toNikeName.setText(TextUtils.isEmpty(data.remarkName) ? data.nickname : data.remarkName);
        // Listeners are set or cleared on every bind because holders are recycled, and a locked
        // row could otherwise keep a listener from an earlier unlocked row.
        if (originalChecked == null || !originalChecked.contains(String.valueOf(data.userId))) {
            holder.checkBox.setEnabled(true);
            // The lambda captures the position from this bind, and both the row and the checkbox
            // report that same position.
            holder.itemView.setOnClickListener(v -> {
                if (mRecycerViewOnItemClickListener != null) {
                    mRecycerViewOnItemClickListener.onItemClick(holder.itemView, position);
                }
            });
            holder.checkBox.setOnClickListener(v -> {
                if (mRecycerViewOnItemClickListener != null) {
                    mRecycerViewOnItemClickListener.onItemClick(holder.itemView, position);
                }
            });
        }else {
            holder.itemView.setOnClickListener(null);
            holder.checkBox.setOnClickListener(null);
            holder.checkBox.setEnabled(false);
        }


    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llContactsInfoFristpingyin;
        TextView tvPingying, toNikeName;
        ImageView ivIcon;
        CheckBox checkBox;


        public ViewHolder(View itemView) {
            super(itemView);
            llContactsInfoFristpingyin = (LinearLayout) itemView.findViewById(R.id.ll_contacts_info_fristpingyin);
            tvPingying = (TextView) itemView.findViewById(R.id.tv_pingying);
            ivIcon = (ImageView) itemView.findViewById(R.id.icon);
            toNikeName = (TextView) itemView.findViewById(R.id.toNikeName);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);

        }


    }


}
