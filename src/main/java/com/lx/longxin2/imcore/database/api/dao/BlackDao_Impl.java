/*
 * Implements BlackDao with Room over the `black` table, whose columns are userId, nickname,
 * avatarSmallUrl and time. The constructor builds one insertion adapter, two deletion-or-update
 * adapters and a shared delete-all statement, all bound to the same RoomDatabase. Each write
 * method wraps its adapter call in a transaction. Read methods acquire a RoomSQLiteQuery, bind
 * their arguments, map cursor rows to new Black objects by column name, and close the cursor and
 * release the query in a finally block.
 */
package com.lx.longxin2.imcore.database.api.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lx.longxin2.imcore.database.api.Entity.Black;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BlackDao_Impl implements BlackDao {
  // Every adapter and query in this class runs against this database, and its transaction methods
  // make each batch write all-or-nothing.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Black> __insertionAdapterOfBlack;

  private final EntityDeletionOrUpdateAdapter<Black> __deletionAdapterOfBlack;

  private final EntityDeletionOrUpdateAdapter<Black> __updateAdapterOfBlack;

  // Reusable delete-everything statement; each acquire must be paired with a release, as deleteAll
  // does.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BlackDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBlack = new EntityInsertionAdapter<Black>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes any row that violates a unique or primary key constraint before the
        // new one is written, so inserting an existing record overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `black`(`userId`,`nickname`,`avatarSmallUrl`,`time`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Black value) {
        stmt.bindLong(1, value.userId);
        if (value.nickname == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.nickname);
        }
        if (value.avatarSmallUrl == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.avatarSmallUrl);
        }
        if (value.time == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.time);
        }
      }
    };
    this.__deletionAdapterOfBlack = new EntityDeletionOrUpdateAdapter<Black>(__db) {
      @Override
      public String createQuery() {
        // Matches rows by userId alone, so the other fields of the passed Black are ignored.
        return "DELETE FROM `black` WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Black value) {
        stmt.bindLong(1, value.userId);
      }
    };
    this.__updateAdapterOfBlack = new EntityDeletionOrUpdateAdapter<Black>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement with an error instead of
        // replacing rows.
        return "UPDATE OR ABORT `black` SET `userId` = ?,`nickname` = ?,`avatarSmallUrl` = ?,`time` = ? WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Black value) {
        stmt.bindLong(1, value.userId);
        if (value.nickname == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.nickname);
        }
        if (value.avatarSmallUrl == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.avatarSmallUrl);
        }
        if (value.time == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.time);
        }
        // userId is bound both as the SET value and as the WHERE key, so an update never moves a
        // row to a new userId. An object whose userId matches no row changes nothing.
        stmt.bindLong(5, value.userId);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM black";
        return _query;
      }
    };
  }

  @Override
  public void insert(Black... black) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls back, so
    // none of the given records are inserted.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBlack.insert(black);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<Black> black) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfBlack.insert(black);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Black... black) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfBlack.handleMultiple(black);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<Black> black) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfBlack.handleMultiple(black);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(Black... black) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple returns the number of rows changed. For example, three objects of which two
      // match existing userIds yield 2.
      _total += __updateAdapterOfBlack.handleMultiple(black);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(List<Black> black) {
    __db.beginTransaction();
    try {
      __updateAdapterOfBlack.handleMultiple(black);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released only after endTransaction,
    // inside finally, so it can be reused by the next call even when the delete fails.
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
  public List<Black> getAll() {
    // time is a string column, so rows are ordered by text comparison: "10" sorts before "9", and
    // rows with a NULL time come first.
    final String _sql = "SELECT * FROM black order by time";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are looked up by name, so the order of SELECT * does not matter; a missing column
      // makes getColumnIndexOrThrow throw IllegalArgumentException.
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfAvatarSmallUrl = _cursor.getColumnIndexOrThrow("avatarSmallUrl");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      // The list is presized to the row count; an empty table yields an empty list, never null.
      final List<Black> _result = new ArrayList<Black>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Black _item;
        _item = new Black();
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        _item.nickname = _cursor.getString(_cursorIndexOfNickname);
        _item.avatarSmallUrl = _cursor.getString(_cursorIndexOfAvatarSmallUrl);
        _item.time = _cursor.getString(_cursorIndexOfTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Black getLimit(int index, int count) {
    // In SQLite, LIMIT a, b skips a rows and returns at most b, so index is the offset and count
    // is the limit.
    final String _sql = "SELECT * FROM black  order by time limit ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, index);
    _argIndex = 2;
    _statement.bindLong(_argIndex, count);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfAvatarSmallUrl = _cursor.getColumnIndexOrThrow("avatarSmallUrl");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final Black _result;
      // Only the first returned row is mapped. Index 5 with count 10 gives the sixth record by
      // time, and the result is null when the offset passes the last row or count is 0.
      if(_cursor.moveToFirst()) {
        _result = new Black();
        _result.userId = _cursor.getLong(_cursorIndexOfUserId);
        _result.nickname = _cursor.getString(_cursorIndexOfNickname);
        _result.avatarSmallUrl = _cursor.getString(_cursorIndexOfAvatarSmallUrl);
        _result.time = _cursor.getString(_cursorIndexOfTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Black getById(long userId) {
    final String _sql = "SELECT * FROM black WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfAvatarSmallUrl = _cursor.getColumnIndexOrThrow("avatarSmallUrl");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final Black _result;
      // A userId with no matching row yields null rather than an exception.
      if(_cursor.moveToFirst()) {
        _result = new Black();
        _result.userId = _cursor.getLong(_cursorIndexOfUserId);
        _result.nickname = _cursor.getString(_cursorIndexOfNickname);
        _result.avatarSmallUrl = _cursor.getString(_cursorIndexOfAvatarSmallUrl);
        _result.time = _cursor.getString(_cursorIndexOfTime);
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
