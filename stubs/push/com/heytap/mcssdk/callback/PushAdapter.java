// Stand-in for the heytap (OPPO) push SDK's PushAdapter (com.heytap.mcssdk): push callbacks, of which the app uses onRegister.
package com.heytap.mcssdk.callback;

public class PushAdapter {
    /** code 0 with the register id, or an error code and message. */
    public void onRegister(int code, String message) {
    }
}
