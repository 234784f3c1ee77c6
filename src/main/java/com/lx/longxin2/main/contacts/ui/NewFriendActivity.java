/*
 * Lists Follow records from the local database, either all of them or one follow type, and lets
 * the user open a friend's detail, follow or unfollow a row, or scan a QR code. refreshAdapter is
 * the single loading path: it records the filter in crrentFollowtype, queries the follow DAO on
 * the io scheduler, and hands the list to buildAdaper on the main thread, which keeps mDate and
 * the adapter in step. The title menu, incoming UI refresh messages and the first screen load all
 * go through that path. Scan results are routed by their text to a group lookup, a friend add or a
 * web page, and every network call shows the shared loading dialog and dismisses it when done.
 */
package com.lx.longxin2.main.contacts.ui;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.ocr.sdk.utils.LogUtil;
import com.im.protobuf.message.contacts.UserFollowAddProto;
import com.im.protobuf.message.contacts.UserFollowCancelProto;
import com.im.protobuf.message.contacts.UserFriendScanCodeAddProto;
import com.im.protobuf.message.room.QueryMyRoomDetailProto;
import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.singleton.IMBase;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.utils.DialogUtil;
import com.lx.longxin2.base.base.utils.PopwindUtil;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.data.pojo.QueryMyRoomDetailResponsePojo;
import com.lx.longxin2.imcore.database.api.Entity.Follow;
import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.ui.InvitationRoomActivity;
import com.lx.longxin2.main.contacts.ui.adapter.AttentionAdapter;
import com.lx.longxin2.main.contacts.viewholder.NewFriendsViewModel;
import com.lx.longxin2.main.databinding.ContactsActivityNewFriendBinding;
import com.lx.longxin2.main.mine.ui.activity.set.CustomCaptureActivity;
import com.lx.longxin2.main.mine.ui.activity.set.WebViewActivity;
import com.lx.npsdk.ui.activity.NPMainActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Adapter callbacks for row taps and the follow and cancel buttons arrive here with positions that
 * index into mDate, the list last handed to the adapter.
 */
public class NewFriendActivity extends LxBaseActivity<ContactsActivityNewFriendBinding, NewFriendsViewModel> implements AttentionAdapter.AttentionOnClickItemListen {
    // 新的朋友 --我的关注
    private PopupWindow mPopupWindow;
    private PopupMenu mPopupMenu;
    /**
     * -1 means unfiltered; any other value is passed to getNoBlackByFollowType, and onMessage
     * reuses it so a refresh keeps the filter chosen in the menu.
     */
    public int crrentFollowtype = -1;
    /**
     * onActivityResult only parses results that carry this code together with RESULT_OK.
     */
    private final static int REQUEST_CODE_SCAN = 2000;
    private AttentionAdapter mAttentionAdapter;
    /**
     * Replaced on every reload; successful follow and unfollow calls remove a row from it in place
     * before rebuilding the adapter.
     */
    private List<Follow> mDate;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.contacts_activity_new_friend;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initStatusBarColor() {
        return R.color.white;
    }

    @Override
    public void initData() {
        // Both message ids end up in onMessage, which reloads the list with the current filter.
        subscribeUIMessage(UIMessage.MsgId.REFRESH_FRIEND_LIST);
        subscribeUIMessage(UIMessage.MsgId.REFRESH_FOLLOW_LIST);
        // Created once here and reused by every request below, each of which shows it before the
        // call and dismisses it in both the success and error paths.
        mCustonDialog = DialogUtil.showLoadingDialog(this, false);

        initView();
    }


    private void initView() {
        binding.ivTitleBack.setOnClickListener(view -> {
            finish();
        });
        binding.ivTitleRight.setOnClickListener(view -> {
            showPopMenu(binding.ivTitleRight);
        });

        binding.code.setOnClickListener(view -> {
            // Taps rejected by this throttle check return early, so repeated taps do not open
            // several permission requests or scanners.
            if (TimeUtils.isClickTooFast(1000)) {
                return;
            }
            RxPermissions rxPermissions = new RxPermissions(this);
            // RxPermissions emits one combined Boolean for the four permissions, true only when
            // all are granted; on denial nothing happens.
            rxPermissions.request(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean granted) throws Exception {
                    if (granted) {
                        // chatType is consulted only while an NPMainActivity is alive; values 2
                        // and 1 each stop the scan with their own toast.
                        if (AppManager.getAppManager().getActivity(NPMainActivity.class) != null) {
                            if (NPMainActivity.chatType == 2) {
                                ToastUtils.showLong("视频通话中,无法使用此功能");
                                return;
                            }
                            if (NPMainActivity.chatType == 1) {
                                ToastUtils.showLong("语音通话中,无法使用此功能");
                                return;
                            }
                        }
                        Intent intent = new Intent(NewFriendActivity.this, CustomCaptureActivity.class);
                        startActivityForResult(intent, REQUEST_CODE_SCAN);
                    }
                }
            });
        });
        // The first load is unfiltered.
        refreshAdapter(-1);
    }


    /**
     * For example, refreshAdapter(2) stores 2 in crrentFollowtype and queries type 2, while
     * refreshAdapter(-1) loads every record the DAO's getNoBlackAll returns.
     */
    public void refreshAdapter(int followtype) {
        crrentFollowtype = followtype;
        if (followtype == -1) {
            followByAll();
        } else {
            followByType(followtype);
        }
    }


    /**
     * 获取所有的
     */
    private void followByAll() {
        Observable.create(new ObservableOnSubscribe<List<Follow>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Follow>> emitter) throws Exception {
                // Runs on the io thread; a null result emits nothing, so the screen keeps its
                // previous list, and the empty error consumer likewise leaves it unchanged.
                List<Follow> follows = IMCore.getInstance().getImDatabaseManager().getDatabase().followDao().getNoBlackAll();
                if (follows != null) {
                    emitter.onNext(follows);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<Follow>>() {
            @Override
            public void accept(List<Follow> follows) throws Exception {
                mDate = follows;
                buildAdaper();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }


    /**
     * 按关注类型获取
     */
    private void followByType(int followtype) {
        Observable.create(new ObservableOnSubscribe<List<Follow>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Follow>> emitter) throws Exception {
                // The DAO result is emitted as is, with no null check unlike followByAll.
                emitter.onNext(IMCore.getInstance().getImDatabaseManager().getDatabase().followDao().getNoBlackByFollowType(followtype));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<Follow>>() {
            @Override
            public void accept(List<Follow> follows) throws Exception {
                mDate = follows;
                buildAdaper();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }


    private void buildAdaper() {
        // The first call creates the adapter and attaches a vertical LinearLayoutManager; later
        // calls only swap in the new list and redraw everything, so adapter positions again match
        // mDate.
        if (mAttentionAdapter == null) {
            mAttentionAdapter = new AttentionAdapter(mDate, this);
            mAttentionAdapter.setmAttentionOnClickItemListen(this);
            binding.recycerview.setAdapter(mAttentionAdapter);
            binding.recycerview.setLayoutManager(new LinearLayoutManager(this));
        } else {
            mAttentionAdapter.setMdate(mDate);
            mAttentionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClickRootListen(View view, int position) {
        // Opens the detail screen for the userId stored at that position of mDate.
        FriendDetailActivity.jumpToMe(this, mDate.get(position).userId);
    }


    private void showPopMenu(View v) {
        // Acts as a toggle: a tap while the menu is showing only dismisses it; otherwise a new
        // popup is inflated and shown.
        if (null == mPopupWindow || !mPopupWindow.isShowing()) {
            final View popView = LayoutInflater.from(this).inflate(R.layout.item_pop_msg_new_menu, null, false);
            // createmuc loads type 1, addfriedn type 2 and saoyisao all records; each reloads the
            // list and closes the menu.
            popView.findViewById(R.id.createmuc).setOnClickListener(view -> {
                refreshAdapter(1);
                mPopupWindow.dismiss();
            });
            popView.findViewById(R.id.addfriedn).setOnClickListener(view -> {
                refreshAdapter(2);
                mPopupWindow.dismiss();
            });
            popView.findViewById(R.id.saoyisao).setOnClickListener(view -> {
                refreshAdapter(-1);
                mPopupWindow.dismiss();
            });
            // The focusable flag, outside touch and a non-null background together let a tap
            // outside the popup dismiss it.
            mPopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//pop点空白处消失
            //获取要显示的位置
            int[] outLocation = PopwindUtil.calculatePopWindowPos(v, popView);
            // Shifts the popup 20 pixels left of the computed position; the vertical position is
            // kept.
            outLocation[0] = outLocation[0] - 20;
            outLocation[1] = outLocation[1] - 0;
            mPopupWindow.showAtLocation(popView, Gravity.TOP | Gravity.START, outLocation[0], outLocation[1]);
            if (mPopupWindow.isShowing()) {
                // The title icon switches while the menu is open, and the dismiss listener below
                // restores it however the popup closes.
                binding.ivTitleRight.setImageResource(R.drawable.ic_comm_nva_screening02);
            }
            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    binding.ivTitleRight.setImageResource(R.drawable.ic_comm_nva_screening);
                }
            });
        } else mPopupWindow.dismiss();
    }

    /**
     * 关注添加好友
     */
    @Override
    public void onClikcActtionTextListen(View view, int positon) {
        // Dismissing first and then showing leaves exactly one visible loading dialog for this
        // request.
        mCustonDialog.dismiss();
        mCustonDialog.show();
        // The target userId is read from mDate at tap time, so the position must still be valid
        // for the current list.
        UserFollowAddProto.UserFollowAddRequest build = UserFollowAddProto.UserFollowAddRequest.newBuilder().setFollowUserId(mDate.get(positon).userId).build();
        IMCore.getInstance().getFollowService().userFollowAddRequest(build).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<UserFollowAddProto.UserFollowAddResponse>() {
            @Override
            public void accept(UserFollowAddProto.UserFollowAddResponse userFollowAddResponse) throws Exception {
                // Only result codes 2 and 4 remove the row; an out-of-range remove is caught and
                // printed, and the adapter is still rebuilt. The dialog closes for every result.
                if (userFollowAddResponse.getResult() == 2 || userFollowAddResponse.getResult() == 4) {
                    try {
                        mDate.remove(positon);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    buildAdaper();
                }
                mCustonDialog.dismiss();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ToastUtils.showLong(R.string.connect_outtiem);
                mCustonDialog.dismiss();
            }
        });
    }

    /**
     * 是取消关注
     */
    @Override
    public void onClikcActtionCancleListen(View view, int positon) {
        mCustonDialog.dismiss();
        mCustonDialog.show();
        UserFollowCancelProto.UserFollowCancelRequest build = UserFollowCancelProto.UserFollowCancelRequest.newBuilder().setFollowUserId(mDate.get(positon).userId).build();
        IMCore.getInstance().getFollowService().userFollowCancelRequest(build).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<UserFollowCancelProto.UserFollowCancelResponse>() {
            @Override
            public void accept(UserFollowCancelProto.UserFollowCancelResponse userFollowCancelResponse) throws Exception {
                // Only result 1 removes the row; a null response or any other code leaves the list
                // as is.
                if (userFollowCancelResponse != null && userFollowCancelResponse.getResult() == 1) {
                    mDate.remove(positon);
                    buildAdaper();
                }
                mCustonDialog.dismiss();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ToastUtils.showLong(R.string.connect_outtiem);
                mCustonDialog.dismiss();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            if (null != data) {
                String qeCode = data.getStringExtra("codedContent");
                Log.e("1111", "onActivityResult: " + qeCode);
                // "addGroup" is tested first, so text containing both markers is treated as a
                // group code.
                if (qeCode.contains("addGroup")) {
                    String[] strings = qeCode.split(":");
                    int length = strings.length;
                    if (length == 2) {
                        getGroupDetils(strings[1]);
                    }
                } else if (qeCode.contains("addFriend")) {
                    String[] strings = qeCode.split(":");
                    int length = strings.length;
                    if (length == 2) {
                        addFriend(strings[1]);
                    }
                } else {
                    // Any text without either marker is handed unchanged to WebViewActivity.
                    WebViewActivity.startActivity(this, qeCode, "");
                }
            }
        }
    }

    /**
     * Looks up the room by its QR code and, on success, opens the invitation screen with the code,
     * the response and the pojo's path.
     */
    private void getGroupDetils(String mQeCode) {
        mCustonDialog.show();
        QueryMyRoomDetailProto.QueryMyRoomDetailRequest request = QueryMyRoomDetailProto.QueryMyRoomDetailRequest.newBuilder().setQdCode(mQeCode).build();
        IMCore.getInstance().getGroupService().queryMyRoomDetailRequest(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<QueryMyRoomDetailResponsePojo>() {
            @Override
            public void accept(QueryMyRoomDetailResponsePojo pojo) throws Exception {
                // A null pojo or any result other than 1 shows the not-found toast.
                if (pojo != null && pojo.getResponse().getResult() == 1) {
                    LogUtil.e("123123123", pojo.getResponse().getResult() + "");
                    InvitationRoomActivity.toInvitationRoomActivity(NewFriendActivity.this, mQeCode, pojo.getResponse(), pojo.getPath());
                } else {
                    ToastUtils.showLong("群组不存在");
                }
                mCustonDialog.dismiss();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                mCustonDialog.dismiss();
                ToastUtils.showLong(R.string.connect_outtiem);
            }
        });
    }

    private void addFriend(String s) {
        mCustonDialog.show();
        UserFriendScanCodeAddProto.UserFriendScanCodeAddRequest request = UserFriendScanCodeAddProto.UserFriendScanCodeAddRequest.newBuilder().setFriendUserQdCode(s).build();
        IMCore.getInstance().getFriendService().userFriendScanCodeAddRequest(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<UserFriendScanCodeAddProto.UserFriendScanCodeAddResponse>() {
            @Override
            public void accept(UserFriendScanCodeAddProto.UserFriendScanCodeAddResponse response) throws Exception {
                // Result 1 shows a toast and opens the new friend's detail; codes 2 to 6 each show
                // their own toast, and any other code closes the dialog silently.
                if (response != null && response.getResult() == 1) {
                    ToastUtils.showLong("你们已经成为好友");
                    FriendDetailActivity.jumpToMe(NewFriendActivity.this, response.getFriendUserId());
                } else if (response != null && response.getResult() == 2) {
                    ToastUtils.showLong("对方已是你好友");
                } else if (response != null && response.getResult() == 3) {
                    ToastUtils.showLong("目标用户已将你拉黑");
                } else if (response != null && response.getResult() == 4) {
                    ToastUtils.showLong("二维码已过期");
                } else if (response != null && response.getResult() == 5) {
                    ToastUtils.showLong("不存在此用户");
                } else if (response != null && response.getResult() == 6) {
                    ToastUtils.showLong("自己不能添加自己为好友");
                }
                mCustonDialog.dismiss();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                ToastUtils.showLong(R.string.connect_outtiem);
                mCustonDialog.dismiss();
            }
        });
    }

    @Override
    public void initViewObservable() {
    }


    @Override
    public void onMessage(UIMessage message) {
        // Both message ids reload the list with the filter currently in crrentFollowtype.
        if (UIMessage.MsgId.REFRESH_FRIEND_LIST.equals(message.getMsg_id())) {
            //刷新数据
            refreshAdapter(crrentFollowtype);
        } else if (message.getMsg_id() == UIMessage.MsgId.REFRESH_FOLLOW_LIST) {
            //刷新数据
            refreshAdapter(crrentFollowtype);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears every row of the newFollowDao table when the screen closes, then posts
        // REFRESH_FOLLOW_LIST so other subscribers reload.
        IMCore.getInstance().getImDatabaseManager().getDatabase().newFollowDao().deleteAll();
        IMBase.getInstance().getUiMessageService().post(new UIMessage<>().setMsg_id(UIMessage.MsgId.REFRESH_FOLLOW_LIST));
    }
}
