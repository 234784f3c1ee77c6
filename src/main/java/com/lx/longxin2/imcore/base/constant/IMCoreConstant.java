/*
 * Shared constants for the IM core: socket header sizes and offsets, numeric command ids, router
 * ids, bucket names and request wait times. Command ids are grouped by thousands: 1xxx system,
 * 4xxx moments, 5xxx calls, 6xxx personal settings, 7xxx contacts and follows, 8xxx groups and
 * 9xxx chat. The wait times are 20 for must-answer requests and 60 for both normal and setting
 * requests. Every field is static final with a constant value, so javac inlines it into the
 * classes that read it, and changing a value means rebuilding those classes.
 */
package com.lx.longxin2.imcore.base.constant;

/**
 * The receive offsets are chained. RECV_CMDID_OFFSET equals RECV_PATH_OFFSET, and
 * RECV_TASKID_OFFSET is that base plus 4. With the base at 4, the command id is read from byte 4
 * and the task id from byte 8, both inside the 12-byte received header. Moving the base moves
 * both. Each command id with a hundreds digit of 1 (1101, 4101, 4104, 5106, 7101–7104, 9101, 9102,
 * 9104) has PUSH or PUS in its name, and every other command id has 0 there.
 */
public class IMCoreConstant {
    //NioClient、NioNetManager 发送消息内容大小 4+2+2
    public static final int SEND_HEAD_SIZE = 8;
    //NioClient、NioNetManager 接收消息内容大小 4+4+2+2
    public static final int RECV_HEAD_SIZE = 12;
    //NioClient、NioNetManager 接收消息包内容中的包长度下标 4
    public static final int RECV_PATH_OFFSET = 4;
    //NioClient、NioNetManager 接收消息包内容中的CmdId下标 4
    public static final int RECV_CMDID_OFFSET = RECV_PATH_OFFSET;
    //NioClient、NioNetManager 接收消息包内容中的TaskId下标 4+4
    public static final int RECV_TASKID_OFFSET = RECV_PATH_OFFSET + 4;
    //退出登录
    public static final int CMD_KICKOUT_PUSH_REQUEST = 1101;
    //查询系统更新版本请求
    public static final int CMD_QUERY_MODIFY_VERSION_REQUEST = 1008;
    //设置推送token 请求
    public static final int CMD_DEV_TOKEN_PULL_REQUEST = 1009;
    //查询系统配置 请求
    public static final int CMD_QUERY_SYS_CONFIG = 1004;
    //投诉配置
    public static final int CMD_COMPLAINT_DELIVERY_CONFIG = 1006;
    // 阿里云token
    public static final int CMD_GET_OSS_TOKEN_REQUEST = 1010;
    //=========================个人模块===============================
    //查询个人信息(隐私设置)
    public static final int CMD_PRIVATE_INFO_QUERY = 6000;
    //新消息提醒设置
    public static final int CMD_NEW_MSG_REMIND_SETTING = 6001;
    //消息免打扰设置(个人信息设置)
    public static final int CMD_MSG_DISTURB_SETTING = 6002;
    //隐私设置
    public static final int CMD_PRIVACY_SETTING = 6003;
    //查询收藏(查询我的收藏)
    public static final int CMD_USER_COLLECTION_QUERY_REQUEST = 6004;
    //我的二维码有效期设置
    public static final int CMD_QDCODE_VALID_TIME_SETTING = 6005;
    //生成我的二维码
    public static final int CMD_QDCODE_QUERY_REQUEST = 6006;
    //添加收藏
    public static final int CMD_USER_COLLECTION_ADD_REQUEST = 6007;
    //删除收藏
    public static final int CMD_USER_COLLECTION_DEL_REQUEST = 6008;
    //好友分组信息设置
    public static final int CMD_FRIENDS_GROUP_INFO_SETTING_REQUEST = 6009;
    //陌生人分组信息设置
    public static final int CMD_STRANGER_GROUP_INFO_SETTING_REQUEST = 6012;
    //查询位置分享
    public static final int CMD_QUERY_USER_LOCATION_REQUEST = 7023;
    //上传位置信息到服务器
    public static final int CMD_LOCATION_UP_DELIVERY_REQUEST = 6015;
    //自己的个人信息
    public static final int CMD_MY_VALUE_INFO_REQUEST = 6017;
    //========================================================
    //好友信息修改(请求)
    public static final int CMD_FRIEND_MODIFY_PUSH_REQUEST = 7101;
    //关注信息修改(请求)
    public static final int CMD_FOLLOW_MODIFY_PUSH_REQUEST = 7102;
    //好友列表信息修改(请求)
    public static final int CMD_FRIEND_LIST_DETAIL_PUSH_REQUEST = 7103;
    //关注列表信息修改(请求)
    public static final int CMD_FOLLOW_LIST_DETAIL_PUSH_REQUEST = 7104;
    //查询好友列表(请求)
    public static final int CMD_QUERY_FRIEND_LIST_DETAIL_REQUEST = 7010;
    //查询好友详细(请求)
    public static final int CMD_QUERY_FRIEND_DETAIL_REQUEST = 7011;
    //查询关注列表详细(请求)
    public static final int CMD_QUERY_FOLLOW_LIST_DETAIL_REQUEST = 7019;
    //查询关注详细(请求)
    public static final int CMD_QUERY_FOLLOW_DETAIL_REQUEST = 7020;
    //查询黑名单列表(请求)
    public static final int CMD_QUERY_BLACK_LIST = 7022;
    //查询陌生人详细(请求)
    public static final int CMD_QUERY_STRANGER_DETAIL_REQUEST = 7021;
    //关注或取消关注
    public static final int CMD_USER_FOLLOW_ADD_REQUEST = 7002;
    /**
     * Cancel-follow id, paired with 7002 above under the shared follow-or-unfollow note. Following
     * and unfollowing are sent as two separate command ids rather than one id with a flag.
     */
    public static final int CMD_USER_FOLLOW_CANCEL_REQUEST = 7003;
    //用户搜索
    public static final int CMD_USER_SEARCH_REQUEST = 7001;
    //设置聊天
    public static final int CMD_CHAT_SETTING_REQUEST = 7007;
    //加入黑名单
    public static final int CMD_USER_BLACK_LIST_ADD_REQUEST = 7008;
    //取消黑名单
    public static final int CMD_USER_BLACK_LIST_CANCEL_REQUEST = 7009;
    //修改关注备注
    public static final int CMD_USER_FRIEND_REMARK_REQUEST = 7006;
    //扫二维码 添加好友、群
    public static final int CMD_USER_FRIEND_SCAN_CODE_ADD_REQUEST = 7004;
    //关注标签-查询
    public static final int CMD_FRIEND_TAG_LIST_QUERY_REQUEST = 7013;
    //关注标签-添加
    public static final int CMD_FRIEND_TAG_ADD_REQUEST = 7014;
    //关注标签-删除
    public static final int CMD_FRIEND_TAG_DEL_REQUEST = 7015;
    //关注标签-更新
    public static final int CMD_FRIEND_TAG_UPDATE_REQUEST = 7016;
    //关注标签-设置
    public static final int CMD_FRIEND_TAG_SET_REQUEST = 7024;
    //查询我的群组详细(查询群主题)
    public static final int CMD_QUERY_MY_ROOM_DETAIL_REQUEST = 8002;
    //创建群
    public static final int CMD_ROOM_CREATE_REQUEST = 8005;
    //解散群
    public static final int CMD_ROOM_DISMISS_REQUEST = 8006;
    //揽人
    public static final int CMD_ROOM_ADD_MEMBER_REQUEST = 8007;
    //踢人
    public static final int CMD_ROOM_DEL_MEMBER_REQUEST = 8008;
    //扫码加群
    public static final int CMD_ROOM_SCAN_QD_CODE_REQUEST = 8009;
    //申请 入群验证
    public static final int CMD_ROOM_JOIN_VERIFY_REQUEST = 8010;
    //退群
    public static final int CMD_ROOM_MEMBER_OUT_REQUEST = 8011;
    //设置 指定为群主
    public static final int CMD_ROOM_TRANSFER_OWNER_REQUEST = 8012;
    //设置 群管理
    public static final int CMD_ROOM_SET_MANAGER_REQUEST = 8013;
    //设置群公开/私密
    public static final int CMD_ROOM_PRIVATE_SET_REQUEST = 8015;
    //设置 群名称
    public static final int CMD_ROOM_NAME_SET_REQUEST = 8016;
    //设置 群公告
    public static final int CMD_ROOM_SET_NOTICE_REQUEST = 8017;
    //设置 群禁言
    public static final int CMD_ROOM_ALL_FORBID_TALK_REQUEST = 8018;
    //设置 群成员禁言
    public static final int CMD_ROOM_SET_FORBID_MEMBER_REQUEST = 8019;
    //设置 群隐身人
    public static final int CMD_ROOM_SET_INVISIBLE_MEMBER_REQUEST = 8021;
    //设置 群设入群验证
    public static final int CMD_ROOM_SET_JOIN_VERIFY_REQUEST = 8023;
    //设置 群删人是否提醒
    public static final int CMD_ROOM_SET_DEL_MEMBER_NOTIFY_REQUEST = 8024;
    //设置 群允许私聊
    public static final int CMD_ROOM_SET_ALLOW_PRIVATE_CHAT_REQUEST = 8025;
    //设置 群允许普通成员邀请好友进群
    public static final int CMD_ROOM_SET_ALLOW_INVITE_FRIEND_REQUEST = 8026;
    //设置 群描述
    public static final int CMD_ROOM_DESC_SET_REQUEST = 8027;
    //设置 群内成员备注(群昵称)
    public static final int CMD_ROOM_NICKNAME_SET_REQUEST = 8028;
    /*************************谣聊**********************************************/
    /************上传相关********************/
    //谣聊 单端聊天消息上传
    public static final int CMD_SINGLE_CHAT_UP_DELIVERY_REQUEST = 9001;
    //谣聊 群端聊天消息上传
    public static final int CMD_ROOM_CHAT_UP_DELIVERY_REQUEST = 9002;
    //谣聊 聊天已读消息上传
    public static final int CMD_SINGLE_CHAT_READED_UP_DELIVERY_REQUEST = 9003;
    //谣聊 取消消息上传
    public static final int CMD_CHAT_CANCEL_UP_DELIVERY_REQUEST = 9006;
    //谣聊 群聊取消消息上传
    public static final int CMD_ROOM_CHAT_CANCEL_UP_DELIVERY_REQUEST = 9008;
    /************拉取相关********************/
    //谣聊 聊天消息拉取
    public static final int CMD_CHAT_MSG_PULL_REQUEST = 9004;
    //谣聊 聊天已读消息拉取
    public static final int CMD_SINGLE_CHAT_READED_QUERY_REQUEST = 9007;
    /*************************推送**********************************************/
    //单聊 最新聊天消息推送
    public static final int CMD_CHAT_MSG_PUSH_REQUEST = 9101;
    //单聊 消息已读推送
    public static final int CMD_SINGLE_CHAT_READED_PUSH_REQUEST = 9102;
    //单聊 消息取消推送
    public static final int CMD_CHAT_DELIVERY_PUSH_REQUEST = 9104;
    /*************************语聊**********************************************/
    //谣聊 语音消息主推送者上传
    public static final int CMD_VV_CALL_UP_DELIVERY_REQUEST = 5002;
    //谣聊 语音消息推送者接收上传
    public static final int CMD_VV_CALL_ANSWER_UP_DELIVERY_REQUEST = 5003;
    //谣聊 语音消息推送者取消打开
    public static final int CMD_VV_CALL_CANCEL_UP_DELIVERY_REQUEST = 5004;
    //谣聊 语音通话挂断上传
    public static final int CMD_VV_CALL_HANGUP_UP_DELIVERY_REQUEST = 5005;
    //谣聊 语音消息主推送者状态修改上传
    public static final int CMD_VV_CALL_VERSION_MODIFY_PULL_REQUEST = 5006;
    //谣聊 语音消息主推送者状态修改确认上传
    public static final int CMD_VV_CALL_MODIFY_PULL_CONFIRM_REQUEST = 5007;
    //谣聊 语音消息推送者发送状态上报
    public static final int CMD_VV_CALL_VERSION_MODIFY_PUSH_REQUEST = 5106;
    /*************************动态**********************************************/
    //动态 发布公告请求
    public static final int CMD_RECENT_PUBLISH_REQUEST = 4001;
    //动态 删除最新动态
    public static final int CMD_RECENT_DEL_REQUEST = 4002;
    //动态 增加最新评论
    public static final int CMD_RECENT_COMMENTADD_REQUEST = 4003;
    //动态 删除最新评论
    public static final int CMD_RECENT_COMMENTDELETE_REQUEST = 4004;
    //动态 确认点赞最新信息
    public static final int CMD_RECENT_THUMBSUP_REQUEST = 4005;
    //动态 我的最新信息列表查询
    public static final int CMD_RECENT_QUERY_REQUEST = 4007;
    //动态 谁可以看(预约查询请求)
    public static final int CMD_RECENT_APPOINTQUERY_REQUEST = 4009;
    //动态 动态隐私设置请求
    public static final int CMD_RECENT_PRIVATESET_REQUEST = 4010;
    //动态 我的朋友圈权限
    public static final int CMD_RECENT_PYQACCESSSET_REQUEST = 4011;
    //动态 朋友动态权限
    public static final int CMD_RECENT_PYQFRIENDWATCHOVERTIMESET_REQUEST = 4013;
    //动态 陌生人偷看
    public static final int CMD_RECENT_PYQSTRANGERWATCHOVERTIMESET_REQUEST = 4015;
    //动态 陌生人动态数
    public static final int CMD_RECENT_PYQSTRANGERWATCHTENCNTSET_REQUEST = 4016;
    //动态 设置朋友圈顶部图片
    public static final int CMD_RECENT_PYQTITLEPICURLSET_REQUEST = 4018;
    //动态 动态数新信息修改
    public static final int CMD_RECENT_PYQMODIFYREMIND_REQUEST = 4019;
    //动态 评论已读上报
    public static final int CMD_RECENT_COMMENTREADEDUP_REQUEST = 4020;
    //动态 朋友动态首条预览列表
    public static final int CMD_RECENT_FRIENDSAPPOINTQUERY_REQUEST = 4021;
    //动态 最新信息修改
    public static final int CMD_RECENT_MODIFYPUS_REQUEST = 4101;
    //动态 最新详细信息修改
    public static final int CMD_RECENT_DETAILPUSH_REQUEST = 4104;

    //页面跳路由
    public static final int ROUTER_PUBLIC = 99904;
    /**
     * Router ids run consecutively from 99904 to 99916, far above the highest command id here
     * (9104). So a router id can never equal a command id.
     */
    public static final int ROUTER_MYINFO = 99905;
    public static final int ROUTER_CONTACT = 99906;
    public static final int ROUTER_GROUP = 99907;
    /**
     * Single-chat route. Group chat uses the next id, 99909, so the two are told apart by number
     * alone.
     */
    public static final int ROUTER_CHAT = 99908;//聊天
    public static final int ROUTER_GROUP_CHAT = 99909;//群聊
    /**
     * Read-info route, followed by message cancel at 99911 and message pull at 99912.
     */
    public static final int ROUTER_CHAT_READ_INFO = 99910;
    public static final int ROUTER_MESSAGE_CANCEL_INFO = 99911;
    public static final int ROUTER_MESSAGE_PULL = 99912;
    /**
     * Group read-push route, kept separate from the single-chat read-info route at 99910.
     */
    public static final int ROUTER_GROUP_READ_PUSH = 99913;
    public static final int ROUTER_VVCALL = 99914;
    /**
     * Group-chat cancel has its own route, distinct from the message cancel route at 99911.
     */
    public static final int ROUTER_GROUP_CHAT_CANCEL = 99915;
    /**
     * Last id in the run. A further route would take 99917 to keep the sequence unbroken.
     */
    public static final int ROUTER_MOMENTS = 99916;

    /**
     * Bucket name strings used by name. The BUKET spelling is part of each constant name, so any
     * rename must be applied to every reference at once.
     */
    public static final String MYINFO_BUKET_NAME = "lx-person-data";
    public static final String CHAT_BUKET_NAME = "lx-im-data";
    public static final String COLLECT_BUKET_NAME = "lx-collect-data";
    /**
     * Unlike the other three bucket names, this one has no lx- prefix.
     */
    public static final String PYQ_BUKET_NAME = "pyq-data";
    /**
     * Same lowercase, hyphenated form as the bucket names, but its constant name carries no BUKET
     * suffix.
     */
    public static final String LX_APP_H5 = "lx-app-h5";

    //设置路由等待时间
    /**
     * 必须处理的部分（关于个人信息，设置的部分，必须第一时间拿到结果）
     */
    public static final int MUST_REQUEST_WAIT_TIME = 20;
    /**
     * 不是必须处理部分（获取数据部分）！60秒
     */
    public static final int NORMAL_REQUEST_WAIT_TIME = 60;

    /**
     * 设置的请求 设置为60S
     */
    public static final int SET_REQUEST_WAIT_TIME = 60;
}
