/*
 * Shows blocking risk dialogs for an insecure network, a rooted device and a possible debugger.
 * Each method shows its dialog only while the matching pending flag on the SecureEnvironment
 * singleton is set, and either button clears that flag. The negative button ends the process
 * through SecurityChecks.killApp, except that the network dialog hands the exit to the callback
 * when one is given. Any exception while building or showing a dialog is logged and swallowed, so
 * a caller never sees it fail.
 */
package com.caldemex.secure.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;

import com.caldemex.secure.api.SecurityCallback;
import com.caldemex.secure.common.SecureEnvironment;

public class RiskDialogs {
    public static void showNetworkWarning(final Activity context, final SecurityCallback callback) {
        try {
            // Nothing is shown unless a network warning is pending; only the buttons below clear
            // the flag.
            if (!SecureEnvironment.getInstance().isNetworkWarningPending()) {
                return;
            }

            AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
            alertDialog.setTitle("");
            // The message asks whether to keep running the app on an insecure network connection.
            alertDialog.setMessage("当前网络连接环境不安全，继续运行APP？");

            alertDialog.setPositiveButton(
                    "",
                    (dialog, which) -> {
                        dialog.dismiss();
                        // Continuing clears the flag, then onEnter lets the caller resume its own
                        // flow; with a null callback the dialog just closes.
                        SecureEnvironment.getInstance().setNetworkWarningPending(false);
                        if (callback != null) {
                            callback.onEnter();
                        }
                    });

            alertDialog.setNegativeButton(
                    "",
                    (dialog, which) -> {
                        // Both buttons clear the flag before acting.
                        SecureEnvironment.getInstance().setNetworkWarningPending(false);
                        dialog.dismiss();
                        // A callback decides how to leave; only without one is the process killed
                        // here.
                        if (callback != null) {
                            callback.onExit();
                        } else {
                            SecurityChecks.killApp();
                        }
                    });
            // Not cancelable, so back or an outside touch cannot close the dialog; the user must
            // press a button, which is what clears the flag.
            alertDialog.setCancelable(false);
            alertDialog.show();
        } catch (Exception e) {
            Logger.logObjects(e);
        }
    }

    public static void showRootWarning(final Activity context) {
        try {
            // Same gate as the network dialog, but on the root flag; this dialog takes no
            // callback.
            if (!SecureEnvironment.getInstance().isRootWarningPending()) {
                return;
            }

            final AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
            alertDialog.setTitle("");
            alertDialog.setMessage("当前设备已被root，不安全，继续运行APP？");

            alertDialog.setPositiveButton(
                    "",
                    (dialog, which) -> {
                        // Continuing only clears the flag and closes the dialog, so the app keeps
                        // running on the rooted device.
                        SecureEnvironment.getInstance().setRootWarningPending(false);
                        dialog.dismiss();
                    });

            alertDialog.setNegativeButton(
                    "",
                    (dialog, which) -> {
                        SecureEnvironment.getInstance().setRootWarningPending(false);
                        dialog.dismiss();
                        // Declining always kills the process, since there is no callback to defer
                        // to.
                        SecurityChecks.killApp();
                    });
            alertDialog.setCancelable(false);
            alertDialog.show();
        } catch (Exception e) {
            Logger.logObjects(e);
        }
    }

    public static void showDebugWarning(final Activity context) {
        try {
            if (!SecureEnvironment.getInstance().isDebugWarningPending()) {
                return;
            }

            final AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
            alertDialog.setTitle("");
            alertDialog.setMessage("当前应用存在被调试可能，不安全，继续运行APP？");

            alertDialog.setPositiveButton(
                    "",
                    (dialog, which) -> {
                        SecureEnvironment.getInstance().setDebugWarningPending(false);
                        dialog.dismiss();
                    });

            alertDialog.setNegativeButton(
                    "",
                    (dialog, which) -> {
                        SecureEnvironment.getInstance().setDebugWarningPending(false);
                        dialog.dismiss();
                        SecurityChecks.killApp();
                    });
            alertDialog.setCancelable(false);
            // show() returns the created AlertDialog; its buttons exist only once it is shown, so
            // the colors can be set only after this line.
            AlertDialog dialog = alertDialog.show();

            // Continuing is drawn in red and exiting in black.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.RED);
            dialog
                    .getButton(DialogInterface.BUTTON_NEGATIVE)
                    .setTextColor(Color.BLACK);
        } catch (Exception e) {
            Logger.logObjects(e);
        }
    }
}
