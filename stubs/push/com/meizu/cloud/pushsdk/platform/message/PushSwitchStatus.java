// Stand-in for the Meizu push SDK's PushSwitchStatus (com.meizu.cloud.pushsdk): whether push is on.
package com.meizu.cloud.pushsdk.platform.message;

public class PushSwitchStatus {
}
