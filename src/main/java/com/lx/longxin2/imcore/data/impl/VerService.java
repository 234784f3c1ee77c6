/*
 * Drives data sync as a state machine over DownState, run by a timer and by version notices. A
 * Timer fires VerTask. When the long connection is AUTHED, it starts checkVer from REST, or drops
 * a stalled full download from FULL. setMofidyVersionImpl records the newest notified version and
 * starts checkVer, which calls VerRequest on its own thread and moves between VER, FULL and REST
 * by the returned code. onFull collects pieces into FullVerObj and hands them to
 * checkFull/processFull. State changes and timer swaps happen under the instance lock; VerRequest,
 * getCurrentVer and processFull are hooks with default bodies.
 */
package com.lx.longxin2.imcore.data.impl;

import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.message.impl.NioNetManager;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 版本服务，处理全量和增量同步
 */
public abstract class VerService {
    /**
     * Each tick does nothing unless the connection is AUTHED. In REST it starts a version check;
     * in FULL a tick means no piece completed the download in time, so the partial data is
     * dropped. VER and WAIT_INIT ticks do nothing.
     */
    private class VerTask extends TimerTask {
        @Override
        public void run() {
            //没网络时，直接等下次
            if (IMCore.getInstance().getImNetService().getLongConnectState() != NioNetManager.NioNetState.AUTHED) {
                return;
            }
            if (downState == DownState.REST) {
                // Stops this fixed-rate timer so that the outcome of checkVer decides the next
                // schedule.
                if(verTimer!=null) verTimer.cancel();
                checkVer();
            }else if (downState==DownState.FULL) {
                // Holds the lock so the cleanup cannot interleave with the locked sections of
                // onFull and checkVer.
                synchronized (VerService.this) {//任务中才做全量清理，避免影响ver请求
                    cancelTime();
                    fullData=null;
                    downState=DownState.REST;
                }
            }
        }
    }
    /**
     * Holds the pieces of one full download, keyed by trunkId. setData takes 1-based indexes and
     * getData takes 0-based ones: with total 3, setData(1..3) fills slots 0..2, which isGetedAll
     * reads back with getData(0..2).
     */
    public class FullVerObj{
        private long trunkId;
        private int total;
        private long ver;
        private byte[][] data=null;

        public long getTrunkId() {
            return trunkId;
        }

        public long getVer() {
            return ver;
        }

        public int getTotal() {
            return total;
        }

        /**
         * total sizes the array, so a negative total throws NegativeArraySizeException, while
         * total 0 makes isGetedAll true at once.
         */
        FullVerObj(long trunkId,int total,long ver){
            this.trunkId=trunkId;
            this.total=total;
            this.ver=ver;
            data=new byte[total][];
        }

        @Override
        protected void finalize() {
            if(data!=null){
                for(int i=0;i<total;i++){
                    data[i]=null;
                }
                data=null;
            }
        }

        public boolean isGetedAll(){
            for(int i=0;i<total;i++){
                if(getData(i)==null)return false;
            }
            return true;
        }

        public void setData(int index,byte[] value){
            // Out-of-range pieces are ignored without error; with total 3, index 0 or 4 changes
            // nothing.
            if(data!=null && index>=1 && index<=total && index<=data.length){
                data[index-1]=value;
            }
        }

        public byte[] getData(int index){
            if(data!=null && index>=0 && index<total && index<data.length){
                return data[index];
            }
            return null;
        }
    }
    public enum DownState {
        REST, FULL, VER, WAIT_INIT
    }

    public static int WAIT_INIT_TIME=1000;//等待第一次获取当前用户版本的时间
    public static int WAIT_NEXT_TIME=1000;//等待下一次获取版本检测时间

    public static int WAIT_FIRST_FULL_TRUNK =1000 * 60;//等词第一个全量分片最长间隔
    public static int WAIT_TOTAL_FULL_TRUNK =1000 * 30 * 60;//等待全量分片最长间隔
    protected long mofidyVersion = 0;//通知的最新版本
    //timoutInterval 重试次数对应的间隔时间 最长1分钟
    protected int[]timoutInterval=new int[]{10,60,120,240,480,960,1920,3840,7680,15360,30720,61440};
    private int retryTimes=0;//重复重试次数

    protected TimerTask verTask;
    protected Timer verTimer;
    /**
     * Null when no full download is in progress.
     */
    FullVerObj fullData;
    /**
     * 全量分段标识
     */
    protected boolean hasFull;
    /**
     * Starts in WAIT_INIT; onFull ignores pieces until the state leaves it.
     */
    private DownState downState = DownState.WAIT_INIT;//同步阶段
    VerService() {

    }

    protected void resetRetryTimes(){
        retryTimes=0;
    }

    /**
     * Backoff lookup: retryTimes 0 gives 10, 3 gives 240, and 12 or more stays at the last value,
     * 61440.
     */
    protected int getNextRetryTime(){
        try {
            if (retryTimes >= timoutInterval.length) {
                return timoutInterval[timoutInterval.length - 1];
            }
            return timoutInterval[retryTimes];
        }catch (Exception e){
            e.printStackTrace();
        }
        return timoutInterval[timoutInterval.length - 1];
    }

    public DownState getDownState() {
        return downState;
    }

    public void setDownState(DownState state) {
        if (state == DownState.WAIT_INIT) {
            retryTimes = 0;
        }
        downState = state;
    }

    //查询服务器版本
    int VerRequest(long version) {
        // checkVer reads the result as follows: 0 means in sync, 1 means a full download is
        // needed, and any other value is an error that triggers a retry.
        return 0;
    }
    //获取本地版本
    protected long getCurrentVer() {
        return 0;
    }

    //设置修改版本
    protected void setMofidyVersion() {
    }

    //处理全量数据
    protected int processFull(){return 0;
    }//0 成功，1为超时，2为出错(不触发ver版本了)
    /**
     * 检测全量数据
     *
     * @return 校验是否成功
     */
    public boolean checkFull() {
        // Code 0 drops fullData, resets retries, returns FULL to REST and returns true. Code 1
        // keeps the data and timer so more pieces can still arrive. Any other code drops the data
        // and stops the timer.
        try {
            int code =processFull();
            if(code==0){
                fullData=null;
                retryTimes=0;
                if(getDownState()==DownState.FULL)setDownState(DownState.REST);
                return true;
            }else if(code==1) return false;
            fullData=null;
            cancelTime();
            if(getDownState()==DownState.FULL)setDownState(DownState.REST);
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }
    /**
     * 接收全量信息
     * @param trunkId
     * @param total
     * @param index
     * @param ver
     * @param data
     */
    public void onFull(long trunkId,int total,int index,long ver,byte[] data) {
        try {
            synchronized (this) {
                // Pieces arriving before start or after close are dropped.
                if (getDownState() == DownState.WAIT_INIT) return;
                if (getDownState() == DownState.REST) setDownState(DownState.FULL);
                // A higher trunkId starts a new download and discards the old one, while a lower
                // one is ignored. For example, while holding trunk 5, a piece of trunk 6 replaces
                // it and a piece of trunk 4 is dropped.
                if (fullData==null || fullData.getTrunkId()<trunkId) {
                    fullData = new FullVerObj(trunkId, total, ver);
                    fullData.setData(index, data);
                    // The 30-minute limit restarts only when a new trunk begins, not for each
                    // piece.
                    checkTime(WAIT_TOTAL_FULL_TRUNK, WAIT_TOTAL_FULL_TRUNK);
                } else if(fullData.getTrunkId()==trunkId) {
                    fullData.setData(index, data);
                }
                // Pieces stored during VER are taken up by checkVer after VerRequest returns 0 or
                // 1.
                if(getDownState() == DownState.VER) return;//正在获取版本，不触发全量
            }
            // Runs outside the lock so processFull does not hold it.
            if(getDownState() == DownState.FULL){
                if(checkFull()){//完成了全量，尝试ver
                    // After a successful full download, the timer is armed to follow it with a
                    // version check.
                    if(getDownState() == DownState.REST){//验证不通过时，状态会有变化
                        checkTime(WAIT_NEXT_TIME, WAIT_NEXT_TIME);
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 设置修改版本
     *
     * @param version
     */
    public void setMofidyVersionImpl(long version) {
        long current=0;
        try {
            synchronized (this) {
                if (version > mofidyVersion) {
                    mofidyVersion = version;
                }
                // The timer ticks stay idle until the state leaves WAIT_INIT.
                if (getDownState() == DownState.WAIT_INIT) {//等待启动时间，可能还没获取到当前用户碎片号
                    checkTime(WAIT_NEXT_TIME, WAIT_NEXT_TIME);
                    return;
                }
                // While VER or FULL is in progress, the new version is only recorded, to be
                // checked later.
                if (getDownState() != DownState.REST) return;
                try {
                    current = getCurrentVer();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // If local data is already ahead, mofidyVersion is raised to match, so no check is
                // started.
                if (current > mofidyVersion) {
                    mofidyVersion = current;
                }
            }
            //发出比本地数据大的版本时，尝试增量更新
            if (current<mofidyVersion){
                // Clears pending ticks so an old tick cannot start a second check.
                cancelTime();
                checkVer();
            }
            if (getDownState() == DownState.REST) {//空闲时继续定时检测
                checkTime(WAIT_NEXT_TIME, WAIT_NEXT_TIME);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * 检测数据版本是否一致
     */
    protected void checkVer() {
        // Runs the network request off the caller's thread and outside the lock; only the state
        // checks are locked.
        new Thread(){
            @Override
            public void run() {
                try {
                    synchronized (VerService.this) {
                        // Proceeds only from REST and only when local data is behind; for example,
                        // current 10 and mofidyVersion 10 returns here.
                        if (getDownState() != DownState.REST) return;
                        if (getCurrentVer() >= mofidyVersion) return;
                        setDownState(DownState.VER);
                    }
                    int code = VerRequest(mofidyVersion);
                    if (code == 0) {
                        synchronized (VerService.this) {
                            retryTimes = 0;
                            // Pieces that arrived during VER move the state to FULL instead of
                            // REST.
                            if(fullData!=null && getDownState()==DownState.VER) setDownState(DownState.FULL);//有全量包要处理，如有其它进程设置
                            if (getDownState()==DownState.VER) setDownState(DownState.REST);
                        }
                        if (getDownState() == DownState.FULL)  checkFull();
                        if (getDownState() == DownState.REST) {
                            checkTime(WAIT_NEXT_TIME, WAIT_NEXT_TIME);
                        }
                    }else if(code==1){//需要全量
                        boolean checkFull=false;
                        synchronized (VerService.this){
                            if (getDownState()==DownState.VER) {
                                retryTimes=0;
                                setDownState(DownState.FULL);
                                if(fullData!=null) {
                                    checkFull=true;
                                }else{
                                    // If no piece arrives within 6 seconds, a FULL tick drops the
                                    // download and returns to REST.
                                    checkTime(6*1000, 6*1000);//等待全量分片到达
                                }
                            }
                        }
                        if(checkFull) checkFull();
                    } else {//同步出错，等待一定时间继续验证
                        // The first failure sets retryTimes to 1, so the next check runs after 60
                        // ms and then every 60 ms.
                        synchronized (VerService.this) {
                            if (getDownState() == DownState.VER) {
                                setDownState(DownState.REST);
                                retryTimes+=1;
                                cancelTime();
                                checkTime(getNextRetryTime(), getNextRetryTime());
                            }
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    // Unlike the error-code branch, retryTimes grows and the timer is re-armed
                    // even when the state was not VER.
                    synchronized (VerService.this) {
                        if (getDownState() == DownState.VER) setDownState(DownState.REST);
                        retryTimes+=1;
                        cancelTime();
                        checkTime(getNextRetryTime(), getNextRetryTime());
                    }
                }
            }
        }.start();
    }
    /**
     * Replaces any existing timer with a new one, since a cancelled Timer cannot be reused. time
     * is the first delay and interver the period, both in ms.
     */
    protected synchronized void checkTime(long time,long interver)
    {
        try {
            if(verTimer!=null) {
                verTimer.cancel();
                verTimer=null;
            }
            verTimer=new Timer();
            if(verTask!=null)
            {
                verTask=null;
            }
            verTask=new VerTask();
            verTimer.scheduleAtFixedRate(verTask,time,interver);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    protected synchronized void cancelTime(){
        try {
            if (verTimer != null) {
                verTimer.cancel();
                verTimer = null;
            }
            if (verTask != null) {

                verTask = null;
            }
        }catch (Exception e){
            e.printStackTrace();

        }
    }

    /**
     * 同步服务停止时
     */
    protected void close() {
        // Returns the service to WAIT_INIT with no timer, so later pieces and ticks do nothing
        // until it restarts.
        synchronized (this) {
            retryTimes = 0;
            cancelTime();
            setDownState(DownState.WAIT_INIT);
        }
    }
}
