package com.caldemex.common.view;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * The message dialog under the name the terminal, policy and bank card screens use: built with
 * {@code CommonDialog.Builder} or shown with {@code CommonDialog.showMessage}, both of which are
 * {@link MessageDialog}'s.
 */
public class CommonDialog extends MessageDialog {

    public CommonDialog(@NonNull Context context) {
        super(context);
    }
}
