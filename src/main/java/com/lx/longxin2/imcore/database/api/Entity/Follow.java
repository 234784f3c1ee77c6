/*
 * Room row of the follow table keyed by userId, so each followed user appears at most once;
 * nickname and time carry indices for lookups or sorting on those columns.
 */
package com.lx.longxin2.imcore.database.api.Entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

@Entity(tableName = "follow", primaryKeys = {"userId"})
public class Follow {
    public long userId;
    @ColumnInfo(index = true)
    public String nickname;
    public String avatarSmallUrl;
    @ColumnInfo(index = true)
    public String time;
    public int idcardSex;
    public String idcardBirthday;
    public int followType;
    public int isBlack;
    public int level;
    public int pyqWatchOverTime;
    public int pyqIsAccess;
    public int pyqIsBeenAccess;
    public int pyqIsCanAccess;
    public String pyqTitlePicUrl;
}
