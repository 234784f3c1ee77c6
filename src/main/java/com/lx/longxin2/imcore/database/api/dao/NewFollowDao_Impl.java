/*
 * Stores NewFollow rows, a single userId column in table newFollow, through a RoomDatabase. The
 * constructor builds one insertion adapter and two reusable delete statements. Each write runs
 * inside its own transaction, and the statement is returned for reuse in a finally block. Reads
 * bind a pooled RoomSQLiteQuery, map the cursor, then close the cursor and release the query
 * whether or not mapping succeeds.
 */
package com.lx.longxin2.imcore.database.api.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lx.longxin2.imcore.database.api.Entity.NewFollow;

@SuppressWarnings("unchecked")
public final class NewFollowDao_Impl implements NewFollowDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfNewFollow;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

  public NewFollowDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNewFollow = new EntityInsertionAdapter<NewFollow>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE only matters when a uniqueness constraint on userId conflicts, in which case
        // the old row is replaced instead of the insert failing.
        return "INSERT OR REPLACE INTO `newFollow`(`userId`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewFollow value) {
        // Placeholder indexes are 1-based, so index 1 is the single `?` in the query.
        stmt.bindLong(1, value.userId);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM newFollow";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM newFollow where userId = ? ";
        return _query;
      }
    };
  }

  @Override
  public void insert(NewFollow... followers) {
    // All followers go in one transaction, so if any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back the whole batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNewFollow.insert(followers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction and released only after
    // endTransaction, so it is handed back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteByUserId(long userId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Binds the id to the one `?` in the WHERE clause; a user with no rows deletes nothing and
      // still commits.
      _stmt.bindLong(_argIndex, userId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByUserId.release(_stmt);
    }
  }

  @Override
  public NewFollow getByUserId(long userId) {
    final String _sql = "SELECT * FROM newFollow where userId = ?";
    // The second argument is the number of placeholders, and it must match the single `?` in the
    // SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Throws if the result set has no userId column.
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final NewFollow _result;
      // Only the first row is read, and no row gives null, so callers must check the result; for
      // example, userId 42 with no stored row returns null.
      if(_cursor.moveToFirst()) {
        _result = new NewFollow();
        _result.userId = _cursor.getLong(_cursorIndexOfUserId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is returned to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCount() {
    final String _sql = "SELECT count(*) FROM newFollow";
    // Zero arguments, because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // count(*) yields one row, so three stored followers give 3 and an empty table gives 0
      // through the first branch.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
