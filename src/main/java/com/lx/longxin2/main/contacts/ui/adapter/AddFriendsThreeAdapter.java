/*
 * Shows Friend entries followed by one extra footer row that displays how many entries there are.
 * getItemCount adds one to the list size, and onBindViewHolder treats any position at or past the
 * list size as the footer. Tapping a friend row opens FriendDetailActivity for that friend's
 * userId.
 */
package com.lx.longxin2.main.contacts.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.base.base.utils.GlideHelper;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.contacts.ui.FriendDetailActivity;
import com.lx.longxin2.main.mine.utils.ImageUrlUtils;

import java.util.List;


public class AddFriendsThreeAdapter extends RecyclerView.Adapter<AddFriendsThreeAdapter.ViewHolder> {

    private List<Friend> mData;

    private Context mContext;


    public AddFriendsThreeAdapter(Context mContext, List<Friend> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    /**
     * Does not notify, so the caller must refresh the adapter after replacing the list.
     */
    public void setmData(List<Friend> mData) {
        this.mData = mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.three_add_friends_item, parent, false);
        ViewHolder mViewHolder = new ViewHolder(view);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Example: 3 friends give 4 items; positions 0 to 2 are friends and position 3 is the
        // footer, which shows attention_num formatted with 3. An empty list still gives a single
        // footer that shows 0.
        if (position < mData.size()) {
            Friend friend = mData.get(position);
            holder.addFriendsIcon.setVisibility(View.VISIBLE);
            holder.addFriendsName.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the views' space, so both row kinds keep the same
            // layout.
            holder.tv_bottom.setVisibility(View.INVISIBLE);
            holder.dataBindView(friend, position);
        } else {
            holder.addFriendsIcon.setVisibility(View.INVISIBLE);
            holder.addFriendsName.setVisibility(View.INVISIBLE);
            holder.tv_bottom.setVisibility(View.VISIBLE);
            holder.tv_bottom.setText(mContext.getString(R.string.attention_num, mData.size()));
            // A recycled holder may still carry a friend row's click listener and background, so
            // the footer clears both. dataBindView sets them again when the holder goes back to
            // showing a friend.
            holder.itemView.setOnClickListener(null);
            holder.itemView.setClickable(false);
            holder.itemView.setBackgroundResource(0);
        }


    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size() + 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView addFriendsIcon;
        TextView addFriendsName, tv_bottom;

        public ViewHolder(View itemView) {
            super(itemView);
            addFriendsIcon = itemView.findViewById(R.id.iv_add_friends_icon);
            addFriendsName = itemView.findViewById(R.id.iv_add_friends_name);
            tv_bottom = itemView.findViewById(R.id.tv_bottom);
        }

        public void dataBindView(Friend friend, int position) {
            addFriendsName.setText(friend.nickname);
            // Here loadHead takes a drawable resource and the numeric userId, while the other
            // adapters pass the id as a string.
            GlideHelper.loadHead(mContext, ImageUrlUtils.getMyInfoImageUrl(friend.avatarSmallUrl), addFriendsIcon, R.drawable.touxiang_3, friend.userId);
            itemView.setOnClickListener(view -> {
                FriendDetailActivity.jumpToMe(mContext, friend.userId);
            });
            itemView.setBackgroundResource(R.drawable.msg_item_bg);

        }
    }
}
