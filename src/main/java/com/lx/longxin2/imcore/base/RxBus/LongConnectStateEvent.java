/*
 * Wraps one NioNetManager.NioNetState value, fixed at construction, as an event about the long
 * connection's state.
 */
package com.lx.longxin2.imcore.base.RxBus;

import com.lx.longxin2.imcore.message.impl.NioNetManager;

public class LongConnectStateEvent {

    private NioNetManager.NioNetState state;

    public NioNetManager.NioNetState getState() {
        return state;
    }

    public LongConnectStateEvent (NioNetManager.NioNetState state) {
        this.state = state;
    }
}
