/*
 * Declares an OSS wrapper from the Alibaba Cloud SDK: an init call, a client accessor, a copy
 * between source and destination name/key pairs, and a file upload reporting progress through an
 * OSSProgressCallback; copy and upload both return a long.
 */
package com.lx.longxin2.imcore.data.api;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

public interface OSSService {

    void init();

    OSS getOSSClient();

    long copyFile(String fils3name_sour, String filekey_sour, String fils3name_dest, String filekey_dest);

    long upFile(String fils3name, String filekey, String filepath, String picname,  OSSProgressCallback<PutObjectRequest> callback);
}
