package com.caldemex.common.view;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * The message dialog under the name xlzg's MessageDialog builds with ({@code TipDialog.Builder});
 * all of it is {@link MessageDialog}'s.
 */
public class TipDialog extends MessageDialog {

    public TipDialog(@NonNull Context context) {
        super(context);
    }
}
