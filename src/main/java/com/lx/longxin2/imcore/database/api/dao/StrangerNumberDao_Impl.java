/*
 * Stores and reads StrangerNumber rows in the strangerNumber table through a RoomDatabase. The
 * constructor compiles the insert, delete-by-key, update-by-key and delete-all statements once,
 * and every write method runs them inside a transaction that is marked successful only after all
 * items are handled. Each read method builds a RoomSQLiteQuery, binds any arguments, and copies
 * each cursor row into a new StrangerNumber by looking up columns by name. It then closes the
 * cursor and releases the query in a finally block. All four list queries sort by isTopChat
 * descending, then lastOperationTime descending, and userId is the column every keyed statement
 * matches on.
 */
package com.lx.longxin2.imcore.database.api.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lx.longxin2.imcore.database.api.Entity.StrangerNumber;

import java.util.ArrayList;
import java.util.List;

public final class StrangerNumberDao_Impl implements StrangerNumberDao {
  /**
   * The database shared by every adapter and query below; all transactions begin and end on it, so
   * writes from different methods are serialized through the same connection rules.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR REPLACE, so a row that conflicts with an existing one under the table's
   * constraints replaces it instead of aborting the batch.
   */
  private final EntityInsertionAdapter<StrangerNumber> __insertionAdapterOfStrangerNumber;

  /**
   * Matches rows only by userId; every other field of the object passed to delete is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<StrangerNumber> __deletionAdapterOfStrangerNumber;

  /**
   * Uses UPDATE OR ABORT, so a constraint conflict aborts the statement, and the exception leaves
   * the surrounding transaction unsuccessful.
   */
  private final EntityDeletionOrUpdateAdapter<StrangerNumber> __updateAdapterOfStrangerNumber;

  /**
   * Compiled once and handed out through acquire/release, so deleteAll reuses the statement
   * instead of recompiling it on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StrangerNumberDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStrangerNumber = new EntityInsertionAdapter<StrangerNumber>(__db) {
      @Override
      public String createQuery() {
        // The ten placeholders are filled by index in bind below, so the column order here and the
        // bind indices 1 to 10 must change together.
        return "INSERT OR REPLACE INTO `strangerNumber`(`userId`,`nickname`,`avatarSmallUrl`,`lastChatTime`,`LastChatMsg`,`msgCount`,`isBlack`,`isTopChat`,`isNotDisturb`,`lastOperationTime`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StrangerNumber value) {
        // The long and int fields are bound directly, while each String field is checked first so
        // that a null Java value is stored as SQL NULL through bindNull.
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
        if (value.lastChatTime == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.lastChatTime);
        }
        if (value.LastChatMsg == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.LastChatMsg);
        }
        // The int fields msgCount, isBlack, isTopChat and isNotDisturb are widened to long for
        // binding and are read back with getInt in the queries.
        stmt.bindLong(6, value.msgCount);
        stmt.bindLong(7, value.isBlack);
        stmt.bindLong(8, value.isTopChat);
        stmt.bindLong(9, value.isNotDisturb);
        if (value.lastOperationTime == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.lastOperationTime);
        }
      }
    };
    this.__deletionAdapterOfStrangerNumber = new EntityDeletionOrUpdateAdapter<StrangerNumber>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound, so a StrangerNumber whose other fields are stale still deletes
        // the right row.
        return "DELETE FROM `strangerNumber` WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StrangerNumber value) {
        stmt.bindLong(1, value.userId);
      }
    };
    this.__updateAdapterOfStrangerNumber = new EntityDeletionOrUpdateAdapter<StrangerNumber>(__db) {
      @Override
      public String createQuery() {
        // The SET list rewrites userId as well, and the eleventh placeholder supplies the WHERE
        // key.
        return "UPDATE OR ABORT `strangerNumber` SET `userId` = ?,`nickname` = ?,`avatarSmallUrl` = ?,`lastChatTime` = ?,`LastChatMsg` = ?,`msgCount` = ?,`isBlack` = ?,`isTopChat` = ?,`isNotDisturb` = ?,`lastOperationTime` = ? WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StrangerNumber value) {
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
        if (value.lastChatTime == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.lastChatTime);
        }
        if (value.LastChatMsg == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.LastChatMsg);
        }
        stmt.bindLong(6, value.msgCount);
        stmt.bindLong(7, value.isBlack);
        stmt.bindLong(8, value.isTopChat);
        stmt.bindLong(9, value.isNotDisturb);
        if (value.lastOperationTime == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.lastOperationTime);
        }
        // The WHERE key is the same userId bound at index 1, so an update never moves a row to
        // another key. An object whose userId has no row changes nothing.
        stmt.bindLong(11, value.userId);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in strangerNumber is removed.
        final String _query = "DELETE FROM strangerNumber";
        return _query;
      }
    };
  }

  @Override
  public long[] insert(final StrangerNumber... item) {
    // All items go through one transaction. If any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back the whole batch.
    __db.beginTransaction();
    try {
      // Returns one row id per item, in argument order; for example, three items give an array of
      // length 3.
      long[] _result = __insertionAdapterOfStrangerNumber.insertAndReturnIdsArray(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same as the varargs insert; the list form returns ids in list iteration order.
   */
  @Override
  public long[] insert(final List<StrangerNumber> list) {
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfStrangerNumber.insertAndReturnIdsArray(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final StrangerNumber... item) {
    __db.beginTransaction();
    try {
      // handleMultiple binds and executes the delete statement once per item; items without a
      // matching row are skipped without error.
      __deletionAdapterOfStrangerNumber.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<StrangerNumber> list) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfStrangerNumber.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final StrangerNumber... item) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // The value is the total number of rows changed across all items. For example, updating
      // three objects where one userId has no row returns 2.
      _total +=__updateAdapterOfStrangerNumber.handleMultiple(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<StrangerNumber> list) {
    __db.beginTransaction();
    try {
      // Unlike the varargs form, the list form discards the count of changed rows.
      __updateAdapterOfStrangerNumber.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back to the shared holder even if the delete throws.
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
  public List<StrangerNumber> getAll() {
    // Sorts rows with a higher isTopChat first, and within equal isTopChat the rows with a larger
    // lastOperationTime come first. Because lastOperationTime is a String, it is compared as text.
    final String _sql = "SELECT * FROM strangerNumber order by isTopChat DESC, lastOperationTime DESC";
    // No placeholders, so the query is acquired with zero bound arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are resolved by name once per query. A missing column makes
      // getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfAvatarSmallUrl = _cursor.getColumnIndexOrThrow("avatarSmallUrl");
      final int _cursorIndexOfLastChatTime = _cursor.getColumnIndexOrThrow("lastChatTime");
      final int _cursorIndexOfLastChatMsg = _cursor.getColumnIndexOrThrow("LastChatMsg");
      final int _cursorIndexOfMsgCount = _cursor.getColumnIndexOrThrow("msgCount");
      final int _cursorIndexOfIsBlack = _cursor.getColumnIndexOrThrow("isBlack");
      final int _cursorIndexOfIsTopChat = _cursor.getColumnIndexOrThrow("isTopChat");
      final int _cursorIndexOfIsNotDisturb = _cursor.getColumnIndexOrThrow("isNotDisturb");
      final int _cursorIndexOfLastOperationTime = _cursor.getColumnIndexOrThrow("lastOperationTime");
      // The list is presized to the cursor's row count, so an empty table returns an empty list,
      // never null.
      final List<StrangerNumber> _result = new ArrayList<StrangerNumber>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StrangerNumber _item;
        _item = new StrangerNumber();
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        _item.nickname = _cursor.getString(_cursorIndexOfNickname);
        _item.avatarSmallUrl = _cursor.getString(_cursorIndexOfAvatarSmallUrl);
        _item.lastChatTime = _cursor.getString(_cursorIndexOfLastChatTime);
        _item.LastChatMsg = _cursor.getString(_cursorIndexOfLastChatMsg);
        _item.msgCount = _cursor.getInt(_cursorIndexOfMsgCount);
        _item.isBlack = _cursor.getInt(_cursorIndexOfIsBlack);
        _item.isTopChat = _cursor.getInt(_cursorIndexOfIsTopChat);
        _item.isNotDisturb = _cursor.getInt(_cursorIndexOfIsNotDisturb);
        _item.lastOperationTime = _cursor.getString(_cursorIndexOfLastOperationTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, so the released RoomSQLiteQuery is no
      // longer in use by an open cursor.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StrangerNumber> getNoBlackAll() {
    // Same mapping as getAll but keeps only rows whose isBlack is 0; any nonzero isBlack value is
    // excluded.
    final String _sql = "SELECT * FROM strangerNumber where isBlack == 0 order by isTopChat DESC, lastOperationTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfAvatarSmallUrl = _cursor.getColumnIndexOrThrow("avatarSmallUrl");
      final int _cursorIndexOfLastChatTime = _cursor.getColumnIndexOrThrow("lastChatTime");
      final int _cursorIndexOfLastChatMsg = _cursor.getColumnIndexOrThrow("LastChatMsg");
      final int _cursorIndexOfMsgCount = _cursor.getColumnIndexOrThrow("msgCount");
      final int _cursorIndexOfIsBlack = _cursor.getColumnIndexOrThrow("isBlack");
      final int _cursorIndexOfIsTopChat = _cursor.getColumnIndexOrThrow("isTopChat");
      final int _cursorIndexOfIsNotDisturb = _cursor.getColumnIndexOrThrow("isNotDisturb");
      final int _cursorIndexOfLastOperationTime = _cursor.getColumnIndexOrThrow("lastOperationTime");
      final List<StrangerNumber> _result = new ArrayList<StrangerNumber>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StrangerNumber _item;
        _item = new StrangerNumber();
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        _item.nickname = _cursor.getString(_cursorIndexOfNickname);
        _item.avatarSmallUrl = _cursor.getString(_cursorIndexOfAvatarSmallUrl);
        _item.lastChatTime = _cursor.getString(_cursorIndexOfLastChatTime);
        _item.LastChatMsg = _cursor.getString(_cursorIndexOfLastChatMsg);
        _item.msgCount = _cursor.getInt(_cursorIndexOfMsgCount);
        _item.isBlack = _cursor.getInt(_cursorIndexOfIsBlack);
        _item.isTopChat = _cursor.getInt(_cursorIndexOfIsTopChat);
        _item.isNotDisturb = _cursor.getInt(_cursorIndexOfIsNotDisturb);
        _item.lastOperationTime = _cursor.getString(_cursorIndexOfLastOperationTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StrangerNumber> getLimit(final int pageNum, final int limit) {
    // SQLite reads LIMIT a, b as offset a and count b, so pageNum is a row offset, not a page
    // index. For example, pageNum 20 and limit 10 return the 21st to 30th rows in the sort order.
    final String _sql = "SELECT * FROM strangerNumber order by isTopChat DESC, lastOperationTime DESC limit ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Arguments are bound by 1-based position matching the two placeholders: offset first, then
    // count.
    _statement.bindLong(_argIndex, pageNum);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfAvatarSmallUrl = _cursor.getColumnIndexOrThrow("avatarSmallUrl");
      final int _cursorIndexOfLastChatTime = _cursor.getColumnIndexOrThrow("lastChatTime");
      final int _cursorIndexOfLastChatMsg = _cursor.getColumnIndexOrThrow("LastChatMsg");
      final int _cursorIndexOfMsgCount = _cursor.getColumnIndexOrThrow("msgCount");
      final int _cursorIndexOfIsBlack = _cursor.getColumnIndexOrThrow("isBlack");
      final int _cursorIndexOfIsTopChat = _cursor.getColumnIndexOrThrow("isTopChat");
      final int _cursorIndexOfIsNotDisturb = _cursor.getColumnIndexOrThrow("isNotDisturb");
      final int _cursorIndexOfLastOperationTime = _cursor.getColumnIndexOrThrow("lastOperationTime");
      final List<StrangerNumber> _result = new ArrayList<StrangerNumber>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StrangerNumber _item;
        _item = new StrangerNumber();
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        _item.nickname = _cursor.getString(_cursorIndexOfNickname);
        _item.avatarSmallUrl = _cursor.getString(_cursorIndexOfAvatarSmallUrl);
        _item.lastChatTime = _cursor.getString(_cursorIndexOfLastChatTime);
        _item.LastChatMsg = _cursor.getString(_cursorIndexOfLastChatMsg);
        _item.msgCount = _cursor.getInt(_cursorIndexOfMsgCount);
        _item.isBlack = _cursor.getInt(_cursorIndexOfIsBlack);
        _item.isTopChat = _cursor.getInt(_cursorIndexOfIsTopChat);
        _item.isNotDisturb = _cursor.getInt(_cursorIndexOfIsNotDisturb);
        _item.lastOperationTime = _cursor.getString(_cursorIndexOfLastOperationTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StrangerNumber> getNoBlackLimit(final int pageNum, final int limit) {
    // Combines the isBlack == 0 filter with the same offset-and-count paging as getLimit; the
    // offset counts only rows that pass the filter.
    final String _sql = "SELECT * FROM strangerNumber where isBlack == 0 order by isTopChat DESC, lastOperationTime DESC limit ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pageNum);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfAvatarSmallUrl = _cursor.getColumnIndexOrThrow("avatarSmallUrl");
      final int _cursorIndexOfLastChatTime = _cursor.getColumnIndexOrThrow("lastChatTime");
      final int _cursorIndexOfLastChatMsg = _cursor.getColumnIndexOrThrow("LastChatMsg");
      final int _cursorIndexOfMsgCount = _cursor.getColumnIndexOrThrow("msgCount");
      final int _cursorIndexOfIsBlack = _cursor.getColumnIndexOrThrow("isBlack");
      final int _cursorIndexOfIsTopChat = _cursor.getColumnIndexOrThrow("isTopChat");
      final int _cursorIndexOfIsNotDisturb = _cursor.getColumnIndexOrThrow("isNotDisturb");
      final int _cursorIndexOfLastOperationTime = _cursor.getColumnIndexOrThrow("lastOperationTime");
      final List<StrangerNumber> _result = new ArrayList<StrangerNumber>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StrangerNumber _item;
        _item = new StrangerNumber();
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        _item.nickname = _cursor.getString(_cursorIndexOfNickname);
        _item.avatarSmallUrl = _cursor.getString(_cursorIndexOfAvatarSmallUrl);
        _item.lastChatTime = _cursor.getString(_cursorIndexOfLastChatTime);
        _item.LastChatMsg = _cursor.getString(_cursorIndexOfLastChatMsg);
        _item.msgCount = _cursor.getInt(_cursorIndexOfMsgCount);
        _item.isBlack = _cursor.getInt(_cursorIndexOfIsBlack);
        _item.isTopChat = _cursor.getInt(_cursorIndexOfIsTopChat);
        _item.isNotDisturb = _cursor.getInt(_cursorIndexOfIsNotDisturb);
        _item.lastOperationTime = _cursor.getString(_cursorIndexOfLastOperationTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public StrangerNumber getByUserId(final long userId) {
    // Takes only the first matching row via moveToFirst; any further rows with the same userId are
    // ignored.
    final String _sql = "SELECT * FROM strangerNumber where userId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfAvatarSmallUrl = _cursor.getColumnIndexOrThrow("avatarSmallUrl");
      final int _cursorIndexOfLastChatTime = _cursor.getColumnIndexOrThrow("lastChatTime");
      final int _cursorIndexOfLastChatMsg = _cursor.getColumnIndexOrThrow("LastChatMsg");
      final int _cursorIndexOfMsgCount = _cursor.getColumnIndexOrThrow("msgCount");
      final int _cursorIndexOfIsBlack = _cursor.getColumnIndexOrThrow("isBlack");
      final int _cursorIndexOfIsTopChat = _cursor.getColumnIndexOrThrow("isTopChat");
      final int _cursorIndexOfIsNotDisturb = _cursor.getColumnIndexOrThrow("isNotDisturb");
      final int _cursorIndexOfLastOperationTime = _cursor.getColumnIndexOrThrow("lastOperationTime");
      final StrangerNumber _result;
      if(_cursor.moveToFirst()) {
        _result = new StrangerNumber();
        _result.userId = _cursor.getLong(_cursorIndexOfUserId);
        _result.nickname = _cursor.getString(_cursorIndexOfNickname);
        _result.avatarSmallUrl = _cursor.getString(_cursorIndexOfAvatarSmallUrl);
        _result.lastChatTime = _cursor.getString(_cursorIndexOfLastChatTime);
        _result.LastChatMsg = _cursor.getString(_cursorIndexOfLastChatMsg);
        _result.msgCount = _cursor.getInt(_cursorIndexOfMsgCount);
        _result.isBlack = _cursor.getInt(_cursorIndexOfIsBlack);
        _result.isTopChat = _cursor.getInt(_cursorIndexOfIsTopChat);
        _result.isNotDisturb = _cursor.getInt(_cursorIndexOfIsNotDisturb);
        _result.lastOperationTime = _cursor.getString(_cursorIndexOfLastOperationTime);
      } else {
        // Returns null when no row has this userId, so callers must check before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNoBlackNotReadMsgCount() {
    // Adds up msgCount over rows that have both isBlack and isNotDisturb equal to 0. An aggregate
    // without GROUP BY always returns exactly one row, and when nothing matches that row's sum is
    // NULL.
    final String _sql = "SELECT sum(msgCount) FROM strangerNumber where isBlack = 0 and isNotDisturb = 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Column 0 is the only result column, the sum itself.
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
