/*
 * Follows a user by sending the follow request. On result 1 or 5 it makes sure a local Follow row
 * exists. When none exists, it fetches the user's stranger detail in a nested request and fills
 * the new row from a freshly stored Stranger row. On result 2 or 4 the local follow and stranger
 * rows for that user are removed instead. A failure of the nested detail query is only printed,
 * and the follow response still reaches the subscriber.
 */
package com.lx.longxin2.imcore.data.request.contacts;

import com.im.protobuf.message.contacts.QueryStrangerDetailProto;
import com.im.protobuf.message.contacts.UserFollowAddProto;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;
import com.lx.longxin2.imcore.database.api.Entity.Follow;
import com.lx.longxin2.imcore.database.api.Entity.Stranger;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.text.SimpleDateFormat;
import java.util.Date;

public class UserFollowAddResponseTask extends IMTask {

    private static final String TAG = UserFollowAddResponseTask.class.getName();
    private UserFollowAddProto.UserFollowAddRequest request;

    public UserFollowAddResponseTask(Thread myThread, TaskSyncEnum myTaskSync) {
        super(myThread, myTaskSync, 0);
    }

    /**
     * The request is kept in a field and read again at subscription time, so nothing is sent
     * before subscribe, and each subscription repeats the exchange.
     */
    public Single<UserFollowAddProto.UserFollowAddResponse> run(UserFollowAddProto.UserFollowAddRequest request) {
        this.request = request;
        return Single.create(new SingleOnSubscribe<UserFollowAddProto.UserFollowAddResponse>() {
            @Override
            public void subscribe(SingleEmitter<UserFollowAddProto.UserFollowAddResponse> emitter) throws Exception {
                try {
                    // A send failure ends the Single with that error and skips all database work.
                    UserFollowAddResponseTask.this.runTask(TAG, UserFollowAddResponseTask.this.request.toByteArray(),
                            IMCoreConstant.ROUTER_CONTACT, IMCoreConstant.CMD_USER_FOLLOW_ADD_REQUEST, 60, 60, false);
                } catch (TaskException e) {
                    emitter.tryOnError(e);
                    return;
                }
                // parseFrom failures are not caught here. Because subscribe declares throws
                // Exception, Single.create delivers them to the subscriber as an error.
                UserFollowAddProto.UserFollowAddResponse resp = UserFollowAddProto.UserFollowAddResponse.parseFrom(getRespData());
                if (resp == null) {
                    emitter.tryOnError(new TaskException("parse data failed."));
                    return;
                }

                if (resp.getResult() == 1 || resp.getResult() == 5) {
                    try {
                        // An existing Follow row is left as it is, so a repeated result of 1 or 5
                        // neither refetches nor overwrites it.
                        Follow follow = IMCore.getInstance().getImDatabaseManager().getDatabase().followDao().getByUserId(request.getFollowUserId());
                        if (follow == null) {
                            follow = new Follow();
                            follow.userId = request.getFollowUserId();
                            // A separate IMTask instance carries the detail query, and its reply
                            // is read from that instance through imTask.getRespData rather than
                            // from this task.
                            IMTask imTask = new IMTask(TaskSyncEnum.SYNCHR, 0);
                            QueryStrangerDetailProto.QueryStrangerDetailRequest loadReq = QueryStrangerDetailProto.QueryStrangerDetailRequest.newBuilder()
                                    .setStrangerUserId(request.getFollowUserId())
                                    .build();
                            imTask.runTask(TAG, loadReq.toByteArray(),
                                    IMCoreConstant.ROUTER_CONTACT, IMCoreConstant.CMD_QUERY_STRANGER_DETAIL_REQUEST, 60, 60, false);
                            QueryStrangerDetailProto.QueryStrangerDetailResponse resp2 = QueryStrangerDetailProto.QueryStrangerDetailResponse.parseFrom(imTask.getRespData());
                            if (resp2 == null) {
                                emitter.tryOnError(new TaskException("response is null."));
                                return;
                            }
                            // When the detail result is anything other than 1, neither a Stranger
                            // nor a Follow row is written.
                            if (resp2.getResult() == 1) {//on success
                                // The stranger row is reused when present, refilled from the
                                // fetched detail by fillStranger, and written back with insert.
                                Stranger stranger = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().getByUserId(loadReq.getStrangerUserId());
                                if (stranger == null) {
                                    stranger = new Stranger();
                                }

                                IMCore.getInstance().getFriendService().fillStranger(stranger, resp2.getStrangerDetail());
                                IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().insert(stranger);

                                // The follow row copies its display fields from the just-filled
                                // stranger, including that stranger's isBlack flag, and is marked
                                // with followType 1.
                                follow.nickname = stranger.nickname;
                                follow.followType = 1;
                                follow.isBlack = stranger.isBlack;
                                follow.avatarSmallUrl = stranger.avatarSmallUrl;
                                follow.idcardSex = stranger.idcardSex;
                                follow.idcardBirthday = stranger.idcardBirthday;
                                follow.level = stranger.level;
                                // time holds the local wall-clock time as text in yyyy-MM-dd
                                // HH:mm:ss form, which is 19 characters.
                                Date date = new Date();
                                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                String timeStr = format.format(date);
                                follow.time = timeStr;
                                IMCore.getInstance().getImDatabaseManager().getDatabase().followDao().insert(follow);
                            }
                        }
                    } catch (TaskException e) {
                        // A TaskException from the detail query is printed and dropped. The follow
                        // itself still counts as done, and the response is emitted.
                        e.printStackTrace();
                    }
                    emitter.onSuccess(resp);
                } else if (resp.getResult() == 2 || resp.getResult() == 4) {
                    // Results 2 and 4 remove both the Follow row and the Stranger row for that
                    // user, whichever of them exist.
                    Follow follow = IMCore.getInstance().getImDatabaseManager().getDatabase().followDao().getByUserId(request.getFollowUserId());
                    if (follow != null) {
                        IMCore.getInstance().getImDatabaseManager().getDatabase().followDao().delete(follow);
                    }

                    Stranger stranger = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().getByUserId(request.getFollowUserId());
                    if (stranger != null) {
                        IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().delete(stranger);
                    }

                    if (resp.getResult() == 2) {
                    } else {
                    }
                }
                // Results outside 1, 2, 4 and 5 reach this point with no local change.
                emitter.onSuccess(resp);
            }
        });
    }
}
