/*
 * Adds a comment to a moments post. Before the network call, a placeholder Commentary row keyed by
 * the request's commentSeq is written, so the comment exists locally while the send is in flight.
 * When the server returns result 1, that row gets the server comment id and the local fields, and
 * a MOMENTS_PUSH UI message names the affected post. A runTask error, a null parse result or a
 * result other than 1 deletes the placeholder instead. The Single emits only after these database
 * writes finish.
 */
package com.lx.longxin2.imcore.data.request.moments;

import com.im.protobuf.message.pyq.RecentCommentAddProto;
import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.singleton.IMBase;
import com.lx.longxin2.base.base.utils.TimeUtils;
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
import java.util.TimeZone;

/**
 * 好友圈：添加评论
 */
public class RecentCommentAddRequestTask extends IMTask {

    private static final String TAG = RecentCommentAddRequestTask.class.getName();

    public RecentCommentAddRequestTask(TaskSyncEnum taskSyncEnum) {
        super(taskSyncEnum, 0);
    }

    public Single<RecentCommentAddProto.RecentCommentAddResponse> run(final RecentCommentAddProto.RecentCommentAddRequest request) {
        if (request != null) {
            sendData = request.toByteArray();
        }

        return Single.create(new SingleOnSubscribe<RecentCommentAddProto.RecentCommentAddResponse>() {

            SingleEmitter<RecentCommentAddProto.RecentCommentAddResponse> emitter;

            @Override
            public void subscribe(SingleEmitter<RecentCommentAddProto.RecentCommentAddResponse> emitter) throws Exception {

                //预插入未发送完成的发送内容到数据库
                Commentary insertTempForPublish=new Commentary();
                // Only commentSeq is set on the placeholder; it is the key that the later lookups
                // use to find this row again.
                insertTempForPublish.commentSeq=request.getCommentSeq();
                IMCore.getDataBase().CommentaryDao().insert(insertTempForPublish);
                // Reading the row back after the insert means the instance later passed to delete
                // is the stored row, not the bare in-memory object.
                insertTempForPublish = IMCore.getDataBase().CommentaryDao().getByCommentSeq(request.getCommentSeq());

                try {

                    // This runs only after the placeholder exists. A TaskException here removes
                    // the placeholder before the error is emitted.
                    runTask(TAG, sendData, IMCoreConstant.ROUTER_MOMENTS, IMCoreConstant.CMD_RECENT_COMMENTADD_REQUEST, 60, 60, false);
                } catch (TaskException e) {
                    //发送异常 删除插入的内容
                    IMCore.getDataBase().CommentaryDao().delete(insertTempForPublish);
                    emitter.tryOnError(e);
                    return;
                }

                RecentCommentAddProto.RecentCommentAddResponse response = RecentCommentAddProto.RecentCommentAddResponse.parseFrom(getRespData());
                if (response == null) {
                    //发送异常 删除插入的内容
                    IMCore.getDataBase().CommentaryDao().delete(insertTempForPublish);
                    emitter.tryOnError(new TaskException("parse data failed."));
                    return;
                }

                //本地存储
                if (response.getResult() == 1) {

                    // The row is looked up again by commentSeq. If the placeholder is no longer
                    // there, a fresh entity is inserted rather than updated.
                    boolean isInsert = false;

                    Commentary commentary = IMCore.getDataBase().CommentaryDao().getByCommentSeq(request.getCommentSeq());

                    if (commentary == null) {
                        commentary = new Commentary();
                        isInsert = true;
                    }

                    commentary.commentSeq = request.getCommentSeq();
                    commentary.commentId = response.getCommentId();
                    commentary.recentId = request.getRecentId();
                    commentary.ownerUserId = IMCore.getInstance().getMyInfoService().getUserId();
                    // commentType is fixed at 2 for every comment created through this task.
                    commentary.commentType = 2;
                    commentary.relationUserId = request.getReplyCommentUserId();
                    Date date = new Date();
                    // The current time is formatted in the device's default zone.
                    // TimeUtils.transformTime then receives it with the default zone as source and
                    // Asia/Shanghai as target, and pushTime keeps the result.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    commentary.pushTime = sdf.format(date);
                    commentary.pushTime = TimeUtils.transformTime(commentary.pushTime, TimeZone.getDefault(), TimeZone.getTimeZone("Asia/Shanghai"));
                    commentary.content = request.getComment();

                    if (isInsert) {
                        IMCore.getDataBase().CommentaryDao().insert(commentary);
                    } else {
                        IMCore.getDataBase().CommentaryDao().update(commentary);
                    }

                    //发消息到主进程显示
                    HashMap<Long,Integer> objList=new HashMap<>();
                    // The map keys the commented post's recentId to 1. It is posted as a
                    // MOMENTS_PUSH UI message so the displaying side can refresh that post.
                    objList.put(request.getRecentId(),1);

                    IMBase.getInstance().getUiMessageService().post(new UIMessage<HashMap<Long,Integer>>().setMsg_id(UIMessage.MsgId.MOMENTS_PUSH).setData(objList));

                } else {
                    // Any result other than 1 removes the placeholder, yet the response is still
                    // emitted as success, so callers must check getResult themselves.
                    IMCore.getDataBase().CommentaryDao().delete(insertTempForPublish);
                }

                emitter.onSuccess(response);
            }
        });

    }

}
