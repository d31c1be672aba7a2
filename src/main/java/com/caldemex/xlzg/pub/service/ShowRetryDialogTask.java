/*
 * Shows, on the main thread, a dialog that cannot be dismissed, reporting the download error and
 * offering a retry.
 */
package com.caldemex.xlzg.pub.service;

import com.caldemex.common.view.MessageDialog;
import com.caldemex.xlzg.pub.mng.XG_AcMng;

public class ShowRetryDialogTask implements Runnable {
    public final DownloadCallback callback;
    public final String errorMessage;

    public ShowRetryDialogTask(DownloadCallback downloadCallback, String errorMessage) {
        this.callback = downloadCallback;
        this.errorMessage = errorMessage;
    }

    @Override
    public void run() {
        // 弹出 MessageDialog 进行重试
        MessageDialog.Builder builder = new MessageDialog.Builder(XG_AcMng.INSTANCE.getCurrentActivity());
        builder.setCanceledOnTouchOutside(false);
        builder.setCancelable(Boolean.valueOf(false));
        // A null message is shown as the text "null" by string concatenation.
        builder.setMessage("下载失败:" + errorMessage + ",是否重新下载？");
        builder.setPositiveButton("重新下载", new RetryClickListener(this));
        // Cancel has no listener, so it does not restart the download.
        builder.setNegativeButton("取消", null);
        builder.create().show();
    }
}
