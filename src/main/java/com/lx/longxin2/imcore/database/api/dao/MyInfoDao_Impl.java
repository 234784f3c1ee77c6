/*
 * Stores, removes and loads rows of the myInfo table for MyInfo objects through a RoomDatabase.
 * The constructor builds three statement adapters on that database: one for INSERT OR REPLACE, one
 * for DELETE by userId and one for UPDATE OR ABORT by userId, each copying MyInfo fields into
 * positional SQL parameters. insert, delete and update each wrap one adapter call in a transaction
 * that commits only if the call returns without throwing. getById and getByIdDirect run the same
 * SELECT by userId, copy the first row column by column into a new MyInfo, and return null when no
 * row matches.
 */
package com.lx.longxin2.imcore.database.api.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lx.longxin2.imcore.database.api.Entity.MyInfo;

/**
 * Implements MyInfoDao over a single table named myInfo. Its only state is the database handle and
 * the three adapters, all final and assigned once in the constructor, so no method below changes a
 * field of this object; every call works through the database the instance was built with.
 */
public final class MyInfoDao_Impl implements MyInfoDao {
    /**
     * Database shared by the three adapters and both queries. insert, delete and update open their
     * transactions on it, and getById and getByIdDirect run their SELECT through its query method.
     */
    private final RoomDatabase __db;

    /**
     * Holds the INSERT OR REPLACE text from createQuery and the bind routine that copies one
     * MyInfo into its 95 parameters; insert is its only user in this class.
     */
    private final EntityInsertionAdapter __insertionAdapterOfMyInfo;

    /**
     * Delete adapter: its bind step reads only userId from the passed object, so no other field of
     * the MyInfo handed to delete affects which row goes.
     */
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMyInfo;

    /**
     * Update adapter: binds all 95 columns and then userId a second time for the WHERE clause, so
     * it overwrites a whole row rather than selected columns.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfMyInfo;

    /**
     * Only builds the three adapters; no SQL runs and nothing is read or written here. Each
     * anonymous adapter receives the same __db, which is what ties its statements to this
     * database.
     */
    public MyInfoDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // createQuery supplies the SQL and bind fills its parameters for one object; the adapter
        // combines the two each time insert is called.
        this.__insertionAdapterOfMyInfo = new EntityInsertionAdapter<MyInfo>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that clashes with an existing one on a unique or
                // primary-key constraint replaces it instead of failing, so inserting twice with
                // the same key leaves one row holding the later values. The column list fixes the
                // parameter order used by bind: the n-th column takes the n-th placeholder, and
                // both the list and the placeholders must stay at 95 entries.
                return "INSERT OR REPLACE INTO `myInfo`(`userId`,`nickname`,`description`,`telephone`,`allPhone`,`lxphone`,`idcardAvatarUrl`,`idcardAvatarUrlTime`,`idcardAvatarSmallUrl`,`avatarUrl`,`avatarUrlTime`,`avatarSmallUrl`,`isAuthentication`,`idcard`,`idcardName`,`idcardBirthday`,`idcardSex`,`idcardNation`,`idcardAddress`,`idcardSignOrg`,`idcardValidityStart`,`idcardValidityEnd`,`idcardPhotoUrl`,`idcardUrl`,`idcardBackUrl`,`qdCode`,`qdCodeValidTime`,`urlUserPath`,`privateFileSecret`,`relationshipValue`,`creditValue`,`valueLevel`,`value`,`mRLv0`,`mRLv1`,`mRLv2`,`mRLv3`,`oRLv0`,`oRLv1`,`oRLv2`,`oRLv3`,`vRLV1Percent`,`vRLV2Percent`,`vRLV3Percent`,`vRLV4Percent`,`vRLV5Percent`,`vCLV1Percent`,`vCLV2Percent`,`vCLV3Percent`,`vCLV4Percent`,`vCLV5Percent`,`startRLLowest`,`endRLLowest`,`startRLLow`,`endRLLow`,`startRLGeneral`,`endRLGeneral`,`startRLGood`,`endRLGood`,`startRLBest`,`startCLLowest`,`endCLLowest`,`startCLLow`,`endCLLow`,`startCLGeneral`,`endCLGeneral`,`startCLGood`,`endCLGood`,`startCLBest`,`occupancyUserPercent`,`msgPush`,`msgPushVoice`,`msgPushVibration`,`videoPush`,`videoPushVoice`,`videoPushVibration`,`msgDisturb`,`msgDisturbTimeStart`,`msgDisturbTimeEnd`,`isInvisible`,`isEncrypt`,`provinceId`,`cityId`,`friendMofidyVersion`,`followMofidyVersion`,`roomModifyVersion`,`keywordModifyVersion`,`msgModifyVersion`,`vvCallModifyVersion`,`pyqMofidyVersion`,`pyqModifyRemind`,`pyqTitlePicUrl`,`isPyqStrangerWatch`,`pyqStrangerWatchOverTime`,`pyqFriendWatchOverTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Called by the adapter once per inserted object. Indexes are 1-based and follow the
            // column list exactly: userId is 1, nickname 2, and the last column
            // pyqFriendWatchOverTime is 95; shifting one entry without the others would put values
            // into the wrong columns.
            @Override
            public void bind(SupportSQLiteStatement stmt, MyInfo value) {
                // userId goes in first as a number, with no null branch, unlike the string fields
                // that follow.
                stmt.bindLong(1, value.userId);
                // Every String field uses this null-or-value pattern: a null field is stored as
                // SQL NULL through bindNull, because the Android framework's bindString rejects a
                // null argument with an IllegalArgumentException. A non-null value is stored as
                // text, so null stays distinguishable from any text when the row is read back.
                if (value.nickname == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.nickname);
                }
                if (value.description == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.description);
                }
                if (value.telephone == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.telephone);
                }
                if (value.allPhone == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.allPhone);
                }
                if (value.lxphone == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.lxphone);
                }
                // Positions 7 to 12 are six consecutive nullable strings; each is checked on its
                // own, so any mix of null and non-null values is stored as given.
                if (value.idcardAvatarUrl == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.idcardAvatarUrl);
                }
                // The UrlTime fields at 8 and 11 are bound as strings, not numbers, so whatever
                // text they hold is stored unchanged.
                if (value.idcardAvatarUrlTime == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.idcardAvatarUrlTime);
                }
                if (value.idcardAvatarSmallUrl == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.idcardAvatarSmallUrl);
                }
                if (value.avatarUrl == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.avatarUrl);
                }
                if (value.avatarUrlTime == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.avatarUrlTime);
                }
                if (value.avatarSmallUrl == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.avatarSmallUrl);
                }
                // isAuthentication at 13 breaks the run of strings: numeric fields go straight to
                // bindLong, an int widening to long without change, and they have no null branch.
                stmt.bindLong(13, value.isAuthentication);
                // idcard through idcardBackUrl, positions 14 to 25 apart from 17, are all nullable
                // strings bound with the same pattern.
                if (value.idcard == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.idcard);
                }
                if (value.idcardName == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.idcardName);
                }
                if (value.idcardBirthday == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.idcardBirthday);
                }
                // idcardSex at 17 is the one numeric column inside the idcard group, so positions
                // 16 and 18 on either side of it are strings.
                stmt.bindLong(17, value.idcardSex);
                if (value.idcardNation == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.idcardNation);
                }
                if (value.idcardAddress == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.idcardAddress);
                }
                if (value.idcardSignOrg == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.idcardSignOrg);
                }
                if (value.idcardValidityStart == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.idcardValidityStart);
                }
                if (value.idcardValidityEnd == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.idcardValidityEnd);
                }
                if (value.idcardPhotoUrl == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.idcardPhotoUrl);
                }
                if (value.idcardUrl == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.idcardUrl);
                }
                if (value.idcardBackUrl == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.idcardBackUrl);
                }
                // qdCode at 26 is a string and the following qdCodeValidTime at 27 is numeric; the
                // two are bound independently, so a null qdCode still stores whatever number the
                // time field holds.
                if (value.qdCode == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.qdCode);
                }
                stmt.bindLong(27, value.qdCodeValidTime);
                if (value.urlUserPath == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.urlUserPath);
                }
                if (value.privateFileSecret == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.privateFileSecret);
                }
                // From 30 to 77 every parameter is numeric, so this stretch has no null handling;
                // a field here that became a nullable object type would need the same null check
                // the strings use.
                stmt.bindLong(30, value.relationshipValue);
                stmt.bindLong(31, value.creditValue);
                stmt.bindLong(32, value.valueLevel);
                // The column named value is quoted with backticks in the SQL like every other
                // name, so it is treated purely as a column name at position 33.
                stmt.bindLong(33, value.value);
                // The mRLv and oRLv groups each take four consecutive positions, 34 to 37 and 38
                // to 41, with the digits 0 to 3 in order.
                stmt.bindLong(34, value.mRLv0);
                stmt.bindLong(35, value.mRLv1);
                stmt.bindLong(36, value.mRLv2);
                stmt.bindLong(37, value.mRLv3);
                stmt.bindLong(38, value.oRLv0);
                stmt.bindLong(39, value.oRLv1);
                stmt.bindLong(40, value.oRLv2);
                stmt.bindLong(41, value.oRLv3);
                // The vRLV and vCLV percent fields take five positions each, 42 to 46 and 47 to
                // 51, with the digits 1 to 5 in order.
                stmt.bindLong(42, value.vRLV1Percent);
                stmt.bindLong(43, value.vRLV2Percent);
                stmt.bindLong(44, value.vRLV3Percent);
                stmt.bindLong(45, value.vRLV4Percent);
                stmt.bindLong(46, value.vRLV5Percent);
                stmt.bindLong(47, value.vCLV1Percent);
                stmt.bindLong(48, value.vCLV2Percent);
                stmt.bindLong(49, value.vCLV3Percent);
                stmt.bindLong(50, value.vCLV4Percent);
                stmt.bindLong(51, value.vCLV5Percent);
                // Range bounds come in start and end pairs for Lowest, Low, General and Good, but
                // Best has only a start, so the RL run uses nine positions, 52 to 60, and the CL
                // run below starts at 61 rather than 62.
                stmt.bindLong(52, value.startRLLowest);
                stmt.bindLong(53, value.endRLLowest);
                stmt.bindLong(54, value.startRLLow);
                stmt.bindLong(55, value.endRLLow);
                stmt.bindLong(56, value.startRLGeneral);
                stmt.bindLong(57, value.endRLGeneral);
                stmt.bindLong(58, value.startRLGood);
                stmt.bindLong(59, value.endRLGood);
                stmt.bindLong(60, value.startRLBest);
                // The CL run mirrors the RL one: nine positions, 61 to 69, again ending with a
                // start-only Best.
                stmt.bindLong(61, value.startCLLowest);
                stmt.bindLong(62, value.endCLLowest);
                stmt.bindLong(63, value.startCLLow);
                stmt.bindLong(64, value.endCLLow);
                stmt.bindLong(65, value.startCLGeneral);
                stmt.bindLong(66, value.endCLGeneral);
                stmt.bindLong(67, value.startCLGood);
                stmt.bindLong(68, value.endCLGood);
                stmt.bindLong(69, value.startCLBest);
                // occupancyUserPercent at 70, then six push fields at 71 to 76 and msgDisturb at
                // 77, all numeric.
                stmt.bindLong(70, value.occupancyUserPercent);
                stmt.bindLong(71, value.msgPush);
                stmt.bindLong(72, value.msgPushVoice);
                stmt.bindLong(73, value.msgPushVibration);
                stmt.bindLong(74, value.videoPush);
                stmt.bindLong(75, value.videoPushVoice);
                stmt.bindLong(76, value.videoPushVibration);
                stmt.bindLong(77, value.msgDisturb);
                // msgDisturbTimeStart and msgDisturbTimeEnd, at 78 and 79, are the only strings
                // between 30 and 91; each has its own null check, so one can be NULL while the
                // other holds text.
                if (value.msgDisturbTimeStart == null) {
                    stmt.bindNull(78);
                } else {
                    stmt.bindString(78, value.msgDisturbTimeStart);
                }
                if (value.msgDisturbTimeEnd == null) {
                    stmt.bindNull(79);
                } else {
                    stmt.bindString(79, value.msgDisturbTimeEnd);
                }
                // isInvisible, isEncrypt, provinceId and cityId at 80 to 83 are numeric and read
                // back with getInt by both queries.
                stmt.bindLong(80, value.isInvisible);
                stmt.bindLong(81, value.isEncrypt);
                stmt.bindLong(82, value.provinceId);
                stmt.bindLong(83, value.cityId);
                // The seven ModifyVersion or MofidyVersion values at 84 to 90 are read back with
                // getLong, unlike most numeric fields, so they keep full long precision across a
                // write and a read.
                stmt.bindLong(84, value.friendMofidyVersion);
                stmt.bindLong(85, value.followMofidyVersion);
                stmt.bindLong(86, value.roomModifyVersion);
                stmt.bindLong(87, value.keywordModifyVersion);
                stmt.bindLong(88, value.msgModifyVersion);
                stmt.bindLong(89, value.vvCallModifyVersion);
                stmt.bindLong(90, value.pyqMofidyVersion);
                stmt.bindLong(91, value.pyqModifyRemind);
                // pyqTitlePicUrl at 92 is the last nullable string; the remaining three parameters
                // are numeric.
                if (value.pyqTitlePicUrl == null) {
                    stmt.bindNull(92);
                } else {
                    stmt.bindString(92, value.pyqTitlePicUrl);
                }
                // isPyqStrangerWatch, pyqStrangerWatchOverTime and pyqFriendWatchOverTime fill 93
                // to 95 and are read back with getInt.
                stmt.bindLong(93, value.isPyqStrangerWatch);
                stmt.bindLong(94, value.pyqStrangerWatchOverTime);
                // Position 95 is the final placeholder; the number of question marks in the
                // statement must equal this last index.
                stmt.bindLong(95, value.pyqFriendWatchOverTime);
            }
        };
        // Delete adapter on the same database; its statement and binding are independent of the
        // insert adapter.
        this.__deletionAdapterOfMyInfo = new EntityDeletionOrUpdateAdapter<MyInfo>(__db) {
            @Override
            public String createQuery() {
                // Matches rows by userId only; if none match, the statement changes zero rows and
                // raises no error.
                return "DELETE FROM `myInfo` WHERE `userId` = ?";
            }

            // Single parameter: the userId of the object passed to delete. An object whose other
            // fields differ from the stored row still deletes it, as long as the userId agrees.
            @Override
            public void bind(SupportSQLiteStatement stmt, MyInfo value) {
                stmt.bindLong(1, value.userId);
            }
        };
        // Update adapter: its SET list uses the insert's column order, so both bind methods share
        // positions 1 to 95.
        this.__updateAdapterOfMyInfo = new EntityDeletionOrUpdateAdapter<MyInfo>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation fail the statement with an exception and
                // undo its own changes; since update then never marks its transaction successful,
                // nothing from that call is kept. The SET list rewrites every column, including
                // userId, and the WHERE placeholder is the 96th parameter.
                return "UPDATE OR ABORT `myInfo` SET `userId` = ?,`nickname` = ?,`description` = ?,`telephone` = ?,`allPhone` = ?,`lxphone` = ?,`idcardAvatarUrl` = ?,`idcardAvatarUrlTime` = ?,`idcardAvatarSmallUrl` = ?,`avatarUrl` = ?,`avatarUrlTime` = ?,`avatarSmallUrl` = ?,`isAuthentication` = ?,`idcard` = ?,`idcardName` = ?,`idcardBirthday` = ?,`idcardSex` = ?,`idcardNation` = ?,`idcardAddress` = ?,`idcardSignOrg` = ?,`idcardValidityStart` = ?,`idcardValidityEnd` = ?,`idcardPhotoUrl` = ?,`idcardUrl` = ?,`idcardBackUrl` = ?,`qdCode` = ?,`qdCodeValidTime` = ?,`urlUserPath` = ?,`privateFileSecret` = ?,`relationshipValue` = ?,`creditValue` = ?,`valueLevel` = ?,`value` = ?,`mRLv0` = ?,`mRLv1` = ?,`mRLv2` = ?,`mRLv3` = ?,`oRLv0` = ?,`oRLv1` = ?,`oRLv2` = ?,`oRLv3` = ?,`vRLV1Percent` = ?,`vRLV2Percent` = ?,`vRLV3Percent` = ?,`vRLV4Percent` = ?,`vRLV5Percent` = ?,`vCLV1Percent` = ?,`vCLV2Percent` = ?,`vCLV3Percent` = ?,`vCLV4Percent` = ?,`vCLV5Percent` = ?,`startRLLowest` = ?,`endRLLowest` = ?,`startRLLow` = ?,`endRLLow` = ?,`startRLGeneral` = ?,`endRLGeneral` = ?,`startRLGood` = ?,`endRLGood` = ?,`startRLBest` = ?,`startCLLowest` = ?,`endCLLowest` = ?,`startCLLow` = ?,`endCLLow` = ?,`startCLGeneral` = ?,`endCLGeneral` = ?,`startCLGood` = ?,`endCLGood` = ?,`startCLBest` = ?,`occupancyUserPercent` = ?,`msgPush` = ?,`msgPushVoice` = ?,`msgPushVibration` = ?,`videoPush` = ?,`videoPushVoice` = ?,`videoPushVibration` = ?,`msgDisturb` = ?,`msgDisturbTimeStart` = ?,`msgDisturbTimeEnd` = ?,`isInvisible` = ?,`isEncrypt` = ?,`provinceId` = ?,`cityId` = ?,`friendMofidyVersion` = ?,`followMofidyVersion` = ?,`roomModifyVersion` = ?,`keywordModifyVersion` = ?,`msgModifyVersion` = ?,`vvCallModifyVersion` = ?,`pyqMofidyVersion` = ?,`pyqModifyRemind` = ?,`pyqTitlePicUrl` = ?,`isPyqStrangerWatch` = ?,`pyqStrangerWatchOverTime` = ?,`pyqFriendWatchOverTime` = ? WHERE `userId` = ?";
            }

            // Positions 1 to 95 are bound exactly as in the insert adapter, then 96 receives the
            // key for WHERE; a column added to one bind method must be added to the other as well,
            // and the WHERE index moved up by one.
            @Override
            public void bind(SupportSQLiteStatement stmt, MyInfo value) {
                // Position 1 and position 96 both come from value.userId, so this update cannot
                // move a row to another key: for an object with userId 42 the statement sets
                // userId to 42 on the row whose userId is already 42.
                stmt.bindLong(1, value.userId);
                if (value.nickname == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.nickname);
                }
                if (value.description == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.description);
                }
                if (value.telephone == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.telephone);
                }
                if (value.allPhone == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.allPhone);
                }
                if (value.lxphone == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.lxphone);
                }
                if (value.idcardAvatarUrl == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.idcardAvatarUrl);
                }
                if (value.idcardAvatarUrlTime == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.idcardAvatarUrlTime);
                }
                if (value.idcardAvatarSmallUrl == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.idcardAvatarSmallUrl);
                }
                if (value.avatarUrl == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.avatarUrl);
                }
                if (value.avatarUrlTime == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.avatarUrlTime);
                }
                if (value.avatarSmallUrl == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.avatarSmallUrl);
                }
                // isAuthentication lands at 13 here too; a field reordered in one bind method but
                // not the other would make insert and update write different columns from the same
                // object.
                stmt.bindLong(13, value.isAuthentication);
                if (value.idcard == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.idcard);
                }
                if (value.idcardName == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.idcardName);
                }
                if (value.idcardBirthday == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.idcardBirthday);
                }
                stmt.bindLong(17, value.idcardSex);
                if (value.idcardNation == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.idcardNation);
                }
                if (value.idcardAddress == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.idcardAddress);
                }
                if (value.idcardSignOrg == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.idcardSignOrg);
                }
                if (value.idcardValidityStart == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.idcardValidityStart);
                }
                if (value.idcardValidityEnd == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.idcardValidityEnd);
                }
                if (value.idcardPhotoUrl == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.idcardPhotoUrl);
                }
                if (value.idcardUrl == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.idcardUrl);
                }
                if (value.idcardBackUrl == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindString(25, value.idcardBackUrl);
                }
                if (value.qdCode == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.qdCode);
                }
                stmt.bindLong(27, value.qdCodeValidTime);
                if (value.urlUserPath == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindString(28, value.urlUserPath);
                }
                if (value.privateFileSecret == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.privateFileSecret);
                }
                // Positions 30 to 77 are again all numeric. Because an update overwrites every
                // column with the object's current values, changing one field without losing the
                // others means loading the full MyInfo with getById first and editing that object.
                stmt.bindLong(30, value.relationshipValue);
                stmt.bindLong(31, value.creditValue);
                stmt.bindLong(32, value.valueLevel);
                stmt.bindLong(33, value.value);
                stmt.bindLong(34, value.mRLv0);
                stmt.bindLong(35, value.mRLv1);
                stmt.bindLong(36, value.mRLv2);
                stmt.bindLong(37, value.mRLv3);
                stmt.bindLong(38, value.oRLv0);
                stmt.bindLong(39, value.oRLv1);
                stmt.bindLong(40, value.oRLv2);
                stmt.bindLong(41, value.oRLv3);
                stmt.bindLong(42, value.vRLV1Percent);
                stmt.bindLong(43, value.vRLV2Percent);
                stmt.bindLong(44, value.vRLV3Percent);
                stmt.bindLong(45, value.vRLV4Percent);
                stmt.bindLong(46, value.vRLV5Percent);
                stmt.bindLong(47, value.vCLV1Percent);
                stmt.bindLong(48, value.vCLV2Percent);
                stmt.bindLong(49, value.vCLV3Percent);
                stmt.bindLong(50, value.vCLV4Percent);
                stmt.bindLong(51, value.vCLV5Percent);
                stmt.bindLong(52, value.startRLLowest);
                stmt.bindLong(53, value.endRLLowest);
                stmt.bindLong(54, value.startRLLow);
                stmt.bindLong(55, value.endRLLow);
                stmt.bindLong(56, value.startRLGeneral);
                stmt.bindLong(57, value.endRLGeneral);
                stmt.bindLong(58, value.startRLGood);
                stmt.bindLong(59, value.endRLGood);
                stmt.bindLong(60, value.startRLBest);
                stmt.bindLong(61, value.startCLLowest);
                stmt.bindLong(62, value.endCLLowest);
                stmt.bindLong(63, value.startCLLow);
                stmt.bindLong(64, value.endCLLow);
                stmt.bindLong(65, value.startCLGeneral);
                stmt.bindLong(66, value.endCLGeneral);
                stmt.bindLong(67, value.startCLGood);
                stmt.bindLong(68, value.endCLGood);
                stmt.bindLong(69, value.startCLBest);
                stmt.bindLong(70, value.occupancyUserPercent);
                stmt.bindLong(71, value.msgPush);
                stmt.bindLong(72, value.msgPushVoice);
                stmt.bindLong(73, value.msgPushVibration);
                stmt.bindLong(74, value.videoPush);
                stmt.bindLong(75, value.videoPushVoice);
                stmt.bindLong(76, value.videoPushVibration);
                stmt.bindLong(77, value.msgDisturb);
                // The two msgDisturb time strings keep their own null checks here too, at 78 and
                // 79.
                if (value.msgDisturbTimeStart == null) {
                    stmt.bindNull(78);
                } else {
                    stmt.bindString(78, value.msgDisturbTimeStart);
                }
                if (value.msgDisturbTimeEnd == null) {
                    stmt.bindNull(79);
                } else {
                    stmt.bindString(79, value.msgDisturbTimeEnd);
                }
                stmt.bindLong(80, value.isInvisible);
                stmt.bindLong(81, value.isEncrypt);
                stmt.bindLong(82, value.provinceId);
                stmt.bindLong(83, value.cityId);
                // The version columns again take 84 to 90; an update writes whatever the passed
                // object holds, so an object loaded earlier puts its older numbers back into the
                // row.
                stmt.bindLong(84, value.friendMofidyVersion);
                stmt.bindLong(85, value.followMofidyVersion);
                stmt.bindLong(86, value.roomModifyVersion);
                stmt.bindLong(87, value.keywordModifyVersion);
                stmt.bindLong(88, value.msgModifyVersion);
                stmt.bindLong(89, value.vvCallModifyVersion);
                stmt.bindLong(90, value.pyqMofidyVersion);
                stmt.bindLong(91, value.pyqModifyRemind);
                if (value.pyqTitlePicUrl == null) {
                    stmt.bindNull(92);
                } else {
                    stmt.bindString(92, value.pyqTitlePicUrl);
                }
                stmt.bindLong(93, value.isPyqStrangerWatch);
                stmt.bindLong(94, value.pyqStrangerWatchOverTime);
                stmt.bindLong(95, value.pyqFriendWatchOverTime);
                // The WHERE key. If no row has this userId, handle reports 0 and nothing changes;
                // no row is created, unlike insert with its REPLACE behaviour.
                stmt.bindLong(96, value.userId);
            }
        };
    }

    /**
     * Writes one MyInfo inside its own transaction; with REPLACE semantics this serves both a new
     * row and one that clashes on a key.
     */
    @Override
    public void insert(MyInfo myInfo) {
        // Groups the single statement so a failure is rolled back by endTransaction; if the caller
        // already holds a transaction on __db, this one nests inside it.
        __db.beginTransaction();
        try {
            // If the insert throws, control skips the next line and goes straight to finally, so
            // the transaction is never marked successful.
            __insertionAdapterOfMyInfo.insert(myInfo);
            // Marks the work for commit; reached only when the insert returned normally.
            __db.setTransactionSuccessful();
        } finally {
            // Runs on every path: commits when the transaction was marked successful, otherwise
            // rolls back, and any exception then continues to the caller.
            __db.endTransaction();
        }
    }

    /**
     * Removes the row matching the object's userId inside its own transaction; it returns nothing,
     * so callers cannot tell whether a row existed.
     */
    @Override
    public void delete(MyInfo myInfo) {
        __db.beginTransaction();
        try {
            // handle returns the affected-row count, which this method discards; deleting an
            // absent userId does nothing and raises no error.
            __deletionAdapterOfMyInfo.handle(myInfo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Overwrites the row whose userId matches and returns how many rows changed: 0 when no such
     * row exists, which callers can use to decide whether an insert is needed instead.
     */
    @Override
    public int update(MyInfo myInfo) {
        // Starts at 0 and only grows by handle's count; if handle throws, the method exits by
        // exception and this value is never returned.
        int _total = 0;
        __db.beginTransaction();
        try {
            // handle binds the object, runs the UPDATE and adds the number of matched rows to
            // _total. Example: with a table holding only one row, userId 42, an update for userId
            // 42 returns 1 and one for userId 43 returns 0.
            _total += __updateAdapterOfMyInfo.handle(myInfo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
        // Returned after endTransaction, so a non-zero count is reported only once the change has
        // been committed or, when nested, passed to the outer transaction.
        return _total;
    }

    /**
     * Loads the MyInfo for one userId, or null when no row matches; opens no transaction of its
     * own.
     */
    @Override
    public MyInfo getById(long userId) {
        // SELECT * returns columns in the table's order, which is why each one is looked up by
        // name below instead of by position.
        final String _sql = "SELECT * FROM myInfo WHERE userId = ?";
        // acquire takes a query object with one argument slot from Room's shared pool; it must be
        // handed back with release, which the finally block does after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Argument indexes start at 1, so the single userId goes to slot 1.
        _statement.bindLong(_argIndex, userId);
        // Runs the query and returns a cursor positioned before the first row; the try starts
        // right after so that the cursor is closed on every later path.
        final Cursor _cursor = __db.query(_statement);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent. All
            // lookups run before moveToFirst, so a table lacking any expected column fails here
            // even when no row matches the userId.
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
            final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfTelephone = _cursor.getColumnIndexOrThrow("telephone");
            final int _cursorIndexOfAllPhone = _cursor.getColumnIndexOrThrow("allPhone");
            final int _cursorIndexOfLxphone = _cursor.getColumnIndexOrThrow("lxphone");
            final int _cursorIndexOfIdcardAvatarUrl = _cursor.getColumnIndexOrThrow("idcardAvatarUrl");
            final int _cursorIndexOfIdcardAvatarUrlTime = _cursor.getColumnIndexOrThrow("idcardAvatarUrlTime");
            final int _cursorIndexOfIdcardAvatarSmallUrl = _cursor.getColumnIndexOrThrow("idcardAvatarSmallUrl");
            final int _cursorIndexOfAvatarUrl = _cursor.getColumnIndexOrThrow("avatarUrl");
            final int _cursorIndexOfAvatarUrlTime = _cursor.getColumnIndexOrThrow("avatarUrlTime");
            final int _cursorIndexOfAvatarSmallUrl = _cursor.getColumnIndexOrThrow("avatarSmallUrl");
            final int _cursorIndexOfIsAuthentication = _cursor.getColumnIndexOrThrow("isAuthentication");
            final int _cursorIndexOfIdcard = _cursor.getColumnIndexOrThrow("idcard");
            final int _cursorIndexOfIdcardName = _cursor.getColumnIndexOrThrow("idcardName");
            final int _cursorIndexOfIdcardBirthday = _cursor.getColumnIndexOrThrow("idcardBirthday");
            final int _cursorIndexOfIdcardSex = _cursor.getColumnIndexOrThrow("idcardSex");
            final int _cursorIndexOfIdcardNation = _cursor.getColumnIndexOrThrow("idcardNation");
            final int _cursorIndexOfIdcardAddress = _cursor.getColumnIndexOrThrow("idcardAddress");
            final int _cursorIndexOfIdcardSignOrg = _cursor.getColumnIndexOrThrow("idcardSignOrg");
            final int _cursorIndexOfIdcardValidityStart = _cursor.getColumnIndexOrThrow("idcardValidityStart");
            final int _cursorIndexOfIdcardValidityEnd = _cursor.getColumnIndexOrThrow("idcardValidityEnd");
            final int _cursorIndexOfIdcardPhotoUrl = _cursor.getColumnIndexOrThrow("idcardPhotoUrl");
            final int _cursorIndexOfIdcardUrl = _cursor.getColumnIndexOrThrow("idcardUrl");
            final int _cursorIndexOfIdcardBackUrl = _cursor.getColumnIndexOrThrow("idcardBackUrl");
            final int _cursorIndexOfQdCode = _cursor.getColumnIndexOrThrow("qdCode");
            final int _cursorIndexOfQdCodeValidTime = _cursor.getColumnIndexOrThrow("qdCodeValidTime");
            final int _cursorIndexOfUrlUserPath = _cursor.getColumnIndexOrThrow("urlUserPath");
            final int _cursorIndexOfPrivateFileSecret = _cursor.getColumnIndexOrThrow("privateFileSecret");
            final int _cursorIndexOfRelationshipValue = _cursor.getColumnIndexOrThrow("relationshipValue");
            final int _cursorIndexOfCreditValue = _cursor.getColumnIndexOrThrow("creditValue");
            final int _cursorIndexOfValueLevel = _cursor.getColumnIndexOrThrow("valueLevel");
            final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
            final int _cursorIndexOfMRLv0 = _cursor.getColumnIndexOrThrow("mRLv0");
            final int _cursorIndexOfMRLv1 = _cursor.getColumnIndexOrThrow("mRLv1");
            final int _cursorIndexOfMRLv2 = _cursor.getColumnIndexOrThrow("mRLv2");
            final int _cursorIndexOfMRLv3 = _cursor.getColumnIndexOrThrow("mRLv3");
            final int _cursorIndexOfORLv0 = _cursor.getColumnIndexOrThrow("oRLv0");
            final int _cursorIndexOfORLv1 = _cursor.getColumnIndexOrThrow("oRLv1");
            final int _cursorIndexOfORLv2 = _cursor.getColumnIndexOrThrow("oRLv2");
            final int _cursorIndexOfORLv3 = _cursor.getColumnIndexOrThrow("oRLv3");
            final int _cursorIndexOfVRLV1Percent = _cursor.getColumnIndexOrThrow("vRLV1Percent");
            final int _cursorIndexOfVRLV2Percent = _cursor.getColumnIndexOrThrow("vRLV2Percent");
            final int _cursorIndexOfVRLV3Percent = _cursor.getColumnIndexOrThrow("vRLV3Percent");
            final int _cursorIndexOfVRLV4Percent = _cursor.getColumnIndexOrThrow("vRLV4Percent");
            final int _cursorIndexOfVRLV5Percent = _cursor.getColumnIndexOrThrow("vRLV5Percent");
            final int _cursorIndexOfVCLV1Percent = _cursor.getColumnIndexOrThrow("vCLV1Percent");
            final int _cursorIndexOfVCLV2Percent = _cursor.getColumnIndexOrThrow("vCLV2Percent");
            final int _cursorIndexOfVCLV3Percent = _cursor.getColumnIndexOrThrow("vCLV3Percent");
            final int _cursorIndexOfVCLV4Percent = _cursor.getColumnIndexOrThrow("vCLV4Percent");
            final int _cursorIndexOfVCLV5Percent = _cursor.getColumnIndexOrThrow("vCLV5Percent");
            final int _cursorIndexOfStartRLLowest = _cursor.getColumnIndexOrThrow("startRLLowest");
            final int _cursorIndexOfEndRLLowest = _cursor.getColumnIndexOrThrow("endRLLowest");
            final int _cursorIndexOfStartRLLow = _cursor.getColumnIndexOrThrow("startRLLow");
            final int _cursorIndexOfEndRLLow = _cursor.getColumnIndexOrThrow("endRLLow");
            final int _cursorIndexOfStartRLGeneral = _cursor.getColumnIndexOrThrow("startRLGeneral");
            final int _cursorIndexOfEndRLGeneral = _cursor.getColumnIndexOrThrow("endRLGeneral");
            final int _cursorIndexOfStartRLGood = _cursor.getColumnIndexOrThrow("startRLGood");
            final int _cursorIndexOfEndRLGood = _cursor.getColumnIndexOrThrow("endRLGood");
            final int _cursorIndexOfStartRLBest = _cursor.getColumnIndexOrThrow("startRLBest");
            final int _cursorIndexOfStartCLLowest = _cursor.getColumnIndexOrThrow("startCLLowest");
            final int _cursorIndexOfEndCLLowest = _cursor.getColumnIndexOrThrow("endCLLowest");
            final int _cursorIndexOfStartCLLow = _cursor.getColumnIndexOrThrow("startCLLow");
            final int _cursorIndexOfEndCLLow = _cursor.getColumnIndexOrThrow("endCLLow");
            final int _cursorIndexOfStartCLGeneral = _cursor.getColumnIndexOrThrow("startCLGeneral");
            final int _cursorIndexOfEndCLGeneral = _cursor.getColumnIndexOrThrow("endCLGeneral");
            final int _cursorIndexOfStartCLGood = _cursor.getColumnIndexOrThrow("startCLGood");
            final int _cursorIndexOfEndCLGood = _cursor.getColumnIndexOrThrow("endCLGood");
            final int _cursorIndexOfStartCLBest = _cursor.getColumnIndexOrThrow("startCLBest");
            final int _cursorIndexOfOccupancyUserPercent = _cursor.getColumnIndexOrThrow("occupancyUserPercent");
            final int _cursorIndexOfMsgPush = _cursor.getColumnIndexOrThrow("msgPush");
            final int _cursorIndexOfMsgPushVoice = _cursor.getColumnIndexOrThrow("msgPushVoice");
            final int _cursorIndexOfMsgPushVibration = _cursor.getColumnIndexOrThrow("msgPushVibration");
            final int _cursorIndexOfVideoPush = _cursor.getColumnIndexOrThrow("videoPush");
            final int _cursorIndexOfVideoPushVoice = _cursor.getColumnIndexOrThrow("videoPushVoice");
            final int _cursorIndexOfVideoPushVibration = _cursor.getColumnIndexOrThrow("videoPushVibration");
            final int _cursorIndexOfMsgDisturb = _cursor.getColumnIndexOrThrow("msgDisturb");
            final int _cursorIndexOfMsgDisturbTimeStart = _cursor.getColumnIndexOrThrow("msgDisturbTimeStart");
            final int _cursorIndexOfMsgDisturbTimeEnd = _cursor.getColumnIndexOrThrow("msgDisturbTimeEnd");
            final int _cursorIndexOfIsInvisible = _cursor.getColumnIndexOrThrow("isInvisible");
            final int _cursorIndexOfIsEncrypt = _cursor.getColumnIndexOrThrow("isEncrypt");
            final int _cursorIndexOfProvinceId = _cursor.getColumnIndexOrThrow("provinceId");
            final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
            final int _cursorIndexOfFriendMofidyVersion = _cursor.getColumnIndexOrThrow("friendMofidyVersion");
            final int _cursorIndexOfFollowMofidyVersion = _cursor.getColumnIndexOrThrow("followMofidyVersion");
            final int _cursorIndexOfRoomModifyVersion = _cursor.getColumnIndexOrThrow("roomModifyVersion");
            final int _cursorIndexOfKeywordModifyVersion = _cursor.getColumnIndexOrThrow("keywordModifyVersion");
            final int _cursorIndexOfMsgModifyVersion = _cursor.getColumnIndexOrThrow("msgModifyVersion");
            final int _cursorIndexOfVvCallModifyVersion = _cursor.getColumnIndexOrThrow("vvCallModifyVersion");
            final int _cursorIndexOfPyqMofidyVersion = _cursor.getColumnIndexOrThrow("pyqMofidyVersion");
            final int _cursorIndexOfPyqModifyRemind = _cursor.getColumnIndexOrThrow("pyqModifyRemind");
            final int _cursorIndexOfPyqTitlePicUrl = _cursor.getColumnIndexOrThrow("pyqTitlePicUrl");
            final int _cursorIndexOfIsPyqStrangerWatch = _cursor.getColumnIndexOrThrow("isPyqStrangerWatch");
            final int _cursorIndexOfPyqStrangerWatchOverTime = _cursor.getColumnIndexOrThrow("pyqStrangerWatchOverTime");
            final int _cursorIndexOfPyqFriendWatchOverTime = _cursor.getColumnIndexOrThrow("pyqFriendWatchOverTime");
            // Final and assigned exactly once on each branch below, so the method returns either a
            // fully filled object or null, never one with only some fields set.
            final MyInfo _result;
            // moveToFirst returns false for an empty result. Only the first row is read; any
            // further rows are left unread and dropped when the cursor closes.
            if(_cursor.moveToFirst()) {
                // A fresh object per call, filled only from this row, so a caller can change it
                // without affecting later loads.
                _result = new MyInfo();
                // userId is read with getLong, matching the bindLong used when it was written.
                _result.userId = _cursor.getLong(_cursorIndexOfUserId);
                // getString returns null for a NULL column, so a field written through the
                // bindNull branch comes back as null.
                _result.nickname = _cursor.getString(_cursorIndexOfNickname);
                _result.description = _cursor.getString(_cursorIndexOfDescription);
                _result.telephone = _cursor.getString(_cursorIndexOfTelephone);
                _result.allPhone = _cursor.getString(_cursorIndexOfAllPhone);
                _result.lxphone = _cursor.getString(_cursorIndexOfLxphone);
                _result.idcardAvatarUrl = _cursor.getString(_cursorIndexOfIdcardAvatarUrl);
                _result.idcardAvatarUrlTime = _cursor.getString(_cursorIndexOfIdcardAvatarUrlTime);
                _result.idcardAvatarSmallUrl = _cursor.getString(_cursorIndexOfIdcardAvatarSmallUrl);
                _result.avatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
                _result.avatarUrlTime = _cursor.getString(_cursorIndexOfAvatarUrlTime);
                _result.avatarSmallUrl = _cursor.getString(_cursorIndexOfAvatarSmallUrl);
                // Numeric columns are read with getInt; both write adapters always bind a number
                // at these positions, so rows written through this class hold no NULL here.
                _result.isAuthentication = _cursor.getInt(_cursorIndexOfIsAuthentication);
                _result.idcard = _cursor.getString(_cursorIndexOfIdcard);
                _result.idcardName = _cursor.getString(_cursorIndexOfIdcardName);
                _result.idcardBirthday = _cursor.getString(_cursorIndexOfIdcardBirthday);
                _result.idcardSex = _cursor.getInt(_cursorIndexOfIdcardSex);
                _result.idcardNation = _cursor.getString(_cursorIndexOfIdcardNation);
                _result.idcardAddress = _cursor.getString(_cursorIndexOfIdcardAddress);
                _result.idcardSignOrg = _cursor.getString(_cursorIndexOfIdcardSignOrg);
                _result.idcardValidityStart = _cursor.getString(_cursorIndexOfIdcardValidityStart);
                _result.idcardValidityEnd = _cursor.getString(_cursorIndexOfIdcardValidityEnd);
                _result.idcardPhotoUrl = _cursor.getString(_cursorIndexOfIdcardPhotoUrl);
                _result.idcardUrl = _cursor.getString(_cursorIndexOfIdcardUrl);
                _result.idcardBackUrl = _cursor.getString(_cursorIndexOfIdcardBackUrl);
                _result.qdCode = _cursor.getString(_cursorIndexOfQdCode);
                _result.qdCodeValidTime = _cursor.getInt(_cursorIndexOfQdCodeValidTime);
                _result.urlUserPath = _cursor.getString(_cursorIndexOfUrlUserPath);
                _result.privateFileSecret = _cursor.getString(_cursorIndexOfPrivateFileSecret);
                _result.relationshipValue = _cursor.getInt(_cursorIndexOfRelationshipValue);
                _result.creditValue = _cursor.getInt(_cursorIndexOfCreditValue);
                _result.valueLevel = _cursor.getInt(_cursorIndexOfValueLevel);
                _result.value = _cursor.getInt(_cursorIndexOfValue);
                _result.mRLv0 = _cursor.getInt(_cursorIndexOfMRLv0);
                _result.mRLv1 = _cursor.getInt(_cursorIndexOfMRLv1);
                _result.mRLv2 = _cursor.getInt(_cursorIndexOfMRLv2);
                _result.mRLv3 = _cursor.getInt(_cursorIndexOfMRLv3);
                _result.oRLv0 = _cursor.getInt(_cursorIndexOfORLv0);
                _result.oRLv1 = _cursor.getInt(_cursorIndexOfORLv1);
                _result.oRLv2 = _cursor.getInt(_cursorIndexOfORLv2);
                _result.oRLv3 = _cursor.getInt(_cursorIndexOfORLv3);
                _result.vRLV1Percent = _cursor.getInt(_cursorIndexOfVRLV1Percent);
                _result.vRLV2Percent = _cursor.getInt(_cursorIndexOfVRLV2Percent);
                _result.vRLV3Percent = _cursor.getInt(_cursorIndexOfVRLV3Percent);
                _result.vRLV4Percent = _cursor.getInt(_cursorIndexOfVRLV4Percent);
                _result.vRLV5Percent = _cursor.getInt(_cursorIndexOfVRLV5Percent);
                _result.vCLV1Percent = _cursor.getInt(_cursorIndexOfVCLV1Percent);
                _result.vCLV2Percent = _cursor.getInt(_cursorIndexOfVCLV2Percent);
                _result.vCLV3Percent = _cursor.getInt(_cursorIndexOfVCLV3Percent);
                _result.vCLV4Percent = _cursor.getInt(_cursorIndexOfVCLV4Percent);
                _result.vCLV5Percent = _cursor.getInt(_cursorIndexOfVCLV5Percent);
                _result.startRLLowest = _cursor.getInt(_cursorIndexOfStartRLLowest);
                _result.endRLLowest = _cursor.getInt(_cursorIndexOfEndRLLowest);
                _result.startRLLow = _cursor.getInt(_cursorIndexOfStartRLLow);
                _result.endRLLow = _cursor.getInt(_cursorIndexOfEndRLLow);
                _result.startRLGeneral = _cursor.getInt(_cursorIndexOfStartRLGeneral);
                _result.endRLGeneral = _cursor.getInt(_cursorIndexOfEndRLGeneral);
                _result.startRLGood = _cursor.getInt(_cursorIndexOfStartRLGood);
                _result.endRLGood = _cursor.getInt(_cursorIndexOfEndRLGood);
                _result.startRLBest = _cursor.getInt(_cursorIndexOfStartRLBest);
                _result.startCLLowest = _cursor.getInt(_cursorIndexOfStartCLLowest);
                _result.endCLLowest = _cursor.getInt(_cursorIndexOfEndCLLowest);
                _result.startCLLow = _cursor.getInt(_cursorIndexOfStartCLLow);
                _result.endCLLow = _cursor.getInt(_cursorIndexOfEndCLLow);
                _result.startCLGeneral = _cursor.getInt(_cursorIndexOfStartCLGeneral);
                _result.endCLGeneral = _cursor.getInt(_cursorIndexOfEndCLGeneral);
                _result.startCLGood = _cursor.getInt(_cursorIndexOfStartCLGood);
                _result.endCLGood = _cursor.getInt(_cursorIndexOfEndCLGood);
                _result.startCLBest = _cursor.getInt(_cursorIndexOfStartCLBest);
                _result.occupancyUserPercent = _cursor.getInt(_cursorIndexOfOccupancyUserPercent);
                _result.msgPush = _cursor.getInt(_cursorIndexOfMsgPush);
                _result.msgPushVoice = _cursor.getInt(_cursorIndexOfMsgPushVoice);
                _result.msgPushVibration = _cursor.getInt(_cursorIndexOfMsgPushVibration);
                _result.videoPush = _cursor.getInt(_cursorIndexOfVideoPush);
                _result.videoPushVoice = _cursor.getInt(_cursorIndexOfVideoPushVoice);
                _result.videoPushVibration = _cursor.getInt(_cursorIndexOfVideoPushVibration);
                _result.msgDisturb = _cursor.getInt(_cursorIndexOfMsgDisturb);
                _result.msgDisturbTimeStart = _cursor.getString(_cursorIndexOfMsgDisturbTimeStart);
                _result.msgDisturbTimeEnd = _cursor.getString(_cursorIndexOfMsgDisturbTimeEnd);
                _result.isInvisible = _cursor.getInt(_cursorIndexOfIsInvisible);
                _result.isEncrypt = _cursor.getInt(_cursorIndexOfIsEncrypt);
                _result.provinceId = _cursor.getInt(_cursorIndexOfProvinceId);
                _result.cityId = _cursor.getInt(_cursorIndexOfCityId);
                // The seven version columns and userId are the only ones read with getLong; every
                // other number goes through getInt.
                _result.friendMofidyVersion = _cursor.getLong(_cursorIndexOfFriendMofidyVersion);
                _result.followMofidyVersion = _cursor.getLong(_cursorIndexOfFollowMofidyVersion);
                _result.roomModifyVersion = _cursor.getLong(_cursorIndexOfRoomModifyVersion);
                _result.keywordModifyVersion = _cursor.getLong(_cursorIndexOfKeywordModifyVersion);
                _result.msgModifyVersion = _cursor.getLong(_cursorIndexOfMsgModifyVersion);
                _result.vvCallModifyVersion = _cursor.getLong(_cursorIndexOfVvCallModifyVersion);
                _result.pyqMofidyVersion = _cursor.getLong(_cursorIndexOfPyqMofidyVersion);
                // pyqModifyRemind sits next to the version columns but is read with getInt.
                _result.pyqModifyRemind = _cursor.getInt(_cursorIndexOfPyqModifyRemind);
                // pyqTitlePicUrl is the last text column; the three numeric fields after it end
                // the mapping.
                _result.pyqTitlePicUrl = _cursor.getString(_cursorIndexOfPyqTitlePicUrl);
                _result.isPyqStrangerWatch = _cursor.getInt(_cursorIndexOfIsPyqStrangerWatch);
                _result.pyqStrangerWatchOverTime = _cursor.getInt(_cursorIndexOfPyqStrangerWatchOverTime);
                _result.pyqFriendWatchOverTime = _cursor.getInt(_cursorIndexOfPyqFriendWatchOverTime);
            } else {
                // No row for this userId: callers receive null and must check for it before use.
                _result = null;
            }
            // Returning from inside try still runs finally first, so the cursor is closed and the
            // statement released before the caller gets the object.
            return _result;
        } finally {
            // Closing the cursor frees its result window; it comes before release so the pooled
            // statement is no longer in use when handed back.
            _cursor.close();
            // Returns the query object to the shared pool, where another query may take it, so
            // this method does not touch _statement after this point.
            _statement.release();
        }
    }

    /**
     * Runs the same SQL, binding and column mapping as getById, so for the same database state
     * both return equal field values or both return null.
     */
    @Override
    public MyInfo getByIdDirect(long userId) {
        // The placeholder makes userId a bound parameter, so the value never becomes part of the
        // SQL text.
        final String _sql = "SELECT * FROM myInfo WHERE userId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Binds the method argument, not a field of any object, so any long is accepted, including
        // one absent from the table.
        _statement.bindLong(_argIndex, userId);
        final Cursor _cursor = __db.query(_statement);
        try {
            // The 95 lookups cover exactly the columns bound by the two write adapters. Columns
            // the table has beyond these are ignored by this mapping; a column listed here but
            // absent from the table throws before any data is read.
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
            final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfTelephone = _cursor.getColumnIndexOrThrow("telephone");
            final int _cursorIndexOfAllPhone = _cursor.getColumnIndexOrThrow("allPhone");
            final int _cursorIndexOfLxphone = _cursor.getColumnIndexOrThrow("lxphone");
            final int _cursorIndexOfIdcardAvatarUrl = _cursor.getColumnIndexOrThrow("idcardAvatarUrl");
            final int _cursorIndexOfIdcardAvatarUrlTime = _cursor.getColumnIndexOrThrow("idcardAvatarUrlTime");
            final int _cursorIndexOfIdcardAvatarSmallUrl = _cursor.getColumnIndexOrThrow("idcardAvatarSmallUrl");
            final int _cursorIndexOfAvatarUrl = _cursor.getColumnIndexOrThrow("avatarUrl");
            final int _cursorIndexOfAvatarUrlTime = _cursor.getColumnIndexOrThrow("avatarUrlTime");
            final int _cursorIndexOfAvatarSmallUrl = _cursor.getColumnIndexOrThrow("avatarSmallUrl");
            final int _cursorIndexOfIsAuthentication = _cursor.getColumnIndexOrThrow("isAuthentication");
            final int _cursorIndexOfIdcard = _cursor.getColumnIndexOrThrow("idcard");
            final int _cursorIndexOfIdcardName = _cursor.getColumnIndexOrThrow("idcardName");
            final int _cursorIndexOfIdcardBirthday = _cursor.getColumnIndexOrThrow("idcardBirthday");
            final int _cursorIndexOfIdcardSex = _cursor.getColumnIndexOrThrow("idcardSex");
            final int _cursorIndexOfIdcardNation = _cursor.getColumnIndexOrThrow("idcardNation");
            final int _cursorIndexOfIdcardAddress = _cursor.getColumnIndexOrThrow("idcardAddress");
            final int _cursorIndexOfIdcardSignOrg = _cursor.getColumnIndexOrThrow("idcardSignOrg");
            final int _cursorIndexOfIdcardValidityStart = _cursor.getColumnIndexOrThrow("idcardValidityStart");
            final int _cursorIndexOfIdcardValidityEnd = _cursor.getColumnIndexOrThrow("idcardValidityEnd");
            final int _cursorIndexOfIdcardPhotoUrl = _cursor.getColumnIndexOrThrow("idcardPhotoUrl");
            final int _cursorIndexOfIdcardUrl = _cursor.getColumnIndexOrThrow("idcardUrl");
            final int _cursorIndexOfIdcardBackUrl = _cursor.getColumnIndexOrThrow("idcardBackUrl");
            final int _cursorIndexOfQdCode = _cursor.getColumnIndexOrThrow("qdCode");
            final int _cursorIndexOfQdCodeValidTime = _cursor.getColumnIndexOrThrow("qdCodeValidTime");
            final int _cursorIndexOfUrlUserPath = _cursor.getColumnIndexOrThrow("urlUserPath");
            final int _cursorIndexOfPrivateFileSecret = _cursor.getColumnIndexOrThrow("privateFileSecret");
            final int _cursorIndexOfRelationshipValue = _cursor.getColumnIndexOrThrow("relationshipValue");
            final int _cursorIndexOfCreditValue = _cursor.getColumnIndexOrThrow("creditValue");
            final int _cursorIndexOfValueLevel = _cursor.getColumnIndexOrThrow("valueLevel");
            final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
            final int _cursorIndexOfMRLv0 = _cursor.getColumnIndexOrThrow("mRLv0");
            final int _cursorIndexOfMRLv1 = _cursor.getColumnIndexOrThrow("mRLv1");
            final int _cursorIndexOfMRLv2 = _cursor.getColumnIndexOrThrow("mRLv2");
            final int _cursorIndexOfMRLv3 = _cursor.getColumnIndexOrThrow("mRLv3");
            final int _cursorIndexOfORLv0 = _cursor.getColumnIndexOrThrow("oRLv0");
            final int _cursorIndexOfORLv1 = _cursor.getColumnIndexOrThrow("oRLv1");
            final int _cursorIndexOfORLv2 = _cursor.getColumnIndexOrThrow("oRLv2");
            final int _cursorIndexOfORLv3 = _cursor.getColumnIndexOrThrow("oRLv3");
            final int _cursorIndexOfVRLV1Percent = _cursor.getColumnIndexOrThrow("vRLV1Percent");
            final int _cursorIndexOfVRLV2Percent = _cursor.getColumnIndexOrThrow("vRLV2Percent");
            final int _cursorIndexOfVRLV3Percent = _cursor.getColumnIndexOrThrow("vRLV3Percent");
            final int _cursorIndexOfVRLV4Percent = _cursor.getColumnIndexOrThrow("vRLV4Percent");
            final int _cursorIndexOfVRLV5Percent = _cursor.getColumnIndexOrThrow("vRLV5Percent");
            final int _cursorIndexOfVCLV1Percent = _cursor.getColumnIndexOrThrow("vCLV1Percent");
            final int _cursorIndexOfVCLV2Percent = _cursor.getColumnIndexOrThrow("vCLV2Percent");
            final int _cursorIndexOfVCLV3Percent = _cursor.getColumnIndexOrThrow("vCLV3Percent");
            final int _cursorIndexOfVCLV4Percent = _cursor.getColumnIndexOrThrow("vCLV4Percent");
            final int _cursorIndexOfVCLV5Percent = _cursor.getColumnIndexOrThrow("vCLV5Percent");
            final int _cursorIndexOfStartRLLowest = _cursor.getColumnIndexOrThrow("startRLLowest");
            final int _cursorIndexOfEndRLLowest = _cursor.getColumnIndexOrThrow("endRLLowest");
            final int _cursorIndexOfStartRLLow = _cursor.getColumnIndexOrThrow("startRLLow");
            final int _cursorIndexOfEndRLLow = _cursor.getColumnIndexOrThrow("endRLLow");
            final int _cursorIndexOfStartRLGeneral = _cursor.getColumnIndexOrThrow("startRLGeneral");
            final int _cursorIndexOfEndRLGeneral = _cursor.getColumnIndexOrThrow("endRLGeneral");
            final int _cursorIndexOfStartRLGood = _cursor.getColumnIndexOrThrow("startRLGood");
            final int _cursorIndexOfEndRLGood = _cursor.getColumnIndexOrThrow("endRLGood");
            final int _cursorIndexOfStartRLBest = _cursor.getColumnIndexOrThrow("startRLBest");
            final int _cursorIndexOfStartCLLowest = _cursor.getColumnIndexOrThrow("startCLLowest");
            final int _cursorIndexOfEndCLLowest = _cursor.getColumnIndexOrThrow("endCLLowest");
            final int _cursorIndexOfStartCLLow = _cursor.getColumnIndexOrThrow("startCLLow");
            final int _cursorIndexOfEndCLLow = _cursor.getColumnIndexOrThrow("endCLLow");
            final int _cursorIndexOfStartCLGeneral = _cursor.getColumnIndexOrThrow("startCLGeneral");
            final int _cursorIndexOfEndCLGeneral = _cursor.getColumnIndexOrThrow("endCLGeneral");
            final int _cursorIndexOfStartCLGood = _cursor.getColumnIndexOrThrow("startCLGood");
            final int _cursorIndexOfEndCLGood = _cursor.getColumnIndexOrThrow("endCLGood");
            final int _cursorIndexOfStartCLBest = _cursor.getColumnIndexOrThrow("startCLBest");
            final int _cursorIndexOfOccupancyUserPercent = _cursor.getColumnIndexOrThrow("occupancyUserPercent");
            final int _cursorIndexOfMsgPush = _cursor.getColumnIndexOrThrow("msgPush");
            final int _cursorIndexOfMsgPushVoice = _cursor.getColumnIndexOrThrow("msgPushVoice");
            final int _cursorIndexOfMsgPushVibration = _cursor.getColumnIndexOrThrow("msgPushVibration");
            final int _cursorIndexOfVideoPush = _cursor.getColumnIndexOrThrow("videoPush");
            final int _cursorIndexOfVideoPushVoice = _cursor.getColumnIndexOrThrow("videoPushVoice");
            final int _cursorIndexOfVideoPushVibration = _cursor.getColumnIndexOrThrow("videoPushVibration");
            final int _cursorIndexOfMsgDisturb = _cursor.getColumnIndexOrThrow("msgDisturb");
            final int _cursorIndexOfMsgDisturbTimeStart = _cursor.getColumnIndexOrThrow("msgDisturbTimeStart");
            final int _cursorIndexOfMsgDisturbTimeEnd = _cursor.getColumnIndexOrThrow("msgDisturbTimeEnd");
            final int _cursorIndexOfIsInvisible = _cursor.getColumnIndexOrThrow("isInvisible");
            final int _cursorIndexOfIsEncrypt = _cursor.getColumnIndexOrThrow("isEncrypt");
            final int _cursorIndexOfProvinceId = _cursor.getColumnIndexOrThrow("provinceId");
            final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
            final int _cursorIndexOfFriendMofidyVersion = _cursor.getColumnIndexOrThrow("friendMofidyVersion");
            final int _cursorIndexOfFollowMofidyVersion = _cursor.getColumnIndexOrThrow("followMofidyVersion");
            final int _cursorIndexOfRoomModifyVersion = _cursor.getColumnIndexOrThrow("roomModifyVersion");
            final int _cursorIndexOfKeywordModifyVersion = _cursor.getColumnIndexOrThrow("keywordModifyVersion");
            final int _cursorIndexOfMsgModifyVersion = _cursor.getColumnIndexOrThrow("msgModifyVersion");
            final int _cursorIndexOfVvCallModifyVersion = _cursor.getColumnIndexOrThrow("vvCallModifyVersion");
            final int _cursorIndexOfPyqMofidyVersion = _cursor.getColumnIndexOrThrow("pyqMofidyVersion");
            final int _cursorIndexOfPyqModifyRemind = _cursor.getColumnIndexOrThrow("pyqModifyRemind");
            final int _cursorIndexOfPyqTitlePicUrl = _cursor.getColumnIndexOrThrow("pyqTitlePicUrl");
            final int _cursorIndexOfIsPyqStrangerWatch = _cursor.getColumnIndexOrThrow("isPyqStrangerWatch");
            final int _cursorIndexOfPyqStrangerWatchOverTime = _cursor.getColumnIndexOrThrow("pyqStrangerWatchOverTime");
            final int _cursorIndexOfPyqFriendWatchOverTime = _cursor.getColumnIndexOrThrow("pyqFriendWatchOverTime");
            final MyInfo _result;
            // When the cursor is empty the method reads no fields at all and goes straight to the
            // null branch.
            if(_cursor.moveToFirst()) {
                // Each call builds a new MyInfo, so two calls for the same userId give separate
                // objects with equal fields.
                _result = new MyInfo();
                // Round trip example: an object inserted with userId 7 and a null nickname comes
                // back here with userId 7 and nickname null, because bindNull on write and
                // getString on read both keep the NULL.
                _result.userId = _cursor.getLong(_cursorIndexOfUserId);
                _result.nickname = _cursor.getString(_cursorIndexOfNickname);
                _result.description = _cursor.getString(_cursorIndexOfDescription);
                _result.telephone = _cursor.getString(_cursorIndexOfTelephone);
                _result.allPhone = _cursor.getString(_cursorIndexOfAllPhone);
                _result.lxphone = _cursor.getString(_cursorIndexOfLxphone);
                _result.idcardAvatarUrl = _cursor.getString(_cursorIndexOfIdcardAvatarUrl);
                _result.idcardAvatarUrlTime = _cursor.getString(_cursorIndexOfIdcardAvatarUrlTime);
                _result.idcardAvatarSmallUrl = _cursor.getString(_cursorIndexOfIdcardAvatarSmallUrl);
                _result.avatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
                _result.avatarUrlTime = _cursor.getString(_cursorIndexOfAvatarUrlTime);
                _result.avatarSmallUrl = _cursor.getString(_cursorIndexOfAvatarSmallUrl);
                _result.isAuthentication = _cursor.getInt(_cursorIndexOfIsAuthentication);
                _result.idcard = _cursor.getString(_cursorIndexOfIdcard);
                _result.idcardName = _cursor.getString(_cursorIndexOfIdcardName);
                _result.idcardBirthday = _cursor.getString(_cursorIndexOfIdcardBirthday);
                _result.idcardSex = _cursor.getInt(_cursorIndexOfIdcardSex);
                _result.idcardNation = _cursor.getString(_cursorIndexOfIdcardNation);
                _result.idcardAddress = _cursor.getString(_cursorIndexOfIdcardAddress);
                _result.idcardSignOrg = _cursor.getString(_cursorIndexOfIdcardSignOrg);
                _result.idcardValidityStart = _cursor.getString(_cursorIndexOfIdcardValidityStart);
                _result.idcardValidityEnd = _cursor.getString(_cursorIndexOfIdcardValidityEnd);
                _result.idcardPhotoUrl = _cursor.getString(_cursorIndexOfIdcardPhotoUrl);
                _result.idcardUrl = _cursor.getString(_cursorIndexOfIdcardUrl);
                _result.idcardBackUrl = _cursor.getString(_cursorIndexOfIdcardBackUrl);
                _result.qdCode = _cursor.getString(_cursorIndexOfQdCode);
                // qdCodeValidTime is read as int while qdCode next to it is text; the order of
                // reads here need not match the SELECT column order, since every read goes through
                // a looked-up index.
                _result.qdCodeValidTime = _cursor.getInt(_cursorIndexOfQdCodeValidTime);
                _result.urlUserPath = _cursor.getString(_cursorIndexOfUrlUserPath);
                _result.privateFileSecret = _cursor.getString(_cursorIndexOfPrivateFileSecret);
                _result.relationshipValue = _cursor.getInt(_cursorIndexOfRelationshipValue);
                _result.creditValue = _cursor.getInt(_cursorIndexOfCreditValue);
                _result.valueLevel = _cursor.getInt(_cursorIndexOfValueLevel);
                _result.value = _cursor.getInt(_cursorIndexOfValue);
                _result.mRLv0 = _cursor.getInt(_cursorIndexOfMRLv0);
                _result.mRLv1 = _cursor.getInt(_cursorIndexOfMRLv1);
                _result.mRLv2 = _cursor.getInt(_cursorIndexOfMRLv2);
                _result.mRLv3 = _cursor.getInt(_cursorIndexOfMRLv3);
                _result.oRLv0 = _cursor.getInt(_cursorIndexOfORLv0);
                _result.oRLv1 = _cursor.getInt(_cursorIndexOfORLv1);
                _result.oRLv2 = _cursor.getInt(_cursorIndexOfORLv2);
                _result.oRLv3 = _cursor.getInt(_cursorIndexOfORLv3);
                _result.vRLV1Percent = _cursor.getInt(_cursorIndexOfVRLV1Percent);
                _result.vRLV2Percent = _cursor.getInt(_cursorIndexOfVRLV2Percent);
                _result.vRLV3Percent = _cursor.getInt(_cursorIndexOfVRLV3Percent);
                _result.vRLV4Percent = _cursor.getInt(_cursorIndexOfVRLV4Percent);
                _result.vRLV5Percent = _cursor.getInt(_cursorIndexOfVRLV5Percent);
                _result.vCLV1Percent = _cursor.getInt(_cursorIndexOfVCLV1Percent);
                _result.vCLV2Percent = _cursor.getInt(_cursorIndexOfVCLV2Percent);
                _result.vCLV3Percent = _cursor.getInt(_cursorIndexOfVCLV3Percent);
                _result.vCLV4Percent = _cursor.getInt(_cursorIndexOfVCLV4Percent);
                _result.vCLV5Percent = _cursor.getInt(_cursorIndexOfVCLV5Percent);
                _result.startRLLowest = _cursor.getInt(_cursorIndexOfStartRLLowest);
                _result.endRLLowest = _cursor.getInt(_cursorIndexOfEndRLLowest);
                _result.startRLLow = _cursor.getInt(_cursorIndexOfStartRLLow);
                _result.endRLLow = _cursor.getInt(_cursorIndexOfEndRLLow);
                _result.startRLGeneral = _cursor.getInt(_cursorIndexOfStartRLGeneral);
                _result.endRLGeneral = _cursor.getInt(_cursorIndexOfEndRLGeneral);
                _result.startRLGood = _cursor.getInt(_cursorIndexOfStartRLGood);
                _result.endRLGood = _cursor.getInt(_cursorIndexOfEndRLGood);
                _result.startRLBest = _cursor.getInt(_cursorIndexOfStartRLBest);
                _result.startCLLowest = _cursor.getInt(_cursorIndexOfStartCLLowest);
                _result.endCLLowest = _cursor.getInt(_cursorIndexOfEndCLLowest);
                _result.startCLLow = _cursor.getInt(_cursorIndexOfStartCLLow);
                _result.endCLLow = _cursor.getInt(_cursorIndexOfEndCLLow);
                _result.startCLGeneral = _cursor.getInt(_cursorIndexOfStartCLGeneral);
                _result.endCLGeneral = _cursor.getInt(_cursorIndexOfEndCLGeneral);
                _result.startCLGood = _cursor.getInt(_cursorIndexOfStartCLGood);
                _result.endCLGood = _cursor.getInt(_cursorIndexOfEndCLGood);
                _result.startCLBest = _cursor.getInt(_cursorIndexOfStartCLBest);
                _result.occupancyUserPercent = _cursor.getInt(_cursorIndexOfOccupancyUserPercent);
                _result.msgPush = _cursor.getInt(_cursorIndexOfMsgPush);
                _result.msgPushVoice = _cursor.getInt(_cursorIndexOfMsgPushVoice);
                _result.msgPushVibration = _cursor.getInt(_cursorIndexOfMsgPushVibration);
                _result.videoPush = _cursor.getInt(_cursorIndexOfVideoPush);
                _result.videoPushVoice = _cursor.getInt(_cursorIndexOfVideoPushVoice);
                _result.videoPushVibration = _cursor.getInt(_cursorIndexOfVideoPushVibration);
                _result.msgDisturb = _cursor.getInt(_cursorIndexOfMsgDisturb);
                _result.msgDisturbTimeStart = _cursor.getString(_cursorIndexOfMsgDisturbTimeStart);
                _result.msgDisturbTimeEnd = _cursor.getString(_cursorIndexOfMsgDisturbTimeEnd);
                _result.isInvisible = _cursor.getInt(_cursorIndexOfIsInvisible);
                _result.isEncrypt = _cursor.getInt(_cursorIndexOfIsEncrypt);
                _result.provinceId = _cursor.getInt(_cursorIndexOfProvinceId);
                _result.cityId = _cursor.getInt(_cursorIndexOfCityId);
                // The version fields are assigned from 64-bit reads; a field changed to int would
                // no longer compile against getLong without a cast.
                _result.friendMofidyVersion = _cursor.getLong(_cursorIndexOfFriendMofidyVersion);
                _result.followMofidyVersion = _cursor.getLong(_cursorIndexOfFollowMofidyVersion);
                _result.roomModifyVersion = _cursor.getLong(_cursorIndexOfRoomModifyVersion);
                _result.keywordModifyVersion = _cursor.getLong(_cursorIndexOfKeywordModifyVersion);
                _result.msgModifyVersion = _cursor.getLong(_cursorIndexOfMsgModifyVersion);
                _result.vvCallModifyVersion = _cursor.getLong(_cursorIndexOfVvCallModifyVersion);
                _result.pyqMofidyVersion = _cursor.getLong(_cursorIndexOfPyqMofidyVersion);
                _result.pyqModifyRemind = _cursor.getInt(_cursorIndexOfPyqModifyRemind);
                _result.pyqTitlePicUrl = _cursor.getString(_cursorIndexOfPyqTitlePicUrl);
                _result.isPyqStrangerWatch = _cursor.getInt(_cursorIndexOfIsPyqStrangerWatch);
                _result.pyqStrangerWatchOverTime = _cursor.getInt(_cursorIndexOfPyqStrangerWatchOverTime);
                _result.pyqFriendWatchOverTime = _cursor.getInt(_cursorIndexOfPyqFriendWatchOverTime);
            } else {
                // Result for a userId with no row.
                _result = null;
            }
            return _result;
        } finally {
            // Same cleanup order as getById: the cursor first, then the pooled statement.
            _cursor.close();
            _statement.release();
        }
    }
}
