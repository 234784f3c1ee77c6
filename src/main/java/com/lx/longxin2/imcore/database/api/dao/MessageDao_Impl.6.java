package com.lx.longxin2.imcore.database.api.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.lx.longxin2.imcore.database.api.Entity.Message;
import com.lx.longxin2.imcore.database.api.pojo.ChatSearchGroupInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the message table. Each method runs one parameterised query on __db and copies
 * every column of each row into a Message or ChatSearchGroupInfo.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl implements MessageDao {
  // Database that all queries run against; each method opens and closes its own cursor on it.
  private final RoomDatabase __db;

  @Override
  public Message getLastMessageByRoomIdWithTime(long roomId) {
    // Returns the visible row with the highest indexTime in the room. Rows tied on indexTime may
    // come back in any order.
    final String _sql = "SELECT * FROM message where roomId = ? and isVisible = 1 order by indexTime desc  limit 1 ";
    // The statement comes from a shared pool sized by placeholder count. It must be released
    // exactly once, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roomId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are resolved once, before any row is read. A renamed or missing column
      // throws IllegalArgumentException here instead of reading the wrong field.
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
      // An empty result returns null rather than an empty Message, so callers must check for null.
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
        // time is read as text, while indexTime below is the numeric column used for ordering.
        _result.time = _cursor.getString(_cursorIndexOfTime);
        _result.indexTime = _cursor.getLong(_cursorIndexOfIndexTime);
        _result.beenAssignTo = _cursor.getString(_cursorIndexOfBeenAssignTo);
        _result.localFile = _cursor.getString(_cursorIndexOfLocalFile);
        _result.localPicFile = _cursor.getString(_cursorIndexOfLocalPicFile);
        _result.upFileState = _cursor.getInt(_cursorIndexOfUpFileState);
        _result.isVisible = _cursor.getInt(_cursorIndexOfIsVisible);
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
  public List<Message> getSendMessageByRoomIdAndIsSendAndReceiveFlag(long roomId, int isSend,
      int receiveFlag) {
    // Rows come back in autoId order, so the list follows insertion order.
    final String _sql = "SELECT * FROM message where  roomId = ? and receiveFlag = ? and isSend = ? order by autoId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roomId);
    // Placeholder indexes follow the order in the SQL (receiveFlag, then isSend), not the
    // parameter order. Both are ints, so a swap would compile and silently query the wrong rows.
    _argIndex = 2;
    _statement.bindLong(_argIndex, receiveFlag);
    _argIndex = 3;
    _statement.bindLong(_argIndex, isSend);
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
      // The list is sized to the row count up front so it never resizes. Zero rows give an empty
      // list, never null.
      final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
      // moveToNext starts before the first row, so every row, including the first, is visited
      // once.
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
  @Override
  public List<Message> getSendMessageByIsSendAndReceiveFlag(long userId, int isSend, int receiveFlag) {
    // Only rows with roomId 0 qualify. userId is bound twice so a row matches when the user is
    // either sender or receiver. The flags bind first because their placeholders come first.
    final String _sql = "SELECT * FROM message where  roomId = 0 and receiveFlag = ? and isSend = ? and (fromId = ? or toId = ?)  order by autoId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, receiveFlag);
    _argIndex = 2;
    _statement.bindLong(_argIndex, isSend);
    _argIndex = 3;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, userId);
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
      // An empty match gives an empty list.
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
  @Override
  public List<ChatSearchGroupInfo> getChatSearchGroupInfoList(String key) {
    // A row counts only when receiveFlag is not 5 and isReadDel is 0. A NULL receiveFlag also
    // fails the != test, so such rows never count. Each (roomId, destId) pair yields one entry.
    // For example, three matching rows in room 7 with destId 0 and one in room 0 with destId 42
    // give two entries, with counts 3 and 1. With no ORDER BY, the entry order is unspecified.
    final String _sql = "SELECT roomId, destId, count(*) as chatCount FROM message where receiveFlag !=5 and isReadDel  == 0 and searchContent LIKE '%' || ? || '%' group by roomId, destId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL. '%' || NULL || '%' is NULL, so LIKE never matches and the list comes
    // back empty. Any % or _ inside key also acts as a wildcard, and SQLite's LIKE ignores ASCII
    // case by default.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfRoomId = _cursor.getColumnIndexOrThrow("roomId");
      final int _cursorIndexOfDestId = _cursor.getColumnIndexOrThrow("destId");
      final int _cursorIndexOfChatCount = _cursor.getColumnIndexOrThrow("chatCount");
      // chatCount is read as int; the grouping yields one row per pair.
      final List<ChatSearchGroupInfo> _result = new ArrayList<ChatSearchGroupInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatSearchGroupInfo _item;
        _item = new ChatSearchGroupInfo();
        _item.roomId = _cursor.getLong(_cursorIndexOfRoomId);
        _item.destId = _cursor.getLong(_cursorIndexOfDestId);
        // count(*) is never NULL, so each chatCount is at least 1.
        _item.chatCount = _cursor.getInt(_cursorIndexOfChatCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
  @SuppressWarnings("deprecation")
  @Override
  public List<Message> getChatSearchResultByRoomIdAndDestId(String key, long roomId, long destId) {
    // Unlike the grouped search, this query has no receiveFlag or isReadDel filter. Its size can
    // therefore exceed the chatCount reported for the same roomId and destId pair.
    final String _sql = "SELECT * FROM message where  roomId = ? and destId = ? and searchContent LIKE '%' || ? || '%' order by autoId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roomId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, destId);
    _argIndex = 3;
    // Same null rule as the grouped search: a null key matches no row and yields an empty list.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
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
      // Results follow autoId order within the one room and destId pair.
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
