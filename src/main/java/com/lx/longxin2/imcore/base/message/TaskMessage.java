package com.lx.longxin2.imcore.base.message;

import com.lx.longxin2.imcore.base.constant.TaskRespEnum;

/**
 * What comes back for a task: the server's reply (PUSH_RESP, with data) or the end of the local
 * send (END_RESP, with errType/errCode; 0 means sent).
 */
public class TaskMessage {
    private final int taskId;
    private final TaskRespEnum respType;
    private byte[] data;
    private int errType;
    private int errCode;

    public TaskMessage(int taskId, byte[] data) {
        this.taskId = taskId;
        this.respType = TaskRespEnum.PUSH_RESP;
        this.data = data;
    }

    public TaskMessage(int taskId, int errType, int errCode) {
        this.taskId = taskId;
        this.respType = TaskRespEnum.END_RESP;
        this.errType = errType;
        this.errCode = errCode;
    }

    public int getTaskId() {
        return taskId;
    }

    public TaskRespEnum getRespType() {
        return respType;
    }

    public byte[] getData() {
        return data;
    }

    public int getErrType() {
        return errType;
    }

    public int getErrCode() {
        return errCode;
    }
}
