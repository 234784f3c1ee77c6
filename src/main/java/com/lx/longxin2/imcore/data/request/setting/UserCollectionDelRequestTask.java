/*
 * Deletes a saved collection entry on the server and, once the server accepts, removes the
 * matching local Collect row. run returns a lazy Single that sends the request when subscribed and
 * emits the parsed response whatever its result code.
 */
package com.lx.longxin2.imcore.data.request.setting;

import com.im.protobuf.message.setting.UserCollectionDelProto;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;
import com.lx.longxin2.imcore.database.api.Entity.Collect;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public class UserCollectionDelRequestTask extends IMTask {

    private static final String TAG = UserCollectionDelRequestTask.class.getName();
    UserCollectionDelProto.UserCollectionDelRequest request;

    public UserCollectionDelRequestTask(TaskSyncEnum taskSync) {
        super(taskSync, 0);
    }

    /**
     * The request must carry the collection id, because that id is matched against the local row's
     * emojiId after success.
     */
    public Single<UserCollectionDelProto.UserCollectionDelResponse> run(UserCollectionDelProto.UserCollectionDelRequest request) {
        this.request = request;
        return Single.create(new SingleOnSubscribe<UserCollectionDelProto.UserCollectionDelResponse>() {
            SingleEmitter<UserCollectionDelProto.UserCollectionDelResponse> emitter;

            @Override
            public void subscribe(SingleEmitter<UserCollectionDelProto.UserCollectionDelResponse> emitterX) throws Exception {
                // A null request fails without sending anything.
                if (request == null) {
                    if (!emitterX.isDisposed())
                        emitterX.tryOnError(new TaskException("request is null."));
                    return;
                }

                try {
                    runTask(TAG, request.toByteArray(), IMCoreConstant.ROUTER_MYINFO, IMCoreConstant.CMD_USER_COLLECTION_DEL_REQUEST, 60, 60, false);
                    UserCollectionDelProto.UserCollectionDelResponse response = UserCollectionDelProto.UserCollectionDelResponse.parseFrom(getRespData());

                    if (response == null) {
                        emitterX.tryOnError(new TaskException("response is null."));
                        return;
                    }
                    // The local row is deleted only on result 1, and a missing local row is
                    // skipped quietly.
                    if (response.getResult() == 1) {
                        Collect collect = IMCore.getInstance().getImDatabaseManager().getDatabase().collectDao().getByEmojiId(request.getCollectionId());
                        if (collect != null) {
                            IMCore.getInstance().getImDatabaseManager().getDatabase().collectDao().delete(collect);
                        }
                    }
                    // A non-1 result is still delivered through onSuccess, so callers must check
                    // getResult.
                    emitterX.onSuccess(response);
                } catch (TaskException e) {
                    emitterX.tryOnError(e);
                }
            }
        });
    }
}
