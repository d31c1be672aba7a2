/*
 * A Dialog subclass whose only content is a public static key string, KEY_DO_NOT_REMIND.
 */
package com.calrizo.biz.widget.dialog;

import android.app.Dialog;

/**
 * @Despciption 提示再次弹窗
 */
public class DoNotRemindDialog extends Dialog {

    public static String doNotRemindKey = "KEY_DO_NOT_REMIND";

    protected DoNotRemindDialog() {
        super(null);
    }
}
