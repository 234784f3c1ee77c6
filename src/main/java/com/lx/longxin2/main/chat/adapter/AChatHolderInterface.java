/*
 * Base RecyclerView holder for one chat message row. The three-argument constructor looks up views
 * through findView, where enableNormal, enableUnRead and enableFire decide which optional views
 * exist, and subclasses bind their own views in initView. Each bind goes through prepare. It sets
 * the avatar and name from the database by sender, calls fillData, wires click handling and, for
 * the user's own messages, shows the send state from receiveFlag. For a message still being sent,
 * a delayed task marks it failed. Clicks and long clicks are forwarded to a ChatHolderListener
 * together with the bound Message.
 */
package com.lx.longxin2.main.chat.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.base.base.utils.Constant;
import com.lx.longxin2.base.base.utils.GlideHelper;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.ChatGroup;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.Entity.GroupMember;
import com.lx.longxin2.imcore.database.api.Entity.Message;
import com.lx.longxin2.imcore.database.api.Entity.MyInfo;
import com.lx.longxin2.imcore.database.api.Entity.Stranger;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.util.DisplayUtil;
import com.lx.longxin2.main.mine.utils.ImageUrlUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The holder is its own click and long-click listener, and prepare and inflateNormal attach it to
 * the root, head, failure icon and checkbox.
 */
public abstract class AChatHolderInterface extends RecyclerView.ViewHolder implements View.OnLongClickListener, View.OnClickListener {

    /**
     * Set by addChatHolderListener. While it is null, root clicks still run onRootClick and long
     * clicks are still consumed.
     */
    public ChatHolderListener mHolderListener;
    public ChatHolderType mHolderType;

    /**
     * Called by prepare once per bind, after the avatar and name are set and before the root
     * listeners and the send state.
     */
    protected abstract void fillData(Message data);

    /**
     * Called from findView after the common views and before the unread and fire views are looked
     * up.
     */
    protected abstract void initView(View view);

    /**
     * Runs from onClick only when the clicked view is mRootView, before the listener is told.
     */
    protected abstract void onRootClick(View rootView);


    public ImageView mIvHead, mIvFailed;
    public TextView tv_secd;
    public Context mContext;
    public boolean isMysend;
    public String mLoginUserid, mToUserId, mLoginNickName;
    public int position;
    /**
     * Never assigned in this class, so prepare wires the root's click and long click only when a
     * subclass sets it.
     */
    public View mRootView;
    public ProgressBar mSendingBar;

    public TextView mTvName, mTvTime;
    public Message mdata;
    public ChatGroup chatGroup;
    public boolean showPerson;//是否单独显示用户头像
    /**
     * Not assigned in this class. It switches prepare between group and one-to-one lookup of
     * names, avatars and send states.
     */
    public boolean isGounp;
    public Integer selfGroupRole;
    /**
     * Last touch position inside mRootView, recorded by the touch listener in prepare so that a
     * long-click handler can read where the press landed.
     */
    public int mouseX, mouseY;
    public ImageView ivUnRead;
    public CheckBox mCboxSelect;
    public TextView mTvSendState;

    public ImageView mIvFire;

    /**
     * This constructor skips findView, so no views are looked up and mContext stays null, and
     * dp2px depends on mContext.
     */
    public AChatHolderInterface(View itemView) {
        super(itemView);
    }

    /**
     * Stores the side and the context before findView runs, because the subclass initView called
     * from there may use them.
     */
    public AChatHolderInterface(View itemView, boolean isMysend, Context context) {
        super(itemView);
        this.isMysend = isMysend;
        this.mContext = context;
        findView(itemView);
    }

    /**
     * Created without a looper argument, so it uses the constructing thread's looper and
     * ResendRunable runs on that thread.
     */
    Handler mHandler = new Handler();
    /**
     * Timeout for a message that is still being sent. It hides the progress bar, shows the failure
     * icon and sets receiveFlag to 2, the value case 2 in prepare shows as failed. It reads mdata
     * when it runs, which is why prepare removes pending posts before binding a new message.
     */
    Runnable ResendRunable = new Runnable() {
        @Override
        public void run() {
            mSendingBar.setVisibility(View.GONE);
            mIvFailed.setVisibility(View.VISIBLE);
            mdata.receiveFlag = 2;
        }
    };

    public void sendReadMessage(Message mdata) {

    }

    /**
     * Looks up the shared name, time, progress, failure, send-state, checkbox and tv_secd views.
     * The failure icon and the checkbox get this holder as their click listener, so clicks on them
     * reach onClick and the listener.
     */
    private void inflateNormal(View convertView) {
        mIvHead = convertView.findViewById(R.id.chat_head_iv);
        mTvName = convertView.findViewById(R.id.nick_name);
        mTvTime = convertView.findViewById(R.id.time_tv);
        mSendingBar = convertView.findViewById(R.id.progress);
        mIvFailed = convertView.findViewById(R.id.iv_failed);
        mTvSendState = convertView.findViewById(R.id.tv_read);

        mCboxSelect = convertView.findViewById(R.id.chat_msc);

        mIvFailed.setOnClickListener(this);
        mCboxSelect.setOnClickListener(this);

        tv_secd = convertView.findViewById(R.id.tv_secd);

    }

    /**
     * The order matters: the common views come first, then the subclass's initView, then the
     * optional unread and fire views.
     */
    public void findView(View convertView) {
        if (enableNormal()) {
            inflateNormal(convertView);
        }

        initView(convertView);

        if (enableUnRead()) {
            ivUnRead = convertView.findViewById(R.id.unread_img_view);
        }

        if(enableFire()) {
            mIvFire = convertView.findViewById(R.id.iv_fire);
        }
    }

    /**
     * Read on every bind. By default both clicks and long clicks on the root are enabled.
     */
    public boolean isOnClick() {
        return true;
    }

    public boolean isLongClick() {
        return true;
    }

    /**
     * The enable hooks are read once, during construction in findView. By default only the common
     * views are looked up.
     */
    public boolean enableUnRead() {
        return false;
    }

    public boolean enableSendRead() {
        return false;
    }

    public boolean enableNormal() {
        return true;
    }


    public boolean enableFire() {
        return false;
    }

    /**
     * Queries the database synchronously for sender details on every call and updates views, so it
     * runs wherever the adapter binds.
     */
    public void prepare(Message dbMsg) {
        // 10000 为官方账号的 fromId
        if (isGounp && mIvHead != null && !isMysend && dbMsg.fromId != Constant.LONG_XIN_HAO_ID) {
            mIvHead.setOnLongClickListener(this);
        }
        // Long-pressing the head is offered only for other people's messages in groups, while
        // clicking the head works for any sender other than the official account.
        if (dbMsg.fromId != Constant.LONG_XIN_HAO_ID && mIvHead != null) {
            mIvHead.setOnClickListener(this);
        }

        // mdata is set before fillData and before the listeners, so onClick, onLongClick and
        // ResendRunable all see this message.
        this.mdata = dbMsg;
        // tv_secd is hidden on every bind so that a recycled holder starts without it, and
        // fillData, which runs later, can show it again.
        if (tv_secd != null)
            tv_secd.setVisibility(View.GONE);

        /**************************设置用户头像和用户名**************************/
        if (isMysend) {//自己的消息，直接设置自己的昵称、头像
            MyInfo myInfo = IMCore.getInstance().getMyInfoService().getMyInfo();
            // An isAuthentication of 0 uses the normal small avatar, and any other value uses the
            // ID-card avatar. Both go through getMyInfoImageUrl.
            String avatar = myInfo.isAuthentication == 0 ? ImageUrlUtils.getMyInfoImageUrl(myInfo.avatarSmallUrl) : ImageUrlUtils.getMyInfoImageUrl(myInfo.idcardAvatarSmallUrl);
            if (mIvHead != null) {
                GlideHelper.loadHead(mContext, avatar, mIvHead, myInfo.userId + "");
            }
        } else {//不是自己的消息
            if (isGounp) {
                // Names are shown only when the group is known and its isShowNickName is 1, so a
                // null chatGroup hides them.
                if (chatGroup != null && chatGroup.isShowNickName == 1) {
                    mTvName.setVisibility(View.VISIBLE);
                } else {
                    mTvName.setVisibility(View.GONE);
                }

                if (mTvName != null && mIvHead != null) {
                    // Lookup order is the group member by room and sender, then friend, then
                    // stranger. Member and friend names use remarkName when it is not empty. If
                    // nothing matches, the name and avatar keep whatever an earlier bind set.
                    GroupMember groupMember = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getByRoomIdAndUserId(dbMsg.roomId, dbMsg.fromId);
                    if (groupMember != null) {
                        //绑定名称
                        mTvName.setText(TextUtils.isEmpty(groupMember.remarkName) ? groupMember.name : groupMember.remarkName);
                        String avatar2 = ImageUrlUtils.getMyInfoImageUrl(groupMember.avatarSmallUrl);
                        GlideHelper.loadHead(mContext, avatar2, mIvHead, groupMember.userId + "");
                    } else {
                        Friend friend = IMCore.getDataBase().friendDao().getByUserId(dbMsg.fromId);
                        Stranger stranger = IMCore.getDataBase().strangerDao().getByUserId(dbMsg.fromId);
                        if (friend != null) {
                            mTvName.setText(
                                    TextUtils.isEmpty(friend.remarkName) ? friend.nickname : friend.remarkName
                            );
                            String avatar2 = ImageUrlUtils.getMyInfoImageUrl(friend.avatarSmallUrl);
                            GlideHelper.loadHead(mContext, avatar2, mIvHead, friend.userId + "");
                        } else if (stranger != null) {
                            mTvName.setText(stranger.nickname);
                            String avatar3 = ImageUrlUtils.getMyInfoImageUrl(stranger.avatarSmallUrl);
                            GlideHelper.loadHead(mContext, avatar3, mIvHead, stranger.userId + "");
                        }
                    }
                }
            } else {
                // In one-to-one chats only the avatar is set, from a friend or else a stranger. If
                // neither exists, loadHead gets empty strings for both the URL and the user id.
                String avatar = "";
                String userId = "";
                if (dbMsg.fromId != Constant.LONG_XIN_HAO_ID) {
                    //从数据库给控件设置名称和头像
                    Friend friend = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByUserId(dbMsg.fromId);
                    if (friend != null) {
                        avatar = ImageUrlUtils.getMyInfoImageUrl(friend.avatarSmallUrl);
                        userId = friend.userId + "";
                    } else {//陌生人
                        Stranger stranger = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().getByUserId(dbMsg.fromId);
                        if (stranger != null) {
                            avatar = ImageUrlUtils.getMyInfoImageUrl(stranger.avatarSmallUrl);
                            userId = stranger.userId + "";
                        }
                    }
                    if (mIvHead != null) {
                        GlideHelper.loadHead(mContext, avatar, mIvHead, userId);
                    }
                } else if (dbMsg.fromId == Constant.LONG_XIN_HAO_ID) {//官方账号
                    if (mIvHead != null) {
                        mIvHead.setImageResource(R.drawable.sy_lxh);
                    }
                }
            }
        }
        fillData(dbMsg);//填充数据
        if (mRootView != null) {//通用的点击和长按事件
            //设置点击事件
            if (isOnClick()) {
                mRootView.setOnClickListener(this);
            }
            if (isLongClick()) {
                // Returning false lets the touch continue to the click and long-click handling.
                // The coordinates are truncated, so a press at (120.7, 45.2) stores 120 and 45.
                mRootView.setOnTouchListener((v, event) -> {
                    mouseY = (int) event.getY();
                    mouseX = (int) event.getX();
                    return false;
                });
                mRootView.setOnLongClickListener(this);
            } else {
                // Clearing the listener stops a recycled holder from keeping a long-click listener
                // set by an earlier bind.
                mRootView.setOnLongClickListener(null);
            }
        }

        // For received messages the fire icon shows when isReadDel is 1, and enableFire returning
        // true assumes iv_fire exists in the layout.
        if (enableFire() && !isMysend) {
            mIvFire.setVisibility(dbMsg.isReadDel == 1 ? View.VISIBLE : View.GONE);
        }

        // Layouts without all three send-state views stop here and skip the state display.
        if (mTvSendState == null || mSendingBar == null || mIvFailed == null) {
            return;
        }

        // All three views and any pending timeout are reset before the switch, so each case turns
        // on only what it needs.
        mTvSendState.setVisibility(View.GONE);
        mSendingBar.setVisibility(View.GONE);
        mIvFailed.setVisibility(View.GONE);
        mHandler.removeCallbacks(ResendRunable);

        // Only the user's own messages show a send state, so received messages never reach the
        // switch.
        if (isMysend) {
            int state = dbMsg.receiveFlag;
            switch (state) {
                case 2: {//发送失败
                    // The label's text is set, but it stays hidden from the reset above, so only
                    // the failure icon appears.
                    mTvSendState.setText("发送失败");
                    mTvSendState.setBackgroundResource(R.drawable.bg_send_read);
                    mIvFailed.setVisibility(View.VISIBLE);
                    break;
                }
                case 1: {//发送中
                    mTvSendState.setText("发送完成");
                    mSendingBar.setVisibility(View.VISIBLE);

                    // The deadline is one minute after the message time, parsed in the device's
                    // default time zone. A message timed 12:00:00 and bound at 12:00:20 gives
                    // 60000 - 20000 = 40000 ms. If it is bound at 12:01:30, the value is negative
                    // and is clamped to 0, so the task runs at once.
                    long diffTime = 0;
                    String time = dbMsg.time;
                    if (time != null) {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date addTime = null;
                        try {
                            addTime = simpleDateFormat.parse(time);
                            long ms = addTime.getTime() - System.currentTimeMillis() + (60 * 1000);//一分钟后没反应，就算失败
                            if (ms < 0) {
                                diffTime = 0;
                            } else {
                                diffTime = ms;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // On a parse failure diffTime stays 0, so the timeout is posted
                        // immediately. A null time posts nothing. Each bind removes any pending
                        // post before the switch and then posts again.
                        mHandler.postDelayed(ResendRunable, diffTime);
                    }


                    break;
                }
                case 0: {//待发送
                    // State 0 shows only the progress bar: the label stays hidden and no timeout
                    // is posted.
                    mTvSendState.setText("未送达");
                    mSendingBar.setVisibility(View.VISIBLE);
                    break;
                }
                case 3: {//未读
                    // One-to-one chats only. An isBeenBlack of 1 on the destId record shows the
                    // message as failed. The return also skips the fire icon below.
                    if (!isGounp) {
                        Friend friend = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByUserId(dbMsg.destId);
                        if (friend != null) {
                            if (friend.isBeenBlack == 1) {
                                mTvSendState.setText("发送失败");
                                mTvSendState.setBackgroundResource(R.drawable.bg_send_read);
                                mIvFailed.setVisibility(View.VISIBLE);
                                mdata.receiveFlag = 2;
                                return;
                            }
                        } else {
                            Stranger stranger = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().getByUserId(dbMsg.destId);
                            if (stranger != null) {
                                if (stranger.isBeenBlack == 1) {
                                    mTvSendState.setText("发送失败");
                                    mTvSendState.setBackgroundResource(R.drawable.bg_send_read);
                                    mIvFailed.setVisibility(View.VISIBLE);
                                    mdata.receiveFlag = 2;
                                    return;
                                }
                            }
                        }
                        // Reached when the peer's record is missing or is not blacklisted.
                        mTvSendState.setText("送达");
                        mTvSendState.setVisibility(View.VISIBLE);
                        mTvSendState.setBackgroundResource(R.drawable.bg_send_read);
                    }
                    // In groups the label stays hidden, and only the progress bar, the failure
                    // icon and the timeout are cleared.
                    mSendingBar.setVisibility(View.GONE);
                    mIvFailed.setVisibility(View.GONE);
                    mHandler.removeCallbacks(ResendRunable);
                    //阅后即焚消息显示火焰图标
                    if (enableFire()) {
                        mIvFire.setVisibility(dbMsg.isReadDel == 1 ? View.VISIBLE : View.GONE);
                    }
                    break;
                }
                case 4: {//已读
                    if (!isGounp) {
                        mTvSendState.setText("已读");
                        mTvSendState.setVisibility(View.VISIBLE);
                        mTvSendState.setBackgroundResource(R.drawable.bg_send_to);
                        // A read one-to-one message with a non-zero server id and an isReadDel of
                        // 1 is queued with ReadDelControler under its server id. Group messages
                        // skip this step.
                        if (dbMsg.servId != 0) {
                            if (dbMsg.isReadDel == 1) {
                                ReadDelControler.getInstance().addNeedDelMessage(dbMsg.servId, 0L);
                            }
                        }
                    }
                    mSendingBar.setVisibility(View.GONE);
                    mIvFailed.setVisibility(View.GONE);
                    mHandler.removeCallbacks(ResendRunable);
                    break;
                }
                // Any other receiveFlag value hides the whole send-state display.
                default:
                    mSendingBar.setVisibility(View.GONE);
                    mTvSendState.setVisibility(View.GONE);
                    mIvFailed.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (mHolderListener != null) {
            mHolderListener.onItemLongClick(v, mIvHead, AChatHolderInterface.this, mdata);
        }
        return true;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        Log.i("finalize", "AChatHolderInterface: " + this.toString());
    }

    @Override
    public void onClick(View v) {
        if (v == mRootView) {
            onRootClick(v);
        }

        if (mHolderListener != null) {
            mHolderListener.onItemClick(v, AChatHolderInterface.this, mdata);
        }
    }

    public void addChatHolderListener(ChatHolderListener listener) {
        this.mHolderListener = listener;
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 +
     * 0.5 = 28.0, which becomes 28.
     */
    public int dp2px(float dpValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据time 显示或隐藏时间
     */
    public void showTime(String time) {
        if (mTvTime == null) {
            return;
        }

        // Both branches format through DisplayUtil.getTime, so group and one-to-one rows show the
        // same text. A null or empty time hides the view.
        if (!TextUtils.isEmpty(time)) {
            mTvTime.setVisibility(View.VISIBLE);
            if (!isGounp) {
                mTvTime.setText(DisplayUtil.getTime(time));
            } else {
                mTvTime.setText(DisplayUtil.getTime(time));
            }
        } else {
            mTvTime.setVisibility(View.GONE);
        }
    }

    public void changeVisible(View V, boolean isSelect) {//根据多选状态控制显示
        // Uses GONE rather than INVISIBLE, so an unselected view takes no space in the row.
        V.setVisibility(isSelect ? View.VISIBLE : View.GONE);
    }
}
