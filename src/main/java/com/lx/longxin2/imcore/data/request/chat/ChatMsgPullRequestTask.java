/*
 * Pulls chat messages from the server synchronously: the request is serialized, sent through
 * runTask, and the reply is parsed into a ChatMsgPullResponse.
 */
package com.lx.longxin2.imcore.data.request.chat;

import android.util.Log;

import com.google.protobuf.InvalidProtocolBufferException;
import com.im.protobuf.message.sc.ChatMsgPullProto;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;
import com.lx.longxin2.imcore.data.request.contacts.UserFollowAddResponseTask;

public class ChatMsgPullRequestTask extends IMTask {
    private static final String TAG = UserFollowAddResponseTask.class.getName();

    public ChatMsgPullRequestTask(TaskSyncEnum taskSyncEnum) {
        super(taskSyncEnum, 0);
    }

    /**
     * Returns null for a null request, a TaskException, or a reply that fails to parse, so a null
     * result does not tell the caller which of these happened; errors are only printed.
     */
    public ChatMsgPullProto.ChatMsgPullResponse run(ChatMsgPullProto.ChatMsgPullRequest request) {
        if (request == null) {
            return null;
        }

        try {
            runTask(TAG, request.toByteArray(), IMCoreConstant.ROUTER_MESSAGE_PULL,
                    IMCoreConstant.CMD_CHAT_MSG_PULL_REQUEST, 60, 60, false);

            // Parsing reads the reply data only after runTask has returned normally.
            ChatMsgPullProto.ChatMsgPullResponse chatMsgPullResponse = ChatMsgPullProto.ChatMsgPullResponse.parseFrom(getRespData());
            if (chatMsgPullResponse == null) {
                Log.e(TAG, "parse data failed.");

                return null;
            }

            return chatMsgPullResponse;
        } catch (TaskException e) {
            e.printStackTrace();
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }

        return null;
    }
}
