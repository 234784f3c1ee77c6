/*
 * Turns each StrangerNumber record into a list row showing the avatar, nickname, last chat time,
 * last message, an unread badge and a do-not-disturb icon. Binding runs from onBindViewHolder into
 * the holder's dataBindView, which calls the adapter's helpers noReadCount, showName, showDate and
 * isShowPushMsg. add and move change the backing list in place and then send the matching
 * RecyclerView notifications. Each row's touch listener writes the press position into the
 * adapter-level touchX/touchY fields, and the long-click listener reads them back to pass to
 * mLongClickListener.
 */
package com.lx.longxin2.main.longxin.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.base.base.utils.GlideHelper;
import com.lx.longxin2.imcore.database.api.Entity.StrangerNumber;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.msg.SessionList;
import com.lx.longxin2.main.chat.ui.ChatMessageActivity;
import com.lx.longxin2.main.chat.ui.StrangerMsgActivity;
import com.lx.longxin2.main.main.utils.DisplayUtil;
import com.lx.longxin2.main.mine.utils.ImageUrlUtils;
import com.lx.longxin2.main.mine.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <p>
 * 描述：消息适配器
 */
public class StrangerMsgAdapter extends RecyclerView.Adapter<StrangerMsgAdapter.MsgViewHonder> {
    public interface MsgRecycerViewItemListen {
        void stickTopItem(int position, SessionList sessionList);

        void deleteItem(int position, SessionList sessionList);

    }

    private Context mContext;
    /**
     * The constructor keeps the caller's list reference, so add and move change the caller's list
     * too; a null list reports zero items.
     */
    private List<StrangerNumber> mData;
    private static final String TAG = "MsgAdapter";


    public List<StrangerNumber> getmData() {
        return mData;
    }

    /**
     * Only swaps the reference and calls no notify method, so rows show the new list only once the
     * caller notifies the adapter.
     */
    public void setmData(List<StrangerNumber> mData) {
        this.mData = mData;

    }

    public StrangerMsgAdapter(Context mContext, List<StrangerNumber> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public MsgViewHonder onCreateViewHolder(ViewGroup parent, int i) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.msg_item_msg, null);
        MsgViewHonder msgViewHonder = new MsgViewHonder(inflate);
        return msgViewHonder;
    }


    /**
     * 部分刷新
     *
     * @param holder
     * @param i
     * @param payloads
     */
    @Override
    public void onBindViewHolder(MsgViewHonder holder, int i, List<Object> payloads) {
        // An empty payload list, as sent by a plain notify call, falls back to the full bind
        // below.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, i);
        } else {
            SessionList sessionList = (SessionList) payloads.get(0);
        }
    }

    @Override
    public void onBindViewHolder(MsgViewHonder holder, int i) {
        StrangerNumber strangerNumber = mData.get(i);
        // Only the last row hides its divider; with 5 rows, i = 4 is hidden and 0–3 are shown.
        if (mData.size() - 1 == i) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }
        holder.dataBindView(strangerNumber);

    }

    /**
     * 在指定位置添加
     *
     * @param index
     * @param strangerNumber
     */

    public void add(StrangerNumber strangerNumber, int index) {
        mData.add(index, strangerNumber);
        notifyItemInserted(index);
    }


    /**
     * Replaces the item at fromPos with strangerNumber, then bubbles it to toPos by adjacent
     * swaps. Example: [A,B,C,D,E], from 1 to 3 with X gives [A,X,C,D,E], then swaps (1,2) and
     * (2,3) give [A,C,D,X,E].
     */
    public void move(int fromPos, int toPos, StrangerNumber strangerNumber) {
        mData.remove(fromPos);
        mData.add(fromPos, strangerNumber);
        //更新数据
        if (fromPos < toPos) {
            for (int i = fromPos; i < toPos; i++) {
                Collections.swap(mData, i, i + 1);
            }
        } else {
            for (int i = fromPos; i > toPos; i--) {
                Collections.swap(mData, i, i - 1);
            }
        }
        //更新UI显示
        notifyItemMoved(fromPos, toPos);
        // Rebinds from the lower of the two positions to the end so content and dividers refresh.
        // For example, positions 1 and 3 in 5 rows rebind 4 rows.
        notifyItemRangeChanged(Math.min(fromPos, toPos), mData.size() - Math.min(fromPos, toPos));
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
            ivMsgIcon = (ImageView) itemView.findViewById(R.id.iv_item_msg_icon);
            tvMsgCount = (TextView) itemView.findViewById(R.id.tv_item_un_read);
            tvUserName = (TextView) itemView.findViewById(R.id.tv_item_msg_name);
            tvDate = (TextView) itemView.findViewById(R.id.tv_iteem_msg_date);
            tvDescMsg = (TextView) itemView.findViewById(R.id.tv_item_msg_desc);
            biling = itemView.findViewById(R.id.biling);
            line = itemView.findViewById(R.id.line);
        }

        /**
         * Reads the record's fields and pushes them into the row's views; it also reinstalls the
         * row's listeners, which are replaced on every rebind of a recycled holder.
         */
        private void dataBindView(StrangerNumber strangerNumber) {

            List<String> image = new ArrayList<>();
            String date = strangerNumber.lastChatTime;
            String recepetName = strangerNumber.nickname;
            String descMsg = strangerNumber.LastChatMsg;
            image.add(ImageUrlUtils.getMyInfoImageUrl(strangerNumber.avatarSmallUrl));
            // isNotDisturb equal to 1 shows the biling icon and shrinks the unread badge to an
            // empty dot.
            boolean isPushMsg = strangerNumber.isNotDisturb == 1 ? true : false;
            int msgCount = strangerNumber.msgCount;
            // isTopChat equal to 1 picks the alternate background; both branches set a background
            // so recycled rows never keep an old one.
            if (strangerNumber.isTopChat == 1) {
                itemView.setBackgroundResource(R.drawable.msg_item_bg1);
            } else {
                itemView.setBackgroundResource(R.drawable.msg_item_bg);
            }

            GlideHelper.loadHead(mContext, ImageUrlUtils.getMyInfoImageUrl(strangerNumber.avatarSmallUrl), ivMsgIcon, strangerNumber.userId+"");//头像
            showName(recepetName, tvUserName);
            showDate(date, tvDate);
            isShowPushMsg(isPushMsg, biling);
            noReadCount(msgCount, tvMsgCount, isPushMsg);
            tvDescMsg.setText(descMsg);


            // Inside StrangerMsgActivity a tap opens the chat with this user; in any other context
            // it opens the stranger list itself.
            itemView.setOnClickListener(view -> {
                if (mContext instanceof StrangerMsgActivity) {
                    ChatMessageActivity.toChatMessageActivity(mContext, strangerNumber.userId, false);
                } else {
                    StrangerMsgActivity.startActivity(mContext);
                }

            });

            itemView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Records only ACTION_DOWN, so the long-click that follows gets the point
                    // where the press began.
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            Log.e(TAG, "onTouch: " + event.getY());
                            touchY = event.getY();
                            touchX = event.getX();
                            break;
                        default:
                            break;
                    }
                    // Returning false leaves the event unconsumed, so click and long-click
                    // handling still run.
                    return false;
                }
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mLongClickListener != null) {
                        mLongClickListener.onLongeItemClick(itemView, touchY, touchX, getAdapterPosition());
                    }
                    // Consumes the long press only when a listener is set; otherwise the event is
                    // reported as unhandled.
                    return mLongClickListener != null;
                }
            });
        }
    }

    /**
     * 判断是否有未读信息
     *
     * @param msgCount 消息数量
     * @param countTv  角标
     * @param isPush   是否免打扰
     */
    public void noReadCount(int msgCount, TextView countTv, boolean isPush) {

        // Examples: 0 hides the badge; 5 gives a 12×16 dp badge "5"; 42 gives 16×16 dp; 150 gives
        // 18×16 dp "99+"; any positive count with isPush true gives an empty 10×10 dp dot.
        if (msgCount <= 0) {
            countTv.setVisibility(View.GONE);
        } else if (msgCount > 0 && msgCount < 100) {
            if (!isPush) {
                if (msgCount < 10) {
                    ViewGroup.LayoutParams layoutParams = countTv.getLayoutParams();
                    layoutParams.width = DisplayUtil.dip2px(mContext, 12);
                    layoutParams.height = DisplayUtil.dip2px(mContext, 16);
                    countTv.setLayoutParams(layoutParams);
                } else {
                    ViewGroup.LayoutParams layoutParams = countTv.getLayoutParams();
                    layoutParams.width = DisplayUtil.dip2px(mContext, 16);
                    layoutParams.height = DisplayUtil.dip2px(mContext, 16);
                    countTv.setLayoutParams(layoutParams);
                }
                countTv.setText(String.valueOf(msgCount));
            } else {//消息免打扰
                countTv.setText("");
                ViewGroup.LayoutParams layoutParams = countTv.getLayoutParams();
                layoutParams.width = DisplayUtil.dip2px(mContext, 10);
                layoutParams.height = DisplayUtil.dip2px(mContext, 10);
                countTv.setLayoutParams(layoutParams);
            }
            countTv.setVisibility(View.VISIBLE);
        } else {
            if (!isPush) {
                ViewGroup.LayoutParams layoutParams = countTv.getLayoutParams();
                layoutParams.width = DisplayUtil.dip2px(mContext, 18);
                layoutParams.height = DisplayUtil.dip2px(mContext, 16);
                countTv.setLayoutParams(layoutParams);
                countTv.setText("99+");
            } else {
                countTv.setText("");
                ViewGroup.LayoutParams layoutParams = countTv.getLayoutParams();
                layoutParams.width = DisplayUtil.dip2px(mContext, 10);
                layoutParams.height = DisplayUtil.dip2px(mContext, 10);
                countTv.setLayoutParams(layoutParams);
            }
            countTv.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 昵称显示
     */
    public void showName(String name, TextView textView) {
        textView.setText(name);
    }

    /**
     * 显示时间
     */
    public void showDate(String date, TextView textView) {
        // INVISIBLE rather than GONE keeps the date's space, so a missing time does not shift the
        // row layout.
        if (TextUtils.isEmpty(date)) {
            textView.setVisibility(View.INVISIBLE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(TimeUtils.getTime(date));
        }
    }

    /**
     * 显示是否免打扰
     */
    public void isShowPushMsg(boolean isPushMsg, ImageView img) {
        if (isPushMsg) {
            img.setVisibility(View.VISIBLE);
        } else {
            img.setVisibility(View.GONE);
        }
    }

    /**
     * Shared by all rows; when null, long presses fall through unconsumed.
     */
    public OnRecycerVieweLongClickListener mLongClickListener;

    public OnRecycerVieweLongClickListener getmLongClickListener() {
        return mLongClickListener;
    }

    public void setmLongClickListener(OnRecycerVieweLongClickListener mLongClickListener) {
        this.mLongClickListener = mLongClickListener;
    }

    public interface OnRecycerVieweLongClickListener {
        void onLongeItemClick(View view, float y, float x, int position);
    }

    /**
     * Written by whichever row was pressed last and read by that row's long-click.
     */
    private float touchY;
    private float touchX;
}
