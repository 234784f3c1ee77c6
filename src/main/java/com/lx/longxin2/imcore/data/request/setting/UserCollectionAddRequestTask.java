/*
 * Adds a chat message to the user's collection. The entry is first stored locally through the
 * my-info service, then sent to the server. run looks up the message by its server id and works
 * out the sender's display name and the group name. run2 takes the message and name from the
 * caller and uses an empty group name. Both then read the stored Collect row back and build the
 * add request from its fields. Local status codes -1, -2 and any other non 0/1 value become
 * distinct errors, and no request is sent in those cases.
 */
package com.lx.longxin2.imcore.data.request.setting;

import android.text.TextUtils;

import com.im.protobuf.message.setting.UserCollectionAddProto;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;
import com.lx.longxin2.imcore.database.api.Entity.ChatGroup;
import com.lx.longxin2.imcore.database.api.Entity.Collect;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.Entity.Message;
import com.lx.longxin2.imcore.database.api.Entity.Stranger;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public class UserCollectionAddRequestTask extends IMTask {

    private static final String TAG = UserCollectionAddRequestTask.class.getName();
    private long servId;

    public UserCollectionAddRequestTask(TaskSyncEnum taskSync) {
        super(taskSync, 0);
    }

    /**
     * Emits 0 once the request has been sent. The server's reply is not parsed, so success here
     * only means runTask did not throw.
     */
    public Single<Integer> run(long servId) {
        this.servId = servId;
        return Single.create(new SingleOnSubscribe<Integer>() {
            SingleEmitter<UserCollectionAddProto.UserCollectionAddResponse> emitter;

            @Override
            public void subscribe(SingleEmitter<Integer> emitterX) throws Exception {
                try {
                    // The message is found by its send server id, and the same id is used later to
                    // find the stored Collect row.
                    Message message = IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().getBySendServId(servId);

                    int ret = 0;
                    String nickName = "";
                    String groupName = "";
                    // A fromId of 0 leaves nickName empty.
                    if (message.fromId != 0) {
                        if (message.fromId == IMCore.getInstance().getMyInfoService().getUserId()) {
                            // For the user's own messages, the nickname is used while
                            // isAuthentication is 0; otherwise the ID-card name is used.
                            nickName = IMCore.getInstance().getMyInfoService().getMyInfo().isAuthentication == 0 ? IMCore.getInstance().getMyInfoService().getMyInfo().nickname
                                    : IMCore.getInstance().getMyInfoService().getMyInfo().idcardName;
                        } else {
                            Friend friend = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByUserId(message.fromId);
                            // A friend's remark name wins over the friend's nickname. Strangers
                            // give their nickname, and an unknown sender gives an empty name.
                            if (friend == null) {
                                Stranger stranger = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().getByUserId(message.fromId);
                                if (stranger != null) {
                                    nickName = stranger.nickname;
                                }
                            } else {
                                nickName = TextUtils.isEmpty(friend.remarkName) ? friend.nickname : friend.remarkName;
                            }
                        }
                    }
                    // groupName stays empty for non-group messages (roomId 0) or when the group
                    // row is missing.
                    if (message.roomId != 0) {
                        ChatGroup chatGroup = IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().getByChatGroupId(message.roomId);
                        if (chatGroup != null) {
                            groupName = chatGroup.roomName;
                        }
                    }

                    // The local entry gets a fresh id from GenServId and the current time. The
                    // final false flag is the opposite of the value the query task passes when it
                    // restores entries from the server.
                    ret = IMCore.getInstance().getMyInfoService().messageToColloctDB(message, IMCore.getInstance().getChatMsgService().GenServId(),
                            TimeUtils.getCurrentTime(), groupName, nickName, false);

                    // 1 and 0 both count as stored; -1 and -2 are mapped to their own messages
                    // below.
                    if (ret == 1 || ret == 0) {
                        // The row is read back by the original message's servId, so the send
                        // depends on messageToColloctDB having saved it under that id.
                        Collect collect = IMCore.getInstance().getImDatabaseManager().getDatabase().collectDao().getByServId(servId);
                        if (collect == null) {
                            emitterX.tryOnError(new TaskException("database error."));
                            return;
                        }
                        UserCollectionAddProto.UserCollectionAddRequest.Builder requestBuilder = UserCollectionAddProto.UserCollectionAddRequest.newBuilder();
                        // The server's collection id is filled from the row's emojiId field.
                        requestBuilder.setCollectionId(collect.emojiId);
                        requestBuilder.setContent(collect.content);
                        requestBuilder.setFromRoomId(collect.roomId);
                        requestBuilder.setFromUserId(collect.fromId);
                        requestBuilder.setToUserId(collect.toId);
                        requestBuilder.setType(collect.type);
                        requestBuilder.setCreateTime(collect.collectTime);
                        requestBuilder.setChatTime(collect.time);
                        requestBuilder.setMsgServId(collect.servId);
                        requestBuilder.setNickName(collect.nickName);
                        requestBuilder.setRoomName(collect.roomName);
                        UserCollectionAddProto.UserCollectionAddRequest request = requestBuilder.build();
                        // This runs with the same router and timeouts as the other setting tasks,
                        // and any TaskException goes to the catch below.
                        runTask(TAG, request.toByteArray(), IMCoreConstant.ROUTER_MYINFO, IMCoreConstant.CMD_USER_COLLECTION_ADD_REQUEST, 60, 60, false);
                    } else if (ret == -1) {
                        emitterX.tryOnError(new TaskException("invalidate collect type."));
                        return;
                    } else if (ret == -2) {
                        emitterX.tryOnError(new TaskException("oss copy collect pic file failed."));
                        return;
                    } else {
                        emitterX.tryOnError(new TaskException("other error."));
                        return;
                    }
                } catch (TaskException e) {
                    emitterX.tryOnError(e);
                    return;
                }
                emitterX.onSuccess(0);
            }
        });
    }

    /**
     * Like run, but the caller supplies the message and the sender name. No database lookup for
     * names is done, and the group name is sent empty.
     */
    public Single<Integer> run2(long servId, Message message, String name) {
        this.servId = servId;
        return Single.create(new SingleOnSubscribe<Integer>() {
            SingleEmitter<UserCollectionAddProto.UserCollectionAddResponse> emitter;

            @Override
            public void subscribe(SingleEmitter<Integer> emitterX) throws Exception {
                try {

                    // This uses messageToColloctDB2 instead of messageToColloctDB, with the same
                    // argument order.
                    int ret = IMCore.getInstance().getMyInfoService().messageToColloctDB2(message, IMCore.getInstance().getChatMsgService().GenServId(),
                            TimeUtils.getCurrentTime(), "", name, false);

                    if (ret == 1 || ret == 0) {
                        // As in run, the stored row is read back by the servId passed in, not by
                        // the message's own fields.
                        Collect collect = IMCore.getInstance().getImDatabaseManager().getDatabase().collectDao().getByServId(servId);
                        if (collect == null) {
                            emitterX.tryOnError(new TaskException("database error."));
                            return;
                        }
                        UserCollectionAddProto.UserCollectionAddRequest.Builder requestBuilder = UserCollectionAddProto.UserCollectionAddRequest.newBuilder();
                        requestBuilder.setCollectionId(collect.emojiId);
                        requestBuilder.setContent(collect.content);
                        requestBuilder.setFromRoomId(collect.roomId);
                        requestBuilder.setFromUserId(collect.fromId);
                        requestBuilder.setToUserId(collect.toId);
                        requestBuilder.setType(collect.type);
                        requestBuilder.setCreateTime(collect.collectTime);
                        requestBuilder.setChatTime(collect.time);
                        requestBuilder.setMsgServId(collect.servId);
                        requestBuilder.setNickName(collect.nickName);
                        requestBuilder.setRoomName(collect.roomName);
                        UserCollectionAddProto.UserCollectionAddRequest request = requestBuilder.build();
                        runTask(TAG, request.toByteArray(), IMCoreConstant.ROUTER_MYINFO, IMCoreConstant.CMD_USER_COLLECTION_ADD_REQUEST, 60, 60, false);
                    } else if (ret == -1) {
                        emitterX.tryOnError(new TaskException("invalidate collect type."));
                        return;
                    } else if (ret == -2) {
                        emitterX.tryOnError(new TaskException("oss copy collect pic file failed."));
                        return;
                    } else {
                        emitterX.tryOnError(new TaskException("other error."));
                        return;
                    }
                } catch (TaskException e) {
                    emitterX.tryOnError(e);
                    return;
                }
                emitterX.onSuccess(0);
            }
        });
    }
}
