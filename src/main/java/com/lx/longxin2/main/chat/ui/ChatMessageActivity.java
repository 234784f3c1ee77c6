/*
 * Runs one conversation screen, either a single chat or a group chat, chosen by the "toUserId",
 * "isGroup" and optional "autoId" extras that initData reads. getMessageRecord reads history pages
 * from the local message DAO on an io thread. It pages with mPager and currentRecordType and fills
 * mChatMessagData, which is the same list the ChatMsgAdapter draws. Outgoing content from the
 * bottom-bar callbacks and onActivityForResult is built by MessageType, shown at once by
 * refreshAdapter, then handed to SendUtil by sendChatContent. Incoming messages, send-state
 * changes, recalls, read-and-delete removals, group updates and @-member picks arrive as UIMessage
 * events in onMessage, which patches the list in place or resets the pager and reloads.
 */
package com.lx.longxin2.main.chat.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.LocationMapActivity;
import com.baidu.location.LocationUtil;
import com.baidu.mapapi.map.TextureMapView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.im.protobuf.message.contacts.QueryStrangerDetailProto;
import com.im.protobuf.message.sc.SingleChatReadedUpDeliveryProto;
import com.im.protobuf.message.setting.QueryUserLocationProto;
import com.im.protobuf.message.vv.VVCallUpDeliveryProto;
import com.lcw.library.imagepicker.ImagePicker;
import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.utils.Constant;
import com.lx.longxin2.base.base.utils.DialogUtil;
import com.lx.longxin2.base.base.utils.RxPermissionUtils;
import com.lx.longxin2.imcore.base.RxBus.ChatMsgStateEvent;
import com.lx.longxin2.imcore.base.RxBus.ChatMsgStateListEvent;
import com.lx.longxin2.imcore.base.RxBus.IMCoreRecvChatMsgEvent;
import com.lx.longxin2.imcore.base.RxBus.UserLocationEvent;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.base.utils.IMUtils;
import com.lx.longxin2.imcore.data.enums.ChatReceiveFlagTypeEnum;
import com.lx.longxin2.imcore.database.api.Entity.ChatGroup;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.Entity.GroupMember;
import com.lx.longxin2.imcore.database.api.Entity.Message;
import com.lx.longxin2.imcore.database.api.Entity.MyInfo;
import com.lx.longxin2.imcore.database.api.Entity.RecentContact;
import com.lx.longxin2.imcore.database.api.Entity.Stranger;
import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.adapter.ChatMsgAdapter;
import com.lx.longxin2.main.chat.adapter.MessageType;
import com.lx.longxin2.main.chat.audio.VoicePlayer;
import com.lx.longxin2.main.chat.down.Downloader;
import com.lx.longxin2.main.chat.manager.MyLinearLayoutManager;
import com.lx.longxin2.main.chat.mucfile.DownManager;
import com.lx.longxin2.main.chat.ui.view.ChatBottomView;
import com.lx.longxin2.main.chat.util.FileUtil;
import com.lx.longxin2.main.chat.util.GpsUtil;
import com.lx.longxin2.main.chat.util.MediaFileHelper;
import com.lx.longxin2.main.chat.util.MyImagLoader;
import com.lx.longxin2.main.chat.util.SendUtil;
import com.lx.longxin2.main.chat.util.XfileUtils;
import com.lx.longxin2.main.contacts.ui.AddContactActivity;
import com.lx.longxin2.main.contacts.ui.SearchActivity;
import com.lx.longxin2.main.databinding.MsgActivityChatMessageBinding;
import com.lx.longxin2.main.main.entity.CollectContent;
import com.lx.longxin2.main.main.ui.MainActivity;
import com.lx.longxin2.main.main.utils.ToCollectContent;
import com.lx.longxin2.main.mine.ui.activity.collect.CollectionActivity;
import com.lx.longxin2.main.mine.utils.ImageUrlUtils;
import com.lx.npsdk.ui.activity.NPMainActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.encryption.Md5Util;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatMessageActivity extends LxBaseActivity<MsgActivityChatMessageBinding, BaseViewModel> implements ChatBottomView.ChatBottomListener
        , OnRefreshListener, OnLoadMoreListener , LocationUtil.baiduMapListent {
    /**
     * Points at the same list object as mChatMessagData once initData runs, so the adapter and
     * this activity share one list; onDestroy drops this reference.
     */
    public List<Message> picOrvideoMessage;
    /**
     * Request codes for startActivityForResult; together with REQUEST_CODE_SELECT_LOCATE and the
     * codes declared near onActivityResult they are 2 to 9, each distinct, so the switch in
     * onActivityForResult can tell results apart.
     */
    private static final int REQUEST_CODE_PICK_PHOTO = 2;
    private static final int REQUEST_CODE_SELECT_VIDEO = 3;
    private static final int REQUEST_CODE_SEND_COLLECTION = 4;
    /**
     * Toggled by clickRhjh. While true, text, voice, picture and video messages in a single chat
     * get isReadDel = 1; group messages never get the flag.
     */
    private boolean isYHWH;
    /**
     * Peer user id in a single chat, room id in a group chat; -1 when the launching intent carried
     * no "toUserId".
     */
    private long friendOrRoomId;
    /**
     * 0 for a friend or stranger, 1 for a group, 2 for the Constant.LONG_XIN_HAO_ID chat; used as
     * the key for unread counts and recent-contact lookups together with friendOrRoomId.
     */
    private int mContactType;
    /**
     * Kept oldest at index 0 and newest at the end; indices must match adapter positions because
     * items are replaced and removed by index with notifyItemChanged and notifyItemRemoved.
     */
    private List<Message> mChatMessagData = null;
    private ChatMsgAdapter mChatMsgAdapter;
    /**
     * isFront is true only between onResume and onPause, and incoming messages get an immediate
     * read receipt only while it is true.
     */
    private boolean mIsGroup, isFront = false;
    private BottomSheetDialog mBottomSheetDialog;
    private Stranger mStranger;
    private Friend mFriend;
    /**
     * -1 means the screen shows the newest page; any other value is the autoId of a message to
     * centre the history on. Pager.reset sets it back to -1.
     */
    private long autoId = -1;
    /**
     * indexTime of the anchor message; anchored queries split history into rows before and after
     * this value. It stays -1 if the anchor row is not found.
     */
    private long pos_indexTime = -1;
    /**
     * Both disposables are released only in onDestroy through RxSubscriptions.remove.
     */
    Disposable chatMsgStateListDisposable;
    Disposable imCoreRecvChatMsgDisposable;
    private ChatGroup chatGroup = null;
    /**
     * Every map view in this list gets onDestroy when the activity is destroyed, and the list is
     * then cleared.
     */
    public List<TextureMapView> mapViewList = new ArrayList<>();
    /**
     * Any nonzero value means the list holds a window around an anchor rather than the latest
     * page; refreshAdapter then reloads the latest page instead of appending, and onRefresh and
     * onLoadMore switch it to 1 or 2.
     */
    private int currentRecordType = 0;//0正常  -1重点item  1向上加载  2向下加载
    private Map<Long, String> destMap = new HashMap<>();
    /**
     * Index 0 holds longitude and index 1 latitude, as written by getLatLnt.
     */
    private double myLocalPos[] = new double[2];
    /**
     * Written by groupStateChange and read by isForbidTalk; in a single chat it stays 0.
     */
    private int forbidTalkStatus = 0;//0开启  1全局禁言  2个人禁言
    /**
     * Index in the input text where the user typed '@', saved by sendAt; -1 means a picked member
     * name is appended at the end instead.
     */
    private int atStart = -1;
    public static final int REQUEST_CODE_SELECT_LOCATE =5;
    public Map<Integer,Integer> secdMap = new HashMap<>();
    /**
     * Paging state shared by every history load; see Pager for the meaning of its offsets.
     */
    public Pager mPager = new Pager();

    @Override
    protected void onDestroy() {
        if (picOrvideoMessage!=null)
        {
            picOrvideoMessage=null;
        }
        if (chatMsgStateListDisposable != null) {
            RxSubscriptions.remove(chatMsgStateListDisposable);
        }
        if (imCoreRecvChatMsgDisposable != null) {
            RxSubscriptions.remove(imCoreRecvChatMsgDisposable);
        }
        for (TextureMapView mapView : mapViewList) {
            mapView.onDestroy();
        }
        mapViewList.clear();
        // Clearing again here also covers messages that arrived while the screen was open, so the
        // conversation does not come back as unread.
        MessageType.clearNotReadedCount(mContactType, friendOrRoomId);

        VoicePlayer.instance().stop();
        // Reads the newest stored message of this chat by time; MessageType.processLastRecent uses
        // it to update the recent-contact row, but only when the peer is not a stranger.
        Message message = null;
        if (mIsGroup) {
            message = IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().getLastMessageByRoomIdWithTime(friendOrRoomId);
        } else {
            message = IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().
                    getLastMessageByUserIdWithTime(friendOrRoomId);
        }
        if (message != null) {
            if (mStranger != null) {
                //处理流浪人  先不执行
            } else {
                MessageType.processLastRecent(message);
            }
        }
        super.onDestroy();
    }

    /**
     * Opens the chat at its newest messages; initData then sees autoId as -1.
     */
    public static void toChatMessageActivity(Context context, Long toUserId, Boolean isGroup) {
        Intent intent = new Intent(context, ChatMessageActivity.class);
        intent.putExtra("toUserId", toUserId);
        intent.putExtra("isGroup", isGroup);
        context.startActivity(intent);
    }

    /**
     * Opens the chat centred on the message with this autoId; initData switches to anchored
     * loading.
     */
    public static void toChatMessageActivity(Context context, Long toUserId, Boolean isGroup, long autoId) {
        Intent intent = new Intent(context, ChatMessageActivity.class);
        intent.putExtra("toUserId", toUserId);
        intent.putExtra("isGroup", isGroup);
        intent.putExtra("autoId", autoId);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.msg_activity_chat_message;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void initData() {
        super.initData();
        mIsGroup = getIntent().getBooleanExtra("isGroup", false);
        binding.llChatMsgEdit.setGroup(mIsGroup);
        friendOrRoomId = getIntent().getLongExtra("toUserId", -1);
        autoId = getIntent().getLongExtra("autoId", -1);

        // Anchored start: currentRecordType -1 makes getMessageRecord load both sides of the
        // anchor, and needScroll false stops toScrollBottom from jumping away from it.
        if (autoId != -1) {
            currentRecordType = -1;

            needScroll = false;

            Message message = IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().getByAutoId(autoId);
            if (message != null) {
                pos_indexTime = message.indexTime;
            }
        }

        // FileUtil.ROOT_PATH is static, so it is set once per process. Above KitKat it uses the
        // app-specific external "lx" directory; otherwise it uses an "lx" folder in public
        // external storage.
        if (TextUtils.isEmpty(FileUtil.ROOT_PATH)) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {//大于ANDROID4.4版本
                FileUtil.ROOT_PATH = getExternalFilesDir(File.separator + "lx").toString();
            } else {//4.4及以下
                FileUtil.ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "lx";
            }
        }
        // Downloads for this chat go under ROOT_PATH/<friendOrRoomId>/Music; for id 12345 that is
        // ROOT_PATH/12345/Music.
        Downloader.getInstance().init(FileUtil.ROOT_PATH + File.separator + friendOrRoomId + File.separator + Environment.DIRECTORY_MUSIC);

        //数据
        mChatMessagData = new ArrayList<>();
        // Group chat: the room title and mute state come from the local group and own-member rows.
        // If either row is missing, groupStateChange leaves the mute state untouched.
        if (mIsGroup) {//群聊界面

            long myUserId = IMCore.getInstance().getMyInfoService().getUserId();

            chatGroup = IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().getByChatGroupId(friendOrRoomId);
            GroupMember groupMember = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getByRoomIdAndUserId(friendOrRoomId, myUserId);
            if (chatGroup != null) {
                //更新标题
                binding.tvTitle.setText(chatGroup.roomName);
                groupStateChange(chatGroup, groupMember);
            }

            binding.distance.setVisibility(View.GONE);

            mContactType = 1;
        } else {//单聊界面
            // The LONG_XIN_HAO_ID chat gets a fixed title, no settings button, no distance label,
            // and the service layout of the bottom bar.
            if (friendOrRoomId == Constant.LONG_XIN_HAO_ID) {//龙信号
                binding.tvTitle.setText("龙信号");
                binding.titleRightIv.setVisibility(View.GONE);
                mContactType = 2;
                binding.distance.setVisibility(View.GONE);
                binding.llChatMsgEdit.isServiceUi();
            } else {
                mFriend = IMCore.getInstance().getImDatabaseManager().getDatabase()
                        .friendDao().getByUserId(friendOrRoomId);
                // Friend: the remark name wins over the nickname. The screen then listens for
                // location events and asks the server for the peer's location to show a distance.
                if (mFriend != null) {//朋友
                    if (TextUtils.isEmpty(mFriend.remarkName)) {
                        binding.tvTitle.setText(mFriend.nickname);
                    } else {
                        binding.tvTitle.setText(mFriend.remarkName);
                    }
                    mContactType = 0;

                    this.subscribeUIMessage(UIMessage.MsgId.RECV_LOCATION_EVENT);
                    this.getDestLoaction();
                } else {//流浪人
                    mStranger = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().getByUserId(friendOrRoomId);
                    if (mStranger != null) {
                        binding.tvTitle.setText(mStranger.nickname);
                    }
                    mContactType = 0;

                    binding.distance.setVisibility(View.GONE);

                    //同步流浪人信息
                    syncStrangerInfo();
                }
            }
        }

        binding.llChatMsgEdit.setChatBottomListener(this);

        binding.recycerview.setLayoutManager(new MyLinearLayoutManager(this));
        picOrvideoMessage= mChatMessagData;
        // The adapter gets the same list object as mChatMessagData, so every change to that list
        // must be followed by a notify call.
        mChatMsgAdapter = new ChatMsgAdapter(picOrvideoMessage, this, mIsGroup, chatGroup, binding.recycerview.getLayoutManager());
        binding.recycerview.setAdapter(mChatMsgAdapter);
        binding.recycerview.setFocusableInTouchMode(false);

        // Touching the list collapses the bottom panels; returning false lets the RecyclerView
        // still handle the scroll.
        binding.recycerview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                binding.llChatMsgEdit.reset();
                return false;
            }
        });

        binding.rlMsgContent.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Runs on every layout change while the keyboard, tool panel or emoji panel is
                // open, so raising the input area does not hide the newest message.
                if (binding.llChatMsgEdit.isShowKey() ||
                        binding.llChatMsgEdit.isToolsShown() ||
                        binding.llChatMsgEdit.isFaceShown()) {

                    //底部滑动
                    if (binding.recycerview.canScrollVertically(1)) {//可滑动
                        // Posting with a zero delay runs after the current layout pass, when the
                        // last item's view has a measured height.
                        binding.recycerview.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                MyLinearLayoutManager linearLayoutManager = (MyLinearLayoutManager) binding.recycerview.getLayoutManager();
                                View itemView = linearLayoutManager.findViewByPosition(linearLayoutManager.getItemCount() - 1);//最后一项的View
                                int lastItemHeight = 0;
                                if (itemView != null) {
                                    lastItemHeight = itemView.getHeight();
                                }
                                // The offset is minus the last item's height, so the scroll is
                                // aimed past the list end to keep the last message in view above
                                // the input area.
                                linearLayoutManager.scrollToPositionWithOffset(mChatMsgAdapter.getItemCount() - 1, 0 - lastItemHeight);
                            }
                        }, 0);
                    }
                }
            }
        });

        // Pull-down (refresh) loads older messages. Pull-up (load more) starts disabled and is
        // enabled only by an anchored load, since the latest page has nothing newer.
        binding.smartrefreshlayout.setOnRefreshListener(this);
        binding.smartrefreshlayout.setOnLoadMoreListener(this);
        binding.smartrefreshlayout.setEnableRefresh(true);
        binding.smartrefreshlayout.setEnableLoadMore(false);

        // First page: offset 0, 10 rows.
        getMessageRecord(mPager.startup, mPager.count);
        // RECV_CHAT_MSG_EVENT is not subscribed here; getMessageRecord subscribes it after a page
        // has been shown.
        this.subscribeUIMessage(UIMessage.MsgId.MSG_STATE_EVENT);
        this.subscribeUIMessage(UIMessage.MsgId.REFRESH_CHAT);
        this.subscribeUIMessage(UIMessage.MsgId.READ_DEL);
        this.subscribeUIMessage(UIMessage.MsgId.REFRESH_SECD_COUNT);
        this.subscribeUIMessage(UIMessage.MsgId.REFRESH_GROUP_LIST);
        this.subscribeUIMessage(UIMessage.MsgId.DEST_TO_USER);
        this.subscribeUIMessage(UIMessage.MsgId.SEND_COLLECTION);

        //当前用户消息未读数
        getNewMessageCount();

        // The unread count is cleared as soon as the chat opens; getNewMessageCount above has
        // already read it for the banner.
        MessageType.clearNotReadedCount(mContactType, friendOrRoomId);
        // A user who left or was removed from the group gets no settings button.
        if(mIsGroup && !isInGroup()){
            binding.titleRightIv.setVisibility(View.GONE);
        }
    }



    @Override
    public void sendAt(int i) {
        if(mIsGroup && isInGroup()){
            atStart = i;
            Intent intent = new Intent(this, GroupMemberSelectActivity.class);
            intent.putExtra("room_id", friendOrRoomId);
            startActivity(intent);
        }
    }

    @Override
    public void sendAtMessage(String content) {
        sendText(content);
    }

    @Override
    public void sendCollection(String content) {

    }

    @Override
    public void sendText(String msg) {
        Message message = MessageType.sendTextBuild(msg);
        if(!mIsGroup){
            message.isReadDel = isYHWH ? 1 : 0;
       }
        refreshAdapter(message);
        sendChatContent(message);
    }

    @Override
    public void sendGif(String gif_id) {
        Message message = MessageType.sendTextBuild(gif_id);
        refreshAdapter(message);
        sendChatContent(message);
    }

    @Override
    public void sendVoice(String filePath, int duration) {
        Message message = MessageType.sendVoiceBuild(filePath, duration);
        if (!mIsGroup) {
            message.isReadDel = isYHWH ? 1 : 0;
        }
        refreshAdapter(message);
        sendChatContent(message);
    }

    @Override
    public void clickPhoto() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEachCombined(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(permission -> {
            if (permission.granted) {
                ImagePicker.getInstance()
                        .setTitle("相册与视频")//设置标题
                        .showImage(true)//是否展示图片
                        .setImagePaths(new ArrayList<>())//允许传入已选中的path
                        .showVideo(true)//是否展示视频
                        .setMaxCount(9)//最大选择图片数量
                        .setSingleType(false)//图片视频是否单一选择
                        .setSingleVideo(false)//视频单一选择始能生效，视频单一选择优先级大于图片是否单选
                        .setImageLoader(new MyImagLoader())//图片加载引擎
                        .start(this, REQUEST_CODE_PICK_PHOTO);

                binding.llChatMsgEdit.reset();
            } else if (!permission.shouldShowRequestPermissionRationale) {
                showPermissionDialog();
            }
        });
    }

    @Override
    public void clickCamera() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEachCombined(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(permission -> {
            if (permission.granted) {
                if (AppManager.getAppManager().getActivity(NPMainActivity.class)!=null&&NPMainActivity.chatType==2){
                    ToastUtils.showLong("视频通话中,无法使用此功能");
                    return;
                }
                if (AppManager.getAppManager().getActivity(NPMainActivity.class)!=null&&NPMainActivity.chatType==1){
                    ToastUtils.showLong("语音通话中,无法使用此功能");
                    return;
                }

                startActivityForResult(new Intent(this, RecoredActivity.class), REQUEST_CODE_SELECT_VIDEO);

                binding.llChatMsgEdit.reset();
            } else {
                // A denied camera request only reads the rationale flag and shows nothing.
                boolean isToAppSetting = permission.shouldShowRequestPermissionRationale;

            }
        });
    }

    @Override
    public void clickTransferMoney() {

    }

    @Override
    public void clickVideoChat() {
    }

    @Override
    public void clickRhjh() {
        if (isYHWH) {
            isYHWH = false;
            binding.yhjf.setVisibility(View.GONE);
        } else {
            isYHWH = true;
            binding.yhjf.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Last touch coordinates in activity window space, written by dispatchTouchEvent on every
     * touch; public static so other classes can read them.
     */
    public static  int getX;
    public static  int getY;
    @Override
    public void clickAudio() {
        RxPermissionUtils.checkPermissionRequestEachCombined(this, new RxPermissionUtils.PermissionResult() {
            @Override
            public void granted() {
                showBottomDialog();
            }

            @Override
            public void should() {

            }

            @Override
            public void dontAsk() {
                toAndroidSetActivity();
            }
        }, PERMISSIONS);
    }



    static final String[] PERMISSIONS = {
            Manifest.permission.INTERNET,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
    AlertDialog permissionDialog;
    /**
     * The content view is replaced on the window after show(). tv_continue_payment only dismisses;
     * tv_cancellation_of_order opens this app's details page in system settings. The dialog is
     * screen width minus 60 pixels wide.
     */
    public void showPermissionDialog() {
         permissionDialog =new AlertDialog.Builder(this).create();
        permissionDialog.setView(LayoutInflater.from(this).inflate(R.layout.permission_request_dialog, null));
        permissionDialog.setCancelable(false);
         permissionDialog.show();
        View view = getLayoutInflater().inflate(R.layout.permission_request_dialog, null);
        TextView ts = view.findViewById(R.id.tv_cancellation_of_order);
        TextView cs = view.findViewById(R.id.tv_continue_payment);
        cs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                permissionDialog.dismiss();
            }
        });
        ts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
                permissionDialog.dismiss();
            }
        });

        permissionDialog.getWindow().setLayout(getResources().getDisplayMetrics().widthPixels - 60, ViewGroup.LayoutParams.WRAP_CONTENT);
        permissionDialog.getWindow().setBackgroundDrawableResource(R.drawable.permission_request_bg);
        permissionDialog.getWindow().setContentView(view);
    }



    @Override
    public void clickLocation() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {

                            if(GpsUtil.isLocationEnabled(ChatMessageActivity.this)){
                                Intent intent = new Intent(ChatMessageActivity.this, LocationMapActivity.class);
                                startActivityForResult(intent, REQUEST_CODE_SELECT_LOCATE);
                            }else {
                                DialogUtil.showConfirmDialog(ChatMessageActivity.this, "当前定位服务已关闭，是否打开", "取消", "设置", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //跳转GPS设置界面
                                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                        startActivity(intent);
                                    }
                                });
                            }
                        }
                    }
                });
    }

    @Override
    public void clickCard() {
        Intent intent = new Intent(this, AddContactActivity.class);
        intent.putExtra("uiType", 0);
        if (!mIsGroup) {
            intent.putExtra("destId", friendOrRoomId);
        }
        startActivityForResult(intent, REQUEST_CODE_SELECT_CARD);
    }

    @Override
    public void clickFile() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(permission -> {
                    Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                    intent.setType("*/*");//无类型限制
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    startActivityForResult(intent, REQUEST_CODE_SELECT_FILE);
                });
    }

    @Override
    public void clickCollection() {//发送收藏
        Intent intent = new Intent(this, CollectionActivity.class);
        intent.putExtra("collection_type", 1);
        intent.putExtra("toUserId", friendOrRoomId);
        intent.putExtra("isGroup", mIsGroup);
        startActivityForResult(intent, REQUEST_CODE_QUICK_SEND);
        binding.llChatMsgEdit.reset();
    }

    @Override
    public void stopVoicePlay() {
    }

    @Override
    public void onInputState() {
    }

    /**
     * startup is the offset, counted from the newest row, of the next older page. startdown is the
     * offset of the next newer page in anchored mode. count is the page size.
     */
    public class Pager {
        public int startup = 0;
        public int startdown = 0;//向下加载
        public int count = 10;

        /**
         * Returns to latest-page mode and empties the list without notifying the adapter; callers
         * follow it with getMessageRecord, whose notifyDataSetChanged redraws.
         */
        public void reset() {
            startup = 0;
            startdown = 0;
            count = 10;
            mChatMessagData.clear();
            binding.smartrefreshlayout.setEnableRefresh(true);
            binding.smartrefreshlayout.setEnableLoadMore(false);
            currentRecordType = 0;
            autoId = -1L;
        }
    }

    /**
     * Synchronized on the activity, the same lock the READ_DEL handler uses. In latest-page mode
     * it appends and scrolls to the bottom. In anchored mode it discards the window and reloads
     * the latest page after 500 ms.
     */
    private synchronized void refreshAdapter(final Message message) {

        if (mIsGroup && !isInGroup()) {
            // Marks the message with receiveFlag 2 when the user is no longer in the group; this
            // only changes the object passed in.
            message.receiveFlag = 2;
        }

        if (currentRecordType != 0) {//临时加在旧数据下面 重新加载
            mPager.reset();

            binding.recycerview.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getMessageRecord(mPager.startup, mPager.count);
                }
            }, 500);
        } else {
            if (message != null) {
                if (message.MsgType != MessageType.BLACK_TYPE) {
                    // Counting each new non-BLACK_TYPE row keeps the next older-page offset
                    // aligned. After the first page startup is 0; after 3 sends it is 3, so
                    // onRefresh asks for offset 13 and skips the 3 new rows plus the 10 already
                    // shown.
                    mPager.startup++;
                }
                mChatMsgAdapter.addItemData(message);
                final MyLinearLayoutManager layoutManager = (MyLinearLayoutManager) binding.recycerview.getLayoutManager();
                needScroll = true;
                layoutManager.scrollToPositionWithOffset(mChatMsgAdapter.getItemCount() - 1, 0);
            }
        }
    }

    public static final int REQUEST_CODE_SELECT_FILE =7;
    public static final int REQUEST_CODE_SELECT_FORWARD =9;
    public static final int REQUEST_CODE_SELECT_CARD =8;
    public static final int REQUEST_CODE_QUICK_SEND =6;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK && data != null) {
            onActivityForResult(requestCode, data);
        }else if (2020==resultCode&&requestCode==REQUEST_CODE_SELECT_VIDEO){
            Toast.makeText(this,"相机占用中,请稍后再试",Toast.LENGTH_LONG).show();
        }
    }

    private void onActivityForResult(int requestCode, Intent data) {
        // The group row is re-read each time so the confirm dialogs show the current room name and
        // avatar; in a single chat this is usually null.
        chatGroup = IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().getByChatGroupId(friendOrRoomId);
        switch (requestCode) {
            // The mute check runs once for the whole batch. Each path is then sent separately:
            // images as pictures, anything else as video. Videos that XfileUtils.fromatSizeM
            // reports as over 15 are skipped with a toast while the other items still go out.
            case REQUEST_CODE_PICK_PHOTO:
                if (isForbidTalk()) {
                    break;
                }
                List<String> images = data.getStringArrayListExtra("selectItems");
                if (images == null) {
                    break;
                }
                for (String filePath : images) {

                    if (MediaFileHelper.isImageFileType(filePath)) {

                        Message message = MessageType.sendPicBuild(filePath, this);
                        if (!mIsGroup) {
                            message.isReadDel = isYHWH ? 1 : 0;
                        }
                        refreshAdapter(message);
                        sendChatContent(message);
                    } else {
                        if (XfileUtils.fromatSizeM(new File(filePath).length()) <= 15) {
                            Message message = MessageType.sendVideoBuild(filePath, this);
                            if (!mIsGroup) {
                                message.isReadDel = isYHWH ? 1 : 0;
                            }
                            refreshAdapter(message);
                            sendChatContent(message);
                        } else {
                            ToastUtils.showLong("单个图片或视频文件太大");
                        }
                    }
                }
                break;
            case REQUEST_CODE_SELECT_VIDEO:
                if (isForbidTalk()) {
                    break;
                }
                // A missing "file_type" defaults to 1, so the recorder result is sent as a picture
                // unless it says otherwise.
                if (data.getIntExtra("file_type", 1) == 1) {
                    Message message = MessageType.sendPicBuild(data.getStringExtra("file_path"), this);
                    if (!mIsGroup) {
                        message.isReadDel = isYHWH ? 1 : 0;
                    }
                    refreshAdapter(message);
                    sendChatContent(message);
                } else {
                    if (XfileUtils.fromatSizeM(new File(data.getStringExtra("file_path")).length()) <= 15) {
                        Message message = MessageType.sendVideoBuild(data.getStringExtra("file_path"), this);

                        if (!mIsGroup) {
                            message.isReadDel = isYHWH ? 1 : 0;
                        }
                        refreshAdapter(message);
                        sendChatContent(message);
                    } else {
                        ToastUtils.showLong("单个图片或视频文件太大");
                    }
                }
                break;
            case REQUEST_CODE_SELECT_FILE:
                if (isForbidTalk()) {
                    break;
                }

                // The Uri is resolved to a filesystem path. The lower-cased last path segment is
                // only the label in the confirmation dialog.
                final String filePath = FileUtil.getPath(this, data.getData());
                if (TextUtils.isEmpty(filePath)) {
                    ToastUtils.showLong("选择文件不能为空");
                    break;
                }
                String fileName = filePath.substring(filePath.lastIndexOf("/")+1).toLowerCase();

                String name = "";
                String avatar = "";
                String destId = "";

                // Header data for the confirmation dialog: room name and avatar for a group, else
                // the friend's or stranger's name and avatar with their id. destId stays empty in
                // groups.
                if (mIsGroup && chatGroup != null) {
                    name = chatGroup.roomName;
                    avatar = chatGroup.AvatarUrl;
                } else {
                    if (mFriend != null) {
                        name = mFriend.nickname;
                        avatar = ImageUrlUtils.getMyInfoImageUrl(mFriend.avatarSmallUrl);
                        destId = "" + mFriend.userId;
                    } else if (mStranger != null) {
                        name = mStranger.nickname;
                        avatar = ImageUrlUtils.getMyInfoImageUrl(mStranger.avatarSmallUrl);
                        destId = "" + mStranger.userId;
                    }
                }
                DialogUtil.showResendConfirm4TextDialog(this, mIsGroup, name, avatar, destId, fileName, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if(!TextUtils.isEmpty(filePath)){
                            final File file = new File(filePath);

                            // Checked again at confirm time: the size must be under 15 by
                            // fromatSizeM and not zero bytes. File messages get no read-and-delete
                            // flag.
                            if(XfileUtils.fromatSizeM(file.length()) < 15){
                                if(file.length() == 0){
                                    ToastUtils.showLong("文件大小不能为0");
                                }else {

                                    Message message = MessageType.sendFileBuild(file, ChatMessageActivity.this);
                                    refreshAdapter(message);
                                    sendChatContent(message);
                                }

                            }else{
                                ToastUtils.showLong("文件大小不能超过15M");
                            }

                        }else{
                            ToastUtils.showLong("发送失败，当前文件不存在或者已经损坏");
                        }
                    }
                });
                break;
            case REQUEST_CODE_SELECT_LOCATE:
                if(isForbidTalk()){
                    break;
                }
                // A missing coordinate becomes 0. Longitude is passed before latitude to
                // sendMapBuild.
                String name1 = data.getStringExtra("baidu_address_name");
                String desc1 = data.getStringExtra("baidu_address_desc");
                Message message = MessageType.sendMapBuild(data.getDoubleExtra("baidu_longitude", 0d),
                        data.getDoubleExtra("baidu_latiude", 0d),
                        name1,
                        desc1
                );
                refreshAdapter(message);
                sendChatContent(message);
                break;
            case REQUEST_CODE_SELECT_CARD:
                //选择名片
                if (mIsGroup) {
                    long myUserId = IMCore.getInstance().getMyInfoService().getUserId();
                    ChatGroup chatGrp = IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().getByChatGroupId(friendOrRoomId);
                    GroupMember myGroupMember = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getByRoomIdAndUserId(friendOrRoomId, myUserId);
                    if (chatGrp != null && myGroupMember != null) {
                        if (chatGrp.isForbidTalk == 1 && myGroupMember.role > 2) {//1.全局禁言 并且自己不是群管理员以上
                            ToastUtils.showLong("全员禁言中");
                            return;
                        }
                        if (myGroupMember != null && myGroupMember.isForbidTalk == 1) {//2.个人禁言
                            if (myGroupMember.role != 1) {//不是群主
                                ToastUtils.showLong("你被禁言了");
                                return;
                            }
                        }
                    }
                }

                // 0 means no contact was chosen. The card is only sent when the chosen id is a
                // friend in the local database, and only after the user confirms the dialog.
                Long cardUserId = data.getLongExtra("cardUserId", 0L);//名片
                if (cardUserId == 0L) {
                    break;
                }
                final Friend friend = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByUserId(cardUserId);
                if (friend == null){
                    return;
                }
                String content = "[个人名片]  " + friend.nickname;

                String name2 = "";
                String avatar2 = "";
                String destId2 = "";

                if (mIsGroup && chatGroup != null) {
                    name2 = chatGroup.roomName;
                    avatar2 = chatGroup.AvatarUrl;
                } else {
                    if (mFriend != null) {
                        name2 = mFriend.nickname;
                        avatar2 = ImageUrlUtils.getMyInfoImageUrl(mFriend.avatarSmallUrl);
                        destId2 = "" + mFriend.userId;
                    } else if (mStranger != null) {
                        name2 = mStranger.nickname;
                        avatar2 = ImageUrlUtils.getMyInfoImageUrl(mStranger.avatarSmallUrl);
                        destId2 = "" + mStranger.userId;
                    }
                }
                DialogUtil.showResendConfirm4TextDialog(this, mIsGroup, name2, avatar2, destId2, content, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Message message = MessageType.sendCardBuild(friend);
                        refreshAdapter(message);
                        sendChatContent(message);
                    }
                });
                break;
            // The target comes back as "userId" with "contactType" (0 means single chat), and
            // "messagePos" is an index into mChatMessagData.
            case REQUEST_CODE_SELECT_FORWARD:
                //转发消息
                long userId = data.getLongExtra("userId", -1L);
                int contactType = data.getIntExtra("contactType", -1);
                int messagePos  = data.getIntExtra("messagePos", -1);

                Message messageForward = mChatMessagData.get(messagePos);
                if(messageForward == null){
                    return;
                }

                final ChatGroup chatGrp = IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().getByChatGroupId(userId);
                // When the target is a group, global mute blocks roles above 2 and personal mute
                // blocks everyone, the owner included, before any copying starts.
                if (chatGrp != null) {
                    long myUserId = IMCore.getInstance().getMyInfoService().getUserId();

                    GroupMember myGroupMember = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getByRoomIdAndUserId(userId, myUserId);
                    if (chatGrp.isForbidTalk == 1 && myGroupMember != null && myGroupMember.role > 2) {//1.全局禁言 并且自己不是群管理员以上
                        ToastUtils.showLong("全员禁言中");
                        return;
                    }
                    if (myGroupMember != null && myGroupMember.isForbidTalk == 1) {//2.个人禁言
                        ToastUtils.showLong("你被禁言了");
                        return;
                    }
                }

                // The copies below are network calls: they run on the io thread, and the message
                // is sent from the main thread once they are done.
                Observable.fromCallable(() -> {
                CollectContent collectContent1 = null;
                // Fields are rewritten on the Message object taken from mChatMessagData, the same
                // instance the adapter holds; its content is parsed into a CollectContent for the
                // stored file names.
                collectContent1 = ToCollectContent.getCollecConten(messageForward.content);

                // Files get a new stored name: MD5 of the own user id, a uuid, then the old
                // suffix. "report.pdf" keeps ".pdf", and a name without a dot gets no suffix. The
                // new JSON content carries fileName, fileSize, localName and secret.
                if (messageForward.MsgType == MessageType.FILE_TYPE) { //转发文件
                    String suffix = "";
                    if (collectContent1.getFileName().lastIndexOf(".") != -1) {
                        suffix = collectContent1.getFileName().substring(collectContent1.getFileName().lastIndexOf("."));
                    }
                    String md5 = Md5Util.toMD5(String.valueOf(IMCore.getInstance().getMyInfoService().getUserId()));
                    final String newName = md5 + IMUtils.uuid();

                    Map<String, Object> params = new HashMap<>();
                    params.put("fileName", newName + suffix);
                    params.put("fileSize", collectContent1.getFileSize() + "");
                    params.put("localName", collectContent1.getLocalName());
                    params.put("secret", collectContent1.getSecret());

                    messageForward.content = new Gson().toJson(params);
                    long a = IMCore.getInstance().getOssService().copyFile("lx-im-data", collectContent1.getFileName(), "lx-im-data", newName + suffix);
                    // copyFile returns 0 on success; on failure the forwarded message carries no
                    // local file paths.
                    if (a != 0) {//失败
                        messageForward.localFile = null;     //清空转发文件  失效
                        messageForward.localPicFile = null;
                    } else {//成功
                        // After a successful copy, an already downloaded local file with the same
                        // localName is reused as the forwarded message's local file.
                        String path = collectContent1.getLocalName();
                        if (FileUtil.isExist(DownManager.instance().getFileDir() + File.separator + path)) {
                            //本地要转发的文件
                            messageForward.localFile = DownManager.instance().getFileDir() + File.separator + collectContent1.getLocalName();
                        }
                    }
                } else if (messageForward.MsgType == MessageType.PIC_TYPE) { //转发图片
                    // Pictures take the suffix from the last '.' of the stored name and get new
                    // content holding only fileName and secret.
                    String suffix = collectContent1.getFileName().substring(collectContent1.getFileName().lastIndexOf("."));
                    String md5 = Md5Util.toMD5(String.valueOf(IMCore.getInstance().getMyInfoService().getUserId()));
                    final String newName = md5 + IMUtils.uuid();

                    Map<String, Object> params = new HashMap<>();
                    params.put("fileName", newName + suffix);
                    params.put("secret", collectContent1.getSecret());
                    messageForward.content = new Gson().toJson(params);

                    long a = IMCore.getInstance().getOssService().copyFile("lx-im-data", collectContent1.getFileName(), "lx-im-data", newName + suffix);
                    if (a != 0) {//失败
                        messageForward.localFile = null;
                        messageForward.localPicFile = null;
                    }
                } else if (messageForward.MsgType == MessageType.VIDEO_TYPE) { //转发视频
                    // Video and cover are copied under the same new base name; the cover becomes
                    // newName + "small" + the video's suffix, and Timespan is carried over.
                    String suffix = collectContent1.getFileName().substring(collectContent1.getFileName().lastIndexOf("."));
                    String md5 = Md5Util.toMD5(String.valueOf(IMCore.getInstance().getMyInfoService().getUserId()));
                    final String newName = md5 + IMUtils.uuid();

                    Map<String, Object> params = new HashMap<>();
                    params.put("fileName", newName + suffix);
                    params.put("firstPicName", newName + "small" + suffix);
                    params.put("Timespan", collectContent1.getTimespan());
                    params.put("secret", collectContent1.getSecret());
                    messageForward.content = new Gson().toJson(params);
                    //视频以及第一张缩略图
                    long a = IMCore.getInstance().getOssService().copyFile("lx-im-data", collectContent1.getFileName(), "lx-im-data", newName + suffix);
                    long b = IMCore.getInstance().getOssService().copyFile("lx-im-data", collectContent1.getFirstPicName(), "lx-im-data", newName + "small" + suffix);
                    // For video, local paths are cleared when the video copy or the cover copy
                    // fails.
                    if ((a != 0) || (b != 0)) {//失败
                        messageForward.localFile = null;     //清空转发文件  失效
                        messageForward.localPicFile = null;
                    }
                } else if (messageForward.MsgType == MessageType.NOTICE_GROUP) { //转发@消息
                    messageForward.MsgType = MessageType.TEXT_TYPE;
                    messageForward.content = messageForward.content.replace("@所有人 ", "");
                }
                return messageForward;
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(forwarded -> {
                Message forwardMessage = null;

                if (contactType == 0) {
                    forwardMessage = SendUtil.forwardSendSingleChat(messageForward, userId);
                } else {
                    forwardMessage = SendUtil.forwardSendRoomChat(messageForward, userId);
                }

                if(userId == friendOrRoomId){
                    refreshAdapter(forwardMessage);
                }

                ToastUtils.showLong("转发成功");
                }, Throwable::printStackTrace);
                break;
        }

    }

    /**
     * Uses the cached forbidTalkStatus and shows the matching toast; a single chat always passes.
     */
    private boolean isForbidTalk() {
        if (mIsGroup) {
            if (forbidTalkStatus == 1) {
                ToastUtils.showLong("全员禁言中");
                return true;
            }

            if (forbidTalkStatus == 2) {
                ToastUtils.showLong("你被禁言了");
                return true;
            }
        }
        return false;
    }

    public void clickLeft(View view) {
        onBackPressed();
    }

    /**
     * The group settings open only for current members; the single-chat settings open always. The
     * bottom panels collapse either way.
     */
    public void clickRight(View view) {
        if (mIsGroup) {
            if (this.isInGroup()) {
                MucSettingActivity.startActivity(this, friendOrRoomId);
            }
        } else {
            SingleChatSettingActivity.startActivity(this, friendOrRoomId);
        }
        binding.llChatMsgEdit.reset();
    }

    /**
     * True when a member row exists for the own user id in friendOrRoomId; it queries the database
     * on every call.
     */
    public boolean isInGroup() {
        boolean isInGroup = true;
        int userId = IMCore.getInstance().getMyInfoService().getUserId();
        GroupMember myGroupMember = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getByRoomIdAndUserId(friendOrRoomId, userId);
        if (myGroupMember == null) {
            isInGroup = false;
        }
        return isInGroup;
    }

    /**
     * Group messages get this room id and, for text, the list of @ targets. Single-chat messages
     * go straight to SendUtil.sendSingleChat.
     */
    public void sendChatContent(Message message) {
        if (mIsGroup) {
            message.roomId = friendOrRoomId;

            //@
            if (destMap.isEmpty() == false && message.MsgType == MessageType.TEXT_TYPE) {
                // Every destMap entry whose "@name" appears in the text adds its id, separated by
                // commas in HashMap order. With {7:"@Ann", 9:"@Bo"} and content "@Ann hi" the
                // result is "7". The map is cleared even when nothing matched.
                String dest = "";
                Iterator<Map.Entry<Long, String>> it = destMap.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<Long, String> entry = it.next();
                    if (message.content.contains(entry.getValue())) {
                        if (TextUtils.isEmpty(dest)) {
                            dest = dest + entry.getKey();
                        } else {
                            dest = dest + "," + entry.getKey();
                        }
                    }
                }
                message.beenAssignTo = dest;
                destMap.clear();
            }

            SendUtil.sendRoomChat(message, friendOrRoomId);
        } else {

            SendUtil.sendSingleChat(message, friendOrRoomId);
        }
    }

    //sort:onRefresh==>1 onLoadMore 2
    private void getMessageRecord(int start, int count) {
        // DAO reads run on an io thread; the list is changed and the adapter notified on the main
        // thread. start is the row offset and count the page size.
        Observable.create(new ObservableOnSubscribe<List<Message>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Message>> emitter) throws Exception {

                List<Message> messageList = null;

                if (mIsGroup) {
                    // Anchored load: rows before pos_indexTime from start, plus rows after it from
                    // start + 1. The newer part is reversed and put in front. The whole result is
                    // reversed again before it reaches the list.
                    if (autoId != -1 && currentRecordType == -1) {
                        messageList = IMCore.getInstance().getImDatabaseManager().getDatabase()
                                .messageDao().getLimitByRoomIdAndIndexTimeLess(friendOrRoomId, start, count, pos_indexTime);
                        List<Message> downList = IMCore.getInstance().getImDatabaseManager().getDatabase()
                                .messageDao().getLimitByRoomIdAndIndexTimeGreater(friendOrRoomId, start + 1, count, pos_indexTime);
                        Collections.reverse(downList);
                        messageList.addAll(0, downList);

                        binding.smartrefreshlayout.setEnableLoadMore(true);
                    } else if (currentRecordType == 1) {
                        messageList = IMCore.getInstance().getImDatabaseManager().getDatabase()
                                .messageDao().getLimitByRoomIdAndIndexTimeLess(friendOrRoomId, start, count, pos_indexTime);

                    } else if (currentRecordType == 2) {
                        messageList = IMCore.getInstance().getImDatabaseManager().getDatabase()
                                .messageDao().getLimitByRoomIdAndIndexTimeGreater(friendOrRoomId, start + 1, count, pos_indexTime);
                        Collections.reverse(messageList);
                    } else {
                        messageList = IMCore.getInstance().getImDatabaseManager().getDatabase()
                                .messageDao().getDescLimitByRoomIdWithTime(friendOrRoomId, start, count);
                    }
                } else {//单聊接口
                    if (autoId != -1 && currentRecordType == -1) {
                        messageList = IMCore.getInstance().getImDatabaseManager().getDatabase()
                                .messageDao().getDescLimitByUserIdAndIndexTimeLess(friendOrRoomId, start, count, pos_indexTime);
                        List<Message> downList = IMCore.getInstance().getImDatabaseManager().getDatabase()
                                .messageDao().getLimitByUserIdAndIndexTimeGreater(friendOrRoomId, start + 1, count, pos_indexTime);
                        Collections.reverse(downList);
                        messageList.addAll(0, downList);

                        binding.smartrefreshlayout.setEnableLoadMore(true);
                    } else if (currentRecordType == 1) {
                        messageList = IMCore.getInstance().getImDatabaseManager().getDatabase()
                                .messageDao().getDescLimitByUserIdAndIndexTimeLess(friendOrRoomId, start, count, pos_indexTime);
                    } else if (currentRecordType == 2) {
                        messageList = IMCore.getInstance().getImDatabaseManager().getDatabase()
                                .messageDao().getLimitByUserIdAndIndexTimeGreater(friendOrRoomId, start + 1, count, pos_indexTime);
                        Collections.reverse(messageList);
                    } else {
                        messageList = IMCore.getInstance().getImDatabaseManager().getDatabase()
                                .messageDao().getDescLimitByUserIdWithTime(friendOrRoomId, start, count);
                    }
                }
                // A null result emits nothing, so the screen is left unchanged.
                if (messageList != null) {
                    emitter.onNext(messageList);
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Message>>() {
                    @Override
                    public void accept(List<Message> messageList) throws Exception {
                        // A short page means that direction is exhausted. Forward loading disables
                        // load-more; any other load disables pull-down. With count 10 and 4 rows
                        // returned, pull-down turns off.
                        if (messageList.size() < mPager.count) {
                            if (currentRecordType == 2) {
                                binding.smartrefreshlayout.setEnableLoadMore(false);
                            } else {
                                binding.smartrefreshlayout.setEnableRefresh(false);
                            }
                        }

                        Collections.reverse(messageList);

                        // Forward pages go to the bottom of the list; older, latest and anchored
                        // pages go to the top.
                        if (currentRecordType == 2) {
                            mChatMessagData.addAll(messageList);
                        } else {
                            mChatMessagData.addAll(0, messageList);
                        }

                        mChatMsgAdapter.notifyDataSetChanged();

                        //定位到指定消息
                        if (autoId != -1 && currentRecordType == -1) {
                            currentRecordType = -1;

                            for (int i = 0; i < messageList.size(); i++) {
                                Message message = messageList.get(i);
                                if (message.autoId == autoId) {
                                    toScroll(i);
                                    break;
                                }
                            }

                            subscribeUIMessage(UIMessage.MsgId.RECV_CHAT_MSG_EVENT);
                            return;
                        }

                        // Both offsets at 0 means the first latest page, which scrolls to the
                        // bottom.
                        if ((mPager.startup == 0) && (mPager.startdown == 0)) {//第一次 滑到底部
                            toScroll(mChatMsgAdapter.getItemCount() - 1);
                        } else {
                            if (currentRecordType == 2) {//向下加载

                            } else {
                                // After an older page is prepended, position messageList.size() is
                                // the item that was at the top before: 10 rows added means
                                // position 10.
                                toScroll(messageList.size());
                            }
                        }

                        subscribeUIMessage(UIMessage.MsgId.RECV_CHAT_MSG_EVENT);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * Jumps to pos and then aligns that item to the top of the list with offset 0.
     */
    private void toScroll(int pos) {
        binding.recycerview.scrollToPosition(pos);
        final MyLinearLayoutManager layoutManager = (MyLinearLayoutManager) binding.recycerview.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(pos, 0);
    }

    private void monitorSendStatusChange() {
        // Listens on RxBus directly for send-state batches. Every list item whose servId matches
        // an event is replaced by its fresh database row.
        chatMsgStateListDisposable = RxBus.getDefault().toObservable(ChatMsgStateListEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ChatMsgStateListEvent>() {
                    @Override
                    public void accept(ChatMsgStateListEvent o) throws Exception {
                        ChatMsgStateEvent[] list = o.getList();
                        for (ChatMsgStateEvent chatMsgStateEvent : list) {

                            for (int i = 0; i < mChatMessagData.size(); i++) {
                                Message message = mChatMessagData.get(i);
                                if (chatMsgStateEvent.getServId() == message.servId) {
                                    Message newMessage = IMCore.getInstance().getImDatabaseManager().getDatabase()
                                            .messageDao().getBySendServId(chatMsgStateEvent.getServId());
                                    mChatMessagData.set(i, newMessage);
                                    mChatMsgAdapter.notifyItemChanged(i);
                                }
                            }
                        }
                    }
                });
        RxSubscriptions.add(chatMsgStateListDisposable);
    }

    private void notifyIsReadToSender() {
        // Collects, on an io thread, this chat's messages with isSend 0 and receiveFlag NOT_REACH.
        // It sends one read receipt listing all their servIds; an empty or null result sends
        // nothing.
        Observable.create(new ObservableOnSubscribe<List<Message>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Message>> emitter) throws Exception {
                List<Message> list = null;
                if (mIsGroup == true) {
                    list = IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().getSendMessageByRoomIdAndIsSendAndReceiveFlag(friendOrRoomId, 0, ChatReceiveFlagTypeEnum.NOT_REACH.getState());
                } else {
                    list = IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().getSendMessageByIsSendAndReceiveFlag(friendOrRoomId, 0, ChatReceiveFlagTypeEnum.NOT_REACH.getState());
                }
                if (list == null || list.isEmpty()) {

                } else {
                    //对方向自己发送消息 通知
                    SingleChatReadedUpDeliveryProto.SingleChatReadedUpDeliveryRequest.Builder builder = SingleChatReadedUpDeliveryProto.SingleChatReadedUpDeliveryRequest.newBuilder();
                    for (Message t: list) {
                        builder.addServId(t.servId);
                    }
                    SingleChatReadedUpDeliveryProto.SingleChatReadedUpDeliveryRequest msg =builder.build();
                    IMCore.getInstance().getChatMsgService().singleChatReadedUpDeliveryRequest(msg);
                }
                if (list != null) {
                    emitter.onNext(list);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Message>>() {
                    @Override
                    public void accept(List<Message> list) throws Exception {
                        int size = list.size();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }


    @Override
    public void onResume() {
        super.onResume();
        isFront = true;

        notifyIsReadToSender();
    }

    @Override
    public void onPause() {
        super.onPause();
        isFront = false;
    }

    /**
     * Any touch sets it false; appending a message sets it true. toScrollBottom only scrolls while
     * it is true, so a user browsing history is not pulled to the bottom.
     */
    private boolean needScroll =true;
    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        needScroll = false;
        getX = (int) e.getX();
        getY = (int) e.getY();
        return super.dispatchTouchEvent(e);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        Log.i("finalize",""+ this);
    }

    /**
     * Each branch handles one UIMessage id subscribed in initData or getMessageRecord; the later
     * branches compare ids with equals.
     */
    @Override
    public void onMessage(UIMessage message) {
        super.onMessage(message);
        if (message.getMsg_id() == UIMessage.MsgId.RECV_CHAT_MSG_EVENT) {
            // The event maps a user id, or a room id in a group, to the servIds of new rows. Only
            // entries for this chat or for the own user id are handled.
            IMCoreRecvChatMsgEvent event = (IMCoreRecvChatMsgEvent) message.getData();
            HashMap<Long, ArrayList<Long>> map = null;
            if(mIsGroup == false){
                map = event.getUserMap();
            }else{
                map = event.getRoomMap();
            }
            int myUserId = IMCore.getInstance().getMyInfoService().getUserId();
            for (Long id : map.keySet()) {
                if (id == friendOrRoomId || id == myUserId) {//当前聊天界面id刷新
                    List<Message> messageList = new ArrayList<>();
                    ArrayList<Long> arrayList = map.get(id);
                    int sizes = arrayList.size();
                    for (Long servId: arrayList) {
                        Message messages = IMCore.getInstance().getImDatabaseManager().getDatabase()
                                            .messageDao().getBySendServId(servId);
                        //通知发送方消息已读
                        if (isFront) {
                            SingleChatReadedUpDeliveryProto.SingleChatReadedUpDeliveryRequest msg = SingleChatReadedUpDeliveryProto.SingleChatReadedUpDeliveryRequest.newBuilder().addServId(servId).build();
                            IMCore.getInstance().getChatMsgService().singleChatReadedUpDeliveryRequest(msg);
                        }
                        if (messages != null && 205 == messages.MsgType) {
                            for (Message t : mChatMessagData) {
                                int compare = t.servId < messages.servId ? -1 : (t.servId == messages.servId ? 0 : 1);
                            }
                        }
                        // Type 101 is a recall notice: its JSON "msgSeq" names the recalled msgSN.
                        // The matching list item is replaced by its stored row and any open item
                        // popup is closed.
                        if (messages != null && 101 == messages.MsgType) {//撤回的消息做处理
                             long serid= -1;
                             try {
                                 serid= new JSONObject(messages.content).getLong("msgSeq");
                             }catch (JSONException e){
                                 e.printStackTrace();
                             }
                            for (int i=0;i<mChatMessagData.size();i++) {
                               if (mChatMessagData.get(i).msgSN==serid){
                                   messages=IMCore.getInstance().getImDatabaseManager().getDatabase()
                                           .messageDao().getByMsgSN(serid);
                                   mChatMsgAdapter.closePopupWindow();
                                   mChatMessagData.set(i,messages);
                                   mChatMsgAdapter.notifyItemChanged(i);
                               }
                            }

                        } else if (messages != null) {
                            messageList.add(messages);
                        }
                    }

                    // New messages are shown in ascending indexTime order.
                    Collections.sort(messageList, new Comparator<Message>() {
                        @Override
                        public int compare(Message o1, Message o2) {
                            return (int) (o1.indexTime - o2.indexTime);
                        }
                    });

                    for (Message msg : messageList) {
                        // Marked with receiveFlag 4 before display.
                        msg.receiveFlag = 4;

                        // A BLACK_TYPE notice gets the peer as sender. Its indexTime is moved past
                        // the chat's last stored message: last 5000 and notice 4990 gives 5001. It
                        // is then stored and recorded as the recent contact.
                        if(msg.MsgType == MessageType.BLACK_TYPE){
                            msg.fromId = friendOrRoomId;

                            Message curLastMsg = IMCore.getInstance().getImDatabaseManager().getDatabase()
                                    .messageDao().getLastMessageByUserIdWithTime(friendOrRoomId);
                            if(curLastMsg != null && msg.indexTime <= curLastMsg.indexTime){//排在最后一条消息之后
                                msg.indexTime = curLastMsg.indexTime + 1;
                            }

                            IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().insert(msg);

                            MessageType.processLastRecent(msg);

                            // The JSON content names another message by servId. That stored row, if
                            // there is one, is updated to receiveFlag 2. A content without servId
                            // only logs the JSONException.
                            try {//content中servId对应的消息改为已到
                                JSONObject object = new JSONObject(msg.content);
                                long servId = object.getLong("servId");

                                Message liulangMsg = IMCore.getInstance().getImDatabaseManager().getDatabase()
                                        .messageDao().getBySendServId(servId);
                                if (liulangMsg != null) {
                                    liulangMsg.receiveFlag = 2;
                                    IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().update(liulangMsg);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                        //显示 刷新适配器
                        needScroll = true;
                        refreshAdapter(msg);
                    }
                }
            }

            //清除接收到消息的未读数
            MessageType.clearNotReadedCount(mContactType, friendOrRoomId);
        } else if (message.getMsg_id() == UIMessage.MsgId.MSG_STATE_EVENT) {//发送状态变化的消息
            ChatMsgStateListEvent o = (ChatMsgStateListEvent) message.getData();

            ChatMsgStateEvent[] list = o.getList();
            for (ChatMsgStateEvent chatMsgStateEvent : list) {
                for (int i = 0; i < mChatMessagData.size(); i++) {
                    Message message1 = mChatMessagData.get(i);
                    if (chatMsgStateEvent.getServId() == message1.servId) {

                        long shownIndexTime = message1.indexTime;

                        Message newMessage = IMCore.getInstance().getImDatabaseManager().getDatabase()
                                .messageDao().getBySendServId(chatMsgStateEvent.getServId());

                        if (newMessage != null) {
                            Log.i("tttt",  newMessage.receiveFlag+" "+newMessage.receiveFlag+" "+shownIndexTime+" "+ newMessage.indexTime);
                            // When a message reaches state 3 or 4 and its stored indexTime moved
                            // more than 120000 past the shown one, the whole list reloads. Shown
                            // 1000 and new 130000 differ by 129000, which triggers a reload.
                            if ((newMessage.receiveFlag == 3 || newMessage.receiveFlag == 4)
                                    && (newMessage.indexTime - shownIndexTime) > 120000) {//时间差超过120s 重新加载

                                mPager.reset();
                                binding.recycerview.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        getMessageRecord(mPager.startup, mPager.count);
                                    }
                                }, 0);
                            } else {
                                mChatMessagData.set(i, newMessage);
                                mChatMsgAdapter.notifyItemChanged(i);
                            }
                        }
                        break;
                    }
                }
            }
        } else if (UIMessage.MsgId.REFRESH_CHAT.equals(message.getMsg_id())) {
            // Data is the chat id; only a refresh for this chat reloads it, after the adapter gets
            // the current group row.
            long id = (long) message.getData();
            if (friendOrRoomId == id) {
                if (mIsGroup) {
                    ChatGroup chatGrp = IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().getByChatGroupId(friendOrRoomId);

                    if (chatGrp != null) {
                        mChatMsgAdapter.setChatGroup(chatGrp);
                    }
                }
                //刷新数据
                mPager.reset();
                getMessageRecord(mPager.startup, mPager.count);
            }
        } else if (UIMessage.MsgId.READ_DEL.equals(message.getMsg_id())) {
            // Received messages (isSend 0) match by msgSN, sent ones (isSend 1) by servId.
            synchronized (ChatMessageActivity.this) {
                Message message1 = (Message) message.getData();
                int pos = -1;
                for (int i = 0; i < mChatMessagData.size(); i++) {
                    if ((mChatMessagData.get(i).msgSN == message1.msgSN && message1.isSend == 0) ||
                            (mChatMessagData.get(i).servId == message1.servId && message1.isSend == 1)) {
                        pos = i;
                        break;
                    }
                }
                if (pos != -1) {
                    mChatMessagData.remove(pos);
                    mChatMsgAdapter.notifyItemRemoved(pos);
                    // Items below the removed one are rebound so their positions stay in step.
                    mChatMsgAdapter.notifyItemRangeChanged(pos, mChatMessagData.size());
                    // Pairs with the increment in refreshAdapter so older-page offsets stay
                    // aligned after the row leaves the list.
                    mPager.startup--;
                }
            }
        } else if (UIMessage.MsgId.REFRESH_SECD_COUNT.equals(message.getMsg_id())) {
            // Data is "msgSN,seconds": "88,5" writes 5 into tv_secd of the row whose msgSN is 88.
            // Only a view currently laid out is updated.
            String data = (String) message.getData();
            String a[] = data.split(",");

            long msgSN = Long.valueOf(a[0]);
            int secd = Integer.valueOf(a[1]);

            for (int i = 0; i < mChatMessagData.size(); i++) {
                if (msgSN == mChatMessagData.get(i).msgSN) {
                    View view = binding.recycerview.getLayoutManager().findViewByPosition(i);
                    if (view != null) {
                        TextView tv_secd = view.findViewById(R.id.tv_secd);
                        if (tv_secd != null) {
                            tv_secd.setVisibility(View.VISIBLE);
                            tv_secd.setText(secd + "");
                        }
                    }
                }
            }
        } else if (UIMessage.MsgId.REFRESH_GROUP_LIST.equals(message.getMsg_id())) {
            // Re-reads the group and own membership, then updates the adapter, title and mute
            // state.
            long myUserId = IMCore.getInstance().getMyInfoService().getUserId();
            final ChatGroup chatGrp = IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().getByChatGroupId(friendOrRoomId);

            GroupMember myGroupMember = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getByRoomIdAndUserId(friendOrRoomId, myUserId);

            if (chatGrp != null) {
                mChatMsgAdapter.setChatGroup(chatGrp);
            }

            groupStateChange(chatGrp, myGroupMember);
        } else if (UIMessage.MsgId.DEST_TO_USER.equals(message.getMsg_id())) {
            // Null data means the member picker closed without a choice. The saved '@' position is
            // dropped and the keyboard reopens on the input after 500 ms.
            if (message.getData() == null) {
                atStart = -1;

                binding.llChatMsgEdit.getmChatEdit().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        binding.llChatMsgEdit.getmChatEdit().setFocusable(true);
                        binding.llChatMsgEdit.getmChatEdit().requestFocus();

                        InputMethodManager inputMethodManager = (InputMethodManager) binding.llChatMsgEdit.getmChatEdit().getContext().getSystemService(INPUT_METHOD_SERVICE);
                        inputMethodManager.showSoftInput(binding.llChatMsgEdit.getmChatEdit(), 0);
                    }
                },500);
                return;
            }
            GroupMember groupMember = (GroupMember) message.getData();

            String content = binding.llChatMsgEdit.getmChatEdit().getText().toString();

            // With no saved position the name is appended: "hi @" plus Ann gives "hi @Ann ", and
            // "hi" gives "hi@Ann ".
            if (atStart == -1) {
                if (content.endsWith("@")) {
                    content = content + groupMember.name + " ";
                } else {
                    content = content + "@" + groupMember.name + " ";
                }
            } else {
                // The name is inserted only if the saved position still holds '@': "a@b" with
                // atStart 1 gives "a@Ann b". Otherwise the text stays as it was and atStart is
                // kept.
                if (content.charAt(atStart) == '@') {
                    //在指定地点插入数据
                    String s1 = content.substring(0, atStart + 1);
                    String s2 = content.substring(atStart + 1);
                    content = s1 + groupMember.name + " " + s2;
                    atStart = -1;

                    binding.llChatMsgEdit.getmChatEdit().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            binding.llChatMsgEdit.getmChatEdit().setFocusable(true);
                            binding.llChatMsgEdit.getmChatEdit().requestFocus();

                            InputMethodManager inputMethodManager = (InputMethodManager) binding.llChatMsgEdit.getmChatEdit().getContext().getSystemService(INPUT_METHOD_SERVICE);
                            inputMethodManager.showSoftInput(binding.llChatMsgEdit.getmChatEdit(), 0);
                        }
                    },500);
                }
            }

            // The cursor moves to the end, and destMap remembers the "@name" text so
            // sendChatContent can find this member.
            binding.llChatMsgEdit.getmChatEdit().setText(content);
            binding.llChatMsgEdit.getmChatEdit().setSelection(content.length());

            destMap.put(groupMember.userId, "@" + groupMember.name);
        } else if (UIMessage.MsgId.SEND_COLLECTION.equals(message.getMsg_id())){//发送收藏消息 显示
            // The collection screen's message is checked against the mute state of its own roomId
            // and then only displayed here; a message without a matching local group skips the
            // check.
            Message msg= ((Message) message.getData());
            if (msg!=null) {
                ChatGroup chatGrp = IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().getByChatGroupId(msg.roomId);
                if (chatGrp != null) {
                    long myUserId = IMCore.getInstance().getMyInfoService().getUserId();
                    GroupMember myGroupMember = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getByRoomIdAndUserId(msg.roomId, myUserId);
                    if (chatGrp.isForbidTalk == 1 && myGroupMember != null && myGroupMember.role > 2) {//1.全局禁言 并且自己不是群管理员以上
                        ToastUtils.showLong("全员禁言中");
                        return;
                    }
                    if (myGroupMember != null && myGroupMember.isForbidTalk == 1) {//2.个人禁言
                        ToastUtils.showLong("你被禁言了");
                        return;
                    }
                }
                refreshAdapter(msg);
            }
        } else if (UIMessage.MsgId.RECV_LOCATION_EVENT.equals(message.getMsg_id())) {
            // Subscribed only for friends. The distance to the event's coordinates is cut to whole
            // metres.
            UserLocationEvent event = (UserLocationEvent)message.getData();
            if(event.getUserId() == friendOrRoomId){
                binding.distance.setVisibility(View.VISIBLE);
                int distance = (int) LocationUtil.getDistance(this,""+event.getLatitude(),""+event.getLongitude());
                binding.distance.setText(distance+"m");
            }
        }
    }

    private void groupStateChange(ChatGroup curChatGroup, GroupMember groupMember) {
        // If the group or member row is null, the screen and forbidTalkStatus keep their previous
        // state.
        if (curChatGroup == null || groupMember == null) {
            return;
        }

        //更新群名称
        binding.tvTitle.setText(curChatGroup.roomName);

        // Roles 1 and 2 are exempt from global mute. A role-2 member muted personally still gets
        // status 2; only role 1 is never blocked.
        if (curChatGroup.isForbidTalk == 1 && groupMember.role > 2) {//1.全局禁言 并且自己不是群管理员以上
            binding.llChatMsgEdit.isAllBanned(true, "全员禁言中");
            forbidTalkStatus = 1;
            return;
        }

        if (groupMember != null && groupMember.isForbidTalk == 1) {//2.个人禁言
            if (groupMember.role != 1) {//不是群主
                binding.llChatMsgEdit.isAllBanned(true, "你被禁言了");
                forbidTalkStatus = 2;
                return;
            }
        }

        binding.llChatMsgEdit.isAllBanned(false, "请输入消息");
        forbidTalkStatus = 0;
    }

    /**
     * 底部音视频通话选择框
     */
    private void showBottomDialog() {
        final View bottomView = LayoutInflater.from(this).inflate(R.layout.layout_bottom_sheet_options, null);
        bottomView.findViewById(R.id.sendMp).setOnClickListener(view -> {
            callUp(2);
            mBottomSheetDialog.dismiss();
        });
        bottomView.findViewById(R.id.collectionCancel).setOnClickListener(view -> {
            callUp(1);
            mBottomSheetDialog.dismiss();
        });
        bottomView.findViewById(R.id.ts).setOnClickListener(view -> {
            mBottomSheetDialog.dismiss();
        });
        if (mBottomSheetDialog == null)
            mBottomSheetDialog = new BottomSheetDialog(this);
        mBottomSheetDialog.setContentView(bottomView);

        mBottomSheetDialog.show();
    }

    //调起音视频通话
    private void callUp(int callType) {
        // Does nothing while a call screen already exists. Otherwise it shows the progress dialog
        // until the server answers or the request fails.
        if (AppManager.getAppManager().getActivity(NPMainActivity.class)!=null){
            return;
        }
        mCustonDialog.show();
        // A fresh servId from the chat service serves as the call sequence and is later passed to
        // the call screen.
        long vvCallSeq = IMCore.getInstance().getChatMsgService().GenServId();

        VVCallUpDeliveryProto.VVCallUpDeliveryRequest msg = VVCallUpDeliveryProto.VVCallUpDeliveryRequest.newBuilder()
                .setCallToUserId(friendOrRoomId)//对方id
                .setVvCallSeq(vvCallSeq)//vv通话序号
                .setCallType(callType)//1语音,2视频
                .build();
        IMCore.getInstance().getVVCallService().vvCallUpDeliveryRequest(msg)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<VVCallUpDeliveryProto.VVCallUpDeliveryResponse>() {
                            @Override
                            public void accept(VVCallUpDeliveryProto.VVCallUpDeliveryResponse response) throws Exception {
                                mCustonDialog.dismiss();
                                if (response != null && response.getResult() == 1) {
                                    String vvUrl = response.getVvUrl();
                                    // Result 1 requires vvUrl in "host:port" form. "host:9000"
                                    // gives ip "host" and port 9000; an empty or colon-less value
                                    // ends silently.
                                    if (TextUtils.isEmpty(vvUrl) || !vvUrl.contains(":")) {
                                        return;
                                    }
                                    String server[] = vvUrl.split(":");
                                    String ip = server[0];
                                    int post = Integer.parseInt(server[1]);
                                    MyInfo myInfo = IMCore.getInstance().getMyInfoService().getMyInfo();
                                    long myUserId = myInfo != null ? myInfo.userId : IMCore.getInstance().getMyInfoService().getUserId();
                                    // Peer avatar, name and phone come from the friend row if
                                    // present, else the stranger row, else null. The friend's
                                    // remark name wins over the nickname.
                                    String image = ImageUrlUtils.getMyInfoImageUrl(mFriend == null ? (mStranger == null ? null : mStranger.avatarSmallUrl) : mFriend.avatarSmallUrl);
                                    int type = callType == 1 ? 1 : 2;
                                    startActivity(NPMainActivity.toNPMainActivity(ChatMessageActivity.this,""+ myUserId, "" + vvCallSeq, "" + friendOrRoomId, mFriend == null ? (mStranger == null ? null : mStranger.nickname) : TextUtils.isEmpty(mFriend.remarkName) ? mFriend.nickname : mFriend.remarkName,
                                            image, mFriend == null ? (mStranger == null ? null : mStranger.lxphone) : mFriend.lxphone, false
                                            , type, ip, post));
                                } else if (response != null && response.getResult() == 2) {
                                    ToastUtils.showLong("无可用音视频服务器");
                                } else if (response != null && response.getResult() == 3) {
                                    ToastUtils.showLong("当前用户不在线");
                                } else if (response != null && response.getResult() == 4) {
                                    ToastUtils.showLong("对方暂时不能接听您的通话");
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                ToastUtils.showLong("当前网络不可用，请检查你的网络设置");
                                throwable.printStackTrace();
                                mCustonDialog.dismiss();
                            }
                        });
    }

    /**
     * Opens this app's details page in system settings in a new task that is kept out of history
     * and recents.
     */
    private void toAndroidSetActivity() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse("package:" + getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivity(intent);
    }

    /**
     * Location callback; stores the position in longitude, latitude order.
     */
    @Override//获得经纬度回调
    public void getLatLnt(Double latitude, Double longitude) {
        Log.i("bdLocation", latitude + "   " + longitude);
        myLocalPos[0] = longitude;
        myLocalPos[1] = latitude;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPager.startup += mPager.count;
        if (currentRecordType != 0) {
            currentRecordType = 1;
        }
        getMessageRecord(mPager.startup, mPager.count);

        binding.smartrefreshlayout.finishRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mPager.startdown += mPager.count;
        if (currentRecordType != 0) {
            currentRecordType = 2;
        }
        getMessageRecord(mPager.startdown, mPager.count);

        binding.smartrefreshlayout.finishLoadMore();
    }

    @Override
    public void onBackPressed() {
        // When the search screen is still open this screen finishes. Otherwise the main screen
        // opens on tab 0 and this activity is not finished here.
        if (AppManager.getAppManager().getActivity(SearchActivity.class) != null) {
            finish();
        } else {

            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("index", 0);
            startActivity(intent);

        }
    }

    private void getNewMessageCount() {

        // Uses the recent-contact row for this chat; with no row no banner appears.
        RecentContact recentContact = IMCore.getInstance().getImDatabaseManager().getDatabase()
                .recentContactDao().getNoBlackByContactTypeAndId(mContactType, friendOrRoomId);

        if (recentContact == null) {
            return;
        }

        int count = recentContact.msgCount;
        // More than 9 unread shows the banner: 12 unread shows "12条新信息".
        if (count > 9) {
            binding.noReadView.setVisibility(View.VISIBLE);
            binding.tvNoReadView.setText(count + "条新信息");
            mChatMsgAdapter.setUnRead(binding.noReadView, count);

            binding.noReadView.setOnClickListener((View v) -> {
                binding.noReadView.setVisibility(View.GONE);

                // If enough items are loaded it scrolls to the first unread: 25 items with 12
                // unread goes to position 13.
                if (mChatMsgAdapter.getItemCount() >= count) {
                    binding.recycerview.smoothScrollToPosition(mChatMsgAdapter.getItemCount() - count);
                } else {
                    // Otherwise it reads the newest count rows and anchors on the last row
                    // returned, then reloads in anchored mode from offset 0.
                    List<Message> dataMessageList = null;
                    if (mIsGroup) {
                        dataMessageList = IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().getDescLimitByRoomIdWithTime(friendOrRoomId, 0, count);
                    } else {
                        dataMessageList = IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().getDescLimitByUserIdWithTime(friendOrRoomId, 0, count);
                    }
                    if (dataMessageList != null) {
                        autoId = dataMessageList.get(dataMessageList.size() - 1).autoId;

                        Message message = IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().getByAutoId(autoId);
                        if (message != null)
                            pos_indexTime = message.indexTime;

                        currentRecordType = -1; //跳到第一条未读消息
                        mChatMessagData.clear();

                        mPager.startup = 0;

                        getMessageRecord(mPager.startup, mPager.count);
                    }
                }
            });

            mChatMsgAdapter.notifyDataSetChanged();
        }
    }
    public void toScrollBottom() {
        // Scrolls to the last item only while needScroll is true.
        if (needScroll){
            final MyLinearLayoutManager layoutManager = (MyLinearLayoutManager) binding.recycerview.getLayoutManager();
            // 将它滚动到最底部
            layoutManager.scrollToPositionWithOffset(mChatMsgAdapter.getItemCount() - 1, 0);
        }

    }

    private void syncStrangerInfo() {
        // Asks the server for the stranger's details. On result 1 the stranger row is re-read from
        // the local database and the title updated; failures are only printed.
        QueryStrangerDetailProto.QueryStrangerDetailRequest msg = QueryStrangerDetailProto.QueryStrangerDetailRequest.newBuilder()
                .setStrangerUserId(friendOrRoomId)//	陌生人的userId
                .build();

        IMCore.getInstance().getFriendService().queryStrangerDetailRequest_synchr(msg)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<QueryStrangerDetailProto.QueryStrangerDetailResponse>() {
                    @Override
                    public void accept(QueryStrangerDetailProto.QueryStrangerDetailResponse msg) throws Exception {
                        if(msg != null && msg.getResult() == 1){
                            mStranger = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().getByUserId(friendOrRoomId);
                            if (mStranger != null) {
                                binding.tvTitle.setText(mStranger.nickname);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    private void getDestLoaction() {
        // Asks the server for the peer's location. On result 1 the distance label is shown in
        // whole metres; failures change nothing.
        QueryUserLocationProto.QueryUserLocationRequest msg = QueryUserLocationProto.QueryUserLocationRequest.newBuilder()
                .setToUserId(friendOrRoomId)
                .build();

        IMCore.getInstance().getFriendService().queryUserLocationRequest(msg)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<QueryUserLocationProto.QueryUserLocationResponse>() {
            @Override
            public void accept(QueryUserLocationProto.QueryUserLocationResponse msg) throws Exception {
                if(msg != null && msg.getResult() == 1){
                    binding.distance.setVisibility(View.VISIBLE);
                    int distance = (int) LocationUtil.getDistance(ChatMessageActivity.this,""+msg.getLat(),""+msg.getLng());
                    binding.distance.setText(distance+"m");
                }
            }
        }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                }
        });
    }
}
