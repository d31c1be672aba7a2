/*
 * Builds a tip dialog whose body is inflated from one message layout and which can be cancelled by
 * tapping outside or going back. The success variant only sets the message text, while the failure
 * variant also sets the title "操作失败" and an icon. Buttons are added afterwards through chained
 * setters on the stored builder. show2 then creates and shows the dialog. showConfirmDialog wraps
 * these steps for a dialog whose buttons forward to a callback.
 */
package com.caldemex.xlzg.pub.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldemex.common.view.TipDialog;
import com.caldemex.xlzg.R;

public class MessageDialog {

    /**
     * Kept so the button setters can look up the default button labels from resources.
     */
    public Context context;
    /**
     * Shared builder that each constructor fills in and every setter adds buttons to.
     */
    public TipDialog.Builder dialog;

    public MessageDialog(Context context, boolean isSuccess, String msg) {
        // Passing 0 as the icon makes a failure dialog fall back to the default fail icon.
        this(context, isSuccess, msg, 0);
    }

    public MessageDialog(Context context, boolean isSuccess, String msg, int iconRes) {
        this.context = context;
        // The success path leaves the layout's own title and icon untouched.
        if (isSuccess) {
            View view = LayoutInflater.from(context).inflate(R.layout.view_message_dialog, null);
            TextView tvMsg = view.findViewById(R.id.tvMessage);
            tvMsg.setText(msg);
            TipDialog.Builder tipDialog = new TipDialog.Builder(context);
            tipDialog.setCanceledOnTouchOutside(true);
            tipDialog.setCancelable(true);
            tipDialog.setMessageContentView(view);
            dialog = tipDialog;
        } else {
            // An icon of 0 means none was given, so the default fail icon is used.
            if (iconRes == 0) {
                iconRes = R.mipmap.icon_operate_fail_xxhdpi;
            }
            View view = LayoutInflater.from(context).inflate(R.layout.view_message_dialog, null);
            TextView tvMsg = view.findViewById(R.id.tvMessage);
            tvMsg.setText(msg);

            TextView tvTitle = view.findViewById(R.id.txt_title);
            tvTitle.setText("操作失败");

            ImageView ivIcon = view.findViewById(R.id.iv_icon);
            ivIcon.setImageResource(iconRes);

            TipDialog.Builder tipDialog = new TipDialog.Builder(context);
            tipDialog.setCanceledOnTouchOutside(true);
            tipDialog.setCancelable(true);
            tipDialog.setMessageContentView(view);
            dialog = tipDialog;
        }
    }

    /**
     * Same as the four-argument constructor, except that a failure dialog built with isShowButton
     * false also gets a "确定" button with no listener. The success path ignores isShowButton.
     */
    public MessageDialog(Context context, boolean isSuccess, boolean isShowButton, String msg, int iconRes) {
        this.context = context;

        if (isSuccess) {
            View view = LayoutInflater.from(context).inflate(R.layout.view_message_dialog, null);
            TextView tvMsg = view.findViewById(R.id.tvMessage);
            tvMsg.setText(msg);
            TipDialog.Builder tipDialog = new TipDialog.Builder(context);
            tipDialog.setCanceledOnTouchOutside(true);
            tipDialog.setCancelable(true);
            tipDialog.setMessageContentView(view);
            dialog = tipDialog;
        } else {
            if (iconRes == 0) {
                iconRes = R.mipmap.icon_operate_fail_xxhdpi;
            }
            View view = LayoutInflater.from(context).inflate(R.layout.view_message_dialog, null);
            TextView tvMsg = view.findViewById(R.id.tvMessage);
            tvMsg.setText(msg);

            TextView tvTitle = view.findViewById(R.id.txt_title);
            tvTitle.setText("操作失败");

            ImageView ivIcon = view.findViewById(R.id.iv_icon);
            ivIcon.setImageResource(iconRes);

            TipDialog.Builder tipDialog = new TipDialog.Builder(context);
            tipDialog.setCanceledOnTouchOutside(true);
            tipDialog.setCancelable(true);
            tipDialog.setMessageContentView(view);
            dialog = tipDialog;

            if (!isShowButton) {
                dialog.setPositiveButton("确定", null);
            }
        }
    }

    /**
     * Uses the localized OK label and returns this, so calls can be chained before show2.
     */
    public MessageDialog setConfirmButton(DialogInterface.OnClickListener listener) {
        dialog.setPositiveButton(context.getString(R.string.dialog_ok), listener);
        return this;
    }

    public MessageDialog setConfirmButton(String text, DialogInterface.OnClickListener listener) {
        dialog.setPositiveButton(text, listener);
        return this;
    }

    /**
     * Uses the localized cancel label and returns this for chaining.
     */
    public MessageDialog setCancelButton(DialogInterface.OnClickListener listener) {
        dialog.setNegativeButton(context.getString(R.string.dialog_cancel), listener);
        return this;
    }

    public MessageDialog setCancelButton(String text, DialogInterface.OnClickListener listener) {
        dialog.setNegativeButton(text, listener);
        return this;
    }

    /**
     * iconVisible is passed through as isSuccess. True gives the success layout with only a
     * confirm button, and false gives the failure layout with confirm and cancel. Each button runs
     * the callback before dismissing, so callback must be non-null or the click throws
     * NullPointerException.
     */
    public static void showConfirmDialog(final Context context, boolean iconVisible, String msg, final DialogCallback callback) {
        MessageDialog messageDialog = new MessageDialog(context, iconVisible, msg);
        if (iconVisible) {
            messageDialog.setConfirmButton(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    callback.onConfirm();
                    dialog.dismiss();
                }
            });
        } else {
            messageDialog.setConfirmButton(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    callback.onConfirm();
                    dialog.dismiss();
                }
            });
            messageDialog.setCancelButton(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    callback.onCancel();
                    dialog.dismiss();
                }
            });
        }
        messageDialog.show2();
    }

    /**
     * Each call creates a new dialog from the builder, so calling it twice shows two dialogs.
     */
    public void show2() {
        if (dialog != null) {
            dialog.create().show();
        }
    }

    /**
     * Receives which button the user pressed in showConfirmDialog.
     */
    public interface DialogCallback {
        abstract void onConfirm();

        abstract void onCancel();
    }

}
