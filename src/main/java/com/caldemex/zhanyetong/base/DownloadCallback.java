/*
 * Receives download progress, completion and failure from ApkDownloader and hands each event to
 * the main thread through ThreadUtils.runOnMainThread. Progress goes to ProgressRunnable,
 * completion to InstallRunnable and failure to DownloadFailRunnable. Those runnables read the
 * views, dialog, activities and URL stored in this callback, so it is the shared state for one
 * download attempt.
 */
package com.caldemex.zhanyetong.base;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.caldemex.common.util.ThreadUtils;
import com.caldemex.zhanyetong.util.ApkDownloader;

public class DownloadCallback implements ApkDownloader.DownloadListener2 {
    public final YTBaseActivity activity;
    public final TextView textView;
    public final ProgressBar progressBar;
    public final Dialog dialog;
    public final Activity hostActivity;
    public final String apkUrl;

    public DownloadCallback(YTBaseActivity activity, TextView textView, ProgressBar progressBar, Dialog dialog, Activity hostActivity, String apkUrl) {
        this.activity = activity;
        this.textView = textView;
        this.progressBar = progressBar;
        this.dialog = dialog;
        this.hostActivity = hostActivity;
        this.apkUrl = apkUrl;
    }

    @Override
    public void onProgress(final int progress) {
        ThreadUtils.runOnMainThread(new ProgressRunnable(this, progress));
    }

    @Override
    public void onFinish() {
        ThreadUtils.runOnMainThread(new InstallRunnable(this));
    }

    /**
     * The error code is dropped; only the message reaches the failure dialog.
     */
    @Override
    public void onError(String code, final String message) {
        ThreadUtils.runOnMainThread(new DownloadFailRunnable(this, message));

    }
}
