// Part of the IM gate server stand-in: follows and friends (a follow both ways), remarks, tags, blacklist, searches.
package standin.server;

import com.im.protobuf.message.contacts.ChatSettingProto;
import com.im.protobuf.message.contacts.FollowDetailObj;
import com.im.protobuf.message.contacts.FollowListDetailPushProto;
import com.im.protobuf.message.contacts.FollowModifyPushProto;
import com.im.protobuf.message.contacts.FriendDetailObj;
import com.im.protobuf.message.contacts.FriendListDetailPushProto;
import com.im.protobuf.message.contacts.FriendModifyPushProto;
import com.im.protobuf.message.contacts.FriendTagAddProto;
import com.im.protobuf.message.contacts.FriendTagDelProto;
import com.im.protobuf.message.contacts.FriendTagListQueryProto;
import com.im.protobuf.message.contacts.FriendTagSetProto;
import com.im.protobuf.message.contacts.FriendTagUpdateProto;
import com.im.protobuf.message.contacts.QueryBlackListProto;
import com.im.protobuf.message.contacts.QueryFollowDetailProto;
import com.im.protobuf.message.contacts.QueryFollowListDetailProto;
import com.im.protobuf.message.contacts.QueryFriendDetailProto;
import com.im.protobuf.message.contacts.QueryFriendListDetailProto;
import com.im.protobuf.message.contacts.QueryStrangerDetailProto;
import com.im.protobuf.message.contacts.StrangerDetailObj;
import com.im.protobuf.message.contacts.UserBlackListAddProto;
import com.im.protobuf.message.contacts.UserBlackListCancelProto;
import com.im.protobuf.message.contacts.UserFollowAddProto;
import com.im.protobuf.message.contacts.UserFollowCancelProto;
import com.im.protobuf.message.contacts.UserFriendRemarkProto;
import com.im.protobuf.message.contacts.UserFriendScanCodeAddProto;
import com.im.protobuf.message.contacts.UserSearchProto;
import com.im.protobuf.message.setting.PrivateInfoQueryProto;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A follows B is one edge; friends follow each other. Each user has a friend stream and a follow
 * stream keyed by the other user's id (pulled with 7010/7019, announced with 7101/7102; a pull
 * from version 0 is answered "full" and the list comes as one 7103/7104 chunk). A user's own
 * settings about another (remark, level, top, mute, moments access) live in {@link #own}.
 */
public class Contacts {
    private final GateServer gate;
    private final Accounts accounts;
    private final Profiles profiles;
    private final Set<String> follows = new HashSet<>();
    private final Map<Long, Map<Long, FriendDetailObj.FriendDetail.Builder>> own = new HashMap<>();
    private final Map<Long, Set<Long>> blacklists = new HashMap<>();
    private final Map<Long, Map<Long, FriendTagListQueryProto.TagObj.Builder>> tags = new HashMap<>();
    private final Stream friendStream = new Stream();
    private final Stream followStream = new Stream();
    private final AtomicLong tagIds = new AtomicLong(1000);

    public Contacts(GateServer gate, Accounts accounts, Profiles profiles) {
        this.gate = gate;
        this.accounts = accounts;
        this.profiles = profiles;
        profiles.changed = userId -> {
            for (long other : related(userId)) touch(other, userId);
        };
        gate.on(7001, UserSearchProto.UserSearchRequest.getDefaultInstance(), (userId, in) -> {
            Accounts.Account a = accounts.byPhone(in.getSearchStr());
            if (a == null && in.getSearchStr().matches("\\d{1,9}")) a = accounts.byId(Integer.parseInt(in.getSearchStr()));
            if (a == null && in.getSearchStr().startsWith("*")) a = accounts.byId(profiles.lxphoneOwner(in.getSearchStr().substring(1)));
            // 1002: no such user (the dialers read 2 as "will not take your call")
            if (a == null) return UserSearchProto.UserSearchResponse.newBuilder().setResult(1002).build();
            PrivateInfoQueryProto.PrivateInfoQueryResponse.Builder p = profiles.profile(a.userId);
            int relation = friends(userId, a.userId) ? 1 : follows(userId, a.userId) ? 2 : follows(a.userId, userId) ? 3 : 0;
            return UserSearchProto.UserSearchResponse.newBuilder().setResult(1).setUserId(a.userId).setNickname(p.getNickname())
                    .setDesc(p.getDesc()).setIdcardBirthday(p.getIdcardBirthday()).setIdcardSex(p.getIdcardSex())
                    .setProvinceId(String.valueOf(p.getProvinceId())).setCityId(String.valueOf(p.getCityId())).setLevel(p.getPrivateWorth().getLevel())
                    .setAvatarUrl(p.getAvatarUrl()).setAvatarSmallUrl(p.getAvatarSmallUrl()).setRelation(relation).build();
        });
        // 1 following, 2 now friends, 3 blocked by them, 4 already friends, 5 already following
        gate.on(7002, UserFollowAddProto.UserFollowAddRequest.getDefaultInstance(), (userId, in) -> {
            long other = in.getFollowUserId();
            int result = black(other, userId) ? 3 : friends(userId, other) ? 4 : follows(userId, other) ? 5 : follows(other, userId) ? 2 : 1;
            if (result <= 2) {
                follows.add(userId + ">" + other);
                touch(userId, other);
                touch(other, userId);
            }
            return UserFollowAddProto.UserFollowAddResponse.newBuilder().setResult(result).build();
        });
        gate.on(7003, UserFollowCancelProto.UserFollowCancelRequest.getDefaultInstance(), (userId, in) -> {
            boolean removed = follows.remove(userId + ">" + in.getFollowUserId());
            touch(userId, in.getFollowUserId());
            touch(in.getFollowUserId(), userId);
            return UserFollowCancelProto.UserFollowCancelResponse.newBuilder().setResult(removed ? 1 : 2).build();
        });
        // scanning a user's QR code makes both friends: 1 now friends, 2 already a friend, 3 blocked by them, 4 code expired,
        // 5 no such user, 6 one's own code
        gate.on(7004, UserFriendScanCodeAddProto.UserFriendScanCodeAddRequest.getDefaultInstance(), (userId, in) -> {
            long other = profiles.qdCodeOwner(in.getFriendUserQdCode());
            int result = other == 0 ? (profiles.qdCodeExpired(in.getFriendUserQdCode()) ? 4 : 5) : other == userId ? 6
                    : black(other, userId) ? 3 : friends(userId, other) ? 2 : 1;
            if (result != 1) return UserFriendScanCodeAddProto.UserFriendScanCodeAddResponse.newBuilder().setResult(result).build();
            makeFriends(userId, other);
            return UserFriendScanCodeAddProto.UserFriendScanCodeAddResponse.newBuilder().setResult(1).setFriendUserId(other).build();
        });
        gate.on(7006, UserFriendRemarkProto.UserFriendRemarkRequest.getDefaultInstance(), (userId, in) -> {
            own(userId, in.getFriendUserId()).setRemarkName(in.getRemarkName()).setRemarkPhone(in.getRemarkPhone()).setFlevel(in.getFriendLevel());
            touch(userId, in.getFriendUserId());
            touch(in.getFriendUserId(), userId);
            return UserFriendRemarkProto.UserFriendRemarkResponse.getDefaultInstance();
        });
        gate.on(7007, ChatSettingProto.ChatSettingRequest.getDefaultInstance(), (userId, in) -> {
            own(userId, in.getBeenUserId()).setMsgTop(in.getMsgTop()).setOfflineNoPushMsg(in.getOfflineNoPushMsg());
            touch(userId, in.getBeenUserId());
            return ChatSettingProto.ChatSettingResponse.getDefaultInstance();
        });
        gate.on(7008, UserBlackListAddProto.UserBlackListAddRequest.getDefaultInstance(), (userId, in) -> {
            blacklist(userId).add(in.getBlackUserId());
            touch(userId, in.getBlackUserId());
            touch(in.getBlackUserId(), userId);
            return UserBlackListAddProto.UserBlackListAddResponse.newBuilder().setResult(1).build();
        });
        gate.on(7009, UserBlackListCancelProto.UserBlackListCancelRequest.getDefaultInstance(), (userId, in) -> {
            blacklist(userId).remove(in.getBlackUserId());
            touch(userId, in.getBlackUserId());
            touch(in.getBlackUserId(), userId);
            return UserBlackListCancelProto.UserBlackListCancelResponse.newBuilder().setResult(1).build();
        });
        gate.on(7022, userId -> {
            QueryBlackListProto.QueryBlackListResponse.Builder out = QueryBlackListProto.QueryBlackListResponse.newBuilder().setResult(1);
            for (long other : blacklist(userId)) {
                out.addBlackObj(QueryBlackListProto.BlackObj.newBuilder().setUserId(other)
                        .setNickName(profiles.profile(other).getNickname()).setAvatarSmallUrl(profiles.profile(other).getAvatarSmallUrl()));
            }
            return out.build();
        });
        gate.on(7010, QueryFriendListDetailProto.QueryFriendListDetailRequest.getDefaultInstance(), (userId, in) -> {
            long version = friendStream.version(userId);
            QueryFriendListDetailProto.QueryFriendListDetailResponse.Builder out = QueryFriendListDetailProto.QueryFriendListDetailResponse.newBuilder();
            if (in.getClientVersion() >= version) return out.setResult(2).setServerVersion(version).build();
            List<Object> changed = friendStream.since(userId, in.getClientVersion());
            if (in.getClientVersion() == 0) {
                FriendListDetailPushProto.FriendListDetailPushRequest.Builder chunk = FriendListDetailPushProto.FriendListDetailPushRequest.newBuilder()
                        .setTrunkId(version).setCurrentTrunk(1).setTotalTrunk(1).setServerVersion(version);
                for (Object other : changed) {
                    if (friends(userId, (Long) other)) chunk.addFriendDetail(friendDetail(userId, (Long) other));
                }
                gate.push(userId, 7103, chunk.build());
                return out.setResult(1).setIsFull(1).setServerVersion(version).build();
            }
            for (Object other : changed) out.addFriendDetail(friendDetail(userId, (Long) other));
            return out.setResult(1).setServerVersion(version).build();
        });
        gate.on(7019, QueryFollowListDetailProto.QueryFollowListDetailRequest.getDefaultInstance(), (userId, in) -> {
            long version = followStream.version(userId);
            QueryFollowListDetailProto.QueryFollowListDetailResponse.Builder out = QueryFollowListDetailProto.QueryFollowListDetailResponse.newBuilder();
            if (in.getClientVersion() >= version) return out.setResult(2).setServerVersion(version).build();
            List<Object> changed = followStream.since(userId, in.getClientVersion());
            if (in.getClientVersion() == 0) {
                FollowListDetailPushProto.FollowListDetailPushRequest.Builder chunk = FollowListDetailPushProto.FollowListDetailPushRequest.newBuilder()
                        .setTrunkId(version).setCurrentTrunk(1).setTotalTrunk(1).setServerVersion(version);
                for (Object other : changed) {
                    FollowDetailObj.FollowDetail detail = followDetail(userId, (Long) other);
                    if (detail.getIsLogicalDel() == 1) chunk.addFollowDetail(detail);
                }
                gate.push(userId, 7104, chunk.build());
                return out.setResult(1).setIsFull(1).setServerVersion(version).build();
            }
            for (Object other : changed) out.addFollowDetail(followDetail(userId, (Long) other));
            return out.setResult(1).setServerVersion(version).build();
        });
        gate.on(7011, QueryFriendDetailProto.QueryFriendDetailRequest.getDefaultInstance(), (userId, in) -> friends(userId, in.getFriendUserId())
                ? QueryFriendDetailProto.QueryFriendDetailResponse.newBuilder().setResult(1).setFriendDetail(friendDetail(userId, in.getFriendUserId())).build()
                : QueryFriendDetailProto.QueryFriendDetailResponse.newBuilder().setResult(2).build());
        gate.on(7020, QueryFollowDetailProto.QueryFollowDetailRequest.getDefaultInstance(), (userId, in) -> QueryFollowDetailProto.QueryFollowDetailResponse.getDefaultInstance());
        // 2: they are a friend (ask for the friend detail), 3: no such user
        gate.on(7021, QueryStrangerDetailProto.QueryStrangerDetailRequest.getDefaultInstance(), (userId, in) -> {
            long other = in.getStrangerUserId();
            if (accounts.byId(other) == null) return QueryStrangerDetailProto.QueryStrangerDetailResponse.newBuilder().setResult(3).build();
            if (friends(userId, other)) return QueryStrangerDetailProto.QueryStrangerDetailResponse.newBuilder().setResult(2).build();
            PrivateInfoQueryProto.PrivateInfoQueryResponse.Builder p = profiles.profile(other);
            return QueryStrangerDetailProto.QueryStrangerDetailResponse.newBuilder().setResult(1).setStrangerDetail(StrangerDetailObj.StrangerDetail.newBuilder()
                    .setUserId(other).setNickname(p.getNickname()).setDesc(p.getDesc()).setIdcardBirthday(p.getIdcardBirthday()).setIdcardSex(p.getIdcardSex())
                    .setProvinceId(String.valueOf(p.getProvinceId())).setCityId(String.valueOf(p.getCityId())).setLevel(p.getPrivateWorth().getLevel())
                    .setAvatarUrl(p.getAvatarUrl()).setAvatarSmallUrl(p.getAvatarSmallUrl()).setIsblack(black(userId, other) ? 1 : 0)
                    .setIsBeenBlack(black(other, userId) ? 1 : 0).setLxphone(p.getLxphone()).setPyqTitlePicUrl(p.getPyqTitlePicUrl())).build();
        });
        gate.on(7013, userId -> {
            FriendTagListQueryProto.FriendTagListQueryResponse.Builder out = FriendTagListQueryProto.FriendTagListQueryResponse.newBuilder().setResult(1);
            for (FriendTagListQueryProto.TagObj.Builder tag : tags(userId).values()) out.addTagObj(tag);
            return out.build();
        });
        gate.on(7014, FriendTagAddProto.FriendTagAddRequest.getDefaultInstance(), (userId, in) -> {
            long id = tagIds.incrementAndGet();
            tags(userId).put(id, FriendTagListQueryProto.TagObj.newBuilder().setTagId(id).setTagName(in.getTagName())
                    .setCreateTime(now()).addAllUserId(in.getFriendUserIdList()));
            return FriendTagAddProto.FriendTagAddResponse.newBuilder().setResult(1).setTagId(id).build();
        });
        gate.on(7015, FriendTagDelProto.FriendTagDelRequest.getDefaultInstance(), (userId, in) ->
                FriendTagDelProto.FriendTagDelResponse.newBuilder().setResult(tags(userId).remove(in.getTagId()) != null ? 1 : 2).build());
        gate.on(7016, FriendTagUpdateProto.FriendTagUpdateRequest.getDefaultInstance(), (userId, in) -> {
            FriendTagListQueryProto.TagObj.Builder tag = tags(userId).get(in.getTagId());
            if (tag == null) return FriendTagUpdateProto.FriendTagUpdateResponse.newBuilder().setResult(2).build();
            tag.setTagName(in.getTagName()).clearUserId().addAllUserId(in.getFriendUserIdList());
            return FriendTagUpdateProto.FriendTagUpdateResponse.newBuilder().setResult(1).build();
        });
        gate.on(7024, FriendTagSetProto.FriendTagSetRequest.getDefaultInstance(), (userId, in) -> {
            for (FriendTagListQueryProto.TagObj.Builder tag : tags(userId).values()) {
                List<Long> users = new ArrayList<>(tag.getUserIdList());
                users.remove(in.getFriendUserId());
                if (in.getTagIdList().contains(tag.getTagId())) users.add(in.getFriendUserId());
                tag.clearUserId().addAllUserId(users);
            }
            return FriendTagSetProto.FriendTagSetResponse.newBuilder().setResult(1).build();
        });
    }

    public boolean follows(long a, long b) {
        return follows.contains(a + ">" + b);
    }

    public boolean friends(long a, long b) {
        return follows(a, b) && follows(b, a);
    }

    /** True when owner has the other user on their blacklist. */
    public boolean black(long owner, long other) {
        return blacklist(owner).contains(other);
    }

    /** Everyone linked to the user by a follow in either direction. */
    public Set<Long> related(long userId) {
        Set<Long> out = new HashSet<>();
        for (String edge : follows) {
            String[] ab = edge.split(">");
            if (Long.parseLong(ab[0]) == userId) out.add(Long.parseLong(ab[1]));
            if (Long.parseLong(ab[1]) == userId) out.add(Long.parseLong(ab[0]));
        }
        return out;
    }

    public void makeFriends(long a, long b) {
        follows.add(a + ">" + b);
        follows.add(b + ">" + a);
        touch(a, b);
        touch(b, a);
    }

    /** The owner's settings about the other user (remark, level, chat top/mute, moments access). */
    public FriendDetailObj.FriendDetail.Builder own(long owner, long other) {
        return own.computeIfAbsent(owner, k -> new HashMap<>()).computeIfAbsent(other,
                k -> FriendDetailObj.FriendDetail.newBuilder().setUserId(other).setCreateTime(now()).setPyqIsAccess(1).setPyqIsBeenAccess(1));
    }

    /** Records that what owner sees of other changed, and tells owner. */
    public void touch(long owner, long other) {
        gate.push(owner, 7101, FriendModifyPushProto.FriendModifyPushRequest.newBuilder().setFriendModifyVersion(friendStream.add(owner, other, other)).build());
        gate.push(owner, 7102, FollowModifyPushProto.FollowModifyPushRequest.newBuilder().setFollowMofidyVersion(followStream.add(owner, other, other)).build());
    }

    public long friendVersion(long userId) {
        return friendStream.version(userId);
    }

    public long followVersion(long userId) {
        return followStream.version(userId);
    }

    private FriendDetailObj.FriendDetail friendDetail(long owner, long other) {
        PrivateInfoQueryProto.PrivateInfoQueryResponse.Builder p = profiles.profile(other);
        return own(owner, other).clone().setNickname(p.getNickname()).setDesc(p.getDesc()).setIdcardBirthday(p.getIdcardBirthday())
                .setIdcardSex(p.getIdcardSex()).setProvinceId(String.valueOf(p.getProvinceId())).setCityId(String.valueOf(p.getCityId()))
                .setLevel(p.getPrivateWorth().getLevel()).setBeenFlevel(own(other, owner).getFlevel()).setTelephone(accounts.byId(other).phone)
                .setLxphone(p.getLxphone()).setIsblack(black(owner, other) ? 1 : 0).setIsBeenBlack(black(other, owner) ? 1 : 0)
                .setAvatarUrl(p.getAvatarUrl()).setAvatarSmallUrl(p.getAvatarSmallUrl()).setIsLogicalDel(friends(owner, other) ? 1 : 0)
                .setPyqFriendWatchOverTime(p.getPyqFriendWatchOverTime()).setPyqStrangerWatchOverTime(p.getPyqStrangerWatchOverTime())
                .setPyqTitlePicUrl(p.getPyqTitlePicUrl()).setPyqisCanAccess(own(other, owner).getPyqIsBeenAccess()).build();
    }

    private FollowDetailObj.FollowDetail followDetail(long owner, long other) {
        PrivateInfoQueryProto.PrivateInfoQueryResponse.Builder p = profiles.profile(other);
        boolean oneWay = follows(owner, other) != follows(other, owner);
        return FollowDetailObj.FollowDetail.newBuilder().setUserId(other).setNickname(p.getNickname()).setIdcardBirthday(p.getIdcardBirthday())
                .setIdcardSex(p.getIdcardSex()).setLevel(p.getPrivateWorth().getLevel()).setAvatarSmallUrl(p.getAvatarSmallUrl())
                .setDirect(follows(owner, other) ? 1 : 2).setIsblack(black(owner, other) ? 1 : 0).setIsLogicalDel(oneWay ? 1 : 0)
                .setCreateTime(own(owner, other).getCreateTime()).setPyqIsAccess(own(owner, other).getPyqIsAccess())
                .setPyqIsBeenAccess(own(owner, other).getPyqIsBeenAccess()).setPyqFriendWatchOverTime(p.getPyqFriendWatchOverTime())
                .setPyqStrangerWatchOverTime(p.getPyqStrangerWatchOverTime()).setPyqTitlePicUrl(p.getPyqTitlePicUrl())
                .setPyqisCanAccess(own(other, owner).getPyqIsBeenAccess()).build();
    }

    private Set<Long> blacklist(long userId) {
        return blacklists.computeIfAbsent(userId, k -> new HashSet<>());
    }

    private Map<Long, FriendTagListQueryProto.TagObj.Builder> tags(long userId) {
        return tags.computeIfAbsent(userId, k -> new LinkedHashMap<>());
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
