/*
 * Deletes a friend tag on the server and then locally. On subscription the stored request is sent
 * and the reply parsed. For result 1 or 2 the label row and every member row with the request's
 * tag id are removed, and the reply is emitted whatever its result.
 */
package com.lx.longxin2.imcore.data.request.contacts;

import com.im.protobuf.message.contacts.FriendTagDelProto;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public class FriendTagDelRequestTask extends IMTask {
    private final static String TAG = FriendTagDelRequestTask.class.getName();
    /**
     * Set in run; subscribe reads it, so the value held at subscription time is what gets sent.
     */
    private FriendTagDelProto.FriendTagDelRequest request;

    public FriendTagDelRequestTask(TaskSyncEnum taskSync) {
        super(taskSync, 0);
    }

    public Single<FriendTagDelProto.FriendTagDelResponse> run(FriendTagDelProto.FriendTagDelRequest request) {
        this.request = request;
        return Single.create(new SingleOnSubscribe<FriendTagDelProto.FriendTagDelResponse>() {

            @Override
            public void subscribe(SingleEmitter<FriendTagDelProto.FriendTagDelResponse> emitter) throws Exception {
                if (FriendTagDelRequestTask.this.request == null) {
                    emitter.tryOnError(new TaskException("request is null."));
                    return;
                }
                try {
                    // A TaskException from the send is caught below and fails the Single before
                    // the database is touched.
                    runTask(TAG, FriendTagDelRequestTask.this.request.toByteArray(),
                            IMCoreConstant.ROUTER_CONTACT, IMCoreConstant.CMD_FRIEND_TAG_DEL_REQUEST,
                            60, 60, false);
                    FriendTagDelProto.FriendTagDelResponse response = FriendTagDelProto.FriendTagDelResponse.parseFrom(getRespData());
                    if (response == null) {
                        emitter.tryOnError(new TaskException("parse data failed."));
                        return;
                    }
                    if (response.getResult() == 1 || response.getResult() == 2) {
                        // The tag id comes from the request, since no field of the reply other
                        // than getResult is read.
                        IMCore.getInstance().getImDatabaseManager().getDatabase().labelDao().deleteByLabelId(FriendTagDelRequestTask.this.request.getTagId());
                        IMCore.getInstance().getImDatabaseManager().getDatabase().labelMemberDao().deleteByLabelId(FriendTagDelRequestTask.this.request.getTagId());
                    }
                    // Results other than 1 and 2 still reach the subscriber as a success, with
                    // local rows unchanged.
                    emitter.onSuccess(response);
                } catch (TaskException ex) {
                    emitter.tryOnError(ex);
                    return;
                }
            }
        });
    }
}
