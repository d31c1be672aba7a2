/*
 * Keeps a process-wide registry of activities in a static Vector, filled by addActivity and
 * emptied by removeActivity, and answers which one is current or visible. getCurrentActivity and
 * getVisibleActivity both first pick the earliest registered YTBaseActivity that reports itself
 * visible, then fall back to other choices. finishAll closes every registered activity not already
 * finishing. The single enum constant serves as the instance and lock for the synchronized method
 * getVisibleActivity.
 */
package com.caldemex.zhanyetong.manager;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import com.caldemex.zhanyetong.base.YTApplication;
import com.caldemex.zhanyetong.base.YTBaseActivity;

import java.util.List;
import java.util.Vector;

/**
 * 自管理Activity
 */
public enum YTActivityMng {

    INSTANCE;

    public static Vector<Activity> activities = new Vector<Activity>();

    /**
     * 关闭所有Activity
     */
    public static void finishAll() {
        for (Activity activity : activities) {
            // Skipping activities that are already finishing avoids calling finish on them a
            // second time.
            if (!activity.isFinishing())
                activity.finish();
        }
    }

    /**
     * 在Activity处于活动状态时加入到自管理集
     */
    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static Vector<Activity> getActivities() {
        return activities;
    }

    public static int getSize() {
        return activities.size();
    }

    public static Activity getCurrentActivity() {
        if (activities == null || activities.size() <= 0) {
            return null;
        }
        for (Activity activity : activities) {
            if (activity instanceof YTBaseActivity) {
                if (((YTBaseActivity) activity).getIsVisible()) {
                    return activity;
                }
            }
        }
        // With no visible YTBaseActivity, the top task's top activity class is matched by name,
        // ignoring case, against the registry; an empty task list, zero activities, a missing
        // application or any exception falls back to the most recently added entry, which exists
        // because the list was checked non-empty above.
        try {
            if (YTApplication.getInstance() == null)
                return activities.lastElement();
            ActivityManager am = (ActivityManager) YTApplication.getInstance()
                    .getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> runningTaskInfo = am.getRunningTasks(1);
            if (runningTaskInfo == null || runningTaskInfo.size() == 0) {
                return activities.lastElement();
            }
            ActivityManager.RunningTaskInfo topInfo = runningTaskInfo.get(0);
            if (topInfo.numActivities == 0) {
                return activities.lastElement();
            }
            if (topInfo.numActivities > 0) {
                for (Activity activity : activities) {
                    if (topInfo.topActivity.getClassName().equalsIgnoreCase(activity.getClass().getName())) {
                        return activity;
                    }
                }
            }
        } catch (Exception e) {
            // 出错时返回最后加入的Activity
        }
        return activities.lastElement();
    }

    public synchronized YTBaseActivity getVisibleActivity() {
        int activitiesSize = activities.size();
        if (activitiesSize == 0) {
            return null;
        }
        YTBaseActivity activity = null;
        for (Activity vector : activities) {
            if (vector instanceof YTBaseActivity) {
                activity = (YTBaseActivity) vector;
                if (activity.getIsVisible()) {
                    return activity;
                }
            }
        }
        if (activity == null || !activity.getIsVisible()) {
            // Reached only when no YTBaseActivity is visible; scanning from the end returns the
            // most recently added one, e.g. [plain A, hidden B, hidden C] gives C, and the method
            // returns null when none is a YTBaseActivity.
            for (int i = activities.size() - 1; i >= 0; i--) {
                Activity vector = activities.get(i);
                if (vector instanceof YTBaseActivity) {
                    activity = (YTBaseActivity) vector;
                    return activity;
                }
            }
        }
        return activity;
    }

    /**
     * 从自管理集移除
     */
    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }
}
