/*
 * Asks the group router to add users to a room. When the server returns result 1, it writes a
 * local GroupMember row for each added user who is not stored yet for that room. Names and small
 * avatars come from the stored Friend record for each user. The database work runs under the
 * ChatGroup class lock, which the other group tasks here also take, so their local writes to group
 * tables do not interleave. The server response goes to the subscriber whether or not anything was
 * written.
 */
package com.lx.longxin2.imcore.data.request.group;

import com.im.protobuf.message.room.RoomAddMemberProto;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;
import com.lx.longxin2.imcore.database.api.Entity.ChatGroup;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.Entity.GroupMember;
import com.lx.longxin2.imcore.database.api.dao.FriendDao;
import com.lx.longxin2.imcore.database.api.dao.GroupMemberDao;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;

/**
 * 邀请人
 */
public class RoomAddMemberRequestTask extends IMTask {
    private static final String TAG = RoomAddMemberRequestTask.class.getName();
    private RoomAddMemberProto.RoomAddMemberRequest request;

    public RoomAddMemberRequestTask(TaskSyncEnum syncEnum) {
        super(syncEnum, 0);
    }

    /**
     * Nothing is sent until the returned Single is subscribed, and each subscription repeats both
     * the request and the local writes.
     */
    public Single<RoomAddMemberProto.RoomAddMemberResponse> run(RoomAddMemberProto.RoomAddMemberRequest request) {
        this.request = request;
        return Single.create(new SingleOnSubscribe<RoomAddMemberProto.RoomAddMemberResponse>() {
            @Override
            public void subscribe(SingleEmitter<RoomAddMemberProto.RoomAddMemberResponse> emitter) throws Exception {
                if (request == null) {
                    emitter.tryOnError(new TaskException("request is null."));
                    return;
                }

                try {
                    runTask(TAG, request.toByteArray(), IMCoreConstant.ROUTER_GROUP, IMCoreConstant.CMD_ROOM_ADD_MEMBER_REQUEST, 60, 60, false);

                    RoomAddMemberProto.RoomAddMemberResponse resp = RoomAddMemberProto.RoomAddMemberResponse.parseFrom(getRespData());
                    if (resp == null) {
                        emitter.tryOnError(new TaskException("parse data failed."));
                        return;
                    }

                    if (resp.getResult() == 1) {
                        synchronized (ChatGroup.class) {
                            final GroupMemberDao groupMemberDao = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao();
                            final FriendDao friendDao = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao();
                            // With no member ids in the request there is nothing to add, and the
                            // insert is skipped.
                            if (request.getMemberUserIdCount() > 0) {
                                final ArrayList<GroupMember> groupMemberArray = new ArrayList<>();
                                for (int i = 0; i < request.getMemberUserIdCount(); i++) {
                                    // Rows that already exist are left as they are, so a user
                                    // already in the room keeps their stored role and name. For
                                    // example, ids 5 and 7 with 5 already stored insert only 7.
                                    GroupMember groupMember = groupMemberDao.getByRoomIdAndUserId(request.getRoomId(), request.getMemberUserId(i));
                                    if (groupMember == null) { //库存中不存在
                                        GroupMember newGroupMember = new GroupMember();
                                        newGroupMember.roomId = request.getRoomId();
                                        newGroupMember.userId = request.getMemberUserId(i);
                                        Friend friend = new Friend();
                                        // The new member's name and avatar are copied from the
                                        // stored friend record for that user, when there is one.
                                        friend = friendDao.getByUserId(request.getMemberUserId(i));
                                        if (friend != null) {
                                            newGroupMember.name = friend.nickname;
                                            newGroupMember.avatarSmallUrl = friend.avatarSmallUrl;
                                        }
                                        // New rows start with role 3, talking not forbidden, the
                                        // invisible flag at 0 and the join time set to the current
                                        // time.
                                        newGroupMember.isForbidTalk = 0;
                                        newGroupMember.isInVisibleMan = 0;
                                        newGroupMember.role = 3;
                                        newGroupMember.inTime = TimeUtils.getCurrentTime();
                                        groupMemberArray.add(newGroupMember);
                                    }

                                }
                                // One batch insert covers all new rows. If every user was already
                                // stored, it receives an empty list.
                                groupMemberDao.insert(groupMemberArray);
                            }

                        }
                    }

                    // Also reached when the result is not 1, so the subscriber has to check the
                    // result itself.
                    emitter.onSuccess(resp);
                } catch (TaskException e) {
                    emitter.tryOnError(e);
                }
            }
        });
    }

}
