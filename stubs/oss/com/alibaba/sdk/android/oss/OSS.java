// Stand-in for the Alibaba Cloud OSS Android SDK (not served): the client calls the app makes.
package com.alibaba.sdk.android.oss;

import com.alibaba.sdk.android.oss.model.CopyObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

public interface OSS {

    PutObjectResult putObject(PutObjectRequest request) throws ClientException, ServiceException;

    void copyObject(CopyObjectRequest request) throws ClientException, ServiceException;

    boolean doesObjectExist(String bucketName, String objectKey) throws ClientException, ServiceException;
}
