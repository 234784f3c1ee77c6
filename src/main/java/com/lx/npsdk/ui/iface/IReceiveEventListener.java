package com.lx.npsdk.ui.iface;

/**
 * Every other engine event (VcConstants.TYPE_*), with the peer's account and the detail bytes
 * (may be null).
 */
public interface IReceiveEventListener {

    void onReceiveEvent(int type, long fromAccount, byte[] detail);
}
