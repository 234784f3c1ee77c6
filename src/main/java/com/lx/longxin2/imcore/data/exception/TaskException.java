/*
 * Unchecked exception holding just a message string; as a RuntimeException it propagates without
 * throws clauses.
 */
package com.lx.longxin2.imcore.data.exception;

/**
 * 描述： 任务类型异常信息
 */
public class TaskException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public TaskException(String exception){
        super(exception);
    }

}
