/*
 * Defines the long-connection network layer's contract: init and uninit, foreground and
 * network-state hints, one push handler and one task handler, and sending IMTask requests.
 * IMNetServiceImpl implements it by passing most calls to NioNetManager.
 */
package com.lx.longxin2.imcore.message.api;

import com.lx.longxin2.imcore.base.handle.PushMessageHandler;
import com.lx.longxin2.imcore.base.handle.TaskMessageHandler;
import com.lx.longxin2.imcore.data.request.IMTask;
import com.lx.longxin2.imcore.message.impl.NioNetManager;

public interface IMNetService {

    NioNetManager.NioNetState getLongConnectState();

    boolean init();

    void uninit();

    void onForeground(boolean isForeground);

    void onNetworkChange(boolean state);

    void makesureLongLinkConnected();

    void subscribePushMessage(PushMessageHandler pushMessageHandler);

    void cancelPushMessage();

    void subscribeTaskMessage(TaskMessageHandler taskMessageHandler);

    void cancelRespMessage();

    void sendTask(IMTask imTask);
}
