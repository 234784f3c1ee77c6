/*
 * Shows a list of friends in a RecyclerView, one row per Friend with avatar and nickname, and
 * groups consecutive rows under a pinyin-initial header. Rows are inflated from item_room_friend
 * and filled by the holder's dataBindView. Each row click is forwarded with its position to a
 * listener that can be set after construction. The header decision reads the previous element of
 * the same list, so the list should be ordered by initial for each letter's header to appear once.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.base.base.utils.GlideHelper;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.main.R;

import java.util.HashMap;
import java.util.List;

public class RoomFriendAdapter extends RecyclerView.Adapter<RoomFriendAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference; setmData swaps it without notifying the adapter, so the caller must
     * trigger a notify call afterwards for the rows to refresh.
     */
    private List<Friend> mData;
    private String roomId;
    /**
     * Stays null until setmRoomFriendItemClickListen is called; clicks made while it is null are
     * ignored by the check in onBindViewHolder.
     */
    private RoomFriendItemClickListen mRoomFriendItemClickListen;
    private HashMap<String, String> mHashMap = new HashMap<>();

    public RoomFriendAdapter(Context mContext, List<Friend> mData, String roomId) {
        this.mContext = mContext;
        this.mData = mData;
        this.roomId = roomId;
    }


    public RoomFriendItemClickListen getmRoomFriendItemClickListen() {
        return mRoomFriendItemClickListen;
    }

    public void setmRoomFriendItemClickListen(RoomFriendItemClickListen mRoomFriendItemClickListen) {
        this.mRoomFriendItemClickListen = mRoomFriendItemClickListen;
    }

    public List<Friend> getmData() {
        return mData;
    }

    public void setmData(List<Friend> mData) {
        this.mData = mData;
    }

    @NonNull
    @Override
    public RoomFriendAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_room_friend, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The position is captured when the row is bound, so the listener receives the index the
        // row had at bind time.
        holder.dataBindView(mData.get(position), position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRoomFriendItemClickListen != null) {
                    mRoomFriendItemClickListen.roomFirendItemClikcView(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before data exists without
        // onBindViewHolder ever reading it.
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llContactsInfoFristpingyin;
        TextView pingYin;
        ImageView head;
        TextView name;
        CheckBox checkBox;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            llContactsInfoFristpingyin = (LinearLayout) itemView.findViewById(R.id.ll_contacts_info_fristpingyin);
            pingYin = (TextView) itemView.findViewById(R.id.pingying);
            head = (ImageView) itemView.findViewById(R.id.head);
            name = (TextView) itemView.findViewById(R.id.name);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);
        }

        public void dataBindView(Friend friend, int position) {
            // The initial header is hidden only when the previous row has this friend's initial.
            // Both branches set visibility because a holder is recycled and keeps whatever state
            // it had before.
            if (position > 0 && TextUtils.equals(friend.pyInitial, mData.get(position - 1).pyInitial)) {
                llContactsInfoFristpingyin.setVisibility(View.GONE);
            } else {
                llContactsInfoFristpingyin.setVisibility(View.VISIBLE);
                pingYin.setText(friend.pyInitial);
            }
            // Concatenating with an empty string turns the numeric user id into the String
            // argument passed alongside the small avatar URL.
            GlideHelper.loadHead(mContext, friend.avatarSmallUrl, head, "" + friend.userId);
            name.setText(friend.nickname);
        }


    }

    /**
     * Implemented by the screen that hosts the list; it receives the clicked row view and its
     * bind-time position.
     */
    public interface RoomFriendItemClickListen {
        void roomFirendItemClikcView(View v, int position);
    }
}
