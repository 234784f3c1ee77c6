/*
 * Lets the user pick a friend or group to forward one item to. The item comes from one of three
 * sources: a saved collection entry, a "pyq" item, or a chat message passed as a Message4Preview.
 * initData reads whichever intent extra is present, parses its content into a CollectContent, and
 * starts the first list load; each search keystroke reloads the list on an io thread and swaps it
 * into the adapter on the main thread. A row tap goes through onItemClick to the toConfirmSend
 * overload for that source, which shows a confirm dialog. For collection and pyq items, confirming
 * copies any file, picture or video into the "lx-im-data" bucket under a fresh name and then sends
 * through SendUtil; for a chat message, confirming only returns the chosen contact to the caller
 * as the activity result.
 */
package com.lx.longxin2.main.chat.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.singleton.IMBase;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.ui.view.SideBar;
import com.lx.longxin2.base.base.utils.DialogUtil;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.base.utils.IMUtils;
import com.lx.longxin2.imcore.database.api.Entity.ChatGroup;
import com.lx.longxin2.imcore.database.api.Entity.Collect;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.Entity.GroupMember;
import com.lx.longxin2.imcore.database.api.Entity.Message;
import com.lx.longxin2.imcore.database.api.Entity.RecentContact;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.adapter.MessageType;
import com.lx.longxin2.main.chat.ui.adapter.ForwordContactsAdapter;
import com.lx.longxin2.main.chat.ui.preview.Message4Preview;
import com.lx.longxin2.main.chat.util.FileUtil;
import com.lx.longxin2.main.chat.util.SendUtil;
import com.lx.longxin2.main.contacts.ui.adapter.RecycerViewOnItemClickListener;
import com.lx.longxin2.main.contacts.ui.view.CustomSearchVIew;
import com.lx.longxin2.main.databinding.ForwardContactSelectorBinding;
import com.lx.longxin2.main.explore.ui.model.ForwordItem;
import com.lx.longxin2.main.main.entity.CollectContent;
import com.lx.longxin2.main.main.utils.ToCollectContent;
import com.lx.longxin2.main.mine.utils.ImageUrlUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.encryption.Md5Util;

/**
 * Acts as its own side-bar letter listener and row click listener, so the SideBar and the adapter
 * call straight back into onChooseLetter and onItemClick.
 */
public class ForwardContactSelectorActivity extends LxBaseActivity<ForwardContactSelectorBinding, BaseViewModel> implements SideBar.OnChooseLetterChangedListener, RecycerViewOnItemClickListener {


    /**
     * Rows currently shown. Each load in initRecycerView replaces the whole list, and onItemClick
     * indexes it by adapter position, so it has to match what the adapter was last given.
     */
    private List<RecentContact> mDataList;
    private ForwordContactsAdapter mAdapter;
    /**
     * True while a search term is active; it is passed to the adapter together with the list.
     */
    boolean isSort = false;
    /**
     * Parsed content of the forwarded item, set once in initData. The toConfirmSend overloads
     * parse their own local copy instead, so this field only serves to fill mId.
     */
    private CollectContent collectContent;
    /**
     * Set from the "type" extra. When non-null it takes priority over the other two sources in
     * both initData and onItemClick.
     */
    private Collect mCollect; //转播收藏传递用
    /**
     * Set from the "pyq" extra; used only when mCollect is null.
     */
    private ForwordItem mForwordItem; //转播朋友圈传递用
    /**
     * Stays 0 unless the forwarded chat message is a card. It is passed to getNoBlackFriend and
     * compared in getFrientData, so that user is left out of the list.
     */
    private long mId; //转发名片对应的用户，不在列表中显示
    /**
     * The list load in progress. It is disposed before a new load starts, so a slower, older query
     * cannot overwrite newer results.
     */
    private Disposable mLoadDisposable;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.forward_contact_selector;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initViewObservable() {

    }


    /**
     * Reads the source extras, wires the views and listeners, works out collectContent (and mId
     * for cards), then runs the first unfiltered load. The order matters: mId must be set before
     * initRecycerView("") so that a card's own user is excluded from the very first list.
     */
    @Override
    public void initData() {
        super.initData();
        mCollect = (Collect) getIntent().getSerializableExtra("type");
        mForwordItem = (ForwordItem) getIntent().getSerializableExtra("pyq");
        // The RecyclerView sits inside nestescContacts. Turning off its own nested scrolling
        // leaves scrolling to the outer view, which is the view onChooseLetter moves.
        binding.nestescContacts.setNestedScrollingEnabled(false);
        binding.sdContactsSort.setOnChooseLetterChangedListener(this);
        // mDataList is still unset here; the real rows arrive later through setmData in the first
        // load.
        mAdapter = new ForwordContactsAdapter(this, mDataList, false);
        mAdapter.setmRecycerViewOnItemClickListener(this);
        binding.recyerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyerview.setAdapter(mAdapter);
        // The back button just closes the selector without a result.
        binding.back.setOnClickListener(view -> finish());
        binding.sdContactsSort.setOnChooseLetterChangedListener(this);
        binding.searchetContactsContent.setAddTextChangedListener(new CustomSearchVIew.addTextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change starts a new load; an empty string brings back the full list.
                initRecycerView(s.toString());
            }
        });

        // Source priority is collection entry, then pyq item, then a chat message from the
        // "message" extra. The last branch expects that extra to be present when the other two are
        // absent.
        if (mCollect != null) {
            collectContent = ToCollectContent.getCollecConten(mCollect.content);
        } else if (mForwordItem != null) {
            collectContent = ToCollectContent.getCollecConten(mForwordItem.content);
        } else {
            Message4Preview preview = getIntent().getParcelableExtra("message");
            collectContent = ToCollectContent.getCollecConten(preview.content);
            // For a forwarded card, the card's own user id is kept in mId so that user is not
            // offered as a target.
            if (preview.MsgType == MessageType.CARD_TYPE) {
                mId = collectContent.getUserId();
            }
        }
        // First load, with no filter.
        initRecycerView("");
    }



    /**
     * Builds a message for the tapped contact from a collection entry and picks a text-style or
     * picture-style confirm dialog by type. Content is rewritten and media copied from
     * "lx-collect-data" to "lx-im-data" only after the user confirms, and that work runs off the
     * main thread. A copy result of 0 is treated as success and leads to the actual send.
     */
    private void toConfirmSend(RecentContact contact, Collect collect) {
        Message message = new Message();
        message.content = collect.content;
        message.MsgType = collect.type;
        // roomId is the target contact's id, whether the target is a friend or a group.
        message.roomId = contact.id;

        // This local variable shadows the field and is parsed from the entry's own content, not
        // from the intent.
        CollectContent collectContent = ToCollectContent.getCollecConten(message.content);

        // Pictures and videos get a preview dialog; every other type gets a one-line text summary.
        if (message.MsgType != MessageType.VIDEO_TYPE &&
                message.MsgType != MessageType.PIC_TYPE) {
            // Types other than text, card, position and file keep an empty summary.
            String content = "";
            if (message.MsgType == MessageType.TEXT_TYPE) {
                content = collectContent.getText();
            } else if (message.MsgType == MessageType.CARD_TYPE) {
                content = "[个人名片]  " + collectContent.getNickName();
            } else if (message.MsgType == MessageType.POSITION_TYPE) {
                content = "[位置]  " + collectContent.getName();
            } else if (message.MsgType == MessageType.FILE_TYPE) {
                content = "[文件]  " + collectContent.getLocalName();
            }

            String headUrl, groupNumber = "";
            // A local avatar file is shown as is, with groupNumber left empty. Otherwise a remote
            // URL is built from the stored value and the contact id is passed as groupNumber.
            if (new File(contact.avatarSmallUrl).exists()) {
                headUrl = contact.avatarSmallUrl;
            } else {
                headUrl = ImageUrlUtils.getMyInfoImageUrl(contact.avatarSmallUrl);
                groupNumber = "" + contact.id;
            }

            // contactType 1 marks a group and tells the dialog what kind of target it is. The
            // displayed name prefers the remark name when one is set.
            DialogUtil.showResendConfirm4TextDialog(this, contact.contactType == 1 ? true : false,
                    TextUtils.isEmpty(contact.remarkName) ? contact.name : contact.remarkName,
                    headUrl, groupNumber, content, new View.OnClickListener() {
                        @SuppressLint("CheckResult")
                        @Override
                        public void onClick(View view) {
                            // The progress dialog stays up until the result consumer dismisses it.
                            ForwardContactSelectorActivity.this.mCustonDialog.show();
                            Observable.create(new ObservableOnSubscribe<Integer>() {
                                @Override
                                public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                                    // Only files need a server-side copy here. Other text-dialog
                                    // types emit 0 straight away and go directly to sending.
                                    if (message.MsgType == MessageType.FILE_TYPE) {

                                        String suffix;
                                        // The suffix keeps the dot: "report.pdf" gives ".pdf", and
                                        // "README" gives "".
                                        if (collectContent.getFileName().lastIndexOf(".") != -1) {
                                            suffix = collectContent.getFileName().substring(collectContent.getFileName().lastIndexOf("."));
                                        } else {
                                            suffix = "";
                                        }
                                        // The new object name is the MD5 of the sender's user id
                                        // followed by a fresh uuid, so each forward gets its own
                                        // copy; the suffix is appended below.
                                        String pyqServiceUrl = Md5Util.toMD5(String.valueOf(IMCore.getInstance().getMyInfoService().getUserId())) + IMUtils.uuid();

                                        // The content JSON is rebuilt to point at the new name,
                                        // keeping the size, display name and secret from the
                                        // original entry.
                                        Map<String, String> map = new HashMap<>();
                                        map.put("fileName", pyqServiceUrl + suffix);
                                        map.put("fileSize", collectContent.getFileSize() + "");
                                        map.put("localName", collectContent.getLocalName());
                                        map.put("secret", collectContent.getSecret());
                                        message.content = new Gson().toJson(map);

                                        // Local paths are cleared so the outgoing message refers
                                        // only to the copied remote object.
                                        message.localFile = null;
                                        message.localPicFile = null;
                                        // The copy result, narrowed to int, is the value the
                                        // consumer tests; only 0 counts as success.
                                        emitter.onNext((int) IMCore.getInstance().getOssService().copyFile("lx-collect-data", collectContent.getFileName(), "lx-im-data", pyqServiceUrl + suffix));
                                    } else {
                                        emitter.onNext(0);
                                    }
                                }
                            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                                @Override
                                public void accept(Integer integer) throws Exception {
                                    ForwardContactSelectorActivity.this.mCustonDialog.dismiss();
                                    // A null or non-zero result is reported as a failed forward,
                                    // and the activity stays open so the user can pick again.
                                    if (integer != null && integer == 0) {
                                        Message message1 = null;
                                        // contactType 0 is a friend and is sent as a single chat.
                                        // contactType 1 is a group and is checked for mutes first.
                                        if (contact.contactType == 0) {
                                            message1 = SendUtil.forwardSendSingleChat(message, contact.id);
                                        } else if (contact.contactType == 1) {
                                            // The group and the user's own membership in it are
                                            // read from the local database on the main thread.
                                            ChatGroup group = IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().getByChatGroupId(contact.id);
                                            if (group != null) {
                                                GroupMember member = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getByRoomIdAndUserId(contact.id, IMCore.getInstance().getMyInfoService().getUserId());
                                                // A group-wide mute blocks only members whose role
                                                // is above 2; members with role 2 or less fall
                                                // through to the personal mute check. If the group
                                                // is not in the database, both checks are skipped.
                                                if (group.isForbidTalk == 1 && member != null && member.role > 2) {
                                                    ToastUtils.showLong("全员禁言中");
                                                    // Returning here keeps the activity open and posts
                                                    // nothing.
                                                    return;
                                                } else {//判断是否被禁言了
                                                    if (member != null && member.isForbidTalk == 1) {
                                                        ToastUtils.showLong("你被禁言了");
                                                        return;
                                                    }
                                                }
                                            }

                                            // Reached when the group is missing or neither mute
                                            // applies.
                                            message1 = SendUtil.forwardSendRoomChat(message, contact.id);
                                        }

                                        // Announces the sent message to other UI listeners through
                                        // the shared UI message service.
                                        IMBase.getInstance().getUiMessageService().post(new UIMessage().setMsg_id(UIMessage.MsgId.SEND_COLLECTION).setData(message1));

                                        // The selector closes only after a successful send.
                                        finish();
                                        ToastUtils.showLong("转发成功");
                                    } else {
                                        ToastUtils.showLong("转发失败");
                                    }
                                }
                            });
                        }
                    });
        } else {
            // The dialog preview comes from the video's first-picture name or the picture's file
            // name, resolved to a collection file URL.
            String filePath = "";
            if (message.MsgType == MessageType.VIDEO_TYPE) {
                filePath = MessageType.getCollectFileUrl(collectContent.getFirstPicName());
            } else if (message.MsgType == MessageType.PIC_TYPE) {
                filePath = MessageType.getCollectFileUrl(collectContent.getFileName());
            }

            String headUrl, groupNumber = "";
            if (new File(contact.avatarSmallUrl).exists()) {
                headUrl = contact.avatarSmallUrl;
            } else {
                headUrl = ImageUrlUtils.getMyInfoImageUrl(contact.avatarSmallUrl);
                groupNumber = "" + contact.id;
            }
            // The entry's secret and the message type are passed along with the preview path.
            DialogUtil.showResendConfirm4PicDialog(this, contact.contactType == 1 ? true : false,
                    TextUtils.isEmpty(contact.remarkName) ? contact.name : contact.remarkName,
                    headUrl, filePath, groupNumber, collectContent.getSecret(), message.MsgType, new View.OnClickListener() {
                        @SuppressLint("CheckResult")
                        @Override
                        public void onClick(View view) {
                            ForwardContactSelectorActivity.this.mCustonDialog.show();
                            Observable.create(new ObservableOnSubscribe<Integer>() {
                                @Override
                                public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                                    // Pictures copy one object and videos copy both the video and
                                    // its first picture. Any other type emits 0 and copies
                                    // nothing.
                                    if (message.MsgType == MessageType.PIC_TYPE) {
                                        // Same suffix rule as the file case: everything from the
                                        // last dot, or empty when there is no dot.
                                        String suffix = collectContent.getFileName().lastIndexOf(".") != -1 ? collectContent.getFileName().substring(collectContent.getFileName().lastIndexOf(".")) : "";
                                        String pyqServiceUrl = Md5Util.toMD5(String.valueOf(IMCore.getInstance().getMyInfoService().getUserId())) + IMUtils.uuid();

                                        Map<String, String> map = new HashMap<>();
                                        map.put("fileName", pyqServiceUrl + suffix);
                                        map.put("secret", collectContent.getSecret());
                                        message.content = new Gson().toJson(map);

                                        message.localFile = null;
                                        message.localPicFile = null;
                                        emitter.onNext((int) IMCore.getInstance().getOssService().copyFile("lx-collect-data", collectContent.getFileName(), "lx-im-data", pyqServiceUrl + suffix));
                                    } else if (message.MsgType == MessageType.VIDEO_TYPE) {
                                        String suffix = collectContent.getFileName().lastIndexOf(".") != -1 ? collectContent.getFileName().substring(collectContent.getFileName().lastIndexOf(".")) : "";
                                        String pyqServiceUrl = Md5Util.toMD5(String.valueOf(IMCore.getInstance().getMyInfoService().getUserId())) + IMUtils.uuid();

                                        // Values are Objects here so that Timespan keeps whatever
                                        // type getTimespan returns when written to JSON.
                                        Map<String, Object> map = new HashMap<>();
                                        map.put("fileName", pyqServiceUrl + suffix);
                                        // The first-picture name reuses the video's suffix. For
                                        // "clip.mp4" and a base name B, it becomes "Bsmall.mp4".
                                        map.put("firstPicName", pyqServiceUrl + "small" + suffix);
                                        map.put("Timespan", collectContent.getTimespan());
                                        map.put("secret", collectContent.getSecret());
                                        message.content = new Gson().toJson(map);

                                        message.localFile = null;
                                        message.localPicFile = null;

                                        // The two copy results are added before narrowing to int.
                                        // When both return 0 the total is 0 and the send goes
                                        // ahead.
                                        emitter.onNext((int) (IMCore.getInstance().getOssService().copyFile("lx-collect-data", collectContent.getFileName(), "lx-im-data", pyqServiceUrl + suffix) + IMCore.getInstance().getOssService().copyFile("lx-collect-data", collectContent.getFirstPicName(), "lx-im-data", pyqServiceUrl + "small" + suffix)));
                                    } else {
                                        emitter.onNext(0);
                                    }
                                }
                            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                                @Override
                                public void accept(Integer integer) throws Exception {
                                    ForwardContactSelectorActivity.this.mCustonDialog.dismiss();
                                    if (integer != null && integer == 0) {
                                        Message message1 = null;
                                        if (contact.contactType == 0) {
                                            message1 = SendUtil.forwardSendSingleChat(message, contact.id);
                                        } else if (contact.contactType == 1) {

                                            ChatGroup group = IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().getByChatGroupId(contact.id);
                                            if (group != null) {
                                                GroupMember member = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getByRoomIdAndUserId(contact.id, IMCore.getInstance().getMyInfoService().getUserId());
                                                if (group.isForbidTalk == 1 && member != null && member.role > 2) {
                                                    ToastUtils.showLong("全员禁言中");
                                                    return;
                                                } else {//判断是否被禁言了
                                                    if (member != null && member.isForbidTalk == 1) {
                                                        ToastUtils.showLong("你被禁言了");
                                                        return;
                                                    }
                                                }
                                            }
                                            message1 = SendUtil.forwardSendRoomChat(message, contact.id);
                                        }
                                        // On this path the UI message is posted only when a send
                                        // produced a message.
                                        if (message1 != null) {
                                            IMBase.getInstance().getUiMessageService().post(new UIMessage().setMsg_id(UIMessage.MsgId.SEND_COLLECTION).setData(message1));
                                        }
                                        finish();
                                        ToastUtils.showLong("转发成功");
                                    } else {
                                        ToastUtils.showLong("转发失败");
                                    }
                                }
                            });
                        }
                    });
        }
    }


    /**
     * Same flow as the collection overload, but for a pyq item. Media and files are copied from
     * "pyq-data" instead of "lx-collect-data", and previews come from
     * ImageUrlUtils.getFileServiceUrl4PYQ.
     */
    @SuppressLint("CheckResult")
    private void toConfirmSend(RecentContact contact, ForwordItem forwordItem) {
        Message message = new Message();
        message.content = forwordItem.content;
        message.MsgType = forwordItem.type;
        // As before, roomId is the tapped contact's id for both friends and groups.
        message.roomId = contact.id;

        CollectContent collectContent = ToCollectContent.getCollecConten(message.content);

        if (message.MsgType != MessageType.VIDEO_TYPE &&
                message.MsgType != MessageType.PIC_TYPE) {
            String content = "";
            if (message.MsgType == MessageType.TEXT_TYPE) {
                content = collectContent.getText();
            } else if (message.MsgType == MessageType.CARD_TYPE) {
                content = "[个人名片]  " + collectContent.getNickName();
            } else if (message.MsgType == MessageType.POSITION_TYPE) {
                content = "[位置]  " + collectContent.getName();
            } else if (message.MsgType == MessageType.FILE_TYPE) {
                content = "[文件]  " + collectContent.getLocalName();
            }

            String headUrl, groupNumber = "";
            if (new File(contact.avatarSmallUrl).exists()) {
                headUrl = contact.avatarSmallUrl;
            } else {
                headUrl = ImageUrlUtils.getMyInfoImageUrl(contact.avatarSmallUrl);
                groupNumber = "" + contact.id;
            }

            DialogUtil.showResendConfirm4TextDialog(this, contact.contactType == 1 ? true : false,
                    TextUtils.isEmpty(contact.remarkName) ? contact.name : contact.remarkName,
                    headUrl, groupNumber, content, new View.OnClickListener() {
                        @SuppressLint("CheckResult")
                        @Override
                        public void onClick(View view) {
                            ForwardContactSelectorActivity.this.mCustonDialog.show();
                            Observable.create(new ObservableOnSubscribe<Integer>() {
                                @Override
                                public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                                    // As in the collection path, only files are copied before a
                                    // text-type send; other types emit 0 at once.
                                    if (message.MsgType == MessageType.FILE_TYPE) {

                                        String suffix;
                                        if (collectContent.getFileName().lastIndexOf(".") != -1) {
                                            suffix = collectContent.getFileName().substring(collectContent.getFileName().lastIndexOf("."));
                                        } else {
                                            suffix = "";
                                        }
                                        String pyqServiceUrl = Md5Util.toMD5(String.valueOf(IMCore.getInstance().getMyInfoService().getUserId())) + IMUtils.uuid();

                                        Map<String, String> map = new HashMap<>();
                                        map.put("fileName", pyqServiceUrl + suffix);
                                        map.put("fileSize", collectContent.getFileSize() + "");
                                        map.put("localName", collectContent.getLocalName());
                                        map.put("secret", collectContent.getSecret());
                                        message.content = new Gson().toJson(map);

                                        message.localFile = null;
                                        message.localPicFile = null;
                                        // The source bucket here is "pyq-data"; the target bucket
                                        // is the same as for collections.
                                        emitter.onNext((int) IMCore.getInstance().getOssService().copyFile("pyq-data", collectContent.getFileName(), "lx-im-data", pyqServiceUrl + suffix));
                                    } else {
                                        emitter.onNext(0);
                                    }
                                }
                            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                                @Override
                                public void accept(Integer integer) throws Exception {
                                    ForwardContactSelectorActivity.this.mCustonDialog.dismiss();
                                    // Only a result of 0 leads to a send; anything else reports a
                                    // failed forward.
                                    if (integer != null && integer == 0) {
                                        Message message1 = null;
                                        if (contact.contactType == 0) {
                                            message1 = SendUtil.forwardSendSingleChat(message, contact.id);
                                        } else if (contact.contactType == 1) {
                                            ChatGroup group = IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().getByChatGroupId(contact.id);
                                            if (group != null) {
                                                GroupMember member = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getByRoomIdAndUserId(contact.id, IMCore.getInstance().getMyInfoService().getUserId());
                                                // Same mute rules as the collection path: a
                                                // group-wide mute applies to roles above 2, and a
                                                // personal mute applies to anyone.
                                                if (group.isForbidTalk == 1 && member != null && member.role > 2) {
                                                    ToastUtils.showLong("全员禁言中");
                                                    return;
                                                } else {//判断是否被禁言了
                                                    if (member != null && member.isForbidTalk == 1) {
                                                        ToastUtils.showLong("你被禁言了");
                                                        return;
                                                    }
                                                }
                                            }
                                            message1 = SendUtil.forwardSendRoomChat(message, contact.id);
                                        }

                                        IMBase.getInstance().getUiMessageService().post(new UIMessage().setMsg_id(UIMessage.MsgId.SEND_COLLECTION).setData(message1));

                                        finish();
                                        ToastUtils.showLong("转发成功");
                                    } else {
                                        ToastUtils.showLong("转发失败");
                                    }
                                }
                            });
                        }
                    });
        } else {
            // Preview URL for the dialog: the first picture for a video, or the file itself for a
            // picture.
            String pyqUrl = "";
            if (message.MsgType == MessageType.VIDEO_TYPE) {
                pyqUrl = ImageUrlUtils.getFileServiceUrl4PYQ(collectContent.getFirstPicName());
            } else if (message.MsgType == MessageType.PIC_TYPE) {
                pyqUrl = ImageUrlUtils.getFileServiceUrl4PYQ(collectContent.getFileName());
            }

            String headUrl, groupNumber = "";
            if (new File(contact.avatarSmallUrl).exists()) {
                headUrl = contact.avatarSmallUrl;
            } else {
                headUrl = ImageUrlUtils.getMyInfoImageUrl(contact.avatarSmallUrl);
                groupNumber = "" + contact.id;
            }
            DialogUtil.showResendConfirm4PicDialog(this, contact.contactType == 1 ? true : false,
                    TextUtils.isEmpty(contact.remarkName) ? contact.name : contact.remarkName,
                    headUrl, pyqUrl, groupNumber, collectContent.getSecret(), message.MsgType, new View.OnClickListener() {
                        @SuppressLint("CheckResult")
                        @Override
                        public void onClick(View view) {
                            ForwardContactSelectorActivity.this.mCustonDialog.show();
                            Observable.create(new ObservableOnSubscribe<Integer>() {
                                @Override
                                public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                                    if (message.MsgType == MessageType.PIC_TYPE) {
                                        // The suffix runs from the last dot of the file name, so
                                        // "a.jpg" gives ".jpg".
                                        String suffix = collectContent.getFileName().substring(collectContent.getFileName().lastIndexOf("."));
                                        String pyqServiceUrl = Md5Util.toMD5(String.valueOf(IMCore.getInstance().getMyInfoService().getUserId())) + IMUtils.uuid();

                                        Map<String, String> map = new HashMap<>();
                                        map.put("fileName", pyqServiceUrl + suffix);
                                        map.put("secret", collectContent.getSecret());
                                        message.content = new Gson().toJson(map);

                                        message.localFile = null;
                                        message.localPicFile = null;
                                        emitter.onNext((int) IMCore.getInstance().getOssService().copyFile("pyq-data", collectContent.getFileName(), "lx-im-data", pyqServiceUrl + suffix));
                                    } else if (message.MsgType == MessageType.VIDEO_TYPE) {
                                        String suffix = collectContent.getFileName().substring(collectContent.getFileName().lastIndexOf("."));
                                        String pyqServiceUrl = Md5Util.toMD5(String.valueOf(IMCore.getInstance().getMyInfoService().getUserId())) + IMUtils.uuid();

                                        Map<String, Object> map = new HashMap<>();
                                        map.put("fileName", pyqServiceUrl + suffix);
                                        // The thumbnail copy gets the base name plus "small" and
                                        // the video's suffix.
                                        map.put("firstPicName", pyqServiceUrl + "small" + suffix);
                                        map.put("Timespan", collectContent.getTimespan());
                                        map.put("secret", collectContent.getSecret());
                                        message.content = new Gson().toJson(map);

                                        message.localFile = null;
                                        message.localPicFile = null;

                                        // A total of 0 from the two copies leads to the send.
                                        emitter.onNext((int) (IMCore.getInstance().getOssService().copyFile("pyq-data", collectContent.getFileName(), "lx-im-data", pyqServiceUrl + suffix) + IMCore.getInstance().getOssService().copyFile("pyq-data", collectContent.getFirstPicName(), "lx-im-data", pyqServiceUrl + "small" + suffix)));
                                    } else {
                                        emitter.onNext(0);
                                    }
                                }
                            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                                @Override
                                public void accept(Integer integer) throws Exception {
                                    ForwardContactSelectorActivity.this.mCustonDialog.dismiss();
                                    if (integer != null && integer == 0) {
                                        Message message1 = null;
                                        if (contact.contactType == 0) {
                                            message1 = SendUtil.forwardSendSingleChat(message, contact.id);
                                        } else if (contact.contactType == 1) {
                                            ChatGroup group = IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().getByChatGroupId(contact.id);
                                            if (group != null) {
                                                GroupMember member = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getByRoomIdAndUserId(contact.id, IMCore.getInstance().getMyInfoService().getUserId());
                                                if (group.isForbidTalk == 1 && member != null && member.role > 2) {
                                                    ToastUtils.showLong("全员禁言中");
                                                    return;
                                                } else {//判断是否被禁言了
                                                    if (member != null && member.isForbidTalk == 1) {
                                                        ToastUtils.showLong("你被禁言了");
                                                        return;
                                                    }
                                                }
                                            }
                                            message1 = SendUtil.forwardSendRoomChat(message, contact.id);
                                        }

                                        // The UI message is posted only when a send produced a
                                        // message.
                                        if (message1 != null) {
                                            IMBase.getInstance().getUiMessageService().post(new UIMessage().setMsg_id(UIMessage.MsgId.SEND_COLLECTION).setData(message1));
                                        }
                                        finish();
                                        ToastUtils.showLong("转发成功");
                                    } else {
                                        ToastUtils.showLong("转发失败");
                                    }
                                }
                            });
                        }
                    });
        }
    }


    /**
     * Starts the selector for a collection entry under the "type" key that initData reads. Neither
     * overload sets "message", so these launches never take the chat-message path.
     */
    public static void jumpToMe(Context context, Collect collect) {
        Intent intent = new Intent(context, ForwardContactSelectorActivity.class);
        intent.putExtra("type", collect);
        context.startActivity(intent);
    }

    /**
     * Starts the selector for a pyq item under the "pyq" key.
     */
    public static void jumpToMe(Context context, ForwordItem forwordItem) {
        Intent intent = new Intent(context, ForwardContactSelectorActivity.class);
        intent.putExtra("pyq", forwordItem);
        context.startActivity(intent);
    }

    /**
     * Scrolls to the first row for the chosen letter and shows that letter in the hint. The
     * adapter's map is keyed by lower-case letter and gives a position. For example, "B" looks up
     * "b"; if that maps to 3, the outer scroll view moves to the Y of child 3. A letter with no
     * entry only updates the hint.
     */
    @Override
    public void onChooseLetter(String s) {
        if (mAdapter.getFristPingYinHas().containsKey(s.toLowerCase())) {
            // The position is used as a child index of the RecyclerView, and the child's Y is
            // measured within that view.
            int top_y = (int) binding.recyerview.getChildAt((int) mAdapter.getFristPingYinHas().get(s.toLowerCase())).getY();
            binding.nestescContacts.smoothScrollTo(0, top_y);
        }
        binding.tvHint.setText(s);
        binding.tvHint.setVisibility(View.VISIBLE);
    }


    /**
     * Hides the letter hint once no letter is selected.
     */
    @Override
    public void onNoChooseLetter() {
        binding.tvHint.setVisibility(View.GONE);
    }

    /**
     * Loads rows for the given search text on an io thread and hands them to the adapter on the
     * main thread. Empty text lists every non-blacklisted friend except mId, followed by groups.
     * Otherwise, friend matches come first, then group matches from getGroupData.
     */
    private void initRecycerView(String text) {
        // Cancelling the previous load stops a slow earlier query from replacing the results for
        // the latest keystroke.
        if (mLoadDisposable != null) {
            mLoadDisposable.dispose();
        }
        mLoadDisposable = Observable.create(new ObservableOnSubscribe<List>() {
            @Override
            public void subscribe(ObservableEmitter<List> emitter) throws Exception {
                List<RecentContact> searchFrientResult = new ArrayList<>();
                List<RecentContact> mAllMsg = new ArrayList<>();
                if (TextUtils.isEmpty(text)) {

                    // mId is passed so a card's own user is left out; groups are not filtered by
                    // it.
                    List<RecentContact> frientList = IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().getNoBlackFriend(mId);
                    List<RecentContact> groupList = IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().getNoBlackGroup();
                    mAllMsg.addAll(frientList);
                    mAllMsg.addAll(groupList);
                } else {
                    // Search results list friends before groups, the same order as the full list.
                    searchFrientResult.addAll(getFrientData(text));
                    searchFrientResult.addAll(getGroupData(text));
                    mAllMsg.addAll(searchFrientResult);
                }

                // A single list is emitted and onComplete is never called; the disposable is
                // simply replaced on the next load.
                emitter.onNext(mAllMsg);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List>() {
            @Override
            public void accept(List list) throws Exception {

                // The list is swapped and the adapter notified together on the main thread,
                // keeping mDataList and the shown rows in step. Letter positions are cleared
                // before the new list is set, so the index reflects only that list.
                mAdapter.clearPingYin();
                // Sorting mode is on only while a search term is set.
                isSort = !TextUtils.isEmpty(text);
                mDataList = list;
                mAdapter.setmData(mDataList, isSort, text);
                mAdapter.notifyDataSetChanged();

            }
        });
    }


    /**
     * Finds groups whose name matches text, then groups containing a member who matches text
     * (pinyin included), and returns them as group-type rows. A room reached through a member
     * match is added only if no earlier row has its id, and its LastChatMsg holds that member's
     * remark name or name. For example, a name hit on room 7 plus a member hit in room 7 gives one
     * row.
     */
    private Collection<? extends RecentContact> getGroupData(String text) {
        List<RecentContact> mResultList = new ArrayList<>();

        List<ChatGroup> groupList = IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().getFromRoomNameNorMal(text);
        List<GroupMember> memberList = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getRecordSearchStringWithPinYin(text);

        //群昵称对应
        for (int i = 0; i < groupList.size(); i++) {
            ChatGroup chatGroup = groupList.get(i);

            RecentContact recentContact = new RecentContact();
            recentContact.contactType = 1;
            recentContact.id = chatGroup.roomId;
            recentContact.name = chatGroup.roomName;
            recentContact.avatarSmallUrl = chatGroup.AvatarUrl;
            mResultList.add(recentContact);
        }
        //群成员对应
        for (int i = 0; i < memberList.size(); i++) {
            GroupMember member = memberList.get(i);
            ChatGroup chatGroup = IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().getByChatGroupId(member.roomId);
            // Members whose group is no longer stored are skipped.
            if (chatGroup == null) {
                continue;
            }
            boolean isEnable = true; //  防止重复
            // Scans every row collected so far; any match on roomId marks this room as already
            // listed.
            for (int j = 0; j < mResultList.size(); j++) {
                if (mResultList.get(j).id == chatGroup.roomId) {
                    isEnable = false;
                }
            }

            if (isEnable) {
                RecentContact recentContact = new RecentContact();
                recentContact.contactType = 1;
                recentContact.id = chatGroup.roomId;
                recentContact.name = chatGroup.roomName;
                recentContact.avatarSmallUrl = chatGroup.AvatarUrl;
                // Shows which member matched, preferring the remark name.
                recentContact.LastChatMsg = TextUtils.isEmpty(member.remarkName) ? member.name : member.remarkName;
                mResultList.add(recentContact);
            }
        }
        return mResultList;
    }

    /**
     * Turns non-blacklisted friends that match text into friend-type rows, skipping mId. The phone
     * number is stored in LastChatMsg.
     */
    private List<RecentContact> getFrientData(String text) {
        List<RecentContact> mResultList = new ArrayList<>();

        List<Friend> friends = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getNoBlackBySearchString(text);
        //添加昵称
        for (int i = 0; i < friends.size(); i++) {
            Friend friend = friends.get(i);
            if (mId != friend.userId) {
                RecentContact recentContact = new RecentContact();
                recentContact.contactType = 0;
                recentContact.id = friend.userId;
                recentContact.remarkName = friend.remarkName;
                recentContact.name = friend.nickname;
                recentContact.LastChatMsg = friend.telephone;
                recentContact.avatarSmallUrl = friend.avatarSmallUrl;

                mResultList.add(recentContact);
            }

        }

        return mResultList;
    }

    /**
     * Routes the tapped row to the toConfirmSend overload for the source initData found, using the
     * same priority order. position indexes mDataList, which holds the list last given to the
     * adapter.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (mCollect != null) {
            toConfirmSend(mDataList.get(position), mCollect);
        } else if (mForwordItem != null) {
            toConfirmSend(mDataList.get(position), mForwordItem);
        } else {
            toConfirmSend(mDataList.get(position));
        }
    }


    /**
     * Long presses on a row do nothing here.
     */
    @Override
    public void onLongClickListener(View view, float rawX, float rawY, int position) {

    }

    /**
     * Confirm step for a forwarded chat message. The message is read again from the "message"
     * extra and the dialog is chosen by type. Confirming calls reSend, which hands the contact
     * back to the caller instead of sending anything here.
     */
    private void toConfirmSend(RecentContact contact) {

        Message4Preview messageInfo = getIntent().getParcelableExtra("message");
        CollectContent collectContent = ToCollectContent.getCollecConten(messageInfo.content);

        if (messageInfo.MsgType != MessageType.VIDEO_TYPE && messageInfo.MsgType != MessageType.PIC_TYPE) {
            String content = "";
            // Group notices are shown like text, with the "@所有人 " mention removed from the
            // summary.
            if (messageInfo.MsgType == MessageType.TEXT_TYPE || messageInfo.MsgType == MessageType.NOTICE_GROUP) {
                content = collectContent.getText();
                if (messageInfo.MsgType == MessageType.NOTICE_GROUP) {
                    content = content.replace("@所有人 ", "");
                }
            } else if (messageInfo.MsgType == MessageType.CARD_TYPE) {
                content = "[个人名片]  " + collectContent.getNickName();
            } else if (messageInfo.MsgType == MessageType.POSITION_TYPE) {
                content = "[位置]  " + collectContent.getName();
            } else if (messageInfo.MsgType == MessageType.FILE_TYPE) {
                content = "[文件]  " + collectContent.getLocalName();
            }


            String headUrl, groupNumber = "";
            if (new File(contact.avatarSmallUrl).exists()) {
                headUrl = contact.avatarSmallUrl;
            } else {
                headUrl = ImageUrlUtils.getMyInfoImageUrl(contact.avatarSmallUrl);
                groupNumber = "" + contact.id;
            }

            DialogUtil.showResendConfirm4TextDialog(this, contact.contactType == 1 ? true : false,
                    TextUtils.isEmpty(contact.remarkName) ? contact.name : contact.remarkName,
                    headUrl, groupNumber, content, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            reSend(contact);

                        }
                    });
        } else {
            // A local picture file, or a video's local first-frame file, is preferred when it
            // exists on disk, and then secret stays empty. Otherwise the remote IM URL is used
            // together with the stored secret.
            String filePath = "", secret = "";
            // The avatar file checked below for headUrl is created here.
            File file = new File(contact.avatarSmallUrl);
            if (FileUtil.isExist(messageInfo.localFile) && messageInfo.MsgType == MessageType.PIC_TYPE) {
                filePath = messageInfo.localFile;
            } else if (FileUtil.isExist(messageInfo.localPicFile) && messageInfo.MsgType == MessageType.VIDEO_TYPE) {
                filePath = messageInfo.localPicFile;
            } else {
                if (messageInfo.MsgType == MessageType.VIDEO_TYPE) {
                    filePath = MessageType.getFileServiceUrl4IM(collectContent.getFirstPicName());
                } else if (messageInfo.MsgType == MessageType.PIC_TYPE) {
                    filePath = MessageType.getFileServiceUrl4IM(collectContent.getFileName());
                }
                secret = collectContent.getSecret();
            }

            String headUrl, groupNumber = "";
            if (file.exists()) {
                headUrl = contact.avatarSmallUrl;
            } else {
                headUrl = ImageUrlUtils.getMyInfoImageUrl(contact.avatarSmallUrl);
                groupNumber = "" + contact.id;
            }
            DialogUtil.showResendConfirm4PicDialog(this, contact.contactType == 1 ? true : false,
                    TextUtils.isEmpty(contact.remarkName) ? contact.name : contact.remarkName,
                    headUrl, filePath, groupNumber, secret, messageInfo.MsgType, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            reSend(contact);

                        }
                    });
        }
    }


    /**
     * Applies the same mute checks as the send paths, then returns the contact's id and
     * contactType to the caller as RESULT_OK and closes. The group lookup uses contact.id; when no
     * group with that id exists, the checks are skipped.
     */
    private void reSend(RecentContact contact) {
        ChatGroup chatGroup = IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().getByChatGroupId(contact.id);
        if (chatGroup != null) {
            GroupMember member = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getByRoomIdAndUserId(contact.id, IMCore.getInstance().getMyInfoService().getUserId());
            if (chatGroup.isForbidTalk == 1 && member != null && member.role > 2) {
                ToastUtils.showLong("全员禁言中");
                return;
            } else {//判断是否被禁言了
                if (member != null && member.isForbidTalk == 1) {
                    ToastUtils.showLong("你被禁言了");
                    return;
                }
            }
        }

        // The launching intent is reused as the result, so it still carries the "message" extra
        // alongside userId and contactType.
        Intent intent = getIntent();
        intent.putExtra("userId", contact.id);
        intent.putExtra("contactType", contact.contactType);
        setResult(RESULT_OK, intent);
        finish();
    }
}
