/*
 * Sends a request to join a room by scanned code to the group router and passes the parsed reply
 * to the subscriber, leaving local data untouched. run stores the request and returns a cold
 * Single, so the call happens only on subscribe, using the request held at that time. A null
 * request or a TaskException becomes an error, and the reply's result is not inspected here.
 */
package com.lx.longxin2.imcore.data.request.group;

import com.im.protobuf.message.room.RoomScanQdCodeJoinProto;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * 二维码扫描入群
 */

public class RoomScanQdCodeJoinRequestTask extends IMTask {
    private static final String TAG = RoomScanQdCodeJoinRequestTask.class.getName();

    /**
     * Written by run and read in subscribe; a later run on the same task replaces it for Singles
     * not yet subscribed.
     */
    private RoomScanQdCodeJoinProto.RoomScanQdCodeJoinRequest request;

    public RoomScanQdCodeJoinRequestTask(TaskSyncEnum sync) {
        super(sync, 0);
    }

    public Single<RoomScanQdCodeJoinProto.RoomScanQdCodeJoinResponse> run(RoomScanQdCodeJoinProto.RoomScanQdCodeJoinRequest request) {
        this.request = request;
        return Single.create(new SingleOnSubscribe<RoomScanQdCodeJoinProto.RoomScanQdCodeJoinResponse>() {
            @Override
            public void subscribe(SingleEmitter<RoomScanQdCodeJoinProto.RoomScanQdCodeJoinResponse> emitter) throws Exception {
                if (RoomScanQdCodeJoinRequestTask.this.request == null) {
                    emitter.tryOnError(new TaskException("request is null."));
                    return;
                }
                try {
                    runTask(TAG, RoomScanQdCodeJoinRequestTask.this.request.toByteArray(), IMCoreConstant.ROUTER_GROUP, IMCoreConstant.CMD_ROOM_SCAN_QD_CODE_REQUEST, 60, 60, false);
                    // A malformed payload throws from parseFrom, outside the TaskException catch;
                    // Single.create delivers it to the subscriber as an error.
                    RoomScanQdCodeJoinProto.RoomScanQdCodeJoinResponse data = RoomScanQdCodeJoinProto.RoomScanQdCodeJoinResponse.parseFrom(getRespData());
                    if (data != null) {
                        // Emitted whatever its result, so the caller must check whether the join
                        // was accepted.
                        emitter.onSuccess(data);
                    } else {
                        emitter.tryOnError(new TaskException("parse data failed."));
                    }
                } catch (TaskException e) {
                    emitter.tryOnError(e);
                }
            }
        });
    }
}
