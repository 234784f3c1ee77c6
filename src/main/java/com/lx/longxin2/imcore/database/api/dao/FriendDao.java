/*
 * Declares the storage operations for Friend rows: bulk writes by varargs or list, a full wipe,
 * lookups by user id, fLevel, lxphone, pyInitial, search string and createTime, offset-and-count
 * slices, and per-fLevel counts as FriendTypeCountInfo. Several reads come in a plain form and a
 * NoBlack form with the same arguments.
 */
package com.lx.longxin2.imcore.database.api.dao;

import androidx.paging.DataSource;

import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.pojo.FriendTypeCountInfo;

import java.util.List;

public interface FriendDao {
    void insert(Friend... items);

    void insert(List<Friend> items);

    void delete(Friend... items);

    void delete(List<Friend> items);

    int update(Friend... items);

    void update(List<Friend> items);

    void deleteAll();

    List<Friend> getAll();

    /**
     * Unlike getNoBlackAll, hands back a Paging DataSource.Factory keyed by Integer, so rows can
     * be loaded page by page.
     */
    DataSource.Factory<Integer, Friend> getNoBlackAllDSF();

    List<Friend> getNoBlackAll();

    Friend getByUserId(long userId);

    List<Friend> getByFLevel(final int fLevel);

    List<Friend> getByFLevelNoBlack(final int fLevel);

    List<Friend> getNoBlackByFLevel(int fLevel);

    Friend getByLxphone(String lxphone);

    List<Friend> getNoBlackByPyInitial(String pyInitial);

    List<Friend> getNoBlackLimit(int start, int count);

    List<Friend> getLimit(int start, int count);

    List<Friend> getNoBlackBySearchString(String searchString);

    List<FriendTypeCountInfo> getCountGroupByFLevel();

    List<FriendTypeCountInfo> getCountGroupByFLevelNoBlack();

    List<Friend> getIsAccess();

    List<Friend> getIsBeenAccess();

    List<Friend> getByNearCreateTime(String createTime);

}
