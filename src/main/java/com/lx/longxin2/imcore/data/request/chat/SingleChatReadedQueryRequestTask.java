/*
 * Sends a read-status query with no payload and reports only whether sending succeeded.
 */
package com.lx.longxin2.imcore.data.request.chat;

import com.im.protobuf.message.sc.SingleChatReadedQueryProto;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public class SingleChatReadedQueryRequestTask extends IMTask {
    private static final String TAG = SingleChatReadedQueryRequestTask.class.getName();

    public SingleChatReadedQueryRequestTask(TaskSyncEnum taskSyncEnum) {
        super(taskSyncEnum, 0);
    }

    /**
     * The Single emits 0 once runTask returns and an error if runTask throws a TaskException. No
     * reply is parsed here. Nothing is sent until subscription, and each subscriber sends again.
     */
    public Single<Integer> run() {
        return Single.create(new SingleOnSubscribe<Integer>() {
            SingleEmitter<SingleChatReadedQueryProto.SingleChatReadedQueryResponse> emitter;

            @Override
            public void subscribe(SingleEmitter<Integer> _emitter) throws Exception {
                try {
                    // Unlike the other tasks in this package, the request body is null and the
                    // last runTask argument is true.
                    runTask(TAG, null, IMCoreConstant.ROUTER_CHAT_READ_INFO,
                            IMCoreConstant.CMD_SINGLE_CHAT_READED_QUERY_REQUEST, 60, 60, true);
                } catch (TaskException e) {
                    _emitter.tryOnError(e);
                    return;
                }

                _emitter.onSuccess(0);
            }
        });
    }
}
