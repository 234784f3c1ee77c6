/*
 * Lists group members with checkboxes, grouped under initial-letter headers taken from the pinyin
 * of each display name. A row shows as checked when its userId, as a string, is in mCheckStrin. A
 * partial bind with a Boolean payload updates only the checkbox. Header visibility relies on
 * fristPingYinHas, which maps a letter to the smallest position that has shown it and is filled as
 * rows bind. setmData does not clear that map, so entries from an earlier list stay until the
 * caller replaces it.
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

import com.github.promeg.pinyinhelper.Pinyin;
import com.lx.longxin2.base.base.utils.GlideHelper;
import com.lx.longxin2.imcore.database.api.Entity.GroupMember;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.contacts.ui.adapter.RecycerViewOnItemClickListener;
import com.lx.longxin2.main.mine.utils.ImageUrlUtils;

import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.utils.StringUtils;

public class GroupListAdapter extends RecyclerView.Adapter<GroupListAdapter.ViewHolder> {

    private Context mContext;
    private List<GroupMember> mData;
    public HashMap<String, Integer> fristPingYinHas = new HashMap<>();
    /**
     * User ids as strings; null means no row is checked.
     */
    private List<String> mCheckStrin;
    public HashMap<String, Integer> getFristPingYinHas() {
        return fristPingYinHas;
    }
    public List<String> getmCheckStrin() {
        return mCheckStrin;
    }
    public void setmCheckStrin(List<String> mCheckStrin) {
        this.mCheckStrin = mCheckStrin;
    }

    public void setFristPingYinHas(HashMap<String, Integer> fristPingYinHas) {
        this.fristPingYinHas = fristPingYinHas;
    }
    /**
     * This constructor leaves mData null and isMucCs false, so getItemCount reports 0 until
     * setmData is called.
     */
    public GroupListAdapter(Context mContext) {
        this.mContext = mContext;
    }
    /**
     * When false, every bind swaps in message_cb_selector as the checkbox drawable; when true, the
     * layout's own drawable stays.
     */
    boolean isMucCs;
    public GroupListAdapter(Context mContext, List<GroupMember> mData,boolean isMucCs) {
        this.mContext = mContext;
        this.mData = mData;
        this.isMucCs=isMucCs;
    }
    private RecycerViewOnItemClickListener mRecycerViewOnItemClickListener;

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
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_add_group, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(GroupListAdapter.ViewHolder holder, int position, List<Object> payloads) {
        // An empty payload list means a full rebind. Otherwise only the first payload is read, and
        // it must be a Boolean, so notifyItemChanged(position, Boolean) toggles the checkbox
        // without reloading the name and avatar.
        if(payloads.isEmpty()){
            onBindViewHolder(holder, position);
        }
        else{
            Boolean aBoolean = (Boolean) payloads.get(0);
            holder.checkBox.setChecked(aBoolean.booleanValue());
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        GroupMember model2 = mData.get(position);
        if(!isMucCs){
            holder.checkBox.setButtonDrawable(R.drawable.message_cb_selector);
        }
        // The checked state is set in both branches so a recycled view never keeps another
        // member's state; ids match as strings, e.g. userId 42 matches "42".
        if(mCheckStrin!=null&&mCheckStrin.contains(""+model2.userId)){
            holder.checkBox.setChecked(true);
        }
        else{
            holder.checkBox.setChecked(false);
        }
        setGroupMember(mContext,model2,holder.toNikeName,holder.ivIcon,holder.llContactsInfoFristpingyin,holder.tvPingying,position);
        holder.itemView.setOnClickListener(view -> {
            if (mRecycerViewOnItemClickListener != null) {
                mRecycerViewOnItemClickListener.onItemClick(holder.itemView, position);
            }
        });
        // The checkbox reports to onItemClick like the row does; the click still toggles the box
        // on screen, and the listener decides the stored state.
        holder.checkBox.setOnClickListener(view -> {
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



    /**
     * Name and avatar come from remarkName if it is non-empty, else from name. The header letter
     * is the uppercased first character of that name's pinyin, e.g. "anna" gives "A".
     */
    private void setGroupMember(Context mContext,GroupMember friendInfoItem, TextView toNikeName, ImageView ivIcon,LinearLayout ll,TextView tvPinyin,int position){
       String pingyingf = null;
        if(!TextUtils.isEmpty(friendInfoItem.remarkName)) {
            toNikeName.setText(friendInfoItem.remarkName);
             pingyingf = Pinyin.toPinyin(friendInfoItem.remarkName, "").substring(0, 1).toUpperCase();
            String url= ImageUrlUtils.getMyInfoImageUrl( friendInfoItem.avatarSmallUrl);
            GlideHelper.loadHead(mContext,url, ivIcon,""+friendInfoItem.userId);
        }else if(!TextUtils.isEmpty(friendInfoItem.name)){
            toNikeName.setText(friendInfoItem.name);
             pingyingf = Pinyin.toPinyin(friendInfoItem.name, "").substring(0, 1).toUpperCase();

            String url= ImageUrlUtils.getMyInfoImageUrl( friendInfoItem.avatarSmallUrl);
            GlideHelper.loadHead(mContext,url, ivIcon,""+friendInfoItem.userId);

        }
        // If both names are empty, pingyingf is still null when it is handed to getPatternMath.
        String mstr = StringUtils.getPatternMath(pingyingf);

        // Only the first item of each initial letter shows the letter header
        Integer firstPosition = fristPingYinHas.get(mstr);
        // Example: letters A, A, B at rows 0, 1, 2 store A->0 and B->2, and row 1 hides its header
        // because 0<1. Rebinding row 0 finds 0, which is not less than 0, so its header shows
        // again. A lower row binding after a higher one overwrites the entry with its smaller
        // position.
        if(firstPosition != null && firstPosition < position){
            ll.setVisibility(View.GONE);
        }
        else{
            fristPingYinHas.put(mstr,position);
            ll.setVisibility(View.VISIBLE);
            tvPinyin.setText(mstr);
        }

    }



}
