/*
 * Creates a friend tag on the server and mirrors the result into the local label tables.
 * Subscribing to the Single sends the stored request and parses the reply. For result 1 it inserts
 * or renames the label row under the tag id the server returned, and for result 1 or 2 it replaces
 * that tag's member rows with the request's friend ids. The parsed reply is emitted for any
 * result, so callers must check getResult themselves.
 */
package com.lx.longxin2.imcore.data.request.contacts;

import com.im.protobuf.message.contacts.FriendTagAddProto;
import com.lx.longxin2.base.base.utils.TimeUtils;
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

public class FriendTagAddRequestTask extends IMTask {
    private final static String TAG = FriendTagAddRequestTask.class.getName();
    /**
     * Kept by run and read when the Single is subscribed, not when run is called.
     */
    private FriendTagAddProto.FriendTagAddRequest request;

    public FriendTagAddRequestTask(TaskSyncEnum taskSync) {
        super(taskSync, 0);
    }

    public Single<FriendTagAddProto.FriendTagAddResponse> run(FriendTagAddProto.FriendTagAddRequest request) {
        this.request = request;
        return Single.create(new SingleOnSubscribe<FriendTagAddProto.FriendTagAddResponse>() {

            @Override
            public void subscribe(SingleEmitter<FriendTagAddProto.FriendTagAddResponse> emitter) throws Exception {
                if (FriendTagAddRequestTask.this.request == null) {
                    emitter.tryOnError(new TaskException("request is null."));
                    return;
                }
                // Only TaskException is caught; a parse error thrown by parseFrom leaves
                // subscribe, and Single.create delivers it to the subscriber as an error.
                try {
                    runTask(TAG, FriendTagAddRequestTask.this.request.toByteArray(),
                            IMCoreConstant.ROUTER_CONTACT, IMCoreConstant.CMD_FRIEND_TAG_ADD_REQUEST,
                            60, 60, false);
                    FriendTagAddProto.FriendTagAddResponse response = FriendTagAddProto.FriendTagAddResponse.parseFrom(getRespData());
                    if (response == null) {
                        emitter.tryOnError(new TaskException("parse data failed."));
                        return;
                    }
                    // Results other than 1 and 2 leave the database untouched.
                    if (response.getResult() == 1 || response.getResult() == 2) {
                        if (response.getResult() == 1) {
                            // The label id comes from the reply, not the request; an existing row
                            // with that id is only renamed and keeps its stored time.
                            Label label = IMCore.getInstance().getImDatabaseManager().getDatabase().labelDao().getByLabelId(response.getTagId());
                            if (label == null) {
                                label = new Label();
                                label.labelId = response.getTagId();
                                label.labelName = FriendTagAddRequestTask.this.request.getTagName();
                                label.time = TimeUtils.getCurrentTime();
                                IMCore.getInstance().getImDatabaseManager().getDatabase().labelDao().insert(label);
                            } else {
                                label.labelName = FriendTagAddRequestTask.this.request.getTagName();
                                IMCore.getInstance().getImDatabaseManager().getDatabase().labelDao().update(label);
                            }
                        }
                        // For example, a request with friends 7 and 9 and a reply tag id of 3
                        // gives member rows (3, 7) and (3, 9).
                        ArrayList<LabelMember> members = new ArrayList<>();
                        for (int i = 0; i < FriendTagAddRequestTask.this.request.getFriendUserIdCount(); i++) {
                            LabelMember member = new LabelMember();
                            member.labelId = response.getTagId();
                            member.userId = FriendTagAddRequestTask.this.request.getFriendUserId(i);
                            members.add(member);
                        }
                        // All existing members of the tag are deleted first, so the table ends up
                        // holding exactly the request's list; with no friend ids the tag is left
                        // with no members.
                        IMCore.getInstance().getImDatabaseManager().getDatabase().labelMemberDao().deleteByLabelId(response.getTagId());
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
