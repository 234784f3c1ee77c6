package com.lx.longxin2.imcore.database.api.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lx.longxin2.imcore.database.api.Entity.Message;

import java.util.ArrayList;
import java.util.List;

// Room-generated implementation of MessageDao.
public final class MessageDao_Impl implements MessageDao {
  /**
   * Every read and write in this class goes through this database, including the explicit
   * transactions in the update methods.
   */
  private final RoomDatabase __db;

  @Override
  public List<Message> getByAutoIdRegionAndDestId(long destId, long startAutoId, long endAutoId) {
    // Both autoId bounds are inclusive, and the placeholders appear in the order start, end,
    // destId. This differs from the parameter order, so reordering the WHERE clause means changing
    // the bind indices below to match. If startAutoId is greater than endAutoId, the result is an
    // empty list.
    final String _sql = "SELECT * FROM message where autoId >= ? and autoId <= ? and destId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startAutoId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endAutoId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, destId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name rather than per row. Each lookup throws if the
      // SELECT * result lacks that column, so a renamed or dropped column fails here before any
      // row is read.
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
      // getCount sizes the list to the exact number of matching rows, so the loop adds without
      // regrowing.
      final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
      while (_cursor.moveToNext()) {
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
        // getString returns null for a NULL column, so text fields such as content can be null on
        // the returned Message.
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
      // An empty list, never null, is returned when no row matches.
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, so both happen even if reading a
      // row throws. release returns the query object to a shared pool, so _statement must not be
      // touched after this.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Message> getByIndexTimeRegionAndRoomId(long roomId, long startIndexTime,
      long endIndexTime) {
    // Both indexTime bounds are inclusive, and roomId is bound third even though it is the first
    // parameter. The bind indices must follow the placeholder order in this text.
    final String _sql = "SELECT * FROM message where indexTime >= ? and indexTime <= ? and roomId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startIndexTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endIndexTime);
    _argIndex = 3;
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
      final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
      while (_cursor.moveToNext()) {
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
  public List<Message> getByIndexTimeRegionAndDestId(long destId, long startIndexTime,
      long endIndexTime) {
    // Same as the roomId variant but filtered on destId. The indexTime range is inclusive at both
    // ends, and a start greater than the end returns an empty list.
    final String _sql = "SELECT * FROM message where indexTime >= ? and indexTime <= ? and destId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startIndexTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endIndexTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, destId);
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
      while (_cursor.moveToNext()) {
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
  public List<Message> getDescLimitByRoomIdWithTime4Notice(long roomId, int startRow, int rowCount) {
    // LIMIT ?, ? is SQLite's "offset, count" form, so startRow is bound as the offset and rowCount
    // as the count. For example, startRow 20 and rowCount 10 return the 21st to 30th newest
    // matching rows. Only visible rows with MsgType 211 in the given room are counted.
    final String _sql = "SELECT * FROM message where roomId = ? and isVisible = 1 and MsgType=211 order by indexTime DESC limit ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // roomId fills the first placeholder. The offset and count follow in the order they appear in
    // the LIMIT clause.
    _statement.bindLong(_argIndex, roomId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startRow);
    _argIndex = 3;
    _statement.bindLong(_argIndex, rowCount);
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
      while (_cursor.moveToNext()) {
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
      // Closing and releasing in finally returns the pooled query even when the row mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void setReceiveFlagByMsgSNs(final long[] msgSN, final int receiveFlag) {
    // The SQL is assembled at run time because the IN list length varies with the array, unlike
    // the fixed-text queries above.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("update message set receiveFlag= ");
    _stringBuilder.append("?");
    // The filter only touches rows with isSend = 0, so rows with any other isSend value keep their
    // receiveFlag even if their msgSN is listed.
    _stringBuilder.append(" where isSend = 0 and  msgSN in(");
    final int _inputSize = msgSN.length;
    // One placeholder is added per array element, so the statement text depends on the array
    // length and is compiled for each call. An empty array yields "in()", which SQLite accepts and
    // matches no rows. A null array throws at .length before any SQL runs. The array length plus
    // one must stay within SQLite's limit on bound parameters.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // receiveFlag takes slot 1 because its placeholder comes first in the text, and the ids fill
    // slots 2 onward in array order. For example, three ids use slots 2, 3 and 4. Duplicate ids
    // just match the same row again.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, receiveFlag);
    _argIndex = 2;
    for (long _item : msgSN) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction opens, so a failure while
    // building it leaves no transaction open.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
      // rolls the update back. No rows change in that case.
      __db.endTransaction();
    }
  }

  @Override
  public void setReceiveFlagByServIds(final long[] servId, final int receiveFlag) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("update message set receiveFlag= ");
    _stringBuilder.append("?");
    // Same rules as setReceiveFlagByMsgSNs, but rows are matched on servId. Only rows with isSend
    // = 0 are updated, and an empty array matches nothing.
    _stringBuilder.append(" where isSend = 0 and  servId in(");
    final int _inputSize = servId.length;
    // The placeholder count follows servId.length, so the ids occupy slots 2 through servId.length
    // + 1 after receiveFlag in slot 1.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, receiveFlag);
    _argIndex = 2;
    for (long _item : servId) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // endTransaction in finally rolls back unless setTransactionSuccessful was reached, so a
    // failed update leaves the table unchanged.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
