/*
 * Lazily created process-wide holder that gives access to the UI message service.
 */
package com.lx.longxin2.base.base.singleton;

import com.lx.longxin2.base.base.message.UIMessageService;
import com.lx.longxin2.base.base.message.UIMessageServiceImpl;

/**
 * Base-module singleton: the UI message service that carries events to the screens.
 */
public class IMBase {
    /**
     * volatile so that the double-checked creation below publishes a fully built object to other
     * threads.
     */
    private static volatile IMBase inst = null;

    public static IMBase getInstance() {
        if (null == inst) {
            synchronized (IMBase.class) {
                if (null == inst) {
                    inst = new IMBase();
                }
            }
        }
        return inst;
    }

    public UIMessageService getUiMessageService() {
        // Delegates to the service's own singleton, so IMBase keeps no state of its own.
        return UIMessageServiceImpl.getInstance();
    }
}
