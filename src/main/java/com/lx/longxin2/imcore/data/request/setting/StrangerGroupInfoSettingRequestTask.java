/*
 * Updates the user's profile (avatar, nickname, description, province and city) on the server,
 * uploading encrypted avatar files to object storage first. run stores its arguments and returns a
 * lazy Single; when subscribed, it uploads each local file to its remote key, then the small
 * avatar, then sends the protobuf request. On a result of 1 it copies the new values into the
 * cached MyInfo and into every group-member row for the user, then saves MyInfo. Any upload, read
 * or task failure ends the Single with an error before later steps run.
 */
package com.lx.longxin2.imcore.data.request.setting;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.github.promeg.pinyinhelper.Pinyin;
import com.im.protobuf.message.setting.StrangerGroupInfoSettingProto;
import com.lx.longxin2.base.base.utils.DesUtil;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;
import com.lx.longxin2.imcore.database.api.Entity.GroupMember;
import com.lx.longxin2.imcore.database.api.Entity.MyInfo;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.utils.encryption.Md5Util;

public class StrangerGroupInfoSettingRequestTask extends IMTask {

    private static final String TAG = StrangerGroupInfoSettingRequestTask.class.getName();
    /**
     * request, localFiles and smallLocalFile are overwritten by every call to run. The subscriber
     * reads localFiles from this field when it is subscribed, so calling run again before
     * subscribing changes which files an earlier Single uploads.
     */
    private StrangerGroupInfoSettingProto.StrangerGroupInfoSettingRequest request;
    private String smallLocalFile;
    String[] localFiles;

    public StrangerGroupInfoSettingRequestTask(TaskSyncEnum taskSync) {
        super(taskSync, 0);
    }

    /**
     * Nothing runs until the returned Single is subscribed. localFile[i] is paired by index with
     * the i-th comma-separated key in request.getAvatarUrl(). An empty entry means nothing is
     * uploaded for that key. smallLocalFile goes to request.getAvatarSmallUrl().
     */
    public Single<StrangerGroupInfoSettingProto.StrangerGroupInfoSettingResponse> run(StrangerGroupInfoSettingProto.StrangerGroupInfoSettingRequest request, String[] localFile, String smallLocalFile) {
        this.request = request;
        this.localFiles = localFile;
        this.smallLocalFile = smallLocalFile;
        return Single.create(new SingleOnSubscribe<StrangerGroupInfoSettingProto.StrangerGroupInfoSettingResponse>() {
            @Override
            public void subscribe(SingleEmitter<StrangerGroupInfoSettingProto.StrangerGroupInfoSettingResponse> emitter) throws Exception {
                // A null request fails at once, with no upload or server call.
                if (request == null) {
                    emitter.tryOnError(new TaskException("request is null."));
                    return;
                }

                MyInfo myInfo = IMCore.getInstance().getMyInfoService().getMyInfo();
                List<String> remoteKeys = null;
                // For example, "a.jpg,b.jpg" gives two keys: localFiles[0] uploads to a.jpg and
                // localFiles[1] uploads to b.jpg. An empty avatarUrl leaves remoteKeys null.
                if (!TextUtils.isEmpty(request.getAvatarUrl())) {
                    remoteKeys = Arrays.asList(request.getAvatarUrl().split(","));
                }
                String remoteKey = request.getAvatarSmallUrl();
                // The small avatar upload is inside this block as well, so a request with an empty
                // avatarUrl uploads no file at all and goes straight to the server request.
                if (remoteKeys != null && remoteKeys.size() > 0) {
                    OSS oss = IMCore.getInstance().getOssService().getOSSClient();

                    for (int i = 0; i < remoteKeys.size(); i++) {
                        // A blank local path skips the upload for this key but keeps the key in
                        // the request.
                        if (!TextUtils.isEmpty(localFiles[i])) {
                            try {
                                // Files are encrypted with a key derived from the user id before upload
                                String LoginKey = Md5Util.toMD5(myInfo.userId + "");
                                byte[] data = null;
                                File file = new File(localFiles[i]);
                                // A missing file and a read error both give a null raw. Either one
                                // fails the whole task, and the files already uploaded stay in
                                // storage.
                                byte[] raw = file.exists() ? file2Bytes(file) : null;
                                if (raw == null) {
                                    emitter.tryOnError(new TaskException("read local file failed."));
                                    return;
                                }
                                // The upload is encrypted via DesUtil.tDesEncrypt in CBC mode with
                                // PKCS5 padding, keyed by the UTF-8 bytes of the MD5 string. The
                                // small avatar below uses the same key.
                                data = DesUtil.tDesEncrypt(raw, LoginKey.getBytes("UTF-8"), "CBC", "PKCS5Padding");
                                // 构造上传请求
                                PutObjectRequest putObjectRequest = new PutObjectRequest("lx-person-data", remoteKeys.get(i), data);

                                putObjectRequest.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                                    @Override
                                    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                                        Log.e("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                                    }
                                });
                                // putObject is a blocking call, so each upload runs on the thread
                                // that subscribed, one after another.
                                PutObjectResult putObjectResult = oss.putObject(putObjectRequest);
                                Log.d("PutObject", "UploadSuccess");
                                Log.d("ETag", putObjectResult.getETag());
                                Log.d("RequestId", putObjectResult.getRequestId());
                            } catch (ClientException e) {
                                e.printStackTrace();
                                emitter.tryOnError(e);
                                return;
                            } catch (ServiceException e) {
                                // 服务异常
                                Log.e("RequestId", e.getRequestId());
                                Log.e("ErrorCode", e.getErrorCode());
                                Log.e("HostId", e.getHostId());
                                Log.e("RawMessage", e.getRawMessage());
                                emitter.tryOnError(e);
                                return;
                            }
                        }
                    }
                    // The small avatar is uploaded only after all the full-size files have
                    // succeeded, and it goes to the key from getAvatarSmallUrl.
                    if (!TextUtils.isEmpty(smallLocalFile)) {
                        try {
                            String LoginKey = Md5Util.toMD5(myInfo.userId + "");
                            byte[] data = null;
                            File file = new File(smallLocalFile);
                            byte[] raw = file.exists() ? file2Bytes(file) : null;
                            if (raw == null) {
                                emitter.tryOnError(new TaskException("read local file failed."));
                                return;
                            }
                            data = DesUtil.tDesEncrypt(raw, LoginKey.getBytes("UTF-8"), "CBC", "PKCS5Padding");
                            // 构造上传请求
                            PutObjectRequest putObjectRequest = new PutObjectRequest("lx-person-data", remoteKey, data);

                            putObjectRequest.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                                @Override
                                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                                    Log.e("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                                }
                            });
                            PutObjectResult putObjectResult = oss.putObject(putObjectRequest);
                            Log.d("PutObject", "UploadSuccess");
                            Log.d("ETag", putObjectResult.getETag());
                            Log.d("RequestId", putObjectResult.getRequestId());
                        } catch (ClientException e) {
                            e.printStackTrace();
                            emitter.tryOnError(e);
                            return;
                        } catch (ServiceException e) {
                            // 服务异常
                            Log.e("RequestId", e.getRequestId());
                            Log.e("ErrorCode", e.getErrorCode());
                            Log.e("HostId", e.getHostId());
                            Log.e("RawMessage", e.getRawMessage());
                            emitter.tryOnError(e);
                            return;
                        }
                    }
                }
                try {
                    // runTask is given the serialized request, the user-info router and the
                    // stranger-group-info command. Its reply bytes are then read through
                    // getRespData, and a TaskException from it lands in the catch below.
                    runTask(TAG, request.toByteArray(), IMCoreConstant.ROUTER_MYINFO, IMCoreConstant.CMD_STRANGER_GROUP_INFO_SETTING_REQUEST, 60, 60, false);
                    StrangerGroupInfoSettingProto.StrangerGroupInfoSettingResponse result = StrangerGroupInfoSettingProto.StrangerGroupInfoSettingResponse.parseFrom(getRespData());
                    if (result == null) {
                        emitter.tryOnError(new TaskException("parse data failed."));
                        return;
                    }
                    // Local data changes only when the server returns 1. The cached avatarSmallUrl
                    // is taken from the request's small key even when no small file was uploaded.
                    if (result.getResult() == 1) {
                        myInfo.avatarUrl = request.getAvatarUrl();
                        myInfo.avatarSmallUrl = remoteKey;
                        myInfo.nickname = request.getNickname();
                        myInfo.description = request.getDesc();
                        myInfo.provinceId = request.getProvinceId();
                        myInfo.cityId = request.getCityId();
                        // This timestamp is appended to the small avatar URL of each member row
                        // below as a query string, so for key "s.jpg" and time 123 the stored
                        // value becomes "s.jpg?123".
                        myInfo.avatarUrlTime = TimeUtils.getCurrentTime();
                        List<GroupMember> groupMemberList = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getByUserId(myInfo.userId);
                        for (GroupMember groupMember : groupMemberList) {
                            // The display name prefers the ID-card name and falls back to the
                            // nickname when that name is empty.
                            groupMember.name = TextUtils.isEmpty(myInfo.idcardName) ? myInfo.nickname : myInfo.idcardName;
                            // The index initial is the first letter of the name's pinyin,
                            // upper-cased. A name whose pinyin starts with "zhang" gets "Z".
                            groupMember.pyInitial = Pinyin.toPinyin(groupMember.name, "").substring(0, 1).toUpperCase();
                            groupMember.avatarSmallUrl = myInfo.avatarSmallUrl + "?" + myInfo.avatarUrlTime;
                            IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().update(groupMember);
                        }

                        // MyInfo is written only after every member row has been updated.
                        IMCore.getInstance().getImDatabaseManager().getDatabase().myInfoDao().update(myInfo);
                    }
                    // The response is emitted even when the result is not 1, so callers must check
                    // getResult themselves.
                    emitter.onSuccess(result);
                } catch (TaskException e) {
                    emitter.tryOnError(e);
                }
            }
        });
    }

    /**
     * Reads the whole file into memory in 1 KB chunks. It returns null on any IOException, and the
     * caller turns that into "read local file failed".
     */
    private byte[] file2Bytes(File f) {
        byte[] buffer = new byte[1024];
        int len;
        try {
            FileInputStream fis = new FileInputStream(f);
            ByteArrayOutputStream bos = new ByteArrayOutputStream(1024);
            try {
                while ((len = fis.read(buffer)) != -1) {
                    bos.write(buffer, 0, len);
                }
            } finally {
                // The input stream is closed in finally, so it is released even when a read
                // throws.
                fis.close();
            }
            bos.close();
            byte[] data = bos.toByteArray();
            return data;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
