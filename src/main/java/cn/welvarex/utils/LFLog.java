package cn.welvarex.utils;

import android.util.Log;

/**
 * Log lines of the card OCR parts; the parts given are joined with spaces under the tag
 * "LFCardOcr".
 */
public class LFLog {
    public static final String TAG = "LFCardOcr";

    public static void d(Object... msg) {
        Log.d(TAG, join(msg));
    }

    public static void i(Object... msg) {
        Log.i(TAG, join(msg));
    }

    public static void e(Object... msg) {
        Log.e(TAG, join(msg));
    }

    private static String join(Object... msg) {
        StringBuilder sb = new StringBuilder();
        if (msg != null) {
            for (Object o : msg) {
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(o);
            }
        }
        return sb.toString();
    }
}
