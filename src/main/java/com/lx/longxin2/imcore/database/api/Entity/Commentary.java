package com.lx.longxin2.imcore.database.api.Entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;

/**
 * Keyed by autoId and commentSeq together. The two indices on owner with commentType and with
 * pushState are not unique: one owner's content has many comments and likes of each type and state.
 */
@Entity(tableName = "commentary", primaryKeys = {"autoId", "commentSeq"},
        indices = {@Index(value = {"ownerUserId", "commentType"}, unique = false),
                @Index(value = {"ownerUserId", "pushState"}, unique = false)})
public class Commentary {
    public long autoId;
    public long commentSeq;

    public long ownerUserId;
    public int commentType;
    public int zanStatus;
    public int pushState;

    public String pushTime;
    @ColumnInfo(index = true)
    public long relationUserId;
    public long commentId;
    public String content;
    public long recentId;


}
/*
autoId	int	Id
ownerUserId	int	商圈内容主人
commentType	int	评论类型
zanStatus	int	0=未赞,1=已赞
pushState	int	推送状态,0=推送成功,4=推送失败,5=同意推送
pushTime	string	推送时间
relationUserId	int	关联用户
recentId	int	商圈Id
commentId	int	商圈评论Id
content	string	内容*/
