/*
 * Maps RecentContact objects to rows of the recentContact SQLite table through Room's
 * RoomDatabase, and implements the RecentContactDao methods. The constructor builds several
 * helpers once, all sharing one database: an insert adapter, a delete adapter and an update
 * adapter that both key on autoId, and four shared statements for bulk deletes and the
 * isDissolution update. Write methods open a transaction, run an adapter or statement, mark
 * success and end the transaction, so a batch either commits whole or rolls back on an exception.
 * Read methods bind arguments to a pooled query and resolve column positions once. They then copy
 * each cursor row into a new RecentContact, and close the cursor and release the query in finally.
 */
package com.lx.longxin2.imcore.database.api.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lx.longxin2.imcore.database.api.Entity.RecentContact;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no row cache, so every call reaches the database. Each object returned is a fresh copy,
 * and changing one does not touch the table until it is passed back to insert or update.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentContactDao_Impl implements RecentContactDao {
  // All adapters and statements below share this database, and the write methods drive its
  // transactions directly.
  private final RoomDatabase __db;

  // Writes whole entities with INSERT OR REPLACE and serves both insert overloads.
  private final EntityInsertionAdapter<RecentContact> __insertionAdapterOfRecentContact;

  // Deletes one row per entity, matching only on autoId; the passed object's other fields are
  // ignored.
  private final EntityDeletionOrUpdateAdapter<RecentContact> __deletionAdapterOfRecentContact;

  // Rewrites every column of the row whose autoId equals the entity's autoId.
  private final EntityDeletionOrUpdateAdapter<RecentContact> __updateAdapterOfRecentContact;

  // A compiled statement that empties the table, reused across calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Deletes rows by id, limited to contactType 1 in its SQL.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByRoomId;

  // Deletes rows by id, limited to contactType 0 in its SQL.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

  // Sets isDissolution on rows that match both a caller-given contactType and an id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDissolutionById;

  // Creates each adapter and statement once. Their SQL is compiled when a statement is first
  // acquired, so constructing the DAO does not itself query the table.
  public RecentContactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds one entity per row each time an insert method runs.
    this.__insertionAdapterOfRecentContact = new EntityInsertionAdapter<RecentContact>(__db) {
      @Override
      public String createQuery() {
        // Placeholders map to bind positions 1 to 16 in the listed column order. nullif(?, 0)
        // turns an autoId of 0 into NULL, so an entity whose autoId is still 0 is inserted with a
        // NULL key; SQLite assigns a new rowid there when autoId is the integer primary key. OR
        // REPLACE means a clash with an existing row on a unique or primary key deletes the old
        // row and inserts this one instead of failing.
        return "INSERT OR REPLACE INTO `recentContact`(`autoId`,`contactType`,`id`,`name`,`remarkName`,`avatarSmallUrl`,`AvatarUrlUpdateTime`,`lastChatTime`,`LastChatMsg`,`msgCount`,`isBlack`,`isTopChat`,`isNotDisturb`,`isReaded`,`lastOperationTime`,`isDissolution`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentContact value) {
        // Positions must match the column list above. A value bound to the wrong index would land
        // in another column with no error when the types agree.
        stmt.bindLong(1, value.autoId);
        stmt.bindLong(2, value.contactType);
        stmt.bindLong(3, value.id);
        // bindString rejects null, so each nullable String column checks first and binds NULL
        // instead; the same pattern repeats for every String field.
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
        if (value.remarkName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.remarkName);
        }
        if (value.avatarSmallUrl == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.avatarSmallUrl);
        }
        if (value.AvatarUrlUpdateTime == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.AvatarUrlUpdateTime);
        }
        if (value.lastChatTime == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.lastChatTime);
        }
        if (value.LastChatMsg == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.LastChatMsg);
        }
        // Counts and flags read back with getInt are bound as longs; widening from int loses
        // nothing.
        stmt.bindLong(10, value.msgCount);
        stmt.bindLong(11, value.isBlack);
        stmt.bindLong(12, value.isTopChat);
        stmt.bindLong(13, value.isNotDisturb);
        stmt.bindLong(14, value.isReaded);
        if (value.lastOperationTime == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.lastOperationTime);
        }
        stmt.bindLong(16, value.isDissolution);
      }
    };
    this.__deletionAdapterOfRecentContact = new EntityDeletionOrUpdateAdapter<RecentContact>(__db) {
      @Override
      public String createQuery() {
        // autoId is the only key used. A new RecentContact whose autoId is 0 removes only a row
        // stored under autoId 0, if one exists.
        return "DELETE FROM `recentContact` WHERE `autoId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentContact value) {
        // The single placeholder takes autoId; no other field affects which row goes.
        stmt.bindLong(1, value.autoId);
      }
    };
    this.__updateAdapterOfRecentContact = new EntityDeletionOrUpdateAdapter<RecentContact>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops this statement on a constraint violation and throws, which rolls
        // back the enclosing transaction in update. Positions 1 and 17 both take value.autoId, so
        // the SET writes the key back to itself and it never changes.
        return "UPDATE OR ABORT `recentContact` SET `autoId` = ?,`contactType` = ?,`id` = ?,`name` = ?,`remarkName` = ?,`avatarSmallUrl` = ?,`AvatarUrlUpdateTime` = ?,`lastChatTime` = ?,`LastChatMsg` = ?,`msgCount` = ?,`isBlack` = ?,`isTopChat` = ?,`isNotDisturb` = ?,`isReaded` = ?,`lastOperationTime` = ?,`isDissolution` = ? WHERE `autoId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentContact value) {
        // Same binding as the insert adapter for positions 1 to 16, except autoId is bound
        // directly with no nullif, so an autoId of 0 targets a row stored under 0.
        stmt.bindLong(1, value.autoId);
        stmt.bindLong(2, value.contactType);
        stmt.bindLong(3, value.id);
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
        if (value.remarkName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.remarkName);
        }
        if (value.avatarSmallUrl == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.avatarSmallUrl);
        }
        if (value.AvatarUrlUpdateTime == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.AvatarUrlUpdateTime);
        }
        if (value.lastChatTime == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.lastChatTime);
        }
        if (value.LastChatMsg == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.LastChatMsg);
        }
        stmt.bindLong(10, value.msgCount);
        stmt.bindLong(11, value.isBlack);
        stmt.bindLong(12, value.isTopChat);
        stmt.bindLong(13, value.isNotDisturb);
        stmt.bindLong(14, value.isReaded);
        if (value.lastOperationTime == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.lastOperationTime);
        }
        stmt.bindLong(16, value.isDissolution);
        // Position 17 fills the WHERE clause. If it were left unbound SQLite would treat it as
        // NULL, and the update would match no row.
        stmt.bindLong(17, value.autoId);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row goes whatever its contactType or flags.
        final String _query = "DELETE FROM recentContact";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByRoomId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only contactType 1 rows match, so a row with the same id but contactType 0 survives this
        // delete.
        final String _query = "DELETE FROM recentContact where id = ? and contactType = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only contactType 0 rows match, so a contactType 1 row sharing the id is kept.
        final String _query = "DELETE FROM recentContact where id = ? and contactType = 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDissolutionById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders are, in order, isDissolution, contactType and id, and updateDissolutionById
        // binds them in that order.
        final String _query = "UPDATE recentContact set isDissolution = ?  where contactType = ? and id = ? ";
        return _query;
      }
    };
  }

  @Override
  public long[] insert(final RecentContact... recentContact) {
    // One transaction wraps the whole batch. If any row fails, endTransaction runs without
    // setTransactionSuccessful and every row inserted in this call is rolled back.
    __db.beginTransaction();
    try {
      // Returns one rowid per entity, in argument order; an empty argument yields an empty array.
      long[] _result = __insertionAdapterOfRecentContact.insertAndReturnIdsArray(recentContact);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs in finally so the transaction is closed even when an exception propagates; otherwise
      // the connection would stay inside an open transaction.
      __db.endTransaction();
    }
  }

  @Override
  public long[] insert(final List<RecentContact> recentContact) {
    __db.beginTransaction();
    try {
      long[] _result = __insertionAdapterOfRecentContact.insertAndReturnIdsArray(recentContact);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RecentContact... recentContact) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfRecentContact.handleMultiple(recentContact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<RecentContact> recentContact) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfRecentContact.handleMultiple(recentContact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final RecentContact... recentContact) {
    // Returned only after endTransaction, so the count describes a committed batch; an exception
    // skips the return altogether.
    int _result = 0;
    __db.beginTransaction();
    try {
      _result += __updateAdapterOfRecentContact.handleMultiple(recentContact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  @Override
  public void update(final List<RecentContact> recentContact) {
    __db.beginTransaction();
    try {
      __updateAdapterOfRecentContact.handleMultiple(recentContact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // acquire hands out the cached compiled statement. Releasing it in finally, after
    // endTransaction, returns it for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports the number of deleted rows, which this method discards.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteByRoomId(final long roomId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRoomId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, roomId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByRoomId.release(_stmt);
    }
  }

  @Override
  public void deleteByUserId(final long userId) {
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
  public void updateDissolutionById(final long roomId, final int contactType, final int isDissolution) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDissolutionById.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Bind positions follow the placeholder order in the SQL, not this method's parameter order.
      _stmt.bindLong(_argIndex, isDissolution);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, contactType);
      _argIndex = 3;
      _stmt.bindLong(_argIndex, roomId);
      // If no row matches, nothing changes and no error is raised.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDissolutionById.release(_stmt);
    }
  }

  @Override
  public List<RecentContact> getAll() {
    final String _sql = "SELECT * FROM recentContact order by isTopChat DESC, lastOperationTime DESC";
    // The second argument is the number of bind parameters, 0 here since the SQL has none. The
    // query object comes from a shared pool and must be released.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs outside any explicit transaction, so the cursor reflects the table at the time of the
    // query.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Positions are resolved once before the loop. getColumnIndexOrThrow throws if a column is
      // absent from the result, which happens if the table lacks one of the entity's columns.
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfContactType = _cursor.getColumnIndexOrThrow("contactType");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfRemarkName = _cursor.getColumnIndexOrThrow("remarkName");
      final int _cursorIndexOfAvatarSmallUrl = _cursor.getColumnIndexOrThrow("avatarSmallUrl");
      final int _cursorIndexOfAvatarUrlUpdateTime = _cursor.getColumnIndexOrThrow("AvatarUrlUpdateTime");
      final int _cursorIndexOfLastChatTime = _cursor.getColumnIndexOrThrow("lastChatTime");
      final int _cursorIndexOfLastChatMsg = _cursor.getColumnIndexOrThrow("LastChatMsg");
      final int _cursorIndexOfMsgCount = _cursor.getColumnIndexOrThrow("msgCount");
      final int _cursorIndexOfIsBlack = _cursor.getColumnIndexOrThrow("isBlack");
      final int _cursorIndexOfIsTopChat = _cursor.getColumnIndexOrThrow("isTopChat");
      final int _cursorIndexOfIsNotDisturb = _cursor.getColumnIndexOrThrow("isNotDisturb");
      final int _cursorIndexOfIsReaded = _cursor.getColumnIndexOrThrow("isReaded");
      final int _cursorIndexOfLastOperationTime = _cursor.getColumnIndexOrThrow("lastOperationTime");
      final int _cursorIndexOfIsDissolution = _cursor.getColumnIndexOrThrow("isDissolution");
      // getCount sizes the list to the row count, so an empty table gives an empty list, never
      // null.
      final List<RecentContact> _result = new ArrayList<RecentContact>(_cursor.getCount());
      // Each row becomes a new RecentContact, and String columns holding NULL come back as null
      // fields.
      while(_cursor.moveToNext()) {
        final RecentContact _item;
        _item = new RecentContact();
        _item.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _item.contactType = _cursor.getInt(_cursorIndexOfContactType);
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.remarkName = _cursor.getString(_cursorIndexOfRemarkName);
        _item.avatarSmallUrl = _cursor.getString(_cursorIndexOfAvatarSmallUrl);
        _item.AvatarUrlUpdateTime = _cursor.getString(_cursorIndexOfAvatarUrlUpdateTime);
        _item.lastChatTime = _cursor.getString(_cursorIndexOfLastChatTime);
        _item.LastChatMsg = _cursor.getString(_cursorIndexOfLastChatMsg);
        _item.msgCount = _cursor.getInt(_cursorIndexOfMsgCount);
        _item.isBlack = _cursor.getInt(_cursorIndexOfIsBlack);
        _item.isTopChat = _cursor.getInt(_cursorIndexOfIsTopChat);
        _item.isNotDisturb = _cursor.getInt(_cursorIndexOfIsNotDisturb);
        _item.isReaded = _cursor.getInt(_cursorIndexOfIsReaded);
        _item.lastOperationTime = _cursor.getString(_cursorIndexOfLastOperationTime);
        _item.isDissolution = _cursor.getInt(_cursorIndexOfIsDissolution);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor before returning the query to the pool; both steps run even if mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RecentContact> getNoBlackAll() {
    final String _sql = "SELECT * FROM recentContact where isBlack == 0 order by isTopChat DESC, lastOperationTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfContactType = _cursor.getColumnIndexOrThrow("contactType");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfRemarkName = _cursor.getColumnIndexOrThrow("remarkName");
      final int _cursorIndexOfAvatarSmallUrl = _cursor.getColumnIndexOrThrow("avatarSmallUrl");
      final int _cursorIndexOfAvatarUrlUpdateTime = _cursor.getColumnIndexOrThrow("AvatarUrlUpdateTime");
      final int _cursorIndexOfLastChatTime = _cursor.getColumnIndexOrThrow("lastChatTime");
      final int _cursorIndexOfLastChatMsg = _cursor.getColumnIndexOrThrow("LastChatMsg");
      final int _cursorIndexOfMsgCount = _cursor.getColumnIndexOrThrow("msgCount");
      final int _cursorIndexOfIsBlack = _cursor.getColumnIndexOrThrow("isBlack");
      final int _cursorIndexOfIsTopChat = _cursor.getColumnIndexOrThrow("isTopChat");
      final int _cursorIndexOfIsNotDisturb = _cursor.getColumnIndexOrThrow("isNotDisturb");
      final int _cursorIndexOfIsReaded = _cursor.getColumnIndexOrThrow("isReaded");
      final int _cursorIndexOfLastOperationTime = _cursor.getColumnIndexOrThrow("lastOperationTime");
      final int _cursorIndexOfIsDissolution = _cursor.getColumnIndexOrThrow("isDissolution");
      final List<RecentContact> _result = new ArrayList<RecentContact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentContact _item;
        _item = new RecentContact();
        _item.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _item.contactType = _cursor.getInt(_cursorIndexOfContactType);
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.remarkName = _cursor.getString(_cursorIndexOfRemarkName);
        _item.avatarSmallUrl = _cursor.getString(_cursorIndexOfAvatarSmallUrl);
        _item.AvatarUrlUpdateTime = _cursor.getString(_cursorIndexOfAvatarUrlUpdateTime);
        _item.lastChatTime = _cursor.getString(_cursorIndexOfLastChatTime);
        _item.LastChatMsg = _cursor.getString(_cursorIndexOfLastChatMsg);
        _item.msgCount = _cursor.getInt(_cursorIndexOfMsgCount);
        _item.isBlack = _cursor.getInt(_cursorIndexOfIsBlack);
        _item.isTopChat = _cursor.getInt(_cursorIndexOfIsTopChat);
        _item.isNotDisturb = _cursor.getInt(_cursorIndexOfIsNotDisturb);
        _item.isReaded = _cursor.getInt(_cursorIndexOfIsReaded);
        _item.lastOperationTime = _cursor.getString(_cursorIndexOfLastOperationTime);
        _item.isDissolution = _cursor.getInt(_cursorIndexOfIsDissolution);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RecentContact> getNoBlackFriend(final long myUserId) {
    final String _sql = "SELECT * FROM recentContact where isBlack == 0 and contactType = 0 and id != ? order by isTopChat DESC, lastOperationTime DESC";
    // One bind parameter, used by the id != ? test.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, myUserId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfContactType = _cursor.getColumnIndexOrThrow("contactType");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfRemarkName = _cursor.getColumnIndexOrThrow("remarkName");
      final int _cursorIndexOfAvatarSmallUrl = _cursor.getColumnIndexOrThrow("avatarSmallUrl");
      final int _cursorIndexOfAvatarUrlUpdateTime = _cursor.getColumnIndexOrThrow("AvatarUrlUpdateTime");
      final int _cursorIndexOfLastChatTime = _cursor.getColumnIndexOrThrow("lastChatTime");
      final int _cursorIndexOfLastChatMsg = _cursor.getColumnIndexOrThrow("LastChatMsg");
      final int _cursorIndexOfMsgCount = _cursor.getColumnIndexOrThrow("msgCount");
      final int _cursorIndexOfIsBlack = _cursor.getColumnIndexOrThrow("isBlack");
      final int _cursorIndexOfIsTopChat = _cursor.getColumnIndexOrThrow("isTopChat");
      final int _cursorIndexOfIsNotDisturb = _cursor.getColumnIndexOrThrow("isNotDisturb");
      final int _cursorIndexOfIsReaded = _cursor.getColumnIndexOrThrow("isReaded");
      final int _cursorIndexOfLastOperationTime = _cursor.getColumnIndexOrThrow("lastOperationTime");
      final int _cursorIndexOfIsDissolution = _cursor.getColumnIndexOrThrow("isDissolution");
      final List<RecentContact> _result = new ArrayList<RecentContact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentContact _item;
        _item = new RecentContact();
        _item.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _item.contactType = _cursor.getInt(_cursorIndexOfContactType);
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.remarkName = _cursor.getString(_cursorIndexOfRemarkName);
        _item.avatarSmallUrl = _cursor.getString(_cursorIndexOfAvatarSmallUrl);
        _item.AvatarUrlUpdateTime = _cursor.getString(_cursorIndexOfAvatarUrlUpdateTime);
        _item.lastChatTime = _cursor.getString(_cursorIndexOfLastChatTime);
        _item.LastChatMsg = _cursor.getString(_cursorIndexOfLastChatMsg);
        _item.msgCount = _cursor.getInt(_cursorIndexOfMsgCount);
        _item.isBlack = _cursor.getInt(_cursorIndexOfIsBlack);
        _item.isTopChat = _cursor.getInt(_cursorIndexOfIsTopChat);
        _item.isNotDisturb = _cursor.getInt(_cursorIndexOfIsNotDisturb);
        _item.isReaded = _cursor.getInt(_cursorIndexOfIsReaded);
        _item.lastOperationTime = _cursor.getString(_cursorIndexOfLastOperationTime);
        _item.isDissolution = _cursor.getInt(_cursorIndexOfIsDissolution);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RecentContact> getNoBlackGroup() {
    final String _sql = "SELECT * FROM recentContact where isBlack == 0 and contactType = 1 and isDissolution = 0 order by isTopChat DESC, lastOperationTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfContactType = _cursor.getColumnIndexOrThrow("contactType");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfRemarkName = _cursor.getColumnIndexOrThrow("remarkName");
      final int _cursorIndexOfAvatarSmallUrl = _cursor.getColumnIndexOrThrow("avatarSmallUrl");
      final int _cursorIndexOfAvatarUrlUpdateTime = _cursor.getColumnIndexOrThrow("AvatarUrlUpdateTime");
      final int _cursorIndexOfLastChatTime = _cursor.getColumnIndexOrThrow("lastChatTime");
      final int _cursorIndexOfLastChatMsg = _cursor.getColumnIndexOrThrow("LastChatMsg");
      final int _cursorIndexOfMsgCount = _cursor.getColumnIndexOrThrow("msgCount");
      final int _cursorIndexOfIsBlack = _cursor.getColumnIndexOrThrow("isBlack");
      final int _cursorIndexOfIsTopChat = _cursor.getColumnIndexOrThrow("isTopChat");
      final int _cursorIndexOfIsNotDisturb = _cursor.getColumnIndexOrThrow("isNotDisturb");
      final int _cursorIndexOfIsReaded = _cursor.getColumnIndexOrThrow("isReaded");
      final int _cursorIndexOfLastOperationTime = _cursor.getColumnIndexOrThrow("lastOperationTime");
      final int _cursorIndexOfIsDissolution = _cursor.getColumnIndexOrThrow("isDissolution");
      final List<RecentContact> _result = new ArrayList<RecentContact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentContact _item;
        _item = new RecentContact();
        _item.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _item.contactType = _cursor.getInt(_cursorIndexOfContactType);
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.remarkName = _cursor.getString(_cursorIndexOfRemarkName);
        _item.avatarSmallUrl = _cursor.getString(_cursorIndexOfAvatarSmallUrl);
        _item.AvatarUrlUpdateTime = _cursor.getString(_cursorIndexOfAvatarUrlUpdateTime);
        _item.lastChatTime = _cursor.getString(_cursorIndexOfLastChatTime);
        _item.LastChatMsg = _cursor.getString(_cursorIndexOfLastChatMsg);
        _item.msgCount = _cursor.getInt(_cursorIndexOfMsgCount);
        _item.isBlack = _cursor.getInt(_cursorIndexOfIsBlack);
        _item.isTopChat = _cursor.getInt(_cursorIndexOfIsTopChat);
        _item.isNotDisturb = _cursor.getInt(_cursorIndexOfIsNotDisturb);
        _item.isReaded = _cursor.getInt(_cursorIndexOfIsReaded);
        _item.lastOperationTime = _cursor.getString(_cursorIndexOfLastOperationTime);
        _item.isDissolution = _cursor.getInt(_cursorIndexOfIsDissolution);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RecentContact> getLimit(final int offset, final int limit) {
    final String _sql = "SELECT * FROM recentContact order by isTopChat DESC, lastOperationTime DESC limit ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // offset must take position 1 and limit position 2 to fit the limit ?, ? form; swapping them
    // would swap their meaning.
    _statement.bindLong(_argIndex, offset);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfContactType = _cursor.getColumnIndexOrThrow("contactType");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfRemarkName = _cursor.getColumnIndexOrThrow("remarkName");
      final int _cursorIndexOfAvatarSmallUrl = _cursor.getColumnIndexOrThrow("avatarSmallUrl");
      final int _cursorIndexOfAvatarUrlUpdateTime = _cursor.getColumnIndexOrThrow("AvatarUrlUpdateTime");
      final int _cursorIndexOfLastChatTime = _cursor.getColumnIndexOrThrow("lastChatTime");
      final int _cursorIndexOfLastChatMsg = _cursor.getColumnIndexOrThrow("LastChatMsg");
      final int _cursorIndexOfMsgCount = _cursor.getColumnIndexOrThrow("msgCount");
      final int _cursorIndexOfIsBlack = _cursor.getColumnIndexOrThrow("isBlack");
      final int _cursorIndexOfIsTopChat = _cursor.getColumnIndexOrThrow("isTopChat");
      final int _cursorIndexOfIsNotDisturb = _cursor.getColumnIndexOrThrow("isNotDisturb");
      final int _cursorIndexOfIsReaded = _cursor.getColumnIndexOrThrow("isReaded");
      final int _cursorIndexOfLastOperationTime = _cursor.getColumnIndexOrThrow("lastOperationTime");
      final int _cursorIndexOfIsDissolution = _cursor.getColumnIndexOrThrow("isDissolution");
      final List<RecentContact> _result = new ArrayList<RecentContact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentContact _item;
        _item = new RecentContact();
        _item.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _item.contactType = _cursor.getInt(_cursorIndexOfContactType);
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.remarkName = _cursor.getString(_cursorIndexOfRemarkName);
        _item.avatarSmallUrl = _cursor.getString(_cursorIndexOfAvatarSmallUrl);
        _item.AvatarUrlUpdateTime = _cursor.getString(_cursorIndexOfAvatarUrlUpdateTime);
        _item.lastChatTime = _cursor.getString(_cursorIndexOfLastChatTime);
        _item.LastChatMsg = _cursor.getString(_cursorIndexOfLastChatMsg);
        _item.msgCount = _cursor.getInt(_cursorIndexOfMsgCount);
        _item.isBlack = _cursor.getInt(_cursorIndexOfIsBlack);
        _item.isTopChat = _cursor.getInt(_cursorIndexOfIsTopChat);
        _item.isNotDisturb = _cursor.getInt(_cursorIndexOfIsNotDisturb);
        _item.isReaded = _cursor.getInt(_cursorIndexOfIsReaded);
        _item.lastOperationTime = _cursor.getString(_cursorIndexOfLastOperationTime);
        _item.isDissolution = _cursor.getInt(_cursorIndexOfIsDissolution);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RecentContact> getNoBlackLimit(final int offset, final int limit) {
    final String _sql = "SELECT * FROM recentContact where isBlack = 0 order by isTopChat DESC, lastOperationTime DESC limit ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, offset);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfContactType = _cursor.getColumnIndexOrThrow("contactType");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfRemarkName = _cursor.getColumnIndexOrThrow("remarkName");
      final int _cursorIndexOfAvatarSmallUrl = _cursor.getColumnIndexOrThrow("avatarSmallUrl");
      final int _cursorIndexOfAvatarUrlUpdateTime = _cursor.getColumnIndexOrThrow("AvatarUrlUpdateTime");
      final int _cursorIndexOfLastChatTime = _cursor.getColumnIndexOrThrow("lastChatTime");
      final int _cursorIndexOfLastChatMsg = _cursor.getColumnIndexOrThrow("LastChatMsg");
      final int _cursorIndexOfMsgCount = _cursor.getColumnIndexOrThrow("msgCount");
      final int _cursorIndexOfIsBlack = _cursor.getColumnIndexOrThrow("isBlack");
      final int _cursorIndexOfIsTopChat = _cursor.getColumnIndexOrThrow("isTopChat");
      final int _cursorIndexOfIsNotDisturb = _cursor.getColumnIndexOrThrow("isNotDisturb");
      final int _cursorIndexOfIsReaded = _cursor.getColumnIndexOrThrow("isReaded");
      final int _cursorIndexOfLastOperationTime = _cursor.getColumnIndexOrThrow("lastOperationTime");
      final int _cursorIndexOfIsDissolution = _cursor.getColumnIndexOrThrow("isDissolution");
      final List<RecentContact> _result = new ArrayList<RecentContact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentContact _item;
        _item = new RecentContact();
        _item.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _item.contactType = _cursor.getInt(_cursorIndexOfContactType);
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.remarkName = _cursor.getString(_cursorIndexOfRemarkName);
        _item.avatarSmallUrl = _cursor.getString(_cursorIndexOfAvatarSmallUrl);
        _item.AvatarUrlUpdateTime = _cursor.getString(_cursorIndexOfAvatarUrlUpdateTime);
        _item.lastChatTime = _cursor.getString(_cursorIndexOfLastChatTime);
        _item.LastChatMsg = _cursor.getString(_cursorIndexOfLastChatMsg);
        _item.msgCount = _cursor.getInt(_cursorIndexOfMsgCount);
        _item.isBlack = _cursor.getInt(_cursorIndexOfIsBlack);
        _item.isTopChat = _cursor.getInt(_cursorIndexOfIsTopChat);
        _item.isNotDisturb = _cursor.getInt(_cursorIndexOfIsNotDisturb);
        _item.isReaded = _cursor.getInt(_cursorIndexOfIsReaded);
        _item.lastOperationTime = _cursor.getString(_cursorIndexOfLastOperationTime);
        _item.isDissolution = _cursor.getInt(_cursorIndexOfIsDissolution);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RecentContact getNoBlackByContactTypeAndId(final int contactType, final long id) {
    final String _sql = "SELECT * FROM recentContact where contactType = ? and id = ? and isBlack = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // contactType goes in position 1 and id in position 2, matching the WHERE clause order.
    _statement.bindLong(_argIndex, contactType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfContactType = _cursor.getColumnIndexOrThrow("contactType");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfRemarkName = _cursor.getColumnIndexOrThrow("remarkName");
      final int _cursorIndexOfAvatarSmallUrl = _cursor.getColumnIndexOrThrow("avatarSmallUrl");
      final int _cursorIndexOfAvatarUrlUpdateTime = _cursor.getColumnIndexOrThrow("AvatarUrlUpdateTime");
      final int _cursorIndexOfLastChatTime = _cursor.getColumnIndexOrThrow("lastChatTime");
      final int _cursorIndexOfLastChatMsg = _cursor.getColumnIndexOrThrow("LastChatMsg");
      final int _cursorIndexOfMsgCount = _cursor.getColumnIndexOrThrow("msgCount");
      final int _cursorIndexOfIsBlack = _cursor.getColumnIndexOrThrow("isBlack");
      final int _cursorIndexOfIsTopChat = _cursor.getColumnIndexOrThrow("isTopChat");
      final int _cursorIndexOfIsNotDisturb = _cursor.getColumnIndexOrThrow("isNotDisturb");
      final int _cursorIndexOfIsReaded = _cursor.getColumnIndexOrThrow("isReaded");
      final int _cursorIndexOfLastOperationTime = _cursor.getColumnIndexOrThrow("lastOperationTime");
      final int _cursorIndexOfIsDissolution = _cursor.getColumnIndexOrThrow("isDissolution");
      final RecentContact _result;
      // moveToFirst returns false on an empty result, which is how the null return comes about.
      if(_cursor.moveToFirst()) {
        _result = new RecentContact();
        _result.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _result.contactType = _cursor.getInt(_cursorIndexOfContactType);
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.remarkName = _cursor.getString(_cursorIndexOfRemarkName);
        _result.avatarSmallUrl = _cursor.getString(_cursorIndexOfAvatarSmallUrl);
        _result.AvatarUrlUpdateTime = _cursor.getString(_cursorIndexOfAvatarUrlUpdateTime);
        _result.lastChatTime = _cursor.getString(_cursorIndexOfLastChatTime);
        _result.LastChatMsg = _cursor.getString(_cursorIndexOfLastChatMsg);
        _result.msgCount = _cursor.getInt(_cursorIndexOfMsgCount);
        _result.isBlack = _cursor.getInt(_cursorIndexOfIsBlack);
        _result.isTopChat = _cursor.getInt(_cursorIndexOfIsTopChat);
        _result.isNotDisturb = _cursor.getInt(_cursorIndexOfIsNotDisturb);
        _result.isReaded = _cursor.getInt(_cursorIndexOfIsReaded);
        _result.lastOperationTime = _cursor.getString(_cursorIndexOfLastOperationTime);
        _result.isDissolution = _cursor.getInt(_cursorIndexOfIsDissolution);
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
  public RecentContact getByContactTypeAndId(final int contactType, final long id) {
    final String _sql = "SELECT * FROM recentContact where contactType = ? and id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contactType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfContactType = _cursor.getColumnIndexOrThrow("contactType");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfRemarkName = _cursor.getColumnIndexOrThrow("remarkName");
      final int _cursorIndexOfAvatarSmallUrl = _cursor.getColumnIndexOrThrow("avatarSmallUrl");
      final int _cursorIndexOfAvatarUrlUpdateTime = _cursor.getColumnIndexOrThrow("AvatarUrlUpdateTime");
      final int _cursorIndexOfLastChatTime = _cursor.getColumnIndexOrThrow("lastChatTime");
      final int _cursorIndexOfLastChatMsg = _cursor.getColumnIndexOrThrow("LastChatMsg");
      final int _cursorIndexOfMsgCount = _cursor.getColumnIndexOrThrow("msgCount");
      final int _cursorIndexOfIsBlack = _cursor.getColumnIndexOrThrow("isBlack");
      final int _cursorIndexOfIsTopChat = _cursor.getColumnIndexOrThrow("isTopChat");
      final int _cursorIndexOfIsNotDisturb = _cursor.getColumnIndexOrThrow("isNotDisturb");
      final int _cursorIndexOfIsReaded = _cursor.getColumnIndexOrThrow("isReaded");
      final int _cursorIndexOfLastOperationTime = _cursor.getColumnIndexOrThrow("lastOperationTime");
      final int _cursorIndexOfIsDissolution = _cursor.getColumnIndexOrThrow("isDissolution");
      final RecentContact _result;
      if(_cursor.moveToFirst()) {
        _result = new RecentContact();
        _result.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _result.contactType = _cursor.getInt(_cursorIndexOfContactType);
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.remarkName = _cursor.getString(_cursorIndexOfRemarkName);
        _result.avatarSmallUrl = _cursor.getString(_cursorIndexOfAvatarSmallUrl);
        _result.AvatarUrlUpdateTime = _cursor.getString(_cursorIndexOfAvatarUrlUpdateTime);
        _result.lastChatTime = _cursor.getString(_cursorIndexOfLastChatTime);
        _result.LastChatMsg = _cursor.getString(_cursorIndexOfLastChatMsg);
        _result.msgCount = _cursor.getInt(_cursorIndexOfMsgCount);
        _result.isBlack = _cursor.getInt(_cursorIndexOfIsBlack);
        _result.isTopChat = _cursor.getInt(_cursorIndexOfIsTopChat);
        _result.isNotDisturb = _cursor.getInt(_cursorIndexOfIsNotDisturb);
        _result.isReaded = _cursor.getInt(_cursorIndexOfIsReaded);
        _result.lastOperationTime = _cursor.getString(_cursorIndexOfLastOperationTime);
        _result.isDissolution = _cursor.getInt(_cursorIndexOfIsDissolution);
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
  public RecentContact getByContactType(final int contactType) {
    final String _sql = "SELECT * FROM recentContact where contactType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, contactType);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfContactType = _cursor.getColumnIndexOrThrow("contactType");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfRemarkName = _cursor.getColumnIndexOrThrow("remarkName");
      final int _cursorIndexOfAvatarSmallUrl = _cursor.getColumnIndexOrThrow("avatarSmallUrl");
      final int _cursorIndexOfAvatarUrlUpdateTime = _cursor.getColumnIndexOrThrow("AvatarUrlUpdateTime");
      final int _cursorIndexOfLastChatTime = _cursor.getColumnIndexOrThrow("lastChatTime");
      final int _cursorIndexOfLastChatMsg = _cursor.getColumnIndexOrThrow("LastChatMsg");
      final int _cursorIndexOfMsgCount = _cursor.getColumnIndexOrThrow("msgCount");
      final int _cursorIndexOfIsBlack = _cursor.getColumnIndexOrThrow("isBlack");
      final int _cursorIndexOfIsTopChat = _cursor.getColumnIndexOrThrow("isTopChat");
      final int _cursorIndexOfIsNotDisturb = _cursor.getColumnIndexOrThrow("isNotDisturb");
      final int _cursorIndexOfIsReaded = _cursor.getColumnIndexOrThrow("isReaded");
      final int _cursorIndexOfLastOperationTime = _cursor.getColumnIndexOrThrow("lastOperationTime");
      final int _cursorIndexOfIsDissolution = _cursor.getColumnIndexOrThrow("isDissolution");
      final RecentContact _result;
      if(_cursor.moveToFirst()) {
        _result = new RecentContact();
        _result.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _result.contactType = _cursor.getInt(_cursorIndexOfContactType);
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.remarkName = _cursor.getString(_cursorIndexOfRemarkName);
        _result.avatarSmallUrl = _cursor.getString(_cursorIndexOfAvatarSmallUrl);
        _result.AvatarUrlUpdateTime = _cursor.getString(_cursorIndexOfAvatarUrlUpdateTime);
        _result.lastChatTime = _cursor.getString(_cursorIndexOfLastChatTime);
        _result.LastChatMsg = _cursor.getString(_cursorIndexOfLastChatMsg);
        _result.msgCount = _cursor.getInt(_cursorIndexOfMsgCount);
        _result.isBlack = _cursor.getInt(_cursorIndexOfIsBlack);
        _result.isTopChat = _cursor.getInt(_cursorIndexOfIsTopChat);
        _result.isNotDisturb = _cursor.getInt(_cursorIndexOfIsNotDisturb);
        _result.isReaded = _cursor.getInt(_cursorIndexOfIsReaded);
        _result.lastOperationTime = _cursor.getString(_cursorIndexOfLastOperationTime);
        _result.isDissolution = _cursor.getInt(_cursorIndexOfIsDissolution);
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
  public int getNoBlackNotReadMsgCount() {
    final String _sql = "SELECT sum(msgCount) FROM recentContact where isBlack = 0 and isNotDisturb = 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // An aggregate query yields one row even when no row matches, so the else branch runs only
      // if the cursor has no row at all. SUM over no rows is NULL, and what Cursor.getInt returns
      // for NULL is left to the cursor implementation.
      if(_cursor.moveToFirst()) {
        // Column 0 is the single SUM result; SQLite computes it as a 64-bit integer, and getInt
        // reads it into a Java int.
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
  public RecentContact getByAutoId(final long autoId) {
    final String _sql = "SELECT * FROM recentContact where autoId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, autoId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfContactType = _cursor.getColumnIndexOrThrow("contactType");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfRemarkName = _cursor.getColumnIndexOrThrow("remarkName");
      final int _cursorIndexOfAvatarSmallUrl = _cursor.getColumnIndexOrThrow("avatarSmallUrl");
      final int _cursorIndexOfAvatarUrlUpdateTime = _cursor.getColumnIndexOrThrow("AvatarUrlUpdateTime");
      final int _cursorIndexOfLastChatTime = _cursor.getColumnIndexOrThrow("lastChatTime");
      final int _cursorIndexOfLastChatMsg = _cursor.getColumnIndexOrThrow("LastChatMsg");
      final int _cursorIndexOfMsgCount = _cursor.getColumnIndexOrThrow("msgCount");
      final int _cursorIndexOfIsBlack = _cursor.getColumnIndexOrThrow("isBlack");
      final int _cursorIndexOfIsTopChat = _cursor.getColumnIndexOrThrow("isTopChat");
      final int _cursorIndexOfIsNotDisturb = _cursor.getColumnIndexOrThrow("isNotDisturb");
      final int _cursorIndexOfIsReaded = _cursor.getColumnIndexOrThrow("isReaded");
      final int _cursorIndexOfLastOperationTime = _cursor.getColumnIndexOrThrow("lastOperationTime");
      final int _cursorIndexOfIsDissolution = _cursor.getColumnIndexOrThrow("isDissolution");
      final RecentContact _result;
      // At most one row is read; any further cursor rows are ignored.
      if(_cursor.moveToFirst()) {
        _result = new RecentContact();
        _result.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _result.contactType = _cursor.getInt(_cursorIndexOfContactType);
        _result.id = _cursor.getLong(_cursorIndexOfId);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.remarkName = _cursor.getString(_cursorIndexOfRemarkName);
        _result.avatarSmallUrl = _cursor.getString(_cursorIndexOfAvatarSmallUrl);
        _result.AvatarUrlUpdateTime = _cursor.getString(_cursorIndexOfAvatarUrlUpdateTime);
        _result.lastChatTime = _cursor.getString(_cursorIndexOfLastChatTime);
        _result.LastChatMsg = _cursor.getString(_cursorIndexOfLastChatMsg);
        _result.msgCount = _cursor.getInt(_cursorIndexOfMsgCount);
        _result.isBlack = _cursor.getInt(_cursorIndexOfIsBlack);
        _result.isTopChat = _cursor.getInt(_cursorIndexOfIsTopChat);
        _result.isNotDisturb = _cursor.getInt(_cursorIndexOfIsNotDisturb);
        _result.isReaded = _cursor.getInt(_cursorIndexOfIsReaded);
        _result.lastOperationTime = _cursor.getString(_cursorIndexOfLastOperationTime);
        _result.isDissolution = _cursor.getInt(_cursorIndexOfIsDissolution);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and returns the pooled query in finally, so both happen even when a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
