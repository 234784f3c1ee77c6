/*
 * Sets a friend's remark name, remark phone and friend level. The request is sent, and once
 * runTask returns, the same values are written into the local Friend row; the server reply is
 * never parsed. The new remark is then carried over to the matching recent-contact entry and to
 * the user's member row in each group returned by getNromalAll. A relation value derived from the
 * friend level is also written to that user's moments. The Single yields 0 when all of this
 * finishes.
 */
package com.lx.longxin2.imcore.data.request.contacts;

import android.text.TextUtils;

import com.im.protobuf.message.contacts.UserFriendRemarkProto;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.base.utils.IMUtils;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;
import com.lx.longxin2.imcore.database.api.Entity.ChatGroup;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.Entity.GroupMember;
import com.lx.longxin2.imcore.database.api.Entity.RecentContact;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.List;

public class UserFriendRemarkRequestTask extends IMTask {

    private static final String TAG = UserFriendRemarkRequestTask.class.getName();
    UserFriendRemarkProto.UserFriendRemarkRequest request;

    public UserFriendRemarkRequestTask(TaskSyncEnum taskSync) {
        super(taskSync, 0);
    }

    /**
     * request is checked for null inside subscribe, so a null argument becomes an error signal
     * rather than an exception from run.
     */
    public Single<Integer>  run(UserFriendRemarkProto.UserFriendRemarkRequest request) {
        this.request = request;
        return Single.create(new SingleOnSubscribe<Integer>() {
            SingleEmitter<UserFriendRemarkProto.UserFriendRemarkResponse> emitter;

            @Override
            public void subscribe(SingleEmitter<Integer> emitter) throws Exception {
                try {
                    if (request == null) {
                        if (!emitter.isDisposed()) {
                            emitter.tryOnError(new TaskException("request is null."));
                        }
                        return;
                    }
                    // Only a TaskException from the send stops the local update. The reply content
                    // itself is not checked.
                    runTask(TAG, request.toByteArray(),
                            IMCoreConstant.ROUTER_CONTACT, IMCoreConstant.CMD_USER_FRIEND_REMARK_REQUEST, 60, 60, false);

                    // The request has already been sent at this point, so a missing Friend row is
                    // reported as an error after the server call.
                    Friend friend = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByUserId(request.getFriendUserId());
                    if (friend == null) {
                        if (!emitter.isDisposed()) {
                            emitter.tryOnError(new TaskException("not friend info in db."));
                        }
                        return;
                    }
                    friend.remarkName = request.getRemarkName();
                    friend.remarkPhone = request.getRemarkPhone();
                    friend.flevel = request.getFriendLevel();
                    IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().update(friend);

                    // Only remarkName is copied to the recent-contact entry. The phone and level
                    // stay on the Friend row.
                    RecentContact contact  = IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().getByContactTypeAndId(0, friend.userId);
                    if (contact != null) {
                        contact.remarkName = friend.remarkName;
                        IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().update(contact);
                    }
                    //更新群成员
                    List<ChatGroup> chatGroups = IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().getNromalAll();
                    for (ChatGroup group : chatGroups) {
                        GroupMember member = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getByRoomIdAndUserId(group.roomId, friend.userId);
                        // Members whose name already equals the remark are skipped. Otherwise the
                        // name becomes the friend remark, else the member's own remarkName, else
                        // the nickname. For example, with an empty friend remark, member
                        // remarkName "Bo" and nickname "Al", the name becomes "Bo".
                        if (member != null && !member.name.equals(friend.remarkName)) {
                            if (!TextUtils.isEmpty(friend.remarkName)) {
                                member.name = friend.remarkName;
                            } else if (!TextUtils.isEmpty(member.remarkName)) {
                                member.name = member.remarkName;
                            } else {
                                member.name = friend.nickname;
                            }
                            // An empty name gets empty pinyin fields, which keeps charAt(0) from
                            // running on an empty string. Otherwise pyInitial is the first
                            // character of quanPin.
                            if (TextUtils.isEmpty(member.name)) {
                                member.quanPin = "";
                                member.pyInitial = "";
                            } else {
                                member.quanPin = IMUtils.toChuanPing(member.name);//设置namePy
                                member.pyInitial = String.valueOf(member.quanPin.charAt(0));//设置ping yin
                            }
                            IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().update(member);
                        }
                    }
                    // Any positive friend level maps to 1, and zero or a negative level maps to 2.
                    // For example, flevel 3 gives 1 and flevel 0 gives 2.
                    int role = friend.flevel > 0 ? 1 : 2;
                    IMCore.getDataBase().MomentsDao().updateRelationByUserId(role, friend.userId);
                    emitter.onSuccess(0);
                } catch (TaskException e) {
                    emitter.tryOnError(e);
                }
            }
        });
    }
}
