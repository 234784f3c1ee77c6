// Stand-in for the Meizu push SDK's UnRegisterStatus (com.meizu.cloud.pushsdk): the outcome of unregistering.
package com.meizu.cloud.pushsdk.platform.message;

public class UnRegisterStatus {
}
