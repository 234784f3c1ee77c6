// Stand-in for the Meizu push SDK's MzPushMessage (com.meizu.cloud.pushsdk): a push message.
package com.meizu.cloud.pushsdk.handler;

public class MzPushMessage {
}
