/*
 * Room row of the black table, keyed by userId so each user appears at most once; time is indexed.
 */
package com.lx.longxin2.imcore.database.api.Entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

@Entity(tableName = "black", primaryKeys = {"userId"})
public class Black {
    public long userId;
    public String nickname;
    public String avatarSmallUrl;
    @ColumnInfo(index = true)
    public String time;
}
