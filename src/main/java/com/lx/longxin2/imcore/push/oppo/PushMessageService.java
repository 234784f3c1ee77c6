/*
 * Extends the SDK's PushService and overrides its three processMessage overloads. Each overload
 * hands the message to the superclass first and adds no further handling.
 */
package com.lx.longxin2.imcore.push.oppo;

import android.content.Context;

import com.heytap.mcssdk.PushService;
import com.heytap.mcssdk.mode.AppMessage;
import com.heytap.mcssdk.mode.CommandMessage;
import com.heytap.mcssdk.mode.SptDataMessage;

public class PushMessageService extends PushService {

    @Override
    public void processMessage(Context context, CommandMessage commandMessage) {
        super.processMessage(context, commandMessage);
    }

    @Override
    public void processMessage(Context context, AppMessage message) {
        super.processMessage(context, message);
        String content = message.getContent();//原始通知内容
    }

    @Override
    public void processMessage(Context context, SptDataMessage message) {
        // Unlike the other two overloads, this one passes the application context rather than the
        // given context to the superclass.
        super.processMessage(context.getApplicationContext(), message);
        String content = message.getContent();//透传内容
    }
}
