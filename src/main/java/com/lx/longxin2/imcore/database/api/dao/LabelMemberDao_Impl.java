/*
 * Implements LabelMemberDao as a Room DAO over the labelMember table, whose rows carry an autoId
 * plus the labelId and userId they link. The constructor prepares insert, delete and update
 * adapters keyed by autoId, and three shared delete statements, all on one RoomDatabase. Every
 * write runs inside a transaction that commits only if nothing throws. Synchronous reads map
 * cursor rows into new LabelMember objects and free their cursor and query in finally. getByUserId
 * instead defers its query until its Single is subscribed.
 */
package com.lx.longxin2.imcore.database.api.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lx.longxin2.imcore.database.api.Entity.LabelMember;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LabelMemberDao_Impl implements LabelMemberDao {
  // All adapters, shared statements, queries and transactions here run on this one database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfLabelMember;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLabelMember;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfLabelMember;

  // Each shared statement is compiled once and reused: a caller acquires it, binds, runs, and
  // releases it in finally.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByLabelId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LabelMemberDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLabelMember = new EntityInsertionAdapter<LabelMember>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound autoId of 0 into NULL, which lets SQLite assign the key. For
        // example, a new LabelMember with autoId 0, labelId 5 and userId 7 gets a fresh autoId. A
        // nonzero autoId is inserted as given, and OR REPLACE swaps out any row it conflicts with.
        return "INSERT OR REPLACE INTO `labelMember`(`autoId`,`labelId`,`userId`) VALUES (nullif(?, 0),?,?)";
      }

      // The assigned autoId is not read back into the object, since insert returns nothing; a
      // later delete or update of that same object still carries autoId 0.
      @Override
      public void bind(SupportSQLiteStatement stmt, LabelMember value) {
        stmt.bindLong(1, value.autoId);
        stmt.bindLong(2, value.labelId);
        stmt.bindLong(3, value.userId);
      }
    };
    this.__deletionAdapterOfLabelMember = new EntityDeletionOrUpdateAdapter<LabelMember>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches autoId only, so an object whose autoId is still 0 matches no row
        // written through the insert above; deleteByLabelId or deleteByUserId remove links without
        // knowing autoId.
        return "DELETE FROM `labelMember` WHERE `autoId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LabelMember value) {
        stmt.bindLong(1, value.autoId);
      }
    };
    this.__updateAdapterOfLabelMember = new EntityDeletionOrUpdateAdapter<LabelMember>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `labelMember` SET `autoId` = ?,`labelId` = ?,`userId` = ? WHERE `autoId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LabelMember value) {
        stmt.bindLong(1, value.autoId);
        stmt.bindLong(2, value.labelId);
        stmt.bindLong(3, value.userId);
        // autoId is bound again for WHERE, so the row is found by the object's own autoId and its
        // labelId and userId are rewritten in place.
        stmt.bindLong(4, value.autoId);
      }
    };
    this.__preparedStmtOfDeleteByLabelId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every membership of one label in a single statement, however many users it
        // holds.
        final String _query = "DELETE FROM labelMember where labelId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the user from every label at once.
        final String _query = "DELETE FROM labelMember where userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM labelMember";
        return _query;
      }
    };
  }

  @Override
  public void insert(LabelMember... items) {
    // A throw from the adapter skips setTransactionSuccessful, so endTransaction rolls back and
    // either all items are written or none; the other write methods follow the same pattern.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLabelMember.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<LabelMember> items) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfLabelMember.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(LabelMember... items) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfLabelMember.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<LabelMember> items) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfLabelMember.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(LabelMember... items) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple returns the total number of rows changed; three items where one autoId has
      // no row give 2.
      _total += __updateAdapterOfLabelMember.handleMultiple(items);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(List<LabelMember> items) {
    __db.beginTransaction();
    try {
      __updateAdapterOfLabelMember.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByLabelId(long labelId) {
    // Acquired before the transaction and released after endTransaction in finally, so the shared
    // statement is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByLabelId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, labelId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByLabelId.release(_stmt);
    }
  }

  @Override
  public void deleteByUserId(long userId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, userId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByUserId.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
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
  public List<LabelMember> getAll() {
    // Sorted by labelId so the members of a label sit together; within one label no order is set.
    final String _sql = "SELECT * FROM labelMember order by labelId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfLabelId = _cursor.getColumnIndexOrThrow("labelId");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      // An empty table gives an empty list, never null; the list is presized from getCount.
      final List<LabelMember> _result = new ArrayList<LabelMember>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LabelMember _item;
        _item = new LabelMember();
        final long _tmpAutoId;
        _tmpAutoId = _cursor.getLong(_cursorIndexOfAutoId);
        _item.autoId = _tmpAutoId;
        final long _tmpLabelId;
        _tmpLabelId = _cursor.getLong(_cursorIndexOfLabelId);
        _item.labelId = _tmpLabelId;
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.userId = _tmpUserId;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LabelMember> getByLabelId(long labelId) {
    // There is no ORDER BY, so the order of members within the label is whatever SQLite returns.
    final String _sql = "SELECT * FROM labelMember where labelId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, labelId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfLabelId = _cursor.getColumnIndexOrThrow("labelId");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final List<LabelMember> _result = new ArrayList<LabelMember>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LabelMember _item;
        _item = new LabelMember();
        final long _tmpAutoId;
        _tmpAutoId = _cursor.getLong(_cursorIndexOfAutoId);
        _item.autoId = _tmpAutoId;
        final long _tmpLabelId;
        _tmpLabelId = _cursor.getLong(_cursorIndexOfLabelId);
        _item.labelId = _tmpLabelId;
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.userId = _tmpUserId;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LabelMember> getLimit(long labelId, int startPage, int pageSize) {
    // SQLite reads LIMIT a, b as offset a and count b, so startPage is a row offset, not a page
    // number. For example, startPage 20 with pageSize 10 skips 20 rows and returns up to the next
    // 10, so the third page of 10 needs startPage 20. Without ORDER BY, the slices are not tied to
    // a fixed order.
    final String _sql = "SELECT * FROM labelMember where labelId = ? limit ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, labelId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startPage);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageSize);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfLabelId = _cursor.getColumnIndexOrThrow("labelId");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final List<LabelMember> _result = new ArrayList<LabelMember>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LabelMember _item;
        _item = new LabelMember();
        final long _tmpAutoId;
        _tmpAutoId = _cursor.getLong(_cursorIndexOfAutoId);
        _item.autoId = _tmpAutoId;
        final long _tmpLabelId;
        _tmpLabelId = _cursor.getLong(_cursorIndexOfLabelId);
        _item.labelId = _tmpLabelId;
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.userId = _tmpUserId;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<LabelMember>> getByUserId(long userId) {
    final String _sql = "SELECT * FROM labelMember where userId = ?";
    // The query is built and userId bound at call time, but it runs only when the Single is
    // subscribed, on the subscribing thread unless a scheduler is applied. Each subscription
    // reruns it against the current table.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    return Single.fromCallable(new Callable<List<LabelMember>>() {
      @Override
      public List<LabelMember> call() throws Exception {
        // The cursor is closed after each run, but the query object is kept so later subscriptions
        // can reuse it.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
          final int _cursorIndexOfLabelId = _cursor.getColumnIndexOrThrow("labelId");
          final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
          final List<LabelMember> _result = new ArrayList<LabelMember>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LabelMember _item;
            _item = new LabelMember();
            final long _tmpAutoId;
            _tmpAutoId = _cursor.getLong(_cursorIndexOfAutoId);
            _item.autoId = _tmpAutoId;
            final long _tmpLabelId;
            _tmpLabelId = _cursor.getLong(_cursorIndexOfLabelId);
            _item.labelId = _tmpLabelId;
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item.userId = _tmpUserId;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released only when the Callable is garbage collected, since the Single may be
      // subscribed again after the first run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Integer getCountByLabelId(long labelId) {
    // count(*) yields one row even when nothing matches, so a label with no members gives 0.
    final String _sql = "SELECT count(*) FROM labelMember where labelId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, labelId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final Integer _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          // The single selected column is read by position 0 instead of by name.
          _tmp = _cursor.getInt(0);
        }
        _result = _tmp;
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
