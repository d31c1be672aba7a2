/*
 * Downloads a file from a URL to a local path on a background thread and reports whole-number
 * percent progress, completion or an error through a DownloadListener2. downloadApk sets running
 * to true and starts a new thread. That thread reads the HTTP body in 1 KB chunks into the target
 * file and checks the shared volatile running flag after each written chunk. The listener is
 * called on the download thread, not on the caller's thread.
 */
package com.caldemex.zhanyetong.util;

import android.os.Environment;

import com.caldemex.xlzg.pub.base.XG_App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ApkDownloader {

    /**
     * Volatile so that a write from another thread is seen by the download loop, which reads it
     * through isRunning after each chunk.
     */
    public volatile boolean running = true;
    /**
     * Both paths are built once, when the class loads, from the application's external files
     * directory, so XG_App must already have an instance when this class is first used.
     */
    public static String newApkPath = XG_App.getInstance().getExternalFilesDir(null) + "/" + "xlzgNew.apk";
    public static String advApkPath = XG_App.getInstance().getExternalFilesDir(null) + "/" + "xlzgAdv.apk";

    public void downloadApk(final String apkUrl, final String targetPath, final DownloadListener2 downloadListener) {
        // Reset here so that a downloader stopped earlier can be reused for a new download.
        running = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                InputStream inputStream = null;
                FileOutputStream fileOutputStream = null;
                try {
                    // The connection is made only when external storage is mounted; otherwise the
                    // listener gets error code 40001 and no file is written.
                    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        URL url = new URL(apkUrl);
                        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                        urlConnection.connect();
                        // The content length from the response headers is the denominator for the
                        // percentage.
                        int totalSize = urlConnection.getContentLength();
                        inputStream = urlConnection.getInputStream();
                        File target = new File(targetPath);
                        // Any existing file at the path is deleted first and then created again
                        // empty before writing starts.
                        if (target.exists()) {
                            FileUtils.deletePath(targetPath);
                        }
                        if (!target.exists()) {
                            target.createNewFile();
                        }
                        fileOutputStream = new FileOutputStream(target);
                        byte[] buffer = new byte[1024];
                        int totalLen = 0;
                        int len;
                        int lastProcess = 0;
                        // stops early without a finish callback once running is cleared
                        do {
                            len = inputStream.read(buffer);
                            totalLen += len;
                            // Example: with totalSize 2048 and totalLen 1024, the result is 0.5 *
                            // 100 = 50.
                            int curProcess = (int) ((totalLen / (float) totalSize) * 100);
                            // onProgress fires only when the whole-number percent rises, so at
                            // most about once per percent rather than once per 1 KB chunk.
                            if (curProcess > lastProcess) {
                                lastProcess = curProcess;
                                downloadListener.onProgress(curProcess);
                            }
                            // read returns -1 at the end of the stream, which ends the loop with
                            // onFinish; the progress check above has already run with that value
                            // added.
                            if (len <= 0) {
                                // 下载完成回调
                                downloadListener.onFinish();
                                break;
                            }
                            fileOutputStream.write(buffer, 0, len);
                        } while (isRunning());
                    } else {
                        downloadListener.onError("40001", "external storage not mounted");
                    }
                } catch (Exception e) {
                    // Any exception, including connection and I/O failures, is reported with the
                    // same code 40001 and the exception's message.
                    downloadListener.onError("40001", e.getMessage());
                } finally {
                    // Both streams are closed in finally, whether the loop finished, was stopped
                    // or failed.
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }).start();
    }

    private boolean isRunning() {
        return running;
    }

    /**
     * Callback contract for downloadApk; all three methods are invoked on the download thread.
     */
    public interface DownloadListener2 {
        void onFinish();

        void onProgress(int progress);

        void onError(String errCode, String errMsg);
    }
}
