package com.lx.npsdk.vc.audio;

import android.content.Context;
import android.media.AudioManager;

/**
 * The call's audio session on the system AudioManager: communication mode while it runs, and the
 * microphone and speaker mutes. The sound itself travels through the call engine.
 */
public class VcAudioManager {
    private AudioManager audioManager;
    private boolean started;

    /** port is the engine's local audio port (0: its own choice); false when there is no audio service. */
    public boolean initAudio(Context ctx, int port) {
        audioManager = (AudioManager) ctx.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        return audioManager != null;
    }

    public void startAudio() {
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        started = true;
    }

    public void stopAudio() {
        if (started) {
            started = false;
            audioManager.setMicrophoneMute(false);
            audioManager.setMode(AudioManager.MODE_NORMAL);
        }
    }

    public void setAudioInputMute(boolean mute) {
        audioManager.setMicrophoneMute(mute);
    }

    public void setAudioOutputMute(boolean mute) {
        audioManager.setStreamMute(AudioManager.STREAM_VOICE_CALL, mute);
    }
}
