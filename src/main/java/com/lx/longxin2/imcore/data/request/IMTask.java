/*
 * Base request object for the IM core. runTask builds the wire bytes, registers the task with the
 * task message service and, for synchronous and send-only tasks, parks the calling thread until it
 * is woken or the timeout passes. After waking, runTask judges the outcome only from the state and
 * errCode fields, which carry the result between the service and the waiting thread.
 */
package com.lx.longxin2.imcore.data.request;

import android.os.SystemClock;

import com.lx.longxin2.imcore.base.constant.TaskStateEnum;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.base.message.TaskContext;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.data.exception.TaskException;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;

import me.goldze.mvvmhabit.utils.KLog;

public class IMTask {

    /**
     * Shared by all instances, so each task gets a distinct, increasing taskID starting at 1.
     */
    private static AtomicInteger taskIdGenerator =new AtomicInteger(0);
    // 开始时间
    long startTime;  //ms
    // 超时时间
    long timeout;  //ms
    // 重试次数
    int retryTimes;
    // 重试时间
    long nextTime;  //ms

    public long getNextTime() {
        return nextTime;
    }

    public void setNextTime(long nextTime) {
        this.nextTime = nextTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getTimeout() {
        return timeout;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public int getRetryTimes() {
        return retryTimes;
    }

    public void setRetryTimes(int retryTimes) {
        this.retryTimes = retryTimes;
    }

    // 用户上下文
    public TaskContext userContext;
    public TaskContext getUserContext() {
        return userContext;
    }

    // 发送的数据
    protected byte [] sendData =null;
    // 命令ID
    public int cmdID;
    // Task ID:
    public int taskID=taskIdGenerator.incrementAndGet();
    // 数据返回值
    byte[] respData;
    // 同步类型
    private TaskSyncEnum syncType;
    // 错误类型
    int errType;
    // 错误码
    int errCode;
    // 状态
    private TaskStateEnum state;
    // 当前线程
    private Thread thread;

    /**
     * The state starts as TIME_OUT, so a waiting task whose state is never changed is reported as
     * timed out. startTime uses uptimeMillis, which measures time since boot, not wall-clock time.
     * The timeout field starts at 0.
     */
    public  IMTask(TaskSyncEnum syncType,int userID)
    {
        this.state= TaskStateEnum.TIME_OUT;
        this.syncType=syncType;

        this.startTime= SystemClock.uptimeMillis();
        this.errType=0;
        this.errCode=0;
        this.retryTimes=0;
        this.timeout=0;
    }

    /**
     * Presets the thread, but runTask replaces it with the calling thread.
     */
    public  IMTask(Thread rspThread,TaskSyncEnum syncType,int userID)
    {
        this.thread=rspThread;
        this.state=TaskStateEnum.TIME_OUT;
        this.syncType=syncType;

        this.startTime= SystemClock.uptimeMillis();
        this.errType=0;
        this.errCode=0;
        this.retryTimes=0;
        this.timeout=0;
    }

    public TaskStateEnum getState()
    {
        return state;
    }

    public void setState(TaskStateEnum state)
    {
        this.state=state;
    }

    public Thread getThread()
    {
        return thread;
    }

    public void setThread(Thread thread)
    {
        this.thread=thread;
    }

    public int getErrType() {
        return errType;
    }

    public void setErrType(int errType) {
        this.errType = errType;
    }

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public byte[] getRespData()
    {
        return respData;
    }

    public void setRespData(byte[] resp)
    {
        this.respData=resp;
    }

    public TaskSyncEnum getType() {
        return syncType;
    }

    /**
     * 发送请求
     * @param tag        调试/日志用标记
     * @param data       发送数据
     * @param cmd        请求cmd
     * @param resp       返回resp
     * @param tryCount   传给buildRequest的参数
     * @param timeoutSeconds 等待超时时间(秒)
     * @param allowEmpty 是否允许发送数据为空
     * @return
     */
    public boolean runTask(String tag, byte[] data , int cmd, int resp, int tryCount, int timeoutSeconds, boolean allowEmpty) {
        if (data == null && !allowEmpty) {
            KLog.e(tag, "request == null.");
            throw new TaskException("request == null.");
        }

        // buildRequest is given three times the local wait. For example, 60 seconds here passes
        // 180.
        byte[] sendData = IMCore.getInstance().getImProtoParsService().buildRequest(this, data, cmd, resp, tryCount, timeoutSeconds*3);
        if (sendData == null) {
            KLog.e(tag, "buildRequest return null.");
            throw new TaskException("buildRequest return null.");
        }

        TaskContext userContext = new TaskContext();
        userContext.setData(sendData);
        this.userContext = userContext;

        // The calling thread is stored so the service can unpark it once a reply arrives. The task
        // must therefore be started from the thread that then waits.
        this.setThread(Thread.currentThread()); //启动直接使用当前线程..不要switch，出让使用权

        IMCore.getInstance().getImTaskMessageService().startTask(this);

        if (this.getType() == TaskSyncEnum.SYNCHR || this.getType() == TaskSyncEnum.SEND_ONLY) //直接发送
        {
            long ts = SystemClock.uptimeMillis();
            // parkNanos returns when the thread is unparked, interrupted, or reaches the timeout,
            // and it may also return spuriously. The state check below decides which case
            // happened.
            LockSupport.parkNanos(TimeUnit.SECONDS.toNanos(timeoutSeconds)); //异常自动返回或者被中断
            long curTs = SystemClock.uptimeMillis();

            IMCore.getInstance().getImTaskMessageService().stopTask(this);
            // A task whose state is still SENDED got no reply, so it is reported as timed out just
            // like TIME_OUT.
            if (this.getState() == TaskStateEnum.TIME_OUT || this.getState() == TaskStateEnum.SENDED) {  //阻塞被中断返回
                KLog.e(tag, "task out of time..");
                throw new TaskException("task out of time.");
            }
            if (this.getErrCode() != 0){
                KLog.e(tag, "task failed. code:" + String.valueOf(this.getErrCode()) + "| type:" + String.valueOf(this.getErrType()));
                throw new TaskException("task failed. code:" + String.valueOf(this.getErrCode()) + "| type:" + String.valueOf(this.getErrType()));
            }
        }
        return true;
    }
}
