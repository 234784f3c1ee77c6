/*
 * Ties VoiceAnimView bubbles to one VoiceManager. playVoice stops whatever is playing, then starts
 * the tapped bubble's animation and file. The done callback stops that animation again.
 */
package com.lx.longxin2.main.chat.audio;

/**
 * The app-wide voice player: one bubble plays at a time; tapping the playing bubble stops it.
 */
public class VoicePlayer {

    private static final VoicePlayer sInstance = new VoicePlayer();
    private final VoiceManager mManager = new VoiceManager();
    private VoiceAnimView mPlayingView;

    public static VoicePlayer instance() {
        return sInstance;
    }

    public void playVoice(VoiceAnimView view) {
        // Checked before stop clears mPlayingView, so tapping the bubble that is playing only
        // stops it.
        boolean same = view == mPlayingView;
        stop();
        if (same || view.getVoicePath() == null) {
            return;
        }
        mPlayingView = view;
        view.startAnim();
        mManager.play(view.getVoicePath(), () -> {
            view.stopAnim();
            // The field is cleared only if no other bubble has taken over in the meantime.
            if (mPlayingView == view) {
                mPlayingView = null;
            }
        });
    }

    public void stop() {
        if (mPlayingView != null) {
            mPlayingView.stopAnim();
            mPlayingView = null;
        }
        mManager.stop();
    }

    public void addVoicePlayListener(VoiceManager.VoicePlayListener listener) {
        mManager.setVoicePlayListener(listener);
    }
}
