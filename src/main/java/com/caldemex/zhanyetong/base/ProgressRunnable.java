/*
 * Shows one progress value on the download dialog, for example 42 as the text "42%" and as the
 * progress bar position 42.
 */
package com.caldemex.zhanyetong.base;

public class ProgressRunnable implements Runnable {
    public final int progress;
    public final DownloadCallback callback;

    public ProgressRunnable(DownloadCallback callback, int progress) {
        this.callback = callback;
        this.progress = progress;
    }

    @Override
    public void run() {
        callback.textView.setText(progress + "%");
        callback.progressBar.setProgress(progress);
    }
}
