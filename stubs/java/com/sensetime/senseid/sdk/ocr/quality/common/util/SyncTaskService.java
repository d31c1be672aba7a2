/*
 * Stand-in for the SenseID ID card quality SDK (com.sensetime.senseid.sdk.ocr.quality, a native on-device
 * library with a cloud check that no public registry serves). Only the members the app calls.
 */
package com.sensetime.senseid.sdk.ocr.quality.common.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

/**
 * One worker thread that runs typed tasks in order. hasTasks(type) tells whether a task of that type
 * is still queued; onPostExecute(type) runs on the worker after each task.
 */
public class SyncTaskService {
    private HandlerThread thread;
    private Handler handler;

    public void start() {
        synchronized (this) {
            if (thread != null) {
                return;
            }
            thread = new HandlerThread("senseid-quality-task");
            thread.start();
            handler = new Handler(thread.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    ((Runnable) msg.obj).run();
                    onPostExecute(msg.what);
                }
            };
        }
    }

    public void execute(int taskType, Runnable task) {
        Handler h;
        synchronized (this) {
            h = handler;
        }
        if (h != null) {
            h.sendMessage(h.obtainMessage(taskType, task));
        }
    }

    public boolean hasTasks(int taskType) {
        Handler h;
        synchronized (this) {
            h = handler;
        }
        return h != null && h.hasMessages(taskType);
    }

    public void onPostExecute(int taskType) {
    }

    public void shutdown() {
        synchronized (this) {
            if (thread != null) {
                thread.quitSafely();
            }
            thread = null;
            handler = null;
        }
    }
}
