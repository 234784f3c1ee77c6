/*
 * Sends a group member join verification request to the group router and hands the parsed reply to
 * the subscriber, without touching the local database. run only stores the request and builds a
 * cold Single; the network call happens on subscribe, using whatever request the field holds at
 * that moment. A null request or a TaskException becomes an error, and the reply's result is not
 * checked here.
 */
package com.lx.longxin2.imcore.data.request.group;

import com.im.protobuf.message.room.RoomJoinVerifyProto;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * 群成员审核
 */

public class RoomJoinVerifyRequestTask extends IMTask {
    private static final String TAG = RoomJoinVerifyRequestTask.class.getName();

    /**
     * Set by run and read in subscribe; a later run on the same task replaces it for any Single
     * not yet subscribed.
     */
    private RoomJoinVerifyProto.RoomJoinVerifyRequest request;

    public RoomJoinVerifyRequestTask(TaskSyncEnum sync) {
        super(sync, 0);
    }

    public Single<RoomJoinVerifyProto.RoomJoinVerifyResponse> run(RoomJoinVerifyProto.RoomJoinVerifyRequest request) {
        this.request = request;
        return Single.create(new SingleOnSubscribe<RoomJoinVerifyProto.RoomJoinVerifyResponse>() {
            @Override
            public void subscribe(SingleEmitter<RoomJoinVerifyProto.RoomJoinVerifyResponse> emitter) throws Exception {
                if (RoomJoinVerifyRequestTask.this.request == null) {
                    emitter.tryOnError(new TaskException("request is null."));
                    return;
                }
                try {
                    runTask(TAG, RoomJoinVerifyRequestTask.this.request.toByteArray(), IMCoreConstant.ROUTER_GROUP, IMCoreConstant.CMD_ROOM_JOIN_VERIFY_REQUEST, 60, 60, false);
                    // A malformed payload throws from parseFrom, outside the TaskException catch,
                    // and Single.create turns it into an error for the subscriber.
                    RoomJoinVerifyProto.RoomJoinVerifyResponse data = RoomJoinVerifyProto.RoomJoinVerifyResponse.parseFrom(getRespData());
                    if (data != null) {
                        // Every parsed reply is emitted as is, so the caller decides what its
                        // result means.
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
