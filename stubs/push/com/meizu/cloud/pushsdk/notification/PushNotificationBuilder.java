// Stand-in for the Meizu push SDK's PushNotificationBuilder (com.meizu.cloud.pushsdk): how push notifications look.
package com.meizu.cloud.pushsdk.notification;

public class PushNotificationBuilder {
}
