/*
 * Sends a forced sync of friends' moments and returns the parsed server reply as a Single. run
 * stores the serialized request in sendData. Subscribing performs the exchange and parses the
 * reply. A runTask error or a null parse result ends the Single with an error, and no database or
 * UI work is done here.
 */
package com.lx.longxin2.imcore.data.request.moments;

import com.im.protobuf.message.pyq.RecentFriendsAppointQueryProto;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * 好友圈：朋友动态强制同步
 */
public class RecentFriendsAppointQueryRequestTask extends IMTask {
    private static final String TAG = RecentFriendsAppointQueryRequestTask.class.getName();

    public RecentFriendsAppointQueryRequestTask(TaskSyncEnum taskSyncEnum) {
        super(taskSyncEnum, 0);
    }

    /**
     * Serializing at call time means the bytes sent on subscribe are those of this request, unless
     * a null request leaves sendData as it already was.
     */
    public Single<RecentFriendsAppointQueryProto.RecentFriendsAppointQueryResponse> run(final RecentFriendsAppointQueryProto.RecentFriendsAppointQueryRequest request) {
        if (request != null) {
            sendData = request.toByteArray();
        }

        return Single.create(new SingleOnSubscribe<RecentFriendsAppointQueryProto.RecentFriendsAppointQueryResponse>() {


            @Override
            public void subscribe(SingleEmitter<RecentFriendsAppointQueryProto.RecentFriendsAppointQueryResponse> emitter) throws Exception {

                try {

                    // The request goes to the moments router under the friends-appoint-query
                    // command, with both 60 arguments and false passed through unchanged.
                    runTask(TAG, sendData, IMCoreConstant.ROUTER_MOMENTS, IMCoreConstant.CMD_RECENT_FRIENDSAPPOINTQUERY_REQUEST, 60, 60, false);
                } catch (TaskException e) {

                    emitter.tryOnError(e);
                    return;
                }

                // parseFrom reads the bytes that runTask left in getRespData; malformed bytes make
                // it throw, which Single.create reports as an error.
                RecentFriendsAppointQueryProto.RecentFriendsAppointQueryResponse response = RecentFriendsAppointQueryProto.RecentFriendsAppointQueryResponse.parseFrom(getRespData());
                if (response == null) {
                    emitter.tryOnError(new TaskException("parse data failed."));
                    return;
                }

                // The reply is emitted as-is, with no check of its content.
                emitter.onSuccess(response);
            }
        });

    }
}
