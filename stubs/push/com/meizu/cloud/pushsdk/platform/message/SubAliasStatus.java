// Stand-in for the Meizu push SDK's SubAliasStatus (com.meizu.cloud.pushsdk): the outcome of an alias subscription.
package com.meizu.cloud.pushsdk.platform.message;

public class SubAliasStatus {
}
