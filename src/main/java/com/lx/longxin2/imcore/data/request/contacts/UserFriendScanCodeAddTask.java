/*
 * Sends a scan-code friend-add request to the contact router and hands the parsed response to the
 * subscriber unchanged, with no local database work.
 */
package com.lx.longxin2.imcore.data.request.contacts;

import com.im.protobuf.message.contacts.UserFriendScanCodeAddProto;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public class UserFriendScanCodeAddTask extends IMTask {
    private static final String TAG = UserFollowAddResponseTask.class.getName();
    public UserFriendScanCodeAddTask(TaskSyncEnum taskSyncEnum) {
        super(taskSyncEnum, 0);
    }

    public Single<UserFriendScanCodeAddProto.UserFriendScanCodeAddResponse> run(UserFriendScanCodeAddProto.UserFriendScanCodeAddRequest request) {
        // The request is serialized into sendData when run is called, so it must be non-null
        // there, and each subscription resends the same bytes.
        this.sendData = request.toByteArray();
        return Single.create(new SingleOnSubscribe<UserFriendScanCodeAddProto.UserFriendScanCodeAddResponse>() {
            SingleEmitter<UserFriendScanCodeAddProto.UserFriendScanCodeAddResponse> emitter;

            @Override
            public void subscribe(SingleEmitter<UserFriendScanCodeAddProto.UserFriendScanCodeAddResponse> emitter) throws Exception {
                try {
                    // A send failure ends the Single with that TaskException before any parse is
                    // tried.
                    runTask(TAG, sendData,
                            IMCoreConstant.ROUTER_CONTACT, IMCoreConstant.CMD_USER_FRIEND_SCAN_CODE_ADD_REQUEST, 60, 60, false);
                } catch (TaskException e) {
                    emitter.tryOnError(e);
                    return;
                }
                // Parse exceptions are not caught here, and Single.create turns anything thrown
                // from subscribe into an error signal.
                UserFriendScanCodeAddProto.UserFriendScanCodeAddResponse resp = UserFriendScanCodeAddProto.UserFriendScanCodeAddResponse.parseFrom(getRespData());
                if (resp == null) {
                    emitter.tryOnError(new TaskException("parse data failed."));
                    return;
                }
                emitter.onSuccess(resp);
            }
        });

    }
}
