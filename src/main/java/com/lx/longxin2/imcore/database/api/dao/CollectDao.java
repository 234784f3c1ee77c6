/*
 * Declares storage operations for Collect rows: varargs and List forms of insert, update and
 * delete, and a clear-all. It also declares single lookups by collectId, emojiId or msgSN, and
 * list reads by one type, several types, a start index and length, or a search string. Two more
 * methods set a search name for a group id or a user id.
 */
package com.lx.longxin2.imcore.database.api.dao;

import com.lx.longxin2.imcore.database.api.Entity.Collect;

import java.util.List;

/**
 * 收藏room表操作
 */
public interface CollectDao {

    void insert(Collect... collect);

    void insert(List<Collect> collectList);

    int update(Collect... collect);

    void update(List<Collect> collectList);

    void delete(Collect... collect);

    void delete(List<Collect> collectList);

    void deleteAll();

    Collect getByServId(long collectId);

    Collect getByEmojiId(long emojiId);

    Collect getByMsgSN(long msgSN);

    List<Collect> getAll();

    List<Collect> getByType(int type);

    List<Collect> getByTypes(int[] type);

    List<Collect> getLimit(int startIndex,int lenght);

    void updateGroupSeachName(long groupId,String seachStr);

    void updateUserSeachName(long userId,String seachStr);

    List<Collect> getBySearchString(String searchKey);
}
