// Stand-in for the heytap (OPPO) push SDK's SptDataMessage (com.heytap.mcssdk): a pass-through data message.
package com.heytap.mcssdk.mode;

public class SptDataMessage {
    private String content;

    public String getContent() {
        return content;
    }
}
