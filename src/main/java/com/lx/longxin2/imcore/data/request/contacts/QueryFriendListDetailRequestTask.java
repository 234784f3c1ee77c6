/*
 * Runs a blocking friend-list-detail query and returns the parsed reply, or null on any failure.
 * The request is serialized and sent on the contact router with the list-detail command, and the
 * bytes from getRespData are parsed. The result code is never examined, so callers receive replies
 * of every result and must check it themselves.
 */
package com.lx.longxin2.imcore.data.request.contacts;

import android.util.Log;

import com.google.protobuf.InvalidProtocolBufferException;
import com.im.protobuf.message.contacts.QueryFriendListDetailProto;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;

public class QueryFriendListDetailRequestTask extends IMTask {

    private static final String TAG = UserFollowAddResponseTask.class.getName();

    public QueryFriendListDetailRequestTask(TaskSyncEnum taskSyncEnum) {
        super(taskSyncEnum,0);
    }

    public QueryFriendListDetailProto.QueryFriendListDetailResponse run(QueryFriendListDetailProto.QueryFriendListDetailRequest request) {
        if (request==null) {
            return null;
        }

        try {
            runTask(TAG,request.toByteArray(), IMCoreConstant.ROUTER_CONTACT,IMCoreConstant.CMD_QUERY_FRIEND_LIST_DETAIL_REQUEST,60,60,false);
            QueryFriendListDetailProto.QueryFriendListDetailResponse response=QueryFriendListDetailProto.QueryFriendListDetailResponse.parseFrom(getRespData());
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

        // Reached only after a TaskException or parse failure has been printed, so a null return
        // covers null input, send failure and parse failure alike.
        return null;
    }
}
