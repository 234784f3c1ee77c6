package com.lx.longxin2.imcore.database.api.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.lx.longxin2.imcore.database.api.Entity.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads rows of the message table into Message objects. Every query here selects all columns and
 * copies each one into the field of the same name.
 */
public final class MessageDao_Impl implements MessageDao {
  private final RoomDatabase __db;

  /**
   * Returns every visible row with roomId 0 involving myId, in ascending autoId order, with no
   * paging.
   */
  @Override
  public List<Message> getByUserid(long myId) {
    // Only rows with roomId 0 and isVisible 1 are returned where the user is either sender or
    // recipient. SQLite treats "=" and "==" alike, so both id tests are plain equality. The same
    // id is bound to both placeholders.
    final String _sql = "SELECT * FROM message where roomId = 0 and (fromId = ? or toId == ?) and isVisible = 1 order by autoId";
    // The second argument must equal the number of "?" placeholders in the SQL. The statement is
    // pooled, so it is handed back with release() once the rows have been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Bind positions start at 1, not 0.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, myId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, myId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each column is looked up by name, so the column order of "SELECT *" does not matter. If
      // any column is missing or renamed in the table, this call throws before any row is read.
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
      // The list is presized to the row count. When nothing matches, it comes back empty, never
      // null.
      final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Message _item;
        _item = new Message();
        // Numeric getters give no NULL marker, so a NULL in an integer column cannot be told apart
        // from a stored value here. String getters return null for NULL.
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
        // time is kept as text, while indexTime, read below, is the numeric value that the
        // time-ordered query sorts on.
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
      // The cursor is closed before the statement goes back to the pool. Both steps run even when
      // reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same filter as getByUserid, but returns one page in ascending autoId order.
   */
  @Override
  public List<Message> getLimitByUserId(long fromUserId, int start, int count) {
    // In SQLite, "limit ?, ?" reads as offset, then row count, so start is the number of rows
    // skipped and count is the page size. For example, start 20 and count 10 return the 21st to
    // 30th matching rows. A negative count removes the upper bound, and a negative offset acts as
    // zero.
    final String _sql = "SELECT * FROM message where roomId = 0 and (fromId = ? or toId == ?) and isVisible = 1 order by autoId  limit ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fromUserId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, fromUserId);
    _argIndex = 3;
    // The int page arguments are widened to long for binding, so any int value can be bound
    // without loss.
    _statement.bindLong(_argIndex, start);
    _argIndex = 4;
    _statement.bindLong(_argIndex, count);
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

  /**
   * Same filter and paging as getLimitByUserId, but in descending autoId order.
   */
  @Override
  public List<Message> getDescLimitByUserId(long fromUserId, int start, int count) {
    // Newest autoId comes first, so start 0 and count 20 return the twenty highest autoIds, listed
    // from newest to oldest.
    final String _sql = "SELECT * FROM message where roomId = 0 and (fromId = ? or toId == ?) and isVisible = 1 order by autoId desc limit ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fromUserId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, fromUserId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, start);
    _argIndex = 4;
    _statement.bindLong(_argIndex, count);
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

  /**
   * Same filter and paging, but ordered by indexTime from largest to smallest.
   */
  @Override
  public List<Message> getDescLimitByUserIdWithTime(long fromUserId, int start, int count) {
    // Sorting is by the numeric indexTime column, not by the time string. Rows that share an
    // indexTime have no fixed relative order, so offset pages over such ties can differ from one
    // call to the next.
    final String _sql = "SELECT * FROM message where roomId = 0 and (fromId = ? or toId == ?) and isVisible = 1 order by indexTime desc limit ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fromUserId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, fromUserId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, start);
    _argIndex = 4;
    _statement.bindLong(_argIndex, count);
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

  /**
   * Same filter as getLimitByUserId, limited to rows at or after a given autoId, in ascending
   * autoId order.
   */
  @Override
  public List<Message> getLimitByUserIdAndAutoIdGreater(long fromUserId, int start, int count,
      long autoId) {
    // The bound is inclusive (autoId >= ?), so the row whose autoId equals the argument is
    // returned too. The offset counts only rows that pass this filter. For example, autoId 100,
    // start 0 and count 10 give the first ten visible rows with autoId 100 or more.
    final String _sql = "SELECT * FROM message where roomId = 0 and (fromId = ? or toId == ?) and isVisible = 1 and autoId >= ?  order by autoId  limit ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fromUserId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, fromUserId);
    _argIndex = 3;
    // The autoId bound goes into the third placeholder, ahead of start and count, because binding
    // follows placeholder order in the SQL and not the order of the method's parameters.
    _statement.bindLong(_argIndex, autoId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, start);
    _argIndex = 5;
    _statement.bindLong(_argIndex, count);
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
