/*
 * Declares the storage operations for Message records, and for a search summary type
 * ChatSearchGroupInfo, with lookups keyed by room id, user id, destination id, server id, msgSN or
 * autoId. Most list queries page with an int offset and limit, and many also take a long autoId or
 * indexTime bound to continue from. Writes come in a varargs form and a List form. Receive flags
 * are set in batches from id arrays, and deletes can target a whole group chat, one private chat
 * or every read message.
 */
package com.lx.longxin2.imcore.database.api.dao;

import com.lx.longxin2.imcore.database.api.Entity.Message;
import com.lx.longxin2.imcore.database.api.pojo.ChatSearchGroupInfo;

import java.util.List;

public interface MessageDao {
    Message getBySendServId(long sendServId);

    List<Message> getByUserid(long userId);

    List<Message> getByRoomId(long roomId);

    /**
     * Offset comes before limit in every paged query of this interface, and the last long is the
     * autoId or indexTime bound to page from.
     */
    List<Message> getLimitByRoomIdAndIndexTimeGreater(long roomId, int offset, int limit, long indexTime);

    List<Message> getLimitByRoomIdAndIndexTimeLess(long roomId, int offset, int limit, long indexTime);


    List<Message> getDescLimitByUserId(long userId, int offset, int limit);

    List<Message> getDescLimitByUserIdWithTime(long userId, int offset, int limit);

    List<Message> getDescLimitByUserIdAndAutoIdLess(long userId, int offset, int limit, long autoId);

    List<Message> getDescLimitByUserIdAndIndexTimeLess(long userId, int offset, int limit, long indexTime);

    List<Message> getDescLimitByRoomId(long roomId, int offset, int limit);

    List<Message> getDescLimitByRoomIdWithTime(long roomId, int offset, int limit);

    List<Message> getDescLimitByRoomIdWithTime4Notice(long roomId, int offset, int limit);

    void insert(List<Message> people);


    void insert(Message... user);

    void deleteAll();

    void delete(List<Message> users);

    void delete(Message... user);

    /**
     * The varargs update returns an int while the List form returns nothing, so only the varargs
     * form reports a count to the caller.
     */
    int update(Message... messages);

    void update(List<Message> list);

    List<Message> getLimit(int offset, int limit);

    List<Message> getLimitByRoomId(long roomId, int offset, int limit);

    List<Message> getLimitByUserId(long userId, int offset, int limit);

    List<Message> getLimitByUserIdAndAutoIdGreater(long userId, int offset, int limit, long autoId);

    List<Message> getLimitByUserIdAndIndexTimeGreater(long userId, int offset, int limit, long indexTime);

    List<Message> getAll();


    List<Message> getLimitByRoomIdAndAutoIdGreater(long roomId, int offset, int limit, long autoId);

    List<Message> getLimitByRoomIdAndAutoIdLess(long roomId, int offset, int limit, long autoId);

    Message getLastMessageByRoomId(long roomId);

    Message getLastMessageByRoomIdWithTime(long roomId);

    Message getByAutoId(long autoId);

    /**
     * Takes a long array of ids and one int flag, so a whole batch of messages gets the same flag
     * value in a single call, for example three ids with flag 1.
     */
    void setReceiveFlagByServIds(long[] servIds, int receiveFlag);

    void setReceiveFlagByMsgSNs(long[] msgSNs, int receiveFlag);

    Message getLastMessageByUserId(long userId);
    Message getLastMessageByUserIdWithTime(long userId);  //某人和自己的最新消息

    List<Message> getSendMessageByRoomIdAndIsSendAndReceiveFlag(long roomId, int isSend, int receiveFlag);
    List<Message> getSendMessageByIsSendAndReceiveFlag(long userId, int isSend, int receiveFlag);


    /**
     * Takes a start and an end time plus a room id, and the autoId region queries below follow the
     * same start, end, scope order.
     */
    List<Message> getByIndexTimeRegionAndRoomId(long indexTime ,long endtime,long roomId);
    List<Message> getByIndexTimeRegionAndDestId(long indexTime ,long endtime,long destId);



    List<Message> getByAutoIdRegion(long autoId ,long endAutoId);
    List<Message> getByAutoIdRegionAndRoomId(long autoId ,long endAutoId,long roomId);
    List<Message> getByAutoIdRegionAndDestId(long autoId ,long endAutoId,long destId);

    /**
     * Takes the message types as an int array, so several types can be matched in one call, for
     * example two entries for two types.
     */
    List<Message> getByRoomIdAndDestIdAndMsgType(long roomId, long destId, int[] msgType);
    List<Message> getByRoomIdAndDestIdAndMsgTypeWithTime(long roomId, long destId, int[] msgType);
    /**
     * Takes the search text as a String first and then the room and destination ids, matching the
     * order of its WithTime variant.
     */
    List<Message> getChatSearchResultByRoomIdAndDestId(String text, long roomId , long destId);
    List<Message> getChatSearchResultByRoomIdAndDestIdWithTime(String text, long roomId , long destId);
    void deleteByChatGroupId(long chatGroupId);
    void deleteByPrivateChatUserId(long userId ,long chatUserId);
    void deleteAllIsReadedMessage();
    /**
     * Takes only the search text and returns ChatSearchGroupInfo rows rather than Message
     * entities.
     */
    List<ChatSearchGroupInfo> getChatSearchGroupInfoList(String text );

    Message getByMsgSN(long msgSN);
    Message getByServId(long servId);

}
