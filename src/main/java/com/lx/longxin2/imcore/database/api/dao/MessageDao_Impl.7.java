package com.lx.longxin2.imcore.database.api.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;

import com.lx.longxin2.imcore.database.api.Entity.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the message table. Every method follows the same steps: build the SQL, bind its
 * arguments, run it, copy all 22 columns into a Message, then close the cursor and release the
 * statement.
 */
public final class MessageDao_Impl implements MessageDao {
  /**
   * Every query in this class runs through this database; none of these methods open their own
   * connection.
   */
  private final RoomDatabase __db;
  @Override
  public List<Message> getChatSearchResultByRoomIdAndDestIdWithTime(String key, long roomId,
      long destId) {
    // The LIKE pattern is a substring match: a key of "abc" becomes '%abc%'. A % or _ inside the
    // key still acts as a wildcard. Rows whose receiveFlag is NULL are dropped along with those
    // equal to 5, because NULL != 5 is not true. Results are sorted by indexTime, newest first.
    final String _sql = "SELECT * FROM message where receiveFlag !=5 and roomId = ? and destId = ? and searchContent LIKE '%' || ? || '%' and isReadDel = 0 order by indexTime desc";
    // The 3 must equal the number of ? placeholders in the SQL. The statement comes from a shared
    // pool and goes back to it in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Bind positions are 1-based and follow the order of the ? marks: 1 is roomId, 2 is destId and
    // 3 is the search key.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roomId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, destId);
    _argIndex = 3;
    // A null key makes '%' || NULL || '%' NULL, so LIKE never matches and the method returns an
    // empty list rather than every row.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // The try starts right after the query so that the cursor is closed and the statement released
    // even if column lookup or mapping throws.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once before the loop. getColumnIndexOrThrow fails fast if the
      // table no longer has a column this mapping expects.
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
      // getCount() only presizes the list. An empty result still returns an empty list, never
      // null.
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
        // time is stored and read as text, while the ordering in these queries uses indexTime,
        // which is a long.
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
  public List<Message> getByRoomIdAndDestIdAndMsgType(long roomId, long destId, int[] type) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM message where ");
    _stringBuilder.append(" roomId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and destId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and MsgType in (");
    // A null type array throws here before any SQL runs. An empty array produces "MsgType in ()",
    // which SQLite accepts and which matches no rows.
    final int _inputSize = type.length;
    // One ? is written per array element. A very long array can exceed SQLite's limit on bound
    // parameters and make the query fail.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Unlike the WithTime variant, this method keeps rows with any isReadDel value and sorts by
    // autoId rather than indexTime.
    _stringBuilder.append(") order by autoId");
    final String _sql = _stringBuilder.toString();
    // Two fixed arguments plus one per type. For example, type {1, 2, 3} gives 5 arguments and
    // "... MsgType in (?,?,?) order by autoId".
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roomId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, destId);
    // Type values start at position 3 because roomId and destId hold positions 1 and 2. They are
    // bound in array order to match the placeholders. Duplicate types are harmless, because IN
    // ignores repeats.
    int _item_1 = 3;
    for (int _item : type) {
      _statement.bindLong(_item_1, _item);
      _item_1 ++;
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
      final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Message _item_2;
        _item_2 = new Message();
        _item_2.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _item_2.servId = _cursor.getLong(_cursorIndexOfServId);
        _item_2.msgSN = _cursor.getLong(_cursorIndexOfMsgSN);
        _item_2.destId = _cursor.getLong(_cursorIndexOfDestId);
        _item_2.roomId = _cursor.getLong(_cursorIndexOfRoomId);
        _item_2.fromId = _cursor.getLong(_cursorIndexOfFromId);
        _item_2.toId = _cursor.getLong(_cursorIndexOfToId);
        _item_2.isSend = _cursor.getInt(_cursorIndexOfIsSend);
        _item_2.MsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _item_2.content = _cursor.getString(_cursorIndexOfContent);
        _item_2.searchContent = _cursor.getString(_cursorIndexOfSearchContent);
        _item_2.isReadDel = _cursor.getInt(_cursorIndexOfIsReadDel);
        _item_2.isReaded = _cursor.getInt(_cursorIndexOfIsReaded);
        _item_2.receiveFlag = _cursor.getInt(_cursorIndexOfReceiveFlag);
        _item_2.isBeenAssign = _cursor.getInt(_cursorIndexOfIsBeenAssign);
        _item_2.time = _cursor.getString(_cursorIndexOfTime);
        _item_2.indexTime = _cursor.getLong(_cursorIndexOfIndexTime);
        _item_2.beenAssignTo = _cursor.getString(_cursorIndexOfBeenAssignTo);
        _item_2.localFile = _cursor.getString(_cursorIndexOfLocalFile);
        _item_2.localPicFile = _cursor.getString(_cursorIndexOfLocalPicFile);
        _item_2.upFileState = _cursor.getInt(_cursorIndexOfUpFileState);
        _item_2.isVisible = _cursor.getInt(_cursorIndexOfIsVisible);
        _result.add(_item_2);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Message> getByRoomIdAndDestIdAndMsgTypeWithTime(long roomId, long destId,
      int[] type) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM message where ");
    _stringBuilder.append(" roomId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and destId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and MsgType in (");
    // This has the same null and empty array behaviour as getByRoomIdAndDestIdAndMsgType.
    final int _inputSize = type.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // This query keeps only rows with isReadDel = 0 and sorts by indexTime, oldest first.
    _stringBuilder.append(") and isReadDel = 0 order by indexTime");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roomId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, destId);
    // Type values start at position 3, after roomId and destId.
    int _item_1 = 3;
    for (int _item : type) {
      _statement.bindLong(_item_1, _item);
      _item_1 ++;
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
      final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Message _item_2;
        _item_2 = new Message();
        _item_2.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _item_2.servId = _cursor.getLong(_cursorIndexOfServId);
        _item_2.msgSN = _cursor.getLong(_cursorIndexOfMsgSN);
        _item_2.destId = _cursor.getLong(_cursorIndexOfDestId);
        _item_2.roomId = _cursor.getLong(_cursorIndexOfRoomId);
        _item_2.fromId = _cursor.getLong(_cursorIndexOfFromId);
        _item_2.toId = _cursor.getLong(_cursorIndexOfToId);
        _item_2.isSend = _cursor.getInt(_cursorIndexOfIsSend);
        _item_2.MsgType = _cursor.getInt(_cursorIndexOfMsgType);
        _item_2.content = _cursor.getString(_cursorIndexOfContent);
        _item_2.searchContent = _cursor.getString(_cursorIndexOfSearchContent);
        _item_2.isReadDel = _cursor.getInt(_cursorIndexOfIsReadDel);
        _item_2.isReaded = _cursor.getInt(_cursorIndexOfIsReaded);
        _item_2.receiveFlag = _cursor.getInt(_cursorIndexOfReceiveFlag);
        _item_2.isBeenAssign = _cursor.getInt(_cursorIndexOfIsBeenAssign);
        _item_2.time = _cursor.getString(_cursorIndexOfTime);
        _item_2.indexTime = _cursor.getLong(_cursorIndexOfIndexTime);
        _item_2.beenAssignTo = _cursor.getString(_cursorIndexOfBeenAssignTo);
        _item_2.localFile = _cursor.getString(_cursorIndexOfLocalFile);
        _item_2.localPicFile = _cursor.getString(_cursorIndexOfLocalPicFile);
        _item_2.upFileState = _cursor.getInt(_cursorIndexOfUpFileState);
        _item_2.isVisible = _cursor.getInt(_cursorIndexOfIsVisible);
        _result.add(_item_2);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Message getBySendServId(long servid) {
    // Nothing in this query limits the result to one row or orders it, so if several rows share a
    // servId, the one returned is whichever SQLite yields first.
    final String _sql = "SELECT * FROM message where servId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, servid);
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
      // Only the first row is mapped, and a missing servId returns null rather than throwing.
      // Callers must check for null.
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

}
