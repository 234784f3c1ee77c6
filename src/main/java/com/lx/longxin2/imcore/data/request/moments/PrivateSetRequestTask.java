/*
 * Changes a moment's private flag on the server and, when the reply's result is 1, stores the flag
 * on the cached Moments row and posts a MOMENTS_PUSH UI message naming that moment. The serialized
 * request goes into sendData when run is called. The recent id and the flag for the local update
 * are read from the captured request once the reply arrives. Every parsed reply reaches the
 * subscriber, whatever its result.
 */
package com.lx.longxin2.imcore.data.request.moments;

import com.im.protobuf.message.pyq.PrivateSetProto;
import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.singleton.IMBase;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;
import com.lx.longxin2.imcore.database.api.Entity.Moments;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.HashMap;

public class PrivateSetRequestTask extends IMTask {

    private final static String TAG = PrivateSetRequestTask.class.getName();

    public PrivateSetRequestTask(TaskSyncEnum type) {
        super(type, 0);
    }

    public Single<PrivateSetProto.PrivateSetResponse> run(PrivateSetProto.PrivateSetRequest request){
        // A null request leaves sendData as it was, and the Single is still built.
        if(request != null){
            this.sendData = request.toByteArray();
        }
        return Single.create(new SingleOnSubscribe<PrivateSetProto.PrivateSetResponse>() {
            SingleEmitter<PrivateSetProto.PrivateSetResponse> e;
            @Override
            public void subscribe(SingleEmitter<PrivateSetProto.PrivateSetResponse> emitter) throws Exception {
                try {
                    // runTask must return before getRespData holds this call's reply; on a
                    // TaskException the method stops here, before parsing or any database write.
                    runTask(TAG, sendData, IMCoreConstant.ROUTER_MOMENTS, IMCoreConstant.CMD_RECENT_PRIVATESET_REQUEST, 60, 60, false);
                }catch (TaskException e1){
                    emitter.tryOnError(e1);
                    return;
                }
                PrivateSetProto.PrivateSetResponse response = PrivateSetProto.PrivateSetResponse.parseFrom(getRespData());
                if(response == null){
                    emitter.tryOnError(new TaskException("parse data failed."));
                    return;
                }

                if(response.getResult() == 1){
                    // The row is fetched by the request's recent id; a moment missing from the
                    // local table gets neither an update nor a UI message.
                    Moments moments = IMCore.getDataBase().MomentsDao().getbyRecentId(request.getRecentId());
                    if(moments != null){
                        moments.isPrivate = request.getIsPrivate();
                        IMCore.getDataBase().MomentsDao().update(moments);
                        // The UI payload maps the moment's recentId to the code 3; listeners on
                        // MOMENTS_PUSH read it from this map.
                        HashMap map = new HashMap<>();
                        map.put(moments.recentId, 3);
                        // notify the UI that this moment's private setting changed
                        IMBase.getInstance().getUiMessageService().post(new UIMessage<>()
                                .setMsg_id(UIMessage.MsgId.MOMENTS_PUSH)
                                .setData(map));
                    }
                }

                emitter.onSuccess(response);
            }
        });
    }
}
