// Stand-in for the Alibaba Cloud OSS Android SDK (not served): a server-side copy between buckets.
package com.alibaba.sdk.android.oss.model;

/**
 * Holds only the four names, unlike the SDK's request, which can also carry new object metadata
 * and copy conditions.
 */
public class CopyObjectRequest {
    private final String sourceBucketName;
    private final String sourceKey;
    private final String destinationBucketName;
    private final String destinationKey;

    public CopyObjectRequest(String sourceBucketName, String sourceKey, String destinationBucketName, String destinationKey) {
        this.sourceBucketName = sourceBucketName;
        this.sourceKey = sourceKey;
        this.destinationBucketName = destinationBucketName;
        this.destinationKey = destinationKey;
    }

    public String getSourceBucketName() {
        return sourceBucketName;
    }

    public String getSourceKey() {
        return sourceKey;
    }

    public String getDestinationBucketName() {
        return destinationBucketName;
    }

    public String getDestinationKey() {
        return destinationKey;
    }
}
