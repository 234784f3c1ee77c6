package com.lx.longxin2.imcore.database.api.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.lx.longxin2.imcore.database.api.Entity.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of MessageDao. Holds the queries that page visible messages
 * of a room by autoId or indexTime, and the query for the last visible
 * message in a room.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl implements MessageDao {
  private final RoomDatabase __db;

  // Pages forward from autoId within one room, oldest first. Returns an empty list, never null,
  // when nothing matches. The caller holds nothing open afterwards, because the cursor is closed
  // before return.
  @Override
  public List<Message> getLimitByRoomIdAndAutoIdGreater(long roomId, final int fromIndex,
      final int count, final long autoId) {
    // Both bounds are inclusive, so the message whose autoId equals the anchor comes first when it
    // is visible. Pass fromIndex 1 to start just after it. Rows whose isVisible is not 1 are
    // dropped before the offset applies, so they never take up a slot.
    final String _sql = "SELECT * FROM message where roomId = ?  and autoId >= ? and isVisible = 1 order by autoId  limit ?, ?";
    // The 4 must equal the number of ? placeholders. The query object comes from Room's shared
    // pool and goes back to it through release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Argument indexes are 1-based and follow placeholder order: roomId, anchor, offset, count.
    // Swapping the last two swaps the meaning of fromIndex and count.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roomId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, autoId);
    _argIndex = 3;
    // SQLite reads "limit ?, ?" as offset first, then row count. So fromIndex skips that many
    // matching rows and count caps the page. With fromIndex 20 and count 10 the list holds the
    // 21st to 30th matches. A negative count removes the cap, and a negative fromIndex acts as 0.
    _statement.bindLong(_argIndex, fromIndex);
    _argIndex = 4;
    _statement.bindLong(_argIndex, count);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are resolved once by name before the loop. If a column is renamed or
      // dropped from the message table, getColumnIndexOrThrow throws before any row is read.
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfServId = _cursor.getColumnIndexOrThrow("servId");
      final int _cursorIndexOfMsgSN = _cursor.getColumnIndexOrThrow("msgSN");
      final int _cursorIndexOfDestId = _cursor.getColumnIndexOrThrow("destId");
      final int _cursorIndexOfRoomId = _cursor.getColumnIndexOrThrow("roomId");
      final int _cursorIndexOfFromId = _cursor.getColumnIndexOrThrow("fromId");
      final int _cursorIndexOfToId = _cursor.getColumnIndexOrThrow("toId");
      final int _cursorIndexOfIsSend = _cursor.getColumnIndexOrThrow("isSend");
      // The column name is "MsgType" with a capital M, the same spelling as the field it fills.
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
      // getCount sizes the list to this page, at most count rows when count is not negative.
      final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Message _item;
        _item = new Message();
        // getLong and getInt return 0 for a NULL column, so an unset numeric field reads back as
        // 0, not as an error.
        _item.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _item.servId = _cursor.getLong(_cursorIndexOfServId);
        _item.msgSN = _cursor.getLong(_cursorIndexOfMsgSN);
        _item.destId = _cursor.getLong(_cursorIndexOfDestId);
        _item.roomId = _cursor.getLong(_cursorIndexOfRoomId);
        _item.fromId = _cursor.getLong(_cursorIndexOfFromId);
        _item.toId = _cursor.getLong(_cursorIndexOfToId);
        _item.isSend = _cursor.getInt(_cursorIndexOfIsSend);
        _item.MsgType = _cursor.getInt(_cursorIndexOfMsgType);
        // getString keeps NULL as null, so content and the other string fields may be null on the
        // returned Message.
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
      // Closing and releasing both run in finally, even when a column lookup throws. Once
      // released, the statement belongs to the pool again and must not be touched.
      _cursor.close();
      _statement.release();
    }
  }

  // Pages backward from autoId within one room, newest first. Returns an empty list when nothing
  // matches.
  @Override
  public List<Message> getLimitByRoomIdAndAutoIdLess(long roomId, final int fromIndex,
      final int count, final long autoId) {
    // Sorting is descending so the page moves away from the anchor toward lower autoIds, newest
    // first. This is the reverse order of getLimitByRoomIdAndAutoIdGreater. With anchor 100,
    // fromIndex 0 and count 3, a room holding every autoId yields 100, 99, 98.
    final String _sql = "SELECT * FROM message where roomId = ?   and autoId <= ? and isVisible = 1 order by autoId DESC limit ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roomId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, autoId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, fromIndex);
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

  // Pages forward by indexTime instead of autoId, oldest first. Returns an empty list when nothing
  // matches.
  @Override
  public List<Message> getLimitByRoomIdAndIndexTimeGreater(long roomId, final int fromIndex,
      final int count, final long indexTime) {
    // Only indexTime orders these rows, so rows that share an indexTime have no fixed order among
    // themselves. The anchor bound is inclusive, so every row at exactly that indexTime is part of
    // the match set.
    final String _sql = "SELECT * FROM message where roomId = ?  and indexTime >= ? and isVisible = 1 order by indexTime  limit ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roomId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, indexTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, fromIndex);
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

  // Pages backward by indexTime, newest first. Returns an empty list when nothing matches.
  @Override
  public List<Message> getLimitByRoomIdAndIndexTimeLess(long roomId, final int fromIndex,
      final int count, final long indexTime) {
    // Descending on indexTime, so the list runs from the anchor time back toward earlier ones. The
    // inclusive bound and the unfixed order of equal indexTime values work as in
    // getLimitByRoomIdAndIndexTimeGreater.
    final String _sql = "SELECT * FROM message where roomId = ?   and indexTime <= ? and isVisible = 1 order by indexTime DESC limit ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roomId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, indexTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, fromIndex);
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

  // Returns the single newest visible message of a room, or null.
  @Override
  public Message getLastMessageByRoomId(long roomId) {
    // Here "last" means the highest autoId, not the highest indexTime. Hidden messages are
    // skipped, so this is the newest visible row even when a later hidden one exists.
    final String _sql = "SELECT * FROM message where roomId = ? and isVisible = 1 order by autoId desc  limit 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roomId);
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
      final Message _result;
      // moveToFirst is false when the room has no visible message; limit 1 means at most one row
      // is read.
      if(_cursor.moveToFirst()) {
        _result = new Message();
        _result.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _result.servId = _cursor.getLong(_cursorIndexOfServId);
        _result.msgSN = _cursor.getLong(_cursorIndexOfMsgSN);
        _result.destId = _cursor.getLong(_cursorIndexOfDestId);
        _result.roomId = _cursor.getLong(_cursorIndexOfRoomId);
        _result.fromId = _cursor.getLong(_cursorIndexOfFromId);
        _result.toId = _cursor.getLong(_cursorIndexOfToId);
        _result.isSend = _cursor.getInt(_cursorIndexOfIsSend);
        _result.MsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _result.content = _cursor.getString(_cursorIndexOfContent);
        _result.searchContent = _cursor.getString(_cursorIndexOfSearchContent);
        _result.isReadDel = _cursor.getInt(_cursorIndexOfIsReadDel);
        _result.isReaded = _cursor.getInt(_cursorIndexOfIsReaded);
        _result.receiveFlag = _cursor.getInt(_cursorIndexOfReceiveFlag);
        _result.isBeenAssign = _cursor.getInt(_cursorIndexOfIsBeenAssign);
        _result.time = _cursor.getString(_cursorIndexOfTime);
        _result.indexTime = _cursor.getLong(_cursorIndexOfIndexTime);
        _result.beenAssignTo = _cursor.getString(_cursorIndexOfBeenAssignTo);
        _result.localFile = _cursor.getString(_cursorIndexOfLocalFile);
        _result.localPicFile = _cursor.getString(_cursorIndexOfLocalPicFile);
        _result.upFileState = _cursor.getInt(_cursorIndexOfUpFileState);
        _result.isVisible = _cursor.getInt(_cursorIndexOfIsVisible);
      } else {
        // A room with no visible message, or an unknown roomId, gives null, not an empty Message.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
