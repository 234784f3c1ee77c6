/*
 * Stores and reads Stranger records in the SQLite table stranger through Room, mapping each
 * Stranger field to the column of the same name. The constructor builds four reusable write
 * statements on one RoomDatabase: insert-or-replace, delete by userId, update by userId, and
 * delete of all rows. Each write method runs its statement inside a begin, mark-successful, end
 * transaction, so a batch is either committed whole or rolled back. Each read method takes a
 * pooled RoomSQLiteQuery, copies cursor columns into new Stranger objects, and closes the cursor
 * and releases the query in a finally block.
 */
package com.lx.longxin2.imcore.database.api.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lx.longxin2.imcore.database.api.Entity.Stranger;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements StrangerDao by pairing SQL text with positional binds. The column order in each query
 * string and the parameter index in each bind method must stay in step when a column is added or
 * moved.
 */
public final class StrangerDao_Impl implements StrangerDao {
  /**
   * The single database shared by every adapter and query below. All transactions and cursors in
   * this class are opened on it.
   */
  private final RoomDatabase __db;

  /**
   * Holds one compiled INSERT OR REPLACE statement and re-binds it for each entity passed to
   * insert.
   */
  private final EntityInsertionAdapter __insertionAdapterOfStranger;

  /**
   * Deletes one row per entity, keyed only on the entity's userId; no other field is read.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfStranger;

  /**
   * Overwrites all twenty columns of the row whose userId matches the entity's userId.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfStranger;

  /**
   * The DELETE statement behind deleteAll, compiled once and reused through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StrangerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStranger = new EntityInsertionAdapter<Stranger>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, SQLite deletes any existing row that conflicts on a unique or primary
        // key before inserting, so re-inserting an existing Stranger overwrites it instead of
        // throwing.
        return "INSERT OR REPLACE INTO `stranger`(`userId`,`nickname`,`description`,`idcardBirthday`,`idcardSex`,`provinceId`,`cityId`,`level`,`avatarUrl`,`avatarSmallUrl`,`isBlack`,`isBeenBlack`,`isTopChat`,`isNotDisturb`,`lxphone`,`pyqIsAccess`,`pyqIsBeenAccess`,`pyqWatchOverTime`,`pyqIsCanAccess`,`pyqTitlePicUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the twenty fields to parameters 1 through 20 in the same order as the column list
      // above. Positions are 1-based.
      @Override
      public void bind(SupportSQLiteStatement stmt, Stranger value) {
        // userId is a primitive, so it is always bound as a number and never as NULL.
        stmt.bindLong(1, value.userId);
        // String fields that are null are bound with bindNull, so the column stores SQL NULL. Each
        // nullable String below follows the same pattern.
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
        if (value.idcardBirthday == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.idcardBirthday);
        }
        // int fields such as idcardSex are widened to long for bindLong. The int fields below are
        // bound the same way and cannot be NULL.
        stmt.bindLong(5, value.idcardSex);
        if (value.provinceId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.provinceId);
        }
        if (value.cityId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.cityId);
        }
        stmt.bindLong(8, value.level);
        if (value.avatarUrl == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.avatarUrl);
        }
        if (value.avatarSmallUrl == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.avatarSmallUrl);
        }
        stmt.bindLong(11, value.isBlack);
        stmt.bindLong(12, value.isBeenBlack);
        stmt.bindLong(13, value.isTopChat);
        stmt.bindLong(14, value.isNotDisturb);
        if (value.lxphone == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.lxphone);
        }
        stmt.bindLong(16, value.pyqIsAccess);
        stmt.bindLong(17, value.pyqIsBeenAccess);
        stmt.bindLong(18, value.pyqWatchOverTime);
        stmt.bindLong(19, value.pyqIsCanAccess);
        if (value.pyqTitlePicUrl == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.pyqTitlePicUrl);
        }
      }
    };
    // The adapter for delete: the statement text has one placeholder, filled from each entity in
    // turn.
    this.__deletionAdapterOfStranger = new EntityDeletionOrUpdateAdapter<Stranger>(__db) {
      @Override
      public String createQuery() {
        // A Stranger whose userId matches no row deletes nothing and raises no error.
        return "DELETE FROM `stranger` WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Stranger value) {
        stmt.bindLong(1, value.userId);
      }
    };
    // The adapter for update. It has twenty-one placeholders: twenty SET values plus the userId in
    // the WHERE clause.
    this.__updateAdapterOfStranger = new EntityDeletionOrUpdateAdapter<Stranger>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint conflict aborts the statement with an exception. That
        // exception skips setTransactionSuccessful in the calling method, so the whole batch rolls
        // back.
        return "UPDATE OR ABORT `stranger` SET `userId` = ?,`nickname` = ?,`description` = ?,`idcardBirthday` = ?,`idcardSex` = ?,`provinceId` = ?,`cityId` = ?,`level` = ?,`avatarUrl` = ?,`avatarSmallUrl` = ?,`isBlack` = ?,`isBeenBlack` = ?,`isTopChat` = ?,`isNotDisturb` = ?,`lxphone` = ?,`pyqIsAccess` = ?,`pyqIsBeenAccess` = ?,`pyqWatchOverTime` = ?,`pyqIsCanAccess` = ?,`pyqTitlePicUrl` = ? WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Stranger value) {
        // Parameters 1 to 20 mirror the insert binds exactly, so the SET list writes every column,
        // including userId itself.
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
        if (value.idcardBirthday == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.idcardBirthday);
        }
        stmt.bindLong(5, value.idcardSex);
        if (value.provinceId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.provinceId);
        }
        if (value.cityId == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.cityId);
        }
        stmt.bindLong(8, value.level);
        if (value.avatarUrl == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.avatarUrl);
        }
        if (value.avatarSmallUrl == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.avatarSmallUrl);
        }
        stmt.bindLong(11, value.isBlack);
        stmt.bindLong(12, value.isBeenBlack);
        stmt.bindLong(13, value.isTopChat);
        stmt.bindLong(14, value.isNotDisturb);
        if (value.lxphone == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.lxphone);
        }
        stmt.bindLong(16, value.pyqIsAccess);
        stmt.bindLong(17, value.pyqIsBeenAccess);
        stmt.bindLong(18, value.pyqWatchOverTime);
        stmt.bindLong(19, value.pyqIsCanAccess);
        if (value.pyqTitlePicUrl == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.pyqTitlePicUrl);
        }
        // Parameter 21 fills the WHERE clause with the same userId bound at position 1. For
        // example, a Stranger with userId 42 binds 42 at both positions, so the row with userId 42
        // is rewritten in place and its key stays 42.
        stmt.bindLong(21, value.userId);
      }
    };
    // A statement with no parameters, so it is compiled once and reused by every deleteAll call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in stranger is removed.
        final String _query = "DELETE FROM stranger";
        return _query;
      }
    };
  }

  /**
   * Inserts every given Stranger in one transaction. If any insert throws, none of them are kept.
   */
  @Override
  public void insert(Stranger... strangers) {
    __db.beginTransaction();
    try {
      // The adapter reuses one compiled statement and executes it once per array element, in array
      // order.
      __insertionAdapterOfStranger.insert(strangers);
      // The commit is marked only after every row was inserted. Reaching endTransaction without
      // this mark rolls the transaction back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on exception, so the transaction opened above is always closed.
      __db.endTransaction();
    }
  }

  /**
   * The List form of insert, with the same transaction and replace behaviour as the array form.
   */
  @Override
  public void insert(List<Stranger> strangers) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfStranger.insert(strangers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the rows whose userIds match the given entities, all inside one transaction.
   */
  @Override
  public void delete(Stranger... strangers) {
    __db.beginTransaction();
    try {
      // handleMultiple binds each entity's userId and executes the DELETE once per entity.
      __deletionAdapterOfStranger.handleMultiple(strangers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The List form of delete, with the same single-transaction behaviour.
   */
  @Override
  public void delete(List<Stranger> strangers) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfStranger.handleMultiple(strangers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the total number of rows changed across all given entities. For example, three
   * Strangers of which two have matching rows in the table return 2.
   */
  @Override
  public int update(Stranger... strangers) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple adds up the rows changed by each execution. Entities with no matching row
      // contribute 0.
      _total +=__updateAdapterOfStranger.handleMultiple(strangers);
      __db.setTransactionSuccessful();
      // Returning inside try still runs the finally block first, so endTransaction commits before
      // the caller receives the count.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Applies the same per-entity UPDATE in one transaction as the array form, but discards the
   * affected-row count.
   */
  @Override
  public void update(List<Stranger> strangers) {
    __db.beginTransaction();
    try {
      __updateAdapterOfStranger.handleMultiple(strangers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Clears the table inside a transaction, using the shared compiled DELETE statement.
   */
  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction opens and must be released after it ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Executes the DELETE on the acquired statement.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returns the statement to the holder for reuse. This happens only after endTransaction, so
      // the statement is not handed out again while this transaction is still open.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Reads every row into a new list. An empty table yields an empty list, never null.
   */
  @Override
  public List<Stranger> getAll() {
    final String _sql = "SELECT * FROM stranger";
    // Takes a query with zero bind arguments from Room's pool. It is handed back by release in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are resolved once before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if the table lacks a named column, so the schema must keep all
      // twenty names.
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfIdcardBirthday = _cursor.getColumnIndexOrThrow("idcardBirthday");
      final int _cursorIndexOfIdcardSex = _cursor.getColumnIndexOrThrow("idcardSex");
      final int _cursorIndexOfProvinceId = _cursor.getColumnIndexOrThrow("provinceId");
      final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
      final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
      final int _cursorIndexOfAvatarUrl = _cursor.getColumnIndexOrThrow("avatarUrl");
      final int _cursorIndexOfAvatarSmallUrl = _cursor.getColumnIndexOrThrow("avatarSmallUrl");
      final int _cursorIndexOfIsBlack = _cursor.getColumnIndexOrThrow("isBlack");
      final int _cursorIndexOfIsBeenBlack = _cursor.getColumnIndexOrThrow("isBeenBlack");
      final int _cursorIndexOfIsTopChat = _cursor.getColumnIndexOrThrow("isTopChat");
      final int _cursorIndexOfIsNotDisturb = _cursor.getColumnIndexOrThrow("isNotDisturb");
      final int _cursorIndexOfLxphone = _cursor.getColumnIndexOrThrow("lxphone");
      final int _cursorIndexOfPyqIsAccess = _cursor.getColumnIndexOrThrow("pyqIsAccess");
      final int _cursorIndexOfPyqIsBeenAccess = _cursor.getColumnIndexOrThrow("pyqIsBeenAccess");
      final int _cursorIndexOfPyqWatchOverTime = _cursor.getColumnIndexOrThrow("pyqWatchOverTime");
      final int _cursorIndexOfPyqIsCanAccess = _cursor.getColumnIndexOrThrow("pyqIsCanAccess");
      final int _cursorIndexOfPyqTitlePicUrl = _cursor.getColumnIndexOrThrow("pyqTitlePicUrl");
      // The list is pre-sized to the cursor's row count, so adding the rows does not grow it.
      final List<Stranger> _result = new ArrayList<Stranger>(_cursor.getCount());
      // Each row becomes a fresh Stranger. Every field is assigned from the column of the same
      // name.
      while(_cursor.moveToNext()) {
        final Stranger _item;
        _item = new Stranger();
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        _item.nickname = _cursor.getString(_cursorIndexOfNickname);
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        _item.idcardBirthday = _cursor.getString(_cursorIndexOfIdcardBirthday);
        // getString gives null for a NULL column. For a NULL integer column, getInt on an Android
        // SQLite cursor reads 0.
        _item.idcardSex = _cursor.getInt(_cursorIndexOfIdcardSex);
        _item.provinceId = _cursor.getString(_cursorIndexOfProvinceId);
        _item.cityId = _cursor.getString(_cursorIndexOfCityId);
        _item.level = _cursor.getInt(_cursorIndexOfLevel);
        _item.avatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        _item.avatarSmallUrl = _cursor.getString(_cursorIndexOfAvatarSmallUrl);
        _item.isBlack = _cursor.getInt(_cursorIndexOfIsBlack);
        _item.isBeenBlack = _cursor.getInt(_cursorIndexOfIsBeenBlack);
        _item.isTopChat = _cursor.getInt(_cursorIndexOfIsTopChat);
        _item.isNotDisturb = _cursor.getInt(_cursorIndexOfIsNotDisturb);
        _item.lxphone = _cursor.getString(_cursorIndexOfLxphone);
        _item.pyqIsAccess = _cursor.getInt(_cursorIndexOfPyqIsAccess);
        _item.pyqIsBeenAccess = _cursor.getInt(_cursorIndexOfPyqIsBeenAccess);
        _item.pyqWatchOverTime = _cursor.getInt(_cursorIndexOfPyqWatchOverTime);
        _item.pyqIsCanAccess = _cursor.getInt(_cursorIndexOfPyqIsCanAccess);
        _item.pyqTitlePicUrl = _cursor.getString(_cursorIndexOfPyqTitlePicUrl);
        _result.add(_item);
      }
      // The cursor is closed in finally after this return value is computed. The returned Stranger
      // objects hold plain copies and do not depend on the open cursor.
      return _result;
    } finally {
      _cursor.close();
      // The query goes back to the pool only after the cursor built from it is closed.
      _statement.release();
    }
  }

  /**
   * Reads a window of rows in the same shape as getAll.
   */
  @Override
  public List<Stranger> getLimit(int startId, int endId) {
    // In SQLite, LIMIT a, b skips a rows and returns at most b rows. So startId is bound as the
    // offset and endId as the row count. For example, 10 and 20 return rows 11 through 30 of the
    // scan, or fewer if the table is shorter.
    final String _sql = "SELECT * FROM stranger limit ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endId);
    // Both arguments are bound before the query runs. Negative values follow SQLite's rules for
    // LIMIT and OFFSET.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfIdcardBirthday = _cursor.getColumnIndexOrThrow("idcardBirthday");
      final int _cursorIndexOfIdcardSex = _cursor.getColumnIndexOrThrow("idcardSex");
      final int _cursorIndexOfProvinceId = _cursor.getColumnIndexOrThrow("provinceId");
      final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
      final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
      final int _cursorIndexOfAvatarUrl = _cursor.getColumnIndexOrThrow("avatarUrl");
      final int _cursorIndexOfAvatarSmallUrl = _cursor.getColumnIndexOrThrow("avatarSmallUrl");
      final int _cursorIndexOfIsBlack = _cursor.getColumnIndexOrThrow("isBlack");
      final int _cursorIndexOfIsBeenBlack = _cursor.getColumnIndexOrThrow("isBeenBlack");
      final int _cursorIndexOfIsTopChat = _cursor.getColumnIndexOrThrow("isTopChat");
      final int _cursorIndexOfIsNotDisturb = _cursor.getColumnIndexOrThrow("isNotDisturb");
      final int _cursorIndexOfLxphone = _cursor.getColumnIndexOrThrow("lxphone");
      final int _cursorIndexOfPyqIsAccess = _cursor.getColumnIndexOrThrow("pyqIsAccess");
      final int _cursorIndexOfPyqIsBeenAccess = _cursor.getColumnIndexOrThrow("pyqIsBeenAccess");
      final int _cursorIndexOfPyqWatchOverTime = _cursor.getColumnIndexOrThrow("pyqWatchOverTime");
      final int _cursorIndexOfPyqIsCanAccess = _cursor.getColumnIndexOrThrow("pyqIsCanAccess");
      final int _cursorIndexOfPyqTitlePicUrl = _cursor.getColumnIndexOrThrow("pyqTitlePicUrl");
      final List<Stranger> _result = new ArrayList<Stranger>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Stranger _item;
        _item = new Stranger();
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        _item.nickname = _cursor.getString(_cursorIndexOfNickname);
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        _item.idcardBirthday = _cursor.getString(_cursorIndexOfIdcardBirthday);
        _item.idcardSex = _cursor.getInt(_cursorIndexOfIdcardSex);
        _item.provinceId = _cursor.getString(_cursorIndexOfProvinceId);
        _item.cityId = _cursor.getString(_cursorIndexOfCityId);
        _item.level = _cursor.getInt(_cursorIndexOfLevel);
        _item.avatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        _item.avatarSmallUrl = _cursor.getString(_cursorIndexOfAvatarSmallUrl);
        _item.isBlack = _cursor.getInt(_cursorIndexOfIsBlack);
        _item.isBeenBlack = _cursor.getInt(_cursorIndexOfIsBeenBlack);
        _item.isTopChat = _cursor.getInt(_cursorIndexOfIsTopChat);
        _item.isNotDisturb = _cursor.getInt(_cursorIndexOfIsNotDisturb);
        _item.lxphone = _cursor.getString(_cursorIndexOfLxphone);
        _item.pyqIsAccess = _cursor.getInt(_cursorIndexOfPyqIsAccess);
        _item.pyqIsBeenAccess = _cursor.getInt(_cursorIndexOfPyqIsBeenAccess);
        _item.pyqWatchOverTime = _cursor.getInt(_cursorIndexOfPyqWatchOverTime);
        _item.pyqIsCanAccess = _cursor.getInt(_cursorIndexOfPyqIsCanAccess);
        _item.pyqTitlePicUrl = _cursor.getString(_cursorIndexOfPyqTitlePicUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the Stranger whose userId equals the argument, or null if no row has it.
   */
  @Override
  public Stranger getByUserId(long userId) {
    final String _sql = "SELECT * FROM stranger where userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfIdcardBirthday = _cursor.getColumnIndexOrThrow("idcardBirthday");
      final int _cursorIndexOfIdcardSex = _cursor.getColumnIndexOrThrow("idcardSex");
      final int _cursorIndexOfProvinceId = _cursor.getColumnIndexOrThrow("provinceId");
      final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
      final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
      final int _cursorIndexOfAvatarUrl = _cursor.getColumnIndexOrThrow("avatarUrl");
      final int _cursorIndexOfAvatarSmallUrl = _cursor.getColumnIndexOrThrow("avatarSmallUrl");
      final int _cursorIndexOfIsBlack = _cursor.getColumnIndexOrThrow("isBlack");
      final int _cursorIndexOfIsBeenBlack = _cursor.getColumnIndexOrThrow("isBeenBlack");
      final int _cursorIndexOfIsTopChat = _cursor.getColumnIndexOrThrow("isTopChat");
      final int _cursorIndexOfIsNotDisturb = _cursor.getColumnIndexOrThrow("isNotDisturb");
      final int _cursorIndexOfLxphone = _cursor.getColumnIndexOrThrow("lxphone");
      final int _cursorIndexOfPyqIsAccess = _cursor.getColumnIndexOrThrow("pyqIsAccess");
      final int _cursorIndexOfPyqIsBeenAccess = _cursor.getColumnIndexOrThrow("pyqIsBeenAccess");
      final int _cursorIndexOfPyqWatchOverTime = _cursor.getColumnIndexOrThrow("pyqWatchOverTime");
      final int _cursorIndexOfPyqIsCanAccess = _cursor.getColumnIndexOrThrow("pyqIsCanAccess");
      final int _cursorIndexOfPyqTitlePicUrl = _cursor.getColumnIndexOrThrow("pyqTitlePicUrl");
      final Stranger _result;
      // Only the first row is read. If several rows shared the userId, the rest would be ignored.
      if(_cursor.moveToFirst()) {
        _result = new Stranger();
        _result.userId = _cursor.getLong(_cursorIndexOfUserId);
        _result.nickname = _cursor.getString(_cursorIndexOfNickname);
        _result.description = _cursor.getString(_cursorIndexOfDescription);
        _result.idcardBirthday = _cursor.getString(_cursorIndexOfIdcardBirthday);
        _result.idcardSex = _cursor.getInt(_cursorIndexOfIdcardSex);
        _result.provinceId = _cursor.getString(_cursorIndexOfProvinceId);
        _result.cityId = _cursor.getString(_cursorIndexOfCityId);
        _result.level = _cursor.getInt(_cursorIndexOfLevel);
        _result.avatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        _result.avatarSmallUrl = _cursor.getString(_cursorIndexOfAvatarSmallUrl);
        _result.isBlack = _cursor.getInt(_cursorIndexOfIsBlack);
        _result.isBeenBlack = _cursor.getInt(_cursorIndexOfIsBeenBlack);
        _result.isTopChat = _cursor.getInt(_cursorIndexOfIsTopChat);
        _result.isNotDisturb = _cursor.getInt(_cursorIndexOfIsNotDisturb);
        _result.lxphone = _cursor.getString(_cursorIndexOfLxphone);
        _result.pyqIsAccess = _cursor.getInt(_cursorIndexOfPyqIsAccess);
        _result.pyqIsBeenAccess = _cursor.getInt(_cursorIndexOfPyqIsBeenAccess);
        _result.pyqWatchOverTime = _cursor.getInt(_cursorIndexOfPyqWatchOverTime);
        _result.pyqIsCanAccess = _cursor.getInt(_cursorIndexOfPyqIsCanAccess);
        _result.pyqTitlePicUrl = _cursor.getString(_cursorIndexOfPyqTitlePicUrl);
      } else {
        // No matching row gives null rather than an empty Stranger, so callers must check for
        // null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a single Stranger by its lxphone column, with the same first-row-or-null rule as
   * getByUserId.
   */
  @Override
  public Stranger getByLxphone(String lxphone) {
    final String _sql = "SELECT * FROM stranger where lxphone = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null lxphone is bound as SQL NULL. In SQL, lxphone = NULL is never true, so a null
    // argument matches no row and the method returns null even if rows have NULL lxphone.
    if (lxphone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lxphone);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfIdcardBirthday = _cursor.getColumnIndexOrThrow("idcardBirthday");
      final int _cursorIndexOfIdcardSex = _cursor.getColumnIndexOrThrow("idcardSex");
      final int _cursorIndexOfProvinceId = _cursor.getColumnIndexOrThrow("provinceId");
      final int _cursorIndexOfCityId = _cursor.getColumnIndexOrThrow("cityId");
      final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
      final int _cursorIndexOfAvatarUrl = _cursor.getColumnIndexOrThrow("avatarUrl");
      final int _cursorIndexOfAvatarSmallUrl = _cursor.getColumnIndexOrThrow("avatarSmallUrl");
      final int _cursorIndexOfIsBlack = _cursor.getColumnIndexOrThrow("isBlack");
      final int _cursorIndexOfIsBeenBlack = _cursor.getColumnIndexOrThrow("isBeenBlack");
      final int _cursorIndexOfIsTopChat = _cursor.getColumnIndexOrThrow("isTopChat");
      final int _cursorIndexOfIsNotDisturb = _cursor.getColumnIndexOrThrow("isNotDisturb");
      final int _cursorIndexOfLxphone = _cursor.getColumnIndexOrThrow("lxphone");
      final int _cursorIndexOfPyqIsAccess = _cursor.getColumnIndexOrThrow("pyqIsAccess");
      final int _cursorIndexOfPyqIsBeenAccess = _cursor.getColumnIndexOrThrow("pyqIsBeenAccess");
      final int _cursorIndexOfPyqWatchOverTime = _cursor.getColumnIndexOrThrow("pyqWatchOverTime");
      final int _cursorIndexOfPyqIsCanAccess = _cursor.getColumnIndexOrThrow("pyqIsCanAccess");
      final int _cursorIndexOfPyqTitlePicUrl = _cursor.getColumnIndexOrThrow("pyqTitlePicUrl");
      final Stranger _result;
      // If more than one row has this lxphone, only the first row the cursor returns is mapped.
      if(_cursor.moveToFirst()) {
        _result = new Stranger();
        _result.userId = _cursor.getLong(_cursorIndexOfUserId);
        _result.nickname = _cursor.getString(_cursorIndexOfNickname);
        _result.description = _cursor.getString(_cursorIndexOfDescription);
        _result.idcardBirthday = _cursor.getString(_cursorIndexOfIdcardBirthday);
        _result.idcardSex = _cursor.getInt(_cursorIndexOfIdcardSex);
        _result.provinceId = _cursor.getString(_cursorIndexOfProvinceId);
        _result.cityId = _cursor.getString(_cursorIndexOfCityId);
        _result.level = _cursor.getInt(_cursorIndexOfLevel);
        _result.avatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        _result.avatarSmallUrl = _cursor.getString(_cursorIndexOfAvatarSmallUrl);
        _result.isBlack = _cursor.getInt(_cursorIndexOfIsBlack);
        _result.isBeenBlack = _cursor.getInt(_cursorIndexOfIsBeenBlack);
        _result.isTopChat = _cursor.getInt(_cursorIndexOfIsTopChat);
        _result.isNotDisturb = _cursor.getInt(_cursorIndexOfIsNotDisturb);
        _result.lxphone = _cursor.getString(_cursorIndexOfLxphone);
        _result.pyqIsAccess = _cursor.getInt(_cursorIndexOfPyqIsAccess);
        _result.pyqIsBeenAccess = _cursor.getInt(_cursorIndexOfPyqIsBeenAccess);
        _result.pyqWatchOverTime = _cursor.getInt(_cursorIndexOfPyqWatchOverTime);
        _result.pyqIsCanAccess = _cursor.getInt(_cursorIndexOfPyqIsCanAccess);
        _result.pyqTitlePicUrl = _cursor.getString(_cursorIndexOfPyqTitlePicUrl);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
