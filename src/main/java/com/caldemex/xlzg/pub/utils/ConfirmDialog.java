package com.caldemex.xlzg.pub.utils;

import android.content.Context;
import android.content.DialogInterface;

/**
 * The success/failure message dialog ({@link MessageDialog}) under the name the bank card and clerk
 * screens use, with the confirm and show forms they call.
 */
public class ConfirmDialog extends MessageDialog {

    public ConfirmDialog(Context context, boolean isSuccess, String msg) {
        super(context, isSuccess, msg);
    }

    /** Same as setConfirmButton. */
    public ConfirmDialog setOnConfirm(DialogInterface.OnClickListener listener) {
        setConfirmButton(listener);
        return this;
    }

    /** Same as show2. */
    public void show() {
        show2();
    }
}
