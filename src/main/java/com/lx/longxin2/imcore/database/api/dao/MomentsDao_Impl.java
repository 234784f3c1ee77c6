/*
 * Stores and reads Moments rows in the SQLite table moments through Room, with each MomentsDao
 * call mapped to one SQL statement or query. Every write runs inside a transaction on the shared
 * RoomDatabase. Whole-entity inserts, deletes and updates go through adapters that bind all 29
 * columns or just the autoId key. Targeted updates and deletes use reusable prepared statements
 * that are acquired, bound, executed and released in that order. Reads bind their arguments into a
 * pooled RoomSQLiteQuery and copy every column of each cursor row into a new Moments, and seven of
 * them combine a shared visibility predicate with a time window built from a caller-supplied
 * timestamp.
 */
package com.lx.longxin2.imcore.database.api.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lx.longxin2.imcore.database.api.Entity.Moments;

import java.util.ArrayList;
import java.util.List;

/**
 * Every adapter and shared statement is created once in the constructor and then reused by each
 * call on the same instance, so one DAO per database lets all callers share the compiled
 * statements. The unchecked suppression covers the raw adapter fields: they are declared without a
 * type argument, so passing Moments arrays and lists into them compiles only as unchecked calls.
 */
@SuppressWarnings("unchecked")
public final class MomentsDao_Impl implements MomentsDao {
  /**
   * The database every method works on. Each write wraps its statement in beginTransaction and
   * endTransaction on this object, and each read sends its RoomSQLiteQuery through query, which
   * hands back a Cursor that the method itself must close.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole Moments rows with INSERT OR REPLACE; its createQuery and bind pair must name the
   * same 29 columns in the same order, because bind fills placeholders purely by position.
   */
  private final EntityInsertionAdapter __insertionAdapterOfMoments;

  /**
   * Deletes by autoId alone; no other field of the passed Moments is read, so an object carrying
   * only the right autoId removes the same row as a full copy would.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMoments;

  /**
   * Overwrites every column of the row whose autoId matches; a Moments whose autoId matches no row
   * changes nothing and adds zero to the total that update returns.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMoments;

  /**
   * Each SharedSQLiteStatement keeps one compiled statement for reuse; a method must acquire it,
   * bind every placeholder, execute, and release it in a finally block, otherwise the shared copy
   * stays locked and later callers each compile a fresh one.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateIsCanSeeByUserId;

  /**
   * Changes only ownerRelation for every row of one owner; the count of touched rows is dropped by
   * the method that runs it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateRelationByUserId;

  /**
   * Rewrites eight columns at once for all rows of one ownerUserId, leaving columns such as words,
   * contentType, pushTimeStamp and isRead as they were.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateByUserId;

  /**
   * Sets isFollow for every row of a given ownerUserId; because the feed reads require isFollow =
   * 0, writing any other value hides that owner's rows from them.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateFollowByUserId;

  /**
   * Has no placeholders at all, so the method that runs it binds nothing before executing.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateALLReaded;

  /**
   * Removes rows by recentId with no limit clause, so every row sharing that recentId goes, not
   * just one.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByRecentId;

  /**
   * Removes every row owned by one user regardless of its visibility or read columns.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

  /**
   * Empties the table with a single statement that has no WHERE clause, run inside the same
   * transaction pattern as the narrower deletes.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds the three entity adapters and eight shared statements against the given database. The
   * createQuery bodies only run when a statement is first compiled on acquire, so constructing the
   * DAO does no SQL work, and an error in a query string surfaces on that statement's first use
   * rather than here.
   */
  public MomentsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds one Moments per execution; when given an array or list, the adapter rebinds and
    // re-executes the same compiled statement for each element in turn.
    this.__insertionAdapterOfMoments = new EntityInsertionAdapter<Moments>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an autoId of 0 into NULL, so a new Moments left at 0 receives a fresh
        // row id from SQLite for its integer primary key instead of being stored under 0. OR
        // REPLACE means a clash on the key or a unique column first deletes the existing row, so
        // re-inserting a Moments with a known autoId overwrites that row rather than failing.
        return "INSERT OR REPLACE INTO `moments`(`autoId`,`recentSeq`,`recentId`,`ownerUserId`,`words`,`contentType`,`mediaUrlList`,`loaclFile`,`loaction`,`longtude`,`latitude`,`pushTime`,`reminds`,`ownerSex`,`ownerRelation`,`isPrivate`,`visibleRange`,`filterMode`,`filters`,`pushState`,`isCanSee`,`pushTimeStamp`,`isRead`,`pyqIsCanAccess`,`pyqIsAccess`,`friendVisibleTimeDifference`,`strangerVisibleTimeDifference`,`isFollow`,`destRelation`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Moments value) {
        // Positions follow the column list of the INSERT text: autoId is 1 and destRelation is 29.
        // Example: a Moments with autoId 0 binds 0 here and nullif maps it to NULL; one with
        // autoId 57 binds 57 and replaces row 57 if it already exists.
        stmt.bindLong(1, value.autoId);
        stmt.bindLong(2, value.recentSeq);
        stmt.bindLong(3, value.recentId);
        stmt.bindLong(4, value.ownerUserId);
        // Text fields are checked for null first because binding null through bindString throws,
        // so each nullable String takes bindNull and is stored as SQL NULL; the same check repeats
        // for mediaUrlList, loaclFile, loaction, longtude, latitude, pushTime, reminds and
        // filters.
        if (value.words == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.words);
        }
        stmt.bindLong(6, value.contentType);
        if (value.mediaUrlList == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.mediaUrlList);
        }
        if (value.loaclFile == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.loaclFile);
        }
        if (value.loaction == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.loaction);
        }
        if (value.longtude == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.longtude);
        }
        if (value.latitude == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.latitude);
        }
        if (value.pushTime == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.pushTime);
        }
        if (value.reminds == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.reminds);
        }
        // Int fields are widened to long by bindLong, so values such as ownerSex or isPrivate land
        // in SQLite as integers with no loss.
        stmt.bindLong(14, value.ownerSex);
        stmt.bindLong(15, value.ownerRelation);
        stmt.bindLong(16, value.isPrivate);
        stmt.bindLong(17, value.visibleRange);
        stmt.bindLong(18, value.filterMode);
        if (value.filters == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.filters);
        }
        stmt.bindLong(20, value.pushState);
        stmt.bindLong(21, value.isCanSee);
        // pushTimeStamp is the column every ordered read sorts on and the one the time-window
        // filters compare against, so a row stored with 0 here sorts last and falls outside any
        // window whose cutoff is zero or above.
        stmt.bindLong(22, value.pushTimeStamp);
        stmt.bindLong(23, value.isRead);
        stmt.bindLong(24, value.pyqIsCanAccess);
        stmt.bindLong(25, value.pyqIsAccess);
        stmt.bindLong(26, value.friendVisibleTimeDifference);
        stmt.bindLong(27, value.strangerVisibleTimeDifference);
        stmt.bindLong(28, value.isFollow);
        stmt.bindLong(29, value.destRelation);
      }
    };
    // Deletion needs only the key, so its statement has a single placeholder; handleMultiple runs
    // it once per entity and sums the affected-row counts.
    this.__deletionAdapterOfMoments = new EntityDeletionOrUpdateAdapter<Moments>(__db) {
      @Override
      public String createQuery() {
        // Matching on autoId means any Moments read back by this DAO carries the key needed to
        // delete it, while an object whose autoId is still 0 matches nothing, because this DAO's
        // inserts never store a key of 0.
        return "DELETE FROM `moments` WHERE `autoId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Moments value) {
        stmt.bindLong(1, value.autoId);
      }
    };
    // Binds 30 values: the 29 columns in the same order as the insert, then autoId once more for
    // the WHERE clause.
    this.__updateAdapterOfMoments = new EntityDeletionOrUpdateAdapter<Moments>(__db) {
      @Override
      public String createQuery() {
        // SET autoId = ? writes the key back to the value it is matched on, so the row keeps its
        // key. OR ABORT makes a constraint failure throw and undo this statement; since the
        // adapter runs inside the caller's transaction, the exception also skips
        // setTransactionSuccessful and the whole batch rolls back.
        return "UPDATE OR ABORT `moments` SET `autoId` = ?,`recentSeq` = ?,`recentId` = ?,`ownerUserId` = ?,`words` = ?,`contentType` = ?,`mediaUrlList` = ?,`loaclFile` = ?,`loaction` = ?,`longtude` = ?,`latitude` = ?,`pushTime` = ?,`reminds` = ?,`ownerSex` = ?,`ownerRelation` = ?,`isPrivate` = ?,`visibleRange` = ?,`filterMode` = ?,`filters` = ?,`pushState` = ?,`isCanSee` = ?,`pushTimeStamp` = ?,`isRead` = ?,`pyqIsCanAccess` = ?,`pyqIsAccess` = ?,`friendVisibleTimeDifference` = ?,`strangerVisibleTimeDifference` = ?,`isFollow` = ?,`destRelation` = ? WHERE `autoId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Moments value) {
        // Position 1 feeds SET autoId and position 30 feeds WHERE autoId; both read value.autoId
        // during the same bind, so they always agree.
        stmt.bindLong(1, value.autoId);
        stmt.bindLong(2, value.recentSeq);
        stmt.bindLong(3, value.recentId);
        stmt.bindLong(4, value.ownerUserId);
        // Null handling mirrors the insert bind exactly; a change to one column's type or position
        // has to be made in both bind methods and both query strings together.
        if (value.words == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.words);
        }
        stmt.bindLong(6, value.contentType);
        if (value.mediaUrlList == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.mediaUrlList);
        }
        if (value.loaclFile == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.loaclFile);
        }
        if (value.loaction == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.loaction);
        }
        if (value.longtude == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.longtude);
        }
        if (value.latitude == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.latitude);
        }
        if (value.pushTime == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.pushTime);
        }
        if (value.reminds == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.reminds);
        }
        stmt.bindLong(14, value.ownerSex);
        stmt.bindLong(15, value.ownerRelation);
        stmt.bindLong(16, value.isPrivate);
        stmt.bindLong(17, value.visibleRange);
        stmt.bindLong(18, value.filterMode);
        if (value.filters == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.filters);
        }
        stmt.bindLong(20, value.pushState);
        stmt.bindLong(21, value.isCanSee);
        stmt.bindLong(22, value.pushTimeStamp);
        stmt.bindLong(23, value.isRead);
        stmt.bindLong(24, value.pyqIsCanAccess);
        stmt.bindLong(25, value.pyqIsAccess);
        stmt.bindLong(26, value.friendVisibleTimeDifference);
        stmt.bindLong(27, value.strangerVisibleTimeDifference);
        stmt.bindLong(28, value.isFollow);
        stmt.bindLong(29, value.destRelation);
        // Example: updating a Moments with autoId 12 binds 12 at position 1 and again at position
        // 30, so only row 12 is rewritten and its key stays 12.
        stmt.bindLong(30, value.autoId);
      }
    };
    // Placeholder 1 is the new isCanSee value and placeholder 2 the owner whose rows change.
    this.__preparedStmtOfUpdateIsCanSeeByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writing anything but 0 removes that owner's rows from every read that filters on
        // isCanSee = 0, which is every feed read and getbyRecentIdWithCanSee.
        String _query = "update moments set isCanSee = ? where ownerUserId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRelationByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // getUnRead skips rows whose ownerRelation is 0 and getLimitByRelation matches it exactly,
        // so this value decides which of those reads see the owner's rows.
        String _query = "update moments set ownerRelation = ? where ownerUserId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order here, not the Java parameter order, decides binding: relation,
        // ownerSex, pyqIsCanAccess, pyqIsAccess, friendVisibleTimeDifference, isFollow,
        // destRelation, isCanSee, then ownerUserId last for the WHERE.
        // strangerVisibleTimeDifference, isPrivate and visibleRange are not written by this
        // statement.
        String _query = "update moments set ownerRelation = ? ,ownerSex = ? ,pyqIsCanAccess=?,pyqIsAccess=?,friendVisibleTimeDifference=?,isFollow=?,destRelation=?,isCanSee=? where ownerUserId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFollowByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "update moments set isFollow=? where ownerUserId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateALLReaded = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The isRead = 0 condition limits the rewrite to rows still at 0; rows already at 1 or
        // holding any other value keep what they have.
        String _query = "update moments set isRead = 1 where isRead = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByRecentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes by recentId without reference to autoId; if several rows share the recentId, all
        // of them are removed in one execution.
        String _query = "DELETE FROM moments WHERE recentId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Takes the owner's user id as its only placeholder and ignores every visibility column.
        String _query = "DELETE FROM moments WHERE ownerUserId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No placeholder and no condition, so executing it removes every row in the table.
        String _query = "DELETE FROM moments";
        return _query;
      }
    };
  }

  /**
   * Inserts all given Moments in one transaction: if binding or executing any element throws,
   * setTransactionSuccessful is skipped and endTransaction rolls back the earlier elements too. An
   * empty array opens and commits an empty transaction.
   */
  @Override
  public void insert(Moments... loaclMoment) {
    // Room checks the calling thread when a transaction begins and refuses the main thread unless
    // the database was built to allow it, so writes here belong on a background thread.
    __db.beginTransaction();
    try {
      // Each element runs the INSERT OR REPLACE in turn, so two Moments with the same nonzero
      // autoId in one call leave only the later one stored.
      __insertionAdapterOfMoments.insert(loaclMoment);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction in finally always runs, committing only when the success mark was set;
      // without it an exception would leave the connection inside an open transaction.
      __db.endTransaction();
    }
  }

  /**
   * List form of insert with the same all-or-nothing transaction; the list is walked in iteration
   * order, which decides the surviving row when OR REPLACE meets duplicate keys.
   */
  @Override
  public void insert(List<Moments> loaclMoments) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfMoments.insert(loaclMoments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes each given Moments by its autoId inside one transaction; entities whose key matches
   * nothing are skipped without error, and the total from handleMultiple is discarded.
   */
  @Override
  public void delete(Moments... loaclMoment) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfMoments.handleMultiple(loaclMoment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same as the array delete but over a list; a null element makes bind throw when it reads
   * autoId, and the whole list is rolled back.
   */
  @Override
  public void delete(List<Moments> loaclMoments) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfMoments.handleMultiple(loaclMoments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The only write that reports a result: it returns how many rows the update changed across all
   * given entities. Example: three Moments with autoIds 4, 9 and 0 where rows 4 and 9 exist give
   * 2, since autoId 0 matches no row.
   */
  @Override
  public int update(Moments... loaclMoment) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple executes the update once per entity and adds each execution's changed-row
      // count, so _total ends as their sum.
      _total +=__updateAdapterOfMoments.handleMultiple(loaclMoment);
      __db.setTransactionSuccessful();
      // Returning inside try still runs the finally block, which ends the transaction after the
      // success mark, so the changes commit before the caller receives the count.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * List update without a count; a constraint failure on any element aborts and rolls back every
   * element of the list.
   */
  @Override
  public void update(List<Moments> loaclMoments) {
    __db.beginTransaction();
    try {
      __updateAdapterOfMoments.handleMultiple(loaclMoments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The shared statement is acquired before the transaction begins and released only after
   * endTransaction, so no other caller can be given this statement while it is still in use here.
   */
  @Override
  public void updateIsCanSeeByUserId(int isCanSee, long ownerUserId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsCanSeeByUserId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Both placeholders are rebound on every call, so values left on the reused statement by an
      // earlier call never carry into this one.
      _stmt.bindLong(_argIndex, isCanSee);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, ownerUserId);
      // executeUpdateDelete reports the changed-row count, which is ignored; an ownerUserId with
      // no rows simply changes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release has to run even after a failure; skipping it leaves the shared statement locked,
      // and every later call would compile a new statement instead.
      __preparedStmtOfUpdateIsCanSeeByUserId.release(_stmt);
    }
  }

  /**
   * Same acquire, bind, execute and release sequence as updateIsCanSeeByUserId but writing
   * ownerRelation; relation goes to placeholder 1 and ownerUserId to 2.
   */
  @Override
  public void updateRelationByUserId(int relation, long ownerUserId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRelationByUserId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, relation);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, ownerUserId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRelationByUserId.release(_stmt);
    }
  }

  /**
   * Writes eight columns for every row owned by ownerUserId in one statement. The Java parameters
   * are not in placeholder order: ownerUserId is seventh in the signature but binds ninth, and
   * destRelation and isCanSee, which follow it in the signature, bind at 7 and 8.
   */
  @Override
  public void updateByUserId(int relation, int ownerSex, int pyqIsCanAccess, int pyqIsAccess,
      long friendVisibleTimeDifference, int isFollow, long ownerUserId, int destRelation,
      int isCanSee) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateByUserId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, relation);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, ownerSex);
      _argIndex = 3;
      _stmt.bindLong(_argIndex, pyqIsCanAccess);
      _argIndex = 4;
      _stmt.bindLong(_argIndex, pyqIsAccess);
      _argIndex = 5;
      // This long feeds the time window of the feed reads, and a larger value widens it. Example:
      // with 500 stored, a read passing 2,000 keeps rows whose pushTimeStamp exceeds 1,500.
      _stmt.bindLong(_argIndex, friendVisibleTimeDifference);
      _argIndex = 6;
      _stmt.bindLong(_argIndex, isFollow);
      _argIndex = 7;
      _stmt.bindLong(_argIndex, destRelation);
      _argIndex = 8;
      _stmt.bindLong(_argIndex, isCanSee);
      _argIndex = 9;
      // ownerUserId binds last because its placeholder sits in the WHERE clause after all eight
      // SET values.
      _stmt.bindLong(_argIndex, ownerUserId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateByUserId.release(_stmt);
    }
  }

  /**
   * Reads requiring isFollow = 0 stop returning an owner's rows once a nonzero value is written
   * here; getLimitByOwner, getByUserId, getAll, getbyRecentId and getbyReqId do not test isFollow
   * and still return them.
   */
  @Override
  public void updateFollowByUserId(int isFollow, long ownerUserId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFollowByUserId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, isFollow);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, ownerUserId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFollowByUserId.release(_stmt);
    }
  }

  /**
   * Marks the table read in one transaction by running the placeholder-free statement directly
   * after acquiring it.
   */
  @Override
  public void updateALLReaded() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateALLReaded.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateALLReaded.release(_stmt);
    }
  }

  /**
   * A recentId that matches no row leaves the table unchanged and raises no error; the deleted-row
   * count is not returned.
   */
  @Override
  public void deleteByRecentId(long recentId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRecentId.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, recentId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByRecentId.release(_stmt);
    }
  }

  /**
   * Runs the owner delete in its own transaction, so a failure midway leaves that owner's rows as
   * they were.
   */
  @Override
  public void deleteByUserId(long userId) {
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

  /**
   * After this, every list read returns an empty list and every single-row read returns null.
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
   * Loads every row, newest pushTimeStamp first, with no visibility or time filter; rows with
   * equal pushTimeStamp come back in whatever order SQLite chooses.
   */
  @Override
  public List<Moments> getAll() {
    final String _sql = "SELECT * FROM moments order by pushTimeStamp desc";
    // Acquires a pooled query sized for zero arguments; it must be released in the finally block
    // so the pool can hand it out again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RoomDatabase.query refuses to run on the main thread unless the database allows it, and the
    // cursor it returns starts before the first row.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once before the loop; getColumnIndexOrThrow throws
      // if SELECT * no longer yields a column of that name, so renaming a table column without
      // updating these lookups fails here.
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfRecentSeq = _cursor.getColumnIndexOrThrow("recentSeq");
      final int _cursorIndexOfRecentId = _cursor.getColumnIndexOrThrow("recentId");
      final int _cursorIndexOfOwnerUserId = _cursor.getColumnIndexOrThrow("ownerUserId");
      final int _cursorIndexOfWords = _cursor.getColumnIndexOrThrow("words");
      final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
      final int _cursorIndexOfMediaUrlList = _cursor.getColumnIndexOrThrow("mediaUrlList");
      final int _cursorIndexOfLoaclFile = _cursor.getColumnIndexOrThrow("loaclFile");
      final int _cursorIndexOfLoaction = _cursor.getColumnIndexOrThrow("loaction");
      final int _cursorIndexOfLongtude = _cursor.getColumnIndexOrThrow("longtude");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfPushTime = _cursor.getColumnIndexOrThrow("pushTime");
      final int _cursorIndexOfReminds = _cursor.getColumnIndexOrThrow("reminds");
      final int _cursorIndexOfOwnerSex = _cursor.getColumnIndexOrThrow("ownerSex");
      final int _cursorIndexOfOwnerRelation = _cursor.getColumnIndexOrThrow("ownerRelation");
      final int _cursorIndexOfIsPrivate = _cursor.getColumnIndexOrThrow("isPrivate");
      final int _cursorIndexOfVisibleRange = _cursor.getColumnIndexOrThrow("visibleRange");
      final int _cursorIndexOfFilterMode = _cursor.getColumnIndexOrThrow("filterMode");
      final int _cursorIndexOfFilters = _cursor.getColumnIndexOrThrow("filters");
      final int _cursorIndexOfPushState = _cursor.getColumnIndexOrThrow("pushState");
      final int _cursorIndexOfIsCanSee = _cursor.getColumnIndexOrThrow("isCanSee");
      final int _cursorIndexOfPushTimeStamp = _cursor.getColumnIndexOrThrow("pushTimeStamp");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("isRead");
      final int _cursorIndexOfPyqIsCanAccess = _cursor.getColumnIndexOrThrow("pyqIsCanAccess");
      final int _cursorIndexOfPyqIsAccess = _cursor.getColumnIndexOrThrow("pyqIsAccess");
      final int _cursorIndexOfFriendVisibleTimeDifference = _cursor.getColumnIndexOrThrow("friendVisibleTimeDifference");
      final int _cursorIndexOfStrangerVisibleTimeDifference = _cursor.getColumnIndexOrThrow("strangerVisibleTimeDifference");
      final int _cursorIndexOfIsFollow = _cursor.getColumnIndexOrThrow("isFollow");
      final int _cursorIndexOfDestRelation = _cursor.getColumnIndexOrThrow("destRelation");
      // The list is presized from the cursor's row count, so an empty table yields an empty list,
      // never null.
      final List<Moments> _result = new ArrayList<Moments>(_cursor.getCount());
      // moveToNext visits each row once, and each field is copied into a new Moments, so the
      // returned objects stay usable after the cursor closes.
      while(_cursor.moveToNext()) {
        final Moments _item;
        _item = new Moments();
        _item.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _item.recentSeq = _cursor.getLong(_cursorIndexOfRecentSeq);
        _item.recentId = _cursor.getLong(_cursorIndexOfRecentId);
        _item.ownerUserId = _cursor.getLong(_cursorIndexOfOwnerUserId);
        // getString gives null for SQL NULL, matching how the binders stored null strings, so
        // nullable text round-trips as null.
        _item.words = _cursor.getString(_cursorIndexOfWords);
        _item.contentType = _cursor.getInt(_cursorIndexOfContentType);
        _item.mediaUrlList = _cursor.getString(_cursorIndexOfMediaUrlList);
        _item.loaclFile = _cursor.getString(_cursorIndexOfLoaclFile);
        _item.loaction = _cursor.getString(_cursorIndexOfLoaction);
        _item.longtude = _cursor.getString(_cursorIndexOfLongtude);
        _item.latitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.pushTime = _cursor.getString(_cursorIndexOfPushTime);
        _item.reminds = _cursor.getString(_cursorIndexOfReminds);
        _item.ownerSex = _cursor.getInt(_cursorIndexOfOwnerSex);
        _item.ownerRelation = _cursor.getInt(_cursorIndexOfOwnerRelation);
        _item.isPrivate = _cursor.getInt(_cursorIndexOfIsPrivate);
        _item.visibleRange = _cursor.getInt(_cursorIndexOfVisibleRange);
        _item.filterMode = _cursor.getInt(_cursorIndexOfFilterMode);
        _item.filters = _cursor.getString(_cursorIndexOfFilters);
        _item.pushState = _cursor.getInt(_cursorIndexOfPushState);
        _item.isCanSee = _cursor.getInt(_cursorIndexOfIsCanSee);
        _item.pushTimeStamp = _cursor.getLong(_cursorIndexOfPushTimeStamp);
        _item.isRead = _cursor.getInt(_cursorIndexOfIsRead);
        _item.pyqIsCanAccess = _cursor.getInt(_cursorIndexOfPyqIsCanAccess);
        _item.pyqIsAccess = _cursor.getInt(_cursorIndexOfPyqIsAccess);
        _item.friendVisibleTimeDifference = _cursor.getLong(_cursorIndexOfFriendVisibleTimeDifference);
        _item.strangerVisibleTimeDifference = _cursor.getLong(_cursorIndexOfStrangerVisibleTimeDifference);
        _item.isFollow = _cursor.getInt(_cursorIndexOfIsFollow);
        _item.destRelation = _cursor.getInt(_cursorIndexOfDestRelation);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both steps run even if a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one page of the main feed: rows passing the visibility predicate and five flag tests
   * (isPrivate = 1, isFollow = 0, pyqIsCanAccess = 1, pyqIsAccess = 1, isCanSee = 0) inside the
   * time window, newest first.
   */
  @Override
  public List<Moments> getLimit(int iPage, int iCount, long pushTimeStamp) {
    // The predicate (visibleRange=1 or destRelation = 1 or visibleRange = destRelation) admits a
    // row when either value is 1 or when the two match. Example: visibleRange 2 with destRelation
    // 2 passes, 3 with 1 passes, 2 with 3 fails. The window test keeps rows newer than the bound
    // value minus that row's own friendVisibleTimeDifference.
    final String _sql = "SELECT * FROM moments where (visibleRange=1 or destRelation = 1 or visibleRange = destRelation) and isPrivate = 1 and isFollow = 0 and pyqIsCanAccess = 1 and pyqIsAccess = 1 and isCanSee = 0 and (?-friendVisibleTimeDifference) < pushTimeStamp order by pushTimeStamp desc limit ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The timestamp fills placeholder 1 because it appears in the WHERE clause before the two
    // LIMIT placeholders. Example: binding 10,000 for a row whose friendVisibleTimeDifference is
    // 3,000 puts the cutoff at 7,000, so pushTimeStamp 8,000 is kept and 7,000 is not, since the
    // comparison is strict.
    _statement.bindLong(_argIndex, pushTimeStamp);
    _argIndex = 2;
    // iPage fills LIMIT's first operand, which SQLite treats as an offset counted in rows, not
    // pages. Example: iPage 20 with iCount 10 returns rows 21 to 30 of the sorted result, so a
    // caller paging by number must multiply by the page size first.
    _statement.bindLong(_argIndex, iPage);
    _argIndex = 3;
    // iCount caps the rows returned; 0 gives an empty list, and a negative value removes the upper
    // bound in SQLite so everything after the offset comes back.
    _statement.bindLong(_argIndex, iCount);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfRecentSeq = _cursor.getColumnIndexOrThrow("recentSeq");
      final int _cursorIndexOfRecentId = _cursor.getColumnIndexOrThrow("recentId");
      final int _cursorIndexOfOwnerUserId = _cursor.getColumnIndexOrThrow("ownerUserId");
      final int _cursorIndexOfWords = _cursor.getColumnIndexOrThrow("words");
      final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
      final int _cursorIndexOfMediaUrlList = _cursor.getColumnIndexOrThrow("mediaUrlList");
      final int _cursorIndexOfLoaclFile = _cursor.getColumnIndexOrThrow("loaclFile");
      final int _cursorIndexOfLoaction = _cursor.getColumnIndexOrThrow("loaction");
      final int _cursorIndexOfLongtude = _cursor.getColumnIndexOrThrow("longtude");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfPushTime = _cursor.getColumnIndexOrThrow("pushTime");
      final int _cursorIndexOfReminds = _cursor.getColumnIndexOrThrow("reminds");
      final int _cursorIndexOfOwnerSex = _cursor.getColumnIndexOrThrow("ownerSex");
      final int _cursorIndexOfOwnerRelation = _cursor.getColumnIndexOrThrow("ownerRelation");
      final int _cursorIndexOfIsPrivate = _cursor.getColumnIndexOrThrow("isPrivate");
      final int _cursorIndexOfVisibleRange = _cursor.getColumnIndexOrThrow("visibleRange");
      final int _cursorIndexOfFilterMode = _cursor.getColumnIndexOrThrow("filterMode");
      final int _cursorIndexOfFilters = _cursor.getColumnIndexOrThrow("filters");
      final int _cursorIndexOfPushState = _cursor.getColumnIndexOrThrow("pushState");
      final int _cursorIndexOfIsCanSee = _cursor.getColumnIndexOrThrow("isCanSee");
      final int _cursorIndexOfPushTimeStamp = _cursor.getColumnIndexOrThrow("pushTimeStamp");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("isRead");
      final int _cursorIndexOfPyqIsCanAccess = _cursor.getColumnIndexOrThrow("pyqIsCanAccess");
      final int _cursorIndexOfPyqIsAccess = _cursor.getColumnIndexOrThrow("pyqIsAccess");
      final int _cursorIndexOfFriendVisibleTimeDifference = _cursor.getColumnIndexOrThrow("friendVisibleTimeDifference");
      final int _cursorIndexOfStrangerVisibleTimeDifference = _cursor.getColumnIndexOrThrow("strangerVisibleTimeDifference");
      final int _cursorIndexOfIsFollow = _cursor.getColumnIndexOrThrow("isFollow");
      final int _cursorIndexOfDestRelation = _cursor.getColumnIndexOrThrow("destRelation");
      final List<Moments> _result = new ArrayList<Moments>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Moments _item;
        _item = new Moments();
        _item.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _item.recentSeq = _cursor.getLong(_cursorIndexOfRecentSeq);
        _item.recentId = _cursor.getLong(_cursorIndexOfRecentId);
        _item.ownerUserId = _cursor.getLong(_cursorIndexOfOwnerUserId);
        _item.words = _cursor.getString(_cursorIndexOfWords);
        _item.contentType = _cursor.getInt(_cursorIndexOfContentType);
        _item.mediaUrlList = _cursor.getString(_cursorIndexOfMediaUrlList);
        _item.loaclFile = _cursor.getString(_cursorIndexOfLoaclFile);
        _item.loaction = _cursor.getString(_cursorIndexOfLoaction);
        _item.longtude = _cursor.getString(_cursorIndexOfLongtude);
        _item.latitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.pushTime = _cursor.getString(_cursorIndexOfPushTime);
        _item.reminds = _cursor.getString(_cursorIndexOfReminds);
        _item.ownerSex = _cursor.getInt(_cursorIndexOfOwnerSex);
        _item.ownerRelation = _cursor.getInt(_cursorIndexOfOwnerRelation);
        _item.isPrivate = _cursor.getInt(_cursorIndexOfIsPrivate);
        _item.visibleRange = _cursor.getInt(_cursorIndexOfVisibleRange);
        _item.filterMode = _cursor.getInt(_cursorIndexOfFilterMode);
        _item.filters = _cursor.getString(_cursorIndexOfFilters);
        _item.pushState = _cursor.getInt(_cursorIndexOfPushState);
        _item.isCanSee = _cursor.getInt(_cursorIndexOfIsCanSee);
        _item.pushTimeStamp = _cursor.getLong(_cursorIndexOfPushTimeStamp);
        _item.isRead = _cursor.getInt(_cursorIndexOfIsRead);
        _item.pyqIsCanAccess = _cursor.getInt(_cursorIndexOfPyqIsCanAccess);
        _item.pyqIsAccess = _cursor.getInt(_cursorIndexOfPyqIsAccess);
        _item.friendVisibleTimeDifference = _cursor.getLong(_cursorIndexOfFriendVisibleTimeDifference);
        _item.strangerVisibleTimeDifference = _cursor.getLong(_cursorIndexOfStrangerVisibleTimeDifference);
        _item.isFollow = _cursor.getInt(_cursorIndexOfIsFollow);
        _item.destRelation = _cursor.getInt(_cursorIndexOfDestRelation);
        _result.add(_item);
      }
      // Rows arrive already sorted by descending pushTimeStamp and are appended in that order, so
      // the list keeps the sort.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Pages one owner's rows with contentType = 1 through the visibility predicate and time window.
   * Unlike getLimit it does not require pyqIsAccess = 1, so rows with any pyqIsAccess value can
   * appear.
   */
  @Override
  public List<Moments> getLimitPic(int iPage, int iCount, long userId, long pushTimeStamp) {
    final String _sql = "SELECT * FROM moments where (visibleRange=1 or destRelation = 1 or visibleRange = destRelation) and ownerUserId=? and isPrivate = 1 and isFollow = 0 and pyqIsCanAccess = 1 and isCanSee = 0 and contentType =1 and (?-friendVisibleTimeDifference) < pushTimeStamp  order by pushTimeStamp desc limit ?, ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Binding follows placeholder order in the SQL rather than the signature: userId is 1,
    // pushTimeStamp 2, iPage 3 and iCount 4, even though the signature lists iPage and iCount
    // first.
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pushTimeStamp);
    _argIndex = 3;
    _statement.bindLong(_argIndex, iPage);
    _argIndex = 4;
    _statement.bindLong(_argIndex, iCount);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfRecentSeq = _cursor.getColumnIndexOrThrow("recentSeq");
      final int _cursorIndexOfRecentId = _cursor.getColumnIndexOrThrow("recentId");
      final int _cursorIndexOfOwnerUserId = _cursor.getColumnIndexOrThrow("ownerUserId");
      final int _cursorIndexOfWords = _cursor.getColumnIndexOrThrow("words");
      final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
      final int _cursorIndexOfMediaUrlList = _cursor.getColumnIndexOrThrow("mediaUrlList");
      final int _cursorIndexOfLoaclFile = _cursor.getColumnIndexOrThrow("loaclFile");
      final int _cursorIndexOfLoaction = _cursor.getColumnIndexOrThrow("loaction");
      final int _cursorIndexOfLongtude = _cursor.getColumnIndexOrThrow("longtude");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfPushTime = _cursor.getColumnIndexOrThrow("pushTime");
      final int _cursorIndexOfReminds = _cursor.getColumnIndexOrThrow("reminds");
      final int _cursorIndexOfOwnerSex = _cursor.getColumnIndexOrThrow("ownerSex");
      final int _cursorIndexOfOwnerRelation = _cursor.getColumnIndexOrThrow("ownerRelation");
      final int _cursorIndexOfIsPrivate = _cursor.getColumnIndexOrThrow("isPrivate");
      final int _cursorIndexOfVisibleRange = _cursor.getColumnIndexOrThrow("visibleRange");
      final int _cursorIndexOfFilterMode = _cursor.getColumnIndexOrThrow("filterMode");
      final int _cursorIndexOfFilters = _cursor.getColumnIndexOrThrow("filters");
      final int _cursorIndexOfPushState = _cursor.getColumnIndexOrThrow("pushState");
      final int _cursorIndexOfIsCanSee = _cursor.getColumnIndexOrThrow("isCanSee");
      final int _cursorIndexOfPushTimeStamp = _cursor.getColumnIndexOrThrow("pushTimeStamp");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("isRead");
      final int _cursorIndexOfPyqIsCanAccess = _cursor.getColumnIndexOrThrow("pyqIsCanAccess");
      final int _cursorIndexOfPyqIsAccess = _cursor.getColumnIndexOrThrow("pyqIsAccess");
      final int _cursorIndexOfFriendVisibleTimeDifference = _cursor.getColumnIndexOrThrow("friendVisibleTimeDifference");
      final int _cursorIndexOfStrangerVisibleTimeDifference = _cursor.getColumnIndexOrThrow("strangerVisibleTimeDifference");
      final int _cursorIndexOfIsFollow = _cursor.getColumnIndexOrThrow("isFollow");
      final int _cursorIndexOfDestRelation = _cursor.getColumnIndexOrThrow("destRelation");
      final List<Moments> _result = new ArrayList<Moments>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Moments _item;
        _item = new Moments();
        _item.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _item.recentSeq = _cursor.getLong(_cursorIndexOfRecentSeq);
        _item.recentId = _cursor.getLong(_cursorIndexOfRecentId);
        _item.ownerUserId = _cursor.getLong(_cursorIndexOfOwnerUserId);
        _item.words = _cursor.getString(_cursorIndexOfWords);
        _item.contentType = _cursor.getInt(_cursorIndexOfContentType);
        _item.mediaUrlList = _cursor.getString(_cursorIndexOfMediaUrlList);
        _item.loaclFile = _cursor.getString(_cursorIndexOfLoaclFile);
        _item.loaction = _cursor.getString(_cursorIndexOfLoaction);
        _item.longtude = _cursor.getString(_cursorIndexOfLongtude);
        _item.latitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.pushTime = _cursor.getString(_cursorIndexOfPushTime);
        _item.reminds = _cursor.getString(_cursorIndexOfReminds);
        _item.ownerSex = _cursor.getInt(_cursorIndexOfOwnerSex);
        _item.ownerRelation = _cursor.getInt(_cursorIndexOfOwnerRelation);
        _item.isPrivate = _cursor.getInt(_cursorIndexOfIsPrivate);
        _item.visibleRange = _cursor.getInt(_cursorIndexOfVisibleRange);
        _item.filterMode = _cursor.getInt(_cursorIndexOfFilterMode);
        _item.filters = _cursor.getString(_cursorIndexOfFilters);
        _item.pushState = _cursor.getInt(_cursorIndexOfPushState);
        _item.isCanSee = _cursor.getInt(_cursorIndexOfIsCanSee);
        _item.pushTimeStamp = _cursor.getLong(_cursorIndexOfPushTimeStamp);
        _item.isRead = _cursor.getInt(_cursorIndexOfIsRead);
        _item.pyqIsCanAccess = _cursor.getInt(_cursorIndexOfPyqIsCanAccess);
        _item.pyqIsAccess = _cursor.getInt(_cursorIndexOfPyqIsAccess);
        _item.friendVisibleTimeDifference = _cursor.getLong(_cursorIndexOfFriendVisibleTimeDifference);
        _item.strangerVisibleTimeDifference = _cursor.getLong(_cursorIndexOfStrangerVisibleTimeDifference);
        _item.isFollow = _cursor.getInt(_cursorIndexOfIsFollow);
        _item.destRelation = _cursor.getInt(_cursorIndexOfDestRelation);
        _result.add(_item);
      }
      // An owner with no qualifying rows, or an offset past the end, yields an empty list rather
      // than null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Main-feed page narrowed to one ownerSex value; every other filter matches getLimit. sex binds
   * first because ownerSex=? precedes the time comparison in the WHERE clause.
   */
  @Override
  public List<Moments> getLimitBySex(int iPage, int iCount, int sex, long pushTimeStamp) {
    final String _sql = "SELECT * FROM moments where (visibleRange=1 or destRelation = 1 or visibleRange = destRelation) and isPrivate = 1 and isFollow = 0 and pyqIsCanAccess = 1 and pyqIsAccess = 1 and isCanSee = 0 and ownerSex=? and (?-friendVisibleTimeDifference) < pushTimeStamp order by pushTimeStamp desc limit ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Example: sex 2, timestamp 50,000, iPage 0 and iCount 15 bind in that order and return at
    // most the 15 newest qualifying rows whose ownerSex is 2.
    _statement.bindLong(_argIndex, sex);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pushTimeStamp);
    _argIndex = 3;
    _statement.bindLong(_argIndex, iPage);
    _argIndex = 4;
    _statement.bindLong(_argIndex, iCount);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfRecentSeq = _cursor.getColumnIndexOrThrow("recentSeq");
      final int _cursorIndexOfRecentId = _cursor.getColumnIndexOrThrow("recentId");
      final int _cursorIndexOfOwnerUserId = _cursor.getColumnIndexOrThrow("ownerUserId");
      final int _cursorIndexOfWords = _cursor.getColumnIndexOrThrow("words");
      final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
      final int _cursorIndexOfMediaUrlList = _cursor.getColumnIndexOrThrow("mediaUrlList");
      final int _cursorIndexOfLoaclFile = _cursor.getColumnIndexOrThrow("loaclFile");
      final int _cursorIndexOfLoaction = _cursor.getColumnIndexOrThrow("loaction");
      final int _cursorIndexOfLongtude = _cursor.getColumnIndexOrThrow("longtude");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfPushTime = _cursor.getColumnIndexOrThrow("pushTime");
      final int _cursorIndexOfReminds = _cursor.getColumnIndexOrThrow("reminds");
      final int _cursorIndexOfOwnerSex = _cursor.getColumnIndexOrThrow("ownerSex");
      final int _cursorIndexOfOwnerRelation = _cursor.getColumnIndexOrThrow("ownerRelation");
      final int _cursorIndexOfIsPrivate = _cursor.getColumnIndexOrThrow("isPrivate");
      final int _cursorIndexOfVisibleRange = _cursor.getColumnIndexOrThrow("visibleRange");
      final int _cursorIndexOfFilterMode = _cursor.getColumnIndexOrThrow("filterMode");
      final int _cursorIndexOfFilters = _cursor.getColumnIndexOrThrow("filters");
      final int _cursorIndexOfPushState = _cursor.getColumnIndexOrThrow("pushState");
      final int _cursorIndexOfIsCanSee = _cursor.getColumnIndexOrThrow("isCanSee");
      final int _cursorIndexOfPushTimeStamp = _cursor.getColumnIndexOrThrow("pushTimeStamp");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("isRead");
      final int _cursorIndexOfPyqIsCanAccess = _cursor.getColumnIndexOrThrow("pyqIsCanAccess");
      final int _cursorIndexOfPyqIsAccess = _cursor.getColumnIndexOrThrow("pyqIsAccess");
      final int _cursorIndexOfFriendVisibleTimeDifference = _cursor.getColumnIndexOrThrow("friendVisibleTimeDifference");
      final int _cursorIndexOfStrangerVisibleTimeDifference = _cursor.getColumnIndexOrThrow("strangerVisibleTimeDifference");
      final int _cursorIndexOfIsFollow = _cursor.getColumnIndexOrThrow("isFollow");
      final int _cursorIndexOfDestRelation = _cursor.getColumnIndexOrThrow("destRelation");
      final List<Moments> _result = new ArrayList<Moments>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Moments _item;
        _item = new Moments();
        _item.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _item.recentSeq = _cursor.getLong(_cursorIndexOfRecentSeq);
        _item.recentId = _cursor.getLong(_cursorIndexOfRecentId);
        _item.ownerUserId = _cursor.getLong(_cursorIndexOfOwnerUserId);
        _item.words = _cursor.getString(_cursorIndexOfWords);
        _item.contentType = _cursor.getInt(_cursorIndexOfContentType);
        _item.mediaUrlList = _cursor.getString(_cursorIndexOfMediaUrlList);
        _item.loaclFile = _cursor.getString(_cursorIndexOfLoaclFile);
        _item.loaction = _cursor.getString(_cursorIndexOfLoaction);
        _item.longtude = _cursor.getString(_cursorIndexOfLongtude);
        _item.latitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.pushTime = _cursor.getString(_cursorIndexOfPushTime);
        _item.reminds = _cursor.getString(_cursorIndexOfReminds);
        _item.ownerSex = _cursor.getInt(_cursorIndexOfOwnerSex);
        _item.ownerRelation = _cursor.getInt(_cursorIndexOfOwnerRelation);
        _item.isPrivate = _cursor.getInt(_cursorIndexOfIsPrivate);
        _item.visibleRange = _cursor.getInt(_cursorIndexOfVisibleRange);
        _item.filterMode = _cursor.getInt(_cursorIndexOfFilterMode);
        _item.filters = _cursor.getString(_cursorIndexOfFilters);
        _item.pushState = _cursor.getInt(_cursorIndexOfPushState);
        _item.isCanSee = _cursor.getInt(_cursorIndexOfIsCanSee);
        _item.pushTimeStamp = _cursor.getLong(_cursorIndexOfPushTimeStamp);
        _item.isRead = _cursor.getInt(_cursorIndexOfIsRead);
        _item.pyqIsCanAccess = _cursor.getInt(_cursorIndexOfPyqIsCanAccess);
        _item.pyqIsAccess = _cursor.getInt(_cursorIndexOfPyqIsAccess);
        _item.friendVisibleTimeDifference = _cursor.getLong(_cursorIndexOfFriendVisibleTimeDifference);
        _item.strangerVisibleTimeDifference = _cursor.getLong(_cursorIndexOfStrangerVisibleTimeDifference);
        _item.isFollow = _cursor.getInt(_cursorIndexOfIsFollow);
        _item.destRelation = _cursor.getInt(_cursorIndexOfDestRelation);
        _result.add(_item);
      }
      // Each call acquires and releases its own pooled query, so concurrent calls with different
      // sex values do not share bound arguments.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Main-feed page narrowed to one ownerRelation value, binding relation first, then the window
   * timestamp, the offset and the count.
   */
  @Override
  public List<Moments> getLimitByRelation(int iPage, int iCount, int relation, long pushTimeStamp) {
    // The ownerRelation test is separate from the destRelation term of the visibility predicate; a
    // row must satisfy both to be returned.
    final String _sql = "SELECT * FROM moments where (visibleRange=1 or destRelation = 1 or visibleRange = destRelation) and isPrivate = 1 and isFollow = 0 and pyqIsCanAccess = 1 and pyqIsAccess = 1 and isCanSee = 0 and ownerRelation=? and (?-friendVisibleTimeDifference) < pushTimeStamp  order by pushTimeStamp desc limit ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, relation);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pushTimeStamp);
    _argIndex = 3;
    _statement.bindLong(_argIndex, iPage);
    _argIndex = 4;
    _statement.bindLong(_argIndex, iCount);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfRecentSeq = _cursor.getColumnIndexOrThrow("recentSeq");
      final int _cursorIndexOfRecentId = _cursor.getColumnIndexOrThrow("recentId");
      final int _cursorIndexOfOwnerUserId = _cursor.getColumnIndexOrThrow("ownerUserId");
      final int _cursorIndexOfWords = _cursor.getColumnIndexOrThrow("words");
      final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
      final int _cursorIndexOfMediaUrlList = _cursor.getColumnIndexOrThrow("mediaUrlList");
      final int _cursorIndexOfLoaclFile = _cursor.getColumnIndexOrThrow("loaclFile");
      final int _cursorIndexOfLoaction = _cursor.getColumnIndexOrThrow("loaction");
      final int _cursorIndexOfLongtude = _cursor.getColumnIndexOrThrow("longtude");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfPushTime = _cursor.getColumnIndexOrThrow("pushTime");
      final int _cursorIndexOfReminds = _cursor.getColumnIndexOrThrow("reminds");
      final int _cursorIndexOfOwnerSex = _cursor.getColumnIndexOrThrow("ownerSex");
      final int _cursorIndexOfOwnerRelation = _cursor.getColumnIndexOrThrow("ownerRelation");
      final int _cursorIndexOfIsPrivate = _cursor.getColumnIndexOrThrow("isPrivate");
      final int _cursorIndexOfVisibleRange = _cursor.getColumnIndexOrThrow("visibleRange");
      final int _cursorIndexOfFilterMode = _cursor.getColumnIndexOrThrow("filterMode");
      final int _cursorIndexOfFilters = _cursor.getColumnIndexOrThrow("filters");
      final int _cursorIndexOfPushState = _cursor.getColumnIndexOrThrow("pushState");
      final int _cursorIndexOfIsCanSee = _cursor.getColumnIndexOrThrow("isCanSee");
      final int _cursorIndexOfPushTimeStamp = _cursor.getColumnIndexOrThrow("pushTimeStamp");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("isRead");
      final int _cursorIndexOfPyqIsCanAccess = _cursor.getColumnIndexOrThrow("pyqIsCanAccess");
      final int _cursorIndexOfPyqIsAccess = _cursor.getColumnIndexOrThrow("pyqIsAccess");
      final int _cursorIndexOfFriendVisibleTimeDifference = _cursor.getColumnIndexOrThrow("friendVisibleTimeDifference");
      final int _cursorIndexOfStrangerVisibleTimeDifference = _cursor.getColumnIndexOrThrow("strangerVisibleTimeDifference");
      final int _cursorIndexOfIsFollow = _cursor.getColumnIndexOrThrow("isFollow");
      final int _cursorIndexOfDestRelation = _cursor.getColumnIndexOrThrow("destRelation");
      final List<Moments> _result = new ArrayList<Moments>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Moments _item;
        _item = new Moments();
        _item.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _item.recentSeq = _cursor.getLong(_cursorIndexOfRecentSeq);
        _item.recentId = _cursor.getLong(_cursorIndexOfRecentId);
        _item.ownerUserId = _cursor.getLong(_cursorIndexOfOwnerUserId);
        _item.words = _cursor.getString(_cursorIndexOfWords);
        _item.contentType = _cursor.getInt(_cursorIndexOfContentType);
        _item.mediaUrlList = _cursor.getString(_cursorIndexOfMediaUrlList);
        _item.loaclFile = _cursor.getString(_cursorIndexOfLoaclFile);
        _item.loaction = _cursor.getString(_cursorIndexOfLoaction);
        _item.longtude = _cursor.getString(_cursorIndexOfLongtude);
        _item.latitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.pushTime = _cursor.getString(_cursorIndexOfPushTime);
        _item.reminds = _cursor.getString(_cursorIndexOfReminds);
        _item.ownerSex = _cursor.getInt(_cursorIndexOfOwnerSex);
        _item.ownerRelation = _cursor.getInt(_cursorIndexOfOwnerRelation);
        _item.isPrivate = _cursor.getInt(_cursorIndexOfIsPrivate);
        _item.visibleRange = _cursor.getInt(_cursorIndexOfVisibleRange);
        _item.filterMode = _cursor.getInt(_cursorIndexOfFilterMode);
        _item.filters = _cursor.getString(_cursorIndexOfFilters);
        _item.pushState = _cursor.getInt(_cursorIndexOfPushState);
        _item.isCanSee = _cursor.getInt(_cursorIndexOfIsCanSee);
        _item.pushTimeStamp = _cursor.getLong(_cursorIndexOfPushTimeStamp);
        _item.isRead = _cursor.getInt(_cursorIndexOfIsRead);
        _item.pyqIsCanAccess = _cursor.getInt(_cursorIndexOfPyqIsCanAccess);
        _item.pyqIsAccess = _cursor.getInt(_cursorIndexOfPyqIsAccess);
        _item.friendVisibleTimeDifference = _cursor.getLong(_cursorIndexOfFriendVisibleTimeDifference);
        _item.strangerVisibleTimeDifference = _cursor.getLong(_cursorIndexOfStrangerVisibleTimeDifference);
        _item.isFollow = _cursor.getInt(_cursorIndexOfIsFollow);
        _item.destRelation = _cursor.getInt(_cursorIndexOfDestRelation);
        _result.add(_item);
      }
      // Field copying here is identical to the other list reads, so a new column has to be added
      // to every one of these loops.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Combines the relation and sex filters of the two reads above; placeholders run relation, sex,
   * pushTimeStamp, iPage and iCount.
   */
  @Override
  public List<Moments> getLimitByRelationAndSex(int iPage, int iCount, int relation, int sex,
      long pushTimeStamp) {
    final String _sql = "SELECT * FROM moments where (visibleRange=1 or destRelation = 1 or visibleRange = destRelation) and isPrivate = 1 and isFollow = 0 and pyqIsCanAccess = 1 and pyqIsAccess = 1 and isCanSee = 0 and ownerRelation=? and  ownerSex=? and (?-friendVisibleTimeDifference) < pushTimeStamp order by pushTimeStamp desc limit ?, ?";
    // The argument count given to acquire, here 5, sizes the query's binding slots, so it has to
    // be changed along with the placeholder count in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, relation);
    _argIndex = 2;
    _statement.bindLong(_argIndex, sex);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pushTimeStamp);
    _argIndex = 4;
    _statement.bindLong(_argIndex, iPage);
    _argIndex = 5;
    _statement.bindLong(_argIndex, iCount);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfRecentSeq = _cursor.getColumnIndexOrThrow("recentSeq");
      final int _cursorIndexOfRecentId = _cursor.getColumnIndexOrThrow("recentId");
      final int _cursorIndexOfOwnerUserId = _cursor.getColumnIndexOrThrow("ownerUserId");
      final int _cursorIndexOfWords = _cursor.getColumnIndexOrThrow("words");
      final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
      final int _cursorIndexOfMediaUrlList = _cursor.getColumnIndexOrThrow("mediaUrlList");
      final int _cursorIndexOfLoaclFile = _cursor.getColumnIndexOrThrow("loaclFile");
      final int _cursorIndexOfLoaction = _cursor.getColumnIndexOrThrow("loaction");
      final int _cursorIndexOfLongtude = _cursor.getColumnIndexOrThrow("longtude");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfPushTime = _cursor.getColumnIndexOrThrow("pushTime");
      final int _cursorIndexOfReminds = _cursor.getColumnIndexOrThrow("reminds");
      final int _cursorIndexOfOwnerSex = _cursor.getColumnIndexOrThrow("ownerSex");
      final int _cursorIndexOfOwnerRelation = _cursor.getColumnIndexOrThrow("ownerRelation");
      final int _cursorIndexOfIsPrivate = _cursor.getColumnIndexOrThrow("isPrivate");
      final int _cursorIndexOfVisibleRange = _cursor.getColumnIndexOrThrow("visibleRange");
      final int _cursorIndexOfFilterMode = _cursor.getColumnIndexOrThrow("filterMode");
      final int _cursorIndexOfFilters = _cursor.getColumnIndexOrThrow("filters");
      final int _cursorIndexOfPushState = _cursor.getColumnIndexOrThrow("pushState");
      final int _cursorIndexOfIsCanSee = _cursor.getColumnIndexOrThrow("isCanSee");
      final int _cursorIndexOfPushTimeStamp = _cursor.getColumnIndexOrThrow("pushTimeStamp");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("isRead");
      final int _cursorIndexOfPyqIsCanAccess = _cursor.getColumnIndexOrThrow("pyqIsCanAccess");
      final int _cursorIndexOfPyqIsAccess = _cursor.getColumnIndexOrThrow("pyqIsAccess");
      final int _cursorIndexOfFriendVisibleTimeDifference = _cursor.getColumnIndexOrThrow("friendVisibleTimeDifference");
      final int _cursorIndexOfStrangerVisibleTimeDifference = _cursor.getColumnIndexOrThrow("strangerVisibleTimeDifference");
      final int _cursorIndexOfIsFollow = _cursor.getColumnIndexOrThrow("isFollow");
      final int _cursorIndexOfDestRelation = _cursor.getColumnIndexOrThrow("destRelation");
      final List<Moments> _result = new ArrayList<Moments>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Moments _item;
        _item = new Moments();
        _item.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _item.recentSeq = _cursor.getLong(_cursorIndexOfRecentSeq);
        _item.recentId = _cursor.getLong(_cursorIndexOfRecentId);
        _item.ownerUserId = _cursor.getLong(_cursorIndexOfOwnerUserId);
        _item.words = _cursor.getString(_cursorIndexOfWords);
        _item.contentType = _cursor.getInt(_cursorIndexOfContentType);
        _item.mediaUrlList = _cursor.getString(_cursorIndexOfMediaUrlList);
        _item.loaclFile = _cursor.getString(_cursorIndexOfLoaclFile);
        _item.loaction = _cursor.getString(_cursorIndexOfLoaction);
        _item.longtude = _cursor.getString(_cursorIndexOfLongtude);
        _item.latitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.pushTime = _cursor.getString(_cursorIndexOfPushTime);
        _item.reminds = _cursor.getString(_cursorIndexOfReminds);
        _item.ownerSex = _cursor.getInt(_cursorIndexOfOwnerSex);
        _item.ownerRelation = _cursor.getInt(_cursorIndexOfOwnerRelation);
        _item.isPrivate = _cursor.getInt(_cursorIndexOfIsPrivate);
        _item.visibleRange = _cursor.getInt(_cursorIndexOfVisibleRange);
        _item.filterMode = _cursor.getInt(_cursorIndexOfFilterMode);
        _item.filters = _cursor.getString(_cursorIndexOfFilters);
        _item.pushState = _cursor.getInt(_cursorIndexOfPushState);
        _item.isCanSee = _cursor.getInt(_cursorIndexOfIsCanSee);
        _item.pushTimeStamp = _cursor.getLong(_cursorIndexOfPushTimeStamp);
        _item.isRead = _cursor.getInt(_cursorIndexOfIsRead);
        _item.pyqIsCanAccess = _cursor.getInt(_cursorIndexOfPyqIsCanAccess);
        _item.pyqIsAccess = _cursor.getInt(_cursorIndexOfPyqIsAccess);
        _item.friendVisibleTimeDifference = _cursor.getLong(_cursorIndexOfFriendVisibleTimeDifference);
        _item.strangerVisibleTimeDifference = _cursor.getLong(_cursorIndexOfStrangerVisibleTimeDifference);
        _item.isFollow = _cursor.getInt(_cursorIndexOfIsFollow);
        _item.destRelation = _cursor.getInt(_cursorIndexOfDestRelation);
        _result.add(_item);
      }
      // The result respects all of relation, sex, visibility, flags and window at once, so it is a
      // subset of what getLimitByRelation and getLimitBySex each return for the same arguments.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Pages every row of one owner, newest first, with no visibility, flag or time filter; among the
   * paged reads it is the only one that ignores those columns.
   */
  @Override
  public List<Moments> getLimitByOwner(int iPage, int iCount, long userId) {
    // With no window test the query needs no timestamp, so it binds only userId, the offset and
    // the count.
    final String _sql = "SELECT * FROM moments where ownerUserId=? order by pushTimeStamp desc limit ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, iPage);
    _argIndex = 3;
    _statement.bindLong(_argIndex, iCount);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfRecentSeq = _cursor.getColumnIndexOrThrow("recentSeq");
      final int _cursorIndexOfRecentId = _cursor.getColumnIndexOrThrow("recentId");
      final int _cursorIndexOfOwnerUserId = _cursor.getColumnIndexOrThrow("ownerUserId");
      final int _cursorIndexOfWords = _cursor.getColumnIndexOrThrow("words");
      final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
      final int _cursorIndexOfMediaUrlList = _cursor.getColumnIndexOrThrow("mediaUrlList");
      final int _cursorIndexOfLoaclFile = _cursor.getColumnIndexOrThrow("loaclFile");
      final int _cursorIndexOfLoaction = _cursor.getColumnIndexOrThrow("loaction");
      final int _cursorIndexOfLongtude = _cursor.getColumnIndexOrThrow("longtude");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfPushTime = _cursor.getColumnIndexOrThrow("pushTime");
      final int _cursorIndexOfReminds = _cursor.getColumnIndexOrThrow("reminds");
      final int _cursorIndexOfOwnerSex = _cursor.getColumnIndexOrThrow("ownerSex");
      final int _cursorIndexOfOwnerRelation = _cursor.getColumnIndexOrThrow("ownerRelation");
      final int _cursorIndexOfIsPrivate = _cursor.getColumnIndexOrThrow("isPrivate");
      final int _cursorIndexOfVisibleRange = _cursor.getColumnIndexOrThrow("visibleRange");
      final int _cursorIndexOfFilterMode = _cursor.getColumnIndexOrThrow("filterMode");
      final int _cursorIndexOfFilters = _cursor.getColumnIndexOrThrow("filters");
      final int _cursorIndexOfPushState = _cursor.getColumnIndexOrThrow("pushState");
      final int _cursorIndexOfIsCanSee = _cursor.getColumnIndexOrThrow("isCanSee");
      final int _cursorIndexOfPushTimeStamp = _cursor.getColumnIndexOrThrow("pushTimeStamp");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("isRead");
      final int _cursorIndexOfPyqIsCanAccess = _cursor.getColumnIndexOrThrow("pyqIsCanAccess");
      final int _cursorIndexOfPyqIsAccess = _cursor.getColumnIndexOrThrow("pyqIsAccess");
      final int _cursorIndexOfFriendVisibleTimeDifference = _cursor.getColumnIndexOrThrow("friendVisibleTimeDifference");
      final int _cursorIndexOfStrangerVisibleTimeDifference = _cursor.getColumnIndexOrThrow("strangerVisibleTimeDifference");
      final int _cursorIndexOfIsFollow = _cursor.getColumnIndexOrThrow("isFollow");
      final int _cursorIndexOfDestRelation = _cursor.getColumnIndexOrThrow("destRelation");
      final List<Moments> _result = new ArrayList<Moments>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Moments _item;
        _item = new Moments();
        _item.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _item.recentSeq = _cursor.getLong(_cursorIndexOfRecentSeq);
        _item.recentId = _cursor.getLong(_cursorIndexOfRecentId);
        _item.ownerUserId = _cursor.getLong(_cursorIndexOfOwnerUserId);
        _item.words = _cursor.getString(_cursorIndexOfWords);
        _item.contentType = _cursor.getInt(_cursorIndexOfContentType);
        _item.mediaUrlList = _cursor.getString(_cursorIndexOfMediaUrlList);
        _item.loaclFile = _cursor.getString(_cursorIndexOfLoaclFile);
        _item.loaction = _cursor.getString(_cursorIndexOfLoaction);
        _item.longtude = _cursor.getString(_cursorIndexOfLongtude);
        _item.latitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.pushTime = _cursor.getString(_cursorIndexOfPushTime);
        _item.reminds = _cursor.getString(_cursorIndexOfReminds);
        _item.ownerSex = _cursor.getInt(_cursorIndexOfOwnerSex);
        _item.ownerRelation = _cursor.getInt(_cursorIndexOfOwnerRelation);
        _item.isPrivate = _cursor.getInt(_cursorIndexOfIsPrivate);
        _item.visibleRange = _cursor.getInt(_cursorIndexOfVisibleRange);
        _item.filterMode = _cursor.getInt(_cursorIndexOfFilterMode);
        _item.filters = _cursor.getString(_cursorIndexOfFilters);
        _item.pushState = _cursor.getInt(_cursorIndexOfPushState);
        _item.isCanSee = _cursor.getInt(_cursorIndexOfIsCanSee);
        _item.pushTimeStamp = _cursor.getLong(_cursorIndexOfPushTimeStamp);
        _item.isRead = _cursor.getInt(_cursorIndexOfIsRead);
        _item.pyqIsCanAccess = _cursor.getInt(_cursorIndexOfPyqIsCanAccess);
        _item.pyqIsAccess = _cursor.getInt(_cursorIndexOfPyqIsAccess);
        _item.friendVisibleTimeDifference = _cursor.getLong(_cursorIndexOfFriendVisibleTimeDifference);
        _item.strangerVisibleTimeDifference = _cursor.getLong(_cursorIndexOfStrangerVisibleTimeDifference);
        _item.isFollow = _cursor.getInt(_cursorIndexOfIsFollow);
        _item.destRelation = _cursor.getInt(_cursorIndexOfDestRelation);
        _result.add(_item);
      }
      // Rows hidden from the feed reads by isCanSee, isFollow or the window still appear in this
      // list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Pages one owner's rows through the visibility predicate, the flag tests other than
   * pyqIsAccess, and the time window; it matches getLimitPic without the contentType = 1
   * condition.
   */
  @Override
  public List<Moments> getLimitByUserId(int iPage, int iCount, long userId, long pushTimeStamp) {
    final String _sql = "SELECT * FROM moments where (visibleRange=1 or destRelation = 1 or visibleRange = destRelation) and ownerUserId=? and isPrivate = 1 and isFollow = 0 and pyqIsCanAccess = 1 and isCanSee = 0 and (?-friendVisibleTimeDifference) < pushTimeStamp order by pushTimeStamp desc limit ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // userId binds first, as in getLimitPic, since ownerUserId=? is the earliest placeholder in
    // the SQL.
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pushTimeStamp);
    _argIndex = 3;
    _statement.bindLong(_argIndex, iPage);
    _argIndex = 4;
    _statement.bindLong(_argIndex, iCount);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfRecentSeq = _cursor.getColumnIndexOrThrow("recentSeq");
      final int _cursorIndexOfRecentId = _cursor.getColumnIndexOrThrow("recentId");
      final int _cursorIndexOfOwnerUserId = _cursor.getColumnIndexOrThrow("ownerUserId");
      final int _cursorIndexOfWords = _cursor.getColumnIndexOrThrow("words");
      final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
      final int _cursorIndexOfMediaUrlList = _cursor.getColumnIndexOrThrow("mediaUrlList");
      final int _cursorIndexOfLoaclFile = _cursor.getColumnIndexOrThrow("loaclFile");
      final int _cursorIndexOfLoaction = _cursor.getColumnIndexOrThrow("loaction");
      final int _cursorIndexOfLongtude = _cursor.getColumnIndexOrThrow("longtude");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfPushTime = _cursor.getColumnIndexOrThrow("pushTime");
      final int _cursorIndexOfReminds = _cursor.getColumnIndexOrThrow("reminds");
      final int _cursorIndexOfOwnerSex = _cursor.getColumnIndexOrThrow("ownerSex");
      final int _cursorIndexOfOwnerRelation = _cursor.getColumnIndexOrThrow("ownerRelation");
      final int _cursorIndexOfIsPrivate = _cursor.getColumnIndexOrThrow("isPrivate");
      final int _cursorIndexOfVisibleRange = _cursor.getColumnIndexOrThrow("visibleRange");
      final int _cursorIndexOfFilterMode = _cursor.getColumnIndexOrThrow("filterMode");
      final int _cursorIndexOfFilters = _cursor.getColumnIndexOrThrow("filters");
      final int _cursorIndexOfPushState = _cursor.getColumnIndexOrThrow("pushState");
      final int _cursorIndexOfIsCanSee = _cursor.getColumnIndexOrThrow("isCanSee");
      final int _cursorIndexOfPushTimeStamp = _cursor.getColumnIndexOrThrow("pushTimeStamp");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("isRead");
      final int _cursorIndexOfPyqIsCanAccess = _cursor.getColumnIndexOrThrow("pyqIsCanAccess");
      final int _cursorIndexOfPyqIsAccess = _cursor.getColumnIndexOrThrow("pyqIsAccess");
      final int _cursorIndexOfFriendVisibleTimeDifference = _cursor.getColumnIndexOrThrow("friendVisibleTimeDifference");
      final int _cursorIndexOfStrangerVisibleTimeDifference = _cursor.getColumnIndexOrThrow("strangerVisibleTimeDifference");
      final int _cursorIndexOfIsFollow = _cursor.getColumnIndexOrThrow("isFollow");
      final int _cursorIndexOfDestRelation = _cursor.getColumnIndexOrThrow("destRelation");
      final List<Moments> _result = new ArrayList<Moments>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Moments _item;
        _item = new Moments();
        _item.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _item.recentSeq = _cursor.getLong(_cursorIndexOfRecentSeq);
        _item.recentId = _cursor.getLong(_cursorIndexOfRecentId);
        _item.ownerUserId = _cursor.getLong(_cursorIndexOfOwnerUserId);
        _item.words = _cursor.getString(_cursorIndexOfWords);
        _item.contentType = _cursor.getInt(_cursorIndexOfContentType);
        _item.mediaUrlList = _cursor.getString(_cursorIndexOfMediaUrlList);
        _item.loaclFile = _cursor.getString(_cursorIndexOfLoaclFile);
        _item.loaction = _cursor.getString(_cursorIndexOfLoaction);
        _item.longtude = _cursor.getString(_cursorIndexOfLongtude);
        _item.latitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.pushTime = _cursor.getString(_cursorIndexOfPushTime);
        _item.reminds = _cursor.getString(_cursorIndexOfReminds);
        _item.ownerSex = _cursor.getInt(_cursorIndexOfOwnerSex);
        _item.ownerRelation = _cursor.getInt(_cursorIndexOfOwnerRelation);
        _item.isPrivate = _cursor.getInt(_cursorIndexOfIsPrivate);
        _item.visibleRange = _cursor.getInt(_cursorIndexOfVisibleRange);
        _item.filterMode = _cursor.getInt(_cursorIndexOfFilterMode);
        _item.filters = _cursor.getString(_cursorIndexOfFilters);
        _item.pushState = _cursor.getInt(_cursorIndexOfPushState);
        _item.isCanSee = _cursor.getInt(_cursorIndexOfIsCanSee);
        _item.pushTimeStamp = _cursor.getLong(_cursorIndexOfPushTimeStamp);
        _item.isRead = _cursor.getInt(_cursorIndexOfIsRead);
        _item.pyqIsCanAccess = _cursor.getInt(_cursorIndexOfPyqIsCanAccess);
        _item.pyqIsAccess = _cursor.getInt(_cursorIndexOfPyqIsAccess);
        _item.friendVisibleTimeDifference = _cursor.getLong(_cursorIndexOfFriendVisibleTimeDifference);
        _item.strangerVisibleTimeDifference = _cursor.getLong(_cursorIndexOfStrangerVisibleTimeDifference);
        _item.isFollow = _cursor.getInt(_cursorIndexOfIsFollow);
        _item.destRelation = _cursor.getInt(_cursorIndexOfDestRelation);
        _result.add(_item);
      }
      // Compared with getLimitByOwner for the same user, this list can only be shorter, since it
      // adds filters to the same owner match.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row of one owner with no ORDER BY, so the list order is whatever SQLite
   * produces; getLimitByOwner gives the same rows sorted and paged.
   */
  @Override
  public List<Moments> getByUserId(long userId) {
    final String _sql = "SELECT * FROM moments where ownerUserId=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfRecentSeq = _cursor.getColumnIndexOrThrow("recentSeq");
      final int _cursorIndexOfRecentId = _cursor.getColumnIndexOrThrow("recentId");
      final int _cursorIndexOfOwnerUserId = _cursor.getColumnIndexOrThrow("ownerUserId");
      final int _cursorIndexOfWords = _cursor.getColumnIndexOrThrow("words");
      final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
      final int _cursorIndexOfMediaUrlList = _cursor.getColumnIndexOrThrow("mediaUrlList");
      final int _cursorIndexOfLoaclFile = _cursor.getColumnIndexOrThrow("loaclFile");
      final int _cursorIndexOfLoaction = _cursor.getColumnIndexOrThrow("loaction");
      final int _cursorIndexOfLongtude = _cursor.getColumnIndexOrThrow("longtude");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfPushTime = _cursor.getColumnIndexOrThrow("pushTime");
      final int _cursorIndexOfReminds = _cursor.getColumnIndexOrThrow("reminds");
      final int _cursorIndexOfOwnerSex = _cursor.getColumnIndexOrThrow("ownerSex");
      final int _cursorIndexOfOwnerRelation = _cursor.getColumnIndexOrThrow("ownerRelation");
      final int _cursorIndexOfIsPrivate = _cursor.getColumnIndexOrThrow("isPrivate");
      final int _cursorIndexOfVisibleRange = _cursor.getColumnIndexOrThrow("visibleRange");
      final int _cursorIndexOfFilterMode = _cursor.getColumnIndexOrThrow("filterMode");
      final int _cursorIndexOfFilters = _cursor.getColumnIndexOrThrow("filters");
      final int _cursorIndexOfPushState = _cursor.getColumnIndexOrThrow("pushState");
      final int _cursorIndexOfIsCanSee = _cursor.getColumnIndexOrThrow("isCanSee");
      final int _cursorIndexOfPushTimeStamp = _cursor.getColumnIndexOrThrow("pushTimeStamp");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("isRead");
      final int _cursorIndexOfPyqIsCanAccess = _cursor.getColumnIndexOrThrow("pyqIsCanAccess");
      final int _cursorIndexOfPyqIsAccess = _cursor.getColumnIndexOrThrow("pyqIsAccess");
      final int _cursorIndexOfFriendVisibleTimeDifference = _cursor.getColumnIndexOrThrow("friendVisibleTimeDifference");
      final int _cursorIndexOfStrangerVisibleTimeDifference = _cursor.getColumnIndexOrThrow("strangerVisibleTimeDifference");
      final int _cursorIndexOfIsFollow = _cursor.getColumnIndexOrThrow("isFollow");
      final int _cursorIndexOfDestRelation = _cursor.getColumnIndexOrThrow("destRelation");
      // An owner with no rows gives an empty list rather than null.
      final List<Moments> _result = new ArrayList<Moments>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Moments _item;
        _item = new Moments();
        _item.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _item.recentSeq = _cursor.getLong(_cursorIndexOfRecentSeq);
        _item.recentId = _cursor.getLong(_cursorIndexOfRecentId);
        _item.ownerUserId = _cursor.getLong(_cursorIndexOfOwnerUserId);
        _item.words = _cursor.getString(_cursorIndexOfWords);
        _item.contentType = _cursor.getInt(_cursorIndexOfContentType);
        _item.mediaUrlList = _cursor.getString(_cursorIndexOfMediaUrlList);
        _item.loaclFile = _cursor.getString(_cursorIndexOfLoaclFile);
        _item.loaction = _cursor.getString(_cursorIndexOfLoaction);
        _item.longtude = _cursor.getString(_cursorIndexOfLongtude);
        _item.latitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.pushTime = _cursor.getString(_cursorIndexOfPushTime);
        _item.reminds = _cursor.getString(_cursorIndexOfReminds);
        _item.ownerSex = _cursor.getInt(_cursorIndexOfOwnerSex);
        _item.ownerRelation = _cursor.getInt(_cursorIndexOfOwnerRelation);
        _item.isPrivate = _cursor.getInt(_cursorIndexOfIsPrivate);
        _item.visibleRange = _cursor.getInt(_cursorIndexOfVisibleRange);
        _item.filterMode = _cursor.getInt(_cursorIndexOfFilterMode);
        _item.filters = _cursor.getString(_cursorIndexOfFilters);
        _item.pushState = _cursor.getInt(_cursorIndexOfPushState);
        _item.isCanSee = _cursor.getInt(_cursorIndexOfIsCanSee);
        _item.pushTimeStamp = _cursor.getLong(_cursorIndexOfPushTimeStamp);
        _item.isRead = _cursor.getInt(_cursorIndexOfIsRead);
        _item.pyqIsCanAccess = _cursor.getInt(_cursorIndexOfPyqIsCanAccess);
        _item.pyqIsAccess = _cursor.getInt(_cursorIndexOfPyqIsAccess);
        _item.friendVisibleTimeDifference = _cursor.getLong(_cursorIndexOfFriendVisibleTimeDifference);
        _item.strangerVisibleTimeDifference = _cursor.getLong(_cursorIndexOfStrangerVisibleTimeDifference);
        _item.isFollow = _cursor.getInt(_cursorIndexOfIsFollow);
        _item.destRelation = _cursor.getInt(_cursorIndexOfDestRelation);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the single newest unread row that would also pass the feed filters, or null when none
   * does. It adds ownerRelation != 0 and isRead = 0 to the visibility predicate and window, and
   * reads only the first cursor row, so the ORDER BY decides which row comes back.
   */
  @Override
  public Moments getUnRead(long pushTimeStamp) {
    // Example: with qualifying unread rows at pushTimeStamp 400 and 700, the descending order puts
    // 700 first and that row is returned; after updateALLReaded the same call returns null.
    final String _sql = "SELECT * FROM moments where ownerRelation !=0  and (visibleRange=1 or destRelation = 1 or visibleRange = destRelation) and isPrivate = 1 and isFollow = 0 and pyqIsCanAccess = 1 and pyqIsAccess = 1 and isCanSee = 0 and isRead = 0 and (?-friendVisibleTimeDifference) < pushTimeStamp order by pushTimeStamp desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pushTimeStamp);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfRecentSeq = _cursor.getColumnIndexOrThrow("recentSeq");
      final int _cursorIndexOfRecentId = _cursor.getColumnIndexOrThrow("recentId");
      final int _cursorIndexOfOwnerUserId = _cursor.getColumnIndexOrThrow("ownerUserId");
      final int _cursorIndexOfWords = _cursor.getColumnIndexOrThrow("words");
      final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
      final int _cursorIndexOfMediaUrlList = _cursor.getColumnIndexOrThrow("mediaUrlList");
      final int _cursorIndexOfLoaclFile = _cursor.getColumnIndexOrThrow("loaclFile");
      final int _cursorIndexOfLoaction = _cursor.getColumnIndexOrThrow("loaction");
      final int _cursorIndexOfLongtude = _cursor.getColumnIndexOrThrow("longtude");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfPushTime = _cursor.getColumnIndexOrThrow("pushTime");
      final int _cursorIndexOfReminds = _cursor.getColumnIndexOrThrow("reminds");
      final int _cursorIndexOfOwnerSex = _cursor.getColumnIndexOrThrow("ownerSex");
      final int _cursorIndexOfOwnerRelation = _cursor.getColumnIndexOrThrow("ownerRelation");
      final int _cursorIndexOfIsPrivate = _cursor.getColumnIndexOrThrow("isPrivate");
      final int _cursorIndexOfVisibleRange = _cursor.getColumnIndexOrThrow("visibleRange");
      final int _cursorIndexOfFilterMode = _cursor.getColumnIndexOrThrow("filterMode");
      final int _cursorIndexOfFilters = _cursor.getColumnIndexOrThrow("filters");
      final int _cursorIndexOfPushState = _cursor.getColumnIndexOrThrow("pushState");
      final int _cursorIndexOfIsCanSee = _cursor.getColumnIndexOrThrow("isCanSee");
      final int _cursorIndexOfPushTimeStamp = _cursor.getColumnIndexOrThrow("pushTimeStamp");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("isRead");
      final int _cursorIndexOfPyqIsCanAccess = _cursor.getColumnIndexOrThrow("pyqIsCanAccess");
      final int _cursorIndexOfPyqIsAccess = _cursor.getColumnIndexOrThrow("pyqIsAccess");
      final int _cursorIndexOfFriendVisibleTimeDifference = _cursor.getColumnIndexOrThrow("friendVisibleTimeDifference");
      final int _cursorIndexOfStrangerVisibleTimeDifference = _cursor.getColumnIndexOrThrow("strangerVisibleTimeDifference");
      final int _cursorIndexOfIsFollow = _cursor.getColumnIndexOrThrow("isFollow");
      final int _cursorIndexOfDestRelation = _cursor.getColumnIndexOrThrow("destRelation");
      final Moments _result;
      // moveToFirst returns false on an empty result, which sends control to the null branch
      // instead of reading from a cursor with no row.
      if(_cursor.moveToFirst()) {
        _result = new Moments();
        _result.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _result.recentSeq = _cursor.getLong(_cursorIndexOfRecentSeq);
        _result.recentId = _cursor.getLong(_cursorIndexOfRecentId);
        _result.ownerUserId = _cursor.getLong(_cursorIndexOfOwnerUserId);
        _result.words = _cursor.getString(_cursorIndexOfWords);
        _result.contentType = _cursor.getInt(_cursorIndexOfContentType);
        _result.mediaUrlList = _cursor.getString(_cursorIndexOfMediaUrlList);
        _result.loaclFile = _cursor.getString(_cursorIndexOfLoaclFile);
        _result.loaction = _cursor.getString(_cursorIndexOfLoaction);
        _result.longtude = _cursor.getString(_cursorIndexOfLongtude);
        _result.latitude = _cursor.getString(_cursorIndexOfLatitude);
        _result.pushTime = _cursor.getString(_cursorIndexOfPushTime);
        _result.reminds = _cursor.getString(_cursorIndexOfReminds);
        _result.ownerSex = _cursor.getInt(_cursorIndexOfOwnerSex);
        _result.ownerRelation = _cursor.getInt(_cursorIndexOfOwnerRelation);
        _result.isPrivate = _cursor.getInt(_cursorIndexOfIsPrivate);
        _result.visibleRange = _cursor.getInt(_cursorIndexOfVisibleRange);
        _result.filterMode = _cursor.getInt(_cursorIndexOfFilterMode);
        _result.filters = _cursor.getString(_cursorIndexOfFilters);
        _result.pushState = _cursor.getInt(_cursorIndexOfPushState);
        _result.isCanSee = _cursor.getInt(_cursorIndexOfIsCanSee);
        _result.pushTimeStamp = _cursor.getLong(_cursorIndexOfPushTimeStamp);
        _result.isRead = _cursor.getInt(_cursorIndexOfIsRead);
        _result.pyqIsCanAccess = _cursor.getInt(_cursorIndexOfPyqIsCanAccess);
        _result.pyqIsAccess = _cursor.getInt(_cursorIndexOfPyqIsAccess);
        _result.friendVisibleTimeDifference = _cursor.getLong(_cursorIndexOfFriendVisibleTimeDifference);
        _result.strangerVisibleTimeDifference = _cursor.getLong(_cursorIndexOfStrangerVisibleTimeDifference);
        _result.isFollow = _cursor.getInt(_cursorIndexOfIsFollow);
        _result.destRelation = _cursor.getInt(_cursorIndexOfDestRelation);
      } else {
        // A null result, not an empty Moments, signals that nothing qualifies, so callers must
        // check for it before reading fields.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up a row by recentId with no filters; if several rows share that recentId only the first
   * one the cursor yields is returned, and with no ORDER BY which one that is is up to SQLite.
   */
  @Override
  public Moments getbyRecentId(long recentId) {
    final String _sql = "SELECT * FROM moments where recentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recentId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfRecentSeq = _cursor.getColumnIndexOrThrow("recentSeq");
      final int _cursorIndexOfRecentId = _cursor.getColumnIndexOrThrow("recentId");
      final int _cursorIndexOfOwnerUserId = _cursor.getColumnIndexOrThrow("ownerUserId");
      final int _cursorIndexOfWords = _cursor.getColumnIndexOrThrow("words");
      final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
      final int _cursorIndexOfMediaUrlList = _cursor.getColumnIndexOrThrow("mediaUrlList");
      final int _cursorIndexOfLoaclFile = _cursor.getColumnIndexOrThrow("loaclFile");
      final int _cursorIndexOfLoaction = _cursor.getColumnIndexOrThrow("loaction");
      final int _cursorIndexOfLongtude = _cursor.getColumnIndexOrThrow("longtude");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfPushTime = _cursor.getColumnIndexOrThrow("pushTime");
      final int _cursorIndexOfReminds = _cursor.getColumnIndexOrThrow("reminds");
      final int _cursorIndexOfOwnerSex = _cursor.getColumnIndexOrThrow("ownerSex");
      final int _cursorIndexOfOwnerRelation = _cursor.getColumnIndexOrThrow("ownerRelation");
      final int _cursorIndexOfIsPrivate = _cursor.getColumnIndexOrThrow("isPrivate");
      final int _cursorIndexOfVisibleRange = _cursor.getColumnIndexOrThrow("visibleRange");
      final int _cursorIndexOfFilterMode = _cursor.getColumnIndexOrThrow("filterMode");
      final int _cursorIndexOfFilters = _cursor.getColumnIndexOrThrow("filters");
      final int _cursorIndexOfPushState = _cursor.getColumnIndexOrThrow("pushState");
      final int _cursorIndexOfIsCanSee = _cursor.getColumnIndexOrThrow("isCanSee");
      final int _cursorIndexOfPushTimeStamp = _cursor.getColumnIndexOrThrow("pushTimeStamp");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("isRead");
      final int _cursorIndexOfPyqIsCanAccess = _cursor.getColumnIndexOrThrow("pyqIsCanAccess");
      final int _cursorIndexOfPyqIsAccess = _cursor.getColumnIndexOrThrow("pyqIsAccess");
      final int _cursorIndexOfFriendVisibleTimeDifference = _cursor.getColumnIndexOrThrow("friendVisibleTimeDifference");
      final int _cursorIndexOfStrangerVisibleTimeDifference = _cursor.getColumnIndexOrThrow("strangerVisibleTimeDifference");
      final int _cursorIndexOfIsFollow = _cursor.getColumnIndexOrThrow("isFollow");
      final int _cursorIndexOfDestRelation = _cursor.getColumnIndexOrThrow("destRelation");
      final Moments _result;
      // Only the first row is copied; any further matches stay in the cursor and are dropped when
      // it closes.
      if(_cursor.moveToFirst()) {
        _result = new Moments();
        _result.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _result.recentSeq = _cursor.getLong(_cursorIndexOfRecentSeq);
        _result.recentId = _cursor.getLong(_cursorIndexOfRecentId);
        _result.ownerUserId = _cursor.getLong(_cursorIndexOfOwnerUserId);
        _result.words = _cursor.getString(_cursorIndexOfWords);
        _result.contentType = _cursor.getInt(_cursorIndexOfContentType);
        _result.mediaUrlList = _cursor.getString(_cursorIndexOfMediaUrlList);
        _result.loaclFile = _cursor.getString(_cursorIndexOfLoaclFile);
        _result.loaction = _cursor.getString(_cursorIndexOfLoaction);
        _result.longtude = _cursor.getString(_cursorIndexOfLongtude);
        _result.latitude = _cursor.getString(_cursorIndexOfLatitude);
        _result.pushTime = _cursor.getString(_cursorIndexOfPushTime);
        _result.reminds = _cursor.getString(_cursorIndexOfReminds);
        _result.ownerSex = _cursor.getInt(_cursorIndexOfOwnerSex);
        _result.ownerRelation = _cursor.getInt(_cursorIndexOfOwnerRelation);
        _result.isPrivate = _cursor.getInt(_cursorIndexOfIsPrivate);
        _result.visibleRange = _cursor.getInt(_cursorIndexOfVisibleRange);
        _result.filterMode = _cursor.getInt(_cursorIndexOfFilterMode);
        _result.filters = _cursor.getString(_cursorIndexOfFilters);
        _result.pushState = _cursor.getInt(_cursorIndexOfPushState);
        _result.isCanSee = _cursor.getInt(_cursorIndexOfIsCanSee);
        _result.pushTimeStamp = _cursor.getLong(_cursorIndexOfPushTimeStamp);
        _result.isRead = _cursor.getInt(_cursorIndexOfIsRead);
        _result.pyqIsCanAccess = _cursor.getInt(_cursorIndexOfPyqIsCanAccess);
        _result.pyqIsAccess = _cursor.getInt(_cursorIndexOfPyqIsAccess);
        _result.friendVisibleTimeDifference = _cursor.getLong(_cursorIndexOfFriendVisibleTimeDifference);
        _result.strangerVisibleTimeDifference = _cursor.getLong(_cursorIndexOfStrangerVisibleTimeDifference);
        _result.isFollow = _cursor.getInt(_cursorIndexOfIsFollow);
        _result.destRelation = _cursor.getInt(_cursorIndexOfDestRelation);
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
   * Matches the reqId argument against the recentSeq column and returns the first such row or
   * null; like getbyRecentId it applies no visibility checks.
   */
  @Override
  public Moments getbyReqId(long reqId) {
    // recentSeq is the column tested, so a value present only as some row's recentId finds nothing
    // here.
    final String _sql = "SELECT * FROM moments where recentSeq = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, reqId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfRecentSeq = _cursor.getColumnIndexOrThrow("recentSeq");
      final int _cursorIndexOfRecentId = _cursor.getColumnIndexOrThrow("recentId");
      final int _cursorIndexOfOwnerUserId = _cursor.getColumnIndexOrThrow("ownerUserId");
      final int _cursorIndexOfWords = _cursor.getColumnIndexOrThrow("words");
      final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
      final int _cursorIndexOfMediaUrlList = _cursor.getColumnIndexOrThrow("mediaUrlList");
      final int _cursorIndexOfLoaclFile = _cursor.getColumnIndexOrThrow("loaclFile");
      final int _cursorIndexOfLoaction = _cursor.getColumnIndexOrThrow("loaction");
      final int _cursorIndexOfLongtude = _cursor.getColumnIndexOrThrow("longtude");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfPushTime = _cursor.getColumnIndexOrThrow("pushTime");
      final int _cursorIndexOfReminds = _cursor.getColumnIndexOrThrow("reminds");
      final int _cursorIndexOfOwnerSex = _cursor.getColumnIndexOrThrow("ownerSex");
      final int _cursorIndexOfOwnerRelation = _cursor.getColumnIndexOrThrow("ownerRelation");
      final int _cursorIndexOfIsPrivate = _cursor.getColumnIndexOrThrow("isPrivate");
      final int _cursorIndexOfVisibleRange = _cursor.getColumnIndexOrThrow("visibleRange");
      final int _cursorIndexOfFilterMode = _cursor.getColumnIndexOrThrow("filterMode");
      final int _cursorIndexOfFilters = _cursor.getColumnIndexOrThrow("filters");
      final int _cursorIndexOfPushState = _cursor.getColumnIndexOrThrow("pushState");
      final int _cursorIndexOfIsCanSee = _cursor.getColumnIndexOrThrow("isCanSee");
      final int _cursorIndexOfPushTimeStamp = _cursor.getColumnIndexOrThrow("pushTimeStamp");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("isRead");
      final int _cursorIndexOfPyqIsCanAccess = _cursor.getColumnIndexOrThrow("pyqIsCanAccess");
      final int _cursorIndexOfPyqIsAccess = _cursor.getColumnIndexOrThrow("pyqIsAccess");
      final int _cursorIndexOfFriendVisibleTimeDifference = _cursor.getColumnIndexOrThrow("friendVisibleTimeDifference");
      final int _cursorIndexOfStrangerVisibleTimeDifference = _cursor.getColumnIndexOrThrow("strangerVisibleTimeDifference");
      final int _cursorIndexOfIsFollow = _cursor.getColumnIndexOrThrow("isFollow");
      final int _cursorIndexOfDestRelation = _cursor.getColumnIndexOrThrow("destRelation");
      final Moments _result;
      if(_cursor.moveToFirst()) {
        _result = new Moments();
        _result.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _result.recentSeq = _cursor.getLong(_cursorIndexOfRecentSeq);
        _result.recentId = _cursor.getLong(_cursorIndexOfRecentId);
        _result.ownerUserId = _cursor.getLong(_cursorIndexOfOwnerUserId);
        _result.words = _cursor.getString(_cursorIndexOfWords);
        _result.contentType = _cursor.getInt(_cursorIndexOfContentType);
        _result.mediaUrlList = _cursor.getString(_cursorIndexOfMediaUrlList);
        _result.loaclFile = _cursor.getString(_cursorIndexOfLoaclFile);
        _result.loaction = _cursor.getString(_cursorIndexOfLoaction);
        _result.longtude = _cursor.getString(_cursorIndexOfLongtude);
        _result.latitude = _cursor.getString(_cursorIndexOfLatitude);
        _result.pushTime = _cursor.getString(_cursorIndexOfPushTime);
        _result.reminds = _cursor.getString(_cursorIndexOfReminds);
        _result.ownerSex = _cursor.getInt(_cursorIndexOfOwnerSex);
        _result.ownerRelation = _cursor.getInt(_cursorIndexOfOwnerRelation);
        _result.isPrivate = _cursor.getInt(_cursorIndexOfIsPrivate);
        _result.visibleRange = _cursor.getInt(_cursorIndexOfVisibleRange);
        _result.filterMode = _cursor.getInt(_cursorIndexOfFilterMode);
        _result.filters = _cursor.getString(_cursorIndexOfFilters);
        _result.pushState = _cursor.getInt(_cursorIndexOfPushState);
        _result.isCanSee = _cursor.getInt(_cursorIndexOfIsCanSee);
        _result.pushTimeStamp = _cursor.getLong(_cursorIndexOfPushTimeStamp);
        _result.isRead = _cursor.getInt(_cursorIndexOfIsRead);
        _result.pyqIsCanAccess = _cursor.getInt(_cursorIndexOfPyqIsCanAccess);
        _result.pyqIsAccess = _cursor.getInt(_cursorIndexOfPyqIsAccess);
        _result.friendVisibleTimeDifference = _cursor.getLong(_cursorIndexOfFriendVisibleTimeDifference);
        _result.strangerVisibleTimeDifference = _cursor.getLong(_cursorIndexOfStrangerVisibleTimeDifference);
        _result.isFollow = _cursor.getInt(_cursorIndexOfIsFollow);
        _result.destRelation = _cursor.getInt(_cursorIndexOfDestRelation);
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
   * Same lookup as getbyRecentId but the row is returned only if it also passes the visibility
   * predicate and all five flag tests. There is no time window, so an old row still qualifies.
   */
  @Override
  public Moments getbyRecentIdWithCanSee(long recentId) {
    // Example: a row with recentId 88 and isCanSee 1 is returned by getbyRecentId(88) but makes
    // this method return null.
    final String _sql = "SELECT * FROM moments where (visibleRange=1 or destRelation = 1 or visibleRange = destRelation) and isPrivate = 1 and isFollow = 0 and pyqIsCanAccess = 1 and pyqIsAccess = 1 and isCanSee = 0 and recentId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recentId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAutoId = _cursor.getColumnIndexOrThrow("autoId");
      final int _cursorIndexOfRecentSeq = _cursor.getColumnIndexOrThrow("recentSeq");
      final int _cursorIndexOfRecentId = _cursor.getColumnIndexOrThrow("recentId");
      final int _cursorIndexOfOwnerUserId = _cursor.getColumnIndexOrThrow("ownerUserId");
      final int _cursorIndexOfWords = _cursor.getColumnIndexOrThrow("words");
      final int _cursorIndexOfContentType = _cursor.getColumnIndexOrThrow("contentType");
      final int _cursorIndexOfMediaUrlList = _cursor.getColumnIndexOrThrow("mediaUrlList");
      final int _cursorIndexOfLoaclFile = _cursor.getColumnIndexOrThrow("loaclFile");
      final int _cursorIndexOfLoaction = _cursor.getColumnIndexOrThrow("loaction");
      final int _cursorIndexOfLongtude = _cursor.getColumnIndexOrThrow("longtude");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfPushTime = _cursor.getColumnIndexOrThrow("pushTime");
      final int _cursorIndexOfReminds = _cursor.getColumnIndexOrThrow("reminds");
      final int _cursorIndexOfOwnerSex = _cursor.getColumnIndexOrThrow("ownerSex");
      final int _cursorIndexOfOwnerRelation = _cursor.getColumnIndexOrThrow("ownerRelation");
      final int _cursorIndexOfIsPrivate = _cursor.getColumnIndexOrThrow("isPrivate");
      final int _cursorIndexOfVisibleRange = _cursor.getColumnIndexOrThrow("visibleRange");
      final int _cursorIndexOfFilterMode = _cursor.getColumnIndexOrThrow("filterMode");
      final int _cursorIndexOfFilters = _cursor.getColumnIndexOrThrow("filters");
      final int _cursorIndexOfPushState = _cursor.getColumnIndexOrThrow("pushState");
      final int _cursorIndexOfIsCanSee = _cursor.getColumnIndexOrThrow("isCanSee");
      final int _cursorIndexOfPushTimeStamp = _cursor.getColumnIndexOrThrow("pushTimeStamp");
      final int _cursorIndexOfIsRead = _cursor.getColumnIndexOrThrow("isRead");
      final int _cursorIndexOfPyqIsCanAccess = _cursor.getColumnIndexOrThrow("pyqIsCanAccess");
      final int _cursorIndexOfPyqIsAccess = _cursor.getColumnIndexOrThrow("pyqIsAccess");
      final int _cursorIndexOfFriendVisibleTimeDifference = _cursor.getColumnIndexOrThrow("friendVisibleTimeDifference");
      final int _cursorIndexOfStrangerVisibleTimeDifference = _cursor.getColumnIndexOrThrow("strangerVisibleTimeDifference");
      final int _cursorIndexOfIsFollow = _cursor.getColumnIndexOrThrow("isFollow");
      final int _cursorIndexOfDestRelation = _cursor.getColumnIndexOrThrow("destRelation");
      final Moments _result;
      if(_cursor.moveToFirst()) {
        _result = new Moments();
        _result.autoId = _cursor.getLong(_cursorIndexOfAutoId);
        _result.recentSeq = _cursor.getLong(_cursorIndexOfRecentSeq);
        _result.recentId = _cursor.getLong(_cursorIndexOfRecentId);
        _result.ownerUserId = _cursor.getLong(_cursorIndexOfOwnerUserId);
        _result.words = _cursor.getString(_cursorIndexOfWords);
        _result.contentType = _cursor.getInt(_cursorIndexOfContentType);
        _result.mediaUrlList = _cursor.getString(_cursorIndexOfMediaUrlList);
        _result.loaclFile = _cursor.getString(_cursorIndexOfLoaclFile);
        _result.loaction = _cursor.getString(_cursorIndexOfLoaction);
        _result.longtude = _cursor.getString(_cursorIndexOfLongtude);
        _result.latitude = _cursor.getString(_cursorIndexOfLatitude);
        _result.pushTime = _cursor.getString(_cursorIndexOfPushTime);
        _result.reminds = _cursor.getString(_cursorIndexOfReminds);
        _result.ownerSex = _cursor.getInt(_cursorIndexOfOwnerSex);
        _result.ownerRelation = _cursor.getInt(_cursorIndexOfOwnerRelation);
        _result.isPrivate = _cursor.getInt(_cursorIndexOfIsPrivate);
        _result.visibleRange = _cursor.getInt(_cursorIndexOfVisibleRange);
        _result.filterMode = _cursor.getInt(_cursorIndexOfFilterMode);
        _result.filters = _cursor.getString(_cursorIndexOfFilters);
        _result.pushState = _cursor.getInt(_cursorIndexOfPushState);
        _result.isCanSee = _cursor.getInt(_cursorIndexOfIsCanSee);
        _result.pushTimeStamp = _cursor.getLong(_cursorIndexOfPushTimeStamp);
        _result.isRead = _cursor.getInt(_cursorIndexOfIsRead);
        _result.pyqIsCanAccess = _cursor.getInt(_cursorIndexOfPyqIsCanAccess);
        _result.pyqIsAccess = _cursor.getInt(_cursorIndexOfPyqIsAccess);
        _result.friendVisibleTimeDifference = _cursor.getLong(_cursorIndexOfFriendVisibleTimeDifference);
        _result.strangerVisibleTimeDifference = _cursor.getLong(_cursorIndexOfStrangerVisibleTimeDifference);
        _result.isFollow = _cursor.getInt(_cursorIndexOfIsFollow);
        _result.destRelation = _cursor.getInt(_cursorIndexOfDestRelation);
      } else {
        _result = null;
      }
      // A null here can mean the row is absent or that it failed a filter; getbyRecentId with the
      // same id tells the two cases apart.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
