package com.lx.longxin2.main.longxin.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.base.base.utils.GlideHelper;
import com.lx.longxin2.imcore.database.api.Entity.RecentContact;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.ui.ChatMessageActivity;
import com.lx.longxin2.main.chat.ui.StrangerMsgActivity;
import com.lx.longxin2.main.main.utils.DisplayUtil;
import com.lx.longxin2.main.mine.utils.ImageUrlUtils;
import com.lx.longxin2.main.mine.utils.TimeUtils;

import java.util.List;

/**
 * <p>
 * 描述：最近会话适配器 (contactType 0 single chat, 1 group, 2 the official account, 3 the strangers' box)
 */
public class MsgAdapter extends RecyclerView.Adapter<MsgAdapter.MsgViewHonder> {

    private Context mContext;
    private List<RecentContact> mData;

    public MsgAdapter(Context mContext, List<RecentContact> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    public void setmData(List<RecentContact> mData) {
        this.mData = mData;
    }

    @Override
    public MsgViewHonder onCreateViewHolder(ViewGroup parent, int i) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.msg_item_msg, parent, false);
        return new MsgViewHonder(inflate);
    }

    @Override
    public void onBindViewHolder(MsgViewHonder holder, int i) {
        holder.line.setVisibility(mData.size() - 1 == i ? View.GONE : View.VISIBLE);
        holder.dataBindView(mData.get(i));
    }

    /**
     * 删除指定位置
     */
    public void remove(int index) {
        if (index < 0 || index >= mData.size()) {
            return;
        }
        mData.remove(index);
        notifyItemRemoved(index);
        notifyItemRangeChanged(index, mData.size() - index);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class MsgViewHonder extends RecyclerView.ViewHolder {

        ImageView ivMsgIcon;
        TextView tvMsgCount;
        TextView tvUserName, tvDate, tvDescMsg;
        ImageView biling;
        View line;

        public MsgViewHonder(View itemView) {
            super(itemView);
            ivMsgIcon = itemView.findViewById(R.id.iv_item_msg_icon);
            tvMsgCount = itemView.findViewById(R.id.tv_item_un_read);
            tvUserName = itemView.findViewById(R.id.tv_item_msg_name);
            tvDate = itemView.findViewById(R.id.tv_iteem_msg_date);
            tvDescMsg = itemView.findViewById(R.id.tv_item_msg_desc);
            biling = itemView.findViewById(R.id.biling);
            line = itemView.findViewById(R.id.line);
        }

        private void dataBindView(RecentContact contact) {
            boolean isPushMsg = contact.isNotDisturb == 1;
            itemView.setBackgroundResource(contact.isTopChat == 1 ? R.drawable.msg_item_bg1 : R.drawable.msg_item_bg);
            if (contact.contactType == 1) {
                if (contact.isDissolution == 0) {
                    GlideHelper.loadGroupHead(mContext, contact.avatarSmallUrl, ivMsgIcon);
                } else {
                    GlideHelper.loadHeadResoure(mContext, R.drawable.home_group2, ivMsgIcon);
                }
            } else if (contact.contactType == 2) {
                GlideHelper.loadHeadResoure(mContext, R.drawable.sy_lxh, ivMsgIcon);
            } else if (contact.contactType == 3) {
                GlideHelper.loadHeadResoure(mContext, R.drawable.touxiang_3, ivMsgIcon);
            } else {
                GlideHelper.loadHead(mContext, ImageUrlUtils.getMyInfoImageUrl(contact.avatarSmallUrl), ivMsgIcon, contact.AvatarUrlUpdateTime);
            }
            tvUserName.setText(TextUtils.isEmpty(contact.remarkName) ? contact.name : contact.remarkName);
            showDate(contact.lastChatTime, tvDate);
            biling.setVisibility(isPushMsg ? View.VISIBLE : View.GONE);
            noReadCount(contact.msgCount, tvMsgCount, isPushMsg);
            tvDescMsg.setText(contact.LastChatMsg);

            itemView.setOnClickListener(view -> {
                if (contact.contactType == 3) {
                    StrangerMsgActivity.startActivity(mContext);
                } else {
                    ChatMessageActivity.toChatMessageActivity(mContext, contact.id, contact.contactType == 1);
                }
            });

            itemView.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    touchY = event.getY();
                    touchX = event.getX();
                }
                return false;
            });

            itemView.setOnLongClickListener(v -> {
                if (mLongClickListener != null) {
                    mLongClickListener.onLongeItemClick(itemView, touchY, touchX, getAdapterPosition());
                }
                return mLongClickListener != null;
            });
        }
    }

    /**
     * 未读角标: a number up to 99, "99+" above, a blank dot for a muted chat
     */
    private void noReadCount(int msgCount, TextView countTv, boolean isPush) {
        if (msgCount <= 0) {
            countTv.setVisibility(View.GONE);
            return;
        }
        ViewGroup.LayoutParams layoutParams = countTv.getLayoutParams();
        if (isPush) {
            countTv.setText("");
            layoutParams.width = DisplayUtil.dip2px(mContext, 10);
            layoutParams.height = DisplayUtil.dip2px(mContext, 10);
        } else {
            layoutParams.width = DisplayUtil.dip2px(mContext, msgCount < 10 ? 12 : msgCount < 100 ? 16 : 18);
            layoutParams.height = DisplayUtil.dip2px(mContext, 12);
            countTv.setText(msgCount < 100 ? String.valueOf(msgCount) : "99+");
        }
        countTv.setLayoutParams(layoutParams);
        countTv.setVisibility(View.VISIBLE);
    }

    private void showDate(String date, TextView textView) {
        if (TextUtils.isEmpty(date)) {
            textView.setVisibility(View.INVISIBLE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(TimeUtils.getTime(date));
        }
    }

    private OnRecycerVieweLongClickListener mLongClickListener;

    public void setmLongClickListener(OnRecycerVieweLongClickListener mLongClickListener) {
        this.mLongClickListener = mLongClickListener;
    }

    public interface OnRecycerVieweLongClickListener {
        void onLongeItemClick(View view, float y, float x, int position);
    }

    /**
     * Where the finger last went down, shared by all rows.
     */
    private float touchY;
    private float touchX;
}
