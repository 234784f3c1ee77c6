/*
 * Receives callbacks from the push SDK. A click on a notification is only logged with its message
 * id and skip content. A new registration id is stored as the device push token in the file config
 * manager and uploaded through the my-info service.
 */
package com.lx.longxin2.imcore.push.vivo;

import android.content.Context;
import android.util.Log;

import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

public class PushMessageReceiverImpl extends OpenClientPushMessageReceiver {
    public static final String TAG = PushMessageReceiverImpl.class.getSimpleName();
    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {
        String extra = msg.getSkipContent();
        String params = "通知点击 msgId " + msg.getMsgId() + " ;customContent=" + extra;
        Log.d(TAG, params);
    }
    @Override
    public void onReceiveRegId(Context context, String regId) {
        String params = "onReceiveRegId regId = " + regId;
        Log.d(TAG, params);
        // The token is stored locally before the upload, and regId is used as given, with no check
        // for empty or null.
        IMCore.getInstance().getImFileConfigManager().setDevicePushToken(regId);
        IMCore.getInstance().getMyInfoService().uploadToken(regId);
    }
}
