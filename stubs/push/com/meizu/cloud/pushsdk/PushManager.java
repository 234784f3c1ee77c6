// Stand-in for the Meizu push SDK's PushManager (com.meizu.cloud.pushsdk): there is no Meizu push service, so registering brings no push id.
package com.meizu.cloud.pushsdk;

import android.content.Context;

public class PushManager {

    public static void register(Context context, String appId, String appKey) {
    }

    public static void unRegister(Context context, String appId, String appKey) {
    }
}
