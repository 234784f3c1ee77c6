/*
 * Sends a room modification pull request on the group router with command 8001 and returns the
 * parsed reply synchronously on the calling thread. Errors are not propagated: a null request, a
 * TaskException or a malformed payload all yield null, so callers must treat null as failure.
 */
package com.lx.longxin2.imcore.data.request.group;

import android.util.Log;

import com.google.protobuf.InvalidProtocolBufferException;
import com.im.protobuf.message.room.RoomModifyPullProto;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;
import com.lx.longxin2.imcore.data.request.contacts.UserFollowAddResponseTask;

public class RoomModifyPullRequestTask extends IMTask {
    private final static String TAG = UserFollowAddResponseTask.class.getName();

    public RoomModifyPullRequestTask(TaskSyncEnum sync) {
        super(sync, 0);
    }

    /**
     * Returns only after runTask has finished and the reply has been parsed, so the caller's
     * thread waits for the whole exchange.
     */
    public RoomModifyPullProto.RoomModifyPullResponse run(RoomModifyPullProto.RoomModifyPullRequest request) {
        if (request == null) {
            return null;
        }

        try {
            runTask(TAG, request.toByteArray(), IMCoreConstant.ROUTER_GROUP, 8001, 60, 60, false);
            RoomModifyPullProto.RoomModifyPullResponse data = RoomModifyPullProto.RoomModifyPullResponse.parseFrom(getRespData());
            if (data == null) {
                Log.e(TAG, "parse data failed.");
                return null;
            } else {
                return data;
            }
        } catch (TaskException e) {
            // Both failure kinds are only printed; control falls through to the final return null.
            e.printStackTrace();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return null;
    }
}
