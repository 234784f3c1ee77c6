// Stand-in for the vivo push SDK's PushClient (com.vivo.push): there is no vivo push service, so push can't be turned on and no reg id comes.
package com.vivo.push;

import android.content.Context;

public class PushClient {
    /** Turning on failed: no push service answers. */
    public static final int STATE_NO_SERVICE = 1;
    private static PushClient instance;

    private PushClient() {
    }

    public static synchronized PushClient getInstance(Context context) {
        if (instance == null) {
            instance = new PushClient();
        }
        return instance;
    }

    public void initialize() {
    }

    public void turnOnPush(IPushActionListener listener) {
        listener.onStateChanged(STATE_NO_SERVICE);
    }

    /** Push is off already. */
    public void turnOffPush(IPushActionListener listener) {
        listener.onStateChanged(0);
    }
}
