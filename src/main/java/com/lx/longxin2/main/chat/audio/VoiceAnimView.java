/*
 * Shows a voice message's length after a wave mark. fillData reads the length and resets the view.
 * startAnim and stopAnim switch a main-thread tick on and off, and the tick changes the wave every
 * 300 ms. mStep serves both as the wave index and as the running flag.
 */
package com.lx.longxin2.main.chat.audio;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.lx.longxin2.imcore.database.api.Entity.Message;

import org.json.JSONObject;

/**
 * A voice bubble: its length in seconds, with waves that step while it plays. Wider for longer
 * voices.
 */
public class VoiceAnimView extends AppCompatTextView {

    private static final String[] WAVES = {")", "))", ")))"};
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Message mMessage;
    private int mSeconds;
    /**
     * -1 while not playing; a tick that runs then returns without drawing or posting itself again.
     */
    private int mStep = -1;

    public VoiceAnimView(Context context) {
        this(context, null);
    }

    public VoiceAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void fillData(Message message) {
        mMessage = message;
        mSeconds = 0;
        try {
            // The "time" field of the JSON content, in seconds. Bad or missing content leaves it
            // at 0.
            mSeconds = Integer.parseInt(new JSONObject(message.content).optString("time", "0"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The minimum width in dp is 60 plus 2 per second, capped at 60 s. A 10 s voice gets 80
        // dp, and 60 s or more gets 180 dp.
        setMinWidth((int) (getResources().getDisplayMetrics().density * (60 + Math.min(mSeconds, 60) * 2)));
        stopAnim();
    }

    public String getVoicePath() {
        return mMessage == null ? null : mMessage.localFile;
    }

    public void startAnim() {
        mStep = 0;
        mHandler.post(mTick);
    }

    public void stopAnim() {
        mHandler.removeCallbacks(mTick);
        mStep = -1;
        // A stopped bubble always shows the full three-mark wave.
        show(WAVES[2]);
    }

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (mStep < 0) {
                return;
            }
            // Steps 0, 1, 2, 3 and onward show one, two and three marks, then start over.
            show(WAVES[mStep % WAVES.length]);
            mStep++;
            mHandler.postDelayed(this, 300);
        }
    };

    private void show(String wave) {
        setText(wave + "  " + mSeconds + "''");
    }
}
