package com.caldemex.common.view;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * The message dialog under the name the OCR branch screens use ({@code MessageDialogUtils.showMessage}); all of it
 * is {@link MessageDialog}'s.
 */
public class MessageDialogUtils extends MessageDialog {

    public MessageDialogUtils(@NonNull Context context) {
        super(context);
    }
}
