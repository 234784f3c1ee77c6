/*
 * Pulls VV call version-modify data with a direct call instead of a Single. run() invokes runTask
 * on the caller's thread and returns the parsed VVCallVersionModifyPullResponse. Every failure
 * path logs or prints and yields null: a null request, a TaskException from the send, or a
 * malformed reply. Callers must therefore null-check the result instead of catching exceptions.
 */
package com.lx.longxin2.imcore.data.request.phone;

import android.util.Log;

import com.google.protobuf.InvalidProtocolBufferException;
import com.im.protobuf.message.vv.VVCallVersionModifyPullProto;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;

public class VVCallVersionModifyPullRequestTask extends IMTask {
    private final static String TAG = VVCallUpDeliveryRequestTask.class.getName();


    public VVCallVersionModifyPullRequestTask(TaskSyncEnum syncEnum) {
        super(syncEnum, 0);
    }

    public VVCallVersionModifyPullProto.VVCallVersionModifyPullResponse run(VVCallVersionModifyPullProto.VVCallVersionModifyPullRequest request) {

        // A null request is logged and returns null without sending anything.
        if(request == null){
            Log.e(TAG, "request is null.");
            return null;
        }

        try {

            runTask(TAG, request.toByteArray(), IMCoreConstant.ROUTER_VVCALL, IMCoreConstant.CMD_VV_CALL_VERSION_MODIFY_PULL_REQUEST, 60, 60, false);

            VVCallVersionModifyPullProto.VVCallVersionModifyPullResponse
                    response = VVCallVersionModifyPullProto.VVCallVersionModifyPullResponse.parseFrom(getRespData());

            if (response == null) {

                Log.e(TAG, "parse data failed.");
                return null;
            }
            return response;

        } catch (TaskException e) {
            e.printStackTrace();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return null;

    }
}
