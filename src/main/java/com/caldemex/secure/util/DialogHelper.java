/*
 * Shows three non-cancelable alert dialogs, each gated on one AppState flag that it checks on
 * entry and clears with the matching setter when either button is pressed. The positive button
 * only clears the flag and dismisses the dialog. The negative button dismisses the dialog and ends
 * the process with SecurityUtils.killProcess. The one exception is showUnsafeNetworkDialog: when
 * it is given a callback, it reports the choice through onEnter or onExit instead. Any exception
 * while building or showing a dialog is caught and passed to Logger.logObjects, so callers never
 * see a failure.
 */
package com.caldemex.secure.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;

import com.caldemex.secure.api.SecurityCallback;
import com.caldemex.secure.common.AppState;

/**
 * Common Dialog. </br>
 */
public class DialogHelper {

    /**
     * 显示风险操作提示信息对话框. </br>
     * @param activity 触发器. </br>
     * @param callback 结果回调. </br>
     */
    public static void showUnsafeNetworkDialog(Activity activity, final SecurityCallback callback) {
        try {
            // The dialog is built only while AppState reports isEmulator(); otherwise the method
            // returns at once and nothing is shown.
            if (!AppState.getInstance().isEmulator()) {
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("");
            builder.setMessage("当前网络连接环境不安全，继续运行APP？");
            // The positive button dismisses the dialog, resets the emulator flag, and lets the
            // caller continue through onEnter when a callback was passed.
            builder.setPositiveButton("", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    AppState.getInstance().setEmulator(false);
                    if (callback != null) {
                        callback.onEnter();
                    }
                }
            });
            // The negative button resets the flag and dismisses the dialog. With a callback, the
            // caller decides what happens next through onExit; without one, the process is killed.
            builder.setNegativeButton("", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    AppState.getInstance().setEmulator(false);
                    dialog.dismiss();
                    if (callback != null) {
                        callback.onExit();
                    } else {
                        SecurityUtils.killProcess();
                    }
                }
            });
            // Non-cancelable, so the back key or an outside touch cannot close the dialog without
            // a button press, which would skip both the flag reset and the callback.
            builder.setCancelable(false);
            builder.show();
        } catch (Exception e) {
            // Exceptions are logged and swallowed, so the method has no failure result for its
            // caller.
            Logger.logObjects(e);
        }
    }

    /**
     * 显示root风险提示信息对话框. </br>
     * @param activity 触发器. </br>
     */
    public static void showRootDialog(final Activity activity) {
        try {
            // The dialog is shown only while AppState reports isDebugMode(); that flag is the one
            // both buttons reset.
            if (!AppState.getInstance().isDebugMode()) {
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("");
            builder.setMessage("当前设备已被root，不安全，继续运行APP？");
            // The positive button only resets the flag and dismisses the dialog; there is no
            // callback, so execution simply continues.
            builder.setPositiveButton("", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    AppState.getInstance().setDebugMode(false);
                    dialog.dismiss();
                }
            });
            // The negative button resets the flag, dismisses the dialog and then kills the
            // process.
            builder.setNegativeButton("", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    AppState.getInstance().setDebugMode(false);
                    dialog.dismiss();
                    SecurityUtils.killProcess();
                }
            });
            builder.setCancelable(false);
            builder.show();
        } catch (Exception e) {
            Logger.logObjects(e);
        }

    }
    /**
     * 显示被调试风险提示信息对话框. </br>
     * @param activity 触发器. </br>
     */
    public static void showDebugDialog(final Activity activity) {
        try {
            // The dialog is shown only while AppState reports isRootMode(); that flag is the one
            // both buttons reset.
            if (!AppState.getInstance().isRootMode()) {
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("");
            builder.setMessage("当前应用存在被调试可能，不安全，继续运行APP？");
            builder.setPositiveButton("", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    AppState.getInstance().setRootMode(false);
                    dialog.dismiss();
                }
            });
            builder.setNegativeButton("", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    AppState.getInstance().setRootMode(false);
                    dialog.dismiss();
                    SecurityUtils.killProcess();
                }
            });
            builder.setCancelable(false);
            // builder.show() returns the created dialog. Its buttons exist only once it has been
            // shown, so the colors are applied afterwards.
            AlertDialog shown = builder.show();
            shown.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.RED);
            shown.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
        } catch (Exception e) {
            Logger.logObjects(e);
        }

    }
}
