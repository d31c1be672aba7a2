package com.caldemex.ocrlib.motion.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Voice prompts of the liveness motions. Each motion plays the asset
 * "motion_voice/&lt;blink|mouth|yaw|nod&gt;.mp3" in a loop until stopped; a missing asset plays
 * nothing.
 */
public final class MotionSessionManager {
    private static final String[] VOICES = {"blink", "mouth", "yaw", "nod"};
    private static final MotionSessionManager INSTANCE = new MotionSessionManager();

    private MediaPlayer mediaPlayer;
    private int currentMotion = -1;

    private MotionSessionManager() {
    }

    public static MotionSessionManager getInstance() {
        return INSTANCE;
    }

    public int getCurrentMotion() {
        return currentMotion;
    }

    public synchronized void playStepVoice(Context context, int motion) {
        stopVoice();
        if (context == null || motion < 0 || motion >= VOICES.length) {
            return;
        }
        currentMotion = motion;
        try (AssetFileDescriptor fd = context.getAssets().openFd("motion_voice/" + VOICES[motion] + ".mp3")) {
            MediaPlayer player = new MediaPlayer();
            player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            player.setLooping(true);
            player.prepare();
            player.start();
            mediaPlayer = player;
        } catch (IOException | RuntimeException e) {
            mediaPlayer = null;
        }
    }

    public synchronized void stopVoice() {
        currentMotion = -1;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException ignored) {
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public synchronized void release() {
        stopVoice();
    }
}
