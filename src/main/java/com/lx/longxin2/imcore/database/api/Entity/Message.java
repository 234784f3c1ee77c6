package com.lx.longxin2.imcore.database.api.Entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;

/**
 * autoId is the key. (destId, msgSN) is unique, so a message serial appears once per conversation
 * and a repeated delivery conflicts on insert. The other two indices serve lookups by destId, one
 * with sender and recipient and one with indexTime.
 */
@Entity(tableName = "msg", primaryKeys = {"autoId"},
        indices = {@Index(value = {"destId", "msgSN"}, unique = true),
                @Index(value = {"destId", "fromId", "toId"}, unique = false),
                @Index(value = {"destId", "indexTime"}, unique = false),

        })
public class Message {
    @ColumnInfo(index = true)
    public long autoId;
    public long msgSN;
    public long destId;

    public long roomId;

    public long servId;
    public long toId;
    public long fromId;

    public int MsgType;

    public long indexTime;
    public int isReaded;
    public String time;

    public String content;
    public int isVisible; //居中的就显示在中间
    public int isSend;
    public int upFileState;
    public int receiveFlag;

    public int isReadDel;
    public int isBeenAssign;
    public String beenAssignTo;
    public String searchContent;
    public String localFile;
    public String localPicFile;
}
/*
autoId	int	本地ID
msgSN	int	消息序列
destId	int	会话ID
roomId	int	群ID
servId	int	服务ID
toId	int	目的ID
fromId	int	发件ID
MsgType	int	消息类型
indexTime	int	索引时间(时间戳) 得到的是毫秒级别的时间戳
isReaded	int	是否已读(0未读，1已读)
time	string	时间
content	string	内容
isSend	int	是否发送
upFileState	int	文件上传状态
receiveFlag	int	发件人是否接收到消息*/
