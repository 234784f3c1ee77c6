// Stand-in for the Xiaomi push SDK's MiPushClient (com.xiaomi.mipush.sdk): there is no Xiaomi push service, so registering brings no token.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {

    public static void registerPush(Context context, String appId, String appKey) {
    }

    public static void unregisterPush(Context context) {
    }
}
