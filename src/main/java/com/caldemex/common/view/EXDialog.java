package com.caldemex.common.view;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * The message dialog under the name the settlement screen uses: {@code EXDialog.Builder} fills a
 * {@link MessageDialog.Builder} and {@code create()} wraps the {@link MessageDialog} it builds.
 */
public class EXDialog {

    private final MessageDialog dialog;

    public EXDialog(MessageDialog dialog) {
        this.dialog = dialog;
    }

    public MessageDialog getDialog() {
        return dialog;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public static class Builder {

        private final MessageDialog.Builder builder;

        public Builder(Context context) {
            builder = new MessageDialog.Builder(context);
        }

        public Builder setMessage(String message) {
            builder.setMessage(message);
            return this;
        }

        public Builder setCustomView(View view) {
            builder.setCustomView(view);
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            builder.setCancelable(cancelable);
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancelable) {
            builder.setCanceledOnTouchOutside(cancelable);
            return this;
        }

        public EXDialog create() {
            return new EXDialog(builder.create());
        }
    }
}
