/*
 * Wraps an OSS client for uploading and copying objects, with credentials fetched on demand. init
 * builds the client on a background thread and stores it in the volatile oss field. Until that
 * thread has run, getOSSClient returns null and upFile and copyFile answer -1 without contacting
 * the service. The client is given credetialProvider, which gets temporary keys from a synchronous
 * GetOSSTokenRequestTask and shortens lifetimes over 60 seconds by 60 seconds. upFile either
 * uploads a file by path, or reads it into memory, encrypts it with DesUtil and uploads the bytes;
 * both methods report 0 for success and -1 for any caught failure.
 */
package com.lx.longxin2.imcore.data.impl;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.model.CopyObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.im.protobuf.message.GetOSSTokenProto;
import com.lx.longxin2.base.base.base.ContextHolder;
import com.lx.longxin2.base.base.utils.DesUtil;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.data.api.OSSService;
import com.lx.longxin2.imcore.data.request.pub.GetOSSTokenRequestTask;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Date;

import me.goldze.mvvmhabit.utils.encryption.Md5Util;

public class OSSServiceImpl implements OSSService {
    /*****
     * endPoint OSS的访问地址（有别于image以及bitmap的url）
     *****/
    protected volatile OSS oss;
    /**
     * Read once, when the instance is created, from the system property lx.ossEndpoint, falling
     * back to the built-in host. init passes this value to OSSClient, so setting the property
     * after construction has no effect.
     */
    String endPoint = System.getProperty("lx.ossEndpoint", "oss-cn-hangzhou.aliyuncs.com");

    /**
     * 从业务服务器获取STS临时凭证（AccessKeyId、AccessKeySecret、SecurityToken），
     * 有效期提前60秒过期。
     */
    OSSCredentialProvider credetialProvider = new OSSFederationCredentialProvider() {
        @Override
        public OSSFederationToken getFederationToken() {
            try {
                // Runs the token request synchronously on whichever thread the OSS client asks for
                // credentials. A null response or any exception makes this method return null
                // instead of a token.
                GetOSSTokenRequestTask requestTask = new GetOSSTokenRequestTask(TaskSyncEnum.SYNCHR);
                GetOSSTokenProto.GetOSSTokenResponse responseData = requestTask.run();
                if (responseData == null) {
                    return null;
                }
                String tempAk = responseData.getAccessKeyId();
                String tempSk = responseData.getAccessKeySecret();
                String stContents = responseData.getSecurityToken();
                long durationSeconds = responseData.getDurationSeconds();
                // Only lifetimes over 60 seconds are cut by 60: 3600 becomes 3540, while 45 or 60
                // stays as it is, so a short token is never pushed to zero or below.
                if (durationSeconds > 60) {
                    durationSeconds = durationSeconds - 60;
                }
                Date dateL1 = new Date();
                Date dateL2 = new Date(dateL1.getTime() + durationSeconds * 1000L);
                // The last argument is the expiration in epoch seconds. With the clock at T
                // milliseconds and 3540 seconds left, it is (T + 3540000) / 1000, truncated.
                return new OSSFederationToken(tempAk, tempSk, stContents, dateL2.getTime() / 1000L);
            }catch (Exception e){
                e.printStackTrace();
                return null;
            }
        }
    };

    /**
     * 启动线程去启动OSS
     */
    @Override
    public void init() {
        // Every call starts a new thread that replaces oss when it finishes. The volatile field
        // lets upload and copy threads see the new client without locking, but a call made right
        // after init can still find oss null.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ClientConfiguration conf = new ClientConfiguration();
                conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
                conf.setSocketTimeout(15 * 1000); // socket超时15秒
                conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
                conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
                conf.setHttpDnsEnable(false);
                // oss为全局变量，endPoint是一个OSS域名地址
                oss = new OSSClient(ContextHolder.getContext(), endPoint, credetialProvider, conf);
            }
        }).start();

    }

    @Override
    public OSS getOSSClient() {
        return oss;
    }

    /**
     * @param bucketName
     * @param keyValue
     * @param filePath
     * @param encryptKey    加密key，传null时不加密
     * @return 0成功，-1失败
     */
    @Override
    public long upFile(String bucketName, String keyValue, String filePath, String encryptKey, OSSProgressCallback<PutObjectRequest> progressCallback) {
        byte[] mFileData = null;
        PutObjectRequest put = null;
        try {
            // TextUtils.isEmpty treats both null and the empty string as no key, so either one
            // uploads the file from its path without encryption.
            if (TextUtils.isEmpty(encryptKey)) {
                //不加密方式上传处理
                put = new PutObjectRequest(bucketName, keyValue, filePath);
            } else {
                //加密方式上传处理，上传类型为字节数组
                String mKey = Md5Util.toMD5(encryptKey);
                File mImgFile = new File(filePath);
                // A missing file, a failed read or an encoding exception each leaves mFileData
                // null. Any of them returns -1 before a request is sent.
                if (mImgFile.exists()) {
                    //读写文件字节流
                    byte[] file2Bytes = file2Bytes(mImgFile);
                    if (file2Bytes == null) {
                        return -1;
                    }
                    //文件内容，通过3DES方式加密处理，CBC模式
                    try {
                        // The 3DES key is the UTF-8 bytes of the MD5 string of encryptKey, not
                        // encryptKey itself, so decryption needs the same hashing step.
                        mFileData = DesUtil.tDesEncrypt(file2Bytes, mKey.getBytes("UTF-8"), "CBC", "PKCS5Padding");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                if (mFileData == null) {
                    return -1;
                }
                //将文件字节流直接通过已生成的oss对象上传
                put = new PutObjectRequest(bucketName, keyValue, mFileData);
            }
            // Without a caller callback, progress is only logged, one error-level line per
            // progress event.
            if (progressCallback == null) {
                put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                    @Override
                    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                        Log.e("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);
                    }
                });
            } else {
                put.setProgressCallback(progressCallback);
            }
            // This check runs after the file has been read and encrypted, so a null client still
            // pays for that work before -1 is returned.
            if (oss == null) {
                return -1;
            }
            // putObject blocks the calling thread until the upload ends. Only ClientException and
            // ServiceException are caught here, so any other runtime exception reaches the caller.
            PutObjectResult putResult = oss.putObject(put);
            Log.d("PutObject", "UploadSuccess");
            Log.d("ETag", putResult.getETag());
            Log.d("RequestId", putResult.getRequestId());
            return 0;
        } catch (ClientException e) {
            // 本地异常如网络异常等
            e.printStackTrace();
            return -1;
        } catch (ServiceException e) {
            // 服务异常
            Log.e("RequestId", e.getRequestId());
            Log.e("ErrorCode", e.getErrorCode());
            Log.e("HostId", e.getHostId());
            Log.e("RawMessage", e.getRawMessage());
            e.printStackTrace();
            return -1;
        }
    }



    /**
     * @param souceBucketame
     * @param sourceKey
     * @param destBucketName
     * @param destKey
     * @return 0成功，-1失败
     */
    @Override
    public long copyFile(String souceBucketame, String sourceKey, String destBucketName, String destKey) {
        try {
            // 创建CopyObjectRequest对象
            CopyObjectRequest copyObjectRequest = new CopyObjectRequest(souceBucketame, sourceKey,
                    destBucketName, destKey);
            // 同步拷贝object
            if (oss == null) {
                return -1;
            }
            oss.copyObject(copyObjectRequest);
            return 0;
        } catch (ClientException e) {
            // 本地异常如网络异常等
            e.printStackTrace();
            return -1;
        } catch (ServiceException e) {
            // 服务异常
            Log.e("RequestId", e.getRequestId());
            Log.e("ErrorCode", e.getErrorCode());
            Log.e("HostId", e.getHostId());
            Log.e("RawMessage", e.getRawMessage());
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Reads the whole file into memory in 1024-byte chunks: a 2500-byte file takes reads of 1024,
     * 1024 and 452 bytes before read returns -1. Any IOException returns null. The finally block
     * closes the stream on every path, including after the explicit close on success.
     */
    private byte[] file2Bytes(File file) {
        byte[] inputBuffer = new byte[1024];
        FileInputStream fis = null;
        try {
            //文件字节流
            fis = new FileInputStream(file);
            //字节输出流,用于封装流字节内容
            ByteArrayOutputStream out_stream = new ByteArrayOutputStream(1024);
            //按字节进行流读取
            int flag;
            while ((flag = fis.read(inputBuffer)) != -1) {
                //按字节进行流写入
                out_stream.write(inputBuffer, 0, flag);
            }
            //关闭流
            fis.close();
            out_stream.close();
            //返回读入的文件字节流
            return out_stream.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
}
