/*
 * Sends a forced full sync of moments and hands the server reply back as an RxJava Single. When
 * run is called, the request is serialized into the inherited sendData buffer. The network
 * exchange happens only when the Single is subscribed. A runTask error or a null parse result ends
 * the Single with an error, and nothing is written to the local database.
 */
package com.lx.longxin2.imcore.data.request.moments;

import com.im.protobuf.message.pyq.RecentAppointQueryProto;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * 好友圈：朋友或其它用户动态强制全量同步
 */
public class RecentAppointQueryRequestTask extends IMTask {
    private static final String TAG = RecentAppointQueryRequestTask.class.getName();

    public RecentAppointQueryRequestTask(TaskSyncEnum taskSyncEnum) {
        super(taskSyncEnum, 0);
    }

    /**
     * The request is serialized when run is called, not on subscribe. A null request leaves
     * sendData unchanged, so a later subscription sends whatever the base class already holds
     * there.
     */
    public Single<RecentAppointQueryProto.RecentAppointQueryResponse> run(final RecentAppointQueryProto.RecentAppointQueryRequest request) {
        if (request != null) {
            sendData = request.toByteArray();
        }

        return Single.create(new SingleOnSubscribe<RecentAppointQueryProto.RecentAppointQueryResponse>() {

            SingleEmitter<RecentAppointQueryProto.RecentAppointQueryResponse> emitter;

            @Override
            public void subscribe(SingleEmitter<RecentAppointQueryProto.RecentAppointQueryResponse> emitter) throws Exception {

                try {
                    // runTask performs the exchange on the moments router with this command; the
                    // two 60 arguments and false pass to the base class unchanged. tryOnError
                    // delivers the TaskException only if the subscriber has not been disposed.
                    runTask(TAG, sendData, IMCoreConstant.ROUTER_MOMENTS, IMCoreConstant.CMD_RECENT_APPOINTQUERY_REQUEST, 60, 60, false);
                } catch (TaskException e) {
                    emitter.tryOnError(e);
                    return;
                }

                // getRespData supplies the bytes the exchange left behind. If parseFrom throws on
                // malformed bytes, Single.create turns that into an error, because subscribe
                // declares throws Exception.
                RecentAppointQueryProto.RecentAppointQueryResponse response = RecentAppointQueryProto.RecentAppointQueryResponse.parseFrom(getRespData());
                if (response == null) {
                    emitter.tryOnError(new TaskException("parse data failed."));
                    return;
                }


                emitter.onSuccess(response);
            }
        });

    }

}
