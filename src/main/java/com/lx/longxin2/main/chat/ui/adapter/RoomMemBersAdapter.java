/*
 * Shows group members in a RecyclerView with avatar, name and a role label chosen from the
 * member's numeric role. Each row click is reported along with the current state of that row's
 * checkbox. Rows come from item_roommembers and are filled by the holder's dataBindView.
 * onBindViewHolder attaches a click handler that calls the listener directly, so the listener has
 * to be set before any row can be tapped.
 */
package com.lx.longxin2.main.chat.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.base.base.utils.GlideHelper;
import com.lx.longxin2.imcore.database.api.Entity.GroupMember;
import com.lx.longxin2.main.R;

import java.util.List;

public class RoomMemBersAdapter extends RecyclerView.Adapter<RoomMemBersAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference; setmData replaces it without a notify call, so the caller must trigger
     * one for the list to redraw.
     */
    private List<GroupMember> mData;
    private Integer selectRole;
    /**
     * Assigned only through the setter; the click lambda calls it with no null check, so it must
     * be set before the first tap.
     */
    private RoomMemBersAdapterClickListen mRoomMemBersAdapterClickListen;

    public List<GroupMember> getmData() {
        return mData;
    }

    public void setmData(List<GroupMember> mData) {
        this.mData = mData;
    }

    public RoomMemBersAdapter(Context mContext, List<GroupMember> mData, Integer selectRole) {
        this.mContext = mContext;
        this.mData = mData;
        this.selectRole = selectRole;

    }

    public RoomMemBersAdapterClickListen getmRoomMemBersAdapterClickListen() {
        return mRoomMemBersAdapterClickListen;
    }

    public void setmRoomMemBersAdapterClickListen(RoomMemBersAdapterClickListen mRoomMemBersAdapterClickListen) {
        this.mRoomMemBersAdapterClickListen = mRoomMemBersAdapterClickListen;
    }


    @NonNull
    @Override
    public RoomMemBersAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_roommembers, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.dataBindView(mData.get(position));
        holder.itemView.setOnClickListener(view -> {
            // The checkbox is read at tap time, not at bind time, so the listener gets whatever
            // the box currently shows; this adapter never sets the box itself. The position is the
            // one captured at bind time.
            mRoomMemBersAdapterClickListen.roomMemBersAdapterClick(holder.itemView, position, holder.checkBox.isChecked());
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so binding never runs before data is supplied.
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivHead;
        TextView tvName;
        TextView tvRole;
        CheckBox checkBox;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivHead = (ImageView) itemView.findViewById(R.id.head);
            tvName = (TextView) itemView.findViewById(R.id.name);
            tvRole = (TextView) itemView.findViewById(R.id.role);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);
        }

        public void dataBindView(GroupMember groupMember) {
            // The numeric user id is concatenated into a String and passed along with the small
            // avatar URL.
            GlideHelper.loadHead(mContext, groupMember.avatarSmallUrl, ivHead, "" + groupMember.userId);
            tvName.setText(groupMember.name);
            // Role codes: 1 owner, 2 admin, 3 member, 4 hidden
            switch (groupMember.role) {
                case 3:
                    tvRole.setText("普通成员");
                    break;
                case 2:
                    tvRole.setText("管理员");
                    break;
                case 1:
                    tvRole.setText("群主");
                    break;
                case 4:
                    tvRole.setText("隐身人");
                    break;
            }
        }
    }

    /**
     * Receives the clicked row view, its bind-time position and the checkbox state read at the
     * moment of the tap.
     */
    public interface RoomMemBersAdapterClickListen {
        void roomMemBersAdapterClick(View v, int position, boolean isChecked);
    }
}
