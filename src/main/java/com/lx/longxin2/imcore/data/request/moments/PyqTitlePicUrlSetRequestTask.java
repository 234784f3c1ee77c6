/*
 * Uploads a local picture through the OSS service and, only if that succeeds, tells the moments
 * server the new title picture url, returning the decoded reply. The request's pyqTitlePicUrl
 * serves both as the upload's name and inside the message sent, so the two match. Both steps run
 * on subscription, in that order, and repeat for each subscriber.
 */
package com.lx.longxin2.imcore.data.request.moments;

import android.util.Log;

import com.im.protobuf.message.pyq.PyqTitlePicUrlSetProto;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public class PyqTitlePicUrlSetRequestTask extends IMTask {

    private final static String TAG = PyqTitlePicUrlSetRequestTask.class.getName();

    public PyqTitlePicUrlSetRequestTask(TaskSyncEnum type) {
        super(type, 0);
    }

    public Single<PyqTitlePicUrlSetProto.PyqTitlePicUrlSetResponse> run(PyqTitlePicUrlSetProto.PyqTitlePicUrlSetRequest request, String localFile){
        if(request != null){
            this.sendData = request.toByteArray();
        }
        return Single.create(new SingleOnSubscribe<PyqTitlePicUrlSetProto.PyqTitlePicUrlSetResponse>() {
            SingleEmitter<PyqTitlePicUrlSetProto.PyqTitlePicUrlSetResponse> e;
            @Override
            public void subscribe(SingleEmitter<PyqTitlePicUrlSetProto.PyqTitlePicUrlSetResponse> emitter) throws Exception {
                long ret = 0;
                // upFile gets the fixed first argument "pyq-data", the url from the request, the
                // local path and the current user's id as a string; any non-zero return counts as
                // failure.
                ret = IMCore.getInstance().getOssService().upFile("pyq-data", request.getPyqTitlePicUrl(),
                        localFile, IMCore.getInstance().getMyInfoService().getUserId() + "", null);
                // A failed upload ends with an error before runTask, so the server is never sent a
                // url for a picture that did not upload.
                if (ret != 0) {
                    Log.e(TAG, "up  failed.");
                    emitter.tryOnError(new TaskException( "up  failed."));
                    return;
                }

                try {
                    // Reached only after a zero upload result; a TaskException here still leaves
                    // the uploaded file in place and ends the call with an error.
                    runTask(TAG, sendData, IMCoreConstant.ROUTER_MOMENTS, IMCoreConstant.CMD_RECENT_PYQTITLEPICURLSET_REQUEST, 60, 60, false);
                }catch (TaskException e1){
                    emitter.tryOnError(e1);
                    return;
                }
                // parseFrom throws on undecodable bytes, which Single.create turns into an error;
                // a decoded reply is emitted whatever its result.
                PyqTitlePicUrlSetProto.PyqTitlePicUrlSetResponse response = PyqTitlePicUrlSetProto.PyqTitlePicUrlSetResponse.parseFrom(getRespData());
                if(response == null){
                    emitter.tryOnError(new TaskException("parse data failed."));
                    return;
                }

                emitter.onSuccess(response);
            }
        });
    }
}
