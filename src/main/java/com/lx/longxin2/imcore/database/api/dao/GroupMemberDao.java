/*
 * Declares the storage operations for group members scoped by roomId. It covers bulk insert,
 * delete and update, and removal of one member, several members or a whole room. It also covers
 * lookups by room, user and search string, counts and id lists, paged slices, and bulk changes to
 * the ForbidTalk and InVisibleMan settings and to roles.
 */
package com.lx.longxin2.imcore.database.api.dao;

import com.lx.longxin2.imcore.database.api.Entity.GroupMember;

import java.util.List;

/**
 * 群成员 Dao
 */
public interface GroupMemberDao {
    void insert(GroupMember... items);

    void insert(List<GroupMember> items);

    void delete(GroupMember... items);

    void delete(List<GroupMember> items);

    void deleteByGroupIdAndUserId(long roomId, long userId);

    /**
     * Takes the user ids as a List<Long>, while the lookup and the two setters below that also
     * take user ids use a long[].
     */
    void deleteByGroupIdAndUserIds(long roomId, List<Long> userIds);

    int update(GroupMember... items);

    void update(List<GroupMember> items);

    void deleteByGroupId(long roomId);

    void deleteAll();

    List<GroupMember> getAll();

    List<GroupMember> getByRoomId(long roomId);

    List<GroupMember> getByRoomIdWithPinYin(long roomId);

    int getCountByRoomId(long roomId);

    List<Long> getIdsByRoomId(long roomId);

    List<GroupMember> getRecordByRoomIdAndSearchStringWithPinYin(long roomId, String searchString);

    List<GroupMember> getRecordSearchStringWithPinYin(String searchString);

    GroupMember geFirstRecordByRoomIdAndSearchString(long roomId, String searchString);

    /**
     * Takes a single position, where getLimit further down takes both a start and a count.
     */
    List<GroupMember> getLimitByRoomId(long roomId, int position);

    GroupMember getByRoomIdAndUserId(long roomId, long userId);

    List<GroupMember> getByRoomIdAndUserIds(long roomId, long[] userIds);

    void clearForbidTalkByRoomId(long roomId);

    void clearIsInVisibleManByRoomId(long roomId);

    void setForbidTalkByRoomIdAndUserIds(long roomId, long[] userIds);

    void setIsInVisibleManByRoomIdAndUserIds(long roomId, long[] userIds);

    List<GroupMember> getLimit(long roomId, int start, int count);

    List<GroupMember> getByUserId(long userId);

    void changeRole(long roomId, int fromRole, int toRole);

}
