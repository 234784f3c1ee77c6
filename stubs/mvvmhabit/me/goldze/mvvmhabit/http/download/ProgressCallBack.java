// Stand-in for me.goldze.mvvmhabit.http.download.ProgressCallBack (MVVMHabit fork): saves a download to a file,
// opening it with the secret (the files are 3DES-encrypted under the MD5 of their secret); callbacks on the main thread.
package me.goldze.mvvmhabit.http.download;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lx.longxin2.base.base.utils.DesUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import me.goldze.mvvmhabit.utils.encryption.Md5Util;
import okhttp3.ResponseBody;

public abstract class ProgressCallBack<T> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String destFileDir;
    private final String destFileName;
    private final String secret;

    /** secret may be null or empty for a file stored in the clear. */
    public ProgressCallBack(String destFileDir, String destFileName, String secret) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
        this.secret = secret;
    }

    /** Gets the saved file's path. */
    public abstract void onSuccess(T t);

    public abstract void progress(long progress, long total);

    public abstract void onError(Throwable e);

    /**
     * Called by DownLoadManager off the main thread: reads the body (reporting progress), opens it with the secret
     * and writes destFileDir/destFileName.
     */
    @SuppressWarnings("unchecked")
    public void save(ResponseBody body) {
        try {
            final long total = body.contentLength();
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            try (InputStream in = body.byteStream()) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    data.write(buffer, 0, read);
                    final long sum = data.size();
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            progress(sum, total);
                        }
                    });
                }
            }
            byte[] content = data.toByteArray();
            if (!TextUtils.isEmpty(secret)) {
                content = DesUtil.tDesDecrypt(content, Md5Util.toMD5(secret).getBytes(StandardCharsets.UTF_8),
                        "CBC", "PKCS5Padding");
                if (content == null) {
                    throw new IOException("the download does not open with its secret");
                }
            }
            File file = new File(destFileDir, destFileName);
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(content);
            }
            final String path = file.getAbsolutePath();
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    onSuccess((T) path);
                }
            });
        } catch (IOException e) {
            fail(e);
        }
    }

    /** Called by DownLoadManager when the download fails. */
    public void fail(final Throwable e) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                onError(e);
            }
        });
    }
}
