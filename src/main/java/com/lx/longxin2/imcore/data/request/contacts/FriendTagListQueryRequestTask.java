/*
 * Fetches the full friend tag list from the server and rebuilds the local label and member tables
 * from it. No request body is sent. On subscription the reply is parsed and, only when its result
 * is 1, both tables are cleared and every tag and its user ids are written back. The parsed reply
 * is emitted for any result, so any other result leaves the old local tags in place.
 */
package com.lx.longxin2.imcore.data.request.contacts;

import com.im.protobuf.message.contacts.FriendTagListQueryProto;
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

public class FriendTagListQueryRequestTask extends IMTask {
    private final static String TAG = UserFollowAddResponseTask.class.getName();


    public FriendTagListQueryRequestTask(TaskSyncEnum taskSync) {
        super(taskSync, 0);
    }


    public Single<FriendTagListQueryProto.FriendTagListQueryResponse> run() {
        return Single.create(new SingleOnSubscribe<FriendTagListQueryProto.FriendTagListQueryResponse>() {
            SingleEmitter<FriendTagListQueryProto.FriendTagListQueryResponse> emitter;

            @Override
            public void subscribe(SingleEmitter<FriendTagListQueryProto.FriendTagListQueryResponse> emitter) throws Exception {
                try {
                    // Unlike the other tag tasks, this call passes null as the body and true as
                    // the last argument.
                    runTask(TAG, null,
                            IMCoreConstant.ROUTER_CONTACT, IMCoreConstant.CMD_FRIEND_TAG_LIST_QUERY_REQUEST,
                            60, 60, true);
                    FriendTagListQueryProto.FriendTagListQueryResponse response = FriendTagListQueryProto.FriendTagListQueryResponse.parseFrom(getRespData());
                    if (response == null) {
                        emitter.tryOnError(new TaskException("parse data failed."));
                        return;
                    }
                    // Clearing happens only after a result of 1, so a failed query never wipes the
                    // stored tags.
                    if (response.getResult() == 1) {
                        // Both tables are emptied before inserting, so tags removed on the server
                        // disappear locally too; a reply with zero tags leaves both tables empty.
                        IMCore.getInstance().getImDatabaseManager().getDatabase().labelDao().deleteAll();
                        IMCore.getInstance().getImDatabaseManager().getDatabase().labelMemberDao().deleteAll();
                        if (response.getTagObjCount() > 0) {
                            for (int i = 0; i < response.getTagObjCount(); i++) {
                                FriendTagListQueryProto.TagObj tag = response.getTagObj(i);
                                Label label = new Label();
                                label.labelId = tag.getTagId();
                                label.labelName = tag.getTagName();
                                // The creation time comes from the server here, while the add task
                                // stamps the current local time.
                                label.time = tag.getCreateTime();
                                IMCore.getInstance().getImDatabaseManager().getDatabase().labelDao().insert(label);
                                // Members are inserted as one batch per tag; for example, tag 5
                                // with user ids 1, 2 and 3 yields three rows that all carry label
                                // id 5.
                                if (tag.getUserIdCount() > 0) {
                                    ArrayList<LabelMember> members = new ArrayList<>();
                                    for (int j = 0; j < tag.getUserIdCount(); j++) {
                                        LabelMember member = new LabelMember();
                                        member.labelId = label.labelId;
                                        member.userId = tag.getUserId(j);
                                        members.add(member);
                                    }
                                    IMCore.getInstance().getImDatabaseManager().getDatabase().labelMemberDao().insert(members);
                                }
                            }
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
