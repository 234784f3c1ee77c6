/*
 * Turns outgoing-call and phone-state broadcasts into call-state notifications. Every broadcast
 * first closes NPMainActivity if it is open. An outgoing call only clears the incoming flag and
 * logs the dialed number. Any other action reads the current state from TelephonyManager, passes
 * it to the optional StatusCallBack, and then posts a PHONE_CALL_STATE UIMessage carrying a new
 * CallInfo. The flag and the last number are static, so they persist across receiver instances
 * between broadcasts.
 */
package com.lx.longxin2.main.phone.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.singleton.IMBase;
import com.lx.npsdk.ui.activity.NPMainActivity;

import me.goldze.mvvmhabit.base.AppManager;

public class PhoneReceiver extends BroadcastReceiver{

    /**
     * Static, so it outlives each receiver instance. It starts true and is set false by an
     * outgoing-call broadcast; while false, the OFFHOOK and IDLE cases skip their incoming log
     * lines.
     */
    private static boolean mIncomingFlag = true;
    /**
     * Reassigned from EXTRA_INCOMING_NUMBER on every state broadcast and may be null when that
     * extra is absent.
     */
    private static String mIncomingNumber;

    private final static String TAG = "message";


    public PhoneReceiver() {
    }

    /**
     * Optional listener; every call to it is guarded by a null check.
     */
    private StatusCallBack mStatusCallBack;

    @Override
    public void onReceive(Context context, Intent intent) {

        // Outgoing-call broadcasts take this branch; every other action is handled as a
        // phone-state change.
        if(intent.getAction().equals(Intent.ACTION_NEW_OUTGOING_CALL)){
            if(AppManager.getAppManager().getActivity(NPMainActivity.class) != null){
                AppManager.getAppManager().finishActivity(NPMainActivity.class);
            }
            mIncomingFlag = false;
            String phoneNumber = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);//去电的电话号码
            Log.i(TAG, "call OUT:" + phoneNumber);

        }else{
            if(AppManager.getAppManager().getActivity(NPMainActivity.class) != null){
                AppManager.getAppManager().finishActivity(NPMainActivity.class);
            }
            // The state comes from TelephonyManager's current call state, not from a state extra
            // on the intent.
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            CallInfo callInfo = new CallInfo();
            mIncomingNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
            switch (tm.getCallState()) {
                case TelephonyManager.CALL_STATE_RINGING:
                    Log.i(TAG, "RINGING :"+ mIncomingNumber);
                    Log.i(TAG, "**********************CALL_STATE_RINGING!!!!**********************");

                    // The callback receives the state before the UIMessage is posted, in each of
                    // the three cases.
                    if (mStatusCallBack != null)
                        mStatusCallBack.callStatus(TelephonyManager.CALL_STATE_RINGING, mIncomingNumber);

                    callInfo.callState = TelephonyManager.CALL_STATE_RINGING;
                    callInfo.phoneNumber = mIncomingNumber;
                    // A new CallInfo is built for each broadcast, so two posted messages never
                    // share one object.
                    IMBase.getInstance().getUiMessageService().post(new UIMessage().setMsg_id(UIMessage.MsgId.PHONE_CALL_STATE).setData(callInfo));

                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    if (mIncomingFlag) {
                        Log.i(TAG, "incoming ACCEPT :" + mIncomingNumber);
                    }
                    Log.i(TAG, "**********************CALL_STATE_OFFHOOK!!!!**********************");

                    if (mStatusCallBack != null)
                        mStatusCallBack.callStatus(TelephonyManager.CALL_STATE_OFFHOOK, mIncomingNumber);

                    callInfo.callState = TelephonyManager.CALL_STATE_OFFHOOK;
                    callInfo.phoneNumber = mIncomingNumber;
                    IMBase.getInstance().getUiMessageService().post(new UIMessage().setMsg_id(UIMessage.MsgId.PHONE_CALL_STATE).setData(callInfo));

                    // Cleared once OFFHOOK has been reported to the callback and the message bus.
                    mIncomingNumber = null;
                    break;
                case TelephonyManager.CALL_STATE_IDLE:
                    if (mIncomingFlag) {
                        Log.i(TAG, "incoming IDLE:"+ mIncomingNumber);
                    }
                    System.out.println("挂断");
                    Log.i(TAG, "**********************CALL_STATE_IDLE!!!!**********************");

                    if (mStatusCallBack != null)
                        mStatusCallBack.callStatus(TelephonyManager.CALL_STATE_IDLE, mIncomingNumber);

                    callInfo.callState = TelephonyManager.CALL_STATE_IDLE;
                    callInfo.phoneNumber = mIncomingNumber;
                    IMBase.getInstance().getUiMessageService().post(new UIMessage().setMsg_id(UIMessage.MsgId.PHONE_CALL_STATE).setData(callInfo));
                    mIncomingNumber = null;
                    break;
            }
        }
    }

    /**
     * Receives the raw TelephonyManager CALL_STATE_* value and the incoming number, which may be
     * null.
     */
    public interface StatusCallBack {
        void callStatus(int state, String phoneNumber);
    }
}
