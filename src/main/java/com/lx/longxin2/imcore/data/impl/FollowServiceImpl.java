/*
 * Keeps the local follow table in step with the server by version number and reacts to two
 * subscribed pushes. A modify push changes no rows; it only hands the announced version to
 * setMofidyVersion. List detail pushes pass chunks to onFull, and processFull rebuilds the table
 * once fullData holds all of them, while VerRequest applies an incremental diff or returns 1 when
 * the server answers with a full list. Both hooks return 0 for done, 1 for next and 2 for failed.
 * Both paths go through fillFollow, which also rewrites moments, commentaries, blacklist and group
 * member rows for each user.
 */
package com.lx.longxin2.imcore.data.impl;

import android.text.TextUtils;
import android.util.Log;

import com.github.promeg.pinyinhelper.Pinyin;
import com.im.protobuf.message.contacts.FollowDetailObj;
import com.im.protobuf.message.contacts.FollowListDetailPushProto;
import com.im.protobuf.message.contacts.FollowModifyPushProto;
import com.im.protobuf.message.contacts.QueryFollowDetailProto;
import com.im.protobuf.message.contacts.QueryFollowListDetailProto;
import com.im.protobuf.message.contacts.QueryStrangerDetailProto;
import com.im.protobuf.message.contacts.UserFollowAddProto;
import com.im.protobuf.message.contacts.UserFollowCancelProto;
import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.singleton.IMBase;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.base.handle.PushMessageHandler;
import com.lx.longxin2.imcore.base.message.PushMessage;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.data.api.FollowService;
import com.lx.longxin2.imcore.data.request.contacts.QueryFollowDetailRequestTask;
import com.lx.longxin2.imcore.data.request.contacts.QueryFollowListDetailRequestTask;
import com.lx.longxin2.imcore.data.request.contacts.QueryStrangerDetailRequestDirectTask;
import com.lx.longxin2.imcore.data.request.contacts.UserFollowAddResponseTask;
import com.lx.longxin2.imcore.data.request.contacts.UserFollowCancelResponseTask;
import com.lx.longxin2.imcore.database.api.Entity.Black;
import com.lx.longxin2.imcore.database.api.Entity.Follow;
import com.lx.longxin2.imcore.database.api.Entity.GroupMember;
import com.lx.longxin2.imcore.database.api.Entity.Moments;
import com.lx.longxin2.imcore.database.api.Entity.NewFollow;
import com.lx.longxin2.imcore.database.api.Entity.StrangerNumber;
import com.lx.longxin2.imcore.database.api.dao.NewFollowDao;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;

public class FollowServiceImpl extends VerService implements FollowService, PushMessageHandler {
    private static final String TAG = FollowServiceImpl.class.getName();

    /**
     * Both commands route back to pushProcess on this same instance.
     */
    @Override
    public void init() {
        // 7102: follow modify push, 7104: follow list detail push
        IMCore.getInstance().getImPushMessageService().subscribePushMessage(IMCoreConstant.CMD_FOLLOW_MODIFY_PUSH_REQUEST, this);
        IMCore.getInstance().getImPushMessageService().subscribePushMessage(IMCoreConstant.CMD_FOLLOW_LIST_DETAIL_PUSH_REQUEST, this);
    }

    @Override
    public void uninit() {
        super.close();
    }

    @Override
    public void setInited() {
        // Locks the same monitor that VerRequest holds while it deletes and inserts follow rows,
        // so the state reset cannot interleave with that block.
        synchronized (this) {
            setDownState(DownState.REST);
        }

    }

    @Override
    public void pushProcess(PushMessage pushMessage) {
        int iCmdId = pushMessage.getCmdId();

        if (iCmdId == IMCoreConstant.CMD_FOLLOW_MODIFY_PUSH_REQUEST) {
            // Parsing goes through the shared proto parse service, which signals failure by
            // returning null rather than throwing.
            FollowModifyPushProto.FollowModifyPushRequest request = IMCore.getInstance().getImProtoParsService().parseFollowModifyPushRequest(pushMessage.getData());
            if (request == null) {
                KLog.e(TAG, "pushProcess: parseFollowModifyPushRequest failed. ");
                return;
            }
            // No database work happens for a modify push; only the version is passed on.
            setMofidyVersion(request.getFollowMofidyVersion());
        } else if (iCmdId == IMCoreConstant.CMD_FOLLOW_LIST_DETAIL_PUSH_REQUEST) {

            try {
                // The bytes handed to onFull are re-serialized from the parsed message;
                // processFullByIndex later parses whatever fullData returns for each chunk index.
                FollowListDetailPushProto.FollowListDetailPushRequest request = FollowListDetailPushProto.FollowListDetailPushRequest.parseFrom(pushMessage.getData());

                if (request == null) {
                    KLog.e(TAG, "CMD_FRIEND_LIST_DETAIL_PUSH_REQUEST parse failed. ");
                    return;
                }
                onFull(request.getTrunkId(), request.getTotalTrunk(), request.getCurrentTrunk(), request.getServerVersion(), request.toByteArray());

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

   /**
    * Maps a pyqWatchOverTime code to milliseconds: 1 gives 3 days (259,200,000), 2 gives 30 days
    * (2,592,000,000) and 3 gives 183 days (15,811,200,000). The int product, such as 30*24*60*60 =
    * 2,592,000, fits in an int, and the final *1000L makes the result a long. Any other code
    * returns the current clock time rather than a span.
    */
   private long getTimeDifference(int watchOverTime){
       if(watchOverTime==1){
           return 3*24*60*60*1000L;
       }else if(watchOverTime==2){
           return 30*24*60*60*1000L;
       }else if(watchOverTime==3){
           return 183*24*60*60*1000L;
       }else{
           return System.currentTimeMillis();
       }
   }
    /**
     * Copies the server detail into the given Follow without inserting it, because callers
     * batch-insert afterwards. It also writes the related blacklist, moments, commentary and group
     * member rows for the same userId.
     */
    void fillFollow(Follow follow, FollowDetailObj.FollowDetail detail) {
        follow.userId = detail.getUserId();
        follow.nickname = detail.getNickname();
        follow.idcardBirthday = detail.getIdcardBirthday();
        follow.idcardSex = detail.getIdcardSex();
        follow.level = detail.getLevel();
        follow.isBlack = detail.getIsblack();
        follow.followType = detail.getDirect();
        follow.avatarSmallUrl = detail.getAvatarSmallUrl();
        follow.time = detail.getCreateTime();
        follow.pyqIsAccess = detail.getPyqIsAccess();
        follow.pyqIsBeenAccess = detail.getPyqIsBeenAccess();
        follow.pyqWatchOverTime = detail.getPyqStrangerWatchOverTime();
        follow.pyqIsCanAccess = detail.getPyqisCanAccess();
        follow.pyqTitlePicUrl = detail.getPyqTitlePicUrl();
        Log.i("FollowServiceImpl","pyqIsCanAccess="+follow.pyqIsCanAccess+" pyqIsAccess="+follow.pyqIsAccess+" pyqWatchOverTime="+follow.pyqWatchOverTime+" id="+follow.userId+" nickname=" +follow.nickname);
        // sex stays -1 unless a birthday is present. For example, an empty birthday with idcardSex
        // 1 still passes -1 to MomentsDao.updateByUserId.
        int sex = -1;

        if(!TextUtils.isEmpty( follow.idcardBirthday) )
            sex = follow.idcardSex;

        // Only an existing blacklist row gets the new nickname; a missing row is not created.
        if (follow.isBlack == 1) {
            Black detail2 = IMCore.getInstance().getImDatabaseManager().getDatabase().blackDao().getById(follow.userId);
            if (null != detail2) {
                detail2.nickname = follow.nickname;
                IMCore.getInstance().getImDatabaseManager().getDatabase().blackDao().update(detail2);
            }
        }

        // For followType 1, only moments with destRelation 3 survive. Every other moment is
        // deleted along with its rows in both commentary tables.
        if (follow.followType == 1) {
            List<Moments> listRecentInfo =IMCore. getDataBase().MomentsDao().getByUserId(follow.userId);
            if (listRecentInfo != null) {
                for (Moments recent : listRecentInfo) {
                    if(recent.destRelation!=3){
                        IMCore.getDataBase().MomentsDao().delete(recent);
                        IMCore.getDataBase().CommentaryDao().delByRecentId(recent.recentId);
                        IMCore.getDataBase().newCommentaryDao().delByRecentId(recent.recentId);
                    }

                }
            }

            // isall is 1 for a blacklisted user and 0 otherwise, and is passed as the last
            // argument of updateByUserId.
            int isall=follow.isBlack==1?1:0;
            List<GroupMember> listgroup= IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getByUserId(follow.userId);
            for(int i=0;i<listgroup.size();i++){
                GroupMember groupObj = listgroup.get(i);
                // Rows are renamed only when the nickname is non-empty and differs. pyInitial
                // becomes the first character of the joined pinyin, upper-cased, and the avatar is
                // copied only in that case. Every row is written back either way.
                if (!TextUtils.isEmpty(follow.nickname)){
                    if (!groupObj.name.equals(follow.nickname) ){
                        groupObj.name = follow.nickname;
                        String sPinYin = Pinyin.toPinyin(follow.nickname, "");
                        groupObj.pyInitial = sPinYin.substring(0, 1).toUpperCase();
                        groupObj.avatarSmallUrl=follow.avatarSmallUrl;
                    }
                }
                IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().update(groupObj);
            }
            // The remaining moments of this user are updated with the access flags and the span
            // from getTimeDifference, and the UI is told that moment visibility changed.
            IMCore. getDataBase().MomentsDao().updateByUserId(2,sex,follow.pyqIsCanAccess,follow.pyqIsAccess,getTimeDifference(follow.pyqWatchOverTime),0,follow.userId,3,isall);
            IMBase.getInstance().getUiMessageService().post(new UIMessage<>().setMsg_id(UIMessage.MsgId.MONENTS_CAN_SEE_STATUS_CHANGE));
        }else{
            // Commentaries are removed per moment before deleteByUserId, because once the moment
            // rows are gone getByUserId could no longer supply their recentIds.
            List<Moments> listRecentInfo =IMCore. getDataBase().MomentsDao().getByUserId(follow.userId);
            if (listRecentInfo != null) {
                for (int i = 0; i < listRecentInfo.size(); i++) {
                    Moments infoObj = listRecentInfo.get(i);
                    IMCore.getDataBase().CommentaryDao().delByRecentId(infoObj.recentId);
                    IMCore.getDataBase().newCommentaryDao().delByRecentId(infoObj.recentId);
                }
            }
            IMCore.getDataBase().MomentsDao().deleteByUserId(follow.userId);
            IMCore.getDataBase().CommentaryDao().delByUserId(follow.userId);
            IMCore.getDataBase().newCommentaryDao().delByUserId(follow.userId);
        }

        // Runs for every followType and sets name to the nickname even when it is empty or null.
        // This overrides the conditional rename above, while the pyInitial and avatar set there
        // remain.
        List<GroupMember> listgroup= IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getByUserId(follow.userId);
        for(int i=0;i<listgroup.size();i++){
            GroupMember groupObj = listgroup.get(i);
            groupObj.name=follow.nickname;
            IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().update(groupObj);

        }
    }
    @Override
    protected long getCurrentVer() {
        // The stored follow version that both processFull and VerRequest compare server versions
        // against.
        return IMCore.getInstance().getMyInfoService().getMyInfo().followMofidyVersion;
    }

    /**
     * Re-parses one stored chunk and inserts only records whose IsLogicalDel is non-zero. A chunk
     * that fails to parse or store throws, so processFull reports failure.
     */
    private void processFullByIndex(int index) {
        try {
            FollowListDetailPushProto.FollowListDetailPushRequest request = FollowListDetailPushProto.FollowListDetailPushRequest.parseFrom(fullData.getData(index));
            ArrayList<Follow> followArray = new ArrayList<>();
            for (int j = 0; j < request.getFollowDetailCount(); j++)
            {
                Follow follow = new Follow();
                if(request.getFollowDetail(j).getUserId()==10800058){

                    Log.i("processFullByIndex","  getIsLogicalDel: "+request.getFollowDetail(j).getIsLogicalDel() +" UserId: "+request.getFollowDetail(j).getUserId());
                }
                // Only records with a non-zero IsLogicalDel are inserted. Because processFull has
                // already cleared the table, a zero record simply stays absent.
                if (request.getFollowDetail(j).getIsLogicalDel() != 0) {
                    fillFollow(follow, request.getFollowDetail(j));
                    followArray.add(follow);
                    // Keeps the collect table's search name in step with the follow nickname.
                    IMCore.getInstance().getImDatabaseManager().getDatabase().collectDao().updateUserSeachName(follow.userId, follow.nickname);
                }
            }
            // An empty batch skips the insert call.
            if (followArray.size() > 0)
                IMCore.getInstance().getImDatabaseManager().getDatabase().followDao().insert(followArray);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    // Results: 0 succeeded, 1 next, 2 failed
    @Override
    protected int processFull() {
        try {
            // A null fullData means no full transfer has been received.
            if (fullData == null) {
                return 2;
            }

            // Returns 1 until every chunk has arrived.
            if (!fullData.isGetedAll())
                return 1;

            // The table is cleared before the chunks are replayed, so the full list replaces rows
            // rather than merging with them. If any chunk throws, the result is 2 and the table
            // holds only the chunks processed up to that point.
            IMCore.getInstance().getImDatabaseManager().getDatabase().followDao().deleteAll();

            for (int i = 0; i < fullData.getTotal(); i++)
                processFullByIndex(i);

            // The version advances only when it is newer; in that case the new-follow marks are
            // cleared and the follow list is refreshed. With a current version of 10 and a full
            // version of 10, rows are rebuilt, the version is left alone and 0 is still returned.
            if (getCurrentVer() < fullData.getVer()) {
                IMCore.getInstance().getMyInfoService().setFollowMofidyVersion(fullData.getVer());
                IMCore.getInstance().getImDatabaseManager().getDatabase().newFollowDao().deleteAll();
                IMBase.getInstance().getUiMessageService().post(new UIMessage<>().setMsg_id(UIMessage.MsgId.REFRESH_FOLLOW_LIST));
            }

            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 2;
        }
    }

    // Results: 0 succeeded, 1 next, 2 failed
    @Override
    protected int VerRequest(long lClientVersion) {

        try {
            // The client version sent is read from getCurrentVer, not from the lClientVersion
            // argument.
            QueryFollowListDetailProto.QueryFollowListDetailRequest request = QueryFollowListDetailProto.QueryFollowListDetailRequest.newBuilder()
                    .setClientVersion(getCurrentVer()).build();
            // The SYNCHR task yields the response directly. A null response falls through to 2.
            QueryFollowListDetailProto.QueryFollowListDetailResponse response = new QueryFollowListDetailRequestTask(Thread.currentThread(), TaskSyncEnum.SYNCHR).run(request);
            if (null != response) {
                if (response.getResult() == 1) {
                    // isFull 1 returns 1 without touching any rows, leaving the rebuild to the
                    // chunked full-list path.
                    if (response.getIsFull() == 1) {
                        return 1;
                    } else {
                        ArrayList<Follow> followArray = new ArrayList<>();
                        ArrayList<Follow> followObjsDel = new ArrayList<>();
                        boolean bStrangerNumChanged = false;
                        boolean bNewFollowChanged = false;
                        NewFollowDao newFollowDao = IMCore.getInstance().getImDatabaseManager().getDatabase().newFollowDao();
                        for (int i = 0; i < response.getFollowDetailCount(); i++) {
                            Follow follow = new Follow();
                            // Here IsLogicalDel 0 marks a removal, matching processFullByIndex.
                            // Only userId is filled in on these entries, and any pending
                            // new-follow mark is dropped.
                            if (response.getFollowDetail(i).getIsLogicalDel() == 0) {
                                follow.userId = response.getFollowDetail(i).getUserId();
                                if (newFollowDao.getByUserId(follow.userId) != null) {
                                    newFollowDao.deleteByUserId(follow.userId);
                                    bNewFollowChanged = true;
                                }
                                followObjsDel.add(follow);
                            }
                            else {
                                fillFollow(follow, response.getFollowDetail(i));
                                followArray.add(follow);
                                IMCore.getInstance().getImDatabaseManager().getDatabase().collectDao().updateUserSeachName(follow.userId, follow.nickname);
                                // If the user also has a stranger-number row, its nickname and
                                // avatar are refreshed to match.
                                StrangerNumber strangerNumber = IMCore.getInstance().getImDatabaseManager().getDatabase().strangerNumberDao().getByUserId(follow.userId);
                                if (strangerNumber != null) {
                                    strangerNumber.nickname = follow.nickname;
                                    strangerNumber.avatarSmallUrl = follow.avatarSmallUrl;
                                    IMCore.getInstance().getImDatabaseManager().getDatabase().strangerNumberDao().update(strangerNumber);
                                    bStrangerNumChanged = true;
                                }
                                // A new-follow mark is added only when none exists and the user is
                                // not blacklisted, so repeated diffs do not duplicate it.
                                if (IMCore.getInstance().getImDatabaseManager().getDatabase().newFollowDao().getByUserId(follow.userId) == null && follow.isBlack != 1) {
                                    NewFollow newFollow = new NewFollow();
                                    newFollow.userId = follow.userId;
                                    newFollowDao.insert(newFollow);
                                    bNewFollowChanged = true;
                                }
                            }
                        }

                        // Deletes and then inserts under the instance lock that setInited also
                        // uses.
                        synchronized (this) {
                            if (followObjsDel.size() > 0) {
                                IMCore.getInstance().getImDatabaseManager().getDatabase().followDao().delete(followObjsDel);
                                for (Follow mfollow : followObjsDel) {
                                    // Each removed user triggers a stranger-detail query, run
                                    // while the lock is still held.
                                    QueryStrangerDetailProto.QueryStrangerDetailRequest request1 = QueryStrangerDetailProto.QueryStrangerDetailRequest.newBuilder()
                                            .setStrangerUserId(mfollow.userId).build();
                                    new QueryStrangerDetailRequestDirectTask().run(request1);
                                }
                            }
                            if (followArray.size() > 0)
                                IMCore.getInstance().getImDatabaseManager().getDatabase().followDao().insert(followArray);
                        }                    if (bStrangerNumChanged) {
                            IMBase.getInstance().getUiMessageService().post(new UIMessage<>().setMsg_id(UIMessage.MsgId.REFRESH_STRANGER_NUMBER));
                        }
                        if (bNewFollowChanged) {
                            IMBase.getInstance().getUiMessageService().post(new UIMessage<>().setMsg_id(UIMessage.MsgId.REFRESH_FRIEND_LIST));
                        }

                        // With a current version of 5 and a server version of 8, 8 is saved, the
                        // list is refreshed and 0 is returned. With a server version of 5, 2 is
                        // returned even though the rows above were already written.
                        if (getCurrentVer() < response.getServerVersion()) {
                            IMCore.getInstance().getMyInfoService().setFollowMofidyVersion(response.getServerVersion());
                            IMBase.getInstance().getUiMessageService().post(new UIMessage<>().setMsg_id(UIMessage.MsgId.REFRESH_FOLLOW_LIST));
                        }
                        else {
                            return 2;
                        }
                        return 0;

                    }
                } else if (response.getResult() == 2) {
                    // Result 2 sets the base-class mofidyVersion to the stored version and reports
                    // success without writing anything.
                    mofidyVersion = getCurrentVer();
                    return 0;
                }
            }
            return 2;
        } catch (Exception e) {
            e.printStackTrace();
            return 2;
        }
    }

    @Override
    public void setMofidyVersion(long mofidyVersion) {
        // Delegates to the VerService version handling.
        setMofidyVersionImpl(mofidyVersion);
    }

    // 添加关注
    @Override
    public Single<UserFollowAddProto.UserFollowAddResponse> userFollowAddRequest(UserFollowAddProto.UserFollowAddRequest request) {
        // Changes no local rows here; the SYNCHR task's Single is returned to the caller
        // unchanged.
        return new UserFollowAddResponseTask(Thread.currentThread(), TaskSyncEnum.SYNCHR).run(request);
    }

    // 解除关注
    @Override
    public Single<UserFollowCancelProto.UserFollowCancelResponse> userFollowCancelRequest(UserFollowCancelProto.UserFollowCancelRequest request) {
        return new UserFollowCancelResponseTask(Thread.currentThread(), TaskSyncEnum.SYNCHR).run(request);
    }

    @Override
    public Single<Integer> queryFollowDetailRequest(QueryFollowDetailProto.QueryFollowDetailRequest request) {
            // Unlike add and cancel, this task runs ASYNCHR and emits an Integer rather than the
            // protobuf response.
            return new QueryFollowDetailRequestTask(Thread.currentThread(), TaskSyncEnum.ASYNCHR).run(request);
    }
}
