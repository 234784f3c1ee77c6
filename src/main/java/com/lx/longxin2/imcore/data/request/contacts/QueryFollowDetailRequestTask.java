/*
 * Sends a follow detail query to the server when the returned Single is subscribed, and emits 0
 * once the send returns without a TaskException. The reply is not parsed and no local data
 * changes, so callers get only a completion signal.
 */
package com.lx.longxin2.imcore.data.request.contacts;

import com.im.protobuf.message.contacts.QueryFollowDetailProto;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public class QueryFollowDetailRequestTask extends IMTask {
    private final static String TAG = QueryFollowDetailRequestTask.class.getName();

    /**
     * Unlike the tag tasks, this constructor passes a Thread through to the base task.
     */
    public QueryFollowDetailRequestTask(Thread thread, TaskSyncEnum taskSync) {
        super(thread, taskSync, 0);
    }

    QueryFollowDetailProto.QueryFollowDetailRequest request;

    public Single<Integer> run(QueryFollowDetailProto.QueryFollowDetailRequest request) {
        this.request = request;
        return Single.create(new SingleOnSubscribe<Integer>() {
            SingleEmitter<QueryFollowDetailProto.QueryFollowDetailResponse> emitter;

            @Override
            public void subscribe(SingleEmitter<Integer> emitter) throws Exception {
                // The disposed check skips the error for a subscriber that has already gone.
                if (QueryFollowDetailRequestTask.this.request == null) {
                    if (!emitter.isDisposed()) {
                        emitter.tryOnError(new TaskException("request is null."));
                    }
                    return;
                }
                try {
                    runTask(TAG, QueryFollowDetailRequestTask.this.request.toByteArray(),
                            IMCoreConstant.ROUTER_CONTACT, IMCoreConstant.CMD_QUERY_FOLLOW_DETAIL_REQUEST,
                            60, 60, false);
                } catch (TaskException ex) {
                    // A send failure reaches the subscriber as the TaskException itself.
                    emitter.tryOnError(ex);
                    return;
                }
                emitter.onSuccess(0);
            }
        });
    }
}
