/*
 * Reports to the server that one-to-one messages have been read, and tracks that report in each
 * message's receiveFlag. On subscription the listed servIds are first set to flag 1, then the
 * request is sent through runTask. The reply moves them to 4 when its result is 1, or back to 0
 * otherwise. The Single then emits 0 in both cases.
 */
package com.lx.longxin2.imcore.data.request.chat;

import com.im.protobuf.message.sc.SingleChatReadedUpDeliveryProto;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;
import com.lx.longxin2.imcore.database.api.dao.MessageDao;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public class SingleChatReadedUpDeliveryRequestTask extends IMTask {
    private static final String TAG = SingleChatReadedUpDeliveryRequestTask.class.getName();

    private SingleChatReadedUpDeliveryProto.SingleChatReadedUpDeliveryRequest request;

    public SingleChatReadedUpDeliveryRequestTask(TaskSyncEnum taskSyncEnum) {
        super(taskSyncEnum, 0);
    }

    /**
     * The anonymous subscriber below sees this parameter, which shadows the field, so the field
     * assignment does not affect what is sent.
     */
    public Single<Integer> run(SingleChatReadedUpDeliveryProto.SingleChatReadedUpDeliveryRequest request) {
        this.request = request;

        return Single.create(new SingleOnSubscribe<Integer>() {
            @Override
            public void subscribe(SingleEmitter<Integer> emitter) throws Exception {
                if (request == null) {
                    emitter.tryOnError(new TaskException("request is null."));
                    return;
                }

                MessageDao dao = IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao();
                // Copies the repeated servId list into a long array for the DAO, so servIds 7 and
                // 9 become {7, 9}. An empty list skips the local update, but the request is still
                // sent.
                if (request.getServIdCount() > 0) {
                    long[] serv_data = new long[request.getServIdCount()];
                    for (int index = 0; index < request.getServIdCount(); index++) {
                        serv_data[index] = request.getServId(index);
                    }
                    // Flag 1 is written before the network call, so a TaskException or parse
                    // failure leaves these rows at 1.
                    dao.setReceiveFlagByServIds(serv_data, 1);
                }

                try {
                    runTask(TAG, request.toByteArray(), IMCoreConstant.ROUTER_CHAT_READ_INFO,
                            IMCoreConstant.CMD_SINGLE_CHAT_READED_UP_DELIVERY_REQUEST, 60, 60, false);

                    SingleChatReadedUpDeliveryProto.SingleChatReadedUpDeliveryResponse response = SingleChatReadedUpDeliveryProto.SingleChatReadedUpDeliveryResponse.parseFrom(getRespData());
                    if (response == null) {
                        emitter.tryOnError(new TaskException("parse data failed."));
                        return;
                    }

                    // Only the result value chooses between 4 and 0; the Single succeeds with 0
                    // either way, so callers cannot tell from the emitted value which happened.
                    if (response.getResult() == 1) {
                        if (request.getServIdCount() > 0) {
                            long[] serv_data = new long[request.getServIdCount()];
                            for (int index = 0; index < request.getServIdCount(); index++) {
                                serv_data[index] = request.getServId(index);
                            }
                            dao.setReceiveFlagByServIds(serv_data, 4);
                        }
                    } else {
                        //上传失败
                        if (request.getServIdCount() > 0) {
                            long[] serv_data = new long[request.getServIdCount()];
                            for (int index = 0; index < request.getServIdCount(); index++) {
                                serv_data[index] = request.getServId(index);
                            }

                            dao.setReceiveFlagByServIds(serv_data, 0);
                        }
                    }

                    emitter.onSuccess(0);
                } catch (TaskException e) {
                    emitter.tryOnError(e);
                }
            }
        });
    }
}
