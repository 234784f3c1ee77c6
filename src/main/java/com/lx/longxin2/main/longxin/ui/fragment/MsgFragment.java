/*
 * Shows the user's recent conversations and keeps that list in step with the local database, the
 * chat server and the UI message bus. initData subscribes to six bus message ids, sets the title
 * from the connection state and loads the list on an IO thread into a MsgAdapter. Long-pressing a
 * row opens a menu whose actions (read or unread, pin, delete) write to local DAOs, may send
 * server requests, and then either reload directly or post REFRESH_RECENT_CONTACT, which onMessage
 * turns into a reload. The top-right menu's scan entry returns through onActivityResult and is
 * routed to a group join, a friend request or a web page. The title text combines the
 * long-connection state with the unread count held in unReadCount.
 */
package com.lx.longxin2.main.longxin.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.gson.Gson;
import com.im.protobuf.message.contacts.ChatSettingProto.ChatSettingRequest;
import com.im.protobuf.message.contacts.UserFriendScanCodeAddProto.UserFriendScanCodeAddRequest;
import com.im.protobuf.message.contacts.UserFriendScanCodeAddProto.UserFriendScanCodeAddResponse;
import com.im.protobuf.message.room.QueryMyRoomDetailProto.QueryMyRoomDetailRequest;
import com.im.protobuf.message.room.RoomPrivateSetProto.RoomPrivateSetRequest;
import com.im.protobuf.message.sc.SingleChatReadedUpDeliveryProto.SingleChatReadedUpDeliveryRequest;
import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.singleton.IMBase;
import com.lx.longxin2.base.base.ui.LxBaseFragment;
import com.lx.longxin2.base.base.utils.DialogUtil;
import com.lx.longxin2.base.base.utils.PopwindUtil;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.RxBus.NetworkStateEvent;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.data.enums.ChatReceiveFlagTypeEnum;
import com.lx.longxin2.imcore.data.pojo.QueryMyRoomDetailResponsePojo;
import com.lx.longxin2.imcore.data.pojo.SysMessageElements;
import com.lx.longxin2.imcore.database.api.Entity.ChatGroup;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.Entity.Message;
import com.lx.longxin2.imcore.database.api.Entity.RecentContact;
import com.lx.longxin2.imcore.database.api.Entity.StrangerNumber;
import com.lx.longxin2.imcore.message.impl.NioNetManager.NioNetState;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.ui.InvitationRoomActivity;
import com.lx.longxin2.main.contacts.ui.AddContactActivity;
import com.lx.longxin2.main.contacts.ui.FriendDetailActivity;
import com.lx.longxin2.main.contacts.ui.NewFriendActivity;
import com.lx.longxin2.main.contacts.ui.SearchActivity;
import com.lx.longxin2.main.databinding.FragmentMsgBinding;
import com.lx.longxin2.main.longxin.adapter.MsgAdapter;
import com.lx.longxin2.main.longxin.viewholder.MsgViewModel;
import com.lx.longxin2.main.main.net.serv.AuthUtils;
import com.lx.longxin2.main.main.ui.MainActivity;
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

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Registers itself with the adapter as the long-click listener, so the adapter reports each
 * long-press through onLongeItemClick with the row view and its position.
 */
public class MsgFragment extends LxBaseFragment<FragmentMsgBinding, MsgViewModel> implements PopupWindow.OnDismissListener, MsgAdapter.OnRecycerVieweLongClickListener {

    private static final String TAG = "MsgFragment";
    /**
     * 二维码
     */
    private static final int REQUEST_CODE_SCAN = 2000;
    private PopupWindow mRightPopupWindow;
    /**
     * Replaced by a fresh copy on every reload and shared with the adapter. Menu actions read rows
     * from it by adapter position, so it must be loaded before any long-press is handled.
     */
    private List<RecentContact> mList;

    private PopupWindow mItemPopupWindow;//item的pop

    private MsgAdapter mMsgAdapter;
    /**
     * Set only through setUnReadCount and rendered only by setStatus. It starts at 0, which shows
     * the bare title.
     */
    private int unReadCount;
    private String loginUserId;

    @Override
    public void initViewObservable() {

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_msg;
    }

    @Override
    public int initVariableId() {
        return com.lx.longxin2.main.BR.viewModel;
    }


    /**
     * Subscribes to every message id that onMessage handles, then sets the title, starts the auth
     * check and wires the search and filter clicks. The list is loaded last.
     */
    @Override
    public void initData() {
        //订阅陌生人聊天
        subscribeUIMessage(UIMessage.MsgId.REFRESH_STRANGER_NUMBER);
        subscribeUIMessage(UIMessage.MsgId.REFRESH_RECENT_CONTACT);
        subscribeUIMessage(UIMessage.MsgId.REFRESH_NETWORK_STATE);
        subscribeUIMessage(UIMessage.MsgId.REFRESH_LONG_CONNECT_STATE);
        subscribeUIMessage(UIMessage.MsgId.UN_GROUTP);
        subscribeUIMessage(UIMessage.MsgId.INVITE_GROUTP);

        // Sets the title once from the current state. Later state changes arrive as
        // REFRESH_LONG_CONNECT_STATE messages.
        setStatus(IMCore.getInstance().getImNetService().getLongConnectState());
        wallectAuth();
        SPUtils vipSp = SPUtils.getInstance("user_id_sp");
        // Read from the "user_id_sp" preferences, falling back to the given default when no id has
        // been stored.
        loginUserId = (String) vipSp.get("user_id", "");
        binding.searchetMsgContent.setOnClickListener(v -> startActivity(SearchActivity.class));
        binding.ivMsgFilter.setOnClickListener(v -> showRightDialog());
        //初始化recycerView的值
        initRecycerViewList();
    }

    private void wallectAuth() {

        AuthUtils.getAuth(viewModel, null);

    }

    /**
     * Acts as a toggle. When the menu is already showing, a tap on the filter icon closes it and
     * returns without building a new one.
     */
    private void showRightDialog() {
        if (mRightPopupWindow != null && mRightPopupWindow.isShowing()) {
            mRightPopupWindow.dismiss();
            return;
        }
        View wallectView = LayoutInflater.from(getContext()).inflate(R.layout.item_pop_msg_menu, null, false);
        //创建群聊
        wallectView.findViewById(R.id.createmuc).setOnClickListener(v -> {
            AddContactActivity.startActivity(getContext(), 2, -1L, 0);
            mRightPopupWindow.dismiss();
        });
        //添加好友
        wallectView.findViewById(R.id.addfriedn).setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), NewFriendActivity.class);
            getContext().startActivity(intent);
            mRightPopupWindow.dismiss();
        });
        wallectView.findViewById(R.id.saoyisao).setOnClickListener(v -> {
            // The scanner opens only when the single Boolean emitted for all four permissions is
            // true. It stays closed while an NPMainActivity exists with chatType 2 or 1, which the
            // toasts describe as a video or voice call in progress.
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions
                    .request(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            if (granted) {
                                if (AppManager.getAppManager().getActivity(NPMainActivity.class) != null) {
                                    if (NPMainActivity.chatType == 2) {
                                        ToastUtils.showLong("视频通话中,无法使用此功能");
                                        return;
                                    }
                                }
                                if (AppManager.getAppManager().getActivity(NPMainActivity.class) != null) {
                                    if (NPMainActivity.chatType == 1) {
                                        ToastUtils.showLong("语音通话中,无法使用此功能");
                                        return;
                                    }
                                }
                                Intent intent = new Intent(getContext(), CustomCaptureActivity.class);
                                startActivityForResult(intent, REQUEST_CODE_SCAN);
                            }
                        }
                    });

            // Runs as soon as the permission request is issued, so the menu closes before the user
            // answers and the grant callback arrives afterwards.
            mRightPopupWindow.dismiss();
        });
        // The window is created focusable and touchable outside. The empty BitmapDrawable
        // background is set so that a touch outside the window dismisses it.
        mRightPopupWindow = new PopupWindow(wallectView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mRightPopupWindow.setOutsideTouchable(true);
        mRightPopupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        // PopwindUtil places the window relative to the filter icon, and both coordinates are then
        // pulled back by 25 pixels. For example, (300, 200) becomes (275, 175).
        int dpx = 25;
        int[] position = PopwindUtil.calculatePopWindowPos(binding.ivMsgFilter, wallectView);
        position[0] -= dpx;
        position[1] -= dpx;
        mRightPopupWindow.showAtLocation(wallectView, Gravity.START | Gravity.TOP, position[0], position[1]);
        // The icon switches to its focused image while the menu is open, and the dismiss listener
        // below restores the normal image.
        binding.ivMsgFilter.setImageResource(R.drawable.comm_friend_focus_jia);
        mRightPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.ivMsgFilter.setImageResource(R.drawable.jia_3);
            }
        });
    }

    //长按条目弹出菜单
    private void showPopupWindow(View v, int x, int y, int position) {
        v.setBackgroundResource(R.color.main_msg_bg);

        RecentContact mSelection = mList.get(position);

        // When a menu is still open, this press only closes it, and the new row's menu is not
        // shown.
        if (mItemPopupWindow != null && mItemPopupWindow.isShowing()) {
            mItemPopupWindow.dismiss();
            return;
        }
        View wallectView = LayoutInflater.from(getContext()).inflate(R.layout.item_msg_menu, null, false);
        TextView top = wallectView.findViewById(R.id.top);
        TextView delete = wallectView.findViewById(R.id.delete);
        TextView read = wallectView.findViewById(R.id.read);

        int contactType = mList.get(position).contactType;
        // Rows of contactType 2 or 3 get no delete entry.
        if (contactType == 2 || contactType == 3) {
            delete.setVisibility(View.GONE);
        }
        //设置置顶
        if (mSelection.isTopChat == 1) {
            top.setText("取消置顶");
        } else {
            top.setText("置顶聊天");
        }
        //标为已读
        if (mSelection.msgCount > 0) {
            read.setText("标为已读");
        } else {
            read.setText("标为未读");
        }
        // Toggles the row. When msgCount is above 0, the row becomes read with a count of 0.
        // Otherwise msgCount is set to 1, so a row marked unread shows a count of 1. For example,
        // a count of 5 goes to 0, and a count of 0 goes to 1.
        read.setOnClickListener(view -> {
            if (mSelection.msgCount > 0) {
                mSelection.isReaded = 1;
                mSelection.msgCount = 0;
            } else {
                mSelection.msgCount = 1;
            }
            mItemPopupWindow.dismiss();
            // For contactType 3, the counts of all non-blocked stranger-number rows are also
            // cleared to 0 and saved.
            if (mSelection.contactType == 3) {
                List<StrangerNumber> noBlackAll = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerNumberDao().getNoBlackAll();
                for (int i = 0; i < noBlackAll.size(); i++) {
                    noBlackAll.get(i).msgCount = 0;
                }
                IMCore.getInstance().getImDatabaseManager().getDatabase().strangerNumberDao().update(noBlackAll);
            }
            // contactType 1 is passed as the group case. Receipts go out only when marking read.
            if (mSelection.msgCount == 0) notifyIsReadToSender(mSelection.contactType == 1, mSelection.id);
            // Saves the changed row and posts REFRESH_RECENT_CONTACT. onMessage then reloads the
            // list, so the adapter is not updated by hand here.
            IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().update(mSelection);
            IMBase.getInstance().getUiMessageService().post(new UIMessage<RecentContact>().setMsg_id(UIMessage.MsgId.REFRESH_RECENT_CONTACT));
        });
        top.setOnClickListener(view -> {

            mItemPopupWindow.dismiss();
            stickTopItem(position, mSelection);
        });
        // Deletion happens only after the confirm dialog is accepted. It uses the position and row
        // captured when the menu was opened.
        delete.setOnClickListener(view -> {
            mItemPopupWindow.dismiss();

            DialogUtil.showConfirmDialog(getContext(), "删除后，将清空该聊天的消息记录", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    deleteItem(position, mSelection);
                }
            });
        });
        mItemPopupWindow = new PopupWindow(wallectView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mItemPopupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        // Placed at the MainActivity.getX and getY coordinates rather than at the x and y passed
        // in.
        mItemPopupWindow.showAtLocation(wallectView, Gravity.START | Gravity.TOP, MainActivity.getX, MainActivity.getY);
        // Removes the press highlight. A row whose isTopChat is 1 at dismiss time gets the pinned
        // background, and any other row gets white.
        mItemPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mSelection.isTopChat == 1) {
                    v.setBackgroundResource(R.drawable.msg_item_bg1);
                } else {
                    v.setBackgroundResource(R.color.white);
                }
            }
        });
    }

    /**
     * Reads non-blocked recent contacts on an IO thread and delivers them on the main thread. When
     * the DAO returns null, nothing is emitted and the current list stays.
     */
    private void initRecycerViewList() {
        Observable.create(new ObservableOnSubscribe<List<RecentContact>>() {
            @Override
            public void subscribe(ObservableEmitter<List<RecentContact>> emitter) throws Exception {
                List<RecentContact> list = IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().getNoBlackAll();
                IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().getNoBlackNotReadMsgCount();
                if (list != null) {
                    emitter.onNext(list);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<RecentContact>>() {
            @Override
            public void accept(List<RecentContact> RecentContactList) throws Exception {
                // Copies the result into a new list. The first load creates the adapter and
                // registers the long-click listener. Later loads swap the data in, reattach the
                // adapter if the RecyclerView has none, and redraw every row.
                mList = new ArrayList<>();
                mList.addAll(RecentContactList);
                if (mMsgAdapter == null) {
                    mMsgAdapter = new MsgAdapter(getContext(), mList);
                    binding.recyclerview.setAdapter(mMsgAdapter);
                    mMsgAdapter.setmLongClickListener(MsgFragment.this);
                } else {
                    mMsgAdapter.setmData(mList);
                    if (binding.recyclerview.getAdapter() == null) {
                        binding.recyclerview.setAdapter(mMsgAdapter);
                    }
                    mMsgAdapter.notifyDataSetChanged();
                }
            }
        }, new Consumer<Throwable>() {
            // The error consumer does nothing, so a failed read leaves the list as it was.
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
        // Runs as soon as the load is scheduled rather than when it finishes. The full refreshes
        // done by notifyDataSetChanged then appear without animation.
        closeDefaultAnimator();
    }

    @Override
    public void showDialog(String title) {

        super.showDialog(title);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Routes the scanned text. "addGroup" is tested before "addFriend", and the rest after the
        // colon is used only when a split on ":" gives exactly two parts. For example,
        // "addFriend:abc" calls addFriend("abc"), while "addGroup:a:b" gives three parts and does
        // nothing. Any other text opens a web view only when it has an http or https scheme.
        if (requestCode == REQUEST_CODE_SCAN && data != null) {
            String codedContent = data.getStringExtra("codedContent");
            if (codedContent.contains("addGroup")) {
                String[] split = codedContent.split(":");
                if (split.length == 2) {
                    getGroupDetils(split[1]);
                }
            } else if (codedContent.contains("addFriend")) {
                String[] split = codedContent.split(":");
                if (split.length == 2) {
                    addFriend(split[1]);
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


    /**
     * Shows the progress dialog and asks the server about the room behind the scanned code. Both
     * the result path and the error path dismiss the dialog.
     */
    private void getGroupDetils(String mQeCode) {
        mCustonDialog.show();
        QueryMyRoomDetailRequest mQueryMyRoomDetailRequest = QueryMyRoomDetailRequest.newBuilder().setQdCode(mQeCode).build();
        IMCore.getInstance().getGroupService().queryMyRoomDetailRequest(mQueryMyRoomDetailRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<QueryMyRoomDetailResponsePojo>() {
            @Override
            public void accept(QueryMyRoomDetailResponsePojo pojo) throws Exception {
                // Only result 1 opens the invitation screen, passing the code, the response and
                // the pojo's path. Every other result, and a null pojo, shows the "group does not
                // exist" toast.
                if (pojo != null && pojo.getResponse().getResult() == 1) {
                    InvitationRoomActivity.toInvitationRoomActivity(getContext(), mQeCode, pojo.getResponse(), pojo.getPath());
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

    //请求添加好友
    private void addFriend(String qrCode) {
        mCustonDialog.show();
        UserFriendScanCodeAddRequest userFriendScanCodeAddRequest = UserFriendScanCodeAddRequest.newBuilder().setFriendUserQdCode(qrCode).build();
        IMCore.getInstance().getFriendService().userFriendScanCodeAddRequest(userFriendScanCodeAddRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserFriendScanCodeAddResponse>() {
                    @Override
                    public void accept(UserFriendScanCodeAddResponse userFriendScanCodeAddResponse) throws Exception {
                        if (userFriendScanCodeAddResponse != null && userFriendScanCodeAddResponse.getResult() == 1) {
                            ToastUtils.showLong("你们已经成为好友");
                            FriendDetailActivity.jumpToMe(getContext(), userFriendScanCodeAddResponse.getFriendUserId());
                        } else if (userFriendScanCodeAddResponse != null && userFriendScanCodeAddResponse.getResult() == 2) {
                            ToastUtils.showLong("对方已是你好友");
                        } else if (userFriendScanCodeAddResponse != null && userFriendScanCodeAddResponse.getResult() == 3) {
                            ToastUtils.showLong("目标用户已将你拉黑");
                        } else if (userFriendScanCodeAddResponse != null && userFriendScanCodeAddResponse.getResult() == 4) {
                            ToastUtils.showLong("二维码已过期");
                        } else if (userFriendScanCodeAddResponse != null && userFriendScanCodeAddResponse.getResult() == 5) {
                            ToastUtils.showLong("不存在此用户");
                        } else if (userFriendScanCodeAddResponse != null && userFriendScanCodeAddResponse.getResult() == 6) {
                            ToastUtils.showLong("自己不能添加自己为好友");
                        } else if (userFriendScanCodeAddResponse != null && userFriendScanCodeAddResponse.getResult() == 1002) {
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

    /**
     * Sets all four animation durations to 0 and turns off change animations, so whole-list
     * rebinds do not flicker. The cast needs the RecyclerView to use a SimpleItemAnimator
     * subclass, such as the default animator, or it throws.
     */
    public void closeDefaultAnimator() {
        binding.recyclerview.getItemAnimator().setAddDuration(0);
        binding.recyclerview.getItemAnimator().setChangeDuration(0);
        binding.recyclerview.getItemAnimator().setMoveDuration(0);
        binding.recyclerview.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) binding.recyclerview.getItemAnimator()).setSupportsChangeAnimations(false);

    }

    /**
     * Deletes the recent-contact row first. A group record with the same id is deleted only when
     * its exitMod is not 0.
     */
    public void deleteItem(int position, RecentContact data) {

        IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().delete(data);
        //群聊且 exitMod 不为 0 时删除群
        ChatGroup byChatGroupId = IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().getByChatGroupId(data.id);
        if (byChatGroupId != null) {
            if (byChatGroupId.exitMod != 0) {
                IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().delete(byChatGroupId);

            }
        }

        int userId = IMCore.getInstance().getMyInfoService().getUserId();
        // Read receipts go out as for a group whenever a group record with this id exists, even if
        // it was just deleted above.
        notifyIsReadToSender(byChatGroupId != null, data.id);
        // The chat's messages are deleted as a group's (contactType 1) or as a private chat's.
        if (data.contactType == 1) IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().deleteByChatGroupId(data.id);
        else IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().deleteByPrivateChatUserId(userId, data.id);
        // Removes the row from the adapter at once. The REFRESH_RECENT_CONTACT post that follows
        // then reloads the list from the database.
        mMsgAdapter.remove(position);

        IMBase.getInstance().getUiMessageService().post(new UIMessage<RecentContact>().setMsg_id(UIMessage.MsgId.REFRESH_RECENT_CONTACT));
    }

    /**
     * Changes the row object in place: an isTopChat of 1 becomes 0, and any other value becomes 1.
     * It stamps lastOperationTime with the current time and saves the row.
     */
    public void stickTopItem(int position, RecentContact data) {
        RecentContact recentContact = data;
        recentContact.isTopChat = recentContact.isTopChat == 1 ? 0 : 1;
        //更新置顶时间
        recentContact.lastOperationTime = TimeUtils.getCurrentTime();
        IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().update(recentContact);
        // A friend with this id is checked first. Only when there is none is the id tried as a
        // chat group, and an id matching neither changes only the local row.
        Friend friend = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByUserId(recentContact.id);
        if (friend != null) {
            //单聊置顶接口
            friend.isTopChat = recentContact.isTopChat;
            IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().update(friend);
            setTopOrFree(friend.userId, friend.isTopChat);
        } else {
            ChatGroup chatGroup = IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().getByChatGroupId(recentContact.id);
            if (chatGroup != null) {
                chatGroup.isTopChat = recentContact.isTopChat;
                IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().update(chatGroup);
                setGroupPriInfo(chatGroup);
            }
        }
        // Reloads the list directly, without posting a bus message, so the new pin order shows
        // before the server has replied.
        initRecycerViewList();

    }

    /**
     * 设置取消置顶，免打扰
     */
    private void setGroupPriInfo(ChatGroup chatGroup) {
        RoomPrivateSetRequest roomPrivateSetRequest = RoomPrivateSetRequest.newBuilder().setIsTopChat(chatGroup.isTopChat)
                .setOfflineNoPushMsg(chatGroup.isNotDisturb)
                .setIsShowNickName(chatGroup.isShowNickName)
                .setRoomId(chatGroup.roomId)
                .build();
        IMCore.getInstance().getGroupService().roomPrivateSetRequest(roomPrivateSetRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                IMBase.getInstance().getUiMessageService().post(new UIMessage<Long>().setMsg_id(UIMessage.MsgId.REFRESH_CHAT).setData(chatGroup.roomId));
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                // The local group record has already been saved, so a failed request leaves the
                // pin changed on the device only.
                ToastUtils.showLong(R.string.connect_outtiem);
            }
        });

    }


    //    单聊置顶
    private void setTopOrFree(long beenUserId, int msgTop) {

        ChatSettingRequest chatSettingRequest = ChatSettingRequest.newBuilder()
                .setMsgTop(msgTop)//是否置顶
                .setBeenUserId(beenUserId)
                .build();
        IMCore.getInstance().getFriendService().chatSettingRequest(chatSettingRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Consumer<Integer>() {
                    @Override
                    public void accept(Integer result) throws Exception {
                        if (result == 2) {
                            ToastUtils.showLong("设置失败，用户不存在");
                        } else if (result == 3) {
                            ToastUtils.showLong("设置失败，被备注用户不是好友");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        // Errors are only printed. The Friend record saved before this call keeps
                        // its new pin value.
                        throwable.printStackTrace();
                    }
                }
        );
    }

    /**
     * Turns the filter icon from 45 degrees back to 0 around its centre over 500 ms, at a constant
     * speed. setFillAfter keeps the icon at the end angle once the animation stops.
     */
    @Override
    public void onDismiss() {
        //执行旋转动画
        Animation rotateAnimation = new RotateAnimation(45, 0, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(500);
        rotateAnimation.setRepeatCount(0);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        binding.ivMsgFilter.startAnimation(rotateAnimation);
        Log.e("asdada", "asdasda");
    }

    @Override
    public void onLongeItemClick(View view, float x, float y, int position) {
        // Drops the fractional part of the touch coordinates before opening the row menu.
        showPopupWindow(view, (int) x, (int) y, position);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Both the recent-contact and stranger-number refreshes reload the whole list. Each branch
     * casts getData to the type its id carries, so a message with the wrong payload type throws.
     */
    @Override
    public void onMessage(UIMessage message) {
        if (UIMessage.MsgId.REFRESH_RECENT_CONTACT.equals(message.getMsg_id())) {
            initRecycerViewList();
        } else if (UIMessage.MsgId.REFRESH_STRANGER_NUMBER.equals(message.getMsg_id())) {
            initRecycerViewList();
        } else if (UIMessage.MsgId.REFRESH_NETWORK_STATE.equals(message.getMsg_id())) {
            // Shows the connect button while the network is down and hides it again when it
            // reconnects.
            if (((NetworkStateEvent) message.getData()).isConnected()) {
                binding.btnConnected.setVisibility(View.GONE);
            } else {
                binding.btnConnected.setVisibility(View.VISIBLE);
            }
        } else if (UIMessage.MsgId.REFRESH_LONG_CONNECT_STATE.equals(message.getMsg_id())) {
            setStatus((NioNetState) message.getData());
        } else if (UIMessage.MsgId.UN_GROUTP.equals(message.getMsg_id())) {
            Message mMessage = ((Message) message.getData());
            // The Message content is parsed as SysMessageElements JSON. When the operator is this
            // user, the room's recent-contact row is deleted. Otherwise it is updated with
            // updateDissolutionById(roomId, 1, 1).
            SysMessageElements sysMessageElements = new Gson().fromJson(mMessage.content, SysMessageElements.class);
            long userId = IMCore.getInstance().getMyInfoService().getUserId();
            if (sysMessageElements.getOperatior() == userId) {
                IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().deleteByRoomId(mMessage.roomId);
            } else {
                IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().updateDissolutionById(mMessage.roomId, 1, 1);
            }
            initRecycerViewList();
        } else if (UIMessage.MsgId.INVITE_GROUTP.equals(message.getMsg_id())) {
            // Unboxes the payload as a Long, so a null payload throws. The room's row is then
            // updated with updateDissolutionById(roomId, 1, 0).
            long roomId = ((long) message.getData());
            IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().updateDissolutionById(roomId, 1, 0);
            initRecycerViewList();
        }
    }

    /**
     * CONNECTING, CONNECTED and AUTHING all show the same "connecting" text. Only AUTHED shows the
     * app title with the unread count. A null state, or one not listed here, leaves the title
     * unchanged.
     */
    private void setStatus(NioNetState nioNetState) {
        if (NioNetState.UNINIT.equals(nioNetState)) {
            binding.tvMsgTitle.setText("未初始化");
        } else if (NioNetState.CONNECTING.equals(nioNetState)
                || NioNetState.CONNECTED.equals(nioNetState)
                || NioNetState.AUTHING.equals(nioNetState)) {
            binding.tvMsgTitle.setText("连接中...");
        } else if (NioNetState.UNCONNECT.equals(nioNetState)) {
            binding.tvMsgTitle.setText("未连接");
        } else if (NioNetState.AUTHED.equals(nioNetState)) {
            // A count of 0 or less gives the bare title. A count from 1 to 99 is shown in
            // full-width parentheses, for example 7 gives "（7）". A count above 99 is capped, so
            // 150 shows "（99+）".
            if (unReadCount < 1) {
                binding.tvMsgTitle.setText("龙信");
            }else if(unReadCount > 99){
                binding.tvMsgTitle.setText("龙信（99+）");
            } else {
                binding.tvMsgTitle.setText("龙信（" + unReadCount + "）");
            }

        }
    }

    /**
     * Stores the count and then redraws the title with the current connection state. When the
     * state is not AUTHED, the count is kept and appears on the next AUTHED update.
     */
    public void setUnReadCount(int unReadCount) {
        NioNetState longConnectState = IMCore.getInstance().getImNetService().getLongConnectState();
        this.unReadCount = unReadCount;
        setStatus(longConnectState);
    }

    /**
     * Looks up the messages for this chat whose receive flag is still NOT_REACH, using the room
     * query for groups and the private query otherwise. It sends one
     * SingleChatReadedUpDeliveryRequest carrying each message's servId.
     */
    private void notifyIsReadToSender(boolean isGroup, long friendOrRoomId) {
        Observable.create(new ObservableOnSubscribe<List<Message>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<Message>> emitter) throws Exception {
                List<Message> sendMessage;
                if (isGroup) {
                    sendMessage = IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao()
                            .getSendMessageByRoomIdAndIsSendAndReceiveFlag(friendOrRoomId, 0, ChatReceiveFlagTypeEnum.NOT_REACH.getState());
                } else {
                    sendMessage = IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao()
                            .getSendMessageByIsSendAndReceiveFlag(friendOrRoomId, 0, ChatReceiveFlagTypeEnum.NOT_REACH.getState());
                }
                // A null or empty result sends no request.
                if (sendMessage != null && !sendMessage.isEmpty()) {
                    SingleChatReadedUpDeliveryRequest.Builder builder = SingleChatReadedUpDeliveryRequest.newBuilder();
                    for (Message message : sendMessage) {
                        builder.addServId(message.servId);
                    }
                    SingleChatReadedUpDeliveryRequest build = builder.build();
                    IMCore.getInstance().getChatMsgService().singleChatReadedUpDeliveryRequest(build);
                }
                // The list is emitted only to complete the chain, and the main-thread consumer
                // ignores it.
                if (sendMessage != null) {
                    emitter.onNext(sendMessage);
                }

            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<Message>>() {
            @Override
            public void accept(List<Message> messageList) throws Exception {
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }

}
