/*
 * Maps VVCall objects to and from the vvCall table through Room. The constructor builds one
 * reusable statement holder per write operation, and each write method runs its holder inside a
 * transaction on the shared RoomDatabase. The two read methods turn cursor rows back into VVCall
 * objects column by column. Delete, update and single-row lookup all identify a row by vvCallSeq.
 */
package com.lx.longxin2.imcore.database.api.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lx.longxin2.imcore.database.api.Entity.VVCall;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VVCallDao_Impl implements VVCallDao {
  private final RoomDatabase __db;

  // Compiles the INSERT once and reuses the compiled statement for each row passed to insert.
  private final EntityInsertionAdapter __insertionAdapterOfVVCall;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfVVCall;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfVVCall;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public VVCallDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVVCall = new EntityInsertionAdapter<VVCall>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that hits a uniqueness conflict replaces the stored row instead
        // of failing the insert.
        return "INSERT OR REPLACE INTO `vvCall`(`vvCallSeq`,`callType`,`isSend`,`destId`,`lxphone`,`dialTime`,`time`,`status`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VVCall value) {
        // Placeholders are bound in the column order of the INSERT text above; reordering either
        // side would store values in the wrong columns.
        stmt.bindLong(1, value.vvCallSeq);
        stmt.bindLong(2, value.callType);
        stmt.bindLong(3, value.isSend);
        stmt.bindLong(4, value.destId);
        // The two String fields may be null, and bindString rejects null, so a null is bound
        // explicitly as SQL NULL.
        if (value.lxphone == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.lxphone);
        }
        if (value.dialTime == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.dialTime);
        }
        stmt.bindLong(7, value.time);
        stmt.bindLong(8, value.status);
      }
    };
    this.__deletionAdapterOfVVCall = new EntityDeletionOrUpdateAdapter<VVCall>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `vvCall` WHERE `vvCallSeq` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VVCall value) {
        // Only the key is bound, so a VVCall with just vvCallSeq set is enough to delete its row;
        // the other fields are ignored.
        stmt.bindLong(1, value.vvCallSeq);
      }
    };
    this.__updateAdapterOfVVCall = new EntityDeletionOrUpdateAdapter<VVCall>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT a constraint conflict makes the statement throw, and because it runs
        // inside the method's transaction nothing from that batch is committed.
        return "UPDATE OR ABORT `vvCall` SET `vvCallSeq` = ?,`callType` = ?,`isSend` = ?,`destId` = ?,`lxphone` = ?,`dialTime` = ?,`time` = ?,`status` = ? WHERE `vvCallSeq` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VVCall value) {
        stmt.bindLong(1, value.vvCallSeq);
        stmt.bindLong(2, value.callType);
        stmt.bindLong(3, value.isSend);
        stmt.bindLong(4, value.destId);
        if (value.lxphone == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.lxphone);
        }
        if (value.dialTime == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.dialTime);
        }
        stmt.bindLong(7, value.time);
        stmt.bindLong(8, value.status);
        // The ninth placeholder is the WHERE key and takes the same vvCallSeq as the SET clause,
        // so an update rewrites a row in place and never moves it to another key.
        stmt.bindLong(9, value.vvCallSeq);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM vvCall";
        return _query;
      }
    };
  }

  @Override
  public void insert(final VVCall... vVCall) {
    // All rows of one call share a transaction: if any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of the call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfVVCall.insert(vVCall);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<VVCall> vVCall) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfVVCall.insert(vVCall);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final VVCall... vVCall) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per element; an element whose vvCallSeq matches no
      // stored row changes nothing and raises no error.
      __deletionAdapterOfVVCall.handleMultiple(vVCall);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<VVCall> vVCall) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfVVCall.handleMultiple(vVCall);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final VVCall... vVCall) {
    __db.beginTransaction();
    try {
      // handleMultiple returns the total number of rows changed. For example, three objects of
      // which only two keys are stored give 2. The List overload discards this count.
      int _total = 0;
      _total += __updateAdapterOfVVCall.handleMultiple(vVCall);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<VVCall> vVCall) {
    __db.beginTransaction();
    try {
      __updateAdapterOfVVCall.handleMultiple(vVCall);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared compiled statement is acquired before the transaction and released in finally
    // after endTransaction, so it is returned for reuse even when the delete throws.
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
  public List<VVCall> getAll() {
    final String _sql = "SELECT * FROM vvCall";
    // RoomSQLiteQuery instances are pooled, and the release in finally returns this one only after
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // if the table lacks any of these columns.
      final int _cursorIndexOfVvCallSeq = _cursor.getColumnIndexOrThrow("vvCallSeq");
      final int _cursorIndexOfCallType = _cursor.getColumnIndexOrThrow("callType");
      final int _cursorIndexOfIsSend = _cursor.getColumnIndexOrThrow("isSend");
      final int _cursorIndexOfDestId = _cursor.getColumnIndexOrThrow("destId");
      final int _cursorIndexOfLxphone = _cursor.getColumnIndexOrThrow("lxphone");
      final int _cursorIndexOfDialTime = _cursor.getColumnIndexOrThrow("dialTime");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      // The list is presized from the row count; an empty table yields an empty list, never null.
      final List<VVCall> _result = new ArrayList<VVCall>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VVCall _item;
        _item = new VVCall();
        _item.vvCallSeq = _cursor.getLong(_cursorIndexOfVvCallSeq);
        _item.callType = _cursor.getInt(_cursorIndexOfCallType);
        _item.isSend = _cursor.getInt(_cursorIndexOfIsSend);
        _item.destId = _cursor.getLong(_cursorIndexOfDestId);
        // getString returns null for SQL NULL, mirroring the null binding on the write side.
        _item.lxphone = _cursor.getString(_cursorIndexOfLxphone);
        _item.dialTime = _cursor.getString(_cursorIndexOfDialTime);
        _item.time = _cursor.getInt(_cursorIndexOfTime);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public VVCall getBySeq(final long vvCallSeq) {
    final String _sql = "SELECT * FROM vvCall WHERE vvCallSeq = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, vvCallSeq);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfVvCallSeq = _cursor.getColumnIndexOrThrow("vvCallSeq");
      final int _cursorIndexOfCallType = _cursor.getColumnIndexOrThrow("callType");
      final int _cursorIndexOfIsSend = _cursor.getColumnIndexOrThrow("isSend");
      final int _cursorIndexOfDestId = _cursor.getColumnIndexOrThrow("destId");
      final int _cursorIndexOfLxphone = _cursor.getColumnIndexOrThrow("lxphone");
      final int _cursorIndexOfDialTime = _cursor.getColumnIndexOrThrow("dialTime");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final VVCall _result;
      // Only the first row is read; when nothing matches, the method returns null and the caller
      // must check for it.
      if(_cursor.moveToFirst()) {
        _result = new VVCall();
        _result.vvCallSeq = _cursor.getLong(_cursorIndexOfVvCallSeq);
        _result.callType = _cursor.getInt(_cursorIndexOfCallType);
        _result.isSend = _cursor.getInt(_cursorIndexOfIsSend);
        _result.destId = _cursor.getLong(_cursorIndexOfDestId);
        _result.lxphone = _cursor.getString(_cursorIndexOfLxphone);
        _result.dialTime = _cursor.getString(_cursorIndexOfDialTime);
        _result.time = _cursor.getInt(_cursorIndexOfTime);
        _result.status = _cursor.getInt(_cursorIndexOfStatus);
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
