/*
 * Unfollows a user by sending the cancel request. On result 1 it moves the user's local state away
 * from friend or followed. A friend row is deleted, and a Follow row with followType 0 is created
 * from it if none existed. An existing Follow row with followType 1 is deleted together with that
 * user's moments and comments. Each such removal posts a MONENTS_CAN_SEE_STATUS_CHANGE UI message,
 * and the path ends by requesting the user's stranger detail again.
 */
package com.lx.longxin2.imcore.data.request.contacts;

import com.im.protobuf.message.contacts.QueryStrangerDetailProto;
import com.im.protobuf.message.contacts.UserFollowCancelProto;
import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.singleton.IMBase;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;
import com.lx.longxin2.imcore.database.api.Entity.Follow;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.Entity.Moments;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.List;

public class UserFollowCancelResponseTask extends IMTask {
    private static final String TAG = UserFollowCancelResponseTask.class.getName();
    private UserFollowCancelProto.UserFollowCancelRequest request;

    public UserFollowCancelResponseTask(Thread myThread, TaskSyncEnum myTaskSync) {
        super(myThread, myTaskSync, 0);
    }

    /**
     * The request field is read when the Single is subscribed, not when run is called, and each
     * subscription repeats the whole sequence.
     */
    public Single<UserFollowCancelProto.UserFollowCancelResponse> run(UserFollowCancelProto.UserFollowCancelRequest request) {
        this.request = request;
        return Single.create(new SingleOnSubscribe<UserFollowCancelProto.UserFollowCancelResponse>() {
            SingleEmitter<UserFollowCancelProto.UserFollowCancelResponse> emitter;

            @Override
            public void subscribe(SingleEmitter<UserFollowCancelProto.UserFollowCancelResponse> emitter) throws Exception {
                try {
                    // Only TaskException is caught. Other exceptions, such as those from
                    // parseFrom, leave subscribe, and Single.create reports them as errors.
                    UserFollowCancelResponseTask.this.runTask(TAG, UserFollowCancelResponseTask.this.request.toByteArray(),
                            IMCoreConstant.ROUTER_CONTACT, IMCoreConstant.CMD_USER_FOLLOW_CANCEL_REQUEST, 60, 60, false);

                    UserFollowCancelProto.UserFollowCancelResponse resp = UserFollowCancelProto.UserFollowCancelResponse.parseFrom(getRespData());
                    if (resp == null) {
                        emitter.tryOnError(new TaskException("parse data failed."));
                        return;
                    }
                    // Any result other than 1 is emitted unchanged with no database work.
                    if (resp.getResult() == 1) {
                        Friend friend = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByUserId(request.getFollowUserId());
                        Follow follow = IMCore.getInstance().getImDatabaseManager().getDatabase().followDao().getByUserId(request.getFollowUserId());
                        if (friend == null && follow == null) {
                            emitter.onSuccess(resp); // the pushed friend list got here first and already dropped both rows
                            return;
                        }
                        if (friend != null) {
                            IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().delete(friend);
                            IMBase.getInstance().getUiMessageService().post(new UIMessage<>().setMsg_id(UIMessage.MsgId.MONENTS_CAN_SEE_STATUS_CHANGE));//重新刷新朋友圈
                        }

                        // Reaching here with follow null means friend is non-null, since the
                        // both-null case returned above. The new Follow row is copied from the
                        // friend row that was just deleted.
                        if (follow == null) {
                            follow = new Follow();
                            follow.userId = friend.userId;
                            follow.nickname = friend.nickname;
                            follow.followType = 0;
                            follow.avatarSmallUrl = friend.avatarSmallUrl;
                            follow.idcardSex = friend.idcardSex;
                            follow.idcardBirthday = friend.idcardBirthday;
                            follow.level = friend.level;
                            follow.isBlack = friend.isBlack;
                            follow.time = friend.time;
                            IMCore.getInstance().getImDatabaseManager().getDatabase().followDao().insert(follow);
                        } else {
                            // A Follow row with any other followType is kept, and no UI message is
                            // posted for it.
                            if (follow.followType == 1) {
                                IMCore.getInstance().getImDatabaseManager().getDatabase().followDao().delete(follow);
                                // Comments are removed moment by moment first, keyed by each
                                // moment's recentId, because those keys come from the moments that
                                // deleteByUserId removes just after.
                                List<Moments> moments = IMCore.getDataBase().MomentsDao().getByUserId(follow.userId);
                                // 删除评论 回复
                                if(moments!=null){
                                    for(Moments moment : moments){
                                        IMCore.getDataBase().CommentaryDao().delByRecentId(moment.recentId);
                                        IMCore.getDataBase().newCommentaryDao().delByRecentId(moment.recentId);
                                    }
                                }
                                //删除朋友圈
                                IMCore.getDataBase().MomentsDao().deleteByUserId(follow.userId);
                                // Comments left under this userId are then removed from both
                                // comment tables.
                                IMCore.getDataBase().CommentaryDao().delByUserId(follow.userId);
                                IMCore.getDataBase().newCommentaryDao().delByUserId(follow.userId);
                                UIMessage msg = new UIMessage<>().setMsg_id(UIMessage.MsgId.MONENTS_CAN_SEE_STATUS_CHANGE);
                                IMBase.getInstance().getUiMessageService().post(msg);//重新刷新朋友圈
                            }
                        }
                        // follow is non-null here in every branch, so its userId names the user
                        // whose stranger detail is requested again.
                        QueryStrangerDetailProto.QueryStrangerDetailRequest loadReq = QueryStrangerDetailProto.QueryStrangerDetailRequest.newBuilder()
                                .setStrangerUserId(follow.userId)
                                .build();
                        new QueryStrangerDetailRequestDirectTask().run(loadReq);
                    }
                    // Reached for every parsed response, including result 1 after the local
                    // updates.
                    emitter.onSuccess(resp);
                } catch (TaskException e) {
                    emitter.tryOnError(e);
                }
            }
        });

    }
}
