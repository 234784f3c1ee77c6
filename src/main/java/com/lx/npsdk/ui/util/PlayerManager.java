package com.lx.npsdk.ui.util;

import android.content.Context;
import android.media.AudioManager;

/**
 * Where call audio plays (earpiece or speaker), its volume and the microphone mute, over the
 * system AudioManager; init must run first.
 */
public class PlayerManager {
    private static final PlayerManager manager = new PlayerManager();
    private AudioManager audioManager;

    public static PlayerManager getManager() {
        return manager;
    }

    public void init(Context context) {
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public void changeToEarpieceMode() {
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        audioManager.setSpeakerphoneOn(false);
    }

    public void changeToSpeakerMode() {
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        audioManager.setSpeakerphoneOn(true);
    }

    /** percent of the call stream's maximum volume. */
    public void setVolume(int percent) {
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
        audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, max * percent / 100, 0);
    }

    public void setMaxVolume() {
        setVolume(100);
    }

    public void setMicrophoneMute(boolean mute) {
        audioManager.setMicrophoneMute(mute);
    }
}
