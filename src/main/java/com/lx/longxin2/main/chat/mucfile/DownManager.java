/*
 * Downloads chat files and keeps each one's DownBean current. download() takes the record from
 * getDownloadState, marks it downloading and starts a thread per url. The thread reads the whole
 * response into memory, decrypts it when the file has a secret, writes it into getFileDir() and
 * stores the finished record through DownDao. pause, cancel and detele only change the shared
 * bean's state under the instance lock; the worker notices between reads and stops, and a later
 * download() starts again from zero. Each change is posted to the observers on the main thread.
 */
package com.lx.longxin2.main.chat.mucfile;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.lx.longxin2.base.base.base.ContextHolder;
import com.lx.longxin2.base.base.utils.DesUtil;
import com.lx.longxin2.main.chat.mucfile.bean.DownBean;
import com.lx.longxin2.main.chat.mucfile.bean.MucFileBean;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import me.goldze.mvvmhabit.utils.encryption.Md5Util;

/**
 * Downloads chat files into getFileDir(), decrypting them with MD5(secret), and reports each
 * change of a download to the observers on the main thread. A paused download starts over.
 */
public class DownManager {

    public interface DownLoadObserver {
        void onDownLoadInfoChange(DownBean down);
    }

    private static DownManager sInstance;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write, so notifyChange can iterate on the main thread while observers are added or
     * removed from elsewhere.
     */
    private final List<DownLoadObserver> mObservers = new CopyOnWriteArrayList<>();
    /**
     * Records of downloads started in this session, keyed by url and guarded by this instance's
     * lock.
     */
    private final Map<String, DownBean> mDownloads = new HashMap<>();
    /**
     * The one thread allowed to finish each url. A newer download() replaces it, so an older
     * thread then sees isWorker false and stops.
     */
    private final Map<String, Thread> mWorkers = new HashMap<>();

    public static synchronized DownManager instance() {
        if (sInstance == null) {
            sInstance = new DownManager();
        }
        return sInstance;
    }

    public String getFileDir() {
        File dir = ContextHolder.getContext().getExternalFilesDir("file");
        if (dir == null) {
            dir = new File(ContextHolder.getContext().getFilesDir(), "file");
        }
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public void addObserver(DownLoadObserver observer) {
        if (!mObservers.contains(observer)) {
            mObservers.add(observer);
        }
    }

    public void deleteObserver(DownLoadObserver observer) {
        mObservers.remove(observer);
    }

    public synchronized DownBean getDownloadState(MucFileBean file) {
        DownBean bean = mDownloads.get(file.getUrl());
        if (bean != null) {
            return bean;
        }
        bean = DownDao.instance().query(file.getUrl());
        // Lookup order: a live record wins, then the stored one. The stored one is dropped only
        // when it says done (5) but neither its saved path nor a same-named file in the folder
        // exists.
        if (bean != null && (bean.state != 5 || new File(bean.name).exists() || new File(getFileDir(), file.getName()).exists())) {
            return bean;
        }
        bean = new DownBean();
        bean.url = file.getUrl();
        bean.name = file.getName();
        bean.max = file.getSize();
        File local = new File(getFileDir(), file.getName());
        // A file of that name already in the folder counts as done, with its real length as both
        // size and progress.
        if (local.exists()) {
            bean.state = 5;
            bean.cur = bean.max = local.length();
        }
        return bean;
    }

    public synchronized void download(final MucFileBean file) {
        final DownBean bean = getDownloadState(file);
        // Running (1) and finished (5) downloads are left alone; paused, cancelled, failed or new
        // ones restart from cur 0.
        if (bean.state == 1 || bean.state == 5) {
            return;
        }
        bean.state = 1;
        bean.cur = 0;
        mDownloads.put(file.getUrl(), bean);
        notifyChange(bean);
        Thread worker = new Thread(() -> run(file, bean));
        mWorkers.put(file.getUrl(), worker);
        worker.start();
    }

    private synchronized boolean isWorker(MucFileBean file) {
        return mWorkers.get(file.getUrl()) == Thread.currentThread();
    }

    private void run(MucFileBean file, DownBean bean) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(file.getUrl()).openConnection();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                // getContentLength is -1 when the server sends no length; max then keeps the size
                // from the file record.
                if (connection.getContentLength() > 0) {
                    bean.max = connection.getContentLength();
                }
                byte[] buffer = new byte[8192];
                for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                    // Checked after every read: a pause or cancel (state no longer 1), or a newer
                    // download of the same url, ends this thread and drops the bytes read so far.
                    if (bean.state != 1 || !isWorker(file)) {
                        notifyChange(bean);
                        return;
                    }
                    out.write(buffer, 0, n);
                    bean.cur = out.size();
                    notifyChange(bean);
                }
            } finally {
                connection.disconnect();
            }
            byte[] data = out.toByteArray();
            if (!TextUtils.isEmpty(file.getSecret())) {
                data = DesUtil.tDesDecrypt(data, Md5Util.toMD5(file.getSecret()).getBytes("UTF-8"), "CBC", "PKCS5Padding");
            }
            // Taking getName of a File strips any directory parts, so the name from the message
            // cannot place the file outside getFileDir().
            File target = new File(getFileDir(), new File(file.getName()).getName());
            // The state check and the write share the lock with pause and cancel, so neither can
            // slip in between them. The record turns 5 only after the file has been written.
            synchronized (this) {
                if (bean.state != 1 || !isWorker(file)) {
                    notifyChange(bean);
                    return;
                }
                try (FileOutputStream fos = new FileOutputStream(target)) {
                    fos.write(data);
                }
                bean.name = target.getAbsolutePath();
                bean.cur = bean.max;
                bean.state = 5;
                DownDao.instance().insert(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            synchronized (this) {
                // Only the current worker marks the failure (4); a replaced thread leaves the
                // newer download's state alone.
                if (isWorker(file)) {
                    bean.state = 4;
                }
            }
        }
        notifyChange(bean);
    }

    public synchronized void pause(MucFileBean file) {
        DownBean bean = mDownloads.get(file.getUrl());
        if (bean != null && bean.state == 1) {
            bean.state = 2;
            notifyChange(bean);
        }
    }

    public synchronized void cancel(MucFileBean file) {
        DownBean bean = mDownloads.remove(file.getUrl());
        if (bean != null) {
            bean.state = 3;
            notifyChange(bean);
        }
    }

    public synchronized void detele(MucFileBean file) {
        cancel(file);
        new File(getFileDir(), new File(file.getName()).getName()).delete();
        DownDao.instance().delete(file.getUrl());
        // Posts the record rebuilt from scratch, which is state 0 unless a same-named file is
        // still in the folder.
        notifyChange(getDownloadState(file));
    }

    private void notifyChange(DownBean bean) {
        mHandler.post(() -> {
            for (DownLoadObserver observer : mObservers) {
                observer.onDownLoadInfoChange(bean);
            }
        });
    }
}
