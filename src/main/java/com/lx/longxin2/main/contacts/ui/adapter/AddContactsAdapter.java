/*
 * Shows a list of Friend records, each row with an avatar, a display name, an optional checkbox
 * and a pinyin-initial header. A row shows the header only when its pyInitial differs from the row
 * before it, so only consecutive equal initials are grouped. setmData passes the list through
 * ListUtils.sortData before storing it; the two-argument constructor stores it as given. Checkbox
 * state comes from mCheckStrin, and rows whose ids are in originalChecked are locked unless type
 * is PUSH or PUSH2. Taps go to the registered listener with the row position.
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
import com.lx.longxin2.main.contacts.ui.AddContactActivity;
import com.lx.longxin2.main.contacts.util.ListUtils;
import com.lx.longxin2.main.mine.utils.ImageUrlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * 通讯录分组adapter
 */

public class AddContactsAdapter extends RecyclerView.Adapter<AddContactsAdapter.ViewHolder> {
    public HashMap<String, Integer> fristPingYinHas = new HashMap<>();
    private List<Friend> mData;
    private Context mContext;
    private RecycerViewOnItemClickListener mRecycerViewOnItemClickListener;
    /**
     * User ids as strings, compared against friend.userId + ""; null means nothing is checked. The
     * setter keeps the caller's list itself, so the caller's later changes show up at the next
     * bind.
     */
    private List<String> mCheckStrin;
    /**
     * setOriginalChecked appends with addAll rather than replacing, so repeated calls accumulate
     * ids; duplicates do not change the contains checks.
     */
    private List<String> originalChecked = new ArrayList<>();
    private AddContactActivity.AddContactUiEnum type;

    /**
     * Leaves mData null, so getItemCount reports 0 until setmData is called.
     */
    public AddContactsAdapter(Context context) {
        this.mContext = context;
    }

    public AddContactsAdapter(Context context, List<Friend> mData) {
        this.mContext = context;
        this.mData = mData;
    }

    public void setOriginalChecked(List<String> originalChecked) {
        this.originalChecked.addAll(originalChecked);
    }

    public List<String> getmCheckStrin() {
        return mCheckStrin;
    }

    public void setmCheckStrin(List<String> mCheckStrin) {
        this.mCheckStrin = mCheckStrin;
    }

    public AddContactActivity.AddContactUiEnum getType() {
        return type;
    }

    public void setType(AddContactActivity.AddContactUiEnum type) {
        this.type = type;
    }

    public List<Friend> getmData() {
        return mData;
    }

    /**
     * Neither setter calls notify, so the caller must refresh the adapter after swapping the list.
     */
    public void setmData(List<Friend> mData) {
        ListUtils.sortData(mData);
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

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_add_contacts, parent, false);
        ViewHolder mViewHolder = new ViewHolder(view);
        return mViewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // A non-empty payload must be a Boolean selection flag; only the first one is read, and
        // only the checkbox changes, so the header, avatar and listeners from the last full bind
        // stay as they were.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            Boolean select = (Boolean) payloads.get(0);
            holder.checkBox.setChecked(select);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Friend friend = mData.get(position);

        // Example: initials A, A, B give headers on rows 0 and 2 only.
        if (position == 0) {

            holder.llContactsInfoFristpingyin.setVisibility(View.VISIBLE);
            String pinyin = StringUtils.getPatternMath(friend.pyInitial);
            holder.tvPingying.setText(pinyin);
        } else {
            Friend previousFriend = mData.get(position - 1);
            // A null previous entry counts as a different group, so the header is shown.
            if (previousFriend != null && TextUtils.equals(previousFriend.pyInitial, friend.pyInitial)) {
                holder.llContactsInfoFristpingyin.setVisibility(View.GONE);
            } else {
                holder.llContactsInfoFristpingyin.setVisibility(View.VISIBLE);
                String pinyin = StringUtils.getPatternMath(friend.pyInitial);
                holder.tvPingying.setText(pinyin);
            }

        }
        // Only these five selection modes show a checkbox; every other type hides it.
        if (type == AddContactActivity.AddContactUiEnum.MORE || type == AddContactActivity.AddContactUiEnum.MUC || type == AddContactActivity.AddContactUiEnum.PUSH || type == AddContactActivity.AddContactUiEnum.PUSH2 || type == AddContactActivity.AddContactUiEnum.MOMENT) {
            holder.checkBox.setVisibility(View.VISIBLE);
            if (mCheckStrin != null && mCheckStrin.contains(friend.userId + "")) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }

        } else {
            holder.checkBox.setVisibility(View.GONE);
        }
        GlideHelper.loadHead(mContext, ImageUrlUtils.getMyInfoImageUrl(friend.avatarSmallUrl), holder.ivIcon, friend.userId + "");
        // A non-empty remark name takes priority over the nickname.
        if (TextUtils.isEmpty(friend.remarkName)) {
            holder.toNikeName.setText(friend.nickname);
        } else {
            holder.toNikeName.setText(friend.remarkName);
        }

        // Locked rows lose both click listeners and get a disabled checkbox. Each branch sets the
        // enabled state and listeners again because recycled holders keep what the previous row
        // set. In PUSH and PUSH2, originally checked rows stay clickable.
        if (originalChecked != null && originalChecked.contains(String.valueOf(friend.userId)) && type != AddContactActivity.AddContactUiEnum.PUSH && type != AddContactActivity.AddContactUiEnum.PUSH2) {

            holder.itemView.setOnClickListener(null);
            holder.checkBox.setOnClickListener(null);
            holder.checkBox.setEnabled(false);

        } else {
            holder.checkBox.setEnabled(true);
            // The lambdas capture the position at bind time, and both the row and the checkbox
            // report the same row.
            holder.itemView.setOnClickListener(view -> {
                if (mRecycerViewOnItemClickListener != null) {
                    mRecycerViewOnItemClickListener.onItemClick(holder.itemView, position);
                }
            });

            holder.checkBox.setOnClickListener(view -> {
                if (mRecycerViewOnItemClickListener != null) {
                    mRecycerViewOnItemClickListener.onItemClick(holder.itemView, position);
                }
            });
        }

        // This runs for every type, including those whose checkbox is hidden, and it only ever
        // sets the checkbox to checked.
        if (mCheckStrin != null && mCheckStrin.size() > 0) {
            if (mCheckStrin.contains(friend.userId + "")) {
                holder.checkBox.setChecked(true);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llContactsInfoFristpingyin;
        TextView tvPingying;
        ImageView ivIcon;
        TextView toNikeName;
        CheckBox checkBox;

        public ViewHolder(View itemView) {
            super(itemView);
            llContactsInfoFristpingyin = itemView.findViewById(R.id.ll_contacts_info_fristpingyin);
            tvPingying = itemView.findViewById(R.id.tv_pingying);
            ivIcon = itemView.findViewById(R.id.icon);
            toNikeName = itemView.findViewById(R.id.toNikeName);
            checkBox = itemView.findViewById(R.id.checkbox);


        }
    }


}
