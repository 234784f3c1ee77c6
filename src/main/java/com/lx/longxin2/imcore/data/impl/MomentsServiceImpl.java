/*
 * Keeps the local moments, commentary and new-comment tables in step with the server, and wraps
 * the moments-related server requests. Server changes arrive in two ways: modify-version pushes
 * that hand a version to the VerService base class, and chunked detail pushes that the base class
 * collects through onFull before calling processFull. The base class calls VerRequest to pull
 * changes newer than the stored version. Both the full and incremental paths feed each JSON change
 * string through ProcessModifyContent, which inserts, updates or deletes rows and reports changed
 * moments per recentId. The stored version in my-info only moves forward. The fullData, DownState
 * and mofidyVersion state is shared with the base class.
 */
package com.lx.longxin2.imcore.data.impl;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.im.protobuf.message.contacts.QueryStrangerDetailProto;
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
import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.singleton.IMBase;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.base.handle.PushMessageHandler;
import com.lx.longxin2.imcore.base.message.PushMessage;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.data.api.MomentsService;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.contacts.QueryStrangerDetailRequestDirectTask;
import com.lx.longxin2.imcore.data.request.moments.PrivateSetRequestTask;
import com.lx.longxin2.imcore.data.request.moments.PyqAccessSetRequestTask;
import com.lx.longxin2.imcore.data.request.moments.PyqFriendWatchOverTimeSetRequestTask;
import com.lx.longxin2.imcore.data.request.moments.PyqModifyRemindRequestTask;
import com.lx.longxin2.imcore.data.request.moments.PyqStrangerWatchOverTimeSetRequestTask;
import com.lx.longxin2.imcore.data.request.moments.PyqStrangerWatchTenCntSetRequestTask;
import com.lx.longxin2.imcore.data.request.moments.PyqTitlePicUrlSetRequestTask;
import com.lx.longxin2.imcore.data.request.moments.RecentAppointQueryRequestTask;
import com.lx.longxin2.imcore.data.request.moments.RecentCommentAddRequestTask;
import com.lx.longxin2.imcore.data.request.moments.RecentCommentDeleteRequestTask;
import com.lx.longxin2.imcore.data.request.moments.RecentCommentReadedUpRequestTask;
import com.lx.longxin2.imcore.data.request.moments.RecentDeleteRequestTask;
import com.lx.longxin2.imcore.data.request.moments.RecentFriendsAppointQueryRequestTask;
import com.lx.longxin2.imcore.data.request.moments.RecentPublishRequestTask;
import com.lx.longxin2.imcore.data.request.moments.RecentQueryRequestTask;
import com.lx.longxin2.imcore.data.request.moments.RecentThumbsUpRequestTask;
import com.lx.longxin2.imcore.database.api.Entity.Commentary;
import com.lx.longxin2.imcore.database.api.Entity.Follow;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.Entity.Moments;
import com.lx.longxin2.imcore.database.api.Entity.NewCommentary;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * The VerService base class supplies the version state used here (fullData, DownState,
 * mofidyVersion) and the onFull and setMofidyVersionImpl steps. PushMessageHandler lets init
 * register this instance for both moments push command ids.
 */
public class MomentsServiceImpl extends VerService implements MomentsService, PushMessageHandler {

    /**
     * Dispatches by command id; init subscribes this instance to these two ids only. The inner
     * catches log parse failures, and the outer catch discards anything else, so a bad push never
     * reaches the push service.
     */
    @Override
    public void pushProcess(PushMessage pushMessage) {
        try {
            if (pushMessage.getCmdId() == IMCoreConstant.CMD_RECENT_MODIFYPUS_REQUEST){
                try {
                    Log.i("MomentsServiceImpl","推送CMD_RECENT_MODIFYPUS_REQUEST");
                    RecentModifyPushProto.RecentModifyPushRequest request = RecentModifyPushProto.RecentModifyPushRequest.parseFrom(pushMessage.getData());
                    long mofidyVer = request.getMofidyVersion();
                    // The modify push carries only a version number; comparing it with the stored
                    // version and fetching is left to the base class.
                    setMofidyVersion(mofidyVer);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else if (pushMessage.getCmdId() == IMCoreConstant.CMD_RECENT_DETAILPUSH_REQUEST){
                try {
                    Log.i("MomentsServiceImpl","全量分包CMD_RECENT_MODIFYPUS_REQUEST");
                    RecentDetailPushProto.RecentDetailPushRequest request = RecentDetailPushProto.RecentDetailPushRequest.parseFrom(pushMessage.getData());
                    if (request == null) {
                        return;
                    }
                    // Hands one chunk to the base class: trunk id, total and current chunk index,
                    // server version and the re-serialized request bytes. processFullByIndex
                    // parses those same bytes back.
                    onFull(request.getTrunkId(),request.getTotalTrunk(),request.getCurrentTrunk(),
                            request.getServerVersion(),request.toByteArray());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }catch (Exception e){
        }

    }
    /**
     * Must run before any push can arrive, since pushProcess is only reached through these
     * subscriptions.
     */
    @Override
    public void init() {
        IMCore.getInstance().getImPushMessageService().subscribePushMessage(IMCoreConstant.CMD_RECENT_MODIFYPUS_REQUEST,this);
        IMCore.getInstance().getImPushMessageService().subscribePushMessage(IMCoreConstant.CMD_RECENT_DETAILPUSH_REQUEST,this);
    }

    /**
     * Takes the same monitor as the synchronized ProcessModifyContent, so the state reset waits
     * for a change that is being applied.
     */
    @Override
    public void setInited(){
        synchronized (this){
            setDownState(VerService.DownState.REST);
        }
    }
    @Override
    public void uninit() {
        super.close();
    }
    /**
     * Returns 0 once every chunk is applied, 1 while chunks are still missing, and 2 when there is
     * no data, the state has left FULL, or an exception occurs. The three tables are cleared
     * before replay. A return of 2 partway through therefore leaves them only partly rebuilt.
     */
    @Override
    protected int processFull(){
        try {
            if ((fullData == null)) {
                return 2;
            } else if(fullData.isGetedAll() == false)
                return 1;
            else if(getDownState() != VerService.DownState.FULL)
                return 2;
            IMCore.getInstance().getImDatabaseManager().getDatabase().MomentsDao().deleteAll();
            IMCore.getInstance().getImDatabaseManager().getDatabase().CommentaryDao().deleteAll();
            IMCore.getInstance().getImDatabaseManager().getDatabase().newCommentaryDao().deleteAll();
            for (int i = 0; i < fullData.getTotal(); i++) {
                // The state is checked again before each chunk so that a switch away from FULL
                // while chunks are being applied stops the loop with 2.
                if(getDownState() != VerService.DownState.FULL)
                    return 2;
                processFullByIndex(i);
            }
            if(getDownState() != VerService.DownState.FULL)
                return 2;
            // Only raises the stored version. For example, with a stored 50 and full data at 40,
            // the stored value stays 50.
            if(getCurrentVer() < fullData.getVer())
                IMCore.getInstance().getMyInfoService().setMomentsMofidyVersion(fullData.getVer());
            cancelTime();
            // One full-pull message replaces the per-moment change map that the incremental path
            // posts.
            IMBase.getInstance().getUiMessageService().post(new UIMessage<HashMap<Long, Integer>>().setMsg_id(UIMessage.MsgId.MOMENTS_FULL_PULL));
            return 0;
        }catch (Exception e){
            e.printStackTrace();
        }
        return 2;
    }

    /**
     * Parses chunk idx from the bytes stored by onFull and applies each change string in order.
     * The update map is null here, so ProcessModifyContent reports no per-moment changes. A parse
     * failure is rethrown unchecked and turns into return 2 in processFull.
     */
    private boolean processFullByIndex(int idx) {
        try {
            int i = 0;
            boolean isChange = false;
            RecentDetailPushProto.RecentDetailPushRequest content = RecentDetailPushProto.RecentDetailPushRequest.parseFrom(fullData.getData(idx));
            for (i=0; i<content.getModifyContentCount(); i++) {
                if(ProcessModifyContent(null,content.getModifyContent(i)))
                    isChange = true;
            }
            return isChange;
        }catch (Exception e){
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    /**
     * Applies one JSON change: type 201 upserts a moment from "recentObj", 301 adds a like or
     * comment from "commentObj", 202 deletes a moment with its comments, and 302 deletes one
     * comment. When updateList is given, it maps recentId to 0 for an inserted moment, 1 for
     * changed comments, or 2 for a deleted moment, and the return is true only if an entry was
     * written. Any exception, such as a missing required key, is swallowed and yields false.
     */
    private synchronized boolean ProcessModifyContent(HashMap<Long, Integer> updateList,String content) {
        try {
            boolean isChange = false;
            JsonParser parser = new JsonParser();
            JsonObject object = parser.parse(content).getAsJsonObject();
            int type = object.get("type").getAsInt();
            if (type == 201) {
                JsonObject sub = object.getAsJsonObject("recentObj");
                long rid = sub.get("recentId").getAsLong();
                Log.i("MomentsServiceImpl","新增动态 type: "+type+" recentId: "+rid);
                boolean isPrivateChange = false;
                boolean isInsert = false;
                Moments r = null;
                // Rows are matched by recentSeq first, when the JSON has one, and then by
                // recentId. A match by sequence gets its recentSeq field set again from the JSON.
                if (sub.get("recentSeq") != null) {
                    r = IMCore.getDataBase().MomentsDao().getbyReqId(sub.get("recentSeq").getAsLong());
                }
                if (r == null){
                    r = IMCore.getDataBase().MomentsDao().getbyRecentId(rid);
                }else {
                    r.recentSeq = sub.get("recentSeq").getAsLong();
                }
                // For an existing row, only a flip of isPrivate is noted, and it is announced
                // after the update. A new row starts unread, accessible, not followed, with the
                // current time as its visibility value.
                if (r != null) {
                    if (r.isPrivate != sub.get("isPrivate").getAsInt())
                        isPrivateChange = true;
                } else {
                    r = new Moments();
                    r.isRead = 0;
                    r.pyqIsCanAccess = 1;
                    r.pyqIsAccess = 1;
                    r.isFollow = 0;
                    r.friendVisibleTimeDifference = System.currentTimeMillis();
                    isInsert = true;
                }
                r.pushTime = sub.get("publishTime").getAsString();
                r.longtude = sub.get("lng").getAsDouble() + "";
                r.latitude = sub.get("lat").getAsDouble() + "";
                r.filters = sub.get("whoWatchUserIds").getAsJsonArray().toString();
                r.filterMode = sub.get("whoWatchType").getAsInt();
                r.words = sub.get("words").getAsString();
                r.mediaUrlList = sub.get("mediaUrlList").getAsJsonArray().toString();
                r.ownerUserId = sub.get("publishUserId").getAsLong();
                r.contentType = sub.get("mediaType").getAsInt();
                // The two address fields are joined with a comma. For example, "A" and "B" give
                // "A,B".
                r.loaction = sub.get("publishAddress").getAsString() + ","+sub.get("publishAddr").getAsString();
                r.isPrivate = sub.get("isPrivate").getAsInt();
                r.visibleRange = sub.get("whichGroupWatch").getAsInt();
                r.recentId = sub.get("recentId").getAsLong();
                // The sex starts at -1 and is then overridden, in order, by the JSON field, the
                // friend or follow record, and finally my own info for my own moments.
                r.ownerSex = -1;
                if (sub.get("relationship") != null) {
                    r.ownerRelation = sub.get("relationship").getAsInt();
                }
                if (sub.get("publishUserSex") != null) {
                    r.ownerSex = sub.get("publishUserSex").getAsInt();
                }
                // Parsing in a fixed zone makes pushTimeStamp independent of the device zone. An
                // unparsable publishTime throws, so the moment is not stored.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
                r.pushTimeStamp = simpleDateFormat.parse(r.pushTime).getTime();
                // Friend data takes priority over the JSON. flevel > 0 sets ownerRelation 1,
                // otherwise 2. oflevel > 0 sets destRelation 2 with the friend watch window,
                // otherwise destRelation 3 with the stranger window. An access flag of 0 is read
                // as 1, and either blacklist flag sets isCanSee to 1.
                Friend friend = IMCore.getDataBase().friendDao().getByUserId(r.ownerUserId);
                if (friend != null) {
                    if (!TextUtils.isEmpty(friend.idcardBirthday)) {
                        r.ownerSex = friend.idcardSex;
                    }
                    if (friend.flevel > 0) {
                        r.ownerRelation = 1;
                    } else {
                        r.ownerRelation = 2;
                    }
                    if (friend.oflevel > 0) {
                        r.destRelation = 2;
                        r.friendVisibleTimeDifference = getTimeDifference(friend.pyqWatchOverTime);
                    } else {
                        r.destRelation = 3;
                        r.friendVisibleTimeDifference = getTimeDifference(friend.pyqStrangerWatchOverTime);
                    }
                    r.pyqIsAccess = friend.pyqIsAccess == 0 ? 1 : friend.pyqIsAccess;
                    r.pyqIsCanAccess = friend.pyqIsCanAccess == 0 ? 1 : friend.pyqIsCanAccess;
                    if (friend.isBeenBlack == 1 || friend.isBlack == 1) {
                        r.isCanSee = 1;
                    } else {
                        r.isCanSee = 0;
                    }
                } else {
                    // Used only when no friend row exists. A follow forces relations 2 and 3. With
                    // neither record, the relation fields keep what the JSON and the defaults set.
                    Follow follow = IMCore.getDataBase().followDao().getByUserId(r.ownerUserId);
                    if (follow != null) {
                        r.ownerRelation = 2;
                        r.destRelation = 3;
                        if (!TextUtils.isEmpty(follow.idcardBirthday)) {
                            r.ownerSex = follow.idcardSex;
                        }
                        r.friendVisibleTimeDifference = getTimeDifference(follow.pyqWatchOverTime);
                        r.pyqIsAccess = follow.pyqIsAccess == 0 ? 1 : follow.pyqIsAccess;
                        r.pyqIsCanAccess = follow.pyqIsCanAccess == 0 ? 1 : follow.pyqIsCanAccess;
                        if (follow.isBlack == 1) {
                            r.isCanSee = 1;
                        } else {
                            r.isCanSee = 0;
                        }
                    }
                }
                // My own moments always get destRelation 1, overriding what the friend branch set.
                if (r.ownerUserId == IMCore.getInstance().getMyInfoService().getUserId()) {
                    r.destRelation = 1;
                    if (!TextUtils.isEmpty(IMCore.getInstance().getMyInfoService().getMyInfo().idcardBirthday)) {
                        r.ownerSex = IMCore.getInstance().getMyInfoService().getMyInfo().idcardSex;
                    }
                }
                // Store the moment only if the user may see it. Mode 0 shows it to everyone and
                // the owner always sees it. Mode 1 shows it only to users listed in filters, and
                // mode 2 to everyone except them. The user id is compared with each element of the
                // serialized JSON array.
                if (r.filterMode == 0 || r.ownerUserId == IMCore.getInstance().getMyInfoService().getUserId() ||
                        ((r.filterMode == 1) && filtersContainUser(r.filters, IMCore.getInstance().getMyInfoService().getUserId())) ||
                        ((r.filterMode == 2) && !filtersContainUser(r.filters, IMCore.getInstance().getMyInfoService().getUserId()))) {
                    // With a null map (the full path), inserts and updates still happen but no
                    // change is reported.
                    if (isInsert) {
                        if (updateList != null) {
                            updateList.put(r.recentId, 0);
                            isChange = true;
                        }
                        IMCore.getDataBase().MomentsDao().insert(r);
                    } else {
                        IMCore.getDataBase().MomentsDao().update(r);
                        if (isPrivateChange) {
                            // Only an isPrivate flip on an existing row posts this message. A
                            // changed visibility of a new row is not announced.
                            IMBase.getInstance().getUiMessageService().post(new UIMessage<HashMap<Long, Integer>>().setMsg_id(UIMessage.MsgId.MONENTS_CAN_SEE_STATUS_CHANGE));
                        }
                    }
                }
            }else if(type == 301){
                JsonObject sub = object.getAsJsonObject("commentObj");
                int commentType = sub.get("type").getAsInt();
                long rid = sub.get("recentId").getAsLong();
                long commentSeq = sub.get("commentSeq").getAsLong();
                long commentId = sub.get("commentId").getAsLong();
                String commentTime = sub.get("commentTime").getAsString();
                long commentUserId = sub.get("commentUserId").getAsLong();
                // A missing replyCommentUserId stays 0. checkStranger and the reply check below
                // both skip 0.
                long replyCommentUserId = 0;
                if (sub.get("replyCommentUserId") != null) {
                    replyCommentUserId = sub.get("replyCommentUserId").getAsLong();
                }
                String commentContent = "";
                if (sub.get("comment") != null) {
                    commentContent = sub.get("comment").getAsString();
                }
                if (sub.get("isReply") != null) {
                    sub.get("isReply").getAsInt();
                }
                int isRead = 0;
                if (sub.get("isRead") != null) {
                    isRead = sub.get("isRead").getAsInt();
                }
                // Runs before the row is written, so unknown commenters and reply targets get a
                // stranger lookup.
                checkStranger(commentUserId, replyCommentUserId);
                // Matching by commentSeq and then commentId makes a replayed change a no-op,
                // because a new row is created only when both lookups fail.
                Commentary c = IMCore.getDataBase().CommentaryDao().getByCommentSeq(commentSeq);
                if (c == null){
                    c = IMCore.getDataBase().CommentaryDao().getByCommentId(commentId);
                }
                // Logged as a like. A user keeps at most one like per moment: any earlier like row
                // from the same user on that moment is deleted before the new one is inserted.
                if (commentType == 1) {
                    Log.i("MomentsServiceImpl","新增点赞 type: "+type+" recentId: "+rid+" commentId: "+commentId);
                    if (c == null){
                        Commentary existComment = IMCore.getDataBase().CommentaryDao().getZanStatusByUserId(rid,commentUserId);
                        if(existComment != null){
                            Log.i("MomentsServiceImpl","删除上次已有重复点赞 commentUserId:"+commentUserId);
                            IMCore.getDataBase().CommentaryDao().delete(existComment);
                        }
                        c = new Commentary();
                        c.commentId = commentId;
                        c.recentId = rid;
                        c.ownerUserId = commentUserId;
                        c.pushTime = commentTime;
                        c.commentType = commentType;
                        c.zanStatus = 0;
                        Moments moments = IMCore.getDataBase().MomentsDao().getbyRecentId(c.recentId);
                        IMCore.getDataBase().CommentaryDao().insert(c);
                        // A new-comment notice is considered only when the moment itself is stored
                        // locally and the change is unread.
                        if (moments != null && isRead == 0) {
                            writeNewCommentary(c, isRead);
                        }
                        // The key is added only when absent, so a 0 (inserted) or 2 (deleted)
                        // recorded earlier in the same batch is not downgraded to 1.
                        if (updateList != null && !updateList.containsKey(rid)) {
                            updateList.put(rid, 1);
                            isChange = true;
                        }
                    }
                }else if (commentType == 2) {
                    Log.i("MomentsServiceImpl","新增评论 type: "+type+" recentId: "+rid+" commentId: "+commentId);
                    if (c == null){
                        boolean isPass = true;
                        // A reply is stored only if its target is a friend or me. Otherwise the
                        // comment is dropped entirely.
                        if (replyCommentUserId != 0) {
                            Log.i("MomentsServiceImpl","新增回复评论 replyCommentUserId: "+replyCommentUserId+" content: "+commentContent);
                            isPass = IMCore.getDataBase().friendDao().getByUserId(replyCommentUserId) != null || (replyCommentUserId == IMCore.getInstance().getMyInfoService().getUserId());
                        }
                        if (isPass) {
                            c = new Commentary();
                            c.commentId = commentId;
                            c.recentId = rid;
                            c.ownerUserId = commentUserId;
                            c.commentType = commentType;
                            c.relationUserId = replyCommentUserId;
                            c.pushTime = commentTime;
                            c.content = commentContent;
                            Moments moments = IMCore.getDataBase().MomentsDao().getbyRecentId(c.recentId);
                            IMCore.getDataBase().CommentaryDao().insert(c);
                            if (moments != null && isRead == 0) {
                                writeNewCommentary(c, isRead);
                            }
                            if (updateList != null && !updateList.containsKey(rid)) {
                                updateList.put(rid, 1);
                                isChange = true;
                            }
                        }
                    }
                }
            }else if(type == 202){
                // Here recentId is read from the top-level object, not from a nested one. Deletion
                // always records 2, even over an earlier 0 or 1 for that moment.
                long recentId = object.get("recentId").getAsLong();
                IMCore.getDataBase().MomentsDao().deleteByRecentId(recentId);
                IMCore.getDataBase().CommentaryDao().delByRecentId(recentId);
                IMCore.getDataBase().newCommentaryDao().delByRecentId(recentId);
                if (updateList != null) {
                    updateList.put(recentId,2);
                    isChange = true;
                }
                Log.i("MomentsServiceImpl","删除动态 type: "+type+" recentId: "+recentId);
            }else if(type == 302){
                // The moment named in the message is marked, and so is the moment of the stored
                // comment, in case the two differ or the message lacks recentId.
                if (updateList != null && object.get("recentId") != null && !updateList.containsKey(object.get("recentId").getAsLong())) {
                    updateList.put(object.get("recentId").getAsLong(), 1);
                    isChange = true;
                }
                Log.i("MomentsServiceImpl"," 删除评论/点赞记录 type: "+type+" recentId: "+object.get("recentId")+" commentId: "+object.get("commentId"));
                if (object.get("commentId") != null) {
                    Commentary c = IMCore.getDataBase().CommentaryDao().getByCommentId(object.get("commentId").getAsLong());
                    if (c != null) {
                        if (updateList != null) {
                            if (!updateList.containsKey(c.recentId)) {
                                updateList.put(c.recentId, 1);
                                isChange = true;
                            }
                        }
                        IMCore.getDataBase().CommentaryDao().delete(c);
                        NewCommentary newCommentary = IMCore.getDataBase().newCommentaryDao().getByCommentIdNoDel(c.commentId);
                        // Only comment notices are removed and announced with DEL_COMMENTS. A
                        // like's notice row is left in place.
                        if( newCommentary != null && newCommentary.commentType == 2){
                            IMCore.getDataBase().newCommentaryDao().delete(newCommentary);
                            IMBase.getInstance().getUiMessageService().post(new UIMessage<Long>().setMsg_id(UIMessage.MsgId.DEL_COMMENTS).setData(newCommentary.commentId));
                        }else if (newCommentary != null && (newCommentary.commentType == 1)) {
                            //点赞
                        }
                    }
                }
            }
            return isChange;
        }catch (Exception e){
        }
        return false;
    }

    /**
     * For each nonzero id that is not my own and has no friend, follow or stranger row, runs a
     * QueryStrangerDetailRequestDirectTask for it. For example, (42, 0) queries only 42, and only
     * if 42 is unknown locally.
     */
    private void checkStranger(long... commentUserId) {
        if(commentUserId == null)
            return;
        long desUserId = 0;
        QueryStrangerDetailRequestDirectTask task = null;
        for (int i = 0; i < commentUserId.length; i++) {
            desUserId = commentUserId[i];
            if(desUserId != 0 && desUserId != IMCore.getInstance().getMyInfoService().getUserId()) {
                Friend friend = IMCore.getDataBase().friendDao().getByUserId(desUserId);
                if (friend == null) {
                    Follow follow = IMCore.getDataBase().followDao().getByUserId(desUserId);
                    if (follow == null) {
                        if (IMCore.getDataBase().strangerDao().getByUserId(desUserId) == null) {
                            QueryStrangerDetailProto.QueryStrangerDetailRequest request = QueryStrangerDetailProto.QueryStrangerDetailRequest.newBuilder().
                                    setStrangerUserId(desUserId).
                                    build();
                            task = new QueryStrangerDetailRequestDirectTask();
                            task.run(request);
                        }
                    }
                }
            }
        }
    }

    /**
     * Compares the decimal text of userId with each element's string form, so the elements 42 and
     * "42" both match 42. Unparsable JSON or non-primitive elements give false.
     */
    private boolean filtersContainUser(String filters, long userId) {
        try {
            for (JsonElement item : new JsonParser().parse(filters).getAsJsonArray()) {
                if (String.valueOf(userId).equals(item.getAsString())) {
                    return true;
                }
            }
        } catch (Exception ex) {
        }
        return false;
    }

    /**
     * Maps setting 1, 2 and 3 to 3, 30 and 183 days in milliseconds: 259,200,000, 2,592,000,000
     * and 15,811,200,000. The 1000L keeps the arithmetic in long, because 30 days already exceeds
     * the int range. Any other setting returns the current time instead of a duration.
     */
    private long getTimeDifference(int pyqWatchOverTime) {
        if (pyqWatchOverTime == 1) {
            return 1000L * 60 * 60 * 24 * 3;
        } else if (pyqWatchOverTime == 2) {
            return 1000L * 60 * 60 * 24 * 30;
        } else if (pyqWatchOverTime == 3) {
            return 1000L * 60 * 60 * 24 * 183;
        } else {
            return System.currentTimeMillis();
        }
    }

    private void writeNewCommentary(Commentary commentary, int isRead){
        NewCommentary newCommentary = new NewCommentary();
        newCommentary.isCheck = isRead;
        // Notices are created with delState 1, and isCheck copies the read flag, which callers
        // pass only as 0.
        newCommentary.delState = 1;
        if (commentary != null) {
            if (commentary.ownerUserId == IMCore.getInstance().getMyInfoService().getUserId() ){
                return;
            }
            List<Commentary> exist = IMCore.getDataBase().CommentaryDao().getByRecentIdAndUserId(commentary.recentId,IMCore.getInstance().getMyInfoService().getUserId());
            Moments moments = IMCore.getDataBase().MomentsDao().getbyRecentId(commentary.recentId);
            if (moments == null)
                return;
            if ((exist == null || exist.isEmpty()) && (moments.ownerUserId != IMCore.getInstance().getMyInfoService().getUserId() )){
                return;
            }
            if (commentary.commentType == 1) {
                List<NewCommentary> typeExist = IMCore.getDataBase().newCommentaryDao().getTypeByRecentIdAndUserId(commentary.recentId,commentary.ownerUserId,commentary.commentType);
                if (typeExist != null && !typeExist.isEmpty()) {
                    return;
                }
            }
            newCommentary.commentId = commentary.commentId;
            newCommentary.commentType = commentary.commentType;
            newCommentary.ownerUserId = commentary.ownerUserId;
            newCommentary.recentId = commentary.recentId;
            newCommentary.relationUserId = commentary.relationUserId;
            newCommentary.pushTime = commentary.pushTime;
            newCommentary.content = commentary.content;
            if (moments != null) {
                newCommentary.word = moments.words;
                if (!TextUtils.isEmpty(moments.mediaUrlList)) {
                    try {
                        // The preview image is the first mediaUrlList entry. An empty or malformed
                        // list leaves firstPicUrl unset and does not block the insert.
                        newCommentary.firstPicUrl = new JsonParser().parse(moments.mediaUrlList).getAsJsonArray().get(0).getAsString();
                    }catch (Exception e){

                    }
                }
                IMCore.getDataBase().newCommentaryDao().insert(newCommentary);
                IMBase.getInstance().getUiMessageService().post(new UIMessage<Long>().setMsg_id(UIMessage.MsgId.NEW_COMMENTS).setData(newCommentary.commentId));
            }
        }
    }

    @Override
    public void setMofidyVersion(long mofidyVersion){
        Log.i("MomentsServiceImpl","setMofidyVersion: "+mofidyVersion);
        // Comparing the version and deciding to fetch are done by the base class.
        setMofidyVersionImpl(mofidyVersion);
    }

    @Override
    protected long getCurrentVer(){
        Log.i("MomentsServiceImpl","getCurrentVer");
        return IMCore.getInstance().getMyInfoService().getMyInfo().pyqMofidyVersion;
    }
    @Override
    int VerRequest(long ver) {
        Log.i("MomentsServiceImpl","VerRequest");
        try {
            RecentQueryProto.RecentQueryRequest request = RecentQueryProto.RecentQueryRequest.newBuilder()
                    .setClientVersion(getCurrentVer())
                    .build();
            RecentQueryProto.RecentQueryResponse response = new RecentQueryRequestTask(TaskSyncEnum.SYNCHR).run(request);
            if (response == null || response.getResult() != 1) {
                if(response != null && response.getResult() == 2) {
                    mofidyVersion = getCurrentVer();
                    return 0;
                }
            }else {
                if (response.getIsFull() == 1L) { //全量
                    mofidyVersion = getCurrentVer();
                    return 1;
                } else { //增量部分
                    // Changes are applied in the order sent. MOMENTS_PUSH carries the
                    // recentId-to-code map, and it is posted only when at least one entry was
                    // recorded.
                    HashMap<Long, Integer> updateList = new HashMap<>();
                    boolean isChange = false;
                    for (int i = 0; i < response.getModifyContentCount(); i++) {
                        if(ProcessModifyContent(updateList,response.getModifyContent(i)))
                            isChange = true;
                    }
                    if (isChange)
                        IMBase.getInstance().getUiMessageService().post(new UIMessage<HashMap<Long, Integer>>().setMsg_id(UIMessage.MsgId.MOMENTS_PUSH).setData(updateList));
                    // Only a newer server version is stored, after all changes are applied, so a
                    // failure partway through keeps the old version for the next pull.
                    if(getCurrentVer() < response.getServerVersion()) {
                        IMCore.getInstance().getMyInfoService().setMomentsMofidyVersion(response.getServerVersion());
                    }
                    mofidyVersion = getCurrentVer();
                    return 0;
                }
            }
        }catch (Exception e){

        }
        return 2;
    }

    @Override
    public Single<RecentPublishProto.RecentPublishResponse> RecentPublishRequest(RecentPublishProto.RecentPublishRequest request,Map<String,String> extra) {
        return new RecentPublishRequestTask(TaskSyncEnum.SYNCHR).run(request,extra);
    }

    @Override
    public Single<Map<Long,Integer>> RecentQueryRequest(RecentQueryProto.RecentQueryRequest request) {
        return Single.create(new SingleOnSubscribe<Map<Long, Integer>>() {
            @Override
            public void subscribe(SingleEmitter<Map<Long, Integer>> emitter) throws Exception {
                try {
                    RecentQueryProto.RecentQueryRequest request = RecentQueryProto.RecentQueryRequest.newBuilder()
                            .setClientVersion(getCurrentVer())
                            .build();
                    RecentQueryProto.RecentQueryResponse response = new RecentQueryRequestTask(TaskSyncEnum.SYNCHR).run(request);
                    if (response == null || response.getResult() != 1) {
                        // Result 2 (nothing newer) syncs the in-memory version and, as in VerRequest, counts as success.
                        if (response != null && response.getResult() == 2) {
                            mofidyVersion = getCurrentVer();
                            emitter.onSuccess(new HashMap<Long, Integer>());
                        } else {
                            emitter.tryOnError(new TaskException("parse data failed."));
                        }
                    } else {
                        if (response.getIsFull() == 1L) { //全量
                            // A full-sync answer emits an empty map, the same as the nothing-newer
                            // case, so callers cannot tell the two apart from the result.
                            emitter.onSuccess(new HashMap<Long, Integer>());
                        } else { //增量部分
                            HashMap<Long, Integer> updateList = new HashMap<>();
                            for (int i = 0; i < response.getModifyContentCount(); i++) {
                                ProcessModifyContent(updateList, response.getModifyContent(i));
                            }
                            emitter.onSuccess(updateList);
                            if (getCurrentVer() < response.getServerVersion()) {
                                IMCore.getInstance().getMyInfoService().setMomentsMofidyVersion(response.getServerVersion());
                            }
                        }
                    }
                }catch (Exception e){
                    // tryOnError avoids an undeliverable-error crash if the subscriber has already
                    // gone.
                    emitter.tryOnError(e);
                }
            }
        });
    }

    @Override
    public Single<RecentDeleteProto.RecentDeleteResponse> recentDeleteRequest(RecentDeleteProto.RecentDeleteRequest request) {
        return new RecentDeleteRequestTask(TaskSyncEnum.SYNCHR).run(request);
    }

    @Override
    public Single<RecentThumbsUpProto.RecentThumbsUpResponse> recentThumbsUpRequest(RecentThumbsUpProto.RecentThumbsUpRequest request) {
        return new RecentThumbsUpRequestTask(TaskSyncEnum.SYNCHR).run(request);
    }

    @Override
    public Single<RecentCommentAddProto.RecentCommentAddResponse> recentCommentAddRequest(RecentCommentAddProto.RecentCommentAddRequest request) {
        return new RecentCommentAddRequestTask(TaskSyncEnum.SYNCHR).run(request);
    }

    @Override
    public Single<RecentCommentDeleteProto.RecentCommentDeleteResponse> recentCommentDeleteRequest(RecentCommentDeleteProto.RecentCommentDeleteRequest request) {
        return new RecentCommentDeleteRequestTask(TaskSyncEnum.SYNCHR).run(request);
    }

    @Override
    public Single<Integer> pyqAccessSetRequest(PyqAccessSetProto.PyqAccessSetRequest request) {
        // The only wrapper here that uses ASYNCHR. pyqAccessSetSyncherRequest sends the same
        // request with SYNCHR.
        return new PyqAccessSetRequestTask(TaskSyncEnum.ASYNCHR).run(request);
    }

    @Override
    public Single<Integer> pyqAccessSetSyncherRequest(PyqAccessSetProto.PyqAccessSetRequest request) {
        return new PyqAccessSetRequestTask(TaskSyncEnum.SYNCHR).run(request);
    }

    @Override
    public Single<PyqFriendWatchOverTimeSetProto.PyqFriendWatchOverTimeSetResponse> pyqFriendWatchOverTimeSetRequest(PyqFriendWatchOverTimeSetProto.PyqFriendWatchOverTimeSetRequest request) {
        return new PyqFriendWatchOverTimeSetRequestTask(TaskSyncEnum.SYNCHR).run(request);
    }

    @Override
    public Single<PyqStrangerWatchOverTimeSetProto.PyqStrangerWatchOverTimeSetResponse> pyqStrangerWatchOverTimeSetRequest(PyqStrangerWatchOverTimeSetProto.PyqStrangerWatchOverTimeSetRequest request) {
        return new PyqStrangerWatchOverTimeSetRequestTask(TaskSyncEnum.SYNCHR).run(request);
    }

    @Override
    public Single<PyqStrangerWatchTenCntSetProto.PyqStrangerWatchTenCntSetResponse> pyqStrangerWatchOverTimeSetRequest(PyqStrangerWatchTenCntSetProto.PyqStrangerWatchTenCntSetRequest request) {
        return new PyqStrangerWatchTenCntSetRequestTask(TaskSyncEnum.SYNCHR).run(request);
    }

    @Override
    public Single<PyqTitlePicUrlSetProto.PyqTitlePicUrlSetResponse> pyqTitlePicUrlSetRequest(PyqTitlePicUrlSetProto.PyqTitlePicUrlSetRequest request,String name) {
        // The name argument is passed through to the task with the request.
        return new PyqTitlePicUrlSetRequestTask(TaskSyncEnum.SYNCHR).run(request,name);
    }

    @Override
    public Single<PyqModifyRemindProto.PyqModifyRemindResponse> pyqModifyRemindRequest(PyqModifyRemindProto.PyqModifyRemindRequest request) {
        return new PyqModifyRemindRequestTask(TaskSyncEnum.SYNCHR).run(request);
    }

    @Override
    public Single<RecentAppointQueryProto.RecentAppointQueryResponse> recentAppointQueryRequest(RecentAppointQueryProto.RecentAppointQueryRequest request) {
        return new RecentAppointQueryRequestTask(TaskSyncEnum.SYNCHR).run(request);
    }

    @Override
    public Single<PrivateSetProto.PrivateSetResponse> privateSetRequest(PrivateSetProto.PrivateSetRequest request) {
        return new PrivateSetRequestTask(TaskSyncEnum.SYNCHR).run(request);
    }

    @Override
    public void recentCommentReadedUpRequest(RecentCommentReadedUpProto.RecentCommentReadedUpRequest request) {
        new RecentCommentReadedUpRequestTask(TaskSyncEnum.SYNCHR).run(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RecentCommentReadedUpProto.RecentCommentReadedUpResponse>() {
                    @Override
                    public void accept(RecentCommentReadedUpProto.RecentCommentReadedUpResponse recentCommentReadedUpResponse) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    @Override
    public Single<RecentFriendsAppointQueryProto.RecentFriendsAppointQueryResponse> recentFriendsAppointQueryRequest(RecentFriendsAppointQueryProto.RecentFriendsAppointQueryRequest request) {
        // Like the other wrappers, it returns the task's Single without changing the local tables.
        return new RecentFriendsAppointQueryRequestTask(TaskSyncEnum.SYNCHR).run(request);
    }
}
