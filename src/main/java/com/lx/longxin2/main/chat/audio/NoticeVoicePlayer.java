/*
 * Plays the cue through the application context from ContextHolder, so callers pass no context.
 * One eagerly built instance serves the whole app.
 */
package com.lx.longxin2.main.chat.audio;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Vibrator;

import com.lx.longxin2.base.base.base.ContextHolder;

/**
 * The short cue given before recording: the notification sound and/or a brief vibration.
 */
public class NoticeVoicePlayer {

    private static final NoticeVoicePlayer sInstance = new NoticeVoicePlayer();

    public static NoticeVoicePlayer getInstance() {
        return sInstance;
    }

    public void start(boolean sound, boolean vibrate) {
        Context context = ContextHolder.getContext();
        // If ContextHolder has no context yet, neither sound nor vibration is given.
        if (context == null) {
            return;
        }
        if (sound) {
            Ringtone ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            if (ringtone != null) {
                ringtone.play();
            }
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                // One vibration of 100 ms.
                vibrator.vibrate(100);
            }
        }
    }
}
