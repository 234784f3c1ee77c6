/*
 * Opens and holds the per-user encrypted Room database. loadDatabase closes any instance already
 * held, derives the file name and passphrase from the user id, and sets up the WCDB open helper
 * for encryption and write-ahead logging. It then builds IMDatabase with both schema migrations
 * registered, and getDatabase hands out that same instance until the next load. When Room opens an
 * older file it runs the migrations in sequence, from version 1 to 2 and then from 2 to 3.
 */
package com.lx.longxin2.imcore.database.impl;

import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.lx.longxin2.base.base.base.ContextHolder;
import com.lx.longxin2.imcore.database.api.IMDatabase;
import com.lx.longxin2.imcore.database.api.IMDatabaseManager;
import com.tencent.wcdb.database.SQLiteCipherSpec;
import com.tencent.wcdb.room.db.WCDBOpenHelperFactory;

import me.goldze.mvvmhabit.utils.encryption.Md5Util;

public class IMDatabaseManagerImpl implements IMDatabaseManager {

    private static final String TAG = IMDatabaseManagerImpl.class.getName();

    /**
     * Stays null until the first load builds a database, so getDatabase returns null before then.
     */
    private IMDatabase imDatabase=null;

    /**
     * Brings a version 1 file to version 2 by adding columns to myInfo, friend, stranger, follow
     * and moments, and by creating the commentary, newCommentary and moments tables with their
     * indexes. After migrate returns, Room compares the schema with the entity definitions and
     * throws if any column type, nullability or index differs, so each statement must match the
     * entities exactly.
     */
    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {


            database.execSQL("ALTER TABLE myInfo  ADD COLUMN pyqTitlePicUrl TEXT ");
            // SQLite only allows ADD COLUMN with NOT NULL when a non-null default is given.
            // DEFAULT 0 fills every existing row, so a myInfo row written under version 1 reads 0
            // here.
            database.execSQL("ALTER TABLE myInfo  ADD COLUMN  isPyqStrangerWatch INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE myInfo  ADD COLUMN  pyqStrangerWatchOverTime INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE myInfo  ADD COLUMN  pyqFriendWatchOverTime INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE myInfo  ADD COLUMN  pyqModifyRemind INTEGER NOT NULL DEFAULT 0");


            // IF NOT EXISTS keeps this statement from failing when the table is already present.
            String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS `commentary` (`autoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `commentSeq` INTEGER NOT NULL, `commentId` INTEGER NOT NULL, `recentId` INTEGER NOT NULL, `ownerUserId` INTEGER NOT NULL, `relationUserId` INTEGER NOT NULL, `commentType` INTEGER NOT NULL, `zanStatus` INTEGER NOT NULL, `pushState` INTEGER NOT NULL, `pushTime` TEXT, `content` TEXT)";
            String CREATE_INDEX_commentary = "CREATE  INDEX `index_commentary_recentId` ON `commentary` (`recentId`)";
            database.execSQL(CREATE_TABLE);
            database.execSQL(CREATE_INDEX_commentary);


            database.execSQL("ALTER TABLE myInfo  ADD COLUMN  pyqMofidyVersion INTEGER NOT NULL DEFAULT 0");


            database.execSQL("ALTER TABLE friend  ADD COLUMN  pyqIsAccess INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE friend  ADD COLUMN  pyqIsBeenAccess INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE friend  ADD COLUMN  pyqWatchOverTime INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE friend  ADD COLUMN  pyqIsCanAccess INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE friend  ADD COLUMN  pyqTitlePicUrl TEXT");

            database.execSQL("ALTER TABLE stranger  ADD COLUMN  pyqIsAccess INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE stranger  ADD COLUMN  pyqIsBeenAccess INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE stranger  ADD COLUMN  pyqWatchOverTime INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE stranger  ADD COLUMN  pyqIsCanAccess INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE stranger  ADD COLUMN  pyqTitlePicUrl TEXT");

            String CREATE_TABLE_newCommentary = "CREATE TABLE IF NOT EXISTS `newCommentary` (`autoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` TEXT, `firstPicUrl` TEXT, `word` TEXT, `ownerUserId` INTEGER NOT NULL, `commentId` INTEGER NOT NULL, `commentType` INTEGER NOT NULL, `recentId` INTEGER NOT NULL, `pushTime` TEXT, `relationUserId` INTEGER NOT NULL, `delState` INTEGER NOT NULL, `isCheck` INTEGER NOT NULL)";
            database.execSQL(CREATE_TABLE_newCommentary);



            String CREATE_TABLE_moments = "CREATE TABLE IF NOT EXISTS `moments` (`autoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recentSeq` INTEGER NOT NULL, `recentId` INTEGER NOT NULL, `ownerUserId` INTEGER NOT NULL, `words` TEXT, `contentType` INTEGER NOT NULL, `mediaUrlList` TEXT, `loaclFile` TEXT, `loaction` TEXT, `longtude` TEXT, `latitude` TEXT, `pushTime` TEXT, `reminds` TEXT, `ownerSex` INTEGER NOT NULL, `ownerRelation` INTEGER NOT NULL, `isPrivate` INTEGER NOT NULL, `visibleRange` INTEGER NOT NULL, `filterMode` INTEGER NOT NULL, `filters` TEXT, `pushState` INTEGER NOT NULL, `isCanSee` INTEGER NOT NULL)";
            String CREATE_INDEX_moments_recentId = "CREATE  INDEX `index_moments_recentId` ON `moments` (`recentId`)";
            String CREATE_INDEX_moments_ownerUserId = "CREATE  INDEX `index_moments_ownerUserId` ON `moments` (`ownerUserId`)";
            String CREATE_INDEX_moments_ownerSex = "CREATE  INDEX `index_moments_ownerSex` ON `moments` (`ownerSex`)";
            String CREATE_INDEX_moments_ownerRelation = "CREATE  INDEX `index_moments_ownerRelation` ON `moments` (`ownerRelation`)";
            database.execSQL(CREATE_TABLE_moments);
            database.execSQL(CREATE_INDEX_moments_recentId);
            database.execSQL(CREATE_INDEX_moments_ownerUserId);
            database.execSQL(CREATE_INDEX_moments_ownerSex);
            database.execSQL(CREATE_INDEX_moments_ownerRelation);


            database.execSQL("ALTER TABLE follow  ADD COLUMN  pyqIsAccess INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE follow  ADD COLUMN  pyqIsBeenAccess INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE follow  ADD COLUMN  pyqWatchOverTime INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE follow  ADD COLUMN  pyqIsCanAccess INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE follow  ADD COLUMN  pyqTitlePicUrl TEXT");


            database.execSQL("ALTER TABLE friend  ADD COLUMN  pyqStrangerWatchOverTime INTEGER NOT NULL DEFAULT 0");


            // These ALTERs rely on the moments table created above; moving them ahead of that
            // CREATE TABLE would fail with a missing-table error.
            database.execSQL("ALTER TABLE moments  ADD COLUMN  pushTimeStamp INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE moments  ADD COLUMN  isRead INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE moments  ADD COLUMN  pyqIsCanAccess INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE moments  ADD COLUMN  pyqIsAccess INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE moments  ADD COLUMN  friendVisibleTimeDifference INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE moments  ADD COLUMN  strangerVisibleTimeDifference INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE moments  ADD COLUMN  isFollow INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE moments  ADD COLUMN  destRelation INTEGER NOT NULL DEFAULT 0");

        }
    };

    /**
     * Removes duplicate group members, adds a unique index on (roomId, userId), and then adds the
     * isReaded column to recentContact.
     */
    static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // For each (roomId, userId) pair stored more than once, the second subquery yields one
            // autoId per pair, because SQLite takes a bare column from one row of the group. Every
            // other row of that pair is deleted. For example, pair (7, 42) stored under autoIds 3
            // and 8 keeps exactly one of them, and pairs stored once are not touched.
            String sql = "delete from groupMember where  " +
                    "(roomId,userId) in ( select roomId,userId from groupMember GROUP BY roomId,userId HAVING COUNT(*)>1) " +
                    "and autoId not in ( select autoId from groupMember GROUP BY roomId,userId HAVING COUNT(*)>1)";

            database.execSQL(sql);


            // This must follow the delete: CREATE UNIQUE INDEX fails while duplicates remain, and
            // that failure would abort the whole migration.
            String sql2 = "CREATE UNIQUE INDEX index_groupmember_roomid_userid_unique ON groupMember (roomId,userId)";
            //2 创建唯一性索引
            database.execSQL(sql2);


            database.execSQL("ALTER TABLE recentContact  ADD COLUMN  isReaded INTEGER NOT NULL DEFAULT 0");
        }
    };



    @Override
    public boolean loadDatabase(int userId) {
        // The class-level lock serializes concurrent loads, so two callers cannot both close and
        // replace the held instance; getDatabase does not take this lock.
        synchronized (IMDatabaseManager.class) {

            // The previously loaded user's database is closed before the reference is switched to
            // the new one.
            if (imDatabase != null) {
                imDatabase.close();
            }
            try {
                // The file name depends only on the user id, so each user gets a separate file and
                // loading the same id again reopens the same file.
                String dbName = Md5Util.toMD5("mm" + String.valueOf(userId)) + "_lx2info.db";
                // Page size and KDF iteration count must match the values used when the file was
                // created, otherwise the encrypted file cannot be read with this passphrase.
                SQLiteCipherSpec sqLiteCipherSpec = new SQLiteCipherSpec()
                        .setPageSize(4096)
                        .setKDFIteration(64000);
                WCDBOpenHelperFactory WCDBOpenHelperFactory = new WCDBOpenHelperFactory()
                        .passphrase(Md5Util.toMD5("mm" + userId).getBytes())     //passphrase用来做加密
                        .cipherSpec(sqLiteCipherSpec)            //设置页大小，如果没有特殊需求可以跟着用法来，以获得最佳性能
                        .writeAheadLoggingEnabled(true)          //打开WAL写入，提升读写性能
                        .asyncCheckpointEnabled(true);           //自动回写，如果没有特殊需求，建议打开
                // build does not open the file: Room opens it, and runs any migration, on first
                // access. A migration failure therefore surfaces at that later call rather than
                // inside this try block. allowMainThreadQueries turns off Room's check that
                // queries run off the main thread.
                imDatabase = Room.databaseBuilder(ContextHolder.getContext(),
                        IMDatabase.class,
                        dbName).allowMainThreadQueries().addMigrations(MIGRATION_1_2, MIGRATION_2_3).openHelperFactory(WCDBOpenHelperFactory)
                        .build();
            }catch (Exception e) {
                // Any exception thrown while configuring or building is reported to the caller as
                // false.
                return false;
            }
            // Since build returns an instance, this is true whenever the try block completes.
            return imDatabase !=null;
        }
    }

    @Override
    public IMDatabase getDatabase() {
        return imDatabase;
    }


    @Override
    public void close() {
    }


}
