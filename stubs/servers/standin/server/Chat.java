// Part of the IM gate server stand-in: one-to-one and room messages with sequence numbers, read receipts, recalls.
package standin.server;

import com.im.protobuf.message.sc.ChatCancelUpDeliveryProto;
import com.im.protobuf.message.sc.ChatDeliveredPushProto;
import com.im.protobuf.message.sc.ChatMsgPullProto;
import com.im.protobuf.message.sc.ChatMsgPushProto;
import com.im.protobuf.message.sc.RoomChatCancelUpDeliveryProto;
import com.im.protobuf.message.sc.RoomChatUpDeliveryProto;
import com.im.protobuf.message.sc.SingleChatReadedPushProto;
import com.im.protobuf.message.sc.SingleChatReadedQueryProto;
import com.im.protobuf.message.sc.SingleChatReadedUpDeliveryProto;
import com.im.protobuf.message.sc.SingleChatUpDeliveryProto;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Every message gets the next global sequence number and goes into its recipients' inboxes; the
 * sender is told with 9104 (servId, msgSeq), each recipient with 9101 (msgSeq) and pulls with 9004
 * from the last sequence it holds. Read receipts (9003) reach the sender as 9102 and stay pending
 * until the sender acknowledges them (99913/9102); 9007 sends the pending ones again.
 */
public class Chat {
    private static final AtomicLong serverIds = new AtomicLong(9_000_000_000_000_000_000L);
    private final GateServer gate;
    private final Contacts contacts;
    private Rooms rooms;
    private long seq;
    private final Map<Long, List<ChatMsgPullProto.ChatMsgObj>> inboxes = new HashMap<>();
    private final Map<String, ChatMsgPullProto.ChatMsgObj> sent = new HashMap<>();
    private final Map<Long, Set<Long>> unackedReads = new HashMap<>();

    public Chat(GateServer gate, Contacts contacts) {
        this.gate = gate;
        this.contacts = contacts;
        gate.on(9001, SingleChatUpDeliveryProto.SingleChatUpDeliveryRequest.getDefaultInstance(), (userId, in) -> {
            ChatMsgPullProto.ChatMsgObj msg = sent.get(userId + ":" + in.getServId());
            boolean blocked = contacts.black(in.getTo(), userId);
            if (msg == null) {
                msg = deliver(ChatMsgPullProto.ChatMsgObj.newBuilder().setFrom(userId).setTo(in.getTo()).setServId(in.getServId())
                        .setMsgType(in.getMsgType()).setContent(in.getContent()).setIsReadDel(in.getIsReadDel()), blocked ? new ArrayList<>() : list(in.getTo()));
            }
            delivered(userId, msg, blocked ? 2 : 1);
            return null;
        });
        gate.on(9002, RoomChatUpDeliveryProto.RoomChatUpDeliveryRequest.getDefaultInstance(), (userId, in) -> {
            ChatMsgPullProto.ChatMsgObj msg = sent.get(userId + ":" + in.getServId());
            boolean member = rooms.members(in.getRoomId()).contains(userId);
            if (msg == null) {
                Set<Long> to = new LinkedHashSet<>(member ? rooms.members(in.getRoomId()) : new ArrayList<>());
                to.remove(userId);
                msg = deliver(ChatMsgPullProto.ChatMsgObj.newBuilder().setRoomId(in.getRoomId()).setFrom(userId).setServId(in.getServId())
                        .setMsgType(in.getMsgType()).setContent(in.getContent()), to);
            }
            delivered(userId, msg, member ? 1 : 2);
            return null;
        });
        gate.on(9003, SingleChatReadedUpDeliveryProto.SingleChatReadedUpDeliveryRequest.getDefaultInstance(), (userId, in) -> {
            Map<Long, List<Long>> bySender = new HashMap<>();
            for (ChatMsgPullProto.ChatMsgObj msg : inbox(userId)) {
                if (msg.getRoomId() == 0 && in.getServIdList().contains(msg.getServId())) {
                    bySender.computeIfAbsent(msg.getFrom(), k -> new ArrayList<>()).add(msg.getServId());
                }
            }
            for (Map.Entry<Long, List<Long>> e : bySender.entrySet()) {
                unackedReads.computeIfAbsent(e.getKey(), k -> new LinkedHashSet<>()).addAll(e.getValue());
                gate.push(e.getKey(), 9102, SingleChatReadedPushProto.SingleChatReadedPushRequest.newBuilder().addAllServId(e.getValue()).build());
            }
            return SingleChatReadedUpDeliveryProto.SingleChatReadedUpDeliveryResponse.newBuilder().setResult(1).build();
        });
        gate.on(9102, SingleChatReadedPushProto.SingleChatReadedPushResponse.getDefaultInstance(), (userId, in) -> {
            unackedReads.getOrDefault(userId, new LinkedHashSet<>()).removeAll(in.getServIdList());
            return null;
        });
        gate.on(9007, userId -> {
            Set<Long> pending = unackedReads.get(userId);
            if (pending != null && !pending.isEmpty()) {
                gate.push(userId, 9102, SingleChatReadedPushProto.SingleChatReadedPushRequest.newBuilder().addAllServId(pending).build());
            }
            return SingleChatReadedQueryProto.SingleChatReadedQueryResponse.getDefaultInstance();
        });
        gate.on(9004, ChatMsgPullProto.ChatMsgPullRequest.getDefaultInstance(), (userId, in) -> {
            ChatMsgPullProto.ChatMsgPullResponse.Builder out = ChatMsgPullProto.ChatMsgPullResponse.newBuilder().setThisMsgSeq(maxSeq(userId));
            for (ChatMsgPullProto.ChatMsgObj msg : inbox(userId)) {
                if (msg.getMsgSeq() > in.getClientMsgSeq()) out.addMsg(msg);
            }
            return out.setResult(out.getMsgCount() > 0 ? 1 : 2).build();
        });
        // recall: the recipients get a 101 message naming the recalled message's sequence number
        gate.on(9006, ChatCancelUpDeliveryProto.ChatCancelUpDeliveryRequest.getDefaultInstance(), (userId, in) -> {
            ChatMsgPullProto.ChatMsgObj msg = sent.get(userId + ":" + in.getServId());
            if (msg == null || msg.getRoomId() != 0) return ChatCancelUpDeliveryProto.ChatCancelUpDeliveryResponse.newBuilder().setResult(2).setServId(in.getServId()).build();
            recall(userId, msg, list(msg.getTo()));
            return ChatCancelUpDeliveryProto.ChatCancelUpDeliveryResponse.newBuilder().setResult(1).setServId(in.getServId()).build();
        });
        gate.on(9008, RoomChatCancelUpDeliveryProto.RoomChatCancelUpDeliveryRequest.getDefaultInstance(), (userId, in) -> {
            ChatMsgPullProto.ChatMsgObj msg = sent.get(userId + ":" + in.getServId());
            if (msg == null || msg.getRoomId() == 0) return RoomChatCancelUpDeliveryProto.RoomChatCancelUpDeliveryResponse.newBuilder().setResult(2).setServId(in.getServId()).build();
            Set<Long> to = new LinkedHashSet<>(rooms.members(msg.getRoomId()));
            to.remove(userId);
            recall(userId, msg, to);
            return RoomChatCancelUpDeliveryProto.RoomChatCancelUpDeliveryResponse.newBuilder().setResult(1).setServId(in.getServId()).build();
        });
    }

    void setRooms(Rooms rooms) {
        this.rooms = rooms;
    }

    /** Stores a message with the next sequence number in each recipient's inbox and tells them. */
    public ChatMsgPullProto.ChatMsgObj deliver(ChatMsgPullProto.ChatMsgObj.Builder msg, Collection<Long> to) {
        if (msg.getServId() == 0) msg.setServId(serverIds.incrementAndGet());
        ChatMsgPullProto.ChatMsgObj stored = msg.setMsgSeq(++seq).setDeliverTime(System.currentTimeMillis()).build();
        sent.put(stored.getFrom() + ":" + stored.getServId(), stored);
        for (long user : to) {
            inbox(user).add(stored);
            gate.push(user, 9101, ChatMsgPushProto.ChatMsgPushRequest.newBuilder().setMsgSeq(stored.getMsgSeq()).build());
        }
        return stored;
    }

    /** The last sequence number in the user's inbox. */
    public long maxSeq(long userId) {
        List<ChatMsgPullProto.ChatMsgObj> inbox = inbox(userId);
        return inbox.isEmpty() ? 0 : inbox.get(inbox.size() - 1).getMsgSeq();
    }

    private void recall(long userId, ChatMsgPullProto.ChatMsgObj msg, Collection<Long> to) {
        deliver(ChatMsgPullProto.ChatMsgObj.newBuilder().setRoomId(msg.getRoomId()).setFrom(userId).setTo(msg.getTo())
                .setMsgType(101).setContent("{\"msgSeq\":" + msg.getMsgSeq() + "}"), to);
    }

    private void delivered(long userId, ChatMsgPullProto.ChatMsgObj msg, int status) {
        gate.push(userId, 9104, ChatDeliveredPushProto.ChatDeliveredPushRequest.newBuilder().setServId(msg.getServId())
                .setMsgSeq(msg.getMsgSeq()).setDeliverTime(msg.getDeliverTime()).setDeliveredStatus(status).build());
    }

    private List<ChatMsgPullProto.ChatMsgObj> inbox(long userId) {
        return inboxes.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    private static List<Long> list(long userId) {
        List<Long> out = new ArrayList<>();
        out.add(userId);
        return out;
    }
}
