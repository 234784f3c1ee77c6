/*
 * Delivers a VV call hangup request lazily through a Single. The request kept by run() is sent
 * with the VV call router and the hangup command when the Single is subscribed. Completion emits
 * the fixed value 0, and every failure reaches the subscriber as an error. The instance field is
 * shared by all Singles this object returns, so the last run() argument wins.
 */
package com.lx.longxin2.imcore.data.request.phone;

import com.im.protobuf.message.vv.VVCallHangupUpDeliveryProto;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public class VVCallHangupUpDeliveryRequestTask extends IMTask {
    private final static String TAG = VVCallHangupUpDeliveryRequestTask.class.getName();

    private VVCallHangupUpDeliveryProto.VVCallHangupUpDeliveryRequest request;


    public VVCallHangupUpDeliveryRequestTask(TaskSyncEnum syncEnum) {
        super(syncEnum, 0);
    }

    public Single<Integer> run(VVCallHangupUpDeliveryProto.VVCallHangupUpDeliveryRequest request) {

        this.request = request;

        return Single.create(new SingleOnSubscribe<Integer>() {
            @Override
            public void subscribe(SingleEmitter<Integer> emitter) throws Exception {

                // The null check runs at subscription, after run() has already returned, so a
                // caller sees the error only once it subscribes.
                if (VVCallHangupUpDeliveryRequestTask.this.request == null) {

                    emitter.tryOnError(new TaskException("request is null."));
                    return;
                }

                try {

                    // Any TaskException thrown here skips onSuccess and goes to the catch below.
                    runTask(TAG, VVCallHangupUpDeliveryRequestTask.this.request.toByteArray(), IMCoreConstant.ROUTER_VVCALL, IMCoreConstant.CMD_VV_CALL_HANGUP_UP_DELIVERY_REQUEST, 60, 60, false);
                    emitter.onSuccess(0);

                } catch (TaskException e) {
                    emitter.tryOnError(e);
                }
            }
        });
    }
}
