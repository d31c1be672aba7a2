/*
 * Stand-in for the WelvaRex card OCR and liveness SDK (its native library and the SDK classes the
 * tree does not hold; no public registry serves it). Only the members the app calls.
 */
package com.welvarex.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class LFAlertUtil {

    /**
     * A dialog with the message and two buttons (negative, positive); not cancelable. Nothing is
     * shown for a finishing activity.
     */
    public static AlertDialog showTwoButtonAlert(Activity activity, String message, String negativeText,
                                                 String positiveText, DialogInterface.OnClickListener negative,
                                                 DialogInterface.OnClickListener positive) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setNegativeButton(negativeText, negative)
                .setPositiveButton(positiveText, positive)
                .setCancelable(false)
                .create();
        dialog.show();
        return dialog;
    }
}
