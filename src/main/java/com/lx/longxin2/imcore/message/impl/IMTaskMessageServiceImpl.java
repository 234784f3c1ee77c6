/*
 * Tracks outstanding network tasks by taskID and settles them from two background threads.
 * startTask sends a task and records it, and taskProcess queues each server reply. The
 * RESP-RECEIVER thread applies each reply to its task, while the TASK-CHECK thread polls every
 * second for timeouts and due retries. startTask, stopTask and both threads all lock the class
 * object, so their updates to the maps and tasks do not interleave. Non-ASYNCHR tasks end by
 * removal and an unpark of their recorded thread, while ASYNCHR tasks are resent with growing
 * delays. The constructor starts the threads, but init must be called to subscribe to replies.
 */
package com.lx.longxin2.imcore.message.impl;

import android.os.SystemClock;

import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskRespEnum;
import com.lx.longxin2.imcore.base.constant.TaskStateEnum;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.base.message.TaskMessage;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.data.request.IMTask;
import com.lx.longxin2.imcore.message.api.IMTaskMessageService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.locks.LockSupport;

import me.goldze.mvvmhabit.utils.KLog;

public class IMTaskMessageServiceImpl implements IMTaskMessageService {

    public static String TAG = IMTaskMessageServiceImpl.class.getName();
    private Thread recvThread;
    private Thread checkThread;
    protected Map<Integer, IMTask> taskMap; //taskID -> 任务
    protected Map<Integer, IMTask> cmdMap; //cmdID -> 任务
    /**
     * Indexed by retryTimes, and each entry doubles the one before it, so a task with retryTimes 2
     * waits 240 s. Once retryTimes reaches the table length of 11, the task is stopped instead of
     * resent.
     */
    protected int[] timoutInterval = new int[]{60, 120, 240, 480, 960, 1920, 3840, 7680, 15360, 30720, 61440}; //重试间隔，单位秒

    /**
     * Decouples the network callback from processing: taskProcess only offers, and the receiver
     * thread takes one message at a time.
     */
    private LinkedBlockingQueue<TaskMessage> taskMessages = new LinkedBlockingQueue<>(); //消息队列
    private final Runnable respReceiver = new Runnable() {
        @Override
        public void run() {
            TaskMessage msg;
            while (true) {
                try {
                    msg = taskMessages.take();
                    if (msg != null) {
                        // The checker and startTask/stopTask use the same lock, so a reply and a
                        // timeout for one task cannot act at the same time.
                        synchronized (IMTaskMessageServiceImpl.class) {
                            try {
                                IMTask task = taskMap.get(msg.getTaskId());
                                // Replies for tasks no longer in taskMap, because they were
                                // stopped, timed out or replaced, are dropped.
                                if (task != null) {
                                    // A push reply carries the result. The task is removed first,
                                    // then its data is stored and delivered by callback or by
                                    // waking the waiting thread.
                                    if (msg.getRespType() == TaskRespEnum.PUSH_RESP) {
                                        //推送消息的类型的任务的话，这里直接终止任务
                                        stopTask(task);
                                        task.setRespData(msg.getData());
                                        task.setState(TaskStateEnum.COMPLETE);
                                        if (task.getType() == TaskSyncEnum.ASYNCHR) { //异步回调
                                            onAsychr(task);
                                        } else if (task.getThread().isAlive()) {
                                            LockSupport.unpark(task.getThread());
                                        }
                                    } else {
                                        // A SEND_ONLY task falls to the else branch even with
                                        // errCode 0, so its first reply finishes it with errCode
                                        // 0.
                                        if (msg.getErrCode() == 0 && task.getType() != TaskSyncEnum.SEND_ONLY) { //发送成功，标示为已发送
                                            task.setState(TaskStateEnum.SENDED);
                                        } else { //发送出错
                                            task.setState(TaskStateEnum.COMPLETE);
                                            task.setErrCode(msg.getErrCode());
                                            task.setErrType(msg.getErrType());
                                            // On error an ASYNCHR task stays in taskMap, marked
                                            // COMPLETE, and the checker resends it later. The
                                            // retry time is only set when none is pending, so
                                            // repeated errors do not push it back. With retryTimes
                                            // 1, the retry is set to now + 120000 ms.
                                            if (task.getType() == TaskSyncEnum.ASYNCHR) { //异步模式，等待重试
                                                if (task.getRetryTimes() >= timoutInterval.length) {
                                                    stopTask(task);
                                                } else {
                                                    if (task.getNextTime() == 0) {
                                                        task.setNextTime(SystemClock.uptimeMillis() + timoutInterval[task.getRetryTimes()] * 1000);
                                                    }
                                                }
                                            } else {
                                                // Non-ASYNCHR tasks are removed and their thread is
                                                // woken to read the state and error fields.
                                                stopTask(task);
                                                if (task.getThread().isAlive())
                                                    LockSupport.unpark(task.getThread());
                                            }
                                        }
                                    }
                                }
                            } catch (Exception ex) {
                                // An exception from one message is logged, and the loop moves on
                                // to the next message.
                                KLog.e(TAG, "process message exception: " + ex);
                                ex.printStackTrace();
                                continue;
                            }
                        }
                    }
                    continue;
                } catch (InterruptedException e) {
                    // If take is interrupted, the thread pauses 500 ms and resumes, so the loop
                    // never ends.
                    e.printStackTrace();
                }
                try {
                    Thread.sleep(500);
                } catch (InterruptedException ex) {
                    KLog.i(TAG, "process message exception.");
                }
            }
        }
    };

    //定时检测是否超时
    private final Runnable taskCheck = new Runnable() {
        @Override
        public void run() {
            while (true) {
                try {
                    synchronized (IMTaskMessageServiceImpl.class) {
                        // ConcurrentHashMap iteration is weakly consistent, so stopTask removing
                        // entries during the loop does not throw.
                        for (Map.Entry<Integer, IMTask> taskEntry : taskMap.entrySet()) {
                            IMTask task = taskEntry.getValue();
                            if (task.getType() == TaskSyncEnum.ASYNCHR) { //异步模式的逻辑
                                // A nonzero nextTime means a retry is scheduled. When it passes,
                                // the task is resent with a fresh startTime, and nextTime is
                                // cleared so the timeout check covers the resend.
                                if (task.getNextTime() != 0) {
                                    if (SystemClock.uptimeMillis() > task.getNextTime()) {
                                        if (task.getRetryTimes() >= timoutInterval.length) {
                                            stopTask(task);
                                        } else {
                                            task.setNextTime(0);
                                            task.setStartTime(SystemClock.uptimeMillis());
                                            task.setRetryTimes(task.getRetryTimes() + 1);
                                            IMCore.getInstance().getImNetService().sendTask(task); //重新发送
                                        }
                                    }
                                } else if (task.getStartTime() + task.getTimeout() < SystemClock.uptimeMillis()) { //任务超时
                                    if (task.getRetryTimes() >= timoutInterval.length) {
                                        task.setNextTime(SystemClock.uptimeMillis() + timoutInterval[timoutInterval.length - 1] * 1000); //最大间隔
                                    } else {
                                        task.setNextTime(SystemClock.uptimeMillis() + timoutInterval[task.getRetryTimes()] * 1000); //下次重试
                                    }
                                }
                            } else if (task.getStartTime() + task.getTimeout() < SystemClock.uptimeMillis()) {
                                // Non-ASYNCHR tasks get one timeout: state TIME_OUT, removal, then
                                // their thread is woken.
                                task.setState(TaskStateEnum.TIME_OUT);
                                stopTask(task);
                                if (task.getThread().isAlive()) {
                                    LockSupport.unpark(task.getThread());
                                }
                            }
                        }
                    }
                    // One-second polling means timeouts and retries fire up to about a second
                    // late.
                    Thread.sleep(1000);
                    continue;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    KLog.i(TAG, "process message exception.");
                }
            }
        }
    };

    public IMTaskMessageServiceImpl() {
        // The maps must exist before start(), because the check thread reads taskMap right away.
        taskMap = new ConcurrentHashMap<Integer, IMTask>();
        cmdMap = new ConcurrentHashMap<Integer, IMTask>();
        start();
    }

    //开启消息接收等线程
    public void start() {
        // The null checks keep repeated start() calls from creating extra threads.
        if (recvThread == null) {
            recvThread = new Thread(respReceiver, "RESP-RECEIVER");
            recvThread.start();
        }

        if (checkThread == null) {
            checkThread = new Thread(taskCheck, "TASK-CHECK");
            checkThread.start();
        }
    }

    @Override
    public boolean init() { //订阅消息，初始化
        // Replies reach this service through taskProcess only after this subscription.
        IMCore.getInstance().getImNetService().subscribeTaskMessage(this);
        return true;
    }

    @Override
    public void uninit() { //清理资源
        taskMessages.clear();
        taskMap.clear();
    }

    //收到服务器消息后的异步逻辑
    public void onAsychr(IMTask task) {
        if (task == null) {
            return;
        }
        // Called on the receiver thread while the class lock is held. Only these two cmdIDs get a
        // callback, and other asynchronous results are stored but not delivered.
        switch (task.cmdID) {
            case IMCoreConstant.CMD_QUERY_FRIEND_DETAIL_REQUEST: //好友详情
                IMCore.getInstance().getFriendService().onQueryFriendDefailRequest(task.getRespData());
                break;
            case IMCoreConstant.CMD_QUERY_STRANGER_DETAIL_REQUEST: //陌生人详情
                IMCore.getInstance().getFriendService().onQueryStrangerDefailRequest(task.getRespData());
                break;
            default:
                break;
        }
    }

    //收到的任务消息，放入队列由接收线程处理
    @Override
    public void taskProcess(TaskMessage msg) {
        // The call does not block the caller; the receiver thread handles the message later.
        taskMessages.offer(msg);
    }

    //开始任务
    @Override
    public void startTask(IMTask task) {
        if (task == null) {
            return;
        }
        synchronized (IMTaskMessageServiceImpl.class) {
            // Only one task per cmdID is kept. An older task with the same cmdID is removed and,
            // if not ASYNCHR, its thread is woken, but its state is left unchanged.
            IMTask sameCmdTask = cmdMap.get(task.cmdID); //同一命令的旧任务
            if (sameCmdTask != null) {
                stopTask(sameCmdTask);
                if (sameCmdTask.getType() != TaskSyncEnum.ASYNCHR && sameCmdTask.getThread().isAlive()) {
                    LockSupport.unpark(sameCmdTask.getThread());
                }
            }
            // startTime is set before sending, so the timeout counts from the send. The lock is
            // held through sendTask and put, so a fast reply waits in the queue until the task is
            // in taskMap.
            task.setStartTime(SystemClock.uptimeMillis()); //执行之前设置开始执行时间
            IMCore.getInstance().getImNetService().sendTask(task);
            taskMap.put(task.taskID, task);
        }
    }

    //任务执行结束
    @Override
    public void stopTask(IMTask task) {
        if (task == null) {
            return;
        }
        synchronized (IMTaskMessageServiceImpl.class) {
            // The removal only runs when the task is still present, so stopping the same task
            // twice does nothing more.
            if (taskMap.get(task.taskID) != null) {
                taskMap.remove(task.taskID);
                cmdMap.remove(task.cmdID);
            }
        }
    }
}
