// Stand-in for the heytap (OPPO) push SDK's PushManager (com.heytap.mcssdk): there is no OPPO push service, so registering fails without a register id.
package com.heytap.mcssdk;

import android.content.Context;

import com.heytap.mcssdk.callback.PushAdapter;

public class PushManager {
    /** Registering failed: no push service answers. */
    public static final int CODE_NO_SERVICE = -1;
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void register(Context context, String appKey, String appSecret, PushAdapter callback) {
        callback.onRegister(CODE_NO_SERVICE, "no push service");
    }

    public void unRegister() {
    }
}
