/*
 * Carries one flag saying whether the network is connected, set once in the constructor.
 */
package com.lx.longxin2.imcore.base.RxBus;

/**
 * 网络连接状态改变
 */
public class NetworkStateEvent {

    private boolean isConnected;

    public boolean isConnected() {
        return isConnected;
    }

    public NetworkStateEvent(boolean isConnected) {
        this.isConnected = isConnected;
    }

}
