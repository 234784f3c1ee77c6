/*
 * Declares an empty event class with no fields or behavior.
 */
package com.lx.longxin2.main.chat.rxbus;

public class MessageChatBoomEvent {
}
