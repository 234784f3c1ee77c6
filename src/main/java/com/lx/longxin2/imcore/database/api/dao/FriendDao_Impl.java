/*
 * Maps rows of the friend table to Friend objects and back for the FriendDao interface, with every
 * read and write going through the RoomDatabase passed to the constructor. The constructor builds
 * three entity adapters and one shared DELETE statement, and each write method wraps its work in
 * beginTransaction, setTransactionSuccessful and endTransaction so a batch commits or rolls back
 * as a unit. Reads acquire a pooled RoomSQLiteQuery, bind parameters by position, find columns by
 * name, copy each row into a new object, then close the cursor and release the query in a finally
 * block. One method returns a paging factory instead of a list.
 */
package com.lx.longxin2.imcore.database.api.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.pojo.FriendTypeCountInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stateless apart from the final fields set once in the constructor. Every query method repeats
 * the same 29-column row-to-Friend mapping, so adding or renaming a column means changing the
 * insert SQL, the update SQL, both bind methods and every mapping block together.
 */
public final class FriendDao_Impl implements FriendDao {
  /**
   * Database handle used to open transactions and run every query. The adapters and the shared
   * statement below are built against this same instance, so their writes join the transactions
   * opened on it.
   */
  private final RoomDatabase __db;
  
  /**
   * Builds the INSERT OR REPLACE statement and binds one Friend into it. It is shared by both
   * insert overloads.
   */
  private final EntityInsertionAdapter __insertionAdapterOfFriend;
  
  /**
   * Builds a DELETE keyed on userId. Only the userId of each Friend passed in is read; every other
   * field is ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFriend;
  
  /**
   * Builds an UPDATE that rewrites every column of the row whose userId matches the Friend's
   * userId.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfFriend;
  
  /**
   * Holds one reusable compiled DELETE statement with no WHERE clause. deleteAll must acquire it
   * and then release it, because its acquire and release calls hand the same statement out and
   * take it back.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
  
  /**
   * Takes the database that owns the friend table and creates the adapters once. Creating adapters
   * does not run SQL; each statement is compiled and executed only when an insert, delete, update
   * or deleteAll call uses it.
   */
  public FriendDao_Impl(RoomDatabase database) {
    this.__db = database;
    this.__insertionAdapterOfFriend = new EntityInsertionAdapter<Friend>(database) {
        public String createQuery() {
          // OR REPLACE makes SQLite delete any existing row that clashes on a unique or primary
          // key and then insert the new one. Inserting a Friend whose key is already stored
          // therefore overwrites it instead of throwing. The column list order fixes the
          // placeholder numbers used in bind below.
          return "INSERT OR REPLACE INTO `friend`(`userId`,`nickname`,`pyInitial`,`quanPin`,`description`,`idcardBirthday`,`idcardSex`,`provinceId`,`cityId`,`level`,`flevel`,`oflevel`,`avatarUrl`,`avatarSmallUrl`,`telephone`,`lxphone`,`remarkName`,`remarkPhone`,`isBlack`,`isBeenBlack`,`isTopChat`,`isNotDisturb`,`time`,`pyqIsAccess`,`pyqIsBeenAccess`,`pyqWatchOverTime`,`pyqIsCanAccess`,`pyqTitlePicUrl`,`pyqStrangerWatchOverTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
        
        // Binds one Friend into placeholders 1 to 29 in the column order of the INSERT. Each index
        // must match its column's position in createQuery, or values land in the wrong columns
        // without any error.
        public void bind(SupportSQLiteStatement statement, Friend friend) {
          // userId is read as a primitive and always bound as a number, so it never needs the null
          // branch the String fields use.
          statement.bindLong(1, friend.userId);
          // String fields may be null, and null cannot go through bindString, so each one is
          // tested and bound with bindNull instead. The column then holds SQL NULL, which the read
          // methods turn back into a null String.
          if (friend.nickname == null) {
            statement.bindNull(2);
          } else {
            statement.bindString(2, friend.nickname);
          } 
          if (friend.pyInitial == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, friend.pyInitial);
          } 
          if (friend.quanPin == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, friend.quanPin);
          } 
          if (friend.description == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, friend.description);
          } 
          if (friend.idcardBirthday == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, friend.idcardBirthday);
          } 
          // The int is widened to long for bindLong. Reads narrow it back with getInt, so stored
          // values outside the int range would not round-trip.
          statement.bindLong(7, friend.idcardSex);
          if (friend.provinceId == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, friend.provinceId);
          } 
          if (friend.cityId == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, friend.cityId);
          } 
          statement.bindLong(10, friend.level);
          statement.bindLong(11, friend.flevel);
          statement.bindLong(12, friend.oflevel);
          if (friend.avatarUrl == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, friend.avatarUrl);
          } 
          if (friend.avatarSmallUrl == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, friend.avatarSmallUrl);
          } 
          if (friend.telephone == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, friend.telephone);
          } 
          if (friend.lxphone == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, friend.lxphone);
          } 
          if (friend.remarkName == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, friend.remarkName);
          } 
          if (friend.remarkPhone == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, friend.remarkPhone);
          } 
          statement.bindLong(19, friend.isBlack);
          statement.bindLong(20, friend.isBeenBlack);
          statement.bindLong(21, friend.isTopChat);
          statement.bindLong(22, friend.isNotDisturb);
          // time is stored as text, not a number. That is why getByNearCreateTime compares it as a
          // string.
          if (friend.time == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, friend.time);
          } 
          statement.bindLong(24, friend.pyqIsAccess);
          statement.bindLong(25, friend.pyqIsBeenAccess);
          statement.bindLong(26, friend.pyqWatchOverTime);
          statement.bindLong(27, friend.pyqIsCanAccess);
          if (friend.pyqTitlePicUrl == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, friend.pyqTitlePicUrl);
          } 
          // Index 29 is the last placeholder. It matches the 29 question marks in the INSERT, so
          // adding a column means adding both a placeholder and a bind here.
          statement.bindLong(29, friend.pyqStrangerWatchOverTime);
        }
      };
    this.__deletionAdapterOfFriend = new EntityDeletionOrUpdateAdapter<Friend>(database) {
        public String createQuery() {
          // Deletes at most the rows whose userId equals the bound value. A Friend with no stored
          // row deletes nothing and adds 0 to the affected count.
          return "DELETE FROM `friend` WHERE `userId` = ?";
        }
        
        public void bind(SupportSQLiteStatement statement, Friend friend) {
          // Only placeholder 1 exists, so only the key is bound.
          statement.bindLong(1, friend.userId);
        }
      };
    this.__updateAdapterOfFriend = new EntityDeletionOrUpdateAdapter<Friend>(database) {
        public String createQuery() {
          // OR ABORT makes a constraint violation fail the current statement with an exception.
          // Because update runs inside a transaction that then never reaches
          // setTransactionSuccessful, endTransaction rolls back every row already updated in that
          // call. The WHERE clause adds a 30th placeholder after the 29 SET values.
          return "UPDATE OR ABORT `friend` SET `userId` = ?,`nickname` = ?,`pyInitial` = ?,`quanPin` = ?,`description` = ?,`idcardBirthday` = ?,`idcardSex` = ?,`provinceId` = ?,`cityId` = ?,`level` = ?,`flevel` = ?,`oflevel` = ?,`avatarUrl` = ?,`avatarSmallUrl` = ?,`telephone` = ?,`lxphone` = ?,`remarkName` = ?,`remarkPhone` = ?,`isBlack` = ?,`isBeenBlack` = ?,`isTopChat` = ?,`isNotDisturb` = ?,`time` = ?,`pyqIsAccess` = ?,`pyqIsBeenAccess` = ?,`pyqWatchOverTime` = ?,`pyqIsCanAccess` = ?,`pyqTitlePicUrl` = ?,`pyqStrangerWatchOverTime` = ? WHERE `userId` = ?";
        }
        
        public void bind(SupportSQLiteStatement statement, Friend friend) {
          // Placeholder 1 sets userId to the Friend's own userId, the same value bound to the
          // WHERE clause at index 30. The key of a matched row therefore stays unchanged.
          statement.bindLong(1, friend.userId);
          if (friend.nickname == null) {
            statement.bindNull(2);
          } else {
            statement.bindString(2, friend.nickname);
          } 
          if (friend.pyInitial == null) {
            statement.bindNull(3);
          } else {
            statement.bindString(3, friend.pyInitial);
          } 
          if (friend.quanPin == null) {
            statement.bindNull(4);
          } else {
            statement.bindString(4, friend.quanPin);
          } 
          if (friend.description == null) {
            statement.bindNull(5);
          } else {
            statement.bindString(5, friend.description);
          } 
          if (friend.idcardBirthday == null) {
            statement.bindNull(6);
          } else {
            statement.bindString(6, friend.idcardBirthday);
          } 
          statement.bindLong(7, friend.idcardSex);
          if (friend.provinceId == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, friend.provinceId);
          } 
          if (friend.cityId == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, friend.cityId);
          } 
          statement.bindLong(10, friend.level);
          statement.bindLong(11, friend.flevel);
          statement.bindLong(12, friend.oflevel);
          if (friend.avatarUrl == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, friend.avatarUrl);
          } 
          if (friend.avatarSmallUrl == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, friend.avatarSmallUrl);
          } 
          if (friend.telephone == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, friend.telephone);
          } 
          if (friend.lxphone == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, friend.lxphone);
          } 
          if (friend.remarkName == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, friend.remarkName);
          } 
          if (friend.remarkPhone == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, friend.remarkPhone);
          } 
          statement.bindLong(19, friend.isBlack);
          statement.bindLong(20, friend.isBeenBlack);
          statement.bindLong(21, friend.isTopChat);
          statement.bindLong(22, friend.isNotDisturb);
          if (friend.time == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, friend.time);
          } 
          statement.bindLong(24, friend.pyqIsAccess);
          statement.bindLong(25, friend.pyqIsBeenAccess);
          statement.bindLong(26, friend.pyqWatchOverTime);
          statement.bindLong(27, friend.pyqIsCanAccess);
          if (friend.pyqTitlePicUrl == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, friend.pyqTitlePicUrl);
          } 
          statement.bindLong(29, friend.pyqStrangerWatchOverTime);
          // Placeholder 30 is the WHERE userId. A Friend whose userId matches no row updates
          // nothing and contributes 0 to the count.
          statement.bindLong(30, friend.userId);
        }
      };
    // The DELETE has no WHERE clause, so running it empties the whole table. It takes no
    // parameters, so nothing is bound before it executes.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
        public String createQuery() {
          return "DELETE FROM friend";
        }
      };
  }
  
  /**
   * Inserts or replaces all given Friends in one transaction. An empty array opens and commits a
   * transaction that writes nothing.
   */
  public void insert(Friend... friends) {
    // Opening the transaction before any insert means a failure part-way through rolls back the
    // rows already written in this call. If a caller already holds a transaction, this call joins
    // it, and the commit happens when the outer one ends.
    this.__db.beginTransaction();
    try {
      // The adapter binds and executes its statement once for each Friend, in array order. If two
      // entries share a key, the later one replaces the earlier.
      this.__insertionAdapterOfFriend.insert(friends);
      // This is reached only if every insert succeeded. An exception skips it, and the
      // endTransaction in finally then rolls back.
      this.__db.setTransactionSuccessful();
    } finally {
      // Always runs, committing if the transaction was marked successful and rolling back
      // otherwise, so the database is never left with an open transaction.
      this.__db.endTransaction();
    } 
  }
  
  /**
   * Same as the array overload but iterates a List. An empty list commits an empty transaction.
   */
  public void insert(List<Friend> friends) {
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfFriend.insert(friends);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    } 
  }
  
  /**
   * Deletes each given Friend by userId inside one transaction, so either all matching rows go or
   * none do.
   */
  public void delete(Friend... friends) {
    this.__db.beginTransaction();
    try {
      // handleMultiple binds and runs the DELETE once for each Friend and sums the affected rows.
      // This overload discards the sum.
      this.__deletionAdapterOfFriend.handleMultiple(friends);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    } 
  }
  
  /**
   * List form of delete. It runs in the same single transaction and likewise discards the
   * affected-row count.
   */
  public void delete(List<Friend> friends) {
    this.__db.beginTransaction();
    try {
      this.__deletionAdapterOfFriend.handleMultiple(friends);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    } 
  }
  
  /**
   * Updates every given Friend by userId and returns how many rows changed. For example, passing
   * three Friends of which only two exist in the table returns 2.
   */
  public int update(Friend... friends) {
    this.__db.beginTransaction();
    try {
      // The sum comes from handleMultiple adding each statement's affected-row count, 1 or 0 for a
      // single-key match.
      int updated = this.__updateAdapterOfFriend.handleMultiple(friends) + 0;
      this.__db.setTransactionSuccessful();
      // Returning from inside try still runs the finally block, so the transaction is ended and
      // committed before the caller receives the count.
      return updated;
    } finally {
      this.__db.endTransaction();
    } 
  }
  
  /**
   * List form of update. It runs in the same single transaction but returns nothing, so callers
   * cannot learn how many rows matched.
   */
  public void update(List<Friend> friends) {
    this.__db.beginTransaction();
    try {
      this.__updateAdapterOfFriend.handleMultiple(friends);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    } 
  }
  
  /**
   * Removes every row of the friend table in one transaction.
   */
  public void deleteAll() {
    // The statement is taken from the shared holder before the transaction begins and handed back
    // only after it ends. It must not be used after release.
    SupportSQLiteStatement supportSQLiteStatement = this.__preparedStmtOfDeleteAll.acquire();
    this.__db.beginTransaction();
    try {
      // Runs the unconditional DELETE. The returned row count is ignored.
      supportSQLiteStatement.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      // Release comes last in finally, so the shared statement is returned even when the delete
      // throws.
      this.__preparedStmtOfDeleteAll.release(supportSQLiteStatement);
    } 
  }
  
  /**
   * Returns every Friend sorted by quanPin in ascending order. With SQLite's default ordering,
   * rows whose quanPin is NULL come first. An empty table gives an empty list, never null.
   */
  public List<Friend> getAll() {
    // acquire reuses a pooled query object sized for the given argument count, here 0. The same
    // object must be released once and not touched afterwards, which the finally block handles.
    RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM friend order by quanPin", 0);
    // The query runs synchronously on the calling thread, and the returned cursor is positioned
    // before the first row.
    Cursor cursor = this.__db.query(roomSQLiteQuery);
    try {
      // Columns are located by name rather than by position, so the SELECT * column order does not
      // matter. A missing column makes getColumnIndexOrThrow throw IllegalArgumentException, which
      // still reaches the finally block.
      int userIdIndex = cursor.getColumnIndexOrThrow("userId");
      int nicknameIndex = cursor.getColumnIndexOrThrow("nickname");
      int pyInitialIndex = cursor.getColumnIndexOrThrow("pyInitial");
      int quanPinIndex = cursor.getColumnIndexOrThrow("quanPin");
      int descriptionIndex = cursor.getColumnIndexOrThrow("description");
      int idcardBirthdayIndex = cursor.getColumnIndexOrThrow("idcardBirthday");
      int idcardSexIndex = cursor.getColumnIndexOrThrow("idcardSex");
      int provinceIdIndex = cursor.getColumnIndexOrThrow("provinceId");
      int cityIdIndex = cursor.getColumnIndexOrThrow("cityId");
      int levelIndex = cursor.getColumnIndexOrThrow("level");
      int flevelIndex = cursor.getColumnIndexOrThrow("flevel");
      int oflevelIndex = cursor.getColumnIndexOrThrow("oflevel");
      int avatarUrlIndex = cursor.getColumnIndexOrThrow("avatarUrl");
      int avatarSmallUrlIndex = cursor.getColumnIndexOrThrow("avatarSmallUrl");
      int telephoneIndex = cursor.getColumnIndexOrThrow("telephone");
      int lxphoneIndex = cursor.getColumnIndexOrThrow("lxphone");
      int remarkNameIndex = cursor.getColumnIndexOrThrow("remarkName");
      int remarkPhoneIndex = cursor.getColumnIndexOrThrow("remarkPhone");
      int isBlackIndex = cursor.getColumnIndexOrThrow("isBlack");
      int isBeenBlackIndex = cursor.getColumnIndexOrThrow("isBeenBlack");
      int isTopChatIndex = cursor.getColumnIndexOrThrow("isTopChat");
      int isNotDisturbIndex = cursor.getColumnIndexOrThrow("isNotDisturb");
      int timeIndex = cursor.getColumnIndexOrThrow("time");
      int pyqIsAccessIndex = cursor.getColumnIndexOrThrow("pyqIsAccess");
      int pyqIsBeenAccessIndex = cursor.getColumnIndexOrThrow("pyqIsBeenAccess");
      int pyqWatchOverTimeIndex = cursor.getColumnIndexOrThrow("pyqWatchOverTime");
      int pyqIsCanAccessIndex = cursor.getColumnIndexOrThrow("pyqIsCanAccess");
      int pyqTitlePicUrlIndex = cursor.getColumnIndexOrThrow("pyqTitlePicUrl");
      int pyqStrangerWatchOverTimeIndex = cursor.getColumnIndexOrThrow("pyqStrangerWatchOverTime");
      // getCount gives the number of result rows, used as the list's starting capacity. For
      // example, 50 matching rows produce a list that never has to grow while the loop fills it.
      ArrayList<Friend> arrayList = new ArrayList<>(cursor.getCount());
      // moveToNext returns false once past the last row, so an empty result skips the loop and
      // returns the empty list.
      while (cursor.moveToNext()) {
        Friend friend = new Friend();
        // userId is the only column read as long. All other numeric fields use getInt, matching
        // their int fields on Friend.
        friend.userId = cursor.getLong(userIdIndex);
        friend.nickname = cursor.getString(nicknameIndex);
        friend.pyInitial = cursor.getString(pyInitialIndex);
        friend.quanPin = cursor.getString(quanPinIndex);
        friend.description = cursor.getString(descriptionIndex);
        friend.idcardBirthday = cursor.getString(idcardBirthdayIndex);
        friend.idcardSex = cursor.getInt(idcardSexIndex);
        friend.provinceId = cursor.getString(provinceIdIndex);
        friend.cityId = cursor.getString(cityIdIndex);
        friend.level = cursor.getInt(levelIndex);
        friend.flevel = cursor.getInt(flevelIndex);
        friend.oflevel = cursor.getInt(oflevelIndex);
        friend.avatarUrl = cursor.getString(avatarUrlIndex);
        friend.avatarSmallUrl = cursor.getString(avatarSmallUrlIndex);
        friend.telephone = cursor.getString(telephoneIndex);
        friend.lxphone = cursor.getString(lxphoneIndex);
        friend.remarkName = cursor.getString(remarkNameIndex);
        friend.remarkPhone = cursor.getString(remarkPhoneIndex);
        friend.isBlack = cursor.getInt(isBlackIndex);
        friend.isBeenBlack = cursor.getInt(isBeenBlackIndex);
        friend.isTopChat = cursor.getInt(isTopChatIndex);
        friend.isNotDisturb = cursor.getInt(isNotDisturbIndex);
        friend.time = cursor.getString(timeIndex);
        friend.pyqIsAccess = cursor.getInt(pyqIsAccessIndex);
        friend.pyqIsBeenAccess = cursor.getInt(pyqIsBeenAccessIndex);
        friend.pyqWatchOverTime = cursor.getInt(pyqWatchOverTimeIndex);
        friend.pyqIsCanAccess = cursor.getInt(pyqIsCanAccessIndex);
        friend.pyqTitlePicUrl = cursor.getString(pyqTitlePicUrlIndex);
        friend.pyqStrangerWatchOverTime = cursor.getInt(pyqStrangerWatchOverTimeIndex);
        arrayList.add(friend);
      } 
      // Returning here still runs the finally block below, so the cursor is closed before the
      // caller gets the list. The Friend objects stay valid because every value has already been
      // copied out.
      return arrayList;
    } finally {
      // Closing the cursor frees its result window. It must happen before the query is released.
      cursor.close();
      // Hands the query object back to Room's pool. Its bound arguments must not be relied on
      // afterwards.
      roomSQLiteQuery.release();
    } 
  }
  
  /**
   * Same row mapping as getAll, but keeps only rows whose isBlack is exactly 0. Any other value,
   * including NULL, is excluded.
   */
  public List<Friend> getNoBlackAll() {
    // The filter applies before ordering, so the result is the isBlack = 0 subset sorted by
    // quanPin.
    RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM friend where isBlack = 0 order by quanPin", 0);
    Cursor cursor = this.__db.query(roomSQLiteQuery);
    try {
      int userIdIndex = cursor.getColumnIndexOrThrow("userId");
      int nicknameIndex = cursor.getColumnIndexOrThrow("nickname");
      int pyInitialIndex = cursor.getColumnIndexOrThrow("pyInitial");
      int quanPinIndex = cursor.getColumnIndexOrThrow("quanPin");
      int descriptionIndex = cursor.getColumnIndexOrThrow("description");
      int idcardBirthdayIndex = cursor.getColumnIndexOrThrow("idcardBirthday");
      int idcardSexIndex = cursor.getColumnIndexOrThrow("idcardSex");
      int provinceIdIndex = cursor.getColumnIndexOrThrow("provinceId");
      int cityIdIndex = cursor.getColumnIndexOrThrow("cityId");
      int levelIndex = cursor.getColumnIndexOrThrow("level");
      int flevelIndex = cursor.getColumnIndexOrThrow("flevel");
      int oflevelIndex = cursor.getColumnIndexOrThrow("oflevel");
      int avatarUrlIndex = cursor.getColumnIndexOrThrow("avatarUrl");
      int avatarSmallUrlIndex = cursor.getColumnIndexOrThrow("avatarSmallUrl");
      int telephoneIndex = cursor.getColumnIndexOrThrow("telephone");
      int lxphoneIndex = cursor.getColumnIndexOrThrow("lxphone");
      int remarkNameIndex = cursor.getColumnIndexOrThrow("remarkName");
      int remarkPhoneIndex = cursor.getColumnIndexOrThrow("remarkPhone");
      int isBlackIndex = cursor.getColumnIndexOrThrow("isBlack");
      int isBeenBlackIndex = cursor.getColumnIndexOrThrow("isBeenBlack");
      int isTopChatIndex = cursor.getColumnIndexOrThrow("isTopChat");
      int isNotDisturbIndex = cursor.getColumnIndexOrThrow("isNotDisturb");
      int timeIndex = cursor.getColumnIndexOrThrow("time");
      int pyqIsAccessIndex = cursor.getColumnIndexOrThrow("pyqIsAccess");
      int pyqIsBeenAccessIndex = cursor.getColumnIndexOrThrow("pyqIsBeenAccess");
      int pyqWatchOverTimeIndex = cursor.getColumnIndexOrThrow("pyqWatchOverTime");
      int pyqIsCanAccessIndex = cursor.getColumnIndexOrThrow("pyqIsCanAccess");
      int pyqTitlePicUrlIndex = cursor.getColumnIndexOrThrow("pyqTitlePicUrl");
      int pyqStrangerWatchOverTimeIndex = cursor.getColumnIndexOrThrow("pyqStrangerWatchOverTime");
      ArrayList<Friend> arrayList = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        Friend friend = new Friend();
        friend.userId = cursor.getLong(userIdIndex);
        friend.nickname = cursor.getString(nicknameIndex);
        friend.pyInitial = cursor.getString(pyInitialIndex);
        friend.quanPin = cursor.getString(quanPinIndex);
        friend.description = cursor.getString(descriptionIndex);
        friend.idcardBirthday = cursor.getString(idcardBirthdayIndex);
        friend.idcardSex = cursor.getInt(idcardSexIndex);
        friend.provinceId = cursor.getString(provinceIdIndex);
        friend.cityId = cursor.getString(cityIdIndex);
        friend.level = cursor.getInt(levelIndex);
        friend.flevel = cursor.getInt(flevelIndex);
        friend.oflevel = cursor.getInt(oflevelIndex);
        friend.avatarUrl = cursor.getString(avatarUrlIndex);
        friend.avatarSmallUrl = cursor.getString(avatarSmallUrlIndex);
        friend.telephone = cursor.getString(telephoneIndex);
        friend.lxphone = cursor.getString(lxphoneIndex);
        friend.remarkName = cursor.getString(remarkNameIndex);
        friend.remarkPhone = cursor.getString(remarkPhoneIndex);
        friend.isBlack = cursor.getInt(isBlackIndex);
        friend.isBeenBlack = cursor.getInt(isBeenBlackIndex);
        friend.isTopChat = cursor.getInt(isTopChatIndex);
        friend.isNotDisturb = cursor.getInt(isNotDisturbIndex);
        friend.time = cursor.getString(timeIndex);
        friend.pyqIsAccess = cursor.getInt(pyqIsAccessIndex);
        friend.pyqIsBeenAccess = cursor.getInt(pyqIsBeenAccessIndex);
        friend.pyqWatchOverTime = cursor.getInt(pyqWatchOverTimeIndex);
        friend.pyqIsCanAccess = cursor.getInt(pyqIsCanAccessIndex);
        friend.pyqTitlePicUrl = cursor.getString(pyqTitlePicUrlIndex);
        friend.pyqStrangerWatchOverTime = cursor.getInt(pyqStrangerWatchOverTimeIndex);
        arrayList.add(friend);
      } 
      return arrayList;
    } finally {
      cursor.close();
      roomSQLiteQuery.release();
    } 
  }
  
  /**
   * Returns a paging factory over the same rows as getNoBlackAll: isBlack = 0, ordered by quanPin.
   * Pages are loaded on demand instead of all at once.
   */
  public DataSource.Factory<Integer, Friend> getNoBlackAllDSF() {
    // The query is acquired once, when this method runs, and captured by the factory. Every data
    // source the factory creates reuses this same object and never releases it here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM friend where isBlack = 0 order by quanPin", 0);
    return new DataSource.Factory<Integer, Friend>() {
        // Each call builds a fresh data source. The paging library calls it again after a source
        // becomes invalid, which happens when the friend table changes.
        public LimitOffsetDataSource<Friend> create() {
          // The false argument tells LimitOffsetDataSource not to wrap its count and page queries
          // in a transaction. The table name array lists which tables it watches, so any write to
          // friend, including those made by this DAO, invalidates the current source.
          return new LimitOffsetDataSource<Friend>(FriendDao_Impl.this.__db, _statement, false, new String[] { "friend" }) {
              // The paging base class runs the query with its own limit and offset and passes the
              // cursor here, so this method sees only one page of rows. It maps them exactly as
              // getAll does.
              protected List<Friend> convertRows(Cursor cursor) {
                int userIdIndex = cursor.getColumnIndexOrThrow("userId");
                int nicknameIndex = cursor.getColumnIndexOrThrow("nickname");
                int pyInitialIndex = cursor.getColumnIndexOrThrow("pyInitial");
                int quanPinIndex = cursor.getColumnIndexOrThrow("quanPin");
                int descriptionIndex = cursor.getColumnIndexOrThrow("description");
                int idcardBirthdayIndex = cursor.getColumnIndexOrThrow("idcardBirthday");
                int idcardSexIndex = cursor.getColumnIndexOrThrow("idcardSex");
                int provinceIdIndex = cursor.getColumnIndexOrThrow("provinceId");
                int cityIdIndex = cursor.getColumnIndexOrThrow("cityId");
                int levelIndex = cursor.getColumnIndexOrThrow("level");
                int flevelIndex = cursor.getColumnIndexOrThrow("flevel");
                int oflevelIndex = cursor.getColumnIndexOrThrow("oflevel");
                int avatarUrlIndex = cursor.getColumnIndexOrThrow("avatarUrl");
                int avatarSmallUrlIndex = cursor.getColumnIndexOrThrow("avatarSmallUrl");
                int telephoneIndex = cursor.getColumnIndexOrThrow("telephone");
                int lxphoneIndex = cursor.getColumnIndexOrThrow("lxphone");
                int remarkNameIndex = cursor.getColumnIndexOrThrow("remarkName");
                int remarkPhoneIndex = cursor.getColumnIndexOrThrow("remarkPhone");
                int isBlackIndex = cursor.getColumnIndexOrThrow("isBlack");
                int isBeenBlackIndex = cursor.getColumnIndexOrThrow("isBeenBlack");
                int isTopChatIndex = cursor.getColumnIndexOrThrow("isTopChat");
                int isNotDisturbIndex = cursor.getColumnIndexOrThrow("isNotDisturb");
                int timeIndex = cursor.getColumnIndexOrThrow("time");
                int pyqIsAccessIndex = cursor.getColumnIndexOrThrow("pyqIsAccess");
                int pyqIsBeenAccessIndex = cursor.getColumnIndexOrThrow("pyqIsBeenAccess");
                int pyqWatchOverTimeIndex = cursor.getColumnIndexOrThrow("pyqWatchOverTime");
                int pyqIsCanAccessIndex = cursor.getColumnIndexOrThrow("pyqIsCanAccess");
                int pyqTitlePicUrlIndex = cursor.getColumnIndexOrThrow("pyqTitlePicUrl");
                int pyqStrangerWatchOverTimeIndex = cursor.getColumnIndexOrThrow("pyqStrangerWatchOverTime");
                // The list is sized to the page's row count, not to the whole table.
                ArrayList<Friend> arrayList = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                  Friend friend = new Friend();
                  friend.userId = cursor.getLong(userIdIndex);
                  friend.nickname = cursor.getString(nicknameIndex);
                  friend.pyInitial = cursor.getString(pyInitialIndex);
                  friend.quanPin = cursor.getString(quanPinIndex);
                  friend.description = cursor.getString(descriptionIndex);
                  friend.idcardBirthday = cursor.getString(idcardBirthdayIndex);
                  friend.idcardSex = cursor.getInt(idcardSexIndex);
                  friend.provinceId = cursor.getString(provinceIdIndex);
                  friend.cityId = cursor.getString(cityIdIndex);
                  friend.level = cursor.getInt(levelIndex);
                  friend.flevel = cursor.getInt(flevelIndex);
                  friend.oflevel = cursor.getInt(oflevelIndex);
                  friend.avatarUrl = cursor.getString(avatarUrlIndex);
                  friend.avatarSmallUrl = cursor.getString(avatarSmallUrlIndex);
                  friend.telephone = cursor.getString(telephoneIndex);
                  friend.lxphone = cursor.getString(lxphoneIndex);
                  friend.remarkName = cursor.getString(remarkNameIndex);
                  friend.remarkPhone = cursor.getString(remarkPhoneIndex);
                  friend.isBlack = cursor.getInt(isBlackIndex);
                  friend.isBeenBlack = cursor.getInt(isBeenBlackIndex);
                  friend.isTopChat = cursor.getInt(isTopChatIndex);
                  friend.isNotDisturb = cursor.getInt(isNotDisturbIndex);
                  friend.time = cursor.getString(timeIndex);
                  friend.pyqIsAccess = cursor.getInt(pyqIsAccessIndex);
                  friend.pyqIsBeenAccess = cursor.getInt(pyqIsBeenAccessIndex);
                  friend.pyqWatchOverTime = cursor.getInt(pyqWatchOverTimeIndex);
                  friend.pyqIsCanAccess = cursor.getInt(pyqIsCanAccessIndex);
                  friend.pyqTitlePicUrl = cursor.getString(pyqTitlePicUrlIndex);
                  friend.pyqStrangerWatchOverTime = cursor.getInt(pyqStrangerWatchOverTimeIndex);
                  arrayList.add(friend);
                } 
                // The cursor is not closed in this method, so closing it is left to the code that
                // called convertRows.
                return arrayList;
              }
            };
        }
      };
  }
  
  /**
   * Returns one window of all rows ordered by quanPin. It skips offset rows and returns at most
   * count rows.
   */
  public List<Friend> getLimit(int offset, int count) {
    // In SQLite's "limit a, b" form, the first value is the offset and the second is the row
    // limit. This is why offset binds to placeholder 1. Rows with equal quanPin have no defined
    // order among themselves, so their relative order is not fixed between calls.
    RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM friend  order by quanPin limit ?, ?", 2);
    // For example, offset 20 and count 10 return the 21st to 30th rows. An offset past the end
    // returns an empty list. A negative count means no upper limit in SQLite.
    roomSQLiteQuery.bindLong(1, offset);
    roomSQLiteQuery.bindLong(2, count);
    Cursor cursor = this.__db.query(roomSQLiteQuery);
    try {
      int userIdIndex = cursor.getColumnIndexOrThrow("userId");
      int nicknameIndex = cursor.getColumnIndexOrThrow("nickname");
      int pyInitialIndex = cursor.getColumnIndexOrThrow("pyInitial");
      int quanPinIndex = cursor.getColumnIndexOrThrow("quanPin");
      int descriptionIndex = cursor.getColumnIndexOrThrow("description");
      int idcardBirthdayIndex = cursor.getColumnIndexOrThrow("idcardBirthday");
      int idcardSexIndex = cursor.getColumnIndexOrThrow("idcardSex");
      int provinceIdIndex = cursor.getColumnIndexOrThrow("provinceId");
      int cityIdIndex = cursor.getColumnIndexOrThrow("cityId");
      int levelIndex = cursor.getColumnIndexOrThrow("level");
      int flevelIndex = cursor.getColumnIndexOrThrow("flevel");
      int oflevelIndex = cursor.getColumnIndexOrThrow("oflevel");
      int avatarUrlIndex = cursor.getColumnIndexOrThrow("avatarUrl");
      int avatarSmallUrlIndex = cursor.getColumnIndexOrThrow("avatarSmallUrl");
      int telephoneIndex = cursor.getColumnIndexOrThrow("telephone");
      int lxphoneIndex = cursor.getColumnIndexOrThrow("lxphone");
      int remarkNameIndex = cursor.getColumnIndexOrThrow("remarkName");
      int remarkPhoneIndex = cursor.getColumnIndexOrThrow("remarkPhone");
      int isBlackIndex = cursor.getColumnIndexOrThrow("isBlack");
      int isBeenBlackIndex = cursor.getColumnIndexOrThrow("isBeenBlack");
      int isTopChatIndex = cursor.getColumnIndexOrThrow("isTopChat");
      int isNotDisturbIndex = cursor.getColumnIndexOrThrow("isNotDisturb");
      int timeIndex = cursor.getColumnIndexOrThrow("time");
      int pyqIsAccessIndex = cursor.getColumnIndexOrThrow("pyqIsAccess");
      int pyqIsBeenAccessIndex = cursor.getColumnIndexOrThrow("pyqIsBeenAccess");
      int pyqWatchOverTimeIndex = cursor.getColumnIndexOrThrow("pyqWatchOverTime");
      int pyqIsCanAccessIndex = cursor.getColumnIndexOrThrow("pyqIsCanAccess");
      int pyqTitlePicUrlIndex = cursor.getColumnIndexOrThrow("pyqTitlePicUrl");
      int pyqStrangerWatchOverTimeIndex = cursor.getColumnIndexOrThrow("pyqStrangerWatchOverTime");
      ArrayList<Friend> arrayList = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        Friend friend = new Friend();
        friend.userId = cursor.getLong(userIdIndex);
        friend.nickname = cursor.getString(nicknameIndex);
        friend.pyInitial = cursor.getString(pyInitialIndex);
        friend.quanPin = cursor.getString(quanPinIndex);
        friend.description = cursor.getString(descriptionIndex);
        friend.idcardBirthday = cursor.getString(idcardBirthdayIndex);
        friend.idcardSex = cursor.getInt(idcardSexIndex);
        friend.provinceId = cursor.getString(provinceIdIndex);
        friend.cityId = cursor.getString(cityIdIndex);
        friend.level = cursor.getInt(levelIndex);
        friend.flevel = cursor.getInt(flevelIndex);
        friend.oflevel = cursor.getInt(oflevelIndex);
        friend.avatarUrl = cursor.getString(avatarUrlIndex);
        friend.avatarSmallUrl = cursor.getString(avatarSmallUrlIndex);
        friend.telephone = cursor.getString(telephoneIndex);
        friend.lxphone = cursor.getString(lxphoneIndex);
        friend.remarkName = cursor.getString(remarkNameIndex);
        friend.remarkPhone = cursor.getString(remarkPhoneIndex);
        friend.isBlack = cursor.getInt(isBlackIndex);
        friend.isBeenBlack = cursor.getInt(isBeenBlackIndex);
        friend.isTopChat = cursor.getInt(isTopChatIndex);
        friend.isNotDisturb = cursor.getInt(isNotDisturbIndex);
        friend.time = cursor.getString(timeIndex);
        friend.pyqIsAccess = cursor.getInt(pyqIsAccessIndex);
        friend.pyqIsBeenAccess = cursor.getInt(pyqIsBeenAccessIndex);
        friend.pyqWatchOverTime = cursor.getInt(pyqWatchOverTimeIndex);
        friend.pyqIsCanAccess = cursor.getInt(pyqIsCanAccessIndex);
        friend.pyqTitlePicUrl = cursor.getString(pyqTitlePicUrlIndex);
        friend.pyqStrangerWatchOverTime = cursor.getInt(pyqStrangerWatchOverTimeIndex);
        arrayList.add(friend);
      } 
      return arrayList;
    } finally {
      cursor.close();
      roomSQLiteQuery.release();
    } 
  }
  
  /**
   * Paged form of getNoBlackAll. It filters isBlack = 0 first and then applies offset and count to
   * the filtered, sorted rows.
   */
  public List<Friend> getNoBlackLimit(int offset, int count) {
    // Because the filter runs before LIMIT, offset counts only rows with isBlack = 0. For example,
    // offset 10 skips the first ten such rows, not the first ten rows of the table.
    RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM friend where isBlack = 0 order by quanPin limit ?, ?", 2);
    roomSQLiteQuery.bindLong(1, offset);
    roomSQLiteQuery.bindLong(2, count);
    Cursor cursor = this.__db.query(roomSQLiteQuery);
    try {
      int userIdIndex = cursor.getColumnIndexOrThrow("userId");
      int nicknameIndex = cursor.getColumnIndexOrThrow("nickname");
      int pyInitialIndex = cursor.getColumnIndexOrThrow("pyInitial");
      int quanPinIndex = cursor.getColumnIndexOrThrow("quanPin");
      int descriptionIndex = cursor.getColumnIndexOrThrow("description");
      int idcardBirthdayIndex = cursor.getColumnIndexOrThrow("idcardBirthday");
      int idcardSexIndex = cursor.getColumnIndexOrThrow("idcardSex");
      int provinceIdIndex = cursor.getColumnIndexOrThrow("provinceId");
      int cityIdIndex = cursor.getColumnIndexOrThrow("cityId");
      int levelIndex = cursor.getColumnIndexOrThrow("level");
      int flevelIndex = cursor.getColumnIndexOrThrow("flevel");
      int oflevelIndex = cursor.getColumnIndexOrThrow("oflevel");
      int avatarUrlIndex = cursor.getColumnIndexOrThrow("avatarUrl");
      int avatarSmallUrlIndex = cursor.getColumnIndexOrThrow("avatarSmallUrl");
      int telephoneIndex = cursor.getColumnIndexOrThrow("telephone");
      int lxphoneIndex = cursor.getColumnIndexOrThrow("lxphone");
      int remarkNameIndex = cursor.getColumnIndexOrThrow("remarkName");
      int remarkPhoneIndex = cursor.getColumnIndexOrThrow("remarkPhone");
      int isBlackIndex = cursor.getColumnIndexOrThrow("isBlack");
      int isBeenBlackIndex = cursor.getColumnIndexOrThrow("isBeenBlack");
      int isTopChatIndex = cursor.getColumnIndexOrThrow("isTopChat");
      int isNotDisturbIndex = cursor.getColumnIndexOrThrow("isNotDisturb");
      int timeIndex = cursor.getColumnIndexOrThrow("time");
      int pyqIsAccessIndex = cursor.getColumnIndexOrThrow("pyqIsAccess");
      int pyqIsBeenAccessIndex = cursor.getColumnIndexOrThrow("pyqIsBeenAccess");
      int pyqWatchOverTimeIndex = cursor.getColumnIndexOrThrow("pyqWatchOverTime");
      int pyqIsCanAccessIndex = cursor.getColumnIndexOrThrow("pyqIsCanAccess");
      int pyqTitlePicUrlIndex = cursor.getColumnIndexOrThrow("pyqTitlePicUrl");
      int pyqStrangerWatchOverTimeIndex = cursor.getColumnIndexOrThrow("pyqStrangerWatchOverTime");
      ArrayList<Friend> arrayList = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        Friend friend = new Friend();
        friend.userId = cursor.getLong(userIdIndex);
        friend.nickname = cursor.getString(nicknameIndex);
        friend.pyInitial = cursor.getString(pyInitialIndex);
        friend.quanPin = cursor.getString(quanPinIndex);
        friend.description = cursor.getString(descriptionIndex);
        friend.idcardBirthday = cursor.getString(idcardBirthdayIndex);
        friend.idcardSex = cursor.getInt(idcardSexIndex);
        friend.provinceId = cursor.getString(provinceIdIndex);
        friend.cityId = cursor.getString(cityIdIndex);
        friend.level = cursor.getInt(levelIndex);
        friend.flevel = cursor.getInt(flevelIndex);
        friend.oflevel = cursor.getInt(oflevelIndex);
        friend.avatarUrl = cursor.getString(avatarUrlIndex);
        friend.avatarSmallUrl = cursor.getString(avatarSmallUrlIndex);
        friend.telephone = cursor.getString(telephoneIndex);
        friend.lxphone = cursor.getString(lxphoneIndex);
        friend.remarkName = cursor.getString(remarkNameIndex);
        friend.remarkPhone = cursor.getString(remarkPhoneIndex);
        friend.isBlack = cursor.getInt(isBlackIndex);
        friend.isBeenBlack = cursor.getInt(isBeenBlackIndex);
        friend.isTopChat = cursor.getInt(isTopChatIndex);
        friend.isNotDisturb = cursor.getInt(isNotDisturbIndex);
        friend.time = cursor.getString(timeIndex);
        friend.pyqIsAccess = cursor.getInt(pyqIsAccessIndex);
        friend.pyqIsBeenAccess = cursor.getInt(pyqIsBeenAccessIndex);
        friend.pyqWatchOverTime = cursor.getInt(pyqWatchOverTimeIndex);
        friend.pyqIsCanAccess = cursor.getInt(pyqIsCanAccessIndex);
        friend.pyqTitlePicUrl = cursor.getString(pyqTitlePicUrlIndex);
        friend.pyqStrangerWatchOverTime = cursor.getInt(pyqStrangerWatchOverTimeIndex);
        arrayList.add(friend);
      } 
      return arrayList;
    } finally {
      cursor.close();
      roomSQLiteQuery.release();
    } 
  }
  
  /**
   * Returns the Friends whose pyInitial equals the argument exactly, ordered by quanPin.
   */
  public List<Friend> getByPyInitial(String pyInitial) {
    RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM friend where pyInitial = ? order by quanPin", 1);
    // A null argument binds SQL NULL, and "pyInitial = NULL" is never true in SQL. So null returns
    // an empty list, not the rows whose pyInitial is null.
    if (pyInitial == null) {
      roomSQLiteQuery.bindNull(1);
    } else {
      roomSQLiteQuery.bindString(1, pyInitial);
    } 
    Cursor cursor = this.__db.query(roomSQLiteQuery);
    try {
      int userIdIndex = cursor.getColumnIndexOrThrow("userId");
      int nicknameIndex = cursor.getColumnIndexOrThrow("nickname");
      int pyInitialIndex = cursor.getColumnIndexOrThrow("pyInitial");
      int quanPinIndex = cursor.getColumnIndexOrThrow("quanPin");
      int descriptionIndex = cursor.getColumnIndexOrThrow("description");
      int idcardBirthdayIndex = cursor.getColumnIndexOrThrow("idcardBirthday");
      int idcardSexIndex = cursor.getColumnIndexOrThrow("idcardSex");
      int provinceIdIndex = cursor.getColumnIndexOrThrow("provinceId");
      int cityIdIndex = cursor.getColumnIndexOrThrow("cityId");
      int levelIndex = cursor.getColumnIndexOrThrow("level");
      int flevelIndex = cursor.getColumnIndexOrThrow("flevel");
      int oflevelIndex = cursor.getColumnIndexOrThrow("oflevel");
      int avatarUrlIndex = cursor.getColumnIndexOrThrow("avatarUrl");
      int avatarSmallUrlIndex = cursor.getColumnIndexOrThrow("avatarSmallUrl");
      int telephoneIndex = cursor.getColumnIndexOrThrow("telephone");
      int lxphoneIndex = cursor.getColumnIndexOrThrow("lxphone");
      int remarkNameIndex = cursor.getColumnIndexOrThrow("remarkName");
      int remarkPhoneIndex = cursor.getColumnIndexOrThrow("remarkPhone");
      int isBlackIndex = cursor.getColumnIndexOrThrow("isBlack");
      int isBeenBlackIndex = cursor.getColumnIndexOrThrow("isBeenBlack");
      int isTopChatIndex = cursor.getColumnIndexOrThrow("isTopChat");
      int isNotDisturbIndex = cursor.getColumnIndexOrThrow("isNotDisturb");
      int timeIndex = cursor.getColumnIndexOrThrow("time");
      int pyqIsAccessIndex = cursor.getColumnIndexOrThrow("pyqIsAccess");
      int pyqIsBeenAccessIndex = cursor.getColumnIndexOrThrow("pyqIsBeenAccess");
      int pyqWatchOverTimeIndex = cursor.getColumnIndexOrThrow("pyqWatchOverTime");
      int pyqIsCanAccessIndex = cursor.getColumnIndexOrThrow("pyqIsCanAccess");
      int pyqTitlePicUrlIndex = cursor.getColumnIndexOrThrow("pyqTitlePicUrl");
      int pyqStrangerWatchOverTimeIndex = cursor.getColumnIndexOrThrow("pyqStrangerWatchOverTime");
      ArrayList<Friend> arrayList = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        Friend friend = new Friend();
        friend.userId = cursor.getLong(userIdIndex);
        friend.nickname = cursor.getString(nicknameIndex);
        friend.pyInitial = cursor.getString(pyInitialIndex);
        friend.quanPin = cursor.getString(quanPinIndex);
        friend.description = cursor.getString(descriptionIndex);
        friend.idcardBirthday = cursor.getString(idcardBirthdayIndex);
        friend.idcardSex = cursor.getInt(idcardSexIndex);
        friend.provinceId = cursor.getString(provinceIdIndex);
        friend.cityId = cursor.getString(cityIdIndex);
        friend.level = cursor.getInt(levelIndex);
        friend.flevel = cursor.getInt(flevelIndex);
        friend.oflevel = cursor.getInt(oflevelIndex);
        friend.avatarUrl = cursor.getString(avatarUrlIndex);
        friend.avatarSmallUrl = cursor.getString(avatarSmallUrlIndex);
        friend.telephone = cursor.getString(telephoneIndex);
        friend.lxphone = cursor.getString(lxphoneIndex);
        friend.remarkName = cursor.getString(remarkNameIndex);
        friend.remarkPhone = cursor.getString(remarkPhoneIndex);
        friend.isBlack = cursor.getInt(isBlackIndex);
        friend.isBeenBlack = cursor.getInt(isBeenBlackIndex);
        friend.isTopChat = cursor.getInt(isTopChatIndex);
        friend.isNotDisturb = cursor.getInt(isNotDisturbIndex);
        friend.time = cursor.getString(timeIndex);
        friend.pyqIsAccess = cursor.getInt(pyqIsAccessIndex);
        friend.pyqIsBeenAccess = cursor.getInt(pyqIsBeenAccessIndex);
        friend.pyqWatchOverTime = cursor.getInt(pyqWatchOverTimeIndex);
        friend.pyqIsCanAccess = cursor.getInt(pyqIsCanAccessIndex);
        friend.pyqTitlePicUrl = cursor.getString(pyqTitlePicUrlIndex);
        friend.pyqStrangerWatchOverTime = cursor.getInt(pyqStrangerWatchOverTimeIndex);
        arrayList.add(friend);
      } 
      return arrayList;
    } finally {
      cursor.close();
      roomSQLiteQuery.release();
    } 
  }
  
  /**
   * Like getByPyInitial but also requires isBlack = 0. A null argument again matches nothing.
   */
  public List<Friend> getNoBlackByPyInitial(String pyInitial) {
    RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM friend where pyInitial = ? and isBlack = 0 order by quanPin", 1);
    if (pyInitial == null) {
      roomSQLiteQuery.bindNull(1);
    } else {
      roomSQLiteQuery.bindString(1, pyInitial);
    } 
    Cursor cursor = this.__db.query(roomSQLiteQuery);
    try {
      int userIdIndex = cursor.getColumnIndexOrThrow("userId");
      int nicknameIndex = cursor.getColumnIndexOrThrow("nickname");
      int pyInitialIndex = cursor.getColumnIndexOrThrow("pyInitial");
      int quanPinIndex = cursor.getColumnIndexOrThrow("quanPin");
      int descriptionIndex = cursor.getColumnIndexOrThrow("description");
      int idcardBirthdayIndex = cursor.getColumnIndexOrThrow("idcardBirthday");
      int idcardSexIndex = cursor.getColumnIndexOrThrow("idcardSex");
      int provinceIdIndex = cursor.getColumnIndexOrThrow("provinceId");
      int cityIdIndex = cursor.getColumnIndexOrThrow("cityId");
      int levelIndex = cursor.getColumnIndexOrThrow("level");
      int flevelIndex = cursor.getColumnIndexOrThrow("flevel");
      int oflevelIndex = cursor.getColumnIndexOrThrow("oflevel");
      int avatarUrlIndex = cursor.getColumnIndexOrThrow("avatarUrl");
      int avatarSmallUrlIndex = cursor.getColumnIndexOrThrow("avatarSmallUrl");
      int telephoneIndex = cursor.getColumnIndexOrThrow("telephone");
      int lxphoneIndex = cursor.getColumnIndexOrThrow("lxphone");
      int remarkNameIndex = cursor.getColumnIndexOrThrow("remarkName");
      int remarkPhoneIndex = cursor.getColumnIndexOrThrow("remarkPhone");
      int isBlackIndex = cursor.getColumnIndexOrThrow("isBlack");
      int isBeenBlackIndex = cursor.getColumnIndexOrThrow("isBeenBlack");
      int isTopChatIndex = cursor.getColumnIndexOrThrow("isTopChat");
      int isNotDisturbIndex = cursor.getColumnIndexOrThrow("isNotDisturb");
      int timeIndex = cursor.getColumnIndexOrThrow("time");
      int pyqIsAccessIndex = cursor.getColumnIndexOrThrow("pyqIsAccess");
      int pyqIsBeenAccessIndex = cursor.getColumnIndexOrThrow("pyqIsBeenAccess");
      int pyqWatchOverTimeIndex = cursor.getColumnIndexOrThrow("pyqWatchOverTime");
      int pyqIsCanAccessIndex = cursor.getColumnIndexOrThrow("pyqIsCanAccess");
      int pyqTitlePicUrlIndex = cursor.getColumnIndexOrThrow("pyqTitlePicUrl");
      int pyqStrangerWatchOverTimeIndex = cursor.getColumnIndexOrThrow("pyqStrangerWatchOverTime");
      ArrayList<Friend> arrayList = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        Friend friend = new Friend();
        friend.userId = cursor.getLong(userIdIndex);
        friend.nickname = cursor.getString(nicknameIndex);
        friend.pyInitial = cursor.getString(pyInitialIndex);
        friend.quanPin = cursor.getString(quanPinIndex);
        friend.description = cursor.getString(descriptionIndex);
        friend.idcardBirthday = cursor.getString(idcardBirthdayIndex);
        friend.idcardSex = cursor.getInt(idcardSexIndex);
        friend.provinceId = cursor.getString(provinceIdIndex);
        friend.cityId = cursor.getString(cityIdIndex);
        friend.level = cursor.getInt(levelIndex);
        friend.flevel = cursor.getInt(flevelIndex);
        friend.oflevel = cursor.getInt(oflevelIndex);
        friend.avatarUrl = cursor.getString(avatarUrlIndex);
        friend.avatarSmallUrl = cursor.getString(avatarSmallUrlIndex);
        friend.telephone = cursor.getString(telephoneIndex);
        friend.lxphone = cursor.getString(lxphoneIndex);
        friend.remarkName = cursor.getString(remarkNameIndex);
        friend.remarkPhone = cursor.getString(remarkPhoneIndex);
        friend.isBlack = cursor.getInt(isBlackIndex);
        friend.isBeenBlack = cursor.getInt(isBeenBlackIndex);
        friend.isTopChat = cursor.getInt(isTopChatIndex);
        friend.isNotDisturb = cursor.getInt(isNotDisturbIndex);
        friend.time = cursor.getString(timeIndex);
        friend.pyqIsAccess = cursor.getInt(pyqIsAccessIndex);
        friend.pyqIsBeenAccess = cursor.getInt(pyqIsBeenAccessIndex);
        friend.pyqWatchOverTime = cursor.getInt(pyqWatchOverTimeIndex);
        friend.pyqIsCanAccess = cursor.getInt(pyqIsCanAccessIndex);
        friend.pyqTitlePicUrl = cursor.getString(pyqTitlePicUrlIndex);
        friend.pyqStrangerWatchOverTime = cursor.getInt(pyqStrangerWatchOverTimeIndex);
        arrayList.add(friend);
      } 
      return arrayList;
    } finally {
      cursor.close();
      roomSQLiteQuery.release();
    } 
  }
  
  /**
   * Returns the rows with isBlack = 0 where telephone, nickname or remarkName contains the search
   * string, ordered by quanPin.
   */
  public List<Friend> getNoBlackBySearchString(String searchString) {
    // The pattern is built in SQL as '%' || ? || '%', so "ab" becomes '%ab%' and matches "xaby".
    // SQLite's LIKE ignores case for ASCII letters by default, so "AB" matches too. Percent or
    // underscore characters inside the search string are not escaped and act as wildcards. An
    // empty string gives '%%', which matches every non-null value.
    RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM friend where ((telephone LIKE '%' || ? || '%')  or (nickname LIKE '%' || ? || '%')  or (remarkName LIKE '%' || ? || '%')) and isBlack = 0 order by quanPin", 3);
    // Each ? is a separate positional parameter, so the same string is bound three times, once for
    // each column tested.
    if (searchString == null) {
      // Binding null makes each concatenation NULL, so no LIKE test can be true and a null search
      // returns an empty list.
      roomSQLiteQuery.bindNull(1);
    } else {
      roomSQLiteQuery.bindString(1, searchString);
    } 
    if (searchString == null) {
      roomSQLiteQuery.bindNull(2);
    } else {
      roomSQLiteQuery.bindString(2, searchString);
    } 
    if (searchString == null) {
      roomSQLiteQuery.bindNull(3);
    } else {
      roomSQLiteQuery.bindString(3, searchString);
    } 
    Cursor cursor = this.__db.query(roomSQLiteQuery);
    try {
      int userIdIndex = cursor.getColumnIndexOrThrow("userId");
      int nicknameIndex = cursor.getColumnIndexOrThrow("nickname");
      int pyInitialIndex = cursor.getColumnIndexOrThrow("pyInitial");
      int quanPinIndex = cursor.getColumnIndexOrThrow("quanPin");
      int descriptionIndex = cursor.getColumnIndexOrThrow("description");
      int idcardBirthdayIndex = cursor.getColumnIndexOrThrow("idcardBirthday");
      int idcardSexIndex = cursor.getColumnIndexOrThrow("idcardSex");
      int provinceIdIndex = cursor.getColumnIndexOrThrow("provinceId");
      int cityIdIndex = cursor.getColumnIndexOrThrow("cityId");
      int levelIndex = cursor.getColumnIndexOrThrow("level");
      int flevelIndex = cursor.getColumnIndexOrThrow("flevel");
      int oflevelIndex = cursor.getColumnIndexOrThrow("oflevel");
      int avatarUrlIndex = cursor.getColumnIndexOrThrow("avatarUrl");
      int avatarSmallUrlIndex = cursor.getColumnIndexOrThrow("avatarSmallUrl");
      int telephoneIndex = cursor.getColumnIndexOrThrow("telephone");
      int lxphoneIndex = cursor.getColumnIndexOrThrow("lxphone");
      int remarkNameIndex = cursor.getColumnIndexOrThrow("remarkName");
      int remarkPhoneIndex = cursor.getColumnIndexOrThrow("remarkPhone");
      int isBlackIndex = cursor.getColumnIndexOrThrow("isBlack");
      int isBeenBlackIndex = cursor.getColumnIndexOrThrow("isBeenBlack");
      int isTopChatIndex = cursor.getColumnIndexOrThrow("isTopChat");
      int isNotDisturbIndex = cursor.getColumnIndexOrThrow("isNotDisturb");
      int timeIndex = cursor.getColumnIndexOrThrow("time");
      int pyqIsAccessIndex = cursor.getColumnIndexOrThrow("pyqIsAccess");
      int pyqIsBeenAccessIndex = cursor.getColumnIndexOrThrow("pyqIsBeenAccess");
      int pyqWatchOverTimeIndex = cursor.getColumnIndexOrThrow("pyqWatchOverTime");
      int pyqIsCanAccessIndex = cursor.getColumnIndexOrThrow("pyqIsCanAccess");
      int pyqTitlePicUrlIndex = cursor.getColumnIndexOrThrow("pyqTitlePicUrl");
      int pyqStrangerWatchOverTimeIndex = cursor.getColumnIndexOrThrow("pyqStrangerWatchOverTime");
      ArrayList<Friend> arrayList = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        Friend friend = new Friend();
        friend.userId = cursor.getLong(userIdIndex);
        friend.nickname = cursor.getString(nicknameIndex);
        friend.pyInitial = cursor.getString(pyInitialIndex);
        friend.quanPin = cursor.getString(quanPinIndex);
        friend.description = cursor.getString(descriptionIndex);
        friend.idcardBirthday = cursor.getString(idcardBirthdayIndex);
        friend.idcardSex = cursor.getInt(idcardSexIndex);
        friend.provinceId = cursor.getString(provinceIdIndex);
        friend.cityId = cursor.getString(cityIdIndex);
        friend.level = cursor.getInt(levelIndex);
        friend.flevel = cursor.getInt(flevelIndex);
        friend.oflevel = cursor.getInt(oflevelIndex);
        friend.avatarUrl = cursor.getString(avatarUrlIndex);
        friend.avatarSmallUrl = cursor.getString(avatarSmallUrlIndex);
        friend.telephone = cursor.getString(telephoneIndex);
        friend.lxphone = cursor.getString(lxphoneIndex);
        friend.remarkName = cursor.getString(remarkNameIndex);
        friend.remarkPhone = cursor.getString(remarkPhoneIndex);
        friend.isBlack = cursor.getInt(isBlackIndex);
        friend.isBeenBlack = cursor.getInt(isBeenBlackIndex);
        friend.isTopChat = cursor.getInt(isTopChatIndex);
        friend.isNotDisturb = cursor.getInt(isNotDisturbIndex);
        friend.time = cursor.getString(timeIndex);
        friend.pyqIsAccess = cursor.getInt(pyqIsAccessIndex);
        friend.pyqIsBeenAccess = cursor.getInt(pyqIsBeenAccessIndex);
        friend.pyqWatchOverTime = cursor.getInt(pyqWatchOverTimeIndex);
        friend.pyqIsCanAccess = cursor.getInt(pyqIsCanAccessIndex);
        friend.pyqTitlePicUrl = cursor.getString(pyqTitlePicUrlIndex);
        friend.pyqStrangerWatchOverTime = cursor.getInt(pyqStrangerWatchOverTimeIndex);
        arrayList.add(friend);
      } 
      return arrayList;
    } finally {
      cursor.close();
      roomSQLiteQuery.release();
    } 
  }
  
  /**
   * Returns every Friend whose flevel equals the argument, ordered by quanPin, with no isBlack
   * filter.
   */
  public List<Friend> getByFLevel(int flevel) {
    RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM friend where flevel = ?  order by quanPin", 1);
    roomSQLiteQuery.bindLong(1, flevel);
    Cursor cursor = this.__db.query(roomSQLiteQuery);
    try {
      int userIdIndex = cursor.getColumnIndexOrThrow("userId");
      int nicknameIndex = cursor.getColumnIndexOrThrow("nickname");
      int pyInitialIndex = cursor.getColumnIndexOrThrow("pyInitial");
      int quanPinIndex = cursor.getColumnIndexOrThrow("quanPin");
      int descriptionIndex = cursor.getColumnIndexOrThrow("description");
      int idcardBirthdayIndex = cursor.getColumnIndexOrThrow("idcardBirthday");
      int idcardSexIndex = cursor.getColumnIndexOrThrow("idcardSex");
      int provinceIdIndex = cursor.getColumnIndexOrThrow("provinceId");
      int cityIdIndex = cursor.getColumnIndexOrThrow("cityId");
      int levelIndex = cursor.getColumnIndexOrThrow("level");
      int flevelIndex = cursor.getColumnIndexOrThrow("flevel");
      int oflevelIndex = cursor.getColumnIndexOrThrow("oflevel");
      int avatarUrlIndex = cursor.getColumnIndexOrThrow("avatarUrl");
      int avatarSmallUrlIndex = cursor.getColumnIndexOrThrow("avatarSmallUrl");
      int telephoneIndex = cursor.getColumnIndexOrThrow("telephone");
      int lxphoneIndex = cursor.getColumnIndexOrThrow("lxphone");
      int remarkNameIndex = cursor.getColumnIndexOrThrow("remarkName");
      int remarkPhoneIndex = cursor.getColumnIndexOrThrow("remarkPhone");
      int isBlackIndex = cursor.getColumnIndexOrThrow("isBlack");
      int isBeenBlackIndex = cursor.getColumnIndexOrThrow("isBeenBlack");
      int isTopChatIndex = cursor.getColumnIndexOrThrow("isTopChat");
      int isNotDisturbIndex = cursor.getColumnIndexOrThrow("isNotDisturb");
      int timeIndex = cursor.getColumnIndexOrThrow("time");
      int pyqIsAccessIndex = cursor.getColumnIndexOrThrow("pyqIsAccess");
      int pyqIsBeenAccessIndex = cursor.getColumnIndexOrThrow("pyqIsBeenAccess");
      int pyqWatchOverTimeIndex = cursor.getColumnIndexOrThrow("pyqWatchOverTime");
      int pyqIsCanAccessIndex = cursor.getColumnIndexOrThrow("pyqIsCanAccess");
      int pyqTitlePicUrlIndex = cursor.getColumnIndexOrThrow("pyqTitlePicUrl");
      int pyqStrangerWatchOverTimeIndex = cursor.getColumnIndexOrThrow("pyqStrangerWatchOverTime");
      ArrayList<Friend> arrayList = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        Friend friend = new Friend();
        friend.userId = cursor.getLong(userIdIndex);
        friend.nickname = cursor.getString(nicknameIndex);
        friend.pyInitial = cursor.getString(pyInitialIndex);
        friend.quanPin = cursor.getString(quanPinIndex);
        friend.description = cursor.getString(descriptionIndex);
        friend.idcardBirthday = cursor.getString(idcardBirthdayIndex);
        friend.idcardSex = cursor.getInt(idcardSexIndex);
        friend.provinceId = cursor.getString(provinceIdIndex);
        friend.cityId = cursor.getString(cityIdIndex);
        friend.level = cursor.getInt(levelIndex);
        friend.flevel = cursor.getInt(flevelIndex);
        friend.oflevel = cursor.getInt(oflevelIndex);
        friend.avatarUrl = cursor.getString(avatarUrlIndex);
        friend.avatarSmallUrl = cursor.getString(avatarSmallUrlIndex);
        friend.telephone = cursor.getString(telephoneIndex);
        friend.lxphone = cursor.getString(lxphoneIndex);
        friend.remarkName = cursor.getString(remarkNameIndex);
        friend.remarkPhone = cursor.getString(remarkPhoneIndex);
        friend.isBlack = cursor.getInt(isBlackIndex);
        friend.isBeenBlack = cursor.getInt(isBeenBlackIndex);
        friend.isTopChat = cursor.getInt(isTopChatIndex);
        friend.isNotDisturb = cursor.getInt(isNotDisturbIndex);
        friend.time = cursor.getString(timeIndex);
        friend.pyqIsAccess = cursor.getInt(pyqIsAccessIndex);
        friend.pyqIsBeenAccess = cursor.getInt(pyqIsBeenAccessIndex);
        friend.pyqWatchOverTime = cursor.getInt(pyqWatchOverTimeIndex);
        friend.pyqIsCanAccess = cursor.getInt(pyqIsCanAccessIndex);
        friend.pyqTitlePicUrl = cursor.getString(pyqTitlePicUrlIndex);
        friend.pyqStrangerWatchOverTime = cursor.getInt(pyqStrangerWatchOverTimeIndex);
        arrayList.add(friend);
      } 
      return arrayList;
    } finally {
      cursor.close();
      roomSQLiteQuery.release();
    } 
  }
  
  /**
   * Same as getByFLevel but also requires isBlack = 0.
   */
  public List<Friend> getByFLevelNoBlack(int flevel) {
    RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM friend where flevel = ? and isBlack = 0 order by quanPin", 1);
    roomSQLiteQuery.bindLong(1, flevel);
    Cursor cursor = this.__db.query(roomSQLiteQuery);
    try {
      int userIdIndex = cursor.getColumnIndexOrThrow("userId");
      int nicknameIndex = cursor.getColumnIndexOrThrow("nickname");
      int pyInitialIndex = cursor.getColumnIndexOrThrow("pyInitial");
      int quanPinIndex = cursor.getColumnIndexOrThrow("quanPin");
      int descriptionIndex = cursor.getColumnIndexOrThrow("description");
      int idcardBirthdayIndex = cursor.getColumnIndexOrThrow("idcardBirthday");
      int idcardSexIndex = cursor.getColumnIndexOrThrow("idcardSex");
      int provinceIdIndex = cursor.getColumnIndexOrThrow("provinceId");
      int cityIdIndex = cursor.getColumnIndexOrThrow("cityId");
      int levelIndex = cursor.getColumnIndexOrThrow("level");
      int flevelIndex = cursor.getColumnIndexOrThrow("flevel");
      int oflevelIndex = cursor.getColumnIndexOrThrow("oflevel");
      int avatarUrlIndex = cursor.getColumnIndexOrThrow("avatarUrl");
      int avatarSmallUrlIndex = cursor.getColumnIndexOrThrow("avatarSmallUrl");
      int telephoneIndex = cursor.getColumnIndexOrThrow("telephone");
      int lxphoneIndex = cursor.getColumnIndexOrThrow("lxphone");
      int remarkNameIndex = cursor.getColumnIndexOrThrow("remarkName");
      int remarkPhoneIndex = cursor.getColumnIndexOrThrow("remarkPhone");
      int isBlackIndex = cursor.getColumnIndexOrThrow("isBlack");
      int isBeenBlackIndex = cursor.getColumnIndexOrThrow("isBeenBlack");
      int isTopChatIndex = cursor.getColumnIndexOrThrow("isTopChat");
      int isNotDisturbIndex = cursor.getColumnIndexOrThrow("isNotDisturb");
      int timeIndex = cursor.getColumnIndexOrThrow("time");
      int pyqIsAccessIndex = cursor.getColumnIndexOrThrow("pyqIsAccess");
      int pyqIsBeenAccessIndex = cursor.getColumnIndexOrThrow("pyqIsBeenAccess");
      int pyqWatchOverTimeIndex = cursor.getColumnIndexOrThrow("pyqWatchOverTime");
      int pyqIsCanAccessIndex = cursor.getColumnIndexOrThrow("pyqIsCanAccess");
      int pyqTitlePicUrlIndex = cursor.getColumnIndexOrThrow("pyqTitlePicUrl");
      int pyqStrangerWatchOverTimeIndex = cursor.getColumnIndexOrThrow("pyqStrangerWatchOverTime");
      ArrayList<Friend> arrayList = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        Friend friend = new Friend();
        friend.userId = cursor.getLong(userIdIndex);
        friend.nickname = cursor.getString(nicknameIndex);
        friend.pyInitial = cursor.getString(pyInitialIndex);
        friend.quanPin = cursor.getString(quanPinIndex);
        friend.description = cursor.getString(descriptionIndex);
        friend.idcardBirthday = cursor.getString(idcardBirthdayIndex);
        friend.idcardSex = cursor.getInt(idcardSexIndex);
        friend.provinceId = cursor.getString(provinceIdIndex);
        friend.cityId = cursor.getString(cityIdIndex);
        friend.level = cursor.getInt(levelIndex);
        friend.flevel = cursor.getInt(flevelIndex);
        friend.oflevel = cursor.getInt(oflevelIndex);
        friend.avatarUrl = cursor.getString(avatarUrlIndex);
        friend.avatarSmallUrl = cursor.getString(avatarSmallUrlIndex);
        friend.telephone = cursor.getString(telephoneIndex);
        friend.lxphone = cursor.getString(lxphoneIndex);
        friend.remarkName = cursor.getString(remarkNameIndex);
        friend.remarkPhone = cursor.getString(remarkPhoneIndex);
        friend.isBlack = cursor.getInt(isBlackIndex);
        friend.isBeenBlack = cursor.getInt(isBeenBlackIndex);
        friend.isTopChat = cursor.getInt(isTopChatIndex);
        friend.isNotDisturb = cursor.getInt(isNotDisturbIndex);
        friend.time = cursor.getString(timeIndex);
        friend.pyqIsAccess = cursor.getInt(pyqIsAccessIndex);
        friend.pyqIsBeenAccess = cursor.getInt(pyqIsBeenAccessIndex);
        friend.pyqWatchOverTime = cursor.getInt(pyqWatchOverTimeIndex);
        friend.pyqIsCanAccess = cursor.getInt(pyqIsCanAccessIndex);
        friend.pyqTitlePicUrl = cursor.getString(pyqTitlePicUrlIndex);
        friend.pyqStrangerWatchOverTime = cursor.getInt(pyqStrangerWatchOverTimeIndex);
        arrayList.add(friend);
      } 
      return arrayList;
    } finally {
      cursor.close();
      roomSQLiteQuery.release();
    } 
  }
  
  /**
   * Counts rows for each distinct flevel and returns one FriendTypeCountInfo per group, in
   * ascending flevel order. For example, rows with flevel 1, 1 and 2 give (1, 2) and (2, 1). An
   * empty table yields no groups, so the list is empty.
   */
  public List<FriendTypeCountInfo> getCountGroupByFLevel() {
    // The alias friendCount must match the column name looked up below, or getColumnIndexOrThrow
    // throws.
    RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT flevel, count(*) as friendCount FROM friend group by flevel  order by flevel", 0);
    Cursor cursor = this.__db.query(roomSQLiteQuery);
    try {
      int flevelIndex = cursor.getColumnIndexOrThrow("flevel");
      // Only two columns are selected, so only two indexes are resolved, unlike the Friend
      // queries.
      int friendCountIndex = cursor.getColumnIndexOrThrow("friendCount");
      ArrayList<FriendTypeCountInfo> arrayList = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        FriendTypeCountInfo friendTypeCountInfo = new FriendTypeCountInfo();
        friendTypeCountInfo.flevel = cursor.getInt(flevelIndex);
        // count(*) is read with getInt, so a group larger than the int range would not fit.
        friendTypeCountInfo.friendCount = cursor.getInt(friendCountIndex);
        arrayList.add(friendTypeCountInfo);
      } 
      return arrayList;
    } finally {
      cursor.close();
      roomSQLiteQuery.release();
    } 
  }
  
  /**
   * Same grouping as getCountGroupByFLevel, but rows with isBlack other than 0 are excluded before
   * counting. A flevel whose rows all have a non-zero isBlack therefore produces no entry at all,
   * rather than an entry with a count of 0.
   */
  public List<FriendTypeCountInfo> getCountGroupByFLevelNoBlack() {
    RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT flevel, count(*) as friendCount FROM friend where isBlack = 0 group by flevel  order by flevel", 0);
    Cursor cursor = this.__db.query(roomSQLiteQuery);
    try {
      int flevelIndex = cursor.getColumnIndexOrThrow("flevel");
      int friendCountIndex = cursor.getColumnIndexOrThrow("friendCount");
      ArrayList<FriendTypeCountInfo> arrayList = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        FriendTypeCountInfo friendTypeCountInfo = new FriendTypeCountInfo();
        friendTypeCountInfo.flevel = cursor.getInt(flevelIndex);
        friendTypeCountInfo.friendCount = cursor.getInt(friendCountIndex);
        arrayList.add(friendTypeCountInfo);
      } 
      return arrayList;
    } finally {
      cursor.close();
      roomSQLiteQuery.release();
    } 
  }
  
  /**
   * Runs the same filter and order as getByFLevelNoBlack, flevel = ? and isBlack = 0 ordered by
   * quanPin, so both return the same rows.
   */
  public List<Friend> getNoBlackByFLevel(int flevel) {
    RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM friend where flevel = ? and isBlack = 0  order by quanPin", 1);
    roomSQLiteQuery.bindLong(1, flevel);
    Cursor cursor = this.__db.query(roomSQLiteQuery);
    try {
      int userIdIndex = cursor.getColumnIndexOrThrow("userId");
      int nicknameIndex = cursor.getColumnIndexOrThrow("nickname");
      int pyInitialIndex = cursor.getColumnIndexOrThrow("pyInitial");
      int quanPinIndex = cursor.getColumnIndexOrThrow("quanPin");
      int descriptionIndex = cursor.getColumnIndexOrThrow("description");
      int idcardBirthdayIndex = cursor.getColumnIndexOrThrow("idcardBirthday");
      int idcardSexIndex = cursor.getColumnIndexOrThrow("idcardSex");
      int provinceIdIndex = cursor.getColumnIndexOrThrow("provinceId");
      int cityIdIndex = cursor.getColumnIndexOrThrow("cityId");
      int levelIndex = cursor.getColumnIndexOrThrow("level");
      int flevelIndex = cursor.getColumnIndexOrThrow("flevel");
      int oflevelIndex = cursor.getColumnIndexOrThrow("oflevel");
      int avatarUrlIndex = cursor.getColumnIndexOrThrow("avatarUrl");
      int avatarSmallUrlIndex = cursor.getColumnIndexOrThrow("avatarSmallUrl");
      int telephoneIndex = cursor.getColumnIndexOrThrow("telephone");
      int lxphoneIndex = cursor.getColumnIndexOrThrow("lxphone");
      int remarkNameIndex = cursor.getColumnIndexOrThrow("remarkName");
      int remarkPhoneIndex = cursor.getColumnIndexOrThrow("remarkPhone");
      int isBlackIndex = cursor.getColumnIndexOrThrow("isBlack");
      int isBeenBlackIndex = cursor.getColumnIndexOrThrow("isBeenBlack");
      int isTopChatIndex = cursor.getColumnIndexOrThrow("isTopChat");
      int isNotDisturbIndex = cursor.getColumnIndexOrThrow("isNotDisturb");
      int timeIndex = cursor.getColumnIndexOrThrow("time");
      int pyqIsAccessIndex = cursor.getColumnIndexOrThrow("pyqIsAccess");
      int pyqIsBeenAccessIndex = cursor.getColumnIndexOrThrow("pyqIsBeenAccess");
      int pyqWatchOverTimeIndex = cursor.getColumnIndexOrThrow("pyqWatchOverTime");
      int pyqIsCanAccessIndex = cursor.getColumnIndexOrThrow("pyqIsCanAccess");
      int pyqTitlePicUrlIndex = cursor.getColumnIndexOrThrow("pyqTitlePicUrl");
      int pyqStrangerWatchOverTimeIndex = cursor.getColumnIndexOrThrow("pyqStrangerWatchOverTime");
      ArrayList<Friend> arrayList = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        Friend friend = new Friend();
        friend.userId = cursor.getLong(userIdIndex);
        friend.nickname = cursor.getString(nicknameIndex);
        friend.pyInitial = cursor.getString(pyInitialIndex);
        friend.quanPin = cursor.getString(quanPinIndex);
        friend.description = cursor.getString(descriptionIndex);
        friend.idcardBirthday = cursor.getString(idcardBirthdayIndex);
        friend.idcardSex = cursor.getInt(idcardSexIndex);
        friend.provinceId = cursor.getString(provinceIdIndex);
        friend.cityId = cursor.getString(cityIdIndex);
        friend.level = cursor.getInt(levelIndex);
        friend.flevel = cursor.getInt(flevelIndex);
        friend.oflevel = cursor.getInt(oflevelIndex);
        friend.avatarUrl = cursor.getString(avatarUrlIndex);
        friend.avatarSmallUrl = cursor.getString(avatarSmallUrlIndex);
        friend.telephone = cursor.getString(telephoneIndex);
        friend.lxphone = cursor.getString(lxphoneIndex);
        friend.remarkName = cursor.getString(remarkNameIndex);
        friend.remarkPhone = cursor.getString(remarkPhoneIndex);
        friend.isBlack = cursor.getInt(isBlackIndex);
        friend.isBeenBlack = cursor.getInt(isBeenBlackIndex);
        friend.isTopChat = cursor.getInt(isTopChatIndex);
        friend.isNotDisturb = cursor.getInt(isNotDisturbIndex);
        friend.time = cursor.getString(timeIndex);
        friend.pyqIsAccess = cursor.getInt(pyqIsAccessIndex);
        friend.pyqIsBeenAccess = cursor.getInt(pyqIsBeenAccessIndex);
        friend.pyqWatchOverTime = cursor.getInt(pyqWatchOverTimeIndex);
        friend.pyqIsCanAccess = cursor.getInt(pyqIsCanAccessIndex);
        friend.pyqTitlePicUrl = cursor.getString(pyqTitlePicUrlIndex);
        friend.pyqStrangerWatchOverTime = cursor.getInt(pyqStrangerWatchOverTimeIndex);
        arrayList.add(friend);
      } 
      return arrayList;
    } finally {
      cursor.close();
      roomSQLiteQuery.release();
    } 
  }
  
  /**
   * Returns rows with isBlack = 0 whose time text sorts at or after the argument. There is no
   * ORDER BY, so the list order is not defined.
   */
  public List<Friend> getByNearCreateTime(String time) {
    // time is text, so the comparison is character by character, not numeric. For example, "9" >=
    // "10" is true because '9' sorts after '1'. Values only compare as intended when all are
    // written in one fixed-width format. A null argument makes the comparison NULL and returns no
    // rows.
    RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM friend where isBlack = 0 and time >=  ?", 1);
    if (time == null) {
      roomSQLiteQuery.bindNull(1);
    } else {
      roomSQLiteQuery.bindString(1, time);
    } 
    Cursor cursor = this.__db.query(roomSQLiteQuery);
    try {
      int userIdIndex = cursor.getColumnIndexOrThrow("userId");
      int nicknameIndex = cursor.getColumnIndexOrThrow("nickname");
      int pyInitialIndex = cursor.getColumnIndexOrThrow("pyInitial");
      int quanPinIndex = cursor.getColumnIndexOrThrow("quanPin");
      int descriptionIndex = cursor.getColumnIndexOrThrow("description");
      int idcardBirthdayIndex = cursor.getColumnIndexOrThrow("idcardBirthday");
      int idcardSexIndex = cursor.getColumnIndexOrThrow("idcardSex");
      int provinceIdIndex = cursor.getColumnIndexOrThrow("provinceId");
      int cityIdIndex = cursor.getColumnIndexOrThrow("cityId");
      int levelIndex = cursor.getColumnIndexOrThrow("level");
      int flevelIndex = cursor.getColumnIndexOrThrow("flevel");
      int oflevelIndex = cursor.getColumnIndexOrThrow("oflevel");
      int avatarUrlIndex = cursor.getColumnIndexOrThrow("avatarUrl");
      int avatarSmallUrlIndex = cursor.getColumnIndexOrThrow("avatarSmallUrl");
      int telephoneIndex = cursor.getColumnIndexOrThrow("telephone");
      int lxphoneIndex = cursor.getColumnIndexOrThrow("lxphone");
      int remarkNameIndex = cursor.getColumnIndexOrThrow("remarkName");
      int remarkPhoneIndex = cursor.getColumnIndexOrThrow("remarkPhone");
      int isBlackIndex = cursor.getColumnIndexOrThrow("isBlack");
      int isBeenBlackIndex = cursor.getColumnIndexOrThrow("isBeenBlack");
      int isTopChatIndex = cursor.getColumnIndexOrThrow("isTopChat");
      int isNotDisturbIndex = cursor.getColumnIndexOrThrow("isNotDisturb");
      int timeIndex = cursor.getColumnIndexOrThrow("time");
      int pyqIsAccessIndex = cursor.getColumnIndexOrThrow("pyqIsAccess");
      int pyqIsBeenAccessIndex = cursor.getColumnIndexOrThrow("pyqIsBeenAccess");
      int pyqWatchOverTimeIndex = cursor.getColumnIndexOrThrow("pyqWatchOverTime");
      int pyqIsCanAccessIndex = cursor.getColumnIndexOrThrow("pyqIsCanAccess");
      int pyqTitlePicUrlIndex = cursor.getColumnIndexOrThrow("pyqTitlePicUrl");
      int pyqStrangerWatchOverTimeIndex = cursor.getColumnIndexOrThrow("pyqStrangerWatchOverTime");
      ArrayList<Friend> arrayList = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        Friend friend = new Friend();
        friend.userId = cursor.getLong(userIdIndex);
        friend.nickname = cursor.getString(nicknameIndex);
        friend.pyInitial = cursor.getString(pyInitialIndex);
        friend.quanPin = cursor.getString(quanPinIndex);
        friend.description = cursor.getString(descriptionIndex);
        friend.idcardBirthday = cursor.getString(idcardBirthdayIndex);
        friend.idcardSex = cursor.getInt(idcardSexIndex);
        friend.provinceId = cursor.getString(provinceIdIndex);
        friend.cityId = cursor.getString(cityIdIndex);
        friend.level = cursor.getInt(levelIndex);
        friend.flevel = cursor.getInt(flevelIndex);
        friend.oflevel = cursor.getInt(oflevelIndex);
        friend.avatarUrl = cursor.getString(avatarUrlIndex);
        friend.avatarSmallUrl = cursor.getString(avatarSmallUrlIndex);
        friend.telephone = cursor.getString(telephoneIndex);
        friend.lxphone = cursor.getString(lxphoneIndex);
        friend.remarkName = cursor.getString(remarkNameIndex);
        friend.remarkPhone = cursor.getString(remarkPhoneIndex);
        friend.isBlack = cursor.getInt(isBlackIndex);
        friend.isBeenBlack = cursor.getInt(isBeenBlackIndex);
        friend.isTopChat = cursor.getInt(isTopChatIndex);
        friend.isNotDisturb = cursor.getInt(isNotDisturbIndex);
        friend.time = cursor.getString(timeIndex);
        friend.pyqIsAccess = cursor.getInt(pyqIsAccessIndex);
        friend.pyqIsBeenAccess = cursor.getInt(pyqIsBeenAccessIndex);
        friend.pyqWatchOverTime = cursor.getInt(pyqWatchOverTimeIndex);
        friend.pyqIsCanAccess = cursor.getInt(pyqIsCanAccessIndex);
        friend.pyqTitlePicUrl = cursor.getString(pyqTitlePicUrlIndex);
        friend.pyqStrangerWatchOverTime = cursor.getInt(pyqStrangerWatchOverTimeIndex);
        arrayList.add(friend);
      } 
      return arrayList;
    } finally {
      cursor.close();
      roomSQLiteQuery.release();
    } 
  }
  
  /**
   * Returns rows with isBlack = 0 and pyqIsBeenAccess equal to 2, in no defined order. SQLite
   * treats == the same as =.
   */
  public List<Friend> getIsBeenAccess() {
    RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM friend where isBlack = 0 and pyqIsBeenAccess == 2", 0);
    Cursor cursor = this.__db.query(roomSQLiteQuery);
    try {
      int userIdIndex = cursor.getColumnIndexOrThrow("userId");
      int nicknameIndex = cursor.getColumnIndexOrThrow("nickname");
      int pyInitialIndex = cursor.getColumnIndexOrThrow("pyInitial");
      int quanPinIndex = cursor.getColumnIndexOrThrow("quanPin");
      int descriptionIndex = cursor.getColumnIndexOrThrow("description");
      int idcardBirthdayIndex = cursor.getColumnIndexOrThrow("idcardBirthday");
      int idcardSexIndex = cursor.getColumnIndexOrThrow("idcardSex");
      int provinceIdIndex = cursor.getColumnIndexOrThrow("provinceId");
      int cityIdIndex = cursor.getColumnIndexOrThrow("cityId");
      int levelIndex = cursor.getColumnIndexOrThrow("level");
      int flevelIndex = cursor.getColumnIndexOrThrow("flevel");
      int oflevelIndex = cursor.getColumnIndexOrThrow("oflevel");
      int avatarUrlIndex = cursor.getColumnIndexOrThrow("avatarUrl");
      int avatarSmallUrlIndex = cursor.getColumnIndexOrThrow("avatarSmallUrl");
      int telephoneIndex = cursor.getColumnIndexOrThrow("telephone");
      int lxphoneIndex = cursor.getColumnIndexOrThrow("lxphone");
      int remarkNameIndex = cursor.getColumnIndexOrThrow("remarkName");
      int remarkPhoneIndex = cursor.getColumnIndexOrThrow("remarkPhone");
      int isBlackIndex = cursor.getColumnIndexOrThrow("isBlack");
      int isBeenBlackIndex = cursor.getColumnIndexOrThrow("isBeenBlack");
      int isTopChatIndex = cursor.getColumnIndexOrThrow("isTopChat");
      int isNotDisturbIndex = cursor.getColumnIndexOrThrow("isNotDisturb");
      int timeIndex = cursor.getColumnIndexOrThrow("time");
      int pyqIsAccessIndex = cursor.getColumnIndexOrThrow("pyqIsAccess");
      int pyqIsBeenAccessIndex = cursor.getColumnIndexOrThrow("pyqIsBeenAccess");
      int pyqWatchOverTimeIndex = cursor.getColumnIndexOrThrow("pyqWatchOverTime");
      int pyqIsCanAccessIndex = cursor.getColumnIndexOrThrow("pyqIsCanAccess");
      int pyqTitlePicUrlIndex = cursor.getColumnIndexOrThrow("pyqTitlePicUrl");
      int pyqStrangerWatchOverTimeIndex = cursor.getColumnIndexOrThrow("pyqStrangerWatchOverTime");
      ArrayList<Friend> arrayList = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        Friend friend = new Friend();
        friend.userId = cursor.getLong(userIdIndex);
        friend.nickname = cursor.getString(nicknameIndex);
        friend.pyInitial = cursor.getString(pyInitialIndex);
        friend.quanPin = cursor.getString(quanPinIndex);
        friend.description = cursor.getString(descriptionIndex);
        friend.idcardBirthday = cursor.getString(idcardBirthdayIndex);
        friend.idcardSex = cursor.getInt(idcardSexIndex);
        friend.provinceId = cursor.getString(provinceIdIndex);
        friend.cityId = cursor.getString(cityIdIndex);
        friend.level = cursor.getInt(levelIndex);
        friend.flevel = cursor.getInt(flevelIndex);
        friend.oflevel = cursor.getInt(oflevelIndex);
        friend.avatarUrl = cursor.getString(avatarUrlIndex);
        friend.avatarSmallUrl = cursor.getString(avatarSmallUrlIndex);
        friend.telephone = cursor.getString(telephoneIndex);
        friend.lxphone = cursor.getString(lxphoneIndex);
        friend.remarkName = cursor.getString(remarkNameIndex);
        friend.remarkPhone = cursor.getString(remarkPhoneIndex);
        friend.isBlack = cursor.getInt(isBlackIndex);
        friend.isBeenBlack = cursor.getInt(isBeenBlackIndex);
        friend.isTopChat = cursor.getInt(isTopChatIndex);
        friend.isNotDisturb = cursor.getInt(isNotDisturbIndex);
        friend.time = cursor.getString(timeIndex);
        friend.pyqIsAccess = cursor.getInt(pyqIsAccessIndex);
        friend.pyqIsBeenAccess = cursor.getInt(pyqIsBeenAccessIndex);
        friend.pyqWatchOverTime = cursor.getInt(pyqWatchOverTimeIndex);
        friend.pyqIsCanAccess = cursor.getInt(pyqIsCanAccessIndex);
        friend.pyqTitlePicUrl = cursor.getString(pyqTitlePicUrlIndex);
        friend.pyqStrangerWatchOverTime = cursor.getInt(pyqStrangerWatchOverTimeIndex);
        arrayList.add(friend);
      } 
      return arrayList;
    } finally {
      cursor.close();
      roomSQLiteQuery.release();
    } 
  }
  
  /**
   * Returns rows with isBlack = 0 and pyqIsAccess equal to 2, in no defined order.
   */
  public List<Friend> getIsAccess() {
    RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM friend where isBlack = 0 and pyqIsAccess == 2", 0);
    Cursor cursor = this.__db.query(roomSQLiteQuery);
    try {
      int userIdIndex = cursor.getColumnIndexOrThrow("userId");
      int nicknameIndex = cursor.getColumnIndexOrThrow("nickname");
      int pyInitialIndex = cursor.getColumnIndexOrThrow("pyInitial");
      int quanPinIndex = cursor.getColumnIndexOrThrow("quanPin");
      int descriptionIndex = cursor.getColumnIndexOrThrow("description");
      int idcardBirthdayIndex = cursor.getColumnIndexOrThrow("idcardBirthday");
      int idcardSexIndex = cursor.getColumnIndexOrThrow("idcardSex");
      int provinceIdIndex = cursor.getColumnIndexOrThrow("provinceId");
      int cityIdIndex = cursor.getColumnIndexOrThrow("cityId");
      int levelIndex = cursor.getColumnIndexOrThrow("level");
      int flevelIndex = cursor.getColumnIndexOrThrow("flevel");
      int oflevelIndex = cursor.getColumnIndexOrThrow("oflevel");
      int avatarUrlIndex = cursor.getColumnIndexOrThrow("avatarUrl");
      int avatarSmallUrlIndex = cursor.getColumnIndexOrThrow("avatarSmallUrl");
      int telephoneIndex = cursor.getColumnIndexOrThrow("telephone");
      int lxphoneIndex = cursor.getColumnIndexOrThrow("lxphone");
      int remarkNameIndex = cursor.getColumnIndexOrThrow("remarkName");
      int remarkPhoneIndex = cursor.getColumnIndexOrThrow("remarkPhone");
      int isBlackIndex = cursor.getColumnIndexOrThrow("isBlack");
      int isBeenBlackIndex = cursor.getColumnIndexOrThrow("isBeenBlack");
      int isTopChatIndex = cursor.getColumnIndexOrThrow("isTopChat");
      int isNotDisturbIndex = cursor.getColumnIndexOrThrow("isNotDisturb");
      int timeIndex = cursor.getColumnIndexOrThrow("time");
      int pyqIsAccessIndex = cursor.getColumnIndexOrThrow("pyqIsAccess");
      int pyqIsBeenAccessIndex = cursor.getColumnIndexOrThrow("pyqIsBeenAccess");
      int pyqWatchOverTimeIndex = cursor.getColumnIndexOrThrow("pyqWatchOverTime");
      int pyqIsCanAccessIndex = cursor.getColumnIndexOrThrow("pyqIsCanAccess");
      int pyqTitlePicUrlIndex = cursor.getColumnIndexOrThrow("pyqTitlePicUrl");
      int pyqStrangerWatchOverTimeIndex = cursor.getColumnIndexOrThrow("pyqStrangerWatchOverTime");
      ArrayList<Friend> arrayList = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        Friend friend = new Friend();
        friend.userId = cursor.getLong(userIdIndex);
        friend.nickname = cursor.getString(nicknameIndex);
        friend.pyInitial = cursor.getString(pyInitialIndex);
        friend.quanPin = cursor.getString(quanPinIndex);
        friend.description = cursor.getString(descriptionIndex);
        friend.idcardBirthday = cursor.getString(idcardBirthdayIndex);
        friend.idcardSex = cursor.getInt(idcardSexIndex);
        friend.provinceId = cursor.getString(provinceIdIndex);
        friend.cityId = cursor.getString(cityIdIndex);
        friend.level = cursor.getInt(levelIndex);
        friend.flevel = cursor.getInt(flevelIndex);
        friend.oflevel = cursor.getInt(oflevelIndex);
        friend.avatarUrl = cursor.getString(avatarUrlIndex);
        friend.avatarSmallUrl = cursor.getString(avatarSmallUrlIndex);
        friend.telephone = cursor.getString(telephoneIndex);
        friend.lxphone = cursor.getString(lxphoneIndex);
        friend.remarkName = cursor.getString(remarkNameIndex);
        friend.remarkPhone = cursor.getString(remarkPhoneIndex);
        friend.isBlack = cursor.getInt(isBlackIndex);
        friend.isBeenBlack = cursor.getInt(isBeenBlackIndex);
        friend.isTopChat = cursor.getInt(isTopChatIndex);
        friend.isNotDisturb = cursor.getInt(isNotDisturbIndex);
        friend.time = cursor.getString(timeIndex);
        friend.pyqIsAccess = cursor.getInt(pyqIsAccessIndex);
        friend.pyqIsBeenAccess = cursor.getInt(pyqIsBeenAccessIndex);
        friend.pyqWatchOverTime = cursor.getInt(pyqWatchOverTimeIndex);
        friend.pyqIsCanAccess = cursor.getInt(pyqIsCanAccessIndex);
        friend.pyqTitlePicUrl = cursor.getString(pyqTitlePicUrlIndex);
        friend.pyqStrangerWatchOverTime = cursor.getInt(pyqStrangerWatchOverTimeIndex);
        arrayList.add(friend);
      } 
      return arrayList;
    } finally {
      cursor.close();
      roomSQLiteQuery.release();
    } 
  }
  
  /**
   * Looks up a single Friend by userId and returns null when no row matches.
   */
  public Friend getByUserId(long userId) {
    RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM friend where userId = ?", 1);
    roomSQLiteQuery.bindLong(1, userId);
    Cursor cursor = this.__db.query(roomSQLiteQuery);
    try {
      int userIdIndex = cursor.getColumnIndexOrThrow("userId");
      int nicknameIndex = cursor.getColumnIndexOrThrow("nickname");
      int pyInitialIndex = cursor.getColumnIndexOrThrow("pyInitial");
      int quanPinIndex = cursor.getColumnIndexOrThrow("quanPin");
      int descriptionIndex = cursor.getColumnIndexOrThrow("description");
      int idcardBirthdayIndex = cursor.getColumnIndexOrThrow("idcardBirthday");
      int idcardSexIndex = cursor.getColumnIndexOrThrow("idcardSex");
      int provinceIdIndex = cursor.getColumnIndexOrThrow("provinceId");
      int cityIdIndex = cursor.getColumnIndexOrThrow("cityId");
      int levelIndex = cursor.getColumnIndexOrThrow("level");
      int flevelIndex = cursor.getColumnIndexOrThrow("flevel");
      int oflevelIndex = cursor.getColumnIndexOrThrow("oflevel");
      int avatarUrlIndex = cursor.getColumnIndexOrThrow("avatarUrl");
      int avatarSmallUrlIndex = cursor.getColumnIndexOrThrow("avatarSmallUrl");
      int telephoneIndex = cursor.getColumnIndexOrThrow("telephone");
      int lxphoneIndex = cursor.getColumnIndexOrThrow("lxphone");
      int remarkNameIndex = cursor.getColumnIndexOrThrow("remarkName");
      int remarkPhoneIndex = cursor.getColumnIndexOrThrow("remarkPhone");
      int isBlackIndex = cursor.getColumnIndexOrThrow("isBlack");
      int isBeenBlackIndex = cursor.getColumnIndexOrThrow("isBeenBlack");
      int isTopChatIndex = cursor.getColumnIndexOrThrow("isTopChat");
      int isNotDisturbIndex = cursor.getColumnIndexOrThrow("isNotDisturb");
      int timeIndex = cursor.getColumnIndexOrThrow("time");
      int pyqIsAccessIndex = cursor.getColumnIndexOrThrow("pyqIsAccess");
      int pyqIsBeenAccessIndex = cursor.getColumnIndexOrThrow("pyqIsBeenAccess");
      int pyqWatchOverTimeIndex = cursor.getColumnIndexOrThrow("pyqWatchOverTime");
      int pyqIsCanAccessIndex = cursor.getColumnIndexOrThrow("pyqIsCanAccess");
      int pyqTitlePicUrlIndex = cursor.getColumnIndexOrThrow("pyqTitlePicUrl");
      int pyqStrangerWatchOverTimeIndex = cursor.getColumnIndexOrThrow("pyqStrangerWatchOverTime");
      // Starts as null so that an empty result falls through the if below and null is returned.
      Friend friend = null;
      // moveToFirst is false for an empty cursor. When more than one row matches, only the first
      // is read and the rest are ignored.
      if (cursor.moveToFirst()) {
        friend = new Friend();
        friend.userId = cursor.getLong(userIdIndex);
        friend.nickname = cursor.getString(nicknameIndex);
        friend.pyInitial = cursor.getString(pyInitialIndex);
        friend.quanPin = cursor.getString(quanPinIndex);
        friend.description = cursor.getString(descriptionIndex);
        friend.idcardBirthday = cursor.getString(idcardBirthdayIndex);
        friend.idcardSex = cursor.getInt(idcardSexIndex);
        friend.provinceId = cursor.getString(provinceIdIndex);
        friend.cityId = cursor.getString(cityIdIndex);
        friend.level = cursor.getInt(levelIndex);
        friend.flevel = cursor.getInt(flevelIndex);
        friend.oflevel = cursor.getInt(oflevelIndex);
        friend.avatarUrl = cursor.getString(avatarUrlIndex);
        friend.avatarSmallUrl = cursor.getString(avatarSmallUrlIndex);
        friend.telephone = cursor.getString(telephoneIndex);
        friend.lxphone = cursor.getString(lxphoneIndex);
        friend.remarkName = cursor.getString(remarkNameIndex);
        friend.remarkPhone = cursor.getString(remarkPhoneIndex);
        friend.isBlack = cursor.getInt(isBlackIndex);
        friend.isBeenBlack = cursor.getInt(isBeenBlackIndex);
        friend.isTopChat = cursor.getInt(isTopChatIndex);
        friend.isNotDisturb = cursor.getInt(isNotDisturbIndex);
        friend.time = cursor.getString(timeIndex);
        friend.pyqIsAccess = cursor.getInt(pyqIsAccessIndex);
        friend.pyqIsBeenAccess = cursor.getInt(pyqIsBeenAccessIndex);
        friend.pyqWatchOverTime = cursor.getInt(pyqWatchOverTimeIndex);
        friend.pyqIsCanAccess = cursor.getInt(pyqIsCanAccessIndex);
        friend.pyqTitlePicUrl = cursor.getString(pyqTitlePicUrlIndex);
        friend.pyqStrangerWatchOverTime = cursor.getInt(pyqStrangerWatchOverTimeIndex);
      } 
      // Returned before finally runs, but the cursor and query are released before the caller
      // receives the object.
      return friend;
    } finally {
      cursor.close();
      roomSQLiteQuery.release();
    } 
  }
  
  /**
   * Looks up one Friend by exact lxphone and returns null if none matches. When several rows share
   * the number, only the first is returned, and with no ORDER BY which row that is, is not
   * defined.
   */
  public Friend getByLxphone(String lxphone) {
    RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM friend where lxphone = ?", 1);
    // A null argument binds SQL NULL, which never equals anything, so the method returns null even
    // if some rows have a null lxphone.
    if (lxphone == null) {
      roomSQLiteQuery.bindNull(1);
    } else {
      roomSQLiteQuery.bindString(1, lxphone);
    } 
    Cursor cursor = this.__db.query(roomSQLiteQuery);
    try {
      int userIdIndex = cursor.getColumnIndexOrThrow("userId");
      int nicknameIndex = cursor.getColumnIndexOrThrow("nickname");
      int pyInitialIndex = cursor.getColumnIndexOrThrow("pyInitial");
      int quanPinIndex = cursor.getColumnIndexOrThrow("quanPin");
      int descriptionIndex = cursor.getColumnIndexOrThrow("description");
      int idcardBirthdayIndex = cursor.getColumnIndexOrThrow("idcardBirthday");
      int idcardSexIndex = cursor.getColumnIndexOrThrow("idcardSex");
      int provinceIdIndex = cursor.getColumnIndexOrThrow("provinceId");
      int cityIdIndex = cursor.getColumnIndexOrThrow("cityId");
      int levelIndex = cursor.getColumnIndexOrThrow("level");
      int flevelIndex = cursor.getColumnIndexOrThrow("flevel");
      int oflevelIndex = cursor.getColumnIndexOrThrow("oflevel");
      int avatarUrlIndex = cursor.getColumnIndexOrThrow("avatarUrl");
      int avatarSmallUrlIndex = cursor.getColumnIndexOrThrow("avatarSmallUrl");
      int telephoneIndex = cursor.getColumnIndexOrThrow("telephone");
      int lxphoneIndex = cursor.getColumnIndexOrThrow("lxphone");
      int remarkNameIndex = cursor.getColumnIndexOrThrow("remarkName");
      int remarkPhoneIndex = cursor.getColumnIndexOrThrow("remarkPhone");
      int isBlackIndex = cursor.getColumnIndexOrThrow("isBlack");
      int isBeenBlackIndex = cursor.getColumnIndexOrThrow("isBeenBlack");
      int isTopChatIndex = cursor.getColumnIndexOrThrow("isTopChat");
      int isNotDisturbIndex = cursor.getColumnIndexOrThrow("isNotDisturb");
      int timeIndex = cursor.getColumnIndexOrThrow("time");
      int pyqIsAccessIndex = cursor.getColumnIndexOrThrow("pyqIsAccess");
      int pyqIsBeenAccessIndex = cursor.getColumnIndexOrThrow("pyqIsBeenAccess");
      int pyqWatchOverTimeIndex = cursor.getColumnIndexOrThrow("pyqWatchOverTime");
      int pyqIsCanAccessIndex = cursor.getColumnIndexOrThrow("pyqIsCanAccess");
      int pyqTitlePicUrlIndex = cursor.getColumnIndexOrThrow("pyqTitlePicUrl");
      int pyqStrangerWatchOverTimeIndex = cursor.getColumnIndexOrThrow("pyqStrangerWatchOverTime");
      Friend friend = null;
      // Only the first row is copied into a new Friend. An empty cursor leaves friend null.
      if (cursor.moveToFirst()) {
        friend = new Friend();
        friend.userId = cursor.getLong(userIdIndex);
        friend.nickname = cursor.getString(nicknameIndex);
        friend.pyInitial = cursor.getString(pyInitialIndex);
        friend.quanPin = cursor.getString(quanPinIndex);
        friend.description = cursor.getString(descriptionIndex);
        friend.idcardBirthday = cursor.getString(idcardBirthdayIndex);
        friend.idcardSex = cursor.getInt(idcardSexIndex);
        friend.provinceId = cursor.getString(provinceIdIndex);
        friend.cityId = cursor.getString(cityIdIndex);
        friend.level = cursor.getInt(levelIndex);
        friend.flevel = cursor.getInt(flevelIndex);
        friend.oflevel = cursor.getInt(oflevelIndex);
        friend.avatarUrl = cursor.getString(avatarUrlIndex);
        friend.avatarSmallUrl = cursor.getString(avatarSmallUrlIndex);
        friend.telephone = cursor.getString(telephoneIndex);
        friend.lxphone = cursor.getString(lxphoneIndex);
        friend.remarkName = cursor.getString(remarkNameIndex);
        friend.remarkPhone = cursor.getString(remarkPhoneIndex);
        friend.isBlack = cursor.getInt(isBlackIndex);
        friend.isBeenBlack = cursor.getInt(isBeenBlackIndex);
        friend.isTopChat = cursor.getInt(isTopChatIndex);
        friend.isNotDisturb = cursor.getInt(isNotDisturbIndex);
        friend.time = cursor.getString(timeIndex);
        friend.pyqIsAccess = cursor.getInt(pyqIsAccessIndex);
        friend.pyqIsBeenAccess = cursor.getInt(pyqIsBeenAccessIndex);
        friend.pyqWatchOverTime = cursor.getInt(pyqWatchOverTimeIndex);
        friend.pyqIsCanAccess = cursor.getInt(pyqIsCanAccessIndex);
        friend.pyqTitlePicUrl = cursor.getString(pyqTitlePicUrlIndex);
        friend.pyqStrangerWatchOverTime = cursor.getInt(pyqStrangerWatchOverTimeIndex);
      } 
      return friend;
    } finally {
      cursor.close();
      roomSQLiteQuery.release();
    } 
  }
}
