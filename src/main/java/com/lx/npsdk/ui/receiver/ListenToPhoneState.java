package com.lx.npsdk.ui.receiver;

import com.lx.longxin2.main.phone.receiver.MyPhoneStateListener;

/**
 * The call screen's phone-state listener: the work tab's one.
 */
public class ListenToPhoneState extends MyPhoneStateListener {
}
