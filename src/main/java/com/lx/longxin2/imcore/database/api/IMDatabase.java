/*
 * Room database declaration that ties the nineteen entity classes to one schema and exposes one
 * DAO accessor for each table. Room generates the concrete subclass and the accessor bodies at
 * build time. Callers obtain an instance from Room's builder, take a DAO from it, and run all
 * reads and writes through that DAO.
 */
package com.lx.longxin2.imcore.database.api;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.lx.longxin2.imcore.database.api.Entity.Black;
import com.lx.longxin2.imcore.database.api.Entity.CallLog;
import com.lx.longxin2.imcore.database.api.Entity.ChatGroup;
import com.lx.longxin2.imcore.database.api.Entity.Collect;
import com.lx.longxin2.imcore.database.api.Entity.Commentary;
import com.lx.longxin2.imcore.database.api.Entity.Follow;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.Entity.GroupMember;
import com.lx.longxin2.imcore.database.api.Entity.Label;
import com.lx.longxin2.imcore.database.api.Entity.LabelMember;
import com.lx.longxin2.imcore.database.api.Entity.Message;
import com.lx.longxin2.imcore.database.api.Entity.Moments;
import com.lx.longxin2.imcore.database.api.Entity.MyInfo;
import com.lx.longxin2.imcore.database.api.Entity.NewCommentary;
import com.lx.longxin2.imcore.database.api.Entity.NewFollow;
import com.lx.longxin2.imcore.database.api.Entity.RecentContact;
import com.lx.longxin2.imcore.database.api.Entity.Stranger;
import com.lx.longxin2.imcore.database.api.Entity.StrangerNumber;
import com.lx.longxin2.imcore.database.api.Entity.VVCall;
import com.lx.longxin2.imcore.database.api.dao.BlackDao;
import com.lx.longxin2.imcore.database.api.dao.CallLogDao;
import com.lx.longxin2.imcore.database.api.dao.ChatGroupDao;
import com.lx.longxin2.imcore.database.api.dao.CollectDao;
import com.lx.longxin2.imcore.database.api.dao.CommentaryDao;
import com.lx.longxin2.imcore.database.api.dao.FollowDao;
import com.lx.longxin2.imcore.database.api.dao.FriendDao;
import com.lx.longxin2.imcore.database.api.dao.GroupMemberDao;
import com.lx.longxin2.imcore.database.api.dao.LabelDao;
import com.lx.longxin2.imcore.database.api.dao.LabelMemberDao;
import com.lx.longxin2.imcore.database.api.dao.MessageDao;
import com.lx.longxin2.imcore.database.api.dao.MomentsDao;
import com.lx.longxin2.imcore.database.api.dao.MyInfoDao;
import com.lx.longxin2.imcore.database.api.dao.NewCommentaryDao;
import com.lx.longxin2.imcore.database.api.dao.NewFollowDao;
import com.lx.longxin2.imcore.database.api.dao.RecentContactDao;
import com.lx.longxin2.imcore.database.api.dao.StrangerDao;
import com.lx.longxin2.imcore.database.api.dao.StrangerNumberDao;
import com.lx.longxin2.imcore.database.api.dao.VVCallDao;

/**
 * Room creates a table only for an entity class listed here. The version is 1, and
 * exportSchema=false means no schema JSON is written at build time. Any change to an entity's
 * columns, keys or indices changes the schema. An existing database file created at version 1 then
 * needs a version bump plus a migration, or a destructive rebuild, before Room will open it.
 */
@Database(entities = {
        Message.class,
        RecentContact.class,
        Friend.class,
        ChatGroup.class,
        GroupMember.class,
        MyInfo.class,
        NewFollow.class,
        Follow.class,
        Black.class,
        Stranger.class,
        StrangerNumber.class,
        CallLog.class,
        VVCall.class,
        Commentary.class,
        Collect.class,
        Moments.class,
        Label.class,
        NewCommentary.class,
        LabelMember.class}, version = 1, exportSchema = false)
public abstract class IMDatabase extends RoomDatabase {
    // Each accessor returns the Room-generated implementation of that DAO, bound to this database
    // instance, so all DAOs from one instance share its connection.
    public abstract MessageDao messageDao();

    public abstract FriendDao friendDao();

    public abstract RecentContactDao recentContactDao();

    public abstract ChatGroupDao chatGroupDao();

    public abstract MyInfoDao myInfoDao();

    public abstract GroupMemberDao groupMemberDao();

    public abstract NewFollowDao newFollowDao();

    public abstract FollowDao followDao();

    public abstract BlackDao blackDao();

    public abstract StrangerDao strangerDao();

    public abstract StrangerNumberDao strangerNumberDao();

    // Accessor names do not share one case pattern: CallLogDao, CommentaryDao and MomentsDao start
    // with a capital. Callers must use these exact names.
    public abstract CallLogDao CallLogDao();

    public abstract VVCallDao vvCallDao();

    public abstract CommentaryDao CommentaryDao();

    public abstract CollectDao collectDao();

    public abstract MomentsDao MomentsDao();

    public abstract NewCommentaryDao newCommentaryDao();

    public abstract LabelDao labelDao();

    public abstract LabelMemberDao labelMemberDao();


}
