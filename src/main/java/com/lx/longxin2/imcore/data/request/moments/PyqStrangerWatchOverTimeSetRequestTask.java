/*
 * Sends the stranger watch-over-time setting on the moments router and returns the server's
 * decoded reply without touching the local database. run captures the request bytes immediately.
 * The returned Single performs the network round trip each time it is subscribed, stopping at the
 * first failure.
 */
package com.lx.longxin2.imcore.data.request.moments;

import com.im.protobuf.message.pyq.PyqStrangerWatchOverTimeSetProto;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public class PyqStrangerWatchOverTimeSetRequestTask extends IMTask {

    private final static String TAG = PyqStrangerWatchOverTimeSetRequestTask.class.getName();

    public PyqStrangerWatchOverTimeSetRequestTask(TaskSyncEnum type) {
        super(type, 0);
    }

    public Single<PyqStrangerWatchOverTimeSetProto.PyqStrangerWatchOverTimeSetResponse> run(PyqStrangerWatchOverTimeSetProto.PyqStrangerWatchOverTimeSetRequest request){
        // Only a non-null request replaces sendData; otherwise the earlier contents of that field
        // are what get sent.
        if(request != null){
            this.sendData = request.toByteArray();
        }
        return Single.create(new SingleOnSubscribe<PyqStrangerWatchOverTimeSetProto.PyqStrangerWatchOverTimeSetResponse>() {
            SingleEmitter<PyqStrangerWatchOverTimeSetProto.PyqStrangerWatchOverTimeSetResponse> e;
            @Override
            public void subscribe(SingleEmitter<PyqStrangerWatchOverTimeSetProto.PyqStrangerWatchOverTimeSetResponse> emitter) throws Exception {
                try {
                    // A TaskException from this blocking step ends the call with an error, and
                    // nothing is parsed afterwards.
                    runTask(TAG, sendData, IMCoreConstant.ROUTER_MOMENTS, IMCoreConstant.CMD_RECENT_PYQSTRANGERWATCHOVERTIMESET_REQUEST, 60, 60, false);
                }catch (TaskException e1){
                    emitter.tryOnError(e1);
                    return;
                }
                // Undecodable bytes make parseFrom throw; since only TaskException is caught
                // above, the throw reaches the subscriber through Single.create's own error path.
                PyqStrangerWatchOverTimeSetProto.PyqStrangerWatchOverTimeSetResponse response = PyqStrangerWatchOverTimeSetProto.PyqStrangerWatchOverTimeSetResponse.parseFrom(getRespData());
                if(response == null){
                    emitter.tryOnError(new TaskException("parse data failed."));
                    return;
                }

                // The reply is emitted whatever its result field says; it is up to the caller to
                // check for success.
                emitter.onSuccess(response);
            }
        });
    }
}
