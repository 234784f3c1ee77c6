// Part of the IM gate server stand-in: rooms (group chats), their members, settings and QR codes.
package standin.server;

import com.google.gson.Gson;
import com.google.protobuf.Message;
import com.im.protobuf.message.contacts.RoomModifyPushProto;
import com.im.protobuf.message.room.QueryMyRoomDetailProto;
import com.im.protobuf.message.room.RoomAddMemberProto;
import com.im.protobuf.message.room.RoomAllForbidTalkProto;
import com.im.protobuf.message.room.RoomCreateProto;
import com.im.protobuf.message.room.RoomDelMemberProto;
import com.im.protobuf.message.room.RoomDescSetProto;
import com.im.protobuf.message.room.RoomDismissProto;
import com.im.protobuf.message.room.RoomJoinVerifyProto;
import com.im.protobuf.message.room.RoomMemberOutProto;
import com.im.protobuf.message.room.RoomModifyPullProto;
import com.im.protobuf.message.room.RoomNameSetProto;
import com.im.protobuf.message.room.RoomNicknameSetProto;
import com.im.protobuf.message.room.RoomPrivateSetProto;
import com.im.protobuf.message.room.RoomScanQdCodeJoinProto;
import com.im.protobuf.message.room.RoomSetAllowInviteFriendProto;
import com.im.protobuf.message.room.RoomSetAllowPrivateChatProto;
import com.im.protobuf.message.room.RoomSetDelMemberNotifyProto;
import com.im.protobuf.message.room.RoomSetForbidMemberProto;
import com.im.protobuf.message.room.RoomSetInVisibleMemberProto;
import com.im.protobuf.message.room.RoomSetJoinVerifyProto;
import com.im.protobuf.message.room.RoomSetManagerProto;
import com.im.protobuf.message.room.RoomSetNoticeProto;
import com.im.protobuf.message.room.RoomTransferOwnerProto;
import com.im.protobuf.message.sc.ChatMsgPullProto;
import com.im.protobuf.message.sc.RoomModifyPackagePushProto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;

/**
 * Each member's room stream holds the JSON change records the client applies: 201 room object (with
 * that member's own top/mute/show-nickname settings), 202 room gone (delReason 1 deleted, 2 removed,
 * 3 dismissed), 301 member object, 302 member gone; pulled with 8001, announced with 8101, and sent
 * as one 8102 chunk for a pull from version 0. What changes a room also posts a system message
 * (types 201-220) to its members, or an invitation held for join verification (221) to its managers.
 * Result codes: 1 done, 2 no such room, 3 no such member, 4 not allowed.
 */
public class Rooms {
    private static final int OWNER = 1, MANAGER = 2, MEMBER = 3;
    private final GateServer gate;
    private final Profiles profiles;
    private final Chat chat;
    private final Stream stream = new Stream();
    private final Map<Long, Map<String, Object>> rooms = new LinkedHashMap<>();
    private final Map<Long, Map<Long, Map<String, Object>>> members = new HashMap<>();
    private final Map<String, int[]> own = new HashMap<>();
    private final Map<String, Long> invitations = new HashMap<>();
    private final AtomicLong roomIds = new AtomicLong(500000);

    private interface Change<T> {
        int apply(long userId, Map<String, Object> room, T in);
    }

    public Rooms(GateServer gate, Profiles profiles, Chat chat) {
        this.gate = gate;
        this.profiles = profiles;
        this.chat = chat;
        chat.setRooms(this);
        gate.on(8005, RoomCreateProto.RoomCreateRequest.getDefaultInstance(), (userId, in) -> {
            long roomId = roomIds.incrementAndGet();
            Map<String, Object> room = new LinkedHashMap<>();
            room.put("roomId", roomId);
            room.put("name", in.getName());
            room.put("desc", in.getDesc());
            room.put("qdCode", "r" + UUID.randomUUID().toString().replace("-", ""));
            room.put("isForbidTalk", 0);
            room.put("isNeedVerify", 0);
            room.put("allowPrivateChat", 1);
            room.put("allowInviteFriend", 1);
            room.put("delMemberNotify", 1);
            room.put("notice", "");
            rooms.put(roomId, room);
            members.put(roomId, new LinkedHashMap<>());
            join(room, userId, OWNER);
            for (long member : in.getMemberUserIdList()) {
                if (member != userId) join(room, member, MEMBER);
            }
            system(room, 201, userId, 0, in.getName(), 0);
            return RoomCreateProto.RoomCreateResponse.newBuilder().setResult(1).setRoomId(roomId).build();
        });
        change(8006, RoomDismissProto.RoomDismissRequest.getDefaultInstance(), RoomDismissProto.RoomDismissRequest::getRoomId, OWNER, (userId, room, in) -> {
            system(room, 202, userId, 0, "", 0);
            for (long member : new ArrayList<>(members(in.getRoomId()))) leave(room, member, member == userId ? 1 : 3);
            rooms.remove(in.getRoomId());
            return 1;
        }, r -> RoomDismissProto.RoomDismissResponse.newBuilder().setResult(r).build());
        // 6: members may not invite; 2: the room verifies joins, so a member's invitation waits for a manager
        // (each manager gets a 221 message and confirms with 8010)
        change(8007, RoomAddMemberProto.RoomAddMemberRequest.getDefaultInstance(), RoomAddMemberProto.RoomAddMemberRequest::getRoomId, MEMBER, (userId, room, in) -> {
            if (num(room, "allowInviteFriend") == 0 && role(room, userId) == MEMBER) return 6;
            boolean held = num(room, "isNeedVerify") == 1 && role(room, userId) == MEMBER;
            for (long member : in.getMemberUserIdList()) {
                if (members(in.getRoomId()).contains(member)) continue;
                if (held) {
                    invitations.put(in.getRoomId() + ":" + member, userId);
                    List<Long> managers = members(in.getRoomId());
                    managers.removeIf(m -> role(room, m) == MEMBER);
                    system(room, 221, userId, member, "", 0, managers);
                } else {
                    join(room, member, MEMBER);
                    system(room, 203, userId, member, "", 0);
                }
            }
            return held ? 2 : 1;
        }, r -> RoomAddMemberProto.RoomAddMemberResponse.newBuilder().setResult(r).build());
        change(8008, RoomDelMemberProto.RoomDelMemberRequest.getDefaultInstance(), RoomDelMemberProto.RoomDelMemberRequest::getRoomId, MANAGER, (userId, room, in) -> {
            for (long member : in.getMemberUserIdList()) {
                if (!members(in.getRoomId()).contains(member) || role(room, member) <= role(room, userId)) continue;
                system(room, 204, userId, member, "", 0);
                leave(room, member, 2);
            }
            return 1;
        }, r -> RoomDelMemberProto.RoomDelMemberResponse.newBuilder().setResult(r).build());
        gate.on(8009, RoomScanQdCodeJoinProto.RoomScanQdCodeJoinRequest.getDefaultInstance(), (userId, in) -> {
            Map<String, Object> room = byQdCode(in.getRoomQdCode());
            if (room == null) return RoomScanQdCodeJoinProto.RoomScanQdCodeJoinResponse.newBuilder().setResult(2).build();
            if (!members((Long) room.get("roomId")).contains(userId)) {
                join(room, userId, MEMBER);
                system(room, 205, userId, 0, "", 0);
            }
            return RoomScanQdCodeJoinProto.RoomScanQdCodeJoinResponse.newBuilder().setResult(1).build();
        });
        // 2: already in the room, 3: nobody invited them
        change(8010, RoomJoinVerifyProto.RoomJoinVerifyRequest.getDefaultInstance(), RoomJoinVerifyProto.RoomJoinVerifyRequest::getRoomId, MANAGER, (userId, room, in) -> {
            if (members(in.getRoomId()).contains(in.getMemberUserId())) return 2;
            Long inviter = invitations.remove(in.getRoomId() + ":" + in.getMemberUserId());
            if (inviter == null) return 3;
            join(room, in.getMemberUserId(), MEMBER);
            system(room, 203, inviter, in.getMemberUserId(), "", 0);
            return 1;
        }, r -> RoomJoinVerifyProto.RoomJoinVerifyResponse.newBuilder().setResult(r).build());
        change(8011, RoomMemberOutProto.RoomMemberOutRequest.getDefaultInstance(), RoomMemberOutProto.RoomMemberOutRequest::getRoomId, MEMBER, (userId, room, in) -> {
            system(room, 206, userId, 0, "", 0);
            boolean owner = role(room, userId) == OWNER;
            leave(room, userId, 1);
            List<Long> left = members(in.getRoomId());
            if (left.isEmpty()) {
                rooms.remove(in.getRoomId());
            } else if (owner) {
                setRole(room, left.get(0), OWNER);
            }
            return 1;
        }, r -> RoomMemberOutProto.RoomMemberOutResponse.newBuilder().setResult(r).build());
        change(8012, RoomTransferOwnerProto.RoomTransferOwnerRequest.getDefaultInstance(), RoomTransferOwnerProto.RoomTransferOwnerRequest::getRoomId, OWNER, (userId, room, in) -> {
            if (!members(in.getRoomId()).contains(in.getToUserId())) return 3;
            setRole(room, userId, MEMBER);
            setRole(room, in.getToUserId(), OWNER);
            system(room, 207, userId, in.getToUserId(), "", 0);
            return 1;
        }, r -> RoomTransferOwnerProto.RoomTransferOwnerResponse.newBuilder().setResult(r).build());
        // the request names the whole set of managers (of forbidden, of invisible members)
        change(8013, RoomSetManagerProto.RoomSetManagerRequest.getDefaultInstance(), RoomSetManagerProto.RoomSetManagerRequest::getRoomId, OWNER, (userId, room, in) -> {
            for (long member : members(in.getRoomId())) {
                int role = role(room, member);
                boolean wanted = in.getMemberUserIdList().contains(member);
                if (role == MEMBER && wanted || role == MANAGER && !wanted) {
                    setRole(room, member, wanted ? MANAGER : MEMBER);
                    system(room, wanted ? 208 : 209, userId, member, "", 0);
                }
            }
            return 1;
        }, r -> RoomSetManagerProto.RoomSetManagerResponse.newBuilder().setResult(r).build());
        change(8019, RoomSetForbidMemberProto.RoomSetForbidMemberRequest.getDefaultInstance(), RoomSetForbidMemberProto.RoomSetForbidMemberRequest::getRoomId, MANAGER, (userId, room, in) -> {
            flags(room, "isForbidTalk", in.getMemberUserIdList(), userId, 213, 214);
            return 1;
        }, r -> RoomSetForbidMemberProto.RoomSetForbidMemberResponse.newBuilder().setResult(r).build());
        change(8021, RoomSetInVisibleMemberProto.RoomSetInVisibleMemberRequest.getDefaultInstance(), RoomSetInVisibleMemberProto.RoomSetInVisibleMemberRequest::getRoomId, OWNER, (userId, room, in) -> {
            flags(room, "isInVisibleMan", in.getMemberUserIdList(), userId, 0, 0);
            return 1;
        }, r -> RoomSetInVisibleMemberProto.RoomSetInVisibleMemberResponse.newBuilder().setResult(r).build());
        gate.on(8015, RoomPrivateSetProto.RoomPrivateSetRequest.getDefaultInstance(), (userId, in) -> {
            Map<String, Object> room = rooms.get(in.getRoomId());
            if (room != null && members(in.getRoomId()).contains(userId)) {
                own.put(in.getRoomId() + ":" + userId, new int[]{in.getIsShowNickName(), in.getIsTopChat(), in.getOfflineNoPushMsg()});
                record(userId, roomRecord(room, userId));
            }
            return RoomPrivateSetProto.RoomPrivateSetResponse.getDefaultInstance();
        });
        set(8016, RoomNameSetProto.RoomNameSetRequest.getDefaultInstance(), RoomNameSetProto.RoomNameSetRequest::getRoomId, MEMBER, "name",
                in -> in.getName(), 210, r -> RoomNameSetProto.RoomNameSetResponse.newBuilder().setResult(r).build());
        set(8027, RoomDescSetProto.RoomDescSetRequest.getDefaultInstance(), RoomDescSetProto.RoomDescSetRequest::getRoomId, MANAGER, "desc",
                in -> in.getDesc(), 210, r -> RoomDescSetProto.RoomDescSetResponse.newBuilder().setResult(r).build());
        set(8017, RoomSetNoticeProto.RoomSetNoticeRequest.getDefaultInstance(), RoomSetNoticeProto.RoomSetNoticeRequest::getRoomId, MANAGER, "notice",
                in -> in.getNotice(), 211, r -> RoomSetNoticeProto.RoomSetNoticeResponse.newBuilder().setResult(r).build());
        set(8018, RoomAllForbidTalkProto.RoomAllForbidTalkRequest.getDefaultInstance(), RoomAllForbidTalkProto.RoomAllForbidTalkRequest::getRoomId, MANAGER, "isForbidTalk",
                in -> in.getIsForbidTalk(), 212, r -> RoomAllForbidTalkProto.RoomAllForbidTalkResponse.newBuilder().setResult(r).build());
        set(8023, RoomSetJoinVerifyProto.RoomSetJoinVerifyRequest.getDefaultInstance(), RoomSetJoinVerifyProto.RoomSetJoinVerifyRequest::getRoomId, MANAGER, "isNeedVerify",
                in -> in.getIsNeedVerify(), 217, r -> RoomSetJoinVerifyProto.RoomSetJoinVerifyResponse.newBuilder().setResult(r).build());
        set(8024, RoomSetDelMemberNotifyProto.RoomSetDelMemberNotifyRequest.getDefaultInstance(), RoomSetDelMemberNotifyProto.RoomSetDelMemberNotifyRequest::getRoomId, MANAGER, "delMemberNotify",
                in -> in.getDelMemberNotify(), 218, r -> RoomSetDelMemberNotifyProto.RoomSetDelMemberNotifyResponse.newBuilder().setResult(r).build());
        set(8025, RoomSetAllowPrivateChatProto.RoomSetAllowPrivateChatRequest.getDefaultInstance(), RoomSetAllowPrivateChatProto.RoomSetAllowPrivateChatRequest::getRoomId, MANAGER, "allowPrivateChat",
                in -> in.getAllowPrivateChat(), 219, r -> RoomSetAllowPrivateChatProto.RoomSetAllowPrivateChatResponse.newBuilder().setResult(r).build());
        set(8026, RoomSetAllowInviteFriendProto.RoomSetAllowInviteFriendRequest.getDefaultInstance(), RoomSetAllowInviteFriendProto.RoomSetAllowInviteFriendRequest::getRoomId, MANAGER, "allowInviteFriend",
                in -> in.getAllowInviteFriend(), 220, r -> RoomSetAllowInviteFriendProto.RoomSetAllowInviteFriendResponse.newBuilder().setResult(r).build());
        change(8028, RoomNicknameSetProto.RoomNicknameSetRequest.getDefaultInstance(), RoomNicknameSetProto.RoomNicknameSetRequest::getRoomId, MEMBER, (userId, room, in) -> {
            member(room, userId).put("remarkName", in.getNickname());
            memberChanged(room, userId);
            return 1;
        }, r -> RoomNicknameSetProto.RoomNicknameSetResponse.newBuilder().setResult(r).build());
        gate.on(8001, RoomModifyPullProto.RoomModifyPullRequest.getDefaultInstance(), (userId, in) -> {
            long version = stream.version(userId);
            RoomModifyPullProto.RoomModifyPullResponse.Builder out = RoomModifyPullProto.RoomModifyPullResponse.newBuilder().setServerVersion(version);
            if (in.getClientVersion() >= version) return out.setResult(2).build();
            List<String> records = new ArrayList<>();
            for (Object record : stream.since(userId, in.getClientVersion())) records.add((String) record);
            if (in.getClientVersion() == 0) {
                gate.push(userId, 8102, RoomModifyPackagePushProto.RoomModifyPackagePushRequest.newBuilder().setTrunkId(version)
                        .setCurrentTrunk(1).setTotalTrunk(1).setServerVersion(version).addAllModifyContent(records).build());
                return out.setResult(1).setIsFull(1).build();
            }
            return out.setResult(1).addAllModifyContent(records).build();
        });
        gate.on(8002, QueryMyRoomDetailProto.QueryMyRoomDetailRequest.getDefaultInstance(), (userId, in) -> {
            Map<String, Object> room = byQdCode(in.getQdCode());
            if (room == null) return QueryMyRoomDetailProto.QueryMyRoomDetailResponse.newBuilder().setResult(2).build();
            List<Long> ids = members((Long) room.get("roomId"));
            QueryMyRoomDetailProto.QueryMyRoomDetailResponse.Builder out = QueryMyRoomDetailProto.QueryMyRoomDetailResponse.newBuilder()
                    .setResult(1).setRoomId((Long) room.get("roomId")).setRoomName((String) room.get("name")).setRoomMemberCnt(ids.size());
            for (long member : ids.subList(0, Math.min(9, ids.size()))) {
                out.addRoomPic(profiles.profile(member).getAvatarSmallUrl()).addMemberUserId(member);
            }
            return out.build();
        });
    }

    /** The room's members in order of joining (empty for an unknown room). */
    public List<Long> members(long roomId) {
        return new ArrayList<>(members.getOrDefault(roomId, new HashMap<>()).keySet());
    }

    public long version(long userId) {
        return stream.version(userId);
    }

    private <T extends Message> void change(int cmd, T prototype, Function<T, Long> roomId, int minRole, Change<T> change, Function<Integer, Message> reply) {
        gate.on(cmd, prototype, (userId, in) -> {
            Map<String, Object> room = rooms.get(roomId.apply(in));
            int result = room == null ? 2 : !members(roomId.apply(in)).contains(userId) ? 3 : role(room, userId) > minRole ? 4 : change.apply(userId, room, in);
            return reply.apply(result);
        });
    }

    private <T extends Message> void set(int cmd, T prototype, Function<T, Long> roomId, int minRole, String field, Function<T, Object> value, int systemType, Function<Integer, Message> reply) {
        change(cmd, prototype, roomId, minRole, (userId, room, in) -> {
            Object v = value.apply(in);
            room.put(field, v);
            for (long member : members((Long) room.get("roomId"))) record(member, roomRecord(room, member));
            system(room, systemType, userId, 0, v instanceof String ? (String) v : "", v instanceof Integer ? (Integer) v : 0);
            return 1;
        }, reply);
    }

    private void join(Map<String, Object> room, long userId, int role) {
        long roomId = (Long) room.get("roomId");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("roomId", roomId);
        m.put("memberUserId", userId);
        m.put("role", role);
        m.put("isInVisibleMan", 0);
        m.put("isForbidTalk", 0);
        m.put("inTime", Contacts.now());
        m.put("remarkName", "");
        members.get(roomId).put(userId, m);
        record(userId, roomRecord(room, userId));
        for (long member : members(roomId)) {
            if (member != userId) record(userId, memberRecord(members.get(roomId).get(member)));
        }
        memberChanged(room, userId);
    }

    private void leave(Map<String, Object> room, long userId, int reason) {
        long roomId = (Long) room.get("roomId");
        members.get(roomId).remove(userId);
        Map<String, Object> gone = new LinkedHashMap<>();
        gone.put("type", "202");
        gone.put("roomId", roomId);
        gone.put("delReason", reason);
        record(userId, new Gson().toJson(gone));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("type", "302");
        out.put("roomId", roomId);
        out.put("memberUserId", userId);
        for (long member : members(roomId)) record(member, new Gson().toJson(out));
    }

    private void flags(Map<String, Object> room, String flag, List<Long> wanted, long userId, int onType, int offType) {
        for (long member : members((Long) room.get("roomId"))) {
            int now = wanted.contains(member) ? 1 : 0;
            if (num(member(room, member), flag) != now) {
                member(room, member).put(flag, now);
                memberChanged(room, member);
                if (onType != 0) system(room, now == 1 ? onType : offType, userId, member, "", now);
            }
        }
    }

    private void setRole(Map<String, Object> room, long userId, int role) {
        member(room, userId).put("role", role);
        memberChanged(room, userId);
    }

    private void memberChanged(Map<String, Object> room, long userId) {
        String record = memberRecord(member(room, userId));
        for (long member : members((Long) room.get("roomId"))) record(member, record);
    }

    private void record(long userId, String record) {
        gate.push(userId, 8101, RoomModifyPushProto.RoomModifyPushRequest.newBuilder().setRoomModifyVersion(stream.add(userId, null, record)).build());
    }

    private String roomRecord(Map<String, Object> room, long userId) {
        Map<String, Object> obj = new LinkedHashMap<>(room);
        int[] mine = own.getOrDefault(room.get("roomId") + ":" + userId, new int[]{1, 0, 0});
        obj.put("isShowNickName", mine[0]);
        obj.put("isTopChat", mine[1]);
        obj.put("offlineNoPushMsg", mine[2]);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("type", "201");
        out.put("roomObj", obj);
        return new Gson().toJson(out);
    }

    private static String memberRecord(Map<String, Object> member) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("type", "301");
        out.put("memberObj", member);
        return new Gson().toJson(out);
    }

    /** A system message (SysMessageElements JSON) of the given type to every member. */
    private void system(Map<String, Object> room, int type, long operator, long byOperator, String context, int status) {
        system(room, type, operator, byOperator, context, status, members((Long) room.get("roomId")));
    }

    private void system(Map<String, Object> room, int type, long operator, long byOperator, String context, int status, Collection<Long> to) {
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("operatior", operator);
        content.put("operatiorNickName", profiles.profile(operator).getNickname());
        content.put("operatiorRole", String.valueOf(role(room, operator)));
        content.put("byOperatior", byOperator);
        content.put("byOperatiorNickName", byOperator == 0 ? "" : profiles.profile(byOperator).getNickname());
        content.put("deliverTime", Contacts.now());
        content.put("context", context);
        content.put("curentStatus", status);
        chat.deliver(ChatMsgPullProto.ChatMsgObj.newBuilder().setRoomId((Long) room.get("roomId")).setFrom(operator)
                .setMsgType(type).setContent(new Gson().toJson(content)), to);
    }

    private Map<String, Object> member(Map<String, Object> room, long userId) {
        return members.get((Long) room.get("roomId")).get(userId);
    }

    private int role(Map<String, Object> room, long userId) {
        Map<String, Object> m = member(room, userId);
        return m == null ? 0 : num(m, "role");
    }

    private static int num(Map<String, Object> map, String key) {
        return ((Number) map.get(key)).intValue();
    }

    private Map<String, Object> byQdCode(String qdCode) {
        for (Map<String, Object> room : rooms.values()) {
            if (room.get("qdCode").equals(qdCode)) return room;
        }
        return null;
    }
}
