/*
 * Runs on the main thread when a download completes. It closes the progress dialog and has
 * ApkInstaller check install permission for the file at ApkDownloader.newApkPath, using the
 * foreground activity or, when none is tracked, the requesting one.
 */
package com.caldemex.zhanyetong.base;

import com.caldemex.xlzg.pub.mng.XG_AcMng;
import com.caldemex.zhanyetong.util.ApkDownloader;
import com.caldemex.zhanyetong.util.ApkInstaller;

public class InstallRunnable implements Runnable{
    public final DownloadCallback callback;

    public InstallRunnable(DownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        //下载完成安装apk
        if (callback.dialog != null && !callback.hostActivity.isFinishing()) {
            callback.dialog.dismiss();
        }
        new ApkInstaller(XG_AcMng.INSTANCE.getCurrentActivity() == null ?
                callback.activity.mActivity : XG_AcMng.INSTANCE.getCurrentActivity(),
            ApkDownloader.newApkPath).checkInstallPermission();
    }
}
