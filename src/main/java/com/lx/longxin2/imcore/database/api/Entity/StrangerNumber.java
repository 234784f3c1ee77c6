package com.lx.longxin2.imcore.database.api.Entity;

import androidx.room.Entity;
import androidx.room.Index;

/**
 * One row per userId. lastChatTime is a string, so its index orders rows as text, which matches
 * time order only when every value has the same fixed-width format.
 */
@Entity(tableName = "strangerNumber", primaryKeys = {"userId"},
        indices = {@Index(value = {"lastChatTime"}, unique = false)})
public class StrangerNumber {
    public long userId;
    public String nickname;
    public String avatarSmallUrl;
    public String lastChatTime;
    public String LastChatMsg;
    public String lastOperationTime;
    public int msgCount;
    public int isNotDisturb;
    public int isTopChat;
    public int isBlack;

}
/*
userId	int	用户ID
nickname	string	昵称
avatarSmallUrl	string	平台头像(小)
lastChatTime	string	最新消息时间
LastChatMsg	string	最后聊天信息
lastOperationTime	string	最后操作时间
msgCount	int	未读消息数
isNotDisturb	int	是否开启免打扰（0不开启  1 开启）
isTopChat	int	是否置顶(0不置顶  1 置顶)
isBlack	int	是否拉黑*/
