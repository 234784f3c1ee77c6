/*
 * Callback the message service invokes for each delivered UIMessage.
 */
package com.lx.longxin2.base.base.message;

public interface UIMessageHandler {
    void uiProcess(UIMessage uiMsg);
}
