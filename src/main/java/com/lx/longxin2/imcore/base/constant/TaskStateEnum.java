package com.lx.longxin2.imcore.base.constant;

/**
 * Constant order fixes ordinal() and compareTo; inserting or moving entries changes both.
 */
public enum TaskStateEnum {
    //请求超时
    TIME_OUT,
    //已发送
    SENDED,
    //处理完成
    COMPLETE;
}
