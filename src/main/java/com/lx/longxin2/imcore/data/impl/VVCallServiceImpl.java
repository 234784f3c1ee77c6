/*
 * Tracks one-to-one voice and video calls by pulling versioned call events from the server and
 * turning them into call records, chat entries, notifications and UI messages. A version-modify
 * push reaches pushProcess, which passes the pushed version to setMofidyVersion; the pull itself
 * runs in VerRequest, a hook of the VerService base class, which asks for changes since the stored
 * client version. Each pulled entry is parsed from JSON and grouped by call sequence. Without a
 * current call the batch is searched for a new incoming call; with one, only that call's answer,
 * cancel and hangup events are forwarded. The field currentId links these paths, and the outgoing
 * request methods wrap single protobuf request tasks.
 */
package com.lx.longxin2.imcore.data.impl;

import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.im.protobuf.message.contacts.QueryFriendDetailProto;
import com.im.protobuf.message.contacts.QueryStrangerDetailProto;
import com.im.protobuf.message.vv.VVCallAnswerUpDeliveryProto;
import com.im.protobuf.message.vv.VVCallCancelUpDeliveryProto;
import com.im.protobuf.message.vv.VVCallHangupUpDeliveryProto;
import com.im.protobuf.message.vv.VVCallModifyPullConfirmProto;
import com.im.protobuf.message.vv.VVCallUpDeliveryProto;
import com.im.protobuf.message.vv.VVCallVersionModifyPullProto;
import com.im.protobuf.message.vv.VVCallVersionModifyPushProto;
import com.lx.longxin2.base.base.base.ContextHolder;
import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.singleton.IMBase;
import com.lx.longxin2.base.base.utils.SystemHelper;
import com.lx.longxin2.imcore.R;
import com.lx.longxin2.imcore.base.RxBus.IMCoreRecvChatMsgEvent;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.base.handle.PushMessageHandler;
import com.lx.longxin2.imcore.base.message.PushMessage;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.data.api.VVCallService;
import com.lx.longxin2.imcore.data.enums.ChatMsgTypeEnum;
import com.lx.longxin2.imcore.data.pojo.VVCallPojo;
import com.lx.longxin2.imcore.data.request.contacts.QueryFriendDetailRequestDirectTask;
import com.lx.longxin2.imcore.data.request.contacts.QueryStrangerDetailRequestDirectTask;
import com.lx.longxin2.imcore.data.request.phone.VVCallAnswerUpDeliveryRequestTask;
import com.lx.longxin2.imcore.data.request.phone.VVCallCancelUpDeliveryRequestTask;
import com.lx.longxin2.imcore.data.request.phone.VVCallHangupUpDeliveryRequestTask;
import com.lx.longxin2.imcore.data.request.phone.VVCallModifyPullConfirmRequestTask;
import com.lx.longxin2.imcore.data.request.phone.VVCallUpDeliveryRequestTask;
import com.lx.longxin2.imcore.data.request.phone.VVCallVersionModifyPullRequestTask;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.Entity.Message;
import com.lx.longxin2.imcore.database.api.Entity.MyInfo;
import com.lx.longxin2.imcore.database.api.Entity.Stranger;
import com.lx.longxin2.imcore.database.api.Entity.VVCall;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.goldze.mvvmhabit.utils.KLog;

import org.json.JSONObject;

/**
 * Registered as the push handler for version-modify pushes and as the VerService subclass that
 * performs the pull; currentId is shared between the pull logic and the setter methods below.
 */
public class VVCallServiceImpl extends VerService implements VVCallService, PushMessageHandler {
    private static final String TAG = VVCallServiceImpl.class.getName();

    /**
     * Must run before pushes are expected: zero in currentId means no call is in progress, which
     * sends the next pull down the new-call branch of VerRequest.
     */
    @Override
    public void init() {
        currentId = 0;   // 当前进行中的vv cal id
        IMCore.getInstance().getImPushMessageService().subscribePushMessage(IMCoreConstant.CMD_VV_CALL_VERSION_MODIFY_PUSH_REQUEST, this); // 订阅推送
    }

    /**
     * Teardown goes entirely to the base class's close.
     */
    @Override
    public void uninit() {
        super.close();
    }

    /**
     * Reached from pushProcess with the server's version; the base implementation takes it, and
     * the value is then logged.
     */
    @Override
    public void setMofidyVersion(long ver) {
        setMofidyVersionImpl(ver);
        Log.i(TAG, "vvcall setMofidyVersion:" + String.valueOf(ver));
    }

    /**
     * Sets the base down state to REST under this object's lock; VerRequest drops its response if
     * the state is no longer VER after its request returns.
     */
    @Override
    public void setInited() {
        synchronized (this) {
            setDownState(DownState.REST);
        }
    }

    /**
     * Zero lets the next pull treat 101 entries as new incoming calls; VerRequest calls this once
     * the current call is cancelled or hung up.
     */
    @Override
    public void clearCurrentPhoneInfo() {
        currentId = 0;
    }

    /**
     * After this, VerRequest dispatches only events whose vvCallSeq equals the given value, until
     * the call ends.
     */
    @Override
    public void setCurrentPhone(long vvCal) {
        currentId = vvCal;
    }

    // region version拉取请求

    long currentId;   // 当前进行中的vv call Seq

    /**
     * 解析vvcall对象
     */
    VVCallPojo getVVCallPojo(String conttent) {
        // The params value is parsed again as a JSON object of its own. Only optType 101 carries
        // caller, URL and call type; every type must carry vvCallSeq, optTime and version. A
        // missing key or bad JSON is caught and yields null, and VerRequest then drops the entry,
        // so its version is never confirmed.
        try {
            VVCallPojo pojo = new VVCallPojo();
            JSONObject jsonObject = new JSONObject(conttent);
            pojo.optType = jsonObject.getInt("optType");
            JSONObject params = new JSONObject(jsonObject.getString("params"));

            if (pojo.optType == 101) {
                pojo.callFromUserId = params.getLong("callFromUserId");
                pojo.vvUrl = params.getString("vvUrl");
                pojo.callType = params.getInt("callType");
            }

            pojo.vvCallSeq = params.getLong("vvCallSeq");
            pojo.optTime = params.getString("optTime");
            pojo.version = params.getLong("version");

            return pojo;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 是否需要发通知
     */
    public boolean getMustNotify() {
        // 判断手机是否锁屏
        if (((KeyguardManager) ContextHolder.getContext().getSystemService(Context.KEYGUARD_SERVICE)).inKeyguardRestrictedInputMode()){
            // Any one of the three checks is enough to return true: the lock screen is shown, the
            // screen is off, or the app is not in the foreground.
            return true;
        }

        // 判断手机是否熄灭
        if (!((PowerManager) ContextHolder.getContext().getSystemService(Context.POWER_SERVICE)).isScreenOn()){
            return true;
        }

        // 判断是否在onstop之后
        if (!SystemHelper.isRunningForeground(ContextHolder.getContext())){
            return true;
        }

        // Only with the device unlocked, screen on and app in front does VerRequest skip its own
        // system notification and rely on the sticky VVCALL_CALLUP message alone.
        return false;
    }

    /**
     * Converts "HH:MM" to minutes since midnight, e.g. "22:30" gives 22*60+30 = 1350. Null or
     * empty text, no colon, or a colon first or last all give 0; a non-numeric part throws
     * NumberFormatException, which getNotifyState catches and turns into a null result.
     */
    int getDisturbTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }

        int i = time.indexOf(":");
        if ( i== 0 || i == -1 || i == (time.length()-1) ) {
            return 0;
        }

        String h = time.substring(0, i);
        String m = time.substring(i+1, time.length());
        return Integer.parseInt(h) * 60 + Integer.parseInt(m);
    }

    /**
     * 获取通知提示状态
     */
    NotifyState getNotifyState() {
        // Copies the push switches from MyInfo, then, if do-not-disturb is on and the current
        // minute falls in its window, mutes sound and vibration while leaving the push switches
        // on. Any exception, including a bad time string, returns null, and the caller then posts
        // no notification.
        try {
            MyInfo myInfo = IMCore.getInstance().getMyInfoService().getMyInfo();
            NotifyState state = new NotifyState();
            state.msgPush = myInfo.msgPush;
            state.msgPushVoice = myInfo.msgPushVoice;
            state.msgPushVibration = myInfo.msgPushVibration;
            state.videoPush = myInfo.videoPush;
            state.videoPushVoice = myInfo.videoPushVoice;
            state.videoPushVibration = myInfo.videoPushVibration;

            // 判断是否在免打扰时间
            int isConflict = 0;   // 0 不在免打扰时间， 1 在
            if (myInfo.msgDisturb == 1) {
                int startTime = getDisturbTime(myInfo.msgDisturbTimeStart);
                int endTime = getDisturbTime(myInfo.msgDisturbTimeEnd);
                Calendar calendar = Calendar.getInstance();
                int nowTime = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
                // Equal start and end count as the whole day, so two blank times (both 0) always
                // conflict. If start is before end the window is inclusive; otherwise it wraps
                // midnight. Example: 22:00 to 07:00 gives 1320 and 420; at 23:10 (1390) 1390 >=
                // 1320 gives 1, at 12:00 (720) neither test holds and it gives 0.
                isConflict = startTime == endTime || (startTime < endTime ? (nowTime >= startTime && nowTime <= endTime) : (nowTime >= startTime || nowTime <= endTime)) ? 1 : 0;
            }

            // 信息有关，视频无关
            if (state.msgPush == 1) {
                // Only sound and vibration are cleared, so with msgPush still 1 a message
                // notification can still appear silently.
                if ( (state.msgPushVoice == 1 || state.msgPushVibration == 1) && isConflict == 1) {
                    state.msgPushVoice = 0;
                    state.msgPushVibration = 0;
                }
            }

            // 视频有关，信息无关
            if (state.videoPush == 1) {
                // Same rule for calls: inside the window the video notification keeps its switch
                // but loses sound and vibration.
                if ((state.videoPushVoice == 1 || state.videoPushVibration == 1) && isConflict == 1) {
                    state.videoPushVoice = 0;
                    state.videoPushVibration = 0;
                }
            }

            return state;
        } catch(Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns with nothing posted until the chat service has a main activity class, since the tap
     * intent needs it as its target.
     */
    private void NotifyMessage(int notificationId, String title, String content, int voice, int vibration, int preview, long userId) {
        if( IMCore.getInstance().getChatMsgService().getMainActivityCls() == null){
            return;
        }
        Context context = ContextHolder.getContext();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android 8 and later do not show a notification whose channel does not exist, so this
            // id has to match a created channel.
            builder.setChannelId(context.getString(R.string.imcore_push_channel_id));
        }

        Intent intent = new Intent(context, IMCore.getInstance().getChatMsgService().getMainActivityCls());
        // Request code 0 with FLAG_UPDATE_CURRENT gives every notification from here the same
        // PendingIntent, opening the main activity.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setAutoCancel(true)
                .setSmallIcon(R.drawable.icon_3);

        builder.setContentTitle(title);
        builder.setContentText(content);
        builder.setContentIntent(pendingIntent);
        builder.setTicker(content);

        // Sound comes from the system default; vibration uses its own pattern instead of
        // DEFAULT_VIBRATE, alternating delay and vibrate times in milliseconds from a 0 delay.
        int defaults = 0;
        if (voice == 1) {
            defaults = Notification.DEFAULT_SOUND;
        }

        if (vibration == 1) {
            builder.setVibrate(new long[]{0, 300, 200, 300, 300, 200, 300, 300, 200, 300});
        }

        // With voice off this sets no defaults at all, so the notification plays no default sound.
        builder.setDefaults(defaults);

        Notification notification = builder.build();
        // The id is the call sequence cast to int, so a later notify with the same id replaces
        // this notification.
        notificationManager.notify(notificationId, notification);
    }

    /**
     * Returns 2 when the down state changed during the request or the client version has caught up
     * with the server's, and 0 otherwise, including after any exception and for result 2.
     */
    @Override
    protected int VerRequest(long ver) {
        try {
            // The request carries getCurrentVer() from MyInfo; the ver argument is only logged.
            VVCallVersionModifyPullProto.VVCallVersionModifyPullRequest requestModel =
                    VVCallVersionModifyPullProto.VVCallVersionModifyPullRequest.newBuilder().setClientVersion(getCurrentVer()).build();
            VVCallVersionModifyPullProto.VVCallVersionModifyPullResponse model = new VVCallVersionModifyPullRequestTask(TaskSyncEnum.SYNCHR).run(requestModel);
            Log.i(TAG, "vvcall VerRequest:" + String.valueOf(ver));
            // A response that arrives after the state left VER is dropped whole: nothing is
            // processed, stored or confirmed.
            if (getDownState()!=DownState.VER) {
                return 2;
            }

            if (model != null && model.getResult() == 1) {
                // 下载数据 =》 update ver
                // list<VVCALPROTO>
                List<VVCallPojo> pojos = new ArrayList<>();
                // Entries that fail to parse are skipped here, so only parsed entries are grouped
                // and confirmed below.
                for (int i = 0; i < model.getContentCount(); i++ ) {
                    String conttent = model.getContent(i);
                    VVCallPojo pojo = getVVCallPojo(conttent);
                    if (pojo != null) {
                        pojos.add(pojo);
                    }
                }
                // map<seq, <call,...>>
                Map<Long, List<VVCallPojo>> pojoMap = new HashMap<>();
                for (VVCallPojo pojo: pojos) {
                    if (pojoMap.containsKey(pojo.vvCallSeq)) {
                        pojoMap.get(pojo.vvCallSeq).add(pojo);
                    } else {
                        List<VVCallPojo> pp = new ArrayList<>();
                        pp.add(pojo);
                        pojoMap.put(pojo.vvCallSeq, pp);
                    }
                }

                // 过滤已处理的消息
                long noStaticId = 0;
                // No call in progress: each sequence is walked once, in order of first appearance,
                // and noStaticId ends as the last sequence that holds a 101 entry.
                if (currentId == 0) {
                    // 计算新的需要处理的vvcall Id
                    Set<Long> seqs = new HashSet<>();
                    VVCallPojo currentPojo = null;
                    for (VVCallPojo pojo: pojos) {
                        if (seqs.contains(pojo.vvCallSeq)) {
                            continue;
                        }
                        seqs.add(pojo.vvCallSeq);

                        List<VVCallPojo> rPojos = pojoMap.get(pojo.vvCallSeq);
                        if (rPojos != null) {
                            for(VVCallPojo pojo1: rPojos){
                                if (pojo1.optType == 101) {
                                    noStaticId = pojo.vvCallSeq;
                                    currentPojo = pojo1;
                                } else if (pojo1.optType == 102) {
                                } else if (pojo1.optType == 103) {
                                    // Optype 103, which the in-call branch maps to VVCALL_CANCEL,
                                    // is handled only after a 101 of the same sequence in this
                                    // batch; the call is stored as a received record with status 1
                                    // and duration 0, and a chat entry is added.
                                    if (noStaticId != pojo.vvCallSeq || currentPojo == null) {
                                        continue;
                                    }

                                    VVCall vvCall = new VVCall();
                                    vvCall.isSend = 0;
                                    vvCall.callType = currentPojo.callType;
                                    vvCall.vvCallSeq = noStaticId;
                                    vvCall.dialTime = currentPojo.optTime;
                                    vvCall.destId = currentPojo.callFromUserId;
                                    Friend friend = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByUserId(vvCall.destId);
                                    if (friend == null) {
                                        vvCall.lxphone = "";
                                    } else {
                                        vvCall.lxphone = friend.lxphone;
                                    }
                                    vvCall.time = 0;
                                    vvCall.status = 1;
                                    // This insert makes getBySeq non-null for the sequence, so a
                                    // call cancelled in the same batch never rings below. Example:
                                    // [101 seq 5, 103 seq 5, 101 seq 6] logs seq 5 and rings seq
                                    // 6.
                                    IMCore.getInstance().getImDatabaseManager().getDatabase().vvCallDao().insert(vvCall);


                                    Message btmp = new Message();
                                    btmp.servId = IMCore.getInstance().getChatMsgService().GenServId();
                                    btmp.fromId = currentPojo.callFromUserId;
                                    btmp.toId = IMCore.getInstance().getMyInfoService().getUserId();
                                    btmp.isSend = 0;
                                    btmp.time = currentPojo.optTime;
                                    btmp.isReaded = 4;  // todo的类型
                                    // Call type 1 is filed as an audio call message; every other
                                    // value becomes a video call message.
                                    if (currentPojo.callType == 1) {
                                        btmp.MsgType = ChatMsgTypeEnum.VVCAL_AUDIO.getState();
                                    } else {
                                        btmp.MsgType = ChatMsgTypeEnum.VCAL_VIDEO.getState();
                                    }
                                    btmp.isVisible = 1;
                                    // For sequence 42 and status 1 this gives
                                    // {callService:"42",deliverTime:"0", status:"1,0"}: the chat reads
                                    // status as "state,seconds".
                                    btmp.content = String.format("{callService:\"%d\",deliverTime:\"%d\", status:\"%d,%d\"}", pojo.vvCallSeq, 0, vvCall.status, vvCall.time);
                                    // Stored after the peer's latest message, and posted so that an open chat shows it.
                                    btmp.destId = btmp.fromId;
                                    Message last = IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().getLastMessageByUserIdWithTime(btmp.destId);
                                    if (last != null) btmp.indexTime = last.indexTime + 1;
                                    IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().insert(btmp);
                                    // The event maps the peer id to the new servId with an empty
                                    // first map, so chat views can pick up the one new message.
                                    HashMap<Long, ArrayList<Long>> idList = new HashMap<>();
                                    idList.put(btmp.destId, new ArrayList<>(Collections.singletonList(btmp.servId)));
                                    IMBase.getInstance().getUiMessageService().post(new UIMessage<>().setMsg_id(UIMessage.MsgId.RECV_CHAT_MSG_EVENT).setData(new IMCoreRecvChatMsgEvent(new HashMap<>(), idList)));
                                } else if (pojo1.optType == 104) {
                                }
                            }
                        }
                    }

                    // 发通知
                    if (noStaticId != 0) {
                        // Rings only when the group holds just the 101 entry and no record exists
                        // yet: [101 seq 7, 102 seq 7] gives a group of size 2, so nothing rings.
                        List<VVCallPojo> rPojos = pojoMap.get(noStaticId);
                        if (rPojos != null && rPojos.size() == 1 && IMCore.getInstance().getImDatabaseManager().getDatabase().vvCallDao().getBySeq(noStaticId) == null) {
                            // Set before notifying so the next pull routes this call's later
                            // events to the in-call branch; the sticky VVCALL_CALLUP post then
                            // follows whether or not a system notification was built.
                            currentId =noStaticId;
                            // 通知弹出
                            SystemHelper.setTopApp(ContextHolder.getContext());
                            // 判断是否需要自己通知
                            if (getMustNotify()) {
                                NotifyState state = getNotifyState();
                                if (state != null) {
                                    if (state.videoPush == 1) {   // 通知开关
                                        int childMsgPushVoice = state.videoPushVoice;   // 声音
                                        int childMsgPushVibration = state.videoPushVibration;   // 震动

                                        // The group's single entry is the 101 event, the only type
                                        // carrying caller id and call type.
                                        VVCallPojo callPojo = rPojos.get(0);
                                        if (callPojo != null) {
                                            Friend friend = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByUserId(callPojo.callFromUserId);
                                            Stranger stranger = null;
                                            // Name lookup goes friend table, then stranger table,
                                            // then a server stranger query; ret 0 reloads the
                                            // stranger, ret -2 queries friend details and reloads
                                            // the friend. Failures are caught, and the title falls
                                            // back to the next option.
                                            if (friend == null) {
                                                // 陌生人信息拉取
                                                stranger = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().getByUserId(callPojo.callFromUserId);
                                                if (stranger == null) {
                                                    try {
                                                        QueryStrangerDetailProto.QueryStrangerDetailRequest strangerRequest = QueryStrangerDetailProto.QueryStrangerDetailRequest.newBuilder()
                                                                .setStrangerUserId(callPojo.callFromUserId)
                                                                .build();

                                                        int ret = new QueryStrangerDetailRequestDirectTask().run(strangerRequest);
                                                        if (ret == 0) {
                                                            stranger = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().getByUserId(callPojo.callFromUserId);
                                                        } else if (ret == -2) {
                                                            QueryFriendDetailProto.QueryFriendDetailRequest friendDetailRequest = QueryFriendDetailProto.QueryFriendDetailRequest.newBuilder()
                                                                    .setFriendUserId(callPojo.callFromUserId).build();
                                                            int ret1 = new QueryFriendDetailRequestDirectTask().run(friendDetailRequest);
                                                            if (ret1 == 0) {
                                                                friend = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByUserId(callPojo.callFromUserId);
                                                            }
                                                        }
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }

                                            // Label follows the same rule as the message type:
                                            // call type 1 is voice, anything else video.
                                            String vvCalNotifyMessage = String.format("%s", callPojo.callType == 1 ? "[语音通话]" : "[视频通话]");

                                            // Title is the friend's remark name when non-empty,
                                            // else the nickname; for a stranger the nickname;
                                            // otherwise the caller's numeric id.
                                            if (friend != null) {
                                                // 备注 + vv消息提示
                                                NotifyMessage((int) noStaticId, null == friend.remarkName || friend.remarkName.equals("") ? friend.nickname : friend.remarkName,
                                                        vvCalNotifyMessage, childMsgPushVoice, childMsgPushVibration, 0, callPojo.callFromUserId);
                                            } else {
                                                // stranger
                                                if (stranger != null) {
                                                    // 昵称 + vv消息提示
                                                    NotifyMessage((int) noStaticId, stranger.nickname,
                                                            vvCalNotifyMessage, childMsgPushVoice, childMsgPushVibration, 0,callPojo.callFromUserId);
                                                } else {
                                                    // 用户ID + vv消息提示
                                                    NotifyMessage((int) noStaticId, String.valueOf(callPojo.callFromUserId) ,
                                                            vvCalNotifyMessage, childMsgPushVoice, childMsgPushVibration, 0,callPojo.callFromUserId);
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // 放到消息列表
                            IMBase.getInstance().getUiMessageService().postSticky(new UIMessage<>().setMsg_id(UIMessage.MsgId.VVCALL_CALLUP).setData(rPojos.get(0)));
                        }
                    }
                } else {
                    // 单体通话中
                    List<VVCallPojo> rPojos = pojoMap.get(currentId);
                    // Events of other sequences in the batch are ignored here but still confirmed
                    // below. Optype 101 posts nothing; 103 and 104 clear currentId so the next new
                    // call can be taken.
                    if (rPojos != null) {
                        for (VVCallPojo pojo : rPojos) {
                            if (pojo.optType == 101) {
                            } else if (pojo.optType == 102) {
                                IMBase.getInstance().getUiMessageService().post(new UIMessage<>().setMsg_id(UIMessage.MsgId.VVCALL_ANSWER).setData(pojo));
                            } else if (pojo.optType == 103) {
                                IMBase.getInstance().getUiMessageService().post(new UIMessage<>().setMsg_id(UIMessage.MsgId.VVCALL_CANCEL).setData(pojo));
                                clearCurrentPhoneInfo();
                            } else if (pojo.optType == 104) {
                                IMBase.getInstance().getUiMessageService().post(new UIMessage<>().setMsg_id(UIMessage.MsgId.VVCAL_HANGUP).setData(pojo));
                                clearCurrentPhoneInfo();
                            }
                        }
                    }
                }

                // 发送确认消息
                VVCallModifyPullConfirmProto.VVCallModifyPullConfirmRequest.Builder builder = VVCallModifyPullConfirmProto.VVCallModifyPullConfirmRequest.newBuilder();
                // Every parsed entry's version is confirmed, including entries that were ignored.
                // The confirm runs on the io scheduler and its result is discarded, so a failed
                // confirm only prints a stack trace.
                for (VVCallPojo pojo : pojos) {
                    builder.addVersion(pojo.version);
                }
                new VVCallModifyPullConfirmRequestTask(TaskSyncEnum.SYNCHR)
                        .run(builder.build())
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(response -> {
                            response.getResult();
                        }, (e) -> {
                            e.printStackTrace();
                        });

                // 重征求
                if (getCurrentVer() >= model.getServerVersion()) {
                    return 2;
                } else {
                    IMCore.getInstance().getMyInfoService().setVVCallMofidyVersion(model.getServerVersion());
                    return 0;
                }
            } else if (model != null && model.getResult() == 2) {
                // For result 2 the base field mofidyVersion is set to the stored client version
                // and nothing else is processed or confirmed.
                mofidyVersion = getCurrentVer();

                return 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    protected long getCurrentVer() {
        // Reads the version from MyInfo; VerRequest updates it through setVVCallMofidyVersion, so
        // the two always share one source.
        return IMCore.getInstance().getMyInfoService().getMyInfo().vvCallModifyVersion;
    }
    // endregion

    @Override
    public void pushProcess(PushMessage pushMessage) {
        // Only the version-modify command is handled; a protobuf parse failure throws and is
        // caught here, so a bad push changes nothing.
        try {
            if (pushMessage.getCmdId() == IMCoreConstant.CMD_VV_CALL_VERSION_MODIFY_PUSH_REQUEST) {
                VVCallVersionModifyPushProto.VVCallVersionModifyPushRequest requestModel = VVCallVersionModifyPushProto.VVCallVersionModifyPushRequest.parseFrom(pushMessage.getData());
                if (requestModel == null) {
                    KLog.e(TAG, "pushProcess:  VVCallVersionModifyPushProto.VVCallVersionModifyPushRequest.parseFrom failed. ");
                    return;
                }
                setMofidyVersion(requestModel.getVvModifyVersion());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starting a call uses a SYNCHR task and returns the server's full response.
     */
    @Override
    public Single<VVCallUpDeliveryProto.VVCallUpDeliveryResponse> vvCallUpDeliveryRequest(VVCallUpDeliveryProto.VVCallUpDeliveryRequest model) {
        return new VVCallUpDeliveryRequestTask(TaskSyncEnum.SYNCHR).run(model);
    }

    /**
     * Answer, cancel and hangup use SEND_ONLY tasks that report only an Integer result instead of
     * a response message.
     */
    @Override
    public Single<Integer> vvCallAnswerUpDeliveryRequest(VVCallAnswerUpDeliveryProto.VVCallAnswerUpDeliveryRequest model){
        return  new VVCallAnswerUpDeliveryRequestTask(TaskSyncEnum.SEND_ONLY).run(model);
    }

    @Override
    public Single<Integer> vvCallCancelUpDeliveryRequest(VVCallCancelUpDeliveryProto.VVCallCancelUpDeliveryRequest model){
        return  new VVCallCancelUpDeliveryRequestTask(TaskSyncEnum.SEND_ONLY).run(model);
    }

    @Override
    public Single<Integer> vvCallHangupUpDeliveryRequest(VVCallHangupUpDeliveryProto.VVCallHangupUpDeliveryRequest model){
        return  new VVCallHangupUpDeliveryRequestTask(TaskSyncEnum.SEND_ONLY).run(model);
    }

    /**
     * Same confirm request as VerRequest sends, but handed back as a Single so the caller
     * subscribes and reads the response.
     */
    @Override
    public Single<VVCallModifyPullConfirmProto.VVCallModifyPullConfirmResponse> vvCallModifyPullConfirmRequest(VVCallModifyPullConfirmProto.VVCallModifyPullConfirmRequest model) {
        return new VVCallModifyPullConfirmRequestTask(TaskSyncEnum.SYNCHR).run(model);
    }
}
