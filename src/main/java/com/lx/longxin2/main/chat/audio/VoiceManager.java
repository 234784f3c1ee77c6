/*
 * Keeps at most one MediaPlayer: play stops the current playback before starting the new file.
 * Completion, a playback error and a failed start each release the player and run the caller's
 * onDone before the listener hears of it.
 */
package com.lx.longxin2.main.chat.audio;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Plays one voice file at a time through Android's MediaPlayer.
 */
public class VoiceManager {

    public interface VoicePlayListener {
        void onFinishPlay(String voicePath);

        void onStopPlay(String voicePath);

        void onErrorPlay();
    }

    private MediaPlayer mPlayer;
    private String mPath;
    private VoicePlayListener mListener;

    public void setVoicePlayListener(VoicePlayListener listener) {
        mListener = listener;
    }

    public boolean isPlaying() {
        // mPlayer is non-null only from play until completion, an error or stop releases it.
        return mPlayer != null;
    }

    public String getPath() {
        return mPath;
    }

    public void play(String path, Runnable onDone) {
        // Any file still playing gets onStopPlay before the new one starts.
        stop();
        mPath = path;
        mPlayer = new MediaPlayer();
        mPlayer.setOnCompletionListener(mp -> {
            release();
            onDone.run();
            if (mListener != null) {
                mListener.onFinishPlay(path);
            }
        });
        mPlayer.setOnErrorListener((mp, what, extra) -> {
            release();
            onDone.run();
            if (mListener != null) {
                mListener.onErrorPlay();
            }
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
        try {
            mPlayer.setDataSource(path);
            mPlayer.prepare();
            mPlayer.start();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            release();
            onDone.run();
            if (mListener != null) {
                mListener.onErrorPlay();
            }
        }
    }

    public void stop() {
        if (mPlayer == null) {
            return;
        }
        String path = mPath;
        try {
            mPlayer.stop();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        release();
        if (mListener != null) {
            mListener.onStopPlay(path);
        }
    }

    private void release() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }
}
