/*
 * Deletes burn-after-reading messages after a countdown. Each addNeedDelMessage call starts its
 * own Timer that runs a ReadDelTask every second, first posting "msgSN,remaining" countdown
 * updates to the UI. When the count reaches zero the task deletes the message, posts READ_DEL,
 * points the recent-contact entry at the next latest message or removes it, posts
 * REFRESH_RECENT_CONTACT and cancels its timer. A single instance is created eagerly and shared
 * through getInstance.
 */
package com.lx.longxin2.main.chat.adapter;

import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.singleton.IMBase;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.Message;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Timer;
import java.util.TimerTask;

public class ReadDelControler {

    private static ReadDelControler mReadDelControler = new ReadDelControler();
    public static ReadDelControler getInstance() {
        return mReadDelControler;
    }

    private static final long delay_time = 5000;
    /**
     * Looks the message up by servId on the io thread; if none is found nothing is emitted and no
     * timer starts.
     */
    public void addNeedDelMessage(final long servId, final long dTime) {
        Observable.create(
                new ObservableOnSubscribe<Message>() {
                    @Override
                    public void subscribe(ObservableEmitter<Message> emitter) throws Exception {
                        Message msg = IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().getBySendServId(servId);
                        if(msg!=null){
                            emitter.onNext(msg);
                        }
                    }
                }
        ).subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Message>() {
                    @Override
                    public void accept(Message message) throws Exception {
                        Timer timer = new Timer();
                        timer.schedule(new ReadDelTask(message,timer,dTime), 0, 1000);

                    }
                });
    }

    /**
     * The caller already holds the message, so the timer is started directly inside subscribe and
     * the emitted value is ignored.
     */
    public void addNeedDelMessage(final Message message,final long dTime) {
        Observable.create(
                new ObservableOnSubscribe<Message>() {
                    @Override
                    public void subscribe(ObservableEmitter<Message> emitter) throws Exception {
                        Timer timer = new Timer();
                        timer.schedule(new ReadDelTask(message,timer,dTime), 0, 1000);
                        emitter.onNext(message);
                    }
                }
        ).subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Message>() {
                    @Override
                    public void accept(Message message) throws Exception {
                    }
                });
    }

    static class ReadDelTask extends TimerTask {

        Message message;
        Timer timer;
        long dTime=0;
        ReadDelTask(Message message,  Timer timer, long dTime){
            this.message = message;
            this.timer = timer;
            this.dTime = dTime;
        }

        @Override
        public void run() {
            // Each tick above zero posts the remaining seconds and counts down, e.g. dTime 3 posts
            // 3, 2, 1 on ticks at 0, 1 and 2 seconds and deletes on the tick at about 3 seconds;
            // dTime 0 deletes on the first tick.
            if(dTime>0) {
                String data = message.msgSN+","+dTime;
                IMBase.getInstance().getUiMessageService().post(
                        new UIMessage<String>().setMsg_id(UIMessage.MsgId.REFRESH_SECD_COUNT).setData(data)
                );
                dTime--;
                return;
            }
            if(message!=null) {
                IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().delete(message);
                IMBase.getInstance().getUiMessageService().post(
                        new UIMessage<Message>().setMsg_id(UIMessage.MsgId.READ_DEL).setData(message)
                );
                Message lastMessage = null;
                long userId = 0;
                // destId 0 marks a group message keyed by roomId; otherwise the peer is destId
                // when this side sent it (isSend 1) and fromId when received.
                if (message.destId == 0) {
                    lastMessage = IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().getLastMessageByRoomIdWithTime(message.roomId);
                } else {
                    userId = message.isSend == 1 ? message.destId : message.fromId;
                    lastMessage = IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().getLastMessageByUserIdWithTime(userId);
                }

                // Promoting the next latest message keeps the recent list showing real content;
                // with none left the conversation entry is removed.
                if (lastMessage != null) {
                    IMCore.getInstance().getChatMsgService().processLastRecent(lastMessage);
                } else {
                    if (message.destId == 0) {
                        IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().deleteByRoomId(message.roomId);
                    } else {
                        IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().deleteByUserId(userId);
                    }
                }

                IMBase.getInstance().getUiMessageService().post(
                        new UIMessage<String>().setMsg_id(UIMessage.MsgId.REFRESH_RECENT_CONTACT)
                );

            }
            // Cancelling ends the one-second repetition once deletion is done or the message is
            // null; each task owns its own Timer.
            timer.cancel();
        }
    }

}
