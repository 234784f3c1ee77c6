/*
 * Wraps the friend-detail query in an RxJava Single that emits the parsed reply. run only stores
 * the request and builds the Single; the send, the parse and the database insert happen on each
 * subscription, on whatever thread subscribes. When the reply's result is 1, the detail is written
 * as a new Friend before the reply is emitted, so a subscriber sees the row already stored.
 * Replies with other results are still emitted as success, and the caller must read their result
 * code.
 */
package com.lx.longxin2.imcore.data.request.contacts;

import com.im.protobuf.message.contacts.QueryFriendDetailProto;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;
import com.lx.longxin2.imcore.database.api.Entity.Friend;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public class QueryFriendDetailRequestSynchrTask extends IMTask {

    private static final String TAG = QueryFriendDetailRequestTask.class.getName();
    QueryFriendDetailProto.QueryFriendDetailRequest request;

    public QueryFriendDetailRequestSynchrTask(TaskSyncEnum taskSyncEnum) {
        super(taskSyncEnum,0);
    }

    public Single<QueryFriendDetailProto.QueryFriendDetailResponse> run(QueryFriendDetailProto.QueryFriendDetailRequest request) {
        // The request is kept in a field and read at subscription time, so a later run call on the
        // same instance replaces the request for a Single that has not yet been subscribed.
        this.request=request;
        return Single.create(new SingleOnSubscribe<QueryFriendDetailProto.QueryFriendDetailResponse>() {
            SingleEmitter<QueryFriendDetailProto.QueryFriendDetailResponse> emitter;
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull SingleEmitter<QueryFriendDetailProto.QueryFriendDetailResponse> emitter) throws Exception {
                if (QueryFriendDetailRequestSynchrTask.this.request==null) {
                    if (!emitter.isDisposed()) {
                        emitter.tryOnError(new TaskException("request is null."));
                    }
                    return;
                }

                try {
                    runTask(TAG, QueryFriendDetailRequestSynchrTask.this.request.toByteArray(), IMCoreConstant.ROUTER_CONTACT,IMCoreConstant.CMD_QUERY_FRIEND_DETAIL_REQUEST,60,60,false);
                    // A parse failure is thrown out of subscribe, and Single.create passes such
                    // exceptions to the subscriber as an error.
                    QueryFriendDetailProto.QueryFriendDetailResponse response = QueryFriendDetailProto.QueryFriendDetailResponse.parseFrom(getRespData());
                    if (response == null) {
                        emitter.tryOnError(new TaskException("response is null."));
                        return;
                    } else if(response.getResult()==1) {
                        Friend friend=new Friend();
                        IMCore.getInstance().getFriendService().fillFriend(friend,response.getFriendDetail());
                        IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().insert(friend);
                    }
                    // Reached for every parsed reply, whether or not the insert above ran.
                    emitter.onSuccess(response);
                } catch (TaskException e) {
                    emitter.tryOnError(e);
                }
            }
        });
    }

}
