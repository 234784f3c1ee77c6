/*
 * Reports moments comments as read to the server and passes the parsed reply to the subscriber; no
 * local state is touched. run serializes the request into sendData, and the exchange runs only
 * when the returned Single is subscribed. A runTask error or a null parse result ends it with an
 * error.
 */
package com.lx.longxin2.imcore.data.request.moments;

import com.im.protobuf.message.pyq.RecentCommentReadedUpProto;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * 好友圈已读接口
 */
public class RecentCommentReadedUpRequestTask extends IMTask {

    private static final String TAG = RecentCommentReadedUpRequestTask.class.getName();

    public RecentCommentReadedUpRequestTask(TaskSyncEnum taskSyncEnum) {
        super(taskSyncEnum, 0);
    }

    /**
     * A null request skips serialization and leaves sendData as the base class holds it.
     */
    public Single<RecentCommentReadedUpProto.RecentCommentReadedUpResponse> run(final RecentCommentReadedUpProto.RecentCommentReadedUpRequest request) {
        if (request != null) {
            sendData = request.toByteArray();
        }

        return Single.create(new SingleOnSubscribe<RecentCommentReadedUpProto.RecentCommentReadedUpResponse>() {

            @Override
            public void subscribe(SingleEmitter<RecentCommentReadedUpProto.RecentCommentReadedUpResponse> emitter) throws Exception {

                try {

                    // The reply bytes are read from getRespData only after this call returns; the
                    // two 60 arguments and false are passed to the base class unchanged.
                    runTask(TAG, sendData, IMCoreConstant.ROUTER_MOMENTS, IMCoreConstant.CMD_RECENT_COMMENTREADEDUP_REQUEST, 60, 60, false);
                } catch (TaskException e) {

                    emitter.tryOnError(e);
                    return;
                }

                RecentCommentReadedUpProto.RecentCommentReadedUpResponse response = RecentCommentReadedUpProto.RecentCommentReadedUpResponse.parseFrom(getRespData());
                if (response == null) {

                    emitter.tryOnError(new TaskException("parse data failed."));
                    return;
                }

                // The result field is not checked here, so every server result value reaches the
                // caller as a success.
                emitter.onSuccess(response);
            }
        });

    }

}
