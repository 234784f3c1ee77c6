/*
 * Holds the signed-in user's session and profile for the IM core. It drives login start-up,
 * logout, device push registration, and profile or settings requests to the server.
 * getInitializeInfo and getOnlineInitializeInfo load the per-user database and fill the cached
 * MyInfo row, run a fixed series of syncs, set up vendor push and a connectivity receiver, and
 * then mark the other IM services as inited; logout tears this down and pushProcess reacts to
 * version and kickout pushes. Hand-built requests either park the thread until a reply or time
 * limit, or start an asynchronous task and report success at once. The cached myInfo field is
 * shared by every profile method, and the collection helpers copy messages and their files into
 * the local collect table.
 */
package com.lx.longxin2.imcore.data.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.heytap.mcssdk.PushManager;
import com.heytap.mcssdk.callback.PushAdapter;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.im.protobuf.message.DevTokenPullProto;
import com.im.protobuf.message.KickoutPushProto;
import com.im.protobuf.message.QueryModifyVersionProto;
import com.im.protobuf.message.contacts.FriendTagListQueryProto;
import com.im.protobuf.message.setting.FriendsGroupInfoSettingProto;
import com.im.protobuf.message.setting.PrivateInfoQueryProto;
import com.im.protobuf.message.setting.PrivateWorthObj;
import com.im.protobuf.message.setting.PrivateWorthQueryProto;
import com.im.protobuf.message.setting.QdCodeQueryProto;
import com.im.protobuf.message.setting.QdCodeValidTimeSettingProto;
import com.im.protobuf.message.setting.QuerySysConfigProto;
import com.im.protobuf.message.setting.StrangerGroupInfoSettingProto;
import com.im.protobuf.message.setting.UserCollectionDelProto;
import com.lx.longxin2.base.base.base.ContextHolder;
import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.singleton.IMBase;
import com.lx.longxin2.base.base.utils.MyBase64;
import com.lx.longxin2.base.base.utils.RSAUtils;
import com.lx.longxin2.base.base.utils.Constant;
import com.lx.longxin2.base.base.utils.SystemHelper;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.RxBus.NetworkStateEvent;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskStateEnum;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.base.handle.PushMessageHandler;
import com.lx.longxin2.imcore.base.message.PushMessage;
import com.lx.longxin2.imcore.base.message.TaskContext;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.base.utils.IMUtils;
import com.lx.longxin2.imcore.data.api.MyInfoService;
import com.lx.longxin2.imcore.data.api.OSSService;
import com.lx.longxin2.imcore.data.enums.ChatMsgTypeEnum;
import com.lx.longxin2.imcore.data.exception.MyInfoServiceException;
import com.lx.longxin2.imcore.data.request.IMTask;
import com.lx.longxin2.imcore.data.request.pub.DevTokenPullRequestTask;
import com.lx.longxin2.imcore.data.request.setting.FriendsGroupInfoSettingRequestTask;
import com.lx.longxin2.imcore.data.request.setting.LocationUpDeliveryRequestTask;
import com.lx.longxin2.imcore.data.request.setting.PrivateWorthQueryRequestTask;
import com.lx.longxin2.imcore.data.request.setting.StrangerGroupInfoSettingRequestTask;
import com.lx.longxin2.imcore.data.request.setting.UserCollectionAddRequestTask;
import com.lx.longxin2.imcore.data.request.setting.UserCollectionDelRequestTask;
import com.lx.longxin2.imcore.data.request.setting.UserCollectionQueryRequestTask;
import com.lx.longxin2.imcore.data.request.setting.upIDCardFileTask;
import com.lx.longxin2.imcore.database.api.Entity.ChatGroup;
import com.lx.longxin2.imcore.database.api.Entity.Collect;
import com.lx.longxin2.imcore.database.api.Entity.Follow;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.Entity.GroupMember;
import com.lx.longxin2.imcore.database.api.Entity.Label;
import com.lx.longxin2.imcore.database.api.Entity.LabelMember;
import com.lx.longxin2.imcore.database.api.Entity.Message;
import com.lx.longxin2.imcore.database.api.Entity.MyInfo;
import com.lx.longxin2.imcore.database.api.Entity.RecentContact;
import com.lx.longxin2.imcore.database.api.Entity.Stranger;
import com.lx.longxin2.imcore.database.api.dao.CollectDao;
import com.lx.longxin2.imcore.message.impl.NioNetManager;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;

import me.goldze.mvvmhabit.utils.KLog;

import org.json.JSONObject;

public class MyInfoServiceImpl implements MyInfoService, PushMessageHandler {
    /**
     * Base64 RSA public key that setSessionKey uses to decrypt the server-sent session key. When
     * the JVM system property lx.sessionKeyPublicKey is set, that value is used in its place.
     */
    private final static String publicKey ="MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCXhmBuF+xCDQZUfTo6kuSajAWJYSY4UdufdVT7O2QyqP1POovpowI++62b+AqBABklza769uztNBBb/+5No0ttKGdVhHevXEr5kNtrAj6slFH61p63ZiPEy9H87jwbckcCQI00SWl6LOFii4BcyFf9crN6I3/+N96At/xoTOS0MQIDAQAB";
    private final static String TAG = MyInfoServiceImpl.class.getName();

    /**
     * 0 means no signed-in user: logout returns early when it sees 0, and uninit resets it to 0.
     * Both start-up methods copy it from the file config at the moment they are called.
     */
    private int userId = 0;
    /**
     * Plain session key bytes after RSA decryption, or null after an empty key was set. A failed
     * decrypt leaves the previous value in place.
     */
    private byte[] sessionKey;
    private boolean isNetworkConnected;
    /**
     * Cached profile row for userId. It stays null until a start-up loads it from the database or
     * getMyInfo creates it. The settings methods and the modify-version setters change this same
     * object and write it back with myInfoDao, so they need it loaded first.
     */
    private MyInfo myInfo =null;
    /**
     * Access token, reloaded from the file config at the start of each initialization and set to
     * an empty string by uninit.
     */
    String token;
    /**
     * Cleared by getInitializeInfo on each subscribe and by logout; only setAuto sets it.
     */
    private boolean isAuto = false;
    /**
     * Label chosen by initPush from the device maker or brand; uploadToken sends it as both the
     * pull type and the current device type.
     */
    private String deviceName;
    private Context mainContext;



    private int qdCodeValidTime;
    /**
     * Set true at the start of getInitializeInfo and back to false when a local MyInfo row already
     * exists. It therefore stays true only when the profile must come from the server for the
     * first time.
     */
    private boolean isNeed = false;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * Kept apart from the device token in the file config; initPush, uploadToken and uninitPush
     * read and write that stored token, not this field.
     */
    private String devicePushToken;

    public String getDevicePushToken() {
        return devicePushToken;
    }

    public void setDevicePushToken(String devicePushToken) {
        this.devicePushToken = devicePushToken;
    }

    @Override
    public boolean isNeed() {
        return isNeed;
    }

    @Override
    public void setNeed(boolean need) {
        isNeed = need;
    }

    @Override
    public byte[] getSessionKey() {
        return sessionKey;
    }
    @Override
    public boolean isNetworkConnected() {
        return isNetworkConnected;
    }

    /**
     * Written by the static connectivity receiver through the service singleton on every
     * connectivity broadcast.
     */
    @Override
    public void setNetworkConnected(boolean networkConnected) {
        isNetworkConnected = networkConnected;
    }

    /**
     * Decodes the Base64 text and RSA-decrypts it with the public key; null or empty input clears
     * the key instead. Any decode or decrypt exception is printed and swallowed, so the old key
     * survives a bad input.
     */
    @Override
    public void setSessionKey(String encSessionKey) {
        try {
            if (TextUtils.isEmpty(encSessionKey)) {
                sessionKey = null;
            } else {
                // The system property is read on every call, so changing it at runtime affects the
                // next key that is set.
                sessionKey = RSAUtils.decrypByPublicKey(MyBase64.decode(encSessionKey), System.getProperty("lx.sessionKeyPublicKey", publicKey));
                Log.i(TAG, "setSessionKey.");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isAuto() {
        return isAuto;
    }

    @Override
    public void setAuto(boolean auto) {
        isAuto = auto;
    }

    @Override
    public int getUserId() {
        return userId;
    }

    @Override
    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public MyInfo getMyInfo() {
        return myInfo;
    }

    /**
     * Tears down the whole signed-in session. Checking and clearing userId inside the lock makes
     * it run once: a second call, such as a kickout push arriving while a failed start-up also
     * logs out, sees 0 and returns. Stored credentials are blanked first, then the network service
     * stops, then this service and the others are uninited, the database is closed, the main
     * context is dropped, and push is unregistered last.
     */
    @Override
    public void logout() {
        synchronized (this) {
            if (userId == 0) {
                return;
            }
            userId = 0;
        }
        // Blanking the stored user id, access token and session key means the next start-up reads
        // empty credentials from the file config.
        IMCore.getInstance().getImFileConfigManager().setUserId(0);
        IMCore.getInstance().getImFileConfigManager().setAccessToken("");
        IMCore.getInstance().getImFileConfigManager().setSessionKey("");
        IMCore.getInstance().getImNetService().uninit();
        uninit();
        IMCore.getInstance().getFriendService().uninit();
        IMCore.getInstance().getFollowService().uninit();
        IMCore.getInstance().getGroupService().uninit();
        IMCore.getInstance().getChatMsgService().uninit();
        IMCore.getInstance().getMomentsService().uninit();
        IMCore.getInstance().getImDatabaseManager().close();
        ContextHolder.setMain(null);
        setAuto(false);

        // uninitPush blanks the stored device token and unregisters from the push SDK chosen by
        // the same device checks initPush used.
        uninitPush();
    }

    /**
     * Registers this object as handler for both push commands named below; pushProcess receives
     * them from the push message service.
     */
    @Override
    public void init() {
        // 1008: modify-version push, 1101: kickout push
        IMCore.getInstance().getImPushMessageService().subscribePushMessage(IMCoreConstant.CMD_QUERY_MODIFY_VERSION_REQUEST, this);
        IMCore.getInstance().getImPushMessageService().subscribePushMessage(IMCoreConstant.CMD_KICKOUT_PUSH_REQUEST, this);
    }

    /**
     * Resets the session fields held here and removes the connectivity receiver. logout calls it
     * after the network service has been uninited.
     */
    @Override
    public void uninit() {
        userId = 0;
        token = "";
        unregisterNetTypeChangeObserver();
    }

    /**
     * Dispatches the two subscribed push commands. A modify-version push hands each service its
     * new server version (friend, follow, room, max message sequence, voice/video and moments). A
     * kickout push logs out and then tells the UI to jump to the kickout screen with the parsed
     * response. Any exception is printed and dropped.
     */
    @Override
    public void pushProcess(PushMessage pushMessage) {
        try {
            if (pushMessage.getCmdId() == IMCoreConstant.CMD_QUERY_MODIFY_VERSION_REQUEST) {
                QueryModifyVersionProto.QueryModifyVersionResponse queryModifyVersionResponse = IMCore.getInstance().getImProtoParsService().queryModifyVersionResponse(pushMessage.getData());
                // A null parse result skips every version update, and the services keep their
                // previous versions.
                if (queryModifyVersionResponse != null) {
                    IMCore.getInstance().getFriendService().setMofidyVersion(queryModifyVersionResponse.getFriendMofidyVersion());
                    IMCore.getInstance().getFollowService().setMofidyVersion(queryModifyVersionResponse.getFollowMofidyVersion());
                    IMCore.getInstance().getGroupService().setMofidyVersion(queryModifyVersionResponse.getRoomModifyVersion());
                    IMCore.getInstance().getChatMsgService().setMofidyVersion(queryModifyVersionResponse.getMaxMsgSeq());
                    IMCore.getInstance().getVVCallService().setMofidyVersion(queryModifyVersionResponse.getVvMofidyVersion());
                    IMCore.getInstance().getMomentsService().setMofidyVersion(queryModifyVersionResponse.getPyqMofidyVersion());
                }
            } else if (pushMessage.getCmdId() == IMCoreConstant.CMD_KICKOUT_PUSH_REQUEST) {
                // Parsing happens before logout, so a payload that fails to parse throws into the
                // catch and the session is left intact.
                KickoutPushProto.KickoutPushResponse kickoutPushResponse = KickoutPushProto.KickoutPushResponse.parseFrom(pushMessage.getData());
                IMCore.getInstance().getMyInfoService().logout();
                IMBase.getInstance().getUiMessageService().post(new UIMessage<>().setMsg_id(UIMessage.MsgId.JUMP_KICKOUT).setData(kickoutPushResponse));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Makes sure the recent-contact list holds two pinned entries. One has contact type 2 and the
     * fixed system account id; the other is an aggregate with type 3 and id 0 for strangers. Each
     * is inserted only when the lookup finds nothing, so repeated start-ups never add a second
     * copy.
     */
    public void initLxAndStrangerNumber() {
        // Locking on the RecentContact class object stops two start-up paths in this process from
        // both seeing null and inserting the same row, as long as other writers take the same
        // lock.
        synchronized (RecentContact.class) {
                RecentContact lxRecentContact = IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().getByContactTypeAndId(2, Constant.LONG_XIN_HAO_ID);
                if (lxRecentContact == null) {
                    lxRecentContact = new RecentContact();
                    lxRecentContact.id = Constant.LONG_XIN_HAO_ID;
                    lxRecentContact.contactType = 2;
                    lxRecentContact.isTopChat = 1;
                    lxRecentContact.msgCount = 0;
                    lxRecentContact.isNotDisturb = 0;
                    lxRecentContact.avatarSmallUrl = "";
                    lxRecentContact.isBlack = 0;
                    lxRecentContact.LastChatMsg = "系统推送消息在这里哦";
                    lxRecentContact.name = "龙信号";
                    lxRecentContact.lastChatTime = TimeUtils.getCurrentTime();
                    // Both times come from one getCurrentTime call, so the new entry's chat time
                    // and operation time are equal.
                    lxRecentContact.lastOperationTime = lxRecentContact.lastChatTime;

                    lxRecentContact.AvatarUrlUpdateTime = "";

                    IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().insert(lxRecentContact);
                }

                RecentContact strangerRecentContact = IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().getByContactTypeAndId(3, 0L);
                if (strangerRecentContact == null) {
                    strangerRecentContact = new RecentContact();
                    strangerRecentContact.id = 0L;
                    strangerRecentContact.contactType = 3;
                    strangerRecentContact.isTopChat = 1;
                    // A newly created stranger entry starts with the unread count of
                    // non-blacklisted strangers already stored, rather than 0.
                    strangerRecentContact.msgCount = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerNumberDao().getNoBlackNotReadMsgCount();
                    strangerRecentContact.isNotDisturb = 0;
                    strangerRecentContact.avatarSmallUrl = "";
                    strangerRecentContact.isBlack = 0;
                    strangerRecentContact.LastChatMsg = "陌生人的聊天互动信息";
                    strangerRecentContact.name = "陌生号";
                    strangerRecentContact.lastChatTime = TimeUtils.getCurrentTime();
                    strangerRecentContact.lastOperationTime = strangerRecentContact.lastChatTime;

                    IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().insert(strangerRecentContact);
                }
            }
    }

    /**
     * Picks a vendor push SDK from the device and records its label in deviceName. Two vendors are
     * matched on an exact, case-insensitive Build.MANUFACTURER and three on a substring of the
     * lower-cased Build.BRAND. The branches are checked in order and the first match wins. A
     * device that matches none keeps its previous deviceName and gets no registration.
     */
    @Override
    public void initPush() {
        String manufacturer = Build.MANUFACTURER;
        if (android.os.Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {
            deviceName = "xiaomi";
            // Registration runs only when IMUtils.shouldInit allows it and no device token is
            // stored yet; with a stored token this branch registers nothing.
            if ((IMUtils.shouldInit()) && TextUtils.isEmpty(IMCore.getInstance().getImFileConfigManager().getDevicePushToken())) {
                MiPushClient.registerPush(ContextHolder.getContext(), "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
            }
        } else if (android.os.Build.MANUFACTURER.equalsIgnoreCase("huawei")) {
            // This branch only records the label; no registration call is made here.
            deviceName = "huawei";
        } else if (android.os.Build.BRAND.toLowerCase().contains("oppo")) {
            deviceName = "oppo";
            try {
                PushManager.getInstance().register(mainContext, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET", new PushAdapter() {
                    @Override
                    public void onRegister(int code, String message) {
                        // On code 0 the message carries the register id. It is saved as the device
                        // push token and uploaded to the server through the service singleton; any
                        // other code is only logged.
                        if (code == 0) {
                            Log.i("注册成功", "registerId:" + message);
                            IMCore.getInstance().getImFileConfigManager().setDevicePushToken(message);

                            IMCore.getInstance().getMyInfoService().uploadToken(message);

                        } else {
                            Log.i("注册失败", "code=" + code + ",msg=" + message);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (android.os.Build.BRAND.toLowerCase().contains("vivo")) {
            deviceName = "vivo";
            // The client is initialized before push is turned on. The listener only logs, treating
            // state 0 as success.
            PushClient.getInstance(ContextHolder.getContext()).initialize();
            PushClient.getInstance(ContextHolder.getContext()).turnOnPush(new IPushActionListener() {
                @Override
                public void onStateChanged(int state) {
                    if (state != 0) {
                        Log.i(TAG, "打开push异常[" + state + "]");
                    } else {
                        Log.i(TAG, "打开push成功");
                    }
                }
            });
        } else if (android.os.Build.BRAND.toLowerCase().contains("meizu")) {
            deviceName = "meizu";
            com.meizu.cloud.pushsdk.PushManager.register(ContextHolder.getContext(), "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY");
        }
    }

    /**
     * Reverses initPush for the current device using the same maker and brand checks. The stored
     * device token is blanked first for every device, so a later initPush finds no token and the
     * token-gated branch registers again.
     */
    public void uninitPush() {
        IMCore.getInstance().getImFileConfigManager().setDevicePushToken("");
        if (android.os.Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {
            MiPushClient.unregisterPush(ContextHolder.getContext());
        } else if (android.os.Build.MANUFACTURER.equalsIgnoreCase("huawei")) {
            // Token deletion runs on a new thread, so uninitPush returns without waiting; a
            // failure is only logged.
            new Thread() {
                @Override
                public void run() {
                    try {
                        String getTokenScope = "HCM";
                        String appId = AGConnectServicesConfig.fromContext(ContextHolder.getContext()).getString("client/app_id");
                        HmsInstanceId.getInstance(ContextHolder.getContext()).deleteToken(appId, getTokenScope);
                    } catch (Exception e) {
                        Log.i(TAG, "deleteToken failed, " + e);
                    }
                }
            }.start();
        } else if (android.os.Build.BRAND.toLowerCase().contains("oppo")) {
            PushManager.getInstance().unRegister();
        } else if (android.os.Build.BRAND.toLowerCase().contains("vivo")) {
            PushClient.getInstance(ContextHolder.getContext()).turnOffPush(new IPushActionListener() {
                @Override
                public void onStateChanged(int state) {
                    if (state != 0) {
                        Log.i(TAG, "关闭push异常[" + state + "]");
                    } else {
                        Log.i(TAG, "关闭push成功");
                    }
                }
            });
        } else if (android.os.Build.BRAND.toLowerCase().contains("meizu")) {
            com.meizu.cloud.pushsdk.PushManager.unRegister(ContextHolder.getContext(), "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY");
        }
    }

    /**
     * Stores the token and sends it to the server as a DevTokenPullRequest labelled with
     * deviceName. The request runs on the io scheduler and its result is observed on the main
     * thread; errors are printed. initPush must set deviceName first, because a null label makes
     * the protobuf builder throw, and the outer catch absorbs that.
     */
    @Override
    public void uploadToken(String token) {
        try{
            IMCore.getInstance().getImFileConfigManager().setDevicePushToken(token);
            DevTokenPullProto.DevTokenObj.Builder devTokenObj = DevTokenPullProto.DevTokenObj.newBuilder();
            devTokenObj.setPullType(getDeviceName());
            devTokenObj.setPllDevToken(token);
            DevTokenPullProto.DevTokenPullRequest request = DevTokenPullProto.DevTokenPullRequest.newBuilder().setCurentDevType(getDeviceName()).addDevTokenObj(devTokenObj.build()).build();
            new DevTokenPullRequestTask(TaskSyncEnum.SYNCHR).run(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<DevTokenPullProto.DevTokenPullResponse>() {
                        @Override
                        public void accept(DevTokenPullProto.DevTokenPullResponse resp) throws Exception {
                            if (resp.getResult() == 1) {
                                String imei = SystemHelper.getIMEI(ContextHolder.getContext());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                        }
                    });
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Lighter start-up that uses only local data. It loads the user's database and the cached
     * MyInfo row and fails the Single with MyInfoServiceException when either is missing. It then
     * runs the same final steps as getInitializeInfo, without the server profile, blacklist,
     * system config, tag and collection fetches. userId and token are read when the method is
     * called, not when the Single is subscribed.
     */
    @Override
    public Single<Integer> getOnlineInitializeInfo() {
        userId = IMCore.getInstance().getImFileConfigManager().getUserId();
        token = IMCore.getInstance().getImFileConfigManager().getAccessToken();
        return Single.create(new SingleOnSubscribe<Integer>() {
            @Override
            public void subscribe(SingleEmitter<Integer> emitter) throws Exception {
                if (!IMCore.getInstance().getImDatabaseManager().loadDatabase(userId)) {
                    KLog.e(TAG, "getInitializeInfo: load database failed.");
                    // Throwing inside Single.create's subscribe delivers the exception to the
                    // subscriber's onError.
                    throw new MyInfoServiceException("数据库加载失败。");
                }
                KLog.e(TAG, "getInitializeInfo: load database success");

                myInfo = IMCore.getInstance().getImDatabaseManager().getDatabase().myInfoDao().getByIdDirect(userId);
                if (myInfo == null) {
                    KLog.e(TAG, "getInitializeInfo: load myInfo failed.");
                    throw new MyInfoServiceException("获取myInfo失败。");
                }
                KLog.e(TAG, "getInitializeInfo: load myInfo success.");

                // From here the steps match the end of getInitializeInfo. Every service is marked
                // inited after the pinned contacts and push setup, and the network receiver is
                // registered just before success.
                IMCore.getInstance().getChatMsgService().singleChatReadedQueryRequest();
                locationUpDeliveryRequest();
                initLxAndStrangerNumber();
                initPush();
                IMCore.getInstance().getFriendService().setInited();
                IMCore.getInstance().getFollowService().setInited();
                IMCore.getInstance().getGroupService().setInited();
                IMCore.getInstance().getChatMsgService().setInited();
                IMCore.getInstance().getVVCallService().setInited();
                IMCore.getInstance().getMomentsService().setInited();
                registerNetTypeChangeObserver();
                emitter.onSuccess(0);
            }
        });
    }

    /**
     * Full login start-up as an Observable of progress percentages. It emits 10 after the database
     * loads, 20 once the long connection is authenticated, 30 after the local profile check, then
     * 50, 60, 70, 80 and 90 between server syncs, and 100 before completing. Database, connection
     * and first-time profile failures log out and end with MyInfoServiceException. Later syncs run
     * even when an earlier one fails. The work runs on the subscribing thread and can block for
     * minutes.
     */
    @Override
    public Observable<Integer> getInitializeInfo() {
        userId = IMCore.getInstance().getImFileConfigManager().getUserId();
        token = IMCore.getInstance().getImFileConfigManager().getAccessToken();
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                // isNeed starts true and is cleared below only when a local profile row exists.
                isNeed = true;
                isAuto = false;

                if (!IMCore.getInstance().getImDatabaseManager().loadDatabase(userId)) {
                    KLog.e(TAG, "getInitializeInfo: load database failed.");
                    // Logout runs before the error is emitted, so the session is already torn down
                    // when subscribers see the failure.
                    IMCore.getInstance().getMyInfoService().logout();
                    if (!emitter.isDisposed()) {
                        emitter.tryOnError(new MyInfoServiceException("数据库加载失败。"));
                    }
                    return;
                }
                // Every emission is guarded by isDisposed, so a subscriber that has gone away gets
                // nothing more while the remaining steps still run.
                if (!emitter.isDisposed()) {
                    emitter.onNext(10);
                }

                // wait up to 60 seconds for the long connection to be authenticated
                for (int i = 0; i < 60; i++) {
                    if(IMCore.getInstance().getImNetService().getLongConnectState() == NioNetManager.NioNetState.AUTHED){
                        break;
                    }
                    try{
                        Thread.sleep(1000);
                    }catch (Exception e){
                    }
                }
                // The state is read again after the loop, so authentication reached during the
                // last sleep still counts.
                if (IMCore.getInstance().getImNetService().getLongConnectState() != NioNetManager.NioNetState.AUTHED) {
                    IMCore.getInstance().getMyInfoService().logout();
                    if (!emitter.isDisposed()) {
                        emitter.tryOnError(new MyInfoServiceException("连接聊天服务器失败。"));
                    }
                    return;
                }
                if (!emitter.isDisposed()) {
                    emitter.onNext(20);
                }

                // A stored row decides the mode. With a row, isFirst is false and a failed server
                // fetch only logs; without one, the fetch must succeed or start-up fails.
                myInfo = IMCore.getInstance().getImDatabaseManager().getDatabase().myInfoDao().getByIdDirect(userId);
                boolean isFirst = true;
                if (myInfo != null) {
                    isNeed = false;
                    isFirst = false;
                }
                if (!emitter.isDisposed()) {
                    emitter.onNext(30);
                }
                // Example: a first login with no row whose server fetch times out makes getMyInfo
                // return false with isFirst true, which leads to logout and an error. A returning
                // user with a row and the same timeout gets true and continues with the cached
                // profile.
                if (!getMyInfo(isFirst)) {
                    if (isFirst) {
                        IMCore.getInstance().getMyInfoService().logout();
                        KLog.e(TAG, "getInitializeInfo: call getMyinfo interface failed.");
                        if (!emitter.isDisposed()) {
                            emitter.tryOnError(new MyInfoServiceException("无法获取用户信息。"));
                        }
                        return;
                    } else {
                        KLog.i(TAG, "getInitializeInfo: call getMyinfo interface failed.");
                    }
                }
                if (!emitter.isDisposed()) {
                    emitter.onNext(50);
                }

                // The blacklist, system config, tag list and later steps run one after another on
                // this thread. Their boolean results are not checked, so one failed sync does not
                // stop the others.
                IMCore.getInstance().getBlackService().getBlack();

                if (!emitter.isDisposed()) {
                    emitter.onNext(60);
                }

                getQuerySysConfigRequest();

                if (!emitter.isDisposed()) {
                    emitter.onNext(70);
                }

                getFriendTagListQueryRequest();

                if (!emitter.isDisposed()) {
                    emitter.onNext(80);
                }

                IMCore.getInstance().getChatMsgService().singleChatReadedQueryRequest();
                locationUpDeliveryRequest();

                if (!emitter.isDisposed()) {
                    emitter.onNext(90);
                }

                // Collections are queried before the pinned contacts and push are set up, and the
                // services are marked inited only after all of these finish.
                UserCollectionQueryRequest();
                initLxAndStrangerNumber();
                initPush();
                IMCore.getInstance().getFriendService().setInited();
                IMCore.getInstance().getFollowService().setInited();
                IMCore.getInstance().getGroupService().setInited();
                IMCore.getInstance().getChatMsgService().setInited();
                IMCore.getInstance().getVVCallService().setInited();
                IMCore.getInstance().getMomentsService().setInited();
                registerNetTypeChangeObserver();

                if (!emitter.isDisposed()) {
                    emitter.onNext(100);
                }
                if (!emitter.isDisposed()) {
                    emitter.onComplete();
                }
            }
        });
    }

    /**
     * Copies the server's worth block into the cached MyInfo without saving it; getMyInfo calls it
     * just before its insert, which is where the values reach the database. The proto's MLv0..3 go
     * to mRLv0..3 and BLv0..3 go to oRLv0..3. Relationship and credit ranges arrive as start/end
     * pairs for the lowest, low, general and good levels plus a start for best. myInfo must be
     * non-null.
     */
    @Override
    public void fillPrivateWorth(PrivateWorthObj.PrivateWorth privateWorth) {
        myInfo.relationshipValue = privateWorth.getRelationshipValue();
        myInfo.creditValue = privateWorth.getCreditValue();
        myInfo.valueLevel = privateWorth.getLevel();
        myInfo.mRLv0 = privateWorth.getMLv0();
        myInfo.mRLv1 = privateWorth.getMLv1();
        myInfo.mRLv2 = privateWorth.getMLv2();
        myInfo.mRLv3 = privateWorth.getMLv3();
        myInfo.oRLv0 = privateWorth.getBLv0();
        myInfo.oRLv1 = privateWorth.getBLv1();
        myInfo.oRLv2 = privateWorth.getBLv2();
        myInfo.oRLv3 = privateWorth.getBLv3();

        myInfo.startRLLowest = privateWorth.getStartRLLowest();
        myInfo.endRLLowest = privateWorth.getEndRLLowest();
        myInfo.startRLLow = privateWorth.getStartRLLow();
        myInfo.endRLLow = privateWorth.getEndRLLow();
        myInfo.startRLGeneral = privateWorth.getStartRLGeneral();
        myInfo.endRLGeneral = privateWorth.getEndRLGeneral();
        myInfo.startRLGood = privateWorth.getStartRLGood();
        myInfo.endRLGood = privateWorth.getEndRLGood();
        myInfo.startRLBest = privateWorth.getStartRLBest();
        myInfo.vRLV1Percent = privateWorth.getVRLV1Percent();
        myInfo.vRLV2Percent = privateWorth.getVRLV2Percent();
        myInfo.vRLV3Percent = privateWorth.getVRLV3Percent();
        myInfo.vRLV4Percent = privateWorth.getVRLV4Percent();
        myInfo.vRLV5Percent = privateWorth.getVRLV5Percent();

        myInfo.vCLV1Percent = privateWorth.getVCLV1Percent();
        myInfo.vCLV2Percent = privateWorth.getVCLV2Percent();
        myInfo.vCLV3Percent = privateWorth.getVCLV3Percent();
        myInfo.vCLV4Percent = privateWorth.getVCLV4Percent();
        myInfo.vCLV5Percent = privateWorth.getVCLV5Percent();
        myInfo.startCLLowest = privateWorth.getStartCLLowest();
        myInfo.endCLLowest = privateWorth.getEndCLLowest();
        myInfo.startCLLow = privateWorth.getStartCLLow();
        myInfo.endCLLow = privateWorth.getEndCLLow();
        myInfo.startCLGeneral = privateWorth.getStartCLGeneral();
        myInfo.endCLGeneral = privateWorth.getEndCLGeneral();
        myInfo.startCLGood = privateWorth.getStartCLGood();
        myInfo.endCLGood = privateWorth.getEndCLGood();
        myInfo.startCLBest = privateWorth.getStartCLBest();
        myInfo.occupancyUserPercent = privateWorth.getOccupancyUserPercent();
    }

    /**
     * Returns true every time without contacting the server or the database.
     */
    @Override
    public boolean getUserInfo() {
        return true;
    }

    /**
     * Fetches the profile from the server synchronously and saves it as the MyInfo row.
     * isFirstLogin goes into the request and also decides how failures are reported. On a first
     * login, a timeout, an error code or a result other than 1 returns false; otherwise those
     * cases return true so start-up keeps the cached row. An exception while copying fields
     * returns false in both modes.
     */
    public boolean getMyInfo(boolean isFirstLogin) {
        try {
            // The calling thread is handed to the task together with SYNCHR mode, and that same
            // thread is parked below while the request is outstanding.
            IMTask task = new IMTask(Thread.currentThread(), TaskSyncEnum.SYNCHR, 0);

            byte[] content = IMCore.getInstance().getImProtoParsService().buildPrivateInfoQueryRequest(task, isFirstLogin);
            if (content == null) {
                return false;
            }
            TaskContext context = new TaskContext();
            context.setData(content);
            task.userContext = context;
            IMCore.getInstance().getImTaskMessageService().startTask(task);
            long nowTime = SystemClock.uptimeMillis();
            // parkNanos returns early when the thread is unparked, so 3000 seconds for a first
            // login and 2000 otherwise are upper bounds, not fixed waits. The task state checked
            // next tells what actually happened.
            if (isFirstLogin) {
                LockSupport.parkNanos(TimeUnit.SECONDS.toNanos(3000L));
            } else {
                LockSupport.parkNanos(TimeUnit.SECONDS.toNanos(2000L));
            }
            long afterTime = SystemClock.uptimeMillis();
            IMCore.getInstance().getImTaskMessageService().stopTask(task);
            // TIME_OUT, or a state still at SENDED, means no reply arrived before the park ended.
            if (task.getState() == TaskStateEnum.TIME_OUT || task.getState() == TaskStateEnum.SENDED) {
                if (isFirstLogin) {
                    return false;
                } else {
                    return true;
                }
            }

            if (task.getErrCode() != 0) {
                if (isFirstLogin) {
                    return false;
                } else {
                    return true;
                }
            }


            PrivateInfoQueryProto.PrivateInfoQueryResponse privateInfoQueryResponse = IMCore.getInstance().getImProtoParsService().parsePrivateInfoQueryResponse(task.getRespData());
            if (privateInfoQueryResponse == null && isFirstLogin) {
                KLog.e(TAG, "parsePrivateInfoQueryResponse failed.");
                return false;
            } else {
                if (privateInfoQueryResponse.getResult() != 1) {
                    if (isFirstLogin) {
                        KLog.e(TAG, "privateInfoQueryResponse.getResult() != 1.");
                        return false;
                    }
                    return true;
                }
            }

            // A new row starts every listed modify version at 0. A returning user's row keeps its
            // stored versions, and only the profile fields below are overwritten.
            if (myInfo == null) {
                myInfo = new MyInfo();
                myInfo.userId = userId;
                myInfo.friendMofidyVersion = 0;
                myInfo.followMofidyVersion = 0;
                myInfo.roomModifyVersion = 0;
                myInfo.msgModifyVersion = 0;
                myInfo.keywordModifyVersion = 0;
                myInfo.vvCallModifyVersion = 0;
            }

            if (privateInfoQueryResponse.getResult() != 1) {
                KLog.i(TAG, "getMyInfo: privateInfoQueryResponse.getResult() != 1.");
                if (isFirstLogin) {
                    return false;
                }
            }

            myInfo.nickname = privateInfoQueryResponse.getNickname();
            myInfo.description = privateInfoQueryResponse.getDesc();
            myInfo.telephone = privateInfoQueryResponse.getTelephone();
            myInfo.allPhone = privateInfoQueryResponse.getAllPhone();
            myInfo.lxphone = privateInfoQueryResponse.getLxphone();
            myInfo.avatarUrl = privateInfoQueryResponse.getAvatarUrl();
            myInfo.avatarSmallUrl = privateInfoQueryResponse.getAvatarSmallUrl();
            myInfo.idcardAvatarUrl = privateInfoQueryResponse.getIdcardavatarUrl();
            myInfo.idcardAvatarSmallUrl = privateInfoQueryResponse.getIdcardavatarSmallUrl();
            myInfo.isInvisible = privateInfoQueryResponse.getIsInvisible();
            myInfo.isEncrypt = privateInfoQueryResponse.getIsEncrypt();

            // msgDisturb arrives as a JSON string. optString gives an empty string for a missing
            // key, so Integer.parseInt throws and the catch returns false. Example:
            // {"msgDisturb":"1"} sets msgDisturb to 1 and both time strings to empty.
            JSONObject jsonObject = new JSONObject(privateInfoQueryResponse.getMsgDisturb());
            myInfo.msgDisturb = Integer.parseInt(jsonObject.optString("msgDisturb"));
            myInfo.msgDisturbTimeStart = jsonObject.optString("msgDisturbTimeStart");
            myInfo.msgDisturbTimeEnd = jsonObject.optString("msgDisturbTimeEnd");

            // A missing remind object fails a first login. For a returning user, the stored remind
            // settings are left as they were.
            if (privateInfoQueryResponse.getNewMsgRemindObj() == null) {
                if (isFirstLogin) {
                    KLog.i(TAG, "privateInfoQueryResponse.getNewMsgRemindObj() == null.");
                    return false;
                }
            } else {
                myInfo.msgPush = privateInfoQueryResponse.getNewMsgRemindObj().getMsgPush();
                myInfo.msgPushVoice = privateInfoQueryResponse.getNewMsgRemindObj().getMsgVoice();
                myInfo.msgPushVibration = privateInfoQueryResponse.getNewMsgRemindObj().getMsgVibration();
                myInfo.videoPush =  privateInfoQueryResponse.getNewMsgRemindObj().getVoiceAndvVideoRemind();
                myInfo.videoPushVoice = privateInfoQueryResponse.getNewMsgRemindObj().getVoiceAndvVideoRemindVoice();
                myInfo.videoPushVibration = privateInfoQueryResponse.getNewMsgRemindObj().getVoiceAndvVideoRemindVibration();
            }

            myInfo.urlUserPath = privateInfoQueryResponse.getUrlUserPath();
            myInfo.privateFileSecret = privateInfoQueryResponse.getPrivateFileSecret();

            myInfo.idcardName = privateInfoQueryResponse.getIdcardName();
            myInfo.idcardBirthday = privateInfoQueryResponse.getIdcardBirthday();
            myInfo.idcardSex = privateInfoQueryResponse.getIdcardSex();
            myInfo.provinceId = privateInfoQueryResponse.getProvinceId();
            myInfo.cityId = privateInfoQueryResponse.getCityId();
            myInfo.idcard = privateInfoQueryResponse.getIdcard();
            myInfo.idcardPhotoUrl = privateInfoQueryResponse.getIdcardPhotoUrl();
            myInfo.idcardNation = privateInfoQueryResponse.getIdcardNation();
            myInfo.idcardAddress = privateInfoQueryResponse.getIdcardAddres();
            myInfo.isAuthentication = privateInfoQueryResponse.getIsRealName();

            myInfo.qdCodeValidTime = privateInfoQueryResponse.getQdCodeValidTime();
            myInfo.pyqTitlePicUrl = privateInfoQueryResponse.getPyqTitlePicUrl();
            myInfo.pyqFriendWatchOverTime = privateInfoQueryResponse.getPyqFriendWatchOverTime();
            myInfo.pyqModifyRemind = privateInfoQueryResponse.getPyqModifyRemind();

            myInfo.pyqStrangerWatchOverTime = privateInfoQueryResponse.getPyqStrangerWatchOverTime();
            myInfo.isPyqStrangerWatch = privateInfoQueryResponse.getPyqStrangerWatchTenCnt();

            // The worth block is filled last, right before saving, so the inserted row carries
            // profile and worth values from the same response.
            fillPrivateWorth(privateInfoQueryResponse.getPrivateWorth());

            // The row is written only after every field above is filled. An exception anywhere
            // earlier leaves the database unchanged and returns false.
            IMCore.getInstance().getImDatabaseManager().getDatabase().myInfoDao().insert(myInfo);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Each modify-version setter changes one version on the cached row and writes the whole row
     * back with update; myInfo must already be loaded.
     */
    @Override
    public void setFriendMofidyVersion(long friendMofidyVersion) {
        myInfo.friendMofidyVersion = friendMofidyVersion;
        IMCore.getInstance().getImDatabaseManager().getDatabase().myInfoDao().update(myInfo);
    }

    @Override
    public void setFollowMofidyVersion(long followMofidyVersion) {
        myInfo.followMofidyVersion = followMofidyVersion;
        IMCore.getInstance().getImDatabaseManager().getDatabase().myInfoDao().update(myInfo);
    }

    /**
     * The group version is stored in roomModifyVersion.
     */
    @Override
    public void setGroupMofidyVersion(long groupMofidyVersion) {
        myInfo.roomModifyVersion = groupMofidyVersion;
        IMCore.getInstance().getImDatabaseManager().getDatabase().myInfoDao().update(myInfo);
    }

    /**
     * The message version is stored in msgModifyVersion.
     */
    @Override
    public void setMessageMofidyVersion(long messageMofidyVersion) {
        myInfo.msgModifyVersion = messageMofidyVersion;
        IMCore.getInstance().getImDatabaseManager().getDatabase().myInfoDao().update(myInfo);
    }

    @Override
    public void setVVCallMofidyVersion(long vvCallMofidyVersion) {
        myInfo.vvCallModifyVersion = vvCallMofidyVersion;
        IMCore.getInstance().getImDatabaseManager().getDatabase().myInfoDao().update(myInfo);
    }

    @Override
    public void setMomentsMofidyVersion(long momentsMofidyVersion) {
        // The moments version is stored in pyqMofidyVersion on the same cached row.
        myInfo.pyqMofidyVersion = momentsMofidyVersion;
        IMCore.getInstance().getImDatabaseManager().getDatabase().myInfoDao().update(myInfo);
    }

    /**
     * Fetches the system configuration synchronously and stores it in the file config: file
     * service URL, media length limits, and room size and count limits. It returns false on a
     * build failure, no reply within the 60 s park, a non-zero error code, a null parse, a result
     * other than 1, or any exception.
     */
    public boolean getQuerySysConfigRequest() {
        try {
            IMTask task = new IMTask(Thread.currentThread(), TaskSyncEnum.SYNCHR, 0);
            byte[] content = IMCore.getInstance().getImProtoParsService().buildQuerySysConfigRequest(task, "1");
            if (content == null) {
                KLog.e(TAG, "getBlack:buildQueryBlackListRequest return null.");
                return false;
            }
            TaskContext context = new TaskContext();
            context.setData(content);
            task.userContext = context;
            IMCore.getInstance().getImTaskMessageService().startTask(task);
            long nowTime = SystemClock.uptimeMillis();
            LockSupport.parkNanos(TimeUnit.SECONDS.toNanos(60L));
            long afterTime = SystemClock.uptimeMillis();
            IMCore.getInstance().getImTaskMessageService().stopTask(task);
            if (task.getState() == TaskStateEnum.TIME_OUT || task.getState() == TaskStateEnum.SENDED) {
                return false;
            }

            if (task.getErrCode() != 0) {
                return false;
            }


            QuerySysConfigProto.QuerySysConfigResponse querySysConfigResponse = IMCore.getInstance().getImProtoParsService().parseQuerySysConfigResponse(task.getRespData());
            if (querySysConfigResponse == null) {
                return false;
            } else {
                if (querySysConfigResponse.getResult() != 1) {
                    return false;
                }

                IMCore.getInstance().getImFileConfigManager().setFileServiceUrl(querySysConfigResponse.getSysConfig().getFileServiceUrl());
                // The validity timestamp is the local time when the URL was fetched, not a value
                // sent by the server.
                IMCore.getInstance().getImFileConfigManager().setFileValidTime(TimeUtils.getCurrentTime());
                IMCore.getInstance().getImFileConfigManager().setVideoLen(querySysConfigResponse.getSysConfig().getVideoLen());
                IMCore.getInstance().getImFileConfigManager().setAudioLen(querySysConfigResponse.getSysConfig().getAudioLen());
                IMCore.getInstance().getImFileConfigManager().setRoomUserCount(querySysConfigResponse.getSysConfig().getRoomUserCount());
                IMCore.getInstance().getImFileConfigManager().setRoomVipUserCount(querySysConfigResponse.getSysConfig().getRoomVipUserCount());
                IMCore.getInstance().getImFileConfigManager().setRoomCount(querySysConfigResponse.getSysConfig().getRoomCount());
                IMCore.getInstance().getImFileConfigManager().setRoomVipCount(querySysConfigResponse.getSysConfig().getRoomVipCount());
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Replaces the local friend tags with the server's list. runTask gets the contact router and
     * the tag-list command id, and its response bytes are parsed directly with the generated proto
     * parser. A result other than 1 leaves the tables untouched and still returns true. An
     * exception, including one after the deletes, returns false and can leave the tables partly
     * filled.
     */
    boolean getFriendTagListQueryRequest() {
        try {
            IMTask task = new IMTask(TaskSyncEnum.SYNCHR, 0);
            task.runTask(TAG, null, IMCoreConstant.ROUTER_CONTACT, IMCoreConstant.CMD_FRIEND_TAG_LIST_QUERY_REQUEST, 60, 60, true);
            FriendTagListQueryProto.FriendTagListQueryResponse friendTagListQueryResponse = FriendTagListQueryProto.FriendTagListQueryResponse.parseFrom(task.getRespData());
            if (friendTagListQueryResponse == null) {
                return false;
            }

            if (friendTagListQueryResponse.getResult() == 1) {
                // Both tables are emptied before any insert, so tags and members removed on the
                // server also disappear locally.
                IMCore.getInstance().getImDatabaseManager().getDatabase().labelDao().deleteAll();
                IMCore.getInstance().getImDatabaseManager().getDatabase().labelMemberDao().deleteAll();
                if (friendTagListQueryResponse.getTagObjCount() > 0) {
                    for (int i = 0; i < friendTagListQueryResponse.getTagObjCount(); i++) {
                        FriendTagListQueryProto.TagObj tagObj = friendTagListQueryResponse.getTagObj(i);
                        Label label = new Label();
                        label.labelId = tagObj.getTagId();
                        label.labelName = tagObj.getTagName();
                        label.time = tagObj.getCreateTime();
                        IMCore.getInstance().getImDatabaseManager().getDatabase().labelDao().insert(label);
                        if (tagObj.getUserIdCount() > 0) {
                            ArrayList<LabelMember> labelMembers = new ArrayList<>();
                            for (int j = 0; j < tagObj.getUserIdCount(); j++) {
                                LabelMember labelMember = new LabelMember();
                                // Each member takes the tag id from its label, which links it to
                                // the label row inserted just above.
                                labelMember.labelId = label.labelId;
                                labelMember.userId = tagObj.getUserId(j);
                                labelMembers.add(labelMember);
                            }
                            // All members of one tag are inserted in a single batch call, after
                            // the label itself.
                            IMCore.getInstance().getImDatabaseManager().getDatabase().labelMemberDao().insert(labelMembers);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Applies the message and call notification switches to the cached row at call time, before
     * any subscription, and throws at once if no profile is loaded. Subscribing saves the row and
     * sends the setting as an ASYNCHR task. Success 0 is emitted right after the task starts,
     * without waiting for the server, so a server rejection is not reported through this Single.
     */
    @Override
    public Single<Integer> newMsgRemindSetting(final int msgRemind, final int voice, final int vibration,int videoPush, int videoPushVoice, int videoPushVibration) {
        if (myInfo == null) {
            KLog.e(TAG, "NewMsgRemindSetting: myInfo == null.");
            throw new MyInfoServiceException("NewMsgRemindSetting: myInfo == null.");
        }
        myInfo.msgPush = msgRemind;
        myInfo.msgPushVoice = voice;
        myInfo.msgPushVibration = vibration;

        myInfo.videoPush = videoPush;
        myInfo.videoPushVoice = videoPushVoice;
        myInfo.videoPushVibration = videoPushVibration;

        return Single.create(new SingleOnSubscribe<Integer>() {
            @Override
            public void subscribe(SingleEmitter<Integer> emitter) throws Exception {
                IMCore.getInstance().getImDatabaseManager().getDatabase().myInfoDao().update(myInfo);

                IMTask task = new IMTask(Thread.currentThread(), TaskSyncEnum.ASYNCHR, 0);

                byte[] content = IMCore.getInstance().getImProtoParsService().buildNewMsgRemindSettingRequest(task, myInfo.msgPush, myInfo.msgPushVoice, myInfo.msgPushVibration,myInfo.videoPush,myInfo.videoPushVoice,myInfo.videoPushVibration);
                if (content == null) {
                    KLog.e(TAG, "NewMsgRemindSetting:buildNewMsgRemindSettingRequest return null.");
                    if (!emitter.isDisposed()) {
                        emitter.tryOnError(new MyInfoServiceException("NewMsgRemindSetting:buildNewMsgRemindSettingRequest return null."));
                        return;
                    }
                }

                TaskContext context = new TaskContext();
                context.setData(content);
                task.userContext = context;
                IMCore.getInstance().getImTaskMessageService().startTask(task);

                emitter.onSuccess(0);
            }
        });
    }

    /**
     * Same shape as newMsgRemindSetting, for the do-not-disturb flag and its time window. The
     * cached row changes at call time; on subscribe it is saved and sent asynchronously, and
     * success is emitted once the task starts.
     */
    @Override
    public Single<Integer> msgDisturbSettingRequest
            (final int MsgDisturb, final String MsgDisturbTimeStart, final String MsgDisturbTimeEnd) {
        if (myInfo == null) {
            KLog.e(TAG, "msgDisturbSettingRequest: myInfo == null.");
            throw new MyInfoServiceException("msgDisturbSettingRequest: myInfo == null.");
        }
        myInfo.msgDisturb = MsgDisturb;
        myInfo.msgDisturbTimeStart = MsgDisturbTimeStart;
        myInfo.msgDisturbTimeEnd = MsgDisturbTimeEnd;

        return Single.create(new SingleOnSubscribe<Integer>() {
            @Override
            public void subscribe(SingleEmitter<Integer> emitter) throws Exception {
                IMCore.getInstance().getImDatabaseManager().getDatabase().myInfoDao().update(myInfo);

                IMTask task = new IMTask(Thread.currentThread(), TaskSyncEnum.ASYNCHR, 0);

                byte[] content = IMCore.getInstance().getImProtoParsService().buildMsgDisturbSettingRequest(task, myInfo.msgDisturb, myInfo.msgDisturbTimeStart, myInfo.msgDisturbTimeEnd);
                if (content == null) {
                    KLog.e(TAG, "msgDisturbSettingRequest:buildMsgDisturbSettingRequest return null.");
                    if (!emitter.isDisposed()) {
                        emitter.tryOnError(new MyInfoServiceException("msgDisturbSettingRequest:buildMsgDisturbSettingRequest return null."));
                        return;
                    }
                }

                TaskContext context = new TaskContext();
                context.setData(content);
                task.userContext = context;
                IMCore.getInstance().getImTaskMessageService().startTask(task);

                emitter.onSuccess(0);
            }
        });
    }

    /**
     * Same shape again, for the invisible and encrypt flags. A missing profile throws at call
     * time, and success does not mean the server accepted the change.
     */
    @Override
    public Single<Integer> privacySettingRequest
            (final int isInvisible, final int isEncrypt) {
        if (myInfo == null) {
            KLog.e(TAG, "privacySettingRequest: myInfo == null.");
            throw new MyInfoServiceException("privacySettingRequest: myInfo == null.");
        }
        myInfo.isInvisible = isInvisible;
        myInfo.isEncrypt = isEncrypt;

        return Single.create(new SingleOnSubscribe<Integer>() {
            @Override
            public void subscribe(SingleEmitter<Integer> emitter) throws Exception {
                IMCore.getInstance().getImDatabaseManager().getDatabase().myInfoDao().update(myInfo);

                IMTask task = new IMTask(Thread.currentThread(), TaskSyncEnum.ASYNCHR, 0);

                byte[] content = IMCore.getInstance().getImProtoParsService().buildPrivacySettingRequest(task, myInfo.isInvisible, myInfo.isEncrypt);
                if (content == null) {
                    KLog.e(TAG, "privacySettingRequest:buildPrivacySettingRequest return null.");
                    if (!emitter.isDisposed()) {
                        emitter.tryOnError(new MyInfoServiceException("privacySettingRequest:buildPrivacySettingRequest return null."));
                        return;
                    }
                }

                TaskContext context = new TaskContext();
                context.setData(content);
                task.userContext = context;
                IMCore.getInstance().getImTaskMessageService().startTask(task);

                emitter.onSuccess(0);
            }
        });
    }

    /**
     * Unlike the other setters, this one waits for the server. It sends a SYNCHR task, parks for
     * up to 60 s, checks the state, error code and result, and only after a result of 1 writes the
     * new valid time into the cached row and the database. A missing profile fails the Single at
     * subscribe time, not at call time.
     */
    @Override
    public Single<Integer> qdCodeValidTimeSetting(final int qdCodeValidTime) {
        // The value is also kept in a field, but subscribe sends and stores the value passed to
        // this call.
        this.qdCodeValidTime = qdCodeValidTime;
        return Single.create(new SingleOnSubscribe<Integer>() {
            @Override
            public void subscribe(SingleEmitter<Integer> emitter) throws Exception {
                if (myInfo == null) {
                    KLog.e(TAG, "qdCodeValidTimeSetting: myInfo == null.");
                    throw new MyInfoServiceException("qdCodeValidTimeSetting: myInfo == null.");
                }

                IMTask task = new IMTask(Thread.currentThread(), TaskSyncEnum.SYNCHR, 0);

                byte[] content = IMCore.getInstance().getImProtoParsService().buildQdCodeValidTimeSetting(task, qdCodeValidTime);
                if (content == null) {
                    KLog.e(TAG, "qdCodeValidTimeSetting:buildQdCodeValidTimeSetting return null.");
                    if (!emitter.isDisposed()) {
                        emitter.tryOnError(new MyInfoServiceException("qdCodeValidTimeSetting:buildQdCodeValidTimeSetting return null."));
                        return;
                    }
                }

                TaskContext context = new TaskContext();
                context.setData(content);
                task.userContext = context;
                IMCore.getInstance().getImTaskMessageService().startTask(task);
                long nowTime = SystemClock.uptimeMillis();
                LockSupport.parkNanos(TimeUnit.SECONDS.toNanos(60L));
                long afterTime = SystemClock.uptimeMillis();
                IMCore.getInstance().getImTaskMessageService().stopTask(task);
                if (task.getState() == TaskStateEnum.TIME_OUT || task.getState() == TaskStateEnum.SENDED) {
                    emitter.tryOnError(new MyInfoServiceException("qdCodeValidTimeSetting: task out of time."));
                    return;
                }

                if (task.getErrCode() != 0) {
                    emitter.tryOnError(new MyInfoServiceException("qdCodeValidTimeSetting: task failed. code:" + String.valueOf(task.getErrCode())
                            + "| type:" + String.valueOf(task.getErrType())));
                    return;
                }

                QdCodeValidTimeSettingProto.QdCodeValidTimeSettingResponse response = IMCore.getInstance()
                        .getImProtoParsService().qdCodeValidTimeSettingResponse(task.getRespData());
                if (response == null) {
                    emitter.tryOnError(new MyInfoServiceException("qdCodeValidTimeSetting: parse data failed."));
                    return;
                } else {
                    if (response.getResult() != 1) {
                        emitter.tryOnError(new MyInfoServiceException("qdCodeValidTimeSetting: result != 1. result = " + String.valueOf(response.getResult())));
                        return;
                    }
                }

                // The local row changes only after the server confirms, so a failed request leaves
                // the stored value as it was.
                MyInfoServiceImpl.this.myInfo.qdCodeValidTime = qdCodeValidTime;
                IMCore.getInstance().getImDatabaseManager().getDatabase().myInfoDao().update(MyInfoServiceImpl.this.myInfo);
                emitter.onSuccess(0);
            }
        });
    }

    /**
     * Queries the user's code synchronously with the same build, start, 60 s park and stop
     * sequence, and emits the whole response when its result is 1. A timeout, error code, parse
     * failure or other result ends in MyInfoServiceException with the detail in its message.
     * Nothing is cached locally.
     */
    @Override
    public Single<QdCodeQueryProto.QdCodeQueryResponse> QdCodeQueryRequest() {
        return Single.create(new SingleOnSubscribe<QdCodeQueryProto.QdCodeQueryResponse>() {
            @Override
            public void subscribe(SingleEmitter<QdCodeQueryProto.QdCodeQueryResponse> emitter) throws Exception {
                IMTask task = new IMTask(Thread.currentThread(), TaskSyncEnum.SYNCHR, 0);

                byte[] content = IMCore.getInstance().getImProtoParsService().buildQdCodeQueryRequest(task);
                if (content == null) {
                    KLog.e(TAG, "QdCodeQueryRequest:buildQdCodeQueryRequest return null.");
                    if (!emitter.isDisposed()) {
                        emitter.tryOnError(new MyInfoServiceException("QdCodeQueryRequest:buildQdCodeQueryRequest return null."));
                        return;
                    }
                }

                TaskContext context = new TaskContext();
                context.setData(content);
                task.userContext = context;
                IMCore.getInstance().getImTaskMessageService().startTask(task);
                long nowTime = SystemClock.uptimeMillis();
                LockSupport.parkNanos(TimeUnit.SECONDS.toNanos(60L));
                long afterTime = SystemClock.uptimeMillis();
                IMCore.getInstance().getImTaskMessageService().stopTask(task);
                if (task.getState() == TaskStateEnum.TIME_OUT || task.getState() == TaskStateEnum.SENDED) {
                    emitter.tryOnError(new MyInfoServiceException("QdCodeQueryRequest: task out of time."));
                    return;
                }

                if (task.getErrCode() != 0) {
                    emitter.tryOnError(new MyInfoServiceException("QdCodeQueryRequest: task failed. code:" + String.valueOf(task.getErrCode())
                            + "| type:" + String.valueOf(task.getErrType())));
                    return;
                }

                QdCodeQueryProto.QdCodeQueryResponse response = IMCore.getInstance()
                        .getImProtoParsService().qdCodeQueryResponse(task.getRespData());
                if (response == null) {
                    emitter.tryOnError(new MyInfoServiceException("QdCodeQueryRequest: parse data failed."));
                    return;
                } else {
                    if (response.getResult() != 1) {
                        emitter.tryOnError(new MyInfoServiceException("QdCodeQueryRequest: result != 1. result = " + String.valueOf(response.getResult())));
                        return;
                    }
                }

                emitter.onSuccess(response);
            }
        });
    }

    /**
     * Delegates to a request task in SYNCHR mode and returns its Single unchanged; extraParams and
     * extraKey are passed through as given.
     */
    @Override
    public Single<FriendsGroupInfoSettingProto.FriendsGroupInfoSettingResponse> friendsGroupInfoSettingRequest(FriendsGroupInfoSettingProto.FriendsGroupInfoSettingRequest request, String[] extraParams, String extraKey) {
        return new FriendsGroupInfoSettingRequestTask(TaskSyncEnum.SYNCHR).run(request,extraParams,extraKey);
    }

    /**
     * Same delegation for stranger group settings, also in SYNCHR mode.
     */
    @Override
    public Single<StrangerGroupInfoSettingProto.StrangerGroupInfoSettingResponse> strangerGroupInfoSettingRequest(StrangerGroupInfoSettingProto.StrangerGroupInfoSettingRequest request, String[] extraParams, String extraKey) {
        return new StrangerGroupInfoSettingRequestTask(TaskSyncEnum.SYNCHR).run(request,extraParams,extraKey);
    }

    /**
     * Passes the card fields and description URL straight to upIDCardFileTask and returns its
     * Single.
     */
    @Override
    public Single<Integer> upIDCardFile(String idcardPhotoUrl,
                                               String idcardNation,
                                               String idcardAddress,
                                               String idcardSex,
                                               String idcardName,
                                               String descriptionUrl) {
        return new upIDCardFileTask().run(idcardPhotoUrl,idcardNation,idcardAddress,idcardSex,idcardName,descriptionUrl);
    }

    /**
     * Fire-and-forget: the task is subscribed on io, its value is ignored and errors are printed,
     * so the start-up sequences that call this do not wait for it.
     */
    @Override
    public void locationUpDeliveryRequest() {
        new LocationUpDeliveryRequestTask(TaskSyncEnum.SYNCHR).run()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Adding a collection uses an ASYNCHR task, while deleting, querying and worth queries below
     * use SYNCHR tasks.
     */
    @Override
    public Single<Integer> userCollectionAddRequest(final long msgServId) {
        return new UserCollectionAddRequestTask(TaskSyncEnum.ASYNCHR).run(msgServId);
    }

    /**
     * Moments variant, which hands the message and remark to run2 instead of only the server id.
     */
    @Override
    public Single<Integer> userCollectionAddRequestForPYQ(final long msgServId,final Message message, String remarkSlot) {
        return new UserCollectionAddRequestTask(TaskSyncEnum.ASYNCHR).run2(msgServId, message, remarkSlot);
    }

    @Override
    public Single<UserCollectionDelProto.UserCollectionDelResponse> userCollectionDelRequest(UserCollectionDelProto.UserCollectionDelRequest request){
        return new UserCollectionDelRequestTask(TaskSyncEnum.SYNCHR).run(request);
    }

    /**
     * Called from getInitializeInfo on its subscribing thread; whatever run returns is not used
     * here.
     */
    @Override
    public void UserCollectionQueryRequest() {
        new UserCollectionQueryRequestTask(TaskSyncEnum.SYNCHR).run();
    }

    @Override
    public Single<PrivateWorthQueryProto.PrivateWorthQueryResponse> PrivateWorthQueryRequest() {
        return new PrivateWorthQueryRequestTask(TaskSyncEnum.SYNCHR).run();
    }

    /**
     * Saves a chat message as a local collection entry and returns a status code. It returns 1
     * when the server id is already collected, -1 for an unsupported type, -2 when a file could
     * not be placed in the collect bucket, -3 on any exception, and 0 after the insert. Text,
     * audio, picture, video, location, file and group notice are accepted. Unless useOSS is set,
     * attached files are copied from lx-im-data to lx-collect-data, with an upload of the local
     * copy as fallback.
     */
    @Override
    public int messageToColloctDB(Message message, long emojiId, String collectTime, String roomName, String nickName, boolean useOSS) {
        try {
            CollectDao collectDao = IMCore.getInstance().getImDatabaseManager().getDatabase().collectDao();
            Collect existCollect = collectDao.getByServId(message.servId);
            // A duplicate only gets a fresh collect time, and only when useOSS is false. Either
            // way the call returns 1 without inserting.
            if (existCollect != null) {
                if (!useOSS) {
                    existCollect.collectTime = TimeUtils.getCurrentTime();
                    collectDao.update(existCollect);
                }
                return 1;
            }
            if (!(message.MsgType == ChatMsgTypeEnum.TEXT.getState()
                    || message.MsgType == ChatMsgTypeEnum.AUDIO.getState()
                    || message.MsgType == ChatMsgTypeEnum.PICTURE.getState()
                    || message.MsgType == ChatMsgTypeEnum.VIDEO.getState()
                    || message.MsgType == ChatMsgTypeEnum.LOCATION.getState()
                    ||message.MsgType ==  ChatMsgTypeEnum.FILE.getState()
                    ||message.MsgType ==  ChatMsgTypeEnum.NOTICE_GROUP.getState())
                    ) {
                Log.e(TAG, "invalidate collect type.");
                return -1;
            }

            Collect collect = new Collect();
            collect.servId = message.servId;
            collect.msgSN = message.msgSN;
            collect.type = message.MsgType;
            collect.roomId = message.roomId;
            collect.fromId = message.fromId;
            collect.time = message.time;

            collect.collectTime = collectTime;
            collect.roomName = roomName;
            collect.nickName = nickName;
            collect.searchContent = message.searchContent;

            // searchName is the name the entry can be found by. In a single chat, a non-empty
            // nickName argument wins. Otherwise the own user shows the card name once
            // isAuthentication is non-zero, or the nickname when it is 0. Other senders show the
            // friend nickname, then the stranger nickname, then an empty string.
            if (collect.roomId == 0) {
                if (TextUtils.isEmpty(nickName)) {
                    if (collect.fromId == IMCore.getInstance().getMyInfoService().getUserId()) {
                        if(IMCore.getInstance().getMyInfoService().getMyInfo().isAuthentication == 0){
                            collect.searchName = IMCore.getInstance().getMyInfoService().getMyInfo().nickname;
                        }else{
                            collect.searchName = IMCore.getInstance().getMyInfoService().getMyInfo().idcardName;
                        }
                    } else {
                        Friend friend = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByUserId(collect.fromId);
                        if (friend == null) {
                            Stranger stranger = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().getByUserId(collect.fromId);
                            if (stranger == null) {
                                collect.searchName = "";
                            } else {
                                collect.searchName = stranger.nickname;
                            }
                        } else {
                            collect.searchName = friend.nickname;
                        }
                    }
                } else {
                    collect.searchName = nickName;
                }
            } else {
                // In a group, the own user's entry gets the member remark or name alone. Others
                // get the room name, two spaces and a display name, with the group member tried
                // first, then friend, follow and stranger records. Example: room "Team" with an
                // empty remark and member name "Ann" gives "Team  Ann". An unknown group gives an
                // empty name.
                ChatGroup chatGroup = IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().getByChatGroupId(collect.roomId);
                GroupMember groupMember = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getByRoomIdAndUserId(collect.roomId, collect.fromId);
                if (chatGroup == null) {
                    collect.searchName = "";
                } else {
                    if (collect.fromId == IMCore.getInstance().getMyInfoService().getUserId()) {
                        collect.searchName = TextUtils.isEmpty(groupMember.remarkName)?groupMember.name:groupMember.remarkName;
                    } else {
                        if (groupMember == null) {
                            Friend friend = IMCore.getDataBase().friendDao().getByUserId(collect.fromId);
                            if (friend == null) {
                                Follow follow = IMCore.getDataBase().followDao().getByUserId(collect.fromId);
                                if (follow == null) {
                                    Stranger stranger = IMCore.getDataBase().strangerDao().getByUserId(collect.fromId);
                                    if (stranger == null) {
                                        collect.searchName =  chatGroup.roomName;
                                    } else {
                                        collect.searchName =  chatGroup.roomName + "  " + stranger.nickname;
                                    }
                                } else {
                                    collect.searchName = chatGroup.roomName + "  " + follow.nickname;
                                }
                            } else {
                                collect.searchName = chatGroup.roomName + "  " + (TextUtils.isEmpty(friend.remarkName)?friend.nickname: friend.remarkName);
                            }
                        } else {
                            collect.searchName = chatGroup.roomName + "  " + (TextUtils.isEmpty(groupMember.remarkName)?groupMember.name:groupMember.remarkName);
                        }
                    }
                }
            }

            collect.emojiId = emojiId;
            collect.content = message.content;
            // useOSS skips all file handling, and the content is stored exactly as the message
            // holds it.
            if (useOSS) {
            } else {
                // Text, location and group notice carry no file here. Every other accepted type is
                // expected to hold JSON content with fileName and secret keys.
                if (message.MsgType != ChatMsgTypeEnum.TEXT.getState()
                        && message.MsgType != ChatMsgTypeEnum.LOCATION.getState()
                        && message.MsgType != ChatMsgTypeEnum.NOTICE_GROUP.getState()
                        ) {
                    JSONObject jsonObject = new JSONObject(collect.content);
                    OSSService ossService = IMCore.getInstance().getOssService();
                    String fileUrl = "";
                    if (message.MsgType == ChatMsgTypeEnum.AUDIO.getState()
                            || message.MsgType == ChatMsgTypeEnum.PICTURE.getState()
                    ) {
                        fileUrl = jsonObject.optString("fileName");
                    } else if (message.MsgType == ChatMsgTypeEnum.VIDEO.getState()) {
                        fileUrl = jsonObject.optString("fileName");
                        String firstPicUrl = jsonObject.optString("firstPicName");
                        // A video's cover image goes through the same copy-then-upload step as the
                        // main file. A failure there returns -2 before the main file is tried.
                        long ossLen = ossService.copyFile(
                                "lx-im-data", firstPicUrl,
                                "lx-collect-data", firstPicUrl
                        );
                        if (ossLen != 0) {
                            String firstPicUrlSecret = jsonObject.optString("secret");
                            ossLen = IMCore.getInstance().getOssService()
                                    .upFile("lx-collect-data", firstPicUrl, message.localPicFile, firstPicUrlSecret, null);
                            if (ossLen != 0) {
                                Log.e(TAG, "oss copy collect pic file failed.");
                                return -2;
                            }
                        }
                    } else {
                        fileUrl = jsonObject.optString("fileName");
                    }
                    // copyFile returning 0 counts as success. Any other value triggers an upload
                    // of the local file under the same name with the message's secret, and a
                    // non-zero upload result returns -2.
                    long ossLen = ossService.copyFile(
                            "lx-im-data", fileUrl,
                            "lx-collect-data", fileUrl
                    );
                    if (ossLen != 0) {
                        String fileSecret = jsonObject.optString("secret");
                        ossLen = IMCore.getInstance().getOssService()
                                .upFile("lx-collect-data", fileUrl, message.localFile, fileSecret, null);
                        if (ossLen != 0) {
                            Log.e(TAG, "oss copy collect url file failed.");
                            return -2;
                        }
                    }
                } else if (message.MsgType == ChatMsgTypeEnum.NOTICE_GROUP.getState()) {
                    // A group notice is collected as a text entry whose content is JSON with a
                    // single text key holding the notice's context value. getString throws when
                    // context is absent, which leads to -3.
                    collect.type = ChatMsgTypeEnum.TEXT.getState();
                    JSONObject jsonObject = new JSONObject(collect.content);
                    Map<String, String> mapTalks = new HashMap<>();
                    mapTalks.put("text", jsonObject.getString("context"));
                    collect.content = new Gson().toJson(mapTalks);
                }
            }

            // The row is inserted only after every file step above has succeeded.
            IMCore.getInstance().getImDatabaseManager().getDatabase().collectDao().insert(collect);
        } catch (Exception e) {
            e.printStackTrace();
            return -3;
        }
        return 0;
    }

    /**
     * Moments variant with the same return codes. It copies from pyq-data instead of the chat
     * bucket and rejects group notices. It also stores the resolved single-chat name in nickName,
     * prefers a friend's remark name, and handles a missing group member. When both the copy and
     * the local upload of the main file fail, it still inserts the entry and leaves a background
     * thread retrying the copy.
     */
    @Override
    public int messageToColloctDB2(Message message, long emojiId, String collectTime, String roomName, String nickName, boolean useOSS) {
        try {
            CollectDao collectDao = IMCore.getInstance().getImDatabaseManager().getDatabase().collectDao();
            Collect existCollect = collectDao.getByServId(message.servId);
            if (existCollect != null) {
                if (!useOSS) {
                    existCollect.collectTime = TimeUtils.getCurrentTime();
                    collectDao.update(existCollect);
                }
                return 1;
            }
            if (!(message.MsgType == ChatMsgTypeEnum.TEXT.getState()
                    || message.MsgType == ChatMsgTypeEnum.AUDIO.getState()
                    || message.MsgType == ChatMsgTypeEnum.PICTURE.getState()
                    || message.MsgType == ChatMsgTypeEnum.VIDEO.getState()
                    || message.MsgType == ChatMsgTypeEnum.LOCATION.getState()
                    ||message.MsgType ==  ChatMsgTypeEnum.FILE.getState())
                    ) {
                Log.e(TAG, "invalidate collect type.");
                return -1;
            }

            Collect collect = new Collect();
            collect.servId = message.servId;
            collect.msgSN = message.msgSN;
            collect.type = message.MsgType;
            collect.roomId = message.roomId;
            collect.fromId = message.fromId;
            collect.time = message.time;

            collect.collectTime = collectTime;
            collect.roomName = roomName;
            collect.nickName = nickName;
            collect.searchContent = message.searchContent;

            if (collect.roomId == 0) {
                if (TextUtils.isEmpty(nickName)) {
                    if (collect.fromId == IMCore.getInstance().getMyInfoService().getUserId()) {
                        if(IMCore.getInstance().getMyInfoService().getMyInfo().isAuthentication == 0){
                            collect.searchName = IMCore.getInstance().getMyInfoService().getMyInfo().nickname;
                        }else{
                            collect.searchName = IMCore.getInstance().getMyInfoService().getMyInfo().idcardName;
                        }
                    } else {
                        Friend friend = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByUserId(collect.fromId);
                        if (friend == null) {
                            Stranger stranger = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().getByUserId(collect.fromId);
                            if (stranger == null) {
                                collect.searchName = "";
                            } else {
                                collect.searchName = stranger.nickname;
                            }
                        } else {
                            collect.searchName = TextUtils.isEmpty(friend.remarkName)?friend.nickname:friend.remarkName;
                        }
                    }
                    // The resolved name also replaces the empty nickName, so the stored entry
                    // carries a display name.
                    collect.nickName = collect.searchName;
                } else {
                    collect.searchName = nickName;
                }
            } else {
                ChatGroup chatGroup = IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().getByChatGroupId(collect.roomId);
                GroupMember groupMember = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getByRoomIdAndUserId(collect.roomId, collect.fromId);
                if (chatGroup == null) {
                    collect.searchName = "";
                } else {
                    if (collect.fromId == IMCore.getInstance().getMyInfoService().getUserId()) {
                        // A missing member gives an empty name for the own user, and just the room
                        // name for other senders.
                        collect.searchName = groupMember == null ? "" : (TextUtils.isEmpty(groupMember.remarkName)?groupMember.name:groupMember.remarkName);
                    } else {
                        collect.searchName = groupMember == null ? chatGroup.roomName : chatGroup.roomName + "  " + (TextUtils.isEmpty(groupMember.remarkName)?groupMember.name:groupMember.remarkName);
                    }
                }
            }

            collect.emojiId = emojiId;
            collect.content = message.content;
            if (useOSS) {
            } else {
                if (message.MsgType != ChatMsgTypeEnum.TEXT.getState()
                        && message.MsgType != ChatMsgTypeEnum.LOCATION.getState()) {
                    JSONObject jsonObject = new JSONObject(collect.content);
                    OSSService ossService = IMCore.getInstance().getOssService();
                    String fileUrl = "";
                    if (message.MsgType == ChatMsgTypeEnum.AUDIO.getState()
                            || message.MsgType == ChatMsgTypeEnum.PICTURE.getState()
                    ) {
                        fileUrl = jsonObject.optString("fileName");
                    } else if (message.MsgType == ChatMsgTypeEnum.VIDEO.getState()) {
                        fileUrl = jsonObject.optString("fileName");
                        String firstPicUrl = jsonObject.optString("firstPicName");
                        long ossLen = ossService.copyFile(
                                "pyq-data", firstPicUrl,
                                "lx-collect-data", firstPicUrl
                        );
                        if (ossLen != 0) {
                            String firstPicUrlSecret = jsonObject.optString("secret");
                            ossLen = IMCore.getInstance().getOssService()
                                    .upFile("lx-collect-data", firstPicUrl, message.localPicFile, firstPicUrlSecret, null);
                            if (ossLen != 0) {
                                Log.e(TAG, "oss copy collect pic file failed.");
                                return -2;
                            }
                        }
                    } else {
                        fileUrl = jsonObject.optString("fileName");
                    }
                    long ossLen = ossService.copyFile(
                            "pyq-data", fileUrl,
                            "lx-collect-data", fileUrl
                    );
                    if (ossLen != 0) {
                        String fileSecret = jsonObject.optString("secret");
                        // An empty localFile skips the upload and goes straight to the retry path,
                        // so in this method only the cover image can still return -2.
                        if(TextUtils.isEmpty(message.localFile) || IMCore.getInstance().getOssService()
                                .upFile("lx-collect-data", fileUrl, message.localFile, fileSecret, null)!=0){
                            Log.e(TAG, "oss copy collect url file failed.");
                            final String fileUrl_temp = fileUrl;
                            // keep retrying the server-side copy in the background until it succeeds
                            new Thread(){
                                @Override
                                public void run() {
                                    // Retries the server-side copy every 2 seconds until copyFile
                                    // returns 0, with no cap on attempts; the entry is inserted
                                    // without waiting for it.
                                    while(true){
                                        if(ossService.copyFile(
                                                "pyq-data", fileUrl_temp,
                                                "lx-collect-data", fileUrl_temp
                                        )==0){
                                            break;
                                        }
                                        SystemClock.sleep(2000);
                                    }
                                }
                            }.start();
                        }
                    }
                }
            }

            IMCore.getInstance().getImDatabaseManager().getDatabase().collectDao().insert(collect);
        } catch (Exception e) {
            e.printStackTrace();
            return -3;
        }
        return 0;
    }

    /**
     * Static receiver shared by all instances, so its registration is process-wide. On each
     * connectivity broadcast it reports connected only when an active network exists, is available
     * and is connected; every other case reports disconnected. Each result goes three ways: the
     * service flag through the singleton, the network service's onNetworkChange, and a sticky
     * REFRESH_NETWORK_STATE UI message.
     */
    static private BroadcastReceiver receiverNetState = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connec = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);//获取系统的连接服务
            String action = intent.getAction();
            if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                NetworkInfo netinfo = connec.getActiveNetworkInfo();//获取网络连接的信息
                if (netinfo != null && netinfo.isAvailable()) {
                    if (netinfo.isConnected()) {
                        IMCore.getInstance().getMyInfoService().setNetworkConnected(true);
                        IMCore.getInstance().getImNetService().onNetworkChange(true);
                        IMBase.getInstance().getUiMessageService().postSticky(new UIMessage<>().setMsg_id(UIMessage.MsgId.REFRESH_NETWORK_STATE).setData(new NetworkStateEvent(true)));
                    } else {
                        IMCore.getInstance().getMyInfoService().setNetworkConnected(false);
                        IMCore.getInstance().getImNetService().onNetworkChange(false);
                        IMBase.getInstance().getUiMessageService().postSticky(new UIMessage<>().setMsg_id(UIMessage.MsgId.REFRESH_NETWORK_STATE).setData(new NetworkStateEvent(false)));
                    }
                } else {
                    IMCore.getInstance().getMyInfoService().setNetworkConnected(false);
                    IMCore.getInstance().getImNetService().onNetworkChange(false);
                    IMBase.getInstance().getUiMessageService().postSticky(new UIMessage<>().setMsg_id(UIMessage.MsgId.REFRESH_NETWORK_STATE).setData(new NetworkStateEvent(false)));
                }
            }
        }
    };

    /**
     * Registers with the context from ContextHolder; called at the end of both start-up paths.
     */
    private static void registerNetTypeChangeObserver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        ContextHolder.getContext().registerReceiver(receiverNetState, filter);
    }

    /**
     * Android throws when unregistering a receiver that is not registered, for example on a logout
     * after a start-up that failed before registration; the catch absorbs that.
     */
    private static void unregisterNetTypeChangeObserver() {
        try {
            ContextHolder.getContext().unregisterReceiver(receiverNetState);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
