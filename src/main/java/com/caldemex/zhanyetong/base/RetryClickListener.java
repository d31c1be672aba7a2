/*
 * Handles the failure dialog's retry button: it closes the dialog and calls downloadApp again with
 * the same URL, which opens a new progress dialog.
 */
package com.caldemex.zhanyetong.base;

import android.content.DialogInterface;

public class RetryClickListener implements DialogInterface.OnClickListener{
    public final DownloadFailRunnable failRunnable;

    public RetryClickListener(DownloadFailRunnable failRunnable) {
        this.failRunnable = failRunnable;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        failRunnable.callback.activity.downloadApp(failRunnable.callback.apkUrl);
    }
}
