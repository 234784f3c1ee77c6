package com.lx.longxin2.main.main.ui;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.baidu.location.LocationUtil;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.im.protobuf.message.KickoutPushProto;
import com.im.protobuf.message.LoginTokenAuthProto;
import com.im.protobuf.message.contacts.QueryFriendDetailProto;
import com.im.protobuf.message.contacts.QueryStrangerDetailProto;
import com.lx.longxin2.base.base.base.ContextHolder;
import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.router.ServiceRouter;
import com.lx.longxin2.base.base.singleton.IMBase;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.ui.LxBaseFragment;
import com.lx.longxin2.base.base.utils.DialogUtil;
import com.lx.longxin2.base.base.utils.PreferenceUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.data.pojo.VVCallPojo;
import com.lx.longxin2.imcore.data.request.contacts.QueryFriendDetailRequestDirectTask;
import com.lx.longxin2.imcore.data.request.contacts.QueryStrangerDetailRequestDirectTask;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.Entity.Moments;
import com.lx.longxin2.imcore.database.api.Entity.MyInfo;
import com.lx.longxin2.imcore.database.api.Entity.NewCommentary;
import com.lx.longxin2.imcore.database.api.Entity.Stranger;
import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.down.UpdateManger;
import com.lx.longxin2.main.chat.ui.RecoredActivity;
import com.lx.longxin2.main.contacts.api.IMainContacts;
import com.lx.longxin2.main.databinding.ActivityMainBinding;
import com.lx.longxin2.main.explore.api.IMainExplore;
import com.lx.longxin2.main.explore.fragment.ExploreFragment;
import com.lx.longxin2.main.longxin.api.IMainLongxin;
import com.lx.longxin2.main.longxin.ui.fragment.MsgFragment;
import com.lx.longxin2.main.main.entity.NpMainBean;
import com.lx.longxin2.main.main.inteface.IBackInterface;
import com.lx.longxin2.main.main.ui.view.CustomTabItemView;
import com.lx.longxin2.main.mine.api.IMainMine;
import com.lx.longxin2.main.mine.utils.ImageUrlUtils;
import com.lx.longxin2.main.phone.api.IMainBusiness;
import com.lx.longxin2.main.phone.api.IMainPhone;
import com.lx.npsdk.ui.activity.NPMainActivity;
import com.lx.npsdk.ui.util.HomeWatcherReceiver;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public class MainActivity extends LxBaseActivity<ActivityMainBinding, BaseViewModel> implements LocationUtil.baiduMapListent {
    private static final String TAG = MainActivity.class.getName();
    private NavigationController navigationController;
    private BaseTabItem lxTabItem, mailListTabItem, tsTabItem, businessTabItem, meTabItem;
    private Fragment constactsHomeFragment, mineHomeFragment, msgHomeFragment;
    private LxBaseFragment businessFragment, exploreFragment;
    private int mCurrentIndex;
    public static int getX, getY;
    private boolean currentForegroundState = true;
    private boolean isFront = false;
    private boolean isForeground = true;//默认前台
    private static int mMomentSize, mCommentSize;
    private OnTabItemSelectedListener onTabItemSelectedListener = new OnTabItemSelectedListener() {
        @Override
        public void onSelected(int index, int old) {
            onItmeSelected(index);
        }

        @Override
        public void onRepeat(int index) {
        }
    };

    @Override
    public void initViewObservable() {
        registerHomeKeyReceiver(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    private IBackInterface backInterface;

    public void setiBackInterface(IBackInterface backInterface) {
        this.backInterface = backInterface;
    }

    @Override
    public void initData() {
        super.initData();
        /**
         * 初始化底部选项
         */
        lxTabItem = newItem(R.drawable.ic_icon_home, R.drawable.ic_icon_home02, getResources().getString(R.string.main_long_xin));
        mailListTabItem = newItem(R.drawable.ic_icon_comm, R.drawable.ic_icon_comm02, getResources().getString(R.string.main_mail_list));
        String businessCode = IMCore.getInstance().getImFileConfigManager().getBusinessCode();
        String businessName = IMCore.getInstance().getImFileConfigManager().getBusinessName();
        String businessIconChecked = ImageUrlUtils.getLxAppH5Url(IMCore.getInstance().getImFileConfigManager().getBussinessIconCheckedPicUrl());
        String businessIconNoChecked = ImageUrlUtils.getLxAppH5Url(IMCore.getInstance().getImFileConfigManager().getBussinessIconNoCheckedPicUrl());
        if (!TextUtils.isEmpty(businessCode)) {
            businessTabItem = newItem(businessIconNoChecked, businessIconChecked, businessName);

            if (businessCode.equals("10000")) {
                businessFragment = ServiceRouter.getService(IMainPhone.class).getPhoneFragment();
            } else {
                businessFragment = ServiceRouter.getService(IMainBusiness.class).getBusinessFragment();
            }
        }
        meTabItem = newItem(R.drawable.ic_icon_my, R.drawable.ic_icon_my02, getResources().getString(R.string.main_me));
        tsTabItem = newItem(R.drawable.ic_icon_explore1, R.drawable.ic_icon_explore, getResources().getString(R.string.main_ts));


        initBottomTab();

        /**
         * 初始化Fragment
         */
        constactsHomeFragment = ServiceRouter.getService(IMainContacts.class).getConstactsHomeFragment();
        mineHomeFragment = ServiceRouter.getService(IMainMine.class).getMineHomeFragment();
        msgHomeFragment = ServiceRouter.getService(IMainLongxin.class).getMsgHomeFragment();
        exploreFragment = ServiceRouter.getService(IMainExplore.class).getExploreFragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.frameLayout, constactsHomeFragment);
        ft.add(R.id.frameLayout, mineHomeFragment);
        ft.add(R.id.frameLayout, msgHomeFragment);
        ft.add(R.id.frameLayout, exploreFragment);
        if (businessFragment != null) {
            ft.add(R.id.frameLayout, businessFragment);
            ft.hide(businessFragment);
        }
        ft.hide(constactsHomeFragment);
        ft.hide(mineHomeFragment);
        ft.hide(exploreFragment);
        ft.show(msgHomeFragment);
        ft.commitAllowingStateLoss();

        if (android.os.Build.MANUFACTURER.equalsIgnoreCase("huawei")) {
            new Thread() {
                @Override
                public void run() {
                    try {
                        //传入appId，读取agconnect-services.json的app_id字段
                        String appId = AGConnectServicesConfig.fromContext(MainActivity.this).getString("client/app_id");
                        //获取token
                        String token = HmsInstanceId.getInstance(MainActivity.this).getToken(appId, "HCM");
                        //判断token是否为空
                        if (!TextUtils.isEmpty(token)) {
                            Log.i(TAG, "get token success");
                            if (TextUtils.isEmpty(IMCore.getInstance().getImFileConfigManager().getDevicePushToken()) || !IMCore.getInstance().getImFileConfigManager().getDevicePushToken().equals(token)) {
                                IMCore.getInstance().getImFileConfigManager().setDevicePushToken(token);
                                IMCore.getInstance().getMyInfoService().uploadToken(token);
                            }
                        }
                    } catch (Exception e) {
                        Log.i(TAG, "getToken failed, " + e);
                    }
                }
            }.start();
        }


        IMCore.getInstance().getChatMsgService().setMainActivityCls(MainActivity.class);
        ContextHolder.setMain(MainActivity.class);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(MainActivity.this, getString(R.string.imcore_push_channel_id), getString(R.string.imcore_push_channel_name), NotificationManager.IMPORTANCE_HIGH);
        }
        //监听 跳转到登录界面
        subscribeUIMessage(UIMessage.MsgId.JUMP_LOGIN);
        //监听 刷新未读关注数量
        subscribeUIMessage(UIMessage.MsgId.REFRESH_FOLLOW_LIST);
        //监听 刷新未读消息数量
        subscribeUIMessage(UIMessage.MsgId.REFRESH_RECENT_CONTACT);
        //监听 app是否在前台
        subscribeUIMessage(UIMessage.MsgId.NOTIFY_APP_FOREGROUND_STATE);
        //监听 app是否在其他地方登录
        subscribeUIMessage(UIMessage.MsgId.JUMP_KICKOUT);
        //监听 刷新陌生人数据返回数据
        subscribeUIMessage(UIMessage.MsgId.REFRESH_STRANGER_NUMBER);
        //vv呼叫通知
        subscribeUIMessage(UIMessage.MsgId.VVCALL_CALLUP);
        //vv呼叫取消
        subscribeUIMessage(UIMessage.MsgId.VVCALL_CANCEL);
        //设置tipset未读或朋友圈提醒未读
        subscribeUIMessage(UIMessage.MsgId.REFRSH_TS_RAD_POINT);
        //跳转更新app
        subscribeUIMessage(UIMessage.MsgId.VERSION_UPDATE);
        //接收朋友圈推送消息
        subscribeUIMessage(UIMessage.MsgId.MOMENTS_PUSH);
        //朋友圈全量拉取
        subscribeUIMessage(UIMessage.MsgId.MOMENTS_FULL_PULL);
        //朋友圈设置状态改变
        subscribeUIMessage(UIMessage.MsgId.MONENTS_CAN_SEE_STATUS_CHANGE);


        //请求定位信息
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    LocationUtil.startLocation(MainActivity.this, MainActivity.this);
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        refreshUnRead();
        getUnRead();
    }

    /**
     * @param id            图标
     * @param selectedId    选中图标
     * @param text          标题
     */
    private BaseTabItem newItem(Object id, Object selectedId, String text) {

        CustomTabItemView item = new CustomTabItemView(this);
        item.initialize(id, selectedId, text);
        item.setTextDefaultColor(ContextCompat.getColor(this, R.color.color_action_bar1));
        item.setTextCheckedColor(ContextCompat.getColor(this, R.color.color_action_bar));
        return item;
    }

    private void initBottomTab() {
        if (businessTabItem != null) {
            navigationController = binding.pagerBottomTab.custom()
                    .addItem(lxTabItem)
                    .addItem(mailListTabItem)
                    .addItem(businessTabItem)
                    .addItem(tsTabItem)
                    .addItem(meTabItem)
                    .build();
        } else {
            navigationController = binding.pagerBottomTab.custom()
                    .addItem(lxTabItem)
                    .addItem(mailListTabItem)
                    .addItem(tsTabItem)
                    .addItem(meTabItem)
                    .build();
        }
        //显示某个item
        navigationController.setSelect(0);
        //添加选项卡选中监听
        navigationController.addTabItemSelectedListener(onTabItemSelectedListener);
    }


    private HomeWatcherReceiver mHomeKeyReceiver = null;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterHomeKeyReceiver(this);
    }

    private void onItmeSelected(int index) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (index == 0) {
            mCurrentIndex = 0;
            if (msgHomeFragment == null) {
                msgHomeFragment = ServiceRouter.getService(IMainLongxin.class).getMsgHomeFragment();
                ft.add(R.id.frameLayout, msgHomeFragment);
            }
            if (businessFragment != null) {
                ft.hide(businessFragment);
            }
            ft.hide(mineHomeFragment);
            ft.show(msgHomeFragment);
            ft.hide(constactsHomeFragment);
            ft.hide(exploreFragment);
        } else if (index == 1) {
            mCurrentIndex = 1;
            if (constactsHomeFragment == null) {
                constactsHomeFragment = ServiceRouter.getService(IMainContacts.class).getConstactsHomeFragment();
                ft.add(R.id.frameLayout, constactsHomeFragment);
            }
            if (businessFragment != null) {
                ft.hide(businessFragment);
            }
            ft.hide(mineHomeFragment);
            ft.hide(msgHomeFragment);
            ft.show(constactsHomeFragment);
            ft.hide(exploreFragment);
        } else if (businessFragment != null && index == 2) {
            mCurrentIndex = 2;
            ft.show(businessFragment);
            ft.hide(mineHomeFragment);
            ft.hide(msgHomeFragment);
            ft.hide(constactsHomeFragment);
            ft.hide(exploreFragment);
        } else if ((businessFragment == null && index == 2) || (businessFragment != null && index == 3)) {
            mCurrentIndex = 3;
            if (exploreFragment == null) {
                exploreFragment = ServiceRouter.getService(IMainExplore.class).getExploreFragment();
                ft.add(R.id.frameLayout, exploreFragment);
            }
            if (businessFragment != null) {
                ft.hide(businessFragment);
            }
            ft.show(exploreFragment);
            ft.hide(msgHomeFragment);
            ft.hide(constactsHomeFragment);
            ft.hide(mineHomeFragment);
        } else if ((businessFragment == null && index == 3) || (businessFragment != null && index == 4)) {
            mCurrentIndex = 4;
            if (mineHomeFragment == null) {
                mineHomeFragment = ServiceRouter.getService(IMainMine.class).getMineHomeFragment();
                ft.add(R.id.frameLayout, mineHomeFragment);
            }
            if (businessFragment != null) {
                ft.hide(businessFragment);
            }
            ft.show(mineHomeFragment);
            ft.hide(msgHomeFragment);
            ft.hide(constactsHomeFragment);
            ft.hide(exploreFragment);
        }
        ft.commitAllowingStateLoss();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        getX = (int) ev.getX();
        getY = (int) ev.getY();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onMessage(UIMessage message) {
        if (message.getMsg_id() == UIMessage.MsgId.JUMP_LOGIN) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        } else if (message.getMsg_id() == UIMessage.MsgId.REFRESH_FOLLOW_LIST) {
            mailListTabItem.setMessageNumber(IMCore.getInstance().getImDatabaseManager().getDatabase().newFollowDao().getCount());
        } else if (message.getMsg_id() == UIMessage.MsgId.REFRESH_RECENT_CONTACT || message.getMsg_id() == UIMessage.MsgId.REFRESH_STRANGER_NUMBER) {
            refreshUnRead();
        } else if (message.getMsg_id() == UIMessage.MsgId.NOTIFY_APP_FOREGROUND_STATE) {
            isForeground = (Boolean) message.getData();
            Log.i(TAG, isForeground ? "app前台运行" : "app后台运行");
            IMCore.getInstance().getImNetService().onForeground(isForeground);
            if (currentForegroundState != isForeground) {
                currentForegroundState = isForeground;
            }
            if (isForeground && mVvCallPojo != null) {
                IMBase.getInstance().getUiMessageService().post(new UIMessage().setMsg_id(UIMessage.MsgId.VVCALL_CALLUP).setData(mVvCallPojo));
                mVvCallPojo = null;
            }
        } else if (message.getMsg_id() == UIMessage.MsgId.JUMP_KICKOUT) {
            if (isFront) {
                KickoutPushProto.KickoutPushResponse kickoutPushResponse = (KickoutPushProto.KickoutPushResponse) message.getData();
                String msg = "您的龙信账号于" + kickoutPushResponse.getLoginTime() + "在" + kickoutPushResponse.getDevPlatform() + "设备上登录，如果不是本人登录，请尽快修改龙信密码。";
                DialogUtil.showPromptDialogNoTitel(this, msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }
                });
            }
        } else if (UIMessage.MsgId.VVCALL_CALLUP.equals(message.getMsg_id())) {
            MyInfo myInfo = IMCore.getInstance().getMyInfoService().getMyInfo();
            if (myInfo != null && myInfo.videoPush == 0 && !isForeground) {
                mVvCallPojo = (VVCallPojo) message.getData();
                return;
            }
            if (AppManager.getAppManager().getActivity(RecoredActivity.class) != null) return;//如果正在通话
            VVCallPojo vvCallPojo = (VVCallPojo) message.getData();
            Observable.create(new ObservableOnSubscribe<NpMainBean>() {
                @Override
                public void subscribe(ObservableEmitter<NpMainBean> emitter) throws Exception {
                    NpMainBean bean = callAnSwer(vvCallPojo);
                    if (bean != null) {
                        emitter.onNext(bean);
                    }
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<NpMainBean>() {
                        @Override
                        public void accept(NpMainBean bean) throws Exception {
                            String mySmallUrl = ImageUrlUtils.getMyInfoImageUrl(bean.getHeadUrl());
                            int userId = IMCore.getInstance().getMyInfoService().getUserId();
                            int sourceType = vvCallPojo.callType == 1 ? 1 : 2;
                            startActivity(NPMainActivity.toNPMainActivity(ContextHolder.getContext(), userId + "", vvCallPojo.vvCallSeq + "", vvCallPojo.callFromUserId + "", bean.getToUserName(), mySmallUrl, bean.getLxPhone(), true, sourceType, bean.getServerAddr(), bean.getServerPort()));
                        }
                    });
        } else if (UIMessage.MsgId.VERSION_UPDATE.equals(message.getMsg_id())) {
            LoginTokenAuthProto.LoginTokenAuthResponse loginTokenAuthResponse = (LoginTokenAuthProto.LoginTokenAuthResponse) message.getData();
            Log.i("isVersionUpdate", loginTokenAuthResponse.getIsVersionUpdate() + "");
            if (loginTokenAuthResponse.getIsVersionUpdate() == 1) {//需要更新版本
                UpdateManger updateManger = new UpdateManger(this, new UpdateManger.updateListener() {
                    @Override
                    public void noUpdate() {
                        Log.i("isVersionUpdate", "下载失败");
                        AppManager.getAppManager().finishAllActivity();
                    }
                });
                updateManger.showNoticeDialog(loginTokenAuthResponse.getDownloadUrl());
            }
        } else if (UIMessage.MsgId.VVCALL_CANCEL.equals(message.getMsg_id())) {
            mVvCallPojo = null;
        } else if (UIMessage.MsgId.MONENTS_CAN_SEE_STATUS_CHANGE.equals(message.getMsg_id())
                || UIMessage.MsgId.MOMENTS_PUSH.equals(message.getMsg_id())
                || UIMessage.MsgId.MOMENTS_FULL_PULL.equals(message.getMsg_id())) {
            getUnRead();
        } else if (UIMessage.MsgId.REFRSH_TS_RAD_POINT.equals(message.getMsg_id())) {
            setTsRedPonit(mMomentSize, mCommentSize);
            if (IMCore.getInstance().getMyInfoService().getMyInfo().pyqModifyRemind == 1) {
                ((ExploreFragment) exploreFragment).setIvMomentRed(View.VISIBLE);
            } else {
                ((ExploreFragment) exploreFragment).setIvMomentRed(View.GONE);
            }
        }
    }

    private void getUnRead() {
        getUnReadMomentsCount();
        getUnReadCommentaryCount();
        setTsRedPonit(mMomentSize, mCommentSize);
    }

    private void setTsRedPonit(int moment, int comment) {
        int showVisioel = IMCore.getInstance().getMyInfoService().getMyInfo().pyqModifyRemind;
        if (comment > 0) {
            tsTabItem.setMessageNumber(comment);
        } else if (comment == 0 && moment == 1 && showVisioel == 1) {
            tsTabItem.setMessageNumber(-1);
        } else {
            tsTabItem.setMessageNumber(0);
        }
    }

    /**
     * 获取朋友圈未读数据
     */
    private void getUnReadMomentsCount() {
        Moments mMoments = IMCore.getDataBase().MomentsDao().getUnRead(System.currentTimeMillis());
        if (mMoments != null) {
            mMomentSize = 1;
        } else {
            mMomentSize = 0;
        }
        ((ExploreFragment) exploreFragment).setNoMomentCount(mMoments);
    }

    /**
     * 获取朋友圈评论数据
     */
    public void getUnReadCommentaryCount() {
        List<NewCommentary> newCommentaryList = IMCore.getDataBase().newCommentaryDao().getUnReadAndUndel();
        if (newCommentaryList.size() > 0) {
            mCommentSize = newCommentaryList.size();
        } else {
            mCommentSize = 0;
        }
        ((ExploreFragment) exploreFragment).setNoRedCommentCount(newCommentaryList);
    }


    VVCallPojo mVvCallPojo;

    private NpMainBean callAnSwer(VVCallPojo vvCallPojo) {
        if (AppManager.getAppManager().getActivity(NPMainActivity.class) != null) return null;
        NpMainBean bean = new NpMainBean();
        String url = vvCallPojo.vvUrl;
        if (!TextUtils.isEmpty(url) && url.contains(":")) {
            String[] arr = url.split(":");
            bean.setServerAddr(arr[0]);
            bean.setServerPort(Integer.parseInt(arr[1]));

            IMCore.getInstance().getMyInfoService().getMyInfo();
            Friend friend = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByUserId(vvCallPojo.callFromUserId);
            if (friend != null) {
                bean.setToUserName(TextUtils.isEmpty(friend.remarkName) ? friend.nickname : friend.remarkName);
                bean.setLxPhone(friend.lxphone);
                bean.setHeadUrl(friend.avatarSmallUrl);
            } else {
                Stranger stranger = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().getByUserId(vvCallPojo.callFromUserId);
                if (stranger != null) {
                    bean.setToUserName(stranger.nickname);
                    bean.setLxPhone(stranger.lxphone);
                    bean.setHeadUrl(stranger.avatarSmallUrl);

                } else {
                    QueryStrangerDetailProto.QueryStrangerDetailRequest strangerDetailRequest = QueryStrangerDetailProto.QueryStrangerDetailRequest.newBuilder()
                            .setStrangerUserId(vvCallPojo.callFromUserId)
                            .build();
                    int s = new QueryStrangerDetailRequestDirectTask().run(strangerDetailRequest);
                    if (s == 0) {
                        stranger = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().getByUserId(vvCallPojo.callFromUserId);
                        if (stranger != null) {
                            bean.setToUserName(stranger.nickname);
                            bean.setLxPhone(stranger.lxphone);
                            bean.setHeadUrl(stranger.avatarSmallUrl);
                        } else if (s == 2) {
                            QueryFriendDetailProto.QueryFriendDetailRequest friendDetailRequest = QueryFriendDetailProto.QueryFriendDetailRequest.newBuilder()
                                    .setFriendUserId(vvCallPojo.callFromUserId)
                                    .build();
                            s = new QueryFriendDetailRequestDirectTask().run(friendDetailRequest);
                            if (s == 0) {

                                friend = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByUserId(vvCallPojo.callFromUserId);
                                if (friend != null) {
                                    bean.setToUserName(TextUtils.isEmpty(friend.remarkName) ? friend.nickname : friend.remarkName);
                                    bean.setLxPhone(friend.lxphone);
                                    bean.setHeadUrl(friend.avatarSmallUrl);
                                }
                            }
                        }
                    }

                }
            }

        } else {
            return null;
        }
        return bean;

    }

    private void refreshUnRead() {
        int unread = IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().getNoBlackNotReadMsgCount();
        // 返回负数时按0处理
        if (unread < 0) {
            unread = 0;
        }
        lxTabItem.setMessageNumber(unread);
        ((MsgFragment) msgHomeFragment).setUnReadCount(unread);
    }

    private void createNotificationChannel(Context context, String channelId, String channelName, int importance) {

        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        int index = intent.getIntExtra("index", -1);
        if (index != -1 && navigationController != null) {
            navigationController.setSelect(index);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
            //按了返回键，但已经不能返回，则进入后台
            if (backInterface != null && businessFragment != null && businessFragment.isVisible()) {
                //移动到上一个浏览内容
                backInterface.onBack();
                return true;
            } else if (businessFragment != null && binding.pagerBottomTab.getVisibility() == View.GONE) {
                if (mCurrentIndex == 2) {
                    return businessFragment.isBackPressed();
                } else {
                    hideOrShowBottomTab();
                    return true;
                }
            } else {
                Intent home = new Intent(Intent.ACTION_MAIN);
                home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                home.addCategory(Intent.CATEGORY_HOME);
                startActivity(home);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void getLatLnt(Double lng, Double lat) {
        Log.i("bdLocation", lng + "   " + lat);
        PreferenceUtils.putString(this,"latitude",""+lat);
        PreferenceUtils.putString(this,"longitude",""+lng);
    }

    public void hideOrShowBottomTab() {
        if (binding.pagerBottomTab.getVisibility() == View.GONE) {
            binding.pagerBottomTab.setVisibility(View.VISIBLE);
        } else {
            binding.pagerBottomTab.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isFront = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isFront = false;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().deleteAllIsReadedMessage();
    }


    /**
     * 注册home键监听
     */
    private void registerHomeKeyReceiver(Context context) {
        mHomeKeyReceiver = new HomeWatcherReceiver();
        final IntentFilter homeFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        context.registerReceiver(mHomeKeyReceiver, homeFilter);
    }

    /**
     * 注销home键监听
     */
    private void unregisterHomeKeyReceiver(Context context) {
        if (null != mHomeKeyReceiver) {
            context.unregisterReceiver(mHomeKeyReceiver);
        }
    }
}
