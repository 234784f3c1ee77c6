/*
 * Sends a user search request to the contact router and passes the parsed server response to an
 * RxJava Single. The request bytes go into the inherited sendData field when run is called. The
 * send and the parsing happen later, inside subscribe, and they run again on every subscription.
 */
package com.lx.longxin2.imcore.data.request.contacts;

import com.im.protobuf.message.contacts.UserSearchProto;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/*用户搜索*/
public class UserSearchRequestTask extends IMTask {
    private static final String TAG = UserFollowAddResponseTask.class.getName();

    public UserSearchRequestTask(TaskSyncEnum syncEnum) {
        super(syncEnum, 0);
    }

    /**
     * If req is null, sendData is left unchanged, so the task sends whatever that inherited field
     * already holds.
     */
    public Single<UserSearchProto.UserSearchResponse> run(UserSearchProto.UserSearchRequest req) {
        if (req != null) {
            sendData = req.toByteArray();
        }

        return Single.create(new SingleOnSubscribe<UserSearchProto.UserSearchResponse>() {
            SingleEmitter<UserSearchProto.UserSearchResponse> emitter;

            @Override
            public void subscribe(SingleEmitter<UserSearchProto.UserSearchResponse> emitter) throws Exception {
                try {
                    // A TaskException from this call skips parsing and goes to the catch below.
                    // getRespData is read only after runTask has returned.
                    runTask(TAG, sendData, IMCoreConstant.ROUTER_CONTACT, IMCoreConstant.CMD_USER_SEARCH_REQUEST, 60, 60, false);

                    UserSearchProto.UserSearchResponse proto = UserSearchProto.UserSearchResponse.parseFrom(getRespData());
                    if (proto == null) {
                        emitter.tryOnError(new TaskException("parse data failed."));
                        return;
                    }

                    emitter.onSuccess(proto);

                } catch (TaskException e) {
                    emitter.tryOnError(e);
                    return;
                }
            }
        });
    }
}
