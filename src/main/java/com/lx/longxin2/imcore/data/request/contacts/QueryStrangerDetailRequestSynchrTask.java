/*
 * Wraps the stranger-detail query in an RxJava Single that emits the parsed reply after storing
 * it. run stores the request. Each subscription sends it on the contact router and parses the
 * bytes from getRespData. When the result is 1, it merges the returned detail into the stored
 * Stranger, or a new one, keyed by the request's stranger user id, and only then emits. Replies
 * with other results are emitted as success without touching the database.
 */
package com.lx.longxin2.imcore.data.request.contacts;

import com.im.protobuf.message.contacts.QueryStrangerDetailProto;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;
import com.lx.longxin2.imcore.database.api.Entity.Stranger;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public class QueryStrangerDetailRequestSynchrTask extends IMTask {

    private static final String TAG = QueryStrangerDetailRequestTask.class.getName();
    QueryStrangerDetailProto.QueryStrangerDetailRequest request;

    public QueryStrangerDetailRequestSynchrTask(TaskSyncEnum taskSyncEnum) {
        super(taskSyncEnum,0);
    }

    public Single<QueryStrangerDetailProto.QueryStrangerDetailResponse> run(QueryStrangerDetailProto.QueryStrangerDetailRequest request) {
        // Stored in a field because the anonymous subscriber reads it later; the Single does
        // nothing until it is subscribed.
        this.request=request;
        return Single.create(new SingleOnSubscribe<QueryStrangerDetailProto.QueryStrangerDetailResponse>() {
            SingleEmitter<QueryStrangerDetailProto.QueryStrangerDetailResponse> emitter;
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull SingleEmitter<QueryStrangerDetailProto.QueryStrangerDetailResponse> emitter) throws Exception {
                if (QueryStrangerDetailRequestSynchrTask.this.request==null) {
                    if (!emitter.isDisposed()) {
                        emitter.tryOnError(new TaskException("request is null."));
                    }
                    return;
                }

                try {
                    runTask(TAG,QueryStrangerDetailRequestSynchrTask.this.request.toByteArray(), IMCoreConstant.ROUTER_CONTACT,IMCoreConstant.CMD_QUERY_STRANGER_DETAIL_REQUEST,60,60,false);
                    // Parse errors are thrown from subscribe and reach the subscriber as an error
                    // through Single.create.
                    QueryStrangerDetailProto.QueryStrangerDetailResponse response= QueryStrangerDetailProto.QueryStrangerDetailResponse.parseFrom(getRespData());
                    if (response == null) {
                        emitter.tryOnError(new TaskException("response is null."));
                        return;
                    } else if(response.getResult()==1) {
                        // The lookup uses the request's stranger user id, not an id from the
                        // reply, so the row that gets updated is the one that was asked about.
                        Stranger stranger = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().getByUserId(QueryStrangerDetailRequestSynchrTask.this.request.getStrangerUserId());
                        if (stranger==null) {
                            stranger=new Stranger();
                        }
                        IMCore.getInstance().getFriendService().fillStranger(stranger,response.getStrangerDetail());
                        IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().insert(stranger);
                    }
                    // Emitted only after insert returns, so a subscriber that reads the stranger
                    // table afterwards sees the new data.
                    emitter.onSuccess(response);
                } catch (TaskException e) {
                    emitter.tryOnError(e);
                }
            }
        });
    }

}
