// Stand-in for the heytap (OPPO) push SDK's AppMessage (com.heytap.mcssdk): a notification message.
package com.heytap.mcssdk.mode;

public class AppMessage {
    private String content;

    public String getContent() {
        return content;
    }
}
