/*
 * Keeps the local database's copy of the user's chat groups and their members in step with the
 * server, and forwards group-management requests to per-operation request tasks. Server changes
 * arrive either as an incremental pull in VerRequest or as a multi-trunk full package gathered
 * through pushProcess and replayed in processFull. Both paths feed each JSON change string through
 * ProcessModifyContent, which dispatches to the synchr* methods that write ChatGroup, GroupMember
 * and RecentContact rows. After a batch is applied, GenGroupIcon composes a grid icon from up to
 * nine member avatars, saves it as a JPEG and records its path on the group and its recent-contact
 * row. The local version read by getCurrentVer is written here only when the server's version is
 * higher, and UI refresh messages are posted once a batch is done.
 */
package com.lx.longxin2.imcore.data.impl;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.im.protobuf.message.contacts.QueryFriendDetailProto;
import com.im.protobuf.message.contacts.QueryStrangerDetailProto;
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
import com.im.protobuf.message.sc.RoomModifyPackagePushProto;
import com.im.protobuf.message.room.RoomModifyPullProto;
import com.lx.longxin2.base.base.base.ContextHolder;
import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.singleton.IMBase;
import com.lx.longxin2.base.base.utils.FileUtil;
import com.lx.longxin2.base.base.utils.GlideHelper;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.R;
import com.lx.longxin2.imcore.base.RxBus.GroupMemberEvents;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.base.handle.PushMessageHandler;
import com.lx.longxin2.imcore.base.message.PushMessage;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.base.utils.CompressHelper;
import com.lx.longxin2.imcore.base.utils.IMUtils;
import com.lx.longxin2.imcore.data.api.GroupService;
import com.lx.longxin2.imcore.data.pojo.QueryMyRoomDetailResponsePojo;
import com.lx.longxin2.imcore.data.request.contacts.QueryFriendDetailRequestDirectTask;
import com.lx.longxin2.imcore.data.request.contacts.QueryStrangerDetailRequestDirectTask;
import com.lx.longxin2.imcore.data.request.group.QueryMyRoomDetailRequestTask;
import com.lx.longxin2.imcore.data.request.group.RoomAddMemberRequestTask;
import com.lx.longxin2.imcore.data.request.group.RoomAllForbidTalkRequestTask;
import com.lx.longxin2.imcore.data.request.group.RoomCreateRequestTask;
import com.lx.longxin2.imcore.data.request.group.RoomDelMemberRequestTask;
import com.lx.longxin2.imcore.data.request.group.RoomDescSetRequestTask;
import com.lx.longxin2.imcore.data.request.group.RoomDismissRequestTask;
import com.lx.longxin2.imcore.data.request.group.RoomJoinVerifyRequestTask;
import com.lx.longxin2.imcore.data.request.group.RoomMemberOutRequestTask;
import com.lx.longxin2.imcore.data.request.group.RoomModifyPullRequestTask;
import com.lx.longxin2.imcore.data.request.group.RoomNameSetRequestTask;
import com.lx.longxin2.imcore.data.request.group.RoomNicknameSetRequestTask;
import com.lx.longxin2.imcore.data.request.group.RoomPrivateSetRequestTask;
import com.lx.longxin2.imcore.data.request.group.RoomScanQdCodeJoinRequestTask;
import com.lx.longxin2.imcore.data.request.group.RoomSetAllowInviteFriendRequestTask;
import com.lx.longxin2.imcore.data.request.group.RoomSetAllowPrivateChatRequestTask;
import com.lx.longxin2.imcore.data.request.group.RoomSetDelMemberNotifyRequestTask;
import com.lx.longxin2.imcore.data.request.group.RoomSetForbidMemberRequestTask;
import com.lx.longxin2.imcore.data.request.group.RoomSetInVisibleMemberRequestTask;
import com.lx.longxin2.imcore.data.request.group.RoomSetJoinVerifyRequestTask;
import com.lx.longxin2.imcore.data.request.group.RoomSetManagerRequestTask;
import com.lx.longxin2.imcore.data.request.group.RoomSetNoticeRequestTask;
import com.lx.longxin2.imcore.data.request.group.RoomTransferOwnerRequestTask;
import com.lx.longxin2.imcore.database.api.Entity.ChatGroup;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.Entity.GroupMember;
import com.lx.longxin2.imcore.database.api.Entity.Message;
import com.lx.longxin2.imcore.database.api.Entity.MyInfo;
import com.lx.longxin2.imcore.database.api.Entity.RecentContact;
import com.lx.longxin2.imcore.database.api.Entity.Stranger;

import io.reactivex.Single;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.encryption.Md5Util;

import org.json.JSONObject;

/**
 * Extends VerService, which supplies the version-sync state and helpers used here (fullData,
 * mofidyVersion, getDownState, onFull, cancelTime). This class supplies getCurrentVer, VerRequest
 * and processFull, and routes the two subscribed push commands into that machinery.
 */
public class GroupServiceImpl extends VerService implements GroupService, PushMessageHandler {
    private static final String TAG = GroupServiceImpl.class.getName();
    /**
     * Fallback tile for every member whose avatar URL is empty or fails to load. It is built once
     * in init, so GenGroupIconByRoomId depends on init having run first.
     */
    private Bitmap defaultGroupIcon;
    /**
     * Pixel size of the default tile and the width of the composed group icon; the icon height is
     * computed separately from the member count.
     */
    private int iconWidth = 50;
    private int iconHeight = 50;

    @Override
    public void init() {
        // Decodes the drawable downscaled to the 50x50 tile size, so each composed icon mixes
        // default tiles of that size with loaded avatars.
        defaultGroupIcon = CompressHelper.getInstance().compressResource(ContextHolder.getContext().getResources(), R.drawable.touxiang_3, iconWidth, iconHeight);
        //注册群成员变化推送监听
        IMCore.getInstance().getImPushMessageService().subscribePushMessage(8101, this);
        // Both command ids route to pushProcess on this instance: one carries only a new modify
        // version, the other carries one trunk of a full package.
        IMCore.getInstance().getImPushMessageService().subscribePushMessage(8102, this);
    }

    @Override
    public void uninit() {
        // Delegates shutdown to VerService.close.
        super.close();
    }

    @Override
    public void setInited() {
        // Locks on this instance while resetting the download state to REST. processFull checks
        // for FULL before, between and after trunks, so this switch makes an in-progress full sync
        // return 2 at its next check.
        synchronized(this) {
            setDownState(VerService.DownState.REST);
        }
    }

    @Override
    public String GetRoomIconPath(long roomId) {
        // Builds a new file path on each call. The base is the app-specific external files
        // directory on API levels above KITKAT, and a folder at the external storage root
        // otherwise. It is followed directly by the MD5 of the current user id, then
        // /roomIcon/<roomId>/, then a fresh GenServId value with .jpg. Room 42 gives
        // <base><md5>/roomIcon/42/<id>.jpg, so all icons for one room share a directory, which
        // GenGroupIconByRoomId empties before writing.
        return (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT ? ContextHolder.getContext().getExternalFilesDir(File.separator + "com.lx.chat").toString() : Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator +  "com.lx.chat") + Md5Util.toMD5(String.valueOf(IMCore.getInstance().getMyInfoService().getUserId())) + "/roomIcon/" + String.valueOf(roomId) + "/" + IMCore.getInstance().getChatMsgService().GenServId() + ".jpg";
    }

    public static String getMyInfoImageUrl(String imageName) {
        String fileServiceUrl = IMCore.getInstance().getImFileConfigManager().getFileServiceUrl();
        String imgUrl = fileServiceUrl.substring(0, fileServiceUrl.indexOf("//") + 2) + "lx-person-data." + fileServiceUrl.substring(fileServiceUrl.indexOf("//") + 2, fileServiceUrl.length()) + File.separator + imageName;
        return imgUrl;
    }

    @Override
    public String GenGroupIconByRoomId(long roomId, List<String> avatarUrls, List<Long> userIds) {
        // avatarUrls and userIds are parallel lists and must be the same length, because index i
        // of both is read together. An empty list yields an empty bitmap array, which is passed on
        // to combineBitmap as is.
        Bitmap[] bitmaps = new Bitmap[avatarUrls.size()];

        for(int i = 0; i < avatarUrls.size(); i++) {
            // Every slot starts as the default tile, so an empty URL, a load exception or a null
            // result all leave the default in place.
            bitmaps[i] = defaultGroupIcon;
            if(!TextUtils.isEmpty(avatarUrls.get(i))) {
                try {
                    // The bitmap is returned synchronously; the user id string is passed alongside
                    // the URL derived by getMyInfoImageUrl.
                    Bitmap bitmap = GlideHelper.getGroupMeBitmap(getMyInfoImageUrl(avatarUrls.get(i)), "" + String.valueOf(userIds.get(i)));
                    if(bitmap != null) {
                        bitmaps[i] = bitmap;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        Bitmap bitmap = null;
        // Height comes from IMUtils.getSubSize with the 50-pixel base, two values of 2 and the
        // tile count, while the width stays at iconWidth. combineBitmap then lays out the tiles
        // using the values 2 and 0.
        int height = IMUtils.getSubSize(50, 2, 2, avatarUrls.size());

        try {
            // A failure while combining is only logged. It leaves bitmap null, so the method
            // returns an empty string below.
            bitmap = IMUtils.combineBitmap(iconWidth, height, 2, 0, bitmaps);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if(bitmap != null) {
            try {
                File file = new File(GetRoomIconPath(roomId));
                // Clears every earlier icon for this room before writing, so only the newest file
                // from GetRoomIconPath remains in the directory.
                if(file.getParentFile().exists()) {
                    FileUtil.delAllFile(file.getParentFile().getAbsolutePath());
                }

                file.getParentFile().mkdirs();
                file.createNewFile();
                FileOutputStream out = new FileOutputStream(file);
                try {
                    // Writes a JPEG at quality 100. The stream is closed in finally even if
                    // compress or flush throws, and an IOException then makes the method return an
                    // empty string.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                } finally {
                    out.close();
                }
                // Callers treat a non-empty return as success. Since each path contains a new
                // GenServId, the stored path changes on every regeneration.
                return file.getAbsolutePath();
            } catch (IOException e) {
                e.printStackTrace();
                return "";
            }
        } else {
            return "";
        }
    }

    /**
     * Regenerates a group's icon when needed and stores the result, returning true only when a new
     * icon was written and saved on the group. Members come from a query limited to 10 rows for
     * the room; with no rows, the method returns false without touching anything.
     */
    boolean GenGroupIcon(ChatGroup chatGroup) {
        List<GroupMember> groupMembers = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getLimitByRoomId(chatGroup.roomId, 10);
        if (groupMembers.size() > 0) {
            boolean isNeedGenGroup = false;
            // A group that has never had an icon is always regenerated; synchrAddRoom gives new
            // groups an empty AvatarUrlUpdateTime.
            if (TextUtils.isEmpty(chatGroup.AvatarUrlUpdateTime)) {
                isNeedGenGroup = true;
            } else if (groupMembers.size() > 9) {
                int limitCount = 9;
                if (groupMembers.size() > 9) {
                    limitCount = 9;
                } else {
                    limitCount = groupMembers.size();
                }

                for (int i = 0; i < limitCount; i++) {
                    GroupMember existObj = groupMembers.get(i);
                    // Times are compared as strings, so the order depends on the text format of
                    // TimeUtils.getCurrentTime. synchrAddRoomMember stamps
                    // avatarSmallUrlUpdateTime on every write, so a member rewritten after the
                    // icon was made, with a later stamp than the icon's, triggers a rebuild.
                    if (!TextUtils.isEmpty(existObj.avatarSmallUrlUpdateTime) && existObj.avatarSmallUrlUpdateTime.compareTo(chatGroup.AvatarUrlUpdateTime) > 0) {
                        isNeedGenGroup = true;
                        break;
                    }
                }
            } else {
                isNeedGenGroup = true;
            }

            if (isNeedGenGroup) {
                List<String> avatarUrls = new ArrayList<String>();
                List<Long> userIds = new ArrayList<Long>();

                // At most nine tiles are used: 10 loaded rows give 9 tiles, and 4 rows give 4.
                int limitCount = 9;
                if (groupMembers.size() > 9) {
                    limitCount = 9;
                } else {
                    limitCount = groupMembers.size();
                }

                for (int i = 0; i < limitCount; i++) {
                    GroupMember member = groupMembers.get(i);
                    if (!TextUtils.isEmpty(member.avatarSmallUrl)) {
                        avatarUrls.add(member.avatarSmallUrl);
                        userIds.add(member.userId);
                    } else {
                        // A member without an avatar keeps its slot with an empty URL and user id
                        // 0. The tile count then still matches the member count, and
                        // GenGroupIconByRoomId fills that slot with the default tile.
                        avatarUrls.add("");
                        userIds.add(0L);
                    }
                }

                String imgPath = GenGroupIconByRoomId(chatGroup.roomId, avatarUrls, userIds);

                // An empty path means the icon could not be built or saved. The group row is then
                // left unchanged and false is returned.
                if (!TextUtils.isEmpty(imgPath)) {
                    chatGroup.AvatarUrl = imgPath;
                    chatGroup.AvatarUrlUpdateTime = TimeUtils.getCurrentTime();
                    IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().update(chatGroup);

                    // The group's recent-contact row, looked up by type 1 and the room id, gets
                    // the same path and time. This runs under the same RecentContact class lock
                    // that synchrAddRoom uses for its recent-contact updates.
                    synchronized (RecentContact.class) {
                        RecentContact recentContact = IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().getByContactTypeAndId(1, chatGroup.roomId);
                        if (recentContact != null) {
                            recentContact.avatarSmallUrl = chatGroup.AvatarUrl;
                            recentContact.AvatarUrlUpdateTime = chatGroup.AvatarUrlUpdateTime;
                            IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().update(recentContact);
                        }
                    }

                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Inserts or updates a group row from a server room object and syncs its recent-contact entry.
     * The room id and numeric flags are read as strings and parsed, so a missing or non-numeric
     * value throws before any database write, and ProcessModifyContent's catch then drops the
     * change.
     */
    void synchrAddRoom(JSONObject joRoom) {
        long roomId = Long.parseLong(joRoom.optString("roomId"));
        ChatGroup chatGroup = IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().getByChatGroupId(roomId);
        boolean isNew = false;
        if (chatGroup == null) {
            isNew = true;
            chatGroup = new ChatGroup();
            chatGroup.roomId = roomId;
        }

        chatGroup.roomName = joRoom.optString("name");
        // quanPin holds IMUtils.toChuanPing of the room name and is recomputed on every update, so
        // it follows renames.
        chatGroup.quanPin = IMUtils.toChuanPing(chatGroup.roomName);
        // Only new groups get empty avatar fields. An existing group keeps its icon path and time,
        // which GenGroupIcon compares against member times.
        if (isNew) {
            chatGroup.AvatarUrl = "";
            chatGroup.AvatarUrlUpdateTime = "";
        }
        chatGroup.description = joRoom.optString("desc");
        chatGroup.qdCode = joRoom.optString("qdCode");
        chatGroup.isShowNickName = Integer.parseInt(joRoom.optString("isShowNickName"));
        chatGroup.isTopChat = Integer.parseInt(joRoom.optString("isTopChat"));
        chatGroup.isNotDisturb = Integer.parseInt(joRoom.optString("offlineNoPushMsg"));
        chatGroup.isForbidTalk = Integer.parseInt(joRoom.optString("isForbidTalk"));
        chatGroup.isNeedVerify = Integer.parseInt(joRoom.optString("isNeedVerify"));
        chatGroup.isAllowPrivateMessage = Integer.parseInt(joRoom.optString("allowPrivateChat"));
        chatGroup.isAllowInviteFriend = Integer.parseInt(joRoom.optString("allowInviteFriend"));
        chatGroup.delMemberNotify = Integer.parseInt(joRoom.optString("delMemberNotify"));
        chatGroup.notice = joRoom.optString("notice");
        // Every update clears exitMod, so a group previously marked by synchrDelRomm becomes
        // active again; isMustGenIcon is set on every update as well.
        chatGroup.exitMod = 0;
        chatGroup.isMustGenIcon = 1;

        // The existence check is repeated under the ChatGroup class lock because the earlier
        // lookup is unlocked. Another thread may have inserted the row in between, and checking
        // again keeps a second insert from being issued.
        synchronized (ChatGroup.class) {
            if (IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().getByChatGroupId(roomId) == null) {
                IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().insert(chatGroup);
            } else {
                IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().update(chatGroup);
            }
        }

        synchronized (RecentContact.class) {
            RecentContact recentContact = IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().getByContactTypeAndId(1, chatGroup.roomId);
            // With no recent-contact row, one is derived from the room's last message through
            // processLastRecent, so a group with no messages gets none. An existing row only has
            // its name and its do-not-disturb and top flags copied over.
            if (recentContact == null) {
                Message msg = IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().getLastMessageByRoomIdWithTime(chatGroup.roomId);
                if (msg != null) {
                    IMCore.getInstance().getChatMsgService().processLastRecent(msg);
                }
            } else {
                recentContact.name = chatGroup.roomName;
                recentContact.isNotDisturb = chatGroup.isNotDisturb;
                recentContact.isTopChat = chatGroup.isTopChat;
                IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().update(recentContact);
            }
        }
    }

    /**
     * delReason 1 removes the group entirely: its members, the group row, its messages and its
     * recent contact. Any other reason keeps the group row, with exitMod set to that reason, and
     * keeps its messages, but still deletes all members. An unknown room id does nothing.
     */
    void synchrDelRomm(long roomId, int delReason) {
        ChatGroup chatGroup = IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().getByChatGroupId(roomId);
        if (chatGroup != null) {
            if (delReason == 1) {
                IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().deleteByGroupId(roomId);
                IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().delete(chatGroup);
                IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().deleteByChatGroupId(roomId);
                IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().deleteByRoomId(roomId);
            } else {
                chatGroup.exitMod = delReason;
                IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().update(chatGroup);
                IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().deleteByGroupId(roomId);
            }
        }

    }

    /**
     * Inserts or updates one member row, resolving its display name and avatar locally or from the
     * server. Name priority, with the last write winning: friend or stranger nickname first, then
     * the current user's own profile when the member is the current user, then the friend's remark
     * name when one is set.
     */
    void synchrAddRoomMember(JSONObject joMember) {
        long roomId = Long.parseLong(joMember.optString("roomId"));
        long memberUserId = Long.parseLong(joMember.optString("memberUserId"));
        GroupMember groupMember = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getByRoomIdAndUserId(roomId, memberUserId);
        if (groupMember == null) {
            groupMember = new GroupMember();
            groupMember.roomId = roomId;
            groupMember.userId = memberUserId;
        }

        groupMember.role = Integer.parseInt(joMember.optString("role"));
        groupMember.isInVisibleMan = Integer.parseInt(joMember.optString("isInVisibleMan"));
        groupMember.isForbidTalk = Integer.parseInt(joMember.optString("isForbidTalk"));
        groupMember.inTime = joMember.optString("inTime");

        Friend friend = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByUserId(memberUserId);
        Stranger stranger = null;
        if (friend == null) {
            stranger = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().getByUserId(memberUserId);
            if (stranger == null) {
                // A user who is neither a friend nor a known stranger is fetched with a
                // stranger-detail request. On 0 the stranger row is re-read; on -2 a friend-detail
                // request is sent instead, and on its success the friend row is re-read. Any other
                // result, or an exception, leaves both null and the name empty.
                try {
                    QueryStrangerDetailProto.QueryStrangerDetailRequest request = QueryStrangerDetailProto.QueryStrangerDetailRequest.newBuilder()
                            .setStrangerUserId(memberUserId).build();

                    int ret = new QueryStrangerDetailRequestDirectTask().run(request);
                    if (ret == 0) {
                        stranger = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().getByUserId(memberUserId);
                    } else if (ret == -2) {
                        QueryFriendDetailProto.QueryFriendDetailRequest request1 = QueryFriendDetailProto.QueryFriendDetailRequest.newBuilder()
                                .setFriendUserId(memberUserId).build();

                        if (new QueryFriendDetailRequestDirectTask().run(request1) == 0) {
                            friend = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByUserId(memberUserId);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if (friend != null) {
            groupMember.name = friend.nickname;
            groupMember.avatarSmallUrl = friend.avatarSmallUrl;
        } else if (stranger != null) {
            groupMember.name = stranger.nickname;
            groupMember.avatarSmallUrl = stranger.avatarSmallUrl;
        } else {
            groupMember.name = "";
            groupMember.avatarSmallUrl = "";
        }

        // For the current user, the id-card name and avatar take precedence over the nickname when
        // idcardName is non-empty.
        if (memberUserId == IMCore.getInstance().getMyInfoService().getUserId()) {
            MyInfo myInfo = IMCore.getInstance().getMyInfoService().getMyInfo();
            if (!TextUtils.isEmpty(myInfo.idcardName)) {
                groupMember.name = myInfo.idcardName;
                groupMember.avatarSmallUrl = myInfo.idcardAvatarSmallUrl;
            } else {
                groupMember.name = myInfo.nickname;
                groupMember.avatarSmallUrl = myInfo.avatarSmallUrl;
            }
        }

        // The member's remarkName comes from the server object and is stored apart from the name;
        // an absent key stores an empty string.
        if (joMember.has("remarkName")) {
            groupMember.remarkName = joMember.optString("remarkName");
        } else {
            groupMember.remarkName = "";
        }

        if (friend != null && !TextUtils.isEmpty(friend.remarkName)) {
            groupMember.name = friend.remarkName;
        }

        // quanPin and pyInitial hold the toChuanPing form of the final name and its first
        // character; an empty name leaves both empty.
        if (TextUtils.isEmpty(groupMember.name)) {
            groupMember.quanPin = "";
            groupMember.pyInitial = "";
        } else {
            groupMember.quanPin = IMUtils.toChuanPing(groupMember.name);
            groupMember.pyInitial = String.valueOf(groupMember.quanPin.charAt(0));
        }

        // Under the GroupMember class lock, the row is looked up again and its autoId is copied
        // for the update, so the existing row is replaced rather than duplicated. Both branches
        // stamp avatarSmallUrlUpdateTime with the current time, which is the value GenGroupIcon
        // compares against the group's icon time.
        synchronized (GroupMember.class) {
            GroupMember existObj = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao()
                    .getByRoomIdAndUserId(roomId, memberUserId);
            if (existObj == null) {
                groupMember.avatarSmallUrlUpdateTime = TimeUtils.getCurrentTime();
                IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().insert(groupMember);
            } else {
                groupMember.autoId = existObj.autoId;
                groupMember.avatarSmallUrlUpdateTime = TimeUtils.getCurrentTime();
                IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().update(groupMember);
            }
        }
    }

    /**
     * Removes one member row only; the group icon is rebuilt by the caller's later GenGroupIcon
     * pass, not here.
     */
    void synchrDelRoomMember(long roomId, long memberUserId) {
        IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().deleteByGroupIdAndUserId(roomId, memberUserId);
    }

    /**
     * Applies one JSON change string according to its type field. 201 adds or updates a room from
     * roomObj, 202 deletes a room using roomId and delReason, 301 adds or updates a member from
     * memberObj, and 302 removes a member. It returns true only for applied room changes (201 and
     * 202), which tells callers to refresh recent contacts; unknown types are ignored.
     */
    boolean ProcessModifyContent(GroupMemberEvents events, String content) {
        boolean updateRecentContact = false;

        try {
            JSONObject joModifyContent = new JSONObject(content);
            String modifyType = joModifyContent.optString("type");
            if (modifyType.equals("201")) {
                JSONObject joRoom = new JSONObject(joModifyContent.optString("roomObj"));
                synchrAddRoom(joRoom);
                updateRecentContact = true;
            } else if (modifyType.equals("202")) {
                synchrDelRomm(Long.parseLong(joModifyContent.optString("roomId")),
                        Integer.parseInt(joModifyContent.optString("delReason")));
                updateRecentContact = true;
            } else if (modifyType.equals("301")) {
                JSONObject joMember = new JSONObject(joModifyContent.optString("memberObj"));
                synchrAddRoomMember(joMember);
                // When events is non-null, each member change is recorded as a room id mapped to a
                // set of user ids. VerRequest uses this map to rebuild icons for each changed room
                // and hands it to the UI. processFullByIndex passes null and relies on its pass
                // over all groups instead.
                if (events != null) {
                    long roomId = Long.parseLong(joMember.optString("roomId"));
                    long memberUserId = Long.parseLong(joMember.optString("memberUserId"));
                    Map<Long, HashSet<Long>> eventsData = events.getEvents();
                    if (eventsData.containsKey(roomId)) {
                        HashSet<Long> userIds = eventsData.get(roomId);
                        if (!userIds.contains(memberUserId)) {
                            userIds.add(memberUserId);
                        }
                    } else {
                        HashSet<Long> userIds = new HashSet<Long>();
                        userIds.add(memberUserId);
                        eventsData.put(roomId, userIds);
                    }
                }
            } else if (modifyType.equals("302")) {
                long roomId = Long.parseLong(joModifyContent.optString("roomId"));
                long memberUserId = Long.parseLong(joModifyContent.optString("memberUserId"));
                synchrDelRoomMember(roomId, memberUserId);
                if (events != null) {
                    Map<Long, HashSet<Long>> eventsData = events.getEvents();
                    if (eventsData.containsKey(roomId)) {
                        HashSet<Long> userIds = eventsData.get(roomId);
                        if (!userIds.contains(memberUserId)) {
                           userIds.add(memberUserId);
                        }
                    } else {
                        HashSet<Long> userIds = new HashSet<Long>();
                        userIds.add(memberUserId);
                        eventsData.put(roomId, userIds);
                    }
                }
            }
        } catch (Exception e) {
            // Any parse or database failure is logged and swallowed. The flag is set only after
            // the sync call returns, so a failed room change returns false.
            e.printStackTrace();
        }

        return updateRecentContact;
    }

    @Override
    public void pushProcess(PushMessage pushMessage) {
        // Command 8101 carries only the server's latest room modify version, which is handed to
        // setMofidyVersion.
        if (pushMessage.getCmdId() == 8101) {
            try {
                RoomModifyPushProto.RoomModifyPushRequest roomModifyPushRequest = RoomModifyPushProto.RoomModifyPushRequest.parseFrom(pushMessage.getData());
                if (roomModifyPushRequest == null) {
                    KLog.e(TAG, "pushProcess: parseRoomModifyPushRequest failed. ");
                } else {
                    setMofidyVersion(roomModifyPushRequest.getRoomModifyVersion());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (pushMessage.getCmdId() == 8102) {
            try {
                RoomModifyPackagePushProto.RoomModifyPackagePushRequest roomModifyPackagePushRequest = RoomModifyPackagePushProto.RoomModifyPackagePushRequest.parseFrom(pushMessage.getData());
                if (roomModifyPackagePushRequest == null) {
                    KLog.e(TAG, "CMD_FRIEND_LIST_DETAIL_PUSH_REQUEST parse failed. ");
                } else {
                    // Command 8102 delivers one trunk of a full package. Its trunk id, total and
                    // current index, server version and re-serialised bytes are passed to onFull,
                    // and processFullByIndex later parses those bytes again.
                    onFull(roomModifyPackagePushRequest.getTrunkId(), roomModifyPackagePushRequest.getTotalTrunk(), roomModifyPackagePushRequest.getCurrentTrunk(), roomModifyPackagePushRequest.getServerVersion(), roomModifyPackagePushRequest.toByteArray());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected long getCurrentVer() {
        // The local room modify version lives on the user's MyInfo row. processFull and VerRequest
        // compare server versions with it and write back through setGroupMofidyVersion.
        return IMCore.getInstance().getMyInfoService().getMyInfo().roomModifyVersion;
    }

    /**
     * A trunk that fails to parse throws, so processFull reports failure.
     */
    private boolean processFullByIndex(int trunkIndex) {
        // Parses the stored bytes of one trunk as a RoomModifyPackagePushRequest, the same type
        // pushProcess hands to onFull, and applies every change in it. Returns true if any change
        // touched a room.
        boolean updateRecentContact = false;
        try {
            RoomModifyPackagePushProto.RoomModifyPackagePushRequest req = RoomModifyPackagePushProto.RoomModifyPackagePushRequest.parseFrom(fullData.getData(trunkIndex));
            for(int i = 0; i < req.getModifyContentCount(); i++) {
                if(ProcessModifyContent(null, req.getModifyContent(i))) {
                    updateRecentContact = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }

        return updateRecentContact;
    }

    /**
     * Replays a complete full package. Returns 1 while trunks are still outstanding, and 0 once
     * every trunk is applied. Returns 2 when there is no package, when the state is not FULL at
     * any check, or when anything throws.
     */
    @Override
    protected int processFull() {
        try {
            if(fullData == null) {
                return 2;
            }

            if(!fullData.isGetedAll()) {
                return 1;
            }

            if(getDownState() != VerService.DownState.FULL) {
                return 2;
            }

            //全量更新前清空旧表
            IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().deleteAll();

            boolean updateRecentContact = false;
            // Only the chat group table was emptied above; member rows and recent contacts are
            // kept and rewritten by the trunks' room and member entries. If the state leaves FULL
            // midway, the trunks applied so far stay in place.
            for (int trunkIndex = 0; trunkIndex < fullData.getTotal(); trunkIndex++) {
                if(getDownState() != VerService.DownState.FULL) {
                    return 2;
                }

                if(processFullByIndex(trunkIndex)) {
                    updateRecentContact = true;
                }
            }

            if(getDownState() != VerService.DownState.FULL) {
                return 2;
            }

            // The local version is only ever raised here, never lowered, and cancelTime runs only
            // after that.
            if(getCurrentVer() < fullData.getVer()) {
                IMCore.getInstance().getMyInfoService().setGroupMofidyVersion(fullData.getVer());
            }

            cancelTime();

            // After a full sync, every group is passed to GenGroupIcon, not just groups with
            // member changes, and any new icon triggers a recent-contact refresh.
            List<ChatGroup> chatGroups = IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().getAll();
            if (chatGroups != null && chatGroups.size() > 0) {
                for (int i = 0; i < chatGroups.size(); i++) {
                    ChatGroup chatGroup = chatGroups.get(i);
                    if (GenGroupIcon(chatGroup) == true) {
                        updateRecentContact = true;
                    }
                }
            }

            if (updateRecentContact == true) {
                IMBase.getInstance().getUiMessageService().post(new UIMessage<>().setMsg_id(UIMessage.MsgId.REFRESH_RECENT_CONTACT));
            }
            // The group list refresh is posted on every successful full sync, with no event data
            // attached.
            IMBase.getInstance().getUiMessageService().post(new UIMessage<>().setMsg_id(UIMessage.MsgId.REFRESH_GROUP_LIST));

            return 0;
        } catch(Exception e) {
            e.printStackTrace();
        }

        return 2;
    }

    /**
     * Pulls changes since the local version, which is sent as getCurrentVer() rather than the
     * clientVer argument. Returns 1 when the server asks for a full sync, and 0 when incremental
     * changes advanced the version or the server answers with result 2. Returns 2 otherwise,
     * including for a null response or an exception.
     */
    @Override
    protected int VerRequest(long clientVer) {
        try {
            RoomModifyPullProto.RoomModifyPullRequest req = RoomModifyPullProto.RoomModifyPullRequest.newBuilder().setClientVersion(getCurrentVer()).build();

            RoomModifyPullProto.RoomModifyPullResponse rsp = new RoomModifyPullRequestTask(TaskSyncEnum.SYNCHR).run(req);
            if(rsp != null && rsp.getResult() == 1) {
                if(rsp.getIsFull() == 1) {
                    return 1;
                } else {
                    boolean updateRecentContact = false;

                    // Collects the rooms and user ids touched by member changes in this pull; it
                    // becomes the data attached to the group list refresh.
                    GroupMemberEvents events =  new GroupMemberEvents();

                    for(int i = 0; i < rsp.getModifyContentCount(); i++) {
                        if(ProcessModifyContent(events, rsp.getModifyContent(i))) {
                            updateRecentContact = true;
                        }
                    }

                    // Icons are rebuilt only for rooms that had member changes and still have a
                    // group row; a room deleted in this pull is skipped.
                    Set<Long> roomIds = events.getEvents().keySet();
                    Iterator<Long> it = roomIds.iterator();
                    while(it.hasNext()) {
                        ChatGroup chatGroup = IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().getByChatGroupId(it.next());
                        if (chatGroup != null && GenGroupIcon(chatGroup) == true) {
                            updateRecentContact = true;
                        }
                    }

                    if (updateRecentContact == true) {
                        IMBase.getInstance().getUiMessageService().post(new UIMessage<>().setMsg_id(UIMessage.MsgId.REFRESH_RECENT_CONTACT));
                    }
                    // The version advances, and the group list refresh carrying events is posted,
                    // only when the server version is newer. Otherwise 2 is returned even though
                    // the changes were already written.
                    if (getCurrentVer() < rsp.getServerVersion()) {
                        IMCore.getInstance().getMyInfoService().setGroupMofidyVersion(rsp.getServerVersion());
                        IMBase.getInstance().getUiMessageService().post(new UIMessage<>().setMsg_id(UIMessage.MsgId.REFRESH_GROUP_LIST).setData(events));
                        return 0;
                    }

                    return 2;
                }
            } else if(rsp != null && rsp.getResult() == 2) {
                // Result 2 sets the inherited mofidyVersion to the local version and reports
                // success without applying any changes.
                mofidyVersion = getCurrentVer();
                return 0;
            }

            return 2;
        } catch(Exception e) {
            e.printStackTrace();
        }

        return 2;
    }

    /**
     * Delegates to VerService.setMofidyVersionImpl; pushProcess also reaches it for command 8101.
     */
    @Override
    public void setMofidyVersion(long version) {
        setMofidyVersionImpl(version);
    }

    /**
     * Each of these wrappers builds a new request task per call, runs it in SYNCHR mode and
     * returns its Single unchanged. This class makes no local database update for them.
     */
    @Override
    public Single<QueryMyRoomDetailResponsePojo> queryMyRoomDetailRequest(QueryMyRoomDetailProto.QueryMyRoomDetailRequest request) {
        return new QueryMyRoomDetailRequestTask(TaskSyncEnum.SYNCHR).run(request);
    }

    @Override
    public Single<RoomCreateProto.RoomCreateResponse> roomCreateRequest(RoomCreateProto.RoomCreateRequest request) {
        return new RoomCreateRequestTask(TaskSyncEnum.SYNCHR).run(request);
    }

    @Override
    public Single<RoomDismissProto.RoomDismissResponse> roomDismissRequest(RoomDismissProto.RoomDismissRequest request) {
        return new RoomDismissRequestTask(TaskSyncEnum.SYNCHR).run(request);
    }

    @Override
    public Single<RoomAddMemberProto.RoomAddMemberResponse> roomAddMemberRequest(RoomAddMemberProto.RoomAddMemberRequest request) {
        return new RoomAddMemberRequestTask(TaskSyncEnum.SYNCHR).run(request);
    }

    @Override
    public Single<RoomDelMemberProto.RoomDelMemberResponse> roomDelMemberRequest(RoomDelMemberProto.RoomDelMemberRequest request) {
        return new RoomDelMemberRequestTask(TaskSyncEnum.SYNCHR).run(request);
    }

    @Override
    public Single<RoomScanQdCodeJoinProto.RoomScanQdCodeJoinResponse> roomScanQdCodeJoinRequest(RoomScanQdCodeJoinProto.RoomScanQdCodeJoinRequest request) {
        return new RoomScanQdCodeJoinRequestTask(TaskSyncEnum.SYNCHR).run(request);
    }

    @Override
    public Single<RoomJoinVerifyProto.RoomJoinVerifyResponse> roomJoinVerifyRequest(RoomJoinVerifyProto.RoomJoinVerifyRequest request) {
        return new RoomJoinVerifyRequestTask(TaskSyncEnum.SYNCHR).run(request);
    }

    @Override
    public Single<RoomMemberOutProto.RoomMemberOutResponse> roomMemberOutRequest(RoomMemberOutProto.RoomMemberOutRequest request) {
        return new RoomMemberOutRequestTask(TaskSyncEnum.SYNCHR).run(request);
    }

    @Override
    public Single<RoomTransferOwnerProto.RoomTransferOwnerResponse> roomTransferOwnerRequest(RoomTransferOwnerProto.RoomTransferOwnerRequest request) {
        return new RoomTransferOwnerRequestTask(TaskSyncEnum.SYNCHR).run(request);
    }

    @Override
    public Single<RoomSetManagerProto.RoomSetManagerResponse> roomSetManagerRequest(RoomSetManagerProto.RoomSetManagerRequest request) {
        return new RoomSetManagerRequestTask(TaskSyncEnum.SYNCHR).run(request);
    }

    /**
     * The only wrapper that uses ASYNCHR mode; its Single yields an Integer instead of a response
     * message.
     */
    @Override
    public Single<Integer> roomPrivateSetRequest(RoomPrivateSetProto.RoomPrivateSetRequest request) {
        return new RoomPrivateSetRequestTask(TaskSyncEnum.ASYNCHR).run(request);
    }

    @Override
    public Single<RoomNameSetProto.RoomNameSetResponse> roomNameSetRequest(RoomNameSetProto.RoomNameSetRequest request) {
        return new RoomNameSetRequestTask(TaskSyncEnum.SYNCHR).run(request);
    }

    @Override
    public Single<RoomDescSetProto.RoomDescSetResponse> roomDescSetRequest(RoomDescSetProto.RoomDescSetRequest request) {
        return new RoomDescSetRequestTask(TaskSyncEnum.SYNCHR).run(request);
    }

    @Override
    public Single<RoomNicknameSetProto.RoomNicknameSetResponse> roomNicknameSetRequest(RoomNicknameSetProto.RoomNicknameSetRequest request) {
        return new RoomNicknameSetRequestTask(TaskSyncEnum.SYNCHR).run(request);
    }

    @Override
    public Single<RoomSetNoticeProto.RoomSetNoticeResponse> roomSetNoticeRequest(RoomSetNoticeProto.RoomSetNoticeRequest request) {
        return new RoomSetNoticeRequestTask(TaskSyncEnum.SYNCHR).run(request);
    }

    @Override
    public Single<RoomAllForbidTalkProto.RoomAllForbidTalkResponse> roomAllForbidTalkRequest(RoomAllForbidTalkProto.RoomAllForbidTalkRequest request) {
        return new RoomAllForbidTalkRequestTask(TaskSyncEnum.SYNCHR).run(request);
    }

    @Override
    public Single<RoomSetForbidMemberProto.RoomSetForbidMemberResponse> roomSetForbidMemberRequest(RoomSetForbidMemberProto.RoomSetForbidMemberRequest request) {
        return new RoomSetForbidMemberRequestTask(TaskSyncEnum.SYNCHR).run(request);
    }

    @Override
    public Single<RoomSetInVisibleMemberProto.RoomSetInVisibleMemberResponse> roomSetInVisibleMemberRequest(RoomSetInVisibleMemberProto.RoomSetInVisibleMemberRequest request) {
        return new RoomSetInVisibleMemberRequestTask(TaskSyncEnum.SYNCHR).run(request);
    }

    @Override
    public Single<RoomSetJoinVerifyProto.RoomSetJoinVerifyResponse> roomSetJoinVerifyRequest(RoomSetJoinVerifyProto.RoomSetJoinVerifyRequest request) {
        return new RoomSetJoinVerifyRequestTask(TaskSyncEnum.SYNCHR).run(request);
    }

    @Override
    public Single<RoomSetDelMemberNotifyProto.RoomSetDelMemberNotifyResponse> roomSetDelMemberNotifyRequest(RoomSetDelMemberNotifyProto.RoomSetDelMemberNotifyRequest request) {
        return new RoomSetDelMemberNotifyRequestTask(TaskSyncEnum.SYNCHR).run(request);
    }

    @Override
    public Single<RoomSetAllowInviteFriendProto.RoomSetAllowInviteFriendResponse> roomSetAllowInviteFriendRequest(RoomSetAllowInviteFriendProto.RoomSetAllowInviteFriendRequest request) {
        return new RoomSetAllowInviteFriendRequestTask(TaskSyncEnum.SYNCHR).run(request);
    }

    @Override
    public Single<RoomSetAllowPrivateChatProto.RoomSetAllowPrivateChatResponse> roomSetAllowPrivateChatRequest(RoomSetAllowPrivateChatProto.RoomSetAllowPrivateChatRequest request) {
        return new RoomSetAllowPrivateChatRequestTask(TaskSyncEnum.SYNCHR).run(request);
    }
}
