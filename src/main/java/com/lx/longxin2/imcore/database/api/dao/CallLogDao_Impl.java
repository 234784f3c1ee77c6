/*
 * Implements CallLogDao on a Room database for rows of the callLog table. Writes follow one
 * pattern: open a transaction on __db, run an adapter or shared statement, mark it successful, and
 * end it in finally, so an exception rolls everything back. Reads acquire a RoomSQLiteQuery, copy
 * each cursor row field by field into a new CallLog, and close the cursor and release the query in
 * finally. Rows stored with userId -1 form their own set: deleteSyncLog clears that set and
 * getLastPhoneCallLog reads from it. The grouped reads return one row per group, and a HAVING
 * clause can then drop whole groups.
 */
package com.lx.longxin2.imcore.database.api.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lx.longxin2.imcore.database.api.Entity.CallLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Every adapter and shared statement is built once in the constructor and bound to the single
 * database passed in, so one instance must be used only with that database.
 */
public final class CallLogDao_Impl implements CallLogDao {
  /**
   * Database that every statement, query and transaction in this class runs on.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement used by both insert overloads.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCallLog;

  /**
   * Deletes rows by autoId alone, for both delete overloads that take CallLog objects.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCallLog;

  /**
   * Reusable statement for deleting by phone number and user; acquire and release must be paired
   * around each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Reusable statement that clears the rows stored with userId -1.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSyncLog;

  public CallLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCallLog = new EntityInsertionAdapter<CallLog>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an autoId of 0 into NULL, so a CallLog whose autoId was never set is
        // inserted without an explicit key. Any other autoId is written as given. Because of OR
        // REPLACE, a row that conflicts on a unique key is replaced instead of the insert failing.
        return "INSERT OR REPLACE INTO `callLog`(`autoId`,`userId`,`phoneNumber`,`name`,`time`,`status`,`isLongxin`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CallLog value) {
        // Bind positions 1 to 7 must follow the column order in createQuery. Reordering either
        // side without the other stores values in the wrong columns.
        stmt.bindLong(1, value.autoId);
        stmt.bindLong(2, value.userId);
        // The three string fields bind SQL NULL when they are null. The numeric fields are bound
        // directly.
        if (value.phoneNumber == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.phoneNumber);
        }
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
        if (value.time == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.time);
        }
        stmt.bindLong(6, value.status);
        stmt.bindLong(7, value.isLongxin);
      }
    };
    this.__deletionAdapterOfCallLog = new EntityDeletionOrUpdateAdapter<CallLog>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `callLog` WHERE `autoId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CallLog value) {
        // Only autoId is bound. The other fields of the passed CallLog play no part in which row
        // is deleted.
        stmt.bindLong(1, value.autoId);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row that matches both the phone number and the user, not just one.
        final String _query = "DELETE FROM callLog where phoneNumber=? and userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSyncLog = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no parameters, so the same compiled statement serves every call.
        final String _query = "DELETE FROM callLog where userId = -1";
        return _query;
      }
    };
  }

  @Override
  public void insert(CallLog... calllog) {
    // All the given rows go in through one transaction. If any insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back the whole batch. An empty
    // array or list commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCallLog.insert(calllog);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<CallLog> calllogList) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfCallLog.insert(calllogList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(CallLog... calllog) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the autoId delete once per element. The count it returns is discarded,
      // so an element with no matching row is skipped silently.
      __deletionAdapterOfCallLog.handleMultiple(calllog);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(List<CallLog> calllogList) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfCallLog.handleMultiple(calllogList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(String phoneNumber, long userId) {
    // The shared statement is acquired before the transaction starts and released only after the
    // transaction ends. This lets the next caller reuse it safely.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null phone binds NULL. Because phoneNumber=NULL is never true in SQL, a null phone
      // deletes nothing.
      if (phoneNumber == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, phoneNumber);
      }
      _argIndex = 2;
      _stmt.bindLong(_argIndex, userId);
      // The number of rows deleted is not returned to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteSyncLog() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSyncLog.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSyncLog.release(_stmt);
    }
  }

  @Override
  public List<CallLog> getAll() {
    // Sorts with the largest time value first. time is read and written as a string, so the sort
    // follows the stored values as SQLite compares them.
    final String _sql = "SELECT * FROM callLog order by  time desc";
    // Zero bind arguments. The pooled query is handed back through release() in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once before the loop. getColumnIndexOrThrow throws if the
      // table lacks one of these columns.
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfPhoneNumber = _cursor.getColumnIndexOrThrow("phoneNumber");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfIsLongxin = _cursor.getColumnIndexOrThrow("isLongxin");
      // The list is presized to the cursor's row count. An empty table yields an empty list, never
      // null.
      final List<CallLog> _result = new ArrayList<CallLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CallLog _item;
        _item = new CallLog();
        _item.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        // getString returns null for a NULL column, so these string fields can come back null.
        _item.phoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.time = _cursor.getString(_cursorIndexOfTime);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _item.isLongxin = _cursor.getInt(_cursorIndexOfIsLongxin);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CallLog> getCallLogByPhone(String phone) {
    // The parameter is wrapped in % on both sides for a substring match: phone "138" matches both
    // "13800" and "01380". A % or _ inside phone also acts as a wildcard. A null phone makes the
    // pattern NULL, and no row matches.
    final String _sql = "SELECT * FROM callLog where phoneNumber  LIKE '%' || ? || '%' order by time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (phone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phone);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfPhoneNumber = _cursor.getColumnIndexOrThrow("phoneNumber");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfIsLongxin = _cursor.getColumnIndexOrThrow("isLongxin");
      final List<CallLog> _result = new ArrayList<CallLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CallLog _item;
        _item = new CallLog();
        _item.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        _item.phoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.time = _cursor.getString(_cursorIndexOfTime);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _item.isLongxin = _cursor.getInt(_cursorIndexOfIsLongxin);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CallLog> getCallLogGroup() {
    // Returns one row per userId. Because the other columns are not aggregated, SQLite takes them
    // from one row of each group without a defined choice. The groups are then ordered by that
    // row's autoId, highest first.
    final String _sql = "SELECT * FROM callLog group by userId order by autoId desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfPhoneNumber = _cursor.getColumnIndexOrThrow("phoneNumber");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfIsLongxin = _cursor.getColumnIndexOrThrow("isLongxin");
      final List<CallLog> _result = new ArrayList<CallLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CallLog _item;
        _item = new CallLog();
        _item.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        _item.phoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.time = _cursor.getString(_cursorIndexOfTime);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _item.isLongxin = _cursor.getInt(_cursorIndexOfIsLongxin);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CallLog> getCallLogGroupPhoneNumber() {
    // Returns one row per distinct (phoneNumber, userId) pair, ordered by the time of each group's
    // chosen row, largest first.
    final String _sql = "SELECT * FROM callLog group by phoneNumber,userId order by time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfPhoneNumber = _cursor.getColumnIndexOrThrow("phoneNumber");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfIsLongxin = _cursor.getColumnIndexOrThrow("isLongxin");
      final List<CallLog> _result = new ArrayList<CallLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CallLog _item;
        _item = new CallLog();
        _item.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        _item.phoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.time = _cursor.getString(_cursorIndexOfTime);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _item.isLongxin = _cursor.getInt(_cursorIndexOfIsLongxin);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CallLog> getCallLogGroupByPhone(String phone) {
    // HAVING tests the row chosen for each userId group, after grouping. A user whose chosen row
    // has isLongxin 1 or a non-matching phone drops out, even if another of that user's rows would
    // pass. Only isLongxin = 0 groups survive.
    final String _sql = "SELECT * FROM callLog group by userId having isLongxin = 0 and phoneNumber LIKE '%' || ? || '%'order by autoId desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (phone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phone);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfPhoneNumber = _cursor.getColumnIndexOrThrow("phoneNumber");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfIsLongxin = _cursor.getColumnIndexOrThrow("isLongxin");
      final List<CallLog> _result = new ArrayList<CallLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CallLog _item;
        _item = new CallLog();
        _item.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        _item.phoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.time = _cursor.getString(_cursorIndexOfTime);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _item.isLongxin = _cursor.getInt(_cursorIndexOfIsLongxin);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CallLog> getCallLogGroupByPhoneWithLongxin(String phone) {
    // Same grouping and substring filter as getCallLogGroupByPhone, but keeps groups whose chosen
    // row has isLongxin = 1.
    final String _sql = "SELECT * FROM callLog group by userId having isLongxin = 1 and phoneNumber LIKE '%' || ? || '%'order by autoId desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (phone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phone);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfPhoneNumber = _cursor.getColumnIndexOrThrow("phoneNumber");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfIsLongxin = _cursor.getColumnIndexOrThrow("isLongxin");
      final List<CallLog> _result = new ArrayList<CallLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CallLog _item;
        _item = new CallLog();
        _item.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        _item.phoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.time = _cursor.getString(_cursorIndexOfTime);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _item.isLongxin = _cursor.getInt(_cursorIndexOfIsLongxin);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CallLog> getCallLogGroupPhoneNumberByPhone(String phone) {
    // Groups by the (phoneNumber, userId) pair and keeps groups whose chosen row has isLongxin = 0
    // and a phone containing the argument. The result is sorted by time, largest first.
    final String _sql = "SELECT * FROM callLog group by phoneNumber,userId having isLongxin = 0 and phoneNumber LIKE '%' || ? || '%'order by time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (phone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phone);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfPhoneNumber = _cursor.getColumnIndexOrThrow("phoneNumber");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfIsLongxin = _cursor.getColumnIndexOrThrow("isLongxin");
      final List<CallLog> _result = new ArrayList<CallLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CallLog _item;
        _item = new CallLog();
        _item.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        _item.phoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.time = _cursor.getString(_cursorIndexOfTime);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _item.isLongxin = _cursor.getInt(_cursorIndexOfIsLongxin);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CallLog> getCallLogGroupPhoneNumberByPhoneWithLongxin(String phone) {
    // Counterpart of getCallLogGroupPhoneNumberByPhone that keeps groups with isLongxin = 1.
    final String _sql = "SELECT * FROM callLog group by phoneNumber,userId  having isLongxin = 1 and phoneNumber LIKE '%' || ? || '%'order by time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (phone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phone);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfPhoneNumber = _cursor.getColumnIndexOrThrow("phoneNumber");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfIsLongxin = _cursor.getColumnIndexOrThrow("isLongxin");
      final List<CallLog> _result = new ArrayList<CallLog>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CallLog _item;
        _item = new CallLog();
        _item.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        _item.phoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.time = _cursor.getString(_cursorIndexOfTime);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _item.isLongxin = _cursor.getInt(_cursorIndexOfIsLongxin);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCountByPhone(String phone, long userId) {
    // Counts exact matches on both phone and user, with no wildcard. A null phone always counts 0.
    final String _sql = "SELECT count(*) FROM callLog where phoneNumber=? and userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (phone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phone);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // count(*) always yields one row. The else branch only guards against an empty cursor.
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

  @Override
  public CallLog getLastPhoneCallLog() {
    // Picks the single userId -1 row with the largest time value.
    final String _sql = "SELECT * FROM callLog where  userId = -1 order by time desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfPhoneNumber = _cursor.getColumnIndexOrThrow("phoneNumber");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfIsLongxin = _cursor.getColumnIndexOrThrow("isLongxin");
      final CallLog _result;
      // Returns null when there is no userId -1 row, so callers must check for null.
      if (_cursor.moveToFirst()) {
        _result = new CallLog();
        _result.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _result.userId = _cursor.getLong(_cursorIndexOfUserId);
        _result.phoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.time = _cursor.getString(_cursorIndexOfTime);
        _result.status = _cursor.getInt(_cursorIndexOfStatus);
        _result.isLongxin = _cursor.getInt(_cursorIndexOfIsLongxin);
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
