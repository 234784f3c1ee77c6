package com.lx.longxin2.imcore.base.handle;

import com.lx.longxin2.imcore.base.message.TaskMessage;

/**
 * Receives what ends or answers a request task: the local send result or the server's reply.
 */
public interface TaskMessageHandler {
    void taskProcess(TaskMessage taskMessage);
}
