/*
 * Sends a VV call modify-pull-confirm request and parses the reply into a
 * VVCallModifyPullConfirmResponse, delivered through a lazy Single. run() stores the request, and
 * subscription performs the null check, the runTask call and then the parse of getRespData().
 * Unlike the answer, cancel and hangup tasks, the subscriber receives the decoded server response
 * rather than a constant. Any failure in sending or decoding ends as onError.
 */
package com.lx.longxin2.imcore.data.request.phone;

import com.im.protobuf.message.vv.VVCallModifyPullConfirmProto;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public class VVCallModifyPullConfirmRequestTask extends IMTask {
    private final static String TAG = VVCallModifyPullConfirmRequestTask.class.getName();

    private VVCallModifyPullConfirmProto.VVCallModifyPullConfirmRequest request;

    public VVCallModifyPullConfirmRequestTask(TaskSyncEnum syncEnum) {
        super(syncEnum, 0);
    }

    public Single<VVCallModifyPullConfirmProto.VVCallModifyPullConfirmResponse> run(VVCallModifyPullConfirmProto.VVCallModifyPullConfirmRequest request) {

        this.request = request;

        return Single.create(new SingleOnSubscribe<VVCallModifyPullConfirmProto.VVCallModifyPullConfirmResponse>() {
            @Override
            public void subscribe(SingleEmitter<VVCallModifyPullConfirmProto.VVCallModifyPullConfirmResponse> emitter) throws Exception {

                if (VVCallModifyPullConfirmRequestTask.this.request == null) {

                    emitter.tryOnError(new TaskException("request is null."));
                    return;
                }

                try {

                    // getRespData() is read right after this call, so the parse below depends on
                    // runTask having filled the response data for this instance.
                    runTask(TAG, VVCallModifyPullConfirmRequestTask.this.request.toByteArray(), IMCoreConstant.ROUTER_VVCALL, IMCoreConstant.CMD_VV_CALL_MODIFY_PULL_CONFIRM_REQUEST, 60, 60, false);

                    // parseFrom throws InvalidProtocolBufferException on malformed bytes. The
                    // TaskException handler does not catch it, but because subscribe declares
                    // throws Exception, Single.create routes it to the subscriber as an error.
                    VVCallModifyPullConfirmProto.VVCallModifyPullConfirmResponse
                            response = VVCallModifyPullConfirmProto.VVCallModifyPullConfirmResponse.parseFrom(getRespData());

                    if (response == null) {
                        emitter.tryOnError(new TaskException("parse data failed."));
                        return;
                    }

                    emitter.onSuccess(response);

                } catch (TaskException e) {
                    emitter.tryOnError(e);
                }
            }
        });
    }
}
