/*
 * Maps rows of the `follow` table to and from Follow objects over a single RoomDatabase handle
 * passed in by the caller. Writes go through three statement adapters and one shared delete-all
 * statement, all built once in the constructor, and each write method wraps its adapter call in a
 * transaction. Reads take a pooled query, bind any arguments, walk the resulting cursor and copy
 * the same fourteen columns into new Follow objects. Each read releases its cursor and pooled
 * query in a finally block, so a failed read still gives back both resources.
 */
package com.lx.longxin2.imcore.database.api.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lx.longxin2.imcore.database.api.Entity.Follow;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements FollowDao against `follow`, with separate queries for all rows, rows with isBlack =
 * 0, paged rows, rows filtered by followType and a single row by userId.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FollowDao_Impl implements FollowDao {
  // Shared by every adapter and query in this class; every transaction and cursor below is opened
  // on this handle.
  private final RoomDatabase __db;

  // Writes whole rows with INSERT OR REPLACE, so a row that clashes with an existing one on a
  // uniqueness constraint replaces it instead of failing the insert.
  private final EntityInsertionAdapter<Follow> __insertionAdapterOfFollow;

  // Deletes by userId alone; no other field of the Follow passed in affects which row goes.
  private final EntityDeletionOrUpdateAdapter<Follow> __deletionAdapterOfFollow;

  // Rewrites every column of the row whose userId matches, with OR ABORT conflict handling.
  private final EntityDeletionOrUpdateAdapter<Follow> __updateAdapterOfFollow;

  // Holds one compiled "delete every row" statement that deleteAll borrows and hands back on each
  // call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // All four statement holders are created here, before any DAO method runs, so every later call
  // reuses the same objects instead of building its SQL again.
  public FollowDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter binds fields by position, so the order of the fourteen bind calls must
    // stay in step with the column list in its SQL.
    this.__insertionAdapterOfFollow = new EntityInsertionAdapter<Follow>(__db) {
      @Override
      public String createQuery() {
        // The fourteen placeholders match the fourteen columns in order; adding a column to Follow
        // means adding it here and in bind at the same position.
        return "INSERT OR REPLACE INTO `follow`(`userId`,`nickname`,`idcardBirthday`,`idcardSex`,`level`,`avatarSmallUrl`,`followType`,`isBlack`,`time`,`pyqIsAccess`,`pyqIsBeenAccess`,`pyqWatchOverTime`,`pyqIsCanAccess`,`pyqTitlePicUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the placeholders for one Follow per row written; primitive fields are bound with
      // bindLong and String fields either as text or as NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, Follow value) {
        // Placeholder numbers start at 1, not 0, so userId, the first column in the list, takes
        // index 1.
        stmt.bindLong(1, value.userId);
        // String fields are checked for null because bindString does not accept a null value, so a
        // null field is written as SQL NULL through bindNull.
        if (value.nickname == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.nickname);
        }
        if (value.idcardBirthday == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.idcardBirthday);
        }
        // The int fields are widened to long by bindLong; they have no null branch because a
        // primitive can't be null.
        stmt.bindLong(4, value.idcardSex);
        stmt.bindLong(5, value.level);
        if (value.avatarSmallUrl == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.avatarSmallUrl);
        }
        stmt.bindLong(7, value.followType);
        stmt.bindLong(8, value.isBlack);
        // time is stored through bindString or bindNull like the other text fields, and the list
        // queries later sort on this column.
        if (value.time == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.time);
        }
        stmt.bindLong(10, value.pyqIsAccess);
        stmt.bindLong(11, value.pyqIsBeenAccess);
        stmt.bindLong(12, value.pyqWatchOverTime);
        stmt.bindLong(13, value.pyqIsCanAccess);
        if (value.pyqTitlePicUrl == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.pyqTitlePicUrl);
        }
      }
    };
    // The delete adapter needs only the key, so its bind fills a single placeholder.
    this.__deletionAdapterOfFollow = new EntityDeletionOrUpdateAdapter<Follow>(__db) {
      @Override
      public String createQuery() {
        // Only a row whose userId equals the bound value is removed; a Follow with no matching row
        // deletes nothing and raises no error.
        return "DELETE FROM `follow` WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Follow value) {
        // Binding just userId means a Follow built with only its userId set is enough to delete
        // the stored row.
        stmt.bindLong(1, value.userId);
      }
    };
    // The update adapter binds fifteen values: fourteen for SET and one more for the WHERE clause.
    this.__updateAdapterOfFollow = new EntityDeletionOrUpdateAdapter<Follow>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation stop this statement with an error; inside the
        // caller's transaction that error also rolls back the earlier rows of the same batch.
        return "UPDATE OR ABORT `follow` SET `userId` = ?,`nickname` = ?,`idcardBirthday` = ?,`idcardSex` = ?,`level` = ?,`avatarSmallUrl` = ?,`followType` = ?,`isBlack` = ?,`time` = ?,`pyqIsAccess` = ?,`pyqIsBeenAccess` = ?,`pyqWatchOverTime` = ?,`pyqIsCanAccess` = ?,`pyqTitlePicUrl` = ? WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Follow value) {
        // Indices 1 to 14 mirror the insert binding exactly, so the same column order rule applies
        // here.
        stmt.bindLong(1, value.userId);
        if (value.nickname == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.nickname);
        }
        if (value.idcardBirthday == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.idcardBirthday);
        }
        stmt.bindLong(4, value.idcardSex);
        stmt.bindLong(5, value.level);
        if (value.avatarSmallUrl == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.avatarSmallUrl);
        }
        stmt.bindLong(7, value.followType);
        stmt.bindLong(8, value.isBlack);
        if (value.time == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.time);
        }
        stmt.bindLong(10, value.pyqIsAccess);
        stmt.bindLong(11, value.pyqIsBeenAccess);
        stmt.bindLong(12, value.pyqWatchOverTime);
        stmt.bindLong(13, value.pyqIsCanAccess);
        if (value.pyqTitlePicUrl == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.pyqTitlePicUrl);
        }
        // The 15th placeholder is the WHERE key; since index 1 also gets value.userId, an update
        // never moves a row to a new key, e.g. a Follow with userId 42 sets userId = 42 where
        // userId = 42.
        stmt.bindLong(15, value.userId);
      }
    };
    // A SharedSQLiteStatement hands out its compiled statement on acquire and takes it back on
    // release, so deleteAll must pair the two calls.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so running it empties the whole `follow` table.
        final String _query = "DELETE FROM follow";
        return _query;
      }
    };
  }

  @Override
  public void insert(Follow... follows) {
    // The transaction makes a batch all-or-nothing: if any row fails, endTransaction runs without
    // the success mark and every row inserted in this call is rolled back.
    __db.beginTransaction();
    try {
      // The adapter runs its INSERT OR REPLACE once per element; an empty array writes nothing and
      // the transaction still commits.
      __insertionAdapterOfFollow.insert(follows);
      // Marking success must be the last step in the try block; anything thrown before this line
      // leaves the transaction unmarked and it rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is closed on every path, committing only
      // if it was marked successful.
      __db.endTransaction();
    }
  }

  // Same transaction pattern as the array form; only the collection type passed to the adapter
  // differs.
  @Override
  public void insert(List<Follow> follows) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfFollow.insert(follows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Each element is deleted by its userId inside one transaction, so a failure part-way restores
  // every row already deleted in this call.
  @Override
  public void delete(Follow... follows) {
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the DELETE once per Follow in array order.
      __deletionAdapterOfFollow.handleMultiple(follows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the batch delete, with the same rollback on any failure.
  @Override
  public void delete(List<Follow> follows) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfFollow.handleMultiple(follows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows the updates changed in total, e.g. three Follows of which two have
  // stored rows gives 2.
  @Override
  public int update(Follow... follows) {
    __db.beginTransaction();
    try {
      // The counter starts at zero so an empty array returns 0 after an empty, committed
      // transaction.
      int _total = 0;
      // handleMultiple adds up the rows changed by each UPDATE, and a Follow whose userId has no
      // row adds 0.
      _total += __updateAdapterOfFollow.handleMultiple(follows);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // List form of update; it applies the same statement per element but returns no count.
  @Override
  public void update(List<Follow> follows) {
    __db.beginTransaction();
    try {
      __updateAdapterOfFollow.handleMultiple(follows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table in one transaction using the borrowed shared statement.
  @Override
  public void deleteAll() {
    // The statement is borrowed before the transaction opens and, in the finally block, handed
    // back only after the transaction has closed.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, but this method discards it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes last so the shared statement is returned even if the delete or the commit
      // throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns every row, newest time first, as a list that is empty, not null, when the table has no
  // rows.
  @Override
  public List<Follow> getAll() {
    // In SQLite a DESC sort puts rows whose time is NULL after all rows that have a value.
    final String _sql = "SELECT * FROM follow order by time DESC";
    // Takes a query object from Room's pool; the 0 is the number of arguments to bind, since this
    // SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs outside any transaction this class opens, and the cursor must be closed in
    // the finally block below.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once before the loop; getColumnIndexOrThrow throws
      // if a column is missing from the result, so a table lacking any of these fourteen columns
      // fails the read here.
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfIdcardBirthday = _cursor.getColumnIndexOrThrow("idcardBirthday");
      final int _cursorIndexOfIdcardSex = _cursor.getColumnIndexOrThrow("idcardSex");
      final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
      final int _cursorIndexOfAvatarSmallUrl = _cursor.getColumnIndexOrThrow("avatarSmallUrl");
      final int _cursorIndexOfFollowType = _cursor.getColumnIndexOrThrow("followType");
      final int _cursorIndexOfIsBlack = _cursor.getColumnIndexOrThrow("isBlack");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfPyqIsAccess = _cursor.getColumnIndexOrThrow("pyqIsAccess");
      final int _cursorIndexOfPyqIsBeenAccess = _cursor.getColumnIndexOrThrow("pyqIsBeenAccess");
      final int _cursorIndexOfPyqWatchOverTime = _cursor.getColumnIndexOrThrow("pyqWatchOverTime");
      final int _cursorIndexOfPyqIsCanAccess = _cursor.getColumnIndexOrThrow("pyqIsCanAccess");
      final int _cursorIndexOfPyqTitlePicUrl = _cursor.getColumnIndexOrThrow("pyqTitlePicUrl");
      // The list is sized from the cursor's row count so adding rows does not have to grow it.
      final List<Follow> _result = new ArrayList<Follow>(_cursor.getCount());
      // moveToNext starts before the first row, so each pass maps one row into a fresh Follow and
      // none are skipped.
      while(_cursor.moveToNext()) {
        final Follow _item;
        _item = new Follow();
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        _item.nickname = _cursor.getString(_cursorIndexOfNickname);
        _item.idcardBirthday = _cursor.getString(_cursorIndexOfIdcardBirthday);
        _item.idcardSex = _cursor.getInt(_cursorIndexOfIdcardSex);
        _item.level = _cursor.getInt(_cursorIndexOfLevel);
        _item.avatarSmallUrl = _cursor.getString(_cursorIndexOfAvatarSmallUrl);
        _item.followType = _cursor.getInt(_cursorIndexOfFollowType);
        _item.isBlack = _cursor.getInt(_cursorIndexOfIsBlack);
        _item.time = _cursor.getString(_cursorIndexOfTime);
        _item.pyqIsAccess = _cursor.getInt(_cursorIndexOfPyqIsAccess);
        _item.pyqIsBeenAccess = _cursor.getInt(_cursorIndexOfPyqIsBeenAccess);
        _item.pyqWatchOverTime = _cursor.getInt(_cursorIndexOfPyqWatchOverTime);
        _item.pyqIsCanAccess = _cursor.getInt(_cursorIndexOfPyqIsCanAccess);
        _item.pyqTitlePicUrl = _cursor.getString(_cursorIndexOfPyqTitlePicUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before its query object goes back to the pool, and both happen even
      // if mapping a row throws.
      _cursor.close();
      // After release the pooled query may be handed to another caller, so it must not be touched
      // again here.
      _statement.release();
    }
  }

  // Same row mapping as getAll, limited to rows whose isBlack is exactly 0.
  @Override
  public List<Follow> getNoBlackAll() {
    // Rows with any nonzero isBlack, and rows with NULL isBlack, fail the isBlack = 0 test and are
    // left out.
    final String _sql = "SELECT * FROM follow where isBlack = 0 order by time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfIdcardBirthday = _cursor.getColumnIndexOrThrow("idcardBirthday");
      final int _cursorIndexOfIdcardSex = _cursor.getColumnIndexOrThrow("idcardSex");
      final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
      final int _cursorIndexOfAvatarSmallUrl = _cursor.getColumnIndexOrThrow("avatarSmallUrl");
      final int _cursorIndexOfFollowType = _cursor.getColumnIndexOrThrow("followType");
      final int _cursorIndexOfIsBlack = _cursor.getColumnIndexOrThrow("isBlack");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfPyqIsAccess = _cursor.getColumnIndexOrThrow("pyqIsAccess");
      final int _cursorIndexOfPyqIsBeenAccess = _cursor.getColumnIndexOrThrow("pyqIsBeenAccess");
      final int _cursorIndexOfPyqWatchOverTime = _cursor.getColumnIndexOrThrow("pyqWatchOverTime");
      final int _cursorIndexOfPyqIsCanAccess = _cursor.getColumnIndexOrThrow("pyqIsCanAccess");
      final int _cursorIndexOfPyqTitlePicUrl = _cursor.getColumnIndexOrThrow("pyqTitlePicUrl");
      final List<Follow> _result = new ArrayList<Follow>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Follow _item;
        _item = new Follow();
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        _item.nickname = _cursor.getString(_cursorIndexOfNickname);
        _item.idcardBirthday = _cursor.getString(_cursorIndexOfIdcardBirthday);
        _item.idcardSex = _cursor.getInt(_cursorIndexOfIdcardSex);
        _item.level = _cursor.getInt(_cursorIndexOfLevel);
        _item.avatarSmallUrl = _cursor.getString(_cursorIndexOfAvatarSmallUrl);
        _item.followType = _cursor.getInt(_cursorIndexOfFollowType);
        _item.isBlack = _cursor.getInt(_cursorIndexOfIsBlack);
        _item.time = _cursor.getString(_cursorIndexOfTime);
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

  // Returns one page of rows whose isBlack is 0, in ascending time order.
  @Override
  public List<Follow> getNoBlackLimit(int offset, int limit) {
    // In SQLite "limit a, b" means skip a rows and then return at most b, e.g. offset 20 and limit
    // 10 return the 21st through 30th matching rows.
    final String _sql = "SELECT * FROM follow where isBlack = 0 order by time limit ?, ?";
    // The 2 tells the pool this query has two placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // offset fills the first placeholder and limit the second, which gives the skip-then-count
    // order of the LIMIT clause; a negative limit in SQLite means no upper bound.
    _statement.bindLong(_argIndex, offset);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfIdcardBirthday = _cursor.getColumnIndexOrThrow("idcardBirthday");
      final int _cursorIndexOfIdcardSex = _cursor.getColumnIndexOrThrow("idcardSex");
      final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
      final int _cursorIndexOfAvatarSmallUrl = _cursor.getColumnIndexOrThrow("avatarSmallUrl");
      final int _cursorIndexOfFollowType = _cursor.getColumnIndexOrThrow("followType");
      final int _cursorIndexOfIsBlack = _cursor.getColumnIndexOrThrow("isBlack");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfPyqIsAccess = _cursor.getColumnIndexOrThrow("pyqIsAccess");
      final int _cursorIndexOfPyqIsBeenAccess = _cursor.getColumnIndexOrThrow("pyqIsBeenAccess");
      final int _cursorIndexOfPyqWatchOverTime = _cursor.getColumnIndexOrThrow("pyqWatchOverTime");
      final int _cursorIndexOfPyqIsCanAccess = _cursor.getColumnIndexOrThrow("pyqIsCanAccess");
      final int _cursorIndexOfPyqTitlePicUrl = _cursor.getColumnIndexOrThrow("pyqTitlePicUrl");
      final List<Follow> _result = new ArrayList<Follow>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Follow _item;
        _item = new Follow();
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        _item.nickname = _cursor.getString(_cursorIndexOfNickname);
        _item.idcardBirthday = _cursor.getString(_cursorIndexOfIdcardBirthday);
        _item.idcardSex = _cursor.getInt(_cursorIndexOfIdcardSex);
        _item.level = _cursor.getInt(_cursorIndexOfLevel);
        _item.avatarSmallUrl = _cursor.getString(_cursorIndexOfAvatarSmallUrl);
        _item.followType = _cursor.getInt(_cursorIndexOfFollowType);
        _item.isBlack = _cursor.getInt(_cursorIndexOfIsBlack);
        _item.time = _cursor.getString(_cursorIndexOfTime);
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

  // Runs the same SQL text and binding as getNoBlackLimit, so it too returns only rows with
  // isBlack = 0 in ascending time order, paged by offset and limit.
  @Override
  public List<Follow> getLimit(int offset, int limit) {
    // With ascending order, rows whose time is NULL come first in SQLite, so they fill the
    // earliest pages.
    final String _sql = "SELECT * FROM follow where isBlack = 0 order by time limit ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, offset);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfIdcardBirthday = _cursor.getColumnIndexOrThrow("idcardBirthday");
      final int _cursorIndexOfIdcardSex = _cursor.getColumnIndexOrThrow("idcardSex");
      final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
      final int _cursorIndexOfAvatarSmallUrl = _cursor.getColumnIndexOrThrow("avatarSmallUrl");
      final int _cursorIndexOfFollowType = _cursor.getColumnIndexOrThrow("followType");
      final int _cursorIndexOfIsBlack = _cursor.getColumnIndexOrThrow("isBlack");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfPyqIsAccess = _cursor.getColumnIndexOrThrow("pyqIsAccess");
      final int _cursorIndexOfPyqIsBeenAccess = _cursor.getColumnIndexOrThrow("pyqIsBeenAccess");
      final int _cursorIndexOfPyqWatchOverTime = _cursor.getColumnIndexOrThrow("pyqWatchOverTime");
      final int _cursorIndexOfPyqIsCanAccess = _cursor.getColumnIndexOrThrow("pyqIsCanAccess");
      final int _cursorIndexOfPyqTitlePicUrl = _cursor.getColumnIndexOrThrow("pyqTitlePicUrl");
      final List<Follow> _result = new ArrayList<Follow>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Follow _item;
        _item = new Follow();
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        _item.nickname = _cursor.getString(_cursorIndexOfNickname);
        _item.idcardBirthday = _cursor.getString(_cursorIndexOfIdcardBirthday);
        _item.idcardSex = _cursor.getInt(_cursorIndexOfIdcardSex);
        _item.level = _cursor.getInt(_cursorIndexOfLevel);
        _item.avatarSmallUrl = _cursor.getString(_cursorIndexOfAvatarSmallUrl);
        _item.followType = _cursor.getInt(_cursorIndexOfFollowType);
        _item.isBlack = _cursor.getInt(_cursorIndexOfIsBlack);
        _item.time = _cursor.getString(_cursorIndexOfTime);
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

  // Returns every row with the given followType, blocked or not, in no fixed order since the SQL
  // has no ORDER BY.
  @Override
  public List<Follow> getByFollowType(int followType) {
    // followType is bound as the only argument; a value no row holds gives an empty list.
    final String _sql = "SELECT * FROM follow WHERE followType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, followType);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfIdcardBirthday = _cursor.getColumnIndexOrThrow("idcardBirthday");
      final int _cursorIndexOfIdcardSex = _cursor.getColumnIndexOrThrow("idcardSex");
      final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
      final int _cursorIndexOfAvatarSmallUrl = _cursor.getColumnIndexOrThrow("avatarSmallUrl");
      final int _cursorIndexOfFollowType = _cursor.getColumnIndexOrThrow("followType");
      final int _cursorIndexOfIsBlack = _cursor.getColumnIndexOrThrow("isBlack");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfPyqIsAccess = _cursor.getColumnIndexOrThrow("pyqIsAccess");
      final int _cursorIndexOfPyqIsBeenAccess = _cursor.getColumnIndexOrThrow("pyqIsBeenAccess");
      final int _cursorIndexOfPyqWatchOverTime = _cursor.getColumnIndexOrThrow("pyqWatchOverTime");
      final int _cursorIndexOfPyqIsCanAccess = _cursor.getColumnIndexOrThrow("pyqIsCanAccess");
      final int _cursorIndexOfPyqTitlePicUrl = _cursor.getColumnIndexOrThrow("pyqTitlePicUrl");
      final List<Follow> _result = new ArrayList<Follow>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Follow _item;
        _item = new Follow();
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        _item.nickname = _cursor.getString(_cursorIndexOfNickname);
        _item.idcardBirthday = _cursor.getString(_cursorIndexOfIdcardBirthday);
        _item.idcardSex = _cursor.getInt(_cursorIndexOfIdcardSex);
        _item.level = _cursor.getInt(_cursorIndexOfLevel);
        _item.avatarSmallUrl = _cursor.getString(_cursorIndexOfAvatarSmallUrl);
        _item.followType = _cursor.getInt(_cursorIndexOfFollowType);
        _item.isBlack = _cursor.getInt(_cursorIndexOfIsBlack);
        _item.time = _cursor.getString(_cursorIndexOfTime);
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

  // Like getByFollowType but also requires isBlack = 0; order is again whatever SQLite returns.
  @Override
  public List<Follow> getNoBlackByFollowType(int followType) {
    // Both conditions must hold, so a row with a matching followType but nonzero isBlack is left
    // out.
    final String _sql = "SELECT * FROM follow WHERE followType = ? and isBlack = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, followType);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfIdcardBirthday = _cursor.getColumnIndexOrThrow("idcardBirthday");
      final int _cursorIndexOfIdcardSex = _cursor.getColumnIndexOrThrow("idcardSex");
      final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
      final int _cursorIndexOfAvatarSmallUrl = _cursor.getColumnIndexOrThrow("avatarSmallUrl");
      final int _cursorIndexOfFollowType = _cursor.getColumnIndexOrThrow("followType");
      final int _cursorIndexOfIsBlack = _cursor.getColumnIndexOrThrow("isBlack");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfPyqIsAccess = _cursor.getColumnIndexOrThrow("pyqIsAccess");
      final int _cursorIndexOfPyqIsBeenAccess = _cursor.getColumnIndexOrThrow("pyqIsBeenAccess");
      final int _cursorIndexOfPyqWatchOverTime = _cursor.getColumnIndexOrThrow("pyqWatchOverTime");
      final int _cursorIndexOfPyqIsCanAccess = _cursor.getColumnIndexOrThrow("pyqIsCanAccess");
      final int _cursorIndexOfPyqTitlePicUrl = _cursor.getColumnIndexOrThrow("pyqTitlePicUrl");
      final List<Follow> _result = new ArrayList<Follow>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Follow _item;
        _item = new Follow();
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        _item.nickname = _cursor.getString(_cursorIndexOfNickname);
        _item.idcardBirthday = _cursor.getString(_cursorIndexOfIdcardBirthday);
        _item.idcardSex = _cursor.getInt(_cursorIndexOfIdcardSex);
        _item.level = _cursor.getInt(_cursorIndexOfLevel);
        _item.avatarSmallUrl = _cursor.getString(_cursorIndexOfAvatarSmallUrl);
        _item.followType = _cursor.getInt(_cursorIndexOfFollowType);
        _item.isBlack = _cursor.getInt(_cursorIndexOfIsBlack);
        _item.time = _cursor.getString(_cursorIndexOfTime);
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

  // Takes no arguments; the filter values are fixed in the SQL text, so the pooled query is
  // acquired with 0 arguments.
  @Override
  public List<Follow> getNoBlackByFollowMeBypyqIsBeenAccess() {
    // Keeps rows where followType is 2, isBlack is 0 and pyqIsBeenAccess is 2, all three at once.
    final String _sql = "SELECT * FROM follow WHERE followType = 2 and isBlack = 0 and pyqIsBeenAccess =2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfIdcardBirthday = _cursor.getColumnIndexOrThrow("idcardBirthday");
      final int _cursorIndexOfIdcardSex = _cursor.getColumnIndexOrThrow("idcardSex");
      final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
      final int _cursorIndexOfAvatarSmallUrl = _cursor.getColumnIndexOrThrow("avatarSmallUrl");
      final int _cursorIndexOfFollowType = _cursor.getColumnIndexOrThrow("followType");
      final int _cursorIndexOfIsBlack = _cursor.getColumnIndexOrThrow("isBlack");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfPyqIsAccess = _cursor.getColumnIndexOrThrow("pyqIsAccess");
      final int _cursorIndexOfPyqIsBeenAccess = _cursor.getColumnIndexOrThrow("pyqIsBeenAccess");
      final int _cursorIndexOfPyqWatchOverTime = _cursor.getColumnIndexOrThrow("pyqWatchOverTime");
      final int _cursorIndexOfPyqIsCanAccess = _cursor.getColumnIndexOrThrow("pyqIsCanAccess");
      final int _cursorIndexOfPyqTitlePicUrl = _cursor.getColumnIndexOrThrow("pyqTitlePicUrl");
      final List<Follow> _result = new ArrayList<Follow>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Follow _item;
        _item = new Follow();
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        _item.nickname = _cursor.getString(_cursorIndexOfNickname);
        _item.idcardBirthday = _cursor.getString(_cursorIndexOfIdcardBirthday);
        _item.idcardSex = _cursor.getInt(_cursorIndexOfIdcardSex);
        _item.level = _cursor.getInt(_cursorIndexOfLevel);
        _item.avatarSmallUrl = _cursor.getString(_cursorIndexOfAvatarSmallUrl);
        _item.followType = _cursor.getInt(_cursorIndexOfFollowType);
        _item.isBlack = _cursor.getInt(_cursorIndexOfIsBlack);
        _item.time = _cursor.getString(_cursorIndexOfTime);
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

  // Another fixed filter with no bound arguments; no ORDER BY, so row order is not fixed.
  @Override
  public List<Follow> getNoBlackByFollowMeBypyqAccess() {
    // Keeps rows where followType is 1, isBlack is 0 and pyqIsAccess is 2; unlike the method
    // above, this tests pyqIsAccess, not pyqIsBeenAccess.
    final String _sql = "SELECT * FROM follow WHERE followType = 1 and isBlack = 0 and pyqIsAccess =2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfIdcardBirthday = _cursor.getColumnIndexOrThrow("idcardBirthday");
      final int _cursorIndexOfIdcardSex = _cursor.getColumnIndexOrThrow("idcardSex");
      final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
      final int _cursorIndexOfAvatarSmallUrl = _cursor.getColumnIndexOrThrow("avatarSmallUrl");
      final int _cursorIndexOfFollowType = _cursor.getColumnIndexOrThrow("followType");
      final int _cursorIndexOfIsBlack = _cursor.getColumnIndexOrThrow("isBlack");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfPyqIsAccess = _cursor.getColumnIndexOrThrow("pyqIsAccess");
      final int _cursorIndexOfPyqIsBeenAccess = _cursor.getColumnIndexOrThrow("pyqIsBeenAccess");
      final int _cursorIndexOfPyqWatchOverTime = _cursor.getColumnIndexOrThrow("pyqWatchOverTime");
      final int _cursorIndexOfPyqIsCanAccess = _cursor.getColumnIndexOrThrow("pyqIsCanAccess");
      final int _cursorIndexOfPyqTitlePicUrl = _cursor.getColumnIndexOrThrow("pyqTitlePicUrl");
      final List<Follow> _result = new ArrayList<Follow>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Follow _item;
        _item = new Follow();
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        _item.nickname = _cursor.getString(_cursorIndexOfNickname);
        _item.idcardBirthday = _cursor.getString(_cursorIndexOfIdcardBirthday);
        _item.idcardSex = _cursor.getInt(_cursorIndexOfIdcardSex);
        _item.level = _cursor.getInt(_cursorIndexOfLevel);
        _item.avatarSmallUrl = _cursor.getString(_cursorIndexOfAvatarSmallUrl);
        _item.followType = _cursor.getInt(_cursorIndexOfFollowType);
        _item.isBlack = _cursor.getInt(_cursorIndexOfIsBlack);
        _item.time = _cursor.getString(_cursorIndexOfTime);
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

  // Returns the first row whose userId matches, or null when none does, so callers must check for
  // null.
  @Override
  public Follow getByUserId(long userId) {
    // The userId is bound as a long, which keeps the full 64-bit value of the key.
    final String _sql = "SELECT * FROM follow where userId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfIdcardBirthday = _cursor.getColumnIndexOrThrow("idcardBirthday");
      final int _cursorIndexOfIdcardSex = _cursor.getColumnIndexOrThrow("idcardSex");
      final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
      final int _cursorIndexOfAvatarSmallUrl = _cursor.getColumnIndexOrThrow("avatarSmallUrl");
      final int _cursorIndexOfFollowType = _cursor.getColumnIndexOrThrow("followType");
      final int _cursorIndexOfIsBlack = _cursor.getColumnIndexOrThrow("isBlack");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfPyqIsAccess = _cursor.getColumnIndexOrThrow("pyqIsAccess");
      final int _cursorIndexOfPyqIsBeenAccess = _cursor.getColumnIndexOrThrow("pyqIsBeenAccess");
      final int _cursorIndexOfPyqWatchOverTime = _cursor.getColumnIndexOrThrow("pyqWatchOverTime");
      final int _cursorIndexOfPyqIsCanAccess = _cursor.getColumnIndexOrThrow("pyqIsCanAccess");
      final int _cursorIndexOfPyqTitlePicUrl = _cursor.getColumnIndexOrThrow("pyqTitlePicUrl");
      final Follow _result;
      // moveToFirst is false on an empty result; if more than one row matched, only the first is
      // mapped and the rest are ignored.
      if(_cursor.moveToFirst()) {
        _result = new Follow();
        _result.userId = _cursor.getLong(_cursorIndexOfUserId);
        _result.nickname = _cursor.getString(_cursorIndexOfNickname);
        _result.idcardBirthday = _cursor.getString(_cursorIndexOfIdcardBirthday);
        _result.idcardSex = _cursor.getInt(_cursorIndexOfIdcardSex);
        _result.level = _cursor.getInt(_cursorIndexOfLevel);
        _result.avatarSmallUrl = _cursor.getString(_cursorIndexOfAvatarSmallUrl);
        _result.followType = _cursor.getInt(_cursorIndexOfFollowType);
        _result.isBlack = _cursor.getInt(_cursorIndexOfIsBlack);
        _result.time = _cursor.getString(_cursorIndexOfTime);
        _result.pyqIsAccess = _cursor.getInt(_cursorIndexOfPyqIsAccess);
        _result.pyqIsBeenAccess = _cursor.getInt(_cursorIndexOfPyqIsBeenAccess);
        _result.pyqWatchOverTime = _cursor.getInt(_cursorIndexOfPyqWatchOverTime);
        _result.pyqIsCanAccess = _cursor.getInt(_cursorIndexOfPyqIsCanAccess);
        _result.pyqTitlePicUrl = _cursor.getString(_cursorIndexOfPyqTitlePicUrl);
      } else {
        // null rather than an empty Follow marks "no such user", so a caller can't mistake a
        // default object for a stored row.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
