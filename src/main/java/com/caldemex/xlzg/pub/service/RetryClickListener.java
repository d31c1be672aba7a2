/*
 * Positive-button handler of the retry dialog. It closes the dialog and starts a new download of
 * the stored URL on the same service instance.
 */
package com.caldemex.xlzg.pub.service;

import android.content.DialogInterface;

public class RetryClickListener implements DialogInterface.OnClickListener {
    public final ShowRetryDialogTask task;

    public RetryClickListener(ShowRetryDialogTask task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

        DownloadCallback callback = task.callback;
        // The service is still alive here because onError does not stop it.
        callback.service.startDownload(callback.url);
    }
}
