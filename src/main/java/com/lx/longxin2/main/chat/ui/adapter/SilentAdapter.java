/*
 * Fills a RecyclerView with group members, one row each showing an avatar and a name.
 * onCreateViewHolder inflates a row layout and the nested ViewHolder keeps its image and text
 * views; onBindViewHolder passes the member at that position to the holder, which loads the small
 * avatar through GlideHelper and sets the name. setmData only replaces the list reference, so a
 * caller that swaps the list must also trigger the RecyclerView refresh.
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
import com.lx.longxin2.imcore.database.api.Entity.GroupMember;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.mine.utils.ImageUrlUtils;

import java.util.List;

public class SilentAdapter extends RecyclerView.Adapter<SilentAdapter.ViewHolder> {

    private Context mContext;
    private List<GroupMember> mData;


    public List<GroupMember> getmData() {
        return mData;
    }

    public void setmData(List<GroupMember> mData) {
        this.mData = mData;
    }

    public SilentAdapter(Context context, List<GroupMember> data) {
        mContext = context;
        this.mData = data;
    }


    private RoomMemBersAdapterClickListen mRoomMemBersAdapterClickListen;

    public RoomMemBersAdapterClickListen getmRoomMemBersAdapterClickListen() {
        return mRoomMemBersAdapterClickListen;
    }

    public void setmRoomMemBersAdapterClickListen(RoomMemBersAdapterClickListen mRoomMemBersAdapterClickListen) {
        this.mRoomMemBersAdapterClickListen = mRoomMemBersAdapterClickListen;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row layout params from the
        // RecyclerView but leaves attaching the row to the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_selient, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.dataBindView(mData.get(position));
        holder.itemView.setOnClickListener(v -> {
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of throwing.
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivHead;
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.head);
            tvName = itemView.findViewById(R.id.name);
        }

        public void dataBindView(GroupMember data) {
            // The avatar URL is built by ImageUrlUtils from the small avatar path, and the user id
            // is turned into text by concatenation before it goes to GlideHelper.
            GlideHelper.loadHead(mContext, ImageUrlUtils.getMyInfoImageUrl(data.avatarSmallUrl), ivHead, data.userId + "");
            tvName.setText(data.name);
        }
    }

    public interface RoomMemBersAdapterClickListen {
        void roomMemBersAdapterClick(View v, int position, boolean isSel);
    }




}
