/*
 * Singleton in-process message bus. post and postSticky only enqueue the message. A background
 * thread named PUSH-RECEIVER takes messages in order and calls every handler subscribed to the
 * message's MsgId on that thread. If no handler is subscribed, a sticky message is stored per
 * MsgId and a plain one is dropped. The next subscribeUIMessage for that id delivers the stored
 * messages on the caller's thread and empties the store. Handler lists and stored messages are
 * read and changed only under the UIMessageServiceImpl.class lock, so subscribing, unsubscribing
 * and dispatch never interleave.
 */
package com.lx.longxin2.base.base.message;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class UIMessageServiceImpl implements UIMessageService {
    public static String TAG = UIMessageServiceImpl.class.getName();
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile UIMessageService inst = null;

    private Thread recvThread;
    private LinkedBlockingQueue<UIMessage> uiMessages = new LinkedBlockingQueue<>();

    /**
     * Holds sticky messages that arrived while their id had no handler, in arrival order, until
     * the first subscriber drains them.
     */
    private ConcurrentHashMap<UIMessage.MsgId, ConcurrentLinkedQueue<UIMessage>> stickyUIMessageHashMap = new ConcurrentHashMap<>();
    /**
     * Lists stay in the map after their last handler is removed, and dispatch treats an empty list
     * as no subscriber.
     */
    private ConcurrentHashMap<UIMessage.MsgId, ArrayList<UIMessageHandler>> uiMessageHandlerHashMap = new ConcurrentHashMap<>();


    public UIMessageServiceImpl() {
        start();
    }

    public static UIMessageService getInstance() {
        if (null == inst) {
            // This lock is on UIMessageService.class, separate from the UIMessageServiceImpl.class
            // lock used for handlers and dispatch.
            synchronized (UIMessageService.class) {
                if (null == inst) {
                    inst = new UIMessageServiceImpl();
                }
            }
        }
        return inst;
    }

    public void start() {
        if (recvThread == null) {
            recvThread = new Thread(pushReceiver, "PUSH-RECEIVER");
            recvThread.start();

        }
    }

    @Override
    public void clear() {
        // Drops only messages still waiting for dispatch; subscriptions and stored sticky messages
        // stay.
        uiMessages.clear();
    }


    @Override
    public void subscribeUIMessage(UIMessage.MsgId msgId, UIMessageHandler msgHandler) {
        if (msgHandler==null)
            return;
        synchronized (UIMessageServiceImpl.class) {
            ArrayList<UIMessageHandler> handlerArrayList = uiMessageHandlerHashMap.get(msgId);
            if (handlerArrayList != null) {
                //if have not find this handler add it
                boolean find = false;
                for (UIMessageHandler item : handlerArrayList) {
                    // Handlers are compared by identity, so subscribing the same object twice for
                    // one id adds it only once.
                    if (item == msgHandler) {
                        find = true;
                        break;
                    }
                }
                if (!find) {
                    handlerArrayList.add(msgHandler);
                }
            } else {
                //add to map
                handlerArrayList = new ArrayList<>();
                handlerArrayList.add(msgHandler);
                uiMessageHandlerHashMap.put(msgId, handlerArrayList);
            }

            //如果已经存在sticky message，立刻分发，完成后，删除所有消息
            ConcurrentLinkedQueue<UIMessage> stickyUIMessageQue = stickyUIMessageHashMap.get(msgId);
            //历史有消息，立刻分发
            if (stickyUIMessageQue != null && !stickyUIMessageQue.isEmpty()) {
                // Each stored message goes to every current handler of this id and is then
                // removed. For example, postSticky(A) with no subscriber, then subscribe(h1),
                // delivers A to h1; a later subscribe(h2) gets nothing.
                while (!stickyUIMessageQue.isEmpty()) {
                    final UIMessage poll = stickyUIMessageQue.poll();
                    // Iterating a copy lets a handler unsubscribe itself inside uiProcess without
                    // a ConcurrentModificationException on this list.
                    for (UIMessageHandler handler : new ArrayList<>(handlerArrayList)) {
                        try {
                            handler.uiProcess(poll);
                        }catch(Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void clearUIMessage(UIMessage.MsgId msgId, UIMessageHandler msgHandler) {
        if (msgHandler==null)
            return;
        synchronized (UIMessageServiceImpl.class) {

            ArrayList<UIMessageHandler> handlerArrayList = uiMessageHandlerHashMap.get(msgId);
            if (handlerArrayList != null) {
                for (UIMessageHandler item : handlerArrayList) {
                    if (item == msgHandler) {
                        // Breaking right after remove stops the foreach before it reads the
                        // changed list again.
                        handlerArrayList.remove(msgHandler);
                        break;
                    }
                }
            }

        }
    }

    @Override
    public void clearUIMessage(UIMessageHandler msgHandler) {
        if (msgHandler==null)
            return;
        synchronized (UIMessageServiceImpl.class)
        {
            Set<Map.Entry<UIMessage.MsgId, ArrayList<UIMessageHandler>>> entries = uiMessageHandlerHashMap.entrySet();
            for(Iterator<Map.Entry<UIMessage.MsgId, ArrayList<UIMessageHandler>>> iterator = entries.iterator(); iterator.hasNext();){
                Map.Entry<UIMessage.MsgId, ArrayList<UIMessageHandler>> entry = iterator.next();
                ArrayList<UIMessageHandler> handlerArrayList = entry.getValue();

                if (handlerArrayList != null) {
                    for (Iterator<UIMessageHandler> handlerIterator = handlerArrayList.iterator(); handlerIterator.hasNext();) {
                        UIMessageHandler handler=handlerIterator.next();
                        if (handler == msgHandler) {
                            handlerArrayList.remove(msgHandler);
                            break;
                        }
                    }
                }

            }

        }
    }

    @Override
    public void post(UIMessage uiMsg) {
        // Not sticky: if no handler is subscribed when the receiver takes it, the message is
        // dropped.
        uiMessages.offer(uiMsg);
    }

    @Override
    public void postSticky(UIMessage uiMsg) {
        // Marks the caller's message object itself, so reusing it with post later still sends it
        // as sticky.
        uiMsg.setStickType(UIMessage.StickTypeEnum.STICKY);
        uiMessages.offer(uiMsg);
    }




    private final Runnable pushReceiver = new Runnable() {
        @Override
        public void run() {
            while (true) {
                try {
                    // take blocks until a message is queued, so the thread waits without polling.
                    UIMessage uiMsg = uiMessages.take();
                    // sync with subscribeUIMessage
                    if (uiMsg != null) {
                        synchronized (UIMessageServiceImpl.class) {
                            ArrayList<UIMessageHandler> arrayList = uiMessageHandlerHashMap.get(uiMsg.getMsg_id());
                            // A sticky message is stored only when no handler exists; with
                            // handlers present it is delivered once and not kept for later
                            // subscribers.
                            if (arrayList == null || arrayList.size() == 0) {
                                if (uiMsg.isStick()) {
                                    // 队列
                                    ConcurrentLinkedQueue<UIMessage> latestStickyUIMessageQueue = stickyUIMessageHashMap.get(uiMsg.getMsg_id());
                                    if (latestStickyUIMessageQueue == null) {
                                        //队列中没有消息，放入队列并保持
                                        latestStickyUIMessageQueue = new ConcurrentLinkedQueue<>();
                                        latestStickyUIMessageQueue.offer(uiMsg);
                                        stickyUIMessageHashMap.put(uiMsg.getMsg_id(), latestStickyUIMessageQueue);
                                    } else {
                                        //队列中已经有消息，在队列中追加消息，并继续保持
                                        latestStickyUIMessageQueue.offer(uiMsg);
                                    }
                                }
                                continue;
                            }
                            //找到了所发送 id的handler
                            for (UIMessageHandler h : new ArrayList<>(arrayList)) {
                                try {
                                    h.uiProcess(uiMsg);
                                }catch(Exception e)
                                {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e2) {
                        e2.printStackTrace();
                    }
                }

            }
        }
    };
}
