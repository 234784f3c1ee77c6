/*
 * Holds one telephony call state together with its phone number.
 */
package com.lx.longxin2.main.phone.receiver;

public class CallInfo {
    public int callState;
    public String phoneNumber;
}
