/*
 * Room table newFollow holding only userIds, each at most once.
 */
package com.lx.longxin2.imcore.database.api.Entity;

import androidx.room.Entity;

@Entity(tableName = "newFollow", primaryKeys = {"userId"})
public class NewFollow {
    public long userId;
}
