package com.lx.longxin2.imcore.database.api.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.lx.longxin2.imcore.database.api.Entity.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO implementation for the message table. The queries here look up a single message by servId,
 * msgSN or autoId, and return lists of messages by an autoId range, optionally filtered by roomId.
 */
public final class MessageDao_Impl implements MessageDao {
  private final RoomDatabase __db;

  /**
   * Returns the first row whose servId matches, or null when none does. If several rows share a
   * servId, only one is mapped. Because the query has no ORDER BY, which of them is returned is
   * not fixed.
   */
  @Override
  public Message getByServId(long servId) {
    final String _sql = "SELECT * FROM message where servId = ?";
    // The count given to acquire must equal the number of ? placeholders in the SQL, here 1.
    // SQLite bind indexes start at 1, not 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, servId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // All column indexes are looked up before the cursor is checked for a row. If the table
      // lacks any of these columns, the lookup throws IllegalArgumentException even when no
      // message matches. Names must match exactly as spelled, including the capitalised "MsgType".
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
      // moveToFirst is false on an empty result, which is the only case that yields null. Rows
      // after the first are never visited.
      if(_cursor.moveToFirst()) {
        _result = new Message();
        // A NULL in a numeric column comes back from getLong or getInt as 0, and a NULL text
        // column comes back as null. A 0 here can therefore mean either a stored zero or a missing
        // value.
        _result.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _result.servId = _cursor.getLong(_cursorIndexOfServId);
        _result.msgSN = _cursor.getLong(_cursorIndexOfMsgSN);
        _result.destId = _cursor.getLong(_cursorIndexOfDestId);
        _result.roomId = _cursor.getLong(_cursorIndexOfRoomId);
        _result.fromId = _cursor.getLong(_cursorIndexOfFromId);
        _result.toId = _cursor.getLong(_cursorIndexOfToId);
        // The flag and type columns are read as int. Each such field must stay an int-sized value
        // in the entity for this mapping to hold.
        _result.isSend = _cursor.getInt(_cursorIndexOfIsSend);
        _result.MsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _result.content = _cursor.getString(_cursorIndexOfContent);
        _result.searchContent = _cursor.getString(_cursorIndexOfSearchContent);
        _result.isReadDel = _cursor.getInt(_cursorIndexOfIsReadDel);
        _result.isReaded = _cursor.getInt(_cursorIndexOfIsReaded);
        _result.receiveFlag = _cursor.getInt(_cursorIndexOfReceiveFlag);
        _result.isBeenAssign = _cursor.getInt(_cursorIndexOfIsBeenAssign);
        // time is read as text while indexTime is read as a long. The two are separate columns,
        // and neither one is derived from the other here.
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
      // This runs on every path, including an exception thrown while mapping columns. Release
      // returns the statement to Room's shared pool, so it must not be used after this point.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same contract as getByServId, keyed on msgSN: the first matching row, or null when there is
   * none. Duplicate msgSN values are not rejected here; the extra rows are ignored.
   */
  @Override
  public Message getByMsgSN(long msgSN) {
    final String _sql = "SELECT * FROM message where msgSN = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, msgSN);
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
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one message by autoId and returns null when no row has that id. Only the first row is
   * read, even if more than one matches.
   */
  @Override
  public Message getByAutoId(long autoId) {
    final String _sql = "SELECT * FROM message where autoId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, autoId);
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
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every message whose autoId lies in [startAutoId, endAutoId], both ends inclusive,
   * across all rooms. For example, 5 and 5 returns at most the single row with autoId 5. When the
   * bounds are reversed or nothing matches, the result is an empty list, never null. There is no
   * ORDER BY, so the order of the list is not guaranteed.
   */
  @Override
  public List<Message> getByAutoIdRegion(long startAutoId, long endAutoId) {
    final String _sql = "SELECT * FROM message where autoId >= ? and autoId <= ?";
    // Two placeholders, bound in SQL order: lower bound first, then upper bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startAutoId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endAutoId);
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
      // getCount only presizes the list's capacity to the number of rows. The list itself starts
      // empty and is filled one row at a time.
      final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
      // moveToNext starts before the first row, so the first call lands on row 0. With no rows the
      // loop body never runs.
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
   * Returns the messages of one room whose autoId lies in [startAutoId, endAutoId], both ends
   * inclusive. For example, 10 and 20 admit autoId 10 through 20, which is at most 11 rows. When
   * startAutoId > endAutoId or nothing matches, the result is an empty list, never null. There is
   * no ORDER BY, so callers must not rely on row order.
   */
  @Override
  public List<Message> getByAutoIdRegionAndRoomId(long roomId, long startAutoId, long endAutoId) {
    final String _sql = "SELECT * FROM message where autoId >= ? and autoId <= ? and roomId = ?";
    // Three placeholders, so the count here must stay 3 for as long as the SQL has three ? marks.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startAutoId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endAutoId);
    _argIndex = 3;
    // roomId is the first method parameter but fills the third placeholder. The bind index follows
    // where each ? sits in the SQL, not the order of the Java parameters, so reordering the WHERE
    // clause means rebinding every argument to match.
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
      // The initial capacity matches the row count, so an empty result allocates an empty list
      // rather than returning null.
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
