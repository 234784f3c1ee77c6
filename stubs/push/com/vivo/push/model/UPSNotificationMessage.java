// Stand-in for the vivo push SDK's UPSNotificationMessage (com.vivo.push): a clicked notification.
package com.vivo.push.model;

public class UPSNotificationMessage {
    private long msgId;
    private String skipContent;

    public long getMsgId() {
        return msgId;
    }

    public String getSkipContent() {
        return skipContent;
    }
}
