/*
 * Holds a static debug flag that setDebug sets and isDebug reads. The one-argument d forwards to
 * the two-argument d with a fixed tag.
 */
package cn.welvarex.utils;

/**
 * Log 打印
 *
 */
public class LogDebug {

    /**
     * 输出调试 Log
     *
     * @param msg    输出内容
     */
    public static void d(String msg) {
        d("LFCardDetector", msg);
    }

    public static boolean isDebug;

    public static boolean isDebug() {
        return isDebug;
    }

    public static void setDebug(boolean debug) {
        isDebug = debug;
    }

    public static void d(String TAG, String msg) {
        if (LogDebug.isDebug) {
        }
    }
}
