package com.lx.longxin2.imcore.data.enums;

/**
 * @ des 消息类型
 */
public enum ChatMsgTypeEnum {
    /**
     * Each type is identified by the int from getState, so renumbering an entry changes its
     * meaning everywhere that number is stored or sent.
     */
    TEXT(1),  // 	字符消息
    AUDIO(2),// 	语言消息
    PICTURE(3), // 	图片消息
    VIDEO(4), // 	视频消息
    LOCATION(5), // 	位置消息
    CARD(6), // 	名片消息
    FILE(7), // 	文件消息

    VVCAL_AUDIO(21), //视频通话(音频)
    VCAL_VIDEO(22), //实时视频通话(视频)

    MSG_CANCEL(101),  // 消息撤回
    BLACK_TYPE(102),  // 入黑
    CREATE_GROUP(201), //群创建
    DISMISS_GROUP(202), //群解散
    INVITATION_GROUP(203),//群被邀请进群
    RETREAT_GROUP(204), //群被踢出
    SCAN_GROUP(205), //扫码群
    EXIT_GROUP(206), //群退群
    TRANSFER_GROUP(207),//群转让
    SET_MANAGER_GROUP(208), //本群设置管理员
    CANCEL_MANAGER_GROUP(209), //管理员被取消管理
    RENAME_GROUP(210), //群重命名
    NOTICE_GROUP(211), //群公告
    INVITATION_GROUP_CONFIRM(217),//群被邀请进群-确认
    REDUCE_GROUP_CONFIRM(218),//群被踢出群-确认
    PRIVATE_GROUP_ALLOW(219),//群开启/关闭私聊
    INVITATION_GROUP_ALLOW(220),//群开启/关闭邀请
    JOIN_VERIFY_GROUP_ALLOW(221),//入群验证开启/关闭
    /**
     * 100 * 1000 = 100000, well above the group range 201–221.
     */
    MSG_PRIVATE(100 * 1000);//捏码文字

    private int mState = 0;

    ChatMsgTypeEnum(int state) {
        mState = state;

    }

    public int getState() {
        return mState;
    }
}
