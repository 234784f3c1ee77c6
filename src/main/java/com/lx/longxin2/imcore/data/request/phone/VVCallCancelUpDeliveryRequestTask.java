/*
 * Sends a VV call cancel-up-delivery request through a lazy Single that emits 0 once runTask
 * completes without throwing. The request is stored by run() and is serialized only when a
 * subscriber arrives. A null request, or a TaskException from the send, becomes onError. No reply
 * body is read, so the emitted value is not a server result code.
 */
package com.lx.longxin2.imcore.data.request.phone;

import com.im.protobuf.message.vv.VVCallCancelUpDeliveryProto;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public class VVCallCancelUpDeliveryRequestTask extends IMTask {

    private final static String TAG = VVCallCancelUpDeliveryRequestTask.class.getName();

    private VVCallCancelUpDeliveryProto.VVCallCancelUpDeliveryRequest request;


    public VVCallCancelUpDeliveryRequestTask(TaskSyncEnum syncEnum) {
        super(syncEnum, 0);
    }

    public Single<Integer> run(VVCallCancelUpDeliveryProto.VVCallCancelUpDeliveryRequest request) {

        this.request = request;

        return Single.create(new SingleOnSubscribe<Integer>() {
            @Override
            public void subscribe(SingleEmitter<Integer> emitter) throws Exception {

                // A null request fails here without calling runTask. run(null) still returns a
                // Single, and the error appears only on subscription.
                if (VVCallCancelUpDeliveryRequestTask.this.request == null) {

                    emitter.tryOnError(new TaskException("request is null."));
                    return;
                }

                try {

                    // The Single emits 0 only after runTask returns; nothing from getRespData is
                    // inspected.
                    runTask(TAG, VVCallCancelUpDeliveryRequestTask.this.request.toByteArray(), IMCoreConstant.ROUTER_VVCALL, IMCoreConstant.CMD_VV_CALL_CANCEL_UP_DELIVERY_REQUEST, 60, 60, false);
                    emitter.onSuccess(0);

                } catch (TaskException e) {
                    emitter.tryOnError(e);
                }
            }
        });
    }
}
