/*
 * Passes push messages on to handlers registered per command id. After init subscribes it to the
 * net service, pushProcess queues each incoming PushMessage. A single receiver thread, started
 * from the constructor, takes the messages, copies the handler list for each message's command id
 * and starts a new thread per handler. The list is copied under the same lock that subscribe and
 * clearPushMessage hold, and because each handler runs on its own thread, handlers may get
 * messages concurrently and in any order.
 */
package com.lx.longxin2.imcore.message.impl;

import com.lx.longxin2.imcore.base.handle.PushMessageHandler;
import com.lx.longxin2.imcore.base.message.PushMessage;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.message.api.IMPushMessageService;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

public class IMPushMessageServiceImpl implements IMPushMessageService {

    public static String TAG = IMPushMessageServiceImpl.class.getName();

    private Thread recvThread;
    /**
     * Unbounded queue that pushProcess fills and the receiver thread drains.
     */
    private LinkedBlockingQueue<PushMessage> pushMessages = new LinkedBlockingQueue<PushMessage>();
    /**
     * Handler lists keyed by command id. Lists are changed only under this object's lock and stay
     * in the map even when empty.
     */
    private ConcurrentHashMap<Integer, ArrayList<PushMessageHandler>> pushMessageHandlerHashMap = new ConcurrentHashMap<>();

    public IMPushMessageServiceImpl() {
        this.start();
    }

    public void start() {
        // The null check keeps repeated start calls to one receiver thread.
        if (recvThread == null) {
            recvThread = new Thread(pushReceiver, "PUSH-RECEIVER");
            recvThread.start();
        }
    }

    @Override
    public boolean init() {
        IMCore.getInstance().getImNetService().subscribePushMessage(this);
        return true;
    }

    @Override
    public void clear() {
        // Drops queued messages the receiver has not yet taken, while subscriptions stay.
        pushMessages.clear();
    }

    @Override
    public synchronized void subscribePushMessage(int cmdId, PushMessageHandler pushMessageHandler) {
        // Command ids of zero or below and null handlers are ignored.
        if (cmdId <= 0 || pushMessageHandler == null) {
            return;
        }
        ArrayList<PushMessageHandler> pushMessageHandlers = pushMessageHandlerHashMap.get(cmdId);
        if (pushMessageHandlers == null) {
            pushMessageHandlers = new ArrayList<>();
            pushMessageHandlers.add(pushMessageHandler);
            pushMessageHandlerHashMap.put(cmdId, pushMessageHandlers);
        } else {

            // Duplicates are found by identity, so a handler registered twice for one command id
            // is still called once per message.
            boolean isHave = false;
            for (PushMessageHandler h : pushMessageHandlers) {
                if (h == pushMessageHandler) {
                    isHave = true;
                    break;
                }
            }

            if (!isHave) {
                pushMessageHandlers.add(pushMessageHandler);
            }
        }
    }

    @Override
    public synchronized void clearPushMessage(int cmdId, PushMessageHandler pushMessageHandler) {
        if (cmdId <= 0 || pushMessageHandler == null) {
            return;
        }
        ArrayList<PushMessageHandler> pushMessageHandlers = pushMessageHandlerHashMap.get(cmdId);
        if (pushMessageHandlers != null) {
            for (PushMessageHandler h : pushMessageHandlers) {
                if (h == pushMessageHandler) {
                    // remove drops the first equal element. The break is needed because the
                    // for-each iterator would throw ConcurrentModificationException on its next
                    // step after the list changed.
                    pushMessageHandlers.remove(pushMessageHandler);
                    break;
                }
            }
        }
    }

    @Override
    public void pushProcess(PushMessage pushMessage) {
        // Only enqueues, so a caller such as IMNetServiceImpl.onPush returns without waiting for
        // handlers.
        pushMessages.offer(pushMessage);
    }

    private final Runnable pushReceiver = new Runnable() {

        @Override
        public void run() {

            while( true ) {

                try {
                    PushMessage pushMessage = pushMessages.take();
                    if (pushMessage != null) {

                        ArrayList<PushMessageHandler> pushMessageHandlers;
                        synchronized (IMPushMessageServiceImpl.this) {
                            pushMessageHandlers = pushMessageHandlerHashMap.get(pushMessage.getCmdId());
                            if (pushMessageHandlers != null) {
                                // The copy is iterated outside the lock, so subscribe or clear
                                // calls during dispatch do not change this message's handlers.
                                pushMessageHandlers = new ArrayList<>(pushMessageHandlers);
                            }
                        }
                        if (pushMessageHandlers != null) {

                            for (PushMessageHandler pushMessageHandler : pushMessageHandlers) {
                                // Starts a new thread per handler per message, so three handlers
                                // on one command id start three threads for each such push.
                                new ProcessThread(pushMessageHandler, pushMessage).start();
                            }
                        }
                    }
                } catch (InterruptedException e) {
                    // An interrupt does not end the loop: after a 500 ms pause it waits for the
                    // next message again.
                    e.printStackTrace();
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e1) {
                    }
                }

            }

        };
    };

    private class ProcessThread extends Thread {

        private PushMessageHandler handler;
        private PushMessage pushMessage;

        ProcessThread(PushMessageHandler handler, PushMessage pushMessage) {
            this.handler = handler;
            this.pushMessage = pushMessage;
        }

        @Override
        public void run() {
            try {
                // Exceptions from a handler are caught here, so one failing handler does not
                // affect the others or the receiver.
                handler.pushProcess(pushMessage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
