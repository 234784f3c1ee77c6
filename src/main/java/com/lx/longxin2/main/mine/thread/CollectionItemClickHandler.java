/*
 * Takes collection-item messages and either forwards the collected item to a chat or opens a
 * screen for it. Message code 1 has the target user or room id and a group flag in its data bundle
 * and leads to showSendCollection. That method finds or builds a chat message, shows a
 * confirmation dialog with a preview, and on confirm copies any attached files on an IO thread,
 * then sends on the main thread. Message code 2 opens a map screen for location items (type 5) or
 * the detail screen for anything else. Each message that gets past the activity check ends by
 * posting the Collect item on RxBus.
 */
package com.lx.longxin2.main.mine.thread;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.google.gson.Gson;
import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.singleton.IMBase;
import com.lx.longxin2.base.base.ui.view.CustomDialog;
import com.lx.longxin2.base.base.utils.DialogUtil;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.base.utils.IMUtils;
import com.lx.longxin2.imcore.database.api.Entity.ChatGroup;
import com.lx.longxin2.imcore.database.api.Entity.Collect;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.Entity.GroupMember;
import com.lx.longxin2.imcore.database.api.Entity.Stranger;
import com.lx.longxin2.main.chat.adapter.MessageType;
import com.lx.longxin2.main.chat.adapter.TipElements;
import com.lx.longxin2.main.chat.util.SendUtil;
import com.lx.longxin2.main.main.entity.CollectContent;
import com.lx.longxin2.main.main.utils.ToCollectContent;
import com.lx.longxin2.main.mine.ui.activity.collect.CollectionActivity;
import com.lx.longxin2.main.mine.ui.activity.collect.CollectionDetailsActivity;
import com.lx.longxin2.main.mine.ui.activity.collect.NavigationActivity;
import com.lx.longxin2.main.mine.utils.ImageUrlUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.encryption.Md5Util;

public class CollectionItemClickHandler extends Handler {
    /**
     * Held weakly so a queued message cannot keep a closed activity alive; once the activity is
     * collected, messages are dropped unhandled.
     */
    private WeakReference<Activity> mActivity;
    private BaseViewModel viewModel;

    public CollectionItemClickHandler(Activity activity, BaseViewModel viewModel) {
        mActivity = new WeakReference<>(activity);
        this.viewModel = viewModel;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (mActivity.get() == null)
            return;
        // msg.obj must be a Collect for every message code, since it is cast here and posted to
        // RxBus at the end.
        Collect collect = (Collect) msg.obj;
        if (msg.what == 1) {
            // The target id always sits under "toUserId", even for groups; isGroup decides whether
            // it is read as a room id or a user id.
            Bundle bundle = msg.getData();
            long groupId = bundle.getLong("toUserId");
            boolean isGroup = bundle.getBoolean("isGroup");
            showSendCollection(mActivity.get(), collect, groupId, isGroup);
        } else if (msg.what == 2) {
            // Type 5 items are locations: their content is parsed for longitude, latitude, address
            // and name to open the navigation screen.
            if (collect.type == 5) {
                CollectContent collectContent = ToCollectContent.getCollecConten(collect.content);
                NavigationActivity.startActivity(mActivity.get(), collectContent.getLongitude(), collectContent.getLatitude(), collectContent.getAddress(), collectContent.getName(), collect);
            } else {
                CollectionDetailsActivity.startActivity(mActivity.get(), collect);
            }
        }
        // Runs for any message code, including codes other than 1 and 2. The item is posted sticky
        // so subscribers that register later still receive it.
        RxBus.getDefault().postSticky(collect);
    }

    /**
     * Shows the forward confirmation for one collect item and, once the user confirms, sends it to
     * a user (mIsGroup false) or a room (mIsGroup true). Type 2 items get a "voice cannot be
     * forwarded" toast and are stopped before any lookup.
     */
    private void showSendCollection(final Context context, final Collect collect, final long friendOrRoomId, final boolean mIsGroup) {
        if (collect.type == 2) {
            ToastUtils.showLong("语音不可转发");
            return;
        }
        long userId = IMCore.getInstance().getMyInfoService().getUserId();
        int result = 1;
        if (userId < collect.fromId)
            result = -1;
        else if (userId == collect.fromId)
            result = 0;
        // Reuses the stored chat message with the same server id when there is one, so its type
        // and content carry over. Otherwise a minimal message is built from the collect item's
        // type, the target id and its raw content.
        com.lx.longxin2.imcore.database.api.Entity.Message messageCollect = IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().getBySendServId(collect.servId);
        if (messageCollect == null) {
            messageCollect = new com.lx.longxin2.imcore.database.api.Entity.Message();
            messageCollect.MsgType = collect.type;
            messageCollect.roomId = friendOrRoomId;
            messageCollect.content = collect.content;
        }
        // The anonymous listeners below capture this variable, and messageCollect cannot be
        // captured because it is reassigned above.
        final com.lx.longxin2.imcore.database.api.Entity.Message finalMessageCollect = messageCollect;
        // Tip messages are forwarded as plain text
        if (finalMessageCollect.MsgType == 211) {
            TipElements tipElements = new Gson().fromJson(finalMessageCollect.content, TipElements.class);
            Map<String, Object> map = new HashMap<>();
            map.put("text", tipElements.getContext());
            finalMessageCollect.content = new Gson().toJson(map);
            finalMessageCollect.MsgType = 1;
        }
        // Parsed from the collect item, not from the message, so file names, secret and preview
        // text come from the collected copy even when a stored message was found.
        final CollectContent collectContent = ToCollectContent.getCollecConten(collect.content);
        String nickname = "";
        String avatarUrlSender = "";
        String uid = "";
        // Group targets show the room's name and avatar and pass an empty uid. Single targets take
        // name, small avatar and user id from Friend, and fall back to Stranger when there is no
        // Friend row.
        if (mIsGroup) {
            ChatGroup chatGroup = IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().getByChatGroupId(friendOrRoomId);
            nickname = chatGroup == null ? "" : chatGroup.roomName;
            avatarUrlSender = chatGroup == null ? "" : chatGroup.AvatarUrl;
            uid = "";
        } else {
            Friend friend = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByUserId(friendOrRoomId);
            Stranger stranger = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().getByUserId(friendOrRoomId);
            nickname = friend == null ? stranger.nickname : friend.nickname;
            avatarUrlSender = friend == null ? stranger.avatarSmallUrl : friend.avatarSmallUrl;
            uid = friend == null ? stranger.userId + "" : friend.userId + "";
        }
        // Types 4 and 3 get the picture-style dialog with a preview URL: the first picture name
        // for 4, the file name for 3. Every other type gets the text dialog.
        if (finalMessageCollect.MsgType == 4 || finalMessageCollect.MsgType == 3) {
            String urlS = MessageType.getCollectFileUrl(finalMessageCollect.MsgType == 4 ? collectContent.getFirstPicName() : collectContent.getFileName());
            // Only single-chat avatars go through ImageUrlUtils; group avatars are passed as
            // stored.
            DialogUtil.showResendConfirm4PicDialog(context, mIsGroup, nickname, mIsGroup ? avatarUrlSender : ImageUrlUtils.getMyInfoImageUrl(avatarUrlSender), urlS, uid, collectContent.getSecret(), finalMessageCollect.MsgType, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The loading dialog stays up until the copy result or an error reaches the
                    // main thread.
                    final CustomDialog customDialog = DialogUtil.showLoadingDialog(context, false);
                    customDialog.show();
                    Observable.create(new ObservableOnSubscribe<Integer>() {
                        @Override
                        public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                            // Copy the collected files into the chat bucket under a new name
                            if (finalMessageCollect.MsgType == 3) {
                                // The suffix keeps the dot and starts at the last one:
                                // "clip.tar.gz" gives ".gz", and a name with no dot gives "".
                                String fileSuffix = collectContent.getFileName().lastIndexOf(".") != -1 ? collectContent.getFileName().substring(collectContent.getFileName().lastIndexOf(".")) : "";
                                // The new name is the MD5 of the current user id plus a UUID, so
                                // each forward gets a fresh object name in the destination bucket
                                // while keeping the original extension.
                                String newName = Md5Util.toMD5(String.valueOf(IMCore.getInstance().getMyInfoService().getUserId())) + IMUtils.uuid();
                                Map<String, Object> map = new HashMap<>();
                                map.put("fileName", newName + fileSuffix);
                                map.put("secret", collectContent.getSecret());
                                finalMessageCollect.content = new Gson().toJson(map);
                                // Local paths are cleared, so the rewritten message refers only to
                                // the copied remote object.
                                finalMessageCollect.localFile = null;
                                finalMessageCollect.localPicFile = null;
                                // The copy result is emitted as an int; the subscriber treats only
                                // 0 as success.
                                emitter.onNext((int) IMCore.getInstance().getOssService().copyFile("lx-collect-data", collectContent.getFileName(), "lx-im-data", newName + fileSuffix));
                            } else if (finalMessageCollect.MsgType == 4) {
                                String fileSuffix = collectContent.getFileName().lastIndexOf(".") != -1 ? collectContent.getFileName().substring(collectContent.getFileName().lastIndexOf(".")) : "";
                                String newName = Md5Util.toMD5(String.valueOf(IMCore.getInstance().getMyInfoService().getUserId())) + IMUtils.uuid();
                                Map<String, Object> map = new HashMap<>();
                                map.put("fileName", newName + fileSuffix);
                                // The thumbnail is copied under the same new name with "small"
                                // before the suffix, for example newName + "small.jpg".
                                map.put("firstPicName", newName + "small" + fileSuffix);
                                map.put("Timespan", collectContent.getTimespan());
                                map.put("secret", collectContent.getSecret());
                                finalMessageCollect.content = new Gson().toJson(map);
                                finalMessageCollect.localFile = null;
                                finalMessageCollect.localPicFile = null;
                                // The two copy results are added together, so the forward goes
                                // ahead only when their sum is 0.
                                emitter.onNext((int) (IMCore.getInstance().getOssService().copyFile("lx-collect-data", collectContent.getFileName(), "lx-im-data", newName + fileSuffix) +
                                        IMCore.getInstance().getOssService().copyFile("lx-collect-data", collectContent.getFirstPicName(), "lx-im-data", newName + "small" + fileSuffix)));
                            } else {
                                // Types that need no file copy emit 0 right away and go straight
                                // to sending.
                                emitter.onNext(0);
                            }
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            customDialog.dismiss();
                            // A null or non-zero result shows the "forward failed" toast and sends
                            // nothing.
                            if (integer != null && integer == 0) {
                                com.lx.longxin2.imcore.database.api.Entity.Message message;
                                if (mIsGroup) {
                                    ChatGroup chatGroup = IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().getByChatGroupId(friendOrRoomId);
                                    GroupMember groupMember = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getByRoomIdAndUserId(friendOrRoomId, IMCore.getInstance().getMyInfoService().getUserId());
                                    // In a muted room (isForbidTalk 1), members with a role above
                                    // 2 cannot post, so the forward stops with a toast and nothing
                                    // is sent.
                                    if (chatGroup.isForbidTalk == 1 && groupMember.role > 2) {
                                        ToastUtils.showLong("全员禁言中");
                                        return;
                                    }
                                    message = SendUtil.forwardSendRoomChat(finalMessageCollect, friendOrRoomId);
                                } else {
                                    message = SendUtil.forwardSendSingleChat(finalMessageCollect, friendOrRoomId);
                                }
                                // The target id is written onto the returned message before it is
                                // posted to the UI as a SEND_COLLECTION event.
                                message.roomId = friendOrRoomId;
                                IMBase.getInstance().getUiMessageService().post(new UIMessage<com.lx.longxin2.imcore.database.api.Entity.Message>().setMsg_id(UIMessage.MsgId.SEND_COLLECTION).setData(message));
                                // After sending, the collection list is closed if it is open, and
                                // then AppManager finishes its current activity.
                                Activity collectionActivity = AppManager.getAppManager().getActivity(CollectionActivity.class);
                                if (collectionActivity != null) {
                                    collectionActivity.finish();
                                }
                                AppManager.getAppManager().finishActivity();
                            } else {
                                ToastUtils.showLong("转发失败");
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Any exception from the copy step ends here with the same failure
                            // toast, after the loading dialog is dismissed.
                            customDialog.dismiss();
                            ToastUtils.showLong("转发失败");
                        }
                    });
                }
            });
        } else {
            // Preview text depends on type: the text itself for 1 and 211, a card label with
            // nickname for 6, a location label with name for 5, a file label with local name for
            // 7, and an empty string for anything else.
            DialogUtil.showResendConfirm4TextDialog(context, mIsGroup, nickname, mIsGroup ? avatarUrlSender : ImageUrlUtils.getMyInfoImageUrl(avatarUrlSender), uid,
                    finalMessageCollect.MsgType == 1 || finalMessageCollect.MsgType == 211 ? collectContent.getText() :
                            finalMessageCollect.MsgType == 6 ? "[个人名片]  " + collectContent.getNickName() :
                                    finalMessageCollect.MsgType == 5 ? "[位置]  " + collectContent.getName() :
                                            finalMessageCollect.MsgType == 7 ? "[文件]  " + collectContent.getLocalName() : "",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            final CustomDialog customDialog = DialogUtil.showLoadingDialog(context, false);
                            customDialog.show();
                            Observable.create(new ObservableOnSubscribe<Integer>() {
                                @Override
                                public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                                    // Only files (type 7) are copied in this branch. The rewritten
                                    // content keeps size, local name and secret next to the new
                                    // object name.
                                    if (finalMessageCollect.MsgType == 7) {
                                        String fileSuffix = collectContent.getFileName().lastIndexOf(".") != -1 ? collectContent.getFileName().substring(collectContent.getFileName().lastIndexOf(".")) : "";
                                        String newName = Md5Util.toMD5(String.valueOf(IMCore.getInstance().getMyInfoService().getUserId())) + IMUtils.uuid();
                                        Map<String, Object> map = new HashMap<>();
                                        map.put("fileName", newName + fileSuffix);
                                        map.put("fileSize", collectContent.getFileSize() + "");
                                        map.put("localName", collectContent.getLocalName());
                                        map.put("secret", collectContent.getSecret());
                                        finalMessageCollect.content = new Gson().toJson(map);
                                        finalMessageCollect.localFile = null;
                                        finalMessageCollect.localPicFile = null;
                                        emitter.onNext((int) IMCore.getInstance().getOssService().copyFile("lx-collect-data", collectContent.getFileName(), "lx-im-data", newName + fileSuffix));
                                    } else {
                                        // Text, card and location forwards emit 0 and send without
                                        // a copy.
                                        emitter.onNext(0);
                                    }
                                }
                            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                                @Override
                                public void accept(Integer integer) throws Exception {
                                    customDialog.dismiss();
                                    // Same success path as the picture branch: mute check, send,
                                    // post SEND_COLLECTION, then close the collection screens.
                                    if (integer != null && integer == 0) {
                                        com.lx.longxin2.imcore.database.api.Entity.Message message;
                                        if (mIsGroup) {
                                            ChatGroup chatGroup = IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().getByChatGroupId(friendOrRoomId);
                                            GroupMember groupMember = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getByRoomIdAndUserId(friendOrRoomId, IMCore.getInstance().getMyInfoService().getUserId());
                                            if (chatGroup.isForbidTalk == 1 && groupMember.role > 2) {
                                                ToastUtils.showLong("全员禁言中");
                                                return;
                                            }
                                            message = SendUtil.forwardSendRoomChat(finalMessageCollect, friendOrRoomId);
                                        } else {
                                            message = SendUtil.forwardSendSingleChat(finalMessageCollect, friendOrRoomId);
                                        }
                                        message.roomId = friendOrRoomId;
                                        IMBase.getInstance().getUiMessageService().post(new UIMessage<com.lx.longxin2.imcore.database.api.Entity.Message>().setMsg_id(UIMessage.MsgId.SEND_COLLECTION).setData(message));
                                        Activity collectionActivity = AppManager.getAppManager().getActivity(CollectionActivity.class);
                                        if (collectionActivity != null) {
                                            collectionActivity.finish();
                                        }
                                        AppManager.getAppManager().finishActivity();
                                    } else {
                                        // Same failure toast as the picture branch for a null or
                                        // non-zero copy result.
                                        ToastUtils.showLong("转发失败");
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {
                                    customDialog.dismiss();
                                    ToastUtils.showLong("转发失败");
                                }
                            });
                        }
                    });
        }
    }
}
