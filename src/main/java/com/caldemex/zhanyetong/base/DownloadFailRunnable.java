/*
 * Runs on the main thread after a failed download. It closes the progress dialog and shows a
 * non-cancelable dialog with the error message, a retry button that uses RetryClickListener and a
 * cancel button that does nothing more.
 */
package com.caldemex.zhanyetong.base;

import com.caldemex.common.view.MessageDialog;
import com.caldemex.xlzg.pub.mng.XG_AcMng;

public class DownloadFailRunnable implements Runnable {
    public final DownloadCallback callback;
    public final String errorMessage;

    public DownloadFailRunnable(DownloadCallback callback, String errorMessage) {
        this.callback = callback;
        this.errorMessage = errorMessage;
    }

    @Override
    public void run() {
        if (callback.dialog != null && !callback.hostActivity.isFinishing()) {
            callback.dialog.dismiss();
        }
        // Uses the activity currently in front as the dialog's context, and falls back to the
        // requesting activity's mActivity when none is tracked.
        MessageDialog.Builder builder = new MessageDialog.Builder(
                XG_AcMng.INSTANCE.getCurrentActivity() == null ?
                        callback.activity.mActivity : XG_AcMng.INSTANCE.getCurrentActivity());
        builder.setCanceledOnTouchOutside(false);
        builder.setCancelable(Boolean.valueOf(false));
        builder.setMessage("下载失败:" + errorMessage + ",是否重新下载？");
        builder.setPositiveButton("重新下载", new RetryClickListener(this));
        builder.setNegativeButton("取消", null);
        builder.create().show();
    }
}
