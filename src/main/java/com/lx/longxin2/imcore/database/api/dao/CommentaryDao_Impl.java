/*
 * Persists and reads Commentary rows in the `commentary` SQLite table through Room, with one field
 * per column and eleven columns in all. The constructor builds reusable statement objects: insert,
 * delete and update adapters keyed on autoId, plus three fixed bulk-delete statements. Writes run
 * inside a database transaction that commits only if every row succeeds. Reads bind their
 * arguments into a pooled query, map each cursor row onto a new Commentary, and release the cursor
 * and the query in finally blocks. Single-row lookups return the first matching row or null, and
 * list lookups return an empty list when nothing matches.
 */
package com.lx.longxin2.imcore.database.api.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lx.longxin2.imcore.database.api.Entity.Commentary;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapters are held as raw types but are called with Commentary values, so the unchecked
 * warnings from those calls are silenced here.
 */
@SuppressWarnings("unchecked")
public final class CommentaryDao_Impl implements CommentaryDao {
  /**
   * Database that every adapter, shared statement and query below runs against; it also owns the
   * transactions opened by the write methods.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused by both insert overloads; it binds every column of a Commentary into a
   * single INSERT OR REPLACE.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCommentary;

  /**
   * Deletes rows matched only by autoId, so the other fields of the passed objects play no part in
   * which rows go.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCommentary;

  /**
   * Rewrites every column of the row whose autoId matches the object's autoId; used by both update
   * overloads.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCommentary;

  /**
   * Reusable DELETE filtered by recentId; acquired and released around each delByRecentId call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelByRecentId;

  /**
   * Reusable DELETE that matches a user on either the owner or the relation column.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelByUserId;

  /**
   * Reusable DELETE with no WHERE clause; it empties the whole table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Every statement wrapper is tied to the same database here, and the SQL text is fixed at
   * construction; only the bound values change per call.
   */
  public CommentaryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCommentary = new EntityInsertionAdapter<Commentary>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an autoId of 0 as NULL instead of 0, and any nonzero autoId is
        // written as given. OR REPLACE means an insert that conflicts with an existing row on a
        // key or unique column replaces that row instead of failing.
        return "INSERT OR REPLACE INTO `commentary`(`autoId`,`commentSeq`,`commentId`,`recentId`,`ownerUserId`,`pushTime`,`relationUserId`,`commentType`,`zanStatus`,`content`,`pushState`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Commentary value) {
        // Bind positions 1 to 11 must follow the column order in the INSERT text; reordering
        // either one alone would put values in the wrong columns.
        stmt.bindLong(1, value.autoId);
        stmt.bindLong(2, value.commentSeq);
        stmt.bindLong(3, value.commentId);
        stmt.bindLong(4, value.recentId);
        stmt.bindLong(5, value.ownerUserId);
        // Only pushTime and content are checked for null and bound as SQL NULL; the numeric fields
        // are bound directly with bindLong, so the int fields are widened to long.
        if (value.pushTime == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.pushTime);
        }
        stmt.bindLong(7, value.relationUserId);
        stmt.bindLong(8, value.commentType);
        stmt.bindLong(9, value.zanStatus);
        if (value.content == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.content);
        }
        stmt.bindLong(11, value.pushState);
      }
    };
    this.__deletionAdapterOfCommentary = new EntityDeletionOrUpdateAdapter<Commentary>(__db) {
      @Override
      public String createQuery() {
        // The row is found only by autoId, so an object whose autoId is absent from the table
        // deletes nothing and raises no error.
        return "DELETE FROM `commentary` WHERE `autoId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Commentary value) {
        stmt.bindLong(1, value.autoId);
      }
    };
    this.__updateAdapterOfCommentary = new EntityDeletionOrUpdateAdapter<Commentary>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement. The SET list includes autoId
        // itself, and each row is matched by the object's current autoId.
        return "UPDATE OR ABORT `commentary` SET `autoId` = ?,`commentSeq` = ?,`commentId` = ?,`recentId` = ?,`ownerUserId` = ?,`pushTime` = ?,`relationUserId` = ?,`commentType` = ?,`zanStatus` = ?,`content` = ?,`pushState` = ? WHERE `autoId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Commentary value) {
        stmt.bindLong(1, value.autoId);
        stmt.bindLong(2, value.commentSeq);
        stmt.bindLong(3, value.commentId);
        stmt.bindLong(4, value.recentId);
        stmt.bindLong(5, value.ownerUserId);
        if (value.pushTime == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.pushTime);
        }
        stmt.bindLong(7, value.relationUserId);
        stmt.bindLong(8, value.commentType);
        stmt.bindLong(9, value.zanStatus);
        if (value.content == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.content);
        }
        stmt.bindLong(11, value.pushState);
        // Parameter 12 is the WHERE key and takes the same autoId as parameter 1. An update can
        // therefore never move a row to a new autoId; an object whose autoId matches no row
        // changes nothing.
        stmt.bindLong(12, value.autoId);
      }
    };
    this.__preparedStmtOfDelByRecentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every comment row that belongs to one recentId; the count of removed rows is not
        // returned to the caller.
        final String _query = "DELETE FROM commentary WHERE recentId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The same user id fills both placeholders, so a row goes if that user is either its owner
        // or its relation user.
        final String _query = "DELETE FROM commentary WHERE ownerUserId = ? or relationUserId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM commentary";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Commentary... commentarys) {
    // If any row throws, setTransactionSuccessful is skipped and endTransaction rolls back, so a
    // batch is stored whole or not at all.
    __db.beginTransaction();
    try {
      // Each element is bound and run through the one insert statement in turn, all inside the
      // open transaction.
      __insertionAdapterOfCommentary.insert(commentarys);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Commentary> commentarys) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCommentary.insert(commentarys);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Commentary... commentarys) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per element; an empty array opens and commits a
      // transaction that changes nothing.
      __deletionAdapterOfCommentary.handleMultiple(commentarys);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Commentary> commentarys) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfCommentary.handleMultiple(commentarys);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Commentary... commentarys) {
    // _total starts at 0 and takes the number of rows the adapter reports as changed, so objects
    // that match no row add nothing.
    int _total = 0;
    __db.beginTransaction();
    try {
      // For example, updating three objects where one autoId no longer exists would give 2.
      _total +=__updateAdapterOfCommentary.handleMultiple(commentarys);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<Commentary> commentarys) {
    __db.beginTransaction();
    try {
      // Same per-element update as the array overload, but the count of changed rows is thrown
      // away.
      __updateAdapterOfCommentary.handleMultiple(commentarys);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delByRecentId(final long recentId) {
    // acquire hands back the shared compiled statement, so it is bound fresh on every call before
    // it runs.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelByRecentId.acquire();
    __db.beginTransaction();
    try {
      _stmt.bindLong(1, recentId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement goes back to the shared holder only after the transaction has ended, whether
      // the delete succeeded or threw.
      __preparedStmtOfDelByRecentId.release(_stmt);
    }
  }

  @Override
  public void delByUserId(final long userId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelByUserId.acquire();
    __db.beginTransaction();
    try {
      // Parameters 1 and 2 map to ownerUserId and relationUserId in the DELETE text; both must be
      // bound or the second would run unset.
      _stmt.bindLong(1, userId);
      _stmt.bindLong(2, userId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelByUserId.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // No arguments are bound; every row in the table is removed inside one transaction.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Commentary> getALL() {
    // No ORDER BY is given, so the order of the returned rows is left to SQLite.
    final String _sql = "SELECT * FROM commentary";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once before the loop instead of per row;
      // getColumnIndexOrThrow throws if the table lacks a named column.
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfCommentSeq = _cursor.getColumnIndexOrThrow("commentSeq");
      final int _cursorIndexOfCommentId = _cursor.getColumnIndexOrThrow("commentId");
      final int _cursorIndexOfRecentId = _cursor.getColumnIndexOrThrow("recentId");
      final int _cursorIndexOfOwnerUserId = _cursor.getColumnIndexOrThrow("ownerUserId");
      final int _cursorIndexOfPushTime = _cursor.getColumnIndexOrThrow("pushTime");
      final int _cursorIndexOfRelationUserId = _cursor.getColumnIndexOrThrow("relationUserId");
      final int _cursorIndexOfCommentType = _cursor.getColumnIndexOrThrow("commentType");
      final int _cursorIndexOfZanStatus = _cursor.getColumnIndexOrThrow("zanStatus");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfPushState = _cursor.getColumnIndexOrThrow("pushState");
      // The list is sized to the cursor's row count up front, and an empty result yields an empty
      // list, not null.
      final List<Commentary> _result = new ArrayList<Commentary>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Commentary _item;
        _item = new Commentary();
        _item.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _item.commentSeq = _cursor.getLong(_cursorIndexOfCommentSeq);
        _item.commentId = _cursor.getLong(_cursorIndexOfCommentId);
        _item.recentId = _cursor.getLong(_cursorIndexOfRecentId);
        _item.ownerUserId = _cursor.getLong(_cursorIndexOfOwnerUserId);
        // getString returns null for a NULL column, which matches the NULL that insert and update
        // write for a null pushTime or content.
        _item.pushTime = _cursor.getString(_cursorIndexOfPushTime);
        _item.relationUserId = _cursor.getLong(_cursorIndexOfRelationUserId);
        _item.commentType = _cursor.getInt(_cursorIndexOfCommentType);
        _item.zanStatus = _cursor.getInt(_cursorIndexOfZanStatus);
        _item.content = _cursor.getString(_cursorIndexOfContent);
        _item.pushState = _cursor.getInt(_cursorIndexOfPushState);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query sit in finally so both happen even when
      // a column lookup or read throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Commentary> getByRecentId(final long recentId) {
    // Rows come back newest autoId first; for autoIds 3, 7 and 5 under one recentId the list order
    // is 7, 5, 3.
    final String _sql = "SELECT * FROM commentary where recentId = ? order by autoId desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recentId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfCommentSeq = _cursor.getColumnIndexOrThrow("commentSeq");
      final int _cursorIndexOfCommentId = _cursor.getColumnIndexOrThrow("commentId");
      final int _cursorIndexOfRecentId = _cursor.getColumnIndexOrThrow("recentId");
      final int _cursorIndexOfOwnerUserId = _cursor.getColumnIndexOrThrow("ownerUserId");
      final int _cursorIndexOfPushTime = _cursor.getColumnIndexOrThrow("pushTime");
      final int _cursorIndexOfRelationUserId = _cursor.getColumnIndexOrThrow("relationUserId");
      final int _cursorIndexOfCommentType = _cursor.getColumnIndexOrThrow("commentType");
      final int _cursorIndexOfZanStatus = _cursor.getColumnIndexOrThrow("zanStatus");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfPushState = _cursor.getColumnIndexOrThrow("pushState");
      final List<Commentary> _result = new ArrayList<Commentary>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Commentary _item;
        _item = new Commentary();
        _item.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _item.commentSeq = _cursor.getLong(_cursorIndexOfCommentSeq);
        _item.commentId = _cursor.getLong(_cursorIndexOfCommentId);
        _item.recentId = _cursor.getLong(_cursorIndexOfRecentId);
        _item.ownerUserId = _cursor.getLong(_cursorIndexOfOwnerUserId);
        _item.pushTime = _cursor.getString(_cursorIndexOfPushTime);
        _item.relationUserId = _cursor.getLong(_cursorIndexOfRelationUserId);
        _item.commentType = _cursor.getInt(_cursorIndexOfCommentType);
        _item.zanStatus = _cursor.getInt(_cursorIndexOfZanStatus);
        _item.content = _cursor.getString(_cursorIndexOfContent);
        _item.pushState = _cursor.getInt(_cursorIndexOfPushState);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Commentary getZanStatusByUserId(final long recentId, final long ownerUserId) {
    // Filters on commentType 1 for one recentId and one owner; the same filter on type 1 is used
    // by getByRecentIdByZan.
    final String _sql = "SELECT * FROM commentary where recentId = ?  and ownerUserId=? and commentType = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recentId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, ownerUserId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfCommentSeq = _cursor.getColumnIndexOrThrow("commentSeq");
      final int _cursorIndexOfCommentId = _cursor.getColumnIndexOrThrow("commentId");
      final int _cursorIndexOfRecentId = _cursor.getColumnIndexOrThrow("recentId");
      final int _cursorIndexOfOwnerUserId = _cursor.getColumnIndexOrThrow("ownerUserId");
      final int _cursorIndexOfPushTime = _cursor.getColumnIndexOrThrow("pushTime");
      final int _cursorIndexOfRelationUserId = _cursor.getColumnIndexOrThrow("relationUserId");
      final int _cursorIndexOfCommentType = _cursor.getColumnIndexOrThrow("commentType");
      final int _cursorIndexOfZanStatus = _cursor.getColumnIndexOrThrow("zanStatus");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfPushState = _cursor.getColumnIndexOrThrow("pushState");
      final Commentary _result;
      // Only the first row is read. With no ORDER BY, which row comes first is not fixed when
      // several match, and no match returns null.
      if(_cursor.moveToFirst()) {
        _result = new Commentary();
        _result.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _result.commentSeq = _cursor.getLong(_cursorIndexOfCommentSeq);
        _result.commentId = _cursor.getLong(_cursorIndexOfCommentId);
        _result.recentId = _cursor.getLong(_cursorIndexOfRecentId);
        _result.ownerUserId = _cursor.getLong(_cursorIndexOfOwnerUserId);
        _result.pushTime = _cursor.getString(_cursorIndexOfPushTime);
        _result.relationUserId = _cursor.getLong(_cursorIndexOfRelationUserId);
        _result.commentType = _cursor.getInt(_cursorIndexOfCommentType);
        _result.zanStatus = _cursor.getInt(_cursorIndexOfZanStatus);
        _result.content = _cursor.getString(_cursorIndexOfContent);
        _result.pushState = _cursor.getInt(_cursorIndexOfPushState);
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
  public List<Commentary> getByRecentIdAndUserId(final long recentId, final long ownerUserId) {
    // Matches every comment type for the pair, unlike getZanStatusByUserId, which keeps only type
    // 1 and returns one row.
    final String _sql = "SELECT * FROM commentary where recentId = ?  and ownerUserId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recentId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, ownerUserId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfCommentSeq = _cursor.getColumnIndexOrThrow("commentSeq");
      final int _cursorIndexOfCommentId = _cursor.getColumnIndexOrThrow("commentId");
      final int _cursorIndexOfRecentId = _cursor.getColumnIndexOrThrow("recentId");
      final int _cursorIndexOfOwnerUserId = _cursor.getColumnIndexOrThrow("ownerUserId");
      final int _cursorIndexOfPushTime = _cursor.getColumnIndexOrThrow("pushTime");
      final int _cursorIndexOfRelationUserId = _cursor.getColumnIndexOrThrow("relationUserId");
      final int _cursorIndexOfCommentType = _cursor.getColumnIndexOrThrow("commentType");
      final int _cursorIndexOfZanStatus = _cursor.getColumnIndexOrThrow("zanStatus");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfPushState = _cursor.getColumnIndexOrThrow("pushState");
      final List<Commentary> _result = new ArrayList<Commentary>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Commentary _item;
        _item = new Commentary();
        _item.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _item.commentSeq = _cursor.getLong(_cursorIndexOfCommentSeq);
        _item.commentId = _cursor.getLong(_cursorIndexOfCommentId);
        _item.recentId = _cursor.getLong(_cursorIndexOfRecentId);
        _item.ownerUserId = _cursor.getLong(_cursorIndexOfOwnerUserId);
        _item.pushTime = _cursor.getString(_cursorIndexOfPushTime);
        _item.relationUserId = _cursor.getLong(_cursorIndexOfRelationUserId);
        _item.commentType = _cursor.getInt(_cursorIndexOfCommentType);
        _item.zanStatus = _cursor.getInt(_cursorIndexOfZanStatus);
        _item.content = _cursor.getString(_cursorIndexOfContent);
        _item.pushState = _cursor.getInt(_cursorIndexOfPushState);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Commentary getByCommentId(final long commentId) {
    // Returns at most one row; if several rows share this commentId, only the first the cursor
    // yields is mapped.
    final String _sql = "SELECT * FROM commentary where commentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, commentId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfCommentSeq = _cursor.getColumnIndexOrThrow("commentSeq");
      final int _cursorIndexOfCommentId = _cursor.getColumnIndexOrThrow("commentId");
      final int _cursorIndexOfRecentId = _cursor.getColumnIndexOrThrow("recentId");
      final int _cursorIndexOfOwnerUserId = _cursor.getColumnIndexOrThrow("ownerUserId");
      final int _cursorIndexOfPushTime = _cursor.getColumnIndexOrThrow("pushTime");
      final int _cursorIndexOfRelationUserId = _cursor.getColumnIndexOrThrow("relationUserId");
      final int _cursorIndexOfCommentType = _cursor.getColumnIndexOrThrow("commentType");
      final int _cursorIndexOfZanStatus = _cursor.getColumnIndexOrThrow("zanStatus");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfPushState = _cursor.getColumnIndexOrThrow("pushState");
      final Commentary _result;
      if(_cursor.moveToFirst()) {
        _result = new Commentary();
        _result.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _result.commentSeq = _cursor.getLong(_cursorIndexOfCommentSeq);
        _result.commentId = _cursor.getLong(_cursorIndexOfCommentId);
        _result.recentId = _cursor.getLong(_cursorIndexOfRecentId);
        _result.ownerUserId = _cursor.getLong(_cursorIndexOfOwnerUserId);
        _result.pushTime = _cursor.getString(_cursorIndexOfPushTime);
        _result.relationUserId = _cursor.getLong(_cursorIndexOfRelationUserId);
        _result.commentType = _cursor.getInt(_cursorIndexOfCommentType);
        _result.zanStatus = _cursor.getInt(_cursorIndexOfZanStatus);
        _result.content = _cursor.getString(_cursorIndexOfContent);
        _result.pushState = _cursor.getInt(_cursorIndexOfPushState);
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
  public Commentary getByCommentSeq(final long commentSeq) {
    // Same single-row shape as getByCommentId but keyed on commentSeq; no match gives null.
    final String _sql = "SELECT * FROM commentary where commentSeq = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, commentSeq);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfCommentSeq = _cursor.getColumnIndexOrThrow("commentSeq");
      final int _cursorIndexOfCommentId = _cursor.getColumnIndexOrThrow("commentId");
      final int _cursorIndexOfRecentId = _cursor.getColumnIndexOrThrow("recentId");
      final int _cursorIndexOfOwnerUserId = _cursor.getColumnIndexOrThrow("ownerUserId");
      final int _cursorIndexOfPushTime = _cursor.getColumnIndexOrThrow("pushTime");
      final int _cursorIndexOfRelationUserId = _cursor.getColumnIndexOrThrow("relationUserId");
      final int _cursorIndexOfCommentType = _cursor.getColumnIndexOrThrow("commentType");
      final int _cursorIndexOfZanStatus = _cursor.getColumnIndexOrThrow("zanStatus");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfPushState = _cursor.getColumnIndexOrThrow("pushState");
      final Commentary _result;
      if(_cursor.moveToFirst()) {
        _result = new Commentary();
        _result.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _result.commentSeq = _cursor.getLong(_cursorIndexOfCommentSeq);
        _result.commentId = _cursor.getLong(_cursorIndexOfCommentId);
        _result.recentId = _cursor.getLong(_cursorIndexOfRecentId);
        _result.ownerUserId = _cursor.getLong(_cursorIndexOfOwnerUserId);
        _result.pushTime = _cursor.getString(_cursorIndexOfPushTime);
        _result.relationUserId = _cursor.getLong(_cursorIndexOfRelationUserId);
        _result.commentType = _cursor.getInt(_cursorIndexOfCommentType);
        _result.zanStatus = _cursor.getInt(_cursorIndexOfZanStatus);
        _result.content = _cursor.getString(_cursorIndexOfContent);
        _result.pushState = _cursor.getInt(_cursorIndexOfPushState);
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
  public List<Commentary> getByRecentIdByZan(final long recentId) {
    // In SQLite, == compares the same way as =, so this keeps only rows of type 1 for the
    // recentId, in no fixed order.
    final String _sql = "SELECT * FROM commentary where recentId = ? and commentType == 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recentId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfCommentSeq = _cursor.getColumnIndexOrThrow("commentSeq");
      final int _cursorIndexOfCommentId = _cursor.getColumnIndexOrThrow("commentId");
      final int _cursorIndexOfRecentId = _cursor.getColumnIndexOrThrow("recentId");
      final int _cursorIndexOfOwnerUserId = _cursor.getColumnIndexOrThrow("ownerUserId");
      final int _cursorIndexOfPushTime = _cursor.getColumnIndexOrThrow("pushTime");
      final int _cursorIndexOfRelationUserId = _cursor.getColumnIndexOrThrow("relationUserId");
      final int _cursorIndexOfCommentType = _cursor.getColumnIndexOrThrow("commentType");
      final int _cursorIndexOfZanStatus = _cursor.getColumnIndexOrThrow("zanStatus");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfPushState = _cursor.getColumnIndexOrThrow("pushState");
      final List<Commentary> _result = new ArrayList<Commentary>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Commentary _item;
        _item = new Commentary();
        _item.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _item.commentSeq = _cursor.getLong(_cursorIndexOfCommentSeq);
        _item.commentId = _cursor.getLong(_cursorIndexOfCommentId);
        _item.recentId = _cursor.getLong(_cursorIndexOfRecentId);
        _item.ownerUserId = _cursor.getLong(_cursorIndexOfOwnerUserId);
        _item.pushTime = _cursor.getString(_cursorIndexOfPushTime);
        _item.relationUserId = _cursor.getLong(_cursorIndexOfRelationUserId);
        _item.commentType = _cursor.getInt(_cursorIndexOfCommentType);
        _item.zanStatus = _cursor.getInt(_cursorIndexOfZanStatus);
        _item.content = _cursor.getString(_cursorIndexOfContent);
        _item.pushState = _cursor.getInt(_cursorIndexOfPushState);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Commentary> getByRecentIdByComment(final long recentId) {
    // Same as getByRecentIdByZan except that it keeps commentType 2; together the two split a
    // recentId's rows by those two types only.
    final String _sql = "SELECT * FROM commentary where recentId = ? and commentType == 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recentId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfCommentSeq = _cursor.getColumnIndexOrThrow("commentSeq");
      final int _cursorIndexOfCommentId = _cursor.getColumnIndexOrThrow("commentId");
      final int _cursorIndexOfRecentId = _cursor.getColumnIndexOrThrow("recentId");
      final int _cursorIndexOfOwnerUserId = _cursor.getColumnIndexOrThrow("ownerUserId");
      final int _cursorIndexOfPushTime = _cursor.getColumnIndexOrThrow("pushTime");
      final int _cursorIndexOfRelationUserId = _cursor.getColumnIndexOrThrow("relationUserId");
      final int _cursorIndexOfCommentType = _cursor.getColumnIndexOrThrow("commentType");
      final int _cursorIndexOfZanStatus = _cursor.getColumnIndexOrThrow("zanStatus");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfPushState = _cursor.getColumnIndexOrThrow("pushState");
      final List<Commentary> _result = new ArrayList<Commentary>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Commentary _item;
        _item = new Commentary();
        _item.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _item.commentSeq = _cursor.getLong(_cursorIndexOfCommentSeq);
        _item.commentId = _cursor.getLong(_cursorIndexOfCommentId);
        _item.recentId = _cursor.getLong(_cursorIndexOfRecentId);
        _item.ownerUserId = _cursor.getLong(_cursorIndexOfOwnerUserId);
        _item.pushTime = _cursor.getString(_cursorIndexOfPushTime);
        _item.relationUserId = _cursor.getLong(_cursorIndexOfRelationUserId);
        _item.commentType = _cursor.getInt(_cursorIndexOfCommentType);
        _item.zanStatus = _cursor.getInt(_cursorIndexOfZanStatus);
        _item.content = _cursor.getString(_cursorIndexOfContent);
        _item.pushState = _cursor.getInt(_cursorIndexOfPushState);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
