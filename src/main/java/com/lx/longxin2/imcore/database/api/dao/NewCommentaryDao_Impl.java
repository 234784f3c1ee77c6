/*
 * Stores and reads NewCommentary rows in the newCommentary table through Room's RoomDatabase. The
 * constructor builds one insert adapter, a delete adapter and an update adapter keyed on autoId,
 * and six reusable SQL statements, all tied to the same database. Each write method wraps its
 * adapter or statement call in a transaction that commits only if setTransactionSuccessful is
 * reached, so an exception rolls the write back. Each read method runs a pooled query, copies
 * every cursor row field by field into a new NewCommentary, then closes the cursor and releases
 * the query in finally.
 */
package com.lx.longxin2.imcore.database.api.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lx.longxin2.imcore.database.api.Entity.NewCommentary;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter and statement fields below use raw types, so calls such as insert(in) on them are
 * unchecked conversions; this annotation silences those warnings for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NewCommentaryDao_Impl implements NewCommentaryDao {
  // Every adapter, shared statement, transaction and query in this class runs against this one
  // database, set once in the constructor.
  private final RoomDatabase __db;

  // Writes whole rows with INSERT OR REPLACE; both insert overloads go through it, so a row that
  // conflicts on a unique or key column is replaced rather than rejected.
  private final EntityInsertionAdapter __insertionAdapterOfNewCommentary;

  // Removes rows matching the autoId of each entity passed in; no other field of the entity takes
  // part in the match.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfNewCommentary;

  // Rewrites every column of the row whose autoId equals the entity's autoId, and reports how many
  // rows changed.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfNewCommentary;

  // Each SharedSQLiteStatement hands out a compiled statement through acquire and takes it back
  // through release, so every method that acquires one must release it in finally or later callers
  // cannot reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCommentId;

  private final SharedSQLiteStatement __preparedStmtOfDelByRecentId;

  private final SharedSQLiteStatement __preparedStmtOfDelById;

  private final SharedSQLiteStatement __preparedStmtOfDelByUserId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAllToChecked;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds the adapters and statements from their SQL text only; no statement is compiled or run
  // against the database here.
  public NewCommentaryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNewCommentary = new EntityInsertionAdapter<NewCommentary>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an autoId of 0 into NULL and passes any other value through, so
        // autoId 7 targets row 7 (replacing it if it exists) while autoId 0 inserts with a NULL
        // key.
        return "INSERT OR REPLACE INTO `newCommentary`(`autoId`,`content`,`firstPicUrl`,`word`,`ownerUserId`,`commentId`,`commentType`,`recentId`,`pushTime`,`relationUserId`,`delState`,`isCheck`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewCommentary value) {
        // Bind positions 1 to 12 must follow the column order in the INSERT text above; moving a
        // column there without moving its bind here would store values in the wrong columns.
        stmt.bindLong(1, value.autoId);
        // Nullable String fields are checked one by one and bound with bindNull when absent, so
        // the column holds SQL NULL rather than an empty string.
        if (value.content == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.content);
        }
        if (value.firstPicUrl == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.firstPicUrl);
        }
        if (value.word == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.word);
        }
        // The numeric fields are primitives and are bound without a null check, so an unset id or
        // flag is stored as 0, not NULL.
        stmt.bindLong(5, value.ownerUserId);
        stmt.bindLong(6, value.commentId);
        stmt.bindLong(7, value.commentType);
        stmt.bindLong(8, value.recentId);
        if (value.pushTime == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.pushTime);
        }
        stmt.bindLong(10, value.relationUserId);
        stmt.bindLong(11, value.delState);
        stmt.bindLong(12, value.isCheck);
      }
    };
    this.__deletionAdapterOfNewCommentary = new EntityDeletionOrUpdateAdapter<NewCommentary>(__db) {
      @Override
      public String createQuery() {
        // Only autoId identifies the row, so deleting an entity whose autoId is 0 or stale removes
        // nothing.
        return "DELETE FROM `newCommentary` WHERE `autoId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewCommentary value) {
        stmt.bindLong(1, value.autoId);
      }
    };
    this.__updateAdapterOfNewCommentary = new EntityDeletionOrUpdateAdapter<NewCommentary>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation abort the statement with an exception; since the
        // enclosing update method never reaches setTransactionSuccessful, the whole batch is
        // rolled back.
        return "UPDATE OR ABORT `newCommentary` SET `autoId` = ?,`content` = ?,`firstPicUrl` = ?,`word` = ?,`ownerUserId` = ?,`commentId` = ?,`commentType` = ?,`recentId` = ?,`pushTime` = ?,`relationUserId` = ?,`delState` = ?,`isCheck` = ? WHERE `autoId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewCommentary value) {
        // Positions 1 to 12 fill the SET list in column order, with autoId rewritten to its own
        // value so the key stays unchanged.
        stmt.bindLong(1, value.autoId);
        if (value.content == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.content);
        }
        if (value.firstPicUrl == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.firstPicUrl);
        }
        if (value.word == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.word);
        }
        stmt.bindLong(5, value.ownerUserId);
        stmt.bindLong(6, value.commentId);
        stmt.bindLong(7, value.commentType);
        stmt.bindLong(8, value.recentId);
        if (value.pushTime == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.pushTime);
        }
        stmt.bindLong(10, value.relationUserId);
        stmt.bindLong(11, value.delState);
        stmt.bindLong(12, value.isCheck);
        // Position 13 feeds the WHERE clause; binding the same autoId here as at position 1 is
        // what ties the new values to the existing row.
        stmt.bindLong(13, value.autoId);
      }
    };
    this.__preparedStmtOfDeleteByCommentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row with this commentId, which may be more than one, since nothing in this
        // class keeps commentId unique.
        final String _query = "DELETE FROM newCommentary WHERE commentId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelByRecentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose recentId matches, however many comments share it.
        final String _query = "DELETE FROM newCommentary WHERE recentId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same match as the delete adapter, but takes the raw autoId so callers need no entity
        // object.
        final String _query = "DELETE FROM newCommentary WHERE autoId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The two placeholders both receive the same user id in delByUserId, so a row goes if that
        // user is either its owner or its related user.
        final String _query = "DELETE FROM newCommentary WHERE ownerUserId=? or relationUserId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAllToChecked = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows with isCheck exactly 0 become 1; rows holding any other value are left alone.
        final String _query = "UPDATE newCommentary SET isCheck=1 WHERE isCheck =0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the table without dropping it, so later inserts keep working.
        final String _query = "DELETE FROM newCommentary";
        return _query;
      }
    };
  }

  @Override
  public void insert(NewCommentary... in) {
    // One transaction for the whole array, so either all rows are written or, if one insert
    // throws, none are.
    __db.beginTransaction();
    try {
      // The adapter runs its INSERT once per element; an empty array commits an empty transaction.
      __insertionAdapterOfNewCommentary.insert(in);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<NewCommentary> arrayItems) {
    // Same all-or-nothing behaviour as the array overload, applied to a List.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNewCommentary.insert(arrayItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(NewCommentary... in) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per entity and sums the affected rows; this overload
      // discards that total.
      __deletionAdapterOfNewCommentary.handleMultiple(in);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<NewCommentary> arrayItems) {
    __db.beginTransaction();
    try {
      // A list entry whose autoId matches no row simply adds zero to the discarded total.
      __deletionAdapterOfNewCommentary.handleMultiple(arrayItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(NewCommentary... in) {
    __db.beginTransaction();
    try {
      // Starts at zero so an empty array returns 0 after committing an empty transaction.
      int _total = 0;
      // handleMultiple counts only rows actually changed, so two entities with the same autoId and
      // one existing row yield 2, while unknown autoIds add nothing.
      _total += __updateAdapterOfNewCommentary.handleMultiple(in);
      __db.setTransactionSuccessful();
      // The count is returned from inside try, but endTransaction in finally still runs first and
      // commits because the transaction was marked successful.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(List<NewCommentary> arrayItems) {
    __db.beginTransaction();
    try {
      // Unlike the array overload, this one drops the changed-row count and returns nothing.
      __updateAdapterOfNewCommentary.handleMultiple(arrayItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByCommentId(long commentId) {
    // The statement is acquired before the transaction starts and released only after it ends, so
    // it is never handed to another caller while still in use here.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCommentId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Binding position 1 replaces whatever value an earlier caller left on this reused
      // statement.
      _stmt.bindLong(_argIndex, commentId);
      // The number of deleted rows is discarded; a commentId with no rows still commits
      // successfully.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement is returned even when the delete
      // throws.
      __preparedStmtOfDeleteByCommentId.release(_stmt);
    }
  }

  @Override
  public void delByRecentId(long recentId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelByRecentId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Every comment row tied to this recentId is removed in one statement, inside its own
      // transaction.
      _stmt.bindLong(_argIndex, recentId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelByRecentId.release(_stmt);
    }
  }

  @Override
  public void delById(long autoId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Deletes by raw autoId; a value of 0 matches only a row actually stored with key 0.
      _stmt.bindLong(_argIndex, autoId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelById.release(_stmt);
    }
  }

  @Override
  public void delByUserId(long userId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelByUserId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Position 1 matches ownerUserId.
      _stmt.bindLong(_argIndex, userId);
      _argIndex = 2;
      // Position 2 matches relationUserId with the same value, so a user id of 5 deletes rows
      // owned by 5 and rows related to 5.
      _stmt.bindLong(_argIndex, userId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelByUserId.release(_stmt);
    }
  }

  @Override
  public void updateAllToChecked() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllToChecked.acquire();
    __db.beginTransaction();
    try {
      // No parameters to bind; running it twice in a row changes nothing the second time since no
      // row has isCheck 0 anymore.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAllToChecked.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // No WHERE clause, so every row is deleted in one statement inside the transaction.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<NewCommentary> getAll() {
    // Highest autoId first; the result holds every row regardless of isCheck or delState.
    final String _sql = "SELECT * FROM newCommentary order by autoId desc";
    // The second argument is the number of bind parameters, zero here since the SQL has no
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reads run without a transaction; the cursor must be closed in finally to free it.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfFirstPicUrl = _cursor.getColumnIndexOrThrow("firstPicUrl");
      final int _cursorIndexOfWord = _cursor.getColumnIndexOrThrow("word");
      final int _cursorIndexOfOwnerUserId = _cursor.getColumnIndexOrThrow("ownerUserId");
      final int _cursorIndexOfCommentId = _cursor.getColumnIndexOrThrow("commentId");
      final int _cursorIndexOfCommentType = _cursor.getColumnIndexOrThrow("commentType");
      final int _cursorIndexOfRecentId = _cursor.getColumnIndexOrThrow("recentId");
      final int _cursorIndexOfPushTime = _cursor.getColumnIndexOrThrow("pushTime");
      final int _cursorIndexOfRelationUserId = _cursor.getColumnIndexOrThrow("relationUserId");
      final int _cursorIndexOfDelState = _cursor.getColumnIndexOrThrow("delState");
      final int _cursorIndexOfIsCheck = _cursor.getColumnIndexOrThrow("isCheck");
      // The list is sized from the row count up front; with no matching rows the method returns an
      // empty list, never null.
      final List<NewCommentary> _result = new ArrayList<NewCommentary>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NewCommentary _item;
        _item = new NewCommentary();
        // Every column is copied into a fresh object per row, so entries in the returned list
        // share no state with the cursor.
        _item.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _item.content = _cursor.getString(_cursorIndexOfContent);
        _item.firstPicUrl = _cursor.getString(_cursorIndexOfFirstPicUrl);
        _item.word = _cursor.getString(_cursorIndexOfWord);
        _item.ownerUserId = _cursor.getLong(_cursorIndexOfOwnerUserId);
        _item.commentId = _cursor.getLong(_cursorIndexOfCommentId);
        _item.commentType = _cursor.getInt(_cursorIndexOfCommentType);
        _item.recentId = _cursor.getLong(_cursorIndexOfRecentId);
        _item.pushTime = _cursor.getString(_cursorIndexOfPushTime);
        _item.relationUserId = _cursor.getLong(_cursorIndexOfRelationUserId);
        _item.delState = _cursor.getInt(_cursorIndexOfDelState);
        _item.isCheck = _cursor.getInt(_cursorIndexOfIsCheck);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing the query returns it to Room's pool for reuse after the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public List<NewCommentary> getUnRead() {
    // Only rows with isCheck 0, highest autoId first, regardless of delState.
    final String _sql = "SELECT * FROM newCommentary WHERE isCheck = 0 order by autoId desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfFirstPicUrl = _cursor.getColumnIndexOrThrow("firstPicUrl");
      final int _cursorIndexOfWord = _cursor.getColumnIndexOrThrow("word");
      final int _cursorIndexOfOwnerUserId = _cursor.getColumnIndexOrThrow("ownerUserId");
      final int _cursorIndexOfCommentId = _cursor.getColumnIndexOrThrow("commentId");
      final int _cursorIndexOfCommentType = _cursor.getColumnIndexOrThrow("commentType");
      final int _cursorIndexOfRecentId = _cursor.getColumnIndexOrThrow("recentId");
      final int _cursorIndexOfPushTime = _cursor.getColumnIndexOrThrow("pushTime");
      final int _cursorIndexOfRelationUserId = _cursor.getColumnIndexOrThrow("relationUserId");
      final int _cursorIndexOfDelState = _cursor.getColumnIndexOrThrow("delState");
      final int _cursorIndexOfIsCheck = _cursor.getColumnIndexOrThrow("isCheck");
      final List<NewCommentary> _result = new ArrayList<NewCommentary>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NewCommentary _item;
        _item = new NewCommentary();
        _item.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _item.content = _cursor.getString(_cursorIndexOfContent);
        _item.firstPicUrl = _cursor.getString(_cursorIndexOfFirstPicUrl);
        _item.word = _cursor.getString(_cursorIndexOfWord);
        _item.ownerUserId = _cursor.getLong(_cursorIndexOfOwnerUserId);
        _item.commentId = _cursor.getLong(_cursorIndexOfCommentId);
        _item.commentType = _cursor.getInt(_cursorIndexOfCommentType);
        _item.recentId = _cursor.getLong(_cursorIndexOfRecentId);
        _item.pushTime = _cursor.getString(_cursorIndexOfPushTime);
        _item.relationUserId = _cursor.getLong(_cursorIndexOfRelationUserId);
        _item.delState = _cursor.getInt(_cursorIndexOfDelState);
        _item.isCheck = _cursor.getInt(_cursorIndexOfIsCheck);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getReadedCount() {
    // count(*) always yields exactly one row, even for an empty table, where the value is 0.
    final String _sql = "SELECT count(*)  FROM newCommentary WHERE isCheck = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // The branch reads column 0, the only column in the result.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Fallback when the cursor has no first row, returning 0 instead of failing.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NewCommentary> getUnReadAndUndel() {
    // Both conditions must hold: isCheck 0 and delState 1; a row with isCheck 0 but delState 0 is
    // excluded.
    final String _sql = "SELECT * FROM newCommentary WHERE isCheck = 0 and delState = 1 order by autoId desc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfFirstPicUrl = _cursor.getColumnIndexOrThrow("firstPicUrl");
      final int _cursorIndexOfWord = _cursor.getColumnIndexOrThrow("word");
      final int _cursorIndexOfOwnerUserId = _cursor.getColumnIndexOrThrow("ownerUserId");
      final int _cursorIndexOfCommentId = _cursor.getColumnIndexOrThrow("commentId");
      final int _cursorIndexOfCommentType = _cursor.getColumnIndexOrThrow("commentType");
      final int _cursorIndexOfRecentId = _cursor.getColumnIndexOrThrow("recentId");
      final int _cursorIndexOfPushTime = _cursor.getColumnIndexOrThrow("pushTime");
      final int _cursorIndexOfRelationUserId = _cursor.getColumnIndexOrThrow("relationUserId");
      final int _cursorIndexOfDelState = _cursor.getColumnIndexOrThrow("delState");
      final int _cursorIndexOfIsCheck = _cursor.getColumnIndexOrThrow("isCheck");
      final List<NewCommentary> _result = new ArrayList<NewCommentary>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NewCommentary _item;
        _item = new NewCommentary();
        _item.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _item.content = _cursor.getString(_cursorIndexOfContent);
        _item.firstPicUrl = _cursor.getString(_cursorIndexOfFirstPicUrl);
        _item.word = _cursor.getString(_cursorIndexOfWord);
        _item.ownerUserId = _cursor.getLong(_cursorIndexOfOwnerUserId);
        _item.commentId = _cursor.getLong(_cursorIndexOfCommentId);
        _item.commentType = _cursor.getInt(_cursorIndexOfCommentType);
        _item.recentId = _cursor.getLong(_cursorIndexOfRecentId);
        _item.pushTime = _cursor.getString(_cursorIndexOfPushTime);
        _item.relationUserId = _cursor.getLong(_cursorIndexOfRelationUserId);
        _item.delState = _cursor.getInt(_cursorIndexOfDelState);
        _item.isCheck = _cursor.getInt(_cursorIndexOfIsCheck);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NewCommentary> getTypeByRecentIdAndUserId(final long recentId, final long userId,
      final int commentType) {
    // All three filters must match; ordering by autoId descending puts the highest key first.
    final String _sql = "SELECT * FROM newCommentary WHERE recentId = ? and ownerUserId = ? and commentType=? order by autoId desc ";
    // The 3 declares how many bind slots the pooled query needs for the placeholders below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Bind positions follow the placeholder order in the SQL: recentId, then ownerUserId, then
    // commentType.
    _statement.bindLong(_argIndex, recentId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    // commentType is an int widened to long for binding.
    _statement.bindLong(_argIndex, commentType);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfFirstPicUrl = _cursor.getColumnIndexOrThrow("firstPicUrl");
      final int _cursorIndexOfWord = _cursor.getColumnIndexOrThrow("word");
      final int _cursorIndexOfOwnerUserId = _cursor.getColumnIndexOrThrow("ownerUserId");
      final int _cursorIndexOfCommentId = _cursor.getColumnIndexOrThrow("commentId");
      final int _cursorIndexOfCommentType = _cursor.getColumnIndexOrThrow("commentType");
      final int _cursorIndexOfRecentId = _cursor.getColumnIndexOrThrow("recentId");
      final int _cursorIndexOfPushTime = _cursor.getColumnIndexOrThrow("pushTime");
      final int _cursorIndexOfRelationUserId = _cursor.getColumnIndexOrThrow("relationUserId");
      final int _cursorIndexOfDelState = _cursor.getColumnIndexOrThrow("delState");
      final int _cursorIndexOfIsCheck = _cursor.getColumnIndexOrThrow("isCheck");
      final List<NewCommentary> _result = new ArrayList<NewCommentary>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NewCommentary _item;
        _item = new NewCommentary();
        _item.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _item.content = _cursor.getString(_cursorIndexOfContent);
        _item.firstPicUrl = _cursor.getString(_cursorIndexOfFirstPicUrl);
        _item.word = _cursor.getString(_cursorIndexOfWord);
        _item.ownerUserId = _cursor.getLong(_cursorIndexOfOwnerUserId);
        _item.commentId = _cursor.getLong(_cursorIndexOfCommentId);
        _item.commentType = _cursor.getInt(_cursorIndexOfCommentType);
        _item.recentId = _cursor.getLong(_cursorIndexOfRecentId);
        _item.pushTime = _cursor.getString(_cursorIndexOfPushTime);
        _item.relationUserId = _cursor.getLong(_cursorIndexOfRelationUserId);
        _item.delState = _cursor.getInt(_cursorIndexOfDelState);
        _item.isCheck = _cursor.getInt(_cursorIndexOfIsCheck);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> getUnReadAndUndel4ComentsId() {
    // Same filter and order as getUnReadAndUndel, but fetches only commentId, so the list holds
    // ids instead of whole entities.
    final String _sql = "SELECT commentId FROM newCommentary WHERE isCheck = 0 and delState = 1 order by autoId desc ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The list holds boxed Long values so a NULL commentId can be carried as null.
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // A NULL column yields a null entry instead of a number, so callers unboxing the entries
        // must handle null.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public NewCommentary getByCommentId(long commentId) {
    // No ORDER BY, so if several rows share this commentId the one returned is whichever SQLite
    // yields first.
    final String _sql = "SELECT * FROM newCommentary WHERE commentId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, commentId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfFirstPicUrl = _cursor.getColumnIndexOrThrow("firstPicUrl");
      final int _cursorIndexOfWord = _cursor.getColumnIndexOrThrow("word");
      final int _cursorIndexOfOwnerUserId = _cursor.getColumnIndexOrThrow("ownerUserId");
      final int _cursorIndexOfCommentId = _cursor.getColumnIndexOrThrow("commentId");
      final int _cursorIndexOfCommentType = _cursor.getColumnIndexOrThrow("commentType");
      final int _cursorIndexOfRecentId = _cursor.getColumnIndexOrThrow("recentId");
      final int _cursorIndexOfPushTime = _cursor.getColumnIndexOrThrow("pushTime");
      final int _cursorIndexOfRelationUserId = _cursor.getColumnIndexOrThrow("relationUserId");
      final int _cursorIndexOfDelState = _cursor.getColumnIndexOrThrow("delState");
      final int _cursorIndexOfIsCheck = _cursor.getColumnIndexOrThrow("isCheck");
      final NewCommentary _result;
      // Only the first row is read; any further matching rows are ignored.
      if(_cursor.moveToFirst()) {
        _result = new NewCommentary();
        _result.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _result.content = _cursor.getString(_cursorIndexOfContent);
        _result.firstPicUrl = _cursor.getString(_cursorIndexOfFirstPicUrl);
        _result.word = _cursor.getString(_cursorIndexOfWord);
        _result.ownerUserId = _cursor.getLong(_cursorIndexOfOwnerUserId);
        _result.commentId = _cursor.getLong(_cursorIndexOfCommentId);
        _result.commentType = _cursor.getInt(_cursorIndexOfCommentType);
        _result.recentId = _cursor.getLong(_cursorIndexOfRecentId);
        _result.pushTime = _cursor.getString(_cursorIndexOfPushTime);
        _result.relationUserId = _cursor.getLong(_cursorIndexOfRelationUserId);
        _result.delState = _cursor.getInt(_cursorIndexOfDelState);
        _result.isCheck = _cursor.getInt(_cursorIndexOfIsCheck);
      } else {
        // Returns null when no row has this commentId, so callers must check before using the
        // result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public NewCommentary getByCommentIdNoDel(long commentId) {
    // Like getByCommentId but a row with this commentId is returned only if its delState is 1.
    final String _sql = "SELECT * FROM newCommentary WHERE commentId=? and delState=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, commentId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfFirstPicUrl = _cursor.getColumnIndexOrThrow("firstPicUrl");
      final int _cursorIndexOfWord = _cursor.getColumnIndexOrThrow("word");
      final int _cursorIndexOfOwnerUserId = _cursor.getColumnIndexOrThrow("ownerUserId");
      final int _cursorIndexOfCommentId = _cursor.getColumnIndexOrThrow("commentId");
      final int _cursorIndexOfCommentType = _cursor.getColumnIndexOrThrow("commentType");
      final int _cursorIndexOfRecentId = _cursor.getColumnIndexOrThrow("recentId");
      final int _cursorIndexOfPushTime = _cursor.getColumnIndexOrThrow("pushTime");
      final int _cursorIndexOfRelationUserId = _cursor.getColumnIndexOrThrow("relationUserId");
      final int _cursorIndexOfDelState = _cursor.getColumnIndexOrThrow("delState");
      final int _cursorIndexOfIsCheck = _cursor.getColumnIndexOrThrow("isCheck");
      final NewCommentary _result;
      // Only the first row is read and no order is given, so with duplicate commentIds the pick is
      // up to SQLite.
      if(_cursor.moveToFirst()) {
        _result = new NewCommentary();
        _result.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _result.content = _cursor.getString(_cursorIndexOfContent);
        _result.firstPicUrl = _cursor.getString(_cursorIndexOfFirstPicUrl);
        _result.word = _cursor.getString(_cursorIndexOfWord);
        _result.ownerUserId = _cursor.getLong(_cursorIndexOfOwnerUserId);
        _result.commentId = _cursor.getLong(_cursorIndexOfCommentId);
        _result.commentType = _cursor.getInt(_cursorIndexOfCommentType);
        _result.recentId = _cursor.getLong(_cursorIndexOfRecentId);
        _result.pushTime = _cursor.getString(_cursorIndexOfPushTime);
        _result.relationUserId = _cursor.getLong(_cursorIndexOfRelationUserId);
        _result.delState = _cursor.getInt(_cursorIndexOfDelState);
        _result.isCheck = _cursor.getInt(_cursorIndexOfIsCheck);
      } else {
        // Returns null both when the commentId is absent and when it exists only with delState
        // other than 1.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
