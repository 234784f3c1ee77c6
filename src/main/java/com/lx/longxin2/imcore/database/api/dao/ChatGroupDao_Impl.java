/*
 * Stores ChatGroup records in the SQLite table chatGroup through Room and turns rows back into
 * ChatGroup objects. The constructor builds three reusable statement adapters (insert-or-replace,
 * delete by roomId, update by roomId) and one shared statement that empties the table. Each write
 * method wraps its adapter call in a database transaction, so a batch either commits whole or
 * rolls back whole. Each read method takes a pooled RoomSQLiteQuery, binds its arguments, finds
 * all nineteen column indexes by name, and copies each row field by field into a new ChatGroup. It
 * then closes the cursor and releases the query in a finally block, and every list read orders its
 * rows by quanPin.
 */
package com.lx.longxin2.imcore.database.api.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lx.longxin2.imcore.database.api.Entity.ChatGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The fields below hold the adapters as raw types, so calls such as insert and handleMultiple on
 * them raise unchecked warnings; the annotation silences these for the whole class. Every write
 * and read in the class goes through the one RoomDatabase passed to the constructor.
 */
@SuppressWarnings("unchecked")
public final class ChatGroupDao_Impl implements ChatGroupDao {
  /**
   * The database that owns every transaction, statement and cursor used here; all methods share
   * it, so their transactions nest or serialize according to that database's rules.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole ChatGroup rows with INSERT OR REPLACE, so inserting a group that collides on a
   * unique key overwrites the stored row instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfChatGroup;

  /**
   * Deletes rows whose roomId equals the roomId of each given ChatGroup; no other field of the
   * object is read.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfChatGroup;

  /**
   * Rewrites all nineteen columns of the row whose roomId matches the given object; handleMultiple
   * on it returns the number of rows changed.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfChatGroup;

  /**
   * One pooled DELETE statement with no arguments, acquired and released around each deleteAll
   * call so the compiled statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only wires up the statement adapters; no SQL runs here, since each adapter compiles its query
   * on first use. The db reference must be the same database whose chatGroup table the queries
   * name.
   */
  public ChatGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column list in the query and the bind indexes below must stay in the same order:
    // position 1 is roomId, 2 through 9 are the text columns, 10 through 19 the integer flags.
    this.__insertionAdapterOfChatGroup = new EntityInsertionAdapter<ChatGroup>(__db) {
      @Override
      public String createQuery() {
        // Nineteen placeholders, one per column; adding a column to ChatGroup means adding it
        // here, in the bind method below, and in every read's column lookup.
        return "INSERT OR REPLACE INTO `chatGroup`(`roomId`,`roomName`,`quanPin`,`AvatarUrl`,`AvatarUrlUpdateTime`,`description`,`qdCode`,`notice`,`nickname`,`isShowNickName`,`isTopChat`,`isNotDisturb`,`isForbidTalk`,`isNeedVerify`,`isAllowPrivateMessage`,`isAllowInviteFriend`,`delMemberNotify`,`exitMod`,`isMustGenIcon`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatGroup value) {
        // roomId is a primitive long, so it is bound directly with no null check.
        stmt.bindLong(1, value.roomId);
        // Text fields may be null; a null is bound as SQL NULL rather than passed to bindString.
        // The same pattern repeats for positions 3 through 9.
        if (value.roomName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.roomName);
        }
        if (value.quanPin == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.quanPin);
        }
        if (value.AvatarUrl == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.AvatarUrl);
        }
        if (value.AvatarUrlUpdateTime == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.AvatarUrlUpdateTime);
        }
        if (value.description == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.description);
        }
        if (value.qdCode == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.qdCode);
        }
        if (value.notice == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.notice);
        }
        if (value.nickname == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.nickname);
        }
        // The ten flag-like fields are primitives and go through bindLong, so they are never NULL
        // in rows written by this adapter.
        stmt.bindLong(10, value.isShowNickName);
        stmt.bindLong(11, value.isTopChat);
        stmt.bindLong(12, value.isNotDisturb);
        stmt.bindLong(13, value.isForbidTalk);
        stmt.bindLong(14, value.isNeedVerify);
        stmt.bindLong(15, value.isAllowPrivateMessage);
        stmt.bindLong(16, value.isAllowInviteFriend);
        stmt.bindLong(17, value.delMemberNotify);
        stmt.bindLong(18, value.exitMod);
        stmt.bindLong(19, value.isMustGenIcon);
      }
    };
    // Used by both delete overloads; each object in the batch runs this statement once with its
    // own roomId.
    this.__deletionAdapterOfChatGroup = new EntityDeletionOrUpdateAdapter<ChatGroup>(__db) {
      @Override
      public String createQuery() {
        // Matches on roomId alone, so two ChatGroup objects with the same roomId but different
        // other fields delete the same row.
        return "DELETE FROM `chatGroup` WHERE `roomId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatGroup value) {
        stmt.bindLong(1, value.roomId);
      }
    };
    // Used by both update overloads; objects whose roomId matches no row change nothing and add 0
    // to the count.
    this.__updateAdapterOfChatGroup = new EntityDeletionOrUpdateAdapter<ChatGroup>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw; the surrounding transaction is then never
        // marked successful, so endTransaction rolls back every row already updated in that batch.
        // The SET list also writes roomId, which must equal the WHERE value for the key to stay
        // unchanged.
        return "UPDATE OR ABORT `chatGroup` SET `roomId` = ?,`roomName` = ?,`quanPin` = ?,`AvatarUrl` = ?,`AvatarUrlUpdateTime` = ?,`description` = ?,`qdCode` = ?,`notice` = ?,`nickname` = ?,`isShowNickName` = ?,`isTopChat` = ?,`isNotDisturb` = ?,`isForbidTalk` = ?,`isNeedVerify` = ?,`isAllowPrivateMessage` = ?,`isAllowInviteFriend` = ?,`delMemberNotify` = ?,`exitMod` = ?,`isMustGenIcon` = ? WHERE `roomId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatGroup value) {
        // Positions 1 to 19 fill the SET list in the same order as the insert adapter's columns.
        stmt.bindLong(1, value.roomId);
        if (value.roomName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.roomName);
        }
        if (value.quanPin == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.quanPin);
        }
        if (value.AvatarUrl == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.AvatarUrl);
        }
        if (value.AvatarUrlUpdateTime == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.AvatarUrlUpdateTime);
        }
        if (value.description == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.description);
        }
        if (value.qdCode == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.qdCode);
        }
        if (value.notice == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.notice);
        }
        if (value.nickname == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.nickname);
        }
        stmt.bindLong(10, value.isShowNickName);
        stmt.bindLong(11, value.isTopChat);
        stmt.bindLong(12, value.isNotDisturb);
        stmt.bindLong(13, value.isForbidTalk);
        stmt.bindLong(14, value.isNeedVerify);
        stmt.bindLong(15, value.isAllowPrivateMessage);
        stmt.bindLong(16, value.isAllowInviteFriend);
        stmt.bindLong(17, value.delMemberNotify);
        stmt.bindLong(18, value.exitMod);
        stmt.bindLong(19, value.isMustGenIcon);
        // Position 20 is the WHERE placeholder; it binds the same roomId as position 1, so an
        // update always keeps the row's key and only changes its other columns.
        stmt.bindLong(20, value.roomId);
      }
    };
    // Shared statement with no bound arguments; it is compiled once and handed out through acquire
    // and release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row of chatGroup is removed, including rows whose exitMod is not
        // 0.
        final String _query = "DELETE FROM chatGroup";
        return _query;
      }
    };
  }

  /**
   * Inserts any number of groups in one transaction; an empty array begins and commits a
   * transaction that writes nothing.
   */
  @Override
  public void insert(ChatGroup... chatGroup) {
    // The transaction makes the batch atomic: if any row fails, none of the rows in this call stay
    // written.
    __db.beginTransaction();
    try {
      // Runs the INSERT OR REPLACE once per element, binding each through the adapter's bind
      // method.
      __insertionAdapterOfChatGroup.insert(chatGroup);
      // Only marks success; the commit itself happens in endTransaction, and an exception thrown
      // before this line leaves the transaction unmarked so it rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike, committing or rolling back and ending the transaction
      // so it is never left open.
      __db.endTransaction();
    }
  }

  /**
   * Same as the varargs insert but takes a List; the adapter iterates it in list order inside one
   * transaction.
   */
  @Override
  public void insert(List<ChatGroup> chatGroup) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatGroup.insert(chatGroup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every given group by roomId in one transaction; groups not present in the table are
   * skipped without error.
   */
  @Override
  public void delete(ChatGroup... chatGroup) {
    __db.beginTransaction();
    try {
      // The number of rows removed is returned by handleMultiple but dropped here, because this
      // method returns void.
      __deletionAdapterOfChatGroup.handleMultiple(chatGroup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of the delete above, with the same transaction and per-element roomId matching.
   */
  @Override
  public void delete(List<ChatGroup> chatGroup) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfChatGroup.handleMultiple(chatGroup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the given groups in one transaction and returns how many rows were actually changed.
   * Example: updating three groups where only two roomIds exist returns 2.
   */
  @Override
  public int update(ChatGroup... chatGroup) {
    // Starts at 0 so an empty array returns 0 after an empty transaction.
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per element and sums the affected-row counts it gets
      // back.
      _total +=__updateAdapterOfChatGroup.handleMultiple(chatGroup);
      __db.setTransactionSuccessful();
      // The return value is computed before finally runs, but endTransaction still executes and
      // commits before the caller receives the count.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of update; it runs the same per-row UPDATE in one transaction but returns nothing,
   * so callers who need the changed-row count must use the varargs form.
   */
  @Override
  public void update(List<ChatGroup> chatGroup) {
    __db.beginTransaction();
    try {
      // The count from handleMultiple is ignored here.
      __updateAdapterOfChatGroup.handleMultiple(chatGroup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the chatGroup table in a single transaction.
   */
  @Override
  public void deleteAll() {
    // The statement is taken from the shared pool before the transaction begins, and must be
    // handed back in finally so the next caller can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes all rows; the number deleted is returned by executeUpdateDelete but not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement is returned to the pool whether the delete
      // committed or threw.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns every stored group ordered by quanPin; an empty table yields an empty list, never
   * null.
   */
  @Override
  public List<ChatGroup> getAll() {
    // quanPin is the only sort key, so groups with equal quanPin come back in an order SQLite does
    // not fix.
    final String _sql = "SELECT * FROM chatGroup order by quanPin";
    // The 0 is the number of bind arguments; the query object comes from a shared pool and must be
    // released afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // No transaction is opened for reads; the cursor reflects the table as it is when the query
    // runs.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are resolved by column name once before the loop, and getColumnIndexOrThrow fails
      // fast if the table lacks any of the nineteen columns.
      final int _cursorIndexOfRoomId = _cursor.getColumnIndexOrThrow("roomId");
      final int _cursorIndexOfRoomName = _cursor.getColumnIndexOrThrow("roomName");
      final int _cursorIndexOfQuanPin = _cursor.getColumnIndexOrThrow("quanPin");
      final int _cursorIndexOfAvatarUrl = _cursor.getColumnIndexOrThrow("AvatarUrl");
      final int _cursorIndexOfAvatarUrlUpdateTime = _cursor.getColumnIndexOrThrow("AvatarUrlUpdateTime");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfQdCode = _cursor.getColumnIndexOrThrow("qdCode");
      final int _cursorIndexOfNotice = _cursor.getColumnIndexOrThrow("notice");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfIsShowNickName = _cursor.getColumnIndexOrThrow("isShowNickName");
      final int _cursorIndexOfIsTopChat = _cursor.getColumnIndexOrThrow("isTopChat");
      final int _cursorIndexOfIsNotDisturb = _cursor.getColumnIndexOrThrow("isNotDisturb");
      final int _cursorIndexOfIsForbidTalk = _cursor.getColumnIndexOrThrow("isForbidTalk");
      final int _cursorIndexOfIsNeedVerify = _cursor.getColumnIndexOrThrow("isNeedVerify");
      final int _cursorIndexOfIsAllowPrivateMessage = _cursor.getColumnIndexOrThrow("isAllowPrivateMessage");
      final int _cursorIndexOfIsAllowInviteFriend = _cursor.getColumnIndexOrThrow("isAllowInviteFriend");
      final int _cursorIndexOfDelMemberNotify = _cursor.getColumnIndexOrThrow("delMemberNotify");
      final int _cursorIndexOfExitMod = _cursor.getColumnIndexOrThrow("exitMod");
      final int _cursorIndexOfIsMustGenIcon = _cursor.getColumnIndexOrThrow("isMustGenIcon");
      // Presized to the cursor's row count so the list does not grow while rows are copied.
      final List<ChatGroup> _result = new ArrayList<ChatGroup>(_cursor.getCount());
      // Each step creates a fresh ChatGroup, so the returned objects are independent and not tied
      // to the cursor after it closes.
      while(_cursor.moveToNext()) {
        final ChatGroup _item;
        _item = new ChatGroup();
        // roomId is read as a long to match the long bound on insert and update.
        _item.roomId = _cursor.getLong(_cursorIndexOfRoomId);
        // getString returns null for a NULL column, so text fields stored as NULL come back as
        // null.
        _item.roomName = _cursor.getString(_cursorIndexOfRoomName);
        _item.quanPin = _cursor.getString(_cursorIndexOfQuanPin);
        _item.AvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        _item.AvatarUrlUpdateTime = _cursor.getString(_cursorIndexOfAvatarUrlUpdateTime);
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        _item.qdCode = _cursor.getString(_cursorIndexOfQdCode);
        _item.notice = _cursor.getString(_cursorIndexOfNotice);
        _item.nickname = _cursor.getString(_cursorIndexOfNickname);
        // The flag columns are read as int, matching how they were bound as longs on write.
        _item.isShowNickName = _cursor.getInt(_cursorIndexOfIsShowNickName);
        _item.isTopChat = _cursor.getInt(_cursorIndexOfIsTopChat);
        _item.isNotDisturb = _cursor.getInt(_cursorIndexOfIsNotDisturb);
        _item.isForbidTalk = _cursor.getInt(_cursorIndexOfIsForbidTalk);
        _item.isNeedVerify = _cursor.getInt(_cursorIndexOfIsNeedVerify);
        _item.isAllowPrivateMessage = _cursor.getInt(_cursorIndexOfIsAllowPrivateMessage);
        _item.isAllowInviteFriend = _cursor.getInt(_cursorIndexOfIsAllowInviteFriend);
        _item.delMemberNotify = _cursor.getInt(_cursorIndexOfDelMemberNotify);
        _item.exitMod = _cursor.getInt(_cursorIndexOfExitMod);
        _item.isMustGenIcon = _cursor.getInt(_cursorIndexOfIsMustGenIcon);
        _result.add(_item);
      }
      // The list is returned from inside try; the finally block still closes the cursor first.
      return _result;
    } finally {
      // The cursor is closed even when a column lookup throws, so no database cursor is left open.
      _cursor.close();
      // Returns the query object to the shared pool; it must not be used after this line.
      _statement.release();
    }
  }

  /**
   * Like getAll but keeps only groups whose exitMod is exactly 0, still ordered by quanPin; a
   * group with any other exitMod value is left out.
   */
  @Override
  public List<ChatGroup> getNromalAll() {
    // The filter tests exitMod = 0 only; rows with exitMod 1, 2 or any other non-zero value are
    // all excluded alike.
    final String _sql = "SELECT * FROM chatGroup where exitMod = 0 order by quanPin";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfRoomId = _cursor.getColumnIndexOrThrow("roomId");
      final int _cursorIndexOfRoomName = _cursor.getColumnIndexOrThrow("roomName");
      final int _cursorIndexOfQuanPin = _cursor.getColumnIndexOrThrow("quanPin");
      final int _cursorIndexOfAvatarUrl = _cursor.getColumnIndexOrThrow("AvatarUrl");
      final int _cursorIndexOfAvatarUrlUpdateTime = _cursor.getColumnIndexOrThrow("AvatarUrlUpdateTime");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfQdCode = _cursor.getColumnIndexOrThrow("qdCode");
      final int _cursorIndexOfNotice = _cursor.getColumnIndexOrThrow("notice");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfIsShowNickName = _cursor.getColumnIndexOrThrow("isShowNickName");
      final int _cursorIndexOfIsTopChat = _cursor.getColumnIndexOrThrow("isTopChat");
      final int _cursorIndexOfIsNotDisturb = _cursor.getColumnIndexOrThrow("isNotDisturb");
      final int _cursorIndexOfIsForbidTalk = _cursor.getColumnIndexOrThrow("isForbidTalk");
      final int _cursorIndexOfIsNeedVerify = _cursor.getColumnIndexOrThrow("isNeedVerify");
      final int _cursorIndexOfIsAllowPrivateMessage = _cursor.getColumnIndexOrThrow("isAllowPrivateMessage");
      final int _cursorIndexOfIsAllowInviteFriend = _cursor.getColumnIndexOrThrow("isAllowInviteFriend");
      final int _cursorIndexOfDelMemberNotify = _cursor.getColumnIndexOrThrow("delMemberNotify");
      final int _cursorIndexOfExitMod = _cursor.getColumnIndexOrThrow("exitMod");
      final int _cursorIndexOfIsMustGenIcon = _cursor.getColumnIndexOrThrow("isMustGenIcon");
      final List<ChatGroup> _result = new ArrayList<ChatGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatGroup _item;
        _item = new ChatGroup();
        _item.roomId = _cursor.getLong(_cursorIndexOfRoomId);
        _item.roomName = _cursor.getString(_cursorIndexOfRoomName);
        _item.quanPin = _cursor.getString(_cursorIndexOfQuanPin);
        _item.AvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        _item.AvatarUrlUpdateTime = _cursor.getString(_cursorIndexOfAvatarUrlUpdateTime);
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        _item.qdCode = _cursor.getString(_cursorIndexOfQdCode);
        _item.notice = _cursor.getString(_cursorIndexOfNotice);
        _item.nickname = _cursor.getString(_cursorIndexOfNickname);
        _item.isShowNickName = _cursor.getInt(_cursorIndexOfIsShowNickName);
        _item.isTopChat = _cursor.getInt(_cursorIndexOfIsTopChat);
        _item.isNotDisturb = _cursor.getInt(_cursorIndexOfIsNotDisturb);
        _item.isForbidTalk = _cursor.getInt(_cursorIndexOfIsForbidTalk);
        _item.isNeedVerify = _cursor.getInt(_cursorIndexOfIsNeedVerify);
        _item.isAllowPrivateMessage = _cursor.getInt(_cursorIndexOfIsAllowPrivateMessage);
        _item.isAllowInviteFriend = _cursor.getInt(_cursorIndexOfIsAllowInviteFriend);
        _item.delMemberNotify = _cursor.getInt(_cursorIndexOfDelMemberNotify);
        _item.exitMod = _cursor.getInt(_cursorIndexOfExitMod);
        _item.isMustGenIcon = _cursor.getInt(_cursorIndexOfIsMustGenIcon);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns at most num groups in quanPin order, skipping the first page rows.
   */
  @Override
  public List<ChatGroup> getLimit(int page, int num) {
    // In SQLite the form LIMIT a, b means offset a then count b, so the first placeholder is a row
    // offset, not a page number. Example: page 20 and num 10 return the 21st through 30th groups
    // by quanPin.
    final String _sql = "SELECT * FROM chatGroup order by quanPin limit ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Binds page as the offset; a caller paging by page number must multiply by the page size
    // before calling.
    _statement.bindLong(_argIndex, page);
    _argIndex = 2;
    // Binds num as the maximum row count; an offset past the end of the table gives an empty list.
    _statement.bindLong(_argIndex, num);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfRoomId = _cursor.getColumnIndexOrThrow("roomId");
      final int _cursorIndexOfRoomName = _cursor.getColumnIndexOrThrow("roomName");
      final int _cursorIndexOfQuanPin = _cursor.getColumnIndexOrThrow("quanPin");
      final int _cursorIndexOfAvatarUrl = _cursor.getColumnIndexOrThrow("AvatarUrl");
      final int _cursorIndexOfAvatarUrlUpdateTime = _cursor.getColumnIndexOrThrow("AvatarUrlUpdateTime");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfQdCode = _cursor.getColumnIndexOrThrow("qdCode");
      final int _cursorIndexOfNotice = _cursor.getColumnIndexOrThrow("notice");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfIsShowNickName = _cursor.getColumnIndexOrThrow("isShowNickName");
      final int _cursorIndexOfIsTopChat = _cursor.getColumnIndexOrThrow("isTopChat");
      final int _cursorIndexOfIsNotDisturb = _cursor.getColumnIndexOrThrow("isNotDisturb");
      final int _cursorIndexOfIsForbidTalk = _cursor.getColumnIndexOrThrow("isForbidTalk");
      final int _cursorIndexOfIsNeedVerify = _cursor.getColumnIndexOrThrow("isNeedVerify");
      final int _cursorIndexOfIsAllowPrivateMessage = _cursor.getColumnIndexOrThrow("isAllowPrivateMessage");
      final int _cursorIndexOfIsAllowInviteFriend = _cursor.getColumnIndexOrThrow("isAllowInviteFriend");
      final int _cursorIndexOfDelMemberNotify = _cursor.getColumnIndexOrThrow("delMemberNotify");
      final int _cursorIndexOfExitMod = _cursor.getColumnIndexOrThrow("exitMod");
      final int _cursorIndexOfIsMustGenIcon = _cursor.getColumnIndexOrThrow("isMustGenIcon");
      // Unlike the filtered reads, this one includes groups with any exitMod value.
      final List<ChatGroup> _result = new ArrayList<ChatGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatGroup _item;
        _item = new ChatGroup();
        _item.roomId = _cursor.getLong(_cursorIndexOfRoomId);
        _item.roomName = _cursor.getString(_cursorIndexOfRoomName);
        _item.quanPin = _cursor.getString(_cursorIndexOfQuanPin);
        _item.AvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        _item.AvatarUrlUpdateTime = _cursor.getString(_cursorIndexOfAvatarUrlUpdateTime);
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        _item.qdCode = _cursor.getString(_cursorIndexOfQdCode);
        _item.notice = _cursor.getString(_cursorIndexOfNotice);
        _item.nickname = _cursor.getString(_cursorIndexOfNickname);
        _item.isShowNickName = _cursor.getInt(_cursorIndexOfIsShowNickName);
        _item.isTopChat = _cursor.getInt(_cursorIndexOfIsTopChat);
        _item.isNotDisturb = _cursor.getInt(_cursorIndexOfIsNotDisturb);
        _item.isForbidTalk = _cursor.getInt(_cursorIndexOfIsForbidTalk);
        _item.isNeedVerify = _cursor.getInt(_cursorIndexOfIsNeedVerify);
        _item.isAllowPrivateMessage = _cursor.getInt(_cursorIndexOfIsAllowPrivateMessage);
        _item.isAllowInviteFriend = _cursor.getInt(_cursorIndexOfIsAllowInviteFriend);
        _item.delMemberNotify = _cursor.getInt(_cursorIndexOfDelMemberNotify);
        _item.exitMod = _cursor.getInt(_cursorIndexOfExitMod);
        _item.isMustGenIcon = _cursor.getInt(_cursorIndexOfIsMustGenIcon);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one group by its roomId and returns null when no row has that id.
   */
  @Override
  public ChatGroup getByChatGroupId(long groupId) {
    // The query places no LIMIT; if several rows shared one roomId, only the first the cursor
    // returns would be used.
    final String _sql = "SELECT * FROM chatGroup where roomId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfRoomId = _cursor.getColumnIndexOrThrow("roomId");
      final int _cursorIndexOfRoomName = _cursor.getColumnIndexOrThrow("roomName");
      final int _cursorIndexOfQuanPin = _cursor.getColumnIndexOrThrow("quanPin");
      final int _cursorIndexOfAvatarUrl = _cursor.getColumnIndexOrThrow("AvatarUrl");
      final int _cursorIndexOfAvatarUrlUpdateTime = _cursor.getColumnIndexOrThrow("AvatarUrlUpdateTime");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfQdCode = _cursor.getColumnIndexOrThrow("qdCode");
      final int _cursorIndexOfNotice = _cursor.getColumnIndexOrThrow("notice");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfIsShowNickName = _cursor.getColumnIndexOrThrow("isShowNickName");
      final int _cursorIndexOfIsTopChat = _cursor.getColumnIndexOrThrow("isTopChat");
      final int _cursorIndexOfIsNotDisturb = _cursor.getColumnIndexOrThrow("isNotDisturb");
      final int _cursorIndexOfIsForbidTalk = _cursor.getColumnIndexOrThrow("isForbidTalk");
      final int _cursorIndexOfIsNeedVerify = _cursor.getColumnIndexOrThrow("isNeedVerify");
      final int _cursorIndexOfIsAllowPrivateMessage = _cursor.getColumnIndexOrThrow("isAllowPrivateMessage");
      final int _cursorIndexOfIsAllowInviteFriend = _cursor.getColumnIndexOrThrow("isAllowInviteFriend");
      final int _cursorIndexOfDelMemberNotify = _cursor.getColumnIndexOrThrow("delMemberNotify");
      final int _cursorIndexOfExitMod = _cursor.getColumnIndexOrThrow("exitMod");
      final int _cursorIndexOfIsMustGenIcon = _cursor.getColumnIndexOrThrow("isMustGenIcon");
      final ChatGroup _result;
      // moveToFirst is false on an empty result, which sends the method to the null branch below.
      if(_cursor.moveToFirst()) {
        _result = new ChatGroup();
        _result.roomId = _cursor.getLong(_cursorIndexOfRoomId);
        _result.roomName = _cursor.getString(_cursorIndexOfRoomName);
        _result.quanPin = _cursor.getString(_cursorIndexOfQuanPin);
        _result.AvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        _result.AvatarUrlUpdateTime = _cursor.getString(_cursorIndexOfAvatarUrlUpdateTime);
        _result.description = _cursor.getString(_cursorIndexOfDescription);
        _result.qdCode = _cursor.getString(_cursorIndexOfQdCode);
        _result.notice = _cursor.getString(_cursorIndexOfNotice);
        _result.nickname = _cursor.getString(_cursorIndexOfNickname);
        _result.isShowNickName = _cursor.getInt(_cursorIndexOfIsShowNickName);
        _result.isTopChat = _cursor.getInt(_cursorIndexOfIsTopChat);
        _result.isNotDisturb = _cursor.getInt(_cursorIndexOfIsNotDisturb);
        _result.isForbidTalk = _cursor.getInt(_cursorIndexOfIsForbidTalk);
        _result.isNeedVerify = _cursor.getInt(_cursorIndexOfIsNeedVerify);
        _result.isAllowPrivateMessage = _cursor.getInt(_cursorIndexOfIsAllowPrivateMessage);
        _result.isAllowInviteFriend = _cursor.getInt(_cursorIndexOfIsAllowInviteFriend);
        _result.delMemberNotify = _cursor.getInt(_cursorIndexOfDelMemberNotify);
        _result.exitMod = _cursor.getInt(_cursorIndexOfExitMod);
        _result.isMustGenIcon = _cursor.getInt(_cursorIndexOfIsMustGenIcon);
      } else {
        // Callers must check for null; a missing group is not signalled by an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds groups with exitMod 0 whose roomName contains the given text anywhere, ordered by
   * quanPin.
   */
  @Override
  public List<ChatGroup> getFromRoomName(String roomName) {
    // The pattern is built as '%' || text || '%', so the argument matches as a substring; SQLite's
    // LIKE is case-insensitive for ASCII letters by default. A % or _ inside the argument still
    // acts as a wildcard because nothing escapes it.
    final String _sql = "SELECT * FROM chatGroup where exitMod == 0 and  roomName  LIKE '%' || ?  || '%' order by quanPin";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as NULL; concatenating NULL gives NULL and LIKE NULL is never true,
    // so the method then returns an empty list. An empty string instead matches every non-null
    // roomName.
    if (roomName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomName);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfRoomId = _cursor.getColumnIndexOrThrow("roomId");
      final int _cursorIndexOfRoomName = _cursor.getColumnIndexOrThrow("roomName");
      final int _cursorIndexOfQuanPin = _cursor.getColumnIndexOrThrow("quanPin");
      final int _cursorIndexOfAvatarUrl = _cursor.getColumnIndexOrThrow("AvatarUrl");
      final int _cursorIndexOfAvatarUrlUpdateTime = _cursor.getColumnIndexOrThrow("AvatarUrlUpdateTime");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfQdCode = _cursor.getColumnIndexOrThrow("qdCode");
      final int _cursorIndexOfNotice = _cursor.getColumnIndexOrThrow("notice");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfIsShowNickName = _cursor.getColumnIndexOrThrow("isShowNickName");
      final int _cursorIndexOfIsTopChat = _cursor.getColumnIndexOrThrow("isTopChat");
      final int _cursorIndexOfIsNotDisturb = _cursor.getColumnIndexOrThrow("isNotDisturb");
      final int _cursorIndexOfIsForbidTalk = _cursor.getColumnIndexOrThrow("isForbidTalk");
      final int _cursorIndexOfIsNeedVerify = _cursor.getColumnIndexOrThrow("isNeedVerify");
      final int _cursorIndexOfIsAllowPrivateMessage = _cursor.getColumnIndexOrThrow("isAllowPrivateMessage");
      final int _cursorIndexOfIsAllowInviteFriend = _cursor.getColumnIndexOrThrow("isAllowInviteFriend");
      final int _cursorIndexOfDelMemberNotify = _cursor.getColumnIndexOrThrow("delMemberNotify");
      final int _cursorIndexOfExitMod = _cursor.getColumnIndexOrThrow("exitMod");
      final int _cursorIndexOfIsMustGenIcon = _cursor.getColumnIndexOrThrow("isMustGenIcon");
      final List<ChatGroup> _result = new ArrayList<ChatGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatGroup _item;
        _item = new ChatGroup();
        _item.roomId = _cursor.getLong(_cursorIndexOfRoomId);
        _item.roomName = _cursor.getString(_cursorIndexOfRoomName);
        _item.quanPin = _cursor.getString(_cursorIndexOfQuanPin);
        _item.AvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        _item.AvatarUrlUpdateTime = _cursor.getString(_cursorIndexOfAvatarUrlUpdateTime);
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        _item.qdCode = _cursor.getString(_cursorIndexOfQdCode);
        _item.notice = _cursor.getString(_cursorIndexOfNotice);
        _item.nickname = _cursor.getString(_cursorIndexOfNickname);
        _item.isShowNickName = _cursor.getInt(_cursorIndexOfIsShowNickName);
        _item.isTopChat = _cursor.getInt(_cursorIndexOfIsTopChat);
        _item.isNotDisturb = _cursor.getInt(_cursorIndexOfIsNotDisturb);
        _item.isForbidTalk = _cursor.getInt(_cursorIndexOfIsForbidTalk);
        _item.isNeedVerify = _cursor.getInt(_cursorIndexOfIsNeedVerify);
        _item.isAllowPrivateMessage = _cursor.getInt(_cursorIndexOfIsAllowPrivateMessage);
        _item.isAllowInviteFriend = _cursor.getInt(_cursorIndexOfIsAllowInviteFriend);
        _item.delMemberNotify = _cursor.getInt(_cursorIndexOfDelMemberNotify);
        _item.exitMod = _cursor.getInt(_cursorIndexOfExitMod);
        _item.isMustGenIcon = _cursor.getInt(_cursorIndexOfIsMustGenIcon);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs the same filter and ordering as getFromRoomName: groups with exitMod 0 whose roomName
   * contains the text, sorted by quanPin.
   */
  @Override
  public List<ChatGroup> getFromRoomNameNorMal(String roomName) {
    // Differs from the query in getFromRoomName only in whitespace, so both methods return the
    // same rows for the same argument.
    final String _sql = "SELECT * FROM chatGroup where exitMod == 0 and roomName  LIKE '%' || ?  || '%' order by quanPin";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Null handling matches getFromRoomName: a null argument gives an empty list.
    if (roomName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomName);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfRoomId = _cursor.getColumnIndexOrThrow("roomId");
      final int _cursorIndexOfRoomName = _cursor.getColumnIndexOrThrow("roomName");
      final int _cursorIndexOfQuanPin = _cursor.getColumnIndexOrThrow("quanPin");
      final int _cursorIndexOfAvatarUrl = _cursor.getColumnIndexOrThrow("AvatarUrl");
      final int _cursorIndexOfAvatarUrlUpdateTime = _cursor.getColumnIndexOrThrow("AvatarUrlUpdateTime");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfQdCode = _cursor.getColumnIndexOrThrow("qdCode");
      final int _cursorIndexOfNotice = _cursor.getColumnIndexOrThrow("notice");
      final int _cursorIndexOfNickname = _cursor.getColumnIndexOrThrow("nickname");
      final int _cursorIndexOfIsShowNickName = _cursor.getColumnIndexOrThrow("isShowNickName");
      final int _cursorIndexOfIsTopChat = _cursor.getColumnIndexOrThrow("isTopChat");
      final int _cursorIndexOfIsNotDisturb = _cursor.getColumnIndexOrThrow("isNotDisturb");
      final int _cursorIndexOfIsForbidTalk = _cursor.getColumnIndexOrThrow("isForbidTalk");
      final int _cursorIndexOfIsNeedVerify = _cursor.getColumnIndexOrThrow("isNeedVerify");
      final int _cursorIndexOfIsAllowPrivateMessage = _cursor.getColumnIndexOrThrow("isAllowPrivateMessage");
      final int _cursorIndexOfIsAllowInviteFriend = _cursor.getColumnIndexOrThrow("isAllowInviteFriend");
      final int _cursorIndexOfDelMemberNotify = _cursor.getColumnIndexOrThrow("delMemberNotify");
      final int _cursorIndexOfExitMod = _cursor.getColumnIndexOrThrow("exitMod");
      final int _cursorIndexOfIsMustGenIcon = _cursor.getColumnIndexOrThrow("isMustGenIcon");
      final List<ChatGroup> _result = new ArrayList<ChatGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatGroup _item;
        _item = new ChatGroup();
        _item.roomId = _cursor.getLong(_cursorIndexOfRoomId);
        _item.roomName = _cursor.getString(_cursorIndexOfRoomName);
        _item.quanPin = _cursor.getString(_cursorIndexOfQuanPin);
        _item.AvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        _item.AvatarUrlUpdateTime = _cursor.getString(_cursorIndexOfAvatarUrlUpdateTime);
        _item.description = _cursor.getString(_cursorIndexOfDescription);
        _item.qdCode = _cursor.getString(_cursorIndexOfQdCode);
        _item.notice = _cursor.getString(_cursorIndexOfNotice);
        _item.nickname = _cursor.getString(_cursorIndexOfNickname);
        _item.isShowNickName = _cursor.getInt(_cursorIndexOfIsShowNickName);
        _item.isTopChat = _cursor.getInt(_cursorIndexOfIsTopChat);
        _item.isNotDisturb = _cursor.getInt(_cursorIndexOfIsNotDisturb);
        _item.isForbidTalk = _cursor.getInt(_cursorIndexOfIsForbidTalk);
        _item.isNeedVerify = _cursor.getInt(_cursorIndexOfIsNeedVerify);
        _item.isAllowPrivateMessage = _cursor.getInt(_cursorIndexOfIsAllowPrivateMessage);
        _item.isAllowInviteFriend = _cursor.getInt(_cursorIndexOfIsAllowInviteFriend);
        _item.delMemberNotify = _cursor.getInt(_cursorIndexOfDelMemberNotify);
        _item.exitMod = _cursor.getInt(_cursorIndexOfExitMod);
        _item.isMustGenIcon = _cursor.getInt(_cursorIndexOfIsMustGenIcon);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // As in every read here, releasing the pooled query must come last, after the cursor that
      // used it is closed.
      _statement.release();
    }
  }
}
