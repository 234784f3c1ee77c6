/*
 * Sends a SingleChatReadedPushResponse back through runTask, serialized and routed with the
 * numeric value 99913 and the read-push command; no reply is read.
 */
package com.lx.longxin2.imcore.data.request.chat;

import com.im.protobuf.message.sc.SingleChatReadedPushProto;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;

public class SingleChatReadedPushResponseTask extends IMTask {
    private static final String TAG = SingleChatReadedQueryRequestTask.class.getName();

    public SingleChatReadedPushResponseTask(TaskSyncEnum taskSyncEnum) {
        super(taskSyncEnum, 0);
    }

    /**
     * A TaskException is printed and swallowed, and a null response throws before runTask is
     * reached.
     */
    public void run(SingleChatReadedPushProto.SingleChatReadedPushResponse response) {
        try {
            runTask(TAG, response.toByteArray(), 99913,
                    IMCoreConstant.CMD_SINGLE_CHAT_READED_PUSH_REQUEST, 60, 60, false);
        } catch (TaskException e) {
            e.printStackTrace();
        }
    }
}
