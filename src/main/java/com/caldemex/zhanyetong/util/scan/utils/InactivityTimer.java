package com.caldemex.zhanyetong.util.scan.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Closes the scanning screen after five minutes without a scan, so the camera is not left running.
 * start() arms it, resetInactivityTimer() starts the five minutes again, stop() disarms it and
 * onUserInteraction() (called as the screen goes away) disarms it for good.
 */
public class InactivityTimer {

    public static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean shutdown;
    private final Runnable finishTask = new Runnable() {
        @Override
        public void run() {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    };

    public InactivityTimer(Activity activity) {
        this.activity = activity;
    }

    public synchronized void start() {
        if (!shutdown) {
            resetInactivityTimer();
        }
    }

    public synchronized void resetInactivityTimer() {
        handler.removeCallbacks(finishTask);
        if (!shutdown) {
            handler.postDelayed(finishTask, INACTIVITY_DELAY_MS);
        }
    }

    public synchronized void stop() {
        handler.removeCallbacks(finishTask);
    }

    public synchronized void onUserInteraction() {
        shutdown = true;
        handler.removeCallbacks(finishTask);
    }
}
