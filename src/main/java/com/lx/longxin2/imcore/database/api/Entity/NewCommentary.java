package com.lx.longxin2.imcore.database.api.Entity;

import androidx.room.Entity;
import androidx.room.Index;

/**
 * autoId is the only key. The (ownerUserId, pushTime) index is not unique, so many entries may
 * share an owner and a push time. A row with delState 1 still exists in the table.
 */
@Entity(tableName = "newCommentary", primaryKeys = {"autoId"},
        indices = {@Index(value = {"ownerUserId", "pushTime"}, unique = false)})
public class NewCommentary {
    public long autoId;
    public int commentType;
    public long ownerUserId;
    public long relationUserId;

    public int isCheck;
    public int delState;
    public String pushTime;

    public long commentId;

    public long recentId;
    public String content;

    public String word;
    public String firstPicUrl;

}
/*        autoId	int	本地ID
        commentType	int	评论类型
        isCheck	int	是否选择(0=未选择,1=选择)
        delState	int	删除状态(0=未删除,1=删除)
        pushTime	string	推送时间
        commentId	int	商圈评论Id
        content	string	内容
        word	string	说说
        firstPicUrl	string	首张图片链接
        recentId	int	商圈Id    相册名*/
