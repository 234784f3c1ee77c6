/*
 * Message passed through UIMessageService. A MsgId chooses which handlers receive it, a generic
 * payload carries the data, and a sticky flag decides whether it is kept for a later subscriber
 * when no handler is registered. The id and data setters return this, so a message is built by
 * chaining, e.g. new UIMessage<String>().setMsg_id(MsgId.REFRESH_CHAT).setData(text).
 */
package com.lx.longxin2.base.base.message;

public class UIMessage<T> {

    public enum StickTypeEnum {
        STICKY ,NOSTICKY
    }

    /**
     * Handlers subscribe per constant, so a new constant needs no other registration.
     */
    public enum MsgId{
        JUMP_LOGIN,//重新登陆
        JUMP_KICKOUT,//被踢下线
        JUMP_CHAT,//跳转到聊天界面
        REFRESH_STRANGER_NUMBER,//更新陌生人和黑名单数目
        REFRESH_RECENT_CONTACT,//更新近期联系人列表
        REFRESH_USERINFO,//更新用户信息
        REFRESH_GROUP_INFO,//更新讨论组信息
        REFRESH_CHAT,//更新聊天界面
        RECV_CHAT_MSG_EVENT,//收到聊天消息
        RECV_LOCATION_EVENT,//收到位置信息
        MSG_STATE_EVENT,//发送给服务器消息刷新
        REFRESH_FRIEND_LIST,//更新好友列表
        REFRESH_GROUP_LIST,//更新群组列表
        REFRESH_FOLLOW_LIST,//更新关注列表
        READ_DEL,//收到服务器正在阅读已删除通知
        REFRESH_COLLECT,//刷新我的收藏
        REFRESH_FRIEND_DETAIL,//刷新好友详情
        REFRESH_NETWORK_STATE,//刷新网络状态改变
        REFRESH_LONG_CONNECT_STATE,//刷新长连接变化
        TEST,
        VV_CALL_PUSH_REQUEST,
        VV_CALL_ANSWER_PUSH_REQUEST,
        VV_CALL_CANCEL_PUSH_REQUEST,
        VV_CALL_HANGUP_PUSH_REQUEST,
        REFRESH_SECD_COUNT,//刷新二呼数目
        NOTIFY_APP_FOREGROUND_STATE,//app前后台变化
        DEST_TO_USER,//DEST通知
        SEND_COLLECTION,//转到我的收藏
        JOIN_GOURP,//进组
        VVCALL_CALLUP,
        VVCALL_ANSWER,
        VVCALL_CANCEL,
        VVCAL_HANGUP,
        UN_GROUTP,
        INVITE_GROUTP,
        PHONE_CALL_STATE,
        VERSION_UPDATE,
        REFRESH_GRADE,//等级称号
        HOME_KEY,
        MOMENTS_PUBLISH,//长连接发表朋友圈
        MOMENTS_PUSH,//朋友圈更新推送
        MOMENTS_ACQ,//朋友圈点赞状态刷新
        MOMENTS_STR,//朋友圈刷新
        MOMENTS_DEL_PIC,//删除朋友圈图片
        MOMENTS_DEL,//删除朋友圈
        MOMENTS_FULL_PULL,//全量拉取
        NEW_COMMENTS, //新评论
        DEL_COMMENTS,//删除评论
        READED_COMMENTS,//已读取评论
        REFRSH_TS_RAD_POINT,//刷新评论红点
        WECHAT_PAY_RESULT, //微信支付结果callback返回消息
        LXB_PAY_SUCCESS, //龙币支付成功
        MONENTS_CAN_SEE_STATUS_CHANGE, // 朋友圈可见状态变更
    }
    /**
     * Defaults to NOSTICKY; postSticky switches it to STICKY on the message object itself.
     */
    private StickTypeEnum stickType = StickTypeEnum.NOSTICKY;

    public MsgId getMsg_id() {
        return msg_id;
    }


    public StickTypeEnum getStickType() {
        return stickType;
    }

    public void setStickType(StickTypeEnum stickType) {
        this.stickType = stickType;
    }

    public boolean isStick(){
        return stickType == StickTypeEnum.STICKY;
    }



    private MsgId msg_id;

    /**
     * Returns the raw UIMessage type, so chained calls lose the T parameter.
     */
    public UIMessage setMsg_id(MsgId msgId) {
        msg_id = msgId;
        return this;
    }


    /**
     * The payload type is up to the sender; handlers receive a raw UIMessage and must cast getData
     * themselves.
     */
    private T data;

    public T getData() {
        return data;
    }

    public UIMessage setData(T data){
        this.data = data;
        return this;
    }


}
