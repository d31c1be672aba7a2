/*
 * Tracker that starts a one-time background scan of installed packages for two listed package
 * names on the first activity it receives. If any is found, it shows a non-cancelable warning
 * offering to continue or close the app. The scan thread writes safe and warningMessage, and the
 * dialog writes continueAllowed, so these fields are volatile. Once the user continues, later
 * activities skip the check.
 */
package com.caldemex.secure.condition;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;

import com.caldemex.secure.common.AppState;
import com.caldemex.secure.condition.base.ActivityTracker;
import com.caldemex.secure.util.Logger;
import com.caldemex.secure.util.SecurityUtils;

import java.util.ArrayList;
import java.util.List;

public class HookCondition extends ActivityTracker {


    public volatile boolean continueAllowed = false;
    public volatile boolean safe = true;
    public volatile boolean scanned = false;
    public volatile String warningMessage = "";

    @Override
    public void setActivity(Activity activity) {
        super.setActivity(activity);

        // After the user chose to continue, no later activity triggers a scan or dialog.
        if (continueAllowed) {
            return;
        }

        // scanned is set as soon as the thread starts, not when it finishes, so the scan runs
        // once. A call made before the scan ends still sees safe true, so the thread posts the
        // dialog itself.
        if (!scanned) {
            scanHookFrameworks();
            scanned = true;
        }

        // Re-shows the warning on activities resumed after detection and before the user has
        // chosen.
        if (!safe) {
            showWarningDialog();
        }
    }

    @Override
    public void onApplicationCreated(Application application) {
        super.onApplicationCreated(application);
    }


    // 在后台线程中查找已安装的Hook框架，发现后记录提示文字
    public final void scanHookFrameworks() {

        final ArrayList<String> dangerousPkgs = new ArrayList<>();
        dangerousPkgs.add("de.robv.android.xposed.installer");
        dangerousPkgs.add("com.saurik.substrate");

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Needs the Application stored by init. Any exception here is logged and
                    // leaves safe true.
                    List<PackageInfo> infos = AppState.getInstance().getApplication().getPackageManager().getInstalledPackages(0);
                    StringBuilder builder = new StringBuilder();
                    boolean found = false;
                    builder.append("安装了不安全软件：");
                    for (PackageInfo info : infos) {
                        // Matches exact package names; each match appends its label in
                        // parentheses, so two matches give "(A)(B)" between the fixed prefix and
                        // suffix.
                        if (dangerousPkgs.contains(info.applicationInfo.packageName)) {
                            builder.append("(" + info.applicationInfo.loadLabel(AppState.getInstance().getApplication().getPackageManager()) + ")");
                            found = true;
                        }
                    }
                    builder.append("，继续运行将有风险。");
                    if (found) {
                        warningMessage = builder.toString();
                        safe = false;
                        // Captures the activity seen at detection so the posted task can confirm
                        // it is still the current one.
                        final Activity current = activity;
                        if (current != null && !continueAllowed) {
                            current.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Checked again on the UI thread, which skips the dialog if
                                    // the user already continued or the activity was replaced or
                                    // is finishing.
                                    if (!safe && !continueAllowed && activity == current && !current.isFinishing()) {
                                        showWarningDialog();
                                    }
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    Logger.logObjects(e);
                }
            }
        }).

                start();
    }

    public final void showWarningDialog() {
        // Builds on the current activity and runs on the UI thread, called from setActivity or the
        // posted task.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("环境不安全");
        builder.setMessage(warningMessage);
        builder.setPositiveButton("继续运行", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Clearing root mode also latches isRootMode to false for the process. Resetting
                // both fields below stops any further warning.
                AppState.getInstance().setRootMode(false);
                dialog.dismiss();
                continueAllowed = true;
                safe = true;
            }
        });
        builder.setNegativeButton("关闭APP", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Root mode is cleared here too, before the process is killed.
                AppState.getInstance().setRootMode(false);
                dialog.dismiss();
                SecurityUtils.killProcess();
            }
        });
        // Non-cancelable, so back or an outside tap cannot dismiss it without a choice.
        builder.setCancelable(false);
        builder.show();
    }

}
