/*
 * Declares the call-signalling service alongside init and uninit. Each request method wraps a
 * protobuf request into an RxJava Single. Placement and pull-confirm return the full protobuf
 * response, while answer, hangup and cancel resolve only to an Integer. setInited,
 * clearCurrentPhoneInfo, setMofidyVersion and setCurrentPhone let callers change the service's
 * state directly, outside any request.
 */
package com.lx.longxin2.imcore.data.api;

import com.im.protobuf.message.vv.VVCallAnswerUpDeliveryProto;
import com.im.protobuf.message.vv.VVCallCancelUpDeliveryProto;
import com.im.protobuf.message.vv.VVCallHangupUpDeliveryProto;
import com.im.protobuf.message.vv.VVCallModifyPullConfirmProto;
import com.im.protobuf.message.vv.VVCallUpDeliveryProto;

import io.reactivex.Single;

public interface VVCallService {
    void init();

    void uninit();

    Single<VVCallUpDeliveryProto.VVCallUpDeliveryResponse> vvCallUpDeliveryRequest(VVCallUpDeliveryProto.VVCallUpDeliveryRequest requestData);

    Single<VVCallModifyPullConfirmProto.VVCallModifyPullConfirmResponse> vvCallModifyPullConfirmRequest(VVCallModifyPullConfirmProto.VVCallModifyPullConfirmRequest requestData);

    Single<Integer> vvCallAnswerUpDeliveryRequest(VVCallAnswerUpDeliveryProto.VVCallAnswerUpDeliveryRequest vVCallAnswerUpDeliveryRequest);

    Single<Integer> vvCallHangupUpDeliveryRequest(VVCallHangupUpDeliveryProto.VVCallHangupUpDeliveryRequest vVCallHangupUpDeliveryRequest);

    Single<Integer> vvCallCancelUpDeliveryRequest(VVCallCancelUpDeliveryProto.VVCallCancelUpDeliveryRequest vVCallCancelUpDeliveryRequest);

    void setInited();

    void clearCurrentPhoneInfo();

    void setMofidyVersion(long requestData);

    void setCurrentPhone(long requestData);
}
