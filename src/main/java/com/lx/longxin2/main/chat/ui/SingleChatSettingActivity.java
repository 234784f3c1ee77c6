/*
 * Shows and edits the settings of one private chat partner. initData reads the partner id from the
 * intent, then looks the partner up in the local database on an io thread, first as a Friend and
 * then as a Stranger, and stores the match in mFriend or mStranger. dataBindView then fills the
 * header and the pin and mute switches from whichever is set, and attaches the click and switch
 * listeners. Switch changes for a friend go to the server through setTopOrFree, while for a
 * stranger they are written to local tables and followed by a refresh message. clearMessage
 * deletes the local history and posts a chat refresh.
 */
package com.lx.longxin2.main.chat.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.im.protobuf.message.contacts.ChatSettingProto;
import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.singleton.IMBase;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.utils.DialogUtil;
import com.lx.longxin2.base.base.utils.GlideHelper;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.Entity.RecentContact;
import com.lx.longxin2.imcore.database.api.Entity.Stranger;
import com.lx.longxin2.imcore.database.api.Entity.StrangerNumber;
import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.ui.view.SwitchButton;
import com.lx.longxin2.main.contacts.ui.FriendDetailActivity;
import com.lx.longxin2.main.databinding.MsgActivitySingleChatSettingBinding;
import com.lx.longxin2.main.mine.utils.ImageUrlUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SingleChatSettingActivity extends LxBaseActivity<MsgActivitySingleChatSettingBinding, BaseViewModel> {

    /**
     * The extra key "toUserId" must match the key initData reads back.
     */
    public static void startActivity(Context context, Long toUserId) {
        Intent intent = new Intent(context, SingleChatSettingActivity.class);
        intent.putExtra("toUserId", toUserId);
        context.startActivity(intent);
    }

    /**
     * Partner id from the intent, or -1 when the extra is absent. It keys every database lookup,
     * the server request, the complaint screen and the clearing of history.
     */
    private Long mFriendId;
    /**
     * Set only when the friend table has a row for mFriendId. In that case mStranger stays null.
     */
    private Friend mFriend;
    /**
     * Set only when no friend row exists but a stranger row does.
     */
    private Stranger mStranger;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.msg_activity_single_chat_setting;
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
        // The Long put by startActivity is read back as a primitive long.
        mFriendId = getIntent().getLongExtra("toUserId", -1);

        binding.ivBack.setOnClickListener(view -> {
            AppManager.getAppManager().finishActivity(SingleChatSettingActivity.this);
        });

        // Lookup order is friend first, then stranger. If neither row exists nothing is emitted,
        // so dataBindView never runs and the view stays unbound.
        Observable.create((ObservableOnSubscribe<Object>) emitter -> {
            Friend friend = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByUserId(mFriendId);
            if (friend != null) {
                emitter.onNext(friend);
            } else {
                Stranger stranger = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().getByUserId(mFriendId);
                if (stranger != null) {
                    emitter.onNext(stranger);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Friends show llRootLevel, the credit and level row. Strangers hide it.
                        if (o instanceof Friend) {
                            mFriend = (Friend) o;
                            binding.llRootLevel.setVisibility(View.VISIBLE);
                        } else if (o instanceof Stranger) {
                            mStranger = (Stranger) o;
                            binding.llRootLevel.setVisibility(View.GONE);
                        }
                        dataBindView();
                    }
                });
    }

    /**
     * Each ternary reads the mFriend field when a friend was loaded, otherwise the mStranger
     * field. The method also registers every listener, so it must run only after one of the two
     * fields is set.
     */
    private void dataBindView() {
        // A flag value of 1 turns the switch on, and any other value turns it off.
        if (mFriend != null ? mFriend.isTopChat == 1 : mStranger.isTopChat == 1) {
            binding.topChat.setmCurrentState(true);
        } else {
            binding.topChat.setmCurrentState(false);
        }

        if (mFriend != null ? mFriend.isNotDisturb == 1 : mStranger.isNotDisturb == 1) {
            binding.messageFree.setmCurrentState(true);
        } else {
            binding.messageFree.setmCurrentState(false);
        }

        // The sex and age badge is hidden when the loaded partner has an empty birthday.
        if ((mFriend != null && TextUtils.isEmpty(mFriend.idcardBirthday)) ||
                (mStranger != null && TextUtils.isEmpty(mStranger.idcardBirthday))) {
            binding.llRootSex.setVisibility(View.GONE);
        } else {
            binding.llRootSex.setVisibility(View.VISIBLE);
        }

        // idcardSex 0 picks the nan_3 icon and the user_number_nan background, and 1 picks the
        // nv_3 pair. Other values keep the layout's defaults.
        if (mFriend != null ? mFriend.idcardSex == 0 : mStranger.idcardSex == 0) {
            binding.ivSex.setImageResource(R.drawable.nan_3);
            binding.llRootSex.setBackground(getResources().getDrawable(R.drawable.user_number_nan));
        } else if (mFriend != null ? mFriend.idcardSex == 1 : mStranger.idcardSex == 1) {
            binding.ivSex.setImageResource(R.drawable.nv_3);
            binding.llRootSex.setBackground(getResources().getDrawable(R.drawable.user_number_nv));
        }

        String imageUrl = ImageUrlUtils.getMyInfoImageUrl(mFriend != null ? mFriend.avatarSmallUrl : mStranger.avatarSmallUrl);
        GlideHelper.loadHead(this, imageUrl, binding.ivIcon, mFriend != null ? mFriend.userId + "" : mStranger.userId + "");

        // For a friend, a non-empty remark name takes precedence over the nickname.
        if (mFriend != null) {
            if (TextUtils.isEmpty(mFriend.remarkName)) {
                binding.tvNikename.setText(mFriend.nickname);
            } else {
                binding.tvNikename.setText(mFriend.remarkName);
            }
        } else {
            binding.tvNikename.setText(mFriend != null ? mFriend.nickname : mStranger.nickname);
        }

        if (mFriend != null) {
            // Age in whole years, shown in tvSex: current epoch seconds minus the value
            // f_str_2_long returns for the yyyy-MM-dd birthday, divided by 31,536,000 (365 days of
            // seconds) with integer division. For example, a difference of 946,080,000 seconds
            // shows "30". An empty birthday shows "0".
            binding.tvSex.setText("".equals(mFriend.idcardBirthday) ? "0" : String.valueOf((System.currentTimeMillis() / 1000 - Long.parseLong(String.valueOf(TimeUtils.f_str_2_long(mFriend.idcardBirthday, new SimpleDateFormat("yyyy-MM-dd"))))) / (365 * 24 * 60 * 60)));
        } else {
            binding.tvSex.setText("".equals(mStranger.idcardBirthday) ? "0" : String.valueOf((System.currentTimeMillis() / 1000 - Long.parseLong(String.valueOf(TimeUtils.f_str_2_long(mStranger.idcardBirthday, new SimpleDateFormat("yyyy-MM-dd"))))) / (365 * 24 * 60 * 60)));
        }

        // Credit and level come only from a Friend, with a leading space. Otherwise "0" is shown
        // in the row that stays hidden for strangers.
        binding.tvCredit.setText(mFriend != null ? " " + mFriend.level : "0");
        binding.tvLevel.setText(mFriend != null ? " " + mFriend.flevel : "0");

        String desc = mFriend != null ? mFriend.description : mStranger.description;
        // A non-empty description is shown after the prefix "签名:" (signature). An empty one clears
        // the text.
        binding.tvSignature.setText(!TextUtils.isEmpty(desc) ? "签名:" + desc : "");

        // Throttled by isClickTooFast. It opens the message search with an empty keyword and the
        // partner id as a string.
        binding.searchChatmessage.setOnClickListener(view -> {
            if (TimeUtils.isClickTooFast()) {
                return;
            }
            SingleChatSettingActivity.this.startActivity(SearchSingleChatMessageActivity.toSearchChatMessageActivity(this, "",
                    (mFriend != null ? mFriend.userId + "" : mStranger.userId + ""),
                    false));
        });

        binding.clearchatmessage.setOnClickListener(view -> {
            // Asks for confirmation, warning that the chat's history will be cleared. Only the
            // confirm button runs clearMessage.
            DialogUtil.showConfirmDialog(SingleChatSettingActivity.this, "删除后，将清空该聊天的消息记录", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clearMessage();
                }
            });
        });
        // Mute switch. For a stranger, it updates the StrangerNumber row if one exists, updates
        // the Stranger row, then posts REFRESH_STRANGER_NUMBER so listening screens reload. For a
        // friend, it sends both flags to the server.
        binding.messageFree.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton switchButton, boolean isChecked) {
                if (mStranger != null) {
                    StrangerNumber strangerNumber = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerNumberDao().getByUserId(mStranger.userId);
                    if (strangerNumber != null) {
                        strangerNumber.isNotDisturb = isChecked ? 1 : 0;
                        IMCore.getInstance().getImDatabaseManager().getDatabase().strangerNumberDao().update(strangerNumber);
                    }
                    mStranger.isNotDisturb = isChecked ? 1 : 0;
                    IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().update(mStranger);
                    IMBase.getInstance().getUiMessageService().post(new UIMessage<>().setMsg_id(UIMessage.MsgId.REFRESH_STRANGER_NUMBER));
                } else {
                    // The request carries both flags, so the pin state is read from the other
                    // switch to avoid resetting it.
                    setTopOrFree(binding.topChat.getmCurrentState() == SwitchButton.State.OPEN, isChecked);
                }
            }
        });

        binding.rlUserInfo.setOnClickListener(view -> {
            // Opens the detail screen for whichever partner was loaded.
            FriendDetailActivity.jumpToMe(this, mFriend != null ? mFriend.userId : mStranger.userId);
        });

        binding.tvComplain.setOnClickListener(view -> {
            // Uses mFriendId directly, so it works even before the partner lookup finishes.
            ComplainActivity.startActivity(this, mFriendId.longValue(), 1);
        });

        // Pin switch, mirroring the mute switch. A stranger's change stays local, and a friend's
        // change sends both flags with mute taken from the other switch.
        binding.topChat.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton switchButton, boolean isChecked) {
                if (mStranger != null) {
                    StrangerNumber strangerNumber = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerNumberDao().getByUserId(mStranger.userId);
                    if (strangerNumber != null) {
                        strangerNumber.isTopChat = isChecked ? 1 : 0;
                        IMCore.getInstance().getImDatabaseManager().getDatabase().strangerNumberDao().update(strangerNumber);
                    }
                    mStranger.isTopChat = isChecked ? 1 : 0;
                    IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().update(mStranger);
                    IMBase.getInstance().getUiMessageService().post(new UIMessage<>().setMsg_id(UIMessage.MsgId.REFRESH_STRANGER_NUMBER));
                } else {
                    setTopOrFree(isChecked, binding.messageFree.getmCurrentState() == SwitchButton.State.OPEN);
                }
            }
        });

    }

    /**
     * Sends both chat flags for mFriendId in one request. Result 2 and result 3 each show an error
     * toast. Any other result is silent, and errors are printed and shown as an error toast.
     */
    private void setTopOrFree(boolean topChat, boolean free) {
        // Both flags are sent as 1 or 0. For example, pin on and mute off builds msgTop 1 and
        // offlineNoPushMsg 0 for beenUserId mFriendId.
        ChatSettingProto.ChatSettingRequest request = ChatSettingProto.ChatSettingRequest.newBuilder()
                .setMsgTop(topChat ? 1 : 0)
                .setOfflineNoPushMsg(free ? 1 : 0)
                .setBeenUserId(mFriendId)
                .build();

        // The request runs on an io thread, and its result arrives on the main thread so the
        // toasts can be shown.
        IMCore.getInstance().getFriendService().chatSettingRequest(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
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
                        throwable.printStackTrace();
                        ToastUtils.showLong("设置失败");
                    }
                });
    }

    /**
     * 清除聊天记录
     */
    final void clearMessage() {
        // The progress dialog stays up until the database work finishes and the success consumer
        // dismisses it.
        mCustonDialog.show();
        // The private chat's messages are selected by the pair of the own user id and mFriendId.
        int userid = IMCore.getInstance().getMyInfoService().getUserId();
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().deleteByPrivateChatUserId(userid, mFriendId);
            // Contact type 0 is used for this lookup. The preview text and time are blanked so the
            // recent list no longer shows a deleted message.
            RecentContact recentContact = IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().getNoBlackByContactTypeAndId(0, mFriendId);
            if (recentContact != null) {
                recentContact.LastChatMsg = "";
                recentContact.lastChatTime = "";
                IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().update(recentContact);
            }
            // The stranger summary row, if present, has its preview blanked in the same way.
            StrangerNumber strangerNumber = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerNumberDao().getByUserId(mFriendId);
            if (strangerNumber != null) {
                strangerNumber.LastChatMsg = "";
                strangerNumber.lastChatTime = "";
                IMCore.getInstance().getImDatabaseManager().getDatabase().strangerNumberDao().update(strangerNumber);
            }
            // A single dummy value signals that the deletion finished. The value itself is
            // ignored.
            emitter.onNext("");
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String res) throws Exception {
                        // Posts REFRESH_CHAT with mFriendId as data so other screens reload this
                        // chat, then hides the progress dialog.
                        IMBase.getInstance().getUiMessageService().post(new UIMessage<>().setMsg_id(UIMessage.MsgId.REFRESH_CHAT).setData(mFriendId));
                        mCustonDialog.dismiss();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
