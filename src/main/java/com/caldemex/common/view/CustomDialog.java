package com.caldemex.common.view;

import android.content.Context;

/**
 * Holder of the message dialog builder under the name the clerk screen uses
 * ({@code CustomDialog.MessageDialogBuilder}); the builder and the dialog it creates are
 * {@link MessageDialog}'s.
 */
public final class CustomDialog {

    private CustomDialog() {
    }

    public static class MessageDialogBuilder extends MessageDialog.Builder {

        public MessageDialogBuilder(Context context) {
            super(context);
        }
    }
}
