/*
 * Room row of the label table, one per labelId.
 */
package com.lx.longxin2.imcore.database.api.Entity;

import androidx.room.Entity;

@Entity(tableName = "label",primaryKeys = {"labelId"})
public class Label {

    public long labelId;
    public String labelName;
    public String time;

}
