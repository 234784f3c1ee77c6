// Stand-in for the Meizu push SDK's RegisterStatus (com.meizu.cloud.pushsdk): the outcome of registering, with the push id.
package com.meizu.cloud.pushsdk.platform.message;

public class RegisterStatus {
    private String pushId;

    public String getPushId() {
        return pushId;
    }

    @Override
    public String toString() {
        return "RegisterStatus{pushId=" + pushId + "}";
    }
}
