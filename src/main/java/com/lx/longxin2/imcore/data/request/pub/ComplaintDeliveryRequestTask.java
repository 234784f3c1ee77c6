/*
 * Files a complaint in two stages inside a lazy Single. First, each picture named in the request
 * is uploaded to OSS. Then the complaint itself is sent with the public router and the complaint
 * command, and the reply is parsed. The uploads finish before runTask is called, so the server
 * receives the complaint only after every picture has been uploaded successfully. run() stores
 * both the request and the local file paths in fields that the subscription reads later.
 */
package com.lx.longxin2.imcore.data.request.pub;

import android.text.TextUtils;

import com.im.protobuf.message.ComplaintDeliverytProto;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.Arrays;
import java.util.List;

public class ComplaintDeliveryRequestTask extends IMTask {

    private final static String TAG = ComplaintDeliveryRequestTask.class.getName();

    private ComplaintDeliverytProto.ComplaintDeliveryRequest request;
    /**
     * Local paths, matched by index to the comma-separated remote names in the request's pictures
     * string.
     */
    private String[] localFiles;

    public ComplaintDeliveryRequestTask(TaskSyncEnum syncEnum) {
        super(syncEnum, 0);
    }

    public Single<ComplaintDeliverytProto.ComplaintDeliveryResponse> run(
            ComplaintDeliverytProto.ComplaintDeliveryRequest request,
            String[] localFiles
    ) {

        this.request = request;
        this.localFiles = localFiles;

        return Single.create(new SingleOnSubscribe<ComplaintDeliverytProto.ComplaintDeliveryResponse>() {
            @Override
            public void subscribe(SingleEmitter<ComplaintDeliverytProto.ComplaintDeliveryResponse> emitter) throws Exception {

                if (ComplaintDeliveryRequestTask.this.request == null) {

                    emitter.tryOnError(new TaskException("request is null."));
                    return;
                }

                // 在OSS上传文件
                if (!TextUtils.isEmpty(ComplaintDeliveryRequestTask.this.request.getPictures())) {

                    // Splitting "a.jpg,b.jpg" gives two remote names, so localFiles[0] is uploaded
                    // as a.jpg and localFiles[1] as b.jpg. localFiles needs at least as many
                    // entries as there are names, or the index access throws and Single.create
                    // turns it into onError.
                    List<String> remoteFiles = Arrays.asList(ComplaintDeliveryRequestTask.this.request.getPictures().split(","));

                    int myUserId = IMCore.getInstance().getMyInfoService().getUserId();

                    for (int i = 0; i < remoteFiles.size(); i++) {

                        // Each upload goes to the "lx-im-data" bucket and passes the current user
                        // id as a decimal string. Exceptions thrown by upFile also leave subscribe
                        // and reach the subscriber as errors.
                        long rc = IMCore.getInstance().getOssService().upFile(
                                "lx-im-data",
                                remoteFiles.get(i),
                                ComplaintDeliveryRequestTask.this.localFiles[i],
                                "" + myUserId,
                                null);

                        // Any non-zero return code stops at the first failed picture. Files
                        // uploaded before it stay in OSS, and the complaint is never sent.
                        if (rc != 0) {
                            emitter.tryOnError(new TaskException("idcardPhotoFile up failed."));
                            return;
                        }
                    }
                }

                // Only the send and parse are wrapped here; upload failures are handled above.
                try {

                    runTask(TAG, ComplaintDeliveryRequestTask.this.request.toByteArray(), IMCoreConstant.ROUTER_PUBLIC, IMCoreConstant.CMD_COMPLAINT_DELIVERY_CONFIG, 60, 60, false);

                    ComplaintDeliverytProto.ComplaintDeliveryResponse
                            response = ComplaintDeliverytProto.ComplaintDeliveryResponse.parseFrom(getRespData());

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
