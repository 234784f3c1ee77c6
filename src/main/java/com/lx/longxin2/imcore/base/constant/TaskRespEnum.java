package com.lx.longxin2.imcore.base.constant;

/**
 * 回调响应状态
 */
public enum TaskRespEnum {
    /**
     * Intermediate callbacks carry PUSH_RESP; END_RESP marks the final one.
     */
    PUSH_RESP,//中间返回
    END_RESP//结束返回
}
