/*
 * Sends a friend watch-over-time setting on the moments router and hands the decoded reply to the
 * subscriber unchanged, with no local database write. The request is serialized into sendData when
 * run is called. The network call happens only when the returned Single is subscribed, once per
 * subscriber.
 */
package com.lx.longxin2.imcore.data.request.moments;

import com.im.protobuf.message.pyq.PyqFriendWatchOverTimeSetProto;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public class PyqFriendWatchOverTimeSetRequestTask extends IMTask {

    private final static String TAG = PyqFriendWatchOverTimeSetRequestTask.class.getName();

    public PyqFriendWatchOverTimeSetRequestTask(TaskSyncEnum type) {
        super(type, 0);
    }

    public Single<PyqFriendWatchOverTimeSetProto.PyqFriendWatchOverTimeSetResponse> run(PyqFriendWatchOverTimeSetProto.PyqFriendWatchOverTimeSetRequest request){
        // With a null request sendData is not touched, so runTask sends whatever the task already
        // held.
        if(request != null){
            this.sendData = request.toByteArray();
        }
        return Single.create(new SingleOnSubscribe<PyqFriendWatchOverTimeSetProto.PyqFriendWatchOverTimeSetResponse>() {
            SingleEmitter<PyqFriendWatchOverTimeSetProto.PyqFriendWatchOverTimeSetResponse> e;
            @Override
            public void subscribe(SingleEmitter<PyqFriendWatchOverTimeSetProto.PyqFriendWatchOverTimeSetResponse> emitter) throws Exception {
                try {
                    // A TaskException from the send ends the call here as an error, before
                    // getRespData is read.
                    runTask(TAG, sendData, IMCoreConstant.ROUTER_MOMENTS, IMCoreConstant.CMD_RECENT_PYQFRIENDWATCHOVERTIMESET_REQUEST, 60, 60, false);
                }catch (TaskException e1){
                    emitter.tryOnError(e1);
                    return;
                }
                // parseFrom throws on bytes it cannot decode; that exception is not caught here,
                // and Single.create turns it into an error for the subscriber.
                PyqFriendWatchOverTimeSetProto.PyqFriendWatchOverTimeSetResponse response = PyqFriendWatchOverTimeSetProto.PyqFriendWatchOverTimeSetResponse.parseFrom(getRespData());
                if(response == null){
                    emitter.tryOnError(new TaskException("parse data failed."));
                    return;
                }

                // The reply is emitted regardless of its result field, so callers must check it
                // themselves.
                emitter.onSuccess(response);
            }
        });
    }
}
