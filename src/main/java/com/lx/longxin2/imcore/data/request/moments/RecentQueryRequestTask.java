/*
 * Pulls moments changes from the server and applies them to the local database. run2 sends the
 * request and saves the returned server version into MyInfo. It then walks each JSON entry in the
 * response, adding or updating moments, storing likes and comments, and deleting moments or
 * comments. Along the way it writes NewCommentary notifications and posts UI messages. The Single
 * emits a map from moment id to a change code. run only performs the round trip and returns the
 * parsed response, touching nothing locally.
 */
package com.lx.longxin2.imcore.data.request.moments;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.InvalidProtocolBufferException;
import com.im.protobuf.message.pyq.RecentQueryProto;
import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.singleton.IMBase;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;
import com.lx.longxin2.imcore.database.api.Entity.Commentary;
import com.lx.longxin2.imcore.database.api.Entity.Follow;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.Entity.Moments;
import com.lx.longxin2.imcore.database.api.Entity.MyInfo;
import com.lx.longxin2.imcore.database.api.Entity.NewCommentary;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecentQueryRequestTask extends IMTask {
	private static final String TAG = RecentQueryRequestTask.class.getName();

	public RecentQueryRequestTask(TaskSyncEnum t) {
		super(t, 0);
	}

	/**
	 * The request is serialized into sendData before subscription, so a null request leaves
	 * whatever sendData already held. In the emitted map, 0 marks a newly inserted moment, 1 a
	 * like or comment change, and 2 a deleted moment.
	 */
	public Single<Map<Long, Integer>> run2(RecentQueryProto.RecentQueryRequest req) {
		if (req != null)
			this.sendData = req.toByteArray();
		return Single.create(new SingleOnSubscribe<Map<Long, Integer>>() {
			SingleEmitter<RecentQueryProto.RecentQueryResponse> emitter;

			@Override
			public void subscribe(SingleEmitter<Map<Long, Integer>> emitter) throws Exception {

				// A TaskException from the round trip ends the Single with that error, and nothing
				// is parsed or written.
				try {
					runTask(TAG, sendData, IMCoreConstant.ROUTER_MOMENTS, IMCoreConstant.CMD_RECENT_QUERY_REQUEST, 60, 60, false);
				} catch (TaskException e) {
					emitter.tryOnError(e);
					return;
				}
				// 当收到应答需要根据应答结果采取什么行为
				Map<Long, Integer> imap = new HashMap<>();
				// Single.create delivers any exception thrown from subscribe as an error, such as
				// a protobuf parse failure, a missing JSON field or an unparsable date. One bad
				// entry therefore fails the whole batch after earlier entries were already
				// written.
				RecentQueryProto.RecentQueryResponse recentQueryResponse = RecentQueryProto.RecentQueryResponse.parseFrom(getRespData());
				if (recentQueryResponse == null) {
					emitter.tryOnError(new TaskException("parse data failed."));
					return;
				}
				// Any other result emits an empty map and leaves the stored version unchanged.
				if (recentQueryResponse.getResult() == 1) {
					Log.i("RecentQueryRequestTask", recentQueryResponse.getIsFull() + "  " + recentQueryResponse.getServerVersion() + " ");
					MyInfo myInfo = IMCore.getInstance().getMyInfoService().getMyInfo();
					// The version is saved before any entry is applied, so a failure partway
					// through the batch still leaves the new version stored.
					myInfo.pyqMofidyVersion = recentQueryResponse.getServerVersion();
					IMCore.getDataBase().myInfoDao().update(myInfo);
					int modifyCount = recentQueryResponse.getModifyContentCount();
					for (int i = 0; i < modifyCount; i++) {
						String content = recentQueryResponse.getModifyContent(i);

						JsonParser parser = new JsonParser();
						// Each entry is a JSON object whose numeric type picks a branch below; a
						// type matching no branch is skipped.
						JsonObject jsonobj = parser.parse(content).getAsJsonObject();
						int type = jsonobj.get("type").getAsInt();
						Log.i(TAG, "type:  " + type);
						if (type == 201)//新增动态
						{
							JsonObject obj = jsonobj.getAsJsonObject("recentObj");
							long recentId = obj.get("recentId").getAsLong();
							Moments nmmt = null;
							boolean isMsg = false;
							Log.i("RecentQueryRequestTask", "新增动态 type: " + type + " recentId: " + recentId);
							// 判断是否存在，存在覆盖
							nmmt = IMCore.getDataBase().MomentsDao().getbyRecentId(recentId);
							// An existing moment keeps its isRead and other flags and only has the
							// fields below overwritten. A new one starts unread with both access
							// flags at 1 and friendVisibleTimeDifference at the current time.
							if (nmmt != null) {
								isMsg = false;
							} else {
								nmmt = new Moments();
								isMsg = true;
								nmmt.isRead = 0;
								nmmt.pyqIsCanAccess = 1;
								nmmt.pyqIsAccess = 1;
								nmmt.isFollow = 0;
								//当前时间
								nmmt.friendVisibleTimeDifference = System.currentTimeMillis();
							}
							// Every field read here without a null check must be present in
							// recentObj; only relationship and publishUserSex are optional.
							nmmt.pushTime = obj.get("publishTime").getAsString();
							nmmt.longtude = obj.get("lng").getAsDouble() + "";
							nmmt.latitude = obj.get("lat").getAsDouble() + "";
							nmmt.filters = obj.get("whoWatchUserIds").getAsJsonArray().toString();
							nmmt.filterMode = obj.get("whoWatchType").getAsInt();
							nmmt.words = obj.get("words").getAsString();
							nmmt.mediaUrlList = obj.get("mediaUrlList").getAsJsonArray().toString();
							nmmt.ownerUserId = obj.get("publishUserId").getAsLong();
							nmmt.contentType = obj.get("mediaType").getAsInt();
							nmmt.loaction = obj.get("publishAddress").getAsString();
							nmmt.isPrivate = obj.get("isPrivate").getAsInt();
							nmmt.visibleRange = obj.get("whichGroupWatch").getAsInt();
							nmmt.recentId = obj.get("recentId").getAsLong();
							// ownerSex starts at -1, is replaced by publishUserSex when sent, and
							// is replaced again by the friend's or follow's idcardSex when its
							// idcardBirthday is non-empty.
							nmmt.ownerSex = -1;
							if (obj.get("relationship") != null) {
								int ownerRelation = obj.get("relationship").getAsInt();
								nmmt.ownerRelation = ownerRelation;
							}
							if (obj.get("publishUserSex") != null)
								nmmt.ownerSex = obj.get("publishUserSex").getAsInt();
							// 设置时间戳
							SimpleDateFormat inputSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
							// pushTime must match yyyy-MM-dd HH:mm:ss and is read in the device's
							// default time zone to give pushTimeStamp in epoch milliseconds.
							Date outputDate = inputSdf.parse(nmmt.pushTime);
							nmmt.pushTimeStamp = outputDate.getTime();
							// 设置是否好友
							Friend f = IMCore.getDataBase().friendDao().getByUserId(nmmt.ownerUserId);
							// A friend record takes precedence over a follow record. flevel above
							// 0 gives ownerRelation 1, otherwise 2, and oflevel selects which
							// watch-over setting feeds getTimeDifference.
							if (f != null) {
								if (!TextUtils.isEmpty(f.idcardBirthday))
									nmmt.ownerSex = f.idcardSex;
								if (f.flevel > 0)
									nmmt.ownerRelation = 1;
								else
									nmmt.ownerRelation = 2;
								if (f.oflevel > 0) {
									nmmt.destRelation = 2; // 设置访问权限 2已关注好友，3陌生人
									nmmt.friendVisibleTimeDifference = getTimeDifference(f.pyqWatchOverTime); // 设置观看范围时间
								} else {
									nmmt.destRelation = 3; // 设置访问权限 2已关注好友，3陌生人
									nmmt.friendVisibleTimeDifference = getTimeDifference(f.pyqStrangerWatchOverTime); // 设置观看范围时间
								}
								nmmt.pyqIsAccess = f.pyqIsAccess;
								nmmt.pyqIsCanAccess = f.pyqIsCanAccess;
							}
							// 设置是否关注
							else {
								Follow fo = IMCore.getDataBase().followDao().getByUserId(nmmt.ownerUserId);
								if (fo != null) {
									nmmt.ownerRelation = 2; // 设置用户关系 2已关注用户
									nmmt.destRelation = 3; // 设置访问权限 2已关注好友，3陌生人
									if (!TextUtils.isEmpty(fo.idcardBirthday))
										nmmt.ownerSex = fo.idcardSex;
									nmmt.friendVisibleTimeDifference = getTimeDifference(fo.pyqWatchOverTime); // 设置观看范围时间
									nmmt.pyqIsAccess = fo.pyqIsAccess;
									nmmt.pyqIsCanAccess = fo.pyqIsCanAccess;
								}
							}
							// This check runs after the friend and follow branches, so the current
							// user's own moments always end with destRelation 1.
							if (nmmt.ownerUserId == IMCore.getInstance().getMyInfoService().getUserId())
								nmmt.destRelation = 1;
							//筛选可见：全部人可见、自己的动态、按ID可见、按ID不可见
							if (nmmt.filterMode == 0 || (nmmt.ownerUserId == IMCore.getInstance().getMyInfoService().getUserId())
									|| (nmmt.filterMode == 1 && containsUserId(nmmt.filters, IMCore.getInstance().getMyInfoService().getUserId()))
									|| (nmmt.filterMode == 2 && !containsUserId(nmmt.filters, IMCore.getInstance().getMyInfoService().getUserId()))) {
								// Only moments passing the visibility test are stored; one that
								// fails is neither inserted nor updated and gets no map entry.
								// Updates to moments already stored are not reported in the map.
								if (isMsg) {
									imap.put(nmmt.recentId, 0);
									IMCore.getDataBase().MomentsDao().insert(nmmt);
								} else {
									IMCore.getDataBase().MomentsDao().update(nmmt);
								}
							}
						} else if (type == 301)//新增评论或点赞
						{
							// Only replyCommentUserId, comment and isReply are optional in
							// commentObj and default to 0, empty and 0. Entries whose commentType
							// is neither 1 nor 2 change nothing.
							JsonObject obj = jsonobj.getAsJsonObject("commentObj");
							int commentType = obj.get("type").getAsInt();
							long recentId = obj.get("recentId").getAsLong();
							long commentSeq = obj.get("commentSeq").getAsLong();
							long commentId = obj.get("commentId").getAsLong();
							String commentTime = obj.get("commentTime").getAsString();
							long commentUserId = obj.get("commentUserId").getAsLong();
							long relationUserId = 0;
							if (obj.get("replyCommentUserId") != null)
								relationUserId = obj.get("replyCommentUserId").getAsLong();
							String commentContent = "";
							if (obj.get("comment") != null)
								commentContent = obj.get("comment").getAsString();
							int isPrivate = 0;
							if (obj.get("isReply") != null)
								isPrivate = obj.get("isReply").getAsInt();
							if (commentType == 1)//点赞通知
							{
								Commentary ct;
								Log.i("RecentQueryRequestTask", "新增点赞 type: " + type + " recentId: " + recentId + " commentId: " + commentId);
								// Likes are deduplicated by commentId. An unknown one is inserted
								// with zanStatus 0. A stored one with zanStatus 1 is reset to 0
								// and notified again. A stored one already at 0 is ignored, so a
								// repeated delivery produces no second notification.
								ct = IMCore.getDataBase().CommentaryDao().getByCommentId(commentId);
								if (ct == null) {
									ct = new Commentary();
									ct.commentId = commentId;
									ct.recentId = recentId;
									ct.ownerUserId = commentUserId;
									ct.pushTime = commentTime;
									ct.commentType = commentType;
									ct.zanStatus = 0;
									IMCore.getDataBase().CommentaryDao().insert(ct);
									writeNewCommentary(ct);
									// containsKey keeps an earlier code for the same moment, such
									// as 0 from an insert in this batch, from being replaced by 1.
									if (!imap.containsKey(recentId))
										imap.put(recentId, 1);
								} else {
									if (ct.zanStatus == 1) {
										ct.zanStatus = 0;
										IMCore.getDataBase().CommentaryDao().update(ct);
										writeNewCommentary(ct);
										if (!imap.containsKey(recentId))
											imap.put(recentId, 1);
									}
								}
							} else if (commentType == 2)//评论通知
							{
								Commentary ct;
								Log.i("RecentQueryRequestTask", "新增评论 type: " + type + " recentId: " + recentId + " commentId: " + commentId);
								ct = IMCore.getDataBase().CommentaryDao().getByCommentId(commentId);
								if (ct == null) {
									//被评论人不是好友
									//被评论人不是自己
									boolean onlyFreind = false;
									// A new comment is kept only when it replies to nobody, or
									// when its reply target is a friend or the current user. For
									// example, a reply aimed at a non-friend stranger is dropped
									// without a map entry.
									if (relationUserId != 0) {
										Friend friend = IMCore.getDataBase().friendDao().getByUserId(relationUserId);
										if (friend == null && relationUserId != IMCore.getInstance().getMyInfoService().getUserId())
											onlyFreind = false;
										else
											onlyFreind = true;
									} else
										onlyFreind = true;
									if (onlyFreind) {
										ct = new Commentary();
										ct.commentId = commentId;
										ct.recentId = recentId;
										ct.ownerUserId = commentUserId;
										ct.commentType = commentType;
										ct.relationUserId = relationUserId;
										ct.pushTime = commentTime;
										ct.content = commentContent;
										IMCore.getDataBase().CommentaryDao().insert(ct);
										writeNewCommentary(ct);
										if (!imap.containsKey(recentId))
											imap.put(recentId, 1);
									}
								}
							}
						} else if (type == 202)//删除动态
						{
							// recentId sits at the top level here. The put is unconditional, so
							// code 2 overrides any code set earlier in the batch for that moment.
							long recentId = jsonobj.get("recentId").getAsLong();
							IMCore.getDataBase().MomentsDao().deleteByRecentId(recentId);
							IMCore.getDataBase().CommentaryDao().delByRecentId(recentId);
							IMCore.getDataBase().newCommentaryDao().delByRecentId(recentId);
							imap.put(recentId, 2);
							Log.i("RecentQueryRequestTask", "删除动态 type: " + type + " recentId: " + recentId);
						} else if (type == 302)//删除评论/点赞
						{
							// Both recentId and commentId are optional. The moment is marked
							// changed even when the comment is not stored locally.
							if (jsonobj.get("recentId") != null) {
								if (!imap.containsKey(jsonobj.get("recentId").getAsLong()))
									imap.put(jsonobj.get("recentId").getAsLong(), 1);
							}
							Log.i("RecentQueryRequestTask", " 删除评论/点赞记录 type: " + type + " recentId: " + jsonobj.get("recentId") + " commentId: " + jsonobj.get("commentId"));
							if (jsonobj.get("commentId") != null) {
								Commentary ct;
								ct = IMCore.getDataBase().CommentaryDao().getByCommentId(jsonobj.get("commentId").getAsLong());
								if (ct != null) {
									if (!imap.containsKey(ct.recentId))
										imap.put(ct.recentId, 1);
									IMCore.getDataBase().CommentaryDao().delete(ct);
									//将对应的新消息标记为已删除
									NewCommentary nmmtc = IMCore.getDataBase().newCommentaryDao().getByCommentIdNoDel(ct.commentId);
									if (nmmtc != null) {
										nmmtc.delState = 2;
										IMCore.getDataBase().newCommentaryDao().update(nmmtc);
										IMBase.getInstance().getUiMessageService().post(new UIMessage<>().setMsg_id(UIMessage.MsgId.DEL_COMMENTS).setData(nmmtc.commentId));
									}
								}
							}
						}
					}
				}
				// The map is emitted even when empty, for example when every entry was filtered
				// out.
				emitter.onSuccess(imap);
			}
		});
	}

	/**
	 * Parses filters as a JSON array and compares each primitive element's string form with the
	 * decimal string of userId, so numbers and numeric strings both match. For example,
	 * [123,"456"] with 456 returns true. Non-primitive elements are skipped, and an empty array
	 * returns false.
	 */
	private boolean containsUserId(String filters, long userId) {
		JsonArray ids = new JsonParser().parse(filters).getAsJsonArray();
		for (int j = 0; j < ids.size(); j++)
			if (ids.get(j).isJsonPrimitive() && ids.get(j).getAsString().equals("" + userId))
				return true;
		return false;
	}

	/**
	 * Records a notification only when the like or comment was made by someone else. The moment
	 * must also be stored locally, and either the current user owns it or the current user already
	 * has a like or comment on it. Otherwise it returns before inserting anything.
	 */
	private void writeNewCommentary(Commentary commentary) {
		NewCommentary ncmmt = new NewCommentary();
		ncmmt.isCheck = 0;
		ncmmt.delState = 1;
		if (commentary != null) {
			if (commentary.ownerUserId == IMCore.getInstance().getMyInfoService().getUserId())//自己发的评论/点赞不记录
				return;
			//查询动态所有评论和点赞是否和自己有关系，有才会记录
			List<Commentary> list = IMCore.getDataBase().CommentaryDao().getByRecentIdAndUserId(commentary.recentId, IMCore.getInstance().getMyInfoService().getUserId());
			Moments moments = IMCore.getDataBase().MomentsDao().getbyRecentId(commentary.recentId);
			if (moments == null)
				return;
			if ((list == null || list.isEmpty()) && moments.ownerUserId != IMCore.getInstance().getMyInfoService().getUserId())
				return;

			ncmmt.commentId = commentary.commentId;
			ncmmt.commentType = commentary.commentType;
			ncmmt.ownerUserId = commentary.ownerUserId;
			ncmmt.recentId = commentary.recentId;
			ncmmt.relationUserId = commentary.relationUserId;
			ncmmt.pushTime = commentary.pushTime;
			ncmmt.content = commentary.content;
			if (moments != null) {
				ncmmt.word = moments.words;
				// firstPicUrl comes from the first media element. An empty array or a non-string
				// element throws, and that exception is swallowed, leaving firstPicUrl unset while
				// the notification is still inserted.
				if (!TextUtils.isEmpty(moments.mediaUrlList)) {
					try {
						JsonParser parser = new JsonParser();
						JsonArray arrayList = parser.parse(moments.mediaUrlList).getAsJsonArray();
						ncmmt.firstPicUrl = arrayList.get(0).getAsString();
					} catch (Exception e) {

					}
				}
				IMCore.getDataBase().newCommentaryDao().insert(ncmmt);
				IMBase.getInstance().getUiMessageService().post(new UIMessage<>().setMsg_id(UIMessage.MsgId.NEW_COMMENTS).setData(ncmmt.commentId));
			}
		}
	}

	/**
	 * Maps the watch-over setting to milliseconds: 1 gives 3 days, 86,400,000 × 3 = 259,200,000. 2
	 * gives 30 days, 2,592,000,000, which exceeds the int range, hence the 1000L long arithmetic.
	 * 3 gives 183 days, 15,811,200,000. Any other value returns the current time, the same default
	 * a new moment starts with.
	 */
	private long getTimeDifference(int pyqWatchOverTime) {
		if (pyqWatchOverTime == 1)
			return 1000L * 60 * 60 * 24 * 3;
		else if (pyqWatchOverTime == 2)
			return 1000L * 60 * 60 * 24 * 30;
		else if (pyqWatchOverTime == 3)
			return 1000L * 60 * 60 * 24 * 183;
		return System.currentTimeMillis();
	}

	/**
	 * Synchronous variant that returns the parsed response. It returns null on a null request, a
	 * TaskException or a protobuf parse failure, and it applies none of the changes run2 writes.
	 */
	public RecentQueryProto.RecentQueryResponse run(RecentQueryProto.RecentQueryRequest req) {
		if (req == null)
			return null;
		try {
			runTask(TAG, req.toByteArray(), IMCoreConstant.ROUTER_MOMENTS, IMCoreConstant.CMD_RECENT_QUERY_REQUEST, 60, 60, false);

			RecentQueryProto.RecentQueryResponse recentQueryResponse = RecentQueryProto.RecentQueryResponse.parseFrom(getRespData());
			if (recentQueryResponse == null) {
				Log.e(TAG, "parse data failed.");
				return null;
			}
			return recentQueryResponse;
		} catch (TaskException e) {
			e.printStackTrace();
		} catch (InvalidProtocolBufferException e) {
			e.printStackTrace();
		}
		return null;
	}
}
