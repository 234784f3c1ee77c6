/*
 * Deletes a comment through the moments router. When the server answers with result 1, it removes
 * the matching local Commentary row, found by comment id, and posts a MOMENTS_PUSH UI message
 * naming that comment's post. Nothing is written before the exchange, so a failed send or parse
 * leaves the local table untouched.
 */
package com.lx.longxin2.imcore.data.request.moments;

import com.im.protobuf.message.pyq.RecentCommentDeleteProto;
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

import java.util.HashMap;

/**
 * 删除评论
 */
public class RecentCommentDeleteRequestTask extends IMTask {

    private static final String TAG = RecentCommentDeleteRequestTask.class.getName();

    public RecentCommentDeleteRequestTask(TaskSyncEnum taskSyncEnum) {
        super(taskSyncEnum, 0);
    }

    public Single<RecentCommentDeleteProto.RecentCommentDeleteResponse> run(final RecentCommentDeleteProto.RecentCommentDeleteRequest request) {
        if (request != null) {
            sendData = request.toByteArray();
        }

        return Single.create(new SingleOnSubscribe<RecentCommentDeleteProto.RecentCommentDeleteResponse>() {

            SingleEmitter<RecentCommentDeleteProto.RecentCommentDeleteResponse> emitter;

            @Override
            public void subscribe(SingleEmitter<RecentCommentDeleteProto.RecentCommentDeleteResponse> emitter) throws Exception {

                try {

                    // The response bytes are read right after this call returns. A TaskException
                    // ends the Single with that error and skips every local change.
                    runTask(TAG, sendData, IMCoreConstant.ROUTER_MOMENTS, IMCoreConstant.CMD_RECENT_COMMENTDELETE_REQUEST, 60, 60, false);
                } catch (TaskException e) {

                    emitter.tryOnError(e);
                    return;
                }

                RecentCommentDeleteProto.RecentCommentDeleteResponse response = RecentCommentDeleteProto.RecentCommentDeleteResponse.parseFrom(getRespData());
                if (response == null) {

                    emitter.tryOnError(new TaskException("parse data failed."));
                    return;
                }

                //本地删除
                if (response.getResult() == 1) {

                    // The lookup uses the server commentId, not commentSeq. A comment missing
                    // locally is skipped, with no database change and no UI message.
                    Commentary commentary = IMCore.getDataBase().CommentaryDao().getByCommentId(request.getCommentId());

                    if(commentary!=null){

                        IMCore.getDataBase().CommentaryDao().delete(commentary);

                        //发消息到主进程显示数量变化
                        HashMap<Long,Integer> objList=new HashMap<>();
                        // recentId comes from the row fetched before deletion, so the message
                        // names the post the removed comment belonged to.
                        objList.put(commentary.recentId,1);

                        IMBase.getInstance().getUiMessageService().post(new UIMessage<HashMap<Long,Integer>>().setMsg_id(UIMessage.MsgId.MOMENTS_PUSH).setData(objList));
                    }
                }

                // Every parsed response is emitted, whatever its result. A result other than 1
                // therefore reaches the caller as success with no local change.
                emitter.onSuccess(response);
            }
        });

    }

}
