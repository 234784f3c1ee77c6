/*
 * Drives the explore screen, whose rows open moments, an H5 app page and a QR scanner, and whose
 * moments row shows an unread-comment badge, a red dot and the latest poster's avatar through
 * public setters. Scanning runs in order: a permission request, a check for an ongoing call,
 * CustomCaptureActivity started for result, then onActivityResult sends the scanned text to a
 * group lookup, a friend add or the web view. Group and friend requests go to IMCore services on
 * an io thread, with results handled on the main thread. The inherited mCustonDialog is shown
 * before each request and dismissed in both callbacks. myInfo is cached in initData and read by
 * setNoMomentCount, so that setter expects initData to have run.
 */
package com.lx.longxin2.main.explore.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.im.protobuf.message.contacts.UserFriendScanCodeAddProto;
import com.im.protobuf.message.room.QueryMyRoomDetailProto;
import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.ui.LxBaseFragment;
import com.lx.longxin2.base.base.utils.GlideHelper;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.data.pojo.QueryMyRoomDetailResponsePojo;
import com.lx.longxin2.imcore.database.api.Entity.Follow;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.Entity.Moments;
import com.lx.longxin2.imcore.database.api.Entity.MyInfo;
import com.lx.longxin2.imcore.database.api.Entity.NewCommentary;
import com.lx.longxin2.imcore.database.api.Entity.Stranger;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.ui.InvitationRoomActivity;
import com.lx.longxin2.main.contacts.ui.FriendDetailActivity;
import com.lx.longxin2.main.databinding.FragmentExploreBinding;
import com.lx.longxin2.main.explore.ui.MomentsActivity;
import com.lx.longxin2.main.mine.ui.activity.set.WebViewActivity;
import com.lx.longxin2.main.mine.ui.activity.set.CustomCaptureActivity;
import com.lx.longxin2.main.mine.utils.ImageUrlUtils;
import com.lx.npsdk.ui.activity.NPMainActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ExploreFragment extends LxBaseFragment<FragmentExploreBinding, BaseViewModel> {
    /**
     * Request code passed to startActivityForResult when opening the scanner; onActivityResult
     * only acts on results carrying this code with non-null data.
     */
    private static final int REQUEST_CODE_SCAN = 2000;
    /**
     * Snapshot of the current user's info taken in initData; setNoMomentCount reads its
     * pyqModifyRemind flag, so it is null until initData runs.
     */
    private MyInfo myInfo;


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_explore;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initData() {
        super.initData();
        // Registers this fragment for MOMENTS_PUSH UI messages through the base class.
        subscribeUIMessage(UIMessage.MsgId.MOMENTS_PUSH);
        myInfo = IMCore.getInstance().getMyInfoService().getMyInfo();
        binding.rlMoments.setOnClickListener(view ->
                MomentsActivity.startMe(getActivity())
        );
        binding.rlApp.setOnClickListener(v -> {
            int userId = IMCore.getInstance().getMyInfoService().getUserId();
            String token = IMCore.getInstance().getImFileConfigManager().getAccessToken();
            // The URL is built at click time so the current user id and access token are used;
            // e.g. userId 42 and token abc give the base URL followed by
            // ?userId=42&authToken=abc&devType=1.
            String h5Url = IMCore.getInstance().getImFileConfigManager().getAppH5Url() + "?userId=" + userId + "&authToken=" + token + "&devType=1";
            WebViewActivity.startActivity(getActivity(), h5Url, "");
        });
        binding.llQeCode.setOnClickListener(view -> {
            // Taps that isClickTooFast(1000) rejects are dropped, so a quick double tap cannot
            // start the scanner twice.
            if (TimeUtils.isClickTooFast(1000)) {
                return;
            }
            RxPermissions rxPermissions = new RxPermissions(this);
            // RxPermissions emits true only when all four permissions are granted; on any denial
            // nothing happens and no message is shown.
            rxPermissions.request(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    if (aBoolean) {
                        // While an NPMainActivity is alive, its static chatType blocks scanning: 2
                        // shows the video-call toast, 1 the voice-call toast, and either returns
                        // before the scanner opens.
                        if (AppManager.getAppManager().getActivity(NPMainActivity.class) != null && NPMainActivity.chatType == 2) {
                            ToastUtils.showLong("视频通话中,无法使用此功能");
                            return;
                        }
                        if (AppManager.getAppManager().getActivity(NPMainActivity.class) != null && NPMainActivity.chatType == 1) {
                            ToastUtils.showLong("语音通话中,无法使用此功能");
                            return;
                        }

                        Intent intent = new Intent(getContext(), CustomCaptureActivity.class);

                        // Started for result so onActivityResult receives the scanned text in the
                        // codedContent extra.
                        startActivityForResult(intent, REQUEST_CODE_SCAN);

                    }
                }
            });

        });
    }

    /**
     * 显示朋友圈未读评论数量
     */
    public void setNoRedCommentCount(List<NewCommentary> commitCountList) {
        // The badge shows the list size, e.g. three entries show 3, and an empty list sets it to
        // 0.
        if (!commitCountList.isEmpty()) {
            binding.messages.setMessageNumber(commitCountList.size());
        } else {
            binding.messages.setMessageNumber(0);
        }
    }

    /**
     * 是否显示朋友圈红点
     */
    public void setIvMomentRed(int flag) {
        // The flag goes straight to setVisibility, so callers must pass View.VISIBLE,
        // View.INVISIBLE or View.GONE.
        binding.ivMomentRed.setVisibility(flag);
    }

    /**
     * 显示朋友圈红点和动态发布者头像
     */
    public void setNoMomentCount(Moments moments) {
        // A null moment hides both the red dot and the poster avatar.
        if (moments != null) {
            // The red dot needs both the user's pyqModifyRemind equal to 1 and a non-zero
            // ownerRelation on the moment; e.g. pyqModifyRemind 1 with ownerRelation 0 hides it.
            if (myInfo.pyqModifyRemind == 1 && moments.ownerRelation != 0) {
                binding.ivMomentRed.setVisibility(View.VISIBLE);
            } else {
                binding.ivMomentRed.setVisibility(View.GONE);
            }
            // The avatar view is made visible before the lookup, so if no friend, follow or
            // stranger record qualifies it stays visible with whatever image it already held.
            binding.ivMomentHead.setVisibility(View.VISIBLE);
            // The poster is looked up among friends first, then follows, then strangers, as
            // synchronous database reads on the calling thread; only a friend match skips the
            // ownerRelation != 0 check.
            Friend friend = IMCore.getDataBase().friendDao().getByUserId(moments.ownerUserId);
            if (friend != null) {
                GlideHelper.loadHead(getContext(), ImageUrlUtils.getMyInfoImageUrl(friend.avatarSmallUrl), binding.ivMomentHead, "" + friend.userId);
            } else {
                Follow follow = IMCore.getDataBase().followDao().getByUserId(moments.ownerUserId);
                if (follow != null && moments.ownerRelation != 0) {
                    GlideHelper.loadHead(getContext(), ImageUrlUtils.getMyInfoImageUrl(follow.avatarSmallUrl), binding.ivMomentHead, "" + follow.userId);
                } else {
                    Stranger stranger = IMCore.getDataBase().strangerDao().getByUserId(moments.ownerUserId);
                    if (stranger != null && moments.ownerRelation != 0) {
                        GlideHelper.loadHead(getContext(), ImageUrlUtils.getMyInfoImageUrl(stranger.avatarSmallUrl), binding.ivMomentHead, "" + stranger.userId);
                    }
                }
            }
        } else {
            binding.ivMomentRed.setVisibility(View.GONE);
            binding.ivMomentHead.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only scanner results that bring a data intent are handled; a result without data is
        // ignored.
        if (requestCode == REQUEST_CODE_SCAN && data != null) {
            String codedContent = data.getStringExtra("codedContent");
            // The checks run in order on substrings, so addGroup wins over addFriend and the URL
            // check runs only when neither marker appears. The text must split on ':' into exactly
            // two parts: 'addGroup:AB12' gives room code 'AB12', while 'x:addGroup:AB12' yields
            // three parts and does nothing.
            if (codedContent.contains("addGroup")) {
                String[] split = codedContent.split(":");
                if (split.length == 2) {
                    String roomCode = split[1];
                    getGroupDetils(roomCode);
                }
            } else if (codedContent.contains("addFriend")) {
                String[] split = codedContent.split(":");
                if (split.length == 2) {
                    String userCode = split[1];
                    addFriend(userCode);
                }
            } else if (isWebUrl(codedContent)) {
                WebViewActivity.startActivity(getContext(), codedContent, "");
            }
        }
    }

    private static boolean isWebUrl(String content) {
        String scheme = Uri.parse(content).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    //查询群详情--二维码加群
    private void getGroupDetils(String mQeCode) {
        // The inherited progress dialog stays up until either the success or the error callback
        // dismisses it.
        mCustonDialog.show();
        final QueryMyRoomDetailProto.QueryMyRoomDetailRequest request = QueryMyRoomDetailProto.QueryMyRoomDetailRequest.newBuilder()
                .setQdCode(mQeCode)
                .build();
        // The query runs on an io thread and its result arrives on the main thread, where the
        // dialog and activity launch are handled.
        IMCore.getInstance().getGroupService().queryMyRoomDetailRequest(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<QueryMyRoomDetailResponsePojo>() {
                    @Override
                    public void accept(QueryMyRoomDetailResponsePojo responce) throws Exception {
                        // Result 1 opens InvitationRoomActivity with the scanned code, the
                        // response and its path; a null response or any other result shows a
                        // not-found toast.
                        if (responce != null && responce.getResponse().getResult() == 1) {
                            InvitationRoomActivity.toInvitationRoomActivity(getContext(), mQeCode, responce.getResponse(), responce.getPath());
                        } else {
                            ToastUtils.showLong("群组不存在");
                        }
                        mCustonDialog.dismiss();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors print the stack trace, dismiss the dialog and show the
                        // connect-timeout string resource.
                        throwable.printStackTrace();
                        mCustonDialog.dismiss();
                        ToastUtils.showLong(R.string.connect_outtiem);
                    }
                });
    }

    //查询二维码 加好友
    private void addFriend(String qrCode) {
        mCustonDialog.show();
        final UserFriendScanCodeAddProto.UserFriendScanCodeAddRequest request = UserFriendScanCodeAddProto.UserFriendScanCodeAddRequest.newBuilder()
                .setFriendUserQdCode(qrCode)
                .build();
        // The scanned friend code is sent as is; the server's result code alone picks which
        // outcome is shown.
        IMCore.getInstance().getFriendService().userFriendScanCodeAddRequest(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserFriendScanCodeAddProto.UserFriendScanCodeAddResponse>() {
                    @Override
                    public void accept(UserFriendScanCodeAddProto.UserFriendScanCodeAddResponse response) throws Exception {
                        // Result 1 means the friendship was created and opens FriendDetailActivity
                        // for the returned user id; 2 to 6 and 1002 each show their own toast, and
                        // a null response or any other code only dismisses the dialog.
                        if (response != null && response.getResult() == 1) {
                            ToastUtils.showLong("你们已经成为好友");
                            FriendDetailActivity.jumpToMe(getContext(), response.getFriendUserId());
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
                        } else if (response != null && response.getResult() == 1002) {
                            ToastUtils.showLong("该用户不存在");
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
}
