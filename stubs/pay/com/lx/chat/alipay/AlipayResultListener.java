// Stand-in for the Alipay wrapper's AlipayResultListener (com.lx.chat.alipay): the outcome of an Alipay payment.
package com.lx.chat.alipay;

public interface AlipayResultListener {
    void onAliPaySuccess();

    void onAliPayFailed();
}
