/*
 * Room row of the collect table with msgSN as the primary key, so each message is collected at
 * most once. roomId, type, emojiId and time carry their own indices for filtered queries. The
 * class is Serializable so a row can be passed as a serialized object.
 */
package com.lx.longxin2.imcore.database.api.Entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import java.io.Serializable;

@Entity(tableName = "collect", primaryKeys = {"msgSN"})
public class Collect implements Serializable {
    @ColumnInfo(index = true)
    public long msgSN;

    public long servId;
    @ColumnInfo(index = true)
    public long roomId;
    public String roomName;

    public long toId;

    public String nickName;
    public String searchName;

    public long fromId;
    @ColumnInfo(index = true)
    public int type;
    public String content;
    public String searchContent;

    @ColumnInfo(index = true)
    public long emojiId;

    public int state;

    @ColumnInfo(index = true)
    public String time;
    public String collectTime;
}
