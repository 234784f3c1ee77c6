/*
 * Declares storage operations for RecentContact records. It has NoBlack variants of several reads
 * next to unfiltered ones, lookups by contact type and id or by autoId, and deletes by user or
 * room.
 */
package com.lx.longxin2.imcore.database.api.dao;

import com.lx.longxin2.imcore.database.api.Entity.RecentContact;

import java.util.List;

public interface RecentContactDao {
    List<RecentContact> getNoBlackLimit(int offset, int limit);


    List<RecentContact> getNoBlackFriend(long destId);

    List<RecentContact> getNoBlackAll();

    int getNoBlackNotReadMsgCount();

    List<RecentContact> getLimit(int offset, int limit);

    List<RecentContact> getNoBlackGroup();

    List<RecentContact> getAll();

    /**
     * Takes the contact type first and the id second, the same order as its NoBlack variant below.
     */
    RecentContact getByContactTypeAndId( int contactType, long id);
    RecentContact getNoBlackByContactTypeAndId(int contactType, long id);

    RecentContact getByContactType( int contactType);

    RecentContact getByAutoId( long autoId);

    void updateDissolutionById(long id,int dissolution, int flag);


    void deleteAll();

    /**
     * Both insert forms return a long array, one entry per record passed in, unlike most other
     * insert methods in these interfaces, which return nothing.
     */
    long[] insert(List<RecentContact> people);

    long[] insert(RecentContact... people);

    void delete(List<RecentContact> recentContact);

    void delete(RecentContact... recentContacts);

    void deleteByUserId(long userId );

    void deleteByRoomId(long roomId );
    int update(RecentContact... people);

    void update(List<RecentContact> list);
}
