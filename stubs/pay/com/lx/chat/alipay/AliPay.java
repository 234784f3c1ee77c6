// Stand-in for the Alipay wrapper AliPay (com.lx.chat.alipay): billing, so every payment answers unpaid.
package com.lx.chat.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class AliPay {
    private static final AliPay INSTANCE = new AliPay();
    private AlipayResultListener listener;

    public static AliPay getInstance() {
        return INSTANCE;
    }

    public void setAlipayResultListener(AlipayResultListener listener) {
        this.listener = listener;
    }

    /** The order is never paid: the listener hears onAliPayFailed on the main thread. */
    public void aliPay(Activity activity, String orderString) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAliPayFailed();
            }
        });
    }
}
