/*
 * Sends a moments remind change and passes the decoded reply straight to the subscriber; no local
 * state is updated. The bytes to send are fixed when run is called, and the request goes out on
 * each subscription. The order is send, then parse, then emit.
 */
package com.lx.longxin2.imcore.data.request.moments;

import com.im.protobuf.message.pyq.PyqModifyRemindProto;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public class PyqModifyRemindRequestTask extends IMTask {

    private final static String TAG = PyqModifyRemindRequestTask.class.getName();

    public PyqModifyRemindRequestTask(TaskSyncEnum type) {
        super(type, 0);
    }

    public Single<PyqModifyRemindProto.PyqModifyRemindResponse> run(PyqModifyRemindProto.PyqModifyRemindRequest request){
        // Serialization happens eagerly here; a null request does not fail, it just leaves
        // sendData as it was.
        if(request != null){
            this.sendData = request.toByteArray();
        }
        return Single.create(new SingleOnSubscribe<PyqModifyRemindProto.PyqModifyRemindResponse>() {
            SingleEmitter<PyqModifyRemindProto.PyqModifyRemindResponse> e;
            @Override
            public void subscribe(SingleEmitter<PyqModifyRemindProto.PyqModifyRemindResponse> emitter) throws Exception {
                try {
                    // On a TaskException the emitter gets the error and parsing is skipped,
                    // because getRespData would not hold a reply for this call.
                    runTask(TAG, sendData, IMCoreConstant.ROUTER_MOMENTS, IMCoreConstant.CMD_RECENT_PYQMODIFYREMIND_REQUEST, 60, 60, false);
                }catch (TaskException e1){
                    emitter.tryOnError(e1);
                    return;
                }
                // A decode failure makes parseFrom throw rather than return null, and
                // Single.create routes that throw to the subscriber as an error.
                PyqModifyRemindProto.PyqModifyRemindResponse response = PyqModifyRemindProto.PyqModifyRemindResponse.parseFrom(getRespData());
                if(response == null){
                    emitter.tryOnError(new TaskException("parse data failed."));
                    return;
                }

                // Success carries the server's reply as is, including any non-success result code.
                emitter.onSuccess(response);
            }
        });
    }
}
