/*
 * Runs a follow list detail query directly in the caller, with no Single, and returns the parsed
 * reply. It returns null when the request is null, when the send throws TaskException, or when the
 * reply cannot be parsed.
 */
package com.lx.longxin2.imcore.data.request.contacts;

import android.util.Log;

import com.google.protobuf.InvalidProtocolBufferException;
import com.im.protobuf.message.contacts.QueryFollowListDetailProto;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;

public class QueryFollowListDetailRequestTask extends IMTask {
    private final static String TAG = UserFollowAddResponseTask.class.getName();

    public QueryFollowListDetailRequestTask(Thread thread, TaskSyncEnum taskSync) {
        super(thread, taskSync, 0);
    }


    /**
     * Callers must handle null, since each failure path prints a stack trace and returns null
     * rather than throwing.
     */
    public QueryFollowListDetailProto.QueryFollowListDetailResponse run(QueryFollowListDetailProto.QueryFollowListDetailRequest request) {
        if (request == null) return null;
        try {
            runTask(TAG, request.toByteArray(),
                    IMCoreConstant.ROUTER_CONTACT, IMCoreConstant.CMD_QUERY_FOLLOW_LIST_DETAIL_REQUEST,
                    60, 60, false);
            QueryFollowListDetailProto.QueryFollowListDetailResponse response = QueryFollowListDetailProto.QueryFollowListDetailResponse.parseFrom(getRespData());
            if (response == null) {
                Log.e(TAG, "parse data failed.");
                return null;
            }
            return response;
        } catch (TaskException ex) {
            ex.printStackTrace();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        return null;
    }

}
