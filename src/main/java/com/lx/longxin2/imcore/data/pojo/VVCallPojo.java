package com.lx.longxin2.imcore.data.pojo;

/**
 * Public fields with no checks. Codes follow the field comments.
 */
public class VVCallPojo {
    public int callType;//0：语音通话,1:视频通话,2:卡片消息,3:转账 ,4:语言消息
    public int optType;//操作类型 1:呼叫,2:关闭,3：扩展
    public long callFromUserId;//呼叫方用户id
    public String vvUrl;//浏览地址
    public long vvCallSeq;//音视频通话flg标识
    public String optTime;//操作时间
    public long version;//版本
}
