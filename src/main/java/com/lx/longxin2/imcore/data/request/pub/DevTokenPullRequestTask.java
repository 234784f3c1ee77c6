/*
 * Pulls a device token through a lazy Single. run() stores the request, and subscription
 * null-checks it, sends it with the public router and the dev-token command, then parses the
 * reply. Errors from runTask arrive as TaskException, and decode failures propagate out of
 * subscribe. Both reach the subscriber through onError, so a successful emission always carries a
 * parsed DevTokenPullResponse.
 */
package com.lx.longxin2.imcore.data.request.pub;

import com.im.protobuf.message.DevTokenPullProto;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public class DevTokenPullRequestTask extends IMTask {

    private final static String TAG = DevTokenPullRequestTask.class.getName();

    private DevTokenPullProto.DevTokenPullRequest request;

    public DevTokenPullRequestTask(TaskSyncEnum syncEnum) {
        super(syncEnum, 0);
    }

    public Single<DevTokenPullProto.DevTokenPullResponse> run(DevTokenPullProto.DevTokenPullRequest request) {

        this.request = request;

        return Single.create(new SingleOnSubscribe<DevTokenPullProto.DevTokenPullResponse>() {
            @Override
            public void subscribe(SingleEmitter<DevTokenPullProto.DevTokenPullResponse> emitter) throws Exception {

                // Checked at subscription rather than in run(), so run(null) itself never throws.
                if (DevTokenPullRequestTask.this.request == null) {

                    emitter.tryOnError(new TaskException("request is null."));
                    return;
                }

                try {

                    // The reply is read through getRespData() right after this returns, so the
                    // instance must not be reused for another request in between.
                    runTask(TAG, DevTokenPullRequestTask.this.request.toByteArray(), IMCoreConstant.ROUTER_PUBLIC, IMCoreConstant.CMD_DEV_TOKEN_PULL_REQUEST, 60, 60, false);

                    DevTokenPullProto.DevTokenPullResponse
                            response = DevTokenPullProto.DevTokenPullResponse.parseFrom(getRespData());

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
