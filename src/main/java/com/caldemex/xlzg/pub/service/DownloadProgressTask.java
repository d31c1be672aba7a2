/*
 * Runs on the main thread to show one progress value in the service's download notification.
 */
package com.caldemex.xlzg.pub.service;

public class DownloadProgressTask implements Runnable {
    public final DownloadCallback callback;
    public final int progress;

    public DownloadProgressTask(DownloadCallback downloadCallback, int progress) {
        this.callback = downloadCallback;
        this.progress = progress;
    }

    @Override
    public void run() {
        callback.service.notificationBuilder.setProgress(100, progress, false);
        callback.service.notificationBuilder.setContentText(progress + "%");
        // Id 1 matches the foreground notification, so this updates it in place instead of adding
        // another.
        callback.service.notificationManager.notify(1, callback.service.notificationBuilder.build());
    }
}
