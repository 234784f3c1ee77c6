/*
 * Queries another user's location through an RxJava Single and, on success, broadcasts it to the
 * UI. Each subscription sends the stored request on the contact router with the location command
 * and parses the reply. When the result is 1, it posts a RECV_LOCATION_EVENT UIMessage carrying
 * the request's target user id and the reply's longitude and latitude. The reply is then emitted
 * whatever its result, so for result 1 the UI post always comes before onSuccess.
 */
package com.lx.longxin2.imcore.data.request.contacts;

import com.im.protobuf.message.setting.QueryUserLocationProto;
import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.singleton.IMBase;
import com.lx.longxin2.imcore.base.RxBus.UserLocationEvent;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public class QueryUserLocationRequestTask extends IMTask {

    private static final String TAG = QueryUserLocationRequestTask.class.getName();

    QueryUserLocationProto.QueryUserLocationRequest request;

    public QueryUserLocationRequestTask(TaskSyncEnum taskSyncEnum) {
        super(taskSyncEnum,0);
    }

    public Single<QueryUserLocationProto.QueryUserLocationResponse> run(QueryUserLocationProto.QueryUserLocationRequest request) {
        // The request is read inside subscribe, so the value used is whatever run last stored when
        // the subscription happens.
        this.request=request;
        return Single.create(new SingleOnSubscribe<QueryUserLocationProto.QueryUserLocationResponse>() {
            SingleEmitter<QueryUserLocationProto.QueryUserLocationResponse> emitter;

            @Override
            public void subscribe(@io.reactivex.annotations.NonNull SingleEmitter<QueryUserLocationProto.QueryUserLocationResponse> emitter) throws Exception {
                // A null request produces an error on subscription rather than an exception from
                // run.
                if(QueryUserLocationRequestTask.this.request==null) {
                    if (!emitter.isDisposed()) {
                        emitter.tryOnError(new TaskException("request is null."));
                    }
                    return;
                }

                try {
                    runTask(TAG, QueryUserLocationRequestTask.this.request.toByteArray(), IMCoreConstant.ROUTER_CONTACT, IMCoreConstant.CMD_QUERY_USER_LOCATION_REQUEST, 60, 60, false);

                    // An InvalidProtocolBufferException here is not caught locally; Single.create
                    // delivers it to the subscriber as an error.
                    QueryUserLocationProto.QueryUserLocationResponse response= QueryUserLocationProto.QueryUserLocationResponse.parseFrom(getRespData());
                    if (response == null) {
                        emitter.tryOnError(new TaskException("response is null."));
                    } else {
                        if (response.getResult() == 1) {
                            // The event's user id is taken from the request field, the same
                            // request that was sent, rather than from run's parameter.
                            IMBase.getInstance().getUiMessageService().post(
                                    new UIMessage<UserLocationEvent>()
                                            .setMsg_id(UIMessage.MsgId.RECV_LOCATION_EVENT)
                                            .setData(new UserLocationEvent(QueryUserLocationRequestTask.this.request.getToUserId(),response.getLng(), response.getLat())));
                        }
                        // Other results still reach onSuccess with no UI post, leaving the caller
                        // to read the result code.
                        emitter.onSuccess(response);
                    }
                } catch (TaskException e) {
                    emitter.tryOnError(e);
                }
            }
        });
    }
}
