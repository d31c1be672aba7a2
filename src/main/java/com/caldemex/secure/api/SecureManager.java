/*
 * Process-wide singleton driven from an app's lifecycle callbacks. init stores the Application,
 * which also binds the secure service, and registers the connectivity receiver. onActivityResume
 * turns environment checks into AppState flags and shows the matching dialogs. onActivityPause
 * queries or binds the service, and checkForeground sends a start request when the task is empty
 * or holds only the given activity. Each entry point forwards its event to the tamper and hook
 * conditions and logs any exception. Other steps in the same call are then skipped, so calling
 * onActivityResume before init stops at the Application lookup.
 */
package com.caldemex.secure.api;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Debug;
import android.view.WindowManager;

import com.caldemex.secure.annotation.SecureScreen;
import com.caldemex.secure.broadcast.NetworkMonitor;
import com.caldemex.secure.common.AppState;
import com.caldemex.secure.condition.HookCondition;
import com.caldemex.secure.condition.TamperCondition;
import com.caldemex.secure.condition.base.ActivityTracker;
import com.caldemex.secure.service.SecureServiceConnector;
import com.caldemex.secure.util.DialogHelper;
import com.caldemex.secure.util.Logger;
import com.caldemex.secure.util.SecurityUtils;

import java.util.ArrayList;
import java.util.List;

public class SecureManager {
    public static SecureManager instance = new SecureManager();
    /**
     * Built in the constructor in a fixed order, tamper before hook, and iterated in that order by
     * every entry point.
     */
    public ArrayList<ActivityTracker> conditions = new ArrayList<>();

    public SecureManager() {
        conditions.add(new TamperCondition());
        conditions.add(new HookCondition());
    }

    public static SecureManager getInstance() {
        return instance;
    }

    /**
     * Handed to the unsafe-network dialog on resume; null unless a caller assigns it.
     */
    public SecurityCallback listener;
    /**
     * 检查运行环境，并按需弹出安全提示
     *
     * @param context Activity
     */
    public void onActivityResume(Activity context) {
        try {

            // Only annotations on the concrete activity class count. FLAG_SECURE blocks
            // screenshots and hides the window content in the recent-apps preview.
            if (context.getClass().getAnnotation(SecureScreen.class) != null) {
                context.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            }

            // Keeps the monitor pointed at the latest resumed activity so its dialogs attach to a
            // visible window.
            NetworkMonitor.getInstance().setActivity(context);

            //root模式
            if (SecurityUtils.hasRootBinary()) {
                // A root binary sets the debugMode flag, which is what later triggers
                // showRootDialog.
                AppState.getInstance().setDebugMode(true);
            }

            // A debuggable build, an attached debugger and an unsafe environment each set
            // rootMode. Once the user has called setRootMode(false), isRootMode stays false
            // regardless of these checks.
            if ((AppState.getInstance().getApplication().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                AppState.getInstance().setRootMode(true);
            }

            //调试模式
            if (Debug.isDebuggerConnected()) {
                AppState.getInstance().setRootMode(true);
            }

            if (SecurityUtils.isEnvironmentUnsafe()) {
                AppState.getInstance().setRootMode(true);
            }

            // Returns false for good once setDebugMode(false) has been called, even though the
            // check above may set the flag again.
            if (AppState.getInstance().isDebugMode()) {
                DialogHelper.showRootDialog(context);
            }

            // Set only by NetworkMonitor when the Wi-Fi security check returns 0, and never reset
            // here, so this dialog is offered on every later resume.
            if (AppState.getInstance().isEmulator()) {
                DialogHelper.showUnsafeNetworkDialog(context, listener);
            }

            if (AppState.getInstance().isRootMode()) {
                DialogHelper.showDebugDialog(context);
            }

            // Conditions receive the activity last, after the environment dialogs have been
            // requested.
            for (final ActivityTracker condition : conditions) {
                condition.setActivity(context);
            }

        } catch (Exception e) {
            Logger.logObjects(e);
        }

    }

    /**
     * 查询已连接的安全服务，未连接时先绑定
     *
     * @param context Activity
     */
    public void onActivityPause(final Activity context) {
        try {
            // Without a stored Application there is no context to bind with, so neither the
            // service nor the conditions are touched.
            if (AppState.getInstance().getApplication() == null) return;

            // An existing connection is queried. Otherwise the service is bound with the
            // Application context, which outlives the activity.
            if (SecureServiceConnector.getInstance().isConnected()) {
                SecureServiceConnector.getInstance().queryService();
            } else {
                SecureServiceConnector.getInstance().bindToService(AppState.getInstance().getApplication());
            }


            // A pause is forwarded to the conditions as onActivityDestroyed.
            for (final ActivityTracker condition : conditions) {
                condition.onActivityDestroyed(context);
            }

        } catch (Exception e) {
            Logger.logObjects(e);
        }
    }

    /**
     * 保存Application并注册网络变化监听
     *
     * @param app application
     */
    public void init(Application app) {

        try {
            // Must come before register, because the receiver is registered on the Application
            // read back from AppState.
            AppState.getInstance().setApplication(app);
            NetworkMonitor.getInstance().register(app);

            for (final ActivityTracker condition : conditions) {
                condition.onApplicationCreated(app);
            }

        } catch (Exception e) {
            Logger.logObjects(e);
        }
    }

    /**
     * 任务栈为空或仅剩当前Activity时通知安全服务
     *
     * @param context Activity
     */
    public void checkForeground(Activity context) {
        try {
            if (AppState.getInstance().getApplication() == null) return;
            // Asks for at most the top task; since API 21 this list is limited to the caller's own
            // tasks.
            List<ActivityManager.RunningTaskInfo> task = ((ActivityManager) AppState.getInstance().getApplication().
                    getSystemService(Context.ACTIVITY_SERVICE))
                    .getRunningTasks(1);
            if (task == null || task.size() == 0) return;
            ActivityManager.RunningTaskInfo taskInfo = task.get(0);

            // Zero activities sends the start request. So does exactly one, when the top
            // activity's class name matches the given activity's ignoring case. Two or more
            // activities send nothing.
            if (taskInfo.numActivities == 0) {

                SecureServiceConnector.getInstance().sendStartRequest();
            } else if (taskInfo.numActivities == 1) {
                if (taskInfo.topActivity.getClassName().equalsIgnoreCase(context.getClass().getName())) {
                    SecureServiceConnector.getInstance().sendStartRequest();
                }
            }

            // A foreground check is forwarded to the conditions as onActivityPaused.
            for (final ActivityTracker condition : conditions) {
                condition.onActivityPaused(context);
            }

        } catch (Exception e) {
            Logger.logObjects(e);
        }
    }

}
