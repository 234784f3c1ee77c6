/*
 * Sends a stranger watch count setting on the moments router and emits the decoded reply, with no
 * local side effects. The request bytes are captured in sendData when run is called. The send,
 * parse and emit steps happen in that order on every subscription.
 */
package com.lx.longxin2.imcore.data.request.moments;

import com.im.protobuf.message.pyq.PyqStrangerWatchTenCntSetProto;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public class PyqStrangerWatchTenCntSetRequestTask extends IMTask {

    private final static String TAG = PyqStrangerWatchTenCntSetRequestTask.class.getName();

    public PyqStrangerWatchTenCntSetRequestTask(TaskSyncEnum type) {
        super(type, 0);
    }

    public Single<PyqStrangerWatchTenCntSetProto.PyqStrangerWatchTenCntSetResponse> run(PyqStrangerWatchTenCntSetProto.PyqStrangerWatchTenCntSetRequest request){
        // If request is null, sendData keeps its previous value and run still returns a Single.
        if(request != null){
            this.sendData = request.toByteArray();
        }
        return Single.create(new SingleOnSubscribe<PyqStrangerWatchTenCntSetProto.PyqStrangerWatchTenCntSetResponse>() {
            SingleEmitter<PyqStrangerWatchTenCntSetProto.PyqStrangerWatchTenCntSetResponse> e;
            @Override
            public void subscribe(SingleEmitter<PyqStrangerWatchTenCntSetProto.PyqStrangerWatchTenCntSetResponse> emitter) throws Exception {
                try {
                    // Any TaskException here becomes the Single's error, and the method returns
                    // before reading getRespData.
                    runTask(TAG, sendData, IMCoreConstant.ROUTER_MOMENTS, IMCoreConstant.CMD_RECENT_PYQSTRANGERWATCHTENCNTSET_REQUEST, 60, 60, false);
                }catch (TaskException e1){
                    emitter.tryOnError(e1);
                    return;
                }
                // parseFrom signals bad bytes by throwing, and Single.create forwards that to the
                // subscriber; the null branch below is the only other failure path after sending.
                PyqStrangerWatchTenCntSetProto.PyqStrangerWatchTenCntSetResponse response = PyqStrangerWatchTenCntSetProto.PyqStrangerWatchTenCntSetResponse.parseFrom(getRespData());
                if(response == null){
                    emitter.tryOnError(new TaskException("parse data failed."));
                    return;
                }

                // The subscriber gets the reply unchanged, including a non-success result.
                emitter.onSuccess(response);
            }
        });
    }
}
