package com.lx.longxin2.imcore.base.handle;

import com.lx.longxin2.imcore.base.message.PushMessage;

/**
 * Receives server pushes (task id 0), routed by command id.
 */
public interface PushMessageHandler {
    void pushProcess(PushMessage pushMessage);
}
