/*
 * Asks the server to delete a moments post and returns its reply as a Single. Only the network
 * exchange happens here. No local Moments row is removed and no UI message is posted, whatever the
 * result.
 */
package com.lx.longxin2.imcore.data.request.moments;

import com.im.protobuf.message.pyq.RecentDeleteProto;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * 删除朋友圈
 */
public class RecentDeleteRequestTask extends IMTask {
    private static final String TAG = RecentDeleteRequestTask.class.getName();

    public RecentDeleteRequestTask(TaskSyncEnum taskSyncEnum) {
        super(taskSyncEnum, 0);
    }

    /**
     * The request is serialized immediately. The exchange waits until the returned Single is
     * subscribed, and a null request leaves sendData unchanged.
     */
    public Single<RecentDeleteProto.RecentDeleteResponse> run(final RecentDeleteProto.RecentDeleteRequest request) {
        if (request != null) {
            sendData = request.toByteArray();
        }

        return Single.create(new SingleOnSubscribe<RecentDeleteProto.RecentDeleteResponse>() {

            SingleEmitter<RecentDeleteProto.RecentDeleteResponse> emitter;

            @Override
            public void subscribe(SingleEmitter<RecentDeleteProto.RecentDeleteResponse> emitter) throws Exception {

                try {

                    // CMD_RECENT_DEL_REQUEST selects the delete command on the moments router. A
                    // TaskException ends the Single with that error.
                    runTask(TAG, sendData, IMCoreConstant.ROUTER_MOMENTS, IMCoreConstant.CMD_RECENT_DEL_REQUEST, 60, 60, false);
                } catch (TaskException e) {

                    emitter.tryOnError(e);
                    return;
                }

                RecentDeleteProto.RecentDeleteResponse response = RecentDeleteProto.RecentDeleteResponse.parseFrom(getRespData());
                if (response == null) {

                    emitter.tryOnError(new TaskException("parse data failed."));
                    return;
                }

                // The response is emitted regardless of its result value; callers decide what a
                // non-success result means for local data.
                emitter.onSuccess(response);
            }
        });

    }
}
