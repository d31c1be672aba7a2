package com.caldemex.xlzg.pub.utils;

import android.content.Context;

/**
 * The result dialog under the name the settlement and contact screens use:
 * {@code ResultDialogUtils.showConfirmDialog} and {@code ResultDialogUtils.DialogCallback} are
 * {@link MessageDialog}'s.
 */
public class ResultDialogUtils extends MessageDialog {

    public ResultDialogUtils(Context context, boolean isSuccess, String msg) {
        super(context, isSuccess, msg);
    }
}
