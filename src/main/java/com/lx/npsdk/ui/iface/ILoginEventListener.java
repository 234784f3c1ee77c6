package com.lx.npsdk.ui.iface;

/**
 * The engine's answer to a login: TYPE_REPORT_SUCC or TYPE_REPORT_FAIL, with the account and the
 * event's detail bytes (may be null).
 */
public interface ILoginEventListener {

    void onLoginSucc(long fromAccount, byte[] detail);

    void onLoginFail(long fromAccount, byte[] detail);
}
