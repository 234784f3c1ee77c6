/*
 * Records voice from the touches on one button: a press starts MediaRecorder writing to a new
 * file. A release either stops and reports the file or cancels and deletes it. mRecorder, mPath
 * and mStartTime hold the one recording in progress, and each way out goes through release, so the
 * recorder is freed and set to null.
 */
package com.lx.longxin2.main.chat.audio;

import android.content.Context;
import android.media.MediaRecorder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.lx.longxin2.main.chat.util.FileUtil;

import java.io.File;

/**
 * Hold-to-talk: recording runs while the button is held; releasing sends it, sliding up off the
 * button cancels it. Records AAC through Android's MediaRecorder.
 */
public class IMRecordController implements View.OnTouchListener {

    /**
     * Caps both the recorder's maximum duration and the length reported to onRecordSuccess.
     */
    private static final int MAX_SECONDS = 60;
    private final Context mContext;
    private RecordListener mRecordListener;
    private MediaRecorder mRecorder;
    private String mPath;
    private long mStartTime;

    public IMRecordController(Context context) {
        mContext = context;
    }

    public void setRecordListener(RecordListener listener) {
        mRecordListener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startRecord();
                return true;
            case MotionEvent.ACTION_UP:
                // Y is measured from the button's top, so releasing more than one button height
                // above it cancels. For example, with a height of 120 px, y = -150 cancels and y =
                // -80 sends.
                if (event.getY() < -v.getHeight()) {
                    cancelRecord();
                } else {
                    stopRecord();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                cancelRecord();
                return true;
            default:
                return true;
        }
    }

    private void startRecord() {
        // Files go under FileUtil.ROOT_PATH/voice, or under the app's private files folder when
        // ROOT_PATH is empty. Each name carries the start time in milliseconds.
        File dir = new File(TextUtils.isEmpty(FileUtil.ROOT_PATH) ? mContext.getFilesDir().getAbsolutePath() : FileUtil.ROOT_PATH, "voice");
        dir.mkdirs();
        mPath = new File(dir, "voice_" + System.currentTimeMillis() + ".m4a").getAbsolutePath();
        if (mRecordListener != null) {
            mRecordListener.onRecordStart();
        }
        try {
            mRecorder = new MediaRecorder();
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setMaxDuration(MAX_SECONDS * 1000);
            mRecorder.setOutputFile(mPath);
            mRecorder.prepare();
            mRecorder.start();
            mStartTime = System.currentTimeMillis();
        } catch (Exception e) {
            e.printStackTrace();
            // When setup fails, mRecorder ends up null, so the following ACTION_UP takes the
            // cancel branch in stopRecord and the listener gets onRecordCancel after its
            // onRecordStart.
            release();
        }
    }

    private void stopRecord() {
        if (mRecorder == null) {
            cancelRecord();
            return;
        }
        // Whole seconds, rounded down: a 2.9 s hold gives 2.
        int seconds = (int) ((System.currentTimeMillis() - mStartTime) / 1000);
        boolean ok = true;
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            ok = false;
        }
        release();
        if (!ok) {
            new File(mPath).delete();
            if (mRecordListener != null) {
                mRecordListener.onRecordCancel();
            }
            return;
        }
        if (mRecordListener != null) {
            mRecordListener.onRecordSuccess(mPath, Math.min(seconds, MAX_SECONDS));
        }
    }

    private void cancelRecord() {
        if (mRecorder != null) {
            try {
                mRecorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            release();
        }
        // mPath still names the file begun on this press, so a partial or empty recording does not
        // stay on disk.
        if (mPath != null) {
            new File(mPath).delete();
        }
        if (mRecordListener != null) {
            mRecordListener.onRecordCancel();
        }
    }

    private void release() {
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
    }
}
