// Part of the IM gate server stand-in: each user's profile and own settings, QR code, location, collections, system calls.
package standin.server;

import com.im.protobuf.message.ComplaintDeliverytProto;
import com.im.protobuf.message.DevTokenPullProto;
import com.im.protobuf.message.GetOSSTokenProto;
import com.im.protobuf.message.setting.FriendsGroupInfoSettingProto;
import com.im.protobuf.message.setting.LocationUpDeliveryProto;
import com.im.protobuf.message.setting.MsgDisturbSettingProto;
import com.im.protobuf.message.setting.NewMsgRemindSettingProto;
import com.im.protobuf.message.setting.PrivacySettingProto;
import com.im.protobuf.message.setting.PrivateInfoQueryProto;
import com.im.protobuf.message.setting.PrivateWorthObj;
import com.im.protobuf.message.setting.PrivateWorthQueryProto;
import com.im.protobuf.message.setting.QdCodeQueryProto;
import com.im.protobuf.message.setting.QdCodeValidTimeSettingProto;
import com.im.protobuf.message.setting.QuerySysConfigProto;
import com.im.protobuf.message.setting.QueryUserLocationProto;
import com.im.protobuf.message.setting.StrangerGroupInfoSettingProto;
import com.im.protobuf.message.setting.UserCollectionAddProto;
import com.im.protobuf.message.setting.UserCollectionDelProto;
import com.im.protobuf.message.setting.UserCollectionQueryProto;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.LongConsumer;

/**
 * The profile is kept as the PrivateInfoQuery reply it answers with (router 99905); the others read
 * nickname, avatar and settings from it. {@link #changed} tells the contacts part that what a
 * user's friends and followers see of them changed.
 */
public class Profiles {
    private final Accounts accounts;
    private final FileStore files;
    private final Map<Long, PrivateInfoQueryProto.PrivateInfoQueryResponse.Builder> profiles = new HashMap<>();
    private final Map<Long, String[]> qdCodes = new HashMap<>();
    private final Map<Long, double[]> locations = new HashMap<>();
    private final Map<Long, Map<Long, UserCollectionAddProto.UserCollectionAddRequest>> collections = new HashMap<>();
    public LongConsumer changed = userId -> { };

    public Profiles(GateServer gate, Accounts accounts, FileStore files) {
        this.accounts = accounts;
        this.files = files;
        gate.on(6000, userId -> profile(userId).setTelephone(accounts.byId(userId).phone).setResult(1).build());
        gate.on(6001, NewMsgRemindSettingProto.NewMsgRemindSettingRequest.getDefaultInstance(), (userId, in) -> {
            profile(userId).setNewMsgRemindObj(PrivateInfoQueryProto.NewMsgRemindObj.newBuilder()
                    .setMsgPush(in.getMsgPush()).setMsgVoice(in.getMsgVoice()).setMsgVibration(in.getMsgVibration())
                    .setVoiceAndvVideoRemind(in.getVoiceAndvVideoRemind()).setVoiceAndvVideoRemindVoice(in.getVoiceAndvVideoRemindVoice())
                    .setVoiceAndvVideoRemindVibration(in.getVoiceAndvVideoRemindVibration()));
            return NewMsgRemindSettingProto.NewMsgRemindSettingResponse.getDefaultInstance();
        });
        gate.on(6002, MsgDisturbSettingProto.MsgDisturbSettingRequest.getDefaultInstance(), (userId, in) -> {
            profile(userId).setMsgDisturb(disturb(in.getMsgDisturb(), in.getMsgDisturbTimeStart(), in.getMsgDisturbTimeEnd()));
            return MsgDisturbSettingProto.MsgDisturbSettingResponse.getDefaultInstance();
        });
        gate.on(6003, PrivacySettingProto.PrivacySettingRequest.getDefaultInstance(), (userId, in) -> {
            profile(userId).setIsInvisible(in.getIsInvisible()).setIsEncrypt(in.getIsEncrypt());
            return PrivacySettingProto.PrivacySettingResponse.getDefaultInstance();
        });
        gate.on(6005, QdCodeValidTimeSettingProto.QdCodeValidTimeSettingRequest.getDefaultInstance(), (userId, in) -> {
            profile(userId).setQdCodeValidTime(in.getQdCodeValidTime());
            qdCodes.remove(userId);
            return QdCodeValidTimeSettingProto.QdCodeValidTimeSettingResponse.newBuilder().setResult(1).build();
        });
        gate.on(6006, userId -> {
            String[] code = qdCode(userId);
            return QdCodeQueryProto.QdCodeQueryResponse.newBuilder().setResult(1).setQdCode(code[0]).setExpiryTimestamp(Long.parseLong(code[1])).build();
        });
        gate.on(6004, userId -> {
            UserCollectionQueryProto.UserCollectionQueryResponse.Builder out = UserCollectionQueryProto.UserCollectionQueryResponse.newBuilder().setResult(1);
            for (UserCollectionAddProto.UserCollectionAddRequest c : collections(userId).values()) {
                out.addCollectionObj(UserCollectionQueryProto.CollectionObj.newBuilder().setCollectionId(c.getCollectionId())
                        .setFromRoomId(c.getFromRoomId()).setMsgServId(c.getMsgServId()).setFromUserId(c.getFromUserId())
                        .setToUserId(c.getToUserId()).setType(c.getType()).setContent(c.getContent()).setCreateTime(c.getCreateTime())
                        .setChatTime(c.getChatTime()).setNickName(c.getNickName()).setRoomName(c.getRoomName()));
            }
            return out.build();
        });
        gate.on(6007, UserCollectionAddProto.UserCollectionAddRequest.getDefaultInstance(), (userId, in) -> {
            collections(userId).put(in.getCollectionId(), in);
            return UserCollectionAddProto.UserCollectionAddResponse.getDefaultInstance();
        });
        gate.on(6008, UserCollectionDelProto.UserCollectionDelRequest.getDefaultInstance(), (userId, in) ->
                UserCollectionDelProto.UserCollectionDelResponse.newBuilder().setResult(collections(userId).remove(in.getCollectionId()) != null ? 1 : 2).build());
        gate.on(6009, FriendsGroupInfoSettingProto.FriendsGroupInfoSettingRequest.getDefaultInstance(), (userId, in) -> {
            profile(userId).setAllPhone(in.getAllPhone()).setIdcardavatarUrl(in.getIdcardavatarUrl()).setIdcardavatarSmallUrl(in.getIdcardavatarSmallUrl());
            changed.accept(userId);
            return FriendsGroupInfoSettingProto.FriendsGroupInfoSettingResponse.newBuilder().setResult(1).build();
        });
        gate.on(6012, StrangerGroupInfoSettingProto.StrangerGroupInfoSettingRequest.getDefaultInstance(), (userId, in) -> {
            profile(userId).setNickname(in.getNickname()).setDesc(in.getDesc()).setAvatarUrl(in.getAvatarUrl())
                    .setAvatarSmallUrl(in.getAvatarSmallUrl()).setProvinceId(in.getProvinceId()).setCityId(in.getCityId());
            accounts.byId(userId).nickname = in.getNickname();
            changed.accept(userId);
            return StrangerGroupInfoSettingProto.StrangerGroupInfoSettingResponse.newBuilder().setResult(1).build();
        });
        gate.on(6015, LocationUpDeliveryProto.LocationUpDeliveryRequest.getDefaultInstance(), (userId, in) -> {
            locations.put(userId, new double[]{in.getLat(), in.getLng()});
            return LocationUpDeliveryProto.LocationUpDeliveryResponse.getDefaultInstance();
        });
        gate.on(7023, QueryUserLocationProto.QueryUserLocationRequest.getDefaultInstance(), (userId, in) -> {
            double[] at = locations.get(in.getToUserId());
            return at == null ? QueryUserLocationProto.QueryUserLocationResponse.newBuilder().setResult(2).build()
                    : QueryUserLocationProto.QueryUserLocationResponse.newBuilder().setResult(1).setLat(at[0]).setLng(at[1]).build();
        });
        gate.on(6017, userId -> PrivateWorthQueryProto.PrivateWorthQueryResponse.newBuilder().setResult(1).setPrivateWorth(profile(userId).getPrivateWorth()).build());
        gate.on(1004, QuerySysConfigProto.QuerySysConfigRequest.getDefaultInstance(), (userId, in) -> QuerySysConfigProto.QuerySysConfigResponse.newBuilder().setResult(1)
                .setSysConfig(QuerySysConfigProto.SysConfigObj.newBuilder().setFileServiceUrl(files.url()).setVideoLen(15).setAudioLen(60)
                        .setRoomUserCount(100).setRoomVipUserCount(300).setRoomCount(100).setRoomVipCount(300)).build());
        gate.on(1006, ComplaintDeliverytProto.ComplaintDeliveryRequest.getDefaultInstance(), (userId, in) -> {
            System.out.println("[gate] complaint from " + userId + " about " + in.getBeenCompaintId() + ": " + in.getContent());
            return ComplaintDeliverytProto.ComplaintDeliveryResponse.newBuilder().setResult(1).build();
        });
        gate.on(1009, DevTokenPullProto.DevTokenPullRequest.getDefaultInstance(), (userId, in) -> DevTokenPullProto.DevTokenPullResponse.newBuilder().setResult(1).build());
        gate.on(1010, userId -> GetOSSTokenProto.GetOSSTokenResponse.newBuilder().setAccessKeyId("STS." + userId)
                .setAccessKeySecret(UUID.randomUUID().toString()).setSecurityToken(files.issueToken()).setDurationSeconds(3600).build());
    }

    /** The user's profile (created from the account on first use). */
    public PrivateInfoQueryProto.PrivateInfoQueryResponse.Builder profile(long userId) {
        return profiles.computeIfAbsent(userId, id -> PrivateInfoQueryProto.PrivateInfoQueryResponse.newBuilder().setResult(1)
                .setNickname(accounts.byId(id).nickname)
                .setMsgDisturb(disturb(0, "22:00", "08:00"))
                .setNewMsgRemindObj(PrivateInfoQueryProto.NewMsgRemindObj.newBuilder().setMsgPush(1).setMsgVoice(1).setMsgVibration(1)
                        .setVoiceAndvVideoRemind(1).setVoiceAndvVideoRemindVoice(1).setVoiceAndvVideoRemindVibration(1))
                .setPrivateWorth(PrivateWorthObj.PrivateWorth.newBuilder().setLevel(1))
                .setQdCodeValidTime(86400).setUrlUserPath(String.valueOf(id)).setPrivateFileSecret(UUID.randomUUID().toString().replace("-", "")));
    }

    /** The user whose in-app number (lxphone) it is, or 0. */
    public long lxphoneOwner(String lxphone) {
        for (Map.Entry<Long, PrivateInfoQueryProto.PrivateInfoQueryResponse.Builder> e : profiles.entrySet()) {
            if (!lxphone.isEmpty() && e.getValue().getLxphone().equals(lxphone)) return e.getKey();
        }
        return 0;
    }

    /** The owner of a valid QR code, or 0. */
    public long qdCodeOwner(String code) {
        for (Map.Entry<Long, String[]> e : qdCodes.entrySet()) {
            long expiry = Long.parseLong(e.getValue()[1]);
            if (e.getValue()[0].equals(code) && (expiry == 0 || expiry > System.currentTimeMillis())) return e.getKey();
        }
        return 0;
    }

    /** Whether the code is one handed out whose validity has passed. */
    public boolean qdCodeExpired(String code) {
        for (String[] c : qdCodes.values()) {
            if (c[0].equals(code) && !"0".equals(c[1]) && Long.parseLong(c[1]) <= System.currentTimeMillis()) return true;
        }
        return false;
    }

    private String[] qdCode(long userId) {
        String[] code = qdCodes.get(userId);
        if (code == null || (!"0".equals(code[1]) && Long.parseLong(code[1]) <= System.currentTimeMillis())) {
            int valid = profile(userId).getQdCodeValidTime();
            code = new String[]{"u" + UUID.randomUUID().toString().replace("-", ""), String.valueOf(valid == 0 ? 0 : System.currentTimeMillis() + valid * 1000L)};
            qdCodes.put(userId, code);
        }
        return code;
    }

    private Map<Long, UserCollectionAddProto.UserCollectionAddRequest> collections(long userId) {
        return collections.computeIfAbsent(userId, id -> new LinkedHashMap<>());
    }

    private static String disturb(int on, String start, String end) {
        return "{\"msgDisturb\":\"" + on + "\",\"msgDisturbTimeStart\":\"" + start + "\",\"msgDisturbTimeEnd\":\"" + end + "\"}";
    }
}
