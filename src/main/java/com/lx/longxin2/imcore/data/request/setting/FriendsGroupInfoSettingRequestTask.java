/*
 * Uploads locally stored ID-card avatar images to object storage, then sends a friends-group-info
 * setting request. When the server reports result 1, it writes the new avatar URLs and phone
 * setting into the local profile and into each group-member row of the current user. run only
 * stores its arguments in fields, and the returned Single's subscribe body reads them later, so a
 * second run call before subscription replaces what the first stored. Each upload is encrypted
 * with DesUtil.tDesEncrypt under a key derived from the user id and put synchronously. Any read or
 * upload failure ends the Single with an error before the server request is sent.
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
import com.im.protobuf.message.setting.FriendsGroupInfoSettingProto;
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

public class FriendsGroupInfoSettingRequestTask extends IMTask {

    private static final String TAG = FriendsGroupInfoSettingRequestTask.class.getName();

    /**
     * Set by run and read inside subscribe; null makes the Single fail at once.
     */
    private FriendsGroupInfoSettingProto.FriendsGroupInfoSettingRequest request;
    /**
     * Paired by index with the comma-separated keys in the request's avatar URL, so it must hold
     * at least as many entries as there are keys. An empty entry skips that key: keys "a,b" with
     * paths {"", "/p"} upload only "b", read from "/p".
     */
    private String[] localFiles;
    /**
     * Path uploaded under the request's small avatar URL; null or empty skips that upload.
     */
    private String smallLocalFile;

    public FriendsGroupInfoSettingRequestTask(TaskSyncEnum taskSyncEnum) {
        super(taskSyncEnum, 0);
    }

    /**
     * Returns a cold Single, so uploads and the server call run on whichever thread subscribes,
     * and they block it.
     */
    public Single<FriendsGroupInfoSettingProto.FriendsGroupInfoSettingResponse> run(final FriendsGroupInfoSettingProto.FriendsGroupInfoSettingRequest request, String[] localFiles, String smallLocalFiles) {

        this.request = request;
        this.localFiles = localFiles;
        this.smallLocalFile = smallLocalFiles;

        return Single.create(new SingleOnSubscribe<FriendsGroupInfoSettingProto.FriendsGroupInfoSettingResponse>() {
            @Override
            public void subscribe(final SingleEmitter<FriendsGroupInfoSettingProto.FriendsGroupInfoSettingResponse> emitter) throws Exception {

                if (FriendsGroupInfoSettingRequestTask.this.request == null) {
                    emitter.tryOnError(new TaskException("request is null."));
                    return;
                }

                // Fetched before the uploads and changed only after the server reports success.
                final MyInfo myInfo = IMCore.getInstance().getMyInfoService().getMyInfo();

                String objectKey = null;
                List<String> objectKeyList = null;

                // An empty avatar URL leaves the list null, which skips both the per-key uploads
                // and the small-avatar upload below.
                if (!TextUtils.isEmpty(FriendsGroupInfoSettingRequestTask.this.request.getIdcardavatarUrl())) {
                    objectKeyList = Arrays.asList(FriendsGroupInfoSettingRequestTask.this.request.getIdcardavatarUrl().split(","));
                }
                // Read once and used twice: as the small upload's object key and as the value
                // saved into the profile.
                String idcardavatarSmallUrl = FriendsGroupInfoSettingRequestTask.this.request.getIdcardavatarSmallUrl();


                if (null != objectKeyList && objectKeyList.size() > 0) {
                    OSS oss = IMCore.getInstance().getOssService().getOSSClient();

                    for (int i = 0; i < objectKeyList.size(); i++) {
                        objectKey = objectKeyList.get(i);
                        if (TextUtils.isEmpty(FriendsGroupInfoSettingRequestTask.this.localFiles[i])) {
                            continue;
                        }

                        try {
                            // 构造上传请求。
                            String key = Md5Util.toMD5(IMCore.getInstance().getMyInfoService().getUserId() + "");

                            File file = new File(FriendsGroupInfoSettingRequestTask.this.localFiles[i]);
                            byte[] fileByte = null;
                            // A path that does not exist leaves fileByte null, and the put request
                            // is still built with it.
                            if (file.exists()) {
                                byte[] plainBytes = file2Bytes(file);
                                // file2Bytes returns null only when reading throws an IOException.
                                if (plainBytes == null) {
                                    emitter.tryOnError(new TaskException("read local file failed."));
                                    return;
                                }
                                fileByte = DesUtil.tDesEncrypt(plainBytes, key.getBytes("UTF-8"), "CBC", "PKCS5Padding");
                            }

                            // The request's own key names the stored object, so the URL sent to
                            // the server and the uploaded object match.
                            PutObjectRequest put = new PutObjectRequest("lx-person-data", objectKey, fileByte);
                            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                                @Override
                                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                                    Log.e("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                                }
                            });




                            // putObject is synchronous: it returns after the upload finishes, or
                            // throws ClientException or ServiceException.
                            PutObjectResult putResult = oss.putObject(put);

                            Log.d("PutObject", "UploadSuccess");

                            Log.d("ETag", putResult.getETag());
                            Log.d("RequestId", putResult.getRequestId());
                        } catch (ClientException e) {
                            // 本地异常如网络异常等。
                            e.printStackTrace();
                            // Returning here stops the remaining uploads and skips the server
                            // request.
                            emitter.tryOnError(e);
                            return;
                        } catch (ServiceException e) {
                            // 服务异常。
                            Log.e("RequestId", e.getRequestId());
                            Log.e("ErrorCode", e.getErrorCode());
                            Log.e("HostId", e.getHostId());
                            Log.e("RawMessage", e.getRawMessage());

                            // The same early exit applies to service errors: no later key, no
                            // small avatar and no server request.
                            emitter.tryOnError(e);
                            return;
                        }
                    }

                    // Nested inside the key-list check, so the small avatar is uploaded only when
                    // at least one full-size key exists.
                    if (!TextUtils.isEmpty(FriendsGroupInfoSettingRequestTask.this.smallLocalFile)) {
                        if (TextUtils.isEmpty(FriendsGroupInfoSettingRequestTask.this.smallLocalFile)) {
                            emitter.tryOnError(new TaskException("local small file is null."));
                            return;
                        }

                        try {
                            // 构造上传请求。
                            String key = Md5Util.toMD5(IMCore.getInstance().getMyInfoService().getUserId() + "");

                            File file = new File(FriendsGroupInfoSettingRequestTask.this.smallLocalFile);
                            byte[] fileByte = null;
                            if (file.exists()) {
                                byte[] plainBytes = file2Bytes(file);
                                if (plainBytes == null) {
                                    emitter.tryOnError(new TaskException("read local file failed."));
                                    return;
                                }
                                fileByte = DesUtil.tDesEncrypt(plainBytes, key.getBytes("UTF-8"), "CBC", "PKCS5Padding");
                            }


                            // Uploaded to the same bucket as the full-size images, under the small
                            // avatar URL taken from the request.
                            PutObjectRequest put = new PutObjectRequest("lx-person-data", idcardavatarSmallUrl, fileByte);
                            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                                @Override
                                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                                    Log.e("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                                }
                            });

                            PutObjectResult putResult = oss.putObject(put);

                            Log.d("PutObject", "UploadSuccess");

                            Log.d("ETag", putResult.getETag());
                            Log.d("RequestId", putResult.getRequestId());
                        } catch (ClientException e) {
                            // 本地异常如网络异常等。
                            e.printStackTrace();
                            emitter.tryOnError(e);
                            return;
                        } catch (ServiceException e) {
                            // 服务异常。
                            Log.e("RequestId", e.getRequestId());
                            Log.e("ErrorCode", e.getErrorCode());
                            Log.e("HostId", e.getHostId());
                            Log.e("RawMessage", e.getRawMessage());

                            e.printStackTrace();
                            emitter.tryOnError(e);
                            return;
                        }
                    }
                }

                try {
                    // runTask blocks until the reply arrives, and getRespData then holds its
                    // bytes. The parse below must therefore follow this call.
                    FriendsGroupInfoSettingRequestTask.this.runTask(TAG, FriendsGroupInfoSettingRequestTask.this.request.toByteArray(), IMCoreConstant.ROUTER_MYINFO, IMCoreConstant.CMD_FRIENDS_GROUP_INFO_SETTING_REQUEST, 60, 60, false);
                    FriendsGroupInfoSettingProto.FriendsGroupInfoSettingResponse response = FriendsGroupInfoSettingProto.FriendsGroupInfoSettingResponse.parseFrom(FriendsGroupInfoSettingRequestTask.this.getRespData());
                    if (response == null) {
                        emitter.tryOnError(new TaskException("parse data failed."));
                        return;
                    }

                    // Only result 1 updates local data. Any other result is still delivered
                    // through onSuccess, so callers must check getResult themselves.
                    if(response.getResult() == 1) {
                        myInfo.idcardAvatarUrl = FriendsGroupInfoSettingRequestTask.this.request.getIdcardavatarUrl();
                        myInfo.idcardAvatarSmallUrl = idcardavatarSmallUrl;
                        myInfo.allPhone = FriendsGroupInfoSettingRequestTask.this.request.getAllPhone();
                        // This timestamp is appended below as a query string, so the member avatar
                        // URL changes on every update. For example, small URL "k" and time "t"
                        // give "k?t".
                        myInfo.idcardAvatarUrlTime = TimeUtils.getCurrentTime();

                        // Returns every group-member row belonging to this user, one per group,
                        // and each one is rewritten.
                        List<GroupMember> groupMemberList = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getByUserId(myInfo.userId);
                        for (GroupMember groupMember:groupMemberList) {
                            // The name is copied even when empty, while pyInitial keeps its old
                            // value unless the name is non-empty.
                            groupMember.name = myInfo.idcardName;

                            if (!TextUtils.isEmpty(myInfo.idcardName)) {
                                // Converts the name to pinyin with no separator and keeps its
                                // first character in upper case; "alice" gives "A".
                                String firstLetter = Pinyin.toPinyin(myInfo.idcardName, "").substring(0,1).toUpperCase();
                                groupMember.pyInitial = firstLetter;
                            }
                            groupMember.avatarSmallUrl = myInfo.idcardAvatarSmallUrl + "?" + myInfo.idcardAvatarUrlTime;
                            IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().update(groupMember);
                        }
                        // The profile is saved after the member rows, holding the same URLs and
                        // time used above.
                        IMCore.getInstance().getImDatabaseManager().getDatabase().myInfoDao().update(myInfo);
                    }

                    // Reached for any parsed response, whether or not result is 1.
                    emitter.onSuccess(response);
                    return;
                } catch (TaskException e) {
                    emitter.tryOnError(e);
                    return;
                }
            }
        });
    }
    /**
     * Reads the whole file in 1 KB chunks into memory. The input stream is closed in finally even
     * when a read fails, and the method returns null on any IOException.
     */
    private byte[] file2Bytes(File file) {
        byte[] bt = new byte[1024];
        try {
            FileInputStream input = new FileInputStream(file);
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream(
                    1024);
            int num;
            try {
                while ((num = input.read(bt)) != -1) {
                    byteStream.write(bt, 0, num);
                }
            } finally {
                input.close();
            }
            byteStream.close();
            byte[] ar = byteStream.toByteArray();
            return ar;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
