/*
 * Links labelId to userId, keyed by autoId; the labelId+userId index is not unique.
 */
package com.lx.longxin2.imcore.database.api.Entity;

import androidx.room.Entity;
import androidx.room.Index;

@Entity(tableName = "labelMember",primaryKeys = {"autoId"},indices = {@Index({"labelId", "userId"})})
public class LabelMember {

    public long autoId;
    public long labelId;
    public long userId;

}
