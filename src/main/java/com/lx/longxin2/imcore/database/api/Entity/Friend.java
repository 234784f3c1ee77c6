/*
 * Room row of the friend table, one per userId, with nickname and quanPin indexed. Besides the
 * stored columns it offers simpleEquals, a partial comparison over a handful of fields.
 */
package com.lx.longxin2.imcore.database.api.Entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

import java.util.Objects;

@Entity(tableName = "friend", primaryKeys = {"userId"})
public class Friend {
    public long userId;

    @ColumnInfo(index = true)
    public String nickname;
    public String description;
    public String telephone;
    public String lxphone;

    public String remarkName;
    public String remarkPhone;

    public String time;

    public int isBlack;
    public int isBeenBlack;
    public int isTopChat;
    public int isNotDisturb;

    public String avatarUrl;
    public String avatarSmallUrl;
    public int idcardSex;

    public String idcardBirthday;
    public int level;
    //代办级别
    public int flevel;
    public int oflevel;

    public int pyqIsAccess;
    public int pyqIsBeenAccess;
    public int pyqIsCanAccess;
    public int pyqWatchOverTime;
    public int pyqStrangerWatchOverTime;

    public String pyqTitlePicUrl;

    @ColumnInfo(index = true)
    public String quanPin;

    public String pyInitial;
    public String provinceId;
    public String cityId;

    // Compares only userId, nickname, remarkName, idcardBirthday, idcardSex, level and flevel;
    // every other field, such as avatarUrl or telephone, is ignored. It returns false for null or
    // for a non-Friend, and true for the same reference. Two rows with the same userId and
    // nickname that differ only in avatarUrl compare equal.
    public boolean simpleEquals(Object o) {

        if (o == null) {
            return false;
        }

        if (this == o) {
            return true;
        }

        if (o instanceof Friend) {
            Friend t = (Friend) o;
            // A different userId fails at once. For string fields, Objects.equals treats two nulls
            // as equal, so a pair of friends that both lack a remarkName still match.
            if (t.userId == this.userId) {
                if (!Objects.equals(t.nickname, this.nickname)) {
                    return false;
                }
                if (!Objects.equals(t.remarkName, this.remarkName)) {//备注名
                    return false;
                }
                if (!Objects.equals(t.idcardBirthday, this.idcardBirthday)) {//生日
                    return false;
                }
                if (t.idcardSex != this.idcardSex) {//性别
                    return false;
                }
                if (t.level != this.level) {//级别
                    return false;
                }
                if (t.flevel != this.flevel) {//代办级别
                    return false;
                }
                return true;
            }
        }
        return false;
    }
}
