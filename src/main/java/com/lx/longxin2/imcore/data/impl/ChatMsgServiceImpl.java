/*
 * Runs the chat message pipeline of the IM core: outgoing messages, pulls of messages by sequence
 * number, server pushes about delivery and read state, and the recent-conversation rows and system
 * notifications that follow from them. Outgoing single and room messages are pre-processed on the
 * caller's thread and queued to a database thread that saves them. Each saved task then goes to a
 * sender thread that sends one task at a time. Incoming messages are pulled in VerRequest, stored,
 * and resolved through processRecent to friend, stranger or room conversation rows, and may raise
 * notifications. RecentContact.class and StrangerNumber.class act as shared locks around
 * read-modify-write of those tables, and a UI refresh is posted after each update.
 */
package com.lx.longxin2.imcore.data.impl;

import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.im.protobuf.message.contacts.QueryFriendDetailProto;
import com.im.protobuf.message.contacts.QueryStrangerDetailProto;
import com.im.protobuf.message.sc.ChatCancelUpDeliveryProto;
import com.im.protobuf.message.sc.ChatDeliveredPushProto;
import com.im.protobuf.message.sc.ChatMsgPullProto;
import com.im.protobuf.message.sc.ChatMsgPushProto;
import com.im.protobuf.message.sc.RoomChatCancelUpDeliveryProto;
import com.im.protobuf.message.sc.RoomChatUpDeliveryProto;
import com.im.protobuf.message.sc.SingleChatReadedPushProto;
import com.im.protobuf.message.sc.SingleChatReadedUpDeliveryProto;
import com.im.protobuf.message.sc.SingleChatUpDeliveryProto;
import com.lx.longxin2.base.base.base.ContextHolder;
import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.singleton.IMBase;
import com.lx.longxin2.base.base.utils.Constant;
import com.lx.longxin2.base.base.utils.SystemHelper;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.R;
import com.lx.longxin2.imcore.base.RxBus.ChatMsgStateEvent;
import com.lx.longxin2.imcore.base.RxBus.ChatMsgStateListEvent;
import com.lx.longxin2.imcore.base.RxBus.IMCoreRecvChatMsgEvent;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.base.handle.PushMessageHandler;
import com.lx.longxin2.imcore.base.message.PushMessage;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.base.utils.SnowflakeIdWorker;
import com.lx.longxin2.imcore.data.api.ChatMsgService;
import com.lx.longxin2.imcore.data.enums.ChatMsgTypeEnum;
import com.lx.longxin2.imcore.data.enums.ChatReceiveFlagTypeEnum;
import com.lx.longxin2.imcore.data.pojo.SysMessageElements;
import com.lx.longxin2.imcore.data.request.IMChatTask;
import com.lx.longxin2.imcore.data.request.chat.ChatCancelUpDeliveryRequestTask;
import com.lx.longxin2.imcore.data.request.chat.ChatMsgPullRequestTask;
import com.lx.longxin2.imcore.data.request.chat.IMGroupChatTask;
import com.lx.longxin2.imcore.data.request.chat.IMSingleChatTask;
import com.lx.longxin2.imcore.data.request.chat.RoomChatCancelUpDeliveryRequestTask;
import com.lx.longxin2.imcore.data.request.chat.SingleChatReadedPushResponseTask;
import com.lx.longxin2.imcore.data.request.chat.SingleChatReadedQueryRequestTask;
import com.lx.longxin2.imcore.data.request.chat.SingleChatReadedUpDeliveryRequestTask;
import com.lx.longxin2.imcore.data.request.contacts.QueryFriendDetailRequestDirectTask;
import com.lx.longxin2.imcore.data.request.contacts.QueryStrangerDetailRequestDirectTask;
import com.lx.longxin2.imcore.data.utils.LxSmileyParser;
import com.lx.longxin2.imcore.database.api.Entity.ChatGroup;
import com.lx.longxin2.imcore.database.api.Entity.Follow;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.Entity.GroupMember;
import com.lx.longxin2.imcore.database.api.Entity.Message;
import com.lx.longxin2.imcore.database.api.Entity.MyInfo;
import com.lx.longxin2.imcore.database.api.Entity.RecentContact;
import com.lx.longxin2.imcore.database.api.Entity.Stranger;
import com.lx.longxin2.imcore.database.api.Entity.StrangerNumber;
import com.lx.longxin2.imcore.database.api.dao.MessageDao;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingQueue;

import me.goldze.mvvmhabit.utils.KLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Overrides VerService's getCurrentVer, VerRequest and setMofidyVersion hooks for the message
 * pull, and is registered in init as the handler for three push commands that pushProcess
 * dispatches on.
 */
public class ChatMsgServiceImpl extends VerService implements ChatMsgService, PushMessageHandler {
    private static final String TAG = ChatMsgServiceImpl.class.getName();

    /**
     * Source of the IDs returned by GenServId; a single instance per service, so every ID handed
     * out comes from the same worker state.
     */
    SnowflakeIdWorker idWorker = new SnowflakeIdWorker(0, 0);
    /**
     * Activity opened when a notification is tapped; while it is null NotifyMessage returns at
     * once, so setMainActivityCls must run before any pull can show a notification.
     */
    private Class<?> mainActivityCls;
    /**
     * The send task now in flight. It is set when the sender loop polls a task and cleared by that
     * send's success or error callback; while it is non-null no other task is taken, so at most
     * one send runs at a time.
     */
    private IMChatTask imChatTask;
    /**
     * Both worker threads are created once in start; the null checks there keep a second start
     * call from spawning duplicate loops.
     */
    private Thread checkThread;
    private Thread checkDBThread;
    //存放将要执行的【保存数据库】任务的队列
    private LinkedBlockingQueue<IMChatTask> dbMsg = new LinkedBlockingQueue<IMChatTask>();
    //发送消息任务队列
    private ConcurrentLinkedQueue<IMChatTask> sendMsg = new ConcurrentLinkedQueue<IMChatTask>();

    /**
     * The worker threads begin at construction, so queued sends are processed even before init
     * subscribes to pushes.
     */
    public ChatMsgServiceImpl() {
        start();
    }

    public void start() {
        if (checkThread == null) {
            checkThread = new Thread(taskCheck, "MSG-CHECK");
            checkThread.start();
        }
        if (checkDBThread == null) {
            checkDBThread = new Thread(dbCheck, "MSG-DB-CHECK");
            checkDBThread.start();
        }
    }

    /**
     * 发送消息的任务 .
     */
    private final Runnable taskCheck = new Runnable() {
        @Override
        public void run() {
            while (true) {
                try {
                    // The monitor here is the anonymous Runnable itself, since this inside it is
                    // the Runnable, so it guards only this loop's check-and-set of imChatTask and
                    // not the outer service. When no send is in flight, the next task is taken and
                    // sent on an io thread, and the loop keeps sleeping until a callback clears
                    // imChatTask, so tasks go out strictly one after another in queue order.
                    synchronized (this) {
                        if (imChatTask == null) {
                            imChatTask = sendMsg.poll();
                            if (imChatTask != null) {
                                // sendMsg runs inside the Single so an exception it throws reaches
                                // the error consumer, which clears imChatTask as the success
                                // consumer does; without that, one failing send would stall every
                                // later task in the queue.
                                Single.create(new SingleOnSubscribe<Integer>() {//创建一个新的被观察者
                                    @Override
                                    public void subscribe(SingleEmitter<Integer> emitter) throws Exception {
                                        imChatTask.sendMsg();
                                        emitter.onSuccess(0);
                                    }
                                }).subscribeOn(Schedulers.io())
                                        .observeOn(Schedulers.io())
                                        .subscribe(new Consumer<Integer>() {
                                            @Override
                                            public void accept(Integer integer) throws Exception {
                                                imChatTask = null;
                                            }
                                        }, new Consumer<Throwable>() {
                                            @Override
                                            public void accept(Throwable throwable) throws Exception {
                                                throwable.printStackTrace();
                                                imChatTask = null;
                                            }
                                        });
                            }
                        }
                    }

                    // Fixed polling pause: a task queued while the previous send is running waits
                    // up to about 200 ms after that send completes before it is picked up.
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    // An interrupt does not stop the loop; it is printed, followed by a 500 ms
                    // pause, and polling then resumes, so the thread runs for the life of the
                    // process.
                    e.printStackTrace();
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException ex) {
                        KLog.i(TAG, "process message exception.");
                    }
                }
            }
        }
    };
    /**
     * 保存数据库的任务 .
     */
    private final Runnable dbCheck = new Runnable() {
        @Override
        public void run() {
            while (true) {
                try {
                    // take blocks until a task arrives, so this thread idles without polling; a
                    // single thread drains the queue, so tasks are saved in the order the request
                    // methods queued them.
                    IMChatTask task = dbMsg.take();
                    if (task != null) {
                        // Only a task whose saveDB returns true moves on to the send queue; a
                        // false result drops the task here with no retry. Because only this path
                        // feeds the send queue, no task is sent before its save has succeeded.
                        if (task.saveDB()) {//保存消息到数据库任务执行完成后将任务放到发送消息的队列
                            sendMsg.offer(task);
                        }
                    }
                } catch (InterruptedException e) {
                    // As in the sender loop, an interrupt is printed, followed by a 500 ms pause,
                    // and the loop continues.
                    e.printStackTrace();
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException ex) {
                        KLog.i(TAG, "process message exception.");
                    }
                }
            }
        }
    };

    @Override
    public Class<?> getMainActivityCls() {
        return mainActivityCls;
    }

    @Override
    public void setMainActivityCls(Class<?> cls) {
        mainActivityCls = cls;
    }

    /**
     * Registers this service for three command IDs; pushProcess branches on the same three
     * constants, so a new subscription here needs a matching branch there or its pushes are
     * silently ignored.
     */
    @Override
    public void init() {
        //订阅推送消息：聊天的通知事件
        IMCore.getInstance().getImPushMessageService().subscribePushMessage(IMCoreConstant.CMD_CHAT_DELIVERY_PUSH_REQUEST, this);//消息通知
        //订阅推送消息：离线消息拉取事件
        IMCore.getInstance().getImPushMessageService().subscribePushMessage(IMCoreConstant.CMD_CHAT_MSG_PUSH_REQUEST, this);
        //订阅推送消息：私聊已读事件
        IMCore.getInstance().getImPushMessageService().subscribePushMessage(IMCoreConstant.CMD_SINGLE_CHAT_READED_PUSH_REQUEST, this);//已读通知
    }

    @Override
    public void uninit() {
        super.close();
    }

    /**
     * Resets the inherited download state to REST while holding the service's own monitor, which
     * is a different lock from the one the sender loop uses.
     */
    @Override
    public void setInited() {
        synchronized (this) {
            setDownState(VerService.DownState.REST);
        }
    }

    /**
     * Zeroes the unread count of one conversation and posts a UI refresh. Type 1 resets the room
     * row. Types 0 and 2 split three ways: the secretary ID under type 2 resets its recent row, an
     * ID with no friend record is handled as a stranger, and anything else resets the recent row
     * of the given type. Other types do nothing, and when the row is missing no refresh is posted
     * either.
     */
    @Override
    public void clearNotReadedCount(int contactType, long contactId) {
        if (contactType == 0 || contactType == 2) {
            if (contactType == 2 && contactId == Constant.LONG_XIN_HAO_ID) {//小秘书（ID：10000），清除近期联系人表里的未读数
                // The read and the update run under the RecentContact.class monitor, the one also
                // held by processRecentRoom, newUserRecentContact and the batch write in
                // VerRequest, so those paths cannot slip a write in between.
                synchronized (RecentContact.class) {
                    final RecentContact recentContact = IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().getByContactTypeAndId(contactType, contactId);
                    if (recentContact != null) {
                        recentContact.msgCount = 0;
                        IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().update(recentContact);
                        //发送刷新消息
                        IMBase.getInstance().getUiMessageService().post(new UIMessage<>().setMsg_id(UIMessage.MsgId.REFRESH_RECENT_CONTACT));
                    }
                }
            } else if (IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByUserId(contactId) == null) {//不是联系人（陌生人）
                synchronized (StrangerNumber.class) {//同步代码块
                    final StrangerNumber strangerNumber = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerNumberDao().getByUserId(contactId);
                    if (strangerNumber != null) {
                        strangerNumber.msgCount = 0;
                        IMCore.getInstance().getImDatabaseManager().getDatabase().strangerNumberDao().update(strangerNumber);
                        // After one stranger is zeroed, the aggregate stranger row (type 3, id 0)
                        // is recomputed from the DAO total of non-blacklisted unread messages
                        // instead of decremented. Example: strangers with 2, 0 and 5 unread, none
                        // blacklisted; clearing the third leaves 2, 0 and 0, and the aggregate is
                        // set to 2.
                        RecentContact recentStr = IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().getNoBlackByContactTypeAndId(3, 0);//从数据库查询符合去掉黑名单条件的陌生人
                        if (recentStr != null) {
                            recentStr.msgCount = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerNumberDao().getNoBlackNotReadMsgCount();//获取没有从黑名单中移除的陌生人真正的未读的消息条数
                            IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().update(recentStr);
                        }
                        //发送刷新消息
                        IMBase.getInstance().getUiMessageService().post(new UIMessage<>().setMsg_id(UIMessage.MsgId.REFRESH_STRANGER_NUMBER));
                    }
                }
            } else {//联系人
                synchronized (RecentContact.class) {
                    final RecentContact recentContact = IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().getByContactTypeAndId(contactType, contactId);
                    if (recentContact != null) {
                        recentContact.msgCount = 0;
                        IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().update(recentContact);
                        //发送刷新消息
                        IMBase.getInstance().getUiMessageService().post(new UIMessage<>().setMsg_id(UIMessage.MsgId.REFRESH_RECENT_CONTACT));
                    }
                }
            }
        } else if (contactType == 1) {
            synchronized (RecentContact.class) {
                final RecentContact recentContact = IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().getByContactTypeAndId(contactType, contactId);
                if (recentContact != null) {
                    recentContact.msgCount = 0;
                    IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().update(recentContact);
                    //发送刷新消息
                    IMBase.getInstance().getUiMessageService().post(new UIMessage<>().setMsg_id(UIMessage.MsgId.REFRESH_RECENT_CONTACT));
                }
            }
        }
    }

    /**
     * Re-applies the inherited mofidyVersion field through the public overload; VerRequest assigns
     * that field when the server reports nothing newer.
     */
    @Override
    protected void setMofidyVersion() {
        setMofidyVersion(mofidyVersion);
    }

    /**
     * IDs come from the shared idWorker, so every call returns a fresh value from the same
     * generator.
     */
    @Override
    public long GenServId() {
        return idWorker.nextId();
    }

    /**
     * 获取消息类型的名字.
     *
     * @param type 消息类型
     * @return 消息类型的名字
     */
    String getChatTypeNameByType(int type) {
        // Maps media and private types to localized resource labels; every other type, TEXT and
        // system types included, yields an empty string, so a caller that wraps the result in
        // brackets produces "[]".
        if (type == ChatMsgTypeEnum.AUDIO.getState()) {
            return ContextHolder.getContext().getString(R.string.imcore_data_chat_type_audio);
        }
        if (type == ChatMsgTypeEnum.PICTURE.getState()) {
            return ContextHolder.getContext().getString(R.string.imcore_data_chat_type_picture);
        }
        if (type == ChatMsgTypeEnum.VIDEO.getState()) {
            return ContextHolder.getContext().getString(R.string.imcore_data_chat_type_video);
        }
        if (type == ChatMsgTypeEnum.LOCATION.getState()) {
            return ContextHolder.getContext().getString(R.string.imcore_data_chat_type_location);
        }
        if (type == ChatMsgTypeEnum.CARD.getState()) {
            return ContextHolder.getContext().getString(R.string.imcore_data_chat_type_card);
        }
        if (type == ChatMsgTypeEnum.FILE.getState()) {
            return ContextHolder.getContext().getString(R.string.imcore_data_chat_type_file);
        }
        if (type == ChatMsgTypeEnum.MSG_PRIVATE.getState()) {
            return ContextHolder.getContext().getString(R.string.imcore_data_chat_type_private);
        }

        return "";
    }

    /**
     * 根据字符串获取分钟数.
     *
     * @param time 字符串 例如: "12:20"
     * @return "12小时20分钟" 转成分钟数
     */
    int getDisturbTime(String time) {
        // Converts "H:M" to minutes after midnight: "12:20" gives 12 * 60 + 20 = 740 and "08:05"
        // gives 485. Null or empty input, and a colon that is missing, first or last (":30",
        // "12:"), return 0, which is the same value as midnight.
        if (TextUtils.isEmpty(time)) {
            return 0;
        }

        int pos = time.indexOf(":");
        if (pos == 0 || pos == -1 || pos == (time.length() - 1)) {
            return 0;
        }

        String hour = time.substring(0, pos);
        String minus = time.substring(pos + 1, time.length());

        // Parts that are not integers, such as "ab:cd", make parseInt throw NumberFormatException;
        // getNotifyState catches it and returns null, which suppresses notifications for that
        // pull.
        return Integer.parseInt(hour) * 60 + Integer.parseInt(minus);
    }

    /**
     * 获取通知的系统设置.
     *
     * @return 系统设置
     */
    NotifyState getNotifyState() {
        // Copies the six push switches from the user's profile and, inside quiet hours, turns off
        // sound and vibration while leaving the push switches on, so notifications still appear
        // but silently. Any exception, including a null profile whose field access throws, makes
        // the method return null, and VerRequest then raises no notifications.
        try {
            MyInfo myInfo = IMCore.getInstance().getMyInfoService().getMyInfo();
            NotifyState notifyState = new NotifyState();
            notifyState.msgPush = myInfo.msgPush;
            notifyState.msgPushVoice = myInfo.msgPushVoice;
            notifyState.msgPushVibration = myInfo.msgPushVibration;
            notifyState.videoPush = myInfo.videoPush;
            notifyState.videoPushVoice = myInfo.videoPushVoice;
            notifyState.videoPushVibration = myInfo.videoPushVibration;

            //当前是否时间是在免打扰时间段内
            boolean isInStrategy = false;
            // Quiet hours apply only when msgDisturb is 1; otherwise isInStrategy stays false and
            // all flags pass through unchanged.
            if (myInfo.msgDisturb == 1) {
                int startTime = getDisturbTime(myInfo.msgDisturbTimeStart);
                int endTime = getDisturbTime(myInfo.msgDisturbTimeEnd);
                Calendar calen = Calendar.getInstance();
                int nowTime = calen.get(Calendar.HOUR_OF_DAY) * 60 + calen.get(Calendar.MINUTE);
                // Equal start and end mean the whole day counts as quiet, including the 0 and 0
                // produced by two unparsable or empty times.
                if (startTime == endTime) {
                    isInStrategy = true;
                } else if (startTime < endTime ? (nowTime >= startTime && nowTime <= endTime) : (nowTime >= startTime || nowTime <= endTime)) {
                    isInStrategy = true;
                }
            }

            //如果通知已开启，并且当前是免打扰时间段内，那么不震动也不播放声音
            if ((notifyState.msgPush == 1) && isInStrategy) {
                // The inner test only skips rewriting values that are already zero; the resulting
                // flags are the same either way, and the same holds for the video flags below.
                if (notifyState.msgPushVoice == 1 || notifyState.msgPushVibration == 1) {
                    notifyState.msgPushVoice = 0;
                    notifyState.msgPushVibration = 0;
                }
            }
            if ((notifyState.videoPush == 1) && isInStrategy) {
                if (notifyState.videoPushVoice == 1 || notifyState.videoPushVibration == 1) {
                    notifyState.videoPushVoice = 0;
                    notifyState.videoPushVibration = 0;
                }
            }
            return notifyState;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 当消息到达时，是否需要在通知栏进行通知
     * 手机锁屏或者应用不在前台时需要通知
     *
     * @return 是否需要通知
     */
    @Override
    public boolean getMustNotify() {
        // The lock-screen check comes first, so a locked device asks for notifications even while
        // the app is in the foreground; otherwise the foreground test alone decides.
        KeyguardManager km = (KeyguardManager) ContextHolder.getContext().getSystemService(Context.KEYGUARD_SERVICE);
        if (km.inKeyguardRestrictedInputMode()) {//如果激活则是锁屏状态
            return true;
        }
        return !SystemHelper.isRunningForeground(ContextHolder.getContext());
    }

    /**
     * 根据消息，解析出群成员的名字.
     *
     * @param message 群消息
     * @return 群成员名字
     */
    @Nullable
    String getRoomMemberName(Message message) {
        //去数据库查询备注名，昵称
        return getGounpMemberName(message.roomId, message.fromId);
    }

    /**
     * Builds the one-line preview used for recent rows and notifications. The content is parsed as
     * JSON before any type check, so content that is not a JSON object leaves the result as the
     * empty string. Text and media get a sender prefix in rooms and a bracketed label otherwise,
     * recalled messages (receiveFlag 5) get a recall notice, and every other type is rendered from
     * SysMessageElements. An empty or null result makes fillUserRecentContact and
     * fillStrangerRecentContact ignore the message.
     */
    @Override
    public String getMessageContent(Message message) {
        String tempStr = "";
        long uid = IMCore.getInstance().getMyInfoService().getUserId();
        try {
            JSONObject jsonObject = new JSONObject(message.content);
            if (message.MsgType == ChatMsgTypeEnum.TEXT.getState()) {
                // Only room messages from others get the member name prefix. When no name can be
                // resolved, that empty or null name is returned as the whole result, so the
                // message produces no preview at all.
                if (message.roomId != 0 && message.fromId != uid) {
                    //群通知消息列表显示成：群成员名字：消息内容
                    tempStr = getRoomMemberName(message);
                    if (TextUtils.isEmpty(tempStr)) {
                        return tempStr;
                    }

                    // Smiley codes in the text are converted by LxSmileyParser before joining; a
                    // member resolved as M sending "hi" yields "M:hi".
                    tempStr += ":" + LxSmileyParser.getInstance().updateCnString(jsonObject.getString("text"));
                } else {
                    //私聊阅后即焚消息
                    if (message.isReadDel == 1) {
                        tempStr = "[" + getChatTypeNameByType(ChatMsgTypeEnum.MSG_PRIVATE.getState()) + "]";
                    } else {//普通消息
                        tempStr = LxSmileyParser.getInstance().updateCnString(jsonObject.getString("text"));
                    }
                }

                // The recall check runs after the normal preview is built and replaces it
                // entirely. The sender becomes the localized "you" for own messages; otherwise the
                // name comes from the room member, then friend remark or nickname, then stranger,
                // then followed user, in quotes, and stays as a pair of empty quotes when none is
                // found.
                if (message.receiveFlag == 5) {//已被撤销
                    String userNickName = "\"\"";
                    if (message.fromId == IMCore.getInstance().getMyInfoService().getUserId()) {
                        userNickName = ContextHolder.getContext().getString(R.string.imcore_data_sys_message_you);
                    } else {
                        GroupMember groupMember = null;
                        if (message.roomId != 0) {
                            groupMember = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getByRoomIdAndUserId(message.roomId, message.fromId);
                        }

                        if (groupMember == null) {
                            Friend friend = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByUserId(message.fromId);
                            if (friend == null) {
                                Stranger stranger = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().getByUserId(message.fromId);
                                if (stranger == null) {
                                    Follow follow = IMCore.getInstance().getImDatabaseManager().getDatabase().followDao().getByUserId(message.fromId);
                                    if (follow != null) {
                                        userNickName = "\"" + follow.nickname + "\"";
                                    }
                                } else {
                                    userNickName = "\"" + stranger.nickname + "\"";
                                }
                            } else {
                                userNickName = "\"" + (TextUtils.isEmpty(friend.remarkName) ? friend.nickname : friend.remarkName) + "\"";
                            }
                        } else {
                            userNickName = "\"" + getGroupMemberName(groupMember) + "\"";
                        }
                    }

                    tempStr = String.format(ContextHolder.getContext().getString(R.string.imcore_data_sys_message_cancel_message), userNickName);
                }

            } else if (message.MsgType == ChatMsgTypeEnum.AUDIO.getState() || message.MsgType == ChatMsgTypeEnum.PICTURE.getState() ||
                    message.MsgType == ChatMsgTypeEnum.VIDEO.getState() || message.MsgType == ChatMsgTypeEnum.LOCATION.getState() ||
                    message.MsgType == ChatMsgTypeEnum.CARD.getState() || message.MsgType == ChatMsgTypeEnum.FILE.getState()) {
                // For media, recall is checked first, so a recalled media message never shows the
                // sender prefix or type label. Unlike the text branch, a friend appears here by
                // nickname only.
                if (message.receiveFlag == 5) {//已被撤销
                    String userNickName = "\"\"";
                    if (message.fromId == IMCore.getInstance().getMyInfoService().getUserId()) {
                        userNickName = ContextHolder.getContext().getString(R.string.imcore_data_sys_message_you);
                    } else {
                        GroupMember groupMember = null;
                        if (message.roomId != 0) {
                            groupMember = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getByRoomIdAndUserId(message.roomId, message.fromId);
                        }

                        if (groupMember == null) {
                            Friend friend = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByUserId(message.fromId);
                            if (friend == null) {
                                Stranger stranger = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().getByUserId(message.fromId);
                                if (stranger == null) {
                                    Follow follow = IMCore.getInstance().getImDatabaseManager().getDatabase().followDao().getByUserId(message.fromId);
                                    if (follow != null) {
                                        userNickName = "\"" + follow.nickname + "\"";
                                    }
                                } else {
                                    userNickName = "\"" + stranger.nickname + "\"";
                                }
                            } else {
                                userNickName = "\"" + friend.nickname + "\"";
                            }
                        } else {
                            userNickName = "\"" + getGroupMemberName(groupMember) + "\"";
                        }
                    }

                    tempStr = String.format(ContextHolder.getContext().getString(R.string.imcore_data_sys_message_cancel_message), userNickName);
                }
                //群通知消息列表显示成：群成员名字：[消息类型]
                else if (message.roomId != 0 && message.fromId != uid) {
                    tempStr = getRoomMemberName(message);
                    if (TextUtils.isEmpty(tempStr)) {
                        return tempStr;
                    }

                    tempStr += ":[" + getChatTypeNameByType(message.MsgType) + "]";
                } else {//阅后即焚消息
                    // A burn-after-reading media message shows the private label in place of its
                    // media type.
                    if (message.isReadDel == 1) {
                        tempStr = "[" + getChatTypeNameByType(ChatMsgTypeEnum.MSG_PRIVATE.getState()) + "]";
                    } else {//普通消息
                        tempStr = "[" + getChatTypeNameByType(message.MsgType) + "]";
                    }
                }
            } else { //系统消息
                try {
                    // Every type not handled above is read as a system notice whose JSON maps onto
                    // SysMessageElements; a parse or lookup failure is caught by the inner handler
                    // and leaves the preview empty.
                    SysMessageElements sysMessageElements = new Gson().fromJson(message.content, SysMessageElements.class);

                    //如果是群聊消息（非单聊），从群成员表里面获取，操作者的昵称用群成员昵称(备注名)
                    if (message.destId == 0) {//群聊
                        sysMessageElements.setOperatiorNickName(getGounpMemberName(message.roomId, sysMessageElements.getOperatior()));
                        sysMessageElements.setByOperatiorNickName(getGounpMemberName(message.roomId, sysMessageElements.getByOperatior()));
                    }

                    long userId = IMCore.getInstance().getMyInfoService().getUserId();//自己的ID
                    String operatiorRole = "";
                    // The current user appears as "you" with no role prefix; others are quoted
                    // and, for role "1" or "2", get a role label that later formats prepend either
                    // to the pattern or to the operator name argument.
                    if (sysMessageElements.getOperatior() == userId) {//是自己
                        operatiorRole = "";
                        sysMessageElements.setOperatiorNickName(ContextHolder.getContext().getString(R.string.imcore_data_sys_message_you));//“你”
                    } else {
                        if ("1".equals(sysMessageElements.getOperatiorRole())) {//群主
                            operatiorRole = ContextHolder.getContext().getString(R.string.imcore_data_sys_message_group_owner);//【群主】
                        } else if ("2".equals(sysMessageElements.getOperatiorRole())) {//管理员
                            operatiorRole = ContextHolder.getContext().getString(R.string.imcore_data_sys_message_admin);//【管理员】
                        }
                        sysMessageElements.setOperatiorNickName("\"" + sysMessageElements.getOperatiorNickName() + "\""); //“操作人”
                    }

                    if (sysMessageElements.getByOperatior() == userId) {//是自己
                        sysMessageElements.setByOperatiorNickName(ContextHolder.getContext().getString(R.string.imcore_data_sys_message_you));//“你”
                    } else {
                        sysMessageElements.setByOperatiorNickName("\"" + sysMessageElements.getByOperatiorNickName() + "\"");//“被操作人”
                    }

                    // Each system type picks its own resource pattern, and the order of the two %s
                    // arguments differs between patterns, so editing a pattern in resources must
                    // keep the argument order used here.
                    if (message.MsgType == ChatMsgTypeEnum.CREATE_GROUP.getState()) {//创建群
                        tempStr = String.format(operatiorRole + ContextHolder.getContext().getString(R.string.imcore_data_sys_message_create_group), sysMessageElements.getOperatiorNickName());//“xxx”创建了群
                    } else if (message.MsgType == ChatMsgTypeEnum.DISMISS_GROUP.getState()) {//解散群
                        tempStr = String.format(operatiorRole + ContextHolder.getContext().getString(R.string.imcore_data_sys_message_dismiss_group), sysMessageElements.getOperatiorNickName());
                        // Besides building text, this branch and the invite and self-removal
                        // branches post a UI message every time the preview is built; previews are
                        // built both for recent rows and for notifications, so one message can
                        // post more than once.
                        IMBase.getInstance().getUiMessageService().post(new UIMessage<>().setMsg_id(UIMessage.MsgId.UN_GROUTP).setData(message));
                    } else if (message.MsgType == ChatMsgTypeEnum.INVITATION_GROUP.getState()) {//邀请进群
                        tempStr = String.format(operatiorRole + ContextHolder.getContext().getString(R.string.imcore_data_sys_message_invitation_group), sysMessageElements.getOperatiorNickName(), sysMessageElements.getByOperatiorNickName());
                        IMBase.getInstance().getUiMessageService().post(new UIMessage<>().setMsg_id(UIMessage.MsgId.INVITE_GROUTP).setData(message.roomId));
                    } else if (message.MsgType == ChatMsgTypeEnum.RETREAT_GROUP.getState()) {//被踢出群
                        // When the target is the current user the self-removal pattern is used and
                        // an UN_GROUTP UI message is posted; removing anyone else only changes the
                        // text.
                        if (sysMessageElements.getByOperatior() == userId) {//被操作人是自己，意味着是自己被踢出群
                            tempStr = String.format(ContextHolder.getContext().getString(R.string.imcore_data_sys_message_by_retreat_group),
                                    sysMessageElements.getByOperatiorNickName(), operatiorRole + sysMessageElements.getOperatiorNickName());
                            IMBase.getInstance().getUiMessageService().post(new UIMessage<>().setMsg_id(UIMessage.MsgId.UN_GROUTP).setData(message));
                        } else {//不是自己被踢出群
                            tempStr = String.format(ContextHolder.getContext().getString(R.string.imcore_data_sys_message_retreat_group),
                                    operatiorRole + sysMessageElements.getOperatiorNickName(), sysMessageElements.getByOperatiorNickName());
                        }
                    } else if (message.MsgType == ChatMsgTypeEnum.SCAN_GROUP.getState()) {//扫码入群
                        tempStr = String.format(ContextHolder.getContext().getString(R.string.imcore_data_sys_message_scan_group), sysMessageElements.getOperatiorNickName());
                    } else if (message.MsgType == ChatMsgTypeEnum.EXIT_GROUP.getState()) {//主动退出群聊
                        tempStr = String.format(ContextHolder.getContext().getString(R.string.imcore_data_sys_message_exit_group), sysMessageElements.getOperatiorNickName());
                    } else if (message.MsgType == ChatMsgTypeEnum.TRANSFER_GROUP.getState()) {//转让群
                        tempStr = String.format(ContextHolder.getContext().getString(R.string.imcore_data_sys_message_transfer_group), sysMessageElements.getOperatiorNickName(), sysMessageElements.getByOperatiorNickName());
                    } else if (message.MsgType == ChatMsgTypeEnum.SET_MANAGER_GROUP.getState()) {//设置管理员
                        tempStr = String.format(ContextHolder.getContext().getString(R.string.imcore_data_sys_message_set_manager_group),
                                operatiorRole + sysMessageElements.getOperatiorNickName(), sysMessageElements.getByOperatiorNickName());
                    } else if (message.MsgType == ChatMsgTypeEnum.CANCEL_MANAGER_GROUP.getState()) {//撤销管理员
                        tempStr = String.format(ContextHolder.getContext().getString(R.string.imcore_data_sys_message_cancel_manager_group),
                                operatiorRole + sysMessageElements.getOperatiorNickName(), sysMessageElements.getByOperatiorNickName());
                    } else if (message.MsgType == ChatMsgTypeEnum.RENAME_GROUP.getState()) {//修改群名称
                        tempStr = String.format(ContextHolder.getContext().getString(R.string.imcore_data_sys_message_rename_manager_group),
                                operatiorRole + sysMessageElements.getOperatiorNickName(), "\"" + sysMessageElements.getContext() + "\"");
                    } else if (message.MsgType == ChatMsgTypeEnum.NOTICE_GROUP.getState()) {//修改群公告
                        tempStr = String.format(ContextHolder.getContext().getString(R.string.imcore_data_sys_message_notice_manager_group),
                                operatiorRole + sysMessageElements.getOperatiorNickName(), "\"" + sysMessageElements.getContext() + "\"");
                    } else if (message.MsgType == ChatMsgTypeEnum.INVITATION_GROUP_CONFIRM.getState()) {
                        // A curentStatus of 1 selects the open label; any other value selects the
                        // close label, here and in the three settings branches that follow.
                        tempStr = String.format(ContextHolder.getContext().getString(R.string.imcore_data_sys_message_invitation_group_confirm),
                                operatiorRole + sysMessageElements.getOperatiorNickName(),
                                sysMessageElements.getCurentStatus() == 1 ?
                                        ContextHolder.getContext().getString(R.string.imcore_data_sys_message_confirm_open) : ContextHolder.getContext().getString(R.string.imcore_data_sys_message_confirm_close));//开启/关闭邀请确认
                    } else if (message.MsgType == ChatMsgTypeEnum.REDUCE_GROUP_CONFIRM.getState()) {
                        tempStr = String.format(ContextHolder.getContext().getString(R.string.imcore_data_sys_message_reduce_group_confirm),
                                operatiorRole + sysMessageElements.getOperatiorNickName(), sysMessageElements.getCurentStatus() == 1 ?
                                        ContextHolder.getContext().getString(R.string.imcore_data_sys_message_confirm_open) : ContextHolder.getContext().getString(R.string.imcore_data_sys_message_confirm_close));//开启/关闭踢人确认
                    } else if (message.MsgType == ChatMsgTypeEnum.PRIVATE_GROUP_ALLOW.getState()) {
                        tempStr = String.format(ContextHolder.getContext().getString(R.string.imcore_data_sys_message_private_group_allow),
                                operatiorRole + sysMessageElements.getOperatiorNickName(), sysMessageElements.getCurentStatus() == 1 ?
                                        ContextHolder.getContext().getString(R.string.imcore_data_sys_message_confirm_open) : ContextHolder.getContext().getString(R.string.imcore_data_sys_message_confirm_close));//把群设置为私密群
                    } else if (message.MsgType == ChatMsgTypeEnum.INVITATION_GROUP_ALLOW.getState()) {
                        tempStr = String.format(ContextHolder.getContext().getString(R.string.imcore_data_sys_message_invitation_group_allow),
                                operatiorRole + sysMessageElements.getOperatiorNickName(), sysMessageElements.getCurentStatus() == 1 ?
                                        ContextHolder.getContext().getString(R.string.imcore_data_sys_message_confirm_open) : ContextHolder.getContext().getString(R.string.imcore_data_sys_message_confirm_close));
                    } else if (message.MsgType == ChatMsgTypeEnum.JOIN_VERIFY_GROUP_ALLOW.getState()) {
                        tempStr = String.format(ContextHolder.getContext().getString(R.string.imcore_data_sys_message_join_verify_group_allow), sysMessageElements.getOperatiorNickName(),
                                sysMessageElements.getByOperatiorNickName());
                    } else if (message.MsgType == ChatMsgTypeEnum.BLACK_TYPE.getState()) {
                        tempStr = ContextHolder.getContext().getString(R.string.imcore_data_sys_message_black);
                    } else if (message.MsgType == ChatMsgTypeEnum.MSG_CANCEL.getState()) {
                        // Reads the stored copy of this recall notice to get its indexTime, then
                        // finds the recalled message using msgSeq from the JSON: by servId for the
                        // user's own recalls and by msgSN for received ones. When the recalled
                        // message is unknown the empty result leaves the conversation preview
                        // unchanged.
                        Message cancelMsg = IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().getByServId(message.servId);
                        try {
                            JSONObject jsonCancel = new JSONObject(message.content);
                            long userSeq = Long.parseLong(jsonCancel.getString("msgSeq"));
                            Message readyCancelMsg = null;
                            //判断是我发的还是收到的
                            if (message.isSend == 1) {//我发的
                                readyCancelMsg = IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().getByServId(userSeq);
                            } else {//别人或者服务器发的
                                readyCancelMsg = IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().getByMsgSN(userSeq);
                            }

                            if (readyCancelMsg == null) {
                                return "";
                            }

                            // Fetches the conversation's messages between the recalled message and
                            // the recall notice by indexTime, by destId for single chats and by
                            // roomId for rooms.
                            List<Message> messages;
                            if (readyCancelMsg.roomId == 0) {
                                messages = IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().getByIndexTimeRegionAndDestId(readyCancelMsg.destId, readyCancelMsg.indexTime, cancelMsg.indexTime);
                            } else {
                                messages = IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().getByIndexTimeRegionAndRoomId(readyCancelMsg.roomId, readyCancelMsg.indexTime, cancelMsg.indexTime);
                            }

                            //被撤销消息之后还有基础消息时不显示
                            if (messages.size() > 2) {
                                for (int i = messages.size() - 2; i > 0; i--) {
                                    if (isBaseType(messages.get(i).MsgType)) {
                                        return "";
                                    }
                                }
                            }

                            // Same name chain as the recall branches above: "you", room member,
                            // friend remark or nickname, stranger, followed user, else a pair of
                            // empty quotes; the result is stored in the operator name used by the
                            // format call.
                            String nickName = "\"\"";
                            if (readyCancelMsg.fromId == userId) {
                                nickName = ContextHolder.getContext().getString(R.string.imcore_data_sys_message_you);
                                sysMessageElements.setOperatiorNickName(nickName);
                            } else {
                                GroupMember groupMember = null;
                                if (readyCancelMsg.roomId != 0) {
                                    groupMember = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getByRoomIdAndUserId(readyCancelMsg.roomId, readyCancelMsg.fromId);
                                }

                                if (groupMember == null) {
                                    Friend friend = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByUserId(readyCancelMsg.fromId);
                                    if (friend == null) {
                                        Stranger stranger = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().getByUserId(readyCancelMsg.fromId);
                                        if (stranger == null) {
                                            Follow follow = IMCore.getInstance().getImDatabaseManager().getDatabase().followDao().getByUserId(readyCancelMsg.fromId);
                                            if (follow == null) {
                                                nickName = "\"\"";
                                                sysMessageElements.setOperatiorNickName(nickName);
                                            } else {
                                                nickName = follow.nickname;
                                                sysMessageElements.setOperatiorNickName("\"" + nickName + "\"");
                                            }
                                        } else {
                                            nickName = stranger.nickname;
                                            sysMessageElements.setOperatiorNickName("\"" + nickName + "\"");
                                        }
                                    } else {
                                        nickName = (TextUtils.isEmpty(friend.remarkName) ? friend.nickname : friend.remarkName);
                                        sysMessageElements.setOperatiorNickName("\"" + nickName + "\"");
                                    }
                                } else {
                                    nickName = getGroupMemberName(groupMember);
                                    sysMessageElements.setOperatiorNickName("\"" + nickName + "\"");
                                }
                            }

                            tempStr = String.format(ContextHolder.getContext().getString(R.string.imcore_data_sys_message_cancel_message), sysMessageElements.getOperatiorNickName());
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    } else if (message.MsgType == ChatMsgTypeEnum.VVCAL_AUDIO.getState()) {
                        tempStr = "[语音通话]";
                    } else if (message.MsgType == ChatMsgTypeEnum.VCAL_VIDEO.getState()) {
                        tempStr = "[视频通话]";
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return tempStr;
    }

    /**
     * 获取消息，根据消息环境，填充最近联系人.
     *
     * @param message       最新消息
     * @param recentContact 最近联系人
     * @return 是否成功写入最近联系人
     */
    boolean fillUserRecentContact(Message message, RecentContact recentContact) {
        //无效消息
        String chatMsg = getMessageContent(message);
        // Only writes when a preview exists, so unparsable, unknown or superseded messages leave
        // the row's text and times untouched; both time fields take the message's display time
        // string.
        if (TextUtils.isEmpty(chatMsg)) {
            return false;
        }

        recentContact.LastChatMsg = chatMsg;
        recentContact.lastChatTime = message.time;
        recentContact.lastOperationTime = message.time;
        return true;
    }

    /**
     * 更新陌生人session最近信息
     *
     * @param message       消息
     * @param strangerCount 陌生人消息计数
     * @return 是否有效
     */
    boolean fillStrangerRecentContact(Message message, StrangerNumber strangerCount) {
        //无效消息
        String chatMsg = getMessageContent(message);
        // Same rule as fillUserRecentContact, applied to a stranger counter instead of a recent
        // row.
        if (TextUtils.isEmpty(chatMsg)) {
            return false;
        }

        strangerCount.LastChatMsg = chatMsg;
        strangerCount.lastChatTime = message.time;
        strangerCount.lastOperationTime = message.time;
        return true;
    }

    /**
     * 更新群聊最近联系人
     *
     * @param message       最新消息
     * @param recentContact 最近联系人
     */
    void fillRoomRecentContact(Message message, RecentContact recentContact) {
    }

    /**
     * 更新指定陌生人的最近联系人信息
     *
     * @param stranger 陌生人
     * @return 成功的最近联系人消息会是数据库中新加入的
     */
    @Nullable
    StrangerNumber newStrangerRecentContact(Stranger stranger) {
        // Returns the existing stranger counter when there is one. Otherwise a non-blacklisted
        // type-0 recent row for the same user, if present, is moved into a new counter with its
        // preview, times and unread count and then deleted, so the user is not listed twice. The
        // lookup, creation and insert all run under StrangerNumber.class, so two callers cannot
        // create two counters for one user.
        synchronized (StrangerNumber.class) {
            StrangerNumber strangerCount = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerNumberDao().getByUserId(stranger.userId);
            if (strangerCount == null) {//数据库中不存在的陌生人
                strangerCount = new StrangerNumber();

                //尝试从会话中去掉数据库中的陌生人session
                RecentContact recent = IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().getNoBlackByContactTypeAndId(0, stranger.userId);
                if (recent != null) {
                    strangerCount.lastChatTime = recent.lastChatTime;
                    strangerCount.lastOperationTime = recent.lastOperationTime;
                    strangerCount.LastChatMsg = recent.LastChatMsg;
                    strangerCount.msgCount = recent.msgCount;

                    //虽然是陌生人，但是怎么会有session？那么我们就只能去删掉该条会话session
                    IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().delete(recent);//删除掉
                }

                strangerCount.userId = stranger.userId;
                strangerCount.avatarSmallUrl = stranger.avatarSmallUrl;
                strangerCount.nickname = stranger.nickname;
                strangerCount.isBlack = stranger.isBlack;
                // A newly created counter is never pinned, whatever the moved recent row had.
                strangerCount.isTopChat = 0;
                // Gives the same value as the copy from the moved row when one existed, and 0
                // otherwise.
                strangerCount.msgCount = recent != null ? recent.msgCount : 0;
                strangerCount.isNotDisturb = stranger.isNotDisturb;
                //插入数据库，最近会话，使其显示在首页
                IMCore.getInstance().getImDatabaseManager().getDatabase().strangerNumberDao().insert(strangerCount);
            }
            return strangerCount;
        }
    }

    @Nullable
    RecentContact newUserRecentContact(Friend friend) {
        // Finds or builds the friend's type-0 recent row. A new row inherits preview, times and
        // unread count from a stranger counter if one exists; that count is subtracted from the
        // aggregate stranger row unless the stranger was marked do-not-disturb, and the counter is
        // deleted. Example: aggregate 7 and counter 3 leave the aggregate at 4 and the friend row
        // starting at 3.
        synchronized (RecentContact.class) {
            RecentContact recentContact = IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().getNoBlackByContactTypeAndId(0, friend.userId);
            if (recentContact == null) {
                recentContact = new RecentContact();

                //如果该用户曾经是陌生人，在陌生人会话跟联系人会话同时存在，就把 陌生人的会话信息覆盖到）联系人会话信息
                StrangerNumber strangerCount = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerNumberDao().getByUserId(friend.userId);
                if (strangerCount != null) {
                    recentContact.msgCount = strangerCount.msgCount;
                    recentContact.lastChatTime = strangerCount.lastChatTime;
                    recentContact.lastOperationTime = strangerCount.lastOperationTime;
                    recentContact.LastChatMsg = strangerCount.LastChatMsg;
                    recentContact.isTopChat = strangerCount.isTopChat;//好友的指定置顶会话标志，直接用陌生人的
                    // The aggregate stranger row is looked up by type 3 alone here, while other
                    // methods use type 3 with id 0.
                    RecentContact other = IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().getByContactType(3);
                    if (other != null) {
                        if (strangerCount.isNotDisturb != 1) {//不是免打扰的，从陌生人会话的未读条数中减去
                            other.msgCount -= strangerCount.msgCount;
                            IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().update(other);
                        }
                    }
                    IMCore.getInstance().getImDatabaseManager().getDatabase().strangerNumberDao().delete(strangerCount);
                } else {
                    recentContact.msgCount = 0;
                    recentContact.lastChatTime = "";
                    recentContact.lastOperationTime = "";
                    recentContact.LastChatMsg = "";
                    recentContact.isTopChat = 0;
                }

                recentContact.AvatarUrlUpdateTime = "";
                recentContact.contactType = 0;
                recentContact.id = friend.userId;
                recentContact.avatarSmallUrl = friend.avatarSmallUrl;
                recentContact.name = friend.nickname;
                recentContact.remarkName = friend.remarkName;
                recentContact.isBlack = friend.isBlack;
                recentContact.isNotDisturb = friend.isNotDisturb;
                recentContact.isReaded = 0;
                // This assignment replaces the pin flag copied from the stranger counter, so the
                // stored flag always comes from the friend record.
                recentContact.isTopChat = friend.isTopChat;
            }

            //插入数据库
            long[] result = IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().insert(recentContact);
            recentContact.autoId = result[0];
            return recentContact;
        }
    }

    /**
     * 更新指定的群聊会话.
     *
     * @param roomMessage 群聊最后一条消息
     * @param chatRooms   群聊出现的Map表，如果没有则跟新进来
     * @param needCount   是否要增加未读消息统计
     */
    void processRecentRoom(Message roomMessage, HashMap<Long, RecentContact> chatRooms, boolean needCount) {
        // Uses the map as a per-batch cache keyed by roomId. The first message for a room loads or
        // creates its row, caches it and recurses once into the cached branch, which fills the
        // preview and, when counting, adds one per base message. Example: three texts for one room
        // in a pull add 3 to the cached row, which is written once later. The recursion ends
        // because the key is present on the second call.
        if (chatRooms.containsKey(roomMessage.roomId)) {
            RecentContact roomRecent = chatRooms.get(roomMessage.roomId);
            if (fillUserRecentContact(roomMessage, roomRecent)) {
                if (needCount && isBaseType(roomMessage.MsgType)) {//是对消息的计数，而且是基础消息
                    roomRecent.msgCount++;
                }
            }
        } else {
            RecentContact roomRecentFound = null;
            synchronized (RecentContact.class) {//加锁
                roomRecentFound = IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().getNoBlackByContactTypeAndId(1, roomMessage.roomId);
                ChatGroup chatGroup = IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().getByChatGroupId(roomMessage.roomId);
                // A row is created only when none is stored and the group is known locally; in
                // every other case nothing is inserted.
                if (roomRecentFound == null && chatGroup != null) {
                    // The operator is read from the message JSON. When the current user is the
                    // operator and exitMod is 2 the method returns without caching, so this
                    // message adds neither preview nor count.
                    SysMessageElements sysMessageElements = new Gson().fromJson(roomMessage.content, SysMessageElements.class);
                    long userId = IMCore.getInstance().getMyInfoService().getUserId();
                    //我解散群聊，但是还没退出我的群聊
                    if (sysMessageElements.getOperatior() == userId && chatGroup.exitMod == 2) {
                        return;
                    }

                    if (roomRecentFound == null) {
                        roomRecentFound = new RecentContact();
                    }
                    roomRecentFound.msgCount = 0;
                    roomRecentFound.lastChatTime = "";
                    roomRecentFound.lastOperationTime = "";
                    roomRecentFound.LastChatMsg = "";

                    roomRecentFound.contactType = 1;
                    roomRecentFound.id = chatGroup.roomId;
                    roomRecentFound.name = chatGroup.roomName;
                    roomRecentFound.isBlack = 0;
                    roomRecentFound.isTopChat = chatGroup.isTopChat;
                    roomRecentFound.isNotDisturb = chatGroup.isNotDisturb;
                    // Any exitMod other than 0 marks the row as dissolved.
                    roomRecentFound.isDissolution = (chatGroup.exitMod == 0 ? 0 : 1);
                    roomRecentFound.avatarSmallUrl = chatGroup.AvatarUrl;

                    //插入数据库
                    long[] autoIds = IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().insert(roomRecentFound);
                    roomRecentFound.autoId = autoIds[0];
                }
            }

            // With no stored row and no local group an empty placeholder is cached and still
            // filled by the recursion; processLastRecent writes room rows only when their name is
            // non-empty, which this placeholder is not.
            if (roomRecentFound == null) {
                roomRecentFound = new RecentContact();
            }

            chatRooms.put(roomMessage.roomId, roomRecentFound);
            //重新递归，执行上面的
            processRecentRoom(roomMessage, chatRooms, needCount);
        }
    }

    /**
     * 处理好友的最后一条消息
     *
     * @param friendUid   好友的uid
     * @param lastMessage 好友的最后一条消息
     * @param strangers   陌生人
     * @param friends     好友
     * @param needCount   是否需要统计
     */
    void processRecentFriend(long friendUid, Message lastMessage, HashMap<Long, StrangerNumber> strangers, HashMap<Long, RecentContact> friends, boolean needCount) {
        // Cached friends get their preview and count updated. An uncached ID triggers a
        // synchronous friend-detail request; only a return code of 0 followed by a stored friend
        // row leads to a recent row, which is cached before recursing once into the cached branch.
        // Any failure returns silently and drops this message from the recents. processRecent
        // caches stored friends before calling here, so the network path mostly serves IDs handed
        // over by processRecentStranger.
        if (friends.containsKey(friendUid)) {
            RecentContact userRecent = friends.get(friendUid);
            if (fillUserRecentContact(lastMessage, userRecent)) {
                if (needCount && isBaseType(lastMessage.MsgType)) {//是对消息的计数，而且是基础消息
                    userRecent.msgCount++;
                }
            }
        } else {

            QueryFriendDetailProto.QueryFriendDetailRequest request = QueryFriendDetailProto.QueryFriendDetailRequest.newBuilder()
                    .setFriendUserId(friendUid)
                    .build();

            QueryFriendDetailRequestDirectTask task = new QueryFriendDetailRequestDirectTask();
            long rc = task.run(request);

            if (rc != 0) {
                return;
            }

            Friend friend = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByUserId(friendUid);
            if (friend == null) {
                return;
            }

            RecentContact userRecent = newUserRecentContact(friend);
            if (userRecent == null) {
                return;
            }

            friends.put(friendUid, userRecent);
            //重新递归，执行上面的
            processRecentFriend(friendUid, lastMessage, strangers, friends, needCount);
        }
    }

    void processRecentStranger(long strangerUid, Message lastMessage, HashMap<Long, StrangerNumber> strangers, HashMap<Long, RecentContact> friends, boolean needCount) {
        if (strangers.containsKey(strangerUid)) {
            StrangerNumber userRecent = strangers.get(strangerUid);
            if (fillStrangerRecentContact(lastMessage, userRecent)) {
                if (needCount && isBaseType(lastMessage.MsgType)) {//是对消息的计数，而且是基础消息
                    userRecent.msgCount++;
                }
            }
        } else {
            // Uses the locally stored stranger when there is one; otherwise asks the server and,
            // on success, reads the row it left in the database. A return code of -2 hands the ID
            // to processRecentFriend, and any other nonzero code drops the message.
            Stranger stranger = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().getByUserId(strangerUid);//数据库查询见过的陌生人
            if (stranger == null) {
                QueryStrangerDetailProto.QueryStrangerDetailRequest request = QueryStrangerDetailProto.QueryStrangerDetailRequest.newBuilder()
                        .setStrangerUserId(strangerUid) //被查寻用户的uid
                        .build();
                QueryStrangerDetailRequestDirectTask task = new QueryStrangerDetailRequestDirectTask();
                long rc = task.run(request);//根据陌生人的uid去服务器获取陌生人用户信息
                if (rc != 0) {
                    if (rc == -2) {
                        processRecentFriend(strangerUid, lastMessage, strangers, friends, needCount);
                    }
                    return;
                }

                stranger = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().getByUserId(strangerUid);//再次数据库查询
                if (stranger == null) {
                    return;
                }
            }
            //新增陌生人
            StrangerNumber userRecent = newStrangerRecentContact(stranger);
            if (userRecent == null) {
                return;
            }

            strangers.put(strangerUid, userRecent);
            //重新递归，执行上面的
            processRecentStranger(strangerUid, lastMessage, strangers, friends, needCount);
        }
    }

    /**
     * 是否是标准的消息类型，只有 文本、语音、图片、视频、名片、位置、文件、群公告 算作.
     *
     * @param msgType 类型
     * @return 是否属于基础消息类型
     */
    boolean isBaseType(int msgType) {
        // Only these types count toward unread totals, trigger notifications and block a recall
        // preview. NOTICE_GROUP is rendered as a system notice yet still counts, while
        // CREATE_GROUP, for example, returns false and never raises a count.
        return msgType == ChatMsgTypeEnum.TEXT.getState() ||
                msgType == ChatMsgTypeEnum.AUDIO.getState() || msgType == ChatMsgTypeEnum.PICTURE.getState() ||
                msgType == ChatMsgTypeEnum.VIDEO.getState() || msgType == ChatMsgTypeEnum.LOCATION.getState() ||
                msgType == ChatMsgTypeEnum.CARD.getState() || msgType == ChatMsgTypeEnum.FILE.getState() ||
                msgType == ChatMsgTypeEnum.NOTICE_GROUP.getState();//群公告
    }

    /**
     * 处理某一条消息的最近联系人.
     *
     * @param message   消息
     * @param chatRooms 群聊 mapping表
     * @param friends   好友 mapping表
     * @param strangers 陌生人 mapping表
     * @param needCount true 表示需要对消息计数
     */
    void processRecent(Message message, HashMap<Long, RecentContact> chatRooms, HashMap<Long, RecentContact> friends, HashMap<Long, StrangerNumber> strangers, boolean needCount) {
        // Any null argument ends the call with no change, so callers must always pass all three
        // maps.
        if (message == null || chatRooms == null || friends == null || strangers == null) {
            return;
        }

        // For single chats the conversation key fid is the other party: the sender for received
        // messages and the recipient for the user's own ones.
        if (message.roomId == 0) {//聊天房间Id为0，单聊
            long uid = IMCore.getInstance().getMyInfoService().getUserId();//获取自己的ID
            long fid = message.fromId;//消息的发起人
            if (message.fromId == uid) {//该消息就是我自己发的
                // An own BLACK_TYPE notice carries the servId of the message it refers to; the
                // conversation is that message's recipient when it is stored, and this notice's
                // toId otherwise. A JSON error leaves sourceMessage null and also takes the
                // fallback.
                if (message.MsgType == ChatMsgTypeEnum.BLACK_TYPE.getState()) {//黑名单类型
                    Message sourceMessage = null;
                    try {
                        JSONObject jsonCancel = new JSONObject(message.content);
                        long servId = jsonCancel.getLong("servId");
                        sourceMessage = IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().getByServId(servId);//数据库根据ID取得该消息
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (sourceMessage == null) {
                        fid = message.toId;//消息接受者
                    } else {
                        fid = sourceMessage.toId;//原消息的接受者
                    }
                } else {//不是黑名单消息
                    fid = message.toId;//消息接受者
                }
            }
            // An ID already cached in either map goes straight to its handler; the stranger path
            // is skipped when the key is the user's own ID.
            if (friends.containsKey(fid)) {//在联系人列表中
                processRecentFriend(fid, message, strangers, friends, needCount);
            } else if (strangers.containsKey(fid)) {//在陌生人列表中

                if (fid != uid) {//发送人不是自己
                    processRecentStranger(fid, message, strangers, friends, needCount);
                }
            } else {
                // The secretary row is never created here: without a stored non-blacklisted row
                // the message is dropped. With one, the first message of a batch only raises the
                // count, whatever its type, and caches the row without filling its preview; later
                // messages for that ID in the same batch take the cached friend branch and fill
                // it.
                if (fid == Constant.LONG_XIN_HAO_ID) {//小秘书
                    RecentContact userRecent = IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().getNoBlackByContactTypeAndId(0, fid);
                    if (userRecent == null) {
                        return;
                    }
                    if (needCount) {//用于未读消息计数
                        userRecent.msgCount++;
                    }
                    friends.put(fid, userRecent);
                } else {
                    // A stored friend gets a recent row cached before processRecentFriend, so its
                    // cached branch does the filling; an ID with no friend row goes to the
                    // stranger path unless it is the user's own.
                    Friend friend = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByUserId(fid);//数据库中查找是否为联系人
                    if (friend == null) {//陌生人

                        if (fid != uid) {
                            processRecentStranger(fid, message, strangers, friends, needCount);
                        }
                    } else {
                        RecentContact userRecent = newUserRecentContact(friend);
                        if (userRecent == null) {
                            return;
                        }
                        friends.put(fid, userRecent);
                        processRecentFriend(fid, message, strangers, friends, needCount);
                    }
                }
            }
        } else {
            //群聊
            processRecentRoom(message, chatRooms, needCount);
        }
    }

    /**
     * 更新最后一条消息.
     *
     * @param message 消息
     */
    @Override
    public void processLastRecent(Message message) {
        // Applies one message to its conversation without touching unread counts, using fresh maps
        // so nothing is shared with a pull in progress, then writes the affected rows and posts
        // refreshes.
        HashMap<Long, RecentContact> chatRoom = new HashMap<>();
        HashMap<Long, RecentContact> friend = new HashMap<>();
        HashMap<Long, StrangerNumber> stranger = new HashMap<>();

        //更新该条消息的最近联系人，不计数
        processRecent(message, chatRoom, friend, stranger, false);

        //near recent contact for chat room
        if (chatRoom.size() > 0) {
            //群聊的时候进来
            synchronized (RecentContact.class) {//同步，加锁
                // Room rows are written only when their name is non-empty, which skips the blank
                // placeholder processRecentRoom caches for an unknown group.
                if (!TextUtils.isEmpty(chatRoom.get(message.roomId).name)) {//群名称不为空
                    IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().update(chatRoom.get(message.roomId));
                }
            }
            // 发送刷新消息,刷新最近联系人
            IMBase.getInstance().getUiMessageService().post(new UIMessage<>().setMsg_id(UIMessage.MsgId.REFRESH_RECENT_CONTACT));
        }

        //near recent contact for friend
        if (friend.size() > 0) {//是朋友(联系人)
            synchronized (StrangerNumber.class) {//同步，加锁
                // The friend map was keyed by the other party, so the lookup uses toId for sent
                // messages and fromId for received ones.
                if (message.isSend == 1) {//自己发的
                    IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().update(friend.get(message.toId));
                } else {//别人发的
                    IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().update(friend.get(message.fromId));
                }
            }

            //发送刷新消息
            IMBase.getInstance().getUiMessageService().post(new UIMessage<>().setMsg_id(UIMessage.MsgId.REFRESH_RECENT_CONTACT));
        }

        //near recent contact for stranger
        if (stranger.size() > 0) {//陌生人不是朋友，属于陌生人，单独列表显示
            synchronized (StrangerNumber.class) {//同步，加锁
                if (message.isSend == 1) {//自己发的
                    if (stranger.get(message.toId) != null) {//自己发的消息接受好友存在陌生人表中
                        IMCore.getInstance().getImDatabaseManager().getDatabase().strangerNumberDao().update(stranger.get(message.toId));
                    }
                } else {//别人发的，或者服务器发的
                    if (stranger.get(message.fromId) != null) {
                        IMCore.getInstance().getImDatabaseManager().getDatabase().strangerNumberDao().update(stranger.get(message.fromId));
                    }
                }
            }

            // The aggregate stranger row takes the recomputed non-blacklisted unread total and the
            // message's time as its last operation time.
            RecentContact strangerRecent = IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().getNoBlackByContactTypeAndId(3, 0);
            if (strangerRecent != null) {
                long count = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerNumberDao().getNoBlackNotReadMsgCount();
                strangerRecent.msgCount = (int) count;
                strangerRecent.lastOperationTime = message.time;
                IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().update(strangerRecent);
            }

            //发送刷新消息
            IMBase.getInstance().getUiMessageService().post(new UIMessage<>().setMsg_id(UIMessage.MsgId.REFRESH_STRANGER_NUMBER));
        }
    }

    /**
     * The pull position is the msgModifyVersion stored in the user's profile; VerRequest both
     * sends it to the server and compares the server's reply against it.
     */
    @Override
    protected long getCurrentVer() {
        MyInfo myInfo = IMCore.getInstance().getMyInfoService().getMyInfo();
        return myInfo.msgModifyVersion;
    }

    @Override
    public void setMofidyVersion(long mofidyVersion) {
        setMofidyVersionImpl(mofidyVersion);
    }

    /**
     * 在通知栏以通知的方式提示用户收到了新的消息.
     *
     * @param servId    消息的serv id
     * @param title     通知标题
     * @param content   通知内容
     * @param isVoice   是否需要播放语音
     * @param isVibrate 是否需要震动
     * @param chatType  0：单聊，1：群聊
     * @param rUid      群聊：群ID，单聊：对方ID
     */
    private void NotifyMessage(int servId, String title, String content, int isVoice, int isVibrate, int chatType, long rUid) {
        // Returns without notifying until an activity class is set. Each notification opens that
        // activity through request code 0 with FLAG_UPDATE_CURRENT, so all notifications share one
        // PendingIntent.
        if (getMainActivityCls() == null) {
            return;
        }

        Context appContext = ContextHolder.getContext();
        //new一个Builder对象，然后利用Builder对象来设置参数
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(appContext);
        NotificationManager manager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // 8.0以上通知处理
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            // On Android 8.0 and later a notification needs a channel; the channel ID comes from
            // resources.
            mBuilder.setChannelId(appContext.getString(R.string.imcore_push_channel_id));
        }
        Intent mainIntent = new Intent(appContext, getMainActivityCls());
        PendingIntent notifyIntent = PendingIntent.getActivity(appContext, 0, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        //设置状态栏中的小图片，尺寸一般建议在24×24
        mBuilder.setAutoCancel(true).setSmallIcon(R.drawable.icon_3);
        //设置通知的标题
        mBuilder.setContentTitle(title);
        //设置通知的内容
        mBuilder.setContentText(content);
        mBuilder.setContentIntent(notifyIntent);
        //设置通知在status bar上显示的提示文字, 这个一般在系统顶部状态栏显示一个提示，一会自动消失
        mBuilder.setTicker(content);
        //设置是否播放声音和震动
        int defaults = 0;
        // Sound and vibration are bit flags combined with OR: both requested give DEFAULT_SOUND |
        // DEFAULT_VIBRATE, neither gives 0 and the notification is silent and still.
        if (isVoice == 1) {
            defaults = defaults | Notification.DEFAULT_SOUND;
        }
        if (isVibrate == 1) {
            defaults = defaults | Notification.DEFAULT_VIBRATE;
        }

        mBuilder.setDefaults(defaults);

        //调用NotificationManager的notify()方法通知显示: 参数为 一个ID和Notification对象
        manager.notify(servId, mBuilder.build());
    }

    /**
     * Pulls messages after the stored sequence and returns 0 or 2; the ver argument is not read.
     * Result 1 stores new messages, applies recalls, updates conversation rows and counts, raises
     * notifications, posts a receive event, and advances the stored sequence when thisMsgSeq is
     * larger. Result 2 copies the current sequence into mofidyVersion and returns 0. A null
     * response, any other result, a thisMsgSeq not larger, or any exception returns 2.
     */
    @Override
    protected int VerRequest(long ver) {
        try {
            ChatMsgPullProto.ChatMsgPullRequest roster = ChatMsgPullProto.ChatMsgPullRequest
                    .newBuilder()
                    .setClientMsgSeq(getCurrentVer())
                    .build();

            ChatMsgPullProto.ChatMsgPullResponse response;
            long seq = getCurrentVer();
            byte[] sendData = roster.toByteArray();//序列化请求
            response = new ChatMsgPullRequestTask(TaskSyncEnum.SYNCHR).run(roster);//get Response

            if (response != null && response.getResult() == 1) {//解析离线消息返回内容
                ArrayList<Message> messages = new ArrayList<>();
                ArrayList<Message> cancels = new ArrayList<>();
                HashMap<Long, RecentContact> chatRoom = new HashMap<>();//群聊
                HashMap<Long, RecentContact> friend = new HashMap<>();//好友（联系人）
                HashMap<Long, StrangerNumber> stranger = new HashMap<>();//陌生人
                HashSet<String> timeSet = new HashSet<>();
                HashMap<Long, ArrayList<Long>> friendIndexTime = new HashMap<>();
                HashMap<Long, ArrayList<Long>> roomIndexTime = new HashMap<>();
                long userId = IMCore.getInstance().getMyInfoService().getUserId();
                final MessageDao messageDao = IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao();
                Message message;
                // The lock and foreground state is sampled once per batch, and the notification
                // settings are read only when notifications may be shown.
                boolean mustNotify = getMustNotify();
                NotifyState notifyState = null;
                if (mustNotify) {//如果收消息时手机为锁屏状态或者应用退到后台
                    notifyState = getNotifyState();
                }
                int movePos = 0;
                int msgCount = response.getMsgCount();//获取离线消息总个数
                for (movePos = 0; movePos < msgCount; movePos++) {
                    // msgSN deduplicates: a message already stored is skipped entirely, so pulling
                    // the same range again inserts, counts and notifies nothing a second time.
                    if (messageDao.getByMsgSN(response.getMsg(movePos).getMsgSeq()) != null) {//数据库已经存在的离线消息，接收到接着遍历下一个，什么也不做
                        continue;
                    }

                    message = new Message();
                    message.msgSN = response.getMsg(movePos).getMsgSeq();
                    message.roomId = response.getMsg(movePos).getRoomId();
                    message.MsgType = response.getMsg(movePos).getMsgType();
                    message.fromId = response.getMsg(movePos).getFrom();
                    message.servId = response.getMsg(movePos).getServId();
                    // Every pulled message is stored as received (isSend 0) with state NOT_REACH,
                    // even one whose sender is the user; destId below is what tells own messages
                    // apart.
                    message.isSend = 0;
                    message.content = response.getMsg(movePos).getContent();
                    message.isReadDel = response.getMsg(movePos).getIsReadDel();
                    message.indexTime = response.getMsg(movePos).getDeliverTime();
                    // indexTime keeps the raw deliver time for ordering and range queries, while
                    // time holds its formatted string for display and recent rows.
                    message.time = TimeUtils.f_long_2_str(response.getMsg(movePos).getDeliverTime());

                    message.receiveFlag = ChatReceiveFlagTypeEnum.NOT_REACH.getState();
                    message.localFile = "";
                    message.localPicFile = "";
                    message.isBeenAssign = response.getMsg(movePos).getIsBeenAssign();
                    message.isVisible = 1; // 设置消息可见，默认可见

                    // Recall notices are stored hidden and collected so their targets can be
                    // marked after the batch insert.
                    if (message.MsgType == ChatMsgTypeEnum.MSG_CANCEL.getState()) {//撤销消息
                        cancels.add(message);
                        message.isVisible = 0;
                    }

                    // For single chats destId is the other party: the user's message to user 5 and
                    // a message from user 5 both get destId 5, so both directions share one
                    // conversation. Room messages get toId and destId 0.
                    if (message.roomId == 0) {
                        message.toId = response.getMsg(movePos).getTo();
                        if (userId == message.fromId) {//发送方的ID等于自己的ID，意味着消息是自己发出去的
                            message.destId = message.toId;
                        } else {
                            message.destId = message.fromId;//主要作用数据库按照DestId存储，成为会话
                        }
                        // Per-conversation lists of servIds for the receive event, appended in the
                        // server's order; room messages are grouped the same way below.
                        if (!friendIndexTime.containsKey(message.destId)) {
                            ArrayList<Long> list = new ArrayList<>();
                            list.add(message.servId);
                            friendIndexTime.put(message.destId, list);
                        } else {
                            friendIndexTime.get(message.destId).add(message.servId);
                        }
                    } else {
                        message.toId = 0;
                        message.destId = 0;
                        if (!roomIndexTime.containsKey(message.roomId)) {
                            ArrayList<Long> list = new ArrayList<>();
                            list.add(message.servId);
                            roomIndexTime.put(message.roomId, list);
                        } else {
                            roomIndexTime.get(message.roomId).add(message.servId);
                        }
                    }

                    //这里是将消息的body解析出来，取出用于搜索的文本
                    try {
                        // Search text comes from a type-specific JSON key; missing keys or bad
                        // JSON fall back to an empty string instead of dropping the message.
                        if (message.MsgType == ChatMsgTypeEnum.TEXT.getState()) {
                            JSONObject jsonObject = new JSONObject(message.content);
                            message.searchContent = jsonObject.getString("text");
                        } else if (message.MsgType == ChatMsgTypeEnum.FILE.getState()) {
                            JSONObject jsonObject = new JSONObject(message.content);
                            message.searchContent = jsonObject.getString("localName");
                        } else if (message.MsgType == ChatMsgTypeEnum.LOCATION.getState()) {
                            JSONObject jsonObject = new JSONObject(message.content);
                            message.searchContent = jsonObject.getString("name");
                        } else {
                            message.searchContent = "";
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        message.searchContent = "";
                    }
                    messages.add(message);//将解析好的消息，放入message的arraylist容器中
                }//for循环结束，movePos指针为msgCount消息总条数

                //离线消息本地化入库
                if (messages.size() > 0) {
                    // The whole batch is inserted before anything reads it back, because recall
                    // handling, the recall preview in getMessageContent and the indexTime range
                    // queries all query the database.
                    IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().insert(messages);
                    if (cancels.size() > 0) {
                        // Each recall target is found by msgSN from the JSON msgSeq and flagged 5,
                        // and the stored recall notice takes the target's roomId. A missing target
                        // is skipped; a malformed msgSeq throws to the outer handler after the
                        // batch is stored, and the method returns 2 without updating recents or
                        // the sequence.
                        for (Message msg : cancels) {
                            JSONObject jsonCancel = new JSONObject(msg.content);
                            long userSeq = Long.parseLong(jsonCancel.getString("msgSeq"));
                            Message userMsg = IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().getByMsgSN(userSeq);
                            if (userMsg == null) {
                                continue;
                            }
                            userMsg.receiveFlag = 5;//已被撤销
                            IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().update(userMsg);
                            Message followsMsg = IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().getByServId(msg.servId);
                            if (followsMsg != null) {
                                followsMsg.roomId = userMsg.roomId;//撤销消息的群ID，指向被撤销消息的
                                IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().update(followsMsg);
                            }
                        }
                    }

                    // Processed in server order with counting on, so each conversation's preview
                    // ends at its last message that produced text and its count rises by one per
                    // base message.
                    for (movePos = 0; movePos < messages.size(); movePos++) {
                        processRecent(messages.get(movePos), chatRoom, friend, stranger, true);//根据消息，去更新群、联系人 最近联系人
                    }
                    ArrayList<RecentContact> friendList = new ArrayList<>();
                    ArrayList<StrangerNumber> strangrList = new ArrayList<>();
                    String maxTime = "";
                    if (friend.size() > 0) {
                        for (Map.Entry<Long, RecentContact> rc : friend.entrySet()) {
                            // Only rows that gained a preview are written, each with isReaded
                            // reset to 0; room rows join the same list below.
                            if (!TextUtils.isEmpty(rc.getValue().LastChatMsg)) {//最近聊天页面的消息值
                                rc.getValue().isReaded = 0;
                                friendList.add(rc.getValue());
                            }
                        }

                    }

                    if (stranger.size() > 0) {
                        for (Map.Entry<Long, StrangerNumber> rc : stranger.entrySet()) {
                            if (!TextUtils.isEmpty(rc.getValue().LastChatMsg)) {
                                // maxTime compares time strings lexicographically and below only
                                // decides whether the aggregate row's operation time is refreshed.
                                if (rc.getValue().lastChatTime.compareTo(maxTime) > 0) {
                                    maxTime = rc.getValue().lastChatTime;
                                }
                                strangrList.add(rc.getValue());
                            }
                        }
                    }

                    if (chatRoom.size() > 0) {
                        for (Map.Entry<Long, RecentContact> rc : chatRoom.entrySet()) {
                            if (!TextUtils.isEmpty(rc.getValue().LastChatMsg)) {
                                rc.getValue().isReaded = 0;
                                friendList.add(rc.getValue());
                            }
                        }
                    }

                    // Batch writes run under each table's lock, the same monitors used by
                    // clearNotReadedCount and the row builders.
                    if (friendList.size() > 0) {
                        synchronized (RecentContact.class) {
                            IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().update(friendList);
                        }
                    }

                    if (strangrList.size() > 0) {
                        synchronized (StrangerNumber.class) {
                            IMCore.getInstance().getImDatabaseManager().getDatabase().strangerNumberDao().update(strangrList);
                        }
                    }

                    if (mustNotify) {//当前不是等锁屏界面，就是退到后台
                        boolean isVoice = true;//是否需要播放消息声音
                        boolean isVibrate = true;
                        // Only the first notification that uses sound or vibration gets them: once
                        // one is posted with voice 1, isVoice turns false and later ones get 0.
                        // Example: three texts from unmuted friends with sound on give one
                        // sounding notification and two silent ones.
                        for (int index = 0; index < messages.size(); index++) {
                            message = messages.get(index);
                            //根据最近消息的类型，处理通知
                            if (isBaseType(message.MsgType) && notifyState != null) {
                                if (notifyState.msgPush == 1) {
                                    int voice = notifyState.msgPushVoice;
                                    int vibration = notifyState.msgPushVibration;
                                    //声音和震动只在第一条通知时使用
                                    if (!isVoice) {
                                        voice = 0;
                                    }
                                    if (!isVibrate) {
                                        vibration = 0;
                                    }

                                    if (notifyState.msgPush == 1) {
                                        if (message.roomId == 0) {
                                            long friendId = message.fromId;
                                            if (userId == message.fromId) {
                                                friendId = message.toId;
                                            }

                                            Friend friendInfo = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByUserId(friendId);//单聊
                                            // A muted friend and a non-friend both fall to the
                                            // else branch, which notifies silently only when a
                                            // stranger row exists for that ID; a muted friend
                                            // without one gets no notification.
                                            if (friendInfo != null && friendInfo.isNotDisturb == 0) {//消息处理为必需显示的信息
                                                if (voice == 1) {//通知是否需要声音
                                                    isVoice = false;//声音下次不需要
                                                }
                                                if (vibration == 1) {
                                                    isVibrate = false;
                                                }

                                                //如果是普通好友，那么使用系统通知显示出来
                                                String toastContent = getMessageContent(message);
                                                String friendName = (TextUtils.isEmpty(friendInfo.remarkName) ? friendInfo.nickname : friendInfo.remarkName);
                                                // The long servId is narrowed to int for the
                                                // notification ID; a later notification with the
                                                // same int value replaces the earlier one.
                                                NotifyMessage((int) message.servId, friendName, toastContent, voice, vibration, 0, friendId);//发送推送
                                            } else {
                                                //是陌生人，那么静音通知
                                                Stranger strangerInfo = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().getByUserId(friendId);
                                                if (strangerInfo != null) {
                                                    String toastContent = getMessageContent(message);
                                                    NotifyMessage((int) message.servId, strangerInfo.nickname, toastContent, 0, 0, 0, friendId);
                                                }
                                            }
                                        } else {//群组消息
                                            ChatGroup chatGroup = IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().getByChatGroupId(message.roomId);
                                            if (chatGroup != null) {//消息处理为必需显示的信息
                                                // Muted groups produce no notification, and a group
                                                // not stored locally is skipped as well.
                                                if (chatGroup.isNotDisturb == 0) {
                                                    if (voice == 1) {//通知是否需要声音
                                                        isVoice = false;//声音下次不需要
                                                    }
                                                    if (vibration == 1) {
                                                        isVibrate = false;
                                                    }

                                                    //如果是普通聊天室，那么使用系统通知显示出来
                                                    String toastContent = getMessageContent(message);
                                                    NotifyMessage((int) message.servId, chatGroup.roomName, toastContent, voice, vibration, 1, message.roomId);
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                        }
                    }//else 说明这是在前台，有最新接收到的消息。这时就需要显示对方最新消息到最近联系人：在上方processRecent中已添加

                    // When any stranger row got a preview, the aggregate row's operation time is
                    // set to the device's current time, not to maxTime.
                    RecentContact strangerRecent = IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().getNoBlackByContactTypeAndId(3, 0);
                    if (strangerRecent != null) {
                        long count = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerNumberDao().getNoBlackNotReadMsgCount();
                        strangerRecent.msgCount = (int) count;
                        if (!TextUtils.isEmpty(maxTime)) {
                            strangerRecent.lastOperationTime = TimeUtils.getCurrentTime();
                        }
                        IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().update(strangerRecent);
                    }

                    // Only one refresh is posted: the stranger refresh when stranger rows changed,
                    // otherwise the recent refresh when friend or room rows changed.
                    if (strangrList.size() > 0) {
                        //发送刷新消息
                        IMBase.getInstance().getUiMessageService().post(new UIMessage<>().setMsg_id(UIMessage.MsgId.REFRESH_STRANGER_NUMBER));
                    } else {
                        //发送刷新消息
                        if (friendList.size() > 0) {
                            IMBase.getInstance().getUiMessageService().post(new UIMessage<>().setMsg_id(UIMessage.MsgId.REFRESH_RECENT_CONTACT));
                        }
                    }

                    // The receive event carries the servId lists grouped per room and per
                    // single-chat conversation built during parsing.
                    IMCoreRecvChatMsgEvent event = new IMCoreRecvChatMsgEvent(roomIndexTime, friendIndexTime);
                    IMBase.getInstance().getUiMessageService().post(new UIMessage<>().setMsg_id(UIMessage.MsgId.RECV_CHAT_MSG_EVENT).setData(event));
                }

                // Example: stored 100 and server thisMsgSeq 130 stores 130 and returns 0; equal
                // values leave the sequence and return 2.
                if (getCurrentVer() < response.getThisMsgSeq()) {//本地版本号小于服务器的，更新本地版本号
                    IMCore.getInstance().getMyInfoService().setMessageMofidyVersion(response.getThisMsgSeq());
                    return 0;
                }
                return 2;
            }

            // Result 2 leaves the stored sequence as is and mirrors it into the inherited
            // mofidyVersion field.
            if (response != null && response.getResult() == 2) {//没有最新消息了
                mofidyVersion = getCurrentVer();
                return 0;
            }

        } catch (Exception e) {
            e.printStackTrace();
            return 2;
        }

        return 2;
    }

    /**
     * 发送单聊消息到服务器.
     *
     * @param request 发送服务器的消息体
     * @param argv    上传文件的参数
     */
    @Override
    public void singleChatUpDeliveryRequest(SingleChatUpDeliveryProto.SingleChatUpDeliveryRequest request, String[] argv) {
        // PreProcess runs on the caller's thread before queuing; the database thread then saves
        // and the sender thread sends, so this call returns before anything is stored or sent.
        IMSingleChatTask imSingleChatTask = new IMSingleChatTask(request, argv);
        imSingleChatTask.PreProcess();
        dbMsg.offer(imSingleChatTask);
    }

    /**
     * 发送群聊消息到服务器.
     *
     * @param request 发送群聊消息的body
     * @param argv    上传文件的参数
     */
    @Override
    public void roomChatUpDeliveryRequest(RoomChatUpDeliveryProto.RoomChatUpDeliveryRequest request, String[] argv) {
        // Same path as single chat: pre-processed here, then saved and sent in queue order by the
        // two worker threads.
        IMGroupChatTask imGroupChatTask = new IMGroupChatTask(request, argv);
        imGroupChatTask.PreProcess();
        dbMsg.offer(imGroupChatTask);
    }

    /**
     * Fire-and-forget: the integer result is discarded, errors are only printed, and the empty
     * callbacks run on the Android main thread.
     */
    @Override
    public void singleChatReadedQueryRequest() {
        new SingleChatReadedQueryRequestTask(TaskSyncEnum.SYNCHR)
                .run()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) //线程切换
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer result) {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Same fire-and-forget handling as the read query: the result is ignored and errors are
     * printed.
     */
    @Override
    public void singleChatReadedUpDeliveryRequest(SingleChatReadedUpDeliveryProto.SingleChatReadedUpDeliveryRequest request) {
        new SingleChatReadedUpDeliveryRequestTask(TaskSyncEnum.SYNCHR).run(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) //线程切换
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer result) {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Returns the task's Single unchanged, leaving the caller to subscribe and handle the
     * response.
     */
    @Override
    public Single<ChatCancelUpDeliveryProto.ChatCancelUpDeliveryResponse> chatCancelUpDeliveryRequest(ChatCancelUpDeliveryProto.ChatCancelUpDeliveryRequest request) {
        return new ChatCancelUpDeliveryRequestTask(TaskSyncEnum.SYNCHR).run(request);
    }

    @Override
    public Single<RoomChatCancelUpDeliveryProto.RoomChatCancelUpDeliveryResponse> roomChatCancelUpDeliveryRequest(RoomChatCancelUpDeliveryProto.RoomChatCancelUpDeliveryRequest request) {
        return new RoomChatCancelUpDeliveryRequestTask(TaskSyncEnum.SYNCHR).run(request);
    }

    /**
     * Dispatches on command ID. Delivery pushes update one of the user's sent messages, pull
     * pushes pass the server sequence to setMofidyVersion, and read pushes mark sent messages
     * READED and send an acknowledgement. Exceptions, including protobuf parse failures, are
     * caught and printed.
     */
    @Override
    public void pushProcess(PushMessage pushMessage) {
        try {
            if (pushMessage.getCmdId() == IMCoreConstant.CMD_CHAT_DELIVERY_PUSH_REQUEST) {//聊天通知，服务器主动推送到客户端
                ChatDeliveredPushProto.ChatDeliveredPushRequest request = ChatDeliveredPushProto.ChatDeliveredPushRequest.parseFrom(pushMessage.getData());
                if (request == null) {
                    KLog.e(TAG, "pushProcess:  ChatDeliveredPushProto.ChatDeliveredPushRequest.parseFrom failed. ");
                    return;
                }

                long msgSeq = request.getMsgSeq();//服务器返回的消息SN
                long servId = request.getServId();//对应发出的服务器消息ID
                int deliveredStatus = request.getDeliveredStatus();

                // The sent message is found by the servId the server echoes back; an unknown ID is
                // logged and the push is dropped.
                Message message = IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().getBySendServId(servId);//根据servId
                if (message == null) {
                    KLog.e(TAG, "pushProcess:  CMD_CHAT_DELIVERY_PUSH_REQUEST find message failed. ");
                    return;
                }
                message.msgSN = msgSeq;
                message.receiveFlag = ChatReceiveFlagTypeEnum.REACH.getState();
                //投递时间更新且投递状态为1时刷新消息时间
                if (message.indexTime < request.getDeliverTime() && deliveredStatus == 1) {
                    message.indexTime = request.getDeliverTime();
                    message.time = TimeUtils.getCurrentTime();//系统时间
                }
                IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().update(message);//更新发出去的该条消息

                // One-element state event so the UI handles single and batch updates through the
                // same list type.
                ChatMsgStateEvent[] listEvent = new ChatMsgStateEvent[1];
                listEvent[0] = new ChatMsgStateEvent(message.servId, message.receiveFlag);

                IMBase.getInstance().getUiMessageService().post(new UIMessage<>().setMsg_id(UIMessage.MsgId.MSG_STATE_EVENT).setData(new ChatMsgStateListEvent(listEvent)));//发出已送达事件通知
            } else if (pushMessage.getCmdId() == IMCoreConstant.CMD_CHAT_MSG_PUSH_REQUEST) {//消息拉取通知
                ChatMsgPushProto.ChatMsgPushRequest request = ChatMsgPushProto.ChatMsgPushRequest.parseFrom(pushMessage.getData());
                if (request == null) {
                    KLog.e(TAG, "pushProcess:  ChatMsgPushProto.ChatMsgPushRequest.parseFrom failed. ");
                    return;
                }

                setMofidyVersion(request.getMsgSeq());
            } else if (pushMessage.getCmdId() == IMCoreConstant.CMD_SINGLE_CHAT_READED_PUSH_REQUEST) {//消息已读通知
                SingleChatReadedPushProto.SingleChatReadedPushRequest request = SingleChatReadedPushProto.SingleChatReadedPushRequest.parseFrom(pushMessage.getData());
                if (request == null) {
                    KLog.e(TAG, "pushProcess:  SingleChatReadedPushProto.SingleChatReadedPushRequest.parseFrom failed. ");
                    return;
                }

                ArrayList<Message> messages = new ArrayList<>();
                // Each servId is resolved separately; IDs not found locally are logged and
                // skipped, and the rest are updated in one batch.
                for (int i = 0; i < request.getServIdCount(); ++i) {
                    long servId = request.getServId(i);
                    Message message = IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().getBySendServId(servId);
                    if (message == null) {
                        KLog.e(TAG, "pushProcess:  CMD_SINGLE_CHAT_READED_PUSH_REQUEST find message failed. ");
                        continue;
                    }

                    message.receiveFlag = ChatReceiveFlagTypeEnum.READED.getState();
                    messages.add(message);
                }

                if (messages.size() > 0) {
                    IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().update(messages);
                    ChatMsgStateEvent[] listEvent = new ChatMsgStateEvent[messages.size()];
                    for (int i = 0; i < messages.size(); ++i) {
                        listEvent[i] = new ChatMsgStateEvent(messages.get(i).servId, messages.get(i).receiveFlag);
                    }

                    IMBase.getInstance().getUiMessageService().post(new UIMessage<>().setMsg_id(UIMessage.MsgId.MSG_STATE_EVENT).setData(new ChatMsgStateListEvent(listEvent)));
                }

                SingleChatReadedPushProto.SingleChatReadedPushResponse.Builder builder = SingleChatReadedPushProto.SingleChatReadedPushResponse.newBuilder();

                // The acknowledgement lists every ID received, including ones not found locally,
                // and is sent only when the push carried at least one.
                if (request.getServIdCount() > 0) {
                    for (int i = 0; i < request.getServIdCount(); ++i) {
                        builder.addServId(request.getServId(i));
                    }

                    new SingleChatReadedPushResponseTask(TaskSyncEnum.SEND_ONLY).run(builder.build());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据群聊和群成员Id 返回群成员名字 (优先级 群成员备注名 -> 群成员昵称 -> 自己好友中的的备注名 -> 自己好友中的的昵称 -> 陌生人中的的昵称 -> 服务器查询陌生人)
     */
    @Nullable
    private String getGounpMemberName(long roomId, long fromId) {
        // All three local lookups run before any check. Priority is member remark, member name,
        // friend remark, friend nickname, stranger nickname, then a synchronous server query whose
        // success reloads the stored stranger. Returns null when the query fails.
        Friend friend = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByUserId(fromId);
        Stranger stranger = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().getByUserId(fromId);
        GroupMember groupMember = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getByRoomIdAndUserId(roomId, fromId);
        if (groupMember != null) {
            if (!TextUtils.isEmpty(groupMember.remarkName))//群成员备注名
                return groupMember.remarkName;
            if (!TextUtils.isEmpty(groupMember.name)) //群成员昵称
                return groupMember.name;
        }
        if (friend != null) {
            if (!TextUtils.isEmpty(friend.remarkName)) //好友备注
                return friend.remarkName;
            if (!TextUtils.isEmpty(friend.nickname)) //好友昵称
                return friend.nickname;
        }
        if (stranger != null && !TextUtils.isEmpty(stranger.nickname)) { //陌生人昵称
            return stranger.nickname;
        }
        //陌生人查询服务
        QueryStrangerDetailProto.QueryStrangerDetailRequest request = QueryStrangerDetailProto.QueryStrangerDetailRequest.newBuilder()
                .setStrangerUserId(fromId) //被查寻用户的uid
                .build();
        QueryStrangerDetailRequestDirectTask task = new QueryStrangerDetailRequestDirectTask();
        long rc = task.run(request);
        if (rc == 0) {
            stranger = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().getByUserId(fromId);//再次数据库查询
            return stranger.nickname;
        }
        return null;
    }

    /**
     * 获取群成员的昵称.
     */
    @Nullable
    private String getGroupMemberName(GroupMember groupMember) {
        // Re-resolves by room and user ID rather than reading the passed member's fields, so an
        // empty member name falls through to the friend, stranger or server lookup.
        return getGounpMemberName(groupMember.roomId, groupMember.userId);
    }
}
