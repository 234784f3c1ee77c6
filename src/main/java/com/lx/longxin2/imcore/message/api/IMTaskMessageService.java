/*
 * Defines the lifecycle and task start and stop for a service that also takes task messages as a
 * TaskMessageHandler.
 */
package com.lx.longxin2.imcore.message.api;

import com.lx.longxin2.imcore.base.handle.TaskMessageHandler;
import com.lx.longxin2.imcore.data.request.IMTask;

public interface IMTaskMessageService extends TaskMessageHandler {

    boolean init();
    void uninit();

    void startTask(IMTask task);
    void stopTask(IMTask task);

}
