// Stand-in for the Meizu push SDK's SubTagsStatus (com.meizu.cloud.pushsdk): the outcome of a tag subscription.
package com.meizu.cloud.pushsdk.platform.message;

public class SubTagsStatus {
}
