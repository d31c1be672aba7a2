/*
 * Foreground service that downloads an APK to ApkDownloader.advApkPath. onCreate gets the
 * notification manager, creates the channel, then posts the ongoing progress notification. All
 * three must happen in that order before startForeground. Each start command reads the
 * "download_url" extra and starts a download with a new DownloadCallback. The callback updates the
 * notification and stops the service when the download finishes.
 */
package com.caldemex.xlzg.pub.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.caldemex.zhanyetong.util.ApkDownloader;

public class DownloadService extends Service {

    public NotificationManager notificationManager;
    public NotificationCompat.Builder notificationBuilder;

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        createNotificationChannel();
        showForegroundNotification();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String downloadUrl = intent.getStringExtra("download_url");

        startDownload(downloadUrl);

        // The service is not recreated after the system kills it, so an interrupted download is
        // not resumed.
        return START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported. The service runs only through start commands.
        return null;
    }

    public final void showForegroundNotification() {
        // 构建下载进度通知
        notificationBuilder = new NotificationCompat.Builder(this, "download_channel")
                .setContentTitle("下载中")
                .setContentText("0%")
                .setPriority(NotificationCompat.PRIORITY_LOW)  // 降低优先级
                .setOngoing(true)                             // 用户无法滑动
                .setProgress(100, 0, false);

        // 启动前台服务
        startForeground(1, notificationBuilder.build());
    }

    public final void createNotificationChannel() {
        // Channels exist only from Android O. The id must match the one used by the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    "download_channel",
                    "Download Channel",
                    NotificationManager.IMPORTANCE_LOW  // 设置为低优先级
            );
            notificationManager.createNotificationChannel(channel);
        }
    }

    public final void startDownload(String downloadUrl) {
        new ApkDownloader().downloadApk(downloadUrl, ApkDownloader.advApkPath, new DownloadCallback(this, downloadUrl));
    }
}
