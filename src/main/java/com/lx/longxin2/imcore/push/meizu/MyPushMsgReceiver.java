/*
 * Receives callbacks from the push SDK through the MzPushMessageReceiver base class. Only the
 * registration result is acted on: a non-empty push id is handed to the IM core's my-info service
 * for upload. Every other status, notification and builder callback is left empty.
 */
package com.lx.longxin2.imcore.push.meizu;

import android.content.Context;
import android.text.TextUtils;

import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

public class MyPushMsgReceiver extends MzPushMessageReceiver {
    // 注册并激活推送服务后得到的pushId
    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
        String pushId = registerStatus.getPushId();
        // A null or empty push id is skipped, so no upload happens until a registration result
        // carries an id.
        if(!TextUtils.isEmpty(pushId)){
            IMCore.getInstance().getMyInfoService().uploadToken(pushId);
        }
        String toString = registerStatus.toString();
    }

    /**
     * Unregister, switch, tag and alias results are all ignored, so nothing here withdraws a token
     * that was already uploaded.
     */
    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {

    }

    @Override
    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {

    }

    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {

    }

    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {

    }

    @Override
    public void onNotificationArrived(Context context, MzPushMessage mzPushMessage) {
    }

    /**
     * Arrival and click of notifications do no work here, so tapping a notification runs only
     * whatever the base class does.
     */
    @Override
    public void onNotificationClicked(Context context, MzPushMessage mzPushMessage) {
    }

    @Override
    public void onUpdateNotificationBuilder(PushNotificationBuilder pushNotificationBuilder) {

    }

}
