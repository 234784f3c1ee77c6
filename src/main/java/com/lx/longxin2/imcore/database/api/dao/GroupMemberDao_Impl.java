/*
 * Stores and reads group membership rows in the groupMember table of a Room database. The
 * constructor builds insert, delete and update adapters that map each GroupMember field to a fixed
 * placeholder index, plus reusable statements for the fixed-text bulk writes. Every write method
 * wraps its work in a transaction, so an exception thrown before setTransactionSuccessful rolls
 * the whole call back. Reads that return GroupMember objects bind their arguments into a pooled
 * query, walk the cursor and copy all thirteen columns into new objects, always closing the cursor
 * and releasing the query in a finally block. Methods that take an array or list of user ids build
 * their IN clause at call time, with one placeholder per id.
 */
package com.lx.longxin2.imcore.database.api.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lx.longxin2.imcore.database.api.Entity.GroupMember;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements GroupMemberDao over the single RoomDatabase given to the constructor. Every adapter
 * and shared statement below is created against that same instance, so a transaction begun on __db
 * covers the writes they make.
 */
public final class GroupMemberDao_Impl implements GroupMemberDao {
  /**
   * Database used for every transaction, every read query and for compiling the per-call IN-list
   * statements in the last three methods.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole rows with INSERT OR REPLACE. Both insert overloads go through it, so they share
   * the same conflict and autoId rules.
   */
  private final EntityInsertionAdapter __insertionAdapterOfGroupMember;

  /**
   * Deletes one row per entity, matching on autoId alone; every other field of the passed object
   * is ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfGroupMember;

  /**
   * Rewrites every column of the row whose autoId equals the entity's autoId; rows are never
   * matched by roomId or userId here.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfGroupMember;

  /**
   * Each SharedSQLiteStatement field holds fixed SQL that is reused across calls. Callers acquire
   * it, bind, execute and release it in finally, so the next call can take it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfChangeRole;

  /**
   * Removes every member of one room; used by deleteByGroupId.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByGroupId;

  /**
   * Removes a single user from a single room; the user's rows in other rooms stay.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByGroupIdAndUserId;

  /**
   * Empties the table for all rooms at once, since its SQL has no WHERE clause.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Resets isForbidTalk to 0 for a whole room. The matching set method works per listed user id
   * instead.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearForbidTalkByRoomId;

  /**
   * Resets isInVisibleMan to 0 for a whole room. The matching set method works per listed user id
   * instead.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearIsInVisibleManByRoomId;

  /**
   * Builds every adapter and shared statement against __db. Binding is by index, not by name, so
   * each bind method must fill the placeholders in exactly the order its createQuery lists the
   * columns.
   */
  public GroupMemberDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupMember = new EntityInsertionAdapter<GroupMember>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound autoId of 0 into NULL, so a new member object left at 0 is
        // stored with a NULL key rather than a literal 0, while any other value, say 42, is kept.
        // OR REPLACE means that if the row conflicts with an existing row on a unique or primary
        // key, the old row is deleted and this one written in its place instead of failing.
        return "INSERT OR REPLACE INTO `groupMember`(`autoId`,`roomId`,`userId`,`name`,`avatarSmallUrl`,`avatarSmallUrlUpdateTime`,`role`,`isInVisibleMan`,`isForbidTalk`,`inTime`,`pyInitial`,`quanPin`,`remarkName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupMember value) {
        // Indexes 1 to 13 follow the column list in createQuery one for one. Reordering either the
        // list or these binds without the other would write values into the wrong columns.
        stmt.bindLong(1, value.autoId);
        stmt.bindLong(2, value.roomId);
        stmt.bindLong(3, value.userId);
        // Nullable String fields get bindNull instead of bindString, so a null field is stored as
        // SQL NULL. The long and int fields are bound directly with bindLong.
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
        if (value.avatarSmallUrl == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.avatarSmallUrl);
        }
        if (value.avatarSmallUrlUpdateTime == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.avatarSmallUrlUpdateTime);
        }
        // role and the two flags are bound as longs. The flag methods at the end of this class
        // write only 0 or 1 into the same two columns.
        stmt.bindLong(7, value.role);
        stmt.bindLong(8, value.isInVisibleMan);
        stmt.bindLong(9, value.isForbidTalk);
        if (value.inTime == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.inTime);
        }
        if (value.pyInitial == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.pyInitial);
        }
        if (value.quanPin == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.quanPin);
        }
        if (value.remarkName == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.remarkName);
        }
      }
    };
    this.__deletionAdapterOfGroupMember = new EntityDeletionOrUpdateAdapter<GroupMember>(__db) {
      @Override
      public String createQuery() {
        // Removes the row with this autoId. A member whose autoId was never filled, and so is
        // still 0, matches a row only if one actually has autoId 0.
        return "DELETE FROM `groupMember` WHERE `autoId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupMember value) {
        // Only the key is bound; the query has just one placeholder.
        stmt.bindLong(1, value.autoId);
      }
    };
    this.__updateAdapterOfGroupMember = new EntityDeletionOrUpdateAdapter<GroupMember>(__db) {
      @Override
      public String createQuery() {
        // Identifies the row by autoId and overwrites all thirteen columns. OR ABORT means a
        // constraint violation throws, and this statement's changes are undone. Example: updating
        // a member with autoId 7 and a new remarkName rewrites row 7 in full, including fields the
        // caller did not mean to change.
        return "UPDATE OR ABORT `groupMember` SET `autoId` = ?,`roomId` = ?,`userId` = ?,`name` = ?,`avatarSmallUrl` = ?,`avatarSmallUrlUpdateTime` = ?,`role` = ?,`isInVisibleMan` = ?,`isForbidTalk` = ?,`inTime` = ?,`pyInitial` = ?,`quanPin` = ?,`remarkName` = ? WHERE `autoId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupMember value) {
        // Indexes 1 to 13 mirror the insert binding so the SET list and the entity fields stay
        // aligned.
        stmt.bindLong(1, value.autoId);
        stmt.bindLong(2, value.roomId);
        stmt.bindLong(3, value.userId);
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
        if (value.avatarSmallUrl == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.avatarSmallUrl);
        }
        if (value.avatarSmallUrlUpdateTime == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.avatarSmallUrlUpdateTime);
        }
        stmt.bindLong(7, value.role);
        stmt.bindLong(8, value.isInVisibleMan);
        stmt.bindLong(9, value.isForbidTalk);
        if (value.inTime == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.inTime);
        }
        if (value.pyInitial == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.pyInitial);
        }
        if (value.quanPin == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.quanPin);
        }
        if (value.remarkName == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.remarkName);
        }
        // Index 14 is the WHERE key. It repeats autoId, so the SET of autoId at index 1 writes
        // back the same value and the row keeps its key.
        stmt.bindLong(14, value.autoId);
      }
    };
    this.__preparedStmtOfChangeRole = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The SET placeholder comes before the WHERE placeholders, so newRole binds to index 1,
        // roomId to index 2 and oldRole to index 3. Only rows of that room with oldRole change.
        final String _query = "UPDATE groupMember SET role = ?   where roomId = ? and role = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByGroupId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM groupMember where roomId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByGroupIdAndUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM groupMember where roomId = ? and userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM groupMember";
        return _query;
      }
    };
    this.__preparedStmtOfClearForbidTalkByRoomId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the flag for every member of the room in one statement, including members who
        // never had it set.
        final String _query = "update groupMember set isForbidTalk = 0 where roomId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearIsInVisibleManByRoomId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Like the line above, this clears every member of the room, not just those currently
        // flagged.
        final String _query = "update groupMember set isInVisibleMan = 0 where roomId = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts all given members in one transaction. If any row fails, setTransactionSuccessful is
   * never reached and endTransaction rolls back the rows already written in this call.
   */
  @Override
  public void insert(GroupMember... groupMembers) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupMember.insert(groupMembers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same as the array form. An empty list opens and commits a transaction that writes nothing.
   */
  @Override
  public void insert(List<GroupMember> members) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupMember.insert(members);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple runs the autoId delete once per member inside the transaction. Members whose
   * autoId matches no row are skipped without error.
   */
  @Override
  public void delete(GroupMember... groupMembers) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfGroupMember.handleMultiple(groupMembers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List form of the delete. A failure on any member rolls back the deletes already made in this
   * call.
   */
  @Override
  public void delete(List<GroupMember> members) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfGroupMember.handleMultiple(members);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows the updates changed in total. Example: with three members of which two
   * have autoIds present in the table, _total ends at 2. The return inside try still lets finally
   * end the transaction after the count is taken.
   */
  @Override
  public int update(GroupMember... groupMembers) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfGroupMember.handleMultiple(groupMembers);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same update as the array form, but the affected-row count from handleMultiple is dropped, so
   * callers cannot tell whether any row matched.
   */
  @Override
  public void update(List<GroupMember> members) {
    __db.beginTransaction();
    try {
      __updateAdapterOfGroupMember.handleMultiple(members);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Example: changeRole(5, 2, 1) sets role 1 on every member of room 5 whose role is 2; members
   * with any other role, and all other rooms, are untouched. The statement is acquired before the
   * transaction opens and released only after it ends.
   */
  @Override
  public void changeRole(long roomId, int oldRole, int newRole) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfChangeRole.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, newRole);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, roomId);
      _argIndex = 3;
      _stmt.bindLong(_argIndex, oldRole);
      // Runs once for all matching rows; zero matches is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally so the shared statement is handed back even when executeUpdateDelete
      // throws.
      __preparedStmtOfChangeRole.release(_stmt);
    }
  }

  /**
   * Removes every row whose roomId equals id. A room with no rows leaves the table unchanged.
   */
  @Override
  public void deleteByGroupId(long id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByGroupId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByGroupId.release(_stmt);
    }
  }

  @Override
  public void deleteByGroupIdAndUserId(long groupId, long userId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByGroupIdAndUserId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, groupId);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, userId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByGroupIdAndUserId.release(_stmt);
    }
  }

  /**
   * Removes every row of every room; no argument is bound because the statement has no
   * placeholder.
   */
  @Override
  public void deleteAll() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Resets isForbidTalk to 0 for all members of roomId. setForbidTalkByRoomIdAndUserIds is its
   * counterpart, raising the flag for listed users.
   */
  @Override
  public void clearForbidTalkByRoomId(long roomId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearForbidTalkByRoomId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, roomId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearForbidTalkByRoomId.release(_stmt);
    }
  }

  /**
   * Resets isInVisibleMan to 0 for all members of roomId. setIsInVisibleManByRoomIdAndUserIds is
   * its counterpart, raising the flag for listed users.
   */
  @Override
  public void clearIsInVisibleManByRoomId(long roomId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearIsInVisibleManByRoomId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, roomId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearIsInVisibleManByRoomId.release(_stmt);
    }
  }

  /**
   * Returns every member of every room, grouped by roomId and, within a room, ordered by inTime.
   * An empty table yields an empty list, not null.
   */
  @Override
  public List<GroupMember> getAll() {
    final String _sql = "SELECT * FROM groupMember order by roomId, inTime";
    // Zero arguments are declared because the SQL has no placeholders. The query object comes from
    // a shared pool and is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once before the loop. getColumnIndexOrThrow throws
      // if the result lacks a named column, so the mapping below must match the table's columns.
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfRoomId = _cursor.getColumnIndexOrThrow("roomId");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfAvatarSmallUrl = _cursor.getColumnIndexOrThrow("avatarSmallUrl");
      final int _cursorIndexOfAvatarSmallUrlUpdateTime = _cursor.getColumnIndexOrThrow("avatarSmallUrlUpdateTime");
      final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("role");
      final int _cursorIndexOfIsInVisibleMan = _cursor.getColumnIndexOrThrow("isInVisibleMan");
      final int _cursorIndexOfIsForbidTalk = _cursor.getColumnIndexOrThrow("isForbidTalk");
      final int _cursorIndexOfInTime = _cursor.getColumnIndexOrThrow("inTime");
      final int _cursorIndexOfPyInitial = _cursor.getColumnIndexOrThrow("pyInitial");
      final int _cursorIndexOfQuanPin = _cursor.getColumnIndexOrThrow("quanPin");
      final int _cursorIndexOfRemarkName = _cursor.getColumnIndexOrThrow("remarkName");
      // getCount only sizes the list up front; the loop still reads the rows one by one.
      final List<GroupMember> _result = new ArrayList<GroupMember>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupMember _item;
        _item = new GroupMember();
        // getLong and getInt return 0 for a NULL value, while getString returns null. So only the
        // String fields of the result can come back null.
        _item.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _item.roomId = _cursor.getLong(_cursorIndexOfRoomId);
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.avatarSmallUrl = _cursor.getString(_cursorIndexOfAvatarSmallUrl);
        _item.avatarSmallUrlUpdateTime = _cursor.getString(_cursorIndexOfAvatarSmallUrlUpdateTime);
        _item.role = _cursor.getInt(_cursorIndexOfRole);
        _item.isInVisibleMan = _cursor.getInt(_cursorIndexOfIsInVisibleMan);
        _item.isForbidTalk = _cursor.getInt(_cursorIndexOfIsForbidTalk);
        _item.inTime = _cursor.getString(_cursorIndexOfInTime);
        _item.pyInitial = _cursor.getString(_cursorIndexOfPyInitial);
        _item.quanPin = _cursor.getString(_cursorIndexOfQuanPin);
        _item.remarkName = _cursor.getString(_cursorIndexOfRemarkName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool in finally, also when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Members of one room, sorted by role and then by inTime within a role. Example: two members
   * with role 1 come before any member with role 2, and between the two the earlier inTime comes
   * first.
   */
  @Override
  public List<GroupMember> getByRoomId(long roomId) {
    final String _sql = "SELECT * FROM groupMember  where roomId = ? order by role, inTime ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder in the WHERE clause is filled with roomId.
    _statement.bindLong(_argIndex, roomId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfRoomId = _cursor.getColumnIndexOrThrow("roomId");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfAvatarSmallUrl = _cursor.getColumnIndexOrThrow("avatarSmallUrl");
      final int _cursorIndexOfAvatarSmallUrlUpdateTime = _cursor.getColumnIndexOrThrow("avatarSmallUrlUpdateTime");
      final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("role");
      final int _cursorIndexOfIsInVisibleMan = _cursor.getColumnIndexOrThrow("isInVisibleMan");
      final int _cursorIndexOfIsForbidTalk = _cursor.getColumnIndexOrThrow("isForbidTalk");
      final int _cursorIndexOfInTime = _cursor.getColumnIndexOrThrow("inTime");
      final int _cursorIndexOfPyInitial = _cursor.getColumnIndexOrThrow("pyInitial");
      final int _cursorIndexOfQuanPin = _cursor.getColumnIndexOrThrow("quanPin");
      final int _cursorIndexOfRemarkName = _cursor.getColumnIndexOrThrow("remarkName");
      final List<GroupMember> _result = new ArrayList<GroupMember>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupMember _item;
        _item = new GroupMember();
        _item.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _item.roomId = _cursor.getLong(_cursorIndexOfRoomId);
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.avatarSmallUrl = _cursor.getString(_cursorIndexOfAvatarSmallUrl);
        _item.avatarSmallUrlUpdateTime = _cursor.getString(_cursorIndexOfAvatarSmallUrlUpdateTime);
        _item.role = _cursor.getInt(_cursorIndexOfRole);
        _item.isInVisibleMan = _cursor.getInt(_cursorIndexOfIsInVisibleMan);
        _item.isForbidTalk = _cursor.getInt(_cursorIndexOfIsForbidTalk);
        _item.inTime = _cursor.getString(_cursorIndexOfInTime);
        _item.pyInitial = _cursor.getString(_cursorIndexOfPyInitial);
        _item.quanPin = _cursor.getString(_cursorIndexOfQuanPin);
        _item.remarkName = _cursor.getString(_cursorIndexOfRemarkName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Lists one user's membership rows across all rooms, so a user in three rooms yields three
   * objects, each with its own roomId. The order is by role, then inTime.
   */
  @Override
  public List<GroupMember> getByUserId(long userId) {
    final String _sql = "SELECT * FROM groupMember  where userId = ? order by role, inTime ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfRoomId = _cursor.getColumnIndexOrThrow("roomId");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfAvatarSmallUrl = _cursor.getColumnIndexOrThrow("avatarSmallUrl");
      final int _cursorIndexOfAvatarSmallUrlUpdateTime = _cursor.getColumnIndexOrThrow("avatarSmallUrlUpdateTime");
      final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("role");
      final int _cursorIndexOfIsInVisibleMan = _cursor.getColumnIndexOrThrow("isInVisibleMan");
      final int _cursorIndexOfIsForbidTalk = _cursor.getColumnIndexOrThrow("isForbidTalk");
      final int _cursorIndexOfInTime = _cursor.getColumnIndexOrThrow("inTime");
      final int _cursorIndexOfPyInitial = _cursor.getColumnIndexOrThrow("pyInitial");
      final int _cursorIndexOfQuanPin = _cursor.getColumnIndexOrThrow("quanPin");
      final int _cursorIndexOfRemarkName = _cursor.getColumnIndexOrThrow("remarkName");
      final List<GroupMember> _result = new ArrayList<GroupMember>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupMember _item;
        _item = new GroupMember();
        _item.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _item.roomId = _cursor.getLong(_cursorIndexOfRoomId);
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.avatarSmallUrl = _cursor.getString(_cursorIndexOfAvatarSmallUrl);
        _item.avatarSmallUrlUpdateTime = _cursor.getString(_cursorIndexOfAvatarSmallUrlUpdateTime);
        _item.role = _cursor.getInt(_cursorIndexOfRole);
        _item.isInVisibleMan = _cursor.getInt(_cursorIndexOfIsInVisibleMan);
        _item.isForbidTalk = _cursor.getInt(_cursorIndexOfIsForbidTalk);
        _item.inTime = _cursor.getString(_cursorIndexOfInTime);
        _item.pyInitial = _cursor.getString(_cursorIndexOfPyInitial);
        _item.quanPin = _cursor.getString(_cursorIndexOfQuanPin);
        _item.remarkName = _cursor.getString(_cursorIndexOfRemarkName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same room filter as getByRoomId, but sorted by the quanPin column only. Rows whose quanPin is
   * NULL sort first, because SQLite orders NULL below every other value.
   */
  @Override
  public List<GroupMember> getByRoomIdWithPinYin(long roomId) {
    final String _sql = "SELECT * FROM groupMember  where roomId = ? order by quanPin ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roomId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfRoomId = _cursor.getColumnIndexOrThrow("roomId");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfAvatarSmallUrl = _cursor.getColumnIndexOrThrow("avatarSmallUrl");
      final int _cursorIndexOfAvatarSmallUrlUpdateTime = _cursor.getColumnIndexOrThrow("avatarSmallUrlUpdateTime");
      final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("role");
      final int _cursorIndexOfIsInVisibleMan = _cursor.getColumnIndexOrThrow("isInVisibleMan");
      final int _cursorIndexOfIsForbidTalk = _cursor.getColumnIndexOrThrow("isForbidTalk");
      final int _cursorIndexOfInTime = _cursor.getColumnIndexOrThrow("inTime");
      final int _cursorIndexOfPyInitial = _cursor.getColumnIndexOrThrow("pyInitial");
      final int _cursorIndexOfQuanPin = _cursor.getColumnIndexOrThrow("quanPin");
      final int _cursorIndexOfRemarkName = _cursor.getColumnIndexOrThrow("remarkName");
      final List<GroupMember> _result = new ArrayList<GroupMember>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupMember _item;
        _item = new GroupMember();
        _item.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _item.roomId = _cursor.getLong(_cursorIndexOfRoomId);
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.avatarSmallUrl = _cursor.getString(_cursorIndexOfAvatarSmallUrl);
        _item.avatarSmallUrlUpdateTime = _cursor.getString(_cursorIndexOfAvatarSmallUrlUpdateTime);
        _item.role = _cursor.getInt(_cursorIndexOfRole);
        _item.isInVisibleMan = _cursor.getInt(_cursorIndexOfIsInVisibleMan);
        _item.isForbidTalk = _cursor.getInt(_cursorIndexOfIsForbidTalk);
        _item.inTime = _cursor.getString(_cursorIndexOfInTime);
        _item.pyInitial = _cursor.getString(_cursorIndexOfPyInitial);
        _item.quanPin = _cursor.getString(_cursorIndexOfQuanPin);
        _item.remarkName = _cursor.getString(_cursorIndexOfRemarkName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns at most limit members of the room, earliest inTime first. Example: limit 20 in a room
   * of 50 gives the first 20. In SQLite a negative LIMIT means no upper bound, so -1 returns the
   * whole room.
   */
  @Override
  public List<GroupMember> getLimitByRoomId(long roomId, int limit) {
    final String _sql = "SELECT * FROM groupMember  where roomId = ? order by inTime limit ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roomId);
    _argIndex = 2;
    // limit is widened from int to long for binding; its value is unchanged.
    _statement.bindLong(_argIndex, limit);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfRoomId = _cursor.getColumnIndexOrThrow("roomId");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfAvatarSmallUrl = _cursor.getColumnIndexOrThrow("avatarSmallUrl");
      final int _cursorIndexOfAvatarSmallUrlUpdateTime = _cursor.getColumnIndexOrThrow("avatarSmallUrlUpdateTime");
      final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("role");
      final int _cursorIndexOfIsInVisibleMan = _cursor.getColumnIndexOrThrow("isInVisibleMan");
      final int _cursorIndexOfIsForbidTalk = _cursor.getColumnIndexOrThrow("isForbidTalk");
      final int _cursorIndexOfInTime = _cursor.getColumnIndexOrThrow("inTime");
      final int _cursorIndexOfPyInitial = _cursor.getColumnIndexOrThrow("pyInitial");
      final int _cursorIndexOfQuanPin = _cursor.getColumnIndexOrThrow("quanPin");
      final int _cursorIndexOfRemarkName = _cursor.getColumnIndexOrThrow("remarkName");
      final List<GroupMember> _result = new ArrayList<GroupMember>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupMember _item;
        _item = new GroupMember();
        _item.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _item.roomId = _cursor.getLong(_cursorIndexOfRoomId);
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.avatarSmallUrl = _cursor.getString(_cursorIndexOfAvatarSmallUrl);
        _item.avatarSmallUrlUpdateTime = _cursor.getString(_cursorIndexOfAvatarSmallUrlUpdateTime);
        _item.role = _cursor.getInt(_cursorIndexOfRole);
        _item.isInVisibleMan = _cursor.getInt(_cursorIndexOfIsInVisibleMan);
        _item.isForbidTalk = _cursor.getInt(_cursorIndexOfIsForbidTalk);
        _item.inTime = _cursor.getString(_cursorIndexOfInTime);
        _item.pyInitial = _cursor.getString(_cursorIndexOfPyInitial);
        _item.quanPin = _cursor.getString(_cursorIndexOfQuanPin);
        _item.remarkName = _cursor.getString(_cursorIndexOfRemarkName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns only the user ids of one room, ordered by inTime, without building GroupMember
   * objects.
   */
  @Override
  public List<Long> getIdsByRoomId(long roomId) {
    final String _sql = "SELECT userId FROM groupMember  where roomId = ? order by inTime ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roomId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // Column 0 is userId because the query selects only that column. A NULL is kept as a null
        // Long in the list rather than turned into 0.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Pages through one room in role, inTime order. In SQLite, LIMIT a, b means skip a rows and then
   * return at most b. Example: start 20 and size 10 return the 21st to 30th members, and a start
   * past the end returns an empty list.
   */
  @Override
  public List<GroupMember> getLimit(long roomId, int start, int size) {
    final String _sql = "SELECT * FROM groupMember where roomId = ? order by role,inTime limit ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roomId);
    _argIndex = 2;
    // start binds to the first LIMIT placeholder, the offset, and size to the second, the row
    // count; swapping the two would change which rows a page holds.
    _statement.bindLong(_argIndex, start);
    _argIndex = 3;
    _statement.bindLong(_argIndex, size);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfRoomId = _cursor.getColumnIndexOrThrow("roomId");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfAvatarSmallUrl = _cursor.getColumnIndexOrThrow("avatarSmallUrl");
      final int _cursorIndexOfAvatarSmallUrlUpdateTime = _cursor.getColumnIndexOrThrow("avatarSmallUrlUpdateTime");
      final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("role");
      final int _cursorIndexOfIsInVisibleMan = _cursor.getColumnIndexOrThrow("isInVisibleMan");
      final int _cursorIndexOfIsForbidTalk = _cursor.getColumnIndexOrThrow("isForbidTalk");
      final int _cursorIndexOfInTime = _cursor.getColumnIndexOrThrow("inTime");
      final int _cursorIndexOfPyInitial = _cursor.getColumnIndexOrThrow("pyInitial");
      final int _cursorIndexOfQuanPin = _cursor.getColumnIndexOrThrow("quanPin");
      final int _cursorIndexOfRemarkName = _cursor.getColumnIndexOrThrow("remarkName");
      final List<GroupMember> _result = new ArrayList<GroupMember>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupMember _item;
        _item = new GroupMember();
        _item.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _item.roomId = _cursor.getLong(_cursorIndexOfRoomId);
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.avatarSmallUrl = _cursor.getString(_cursorIndexOfAvatarSmallUrl);
        _item.avatarSmallUrlUpdateTime = _cursor.getString(_cursorIndexOfAvatarSmallUrlUpdateTime);
        _item.role = _cursor.getInt(_cursorIndexOfRole);
        _item.isInVisibleMan = _cursor.getInt(_cursorIndexOfIsInVisibleMan);
        _item.isForbidTalk = _cursor.getInt(_cursorIndexOfIsForbidTalk);
        _item.inTime = _cursor.getString(_cursorIndexOfInTime);
        _item.pyInitial = _cursor.getString(_cursorIndexOfPyInitial);
        _item.quanPin = _cursor.getString(_cursorIndexOfQuanPin);
        _item.remarkName = _cursor.getString(_cursorIndexOfRemarkName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one user's membership in one room. It returns null when there is no such row. If
   * several rows match, the first row the cursor yields is returned, and since there is no ORDER
   * BY that row is not chosen by any stated rule.
   */
  @Override
  public GroupMember getByRoomIdAndUserId(long roomId, long userId) {
    final String _sql = "SELECT * FROM groupMember  where roomId = ? and userId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roomId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfRoomId = _cursor.getColumnIndexOrThrow("roomId");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfAvatarSmallUrl = _cursor.getColumnIndexOrThrow("avatarSmallUrl");
      final int _cursorIndexOfAvatarSmallUrlUpdateTime = _cursor.getColumnIndexOrThrow("avatarSmallUrlUpdateTime");
      final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("role");
      final int _cursorIndexOfIsInVisibleMan = _cursor.getColumnIndexOrThrow("isInVisibleMan");
      final int _cursorIndexOfIsForbidTalk = _cursor.getColumnIndexOrThrow("isForbidTalk");
      final int _cursorIndexOfInTime = _cursor.getColumnIndexOrThrow("inTime");
      final int _cursorIndexOfPyInitial = _cursor.getColumnIndexOrThrow("pyInitial");
      final int _cursorIndexOfQuanPin = _cursor.getColumnIndexOrThrow("quanPin");
      final int _cursorIndexOfRemarkName = _cursor.getColumnIndexOrThrow("remarkName");
      final GroupMember _result;
      // moveToFirst returns false on an empty result, which leads to the null branch instead of
      // reading from a cursor with no row.
      if(_cursor.moveToFirst()) {
        _result = new GroupMember();
        _result.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _result.roomId = _cursor.getLong(_cursorIndexOfRoomId);
        _result.userId = _cursor.getLong(_cursorIndexOfUserId);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.avatarSmallUrl = _cursor.getString(_cursorIndexOfAvatarSmallUrl);
        _result.avatarSmallUrlUpdateTime = _cursor.getString(_cursorIndexOfAvatarSmallUrlUpdateTime);
        _result.role = _cursor.getInt(_cursorIndexOfRole);
        _result.isInVisibleMan = _cursor.getInt(_cursorIndexOfIsInVisibleMan);
        _result.isForbidTalk = _cursor.getInt(_cursorIndexOfIsForbidTalk);
        _result.inTime = _cursor.getString(_cursorIndexOfInTime);
        _result.pyInitial = _cursor.getString(_cursorIndexOfPyInitial);
        _result.quanPin = _cursor.getString(_cursorIndexOfQuanPin);
        _result.remarkName = _cursor.getString(_cursorIndexOfRemarkName);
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
   * Fetches the members of one room whose userId is in the given array, in no stated order. Ids
   * with no row in that room are simply absent from the result.
   */
  @Override
  public List<GroupMember> getByRoomIdAndUserIds(long roomId, long[] userIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM groupMember  where roomId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and userId in(");
    final int _inputSize = userIds.length;
    // appendPlaceholders writes one question mark per id, separated by commas. Example: three ids
    // produce "SELECT * FROM groupMember  where roomId = ? and userId in(?,?,?) ". An empty array
    // gives "in()", which SQLite treats as matching nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    // One extra argument for roomId. With three ids, four values are bound: roomId at index 1 and
    // the ids at 2, 3 and 4.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roomId);
    _argIndex = 2;
    // Binding starts at index 2 and moves up by one per id, matching the placeholder order written
    // above.
    for (long _item : userIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfRoomId = _cursor.getColumnIndexOrThrow("roomId");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfAvatarSmallUrl = _cursor.getColumnIndexOrThrow("avatarSmallUrl");
      final int _cursorIndexOfAvatarSmallUrlUpdateTime = _cursor.getColumnIndexOrThrow("avatarSmallUrlUpdateTime");
      final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("role");
      final int _cursorIndexOfIsInVisibleMan = _cursor.getColumnIndexOrThrow("isInVisibleMan");
      final int _cursorIndexOfIsForbidTalk = _cursor.getColumnIndexOrThrow("isForbidTalk");
      final int _cursorIndexOfInTime = _cursor.getColumnIndexOrThrow("inTime");
      final int _cursorIndexOfPyInitial = _cursor.getColumnIndexOrThrow("pyInitial");
      final int _cursorIndexOfQuanPin = _cursor.getColumnIndexOrThrow("quanPin");
      final int _cursorIndexOfRemarkName = _cursor.getColumnIndexOrThrow("remarkName");
      final List<GroupMember> _result = new ArrayList<GroupMember>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupMember _item_1;
        _item_1 = new GroupMember();
        _item_1.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _item_1.roomId = _cursor.getLong(_cursorIndexOfRoomId);
        _item_1.userId = _cursor.getLong(_cursorIndexOfUserId);
        _item_1.name = _cursor.getString(_cursorIndexOfName);
        _item_1.avatarSmallUrl = _cursor.getString(_cursorIndexOfAvatarSmallUrl);
        _item_1.avatarSmallUrlUpdateTime = _cursor.getString(_cursorIndexOfAvatarSmallUrlUpdateTime);
        _item_1.role = _cursor.getInt(_cursorIndexOfRole);
        _item_1.isInVisibleMan = _cursor.getInt(_cursorIndexOfIsInVisibleMan);
        _item_1.isForbidTalk = _cursor.getInt(_cursorIndexOfIsForbidTalk);
        _item_1.inTime = _cursor.getString(_cursorIndexOfInTime);
        _item_1.pyInitial = _cursor.getString(_cursorIndexOfPyInitial);
        _item_1.quanPin = _cursor.getString(_cursorIndexOfQuanPin);
        _item_1.remarkName = _cursor.getString(_cursorIndexOfRemarkName);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * count(*) always yields exactly one row, so the else branch returning 0 is reached only if the
   * cursor is somehow empty. An unknown room counts as 0 through the query itself.
   */
  @Override
  public int getCountByRoomId(long roomId) {
    final String _sql = "SELECT count(*) FROM groupMember  where roomId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roomId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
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

  /**
   * Returns the earliest-joined member of the room whose name contains searchString, or null if
   * none does. Example: "an" matches names such as "Dan" or "ANNA", because SQLite's LIKE ignores
   * case for ASCII letters. A % or _ inside searchString acts as a wildcard, not a literal
   * character.
   */
  @Override
  public GroupMember geFirstRecordByRoomIdAndSearchString(long roomId, String searchString) {
    final String _sql = "SELECT * FROM groupMember where roomId = ? and name LIKE '%' || ? || '%'  order by inTime limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roomId);
    _argIndex = 2;
    // With a null searchString, '%' || NULL || '%' evaluates to NULL and LIKE NULL matches
    // nothing, so the method returns null. Rows whose name is NULL never match any search.
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfRoomId = _cursor.getColumnIndexOrThrow("roomId");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfAvatarSmallUrl = _cursor.getColumnIndexOrThrow("avatarSmallUrl");
      final int _cursorIndexOfAvatarSmallUrlUpdateTime = _cursor.getColumnIndexOrThrow("avatarSmallUrlUpdateTime");
      final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("role");
      final int _cursorIndexOfIsInVisibleMan = _cursor.getColumnIndexOrThrow("isInVisibleMan");
      final int _cursorIndexOfIsForbidTalk = _cursor.getColumnIndexOrThrow("isForbidTalk");
      final int _cursorIndexOfInTime = _cursor.getColumnIndexOrThrow("inTime");
      final int _cursorIndexOfPyInitial = _cursor.getColumnIndexOrThrow("pyInitial");
      final int _cursorIndexOfQuanPin = _cursor.getColumnIndexOrThrow("quanPin");
      final int _cursorIndexOfRemarkName = _cursor.getColumnIndexOrThrow("remarkName");
      final GroupMember _result;
      if(_cursor.moveToFirst()) {
        _result = new GroupMember();
        _result.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _result.roomId = _cursor.getLong(_cursorIndexOfRoomId);
        _result.userId = _cursor.getLong(_cursorIndexOfUserId);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.avatarSmallUrl = _cursor.getString(_cursorIndexOfAvatarSmallUrl);
        _result.avatarSmallUrlUpdateTime = _cursor.getString(_cursorIndexOfAvatarSmallUrlUpdateTime);
        _result.role = _cursor.getInt(_cursorIndexOfRole);
        _result.isInVisibleMan = _cursor.getInt(_cursorIndexOfIsInVisibleMan);
        _result.isForbidTalk = _cursor.getInt(_cursorIndexOfIsForbidTalk);
        _result.inTime = _cursor.getString(_cursorIndexOfInTime);
        _result.pyInitial = _cursor.getString(_cursorIndexOfPyInitial);
        _result.quanPin = _cursor.getString(_cursorIndexOfQuanPin);
        _result.remarkName = _cursor.getString(_cursorIndexOfRemarkName);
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
   * Returns all members of the room whose name contains searchString, ordered by quanPin. A null
   * search yields an empty list. Matching is on name only, so remarkName, pyInitial and quanPin
   * are never searched.
   */
  @Override
  public List<GroupMember> getRecordByRoomIdAndSearchStringWithPinYin(long roomId,
      String searchString) {
    final String _sql = "SELECT * FROM groupMember where roomId = ? and name LIKE '%' || ? || '%'  order by quanPin";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roomId);
    _argIndex = 2;
    // Same null handling as the single-record search: binding NULL makes the LIKE pattern NULL, so
    // no row matches.
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfRoomId = _cursor.getColumnIndexOrThrow("roomId");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfAvatarSmallUrl = _cursor.getColumnIndexOrThrow("avatarSmallUrl");
      final int _cursorIndexOfAvatarSmallUrlUpdateTime = _cursor.getColumnIndexOrThrow("avatarSmallUrlUpdateTime");
      final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("role");
      final int _cursorIndexOfIsInVisibleMan = _cursor.getColumnIndexOrThrow("isInVisibleMan");
      final int _cursorIndexOfIsForbidTalk = _cursor.getColumnIndexOrThrow("isForbidTalk");
      final int _cursorIndexOfInTime = _cursor.getColumnIndexOrThrow("inTime");
      final int _cursorIndexOfPyInitial = _cursor.getColumnIndexOrThrow("pyInitial");
      final int _cursorIndexOfQuanPin = _cursor.getColumnIndexOrThrow("quanPin");
      final int _cursorIndexOfRemarkName = _cursor.getColumnIndexOrThrow("remarkName");
      final List<GroupMember> _result = new ArrayList<GroupMember>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupMember _item;
        _item = new GroupMember();
        _item.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _item.roomId = _cursor.getLong(_cursorIndexOfRoomId);
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.avatarSmallUrl = _cursor.getString(_cursorIndexOfAvatarSmallUrl);
        _item.avatarSmallUrlUpdateTime = _cursor.getString(_cursorIndexOfAvatarSmallUrlUpdateTime);
        _item.role = _cursor.getInt(_cursorIndexOfRole);
        _item.isInVisibleMan = _cursor.getInt(_cursorIndexOfIsInVisibleMan);
        _item.isForbidTalk = _cursor.getInt(_cursorIndexOfIsForbidTalk);
        _item.inTime = _cursor.getString(_cursorIndexOfInTime);
        _item.pyInitial = _cursor.getString(_cursorIndexOfPyInitial);
        _item.quanPin = _cursor.getString(_cursorIndexOfQuanPin);
        _item.remarkName = _cursor.getString(_cursorIndexOfRemarkName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Searches names across all rooms. A user whose name matches in two rooms appears twice, once
   * per membership row, each with its own roomId.
   */
  @Override
  public List<GroupMember> getRecordSearchStringWithPinYin(String searchString) {
    final String _sql = "SELECT * FROM groupMember where  name LIKE '%' || ? || '%'  order by quanPin";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfRoomId = _cursor.getColumnIndexOrThrow("roomId");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfAvatarSmallUrl = _cursor.getColumnIndexOrThrow("avatarSmallUrl");
      final int _cursorIndexOfAvatarSmallUrlUpdateTime = _cursor.getColumnIndexOrThrow("avatarSmallUrlUpdateTime");
      final int _cursorIndexOfRole = _cursor.getColumnIndexOrThrow("role");
      final int _cursorIndexOfIsInVisibleMan = _cursor.getColumnIndexOrThrow("isInVisibleMan");
      final int _cursorIndexOfIsForbidTalk = _cursor.getColumnIndexOrThrow("isForbidTalk");
      final int _cursorIndexOfInTime = _cursor.getColumnIndexOrThrow("inTime");
      final int _cursorIndexOfPyInitial = _cursor.getColumnIndexOrThrow("pyInitial");
      final int _cursorIndexOfQuanPin = _cursor.getColumnIndexOrThrow("quanPin");
      final int _cursorIndexOfRemarkName = _cursor.getColumnIndexOrThrow("remarkName");
      final List<GroupMember> _result = new ArrayList<GroupMember>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupMember _item;
        _item = new GroupMember();
        _item.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _item.roomId = _cursor.getLong(_cursorIndexOfRoomId);
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.avatarSmallUrl = _cursor.getString(_cursorIndexOfAvatarSmallUrl);
        _item.avatarSmallUrlUpdateTime = _cursor.getString(_cursorIndexOfAvatarSmallUrlUpdateTime);
        _item.role = _cursor.getInt(_cursorIndexOfRole);
        _item.isInVisibleMan = _cursor.getInt(_cursorIndexOfIsInVisibleMan);
        _item.isForbidTalk = _cursor.getInt(_cursorIndexOfIsForbidTalk);
        _item.inTime = _cursor.getString(_cursorIndexOfInTime);
        _item.pyInitial = _cursor.getString(_cursorIndexOfPyInitial);
        _item.quanPin = _cursor.getString(_cursorIndexOfQuanPin);
        _item.remarkName = _cursor.getString(_cursorIndexOfRemarkName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Removes the listed users from one room. The SQL depends on the list size, so it is compiled on
   * each call rather than kept in a shared statement. Example: ids 4 and 9 produce "userId in
   * (?,?)" with roomId at index 1, 4 at 2 and 9 at 3.
   */
  @Override
  public void deleteByGroupIdAndUserIds(long roomId, List<Long> userIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM groupMember where roomId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and userId in (");
    final int _inputSize = userIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, roomId);
    _argIndex = 2;
    // A null element is bound as NULL. userId IN (NULL) is never true, so that entry removes
    // nothing while the other ids still apply.
    for (Long _item : userIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Arguments are bound before the transaction opens. Only the execution itself runs inside it,
    // and a failure there rolls the delete back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets isForbidTalk to 1 for the listed users in one room. Users of other rooms are untouched,
   * and an empty array yields "in( )", which matches no row. clearForbidTalkByRoomId is the
   * reverse, resetting the whole room to 0.
   */
  @Override
  public void setForbidTalkByRoomIdAndUserIds(long roomId, long[] userIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("update groupMember set isForbidTalk = 1 where roomId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and userId in( ");
    final int _inputSize = userIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, roomId);
    _argIndex = 2;
    // Ids bind from index 2 onward, after roomId at index 1, in array order; duplicate ids simply
    // match the same row again.
    for (long _item : userIds) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // Rows that already have the flag set to 1 are rewritten with the same value, so calling
      // this twice changes nothing further.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets isInVisibleMan to 1 for the listed users in one room, building the IN list the same way
   * as the forbid-talk setter. clearIsInVisibleManByRoomId is the reverse, resetting the whole
   * room to 0.
   */
  @Override
  public void setIsInVisibleManByRoomIdAndUserIds(long roomId, long[] userIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("update groupMember set isInVisibleMan = 1 where roomId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and userId in( ");
    final int _inputSize = userIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, roomId);
    _argIndex = 2;
    // Each id is bound with bindLong from index 2; with an empty array the loop binds nothing and
    // only roomId is set.
    for (long _item : userIds) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // Runs as one statement, so all listed users of the room are flagged together or, on
      // failure, none are.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
