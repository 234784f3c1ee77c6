/*
 * Room row of the vvcall table keyed by vvCallSeq, so each sequence number holds at most one call
 * record.
 */
package com.lx.longxin2.imcore.database.api.Entity;

import androidx.room.Entity;

@Entity(tableName = "vvcall", primaryKeys = {"vvCallSeq"})
public class VVCall {

    public long destId;
    public int time;
    public String dialTime;
    public int status;
    public int callType;
    public String lxphone;
    public int isSend;
    public long vvCallSeq;

}
