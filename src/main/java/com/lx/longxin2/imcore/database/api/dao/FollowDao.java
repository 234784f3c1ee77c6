/*
 * Declares storage operations for Follow rows: varargs and List forms of insert, update and
 * delete, a clear-all, and a lookup by userId. List reads return all rows, one followType, or a
 * slice from a start index and length. Each of these three has a NoBlack variant, and there are
 * two extra NoBlack reads tied to pyq access.
 */
package com.lx.longxin2.imcore.database.api.dao;

import com.lx.longxin2.imcore.database.api.Entity.Follow;

import java.util.List;

/**
 * 关注room表操作
 */
public interface FollowDao {

    void insert(Follow... follow);

    void insert(List<Follow> followList);

    int update(Follow... follow);

    void update(List<Follow> followList);

    void delete(Follow... follow);

    void delete(List<Follow> followList);

    void deleteAll();

    List<Follow> getAll();

    List<Follow> getNoBlackLimit(int startIndex,int lenght);

    Follow getByUserId(long userId);

    List<Follow> getLimit(int startIndex,int lenght);

    List<Follow> getByFollowType(int followType);

    List<Follow> getNoBlackAll();

    List<Follow> getNoBlackByFollowType(int followType);

    List<Follow> getNoBlackByFollowMeBypyqIsBeenAccess();

    List<Follow> getNoBlackByFollowMeBypyqAccess();
}
