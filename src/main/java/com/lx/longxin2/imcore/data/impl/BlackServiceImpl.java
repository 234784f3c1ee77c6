/*
 * Fetches the blacklist from the server and replaces the local black table with it. getBlack
 * builds the request through the proto parsing service and hands it to the task service as a
 * synchronous IMTask tied to the calling thread. It then parks that thread for up to 60 seconds,
 * stops the task, and checks the state, error code and result. Only a successful response clears
 * the table and inserts the new rows.
 */
package com.lx.longxin2.imcore.data.impl;

import android.os.SystemClock;

import com.im.protobuf.message.contacts.QueryBlackListProto;
import com.lx.longxin2.imcore.base.constant.TaskStateEnum;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.base.handle.PushMessageHandler;
import com.lx.longxin2.imcore.base.message.PushMessage;
import com.lx.longxin2.imcore.base.message.TaskContext;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.data.api.BlackService;
import com.lx.longxin2.imcore.data.request.IMTask;
import com.lx.longxin2.imcore.database.api.Entity.Black;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * 描述： 黑名单
 */
public class BlackServiceImpl implements BlackService , PushMessageHandler {
    private static final String TAG = BlackServiceImpl.class.getName();

    /**
     * Push messages are accepted but ignored; the blacklist changes here only through getBlack.
     */
    @Override
    public void pushProcess(PushMessage pushMessage) {

    }

    @Override
    public boolean getBlack() {
        try {
            // The task is given the calling thread, the same thread that parks below while the
            // request is in flight.
            IMTask task = new IMTask(Thread.currentThread(), TaskSyncEnum.SYNCHR, 0);
            byte[] queryBlackListRequest = IMCore.getInstance().getImProtoParsService().buildQueryBlackListRequest(task);
            if (queryBlackListRequest == null) {
                KLog.e(TAG, "getBlack:buildQueryBlackListRequest return null.");
                return false;
            }
            TaskContext taskContext = new TaskContext();
            taskContext.setData(queryBlackListRequest);
            task.userContext = taskContext;
            IMCore.getInstance().getImTaskMessageService().startTask(task);
            SystemClock.uptimeMillis();
            // parkNanos can also return early on unpark, interrupt or spuriously, so the task
            // state is checked afterwards instead of assuming a reply arrived.
            LockSupport.parkNanos(TimeUnit.SECONDS.toNanos(60L));
            SystemClock.uptimeMillis();
            IMCore.getInstance().getImTaskMessageService().stopTask(task);
            // A task left in TIME_OUT or SENDED got no usable reply, so failure is reported
            // without touching the database.
            if (task.getState() == TaskStateEnum.TIME_OUT || task.getState() == TaskStateEnum.SENDED) {
                return false;
            }
            //接收数据解析
            if (task.getErrCode() == 0) {
                QueryBlackListProto.QueryBlackListResponse queryBlackListResponse = IMCore.getInstance().getImProtoParsService().parseQueryBlackListResponse(task.getRespData());
                if(queryBlackListResponse == null) {
                    return false;
                }
                // Only result 1 counts as success; any other value leaves the local table as it
                // was.
                if(queryBlackListResponse.getResult() != 1) {
                    return false;
                }
                int objcnt = queryBlackListResponse.getBlackObjCount();
                // Rows are cleared before inserting, so a server count of 0 leaves the table empty
                // rather than keeping old entries.
                IMCore.getInstance().getImDatabaseManager().getDatabase().blackDao().deleteAll();
                if(objcnt > 0 )
                {
                    // Each server entry becomes one Black row, and the time stored is the local
                    // clock at sync time, not a server value.
                    Black[] bliackArr = new Black[objcnt];
                    for (int i = 0; i < objcnt; i++) {
                        bliackArr[i] = new Black();
                        bliackArr[i].userId = queryBlackListResponse.getBlackObj(i).getUserId();
                        bliackArr[i].nickname = queryBlackListResponse.getBlackObj(i).getNickName();
                        bliackArr[i].avatarSmallUrl = queryBlackListResponse.getBlackObj(i).getAvatarSmallUrl();
                        Date date = new Date();
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        bliackArr[i].time = dateFormat.format(date);
                    }
                    IMCore.getInstance().getImDatabaseManager().getDatabase().blackDao().insert(bliackArr);

                }
                return true;
            } else {
                return false;
            }

        } catch (Exception e) {
            // An exception thrown while building, sending, parsing or writing is printed and
            // reported as false.
            e.printStackTrace();
            return false;
        }
    }
}
