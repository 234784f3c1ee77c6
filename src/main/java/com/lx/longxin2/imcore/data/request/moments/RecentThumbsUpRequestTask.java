/*
 * Likes or unlikes a moment and keeps the local Commentary table in step with the server's answer.
 * For a like (type 0), a placeholder row keyed by the thumbs-up sequence is inserted before the
 * request is sent. That row is removed if the request fails, the response cannot be parsed, or the
 * result is not 1. On success, the like row is completed, or the unlike removes the user's like
 * row, and a MOMENTS_PUSH message announces the change.
 */
package com.lx.longxin2.imcore.data.request.moments;

import com.im.protobuf.message.pyq.RecentThumbsUpProto;
import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.singleton.IMBase;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;
import com.lx.longxin2.imcore.database.api.Entity.Commentary;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class RecentThumbsUpRequestTask extends IMTask{
	private static final String TAG = RecentThumbsUpRequestTask.class.getName();

	public RecentThumbsUpRequestTask(TaskSyncEnum t) {
		super(t, 0);
	}

	public Single<RecentThumbsUpProto.RecentThumbsUpResponse> run(RecentThumbsUpProto.RecentThumbsUpRequest req) {
		if (req != null)
			this.sendData = req.toByteArray();
		return Single.create(new SingleOnSubscribe<RecentThumbsUpProto.RecentThumbsUpResponse>() {
			SingleEmitter<RecentThumbsUpProto.RecentThumbsUpResponse> emitter;

			@Override
			public void subscribe(final SingleEmitter<RecentThumbsUpProto.RecentThumbsUpResponse> emitter) throws Exception {
				// For a like, the placeholder is reloaded by sequence so the later delete targets
				// the stored row. For other types cmmt is never saved or deleted.
				Commentary cmmt=new Commentary();
				if (req.getType()==0)
				{
					cmmt.commentSeq=req.getThumbsUpSeq();
					IMCore.getDataBase().CommentaryDao().insert(cmmt);
					cmmt = IMCore.getDataBase().CommentaryDao().getByCommentSeq(req.getThumbsUpSeq());
				}
				try {
					runTask(TAG, sendData, IMCoreConstant.ROUTER_MOMENTS, IMCoreConstant.CMD_RECENT_THUMBSUP_REQUEST, 60, 60, false);
				} catch (TaskException e) {
					if (req.getType()==0)
					{
						IMCore.getDataBase().CommentaryDao().delete(cmmt);
					}
					emitter.tryOnError(e);
					return;
				}
				// 当收到应答需要根据应答结果采取什么行为
				RecentThumbsUpProto.RecentThumbsUpResponse recentThumbsUpResponse;
				// Parse failures here are caught and sent down the same error path as an
				// unreadable response.
				try {
					recentThumbsUpResponse = RecentThumbsUpProto.RecentThumbsUpResponse.parseFrom(getRespData());
				} catch (Exception e) {
					recentThumbsUpResponse = null;
				}
				if (recentThumbsUpResponse == null) {
					if (req.getType()==0)
					{
						IMCore.getDataBase().CommentaryDao().delete(cmmt);
					}
					emitter.tryOnError(new TaskException("parse data failed."));
					return;
				}
				if (recentThumbsUpResponse.getResult() == 1)//成功，写入sql
				{
					if (req.getType()==0)//赞
					{
						// Fills in the row found by sequence, or inserts a new one if it is gone.
						// It sets the commentId from the response, the current user as owner, the
						// current local time as yyyy-MM-dd HH:mm:ss, commentType 1 and zanStatus
						// 0.
						Commentary commentary =IMCore.getDataBase().CommentaryDao().getByCommentSeq(req.getThumbsUpSeq());
						boolean isNew=false;
						if (commentary==null)
						{
							isNew=true;
							commentary=new Commentary();
						}
						commentary.commentSeq=req.getThumbsUpSeq();
						commentary.commentId=recentThumbsUpResponse.getCommentId();
						commentary.recentId=req.getRecentId();
						commentary.ownerUserId=IMCore.getInstance().getMyInfoService().getUserId();
						Date date = new Date();
						SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
						String currentTime = formatter.format(date);
						commentary.pushTime=currentTime;
						commentary.commentType=1;
						commentary.zanStatus=req.getType();
						if (isNew)
							IMCore.getDataBase().CommentaryDao().insert(commentary);
						else
							IMCore.getDataBase().CommentaryDao().update(commentary);
					}else if (req.getType()==1)//取消赞
					{
						Commentary commentary =IMCore.getDataBase().CommentaryDao().getZanStatusByUserId(req.getRecentId(),IMCore.getInstance().getMyInfoService().getUserId());
						if (commentary!=null)
							IMCore.getDataBase().CommentaryDao().delete(commentary);
					}
					// Code 1 is the same code RecentQueryRequestTask uses in its map for like and
					// comment changes.
					HashMap<Long,Integer> imap=new HashMap<>();
					imap.put(req.getRecentId(),1);
					IMBase.getInstance().getUiMessageService().post(new UIMessage<>().setMsg_id(UIMessage.MsgId.MOMENTS_PUSH).setData(imap));
				}else
				{
					// A non-success result still emits the response as a success after the
					// placeholder is removed, so callers must check getResult.
					if (req.getType()==0)//赞
					{
						IMCore.getDataBase().CommentaryDao().delete(cmmt);//删除无效点赞
					}
				}
				emitter.onSuccess(recentThumbsUpResponse);
			}
		});
	}


}
