/*
 * Defines a push dispatcher that itself receives push messages as a handler and passes them on to
 * handlers registered per command id.
 */
package com.lx.longxin2.imcore.message.api;

import com.lx.longxin2.imcore.base.handle.PushMessageHandler;

public interface IMPushMessageService extends PushMessageHandler {

    public boolean init();
    public void subscribePushMessage(int cmdId, PushMessageHandler pushMessageHandler);
    public void clearPushMessage(int cmdId, PushMessageHandler pushMessageHandler);

    void clear();
}
