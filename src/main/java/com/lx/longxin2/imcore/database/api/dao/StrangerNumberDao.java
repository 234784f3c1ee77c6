/*
 * Declares storage operations for StrangerNumber records, pairing NoBlack reads and an unread
 * count with unfiltered reads, plus single lookup by user id and varargs and List writes.
 */
package com.lx.longxin2.imcore.database.api.dao;

import com.lx.longxin2.imcore.database.api.Entity.StrangerNumber;

import java.util.List;

public interface StrangerNumberDao {


    StrangerNumber getByUserId(long userId);

    List<StrangerNumber> getNoBlackLimit(int offset, int limit);

    List<StrangerNumber> getNoBlackAll();

    int getNoBlackNotReadMsgCount();

    List<StrangerNumber> getLimit(int offset, int limit);

    List<StrangerNumber> getAll();

    /**
     * Both insert forms return a long array, one entry per record passed in.
     */
    long[] insert(List<StrangerNumber> people);

    long[] insert(StrangerNumber... user);

    void delete(List<StrangerNumber> users);

    void delete(StrangerNumber... users);

    void deleteAll();
    int update(StrangerNumber... users);

    void update(List<StrangerNumber> list);

}
