/*
 * Declares the storage operations for ChatGroup rows: varargs and List forms of insert, update and
 * delete, a clear-all, and reads of all rows, one group by id, room-name matches, or a slice from
 * a start index and length. Only the varargs update returns an int.
 */
package com.lx.longxin2.imcore.database.api.dao;

import com.lx.longxin2.imcore.database.api.Entity.ChatGroup;

import java.util.List;

/**
 * 聊天room表操作
 */
public interface ChatGroupDao {

    void insert(ChatGroup... chatGroup);

    void insert(List<ChatGroup> chatGroupList);

    int update(ChatGroup... chatGroup);

    void update(List<ChatGroup> chatGroupList);

    void delete(ChatGroup... chatGroup);

    void delete(List<ChatGroup> chatGroupList);

    void deleteAll();

    List<ChatGroup> getAll();

    ChatGroup getByChatGroupId(long groupId);

    List<ChatGroup> getFromRoomName(String roomName);

    List<ChatGroup> getFromRoomNameNorMal(String roomName);

    List<ChatGroup> getLimit(int startIndex, int lenght);

    List<ChatGroup> getNromalAll();
}
