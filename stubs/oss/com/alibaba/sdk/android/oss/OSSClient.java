// Stand-in for the Alibaba Cloud OSS Android SDK (not served): talks to the object store at the endpoint over plain HTTP.
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.model.CopyObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;

/**
 * Path-style requests (endpoint/bucket/key): PUT uploads, PUT with x-oss-copy-source copies, HEAD
 * asks whether an object exists. Writes carry the security token of the federation credential,
 * fetched from the provider and kept until it expires.
 */
public class OSSClient implements OSS {
    private final URI endpoint;
    private final OSSCredentialProvider credentialProvider;
    private final ClientConfiguration conf;
    private OSSFederationToken token;

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider, ClientConfiguration conf) {
        this.endpoint = URI.create(endpoint.contains("://") ? endpoint : "http://" + endpoint);
        this.credentialProvider = credentialProvider;
        this.conf = conf == null ? new ClientConfiguration() : conf;
    }

    @Override
    public PutObjectResult putObject(PutObjectRequest request) throws ClientException, ServiceException {
        byte[] data = request.getUploadData();
        // Each call makes one attempt: a failed upload is not retried here, unlike the SDK, which
        // retries up to the configured error-retry count that this stub's ClientConfiguration
        // ignores.
        try {
            if (data == null) {
                data = readFile(request.getUploadFilePath());
            }
            HttpURLConnection c = open("PUT", request.getBucketName(), request.getObjectKey(), true);
            c.setDoOutput(true);
            c.setFixedLengthStreamingMode(data.length);
            OutputStream out = c.getOutputStream();
            for (int done = 0; done < data.length; ) {
                int n = Math.min(8192, data.length - done);
                out.write(data, done, n);
                done += n;
                if (request.getProgressCallback() != null) {
                    request.getProgressCallback().onProgress(request, done, data.length);
                }
            }
            out.close();
            check(c);
            return new PutObjectResult(c.getHeaderField("ETag"), c.getHeaderField("x-oss-request-id"));
        } catch (IOException e) {
            throw new ClientException(e.getMessage(), e);
        }
    }

    @Override
    public void copyObject(CopyObjectRequest request) throws ClientException, ServiceException {
        try {
            HttpURLConnection c = open("PUT", request.getDestinationBucketName(), request.getDestinationKey(), true);
            c.setRequestProperty("x-oss-copy-source", "/" + request.getSourceBucketName() + "/" + request.getSourceKey());
            c.setDoOutput(true);
            c.setFixedLengthStreamingMode(0);
            c.getOutputStream().close();
            check(c);
        } catch (IOException e) {
            throw new ClientException(e.getMessage(), e);
        }
    }

    @Override
    public boolean doesObjectExist(String bucketName, String objectKey) throws ClientException, ServiceException {
        try {
            // This HEAD goes out without the security token, unlike the SDK, which signs it like
            // every other request, so a bucket that needs credentials may answer 403 here, which
            // check turns into a ServiceException.
            HttpURLConnection c = open("HEAD", bucketName, objectKey, false);
            if (c.getResponseCode() == 404) {
                return false;
            }
            check(c);
            return true;
        } catch (IOException e) {
            throw new ClientException(e.getMessage(), e);
        }
    }

    private HttpURLConnection open(String method, String bucket, String key, boolean signed) throws IOException, ClientException {
        URI uri;
        try {
            uri = new URI(endpoint.getScheme(), endpoint.getAuthority(), "/" + bucket + "/" + key, null, null);
        } catch (Exception e) {
            throw new ClientException("bad object name " + bucket + "/" + key, e);
        }
        HttpURLConnection c = (HttpURLConnection) uri.toURL().openConnection();
        c.setRequestMethod(method);
        c.setConnectTimeout(conf.connectionTimeout);
        c.setReadTimeout(conf.socketTimeout);
        if (signed) {
            // Only the security token header is added, with no Authorization signature made from
            // the temporary key pair, unlike the SDK, which signs each request with that pair as
            // well.
            c.setRequestProperty("x-oss-security-token", credential().getSecurityToken());
        }
        return c;
    }

    private synchronized OSSFederationToken credential() throws ClientException {
        if (token == null || expired(token)) {
            token = credentialProvider.getFederationToken();
            if (token == null) {
                throw new ClientException("no federation token", null);
            }
        }
        return token;
    }

    private static boolean expired(OSSFederationToken token) {
        return token.getExpiration() * 1000L <= System.currentTimeMillis();
    }

    private static void check(HttpURLConnection c) throws IOException, ServiceException {
        int status = c.getResponseCode();
        if (status / 100 != 2) {
            InputStream err = c.getErrorStream();
            String raw = err == null ? "" : new String(readAll(err), "UTF-8");
            // The whole error body is passed as the error code, unlike the SDK, which parses the
            // Code element out of the XML error answer, so getErrorCode gives the raw text rather
            // than a short code such as NoSuchKey.
            throw new ServiceException(status, raw, c.getHeaderField("x-oss-request-id"), c.getURL().getHost(), raw);
        }
    }

    private static byte[] readFile(String path) throws IOException {
        try (InputStream in = new FileInputStream(path)) {
            return readAll(in);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
