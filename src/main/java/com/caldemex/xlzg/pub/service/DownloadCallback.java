/*
 * Receives download progress, completion and errors from ApkDownloader for DownloadService, and
 * moves each event onto the main thread. Progress updates the foreground notification. Completion
 * asks the current activity to install the APK and then stops the service. Errors show a retry
 * dialog that reuses the stored URL.
 */
package com.caldemex.xlzg.pub.service;

import androidx.annotation.Nullable;

import com.caldemex.common.util.ThreadUtils;
import com.caldemex.xlzg.pub.mng.XG_AcMng;
import com.caldemex.zhanyetong.util.ApkDownloader;
import com.caldemex.zhanyetong.util.ApkInstaller;

public class DownloadCallback implements ApkDownloader.DownloadListener2 {
    public final DownloadService service;
    /**
     * Kept so that a retry downloads the same address again.
     */
    public final String url;

    public DownloadCallback(DownloadService service, String url) {
        this.service = service;
        this.url = url;
    }

    @Override
    public void onProgress(int progress) {
        ThreadUtils.runOnMainThread(new DownloadProgressTask(this, progress));
    }

    @Override
    public void onFinish() {
        ThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                ApkInstaller apkInstaller = new ApkInstaller(XG_AcMng.INSTANCE.getCurrentActivity(), ApkDownloader.advApkPath);
                apkInstaller.checkInstallPermission();
                // Removes the foreground notification before stopping, because true removes it.
                service.stopForeground(true);
                service.stopSelf();
            }
        });
    }

    @Override
    public void onError(@Nullable String retCode, @Nullable String msg) {
        ThreadUtils.runOnMainThread(new ShowRetryDialogTask(this, msg));
    }
}
