package com.caldemex.common.view;

/**
 * Short messages; they are CustomToast's.
 */
public class EXToastUtil {

    public static void showToast(String message) {
        CustomToast.showToast(message);
    }
}
