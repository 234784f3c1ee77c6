/*
 * Sets which tags one friend belongs to. On subscription the request is sent and the reply parsed.
 * For result 1 the friend's member rows are replaced with one row per tag id in the request, and
 * the reply is emitted for any result.
 */
package com.lx.longxin2.imcore.data.request.contacts;

import com.im.protobuf.message.contacts.FriendTagSetProto;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;
import com.lx.longxin2.imcore.database.api.Entity.LabelMember;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;

public class FriendTagSetRequestTask extends IMTask {
    private final static String TAG = FriendTagSetRequestTask.class.getName();
    private FriendTagSetProto.FriendTagSetRequest request;

    public FriendTagSetRequestTask(TaskSyncEnum taskSync) {
        super(taskSync, 0);
    }


    public Single<FriendTagSetProto.FriendTagSetResponse> run(FriendTagSetProto.FriendTagSetRequest request) {
        this.request = request;
        return Single.create(new SingleOnSubscribe<FriendTagSetProto.FriendTagSetResponse>() {

            @Override
            public void subscribe(SingleEmitter<FriendTagSetProto.FriendTagSetResponse> emitter) throws Exception {
                if (FriendTagSetRequestTask.this.request == null) {
                    emitter.tryOnError(new TaskException("request is null."));
                    return;
                }
                try {
                    runTask(TAG, FriendTagSetRequestTask.this.request.toByteArray(),
                            IMCoreConstant.ROUTER_CONTACT, IMCoreConstant.CMD_FRIEND_TAG_SET_REQUEST,
                            60, 60, false);
                    FriendTagSetProto.FriendTagSetResponse response = FriendTagSetProto.FriendTagSetResponse.parseFrom(getRespData());
                    if (response == null) {
                        emitter.tryOnError(new TaskException("parse data failed."));
                        return;
                    }
                    // Result 2 passes this check but changes nothing, since only result 1 rewrites
                    // member rows; other results skip the database entirely.
                    if (response.getResult() == 1 || response.getResult() == 2) {
                        if (response.getResult() == 1) {
                            ArrayList<LabelMember> members = new ArrayList<>();
                            // request here is the run parameter captured by the anonymous class,
                            // the same object stored in the field; for example, friend 8 with tag
                            // ids 2 and 4 gives rows (2, 8) and (4, 8).
                            for (int i = 0; i < request.getTagIdCount(); i++) {
                                LabelMember member = new LabelMember();
                                member.userId = request.getFriendUserId();
                                member.labelId = request.getTagId(i);
                                members.add(member);
                            }
                            // All of the friend's memberships across every tag are removed first,
                            // so an empty tag id list leaves the friend in no tag.
                            IMCore.getInstance().getImDatabaseManager().getDatabase().labelMemberDao().deleteByUserId(request.getFriendUserId());
                            if (members.size() > 0) {
                                IMCore.getInstance().getImDatabaseManager().getDatabase().labelMemberDao().insert(members);
                            }
                        }
                    }
                    // The reply goes to the subscriber even when nothing was written.
                    emitter.onSuccess(response);
                } catch (TaskException ex) {
                    emitter.tryOnError(ex);
                    return;
                }
            }
        });
    }
}
