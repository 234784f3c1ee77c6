/*
 * Publishes a moments post in three stages inside the Single's subscribe. First, each entry of the
 * given map is uploaded through the OSS service. Then a placeholder Moments row keyed by the
 * request's recentSeq is inserted, and only after that is the publish request sent. When the
 * server returns result 1, the row is filled from the request and response and saved. A runTask
 * error or a result other than 1 deletes the placeholder, and an upload failure stops before any
 * row is written.
 */
package com.lx.longxin2.imcore.data.request.moments;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.im.protobuf.message.contacts.UserSearchProto;
import com.im.protobuf.message.pyq.RecentPublishProto;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;
import com.lx.longxin2.imcore.database.api.Entity.Moments;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

/**
 * 发布朋友圈
 */
public class RecentPublishRequestTask extends IMTask {

    private static final String TAG = RecentPublishRequestTask.class.getName();

    public RecentPublishRequestTask(TaskSyncEnum taskSyncEnum) {
        super(taskSyncEnum, 0);
    }


    /**
     * Each localFileList entry's key and value are passed, in that order, as the second and third
     * upFile arguments. The request is serialized now, so nothing learned during upload changes
     * what is sent.
     */
    public Single<RecentPublishProto.RecentPublishResponse> run(final RecentPublishProto.RecentPublishRequest request, final Map<String, String> localFileList) {
        if (request != null) {
            sendData = request.toByteArray();
        }

        return Single.create(new SingleOnSubscribe<RecentPublishProto.RecentPublishResponse>() {

            SingleEmitter<UserSearchProto.UserSearchResponse> emitter;

            @Override
            public void subscribe(SingleEmitter<RecentPublishProto.RecentPublishResponse> emitter) throws Exception {


                //ossService, 单文件同步上传
                for (Map.Entry<String, String> item : localFileList.entrySet()) {
                    // Uploads run one after another on the subscribing thread. Each is tagged with
                    // the current user id as a string and a null final argument.
                    long result = IMCore.getInstance().getOssService().upFile("pyq-data", item.getKey(), item.getValue(), IMCore.getInstance().getMyInfoService().getUserId() + "", null);
                    // A nonzero return counts as failure. The loop stops at the first failed
                    // entry, and no database row has been written at that point.
                    if (result != 0L) {
                        Log.e(TAG, "up  failed.");
                        emitter.tryOnError(new TaskException("up  failed."));
                        return;
                    }
                }

                //预插入未发送完成的发送内容到数据库
                Moments insertTempForPublish = new Moments();
                // recentSeq is the key later lookups use to find this placeholder again.
                insertTempForPublish.recentSeq = request.getRecentSeq();

                //设置权限
                insertTempForPublish.pyqIsCanAccess = 1;
                insertTempForPublish.pyqIsAccess = 1;
                insertTempForPublish.friendVisibleTimeDifference = System.currentTimeMillis();

                IMCore.getDataBase().MomentsDao().insert(insertTempForPublish);
                // Reading the row back by recentSeq means delete later receives the stored row,
                // not the bare object.
                insertTempForPublish = IMCore.getDataBase().MomentsDao().getbyReqId(request.getRecentSeq());


                try {
                    runTask(TAG, sendData, IMCoreConstant.ROUTER_MOMENTS, IMCoreConstant.CMD_RECENT_PUBLISH_REQUEST, 60, 60, false);
                } catch (TaskException e) {
                    // A transport failure removes the placeholder before the error is emitted.
                    IMCore.getDataBase().MomentsDao().delete(insertTempForPublish);
                    emitter.tryOnError(e);
                    return;
                }

                RecentPublishProto.RecentPublishResponse response = RecentPublishProto.RecentPublishResponse.parseFrom(getRespData());
                if (response == null) {
                    emitter.tryOnError(new TaskException("parse data failed."));
                    return;
                }

                //本地存储
                if (response.getResult() == 1) {

                    boolean isInsert = false;
                    Gson gson = new Gson();

                    // The row is looked up again by recentSeq. If the placeholder is no longer
                    // there, a new row is inserted instead of updated.
                    Moments moments = IMCore.getDataBase().MomentsDao().getbyReqId(request.getRecentSeq());

                    if (moments == null) {
                        moments = new Moments();
                        isInsert = true;
                    }

                    moments.recentId = response.getRecentId();
                    moments.recentSeq = request.getRecentSeq();
                    moments.ownerUserId = IMCore.getInstance().getMyInfoService().getUserId();

                    Date date = new Date();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    moments.pushTime = sdf.format(date);
                    // pushTime goes through TimeUtils.transformTime with the default zone as
                    // source and Asia/Shanghai as target.
                    moments.pushTime = TimeUtils.transformTime(moments.pushTime, TimeZone.getDefault(), TimeZone.getTimeZone("Asia/Shanghai"));

                    moments.contentType = request.getMediaType();
                    moments.isPrivate = request.getIsPrivate();
                    // Coordinates are stored as strings via String.valueOf; for example, a lng of
                    // 121.5 becomes "121.5".
                    moments.longtude = String.valueOf(request.getLng());
                    moments.latitude = String.valueOf(request.getLat());

                    moments.words = request.getWords();
                    // Gson turns the repeated media URL field into a JSON array string for
                    // storage.
                    moments.mediaUrlList = gson.toJson(request.getMediaUrlListList());
                    // loaction joins position and address with a comma; for example, "P" and "A"
                    // give "P,A".
                    moments.loaction = request.getPublishPosition() + "," + request.getPublishAddr();
                    moments.ownerRelation = 0;

                    // The watch-user id list is stored as a JSON array, next to the watch type and
                    // group setting.
                    moments.filters = gson.toJson(request.getWhoWatchUserIdsList());
                    moments.filterMode = request.getWhoWatchType();
                    moments.visibleRange = request.getWhichGroupWatch();

                    // ownerSex stays -1 unless the profile has a non-empty idcardBirthday, in
                    // which case idcardSex is copied.
                    moments.ownerSex = -1;
                    if (!TextUtils.isEmpty(IMCore.getInstance().getMyInfoService().getMyInfo().idcardBirthday)) {
                        moments.ownerSex = IMCore.getInstance().getMyInfoService().getMyInfo().idcardSex;
                    }

                    // The poster's own post is stored as already read, with ownerRelation 0,
                    // isFollow 0 and destRelation 1.
                    moments.isRead = 1;

                    //设置权限
                    moments.pyqIsCanAccess = 1;
                    moments.pyqIsAccess = 1;
                    moments.isFollow = 0;
                    moments.friendVisibleTimeDifference = System.currentTimeMillis();
                    moments.destRelation = 1;

                    //取成时间戳
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
                    moments.pushTimeStamp = format.parse(moments.pushTime).getTime();

                    // Whether the row is inserted or updated depends on whether the placeholder
                    // was found by recentSeq.
                    if (isInsert) {
                        IMCore.getDataBase().MomentsDao().insert(moments);
                    } else {
                        IMCore.getDataBase().MomentsDao().update(moments);
                    }


                } else {
                    // Any result other than 1 deletes the placeholder, but the response is still
                    // emitted as success for the caller to check.
                    IMCore.getDataBase().MomentsDao().delete(insertTempForPublish);
                }

                emitter.onSuccess(response);
            }
        });

    }


}
