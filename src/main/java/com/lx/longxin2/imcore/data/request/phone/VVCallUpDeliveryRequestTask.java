/*
 * Places an outgoing VV call up-delivery request and returns the parsed VVCallUpDeliveryResponse
 * through a lazy Single. On subscription the stored request is null-checked and sent with the VV
 * call router and call command, and the reply is decoded. When the reply's result is 1, the
 * request's vvCallSeq is also written into the shared VVCallService through the IMCore singleton.
 * Other subscribers of that service can therefore see which call is current as soon as this Single
 * succeeds.
 */
package com.lx.longxin2.imcore.data.request.phone;

import com.im.protobuf.message.vv.VVCallUpDeliveryProto;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * 上行呼叫请求
 */
public class VVCallUpDeliveryRequestTask extends IMTask {

    private final static String TAG = VVCallUpDeliveryRequestTask.class.getName();

    private VVCallUpDeliveryProto.VVCallUpDeliveryRequest request;


    public VVCallUpDeliveryRequestTask(TaskSyncEnum syncEnum) {
        super(syncEnum, 0);
    }

    public Single<VVCallUpDeliveryProto.VVCallUpDeliveryResponse> run(VVCallUpDeliveryProto.VVCallUpDeliveryRequest request) {

        this.request = request;

        return Single.create(new SingleOnSubscribe<VVCallUpDeliveryProto.VVCallUpDeliveryResponse>() {
            @Override
            public void subscribe(SingleEmitter<VVCallUpDeliveryProto.VVCallUpDeliveryResponse> emitter) throws Exception {


                // A null request errors out before any service state is touched.
                if(VVCallUpDeliveryRequestTask.this.request == null){

                    emitter.tryOnError(new TaskException("request is null."));
                    return;
                }

                try {

                    runTask(TAG, VVCallUpDeliveryRequestTask.this.request.toByteArray(), IMCoreConstant.ROUTER_VVCALL, IMCoreConstant.CMD_VV_CALL_UP_DELIVERY_REQUEST, 60, 60, false);

                    VVCallUpDeliveryProto.VVCallUpDeliveryResponse
                            response = VVCallUpDeliveryProto.VVCallUpDeliveryResponse.parseFrom(getRespData());

                    if (response == null) {
                        emitter.tryOnError(new TaskException("parse data failed."));
                        return;
                    }

                    // Only result 1 updates the current phone, using the seq from the sent request
                    // rather than from the response. Any other result still reaches onSuccess, so
                    // callers must check getResult() themselves to tell acceptance from refusal.
                    if(response.getResult() == 1){

                        // 保存最后电话的vvCallSeq
                        IMCore.getInstance().getVVCallService().setCurrentPhone(VVCallUpDeliveryRequestTask.this.request.getVvCallSeq());
                    }
                    emitter.onSuccess(response);

                } catch (TaskException e) {
                    emitter.tryOnError(e);
                }
            }
        });

    }
}
