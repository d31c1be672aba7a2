package com.caldemex.xlzg.pub.utils;

import android.content.Context;
import android.content.DialogInterface;

/**
 * The success/failure message dialog ({@link MessageDialog}) under the name the ID card screens
 * use, with the confirm and show forms they call.
 */
public class TipDialog extends MessageDialog {

    public TipDialog(Context context, boolean isSuccess, String msg) {
        super(context, isSuccess, msg);
    }

    /** Same as setConfirmButton. */
    public TipDialog setConfirmListener(DialogInterface.OnClickListener listener) {
        setConfirmButton(listener);
        return this;
    }

    /** Same as show2. */
    public void show() {
        show2();
    }

    /** Same as show2. */
    public void showDialog() {
        show2();
    }
}
