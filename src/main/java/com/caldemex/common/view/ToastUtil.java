package com.caldemex.common.view;

import android.content.Context;

/**
 * Short messages; they are CustomToast's (one toast at a time, repeats of the same text within a
 * moment dropped).
 */
public class ToastUtil {

    public static void show(String message) {
        CustomToast.showToast(message);
    }

    public static void show(Context context, String message) {
        CustomToast.showToast(message);
    }

    public static void showToast(String message) {
        CustomToast.showToast(message);
    }

    public static void showToast(Context context, String message) {
        CustomToast.showToast(message);
    }
}
