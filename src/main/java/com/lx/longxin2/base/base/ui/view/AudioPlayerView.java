package com.lx.longxin2.base.base.ui.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows a voice clip's length and plays the clip's local file on a tap; a second tap stops it.
 */
public class AudioPlayerView extends AppCompatTextView {
    private String mUrl;
    private MediaPlayer mPlayer;

    public AudioPlayerView(Context context) {
        this(context, null);
    }

    public AudioPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (mPlayer != null) {
                release();
            } else {
                play();
            }
        });
    }

    /**
     * A collected clip stands alone on its page, so its text starts at the left edge.
     */
    public void setIsCollect(boolean isCollect) {
        setGravity((isCollect ? Gravity.START : Gravity.END) | Gravity.CENTER_VERTICAL);
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    private void play() {
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        try {
            mPlayer = new MediaPlayer();
            mPlayer.setDataSource(mUrl);
            mPlayer.setOnCompletionListener(mp -> release());
            mPlayer.prepare();
            mPlayer.start();
        } catch (Exception e) {
            release();
        }
    }

    public void release() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }
}
