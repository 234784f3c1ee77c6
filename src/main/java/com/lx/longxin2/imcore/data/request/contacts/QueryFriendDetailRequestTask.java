/*
 * Sends a friend-detail query through an RxJava Single that reports only whether the send
 * completed, without reading or storing the reply. run captures the request, and the Single reads
 * it when subscribed. A null request or a TaskException from runTask ends in an error; otherwise
 * the Single emits 0.
 */
package com.lx.longxin2.imcore.data.request.contacts;

import com.im.protobuf.message.contacts.QueryFriendDetailProto;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public class QueryFriendDetailRequestTask extends IMTask {

    private static final String TAG = QueryFriendDetailRequestTask.class.getName();
    QueryFriendDetailProto.QueryFriendDetailRequest request;

    public QueryFriendDetailRequestTask(TaskSyncEnum taskSyncEnum) {
        super(taskSyncEnum,0);
    }

    public Single<Integer> run(QueryFriendDetailProto.QueryFriendDetailRequest request) {
        this.request=request;
        return Single.create(new SingleOnSubscribe<Integer>() {
            SingleEmitter<QueryFriendDetailProto.QueryFriendDetailResponse> emitter;
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull SingleEmitter<Integer> emitter) throws Exception {
                // The check runs inside subscribe rather than in run, so a null request surfaces
                // as an error on each subscription.
                if (QueryFriendDetailRequestTask.this.request==null) {
                    if (!emitter.isDisposed()) {
                        emitter.tryOnError(new TaskException("request is null."));
                    }
                    return;
                }

                try {
                    runTask(TAG, QueryFriendDetailRequestTask.this.request.toByteArray(), IMCoreConstant.ROUTER_CONTACT,IMCoreConstant.CMD_QUERY_FRIEND_DETAIL_REQUEST,60,60,false);
                } catch (TaskException e) {
                    emitter.tryOnError(e);
                    return;
                }
                // The emitted 0 carries nothing from the reply: unlike the Synchr variant, this
                // class never calls getRespData, parses a reply or inserts a Friend.
                emitter.onSuccess(0);
            }
        });
    }

}
