// Part of the IM gate server stand-in: moments (posts with comments and likes) and who may see them.
package standin.server;

import com.google.gson.Gson;
import com.im.protobuf.message.pyq.PrivateSetProto;
import com.im.protobuf.message.pyq.PyqAccessSetProto;
import com.im.protobuf.message.pyq.PyqFriendWatchOverTimeSetProto;
import com.im.protobuf.message.pyq.PyqModifyRemindProto;
import com.im.protobuf.message.pyq.PyqStrangerWatchOverTimeSetProto;
import com.im.protobuf.message.pyq.PyqStrangerWatchTenCntSetProto;
import com.im.protobuf.message.pyq.PyqTitlePicUrlSetProto;
import com.im.protobuf.message.pyq.RecentAppointQueryProto;
import com.im.protobuf.message.pyq.RecentCommentAddProto;
import com.im.protobuf.message.pyq.RecentCommentDeleteProto;
import com.im.protobuf.message.pyq.RecentCommentReadedUpProto;
import com.im.protobuf.message.pyq.RecentDeleteProto;
import com.im.protobuf.message.pyq.RecentDetailPushProto;
import com.im.protobuf.message.pyq.RecentFriendsAppointQueryProto;
import com.im.protobuf.message.pyq.RecentModifyPushProto;
import com.im.protobuf.message.pyq.RecentPublishProto;
import com.im.protobuf.message.pyq.RecentQueryProto;
import com.im.protobuf.message.pyq.RecentThumbsUpProto;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A post goes to its author and to everyone linked to the author by a follow, less those the
 * author keeps out (private post, the post's watch list, "don't let them see", blacklist). Each
 * user's moments stream holds JSON records: 201 post, 202 post gone, 301 comment (type 2) or like
 * (type 1), 302 comment or like gone; pulled with 4007, announced with 4101, one 4104 chunk for a
 * pull from version 0. The user's moments settings live in the profile.
 */
public class Moments {
    private final GateServer gate;
    private final Profiles profiles;
    private final Contacts contacts;
    private final Stream stream = new Stream();
    private final Map<Long, Map<String, Object>> posts = new LinkedHashMap<>();
    private final Map<Long, Map<String, Object>> comments = new LinkedHashMap<>();
    private final AtomicLong ids = new AtomicLong(700000);

    public Moments(GateServer gate, Profiles profiles, Contacts contacts) {
        this.gate = gate;
        this.profiles = profiles;
        this.contacts = contacts;
        gate.on(4001, RecentPublishProto.RecentPublishRequest.getDefaultInstance(), (userId, in) -> {
            long recentId = ids.incrementAndGet();
            Map<String, Object> post = new LinkedHashMap<>();
            post.put("recentId", recentId);
            post.put("recentSeq", in.getRecentSeq());
            post.put("isPrivate", in.getIsPrivate());
            post.put("publishTime", shanghaiNow());
            post.put("lng", in.getLng());
            post.put("lat", in.getLat());
            post.put("whoWatchUserIds", new ArrayList<>(in.getWhoWatchUserIdsList()));
            post.put("whoWatchType", in.getWhoWatchType());
            post.put("whichGroupWatch", in.getWhichGroupWatch());
            post.put("words", in.getWords());
            post.put("mediaUrlList", new ArrayList<>(in.getMediaUrlListList()));
            post.put("publishUserId", userId);
            post.put("publishUserSex", profiles.profile(userId).getIdcardSex());
            post.put("mediaType", in.getMediaType());
            post.put("publishAddress", in.getPublishPosition());
            post.put("publishAddr", in.getPublishAddr());
            posts.put(recentId, post);
            for (long viewer : audience(post)) record(viewer, postRecord(post, viewer));
            return RecentPublishProto.RecentPublishResponse.newBuilder().setResult(1).setRecentId(recentId).build();
        });
        gate.on(4002, RecentDeleteProto.RecentDeleteRequest.getDefaultInstance(), (userId, in) -> {
            Map<String, Object> post = posts.get(in.getRecentId());
            if (post == null || (Long) post.get("publishUserId") != (long) userId) return RecentDeleteProto.RecentDeleteResponse.newBuilder().setResult(2).build();
            for (long viewer : audience(post)) record(viewer, gone(202, in.getRecentId(), 0));
            posts.remove(in.getRecentId());
            comments.values().removeIf(c -> c.get("recentId").equals(in.getRecentId()));
            return RecentDeleteProto.RecentDeleteResponse.newBuilder().setResult(1).build();
        });
        gate.on(4010, PrivateSetProto.PrivateSetRequest.getDefaultInstance(), (userId, in) -> {
            Map<String, Object> post = posts.get(in.getRecentId());
            if (post == null || (Long) post.get("publishUserId") != (long) userId) return PrivateSetProto.PrivateSetResponse.newBuilder().setResult(2).build();
            Set<Long> before = audience(post);
            post.put("isPrivate", in.getIsPrivate());
            Set<Long> after = audience(post);
            for (long viewer : before) {
                if (!after.contains(viewer)) record(viewer, gone(202, in.getRecentId(), 0));
            }
            for (long viewer : after) record(viewer, postRecord(post, viewer));
            return PrivateSetProto.PrivateSetResponse.newBuilder().setResult(1).build();
        });
        gate.on(4003, RecentCommentAddProto.RecentCommentAddRequest.getDefaultInstance(), (userId, in) -> {
            Map<String, Object> post = posts.get(in.getRecentId());
            if (post == null || !audience(post).contains(userId)) return RecentCommentAddProto.RecentCommentAddResponse.newBuilder().setResult(2).build();
            long commentId = comment(post, userId, 2, in.getCommentSeq(), in.getComment(), in.getIsReply(), in.getReplyCommentUserId());
            return RecentCommentAddProto.RecentCommentAddResponse.newBuilder().setResult(1).setCommentId(commentId).build();
        });
        gate.on(4004, RecentCommentDeleteProto.RecentCommentDeleteRequest.getDefaultInstance(), (userId, in) -> {
            Map<String, Object> c = comments.get(in.getCommentId());
            if (c == null) return RecentCommentDeleteProto.RecentCommentDeleteResponse.newBuilder().setResult(2).build();
            Map<String, Object> post = posts.get((Long) c.get("recentId"));
            if ((Long) c.get("commentUserId") != (long) userId && (Long) post.get("publishUserId") != (long) userId) {
                return RecentCommentDeleteProto.RecentCommentDeleteResponse.newBuilder().setResult(3).build();
            }
            uncomment(post, in.getCommentId());
            return RecentCommentDeleteProto.RecentCommentDeleteResponse.newBuilder().setResult(1).build();
        });
        // type 0 like, 1 take the like back
        gate.on(4005, RecentThumbsUpProto.RecentThumbsUpRequest.getDefaultInstance(), (userId, in) -> {
            Map<String, Object> post = posts.get(in.getRecentId());
            if (post == null || !audience(post).contains(userId)) return RecentThumbsUpProto.RecentThumbsUpResponse.newBuilder().setResult(2).build();
            long like = 0;
            for (Map<String, Object> c : comments.values()) {
                if (c.get("recentId").equals(in.getRecentId()) && (Long) c.get("commentUserId") == (long) userId && (Integer) c.get("type") == 1) like = (Long) c.get("commentId");
            }
            if (in.getType() == 0 && like == 0) {
                like = comment(post, userId, 1, in.getThumbsUpSeq(), "", 0, 0);
            } else if (in.getType() == 1 && like != 0) {
                uncomment(post, like);
            }
            return RecentThumbsUpProto.RecentThumbsUpResponse.newBuilder().setResult(1).setCommentId(like).build();
        });
        gate.on(4020, RecentCommentReadedUpProto.RecentCommentReadedUpRequest.getDefaultInstance(), (userId, in) ->
                RecentCommentReadedUpProto.RecentCommentReadedUpResponse.getDefaultInstance());
        gate.on(4007, RecentQueryProto.RecentQueryRequest.getDefaultInstance(), (userId, in) -> {
            long version = stream.version(userId);
            RecentQueryProto.RecentQueryResponse.Builder out = RecentQueryProto.RecentQueryResponse.newBuilder().setServerVersion(version);
            if (in.getClientVersion() >= version) return out.setResult(2).build();
            List<String> records = new ArrayList<>();
            for (Object record : stream.since(userId, in.getClientVersion())) records.add((String) record);
            if (in.getClientVersion() == 0) {
                gate.push(userId, 4104, RecentDetailPushProto.RecentDetailPushRequest.newBuilder().setTrunkId(version).setCurrentTrunk(1)
                        .setTotalTrunk(1).setServerVersion(version).addAllModifyContent(records).build());
                return out.setResult(1).setIsFull(1).build();
            }
            return out.setResult(1).addAllModifyContent(records).build();
        });
        gate.on(4009, RecentAppointQueryProto.RecentAppointQueryRequest.getDefaultInstance(), (userId, in) ->
                RecentAppointQueryProto.RecentAppointQueryResponse.newBuilder().setResult(1).addAllModifyContent(postsOf(in.getPublishUserId(), userId, 0)).build());
        gate.on(4021, RecentFriendsAppointQueryProto.RecentFriendsAppointQueryRequest.getDefaultInstance(), (userId, in) ->
                RecentFriendsAppointQueryProto.RecentFriendsAppointQueryResponse.newBuilder().setResult(1)
                        .addAllModifyContent(postsOf(in.getPublishUserId(), userId, in.getPageCount())).build());
        // type 1: I don't watch them (pyqIsAccess), type 2: they may not see mine (pyqIsBeenAccess); 2 = blocked
        gate.on(4011, PyqAccessSetProto.PyqAccessSetRequest.getDefaultInstance(), (userId, in) -> {
            for (int i = 0; i < in.getFriendsUserIdCount(); i++) {
                long other = in.getFriendsUserId(i);
                int access = i < in.getAccessCount() ? in.getAccess(i) : 1;
                if (in.getType() == 1) contacts.own(userId, other).setPyqIsAccess(access);
                else contacts.own(userId, other).setPyqIsBeenAccess(access);
                contacts.touch(userId, other);
                contacts.touch(other, userId);
            }
            return PyqAccessSetProto.PyqAccessSetResponse.getDefaultInstance();
        });
        gate.on(4013, PyqFriendWatchOverTimeSetProto.PyqFriendWatchOverTimeSetRequest.getDefaultInstance(), (userId, in) -> {
            profiles.profile(userId).setPyqFriendWatchOverTime(in.getPyqFriendWatchOverTime());
            profiles.changed.accept(userId);
            return PyqFriendWatchOverTimeSetProto.PyqFriendWatchOverTimeSetResponse.newBuilder().setResult(1).build();
        });
        gate.on(4015, PyqStrangerWatchOverTimeSetProto.PyqStrangerWatchOverTimeSetRequest.getDefaultInstance(), (userId, in) -> {
            profiles.profile(userId).setPyqStrangerWatchOverTime(in.getPyqStrangerWatchOverTime());
            profiles.changed.accept(userId);
            return PyqStrangerWatchOverTimeSetProto.PyqStrangerWatchOverTimeSetResponse.newBuilder().setResult(1).build();
        });
        gate.on(4016, PyqStrangerWatchTenCntSetProto.PyqStrangerWatchTenCntSetRequest.getDefaultInstance(), (userId, in) -> {
            profiles.profile(userId).setPyqStrangerWatchTenCnt(in.getPyqStrangerWatchTenCnt());
            return PyqStrangerWatchTenCntSetProto.PyqStrangerWatchTenCntSetResponse.newBuilder().setResult(1).build();
        });
        gate.on(4018, PyqTitlePicUrlSetProto.PyqTitlePicUrlSetRequest.getDefaultInstance(), (userId, in) -> {
            profiles.profile(userId).setPyqTitlePicUrl(in.getPyqTitlePicUrl());
            profiles.changed.accept(userId);
            return PyqTitlePicUrlSetProto.PyqTitlePicUrlSetResponse.newBuilder().setResult(1).build();
        });
        gate.on(4019, PyqModifyRemindProto.PyqModifyRemindRequest.getDefaultInstance(), (userId, in) -> {
            profiles.profile(userId).setPyqModifyRemind(in.getPyqModifyRemind());
            return PyqModifyRemindProto.PyqModifyRemindResponse.newBuilder().setResult(1).build();
        });
    }

    public long version(long userId) {
        return stream.version(userId);
    }

    /** Who sees the post: its author, and whoever the author follows or is followed by, as the post and the author allow. */
    private Set<Long> audience(Map<String, Object> post) {
        long author = (Long) post.get("publishUserId");
        Set<Long> out = new HashSet<>();
        out.add(author);
        if ((Integer) post.get("isPrivate") == 2) return out;
        @SuppressWarnings("unchecked") List<Long> listed = (List<Long>) post.get("whoWatchUserIds");
        int watchType = (Integer) post.get("whoWatchType");
        for (long viewer : contacts.related(author)) {
            if (watchType == 1 && !listed.contains(viewer) || watchType == 2 && listed.contains(viewer)) continue;
            if (contacts.own(author, viewer).getPyqIsBeenAccess() == 2 || contacts.black(author, viewer) || contacts.black(viewer, author)) continue;
            out.add(viewer);
        }
        return out;
    }

    private List<String> postsOf(long author, long viewer, int limit) {
        List<String> out = new ArrayList<>();
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> post : posts.values()) {
            if ((Long) post.get("publishUserId") == author && audience(post).contains(viewer)) mine.add(0, post);
        }
        for (Map<String, Object> post : mine.subList(0, limit > 0 ? Math.min(limit, mine.size()) : mine.size())) {
            out.add(postRecord(post, viewer));
            for (Map<String, Object> c : comments.values()) {
                if (c.get("recentId").equals(post.get("recentId"))) out.add(commentRecord(c, viewer));
            }
        }
        return out;
    }

    private long comment(Map<String, Object> post, long userId, int type, long seq, String text, int isReply, long replyTo) {
        long commentId = ids.incrementAndGet();
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("commentId", commentId);
        c.put("commentSeq", seq);
        c.put("commentTime", shanghaiNow());
        c.put("commentUserId", userId);
        c.put("comment", text);
        c.put("isReply", isReply);
        c.put("replyCommentUserId", replyTo);
        c.put("recentId", post.get("recentId"));
        c.put("type", type);
        comments.put(commentId, c);
        for (long viewer : audience(post)) record(viewer, commentRecord(c, viewer));
        return commentId;
    }

    private void uncomment(Map<String, Object> post, long commentId) {
        comments.remove(commentId);
        for (long viewer : audience(post)) record(viewer, gone(302, (Long) post.get("recentId"), commentId));
    }

    private void record(long userId, String record) {
        gate.push(userId, 4101, RecentModifyPushProto.RecentModifyPushRequest.newBuilder().setMofidyVersion(stream.add(userId, null, record)).build());
    }

    private String postRecord(Map<String, Object> post, long viewer) {
        Map<String, Object> obj = new LinkedHashMap<>(post);
        long author = (Long) post.get("publishUserId");
        obj.put("relationship", author == viewer ? 0 : contacts.friends(author, viewer) ? 1 : 2);
        obj.put("isRead", author == viewer ? 1 : 0);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("type", 201);
        out.put("recentObj", obj);
        return new Gson().toJson(out);
    }

    private static String commentRecord(Map<String, Object> comment, long viewer) {
        Map<String, Object> obj = new LinkedHashMap<>(comment);
        obj.put("isRead", (Long) comment.get("commentUserId") == viewer ? 1 : 0);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("type", 301);
        out.put("commentObj", obj);
        return new Gson().toJson(out);
    }

    private static String gone(int type, long recentId, long commentId) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("type", type);
        out.put("recentId", recentId);
        if (commentId != 0) out.put("commentId", commentId);
        return new Gson().toJson(out);
    }

    private static String shanghaiNow() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return format.format(new Date());
    }
}
