/*
 * Binds a list of chat Message rows to RecyclerView holders built by ChatHolderFactory, and serves
 * as their ChatHolderListener, so taps, long-presses, bitmap loads and refresh requests all come
 * back here. On each bind it passes in the group, decides whether to show a timestamp by comparing
 * with the previous row, and may hide the unread banner set through setUnRead. A long-press opens
 * a popup menu whose entries depend on the message type, send state and age. Picking an entry
 * copies, forwards, collects, deletes, recalls or resends the message, and media checks run on an
 * io thread before results return to the main thread. The adapter keeps the caller's list by
 * reference and changes it in place; the send, scroll, forward and delete paths cast the context
 * to ChatMessageActivity.
 */
package com.lx.longxin2.main.chat.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.im.protobuf.message.sc.ChatCancelUpDeliveryProto;
import com.im.protobuf.message.sc.RoomChatCancelUpDeliveryProto;
import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.singleton.IMBase;
import com.lx.longxin2.base.base.ui.view.CustomDialog;
import com.lx.longxin2.base.base.ui.view.PopupWindowList;
import com.lx.longxin2.base.base.utils.DialogUtil;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.ChatGroup;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.Entity.GroupMember;
import com.lx.longxin2.imcore.database.api.Entity.Message;
import com.lx.longxin2.imcore.database.api.Entity.RecentContact;
import com.lx.longxin2.imcore.database.api.Entity.StrangerNumber;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.mucfile.DownManager;
import com.lx.longxin2.main.chat.ui.ChatMessageActivity;
import com.lx.longxin2.main.chat.ui.ForwardContactSelectorActivity;
import com.lx.longxin2.main.chat.ui.preview.Message4Preview;
import com.lx.longxin2.main.chat.util.BitmapUtil;
import com.lx.longxin2.main.chat.util.FileUtil;
import com.lx.longxin2.main.contacts.ui.FriendDetailActivity;
import com.lx.longxin2.main.main.entity.CollectContent;
import com.lx.longxin2.main.main.utils.ToCollectContent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * View types are ordinals of ChatHolderFactory's holder-type enum, so getItemViewType and
 * onCreateViewHolder have to map through the same factory.
 */
public class ChatMsgAdapter extends RecyclerView.Adapter<AChatHolderInterface> implements ChatHolderListener {

    /**
     * Decoded bitmaps keyed by file path, filled only by loadBitmapImage; nothing here removes
     * entries, so they stay for the adapter's lifetime.
     */
    public Map<String, Bitmap> mCacheMap = new HashMap<>();


    private List<Message> mChatMessagData;
    private Context mContext;

    /**
     * Set at construction; it picks room or peer lookups when deleting and recalling, and makes
     * resend depend on group membership.
     */
    private Boolean isGroup;
    /**
     * May be null for one-to-one chats; the failed-icon resend then skips the muted-room check
     * entirely.
     */
    private ChatGroup chatGroup;
    /**
     * Created once in the full constructor and shown and dismissed by the collect flow around its
     * availability check and server request.
     */
    private CustomDialog mCustomDialog;
    private RecyclerView.LayoutManager mLayoutManager;
    private LinearLayout noReadView;
    /**
     * Number of trailing rows counted as unread; together with the item count it gives unReadPos.
     */
    private int unReadCount;
    /**
     * Recomputed on every bind from the current item count, so it follows appended or removed
     * rows.
     */
    private int unReadPos;

    /**
     * Leaves the list, group, layout manager and loading dialog unset, so getItemCount reports 0
     * until setmChatMessagData supplies a list.
     */
    public ChatMsgAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public ChatMsgAdapter(List<Message> mChatMessagData, Context mContext, Boolean isGroup, ChatGroup chatGroup, RecyclerView.LayoutManager mLayoutManager) {
        this.mChatMessagData = mChatMessagData;
        this.mContext = mContext;
        this.isGroup = isGroup;
        this.chatGroup = chatGroup;
        mCustomDialog = DialogUtil.showLoadingDialog(mContext, false);
        this.mLayoutManager = mLayoutManager;
    }

    /**
     * The banner is only hidden here, never shown, and only once the first unread row is bound.
     */
    public void setUnRead(LinearLayout noReadTv, int unReadCount) {
        this.noReadView = noReadTv;
        this.unReadCount = unReadCount;
    }

    public void setChatGroup(ChatGroup chatGroup) {
        this.chatGroup = chatGroup;
    }

    @Override
    public AChatHolderInterface onCreateViewHolder(ViewGroup viewGroup, int type) {
        // The int type is the ordinal from getItemViewType, turned back into the factory's holder
        // type; every new holder gets the group flag and this adapter as its listener.
        AChatHolderInterface holder = ChatHolderFactory.getHolder(ChatHolderFactory.getChatHolderType(type), this.mContext, viewGroup);
        holder.isGounp = isGroup;
        holder.addChatHolderListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(AChatHolderInterface holder, final int position) {
        holder.chatGroup = chatGroup;
        // Example: 30 rows with unReadCount 5 give unReadPos 25, so binding row 25, the oldest
        // unread one, hides the banner; with unReadCount 0 it is hidden only if position 30 were
        // bound, which never happens.
        unReadPos = getItemCount() - unReadCount;
        if (position == unReadPos) {
            if (noReadView != null)
                noReadView.setVisibility(View.GONE);
        }
        Message model = mChatMessagData.get(position);
        holder.position = position;
        // Time visibility must be settled before prepare and depends on holder.position set just
        // above, which it uses to find the previous row.
        changeTiemVisible(holder, model);
        holder.prepare(model);

    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, which covers the one-argument constructor before
        // setmChatMessagData is called.
        return null == mChatMessagData ? 0 : mChatMessagData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return ChatHolderFactory.getChatHolderType(mChatMessagData.get(position)).ordinal();
    }

    @Override
    public void onChangeInputText(String text) {

    }

    @Override
    public void onItemLongClick(View view, View clickview, AChatHolderInterface holder, Message mdata) {
        // A long-press on the avatar posts a DEST_TO_USER UI message carrying the sender's member
        // row, but only when both the room and that member exist and neither has isForbidTalk set.
        // It uses the message's own roomId rather than the adapter's chatGroup.
        if (view.getId() == R.id.chat_head_iv) {
            ChatGroup group = IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().getByChatGroupId(mdata.roomId);
            GroupMember member = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getByRoomIdAndUserId(mdata.roomId, mdata.fromId);
            if (group != null && member != null && group.isForbidTalk == 0 && member.isForbidTalk == 0) {
                IMBase.getInstance().getUiMessageService().post(
                        new UIMessage<GroupMember>()
                                .setMsg_id(UIMessage.MsgId.DEST_TO_USER)
                                .setData(member));
            }

        } else {
            // Messages with isReadDel 1 get no popup menu at all.
            if (mdata.isReadDel == 1) {
                return;
            }
            // The popup is anchored at the last touch point, read from ChatMessageActivity's
            // static getX and getY.
            showPopWindows(view, new int[]{ChatMessageActivity.getX, ChatMessageActivity.getY}, mdata, holder);
        }
    }

    @Override
    public void onItemClick(View view, AChatHolderInterface mholder, Message mdata) {
        if (view.getId() == R.id.chat_head_iv) {

            //判断对方是否可以进行私聊
            //首先判断是否是好友,是否可以进行私聊
            Friend friend = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByUserId(mdata.fromId);
            if (isGroup) {
                GroupMember groupMember = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getByRoomIdAndUserId(chatGroup.roomId, mdata.fromId);
                GroupMember myGroupMember = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getByRoomIdAndUserId(chatGroup.roomId, IMCore.getInstance().getMyInfoService().getUserId());

                // Private chat is blocked only when all four hold: the room disallows it, the
                // sender is not a friend, and both the sender and this user have role 3. While
                // isGroup is true, chatGroup and this user's member row must be present. A sender
                // with no member row counts as role 3.
                if (chatGroup.isAllowPrivateMessage == 0
                        && friend == null
                        && (groupMember == null || groupMember.role == 3)
                        && myGroupMember.role == 3) {

                    return;
                }
            }

            // Tapping your own avatar does nothing; any other sender opens their detail screen.
            if (mdata.fromId != IMCore.getInstance().getMyInfoService().getUserId()) {
                FriendDetailActivity.jumpToMe(mContext, Long.valueOf(mdata.fromId));
            }

        } else if (view.getId() == R.id.iv_failed) {

            if (isGroup) {
                if (!isGroup) {
                    return;
                }
                // In a group, the resend from the failed icon needs a ChatMessageActivity host
                // that reports this user as still in the group.
                if (!(mContext instanceof ChatMessageActivity) || !((ChatMessageActivity) mContext).isInGroup()) {
                    return;
                }
            }

            if (chatGroup != null) {
                // When the whole room is muted (isForbidTalk 1), a member with a role above 2 gets
                // a toast and no resend; a role of 2 or lower, or a missing member row, goes on to
                // resend.
                if (chatGroup.isForbidTalk == 1) {
                    GroupMember groupMember = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getByRoomIdAndUserId(chatGroup.roomId, IMCore.getInstance().getMyInfoService().getUserId());
                    if (groupMember != null && groupMember.role > 2) {
                        ToastUtils.showLong("全员禁言中");
                        return;
                    }
                    // Resend swaps the failed icon for the sending bar, hands the message to the
                    // activity, and only then resets receiveFlag to 0 on the in-memory message;
                    // the three branches below do the same.
                    mholder.mIvFailed.setVisibility(View.GONE);
                    mholder.mSendingBar.setVisibility(View.VISIBLE);
                    ((ChatMessageActivity) mContext).sendChatContent(mdata);
                    mdata.receiveFlag = 0;

                } else {
                    mholder.mIvFailed.setVisibility(View.GONE);
                    mholder.mSendingBar.setVisibility(View.VISIBLE);
                    ((ChatMessageActivity) mContext).sendChatContent(mdata);
                    mdata.receiveFlag = 0;
                }
            } else {
                mholder.mIvFailed.setVisibility(View.GONE);
                mholder.mSendingBar.setVisibility(View.VISIBLE);
                ((ChatMessageActivity) mContext).sendChatContent(mdata);
                mdata.receiveFlag = 0;
            }

        }
    }

    @Override
    public void onCompDownVoice(Message mdata) {


    }

    @Override
    public Bitmap onLoadBitmap(String pathString, int loadWith, int loadHeight) {
        // A cached bitmap is returned only if it has not been recycled; otherwise the file is
        // decoded again, which replaces the cache entry.
        if (mCacheMap.containsKey(pathString)) {
            Bitmap bitmap = mCacheMap.get(pathString);
            if (null != bitmap && !bitmap.isRecycled()) {
                return bitmap;
            } else {

                return loadBitmapImage(pathString, loadWith, loadHeight);
            }

        } else {
            return loadBitmapImage(pathString, loadWith, loadHeight);
        }

    }

    /**
     * Called by a holder once its image is ready, and scrolls the host to the bottom; the context
     * must be a ChatMessageActivity.
     */
    @Override
    public void bitMapLoaded() {
        ((ChatMessageActivity) mContext).toScrollBottom();
    }

    @Override
    public void refreshStrangerItem(long servId) {
        // Redraws every row whose servId matches, not just the first.
        for (int i = 0; i < mChatMessagData.size(); i++) {
            if (mChatMessagData.get(i).servId == servId) {
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public View getItemView(int index) {
        try {
            // Returns null for positions the layout manager has no view for, and also if the
            // lookup throws, for example while the manager is unset.
            return mLayoutManager.findViewByPosition(index);
        } catch (Exception ex) {
            return null;
        }
    }


    public Bitmap loadBitmapImage(String pathString, int loadWith, int loadHeight) {
        Bitmap bitmap = null;
        try {
            // Any decode failure becomes null, and null results are not cached, so the next
            // request tries the file again.
            bitmap = BitmapUtil.decodeBitmapFromFile(pathString, loadWith, loadHeight);
        } catch (Exception ex) {
            bitmap = null;
        }
        if (null == bitmap) return null;
        mCacheMap.put(pathString, bitmap);
        return bitmap;
    }


    /**
     * Swaps in a new list without notifying RecyclerView; the caller has to trigger a refresh.
     */
    public void setmChatMessagData(List<Message> mChatMessagData) {
        this.mChatMessagData = mChatMessagData;
    }


    public void addItemData(Message mDa) {
        if (mDa != null) {
            // Only MsgType 205 is checked for an existing row with the same servId and dropped if
            // one exists. Other types, and a null message, are always appended.
            if (205 == mDa.MsgType) {
                for (Message message : mChatMessagData) {
                    if (mDa.servId == message.servId) {
                        return;
                    }
                }
            }
        }

        // Appending at size() and notifying only the last index keeps RecyclerView's positions
        // correct without a full rebind.
        mChatMessagData.add(mChatMessagData.size(), mDa);
        notifyItemInserted(mChatMessagData.size() - 1);
    }


    @Override
    protected void finalize() throws Throwable {
        // Only logs the instance when it is collected, then defers to the superclass.
        super.finalize();
        Log.i("finalize", "" + this);

    }


    /**
     * Shows a time on the first row, and on a later row only when it comes more than 5 minutes
     * (300000 ms) after the previous row.
     */
    private void changeTiemVisible(AChatHolderInterface holder, Message mDat) {
        //*每5分钟才展示一条时间*//
        String timeStr = null;
        if (holder.position >= 1) {
            // Times are stored as "yyyy-MM-dd HH:mm:ss" strings; example: previous 10:00:00 and
            // current 10:06:00 give 360000 ms, so the time shows, while 10:04:00 gives 240000 ms
            // and hides it.
            SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Message mLastDa = mChatMessagData.get(holder.position - 1);
            Date startDate = null;
            Date endDate = null;
            try {
                if (!TextUtils.isEmpty(mDat.time)) {
                    startDate = simple.parse(mDat.time);
                }
                if (!TextUtils.isEmpty(mLastDa.time)) {
                    endDate = simple.parse(mLastDa.time);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            long startTime = 0;
            long endTime = 0;
            // If either time is empty or fails to parse, both stay 0, the gap is 0, and no time is
            // shown. An exception on the first parse also skips the second.
            if (startDate != null && endDate != null) {
                startTime = startDate.getTime();
                endTime = endDate.getTime();
            }

            if (startTime - endTime > 1000 * 60 * 5) {
                timeStr = mDat.time;
            } else {
                timeStr = null;
            }
        } else {
            // The first row passes its own time string whatever it holds.
            timeStr = mDat.time;
        }
        holder.showTime(timeStr);
    }

    /**
     * Bare holder around an item view, carrying no extra state.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The popup from the latest long-press; each long-press replaces it, and both closePopupWindow
     * and the item handler hide whichever one is current.
     */
    private PopupWindowList mPopupWindowList;

    /*
     * 关闭彈窗
     * */
    public void closePopupWindow() {
        if (mPopupWindowList != null)
            mPopupWindowList.hide();
    }

    private void showPopWindows(View AnchorView, final int[] monitoryPoint, Message mdata, AChatHolderInterface holder) {

        // The item data comes from getPopList for this message, and the handler below matches the
        // clicked label text against those entries.
        mPopupWindowList = new PopupWindowList(AnchorView.getContext());
        mPopupWindowList.setAnchorView(AnchorView);
        mPopupWindowList.setItemData(getPopList(mdata));
        mPopupWindowList.setModal(true);
        mPopupWindowList.show(monitoryPoint);
        mPopupWindowList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int index = -1;
                // A sent message with msgSN 0 is re-read from the database by servId so the
                // handlers see stored fields. If no row is found, the menu just closes.
                Message message = mdata.isSend == 1 && mdata.msgSN == 0 ? IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().getBySendServId(mdata.servId) : mdata;
                if (message == null) {
                    mPopupWindowList.hide();
                    return;
                }

                // pos is the first list index with the same servId, or -1 if the row is gone.
                // Forward passes it on and delete only updates the list when it is found.
                for (int i = 0; i < mChatMessagData.size(); i++) {
                    if (mChatMessagData.get(i).servId == mdata.servId) {
                        index = i;
                        break;
                    }
                }

                final int pos = index;
                if (view instanceof TextView) {
                    String s = ((TextView) view).getText().toString();
                    // Entries are matched with contains because each label is padded with trailing
                    // spaces in getPopList.
                    if (s.contains("复制")) {
                        CollectContent collectContent = ToCollectContent.getCollecConten(message.content);
                        ClipboardManager clip = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        String text = collectContent.getText();
                        // Copies the text parsed from the message content; for NOTICE_GROUP
                        // messages the leading everyone-mention text is removed first.
                        clip.setPrimaryClip(ClipData.newPlainText("Label", message.MsgType == MessageType.NOTICE_GROUP ? text.replace("@所有人 ", "") : text));

                    } else if (s.contains("转发")) {
                        // 文件、图片、视频需确认本地或 OSS 上仍有资源才能转发
                        Observable.fromCallable(() -> {
                        boolean isAvailable = true;
                        if (message.MsgType == MessageType.FILE_TYPE || message.MsgType == MessageType.PIC_TYPE || message.MsgType == MessageType.VIDEO_TYPE) {
                            OSS oss = IMCore.getInstance().getOssService().getOSSClient();
                            CollectContent collectContent = ToCollectContent.getCollecConten(message.content);
                            // Files also count as present when a copy named by getLocalName sits
                            // in the download folder. An OSS ClientException or ServiceException
                            // leaves isAvailable false, and other message types skip the check and
                            // pass.
                            isAvailable = false;
                            try {
                                if (message.MsgType == MessageType.FILE_TYPE) {
                                    if (FileUtil.isExist(message.localFile) || FileUtil.isExist(DownManager.instance().getFileDir() + File.separator + collectContent.getLocalName()) || oss.doesObjectExist("lx-im-data", collectContent.getFileName())) {
                                        isAvailable = true;
                                    }
                                } else {
                                    if (FileUtil.isExist(message.localFile) || oss.doesObjectExist("lx-im-data", collectContent.getFileName())) {
                                        isAvailable = true;
                                    }
                                }
                            } catch (
                                    ClientException e) {
                                e.printStackTrace();
                            } catch (
                                    ServiceException e) {
                                e.printStackTrace();
                            }
                        }
                        return isAvailable;
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(isAvailable -> {
                            // Runs on the main thread; unavailable media gets a toast naming its
                            // type, and no forward screen opens.
                            if (!isAvailable) {
                                if (message.MsgType == MessageType.FILE_TYPE) {
                                    ToastUtils.showLong("文件已过期或被清理");
                                } else if (message.MsgType == MessageType.PIC_TYPE) {
                                    ToastUtils.showLong("图片已过期或被清理");
                                } else if (message.MsgType == MessageType.VIDEO_TYPE) {
                                    ToastUtils.showLong("视频已过期或被清理");
                                }
                                return;
                            }
                        Intent intent = new Intent(mContext, ForwardContactSelectorActivity.class);
                        // pos can be -1. The chosen message goes over as a Message4Preview, and
                        // the activity gets the result under REQUEST_CODE_SELECT_FORWARD.
                        intent.putExtra("messagePos", pos);
                        intent.putExtra("message", new Message4Preview(message, false));
                        ((Activity) mContext).startActivityForResult(intent, ChatMessageActivity.REQUEST_CODE_SELECT_FORWARD);
                        }, Throwable::printStackTrace);
                    } else if (s.contains("收藏")) {
                        // The dialog stays up from here until one of the four outcomes below
                        // dismisses it: unavailable, success, failure or error.
                        mCustomDialog.show();
                        Observable.fromCallable(() -> {
                        boolean isAvailable = true;
                        // Unlike forwarding, voice messages are checked as well. For files the
                        // download folder is only tried after both the local path and OSS fail.
                        if (message.MsgType == MessageType.FILE_TYPE || message.MsgType == MessageType.PIC_TYPE || message.MsgType == MessageType.VIDEO_TYPE || message.MsgType == MessageType.VOICE_TYPE) {
                            OSS oss = IMCore.getInstance().getOssService().getOSSClient();
                            CollectContent collectContent = ToCollectContent.getCollecConten(message.content);
                            isAvailable = false;
                            try {
                                if (message.MsgType == MessageType.FILE_TYPE) {
                                    if (FileUtil.isExist(message.localFile) || oss.doesObjectExist("lx-im-data", collectContent.getFileName())) {
                                        isAvailable = true;
                                    } else {
                                        if (FileUtil.isExist(DownManager.instance().getFileDir() + File.separator + collectContent.getLocalName())) {
                                            // A file found only in the download folder has its
                                            // localFile rewritten and saved, so later lookups use
                                            // that path.
                                            message.localFile = DownManager.instance().getFileDir() + File.separator + collectContent.getLocalName();
                                            IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().update(message);
                                            isAvailable = true;
                                        }
                                    }
                                } else {
                                    if (FileUtil.isExist(message.localFile) || oss.doesObjectExist("lx-im-data", collectContent.getFileName())) {
                                        isAvailable = true;
                                    }
                                }
                            } catch (
                                    ClientException e) {
                                e.printStackTrace();
                            } catch (
                                    ServiceException e) {
                                e.printStackTrace();
                            }
                        }
                        return isAvailable;
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(isAvailable -> {
                            if (!isAvailable) {
                                if (message.MsgType == MessageType.FILE_TYPE) {
                                    ToastUtils.showLong("文件已过期或被清理");
                                } else if (message.MsgType == MessageType.PIC_TYPE) {
                                    ToastUtils.showLong("图片已过期或被清理");
                                } else if (message.MsgType == MessageType.VIDEO_TYPE) {
                                    ToastUtils.showLong("视频已过期或被清理");
                                } else {
                                    ToastUtils.showLong("语音已过期或被清理");
                                }
                                mCustomDialog.dismiss();
                                return;
                            }
                        // The collection request uses the servId of the original menu message. A
                        // result of 0 means success and any other value means failure.
                        IMCore.getInstance().getMyInfoService().userCollectionAddRequest(mdata.servId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) throws Exception {
                                if (integer == 0) {
                                    ToastUtils.showLong("收藏成功");

                                } else {
                                    ToastUtils.showLong("收藏失败");
                                }
                                mCustomDialog.dismiss();

                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                ToastUtils.showLong("收藏失败");
                                mCustomDialog.dismiss();
                            }
                        });
                        }, throwable -> {
                            ToastUtils.showLong("收藏失败");
                            mCustomDialog.dismiss();
                        });

                    } else if (s.contains("删除")) {
                        // The row is removed from the database first, so the newest-message query
                        // below no longer returns it.
                        IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().delete(message);
                        Message NewestMessage = null; // newest message
                        long newestContactId = 0;
                        if (isGroup) {
                            NewestMessage = IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().getLastMessageByRoomIdWithTime(message.roomId);
                        } else {
                            // In a one-to-one chat the peer is destId for sent messages and fromId
                            // for received ones.
                            newestContactId = message.isSend == 1 ? message.destId : message.fromId;
                            NewestMessage = IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().getLastMessageByUserIdWithTime(newestContactId);
                        }

                        if (NewestMessage != null) {
                            // If other messages remain, the newest one is handed to
                            // processLastRecent to update the recent-contact entry.
                            MessageType.processLastRecent(NewestMessage);
                        } else {

                            // With nothing left, the recent-contact row (contact type 1 for a
                            // room, 0 for a person) and the StrangerNumber row looked up by the
                            // same id get an empty last message and time.
                            int contactType = 0;
                            long contactId = 0;

                            if (isGroup) {
                                contactType = 1;
                                contactId = message.roomId;
                            } else {
                                contactType = 0;
                                contactId = newestContactId;
                            }

                            RecentContact recentContact = IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().getNoBlackByContactTypeAndId(contactType, contactId);
                            if (recentContact != null) {
                                recentContact.LastChatMsg = "";
                                recentContact.lastChatTime = "";
                                IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().update(recentContact);
                            }

                            StrangerNumber strangerNumber = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerNumberDao().getByUserId(contactId);
                            if (strangerNumber != null) {
                                strangerNumber.LastChatMsg = "";
                                strangerNumber.lastChatTime = "";
                                IMCore.getInstance().getImDatabaseManager().getDatabase().strangerNumberDao().update(strangerNumber);
                            }

                        }

                        // The recent-contact screen is told to refresh after both branches.
                        IMBase.getInstance().getUiMessageService().post(
                                new UIMessage<>()
                                        .setMsg_id(UIMessage.MsgId.REFRESH_RECENT_CONTACT));

                        // The list is only changed when the row was found; removal is by object,
                        // and notifyItemRangeChanged rebinds the following rows so their positions
                        // and times are recomputed. The activity pager's startup count is then
                        // lowered by one.
                        if (pos != -1) {
                            mChatMessagData.remove(mdata);
                            notifyItemRemoved(pos);//刷新被删除的地方
                            ChatMsgAdapter.this.notifyItemRangeChanged(pos, mChatMessagData.size());
                            ((ChatMessageActivity) mContext).mPager.startup--;
                        }
                    } else if (s.contains("撤回")) {
                        // Room and one-to-one recalls send different request types but handle the
                        // response the same way.
                        if (isGroup) {
                            cancelRoomSendMessage(message, pos);
                        } else {
                            cancelSingleSendMessage(message, pos);
                        }
                    } else if (s.contains("重发")) {
                        // A menu resend follows the same steps as tapping the failed icon, but it
                        // skips the muted-room check.
                        if (!isGroup || (isGroup && mContext instanceof ChatMessageActivity && ((ChatMessageActivity) mContext).isInGroup())) {
                            holder.mIvFailed.setVisibility(View.GONE);
                            holder.mSendingBar.setVisibility(View.VISIBLE);
                            ((ChatMessageActivity) mContext).sendChatContent(mdata);
                            mdata.receiveFlag = 0;
                        }
                    }
                }
                // The popup closes after every choice, including ones that only start background
                // work.
                mPopupWindowList.hide();
            }
        });
    }

    private List<String> getPopList(Message mdata) {
        List<String> popMenu = new ArrayList<>();

        // Call records only offer delete.
        if (mdata.MsgType == MessageType.VIDEO_CALL_TYPE || mdata.MsgType == MessageType.VOICE_CALL_TYPE) {
            popMenu.add("删除                 ");
            return popMenu;
        }

        if (mdata.MsgType == MessageType.TEXT_TYPE || mdata.MsgType == MessageType.NOTICE_GROUP) {
            popMenu.add("复制                 ");
            popMenu.add("转发                 ");
        } else if (mdata.MsgType == MessageType.PIC_TYPE) {
            popMenu.add("转发                 ");
        } else if (mdata.MsgType == MessageType.VIDEO_TYPE) {
            popMenu.add("转发                 ");
        } else if (mdata.MsgType == MessageType.POSITION_TYPE) {
            popMenu.add("转发                 ");
        } else if (mdata.MsgType == MessageType.FILE_TYPE) {
            popMenu.add("转发                 ");
        }

        // Every type except cards can be collected.
        if (mdata.MsgType != MessageType.CARD_TYPE) {
            popMenu.add("收藏                 ");
        }

        // Recall is offered for your own messages under 2 minutes (120000 ms) old that are not in
        // failed state 2 and are not group notices; otherwise delete is offered.
        if (mdata.isSend == 1 && getTimeLong(mdata) < 2 * 60 * 1000 && mdata.receiveFlag != 2 && mdata.MsgType != MessageType.NOTICE_GROUP) {
            popMenu.add("撤回                 ");
        } else {
            popMenu.add("删除                 ");
        }

        if (mdata.receiveFlag == 2) {
            // A failed message gets resend at index 2; example: a text message gives copy,
            // forward, resend, collect, delete, and a picture gives forward, collect, resend,
            // delete.
            popMenu.add(2, "重发                 ");
        }
        return popMenu;
    }

    /**
     * Returns how many milliseconds ago the message was sent; an unparseable time returns
     * Long.MAX_VALUE, so recall is never offered for it.
     */
    private long getTimeLong(Message mdata) {
        SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date startDate = null;
        try {
            startDate = simple.parse(mdata.time);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (startDate == null) {
            return Long.MAX_VALUE;
        }
        Long startTime = startDate.getTime();

        long tsTime = System.currentTimeMillis();

        return tsTime - startTime;
    }

    /**
     * Linear scan that returns the first row with the given servId, or -1 if there is none.
     */
    private int indexOfServId(long servId) {
        for (int i = 0; i < mChatMessagData.size(); i++) {
            if (mChatMessagData.get(i).servId == servId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The recall succeeds only when the response servId matches and the stored row now has
     * receiveFlag 5; any other result, or an error, shows a failure toast.
     */
    private void cancelSingleSendMessage(Message message, int pos) {
        ChatCancelUpDeliveryProto.ChatCancelUpDeliveryRequest request = ChatCancelUpDeliveryProto.ChatCancelUpDeliveryRequest.newBuilder().setServId(message.servId).build();
        IMCore.getInstance().getChatMsgService().chatCancelUpDeliveryRequest(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ChatCancelUpDeliveryProto.ChatCancelUpDeliveryResponse>() {
            @Override
            public void accept(ChatCancelUpDeliveryProto.ChatCancelUpDeliveryResponse chatCancelUpDeliveryResponse) throws Exception {
                // Recall counts as done only when the response servId matches and the stored row
                // for it now has receiveFlag 5. The list row with that servId, if still present,
                // is then replaced with that stored row and the recent contact is refreshed.
                if (chatCancelUpDeliveryResponse.getServId() == message.servId) {
                    Message messageNew = IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().getBySendServId(chatCancelUpDeliveryResponse.getServId());

                    if (messageNew != null && messageNew.receiveFlag == 5) {
                        int index = indexOfServId(messageNew.servId);
                        if (index != -1) {
                            mChatMessagData.set(index, messageNew);
                            notifyItemChanged(index);
                        }
                        Message recentMessage = null;
                        if (isGroup) {
                            recentMessage = IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().getLastMessageByRoomIdWithTime(messageNew.roomId);
                        } else {
                            long chatToId = messageNew.isSend == 1 ? messageNew.destId : messageNew.fromId;
                            recentMessage = IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().getLastMessageByUserIdWithTime(chatToId);
                        }
                        if (recentMessage != null) {
                            MessageType.processLastRecent(recentMessage);
                        }
                    } else {
                        ToastUtils.showLong("撤回失败");
                        return;
                    }

                } else {
                    ToastUtils.showLong("撤回失败");
                }
            }

        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ToastUtils.showLong("撤回失败");
            }
        });

    }

    /**
     * Same steps as the one-to-one recall, sent as a room request; the response handler still uses
     * isGroup to choose between room and peer lookups for the recent entry.
     */
    private void cancelRoomSendMessage(Message message, int pos) {
        RoomChatCancelUpDeliveryProto.RoomChatCancelUpDeliveryRequest request = RoomChatCancelUpDeliveryProto.RoomChatCancelUpDeliveryRequest.newBuilder().setServId(message.servId).build();
        IMCore.getInstance().getChatMsgService().roomChatCancelUpDeliveryRequest(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RoomChatCancelUpDeliveryProto.RoomChatCancelUpDeliveryResponse>() {
                    @Override
                    public void accept(RoomChatCancelUpDeliveryProto.RoomChatCancelUpDeliveryResponse roomChatCancelUpDeliveryResponse) throws Exception {
                        if (roomChatCancelUpDeliveryResponse.getServId() == message.servId) {
                            Message messageNew = IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().getBySendServId(roomChatCancelUpDeliveryResponse.getServId());

                            if (messageNew != null && messageNew.receiveFlag == 5) {
                                int index = indexOfServId(messageNew.servId);
                                if (index != -1) {
                                    mChatMessagData.set(index, messageNew);
                                    notifyItemChanged(index);
                                }
                                Message recentMessage = null;
                                if (isGroup) {
                                    recentMessage = IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().getLastMessageByRoomIdWithTime(messageNew.roomId);
                                } else {
                                    long chatToId = messageNew.isSend == 1 ? messageNew.destId : messageNew.fromId;
                                    recentMessage = IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().getLastMessageByUserIdWithTime(chatToId);
                                }
                                if (recentMessage != null) {
                                    MessageType.processLastRecent(recentMessage);
                                }
                            } else {
                                ToastUtils.showLong("撤回失败");
                                return;
                            }

                        } else {
                            ToastUtils.showLong("撤回失败");
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showLong("撤回失败");
                    }
                });

    }

}
