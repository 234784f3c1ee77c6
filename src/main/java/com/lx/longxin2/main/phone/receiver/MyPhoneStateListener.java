/*
 * Phone-state listener that only writes each reported call state and phone number to the log under
 * the "message" tag.
 */
package com.lx.longxin2.main.phone.receiver;

import android.telephony.PhoneStateListener;
import android.util.Log;

/**
 *   Description: 电话状态监听
 */

public class MyPhoneStateListener extends PhoneStateListener {

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        Log.i("message", "state" + "==>" + state);
        Log.i("message", "phoneNumber" + "==>" + phoneNumber);
    }
}
