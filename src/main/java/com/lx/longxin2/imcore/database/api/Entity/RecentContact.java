/*
 * Room row of the recentContact table, keyed by autoId. The unique index on id with contactType
 * allows one row per id and type, so the same id can have separate rows for different contact
 * types.
 */
package com.lx.longxin2.imcore.database.api.Entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;

@Entity(tableName = "recentContact", primaryKeys = {"autoId"},
        indices = {@Index(value = {"id", "contactType"}, unique = true)})
public class RecentContact {

    // autoId is the primary key and also carries its own index.
    @ColumnInfo(index = true)
    public long autoId;
    //id
    public long id;
//类型
    public int contactType;

//名字
    @ColumnInfo(index = true)
    public String name;

    public String avatarSmallUrl;
    public String remarkName;
    public String lastChatTime;
    public String LastChatMsg;
    public int msgCount;

    public int isNotDisturb;//是否开启免打扰（0不开启  1 开启）
    public int isReaded;//是否已读（0未读    1已读）
    public int isTopChat;//是否置顶(0不置顶  1 置顶)

    public String AvatarUrlUpdateTime;//聊天头像更新时间

    public int isBlack;
    public int isDissolution;
    public String lastOperationTime;
}
