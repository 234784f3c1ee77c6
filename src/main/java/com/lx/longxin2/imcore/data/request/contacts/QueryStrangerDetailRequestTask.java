/*
 * Sends a stranger-detail query through an RxJava Single that signals only whether the send
 * succeeded. run records the request, and the Single performs the send on subscription. The reply
 * is never parsed or stored here, so success is always the value 0. The failures are a null
 * request and a TaskException, each passed to tryOnError.
 */
package com.lx.longxin2.imcore.data.request.contacts;

import com.im.protobuf.message.contacts.QueryStrangerDetailProto;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public class QueryStrangerDetailRequestTask extends IMTask {

    private static final String TAG = QueryStrangerDetailRequestTask.class.getName();
    QueryStrangerDetailProto.QueryStrangerDetailRequest request;

    public QueryStrangerDetailRequestTask(TaskSyncEnum taskSyncEnum) {
        super(taskSyncEnum,0);
    }

    public Single<Integer> run(QueryStrangerDetailProto.QueryStrangerDetailRequest request) {
        this.request=request;
        return Single.create(new SingleOnSubscribe<Integer>() {
            SingleEmitter<QueryStrangerDetailProto.QueryStrangerDetailResponse> emitter;
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull SingleEmitter<Integer> emitter) throws Exception {
                // isDisposed is checked first, so no error is pushed toward a subscriber that has
                // already cancelled.
                if (QueryStrangerDetailRequestTask.this.request==null) {
                    if (!emitter.isDisposed()) {
                        emitter.tryOnError(new TaskException("request is null."));
                    }
                    return;
                }

                try {
                    // The command and arguments match the Synchr variant; only the handling after
                    // runTask differs.
                    runTask(TAG, QueryStrangerDetailRequestTask.this.request.toByteArray(), IMCoreConstant.ROUTER_CONTACT,IMCoreConstant.CMD_QUERY_STRANGER_DETAIL_REQUEST,60,60,false);
                } catch (TaskException e) {
                    emitter.tryOnError(e);
                    return;
                }
                // Emitted as soon as runTask returns without an exception; the response bytes are
                // ignored.
                emitter.onSuccess(0);
            }
        });
    }

}
