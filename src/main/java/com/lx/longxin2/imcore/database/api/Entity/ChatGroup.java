package com.lx.longxin2.imcore.database.api.Entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * One row per roomId, so a group received again with the same roomId collides with the stored row.
 * The int flag fields hold the 0/1 values listed in the table below, and nickname and quanPin each
 * have their own index.
 */
@Entity(tableName = "chatGroup", primaryKeys = {"roomId"})
public class ChatGroup {
    public long roomId;
    public String roomName;
    @ColumnInfo(index = true)
    public String nickname;
    public String qdCode;
    public int delMemberNotify;
    public String notice;
    public int isTopChat;
    public int isNotDisturb;
    public int isMustGenIcon;
    public int isForbidTalk;
    public int isShowNickName;
    public int exitMod;
    public int isAllowInviteFriend;
    public String description;
    public String AvatarUrl;
    public String AvatarUrlUpdateTime;
    @ColumnInfo(index = true)
    public String quanPin;
    public int isAllowPrivateMessage;
    // isNeedVerify is missing from the table below and is stored like the other int flags.
    public int isNeedVerify;
}

/*
roomId	int	群id
roomName	string	群名称
qdCode	string	群二维码
delMemberNotify	int	踢群成员是否通知群主
notice	string	群公告
isTopChat	Int	是否置顶(0=不置顶,1=置顶)
isNotDisturb	int	是否开启免打扰(0=不设置,1=设置免打扰)
isMustGenIcon	int	是否本地生成头像(0=否,1=是)
isForbidTalk	int	是否禁言(0=否,1=是)
isShowNickName	int	是否显示昵称(0=否,1=是)
exitMod	int	退群模式(0=自由退群,1=群主或者管理员同意)
isAllowInviteFriend	int	是否允许普通成员邀请好友进群(0=否,1=是)
description	string	群简介
AvatarUrl	string	头像链接
AvatarUrlUpdateTime	string	头像链接更新时间
isAllowPrivateMessage	int	是否允许私聊(0=不允许,1=允许)*/
