/*
 * Glide loader that turns a Picture model into a decrypted image stream. buildLoadData pairs a
 * MyKey, which caches by the picture's file path, with a MyDataFetcher. The fetcher downloads the
 * bytes from that path over HTTP and decrypts them with a key derived from the picture's secret.
 * It can also write the plain bytes to the picture's save path, then hands Glide a
 * ByteArrayInputStream. It keeps that stream so cleanup can close it after Glide has read it.
 * MyGlideModule registers LoaderFactory.
 */
package com.lx.longxin2.base.base.glide;

import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.lx.longxin2.base.base.utils.DesUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;

import me.goldze.mvvmhabit.utils.encryption.Md5Util;

/**
 * 说明：在GlideModule类中注册，负责url和stream关联的加载器。
 * 这个加载器将使用DataFetcher类获取指定类型的流数据
 * 这个类需要两个泛型来注册：请求模型的类类型（这里是Picture）
 * 另一个是http请求响应的类类型（这里是InputStream）
 */
public class MyModelLoader implements ModelLoader<Picture, InputStream> {
    public MyModelLoader() {

    }
    @Override
    public LoadData<InputStream> buildLoadData(Picture myUrl, int width, int height, Options options) {
        // Width, height and options are ignored, so the same key and fetch apply at any target
        // size.
        return new LoadData<InputStream>(new MyKey(myUrl), new MyDataFetcher(myUrl));
    }

    @Override
    public boolean handles(Picture model) {
        // Claims every Picture, so Glide sends all Picture models here without checking the path.
        return true;
    }

    /**
     * The disk digest comes only from the file path, while equals and hashCode delegate to
     * Picture's own equals and hashCode.
     */
    public static class MyKey implements Key {
        Picture path;//Picture url

        public MyKey(Picture pathUrl) {
            path = pathUrl;
        }

        //使用图片地址作为磁盘缓存key
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            // The path bytes in Key.CHARSET feed the digest, so two Pictures with the same file
            // path but a different secret or save path share one disk entry.
            messageDigest.update(path.getFilePath().getBytes(CHARSET));
        }

        //按Picture比较
        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;

            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }

            MyKey myKey = (MyKey) obj;
            return path != null ? path.equals(myKey.path) : myKey.path == null;

        }

        @Override
        public int hashCode() {
            return path != null ? path.hashCode() : 0;
        }
    }


    public static class MyDataFetcher implements DataFetcher<InputStream> {
        InputStream mInputStream = null;
        private boolean isCanceled;
        private Picture file;

        public MyDataFetcher(Picture myUrl) {
            file = myUrl;
        }

        @Override
        public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
            //以secret的MD5作为密钥解密
            String dfile = Md5Util.toMD5(file.getSecret());
            byte[] decryptedData = null;
            FileOutputStream outStream = null;
            try {
                //获取图片流
                byte[] fileStream = getFileStream(file.getFilePath());
                // The key is the UTF-8 bytes of the string from Md5Util.toMD5. Mode and padding
                // are passed to DesUtil.tDesDecrypt as strings. If the download fails,
                // getFileStream throws a RuntimeException, which the catch below turns into
                // onLoadFailed.
                decryptedData = DesUtil.tDesDecrypt(fileStream, dfile.getBytes("UTF-8"), "CBC", "PKCS5Padding");
                if (decryptedData != null) {
                    //如果设置保存为空，则不保存，否则保存为对应路径
                    if (!TextUtils.isEmpty(file.getSavePath())) {
                        String sava_path = file.getSavePath();
                        // The parent directory is the text before the last '/'; for example,
                        // /a/b/c.jpg gives /a/b. mkdir creates only that last level.
                        String u = sava_path.substring(0, sava_path.lastIndexOf("/"));
                        File u_file = new File(u);
                        if (!u_file.exists()) {
                            u_file.mkdir();
                        }
                        // Saving happens before delivery, so a save error jumps to the catch,
                        // which still delivers the decrypted bytes.
                        outStream = new FileOutputStream(file.getSavePath());
                        outStream.write(decryptedData);
                        Log.i("MyModelLoader", "save pic ok");
                    }
                    //加载输入流
                    mInputStream = new ByteArrayInputStream(decryptedData);
                    callback.onDataReady(mInputStream);
                } else {
                    // A null result from decryption is reported as data ready with a null stream,
                    // not as a failure.
                    callback.onDataReady(null);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Errors after decryption, such as a failed save, do not fail the load; only a
                // failure before decryption reaches onLoadFailed.
                if (decryptedData != null) {
                    mInputStream = new ByteArrayInputStream(decryptedData);
                    callback.onDataReady(mInputStream);
                } else {
                    callback.onLoadFailed(e);
                }
            } finally {
                if (outStream != null) {
                    try {
                        outStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        //在loaddata结束后清理数据
        @Override
        public void cleanup() {
            try {
                // Closes the stream handed to Glide in loadData; a close error is swallowed
                // because the data is held in memory.
                if (mInputStream != null) {
                    mInputStream.close();
                }
            } catch (IOException e) {

            }
        }

        //标记当前请求已取消
        @Override
        public void cancel() {
            isCanceled = true;
        }

        //返回数据的类型
        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        //返回数据的来源
        @Override
        public DataSource getDataSource() {
            // Reported as REMOTE because the bytes are downloaded; Glide's disk cache strategy
            // takes the source into account.
            return DataSource.REMOTE;
        }
    }

    //加载工厂类
    public static class LoaderFactory implements ModelLoaderFactory<Picture, InputStream> {
        @Override
        public ModelLoader<Picture, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // The loader holds no state, so each build returns a new one.
            return new MyModelLoader();
        }

        @Override
        public void teardown() {

        }
    }


    //从服务器获取文件
    private static byte[] getFileStream(String path) {
        HttpURLConnection conn = null;
        InputStream inStream = null;
        try {
            URL url = new URL(path);
            conn = (HttpURLConnection) url.openConnection();
            //设置超时间为5秒
            conn.setRequestMethod("GET");
            // Connect and read are each capped at 5 * 1000 = 5000 ms.
            conn.setConnectTimeout(5 * 1000);
            conn.setReadTimeout(5 * 1000);

            inStream = conn.getInputStream();
            return readInputStream(inStream);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as a bad URL or a timeout, is rethrown unchecked; finally still
            // disconnects and closes the stream.
            throw new RuntimeException(e);
        }finally {
            if (conn != null){
                conn.disconnect();
            }
            if (inStream != null){
                try {
                    inStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    //得到图片字节流
    private static byte[] readInputStream(InputStream inStream) throws Exception {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        // Copies up to 1024 bytes per read until read returns -1 at end of stream; an empty body
        // gives an empty array.
        while ((len = inStream.read(buffer)) != -1) {
            outStream.write(buffer, 0, len);
        }
        inStream.close();
        return outStream.toByteArray();
    }

}
