/*
 * Shows group member avatars with names in a RecyclerView. Entries whose avatarSmallUrl is "+" or
 * "-" render as add and remove buttons, with their name hidden. Regular members are drawn by
 * ImageUrlUtils.setHeadAndName from roomId and userId. Each tap passes the whole GroupMember to
 * MucHeadClickListen, so the callback can tell buttons from members by that same field. The
 * current user's info is fetched from IMCore once per adapter instance.
 */
package com.lx.longxin2.main.chat.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.base.base.utils.GlideHelper;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.GroupMember;
import com.lx.longxin2.imcore.database.api.Entity.MyInfo;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.mine.utils.ImageUrlUtils;

import java.util.List;

public class MucHeadAdapter extends RecyclerView.Adapter<MucHeadAdapter.ViewHolder> {

    private Context mContext;
    private List<GroupMember> groupMemberList;
    /**
     * Filled by the instance initializer, which runs before the constructor body, so IMCore must
     * already be usable when the adapter is created.
     */
    MyInfo myInfo;
    {
        myInfo =  IMCore.getInstance().getMyInfoService().getMyInfo();
    }
    /**
     * Replaces the list by reference without notifying the adapter.
     */
    public void setmListRoomMembers(List<GroupMember> mListRoomMembers) {
        this.groupMemberList = mListRoomMembers;
    }

    public MucHeadClickListen getmMucHeadClickListen() {
        return mMucHeadClickListen;
    }

    public void setmMucHeadClickListen(MucHeadClickListen mMucHeadClickListen) {
        this.mMucHeadClickListen = mMucHeadClickListen;
    }
    private  MucHeadClickListen mMucHeadClickListen;
    public interface MucHeadClickListen{
        void mucHeadClickView(View view, GroupMember entity);
    }

    public MucHeadAdapter(List<GroupMember> groupMemberList, Context mContext) {
        this.groupMemberList = groupMemberList;
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_muc_head, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.dataBindView(groupMemberList.get(position));
    }

    @Override
    public int getItemCount() {
        return groupMemberList ==null?0: groupMemberList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivMucHead;
        TextView tvMucName;

        public ViewHolder(View view) {
            super(view);
            ivMucHead = view.findViewById(R.id.iv_muc_head);
            tvMucName = view.findViewById(R.id.tv_muc_name);

        }
        public void dataBindView(GroupMember entity){

            // "+" and "-" entries are the add / remove member buttons
            if (entity.avatarSmallUrl.equals("+")) {
                tvMucName.setVisibility(View.INVISIBLE);
                GlideHelper.loadHeadResoure(mContext, R.drawable.comm_label_increase, ivMucHead);
            } else if (entity.avatarSmallUrl.equals("-")) {
                tvMucName.setVisibility(View.INVISIBLE);
                GlideHelper.loadHeadResoure(mContext, R.drawable.comm_label_attrition, ivMucHead);

            } else {
                // Visibility is restored here because a recycled view may last have shown a button
                // with its name hidden.
                tvMucName.setVisibility(View.VISIBLE);
                ImageUrlUtils.setHeadAndName(mContext,entity.roomId,entity.userId,tvMucName,ivMucHead);
            }
            // Each bind attaches a new listener capturing this entity, so a tap reports whichever
            // entity was last bound to the view.
            itemView.setOnClickListener(view -> {
                if (mMucHeadClickListen != null) {
                    mMucHeadClickListen.mucHeadClickView(itemView, entity);
                }
            });
        }


    }


}
