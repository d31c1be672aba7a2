/*
 * Tracker that, when exitPending is true as an activity is set, shows a single non-cancelable
 * tampering dialog whose only button kills the process. exitPending starts false, and this class
 * only reads it.
 */
package com.caldemex.secure.condition;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.caldemex.secure.condition.base.ActivityTracker;
import com.caldemex.secure.util.SecurityUtils;

import java.util.concurrent.locks.ReentrantLock;

public class TamperCondition extends ActivityTracker {

    public boolean exitPending = false;

    public boolean shown = false;
    public ReentrantLock lock = new ReentrantLock();

    @Override
    public void setActivity(Activity activity) {
        super.setActivity(activity);
        if (exitPending) {
            showExitDialog();
        }
    }

    public final void showExitDialog() {
        // The lock makes the check-and-set of shown atomic, so only one caller builds the dialog.
        // shown is never reset, so it appears at most once per instance.
        lock.lock();
        if (shown) {
            lock.unlock();
            return;
        }
        shown = true;
        lock.unlock();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("环境不安全");
        builder.setMessage("当前应用被篡改，即将退出！");
        builder.setPositiveButton("知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                SecurityUtils.killProcess();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

}
