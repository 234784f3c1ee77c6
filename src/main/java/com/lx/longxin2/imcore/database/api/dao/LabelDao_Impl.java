/*
 * Implements LabelDao as a Room DAO over the label table, whose columns are labelId, labelName and
 * time. The constructor builds an insert adapter, a delete adapter, an update adapter and two
 * shared statements, all bound to the same RoomDatabase. Each write method wraps its adapter or
 * statement in a transaction that is committed only when the work returns without throwing. Reads
 * run a fresh RoomSQLiteQuery and map each cursor row into a new Label by column name. They close
 * the cursor and release the query in a finally block.
 */
package com.lx.longxin2.imcore.database.api.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lx.longxin2.imcore.database.api.Entity.Label;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LabelDao_Impl implements LabelDao {
  // Every adapter, shared statement and query here runs against this database, and all
  // transactions are begun on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfLabel;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLabel;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfLabel;

  // A shared statement is compiled once and reused, so each call acquires one and must release it
  // afterwards for the next call to reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByLabelId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LabelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLabel = new EntityInsertionAdapter<Label>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes any existing row that conflicts on a uniqueness constraint and
        // inserts the new one, instead of failing the statement.
        return "INSERT OR REPLACE INTO `label`(`labelId`,`labelName`,`time`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Label value) {
        stmt.bindLong(1, value.labelId);
        // The nullable String fields are bound as SQL NULL explicitly, since bindString does not
        // accept null; the primitive labelId needs no check.
        if (value.labelName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.labelName);
        }
        if (value.time == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.time);
        }
      }
    };
    this.__deletionAdapterOfLabel = new EntityDeletionOrUpdateAdapter<Label>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on labelId alone, so the other field values of the passed Label are
        // ignored.
        return "DELETE FROM `label` WHERE `labelId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Label value) {
        stmt.bindLong(1, value.labelId);
      }
    };
    this.__updateAdapterOfLabel = new EntityDeletionOrUpdateAdapter<Label>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation fails this statement, which throws and so rolls
        // back the surrounding transaction in update.
        return "UPDATE OR ABORT `label` SET `labelId` = ?,`labelName` = ?,`time` = ? WHERE `labelId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Label value) {
        stmt.bindLong(1, value.labelId);
        if (value.labelName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.labelName);
        }
        if (value.time == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.time);
        }
        // labelId is bound a second time for the WHERE clause, so the row is found by the same id
        // written at position 1; a Label whose id has no row changes nothing.
        stmt.bindLong(4, value.labelId);
      }
    };
    this.__preparedStmtOfDeleteByLabelId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row with this labelId; an id with no row deletes nothing and does not
        // throw.
        final String _query = "delete FROM label where labelId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM label";
        return _query;
      }
    };
  }

  @Override
  public void insert(Label... items) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls back, so
    // either every item is written or none is.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLabel.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<Label> items) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfLabel.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Label... items) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfLabel.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<Label> items) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfLabel.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(Label... items) {
    // handleMultiple returns the summed count of rows changed; for example, updating three Labels
    // where one id has no row returns 2.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfLabel.handleMultiple(items);
      __db.setTransactionSuccessful();
      // Returning inside try still runs the finally block, so the transaction is ended after the
      // count is computed.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(List<Label> items) {
    __db.beginTransaction();
    try {
      __updateAdapterOfLabel.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByLabelId(long labelId) {
    // The statement is acquired before the transaction and released after it ends, inside finally,
    // so it is handed back even when the delete throws.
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
  public List<Label> getAll() {
    // Rows come back sorted by the time column as stored; rows with equal times have no set order
    // among themselves.
    final String _sql = "SELECT * FROM label order by time";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once before the loop; getColumnIndexOrThrow throws
      // if a column is absent from the result.
      final int _cursorIndexOfLabelId = _cursor.getColumnIndexOrThrow("labelId");
      final int _cursorIndexOfLabelName = _cursor.getColumnIndexOrThrow("labelName");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      // getCount presizes the list; an empty table yields an empty list, never null.
      final List<Label> _result = new ArrayList<Label>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Label _item;
        _item = new Label();
        final long _tmpLabelId;
        _tmpLabelId = _cursor.getLong(_cursorIndexOfLabelId);
        _item.labelId = _tmpLabelId;
        final String _tmpLabelName;
        _tmpLabelName = _cursor.getString(_cursorIndexOfLabelName);
        _item.labelName = _tmpLabelName;
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _item.time = _tmpTime;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Label> getAll_direct() {
    // Runs the same query and mapping as getAll, so both return equal lists for the same table
    // contents.
    final String _sql = "SELECT * FROM label order by time";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfLabelId = _cursor.getColumnIndexOrThrow("labelId");
      final int _cursorIndexOfLabelName = _cursor.getColumnIndexOrThrow("labelName");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final List<Label> _result = new ArrayList<Label>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Label _item;
        _item = new Label();
        final long _tmpLabelId;
        _tmpLabelId = _cursor.getLong(_cursorIndexOfLabelId);
        _item.labelId = _tmpLabelId;
        final String _tmpLabelName;
        _tmpLabelName = _cursor.getString(_cursorIndexOfLabelName);
        _item.labelName = _tmpLabelName;
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _item.time = _tmpTime;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Label getByLabelId(long labelId) {
    final String _sql = "SELECT * FROM label where labelId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, labelId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfLabelId = _cursor.getColumnIndexOrThrow("labelId");
      final int _cursorIndexOfLabelName = _cursor.getColumnIndexOrThrow("labelName");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final Label _result;
      // Only the first row is read; if no row has this labelId the method returns null, so callers
      // must check.
      if(_cursor.moveToFirst()) {
        _result = new Label();
        final long _tmpLabelId;
        _tmpLabelId = _cursor.getLong(_cursorIndexOfLabelId);
        _result.labelId = _tmpLabelId;
        final String _tmpLabelName;
        _tmpLabelName = _cursor.getString(_cursorIndexOfLabelName);
        _result.labelName = _tmpLabelName;
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        _result.time = _tmpTime;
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
