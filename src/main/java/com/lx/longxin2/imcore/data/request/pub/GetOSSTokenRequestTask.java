/*
 * Fetches an OSS token with a direct call on the caller's thread. It sends no request body and
 * returns the parsed GetOSSTokenResponse, or null on any failure.
 */
package com.lx.longxin2.imcore.data.request.pub;

import android.util.Log;

import com.im.protobuf.message.GetOSSTokenProto;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.data.request.IMTask;

/**
 * 获取OSS token
 */
public class GetOSSTokenRequestTask extends IMTask {

    private final static String TAG = GetOSSTokenRequestTask.class.getName();

    public GetOSSTokenRequestTask(TaskSyncEnum syncEnum) {
        super(syncEnum, 0);
    }

    public GetOSSTokenProto.GetOSSTokenResponse run() {

        try {

            // Unlike the other tasks, this one passes null as the body and true as the last
            // runTask argument.
            runTask(TAG, null, IMCoreConstant.ROUTER_PUBLIC, IMCoreConstant.CMD_GET_OSS_TOKEN_REQUEST, 60, 60, true);

            GetOSSTokenProto.GetOSSTokenResponse
                    response = GetOSSTokenProto.GetOSSTokenResponse.parseFrom(getRespData());

            if (response == null) {

                Log.e(TAG, "parse data failed.");
                return null;
            }

            return response;

        } catch (Exception e) {

            // Every Exception is caught here, including TaskException, parse errors and runtime
            // errors. All of them fall through to return null, so callers cannot tell a failed
            // send from a bad reply.
            e.printStackTrace();
        }

        return null;
    }
}
