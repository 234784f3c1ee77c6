/*
 * Asks the server for the current user's private worth, sending no request body. When the result
 * is 1, it copies the worth into the in-memory profile and saves that profile to the database. The
 * parsed response is emitted whatever its result.
 */
package com.lx.longxin2.imcore.data.request.setting;

import com.im.protobuf.message.setting.PrivateWorthQueryProto;
import com.im.protobuf.message.setting.UserCollectionAddProto;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public class PrivateWorthQueryRequestTask extends IMTask {

    private static final String TAG = PrivateWorthQueryRequestTask.class.getName();

    public PrivateWorthQueryRequestTask(TaskSyncEnum taskSyncEnum) {
        super(taskSyncEnum, 0);
    }

    public Single<PrivateWorthQueryProto.PrivateWorthQueryResponse> run() {

        return Single.create(new SingleOnSubscribe<PrivateWorthQueryProto.PrivateWorthQueryResponse>() {
            SingleEmitter<UserCollectionAddProto.UserCollectionAddResponse> emitter;

            @Override
            public void subscribe(SingleEmitter<PrivateWorthQueryProto.PrivateWorthQueryResponse> emitter) throws Exception {
                try {
                    // A null body is sent because this query takes no parameters.
                    PrivateWorthQueryRequestTask.this.runTask(TAG, null, IMCoreConstant.ROUTER_MYINFO, IMCoreConstant.CMD_MY_VALUE_INFO_REQUEST, 60, 60, true);
                    PrivateWorthQueryProto.PrivateWorthQueryResponse response = PrivateWorthQueryProto.PrivateWorthQueryResponse.parseFrom(PrivateWorthQueryRequestTask.this.getRespData());
                    if(response != null && response.getResult() ==1 ) {
                        // The profile is filled before the update, so the saved row holds the new
                        // worth.
                        IMCore.getInstance().getMyInfoService().fillPrivateWorth(response.getPrivateWorth());
                        IMCore.getInstance().getImDatabaseManager().getDatabase().myInfoDao().update(IMCore.getInstance().getMyInfoService().getMyInfo());
                    }

                    // Emitted even when result is not 1, so callers must check getResult.
                    emitter.onSuccess(response);
                } catch (TaskException e) {
                    // Other exceptions, such as a parse failure, escape subscribe and reach
                    // subscribers as errors through Single.create.
                    emitter.tryOnError(e);
                }
            }
        });
    }
}
