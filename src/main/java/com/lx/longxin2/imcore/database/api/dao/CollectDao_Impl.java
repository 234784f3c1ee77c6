/*
 * Stores and reads rows of the `collect` SQLite table through Room, copying each row to and from a
 * Collect object field by field. The constructor builds three entity adapters (insert-or-replace,
 * delete by emojiId, update by emojiId) and three shared SQL statements, all tied to the one
 * database handle. Every write method wraps its work in a transaction on that handle, so a batch
 * either commits whole or is rolled back. Read methods bind their arguments into a pooled query,
 * walk the cursor reading all fifteen columns by name, then close the cursor and release the query
 * in finally. List reads sort by collectTime descending, and single-row reads return null when
 * nothing matches.
 */
package com.lx.longxin2.imcore.database.api.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lx.longxin2.imcore.database.api.Entity.Collect;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no row data of its own. Its only state is the database handle plus the adapters and shared
 * statements built once in the constructor and reused on every call.
 */
@SuppressWarnings("unchecked")
public final class CollectDao_Impl implements CollectDao {
  /**
   * Every adapter, shared statement and query runs against this database, and it also supplies the
   * begin, mark-successful and end calls that each write method brackets its work with.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole Collect rows with INSERT OR REPLACE, so a row that breaks a uniqueness constraint
   * is removed and the new row written in its place instead of the insert failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCollect;

  /**
   * Deletes one row per Collect, matched on emojiId alone; the other fields of the passed object
   * play no part.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCollect;

  /**
   * Rewrites all fifteen columns of the row whose emojiId matches; OR ABORT makes a constraint
   * violation throw rather than silently skip the row.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCollect;

  /**
   * Compiled once and reused by deleteAll; acquire and release around each use hand the same
   * statement back for the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reused by updateUserSeachName; its SQL filters on roomId = 0 and on either fromId or toId.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateUserSeachName;

  /**
   * Reused by updateGroupSeachName; its SQL filters on roomId alone.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateGroupSeachName;

  /**
   * Only builds the adapters and statements; no SQL runs here, and each createQuery is called
   * later when the statement is first needed.
   */
  public CollectDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCollect = new EntityInsertionAdapter<Collect>(__db) {
      @Override
      public String createQuery() {
        // The fifteen placeholders are filled in column-list order, 1 through 15, by bind below;
        // adding or reordering a column means changing this list and every bind index together.
        return "INSERT OR REPLACE INTO `collect`(`emojiId`,`servId`,`msgSN`,`type`,`collectTime`,`roomId`,`roomName`,`fromId`,`toId`,`nickName`,`searchName`,`content`,`searchContent`,`time`,`state`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Collect value) {
        stmt.bindLong(1, value.emojiId);
        stmt.bindLong(2, value.servId);
        stmt.bindLong(3, value.msgSN);
        stmt.bindLong(4, value.type);
        // Each string field is checked for null first, so a null field stores SQL NULL through
        // bindNull and a non-null one its text; the other fields go straight to bindLong.
        if (value.collectTime == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.collectTime);
        }
        stmt.bindLong(6, value.roomId);
        if (value.roomName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.roomName);
        }
        stmt.bindLong(8, value.fromId);
        stmt.bindLong(9, value.toId);
        if (value.nickName == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.nickName);
        }
        if (value.searchName == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.searchName);
        }
        if (value.content == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.content);
        }
        if (value.searchContent == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.searchContent);
        }
        if (value.time == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.time);
        }
        stmt.bindLong(15, value.state);
      }
    };
    this.__deletionAdapterOfCollect = new EntityDeletionOrUpdateAdapter<Collect>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause uses emojiId only, so a Collect whose emojiId matches no row deletes
        // nothing and raises no error.
        return "DELETE FROM `collect` WHERE `emojiId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Collect value) {
        stmt.bindLong(1, value.emojiId);
      }
    };
    this.__updateAdapterOfCollect = new EntityDeletionOrUpdateAdapter<Collect>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `collect` SET `emojiId` = ?,`servId` = ?,`msgSN` = ?,`type` = ?,`collectTime` = ?,`roomId` = ?,`roomName` = ?,`fromId` = ?,`toId` = ?,`nickName` = ?,`searchName` = ?,`content` = ?,`searchContent` = ?,`time` = ?,`state` = ? WHERE `emojiId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Collect value) {
        // Indexes 1 to 15 fill the SET list in the same order as the insert adapter, with the same
        // null handling for string fields.
        stmt.bindLong(1, value.emojiId);
        stmt.bindLong(2, value.servId);
        stmt.bindLong(3, value.msgSN);
        stmt.bindLong(4, value.type);
        if (value.collectTime == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.collectTime);
        }
        stmt.bindLong(6, value.roomId);
        if (value.roomName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.roomName);
        }
        stmt.bindLong(8, value.fromId);
        stmt.bindLong(9, value.toId);
        if (value.nickName == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.nickName);
        }
        if (value.searchName == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.searchName);
        }
        if (value.content == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.content);
        }
        if (value.searchContent == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.searchContent);
        }
        if (value.time == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.time);
        }
        stmt.bindLong(15, value.state);
        // emojiId is bound twice, as the new value at 1 and as the WHERE key at 16; since both are
        // the same value the key never changes, and an object whose emojiId is absent from the
        // table updates zero rows.
        stmt.bindLong(16, value.emojiId);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of the table is removed.
        final String _query = "DELETE FROM collect";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUserSeachName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Three placeholders: 1 is the new searchName, 2 and 3 both receive the same id so that a
        // row matches when either fromId or toId equals it, limited to rows whose roomId is 0.
        final String _query = "UPDATE collect set searchName = ? WHERE roomId = 0 and (fromId = ? or toId = ?)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGroupSeachName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new searchName, 2 is the roomId to match; with 2 bound to 0 it
        // would touch the same roomId 0 rows the user variant targets.
        final String _query = "UPDATE collect set searchName = ? WHERE roomId = ?";
        return _query;
      }
    };
  }

  /**
   * All objects are written inside one transaction. If any insert throws, setTransactionSuccessful
   * is never reached and endTransaction rolls back the rows already written in this call. An empty
   * array writes nothing.
   */
  @Override
  public void insert(Collect... collects) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCollect.insert(collects);
      // Must stay the last step in the try block, because anything that threw after it would still
      // be committed.
      __db.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is closed on every path; it commits only if it was marked
      // successful above.
      __db.endTransaction();
    }
  }

  /**
   * Same as the array form but takes a List; the whole list is one transaction, so one failing
   * element undoes the rest.
   */
  @Override
  public void insert(List<Collect> collects) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCollect.insert(collects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each object's row by emojiId in one transaction; duplicates in the array simply match
   * nothing the second time.
   */
  @Override
  public void delete(Collect... collects) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfCollect.handleMultiple(collects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of the batch delete, with the same all-or-nothing transaction.
   */
  @Override
  public void delete(List<Collect> collects) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfCollect.handleMultiple(collects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed as reported by handleMultiple. For example, three objects
   * of which two have an existing emojiId give 2. The return sits inside try, yet endTransaction
   * in finally still runs before the caller receives the value.
   */
  @Override
  public int update(Collect... collects) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfCollect.handleMultiple(collects);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same batch update as the array form, but the row count from handleMultiple is dropped.
   */
  @Override
  public void update(List<Collect> collects) {
    __db.beginTransaction();
    try {
      __updateAdapterOfCollect.handleMultiple(collects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Acquires the shared statement before opening the transaction and releases it only after
   * endTransaction, so the statement goes back for reuse even when the delete throws.
   */
  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction; a statement not released here would not be handed
      // back, and the next acquire would have to build another.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * from is the id matched against fromId and toId, and to is the new searchName. Example: from =
   * 42, to = "abc" sets searchName to "abc" on every roomId 0 row whose fromId or toId is 42. A
   * null to stores NULL, after which getBySearchString can match those rows only through
   * searchContent.
   */
  @Override
  public void updateUserSeachName(final long from, final String to) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserSeachName.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (to == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, to);
      }
      // Placeholders 2 and 3 both take from, which is how one id covers both the fromId and the
      // toId side of the OR.
      _argIndex = 2;
      _stmt.bindLong(_argIndex, from);
      _argIndex = 3;
      _stmt.bindLong(_argIndex, from);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUserSeachName.release(_stmt);
    }
  }

  /**
   * from is matched against roomId and to becomes the new searchName. Example: from = 7, to =
   * "team" sets searchName to "team" on every row with roomId 7. Rows whose searchName already
   * equals to are still rewritten.
   */
  @Override
  public void updateGroupSeachName(final long from, final String to) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGroupSeachName.acquire();
    __db.beginTransaction();
    try {
      // A null to binds SQL NULL rather than text.
      int _argIndex = 1;
      if (to == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, to);
      }
      _argIndex = 2;
      _stmt.bindLong(_argIndex, from);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGroupSeachName.release(_stmt);
    }
  }

  /**
   * Returns every row, newest first by collectTime. That column holds text, so DESC compares
   * strings, and rows with a NULL collectTime come last because SQLite sorts NULL lowest. An empty
   * table gives an empty list, never null.
   */
  @Override
  public List<Collect> getAll() {
    final String _sql = "SELECT * FROM collect order by collectTime DESC";
    // Zero arguments, since the SQL has no placeholders; the query object comes from a pool and
    // must be released once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop, so the column order of SELECT
      // * does not matter; getColumnIndexOrThrow throws IllegalArgumentException if a column is
      // missing.
      final int _cursorIndexOfEmojiId = _cursor.getColumnIndexOrThrow("emojiId");
      final int _cursorIndexOfServId = _cursor.getColumnIndexOrThrow("servId");
      final int _cursorIndexOfMsgSN = _cursor.getColumnIndexOrThrow("msgSN");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfCollectTime = _cursor.getColumnIndexOrThrow("collectTime");
      final int _cursorIndexOfRoomId = _cursor.getColumnIndexOrThrow("roomId");
      final int _cursorIndexOfRoomName = _cursor.getColumnIndexOrThrow("roomName");
      final int _cursorIndexOfFromId = _cursor.getColumnIndexOrThrow("fromId");
      final int _cursorIndexOfToId = _cursor.getColumnIndexOrThrow("toId");
      final int _cursorIndexOfNickName = _cursor.getColumnIndexOrThrow("nickName");
      final int _cursorIndexOfSearchName = _cursor.getColumnIndexOrThrow("searchName");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfSearchContent = _cursor.getColumnIndexOrThrow("searchContent");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      // Presized to the cursor's row count so adding rows does not regrow the list.
      final List<Collect> _result = new ArrayList<Collect>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Collect _item;
        _item = new Collect();
        // On a NULL column, Android's SQLite cursor returns 0 from getLong and getInt and null
        // from getString, so numeric NULLs come back as 0.
        _item.emojiId = _cursor.getLong(_cursorIndexOfEmojiId);
        _item.servId = _cursor.getLong(_cursorIndexOfServId);
        _item.msgSN = _cursor.getLong(_cursorIndexOfMsgSN);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        _item.collectTime = _cursor.getString(_cursorIndexOfCollectTime);
        _item.roomId = _cursor.getLong(_cursorIndexOfRoomId);
        _item.roomName = _cursor.getString(_cursorIndexOfRoomName);
        _item.fromId = _cursor.getLong(_cursorIndexOfFromId);
        _item.toId = _cursor.getLong(_cursorIndexOfToId);
        _item.nickName = _cursor.getString(_cursorIndexOfNickName);
        _item.searchName = _cursor.getString(_cursorIndexOfSearchName);
        _item.content = _cursor.getString(_cursorIndexOfContent);
        _item.searchContent = _cursor.getString(_cursorIndexOfSearchContent);
        _item.time = _cursor.getString(_cursorIndexOfTime);
        _item.state = _cursor.getInt(_cursorIndexOfState);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both happen in finally so a throw
      // while reading rows still frees them.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * In SQLite, LIMIT a, b means skip a rows then return at most b. Example: getLimit(20, 10)
   * returns the 21st to 30th rows in collectTime DESC order. An offset past the last row gives an
   * empty list, and a negative count means no upper bound.
   */
  @Override
  public List<Collect> getLimit(final int limitS, final int limitC) {
    final String _sql = "SELECT * FROM collect order by collectTime DESC limit ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // limitS fills the offset placeholder and limitC the count placeholder, in that order.
    _statement.bindLong(_argIndex, limitS);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limitC);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfEmojiId = _cursor.getColumnIndexOrThrow("emojiId");
      final int _cursorIndexOfServId = _cursor.getColumnIndexOrThrow("servId");
      final int _cursorIndexOfMsgSN = _cursor.getColumnIndexOrThrow("msgSN");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfCollectTime = _cursor.getColumnIndexOrThrow("collectTime");
      final int _cursorIndexOfRoomId = _cursor.getColumnIndexOrThrow("roomId");
      final int _cursorIndexOfRoomName = _cursor.getColumnIndexOrThrow("roomName");
      final int _cursorIndexOfFromId = _cursor.getColumnIndexOrThrow("fromId");
      final int _cursorIndexOfToId = _cursor.getColumnIndexOrThrow("toId");
      final int _cursorIndexOfNickName = _cursor.getColumnIndexOrThrow("nickName");
      final int _cursorIndexOfSearchName = _cursor.getColumnIndexOrThrow("searchName");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfSearchContent = _cursor.getColumnIndexOrThrow("searchContent");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final List<Collect> _result = new ArrayList<Collect>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Collect _item;
        _item = new Collect();
        _item.emojiId = _cursor.getLong(_cursorIndexOfEmojiId);
        _item.servId = _cursor.getLong(_cursorIndexOfServId);
        _item.msgSN = _cursor.getLong(_cursorIndexOfMsgSN);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        _item.collectTime = _cursor.getString(_cursorIndexOfCollectTime);
        _item.roomId = _cursor.getLong(_cursorIndexOfRoomId);
        _item.roomName = _cursor.getString(_cursorIndexOfRoomName);
        _item.fromId = _cursor.getLong(_cursorIndexOfFromId);
        _item.toId = _cursor.getLong(_cursorIndexOfToId);
        _item.nickName = _cursor.getString(_cursorIndexOfNickName);
        _item.searchName = _cursor.getString(_cursorIndexOfSearchName);
        _item.content = _cursor.getString(_cursorIndexOfContent);
        _item.searchContent = _cursor.getString(_cursorIndexOfSearchContent);
        _item.time = _cursor.getString(_cursorIndexOfTime);
        _item.state = _cursor.getInt(_cursorIndexOfState);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads at most one row. moveToFirst returns false on an empty result, so an unknown emojiId
   * yields null rather than an exception.
   */
  @Override
  public Collect getByEmojiId(final long emojiId) {
    final String _sql = "SELECT * FROM collect WHERE emojiId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, emojiId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfEmojiId = _cursor.getColumnIndexOrThrow("emojiId");
      final int _cursorIndexOfServId = _cursor.getColumnIndexOrThrow("servId");
      final int _cursorIndexOfMsgSN = _cursor.getColumnIndexOrThrow("msgSN");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfCollectTime = _cursor.getColumnIndexOrThrow("collectTime");
      final int _cursorIndexOfRoomId = _cursor.getColumnIndexOrThrow("roomId");
      final int _cursorIndexOfRoomName = _cursor.getColumnIndexOrThrow("roomName");
      final int _cursorIndexOfFromId = _cursor.getColumnIndexOrThrow("fromId");
      final int _cursorIndexOfToId = _cursor.getColumnIndexOrThrow("toId");
      final int _cursorIndexOfNickName = _cursor.getColumnIndexOrThrow("nickName");
      final int _cursorIndexOfSearchName = _cursor.getColumnIndexOrThrow("searchName");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfSearchContent = _cursor.getColumnIndexOrThrow("searchContent");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final Collect _result;
      // Only the first row is read; any further matching rows are ignored.
      if(_cursor.moveToFirst()) {
        _result = new Collect();
        _result.emojiId = _cursor.getLong(_cursorIndexOfEmojiId);
        _result.servId = _cursor.getLong(_cursorIndexOfServId);
        _result.msgSN = _cursor.getLong(_cursorIndexOfMsgSN);
        _result.type = _cursor.getInt(_cursorIndexOfType);
        _result.collectTime = _cursor.getString(_cursorIndexOfCollectTime);
        _result.roomId = _cursor.getLong(_cursorIndexOfRoomId);
        _result.roomName = _cursor.getString(_cursorIndexOfRoomName);
        _result.fromId = _cursor.getLong(_cursorIndexOfFromId);
        _result.toId = _cursor.getLong(_cursorIndexOfToId);
        _result.nickName = _cursor.getString(_cursorIndexOfNickName);
        _result.searchName = _cursor.getString(_cursorIndexOfSearchName);
        _result.content = _cursor.getString(_cursorIndexOfContent);
        _result.searchContent = _cursor.getString(_cursorIndexOfSearchContent);
        _result.time = _cursor.getString(_cursorIndexOfTime);
        _result.state = _cursor.getInt(_cursorIndexOfState);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row whose servId equals id, or null if none does. The SQL has no ORDER BY,
   * so when several rows share a servId, which one comes back is not fixed.
   */
  @Override
  public Collect getByServId(final long id) {
    final String _sql = "SELECT * FROM collect WHERE servId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfEmojiId = _cursor.getColumnIndexOrThrow("emojiId");
      final int _cursorIndexOfServId = _cursor.getColumnIndexOrThrow("servId");
      final int _cursorIndexOfMsgSN = _cursor.getColumnIndexOrThrow("msgSN");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfCollectTime = _cursor.getColumnIndexOrThrow("collectTime");
      final int _cursorIndexOfRoomId = _cursor.getColumnIndexOrThrow("roomId");
      final int _cursorIndexOfRoomName = _cursor.getColumnIndexOrThrow("roomName");
      final int _cursorIndexOfFromId = _cursor.getColumnIndexOrThrow("fromId");
      final int _cursorIndexOfToId = _cursor.getColumnIndexOrThrow("toId");
      final int _cursorIndexOfNickName = _cursor.getColumnIndexOrThrow("nickName");
      final int _cursorIndexOfSearchName = _cursor.getColumnIndexOrThrow("searchName");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfSearchContent = _cursor.getColumnIndexOrThrow("searchContent");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final Collect _result;
      if(_cursor.moveToFirst()) {
        _result = new Collect();
        _result.emojiId = _cursor.getLong(_cursorIndexOfEmojiId);
        _result.servId = _cursor.getLong(_cursorIndexOfServId);
        _result.msgSN = _cursor.getLong(_cursorIndexOfMsgSN);
        _result.type = _cursor.getInt(_cursorIndexOfType);
        _result.collectTime = _cursor.getString(_cursorIndexOfCollectTime);
        _result.roomId = _cursor.getLong(_cursorIndexOfRoomId);
        _result.roomName = _cursor.getString(_cursorIndexOfRoomName);
        _result.fromId = _cursor.getLong(_cursorIndexOfFromId);
        _result.toId = _cursor.getLong(_cursorIndexOfToId);
        _result.nickName = _cursor.getString(_cursorIndexOfNickName);
        _result.searchName = _cursor.getString(_cursorIndexOfSearchName);
        _result.content = _cursor.getString(_cursorIndexOfContent);
        _result.searchContent = _cursor.getString(_cursorIndexOfSearchContent);
        _result.time = _cursor.getString(_cursorIndexOfTime);
        _result.state = _cursor.getInt(_cursorIndexOfState);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first row with this msgSN, or null. As with getByServId, the SQL has no ORDER BY,
   * so the choice among duplicate msgSN values is not fixed.
   */
  @Override
  public Collect getByMsgSN(final long msgSN) {
    final String _sql = "SELECT * FROM collect WHERE msgSN = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msgSN);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfEmojiId = _cursor.getColumnIndexOrThrow("emojiId");
      final int _cursorIndexOfServId = _cursor.getColumnIndexOrThrow("servId");
      final int _cursorIndexOfMsgSN = _cursor.getColumnIndexOrThrow("msgSN");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfCollectTime = _cursor.getColumnIndexOrThrow("collectTime");
      final int _cursorIndexOfRoomId = _cursor.getColumnIndexOrThrow("roomId");
      final int _cursorIndexOfRoomName = _cursor.getColumnIndexOrThrow("roomName");
      final int _cursorIndexOfFromId = _cursor.getColumnIndexOrThrow("fromId");
      final int _cursorIndexOfToId = _cursor.getColumnIndexOrThrow("toId");
      final int _cursorIndexOfNickName = _cursor.getColumnIndexOrThrow("nickName");
      final int _cursorIndexOfSearchName = _cursor.getColumnIndexOrThrow("searchName");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfSearchContent = _cursor.getColumnIndexOrThrow("searchContent");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final Collect _result;
      if(_cursor.moveToFirst()) {
        _result = new Collect();
        _result.emojiId = _cursor.getLong(_cursorIndexOfEmojiId);
        _result.servId = _cursor.getLong(_cursorIndexOfServId);
        _result.msgSN = _cursor.getLong(_cursorIndexOfMsgSN);
        _result.type = _cursor.getInt(_cursorIndexOfType);
        _result.collectTime = _cursor.getString(_cursorIndexOfCollectTime);
        _result.roomId = _cursor.getLong(_cursorIndexOfRoomId);
        _result.roomName = _cursor.getString(_cursorIndexOfRoomName);
        _result.fromId = _cursor.getLong(_cursorIndexOfFromId);
        _result.toId = _cursor.getLong(_cursorIndexOfToId);
        _result.nickName = _cursor.getString(_cursorIndexOfNickName);
        _result.searchName = _cursor.getString(_cursorIndexOfSearchName);
        _result.content = _cursor.getString(_cursorIndexOfContent);
        _result.searchContent = _cursor.getString(_cursorIndexOfSearchContent);
        _result.time = _cursor.getString(_cursorIndexOfTime);
        _result.state = _cursor.getInt(_cursorIndexOfState);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row of one type, newest first by the text value of collectTime; a type no row
   * has gives an empty list.
   */
  @Override
  public List<Collect> getByType(final int type) {
    final String _sql = "SELECT * FROM collect WHERE type = ? order by collectTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfEmojiId = _cursor.getColumnIndexOrThrow("emojiId");
      final int _cursorIndexOfServId = _cursor.getColumnIndexOrThrow("servId");
      final int _cursorIndexOfMsgSN = _cursor.getColumnIndexOrThrow("msgSN");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfCollectTime = _cursor.getColumnIndexOrThrow("collectTime");
      final int _cursorIndexOfRoomId = _cursor.getColumnIndexOrThrow("roomId");
      final int _cursorIndexOfRoomName = _cursor.getColumnIndexOrThrow("roomName");
      final int _cursorIndexOfFromId = _cursor.getColumnIndexOrThrow("fromId");
      final int _cursorIndexOfToId = _cursor.getColumnIndexOrThrow("toId");
      final int _cursorIndexOfNickName = _cursor.getColumnIndexOrThrow("nickName");
      final int _cursorIndexOfSearchName = _cursor.getColumnIndexOrThrow("searchName");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfSearchContent = _cursor.getColumnIndexOrThrow("searchContent");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final List<Collect> _result = new ArrayList<Collect>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Collect _item;
        _item = new Collect();
        _item.emojiId = _cursor.getLong(_cursorIndexOfEmojiId);
        _item.servId = _cursor.getLong(_cursorIndexOfServId);
        _item.msgSN = _cursor.getLong(_cursorIndexOfMsgSN);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        _item.collectTime = _cursor.getString(_cursorIndexOfCollectTime);
        _item.roomId = _cursor.getLong(_cursorIndexOfRoomId);
        _item.roomName = _cursor.getString(_cursorIndexOfRoomName);
        _item.fromId = _cursor.getLong(_cursorIndexOfFromId);
        _item.toId = _cursor.getLong(_cursorIndexOfToId);
        _item.nickName = _cursor.getString(_cursorIndexOfNickName);
        _item.searchName = _cursor.getString(_cursorIndexOfSearchName);
        _item.content = _cursor.getString(_cursorIndexOfContent);
        _item.searchContent = _cursor.getString(_cursorIndexOfSearchContent);
        _item.time = _cursor.getString(_cursorIndexOfTime);
        _item.state = _cursor.getInt(_cursorIndexOfState);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Builds the IN list at run time with one placeholder per array element. Example: {1, 3} yields
   * "type in(?,?)" with 1 bound at index 1 and 3 at index 2. A null array throws
   * NullPointerException at type.length. An empty array yields "in()", which SQLite treats as
   * matching nothing, so the result is an empty list.
   */
  @Override
  public List<Collect> getByTypes(int[] type) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM collect WHERE type in(");
    final int _inputSize = type.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by collectTime DESC");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of placeholders written by appendPlaceholders, so the
    // query is acquired with exactly as many slots as there are bind calls below.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds in array order starting at index 1, so duplicate values just fill extra placeholders
    // and do not duplicate rows.
    for (int _item : type) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfEmojiId = _cursor.getColumnIndexOrThrow("emojiId");
      final int _cursorIndexOfServId = _cursor.getColumnIndexOrThrow("servId");
      final int _cursorIndexOfMsgSN = _cursor.getColumnIndexOrThrow("msgSN");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfCollectTime = _cursor.getColumnIndexOrThrow("collectTime");
      final int _cursorIndexOfRoomId = _cursor.getColumnIndexOrThrow("roomId");
      final int _cursorIndexOfRoomName = _cursor.getColumnIndexOrThrow("roomName");
      final int _cursorIndexOfFromId = _cursor.getColumnIndexOrThrow("fromId");
      final int _cursorIndexOfToId = _cursor.getColumnIndexOrThrow("toId");
      final int _cursorIndexOfNickName = _cursor.getColumnIndexOrThrow("nickName");
      final int _cursorIndexOfSearchName = _cursor.getColumnIndexOrThrow("searchName");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfSearchContent = _cursor.getColumnIndexOrThrow("searchContent");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final List<Collect> _result = new ArrayList<Collect>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Collect _item_1;
        _item_1 = new Collect();
        _item_1.emojiId = _cursor.getLong(_cursorIndexOfEmojiId);
        _item_1.servId = _cursor.getLong(_cursorIndexOfServId);
        _item_1.msgSN = _cursor.getLong(_cursorIndexOfMsgSN);
        _item_1.type = _cursor.getInt(_cursorIndexOfType);
        _item_1.collectTime = _cursor.getString(_cursorIndexOfCollectTime);
        _item_1.roomId = _cursor.getLong(_cursorIndexOfRoomId);
        _item_1.roomName = _cursor.getString(_cursorIndexOfRoomName);
        _item_1.fromId = _cursor.getLong(_cursorIndexOfFromId);
        _item_1.toId = _cursor.getLong(_cursorIndexOfToId);
        _item_1.nickName = _cursor.getString(_cursorIndexOfNickName);
        _item_1.searchName = _cursor.getString(_cursorIndexOfSearchName);
        _item_1.content = _cursor.getString(_cursorIndexOfContent);
        _item_1.searchContent = _cursor.getString(_cursorIndexOfSearchContent);
        _item_1.time = _cursor.getString(_cursorIndexOfTime);
        _item_1.state = _cursor.getInt(_cursorIndexOfState);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The same key fills both placeholders and is wrapped in % on both sides, so it matches anywhere
   * inside searchName or searchContent. Example: "ab" matches a searchName of "xAby", since LIKE
   * ignores ASCII case. A % or _ inside key is not escaped and acts as a wildcard.
   */
  @Override
  public List<Collect> getBySearchString(final String key) {
    final String _sql = "SELECT * FROM collect where searchName LIKE '%' || ? || '%' COLLATE NOCASE  or searchContent LIKE '%' || ? || '%' COLLATE NOCASE  order by collectTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null key binds NULL; "'%' || NULL || '%'" is NULL, so neither LIKE can be true and the
    // result is an empty list.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // The second placeholder repeats the key for the searchContent test, so a row matches when
    // either column contains it, including rows whose searchName is NULL.
    _argIndex = 2;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfEmojiId = _cursor.getColumnIndexOrThrow("emojiId");
      final int _cursorIndexOfServId = _cursor.getColumnIndexOrThrow("servId");
      final int _cursorIndexOfMsgSN = _cursor.getColumnIndexOrThrow("msgSN");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfCollectTime = _cursor.getColumnIndexOrThrow("collectTime");
      final int _cursorIndexOfRoomId = _cursor.getColumnIndexOrThrow("roomId");
      final int _cursorIndexOfRoomName = _cursor.getColumnIndexOrThrow("roomName");
      final int _cursorIndexOfFromId = _cursor.getColumnIndexOrThrow("fromId");
      final int _cursorIndexOfToId = _cursor.getColumnIndexOrThrow("toId");
      final int _cursorIndexOfNickName = _cursor.getColumnIndexOrThrow("nickName");
      final int _cursorIndexOfSearchName = _cursor.getColumnIndexOrThrow("searchName");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfSearchContent = _cursor.getColumnIndexOrThrow("searchContent");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
      final List<Collect> _result = new ArrayList<Collect>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Collect _item;
        _item = new Collect();
        _item.emojiId = _cursor.getLong(_cursorIndexOfEmojiId);
        _item.servId = _cursor.getLong(_cursorIndexOfServId);
        _item.msgSN = _cursor.getLong(_cursorIndexOfMsgSN);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        _item.collectTime = _cursor.getString(_cursorIndexOfCollectTime);
        _item.roomId = _cursor.getLong(_cursorIndexOfRoomId);
        _item.roomName = _cursor.getString(_cursorIndexOfRoomName);
        _item.fromId = _cursor.getLong(_cursorIndexOfFromId);
        _item.toId = _cursor.getLong(_cursorIndexOfToId);
        _item.nickName = _cursor.getString(_cursorIndexOfNickName);
        _item.searchName = _cursor.getString(_cursorIndexOfSearchName);
        _item.content = _cursor.getString(_cursorIndexOfContent);
        _item.searchContent = _cursor.getString(_cursorIndexOfSearchContent);
        _item.time = _cursor.getString(_cursorIndexOfTime);
        _item.state = _cursor.getInt(_cursorIndexOfState);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Same cleanup order as the other reads: close the cursor, then return the pooled query.
      _cursor.close();
      _statement.release();
    }
  }
}
