package com.lx.npsdk.ui.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.singleton.IMBase;

/**
 * Registered for ACTION_CLOSE_SYSTEM_DIALOGS: the home key posts HOME_KEY, so a running call goes
 * into its floating window.
 */
public class HomeWatcherReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction()) && "homekey".equals(intent.getStringExtra("reason"))) {
            IMBase.getInstance().getUiMessageService().post(new UIMessage().setMsg_id(UIMessage.MsgId.HOME_KEY));
        }
    }
}
