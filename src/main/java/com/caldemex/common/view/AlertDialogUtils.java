package com.caldemex.common.view;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * The message dialog under the name the OCR branch screens use ({@code AlertDialogUtils.showMessage}); all of it
 * is {@link MessageDialog}'s.
 */
public class AlertDialogUtils extends MessageDialog {

    public AlertDialogUtils(@NonNull Context context) {
        super(context);
    }
}
