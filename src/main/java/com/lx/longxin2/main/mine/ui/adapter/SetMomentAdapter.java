/*
 * Lists friends as avatar tiles for the moment-permission settings screen. Entries whose
 * avatarSmallUrl is exactly "+" or "-" are drawn as add and remove tiles with no name or delete
 * badge. isShow toggles the delete badge on the real friend tiles. Tapping a badge edits
 * mValueList in place before notifying the listener. Tapping any tile, marker or friend, is
 * reported through setMomentClickList.
 */
package com.lx.longxin2.main.mine.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.base.base.utils.GlideHelper;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.Entity.MyInfo;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.mine.ui.activity.set.SetMomentPerssionActivity;
import com.lx.longxin2.main.mine.utils.ImageUrlUtils;

import java.util.List;

public class SetMomentAdapter extends RecyclerView.Adapter<SetMomentAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Shared with the caller; delete taps change this list directly.
     */
    private List<Friend> mValueList;
    MyInfo myInfo = IMCore.getInstance().getMyInfoService().getMyInfo();
    private boolean isShowDel; //默认不显示X
    private setMomentClickList mMomentClickLister;  //监听头像的点击事件和删除的点击事件

    public List<Friend> getData() {
        return mValueList;
    }

    /**
     * Redraws every row so each friend tile picks up the new badge visibility.
     */
    public void isShow(boolean isShowDel) {
        this.isShowDel = isShowDel;
        notifyDataSetChanged();
    }


    public setMomentClickList getmMomentClickLister() {
        return mMomentClickLister;
    }

    public void setmMomentClickLister(setMomentClickList mMomentClickLister) {
        this.mMomentClickLister = mMomentClickLister;
    }

    public SetMomentAdapter(List<Friend> listRoomMember, Context context) {
        mValueList = listRoomMember;
        mContext = context;
    }

    /**
     * Replaces the backing list without notifying; the caller must refresh the adapter afterwards.
     */
    public void setmListRoomMembers(List<Friend> listRoomMember) {
        mValueList = listRoomMember;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_set_moment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.dataBindView(mValueList.get(position));
    }

    @Override
    public int getItemCount() {
        return mValueList == null ? 0 : mValueList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivMucHead, ivDel;
        TextView tvMucName;

        public ViewHolder(View v) {
            super(v);
            ivMucHead = (ImageView) v.findViewById(R.id.iv_muc_head);
            tvMucName = (TextView) v.findViewById(R.id.tv_muc_name);
            ivDel = (ImageView) v.findViewById(R.id.iv_del);
        }

        public void dataBindView(Friend friend) {
            // Marker tiles have no avatar URL; the exact strings "+" and "-" select the add and
            // remove icons instead.
            if (friend.avatarSmallUrl.equals("+")) {
                tvMucName.setVisibility(View.INVISIBLE);
                GlideHelper.loadHeadResoure(mContext, R.drawable.comm_label_increase, ivMucHead);
                ivDel.setVisibility(View.GONE);
            } else if (friend.avatarSmallUrl.equals("-")) {
                tvMucName.setVisibility(View.INVISIBLE);
                GlideHelper.loadHeadResoure(mContext, R.drawable.comm_label_attrition, ivMucHead);
                ivDel.setVisibility(View.GONE);
            } else {
                if (isShowDel) {
                    ivDel.setVisibility(View.VISIBLE);
                } else {
                    ivDel.setVisibility(View.GONE);
                }
                tvMucName.setVisibility(View.VISIBLE);
                // A non-empty remark name wins over the nickname.
                if (TextUtils.isEmpty(friend.remarkName)) {
                    tvMucName.setText(friend.nickname);
                } else {
                    tvMucName.setText(friend.remarkName);
                }
                // Passes the user id as an extra argument alongside the resolved avatar URL.
                GlideHelper.loadHead(mContext, ImageUrlUtils.getMyInfoImageUrl(friend.avatarSmallUrl), ivMucHead, friend.userId + "");
                ivDel.setOnClickListener((v) -> {
                    // Fixes up the list size before removing. With size 1 the list is [friend], so
                    // SetMomentPerssionActivity.Addfriend is appended first and one entry remains
                    // after the removal. With size 3 the last entry is dropped, and removing a
                    // different friend then leaves 1 entry.
                    if (mValueList.size() == 1) {//如果数据源中只剩+
                        mValueList.add(SetMomentPerssionActivity.Addfriend);
                    }
                    if (mValueList.size() == 3) {//移除最后一项
                        mValueList.remove(mValueList.size() - 1);
                    }
                    mValueList.remove(friend);
                    // The whole list is redrawn because the list may have lost two entries.
                    notifyDataSetChanged();
                    if (mMomentClickLister != null) {
                        mMomentClickLister.onDelClickLisenter(itemView, friend);
                    }
                });

            }

            // Set for marker and friend tiles alike; the listener receives the Friend, including
            // the marker entries.
            itemView.setOnClickListener((v) -> {
                if (mMomentClickLister != null) {
                    mMomentClickLister.moMentClickLisenter(itemView, friend);
                }
            });
        }
    }

    /**
     * Callback pair that the hosting screen registers through setmMomentClickLister; both methods
     * receive the tile's itemView and its Friend.
     */
    public interface setMomentClickList {
        void moMentClickLisenter(View v, Friend friend);

        void onDelClickLisenter(View v, Friend friend);
    }

}
