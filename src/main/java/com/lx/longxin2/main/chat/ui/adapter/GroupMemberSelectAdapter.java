/*
 * Lists group members under initial-letter headers, with one row per GroupMember. Unlike
 * GroupListAdapter, it decides each header by comparing a row's pyInitial with the previous row's.
 * The list must therefore already be grouped by pyInitial for each letter to appear only once. The
 * checkbox in the layout is cleared and hidden on every bind, and only taps on the whole row reach
 * the listener, with the bound position.
 */
package com.lx.longxin2.main.chat.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.base.base.utils.GlideHelper;
import com.lx.longxin2.imcore.database.api.Entity.GroupMember;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.contacts.ui.adapter.RecycerViewOnItemClickListener;
import com.lx.longxin2.main.mine.utils.ImageUrlUtils;

import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.utils.StringUtils;

public class GroupMemberSelectAdapter extends RecyclerView.Adapter<GroupMemberSelectAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Kept by reference; setmData swaps it without notifying, and a null list reports no items.
     */
    private List<GroupMember> mData;
    public HashMap<String, Integer> fristPingYinHas = new HashMap<>();
    public HashMap<String, Integer> getFristPingYinHas() {
        return fristPingYinHas;
    }
    public void setFristPingYinHas(HashMap<String, Integer> fristPingYinHas) {
        this.fristPingYinHas = fristPingYinHas;
    }

    public GroupMemberSelectAdapter(Context mContext, List<GroupMember> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }
    private RecycerViewOnItemClickListener mRecycerViewOnItemClickListener;

    public RecycerViewOnItemClickListener getmRecycerViewOnItemClickListener() {
        return mRecycerViewOnItemClickListener;
    }

    public void setmRecycerViewOnItemClickListener(RecycerViewOnItemClickListener mRecycerViewOnItemClickListener) {
        this.mRecycerViewOnItemClickListener = mRecycerViewOnItemClickListener;
    }

    public List<GroupMember> getmData() {
        return mData;
    }

    public void setmData(List<GroupMember> mData) {
        this.mData = mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_add_contacts, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        GroupMember model2 = mData.get(position);
        // Reset on every bind so that a recycled row never shows a checkbox.
        holder.checkBox.setChecked(false);
        holder.checkBox.setVisibility(View.GONE);
        // Example: pyInitial values A, A, B show headers on rows 0 and 2. TextUtils.equals treats
        // two null initials as equal, so consecutive null rows share one header.
        if (position == 0) {
            holder.llContactsInfoFristpingyin.setVisibility(View.VISIBLE);
            String mstr = StringUtils.getPatternMath(model2.pyInitial);
            holder.tvPingying.setText(mstr);
        }
        else{
            GroupMember model3 = mData.get(position-1);
            // The null check on model3 covers a null entry just before this row.
            if(model3!=null&&TextUtils.equals(model3.pyInitial,model2.pyInitial)){
                holder.llContactsInfoFristpingyin.setVisibility(View.GONE);
            }
            else{
                holder.llContactsInfoFristpingyin.setVisibility(View.VISIBLE);
                String mstr = StringUtils.getPatternMath(model2.pyInitial);
                holder.tvPingying.setText(mstr);
            }
        }
        // The URL built by ImageUrlUtils goes to GlideHelper along with touxiang_3 and the
        // member's userId.
        String url= ImageUrlUtils.getMyInfoImageUrl( model2.avatarSmallUrl);
        GlideHelper.loadHead(mContext,url, holder.ivIcon,R.drawable.touxiang_3,model2.userId);
        // Only name is shown; remarkName is not consulted in this adapter.
        holder.toNikeName.setText(model2.name);
        holder.itemView.setOnClickListener(view -> {
            if (mRecycerViewOnItemClickListener != null) {
                mRecycerViewOnItemClickListener.onItemClick(holder.itemView, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData ==null?0: mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llContactsInfoFristpingyin;
        TextView tvPingying;
        ImageView ivIcon;
        TextView toNikeName;
        CheckBox checkBox;
        public ViewHolder(View view) {
            super(view);
            llContactsInfoFristpingyin = view.findViewById(R.id.ll_contacts_info_fristpingyin);
            tvPingying = view.findViewById(R.id.tv_pingying);
            ivIcon = view.findViewById(R.id.icon);
            toNikeName = view.findViewById(R.id.toNikeName);
            checkBox = view.findViewById(R.id.checkbox);
        }
    }


}
