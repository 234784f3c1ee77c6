/*
 * Room row of the callLog table, keyed by autoId; the unique index on phoneNumber with userId
 * allows one row per pair.
 */
package com.lx.longxin2.imcore.database.api.Entity;

import androidx.room.Entity;
import androidx.room.Index;

@Entity(tableName = "callLog",primaryKeys = {"autoId"},indices = {@Index(value = {"phoneNumber", "userId"},unique = true)})
public class CallLog {
    public long autoId;
    public long userId;
    public int isLongxin;
    public String name;
    public String phoneNumber;
    public String time;
    public int status;
}
