package com.caldemex.xlzg.pub.utils;

import android.content.Context;

/**
 * The success/failure message dialog under the name the assistant screen uses; all of it is
 * {@link MessageDialog}'s.
 */
public class PromptDialog extends MessageDialog {

    public PromptDialog(Context context, boolean isSuccess, String msg) {
        super(context, isSuccess, msg);
    }
}
