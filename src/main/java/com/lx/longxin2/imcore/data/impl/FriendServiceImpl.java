/*
 * Keeps the local friend table, and the group-member, moments, recent-contact and stranger rows
 * that depend on it, in step with the server, and wraps the contact-related server requests as
 * tasks. Friend data arrives three ways: a modify push that carries only a new version, chunked
 * full-list pushes that onFull collects for processFull, and an incremental query made in
 * VerRequest. The full-list and incremental routes, and single-friend query replies, turn each
 * server record into a row with fillFriend, which also rewrites that user's group-member and
 * moments rows. VerRequest returns 0, 1 or 2 for done, full list needed, or failed, and
 * processFull returns 0, 1 or 2 for done, chunks still missing, or failed. VerRequest and
 * setInited lock this object's monitor around the download state.
 */
package com.lx.longxin2.imcore.data.impl;

import android.text.TextUtils;
import android.util.Log;

import com.github.promeg.pinyinhelper.Pinyin;
import com.im.protobuf.message.ComplaintDeliverytProto;
import com.im.protobuf.message.contacts.ChatSettingProto;
import com.im.protobuf.message.contacts.FriendDetailObj;
import com.im.protobuf.message.contacts.FriendListDetailPushProto;
import com.im.protobuf.message.contacts.FriendModifyPushProto;
import com.im.protobuf.message.contacts.FriendTagAddProto;
import com.im.protobuf.message.contacts.FriendTagDelProto;
import com.im.protobuf.message.contacts.FriendTagListQueryProto;
import com.im.protobuf.message.contacts.FriendTagSetProto;
import com.im.protobuf.message.contacts.FriendTagUpdateProto;
import com.im.protobuf.message.contacts.QueryFriendDetailProto;
import com.im.protobuf.message.contacts.QueryFriendListDetailProto;
import com.im.protobuf.message.contacts.QueryStrangerDetailProto;
import com.im.protobuf.message.contacts.StrangerDetailObj;
import com.im.protobuf.message.contacts.UserBlackListAddProto;
import com.im.protobuf.message.contacts.UserBlackListCancelProto;
import com.im.protobuf.message.contacts.UserFriendRemarkProto;
import com.im.protobuf.message.contacts.UserFriendScanCodeAddProto;
import com.im.protobuf.message.contacts.UserSearchProto;
import com.im.protobuf.message.setting.QueryUserLocationProto;
import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.singleton.IMBase;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.base.handle.PushMessageHandler;
import com.lx.longxin2.imcore.base.message.PushMessage;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.base.utils.IMUtils;
import com.lx.longxin2.imcore.data.api.FriendService;
import com.lx.longxin2.imcore.data.request.contacts.ChatSettingRequestTask;
import com.lx.longxin2.imcore.data.request.contacts.FriendTagAddRequestTask;
import com.lx.longxin2.imcore.data.request.contacts.FriendTagDelRequestTask;
import com.lx.longxin2.imcore.data.request.contacts.FriendTagListQueryRequestTask;
import com.lx.longxin2.imcore.data.request.contacts.FriendTagSetRequestTask;
import com.lx.longxin2.imcore.data.request.contacts.FriendTagUpdateRequestTask;
import com.lx.longxin2.imcore.data.request.contacts.QueryFriendDetailRequestSynchrTask;
import com.lx.longxin2.imcore.data.request.contacts.QueryFriendDetailRequestTask;
import com.lx.longxin2.imcore.data.request.contacts.QueryFriendListDetailRequestTask;
import com.lx.longxin2.imcore.data.request.contacts.QueryStrangerDetailRequestSynchrTask;
import com.lx.longxin2.imcore.data.request.contacts.QueryStrangerDetailRequestTask;
import com.lx.longxin2.imcore.data.request.contacts.QueryUserLocationRequestTask;
import com.lx.longxin2.imcore.data.request.contacts.UserBlackListAddRequestTask;
import com.lx.longxin2.imcore.data.request.contacts.UserBlackListCancelRequestTask;
import com.lx.longxin2.imcore.data.request.contacts.UserFriendRemarkRequestTask;
import com.lx.longxin2.imcore.data.request.contacts.UserFriendScanCodeAddTask;
import com.lx.longxin2.imcore.data.request.contacts.UserSearchRequestTask;
import com.lx.longxin2.imcore.data.request.pub.ComplaintDeliveryRequestTask;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.Entity.GroupMember;
import com.lx.longxin2.imcore.database.api.Entity.Message;
import com.lx.longxin2.imcore.database.api.Entity.Moments;
import com.lx.longxin2.imcore.database.api.Entity.RecentContact;
import com.lx.longxin2.imcore.database.api.Entity.Stranger;
import com.lx.longxin2.imcore.database.api.Entity.StrangerNumber;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;

/*
* 联系人相关
* */
public class FriendServiceImpl  extends VerService implements FriendService, PushMessageHandler {

    /**
     * Log tag built from the fully qualified class name, used by the KLog calls below.
     */
    private final static String TAG = FriendServiceImpl.class.getName();
    @Override
    public void init() {
        // Registers this object for both friend push commands, and pushProcess branches on the
        // same two ids, so init must run before those pushes can reach it.
        IMCore.getInstance().getImPushMessageService().subscribePushMessage(IMCoreConstant.CMD_FRIEND_MODIFY_PUSH_REQUEST, this);
        IMCore.getInstance().getImPushMessageService().subscribePushMessage(IMCoreConstant.CMD_FRIEND_LIST_DETAIL_PUSH_REQUEST, this);

    }


    @Override
    public void uninit() {
        // Teardown is handed to the base class's close().
        super.close();
    }


    /**
     *朋友圈状态计算
     * @param pycStatus
     * @return
     */
    private long getTimeDifference(int pycStatus){
        // Maps a moments visibility setting to a span in milliseconds: 1 gives 3*24*60*60*1000 =
        // 259,200,000, 2 gives 2,592,000,000 and 3 gives 183 days, 15,811,200,000. The trailing l
        // makes the last multiplication long; the int product before it (15,811,200 at most) still
        // fits. Any other setting returns the current time instead of a span.
        if(pycStatus ==1){
            return 3*24*60*60*1000l;
        }else if(pycStatus ==2){
            return 30*24*60*60*1000l;
        }else if(pycStatus ==3){
            return 183*24*60*60*1000l;
        }
        return System.currentTimeMillis();
    }

    @Override
    public void fillFriend(Friend friend, FriendDetailObj.FriendDetail friendDetail) {
        friend.userId = friendDetail.getUserId();
        friend.nickname = friendDetail.getNickname();
        // quanPin is the converted form of the nickname, and pyInitial below is its first
        // character, so toChuanPing must give a non-empty string here or charAt(0) throws.
        friend.quanPin = IMUtils.toChuanPing(friend.nickname);
        friend.pyInitial = "" + friend.quanPin.charAt(0);
        friend.description = friendDetail.getDesc();

        friend.idcardBirthday = friendDetail.getIdcardBirthday();
        friend.idcardSex = friendDetail.getIdcardSex();
        friend.provinceId = friendDetail.getProvinceId();
        friend.cityId = friendDetail.getCityId();
        friend.level = friendDetail.getLevel();
        friend.flevel = friendDetail.getFlevel();
        friend.oflevel =friendDetail.getBeenFlevel();
        friend.avatarUrl = friendDetail.getAvatarUrl();
        friend.avatarSmallUrl = friendDetail.getAvatarSmallUrl();
        friend.telephone = friendDetail.getTelephone();
        friend.lxphone = friendDetail.getLxphone();
        friend.remarkName = friendDetail.getRemarkName();
        friend.remarkPhone = friendDetail.getRemarkPhone();
        friend.isBlack = friendDetail.getIsblack();
        friend.isBeenBlack = friendDetail.getIsBeenBlack();

        friend.isTopChat = friendDetail.getMsgTop();
        friend.isNotDisturb = friendDetail.getOfflineNoPushMsg();
        friend.time = friendDetail.getCreateTime();

        friend.pyqIsAccess =friendDetail.getPyqIsAccess();
        friend.pyqIsBeenAccess =friendDetail.getPyqIsBeenAccess();
        friend.pyqWatchOverTime =friendDetail.getPyqFriendWatchOverTime();
        friend.pyqStrangerWatchOverTime =friendDetail.getPyqStrangerWatchOverTime();
        friend.pyqIsCanAccess =friendDetail.getPyqisCanAccess();
        friend.pyqTitlePicUrl =friendDetail.getPyqTitlePicUrl();

        Log.i("FriendServiceImpl","flevel="+friend.flevel+" oflevel="+friend.oflevel+" " +
                "pyqIsCanAccess="+friend.pyqIsCanAccess+" "+"pyqIsAccess="+friend.pyqIsAccess+" pyqWatchOverTime="+friend.pyqWatchOverTime+" " +
                "pyqStrangerWatchOverTime="+friend.pyqStrangerWatchOverTime+""+" id="+friend.userId+" nickname="+friend.nickname);


        // destRelation is 2 when oflevel is above zero and 3 otherwise, and destType is 1 when
        // flevel is above zero, else 2; both are written to this user's moments by updateByUserId
        // at the end.
        int destRelation=2;
        int destType=friend.flevel > 0 ? 1 : 2;
        long time;
        // The setting that picks the visibility span follows oflevel: with oflevel above zero the
        // friend watch setting is used, otherwise the stranger watch setting, and that second
        // branch also sets destRelation to 3.
        if (friend.oflevel > 0) {
            time=getTimeDifference(friend.pyqWatchOverTime);
        }else {
            time=getTimeDifference(friend.pyqStrangerWatchOverTime);
            destRelation=3;
        }

        int sex;
        // The sex value given to moments is the ID-card sex only when an ID-card birthday is
        // present; with an empty or null birthday it is -1.
        if(!TextUtils.isEmpty(friend.idcardBirthday)){
            sex=friend.idcardSex;
        }else{
            sex=-1;
        }
        /**
         * 删除关系类型不符的朋友圈
         */
        List<Moments> monentData=IMCore.getDataBase().MomentsDao().getByUserId(friend.userId);
        // Any moment whose destRelation differs from the one computed above is removed together
        // with its comments in both commentary tables, keyed by recentId, so comments do not
        // outlive their moment. A moment stored before its owner was known here (destRelation 0:
        // at a first sign-in the moments may come before the friend list) is kept, and
        // updateByUserId below gives it the relation.
        if(monentData!=null) {
            for (Moments m : monentData) {
                if(m.destRelation != 0 && m.destRelation != destRelation){
                    IMCore.getDataBase().MomentsDao().delete(m);
                    IMCore.getDataBase().CommentaryDao().delByRecentId(m.recentId);
                    IMCore.getDataBase().newCommentaryDao().delByRecentId(m.recentId);
                }
            }
        }

        int destBlack;
        // destBlack is 1 when either side has blocked the other (isBlack or isBeenBlack equal to
        // 1) and 0 otherwise.
        if(friend.isBeenBlack ==1||friend.isBlack ==1){
            destBlack=1;
        }else{
            destBlack=0;
        }
        /**
         * 好友变更时更新群成员
         */
        List<GroupMember> groupMemberList = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getByUserId(friend.userId);
        // Each group-member row for this user takes the remark name when one is set, otherwise the
        // nickname, plus the friend's small avatar in both cases, so group lists show the name
        // this user sees in contacts.
        for(GroupMember groupMember :groupMemberList){
            if(!TextUtils.isEmpty(friend.remarkName)){
                groupMember.name= friend.remarkName;
                // The initial is the first character of the Pinyin form, upper-cased, so toPinyin
                // must return a non-empty string; a Latin name such as "anna" passes through
                // unchanged and gives "A".
                groupMember.pyInitial = Pinyin.toPinyin(friend.remarkName,"").substring(0,1).toUpperCase();
                groupMember.avatarSmallUrl = friend.avatarSmallUrl;
            }else {
                groupMember.name= friend.nickname;
                groupMember.pyInitial = Pinyin.toPinyin(friend.nickname,"").substring(0,1).toUpperCase();
                groupMember.avatarSmallUrl = friend.avatarSmallUrl;
            }
            IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().update(groupMember);
        }
        // Applies the derived values to every stored moment of this user in one call: destType,
        // sex, the two access flags, the span from getTimeDifference, 0, the user id, destRelation
        // and destBlack.
        IMCore.getDataBase().MomentsDao().updateByUserId(destType,sex,friend.pyqIsCanAccess ,friend.pyqIsAccess,time,0,friend.userId,destRelation,destBlack);
        // Tells the UI that moments visibility may have changed; this is posted on every
        // fillFriend call, whether or not any value differs.
        IMBase.getInstance().getUiMessageService().post(new UIMessage<>().setMsg_id(UIMessage.MsgId.MONENTS_CAN_SEE_STATUS_CHANGE));
    }


    /**
     * 通知更新群成员
     */
    @Override
    public void fillStranger(Stranger stranger, StrangerDetailObj.StrangerDetail strangerDetail) {
        stranger.userId = strangerDetail.getUserId();
        stranger.nickname = strangerDetail.getNickname();
        stranger.description = strangerDetail.getDesc();
        stranger.idcardBirthday = strangerDetail.getIdcardBirthday();
        stranger.idcardSex = strangerDetail.getIdcardSex();
        stranger.provinceId = strangerDetail.getProvinceId();
        stranger.cityId = strangerDetail.getCityId();
        stranger.level = strangerDetail.getLevel();
        stranger.avatarUrl = strangerDetail.getAvatarUrl();
        stranger.avatarSmallUrl = strangerDetail.getAvatarSmallUrl();
        stranger.isBlack = strangerDetail.getIsblack();
        stranger.isBeenBlack =strangerDetail.getIsBeenBlack();
        stranger.lxphone =strangerDetail.getLxphone();
        stranger.pyqTitlePicUrl =strangerDetail.getPyqTitlePicUrl();
        /**
         * 陌生人更新时更新群成员
         */
        List<GroupMember> groupMemberList = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getByUserId(stranger.userId);
        // Group-member rows are renamed only when the stranger has a non-empty nickname that
        // differs from the stored name, and the avatar is replaced only in that case; each row is
        // still passed to update.
        for(GroupMember groupMember :groupMemberList){
            if(!TextUtils.isEmpty(stranger.nickname)){
                if(!groupMember.name.equals(stranger.nickname)){
                    groupMember.name= stranger.nickname;
                    groupMember.pyInitial = Pinyin.toPinyin(stranger.nickname,"").substring(0,1).toUpperCase();
                    groupMember.avatarSmallUrl = stranger.avatarSmallUrl;
                }
            }
            IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().update(groupMember);
        }
    }
    @Override
    public void pushProcess(PushMessage msg) {
        // Only the two command ids subscribed in init are handled; any other id falls through and
        // does nothing.
        if(msg.getCmdId() == IMCoreConstant.CMD_FRIEND_MODIFY_PUSH_REQUEST){
            //好友修改推送
            FriendModifyPushProto.FriendModifyPushRequest request = IMCore.getInstance().getImProtoParsService().parseFriendModifyPushRequest(msg.getData());
            // On a failed parse the push is dropped after logging, and the stored modify version
            // stays as it was.
            if(request == null){
                KLog.e(TAG, "pushProcess: parseFriendModifyPushRequest failed. ");
                return;
            }
            //刷新数据版本号
            setMofidyVersion(request.getFriendModifyVersion());
        } else if (msg.getCmdId() == IMCoreConstant.CMD_FRIEND_LIST_DETAIL_PUSH_REQUEST) {
            //好友列表详情推送
            try {
                // The whole parsed request is serialized again with toByteArray and given to
                // onFull with its chunk id, chunk total, chunk index and server version, so
                // processFullByIndex can later parse each stored chunk as this same message type.
                final FriendListDetailPushProto.FriendListDetailPushRequest request = FriendListDetailPushProto.FriendListDetailPushRequest.parseFrom(msg.getData());
                if(request == null){
                    KLog.e(TAG, "CMD_FRIEND_LIST_DETAIL_PUSH_REQUEST parse failed. ");
                    return;
                }

                //接收分包数据并合并
                onFull(request.getTrunkId(), request.getTotalTrunk(), request.getCurrentTrunk(), request.getServerVersion(), request.toByteArray());
            } catch (Exception e) {
                // Errors in a chunk push are printed and swallowed, so the chunk is not stored and
                // the push handler returns normally.
                e.printStackTrace();
            }
        }
    }

    @Override
    protected long getCurrentVer() {
        // The local friend version is read from the current user's info record, and the full and
        // incremental paths below raise that same field once their writes are done.
        return IMCore.getInstance().getMyInfoService().getMyInfo().friendMofidyVersion;
    }

    /**
     * 好友列表分包处理
     *
     * @param index
     */
    private void processFullByIndex(int index) {
        // Parses one stored chunk and inserts its live friends. A parse or insert failure
        // throws, so processFull reports failure.
        try {
            final FriendListDetailPushProto.FriendListDetailPushRequest request = FriendListDetailPushProto.FriendListDetailPushRequest.parseFrom(fullData.getData(index));
            ArrayList<Friend> friendList = new ArrayList<>();
            for (int j = 0; j < request.getFriendDetailCount(); j++) {
                Friend friend = new Friend();
                // An entry whose logical-delete flag is 0 is skipped, which matches VerRequest,
                // where a 0 flag puts the user on the delete list instead.
                if(request.getFriendDetail(j).getIsLogicalDel() == 0){
                    continue;
                }

                //赋值
                fillFriend(friend, request.getFriendDetail(j));
                friendList.add(friend);
            }
            // A chunk with no live entries makes no insert call.
            if (friendList.size() > 0) {
                IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().insert(
                        friendList
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    /**
     * 好友列表处理
     * @return 0成功 1继续 2失败
     */
    @Override
    protected int processFull(){
        try {
            // With no collected data the full sync counts as failed (2).
            if(fullData == null)
                return 2;

            // Until every chunk has arrived the method returns 1 and leaves the friend table
            // untouched.
            if (!fullData.isGetedAll())
                return 1;

            //删除好友表所有数据
            IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().deleteAll();

            // The friend table was emptied just before this loop, so the chunks rebuild it from
            // nothing, in chunk index order; any chunk that throws ends the loop and the catch
            // below returns 2.
            for (int i = 0; i < fullData.getTotal(); i++) {
                processFullByIndex(i);
            }

            //校验好友修改版本号
            if (getCurrentVer() < fullData.getVer()) {
                // The stored version only ever moves up: with local 40 and full data at 42 it
                // becomes 42, while full data at 38 leaves 40.
                IMCore.getInstance().getMyInfoService().setFriendMofidyVersion(fullData.getVer());
            }


            //全量数据处理完成之后，刷新UI
            IMBase.getInstance().getUiMessageService().post(
                    new UIMessage<>().setMsg_id(UIMessage.MsgId.REFRESH_FRIEND_LIST)
            );
            // 0 is returned only after all chunks are stored and the friend-list refresh has been
            // posted.
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception from clearing, inserting or posting reports failure as 2.
            return 2;
        }
    }


    @Override
    protected int VerRequest(long destVer) {
        //进行好友列表详情请求
        try {
            // The request carries the local version, and the server answers with a full-list flag,
            // with the changed friend records, or with result 2.
            final QueryFriendListDetailProto.QueryFriendListDetailRequest request = QueryFriendListDetailProto.QueryFriendListDetailRequest.newBuilder()
                    .setClientVersion(getCurrentVer())
                    .build();
            // The synchronous task blocks this thread until the reply arrives, and this happens
            // before the lock is taken so the monitor is not held during the network wait.
            QueryFriendListDetailProto.QueryFriendListDetailResponse resp = new QueryFriendListDetailRequestTask(TaskSyncEnum.SYNCHR).run(request);
            boolean hasRefreshFriendList = false; //是否需要刷新通讯录列表
            synchronized (this) {
                //加锁并检查状态
                if (getDownState() != DownState.VER) {
                    // If the download state moved away from VER while the reply was pending, for
                    // example through setInited setting REST, the reply is discarded and 2 is
                    // returned.
                    return 2;
                }

                if (resp != null && resp.getResult() == 1) {
                    // An isFull of 1 returns 1 straight away, without writing any rows.
                    if (resp.getIsFull() == 1) {
                        //需要全量，直接返回
                        return 1;
                    }
                    //增量模式，向好友列表中插入数据
                    ArrayList<Friend> friendList = new ArrayList<>();
                    ArrayList<Friend> friendDeleteList = new ArrayList<>();
                    // The refresh flag below is set only for entries about someone other than the
                    // current user, so a reply that only touches the user's own record does not
                    // post the friend-list refresh.
                    long myId = IMCore.getInstance().getMyInfoService().getUserId();
                    for (int j = 0; j < resp.getFriendDetailCount(); j++) {
                        Friend friend = new Friend();
                        // Only userId is set on a deleted entry, which is enough for the friend,
                        // label-member and recent-contact lookups below.
                        if(resp.getFriendDetail(j).getIsLogicalDel() == 0){
                            friend.userId = resp.getFriendDetail(j).getUserId();
                            friendDeleteList.add(friend);
                        }else {
                            //赋值
                            fillFriend(friend, resp.getFriendDetail(j));
                            // Besides the friend row, the user's collect rows get the new nickname
                            // through updateUserSeachName.
                            friendList.add(friend);

                            //收藏填充
                            IMCore.getInstance().getImDatabaseManager().getDatabase().collectDao().updateUserSeachName(
                                    friend.userId,
                                    friend.nickname
                            );
                        }
                        //需要刷新通讯录
                        if (friend.userId != myId)
                            hasRefreshFriendList = true;
                    }
                    // Deleted friends are removed from the friend table first, then each is
                    // removed from every label and has its chat entry moved to the stranger
                    // tables.
                    if (friendDeleteList.size() > 0) {
                        IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().delete(
                                friendDeleteList
                        );

                        //删除所有带该好友的标签
                        for (int i = 0; i < friendDeleteList.size(); ++i) {
                            // Label membership is removed by user id for each deleted friend.
                            IMCore.getInstance().getImDatabaseManager().getDatabase().labelMemberDao().deleteByUserId(friendDeleteList.get(i).userId);
                            //双向删除好友后，聊天列表提示由好友变成陌生人
                            RecentContact mRecentContact =IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().getByContactTypeAndId(0,friendDeleteList.get(i).userId);
                            // Lookups use contact type 0 for the recent contact plus the user's
                            // stranger-number and stranger rows; nothing below runs when the user
                            // has no type 0 recent contact.
                            StrangerNumber strangerNumber= IMCore.getInstance().getImDatabaseManager().getDatabase().strangerNumberDao().getByUserId(friendDeleteList.get(i).userId);
                            Stranger stranger = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().getByUserId(friendDeleteList.get(i).userId);
                            // A missing stranger-number row is created new; an existing one has
                            // its chat fields overwritten from the recent contact.
                            if(mRecentContact!=null){
                                if(strangerNumber==null){
                                    strangerNumber=new StrangerNumber();
                                }
                                strangerNumber.lastChatTime=mRecentContact.lastChatTime;
                                strangerNumber.lastOperationTime=mRecentContact.lastOperationTime;
                                strangerNumber.LastChatMsg=mRecentContact.LastChatMsg;
                                strangerNumber.msgCount=mRecentContact.msgCount;
                                strangerNumber.userId=mRecentContact.id;
                                strangerNumber.avatarSmallUrl=mRecentContact.avatarSmallUrl;
                                strangerNumber.nickname=mRecentContact.name;
                                strangerNumber.isBlack=mRecentContact.isBlack;
                                // Top-chat and do-not-disturb are reset to 0 on the
                                // stranger-number row and, below, on any stored stranger row.
                                strangerNumber.isTopChat=0;
                                strangerNumber.msgCount=mRecentContact.msgCount;
                                strangerNumber.isNotDisturb=0;
                                if(stranger!=null){
                                    stranger.isTopChat=0;
                                    stranger.isNotDisturb=0;
                                    IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().update(stranger);
                                }
                                // The recent-contact row of contact type 3, if present, gets this
                                // user's message count, so after several deletions it holds the
                                // count of the last one handled.
                                RecentContact mStranerRecentContact=IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().getByContactType(3);
                                if(mStranerRecentContact!=null){
                                    mStranerRecentContact.msgCount=strangerNumber.msgCount;
                                    IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().update(mStranerRecentContact);
                                }
                                // The stranger-number row is stored before the user's recent
                                // contact is deleted, so the chat data read from that contact is
                                // already written elsewhere when it goes.
                                IMCore.getInstance().getImDatabaseManager().getDatabase().strangerNumberDao().insert(strangerNumber);
                                IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().deleteByUserId(friendDeleteList.get(i).userId);
                            }
                        }
                    }
                    // Set when any added friend still had a stranger-number row, which decides the
                    // UI messages posted below.
                    boolean isExitsStranger=false;
                    if (friendList.size() > 0) {
                        // Added and changed friends are inserted as a list; each then has its chat
                        // entry brought up to date and any leftover stranger-number row removed.
                        IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().insert(
                                friendList
                        );

                        /***
                         * 刷新聊天列表状态
                         */
                        for (int i = 0; i < friendList.size(); i++) {
                            RecentContact mRecentContact =IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().getByContactTypeAndId(0,friendList.get(i).userId);
                            // With no type 0 recent contact, the user's last message, if any, is
                            // handed to processLastRecent to build one; a user with no messages
                            // gets none.
                            if(mRecentContact==null){
                                Message mMessage = IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().getLastMessageByUserIdWithTime(friendList.get(i).userId);
                                if(mMessage!=null){
                                    IMCore.getInstance().getChatMsgService().processLastRecent(mMessage);
                                }
                            }else{
                                // An existing chat entry takes the friend's nickname, block flag,
                                // small avatar, do-not-disturb and top-chat values.
                                mRecentContact.name=friendList.get(i).nickname;
                                mRecentContact.isBlack=friendList.get(i).isBlack;
                                mRecentContact.avatarSmallUrl=friendList.get(i).avatarSmallUrl;

                                mRecentContact.isNotDisturb=friendList.get(i).isNotDisturb;
                                mRecentContact.isTopChat=friendList.get(i).isTopChat;
                                IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().update(mRecentContact);
                            }
                            /***
                             * 好友更新字段清除陌生人表
                             */
                            StrangerNumber strangerNumber= IMCore.getInstance().getImDatabaseManager().getDatabase().strangerNumberDao().getByUserId(friendList.get(i).userId);
                            // A user who is now a friend no longer belongs in the stranger-number
                            // table, so the row is deleted and isExitsStranger is set.
                            if(strangerNumber!=null){
                                IMCore.getInstance().getImDatabaseManager().getDatabase().strangerNumberDao().delete(strangerNumber);
                                isExitsStranger=true;
                            }
                        }
                    }
                    // The chat list refresh is posted either way, and the stranger-number refresh
                    // is added only when a stranger-number row was removed.
                    if(isExitsStranger){
                        //刷新间接关系表
                        IMBase.getInstance().getUiMessageService().post(
                                new UIMessage<>().setMsg_id(UIMessage.MsgId.REFRESH_STRANGER_NUMBER)
                        );
                        IMBase.getInstance().getUiMessageService().post(
                                new UIMessage<>().setMsg_id(UIMessage.MsgId.REFRESH_RECENT_CONTACT)
                        );
                    }else{
                        //刷新聊天列表
                        IMBase.getInstance().getUiMessageService().post(
                                new UIMessage<>().setMsg_id(UIMessage.MsgId.REFRESH_RECENT_CONTACT)
                        );
                    }

                    //校验好友修改版本号
                    if (getCurrentVer() < resp.getServerVersion()) {
                        // The version is raised only when the server's is higher, and only then is
                        // the friend-list refresh posted, if needed, and 0 returned.
                        IMCore.getInstance().getMyInfoService().setFriendMofidyVersion(resp.getServerVersion());

                        //需要刷新通讯录列表
                        if (hasRefreshFriendList)
                            IMBase.getInstance().getUiMessageService().post(
                                    new UIMessage<>().setMsg_id(UIMessage.MsgId.REFRESH_FRIEND_LIST)
                            );
                        // When the server version is not above the local one, control leaves this
                        // block and the method ends at return 2, although the rows above are
                        // already written.
                        return 0;
                    }
                } else if (resp != null && resp.getResult() == 2){
                    //版本号相同，校对版本号不处理
                    mofidyVersion = getCurrentVer();
                    // Result 2 means the versions already match, so mofidyVersion is set to the
                    // local version and no rows change.
                    return 0;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached on a null reply, on a result other than 1 or 2, on a result-1 reply that does
        // not raise the version, and after any exception.
        return 2;
    }

    @Override
    public void setMofidyVersion(long ver){
        // Forwards the pushed version to setMofidyVersionImpl of the base class.
        setMofidyVersionImpl(ver);
    }

    @Override
    public void setInited() {
        synchronized (this) {
            // Takes the same monitor as VerRequest, so the switch to REST cannot land between
            // VerRequest's state check and its writes.
            setDownState(DownState.REST);
        }
    }

    /*
     * @Description 用户搜索请求
     **/
    @Override
    public Single<UserSearchProto.UserSearchResponse> userSearchRequest
            (UserSearchProto.UserSearchRequest request) {
        // Synchronous tasks like this one return the typed server response in the Single; the
        // ASYNCHR tasks below return Single<Integer> instead.
        return new UserSearchRequestTask(TaskSyncEnum.SYNCHR).run(request);
    }


    /*
     * @Description 扫描二维码加好友请求
     **/
    @Override
    public Single<UserFriendScanCodeAddProto.UserFriendScanCodeAddResponse> userFriendScanCodeAddRequest(
            UserFriendScanCodeAddProto.UserFriendScanCodeAddRequest request) {
        return new UserFriendScanCodeAddTask(TaskSyncEnum.SYNCHR).run(request);
    }

    @Override
    public Single<Integer> userFriendRemarkRequest(UserFriendRemarkProto.UserFriendRemarkRequest request) {
        return new UserFriendRemarkRequestTask(TaskSyncEnum.SYNCHR).run(request);
    }

    @Override
    public Single<Integer> chatSettingRequest(ChatSettingProto.ChatSettingRequest request) {
        // Chat settings are sent with an asynchronous task, so only an integer result is returned.
        return new ChatSettingRequestTask(TaskSyncEnum.ASYNCHR).run(request);
    }

    @Override
    public Single<Integer> queryFriendDetailRequest(QueryFriendDetailProto.QueryFriendDetailRequest request) {
        // The asynchronous form returns an integer result, and the reply bytes are handled by
        // onQueryFriendDefailRequest.
        return new QueryFriendDetailRequestTask(TaskSyncEnum.ASYNCHR).run(request);
    }

    @Override
    public Single<QueryFriendDetailProto.QueryFriendDetailResponse> queryFriendDetailRequest_synchr(QueryFriendDetailProto.QueryFriendDetailRequest request) {

        // The synchronous form returns the parsed friend detail response itself.
        return new QueryFriendDetailRequestSynchrTask(TaskSyncEnum.SYNCHR).run(request);
    }



    @Override
    public Single<Integer> queryStrangerDetailRequest(QueryStrangerDetailProto.QueryStrangerDetailRequest request) {
        // The asynchronous form returns an integer result, and the reply bytes are handled by
        // onQueryStrangerDefailRequest.
        return  new QueryStrangerDetailRequestTask(TaskSyncEnum.ASYNCHR).run(request);
    }

    @Override
    public Single<QueryStrangerDetailProto.QueryStrangerDetailResponse> queryStrangerDetailRequest_synchr(QueryStrangerDetailProto.QueryStrangerDetailRequest request) {
        return new QueryStrangerDetailRequestSynchrTask(TaskSyncEnum.SYNCHR).run(request);
    }

    @Override
    public Single<UserBlackListAddProto.UserBlackListAddResponse> userBlackListAddRequest(UserBlackListAddProto.UserBlackListAddRequest request) {
        return new UserBlackListAddRequestTask(TaskSyncEnum.SYNCHR).run(request);
    }

    @Override
    public Single<UserBlackListCancelProto.UserBlackListCancelResponse> userBlackListCancelRequest(UserBlackListCancelProto.UserBlackListCancelRequest request) {
        return new UserBlackListCancelRequestTask(TaskSyncEnum.SYNCHR).run(request);
    }

    @Override
    public Single<FriendTagListQueryProto.FriendTagListQueryResponse> friendTagListQueryRequest() {
        // The tag list query takes no request argument.
        return new FriendTagListQueryRequestTask(TaskSyncEnum.SYNCHR).run();
    }

    @Override
    public Single<FriendTagAddProto.FriendTagAddResponse> friendTagAddRequest(FriendTagAddProto.FriendTagAddRequest request) {
        return new FriendTagAddRequestTask(TaskSyncEnum.SYNCHR).run(request);
    }

    @Override
    public Single<FriendTagDelProto.FriendTagDelResponse> friendTagDelRequest(FriendTagDelProto.FriendTagDelRequest request) {
        return new FriendTagDelRequestTask(TaskSyncEnum.SYNCHR).run(request);
    }

    @Override
    public Single<FriendTagUpdateProto.FriendTagUpdateResponse> friendTagUpdateRequest(FriendTagUpdateProto.FriendTagUpdateRequest request) {
        return new FriendTagUpdateRequestTask(TaskSyncEnum.SYNCHR).run(request);
    }

    @Override
    public Single<FriendTagSetProto.FriendTagSetResponse> friendTagSetRequest(FriendTagSetProto.FriendTagSetRequest request) {
        return new FriendTagSetRequestTask(TaskSyncEnum.SYNCHR).run(request);
    }

    @Override
    public void onQueryFriendDefailRequest(byte[] respData) {
        // Null reply bytes are ignored, as are parse failures and any result other than 1.
        if (respData == null)
            return;
        try {
            QueryFriendDetailProto.QueryFriendDetailResponse resp = QueryFriendDetailProto.QueryFriendDetailResponse.parseFrom(respData);
            if (resp != null && resp.getResult() == 1) {
                // A fresh Friend filled from the reply is passed to update, so any field
                // fillFriend does not set carries the entity's default value in that call;
                // fillFriend also rewrites this user's group-member and moments rows.
                Friend friend = new Friend();
                fillFriend(friend, resp.getFriendDetail());
                IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().update(
                        friend
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onQueryStrangerDefailRequest(byte[] respData) {
        if (respData == null)
            return;
        try {
            QueryStrangerDetailProto.QueryStrangerDetailResponse resp = QueryStrangerDetailProto.QueryStrangerDetailResponse.parseFrom(respData);
            if (resp != null && resp.getResult() == 1) {
                // The stored stranger is loaded first so that fields fillStranger does not set
                // keep their values. A missing row gets a new entity, which is inserted rather
                // than updated.
                Stranger stranger = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().getByUserId(resp.getStrangerDetail().getUserId());
                boolean isNewStranger = stranger==null;
                if(isNewStranger){
                    stranger = new Stranger();
                }
                // The filling goes through the friend service held by IMCore, not through this
                // instance directly.
                IMCore.getInstance().getFriendService().fillStranger(stranger, resp.getStrangerDetail());
                if(isNewStranger){
                    IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().insert(stranger);
                }else {
                    IMCore.getInstance().getImDatabaseManager().getDatabase().strangerDao().update(stranger);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Single<ComplaintDeliverytProto.ComplaintDeliveryResponse> complaintDeliveryRequest(
            ComplaintDeliverytProto.ComplaintDeliveryRequest request,
            String[] pics) {
        // The picture paths go to the task together with the complaint request.
        return new ComplaintDeliveryRequestTask(TaskSyncEnum.SYNCHR).run(request,pics);
    }

    /**
     * 查询用户位置
     */
    @Override
    public Single<QueryUserLocationProto.QueryUserLocationResponse> queryUserLocationRequest(QueryUserLocationProto.QueryUserLocationRequest request) {
        // Sent as a synchronous task, so the Single carries the typed location response.
        return new QueryUserLocationRequestTask(TaskSyncEnum.SYNCHR).run(request);
    }
}
