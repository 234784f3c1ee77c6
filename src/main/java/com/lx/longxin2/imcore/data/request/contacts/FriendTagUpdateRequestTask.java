/*
 * Renames a friend tag and replaces its member list, on the server and then locally. Subscribing
 * sends the stored request and parses the reply. For result 1 the label row is renamed, or created
 * if missing, and for result 1 or 2 the tag's member rows are rewritten from the request's friend
 * ids. The reply is emitted for any result.
 */
package com.lx.longxin2.imcore.data.request.contacts;

import com.im.protobuf.message.contacts.FriendTagUpdateProto;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;
import com.lx.longxin2.imcore.database.api.Entity.Label;
import com.lx.longxin2.imcore.database.api.Entity.LabelMember;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;

public class FriendTagUpdateRequestTask extends IMTask {
    private final static String TAG = FriendTagUpdateRequestTask.class.getName();
    /**
     * Read when the Single is subscribed, so a later run call swaps what an earlier, not yet
     * subscribed Single sends.
     */
    private FriendTagUpdateProto.FriendTagUpdateRequest request;

    public FriendTagUpdateRequestTask(TaskSyncEnum taskSync) {
        super(taskSync, 0);
    }

    public Single<FriendTagUpdateProto.FriendTagUpdateResponse> run(FriendTagUpdateProto.FriendTagUpdateRequest request) {
        this.request = request;
        return Single.create(new SingleOnSubscribe<FriendTagUpdateProto.FriendTagUpdateResponse>() {

            @Override
            public void subscribe(SingleEmitter<FriendTagUpdateProto.FriendTagUpdateResponse> emitter) throws Exception {
                if (FriendTagUpdateRequestTask.this.request == null) {
                    emitter.tryOnError(new TaskException("request is null."));
                    return;
                }
                try {
                    runTask(TAG, FriendTagUpdateRequestTask.this.request.toByteArray(),
                            IMCoreConstant.ROUTER_CONTACT, IMCoreConstant.CMD_FRIEND_TAG_UPDATE_REQUEST,
                            60, 60, false);
                    FriendTagUpdateProto.FriendTagUpdateResponse response = FriendTagUpdateProto.FriendTagUpdateResponse.parseFrom(getRespData());
                    if (response == null) {
                        emitter.tryOnError(new TaskException("parse data failed."));
                        return;
                    }
                    // Results other than 1 and 2 leave both tables as they were but still count as
                    // success for the subscriber.
                    if (response.getResult() == 1 || response.getResult() == 2) {
                        if (response.getResult() == 1) {
                            // Unlike the add task, the tag id comes from the request rather than
                            // the reply.
                            Label label = IMCore.getInstance().getImDatabaseManager().getDatabase().labelDao().getByLabelId(FriendTagUpdateRequestTask.this.request.getTagId());
                            if (label == null) {
                                // A label created here gets no time value, while the add and list
                                // tasks always set one.
                                label = new Label();
                                label.labelId = FriendTagUpdateRequestTask.this.request.getTagId();
                                label.labelName = FriendTagUpdateRequestTask.this.request.getTagName();
                                IMCore.getInstance().getImDatabaseManager().getDatabase().labelDao().insert(label);
                            } else {
                                label.labelName = FriendTagUpdateRequestTask.this.request.getTagName();
                                IMCore.getInstance().getImDatabaseManager().getDatabase().labelDao().update(label);
                            }
                        }
                        // For example, updating tag 6 with friends 11 and 12 builds rows (6, 11)
                        // and (6, 12).
                        ArrayList<LabelMember> members = new ArrayList<>();
                        for (int i = 0; i < FriendTagUpdateRequestTask.this.request.getFriendUserIdCount(); i++) {
                            LabelMember member = new LabelMember();
                            member.labelId = FriendTagUpdateRequestTask.this.request.getTagId();
                            member.userId = FriendTagUpdateRequestTask.this.request.getFriendUserId(i);
                            members.add(member);
                        }
                        // Old member rows are cleared before insertion so the tag holds exactly
                        // the request's friends; an empty friend list leaves the tag with no
                        // members.
                        IMCore.getInstance().getImDatabaseManager().getDatabase().labelMemberDao().deleteByLabelId(FriendTagUpdateRequestTask.this.request.getTagId());
                        if (members.size() > 0) {
                            IMCore.getInstance().getImDatabaseManager().getDatabase().labelMemberDao().insert(members);
                        }
                    }
                    emitter.onSuccess(response);
                } catch (TaskException ex) {
                    emitter.tryOnError(ex);
                    return;
                }
            }
        });
    }
}
