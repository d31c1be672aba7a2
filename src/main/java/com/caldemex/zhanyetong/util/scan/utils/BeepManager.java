package com.caldemex.zhanyetong.util.scan.utils;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Vibrator;

/**
 * Beeps and vibrates briefly when a code is read. The beep is skipped while the ringer is not in
 * normal mode.
 */
public class BeepManager {

    private static final long VIBRATE_DURATION = 200L;
    private static final int BEEP_DURATION = 150;

    private final Activity activity;
    private ToneGenerator toneGenerator;

    public BeepManager(Activity activity) {
        this.activity = activity;
    }

    public synchronized void playBeepAndVibrate() {
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        if (audio == null || audio.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
            try {
                if (toneGenerator == null) {
                    toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
                }
                toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, BEEP_DURATION);
            } catch (RuntimeException e) {
                toneGenerator = null;
            }
        }
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(VIBRATE_DURATION);
        }
    }

    public synchronized void close() {
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
    }
}
