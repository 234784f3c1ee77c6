package com.lx.longxin2.imcore.database.api.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lx.longxin2.imcore.database.api.Entity.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements MessageDao against the message table. Every write runs in its own transaction, so a
 * batch either applies fully or not at all.
 */
public final class MessageDao_Impl implements MessageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Message> __insertionAdapterOfMessage;

  private final EntityDeletionOrUpdateAdapter<Message> __deletionAdapterOfMessage;

  private final EntityDeletionOrUpdateAdapter<Message> __updateAdapterOfMessage;

  /**
   * Each shared statement is compiled once and reused across calls; every acquire must be paired
   * with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByChatGroupId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByPrivateChatUserId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllIsReadedMessage;

  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessage = new EntityInsertionAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        // An autoId of 0 is turned into NULL by nullif, so the database assigns a fresh key and 0
        // never reaches the table as a key. Any other autoId is kept, and OR REPLACE then deletes
        // whatever row already holds that key (or any other unique value) before inserting, so a
        // nonzero autoId overwrites rather than fails.
        return "INSERT OR REPLACE INTO `message`(`autoId`,`servId`,`msgSN`,`destId`,`roomId`,`fromId`,`toId`,`isSend`,`MsgType`,`content`,`searchContent`,`isReadDel`,`isReaded`,`receiveFlag`,`isBeenAssign`,`time`,`indexTime`,`beenAssignTo`,`localFile`,`localPicFile`,`upFileState`,`isVisible`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        // Bind indexes must match the column order in createQuery. All 22 fields are bound,
        // nullable strings as NULL and primitives as their value.
        stmt.bindLong(1, value.autoId);
        stmt.bindLong(2, value.servId);
        stmt.bindLong(3, value.msgSN);
        stmt.bindLong(4, value.destId);
        stmt.bindLong(5, value.roomId);
        stmt.bindLong(6, value.fromId);
        stmt.bindLong(7, value.toId);
        stmt.bindLong(8, value.isSend);
        stmt.bindLong(9, value.MsgType);
        if (value.content == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.content);
        }
        if (value.searchContent == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.searchContent);
        }
        stmt.bindLong(12, value.isReadDel);
        stmt.bindLong(13, value.isReaded);
        stmt.bindLong(14, value.receiveFlag);
        stmt.bindLong(15, value.isBeenAssign);
        if (value.time == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.time);
        }
        stmt.bindLong(17, value.indexTime);
        if (value.beenAssignTo == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.beenAssignTo);
        }
        if (value.localFile == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.localFile);
        }
        if (value.localPicFile == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.localPicFile);
        }
        stmt.bindLong(21, value.upFileState);
        stmt.bindLong(22, value.isVisible);
      }
    };
    this.__deletionAdapterOfMessage = new EntityDeletionOrUpdateAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `message` WHERE `autoId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        // Only autoId identifies the row, so other fields of the passed Message are ignored. A
        // Message whose autoId matches no row deletes nothing and raises no error.
        stmt.bindLong(1, value.autoId);
      }
    };
    this.__updateAdapterOfMessage = new EntityDeletionOrUpdateAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        // The 23rd placeholder is the WHERE key, so autoId is bound twice. OR ABORT makes a
        // constraint conflict throw, and the enclosing transaction is then rolled back.
        return "UPDATE OR ABORT `message` SET `autoId` = ?,`servId` = ?,`msgSN` = ?,`destId` = ?,`roomId` = ?,`fromId` = ?,`toId` = ?,`isSend` = ?,`MsgType` = ?,`content` = ?,`searchContent` = ?,`isReadDel` = ?,`isReaded` = ?,`receiveFlag` = ?,`isBeenAssign` = ?,`time` = ?,`indexTime` = ?,`beenAssignTo` = ?,`localFile` = ?,`localPicFile` = ?,`upFileState` = ?,`isVisible` = ? WHERE `autoId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        stmt.bindLong(1, value.autoId);
        stmt.bindLong(2, value.servId);
        stmt.bindLong(3, value.msgSN);
        stmt.bindLong(4, value.destId);
        stmt.bindLong(5, value.roomId);
        stmt.bindLong(6, value.fromId);
        stmt.bindLong(7, value.toId);
        stmt.bindLong(8, value.isSend);
        stmt.bindLong(9, value.MsgType);
        if (value.content == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.content);
        }
        if (value.searchContent == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.searchContent);
        }
        stmt.bindLong(12, value.isReadDel);
        stmt.bindLong(13, value.isReaded);
        stmt.bindLong(14, value.receiveFlag);
        stmt.bindLong(15, value.isBeenAssign);
        if (value.time == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.time);
        }
        stmt.bindLong(17, value.indexTime);
        if (value.beenAssignTo == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.beenAssignTo);
        }
        if (value.localFile == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.localFile);
        }
        if (value.localPicFile == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.localPicFile);
        }
        stmt.bindLong(21, value.upFileState);
        stmt.bindLong(22, value.isVisible);
        // This binds the same autoId used for SET, so an update cannot move a row to a different
        // key.
        stmt.bindLong(23, value.autoId);
      }
    };
    this.__preparedStmtOfDeleteByChatGroupId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM message WHERE roomId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByPrivateChatUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The private-chat delete matches both directions of one conversation and skips group rows
        // through roomId = 0. Column names are case-insensitive in SQLite, so fromid and fromId
        // refer to the same column.
        final String _query = "DELETE FROM message WHERE roomId = 0 and ((fromId = ? and toId = ?) or (fromid = ? and toId = ?))";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM message";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllIsReadedMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows with both isReadDel and isReaded equal to 1 are removed. SQLite treats == and
        // = alike.
        final String _query = "delete from message where isReadDel == 1 and isReaded = 1";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Message... messages) {
    // If any element throws, setTransactionSuccessful is skipped and endTransaction rolls back the
    // rows already inserted in this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessage.insert(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<Message> messages) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessage.insert(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Message... messages) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfMessage.handleMultiple(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Message> messages) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfMessage.handleMultiple(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Message... messages) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple returns the number of rows changed. Messages whose autoId matches no row
      // add 0, so the total can be less than messages.length.
      _total +=__updateAdapterOfMessage.handleMultiple(messages);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<Message> messages) {
    __db.beginTransaction();
    try {
      // Unlike the varargs overload, this one discards the changed-row count.
      __updateAdapterOfMessage.handleMultiple(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByChatGroupId(final long chatId) {
    // The shared statement is acquired before the transaction and released in finally, after
    // endTransaction, so it is returned for reuse even when binding or execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByChatGroupId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, chatId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByChatGroupId.release(_stmt);
    }
  }

  @Override
  public void deleteByPrivateChatUserId(final long userId, final long userId2) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPrivateChatUserId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The four bindings must follow the placeholder order in the query: userId, userId2, then
      // userId2, userId. For example, users 5 and 9 delete rows sent from 5 to 9 and from 9 to 5.
      _stmt.bindLong(_argIndex, userId);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, userId2);
      _argIndex = 3;
      _stmt.bindLong(_argIndex, userId2);
      _argIndex = 4;
      _stmt.bindLong(_argIndex, userId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByPrivateChatUserId.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // This removes every row in the table with no condition.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteAllIsReadedMessage() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllIsReadedMessage.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllIsReadedMessage.release(_stmt);
    }
  }

  @Override
  public List<Message> getAll() {
    // time is bound and read as a string, so rows sort by text comparison, not numerically. NULL
    // times come first.
    final String _sql = "SELECT * FROM message order by time";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow fails fast if the table lacks a column the Message fields expect,
      // before any row is read.
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfServId = _cursor.getColumnIndexOrThrow("servId");
      final int _cursorIndexOfMsgSN = _cursor.getColumnIndexOrThrow("msgSN");
      final int _cursorIndexOfDestId = _cursor.getColumnIndexOrThrow("destId");
      final int _cursorIndexOfRoomId = _cursor.getColumnIndexOrThrow("roomId");
      final int _cursorIndexOfFromId = _cursor.getColumnIndexOrThrow("fromId");
      final int _cursorIndexOfToId = _cursor.getColumnIndexOrThrow("toId");
      final int _cursorIndexOfIsSend = _cursor.getColumnIndexOrThrow("isSend");
      final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("MsgType");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfSearchContent = _cursor.getColumnIndexOrThrow("searchContent");
      final int _cursorIndexOfIsReadDel = _cursor.getColumnIndexOrThrow("isReadDel");
      final int _cursorIndexOfIsReaded = _cursor.getColumnIndexOrThrow("isReaded");
      final int _cursorIndexOfReceiveFlag = _cursor.getColumnIndexOrThrow("receiveFlag");
      final int _cursorIndexOfIsBeenAssign = _cursor.getColumnIndexOrThrow("isBeenAssign");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfIndexTime = _cursor.getColumnIndexOrThrow("indexTime");
      final int _cursorIndexOfBeenAssignTo = _cursor.getColumnIndexOrThrow("beenAssignTo");
      final int _cursorIndexOfLocalFile = _cursor.getColumnIndexOrThrow("localFile");
      final int _cursorIndexOfLocalPicFile = _cursor.getColumnIndexOrThrow("localPicFile");
      final int _cursorIndexOfUpFileState = _cursor.getColumnIndexOrThrow("upFileState");
      final int _cursorIndexOfIsVisible = _cursor.getColumnIndexOrThrow("isVisible");
      // The row count only sets the initial capacity of the list; an empty result gives an empty
      // list, never null.
      final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Message _item;
        _item = new Message();
        _item.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _item.servId = _cursor.getLong(_cursorIndexOfServId);
        _item.msgSN = _cursor.getLong(_cursorIndexOfMsgSN);
        _item.destId = _cursor.getLong(_cursorIndexOfDestId);
        _item.roomId = _cursor.getLong(_cursorIndexOfRoomId);
        _item.fromId = _cursor.getLong(_cursorIndexOfFromId);
        _item.toId = _cursor.getLong(_cursorIndexOfToId);
        _item.isSend = _cursor.getInt(_cursorIndexOfIsSend);
        _item.MsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _item.content = _cursor.getString(_cursorIndexOfContent);
        _item.searchContent = _cursor.getString(_cursorIndexOfSearchContent);
        _item.isReadDel = _cursor.getInt(_cursorIndexOfIsReadDel);
        _item.isReaded = _cursor.getInt(_cursorIndexOfIsReaded);
        _item.receiveFlag = _cursor.getInt(_cursorIndexOfReceiveFlag);
        _item.isBeenAssign = _cursor.getInt(_cursorIndexOfIsBeenAssign);
        _item.time = _cursor.getString(_cursorIndexOfTime);
        _item.indexTime = _cursor.getLong(_cursorIndexOfIndexTime);
        _item.beenAssignTo = _cursor.getString(_cursorIndexOfBeenAssignTo);
        _item.localFile = _cursor.getString(_cursorIndexOfLocalFile);
        _item.localPicFile = _cursor.getString(_cursorIndexOfLocalPicFile);
        _item.upFileState = _cursor.getInt(_cursorIndexOfUpFileState);
        _item.isVisible = _cursor.getInt(_cursorIndexOfIsVisible);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, on both the normal and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Message> getLimit(final int startId, final int limit) {
    // SQLite reads "limit a, b" as offset a, count b, so startId is a row offset in autoId order,
    // not an autoId. For example, startId 20 and limit 10 return the 21st to the 30th row. A
    // negative limit removes the upper bound.
    final String _sql = "SELECT * FROM message order by autoId limit ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfServId = _cursor.getColumnIndexOrThrow("servId");
      final int _cursorIndexOfMsgSN = _cursor.getColumnIndexOrThrow("msgSN");
      final int _cursorIndexOfDestId = _cursor.getColumnIndexOrThrow("destId");
      final int _cursorIndexOfRoomId = _cursor.getColumnIndexOrThrow("roomId");
      final int _cursorIndexOfFromId = _cursor.getColumnIndexOrThrow("fromId");
      final int _cursorIndexOfToId = _cursor.getColumnIndexOrThrow("toId");
      final int _cursorIndexOfIsSend = _cursor.getColumnIndexOrThrow("isSend");
      final int _cursorIndexOfMsgType = _cursor.getColumnIndexOrThrow("MsgType");
      final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
      final int _cursorIndexOfSearchContent = _cursor.getColumnIndexOrThrow("searchContent");
      final int _cursorIndexOfIsReadDel = _cursor.getColumnIndexOrThrow("isReadDel");
      final int _cursorIndexOfIsReaded = _cursor.getColumnIndexOrThrow("isReaded");
      final int _cursorIndexOfReceiveFlag = _cursor.getColumnIndexOrThrow("receiveFlag");
      final int _cursorIndexOfIsBeenAssign = _cursor.getColumnIndexOrThrow("isBeenAssign");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final int _cursorIndexOfIndexTime = _cursor.getColumnIndexOrThrow("indexTime");
      final int _cursorIndexOfBeenAssignTo = _cursor.getColumnIndexOrThrow("beenAssignTo");
      final int _cursorIndexOfLocalFile = _cursor.getColumnIndexOrThrow("localFile");
      final int _cursorIndexOfLocalPicFile = _cursor.getColumnIndexOrThrow("localPicFile");
      final int _cursorIndexOfUpFileState = _cursor.getColumnIndexOrThrow("upFileState");
      final int _cursorIndexOfIsVisible = _cursor.getColumnIndexOrThrow("isVisible");
      final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Message _item;
        _item = new Message();
        _item.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _item.servId = _cursor.getLong(_cursorIndexOfServId);
        _item.msgSN = _cursor.getLong(_cursorIndexOfMsgSN);
        _item.destId = _cursor.getLong(_cursorIndexOfDestId);
        _item.roomId = _cursor.getLong(_cursorIndexOfRoomId);
        _item.fromId = _cursor.getLong(_cursorIndexOfFromId);
        _item.toId = _cursor.getLong(_cursorIndexOfToId);
        _item.isSend = _cursor.getInt(_cursorIndexOfIsSend);
        _item.MsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _item.content = _cursor.getString(_cursorIndexOfContent);
        _item.searchContent = _cursor.getString(_cursorIndexOfSearchContent);
        _item.isReadDel = _cursor.getInt(_cursorIndexOfIsReadDel);
        _item.isReaded = _cursor.getInt(_cursorIndexOfIsReaded);
        _item.receiveFlag = _cursor.getInt(_cursorIndexOfReceiveFlag);
        _item.isBeenAssign = _cursor.getInt(_cursorIndexOfIsBeenAssign);
        _item.time = _cursor.getString(_cursorIndexOfTime);
        _item.indexTime = _cursor.getLong(_cursorIndexOfIndexTime);
        _item.beenAssignTo = _cursor.getString(_cursorIndexOfBeenAssignTo);
        _item.localFile = _cursor.getString(_cursorIndexOfLocalFile);
        _item.localPicFile = _cursor.getString(_cursorIndexOfLocalPicFile);
        _item.upFileState = _cursor.getInt(_cursorIndexOfUpFileState);
        _item.isVisible = _cursor.getInt(_cursorIndexOfIsVisible);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

}
