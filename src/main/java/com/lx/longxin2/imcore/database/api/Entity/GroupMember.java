/*
 * Room row of the groupMember table, keyed by autoId. The unique index on roomId with userId
 * allows a user at most once per group. The roomId+pyInitial and roomId+quanPin indices are not
 * unique, because many members share a name spelling.
 */
package com.lx.longxin2.imcore.database.api.Entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;

@Entity(tableName = "groupMember", primaryKeys = {"autoId"},
        indices = {@Index(value = {"roomId", "userId"}, unique = true),
                @Index(value = {"roomId", "pyInitial"}, unique = false),
                @Index(value = {"roomId", "quanPin"}, unique = false)
        })
public class GroupMember {
    //0x00 群成员  0x01 群管理员 0x02 群主  0x09创建人
    //0x00 = 0,
    //0x01 = 1,
    //0x02 = 2,
    //0x09 = 9,
    public long autoId;
    // roomId also has its own single-column index beside the composite ones.
    @ColumnInfo(index = true)
    public long roomId;
    public long userId;
    public String name;
    public String inTime;
    public String avatarSmallUrl;
    public String avatarSmallUrlUpdateTime;
    public int isForbidTalk;
    public int role;
    public String remarkName;
    @ColumnInfo(index = true)
    public String quanPin;
    @ColumnInfo(index = true)
    public String pyInitial;
    public int isInVisibleMan;
}
