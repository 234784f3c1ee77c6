// Stand-in for the WeChat pay wrapper WXPay (com.lx.chat.wechat): billing, so every payment answers unpaid.
package com.lx.chat.wechat;

import android.app.Activity;

import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.singleton.IMBase;

public class WXPay {
    /** The result code of a payment that was not made (0 would be paid). */
    public static final int RESULT_NOT_PAID = -1;
    private static final WXPay INSTANCE = new WXPay();

    public static WXPay getInstance() {
        return INSTANCE;
    }

    /** The order is never paid: the WECHAT_PAY_RESULT UI message carries RESULT_NOT_PAID. */
    public void wXPay(Activity activity, String orderString) {
        IMBase.getInstance().getUiMessageService().post(new UIMessage<Integer>()
                .setMsg_id(UIMessage.MsgId.WECHAT_PAY_RESULT).setData(RESULT_NOT_PAID));
    }
}
