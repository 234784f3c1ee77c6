/*
 * Sends a moments access setting and reports completion as the integer 0 rather than the server's
 * reply. The reply is parsed only for synchronous tasks. For other task types, success means only
 * that runTask returned without a TaskException.
 */
package com.lx.longxin2.imcore.data.request.moments;

import com.im.protobuf.message.pyq.PyqAccessSetProto;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public class PyqAccessSetRequestTask extends IMTask {

    private final static String TAG = PyqAccessSetRequestTask.class.getName();

    public PyqAccessSetRequestTask(TaskSyncEnum type) {
        super(type, 0);
    }

    public Single<Integer> run(PyqAccessSetProto.PyqAccessSetRequest request){
        // Because serializing happens here, a null request leaves sendData unchanged instead of
        // failing.
        if(request != null){
            this.sendData = request.toByteArray();
        }
        return Single.create(new SingleOnSubscribe<Integer>() {
            SingleEmitter<PyqAccessSetProto.PyqAccessSetResponse> e;
            @Override
            public void subscribe(SingleEmitter<Integer> emitter) throws Exception {
                try {
                    runTask(TAG, sendData, IMCoreConstant.ROUTER_MOMENTS, IMCoreConstant.CMD_RECENT_PYQACCESSSET_REQUEST, 60, 60, false);
                }catch (TaskException e1){
                    emitter.tryOnError(e1);
                    return;
                }
                // Only a SYNCHR task parses the reply, and its contents are thrown away, so the
                // parse only checks that the bytes decode.
                if(getType() == TaskSyncEnum.SYNCHR) {
                    PyqAccessSetProto.PyqAccessSetResponse response = PyqAccessSetProto.PyqAccessSetResponse.parseFrom(getRespData());
                    if(response == null){
                        emitter.tryOnError(new TaskException("parse data failed."));
                        return;
                    }
                }
                // Every successful path emits 0, whatever the server's result field held.
                emitter.onSuccess(0);
            }
        });
    }
}
