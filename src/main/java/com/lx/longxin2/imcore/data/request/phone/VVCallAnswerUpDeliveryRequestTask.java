/*
 * Wraps one answer-up-delivery request for the VV call router in a lazy Single. run() only stores
 * the protobuf request in a field. On subscription the request is null-checked, serialized and
 * handed to the inherited runTask with the VV call router and the answer command. When runTask
 * returns, the Single emits 0. A TaskException, or any other exception thrown inside subscribe,
 * reaches the subscriber as an error, because Single.create forwards what subscribe throws.
 */
package com.lx.longxin2.imcore.data.request.phone;

import com.im.protobuf.message.vv.VVCallAnswerUpDeliveryProto;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public class VVCallAnswerUpDeliveryRequestTask extends IMTask {
    private final static String TAG = VVCallAnswerUpDeliveryRequestTask.class.getName();

    private VVCallAnswerUpDeliveryProto.VVCallAnswerUpDeliveryRequest request;


    public VVCallAnswerUpDeliveryRequestTask(TaskSyncEnum syncEnum) {
        super(syncEnum, 0);
    }

    /**
     * The Single reads the request from the field at subscription time and does not capture it
     * here. If run() is called twice on one instance before subscribing, both Singles send the
     * second request, so use one instance per call.
     */
    public Single<Integer> run(VVCallAnswerUpDeliveryProto.VVCallAnswerUpDeliveryRequest request) {

        this.request = request;

        return Single.create(new SingleOnSubscribe<Integer>() {
            @Override
            public void subscribe(SingleEmitter<Integer> emitter) throws Exception {

                if (VVCallAnswerUpDeliveryRequestTask.this.request == null) {

                    emitter.tryOnError(new TaskException("request is null."));
                    return;
                }

                try {

                    runTask(TAG, VVCallAnswerUpDeliveryRequestTask.this.request.toByteArray(), IMCoreConstant.ROUTER_VVCALL, IMCoreConstant.CMD_VV_CALL_ANSWER_UP_DELIVERY_REQUEST, 60, 60, false);
                    emitter.onSuccess(0);

                } catch (TaskException e) {
                    emitter.tryOnError(e);
                }
            }
        });
    }
}
