/*
 * Builds and opens the SQLite schema behind IMDatabase through Room. createOpenHelper wraps a
 * RoomOpenHelper delegate that creates, drops and checks nineteen tables, and returns a
 * SupportSQLiteOpenHelper built from the caller's DatabaseConfiguration. The same nineteen table
 * names appear in the create, drop, validate, invalidation-tracker and clear lists, so a table
 * that is added or renamed must change in every one of them. Each DAO accessor lazily builds one
 * implementation bound to this database and keeps it in a volatile field guarded by the instance
 * lock. clearAllTables empties every table in one transaction, then checkpoints and vacuums the
 * file.
 */
package com.lx.longxin2.imcore.database.api;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.lx.longxin2.imcore.database.api.dao.BlackDao;
import com.lx.longxin2.imcore.database.api.dao.BlackDao_Impl;
import com.lx.longxin2.imcore.database.api.dao.CallLogDao;
import com.lx.longxin2.imcore.database.api.dao.CallLogDao_Impl;
import com.lx.longxin2.imcore.database.api.dao.ChatGroupDao;
import com.lx.longxin2.imcore.database.api.dao.ChatGroupDao_Impl;
import com.lx.longxin2.imcore.database.api.dao.CollectDao;
import com.lx.longxin2.imcore.database.api.dao.CollectDao_Impl;
import com.lx.longxin2.imcore.database.api.dao.CommentaryDao;
import com.lx.longxin2.imcore.database.api.dao.CommentaryDao_Impl;
import com.lx.longxin2.imcore.database.api.dao.FollowDao;
import com.lx.longxin2.imcore.database.api.dao.FollowDao_Impl;
import com.lx.longxin2.imcore.database.api.dao.FriendDao;
import com.lx.longxin2.imcore.database.api.dao.FriendDao_Impl;
import com.lx.longxin2.imcore.database.api.dao.GroupMemberDao;
import com.lx.longxin2.imcore.database.api.dao.GroupMemberDao_Impl;
import com.lx.longxin2.imcore.database.api.dao.LabelDao;
import com.lx.longxin2.imcore.database.api.dao.LabelDao_Impl;
import com.lx.longxin2.imcore.database.api.dao.LabelMemberDao;
import com.lx.longxin2.imcore.database.api.dao.LabelMemberDao_Impl;
import com.lx.longxin2.imcore.database.api.dao.MessageDao;
import com.lx.longxin2.imcore.database.api.dao.MessageDao_Impl;
import com.lx.longxin2.imcore.database.api.dao.MomentsDao;
import com.lx.longxin2.imcore.database.api.dao.MomentsDao_Impl;
import com.lx.longxin2.imcore.database.api.dao.MyInfoDao;
import com.lx.longxin2.imcore.database.api.dao.MyInfoDao_Impl;
import com.lx.longxin2.imcore.database.api.dao.NewCommentaryDao;
import com.lx.longxin2.imcore.database.api.dao.NewCommentaryDao_Impl;
import com.lx.longxin2.imcore.database.api.dao.NewFollowDao;
import com.lx.longxin2.imcore.database.api.dao.NewFollowDao_Impl;
import com.lx.longxin2.imcore.database.api.dao.RecentContactDao;
import com.lx.longxin2.imcore.database.api.dao.RecentContactDao_Impl;
import com.lx.longxin2.imcore.database.api.dao.StrangerDao;
import com.lx.longxin2.imcore.database.api.dao.StrangerDao_Impl;
import com.lx.longxin2.imcore.database.api.dao.StrangerNumberDao;
import com.lx.longxin2.imcore.database.api.dao.StrangerNumberDao_Impl;
import com.lx.longxin2.imcore.database.api.dao.VVCallDao;
import com.lx.longxin2.imcore.database.api.dao.VVCallDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete, final database class. Room builds its open helper and invalidation tracker through the
 * two factory overrides below. Every DAO returned here wraps this same instance, so all of them
 * share one connection pool, one transaction state and one invalidation tracker.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IMDatabase_Impl extends IMDatabase {
  // Caches the MyInfoDao_Impl once it is built. The field is volatile so that a thread which reads
  // it outside the lock sees a fully constructed object, not a half-published one. Every other DAO
  // field below follows the same rule and stays null until its accessor is first called.
  private volatile MyInfoDao _myInfoDao;

  // Set by friendDao(); it stays null until that call, and each later call returns the same
  // object.
  private volatile FriendDao _friendDao;

  private volatile FollowDao _followDao;

  private volatile StrangerNumberDao _strangerNumberDao;

  private volatile StrangerDao _strangerDao;

  // Set by blackDao(). The DAO it holds is constructed with this database as its only argument.
  private volatile BlackDao _blackDao;

  private volatile RecentContactDao _recentContactDao;

  private volatile ChatGroupDao _chatGroupDao;

  private volatile GroupMemberDao _groupMemberDao;

  private volatile LabelDao _labelDao;

  private volatile LabelMemberDao _labelMemberDao;

  private volatile CollectDao _collectDao;

  // Set by messageDao(). Like the other fields, it is written only inside synchronized(this), so
  // two threads cannot store two different instances.
  private volatile MessageDao _messageDao;

  private volatile NewFollowDao _newFollowDao;

  // Backs vvCallDao(). The field name and the accessor name differ in letter case, so search for
  // both forms before renaming either one.
  private volatile VVCallDao _vVCallDao;

  // Backs the accessor named CallLogDao(), which starts with a capital letter, unlike most
  // accessors here.
  private volatile CallLogDao _callLogDao;

  private volatile CommentaryDao _commentaryDao;

  private volatile NewCommentaryDao _newCommentaryDao;

  // Backs MomentsDao(). This is the last of the nineteen lazily filled DAO fields; each one has
  // exactly one accessor in this class.
  private volatile MomentsDao _momentsDao;

  // Room calls this once while the database is being initialised. The helper it returns determines
  // how the file is created, upgraded, checked and opened. Nothing touches the disk here: the
  // returned helper opens the file on the first getWritableDatabase or getReadableDatabase call.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 3 is the schema version. RoomOpenHelper compares it with the version stored in the file.
    // An older file triggers the migrations from the configuration and then validateMigration; if
    // no migration path exists and destructive migration is allowed, it calls dropAllTables
    // followed by createAllTables. A schema change that is not matched by a version bump and a new
    // hash makes Room reject the file when it opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      // Runs on a brand-new file, and again after a destructive reset. It executes plain DDL in a
      // fixed order: each table first, then that table's indices, then the master row that records
      // the hash. Because the index statements lack IF NOT EXISTS, this method relies on being
      // called on an empty database, or right after dropAllTables has removed the tables together
      // with their indices.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // One row per userId, because userId is the primary key. The table has 95 columns. Every
        // INTEGER column is NOT NULL and every TEXT column may be null. The column list has to
        // match _columnsMyInfo in validateMigration exactly, including the letter case of each
        // name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `myInfo` (`userId` INTEGER NOT NULL, `nickname` TEXT, `description` TEXT, `telephone` TEXT, `allPhone` TEXT, `lxphone` TEXT, `idcardAvatarUrl` TEXT, `idcardAvatarUrlTime` TEXT, `idcardAvatarSmallUrl` TEXT, `avatarUrl` TEXT, `avatarUrlTime` TEXT, `avatarSmallUrl` TEXT, `isAuthentication` INTEGER NOT NULL, `idcard` TEXT, `idcardName` TEXT, `idcardBirthday` TEXT, `idcardSex` INTEGER NOT NULL, `idcardNation` TEXT, `idcardAddress` TEXT, `idcardSignOrg` TEXT, `idcardValidityStart` TEXT, `idcardValidityEnd` TEXT, `idcardPhotoUrl` TEXT, `idcardUrl` TEXT, `idcardBackUrl` TEXT, `qdCode` TEXT, `qdCodeValidTime` INTEGER NOT NULL, `urlUserPath` TEXT, `privateFileSecret` TEXT, `relationshipValue` INTEGER NOT NULL, `creditValue` INTEGER NOT NULL, `valueLevel` INTEGER NOT NULL, `value` INTEGER NOT NULL, `mRLv0` INTEGER NOT NULL, `mRLv1` INTEGER NOT NULL, `mRLv2` INTEGER NOT NULL, `mRLv3` INTEGER NOT NULL, `oRLv0` INTEGER NOT NULL, `oRLv1` INTEGER NOT NULL, `oRLv2` INTEGER NOT NULL, `oRLv3` INTEGER NOT NULL, `vRLV1Percent` INTEGER NOT NULL, `vRLV2Percent` INTEGER NOT NULL, `vRLV3Percent` INTEGER NOT NULL, `vRLV4Percent` INTEGER NOT NULL, `vRLV5Percent` INTEGER NOT NULL, `vCLV1Percent` INTEGER NOT NULL, `vCLV2Percent` INTEGER NOT NULL, `vCLV3Percent` INTEGER NOT NULL, `vCLV4Percent` INTEGER NOT NULL, `vCLV5Percent` INTEGER NOT NULL, `startRLLowest` INTEGER NOT NULL, `endRLLowest` INTEGER NOT NULL, `startRLLow` INTEGER NOT NULL, `endRLLow` INTEGER NOT NULL, `startRLGeneral` INTEGER NOT NULL, `endRLGeneral` INTEGER NOT NULL, `startRLGood` INTEGER NOT NULL, `endRLGood` INTEGER NOT NULL, `startRLBest` INTEGER NOT NULL, `startCLLowest` INTEGER NOT NULL, `endCLLowest` INTEGER NOT NULL, `startCLLow` INTEGER NOT NULL, `endCLLow` INTEGER NOT NULL, `startCLGeneral` INTEGER NOT NULL, `endCLGeneral` INTEGER NOT NULL, `startCLGood` INTEGER NOT NULL, `endCLGood` INTEGER NOT NULL, `startCLBest` INTEGER NOT NULL, `occupancyUserPercent` INTEGER NOT NULL, `msgPush` INTEGER NOT NULL, `msgPushVoice` INTEGER NOT NULL, `msgPushVibration` INTEGER NOT NULL, `videoPush` INTEGER NOT NULL, `videoPushVoice` INTEGER NOT NULL, `videoPushVibration` INTEGER NOT NULL, `msgDisturb` INTEGER NOT NULL, `msgDisturbTimeStart` TEXT, `msgDisturbTimeEnd` TEXT, `isInvisible` INTEGER NOT NULL, `isEncrypt` INTEGER NOT NULL, `provinceId` INTEGER NOT NULL, `cityId` INTEGER NOT NULL, `friendMofidyVersion` INTEGER NOT NULL, `followMofidyVersion` INTEGER NOT NULL, `roomModifyVersion` INTEGER NOT NULL, `keywordModifyVersion` INTEGER NOT NULL, `msgModifyVersion` INTEGER NOT NULL, `vvCallModifyVersion` INTEGER NOT NULL, `pyqMofidyVersion` INTEGER NOT NULL, `pyqModifyRemind` INTEGER NOT NULL, `pyqTitlePicUrl` TEXT, `isPyqStrangerWatch` INTEGER NOT NULL, `pyqStrangerWatchOverTime` INTEGER NOT NULL, `pyqFriendWatchOverTime` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        // Also keyed by userId. The three single-column indices that follow speed up filtering and
        // ordering on time, pyInitial and quanPin. Here provinceId and cityId are TEXT, whereas in
        // myInfo they are INTEGER NOT NULL. Validation checks each table against its own
        // declaration, so the two tables must not be aligned by copying one into the other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `friend` (`userId` INTEGER NOT NULL, `nickname` TEXT, `pyInitial` TEXT, `quanPin` TEXT, `description` TEXT, `idcardBirthday` TEXT, `idcardSex` INTEGER NOT NULL, `provinceId` TEXT, `cityId` TEXT, `level` INTEGER NOT NULL, `flevel` INTEGER NOT NULL, `oflevel` INTEGER NOT NULL, `avatarUrl` TEXT, `avatarSmallUrl` TEXT, `telephone` TEXT, `lxphone` TEXT, `remarkName` TEXT, `remarkPhone` TEXT, `isBlack` INTEGER NOT NULL, `isBeenBlack` INTEGER NOT NULL, `isTopChat` INTEGER NOT NULL, `isNotDisturb` INTEGER NOT NULL, `time` TEXT, `pyqIsAccess` INTEGER NOT NULL, `pyqIsBeenAccess` INTEGER NOT NULL, `pyqWatchOverTime` INTEGER NOT NULL, `pyqIsCanAccess` INTEGER NOT NULL, `pyqTitlePicUrl` TEXT, `pyqStrangerWatchOverTime` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        // The double space after CREATE is left exactly as written. SQLite ignores it, so the
        // statement still creates a plain, non-unique index.
        _db.execSQL("CREATE  INDEX `index_friend_time` ON `friend` (`time`)");
        _db.execSQL("CREATE  INDEX `index_friend_pyInitial` ON `friend` (`pyInitial`)");
        _db.execSQL("CREATE  INDEX `index_friend_quanPin` ON `friend` (`quanPin`)");
        // Keyed by userId. Its indices on followType and time let the database filter and sort by
        // those columns without scanning the whole table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `follow` (`userId` INTEGER NOT NULL, `nickname` TEXT, `idcardBirthday` TEXT, `idcardSex` INTEGER NOT NULL, `level` INTEGER NOT NULL, `avatarSmallUrl` TEXT, `followType` INTEGER NOT NULL, `isBlack` INTEGER NOT NULL, `time` TEXT, `pyqIsAccess` INTEGER NOT NULL, `pyqIsBeenAccess` INTEGER NOT NULL, `pyqWatchOverTime` INTEGER NOT NULL, `pyqIsCanAccess` INTEGER NOT NULL, `pyqTitlePicUrl` TEXT, PRIMARY KEY(`userId`))");
        _db.execSQL("CREATE  INDEX `index_follow_followType` ON `follow` (`followType`)");
        _db.execSQL("CREATE  INDEX `index_follow_time` ON `follow` (`time`)");
        // The composite index that follows lists isTopChat before lastChatTime. A query that
        // filters or sorts by isTopChat first and then by lastChatTime can use it; a query on
        // lastChatTime alone cannot use its leading column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `strangerNumber` (`userId` INTEGER NOT NULL, `nickname` TEXT, `avatarSmallUrl` TEXT, `lastChatTime` TEXT, `LastChatMsg` TEXT, `msgCount` INTEGER NOT NULL, `isBlack` INTEGER NOT NULL, `isTopChat` INTEGER NOT NULL, `isNotDisturb` INTEGER NOT NULL, `lastOperationTime` TEXT, PRIMARY KEY(`userId`))");
        // Column order inside this index is part of the expected schema. validateMigration builds
        // it as Arrays.asList("isTopChat","lastChatTime"), so swapping the two columns here
        // without also swapping them there would make validation fail after a migration.
        _db.execSQL("CREATE  INDEX `index_strangerNumber_isTopChat_lastChatTime` ON `strangerNumber` (`isTopChat`, `lastChatTime`)");
        _db.execSQL("CREATE  INDEX `index_strangerNumber_isBlack` ON `strangerNumber` (`isBlack`)");
        // Keyed by userId and created with no secondary index. Its matching validation block
        // therefore expects an empty index set.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stranger` (`userId` INTEGER NOT NULL, `nickname` TEXT, `description` TEXT, `idcardBirthday` TEXT, `idcardSex` INTEGER NOT NULL, `provinceId` TEXT, `cityId` TEXT, `level` INTEGER NOT NULL, `avatarUrl` TEXT, `avatarSmallUrl` TEXT, `isBlack` INTEGER NOT NULL, `isBeenBlack` INTEGER NOT NULL, `isTopChat` INTEGER NOT NULL, `isNotDisturb` INTEGER NOT NULL, `lxphone` TEXT, `pyqIsAccess` INTEGER NOT NULL, `pyqIsBeenAccess` INTEGER NOT NULL, `pyqWatchOverTime` INTEGER NOT NULL, `pyqIsCanAccess` INTEGER NOT NULL, `pyqTitlePicUrl` TEXT, PRIMARY KEY(`userId`))");
        // The smallest keyed table, with four columns. The single index on time supports ordering
        // rows by that column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `black` (`userId` INTEGER NOT NULL, `nickname` TEXT, `avatarSmallUrl` TEXT, `time` TEXT, PRIMARY KEY(`userId`))");
        _db.execSQL("CREATE  INDEX `index_black_time` ON `black` (`time`)");
        // autoId is declared INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns it and never
        // reuses a value, even after deletes. The contact identifier is the separate id column. No
        // unique constraint covers id or contactType, so nothing in the schema stops two rows from
        // carrying the same id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recentContact` (`autoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contactType` INTEGER NOT NULL, `id` INTEGER NOT NULL, `name` TEXT, `remarkName` TEXT, `avatarSmallUrl` TEXT, `AvatarUrlUpdateTime` TEXT, `lastChatTime` TEXT, `LastChatMsg` TEXT, `msgCount` INTEGER NOT NULL, `isBlack` INTEGER NOT NULL, `isTopChat` INTEGER NOT NULL, `isNotDisturb` INTEGER NOT NULL, `isReaded` INTEGER NOT NULL, `lastOperationTime` TEXT, `isDissolution` INTEGER NOT NULL)");
        // This index has the same composite shape as the one on strangerNumber, with isTopChat
        // first and lastChatTime second.
        _db.execSQL("CREATE  INDEX `index_recentContact_isTopChat_lastChatTime` ON `recentContact` (`isTopChat`, `lastChatTime`)");
        _db.execSQL("CREATE  INDEX `index_recentContact_isBlack` ON `recentContact` (`isBlack`)");
        // Keyed by roomId, with one index on quanPin. The column names AvatarUrl and
        // AvatarUrlUpdateTime begin with a capital letter; validation reads names back exactly as
        // declared, so they must keep that case.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chatGroup` (`roomId` INTEGER NOT NULL, `roomName` TEXT, `quanPin` TEXT, `AvatarUrl` TEXT, `AvatarUrlUpdateTime` TEXT, `description` TEXT, `qdCode` TEXT, `notice` TEXT, `nickname` TEXT, `isShowNickName` INTEGER NOT NULL, `isTopChat` INTEGER NOT NULL, `isNotDisturb` INTEGER NOT NULL, `isForbidTalk` INTEGER NOT NULL, `isNeedVerify` INTEGER NOT NULL, `isAllowPrivateMessage` INTEGER NOT NULL, `isAllowInviteFriend` INTEGER NOT NULL, `delMemberNotify` INTEGER NOT NULL, `exitMod` INTEGER NOT NULL, `isMustGenIcon` INTEGER NOT NULL, PRIMARY KEY(`roomId`))");
        _db.execSQL("CREATE  INDEX `index_chatGroup_quanPin` ON `chatGroup` (`quanPin`)");
        // Uses an auto-assigned autoId as its key. Uniqueness per room and user comes from the
        // unique index created a few lines further down, not from the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `groupMember` (`autoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `roomId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `name` TEXT, `avatarSmallUrl` TEXT, `avatarSmallUrlUpdateTime` TEXT, `role` INTEGER NOT NULL, `isInVisibleMan` INTEGER NOT NULL, `isForbidTalk` INTEGER NOT NULL, `inTime` TEXT, `pyInitial` TEXT, `quanPin` TEXT, `remarkName` TEXT)");
        _db.execSQL("CREATE  INDEX `index_groupMember_roomId` ON `groupMember` (`roomId`)");
        _db.execSQL("CREATE  INDEX `index_groupMember_inTime` ON `groupMember` (`inTime`)");
        // This is the only UNIQUE index in the schema. It allows at most one row for any (roomId,
        // userId) pair. For example, a second insert for room 7 and user 12 violates the
        // constraint unless the statement resolves conflicts itself.
        _db.execSQL("CREATE UNIQUE INDEX `index_groupMember_roomId_userId` ON `groupMember` (`roomId`, `userId`)");
        // Keyed by labelId, with an index on time.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `label` (`labelId` INTEGER NOT NULL, `labelName` TEXT, `time` TEXT, PRIMARY KEY(`labelId`))");
        _db.execSQL("CREATE  INDEX `index_label_time` ON `label` (`time`)");
        // A link table between labelId and userId, with an auto-assigned key and separate indices
        // on each side. The pair is not unique, so the same user can be linked to the same label
        // more than once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `labelMember` (`autoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `labelId` INTEGER NOT NULL, `userId` INTEGER NOT NULL)");
        _db.execSQL("CREATE  INDEX `index_labelMember_labelId` ON `labelMember` (`labelId`)");
        _db.execSQL("CREATE  INDEX `index_labelMember_userId` ON `labelMember` (`userId`)");
        // The primary key is emojiId, not an auto-assigned id, so the caller must supply it. The
        // four indices that follow cover type, servId, msgSN and collectTime.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `collect` (`emojiId` INTEGER NOT NULL, `servId` INTEGER NOT NULL, `msgSN` INTEGER NOT NULL, `type` INTEGER NOT NULL, `collectTime` TEXT, `roomId` INTEGER NOT NULL, `roomName` TEXT, `fromId` INTEGER NOT NULL, `toId` INTEGER NOT NULL, `nickName` TEXT, `searchName` TEXT, `content` TEXT, `searchContent` TEXT, `time` TEXT, `state` INTEGER NOT NULL, PRIMARY KEY(`emojiId`))");
        _db.execSQL("CREATE  INDEX `index_collect_type` ON `collect` (`type`)");
        _db.execSQL("CREATE  INDEX `index_collect_servId` ON `collect` (`servId`)");
        _db.execSQL("CREATE  INDEX `index_collect_msgSN` ON `collect` (`msgSN`)");
        _db.execSQL("CREATE  INDEX `index_collect_collectTime` ON `collect` (`collectTime`)");
        // The widest indexed table: ten single-column indices follow. Each of them speeds up
        // lookups on its own column but adds work to every insert and update of a message row.
        // autoId is assigned by SQLite and never reused.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`autoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `servId` INTEGER NOT NULL, `msgSN` INTEGER NOT NULL, `destId` INTEGER NOT NULL, `roomId` INTEGER NOT NULL, `fromId` INTEGER NOT NULL, `toId` INTEGER NOT NULL, `isSend` INTEGER NOT NULL, `MsgType` INTEGER NOT NULL, `content` TEXT, `searchContent` TEXT, `isReadDel` INTEGER NOT NULL, `isReaded` INTEGER NOT NULL, `receiveFlag` INTEGER NOT NULL, `isBeenAssign` INTEGER NOT NULL, `time` TEXT, `indexTime` INTEGER NOT NULL, `beenAssignTo` TEXT, `localFile` TEXT, `localPicFile` TEXT, `upFileState` INTEGER NOT NULL, `isVisible` INTEGER NOT NULL)");
        _db.execSQL("CREATE  INDEX `index_message_servId` ON `message` (`servId`)");
        _db.execSQL("CREATE  INDEX `index_message_indexTime` ON `message` (`indexTime`)");
        _db.execSQL("CREATE  INDEX `index_message_msgSN` ON `message` (`msgSN`)");
        _db.execSQL("CREATE  INDEX `index_message_roomId` ON `message` (`roomId`)");
        _db.execSQL("CREATE  INDEX `index_message_fromId` ON `message` (`fromId`)");
        _db.execSQL("CREATE  INDEX `index_message_toId` ON `message` (`toId`)");
        _db.execSQL("CREATE  INDEX `index_message_isSend` ON `message` (`isSend`)");
        _db.execSQL("CREATE  INDEX `index_message_MsgType` ON `message` (`MsgType`)");
        _db.execSQL("CREATE  INDEX `index_message_receiveFlag` ON `message` (`receiveFlag`)");
        // The last of the ten message indices. validateMigration sizes its index set to exactly
        // these ten names.
        _db.execSQL("CREATE  INDEX `index_message_time` ON `message` (`time`)");
        // Holds nothing but userId as its key, so it acts as a set of user ids: inserting an id
        // that is already present conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `newFollow` (`userId` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        // Keyed by vvCallSeq. Unlike most tables, its time column is INTEGER NOT NULL rather than
        // TEXT, and the validation for vvCall expects that type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vvCall` (`vvCallSeq` INTEGER NOT NULL, `callType` INTEGER NOT NULL, `isSend` INTEGER NOT NULL, `destId` INTEGER NOT NULL, `lxphone` TEXT, `dialTime` TEXT, `time` INTEGER NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`vvCallSeq`))");
        // autoId is auto-assigned. The index on time supports ordering the rows by that column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `callLog` (`autoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `phoneNumber` TEXT, `name` TEXT, `time` TEXT, `status` INTEGER NOT NULL, `isLongxin` INTEGER NOT NULL)");
        _db.execSQL("CREATE  INDEX `index_callLog_time` ON `callLog` (`time`)");
        // The index on recentId lets the database find all rows for one recentId without a full
        // scan.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `commentary` (`autoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `commentSeq` INTEGER NOT NULL, `commentId` INTEGER NOT NULL, `recentId` INTEGER NOT NULL, `ownerUserId` INTEGER NOT NULL, `pushTime` TEXT, `relationUserId` INTEGER NOT NULL, `commentType` INTEGER NOT NULL, `zanStatus` INTEGER NOT NULL, `content` TEXT, `pushState` INTEGER NOT NULL)");
        _db.execSQL("CREATE  INDEX `index_commentary_recentId` ON `commentary` (`recentId`)");
        // Auto-assigned key and no secondary index, so a lookup on any column other than autoId
        // scans the whole table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `newCommentary` (`autoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` TEXT, `firstPicUrl` TEXT, `word` TEXT, `ownerUserId` INTEGER NOT NULL, `commentId` INTEGER NOT NULL, `commentType` INTEGER NOT NULL, `recentId` INTEGER NOT NULL, `pushTime` TEXT, `relationUserId` INTEGER NOT NULL, `delState` INTEGER NOT NULL, `isCheck` INTEGER NOT NULL)");
        // Holds 29 columns with an auto-assigned key. Names such as loaclFile, loaction and
        // longtude are column names that validation compares exactly as spelled; correcting the
        // spelling here alone would make migration validation fail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `moments` (`autoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recentSeq` INTEGER NOT NULL, `recentId` INTEGER NOT NULL, `ownerUserId` INTEGER NOT NULL, `words` TEXT, `contentType` INTEGER NOT NULL, `mediaUrlList` TEXT, `loaclFile` TEXT, `loaction` TEXT, `longtude` TEXT, `latitude` TEXT, `pushTime` TEXT, `reminds` TEXT, `ownerSex` INTEGER NOT NULL, `ownerRelation` INTEGER NOT NULL, `isPrivate` INTEGER NOT NULL, `visibleRange` INTEGER NOT NULL, `filterMode` INTEGER NOT NULL, `filters` TEXT, `pushState` INTEGER NOT NULL, `isCanSee` INTEGER NOT NULL, `pushTimeStamp` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, `pyqIsCanAccess` INTEGER NOT NULL, `pyqIsAccess` INTEGER NOT NULL, `friendVisibleTimeDifference` INTEGER NOT NULL, `strangerVisibleTimeDifference` INTEGER NOT NULL, `isFollow` INTEGER NOT NULL, `destRelation` INTEGER NOT NULL)");
        // The first of four single-column indices on moments. The others cover ownerUserId,
        // ownerSex and ownerRelation.
        _db.execSQL("CREATE  INDEX `index_moments_recentId` ON `moments` (`recentId`)");
        _db.execSQL("CREATE  INDEX `index_moments_ownerUserId` ON `moments` (`ownerUserId`)");
        _db.execSQL("CREATE  INDEX `index_moments_ownerSex` ON `moments` (`ownerSex`)");
        _db.execSQL("CREATE  INDEX `index_moments_ownerRelation` ON `moments` (`ownerRelation`)");
        // Room's own bookkeeping table. dropAllTables does not list it, so it survives a
        // destructive reset and is refilled by the next statement.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the single fixed-id row, so running createAllTables again
        // after a reset leaves exactly one hash row. On open, Room reads this row back and
        // compares it with the hashes passed to RoomOpenHelper below; a mismatch makes the open
        // fail.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"bf8bdf107126bec4fee916e632192a79\")");
      }

      // Called only on a destructive reset, just before createAllTables. Dropping a table also
      // removes its indices in SQLite, which is why no DROP INDEX statements are needed and why
      // createAllTables can recreate the indices without IF NOT EXISTS.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets a partly built or older file be reset without an error for tables it
        // never had.
        _db.execSQL("DROP TABLE IF EXISTS `myInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `friend`");
        _db.execSQL("DROP TABLE IF EXISTS `follow`");
        _db.execSQL("DROP TABLE IF EXISTS `strangerNumber`");
        _db.execSQL("DROP TABLE IF EXISTS `stranger`");
        _db.execSQL("DROP TABLE IF EXISTS `black`");
        _db.execSQL("DROP TABLE IF EXISTS `recentContact`");
        _db.execSQL("DROP TABLE IF EXISTS `chatGroup`");
        _db.execSQL("DROP TABLE IF EXISTS `groupMember`");
        _db.execSQL("DROP TABLE IF EXISTS `label`");
        _db.execSQL("DROP TABLE IF EXISTS `labelMember`");
        _db.execSQL("DROP TABLE IF EXISTS `collect`");
        // Dropping message discards every stored message row and all ten of its indices in one
        // statement.
        _db.execSQL("DROP TABLE IF EXISTS `message`");
        _db.execSQL("DROP TABLE IF EXISTS `newFollow`");
        _db.execSQL("DROP TABLE IF EXISTS `vvCall`");
        _db.execSQL("DROP TABLE IF EXISTS `callLog`");
        _db.execSQL("DROP TABLE IF EXISTS `commentary`");
        _db.execSQL("DROP TABLE IF EXISTS `newCommentary`");
        // room_master_table is deliberately absent from this list; its hash row is replaced when
        // the tables are recreated.
        _db.execSQL("DROP TABLE IF EXISTS `moments`");
      }

      // Runs after createAllTables on a fresh file. It forwards to the builder-registered
      // RoomDatabase callbacks in registration order, so those callbacks already see every table
      // and index in place.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callback was added to the builder, and in that case nothing
        // is forwarded.
        if (mCallbacks != null) {
          // The loop caches the size and indexes the list directly. It visits each callback once,
          // in the order they were added.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after RoomOpenHelper has checked the identity hash. The order matters:
      // the database handle and the invalidation tracker must be ready before any user callback
      // runs, so that queries issued from a callback's onOpen work and are observed.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open handle on the RoomDatabase, so later Room operations on this instance
        // use this connection.
        mDatabase = _db;
        // Prepares the invalidation tracker's bookkeeping on this connection. It has to happen
        // here, before observers or callbacks can start queries that rely on change tracking.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after migrations have upgraded an older file. For each of the nineteen tables it
      // builds the expected TableInfo from hard-coded columns and indices, reads the actual layout
      // from the file with TableInfo.read, and throws IllegalStateException on the first mismatch.
      // That stops the open, so a migration that leaves out a column, a NOT NULL or an index is
      // caught before any DAO can use the file.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The initial capacity 95 equals the number of myInfo columns put below. Every other
        // table's map is sized the same way, to its own column count.
        final HashMap<String, TableInfo.Column> _columnsMyInfo = new HashMap<String, TableInfo.Column>(95);
        // The arguments are name, declared type, notNull and primaryKeyPosition. userId is INTEGER
        // NOT NULL and the first primary-key column, so it gets true and 1.
        _columnsMyInfo.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1));
        // A nullable TEXT column that is not part of the key gets false and 0. Every TEXT column
        // in this schema follows that pattern.
        _columnsMyInfo.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0));
        _columnsMyInfo.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsMyInfo.put("telephone", new TableInfo.Column("telephone", "TEXT", false, 0));
        _columnsMyInfo.put("allPhone", new TableInfo.Column("allPhone", "TEXT", false, 0));
        _columnsMyInfo.put("lxphone", new TableInfo.Column("lxphone", "TEXT", false, 0));
        _columnsMyInfo.put("idcardAvatarUrl", new TableInfo.Column("idcardAvatarUrl", "TEXT", false, 0));
        _columnsMyInfo.put("idcardAvatarUrlTime", new TableInfo.Column("idcardAvatarUrlTime", "TEXT", false, 0));
        _columnsMyInfo.put("idcardAvatarSmallUrl", new TableInfo.Column("idcardAvatarSmallUrl", "TEXT", false, 0));
        _columnsMyInfo.put("avatarUrl", new TableInfo.Column("avatarUrl", "TEXT", false, 0));
        _columnsMyInfo.put("avatarUrlTime", new TableInfo.Column("avatarUrlTime", "TEXT", false, 0));
        _columnsMyInfo.put("avatarSmallUrl", new TableInfo.Column("avatarSmallUrl", "TEXT", false, 0));
        // INTEGER columns that are not keys get true and 0, matching the NOT NULL in their CREATE
        // TABLE declaration.
        _columnsMyInfo.put("isAuthentication", new TableInfo.Column("isAuthentication", "INTEGER", true, 0));
        _columnsMyInfo.put("idcard", new TableInfo.Column("idcard", "TEXT", false, 0));
        _columnsMyInfo.put("idcardName", new TableInfo.Column("idcardName", "TEXT", false, 0));
        _columnsMyInfo.put("idcardBirthday", new TableInfo.Column("idcardBirthday", "TEXT", false, 0));
        _columnsMyInfo.put("idcardSex", new TableInfo.Column("idcardSex", "INTEGER", true, 0));
        _columnsMyInfo.put("idcardNation", new TableInfo.Column("idcardNation", "TEXT", false, 0));
        _columnsMyInfo.put("idcardAddress", new TableInfo.Column("idcardAddress", "TEXT", false, 0));
        _columnsMyInfo.put("idcardSignOrg", new TableInfo.Column("idcardSignOrg", "TEXT", false, 0));
        _columnsMyInfo.put("idcardValidityStart", new TableInfo.Column("idcardValidityStart", "TEXT", false, 0));
        _columnsMyInfo.put("idcardValidityEnd", new TableInfo.Column("idcardValidityEnd", "TEXT", false, 0));
        _columnsMyInfo.put("idcardPhotoUrl", new TableInfo.Column("idcardPhotoUrl", "TEXT", false, 0));
        _columnsMyInfo.put("idcardUrl", new TableInfo.Column("idcardUrl", "TEXT", false, 0));
        _columnsMyInfo.put("idcardBackUrl", new TableInfo.Column("idcardBackUrl", "TEXT", false, 0));
        _columnsMyInfo.put("qdCode", new TableInfo.Column("qdCode", "TEXT", false, 0));
        _columnsMyInfo.put("qdCodeValidTime", new TableInfo.Column("qdCodeValidTime", "INTEGER", true, 0));
        _columnsMyInfo.put("urlUserPath", new TableInfo.Column("urlUserPath", "TEXT", false, 0));
        _columnsMyInfo.put("privateFileSecret", new TableInfo.Column("privateFileSecret", "TEXT", false, 0));
        _columnsMyInfo.put("relationshipValue", new TableInfo.Column("relationshipValue", "INTEGER", true, 0));
        _columnsMyInfo.put("creditValue", new TableInfo.Column("creditValue", "INTEGER", true, 0));
        _columnsMyInfo.put("valueLevel", new TableInfo.Column("valueLevel", "INTEGER", true, 0));
        _columnsMyInfo.put("value", new TableInfo.Column("value", "INTEGER", true, 0));
        _columnsMyInfo.put("mRLv0", new TableInfo.Column("mRLv0", "INTEGER", true, 0));
        _columnsMyInfo.put("mRLv1", new TableInfo.Column("mRLv1", "INTEGER", true, 0));
        _columnsMyInfo.put("mRLv2", new TableInfo.Column("mRLv2", "INTEGER", true, 0));
        _columnsMyInfo.put("mRLv3", new TableInfo.Column("mRLv3", "INTEGER", true, 0));
        _columnsMyInfo.put("oRLv0", new TableInfo.Column("oRLv0", "INTEGER", true, 0));
        _columnsMyInfo.put("oRLv1", new TableInfo.Column("oRLv1", "INTEGER", true, 0));
        _columnsMyInfo.put("oRLv2", new TableInfo.Column("oRLv2", "INTEGER", true, 0));
        _columnsMyInfo.put("oRLv3", new TableInfo.Column("oRLv3", "INTEGER", true, 0));
        _columnsMyInfo.put("vRLV1Percent", new TableInfo.Column("vRLV1Percent", "INTEGER", true, 0));
        _columnsMyInfo.put("vRLV2Percent", new TableInfo.Column("vRLV2Percent", "INTEGER", true, 0));
        _columnsMyInfo.put("vRLV3Percent", new TableInfo.Column("vRLV3Percent", "INTEGER", true, 0));
        _columnsMyInfo.put("vRLV4Percent", new TableInfo.Column("vRLV4Percent", "INTEGER", true, 0));
        _columnsMyInfo.put("vRLV5Percent", new TableInfo.Column("vRLV5Percent", "INTEGER", true, 0));
        _columnsMyInfo.put("vCLV1Percent", new TableInfo.Column("vCLV1Percent", "INTEGER", true, 0));
        _columnsMyInfo.put("vCLV2Percent", new TableInfo.Column("vCLV2Percent", "INTEGER", true, 0));
        _columnsMyInfo.put("vCLV3Percent", new TableInfo.Column("vCLV3Percent", "INTEGER", true, 0));
        _columnsMyInfo.put("vCLV4Percent", new TableInfo.Column("vCLV4Percent", "INTEGER", true, 0));
        _columnsMyInfo.put("vCLV5Percent", new TableInfo.Column("vCLV5Percent", "INTEGER", true, 0));
        _columnsMyInfo.put("startRLLowest", new TableInfo.Column("startRLLowest", "INTEGER", true, 0));
        _columnsMyInfo.put("endRLLowest", new TableInfo.Column("endRLLowest", "INTEGER", true, 0));
        _columnsMyInfo.put("startRLLow", new TableInfo.Column("startRLLow", "INTEGER", true, 0));
        _columnsMyInfo.put("endRLLow", new TableInfo.Column("endRLLow", "INTEGER", true, 0));
        _columnsMyInfo.put("startRLGeneral", new TableInfo.Column("startRLGeneral", "INTEGER", true, 0));
        _columnsMyInfo.put("endRLGeneral", new TableInfo.Column("endRLGeneral", "INTEGER", true, 0));
        _columnsMyInfo.put("startRLGood", new TableInfo.Column("startRLGood", "INTEGER", true, 0));
        _columnsMyInfo.put("endRLGood", new TableInfo.Column("endRLGood", "INTEGER", true, 0));
        _columnsMyInfo.put("startRLBest", new TableInfo.Column("startRLBest", "INTEGER", true, 0));
        _columnsMyInfo.put("startCLLowest", new TableInfo.Column("startCLLowest", "INTEGER", true, 0));
        _columnsMyInfo.put("endCLLowest", new TableInfo.Column("endCLLowest", "INTEGER", true, 0));
        _columnsMyInfo.put("startCLLow", new TableInfo.Column("startCLLow", "INTEGER", true, 0));
        _columnsMyInfo.put("endCLLow", new TableInfo.Column("endCLLow", "INTEGER", true, 0));
        _columnsMyInfo.put("startCLGeneral", new TableInfo.Column("startCLGeneral", "INTEGER", true, 0));
        _columnsMyInfo.put("endCLGeneral", new TableInfo.Column("endCLGeneral", "INTEGER", true, 0));
        _columnsMyInfo.put("startCLGood", new TableInfo.Column("startCLGood", "INTEGER", true, 0));
        _columnsMyInfo.put("endCLGood", new TableInfo.Column("endCLGood", "INTEGER", true, 0));
        _columnsMyInfo.put("startCLBest", new TableInfo.Column("startCLBest", "INTEGER", true, 0));
        _columnsMyInfo.put("occupancyUserPercent", new TableInfo.Column("occupancyUserPercent", "INTEGER", true, 0));
        _columnsMyInfo.put("msgPush", new TableInfo.Column("msgPush", "INTEGER", true, 0));
        _columnsMyInfo.put("msgPushVoice", new TableInfo.Column("msgPushVoice", "INTEGER", true, 0));
        _columnsMyInfo.put("msgPushVibration", new TableInfo.Column("msgPushVibration", "INTEGER", true, 0));
        _columnsMyInfo.put("videoPush", new TableInfo.Column("videoPush", "INTEGER", true, 0));
        _columnsMyInfo.put("videoPushVoice", new TableInfo.Column("videoPushVoice", "INTEGER", true, 0));
        _columnsMyInfo.put("videoPushVibration", new TableInfo.Column("videoPushVibration", "INTEGER", true, 0));
        _columnsMyInfo.put("msgDisturb", new TableInfo.Column("msgDisturb", "INTEGER", true, 0));
        _columnsMyInfo.put("msgDisturbTimeStart", new TableInfo.Column("msgDisturbTimeStart", "TEXT", false, 0));
        _columnsMyInfo.put("msgDisturbTimeEnd", new TableInfo.Column("msgDisturbTimeEnd", "TEXT", false, 0));
        _columnsMyInfo.put("isInvisible", new TableInfo.Column("isInvisible", "INTEGER", true, 0));
        _columnsMyInfo.put("isEncrypt", new TableInfo.Column("isEncrypt", "INTEGER", true, 0));
        _columnsMyInfo.put("provinceId", new TableInfo.Column("provinceId", "INTEGER", true, 0));
        _columnsMyInfo.put("cityId", new TableInfo.Column("cityId", "INTEGER", true, 0));
        _columnsMyInfo.put("friendMofidyVersion", new TableInfo.Column("friendMofidyVersion", "INTEGER", true, 0));
        _columnsMyInfo.put("followMofidyVersion", new TableInfo.Column("followMofidyVersion", "INTEGER", true, 0));
        _columnsMyInfo.put("roomModifyVersion", new TableInfo.Column("roomModifyVersion", "INTEGER", true, 0));
        _columnsMyInfo.put("keywordModifyVersion", new TableInfo.Column("keywordModifyVersion", "INTEGER", true, 0));
        _columnsMyInfo.put("msgModifyVersion", new TableInfo.Column("msgModifyVersion", "INTEGER", true, 0));
        _columnsMyInfo.put("vvCallModifyVersion", new TableInfo.Column("vvCallModifyVersion", "INTEGER", true, 0));
        _columnsMyInfo.put("pyqMofidyVersion", new TableInfo.Column("pyqMofidyVersion", "INTEGER", true, 0));
        _columnsMyInfo.put("pyqModifyRemind", new TableInfo.Column("pyqModifyRemind", "INTEGER", true, 0));
        _columnsMyInfo.put("pyqTitlePicUrl", new TableInfo.Column("pyqTitlePicUrl", "TEXT", false, 0));
        _columnsMyInfo.put("isPyqStrangerWatch", new TableInfo.Column("isPyqStrangerWatch", "INTEGER", true, 0));
        _columnsMyInfo.put("pyqStrangerWatchOverTime", new TableInfo.Column("pyqStrangerWatchOverTime", "INTEGER", true, 0));
        _columnsMyInfo.put("pyqFriendWatchOverTime", new TableInfo.Column("pyqFriendWatchOverTime", "INTEGER", true, 0));
        // No table declares foreign keys, so every foreign-key set in this method is empty. A
        // foreign key added to an entity would have to appear here too.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyInfo = new HashSet<TableInfo.ForeignKey>(0);
        // myInfo has no secondary index, so the expected index set is empty and the file must not
        // contain an extra index on it either.
        final HashSet<TableInfo.Index> _indicesMyInfo = new HashSet<TableInfo.Index>(0);
        // Combines the expected name, columns, foreign keys and indices into one value that can be
        // compared as a whole.
        final TableInfo _infoMyInfo = new TableInfo("myInfo", _columnsMyInfo, _foreignKeysMyInfo, _indicesMyInfo);
        final TableInfo _existingMyInfo = TableInfo.read(_db, "myInfo");
        // A full structural comparison: any difference in a column's type, nullability or key
        // position, or in the index set, makes the two values unequal.
        if (! _infoMyInfo.equals(_existingMyInfo)) {
          // The message prints both layouts, so the thrown exception shows exactly which column or
          // index a migration got wrong. The open fails at this point.
          throw new IllegalStateException("Migration didn't properly handle myInfo(com.lx.longxin2.imcore.database.api.Entity.MyInfo).\n"
                  + " Expected:\n" + _infoMyInfo + "\n"
                  + " Found:\n" + _existingMyInfo);
        }
        // friend has 29 columns, and so the map starts at capacity 29.
        final HashMap<String, TableInfo.Column> _columnsFriend = new HashMap<String, TableInfo.Column>(29);
        _columnsFriend.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1));
        _columnsFriend.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0));
        _columnsFriend.put("pyInitial", new TableInfo.Column("pyInitial", "TEXT", false, 0));
        _columnsFriend.put("quanPin", new TableInfo.Column("quanPin", "TEXT", false, 0));
        _columnsFriend.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsFriend.put("idcardBirthday", new TableInfo.Column("idcardBirthday", "TEXT", false, 0));
        _columnsFriend.put("idcardSex", new TableInfo.Column("idcardSex", "INTEGER", true, 0));
        _columnsFriend.put("provinceId", new TableInfo.Column("provinceId", "TEXT", false, 0));
        _columnsFriend.put("cityId", new TableInfo.Column("cityId", "TEXT", false, 0));
        _columnsFriend.put("level", new TableInfo.Column("level", "INTEGER", true, 0));
        _columnsFriend.put("flevel", new TableInfo.Column("flevel", "INTEGER", true, 0));
        _columnsFriend.put("oflevel", new TableInfo.Column("oflevel", "INTEGER", true, 0));
        _columnsFriend.put("avatarUrl", new TableInfo.Column("avatarUrl", "TEXT", false, 0));
        _columnsFriend.put("avatarSmallUrl", new TableInfo.Column("avatarSmallUrl", "TEXT", false, 0));
        _columnsFriend.put("telephone", new TableInfo.Column("telephone", "TEXT", false, 0));
        _columnsFriend.put("lxphone", new TableInfo.Column("lxphone", "TEXT", false, 0));
        _columnsFriend.put("remarkName", new TableInfo.Column("remarkName", "TEXT", false, 0));
        _columnsFriend.put("remarkPhone", new TableInfo.Column("remarkPhone", "TEXT", false, 0));
        _columnsFriend.put("isBlack", new TableInfo.Column("isBlack", "INTEGER", true, 0));
        _columnsFriend.put("isBeenBlack", new TableInfo.Column("isBeenBlack", "INTEGER", true, 0));
        _columnsFriend.put("isTopChat", new TableInfo.Column("isTopChat", "INTEGER", true, 0));
        _columnsFriend.put("isNotDisturb", new TableInfo.Column("isNotDisturb", "INTEGER", true, 0));
        _columnsFriend.put("time", new TableInfo.Column("time", "TEXT", false, 0));
        _columnsFriend.put("pyqIsAccess", new TableInfo.Column("pyqIsAccess", "INTEGER", true, 0));
        _columnsFriend.put("pyqIsBeenAccess", new TableInfo.Column("pyqIsBeenAccess", "INTEGER", true, 0));
        _columnsFriend.put("pyqWatchOverTime", new TableInfo.Column("pyqWatchOverTime", "INTEGER", true, 0));
        _columnsFriend.put("pyqIsCanAccess", new TableInfo.Column("pyqIsCanAccess", "INTEGER", true, 0));
        _columnsFriend.put("pyqTitlePicUrl", new TableInfo.Column("pyqTitlePicUrl", "TEXT", false, 0));
        _columnsFriend.put("pyqStrangerWatchOverTime", new TableInfo.Column("pyqStrangerWatchOverTime", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFriend = new HashSet<TableInfo.ForeignKey>(0);
        // Capacity 3 matches the three indices created for friend.
        final HashSet<TableInfo.Index> _indicesFriend = new HashSet<TableInfo.Index>(3);
        // The arguments are index name, unique flag and ordered column list. The name must match
        // the CREATE INDEX name exactly.
        _indicesFriend.add(new TableInfo.Index("index_friend_time", false, Arrays.asList("time")));
        _indicesFriend.add(new TableInfo.Index("index_friend_pyInitial", false, Arrays.asList("pyInitial")));
        _indicesFriend.add(new TableInfo.Index("index_friend_quanPin", false, Arrays.asList("quanPin")));
        // The expected friend layout includes its three indices, so an index that was dropped or
        // renamed during a migration fails validation just as a column change would.
        final TableInfo _infoFriend = new TableInfo("friend", _columnsFriend, _foreignKeysFriend, _indicesFriend);
        final TableInfo _existingFriend = TableInfo.read(_db, "friend");
        if (! _infoFriend.equals(_existingFriend)) {
          throw new IllegalStateException("Migration didn't properly handle friend(com.lx.longxin2.imcore.database.api.Entity.Friend).\n"
                  + " Expected:\n" + _infoFriend + "\n"
                  + " Found:\n" + _existingFriend);
        }
        // Expected layout for follow: 14 columns and two indices.
        final HashMap<String, TableInfo.Column> _columnsFollow = new HashMap<String, TableInfo.Column>(14);
        _columnsFollow.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1));
        _columnsFollow.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0));
        _columnsFollow.put("idcardBirthday", new TableInfo.Column("idcardBirthday", "TEXT", false, 0));
        _columnsFollow.put("idcardSex", new TableInfo.Column("idcardSex", "INTEGER", true, 0));
        _columnsFollow.put("level", new TableInfo.Column("level", "INTEGER", true, 0));
        _columnsFollow.put("avatarSmallUrl", new TableInfo.Column("avatarSmallUrl", "TEXT", false, 0));
        _columnsFollow.put("followType", new TableInfo.Column("followType", "INTEGER", true, 0));
        _columnsFollow.put("isBlack", new TableInfo.Column("isBlack", "INTEGER", true, 0));
        _columnsFollow.put("time", new TableInfo.Column("time", "TEXT", false, 0));
        _columnsFollow.put("pyqIsAccess", new TableInfo.Column("pyqIsAccess", "INTEGER", true, 0));
        _columnsFollow.put("pyqIsBeenAccess", new TableInfo.Column("pyqIsBeenAccess", "INTEGER", true, 0));
        _columnsFollow.put("pyqWatchOverTime", new TableInfo.Column("pyqWatchOverTime", "INTEGER", true, 0));
        _columnsFollow.put("pyqIsCanAccess", new TableInfo.Column("pyqIsCanAccess", "INTEGER", true, 0));
        _columnsFollow.put("pyqTitlePicUrl", new TableInfo.Column("pyqTitlePicUrl", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFollow = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFollow = new HashSet<TableInfo.Index>(2);
        _indicesFollow.add(new TableInfo.Index("index_follow_followType", false, Arrays.asList("followType")));
        _indicesFollow.add(new TableInfo.Index("index_follow_time", false, Arrays.asList("time")));
        final TableInfo _infoFollow = new TableInfo("follow", _columnsFollow, _foreignKeysFollow, _indicesFollow);
        final TableInfo _existingFollow = TableInfo.read(_db, "follow");
        if (! _infoFollow.equals(_existingFollow)) {
          throw new IllegalStateException("Migration didn't properly handle follow(com.lx.longxin2.imcore.database.api.Entity.Follow).\n"
                  + " Expected:\n" + _infoFollow + "\n"
                  + " Found:\n" + _existingFollow);
        }
        // Expected layout for strangerNumber: 10 columns, one composite index and one
        // single-column index.
        final HashMap<String, TableInfo.Column> _columnsStrangerNumber = new HashMap<String, TableInfo.Column>(10);
        _columnsStrangerNumber.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1));
        _columnsStrangerNumber.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0));
        _columnsStrangerNumber.put("avatarSmallUrl", new TableInfo.Column("avatarSmallUrl", "TEXT", false, 0));
        _columnsStrangerNumber.put("lastChatTime", new TableInfo.Column("lastChatTime", "TEXT", false, 0));
        _columnsStrangerNumber.put("LastChatMsg", new TableInfo.Column("LastChatMsg", "TEXT", false, 0));
        _columnsStrangerNumber.put("msgCount", new TableInfo.Column("msgCount", "INTEGER", true, 0));
        _columnsStrangerNumber.put("isBlack", new TableInfo.Column("isBlack", "INTEGER", true, 0));
        _columnsStrangerNumber.put("isTopChat", new TableInfo.Column("isTopChat", "INTEGER", true, 0));
        _columnsStrangerNumber.put("isNotDisturb", new TableInfo.Column("isNotDisturb", "INTEGER", true, 0));
        _columnsStrangerNumber.put("lastOperationTime", new TableInfo.Column("lastOperationTime", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStrangerNumber = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStrangerNumber = new HashSet<TableInfo.Index>(2);
        // The column list is ordered. Expecting isTopChat then lastChatTime means a file whose
        // index lists them the other way round does not match.
        _indicesStrangerNumber.add(new TableInfo.Index("index_strangerNumber_isTopChat_lastChatTime", false, Arrays.asList("isTopChat","lastChatTime")));
        _indicesStrangerNumber.add(new TableInfo.Index("index_strangerNumber_isBlack", false, Arrays.asList("isBlack")));
        final TableInfo _infoStrangerNumber = new TableInfo("strangerNumber", _columnsStrangerNumber, _foreignKeysStrangerNumber, _indicesStrangerNumber);
        final TableInfo _existingStrangerNumber = TableInfo.read(_db, "strangerNumber");
        if (! _infoStrangerNumber.equals(_existingStrangerNumber)) {
          throw new IllegalStateException("Migration didn't properly handle strangerNumber(com.lx.longxin2.imcore.database.api.Entity.StrangerNumber).\n"
                  + " Expected:\n" + _infoStrangerNumber + "\n"
                  + " Found:\n" + _existingStrangerNumber);
        }
        // Expected layout for stranger: 20 columns and, as in its CREATE TABLE, no index.
        final HashMap<String, TableInfo.Column> _columnsStranger = new HashMap<String, TableInfo.Column>(20);
        _columnsStranger.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1));
        _columnsStranger.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0));
        _columnsStranger.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsStranger.put("idcardBirthday", new TableInfo.Column("idcardBirthday", "TEXT", false, 0));
        _columnsStranger.put("idcardSex", new TableInfo.Column("idcardSex", "INTEGER", true, 0));
        _columnsStranger.put("provinceId", new TableInfo.Column("provinceId", "TEXT", false, 0));
        _columnsStranger.put("cityId", new TableInfo.Column("cityId", "TEXT", false, 0));
        _columnsStranger.put("level", new TableInfo.Column("level", "INTEGER", true, 0));
        _columnsStranger.put("avatarUrl", new TableInfo.Column("avatarUrl", "TEXT", false, 0));
        _columnsStranger.put("avatarSmallUrl", new TableInfo.Column("avatarSmallUrl", "TEXT", false, 0));
        _columnsStranger.put("isBlack", new TableInfo.Column("isBlack", "INTEGER", true, 0));
        _columnsStranger.put("isBeenBlack", new TableInfo.Column("isBeenBlack", "INTEGER", true, 0));
        _columnsStranger.put("isTopChat", new TableInfo.Column("isTopChat", "INTEGER", true, 0));
        _columnsStranger.put("isNotDisturb", new TableInfo.Column("isNotDisturb", "INTEGER", true, 0));
        _columnsStranger.put("lxphone", new TableInfo.Column("lxphone", "TEXT", false, 0));
        _columnsStranger.put("pyqIsAccess", new TableInfo.Column("pyqIsAccess", "INTEGER", true, 0));
        _columnsStranger.put("pyqIsBeenAccess", new TableInfo.Column("pyqIsBeenAccess", "INTEGER", true, 0));
        _columnsStranger.put("pyqWatchOverTime", new TableInfo.Column("pyqWatchOverTime", "INTEGER", true, 0));
        _columnsStranger.put("pyqIsCanAccess", new TableInfo.Column("pyqIsCanAccess", "INTEGER", true, 0));
        _columnsStranger.put("pyqTitlePicUrl", new TableInfo.Column("pyqTitlePicUrl", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStranger = new HashSet<TableInfo.ForeignKey>(0);
        // An empty index set here means any index added to stranger in the file would make
        // validation fail.
        final HashSet<TableInfo.Index> _indicesStranger = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStranger = new TableInfo("stranger", _columnsStranger, _foreignKeysStranger, _indicesStranger);
        final TableInfo _existingStranger = TableInfo.read(_db, "stranger");
        if (! _infoStranger.equals(_existingStranger)) {
          throw new IllegalStateException("Migration didn't properly handle stranger(com.lx.longxin2.imcore.database.api.Entity.Stranger).\n"
                  + " Expected:\n" + _infoStranger + "\n"
                  + " Found:\n" + _existingStranger);
        }
        // Expected layout for black: four columns and one index on time.
        final HashMap<String, TableInfo.Column> _columnsBlack = new HashMap<String, TableInfo.Column>(4);
        _columnsBlack.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1));
        _columnsBlack.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0));
        _columnsBlack.put("avatarSmallUrl", new TableInfo.Column("avatarSmallUrl", "TEXT", false, 0));
        _columnsBlack.put("time", new TableInfo.Column("time", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBlack = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBlack = new HashSet<TableInfo.Index>(1);
        _indicesBlack.add(new TableInfo.Index("index_black_time", false, Arrays.asList("time")));
        final TableInfo _infoBlack = new TableInfo("black", _columnsBlack, _foreignKeysBlack, _indicesBlack);
        final TableInfo _existingBlack = TableInfo.read(_db, "black");
        if (! _infoBlack.equals(_existingBlack)) {
          throw new IllegalStateException("Migration didn't properly handle black(com.lx.longxin2.imcore.database.api.Entity.Black).\n"
                  + " Expected:\n" + _infoBlack + "\n"
                  + " Found:\n" + _existingBlack);
        }
        // recentContact's key is autoId rather than a user id, so the primary-key position 1 goes
        // to autoId in the next line.
        final HashMap<String, TableInfo.Column> _columnsRecentContact = new HashMap<String, TableInfo.Column>(16);
        // autoId is marked notNull true even though it is assigned automatically, because the
        // CREATE TABLE declares it NOT NULL.
        _columnsRecentContact.put("autoId", new TableInfo.Column("autoId", "INTEGER", true, 1));
        _columnsRecentContact.put("contactType", new TableInfo.Column("contactType", "INTEGER", true, 0));
        _columnsRecentContact.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsRecentContact.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsRecentContact.put("remarkName", new TableInfo.Column("remarkName", "TEXT", false, 0));
        _columnsRecentContact.put("avatarSmallUrl", new TableInfo.Column("avatarSmallUrl", "TEXT", false, 0));
        _columnsRecentContact.put("AvatarUrlUpdateTime", new TableInfo.Column("AvatarUrlUpdateTime", "TEXT", false, 0));
        _columnsRecentContact.put("lastChatTime", new TableInfo.Column("lastChatTime", "TEXT", false, 0));
        _columnsRecentContact.put("LastChatMsg", new TableInfo.Column("LastChatMsg", "TEXT", false, 0));
        _columnsRecentContact.put("msgCount", new TableInfo.Column("msgCount", "INTEGER", true, 0));
        _columnsRecentContact.put("isBlack", new TableInfo.Column("isBlack", "INTEGER", true, 0));
        _columnsRecentContact.put("isTopChat", new TableInfo.Column("isTopChat", "INTEGER", true, 0));
        _columnsRecentContact.put("isNotDisturb", new TableInfo.Column("isNotDisturb", "INTEGER", true, 0));
        _columnsRecentContact.put("isReaded", new TableInfo.Column("isReaded", "INTEGER", true, 0));
        _columnsRecentContact.put("lastOperationTime", new TableInfo.Column("lastOperationTime", "TEXT", false, 0));
        _columnsRecentContact.put("isDissolution", new TableInfo.Column("isDissolution", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentContact = new HashSet<TableInfo.Index>(2);
        _indicesRecentContact.add(new TableInfo.Index("index_recentContact_isTopChat_lastChatTime", false, Arrays.asList("isTopChat","lastChatTime")));
        _indicesRecentContact.add(new TableInfo.Index("index_recentContact_isBlack", false, Arrays.asList("isBlack")));
        final TableInfo _infoRecentContact = new TableInfo("recentContact", _columnsRecentContact, _foreignKeysRecentContact, _indicesRecentContact);
        final TableInfo _existingRecentContact = TableInfo.read(_db, "recentContact");
        if (! _infoRecentContact.equals(_existingRecentContact)) {
          throw new IllegalStateException("Migration didn't properly handle recentContact(com.lx.longxin2.imcore.database.api.Entity.RecentContact).\n"
                  + " Expected:\n" + _infoRecentContact + "\n"
                  + " Found:\n" + _existingRecentContact);
        }
        // Expected layout for chatGroup: 19 columns keyed by roomId, plus the quanPin index.
        final HashMap<String, TableInfo.Column> _columnsChatGroup = new HashMap<String, TableInfo.Column>(19);
        _columnsChatGroup.put("roomId", new TableInfo.Column("roomId", "INTEGER", true, 1));
        _columnsChatGroup.put("roomName", new TableInfo.Column("roomName", "TEXT", false, 0));
        _columnsChatGroup.put("quanPin", new TableInfo.Column("quanPin", "TEXT", false, 0));
        _columnsChatGroup.put("AvatarUrl", new TableInfo.Column("AvatarUrl", "TEXT", false, 0));
        _columnsChatGroup.put("AvatarUrlUpdateTime", new TableInfo.Column("AvatarUrlUpdateTime", "TEXT", false, 0));
        _columnsChatGroup.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsChatGroup.put("qdCode", new TableInfo.Column("qdCode", "TEXT", false, 0));
        _columnsChatGroup.put("notice", new TableInfo.Column("notice", "TEXT", false, 0));
        _columnsChatGroup.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0));
        _columnsChatGroup.put("isShowNickName", new TableInfo.Column("isShowNickName", "INTEGER", true, 0));
        _columnsChatGroup.put("isTopChat", new TableInfo.Column("isTopChat", "INTEGER", true, 0));
        _columnsChatGroup.put("isNotDisturb", new TableInfo.Column("isNotDisturb", "INTEGER", true, 0));
        _columnsChatGroup.put("isForbidTalk", new TableInfo.Column("isForbidTalk", "INTEGER", true, 0));
        _columnsChatGroup.put("isNeedVerify", new TableInfo.Column("isNeedVerify", "INTEGER", true, 0));
        _columnsChatGroup.put("isAllowPrivateMessage", new TableInfo.Column("isAllowPrivateMessage", "INTEGER", true, 0));
        _columnsChatGroup.put("isAllowInviteFriend", new TableInfo.Column("isAllowInviteFriend", "INTEGER", true, 0));
        _columnsChatGroup.put("delMemberNotify", new TableInfo.Column("delMemberNotify", "INTEGER", true, 0));
        _columnsChatGroup.put("exitMod", new TableInfo.Column("exitMod", "INTEGER", true, 0));
        _columnsChatGroup.put("isMustGenIcon", new TableInfo.Column("isMustGenIcon", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatGroup = new HashSet<TableInfo.Index>(1);
        _indicesChatGroup.add(new TableInfo.Index("index_chatGroup_quanPin", false, Arrays.asList("quanPin")));
        final TableInfo _infoChatGroup = new TableInfo("chatGroup", _columnsChatGroup, _foreignKeysChatGroup, _indicesChatGroup);
        final TableInfo _existingChatGroup = TableInfo.read(_db, "chatGroup");
        if (! _infoChatGroup.equals(_existingChatGroup)) {
          throw new IllegalStateException("Migration didn't properly handle chatGroup(com.lx.longxin2.imcore.database.api.Entity.ChatGroup).\n"
                  + " Expected:\n" + _infoChatGroup + "\n"
                  + " Found:\n" + _existingChatGroup);
        }
        // Expected layout for groupMember: 13 columns and three indices, one of them unique.
        final HashMap<String, TableInfo.Column> _columnsGroupMember = new HashMap<String, TableInfo.Column>(13);
        _columnsGroupMember.put("autoId", new TableInfo.Column("autoId", "INTEGER", true, 1));
        _columnsGroupMember.put("roomId", new TableInfo.Column("roomId", "INTEGER", true, 0));
        _columnsGroupMember.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0));
        _columnsGroupMember.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsGroupMember.put("avatarSmallUrl", new TableInfo.Column("avatarSmallUrl", "TEXT", false, 0));
        _columnsGroupMember.put("avatarSmallUrlUpdateTime", new TableInfo.Column("avatarSmallUrlUpdateTime", "TEXT", false, 0));
        _columnsGroupMember.put("role", new TableInfo.Column("role", "INTEGER", true, 0));
        _columnsGroupMember.put("isInVisibleMan", new TableInfo.Column("isInVisibleMan", "INTEGER", true, 0));
        _columnsGroupMember.put("isForbidTalk", new TableInfo.Column("isForbidTalk", "INTEGER", true, 0));
        _columnsGroupMember.put("inTime", new TableInfo.Column("inTime", "TEXT", false, 0));
        _columnsGroupMember.put("pyInitial", new TableInfo.Column("pyInitial", "TEXT", false, 0));
        _columnsGroupMember.put("quanPin", new TableInfo.Column("quanPin", "TEXT", false, 0));
        _columnsGroupMember.put("remarkName", new TableInfo.Column("remarkName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupMember = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupMember = new HashSet<TableInfo.Index>(3);
        _indicesGroupMember.add(new TableInfo.Index("index_groupMember_roomId", false, Arrays.asList("roomId")));
        _indicesGroupMember.add(new TableInfo.Index("index_groupMember_inTime", false, Arrays.asList("inTime")));
        // The unique flag is true only for this index. A migration that builds it as a plain index
        // leaves the file unequal to this expectation and makes validation fail.
        _indicesGroupMember.add(new TableInfo.Index("index_groupMember_roomId_userId", true, Arrays.asList("roomId","userId")));
        final TableInfo _infoGroupMember = new TableInfo("groupMember", _columnsGroupMember, _foreignKeysGroupMember, _indicesGroupMember);
        final TableInfo _existingGroupMember = TableInfo.read(_db, "groupMember");
        if (! _infoGroupMember.equals(_existingGroupMember)) {
          throw new IllegalStateException("Migration didn't properly handle groupMember(com.lx.longxin2.imcore.database.api.Entity.GroupMember).\n"
                  + " Expected:\n" + _infoGroupMember + "\n"
                  + " Found:\n" + _existingGroupMember);
        }
        // Expected layout for label: three columns keyed by labelId and one index on time.
        final HashMap<String, TableInfo.Column> _columnsLabel = new HashMap<String, TableInfo.Column>(3);
        _columnsLabel.put("labelId", new TableInfo.Column("labelId", "INTEGER", true, 1));
        _columnsLabel.put("labelName", new TableInfo.Column("labelName", "TEXT", false, 0));
        _columnsLabel.put("time", new TableInfo.Column("time", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLabel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLabel = new HashSet<TableInfo.Index>(1);
        _indicesLabel.add(new TableInfo.Index("index_label_time", false, Arrays.asList("time")));
        final TableInfo _infoLabel = new TableInfo("label", _columnsLabel, _foreignKeysLabel, _indicesLabel);
        final TableInfo _existingLabel = TableInfo.read(_db, "label");
        if (! _infoLabel.equals(_existingLabel)) {
          throw new IllegalStateException("Migration didn't properly handle label(com.lx.longxin2.imcore.database.api.Entity.Label).\n"
                  + " Expected:\n" + _infoLabel + "\n"
                  + " Found:\n" + _existingLabel);
        }
        // Expected layout for labelMember: autoId key plus separate, non-unique indices on labelId
        // and userId.
        final HashMap<String, TableInfo.Column> _columnsLabelMember = new HashMap<String, TableInfo.Column>(3);
        _columnsLabelMember.put("autoId", new TableInfo.Column("autoId", "INTEGER", true, 1));
        _columnsLabelMember.put("labelId", new TableInfo.Column("labelId", "INTEGER", true, 0));
        _columnsLabelMember.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLabelMember = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLabelMember = new HashSet<TableInfo.Index>(2);
        _indicesLabelMember.add(new TableInfo.Index("index_labelMember_labelId", false, Arrays.asList("labelId")));
        _indicesLabelMember.add(new TableInfo.Index("index_labelMember_userId", false, Arrays.asList("userId")));
        final TableInfo _infoLabelMember = new TableInfo("labelMember", _columnsLabelMember, _foreignKeysLabelMember, _indicesLabelMember);
        final TableInfo _existingLabelMember = TableInfo.read(_db, "labelMember");
        if (! _infoLabelMember.equals(_existingLabelMember)) {
          throw new IllegalStateException("Migration didn't properly handle labelMember(com.lx.longxin2.imcore.database.api.Entity.LabelMember).\n"
                  + " Expected:\n" + _infoLabelMember + "\n"
                  + " Found:\n" + _existingLabelMember);
        }
        // Expected layout for collect: 15 columns keyed by emojiId and four single-column indices.
        final HashMap<String, TableInfo.Column> _columnsCollect = new HashMap<String, TableInfo.Column>(15);
        _columnsCollect.put("emojiId", new TableInfo.Column("emojiId", "INTEGER", true, 1));
        _columnsCollect.put("servId", new TableInfo.Column("servId", "INTEGER", true, 0));
        _columnsCollect.put("msgSN", new TableInfo.Column("msgSN", "INTEGER", true, 0));
        _columnsCollect.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsCollect.put("collectTime", new TableInfo.Column("collectTime", "TEXT", false, 0));
        _columnsCollect.put("roomId", new TableInfo.Column("roomId", "INTEGER", true, 0));
        _columnsCollect.put("roomName", new TableInfo.Column("roomName", "TEXT", false, 0));
        _columnsCollect.put("fromId", new TableInfo.Column("fromId", "INTEGER", true, 0));
        _columnsCollect.put("toId", new TableInfo.Column("toId", "INTEGER", true, 0));
        _columnsCollect.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0));
        _columnsCollect.put("searchName", new TableInfo.Column("searchName", "TEXT", false, 0));
        _columnsCollect.put("content", new TableInfo.Column("content", "TEXT", false, 0));
        _columnsCollect.put("searchContent", new TableInfo.Column("searchContent", "TEXT", false, 0));
        _columnsCollect.put("time", new TableInfo.Column("time", "TEXT", false, 0));
        _columnsCollect.put("state", new TableInfo.Column("state", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCollect = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCollect = new HashSet<TableInfo.Index>(4);
        _indicesCollect.add(new TableInfo.Index("index_collect_type", false, Arrays.asList("type")));
        _indicesCollect.add(new TableInfo.Index("index_collect_servId", false, Arrays.asList("servId")));
        _indicesCollect.add(new TableInfo.Index("index_collect_msgSN", false, Arrays.asList("msgSN")));
        _indicesCollect.add(new TableInfo.Index("index_collect_collectTime", false, Arrays.asList("collectTime")));
        final TableInfo _infoCollect = new TableInfo("collect", _columnsCollect, _foreignKeysCollect, _indicesCollect);
        final TableInfo _existingCollect = TableInfo.read(_db, "collect");
        if (! _infoCollect.equals(_existingCollect)) {
          throw new IllegalStateException("Migration didn't properly handle collect(com.lx.longxin2.imcore.database.api.Entity.Collect).\n"
                  + " Expected:\n" + _infoCollect + "\n"
                  + " Found:\n" + _existingCollect);
        }
        // Expected layout for message: 22 columns. This is the table whose indices most often need
        // keeping in step.
        final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(22);
        _columnsMessage.put("autoId", new TableInfo.Column("autoId", "INTEGER", true, 1));
        _columnsMessage.put("servId", new TableInfo.Column("servId", "INTEGER", true, 0));
        _columnsMessage.put("msgSN", new TableInfo.Column("msgSN", "INTEGER", true, 0));
        _columnsMessage.put("destId", new TableInfo.Column("destId", "INTEGER", true, 0));
        _columnsMessage.put("roomId", new TableInfo.Column("roomId", "INTEGER", true, 0));
        _columnsMessage.put("fromId", new TableInfo.Column("fromId", "INTEGER", true, 0));
        _columnsMessage.put("toId", new TableInfo.Column("toId", "INTEGER", true, 0));
        _columnsMessage.put("isSend", new TableInfo.Column("isSend", "INTEGER", true, 0));
        _columnsMessage.put("MsgType", new TableInfo.Column("MsgType", "INTEGER", true, 0));
        _columnsMessage.put("content", new TableInfo.Column("content", "TEXT", false, 0));
        _columnsMessage.put("searchContent", new TableInfo.Column("searchContent", "TEXT", false, 0));
        _columnsMessage.put("isReadDel", new TableInfo.Column("isReadDel", "INTEGER", true, 0));
        _columnsMessage.put("isReaded", new TableInfo.Column("isReaded", "INTEGER", true, 0));
        _columnsMessage.put("receiveFlag", new TableInfo.Column("receiveFlag", "INTEGER", true, 0));
        _columnsMessage.put("isBeenAssign", new TableInfo.Column("isBeenAssign", "INTEGER", true, 0));
        _columnsMessage.put("time", new TableInfo.Column("time", "TEXT", false, 0));
        _columnsMessage.put("indexTime", new TableInfo.Column("indexTime", "INTEGER", true, 0));
        _columnsMessage.put("beenAssignTo", new TableInfo.Column("beenAssignTo", "TEXT", false, 0));
        _columnsMessage.put("localFile", new TableInfo.Column("localFile", "TEXT", false, 0));
        _columnsMessage.put("localPicFile", new TableInfo.Column("localPicFile", "TEXT", false, 0));
        _columnsMessage.put("upFileState", new TableInfo.Column("upFileState", "INTEGER", true, 0));
        _columnsMessage.put("isVisible", new TableInfo.Column("isVisible", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(0);
        // Capacity 10 matches the ten message indices listed next. A new index on message must be
        // added both here and in createAllTables.
        final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(10);
        _indicesMessage.add(new TableInfo.Index("index_message_servId", false, Arrays.asList("servId")));
        _indicesMessage.add(new TableInfo.Index("index_message_indexTime", false, Arrays.asList("indexTime")));
        _indicesMessage.add(new TableInfo.Index("index_message_msgSN", false, Arrays.asList("msgSN")));
        _indicesMessage.add(new TableInfo.Index("index_message_roomId", false, Arrays.asList("roomId")));
        _indicesMessage.add(new TableInfo.Index("index_message_fromId", false, Arrays.asList("fromId")));
        _indicesMessage.add(new TableInfo.Index("index_message_toId", false, Arrays.asList("toId")));
        _indicesMessage.add(new TableInfo.Index("index_message_isSend", false, Arrays.asList("isSend")));
        _indicesMessage.add(new TableInfo.Index("index_message_MsgType", false, Arrays.asList("MsgType")));
        _indicesMessage.add(new TableInfo.Index("index_message_receiveFlag", false, Arrays.asList("receiveFlag")));
        _indicesMessage.add(new TableInfo.Index("index_message_time", false, Arrays.asList("time")));
        final TableInfo _infoMessage = new TableInfo("message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        final TableInfo _existingMessage = TableInfo.read(_db, "message");
        if (! _infoMessage.equals(_existingMessage)) {
          throw new IllegalStateException("Migration didn't properly handle message(com.lx.longxin2.imcore.database.api.Entity.Message).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        // newFollow's only column is its key userId, so the column map holds a single entry.
        final HashMap<String, TableInfo.Column> _columnsNewFollow = new HashMap<String, TableInfo.Column>(1);
        _columnsNewFollow.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewFollow = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewFollow = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewFollow = new TableInfo("newFollow", _columnsNewFollow, _foreignKeysNewFollow, _indicesNewFollow);
        final TableInfo _existingNewFollow = TableInfo.read(_db, "newFollow");
        if (! _infoNewFollow.equals(_existingNewFollow)) {
          throw new IllegalStateException("Migration didn't properly handle newFollow(com.lx.longxin2.imcore.database.api.Entity.NewFollow).\n"
                  + " Expected:\n" + _infoNewFollow + "\n"
                  + " Found:\n" + _existingNewFollow);
        }
        // Expected layout for vvCall: eight columns keyed by vvCallSeq.
        final HashMap<String, TableInfo.Column> _columnsVvCall = new HashMap<String, TableInfo.Column>(8);
        _columnsVvCall.put("vvCallSeq", new TableInfo.Column("vvCallSeq", "INTEGER", true, 1));
        _columnsVvCall.put("callType", new TableInfo.Column("callType", "INTEGER", true, 0));
        _columnsVvCall.put("isSend", new TableInfo.Column("isSend", "INTEGER", true, 0));
        _columnsVvCall.put("destId", new TableInfo.Column("destId", "INTEGER", true, 0));
        _columnsVvCall.put("lxphone", new TableInfo.Column("lxphone", "TEXT", false, 0));
        _columnsVvCall.put("dialTime", new TableInfo.Column("dialTime", "TEXT", false, 0));
        // vvCall's time is checked as INTEGER NOT NULL, unlike the TEXT time columns of other
        // tables.
        _columnsVvCall.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        _columnsVvCall.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVvCall = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVvCall = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVvCall = new TableInfo("vvCall", _columnsVvCall, _foreignKeysVvCall, _indicesVvCall);
        final TableInfo _existingVvCall = TableInfo.read(_db, "vvCall");
        if (! _infoVvCall.equals(_existingVvCall)) {
          throw new IllegalStateException("Migration didn't properly handle vvCall(com.lx.longxin2.imcore.database.api.Entity.VVCall).\n"
                  + " Expected:\n" + _infoVvCall + "\n"
                  + " Found:\n" + _existingVvCall);
        }
        // Expected layout for callLog: seven columns and the time index.
        final HashMap<String, TableInfo.Column> _columnsCallLog = new HashMap<String, TableInfo.Column>(7);
        _columnsCallLog.put("autoId", new TableInfo.Column("autoId", "INTEGER", true, 1));
        _columnsCallLog.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0));
        _columnsCallLog.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0));
        _columnsCallLog.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsCallLog.put("time", new TableInfo.Column("time", "TEXT", false, 0));
        _columnsCallLog.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsCallLog.put("isLongxin", new TableInfo.Column("isLongxin", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCallLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCallLog = new HashSet<TableInfo.Index>(1);
        _indicesCallLog.add(new TableInfo.Index("index_callLog_time", false, Arrays.asList("time")));
        final TableInfo _infoCallLog = new TableInfo("callLog", _columnsCallLog, _foreignKeysCallLog, _indicesCallLog);
        final TableInfo _existingCallLog = TableInfo.read(_db, "callLog");
        if (! _infoCallLog.equals(_existingCallLog)) {
          throw new IllegalStateException("Migration didn't properly handle callLog(com.lx.longxin2.imcore.database.api.Entity.CallLog).\n"
                  + " Expected:\n" + _infoCallLog + "\n"
                  + " Found:\n" + _existingCallLog);
        }
        // Expected layout for commentary: 11 columns and the recentId index.
        final HashMap<String, TableInfo.Column> _columnsCommentary = new HashMap<String, TableInfo.Column>(11);
        _columnsCommentary.put("autoId", new TableInfo.Column("autoId", "INTEGER", true, 1));
        _columnsCommentary.put("commentSeq", new TableInfo.Column("commentSeq", "INTEGER", true, 0));
        _columnsCommentary.put("commentId", new TableInfo.Column("commentId", "INTEGER", true, 0));
        _columnsCommentary.put("recentId", new TableInfo.Column("recentId", "INTEGER", true, 0));
        _columnsCommentary.put("ownerUserId", new TableInfo.Column("ownerUserId", "INTEGER", true, 0));
        _columnsCommentary.put("pushTime", new TableInfo.Column("pushTime", "TEXT", false, 0));
        _columnsCommentary.put("relationUserId", new TableInfo.Column("relationUserId", "INTEGER", true, 0));
        _columnsCommentary.put("commentType", new TableInfo.Column("commentType", "INTEGER", true, 0));
        _columnsCommentary.put("zanStatus", new TableInfo.Column("zanStatus", "INTEGER", true, 0));
        _columnsCommentary.put("content", new TableInfo.Column("content", "TEXT", false, 0));
        _columnsCommentary.put("pushState", new TableInfo.Column("pushState", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommentary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommentary = new HashSet<TableInfo.Index>(1);
        _indicesCommentary.add(new TableInfo.Index("index_commentary_recentId", false, Arrays.asList("recentId")));
        final TableInfo _infoCommentary = new TableInfo("commentary", _columnsCommentary, _foreignKeysCommentary, _indicesCommentary);
        final TableInfo _existingCommentary = TableInfo.read(_db, "commentary");
        if (! _infoCommentary.equals(_existingCommentary)) {
          throw new IllegalStateException("Migration didn't properly handle commentary(com.lx.longxin2.imcore.database.api.Entity.Commentary).\n"
                  + " Expected:\n" + _infoCommentary + "\n"
                  + " Found:\n" + _existingCommentary);
        }
        // Expected layout for newCommentary: 12 columns and no indices.
        final HashMap<String, TableInfo.Column> _columnsNewCommentary = new HashMap<String, TableInfo.Column>(12);
        _columnsNewCommentary.put("autoId", new TableInfo.Column("autoId", "INTEGER", true, 1));
        _columnsNewCommentary.put("content", new TableInfo.Column("content", "TEXT", false, 0));
        _columnsNewCommentary.put("firstPicUrl", new TableInfo.Column("firstPicUrl", "TEXT", false, 0));
        _columnsNewCommentary.put("word", new TableInfo.Column("word", "TEXT", false, 0));
        _columnsNewCommentary.put("ownerUserId", new TableInfo.Column("ownerUserId", "INTEGER", true, 0));
        _columnsNewCommentary.put("commentId", new TableInfo.Column("commentId", "INTEGER", true, 0));
        _columnsNewCommentary.put("commentType", new TableInfo.Column("commentType", "INTEGER", true, 0));
        _columnsNewCommentary.put("recentId", new TableInfo.Column("recentId", "INTEGER", true, 0));
        _columnsNewCommentary.put("pushTime", new TableInfo.Column("pushTime", "TEXT", false, 0));
        _columnsNewCommentary.put("relationUserId", new TableInfo.Column("relationUserId", "INTEGER", true, 0));
        _columnsNewCommentary.put("delState", new TableInfo.Column("delState", "INTEGER", true, 0));
        _columnsNewCommentary.put("isCheck", new TableInfo.Column("isCheck", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewCommentary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewCommentary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewCommentary = new TableInfo("newCommentary", _columnsNewCommentary, _foreignKeysNewCommentary, _indicesNewCommentary);
        final TableInfo _existingNewCommentary = TableInfo.read(_db, "newCommentary");
        if (! _infoNewCommentary.equals(_existingNewCommentary)) {
          throw new IllegalStateException("Migration didn't properly handle newCommentary(com.lx.longxin2.imcore.database.api.Entity.NewCommentary).\n"
                  + " Expected:\n" + _infoNewCommentary + "\n"
                  + " Found:\n" + _existingNewCommentary);
        }
        // Expected layout for moments: 29 columns keyed by autoId.
        final HashMap<String, TableInfo.Column> _columnsMoments = new HashMap<String, TableInfo.Column>(29);
        _columnsMoments.put("autoId", new TableInfo.Column("autoId", "INTEGER", true, 1));
        _columnsMoments.put("recentSeq", new TableInfo.Column("recentSeq", "INTEGER", true, 0));
        _columnsMoments.put("recentId", new TableInfo.Column("recentId", "INTEGER", true, 0));
        _columnsMoments.put("ownerUserId", new TableInfo.Column("ownerUserId", "INTEGER", true, 0));
        _columnsMoments.put("words", new TableInfo.Column("words", "TEXT", false, 0));
        _columnsMoments.put("contentType", new TableInfo.Column("contentType", "INTEGER", true, 0));
        _columnsMoments.put("mediaUrlList", new TableInfo.Column("mediaUrlList", "TEXT", false, 0));
        _columnsMoments.put("loaclFile", new TableInfo.Column("loaclFile", "TEXT", false, 0));
        _columnsMoments.put("loaction", new TableInfo.Column("loaction", "TEXT", false, 0));
        _columnsMoments.put("longtude", new TableInfo.Column("longtude", "TEXT", false, 0));
        _columnsMoments.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0));
        _columnsMoments.put("pushTime", new TableInfo.Column("pushTime", "TEXT", false, 0));
        _columnsMoments.put("reminds", new TableInfo.Column("reminds", "TEXT", false, 0));
        _columnsMoments.put("ownerSex", new TableInfo.Column("ownerSex", "INTEGER", true, 0));
        _columnsMoments.put("ownerRelation", new TableInfo.Column("ownerRelation", "INTEGER", true, 0));
        _columnsMoments.put("isPrivate", new TableInfo.Column("isPrivate", "INTEGER", true, 0));
        _columnsMoments.put("visibleRange", new TableInfo.Column("visibleRange", "INTEGER", true, 0));
        _columnsMoments.put("filterMode", new TableInfo.Column("filterMode", "INTEGER", true, 0));
        _columnsMoments.put("filters", new TableInfo.Column("filters", "TEXT", false, 0));
        _columnsMoments.put("pushState", new TableInfo.Column("pushState", "INTEGER", true, 0));
        _columnsMoments.put("isCanSee", new TableInfo.Column("isCanSee", "INTEGER", true, 0));
        _columnsMoments.put("pushTimeStamp", new TableInfo.Column("pushTimeStamp", "INTEGER", true, 0));
        _columnsMoments.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0));
        _columnsMoments.put("pyqIsCanAccess", new TableInfo.Column("pyqIsCanAccess", "INTEGER", true, 0));
        _columnsMoments.put("pyqIsAccess", new TableInfo.Column("pyqIsAccess", "INTEGER", true, 0));
        _columnsMoments.put("friendVisibleTimeDifference", new TableInfo.Column("friendVisibleTimeDifference", "INTEGER", true, 0));
        _columnsMoments.put("strangerVisibleTimeDifference", new TableInfo.Column("strangerVisibleTimeDifference", "INTEGER", true, 0));
        _columnsMoments.put("isFollow", new TableInfo.Column("isFollow", "INTEGER", true, 0));
        _columnsMoments.put("destRelation", new TableInfo.Column("destRelation", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMoments = new HashSet<TableInfo.ForeignKey>(0);
        // Four expected indices on moments, matching the four CREATE INDEX statements for that
        // table.
        final HashSet<TableInfo.Index> _indicesMoments = new HashSet<TableInfo.Index>(4);
        _indicesMoments.add(new TableInfo.Index("index_moments_recentId", false, Arrays.asList("recentId")));
        _indicesMoments.add(new TableInfo.Index("index_moments_ownerUserId", false, Arrays.asList("ownerUserId")));
        _indicesMoments.add(new TableInfo.Index("index_moments_ownerSex", false, Arrays.asList("ownerSex")));
        _indicesMoments.add(new TableInfo.Index("index_moments_ownerRelation", false, Arrays.asList("ownerRelation")));
        final TableInfo _infoMoments = new TableInfo("moments", _columnsMoments, _foreignKeysMoments, _indicesMoments);
        final TableInfo _existingMoments = TableInfo.read(_db, "moments");
        if (! _infoMoments.equals(_existingMoments)) {
          // moments is the last table checked. Returning from this method without an exception
          // means every table matched, and the open continues.
          throw new IllegalStateException("Migration didn't properly handle moments(com.lx.longxin2.imcore.database.api.Entity.Moments).\n"
                  + " Expected:\n" + _infoMoments + "\n"
                  + " Found:\n" + _existingMoments);
        }
      }
    }, "bf8bdf107126bec4fee916e632192a79", "2db3f67a6f8bed002414b77aa99025fd");
    // Builds the helper configuration from the Room configuration's context and database name,
    // with the RoomOpenHelper above as the callback that receives the create, upgrade and open
    // events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration decides which SQLite implementation backs the helper.
    // This class only supplies the configuration and callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Room calls this once while initialising. The tracker it returns learns about writes only to
  // the tables named here.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // All nineteen tables are listed. A new table left out of this list would never notify
    // observers of its changes, even if queries on it worked.
    return new InvalidationTracker(this, "myInfo","friend","follow","strangerNumber","stranger","black","recentContact","chatGroup","groupMember","label","labelMember","collect","message","newFollow","vvCall","callLog","commentary","newCommentary","moments");
  }

  // Deletes every row from every table but keeps the schema, the indices and room_master_table, so
  // the file needs no migration afterwards.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed when the
    // database was built.
    super.assertNotMainThread();
    // Fetching the writable database opens the file first if nothing has opened it yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction covers all nineteen deletes, so they commit together or not at all.
      super.beginTransaction();
      // DELETE without a WHERE removes all rows. For AUTOINCREMENT tables it does not reset the
      // sequence, so after clearing, a table whose largest autoId was 57 hands out 58 next, not 1.
      _db.execSQL("DELETE FROM `myInfo`");
      _db.execSQL("DELETE FROM `friend`");
      _db.execSQL("DELETE FROM `follow`");
      _db.execSQL("DELETE FROM `strangerNumber`");
      _db.execSQL("DELETE FROM `stranger`");
      _db.execSQL("DELETE FROM `black`");
      _db.execSQL("DELETE FROM `recentContact`");
      _db.execSQL("DELETE FROM `chatGroup`");
      _db.execSQL("DELETE FROM `groupMember`");
      _db.execSQL("DELETE FROM `label`");
      _db.execSQL("DELETE FROM `labelMember`");
      _db.execSQL("DELETE FROM `collect`");
      // Clears every message row. Its indices stay in place and are emptied along with the rows.
      _db.execSQL("DELETE FROM `message`");
      _db.execSQL("DELETE FROM `newFollow`");
      _db.execSQL("DELETE FROM `vvCall`");
      _db.execSQL("DELETE FROM `callLog`");
      _db.execSQL("DELETE FROM `commentary`");
      _db.execSQL("DELETE FROM `newCommentary`");
      // The last table; the order of deletes matters only in that every one of them must run
      // before setTransactionSuccessful.
      _db.execSQL("DELETE FROM `moments`");
      // Marks the transaction for commit. If any earlier DELETE throws, this line is skipped and
      // endTransaction rolls back all deletions.
      super.setTransactionSuccessful();
    } finally {
      // Runs on both paths, ending the transaction as committed or rolled back, so no open
      // transaction is left behind after an exception.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead-log pages into the main file so that the VACUUM that
      // follows can shrink it. The result cursor is closed at once because only the side effect is
      // needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller had wrapped this method in its
      // own outer transaction, that transaction is still open here, and the VACUUM is skipped
      // instead of failing.
      if (!_db.inTransaction()) {
        // Rebuilds the file without the freed pages, so the space held by the deleted rows is
        // given back.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked lazy creation. The unlocked read of the volatile field returns quickly once the
  // DAO exists, and only the first callers take the lock. A MyInfoDao_Impl is built at most once
  // per database instance and then reused.
  @Override
  public MyInfoDao myInfoDao() {
    // Fast path: after first construction, no lock is taken.
    if (_myInfoDao != null) {
      return _myInfoDao;
    } else {
      // The lock is this database object itself, which every DAO accessor in this class also locks
      // on; while one of them builds its DAO, the others wait.
      synchronized(this) {
        // The check is repeated under the lock because another thread may have created the DAO
        // between the first check and entering this block. Without it, two instances could be
        // built and one of them lost.
        if(_myInfoDao == null) {
          // Passes this database to the constructor, so the DAO runs its statements on this
          // instance's helper and transactions.
          _myInfoDao = new MyInfoDao_Impl(this);
        }
        // Returns from inside the lock, so the caller gets the value this thread just saw, whether
        // it built the DAO or another thread did.
        return _myInfoDao;
      }
    }
  }

  // Same lazy, single-instance pattern as myInfoDao(). Repeated calls return one FriendDao_Impl
  // for the life of this database object.
  @Override
  public FriendDao friendDao() {
    if (_friendDao != null) {
      return _friendDao;
    } else {
      synchronized(this) {
        if(_friendDao == null) {
          _friendDao = new FriendDao_Impl(this);
        }
        return _friendDao;
      }
    }
  }

  // Lazily builds and caches one FollowDao_Impl. Concurrent first calls serialise on the instance
  // lock and all receive the same object.
  @Override
  public FollowDao followDao() {
    if (_followDao != null) {
      return _followDao;
    } else {
      synchronized(this) {
        if(_followDao == null) {
          _followDao = new FollowDao_Impl(this);
        }
        return _followDao;
      }
    }
  }

  // Lazily builds and caches one StrangerNumberDao_Impl. After the first call the getter does only
  // a volatile read.
  @Override
  public StrangerNumberDao strangerNumberDao() {
    if (_strangerNumberDao != null) {
      return _strangerNumberDao;
    } else {
      synchronized(this) {
        if(_strangerNumberDao == null) {
          _strangerNumberDao = new StrangerNumberDao_Impl(this);
        }
        return _strangerNumberDao;
      }
    }
  }

  // Lazily builds and caches one StrangerDao_Impl, bound to this database instance.
  @Override
  public StrangerDao strangerDao() {
    if (_strangerDao != null) {
      return _strangerDao;
    } else {
      synchronized(this) {
        if(_strangerDao == null) {
          _strangerDao = new StrangerDao_Impl(this);
        }
        return _strangerDao;
      }
    }
  }

  // Lazily builds and caches one BlackDao_Impl. Each call before construction completes waits on
  // the shared instance lock.
  @Override
  public BlackDao blackDao() {
    if (_blackDao != null) {
      return _blackDao;
    } else {
      synchronized(this) {
        if(_blackDao == null) {
          _blackDao = new BlackDao_Impl(this);
        }
        return _blackDao;
      }
    }
  }

  // Lazily builds and caches one RecentContactDao_Impl; the same object comes back on every later
  // call.
  @Override
  public RecentContactDao recentContactDao() {
    if (_recentContactDao != null) {
      return _recentContactDao;
    } else {
      synchronized(this) {
        if(_recentContactDao == null) {
          _recentContactDao = new RecentContactDao_Impl(this);
        }
        return _recentContactDao;
      }
    }
  }

  // Lazily builds and caches one ChatGroupDao_Impl using the same double-checked pattern.
  @Override
  public ChatGroupDao chatGroupDao() {
    if (_chatGroupDao != null) {
      return _chatGroupDao;
    } else {
      synchronized(this) {
        if(_chatGroupDao == null) {
          _chatGroupDao = new ChatGroupDao_Impl(this);
        }
        return _chatGroupDao;
      }
    }
  }

  // Lazily builds and caches one GroupMemberDao_Impl, bound to this database instance.
  @Override
  public GroupMemberDao groupMemberDao() {
    if (_groupMemberDao != null) {
      return _groupMemberDao;
    } else {
      synchronized(this) {
        if(_groupMemberDao == null) {
          _groupMemberDao = new GroupMemberDao_Impl(this);
        }
        return _groupMemberDao;
      }
    }
  }

  // Lazily builds and caches one LabelDao_Impl. The second null check under the lock prevents
  // duplicate construction.
  @Override
  public LabelDao labelDao() {
    if (_labelDao != null) {
      return _labelDao;
    } else {
      synchronized(this) {
        if(_labelDao == null) {
          _labelDao = new LabelDao_Impl(this);
        }
        return _labelDao;
      }
    }
  }

  // Lazily builds and caches one LabelMemberDao_Impl.
  @Override
  public LabelMemberDao labelMemberDao() {
    if (_labelMemberDao != null) {
      return _labelMemberDao;
    } else {
      synchronized(this) {
        if(_labelMemberDao == null) {
          _labelMemberDao = new LabelMemberDao_Impl(this);
        }
        return _labelMemberDao;
      }
    }
  }

  // Lazily builds and caches one CollectDao_Impl, shared by all callers of this database instance.
  @Override
  public CollectDao collectDao() {
    if (_collectDao != null) {
      return _collectDao;
    } else {
      synchronized(this) {
        if(_collectDao == null) {
          _collectDao = new CollectDao_Impl(this);
        }
        return _collectDao;
      }
    }
  }

  // Lazily builds and caches one MessageDao_Impl. A new database instance gets its own DAO, since
  // the cache is a per-instance field.
  @Override
  public MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  // Lazily builds and caches one NewFollowDao_Impl.
  @Override
  public NewFollowDao newFollowDao() {
    if (_newFollowDao != null) {
      return _newFollowDao;
    } else {
      synchronized(this) {
        if(_newFollowDao == null) {
          _newFollowDao = new NewFollowDao_Impl(this);
        }
        return _newFollowDao;
      }
    }
  }

  // Lazily builds and caches one VVCallDao_Impl in the field _vVCallDao, whose letter case differs
  // from this accessor's name.
  @Override
  public VVCallDao vvCallDao() {
    if (_vVCallDao != null) {
      return _vVCallDao;
    } else {
      synchronized(this) {
        if(_vVCallDao == null) {
          _vVCallDao = new VVCallDao_Impl(this);
        }
        return _vVCallDao;
      }
    }
  }

  // The accessor name starts with a capital letter, as declared in IMDatabase. Renaming it means
  // changing the abstract declaration there as well. It lazily caches one CallLogDao_Impl.
  @Override
  public CallLogDao CallLogDao() {
    if (_callLogDao != null) {
      return _callLogDao;
    } else {
      synchronized(this) {
        if(_callLogDao == null) {
          _callLogDao = new CallLogDao_Impl(this);
        }
        return _callLogDao;
      }
    }
  }

  // Also capitalised to match its abstract declaration. It lazily builds and caches one
  // MomentsDao_Impl.
  @Override
  public MomentsDao MomentsDao() {
    if (_momentsDao != null) {
      return _momentsDao;
    } else {
      synchronized(this) {
        if(_momentsDao == null) {
          _momentsDao = new MomentsDao_Impl(this);
        }
        return _momentsDao;
      }
    }
  }

  // Capitalised like the two accessors above it. It lazily builds and caches one
  // CommentaryDao_Impl.
  @Override
  public CommentaryDao CommentaryDao() {
    if (_commentaryDao != null) {
      return _commentaryDao;
    } else {
      synchronized(this) {
        if(_commentaryDao == null) {
          _commentaryDao = new CommentaryDao_Impl(this);
        }
        return _commentaryDao;
      }
    }
  }

  // The last accessor, and it starts with a lowercase letter. It lazily builds and caches one
  // NewCommentaryDao_Impl with the same double-checked locking as the rest.
  @Override
  public NewCommentaryDao newCommentaryDao() {
    if (_newCommentaryDao != null) {
      return _newCommentaryDao;
    } else {
      synchronized(this) {
        if(_newCommentaryDao == null) {
          _newCommentaryDao = new NewCommentaryDao_Impl(this);
        }
        return _newCommentaryDao;
      }
    }
  }
}
